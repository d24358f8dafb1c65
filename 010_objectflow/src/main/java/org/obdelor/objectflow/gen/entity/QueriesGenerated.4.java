package org.obdelor.objectflow.gen.entity;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.IMethodLike__BehaviorDescriptor;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.BusinessProperty__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusDeclaration__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusElement__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXLegacyHelper;

@Generated
public class QueriesGenerated extends QueryProviderBase {
  public static boolean ifMacro_Condition_3_3(final IfMacroContext _context) {
    return (boolean)BusinessProperty__BehaviorDescriptor.isOpposite_id1jMXz13pjjo.invoke(_context.getNode());
  }
  public static boolean ifMacro_Condition_3_4(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()) != null;
  }
  public static boolean ifMacro_Condition_3_5(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()) != null;
  }
  public static boolean ifMacro_Condition_3_6(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()) != null;
  }
  public static boolean ifMacro_Condition_5_0(final IfMacroContext _context) {
    return (boolean)StatusElement__BehaviorDescriptor.hasColor_id1uKMA6MOIKq.invoke(_context.getNode());
  }
  public static boolean ifMacro_Condition_5_1(final IfMacroContext _context) {
    return (boolean)StatusDeclaration__BehaviorDescriptor.isNullAllowedOption_id45gKusSOxwh.invoke(_context.getNode());
  }
  public static boolean ifMacro_Condition_5_2(final IfMacroContext _context) {
    return (boolean)StatusDeclaration__BehaviorDescriptor.isNullAllowedOption_id45gKusSOxwh.invoke(_context.getNode()) && !(ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).any(it -> _lambda$ifMacro_Condition_5_2$2((SNode) it)));
  }
  public static boolean ifMacro_Condition_5_3(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).any(it -> _lambda$ifMacro_Condition_5_3$3((SNode) it));
  }
  public static SNode sourceNodeQuery_0_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_0_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_0_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.statusLeftSide$Bp1q);
  }
  public static SNode sourceNodeQuery_0_3(final SourceSubstituteMacroNodeContext _context) {
    SNode scr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference"));
    SLinkOperations.setTarget(scr, LINKS.status$QKBp, (SNode)SNodeOperations.cast(SNodeOperations.getParent(SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp)), CONCEPTS.StatusDeclaration$of));
    SLinkOperations.setTarget(SLinkOperations.setNewChild(scr, LINKS.operation$i4kl, CONCEPTS.StatusElementReference$_D), LINKS.statusElement$Mjgp, SLinkOperations.getTarget(_context.getNode(), LINKS.statusElement$Mjgp));
    return scr;
  }
  public static SNode sourceNodeQuery_0_4(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.operation$i4kl), CONCEPTS.StatusFromDbValue$fh), LINKS.param$F6lW);
  }
  public static SNode sourceNodeQuery_0_5(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(TypecheckingFacade.getFromContext().getTypeOf(_context.getNode()), CONCEPTS.FunctionType$9U), LINKS.resultType$2oOC);
  }
  public static SNode sourceNodeQuery_0_6(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(_context.getNode(), LINKS.body$Ujx2), LINKS.statement$53DE)).first(), CONCEPTS.ExpressionStatement$O8), LINKS.expression$5L7M);
  }
  public static SNode sourceNodeQuery_0_7(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$n7$M), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_0_8(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.rValue$spNK);
  }
  public static SNode sourceNodeQuery_1_0(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IOFXObject__BehaviorDescriptor.getOFXKeyPropertyAsType_id4LCWVp06AzM.invoke(_context.getNode());
  }
  public static SNode sourceNodeQuery_1_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK), LINKS.superclass$Mp9$);
  }
  public static SNode sourceNodeQuery_1_2(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)IOFXObject__BehaviorDescriptor.getOFXKeyPropertyAsType_id4LCWVp06AzM.invoke(_context.getNode());
  }
  public static SNode sourceNodeQuery_1_3(final SourceSubstituteMacroNodeContext _context) {
    SNode t = OFXLegacyHelper.getKeyPropertyFromReferenceBP(_context.getNode());
    SNode res;
    // int keys are generated as primitive int
    if (OFXLegacyHelper.isIntOrObjectInt(t)) {
      res = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType"));
    } else {
      res = t;
    }
    return res;
  }
  public static SNode sourceNodeQuery_1_4(final SourceSubstituteMacroNodeContext _context) {
    return OFXLegacyHelper.getKeyPropertyFromReferenceBP(_context.getNode());
  }
  public static SNode sourceNodeQuery_1_5(final SourceSubstituteMacroNodeContext _context) {
    SNode cc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator"));
    SLinkOperations.setTarget(cc, LINKS.baseMethodDeclaration$pyYw, Sequence.fromIterable(((Iterable<SNode>)ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK)))).findFirst(constructor -> _lambda$sourceNodeQuery_1_5$4((SNode) constructor)));
    return cc;
  }
  public static SNode sourceNodeQuery_2_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.superclass$Mp9$);
  }
  public static SNode sourceNodeQuery_2_1(final SourceSubstituteMacroNodeContext _context) {
    SNode cc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator"));
    SLinkOperations.setTarget(cc, LINKS.baseMethodDeclaration$pyYw, Sequence.fromIterable(((Iterable<SNode>)ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(_context.getNode()))).findFirst(constructor -> _lambda$sourceNodeQuery_2_1$5((SNode) constructor)));
    return cc;
  }
  public static SNode sourceNodeQuery_2_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_2_3(final SourceSubstituteMacroNodeContext _context) {
    SNode cc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator"));
    SLinkOperations.setTarget(cc, LINKS.baseMethodDeclaration$pyYw, Sequence.fromIterable(((Iterable<SNode>)ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(_context.getNode()))).findFirst(constructor -> _lambda$sourceNodeQuery_2_3$6((SNode) constructor)));
    return cc;
  }
  public static SNode sourceNodeQuery_3_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_3(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_4(final SourceSubstituteMacroNodeContext _context) {
    return OFXLegacyHelper.getKeyPropertyFromReferenceBP(_context.getNode());
  }
  public static SNode sourceNodeQuery_3_5(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_6(final SourceSubstituteMacroNodeContext _context) {
    return OFXLegacyHelper.getKeyPropertyFromReferenceBP(_context.getNode());
  }
  public static SNode sourceNodeQuery_3_7(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_8(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0), CONCEPTS.ListType$LR), LINKS.elementType$ssn);
  }
  public static SNode sourceNodeQuery_3_9(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0), CONCEPTS.ListType$LR), LINKS.elementType$ssn);
  }
  public static SNode sourceNodeQuery_3_10(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_3_11(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_4_0(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_4_1(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_4_2(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.type$56v0);
  }
  public static SNode sourceNodeQuery_5_0(final SourceSubstituteMacroNodeContext _context) {
    return (SNode)StatusElement__BehaviorDescriptor.getColorReference_id1uKMA6MOJgE.invoke(_context.getNode());
  }
  public static SNode sourceNodeQuery_5_1(final SourceSubstituteMacroNodeContext _context) {
    SNode opt = (SNode)StatusDeclaration__BehaviorDescriptor.hasOptionalAsStatusDecl_id21PCWhLAN0x.invoke(_context.getNode());
    return (opt == null ? SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral")) : SLinkOperations.getTarget(opt, LINKS.string$861q));
  }
  public static Iterable<SNode> sourceNodesQuery_0_0(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)SLinkOperations.getChildren((SNode)IMethodLike__BehaviorDescriptor.getBody_idi2fhZ_m.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.propertyImplementation$jAz0), CONCEPTS.CustomPropertyImplementation$Au), LINKS.getAccessor$NzSE)), LINKS.statement$53DE);
  }
  public static Iterable<SNode> sourceNodesQuery_0_1(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)SLinkOperations.getChildren((SNode)IMethodLike__BehaviorDescriptor.getBody_idi2fhZ_m.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.propertyImplementation$jAz0), CONCEPTS.CustomPropertyImplementation$Au), LINKS.setAccessor$W5F$)), LINKS.statement$53DE);
  }
  public static Iterable<SNode> sourceNodesQuery_0_2(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)SLinkOperations.getChildren(_context.getNode(), LINKS.statusElements$OFx3);
  }
  public static Iterable<SNode> sourceNodesQuery_0_3(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)SLinkOperations.getChildren(_context.getNode(), LINKS.parameter$b4Y3);
  }
  public static Iterable<SNode> sourceNodesQuery_1_0(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>)ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK));
  }
  public static Iterable<SNode> sourceNodesQuery_1_1(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_1_2(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)SLinkOperations.getChildren(_context.getNode(), LINKS.businessProperties$cI4J);
  }
  public static Iterable<SNode> sourceNodesQuery_1_3(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>)Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK));
  }
  public static Iterable<SNode> sourceNodesQuery_1_4(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode()))).where(it -> _lambda$sourceNodesQuery_1_4$7((SNode) it));
  }
  public static Iterable<SNode> sourceNodesQuery_1_5(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode()))).where(it -> _lambda$sourceNodesQuery_1_5$8((SNode) it));
  }
  public static Iterable<SNode> sourceNodesQuery_1_6(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_1_7(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode()))).where(it -> _lambda$sourceNodesQuery_1_7$9((SNode) it));
  }
  public static Iterable<SNode> sourceNodesQuery_1_8(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode()))).where(it -> _lambda$sourceNodesQuery_1_8$10((SNode) it));
  }
  public static Iterable<SNode> sourceNodesQuery_1_9(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(((List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode()))).where(it -> _lambda$sourceNodesQuery_1_9$11((SNode) it));
  }
  public static Iterable<SNode> sourceNodesQuery_1_10(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_1_11(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_2_0(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_2_1(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>)IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode());
  }
  public static Iterable<SNode> sourceNodesQuery_2_2(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>)ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(_context.getNode());
  }
}
