package org.obdelor.objectflow.gen.entity;
import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.BusinessProperty__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.RangeOption__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusDeclaration__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusElement__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXLegacyHelper;

@Generated
public class QueriesGenerated extends QueryProviderBase {

  public static Object propertyMacro_GetValue_3_14(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_15(final PropertyMacroContext _context) {
    return (boolean) BusinessProperty__BehaviorDescriptor.isOpposite_id1jMXz13pjjo.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_3_16(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_17(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()), PROPS.start$Fbfc);
  }

  public static Object propertyMacro_GetValue_3_18(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()), PROPS.stop$Fbud);
  }

  public static Object propertyMacro_GetValue_3_19(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_20(final PropertyMacroContext _context) {
    return (String) RangeOption__BehaviorDescriptor.getStartValue_id3UVBaKgXOSW.invoke(BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_3_21(final PropertyMacroContext _context) {
    return (String) RangeOption__BehaviorDescriptor.getStopValue_id3UVBaKgXOT7.invoke(BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()));
  }

  public static Object propertyMacro_GetValue_3_22(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()), PROPS.scale$lzhV);
  }

  public static Object propertyMacro_GetValue_3_23(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_24(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_25(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_26(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_27(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()), PROPS.min$YJke);
  }

  public static Object propertyMacro_GetValue_3_28(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()), PROPS.max$YJzf);
  }

  public static Object propertyMacro_GetValue_3_29(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_3_30(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object propertyMacro_GetValue_5_0(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL);
  }

  public static Object propertyMacro_GetValue_5_1(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.value$GToT);
  }

  public static Object propertyMacro_GetValue_5_2(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.shortDescNew$mKyp), PROPS.value$w7MM);
  }

  public static Object propertyMacro_GetValue_5_3(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(_context.getNode(), LINKS.longDescNew$pIm2), PROPS.value$w7MM);
  }

  public static Object propertyMacro_GetValue_5_4(final PropertyMacroContext _context) {
    return SNodeOperations.getIndexInParent(_context.getNode()) + 1;
  }

  public static Object propertyMacro_GetValue_5_5(final PropertyMacroContext _context) {
    return (String) StatusElement__BehaviorDescriptor.getIMPL_ElementName_id2WQ7pT63$KE.invoke(_context.getNode());
  }

  public static Object propertyMacro_GetValue_5_6(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.name$MnvL) + " ";
  }

  public static Object propertyMacro_GetValue_5_7(final PropertyMacroContext _context) {
    return (String) StatusDeclaration__BehaviorDescriptor.getStatusImplementationName_id2LoYshIteQ0.invoke(_context.getNode());
  }

  public static Object referenceMacro_GetReferent_0_0(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_0_1(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_0_2(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_0(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(_context.getNode()), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_1(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(_context.getNode()), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_2(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_3(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_4(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_5(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_6(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(_context.getNode()), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_7(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_1_8(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_0(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_1(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_2(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_3(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_4(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_5(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_6(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_7(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_8(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_9(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_10(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_11(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_12(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_13(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_14(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_15(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_16(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_17(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_18(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_19(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(SLinkOperations.getTarget(_context.getNode(), LINKS.property$O$6p), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_20(final ReferenceMacroContext _context) {
    return _context.getOutputNodeByInputNodeAndMappingLabel(_context.getNode(), "OFXField");
  }

  public static Object referenceMacro_GetReferent_2_21(final ReferenceMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object referenceMacro_GetReferent_2_22(final ReferenceMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object referenceMacro_GetReferent_2_23(final ReferenceMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object referenceMacro_GetReferent_2_24(final ReferenceMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), PROPS.propertyName$DLW4);
  }

  public static Object referenceMacro_GetReferent_3_0(final ReferenceMacroContext _context) {
    return (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(OFXLegacyHelper.getKeyPropertyFromReferenceBP(_context.getNode()), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr));
  }

  public static boolean ifMacro_Condition_0_0(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(SNodeOperations.getParent(_context.getNode()), CONCEPTS.Entity$WP) && (Boolean) !(BusinessProperty__BehaviorDescriptor.isPresentationProperty_id7hXMISlOc7q.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_1_0(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_1_1(final IfMacroContext _context) {
    return !(SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.Entity$WP));
  }

  public static boolean ifMacro_Condition_1_2(final IfMacroContext _context) {
    return SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.Entity$WP);
  }

  public static boolean ifMacro_Condition_1_3(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_1_4(final IfMacroContext _context) {
    return (Boolean) IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode()) && SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.Entity$WP);
  }

  public static boolean ifMacro_Condition_1_5(final IfMacroContext _context) {
    return (Boolean) IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode()) && SNodeOperations.isInstanceOf(_context.getNode(), CONCEPTS.Entity$WP);
  }

  public static boolean ifMacro_Condition_1_6(final IfMacroContext _context) {
    return !(Sequence.fromIterable(((Iterable<SNode>) Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(SNodeOperations.cast(_context.getNode(), CONCEPTS.ClassConcept$bK)))).any(it -> _lambda$ifMacro_Condition_1_6$0(it)));
  }

  public static boolean ifMacro_Condition_2_0(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_2_1(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_2_2(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_2_3(final IfMacroContext _context) {
    return IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode());
  }

  public static boolean ifMacro_Condition_2_4(final IfMacroContext _context) {
    return !(IOFXObject__BehaviorDescriptor.hasNoSuperClass_id5dZoziQEPK7.invoke(_context.getNode()));
  }

  public static boolean ifMacro_Condition_2_5(final IfMacroContext _context) {
    return false;
  }

  public static boolean ifMacro_Condition_2_6(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).count() > 0;
  }

  public static boolean ifMacro_Condition_2_7(final IfMacroContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).count() > 0;
  }

  public static boolean ifMacro_Condition_2_8(final IfMacroContext _context) {
    return !(Sequence.fromIterable(((Iterable<SNode>) Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(_context.getNode()))).any(it -> _lambda$ifMacro_Condition_2_8$1(it)));
  }

  public static boolean ifMacro_Condition_3_0(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getRangeOption_id33f56cd10ih.invoke(_context.getNode()) != null;
  }

  public static boolean ifMacro_Condition_3_1(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getLengthOption_id33f56cd10hx.invoke(_context.getNode()) != null;
  }

  public static boolean ifMacro_Condition_3_2(final IfMacroContext _context) {
    return BusinessProperty__BehaviorDescriptor.getIRangeOption_id1WnjocVCNAu.invoke(_context.getNode()) != null;
  }
}
