package org.obdelor.manmap.generator.template.main;

import java.util.List;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EmbeddedMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAutoIdProvider__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;

/**
 * Generated query provider for the template main: reference macros that resolve
 * mapping outputs and if-macro conditions that test mappings and query operations.
 */
@Generated
public class QueriesGenerated extends QueryProviderBase {
  public static Object referenceMacro_GetReferent_4_16(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementStoreChkOut");
  }

  public static Object referenceMacro_GetReferent_4_17(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_18(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_19(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_20(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_21(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_22(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_23(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_24(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_25(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_26(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_27(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_28(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_29(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElement");
  }

  public static Object referenceMacro_GetReferent_4_30(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_31(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementStoreChkOut");
  }

  public static Object referenceMacro_GetReferent_4_32(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_33(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "QFMSubElementKey");
  }

  public static Object referenceMacro_GetReferent_4_34(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_0(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_1(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_2(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_3(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_4(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_5(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_6(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_7_7(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_8_0(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.entityMapping$Sxke), "RepoClassMapper");
  }

  public static Object referenceMacro_GetReferent_12_0(final ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR);
  }

  public static Object referenceMacro_GetReferent_12_1(final ReferenceMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), LINKS.property$xstI);
  }

  public static boolean ifMacro_Condition_1_0(final IfMacroContext _context) {
    return (Boolean) EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_1_1(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())));
  }

  public static boolean ifMacro_Condition_1_2(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())), CONCEPTS.StringType$uX);
  }

  public static boolean ifMacro_Condition_1_3(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0));
  }

  public static boolean ifMacro_Condition_1_4(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.StringType$uX);
  }

  public static boolean ifMacro_Condition_1_5(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_);
  }

  public static boolean ifMacro_Condition_1_6(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())), CONCEPTS.ClassifierType$bL);
  }

  public static boolean ifMacro_Condition_1_7(final IfMacroContext _context) {
    return (Boolean) EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_1_8(final IfMacroContext _context) {
    return ListSequence.fromList((List) EntityMapping__BehaviorDescriptor.getFieldsModifiedAt_id7p_SS2uEuv3.invoke(_context.getNode())).count() > 0 || ListSequence.fromList((List) EntityMapping__BehaviorDescriptor.getFieldsModifiedBy_id7p_SS2uEuP9.invoke(_context.getNode())).count() > 0;
  }

  public static boolean ifMacro_Condition_1_9(final IfMacroContext _context) {
    return ListSequence.fromList((List) EntityMapping__BehaviorDescriptor.getFieldsModifiedAt_id7p_SS2uEuv3.invoke(_context.getNode())).count() > 0 || ListSequence.fromList((List) EntityMapping__BehaviorDescriptor.getFieldsModifiedBy_id7p_SS2uEuP9.invoke(_context.getNode())).count() > 0;
  }

  public static boolean ifMacro_Condition_1_10(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) IAutoIdProvider__BehaviorDescriptor.getFieldMapping_id35a9wK71eOy.invoke(_context.getNode())));
  }

  public static boolean ifMacro_Condition_1_11(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) IAutoIdProvider__BehaviorDescriptor.getFieldMapping_id35a9wK71eOy.invoke(_context.getNode())));
  }

  public static boolean ifMacro_Condition_1_12(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())));
  }

  public static boolean ifMacro_Condition_1_13(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())), CONCEPTS.StringType$uX);
  }

  public static boolean ifMacro_Condition_1_14(final IfMacroContext _context) {
    return !((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())))) && !((Boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode()))));
  }

  public static boolean ifMacro_Condition_1_15(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())));
  }

  public static boolean ifMacro_Condition_1_16(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())), CONCEPTS.StringType$uX);
  }

  public static boolean ifMacro_Condition_1_17(final IfMacroContext _context) {
    return (Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping$dv), SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0));
  }

  public static boolean ifMacro_Condition_1_18(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.StringType$uX);
  }

  public static boolean ifMacro_Condition_1_19(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_);
  }

  public static boolean ifMacro_Condition_1_20(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode())), CONCEPTS.ClassifierType$bL);
  }

  public static boolean ifMacro_Condition_2_0(final IfMacroContext _context) {
    return !((Boolean) _context.getVariable("noKeyMapper"));
  }

  public static boolean ifMacro_Condition_2_1(final IfMacroContext _context) {
    return !((Boolean) _context.getVariable("noKeyMapper"));
  }

  public static boolean ifMacro_Condition_2_2(final IfMacroContext _context) {
    SNode keyType = (SNode) EmbeddedMapping__BehaviorDescriptor.getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP.invoke(_context.getNode());
    return keyType != null;
  }

  public static boolean ifMacro_Condition_2_3(final IfMacroContext _context) {
    return (Boolean) _context.getVariable("noKeyMapper");
  }

  public static boolean ifMacro_Condition_3_0(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), LINKS.property$JxuR), LINKS.type$56v0), CONCEPTS.IStatus$z_);
  }

  public static boolean ifMacro_Condition_4_0(final IfMacroContext _context) {
    return !((Boolean) QueryFromMap__BehaviorDescriptor.isWhereCountOperation_id2zJhn9PblKa.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_4_1(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).count() >= 1 && SNodeOperations.isInstanceOf((SNode) ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).first(), CONCEPTS.WhereQuery$n_);
  }

  public static boolean ifMacro_Condition_4_2(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).any(it -> _lambda$ifMacro_Condition_4_2$3((SNode) it));
  }

  public static boolean ifMacro_Condition_4_3(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf((SNode) ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).last(), CONCEPTS.LimitQuery$bE);
  }

  public static boolean ifMacro_Condition_4_4(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$R2jB);
  }

  public static boolean ifMacro_Condition_4_5(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$R2jB);
  }

  public static boolean ifMacro_Condition_4_6(final IfMacroContext _context) {
    return SPropertyOperations.getBoolean(_context.getNode(), PROPS.debugMe$R2jB);
  }

  public static boolean ifMacro_Condition_4_7(final IfMacroContext _context) {
    return !((Boolean) _context.getVariable("queryFromDTO"));
  }

  public static boolean ifMacro_Condition_4_8(final IfMacroContext _context) {
    return (Boolean) _context.getVariable("queryFromDTO");
  }

  public static boolean ifMacro_Condition_4_9(final IfMacroContext _context) {
    return !((Boolean) QueryFromMap__BehaviorDescriptor.isReadOnly_id4vUcH_0cRPy.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_4_10(final IfMacroContext _context) {
    return (Boolean) QueryFromMap__BehaviorDescriptor.isReadOnly_id4vUcH_0cRPy.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_4_11(final IfMacroContext _context) {
    return !((Boolean) QueryFromMap__BehaviorDescriptor.isReadOnly_id4vUcH_0cRPy.invoke(_context.getNode()));
  }
}
