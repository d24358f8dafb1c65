package org.obdelor.manmap.generator.template.main;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EmbeddedMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IJoinOption__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;
import org.obdelor.manmap.conventions.ManmapNamingPolicy;

@Generated
public class QueriesGenerated extends QueryProviderBase {

  public static SNode sourceNodeQuery_1_19(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_20(SourceSubstituteMacroNodeContext context) {
    return (SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_21(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_22(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_23(SourceSubstituteMacroNodeContext context) {
    return (SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_24(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_25(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_26(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(context.getNode())));
  }

  public static SNode sourceNodeQuery_1_27(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(context.getNode())));
  }

  public static SNode sourceNodeQuery_1_28(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_29(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_30(SourceSubstituteMacroNodeContext context) {
    SNode cc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator"));
    SLinkOperations.setTarget(cc, LINKS.baseMethodDeclaration$pyYw, Sequence.fromIterable(((Iterable<SNode>) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(context.getNode())))).findFirst(constructor -> _lambda$sourceNodeQuery_1_30$4(constructor)));
    return cc;
  }

  public static SNode sourceNodeQuery_1_31(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_1_32(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(context.getNode())));
  }

  public static SNode sourceNodeQuery_1_33(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_2_0(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(context.getNode(), LINKS.keyMapping$D3gI);
  }

  public static SNode sourceNodeQuery_2_1(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_2_2(SourceSubstituteMacroNodeContext context) {
    SNode t = (SNode) EmbeddedMapping__BehaviorDescriptor.getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP.invoke(context.getNode());
    return t;
  }

  public static SNode sourceNodeQuery_2_3(SourceSubstituteMacroNodeContext context) {
    return (SNode) EmbeddedMapping__BehaviorDescriptor.getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_2_4(SourceSubstituteMacroNodeContext context) {
    return (SNode) EmbeddedMapping__BehaviorDescriptor.getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_2_5(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_3_0(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(context.getNode(), LINKS.property$JxuR), LINKS.type$56v0);
  }

  public static SNode sourceNodeQuery_3_1(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(context.getNode(), LINKS.keyMapping$D3gI);
  }

  public static SNode sourceNodeQuery_3_2(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(context.getNode(), LINKS.property$xstI), LINKS.type$56v0);
  }

  public static SNode sourceNodeQuery_3_3(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(context.getNode(), LINKS.property$xstI), LINKS.type$56v0);
  }

  public static SNode sourceNodeQuery_4_0(SourceSubstituteMacroNodeContext context) {
    return TypecheckingFacade.getFromContext().getTypeOf(context.getNode());
  }

  public static SNode sourceNodeQuery_4_1(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_2(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(context.getNode(), LINKS.queryOperation$zV5$)).first(), CONCEPTS.WhereQuery$n_), LINKS.filter$bnkI);
  }

  public static SNode sourceNodeQuery_4_3(SourceSubstituteMacroNodeContext context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(context.getNode(), LINKS.queryOperation$zV5$)).last(), CONCEPTS.LimitQuery$bE), LINKS.count$XlvC);
  }

  public static SNode sourceNodeQuery_4_4(SourceSubstituteMacroNodeContext context) {
    return context.getNode();
  }

  public static SNode sourceNodeQuery_4_5(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_6(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_7(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_8(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_9(SourceSubstituteMacroNodeContext context) {
    return (SNode) QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_10(SourceSubstituteMacroNodeContext context) {
    if ((Boolean) context.getVariable("queryFromDTO")) {
      return ManmapNamingPolicy.getDTOIntKeyAsType();
    } else {
      return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke))));
    }
  }

  public static SNode sourceNodeQuery_4_11(SourceSubstituteMacroNodeContext context) {
    if ((Boolean) context.getVariable("queryFromDTO")) {
      return ManmapNamingPolicy.getDTOIntKeyAsType();
    } else {
      return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke))));
    }
  }

  public static SNode sourceNodeQuery_4_12(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke));
  }

  public static SNode sourceNodeQuery_4_13(SourceSubstituteMacroNodeContext context) {
    if ((Boolean) context.getVariable("queryFromDTO")) {
      return ManmapNamingPolicy.getDTOIntKeyAsType();
    } else {
      return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke))));
    }
  }

  public static SNode sourceNodeQuery_4_14(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke));
  }

  public static SNode sourceNodeQuery_4_15(SourceSubstituteMacroNodeContext context) {
    if ((Boolean) context.getVariable("queryFromDTO")) {
      return ManmapNamingPolicy.getDTOIntKeyAsType();
    } else {
      return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke))));
    }
  }

  public static SNode sourceNodeQuery_4_16(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke));
  }

  public static SNode sourceNodeQuery_4_17(SourceSubstituteMacroNodeContext context) {
    if ((Boolean) context.getVariable("queryFromDTO")) {
      return ManmapNamingPolicy.getDTOIntKeyAsType();
    } else {
      return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke))));
    }
  }

  public static SNode sourceNodeQuery_4_18(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(context.getNode(), LINKS.entityMapping$Sxke));
  }

  public static SNode sourceNodeQuery_4_19(SourceSubstituteMacroNodeContext context) {
    return (SNode) IJoinOption__BehaviorDescriptor.getJoinedClassAsType_id1NLiuQti4UL.invoke(context.getNode());
  }

  public static SNode sourceNodeQuery_4_20(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(context.getNode()))));
  }

  public static SNode sourceNodeQuery_4_21(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(context.getNode()))));
  }

  public static SNode sourceNodeQuery_4_22(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(context.getNode()));
  }

  public static SNode sourceNodeQuery_4_23(SourceSubstituteMacroNodeContext context) {
    return (SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(context.getNode()))));
  }

  public static SNode sourceNodeQuery_4_24(SourceSubstituteMacroNodeContext context) {
    return (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke((SNode) IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(context.getNode()));
  }
}
