package org.obdelor.manmap.generator.template.main;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IDataBaseOperation__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IJoinOption__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.conventions.BinaryOPHelper;

@Generated
public class QueriesGenerated extends QueryProviderBase {

  public static SNode sourceNodeQuery_4_25(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), new Object[]{IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke(((SNode)EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(((SNode)IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode())))))}));
  }

  public static SNode sourceNodeQuery_4_26(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(((SNode)IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode()))));
  }

  public static SNode sourceNodeQuery_4_27(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), new Object[]{IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke(((SNode)EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(((SNode)IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode())))))}));
  }

  public static SNode sourceNodeQuery_4_28(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(((SNode)IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode()))));
  }

  public static SNode sourceNodeQuery_4_29(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) EntityMapping__BehaviorDescriptor.getCreatorToClass_id6irx7M4OumR.invoke(SNodeOperations.asSConcept(CONCEPTS.EntityMapping$ux), new Object[]{IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke))}));
  }

  public static SNode sourceNodeQuery_4_30(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) EntityMapping__BehaviorDescriptor.getCreatorToClass_id6irx7M4OumR.invoke(SNodeOperations.asSConcept(CONCEPTS.EntityMapping$ux), new Object[]{IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(((SNode)IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(_context.getNode())))}));
  }

  public static SNode sourceNodeQuery_5_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_5_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_5_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_5_3(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_5_4(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$TlhM);
  }

  public static SNode sourceNodeQuery_5_5(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$sv_H);
  }

  public static SNode sourceNodeQuery_5_6(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.targetList$HFv$);
  }

  public static SNode sourceNodeQuery_5_7(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.operand$CXaE);
  }

  public static SNode sourceNodeQuery_5_8(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.target$CXpF);
  }

  public static SNode sourceNodeQuery_5_9(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(BinaryOPHelper.getExpNotMapping(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B)), CONCEPTS.DotExpression$yW), LINKS.operand$w6IR);
  }

  public static SNode sourceNodeQuery_5_10(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B));
  }

  public static SNode sourceNodeQuery_5_11(final SourceSubstituteMacroNodeContext _context) {
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{TypecheckingFacade.getFromContext().getTypeOf(BinaryOPHelper.getExpNotMapping(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B)))})) {
      SNode ic = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580320020L, "jetbrains.mps.baseLanguage.structure.IntegerConstant"));
      SPropertyOperations.assign(ic, PROPS.value$jgCM, 0);
      return ic;
    } else {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    }
  }

  public static SNode sourceNodeQuery_5_12(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B);
  }

  public static SNode sourceNodeQuery_5_13(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B));
  }

  public static SNode sourceNodeQuery_5_14(final SourceSubstituteMacroNodeContext _context) {
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), new Object[]{TypecheckingFacade.getFromContext().getTypeOf(BinaryOPHelper.getExpNotMapping(SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B)))})) {
      SNode ic = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580320020L, "jetbrains.mps.baseLanguage.structure.IntegerConstant"));
      SPropertyOperations.assign(ic, PROPS.value$jgCM, 0);
      return ic;
    } else {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    }
  }

  public static SNode sourceNodeQuery_5_15(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$ba7B);
  }

  public static SNode sourceNodeQuery_5_16(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.leftExpression$sEj);
  }

  public static SNode sourceNodeQuery_5_17(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rightExpression$nvX);
  }

  public static SNode sourceNodeQuery_5_18(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_5_19(final SourceSubstituteMacroNodeContext _context) {
    return _context.getNode();
  }

  public static SNode sourceNodeQuery_6_0(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_6_1(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_6_2(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_6_3(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_6_4(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_6_5(final SourceSubstituteMacroNodeContext _context) {
    return BinaryOPHelper.getExpNotMapping(_context.getNode());
  }

  public static SNode sourceNodeQuery_7_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_3(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_4(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_5(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_6(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_7(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_8(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_9(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_10(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_11(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_12(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_13(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_14(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_15(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_16(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_17(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_18(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_19(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_20(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_21(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_22(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_23(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_24(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_25(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$4ea9);
  }

  public static SNode sourceNodeQuery_7_26(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_27(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_7_28(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$cQGr)}));
  }

  public static SNode sourceNodeQuery_7_29(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke)));
  }

  public static SNode sourceNodeQuery_8_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$rXQe);
  }

  public static SNode sourceNodeQuery_8_1(final SourceSubstituteMacroNodeContext _context) {
    return ((SNode) IDataBaseOperation__BehaviorDescriptor.nameOfRepoAsStringLiteralorNullLiteral_id7CiiQbKHOkG.invoke(_context.getNode(), new Object[]{SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$$Eq4)}));
  }

  public static SNode sourceNodeQuery_8_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.expression$rXQe);
  }
}
