/*
 * Registers the language's typesystem rules with the MPS runtime: the constructor fills the
 * inherited inference, non-typesystem and overloaded-operation lists once, so a rule class must be
 * added here to be registered by this descriptor. Two nested providers give comparison operations
 * a boolean result when both operands are Joda-Time DateTime, or both are LocalDate, but only
 * inside a QueryFromMap. Their operand types are quoted ClassifierType nodes built by private
 * helpers. The shared CONCEPTS holder supplies the operation concept and the ancestor concept they
 * test against.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.errors.IRuleConflictWarningProducer;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.BaseHelginsDescriptor;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.OverloadedOperationsTypesProvider;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.SubtypingManager;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class TypesystemDescriptor extends BaseHelginsDescriptor {
  public TypesystemDescriptor() {
    // One local is reused for every inference rule, since the list keeps each instance after it is
    // added. There are 21 inference rules, added in alphabetical order of class name.
    InferenceRule_Runtime inferenceRule_4;
    inferenceRule_4 = new typeof_AdditionalTableReference_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_DeleteWithMap_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_GetQuery_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_InOperation_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_LikeOperator_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_LimitQuery_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_ListMapping_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_MappingReference_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_NoKeyMapper_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_NoKeyMapperFieldRef_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_OptionalOperator_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_QueryFromMap_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_QueryFromSql_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_QuerySmartClosureParamDeclaration_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_ReloadQuery_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_RowMapperField_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_RowMapperFieldRef_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_SaveWithMap_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_SqlString_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_SqlStringFieldRef_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    inferenceRule_4 = new typeof_UpdateFormSql_InferenceRule();
    myInferenceRules.add(inferenceRule_4);
    // Nineteen checking rules follow, registered the same way. They include the SqlString
    // semicolon check and the AdditionalTableReference duplicate check, both of which report
    // errors on nodes.
    NonTypesystemRule_Runtime nonTypesystemRule_5;
    nonTypesystemRule_5 = new SqlStringNotEndingOn_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_AdditionalTableReference_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_EmbeddedMapping_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_EntityMapping_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_FieldMapping_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_IMDInRepository_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_IRepositoryContent_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_ListJoinOption_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_MappingReference_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_OverWriteAutoIdOption_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_QueryFromMap_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_QueryFromSql_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_ReferenceMapping_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_Repository_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_RepositoryInstanceMethodDeclaration_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_SaveWithMap_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_SortByQuery_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new check_UpdateFormSql_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    nonTypesystemRule_5 = new slowCheck_DTOStuff_NonTypesystemRule();
    myNonTypesystemRules.add(nonTypesystemRule_5);
    // Both providers are keyed to BinaryCompareOperation, so comparisons under that concept get a
    // boolean type when both operands are DateTime or both are LocalDate. A mixed
    // DateTime/LocalDate pair matches neither of the operand pairs declared here.
    myOverloadedOperationsTypesProviders.add(new CustomOverloadedOperationsTypesProvider_a(CONCEPTS.BinaryCompareOperation$ix));
    myOverloadedOperationsTypesProviders.add(new CustomOverloadedOperationsTypesProvider_b(CONCEPTS.BinaryCompareOperation$ix));
  }

  /**
   * Types a comparison between two DateTime operands as boolean, and only within a QueryFromMap.
   * Its fields are set once in the constructor from the quotation helpers below.
   */
  public static class CustomOverloadedOperationsTypesProvider_a extends OverloadedOperationsTypesProvider {
    public CustomOverloadedOperationsTypesProvider_a(SAbstractConcept operationConcept_) {
      super();
      myLeftOperandType = _quotation_createNode_3ist9o_a0a0a1();
      myRightOperandType = _quotation_createNode_3ist9o_a0b0a1();
      myOperationConcept = operationConcept_;
      // All exactness and strength flags are left false. myRuleModelId and myRuleNodeId identify
      // the declaring rule, and reportConflict passes them on when this provider clashes with
      // another.
      myLeftTypeIsExact = false;
      myRightTypeIsExact = false;
      myRightIsStrong = false;
      myLeftIsStrong = false;
      myRuleModelId = "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)";
      myRuleNodeId = "1523024358702654029";
    }

    /**
     * Returns a fresh BooleanType node on every call and does not inspect node or either operand.
     */
    public SNode getOperationType(SNode node, SNode leftOperand, SNode rightOperand) {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534644030L, "jetbrains.mps.baseLanguage.structure.BooleanType"));
    }

    @Override
    public boolean isApplicable(SubtypingManager manager, SNode node, SNode leftOperand, SNode rightOperand) {
      // Limits the boolean typing to comparisons nested in a QueryFromMap. If no such ancestor
      // exists, this returns false, so the same DateTime comparison written elsewhere gets no type
      // from this provider.
      return SNodeOperations.getNodeAncestor(node, CONCEPTS.QueryFromMap$Pj, false, false) != null;
    }

    /**
     * Only the stored model and node ids are forwarded, so the warning points at the rule
     * declaration and not at the compared node.
     */
    public void reportConflict(IRuleConflictWarningProducer warningProducer) {
      warningProducer.produceWarning(myRuleModelId, myRuleNodeId);
    }

    /**
     * Builds a new ClassifierType node on each call, so the left and right operand types are
     * separate node instances even though both name DateTime.
     */
    private static SNode _quotation_createNode_3ist9o_a0a0a1() {
      SNode quotedNode_1 = null;
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_1 = nb.getResult();
      // The classifier reference targets DateTime in org.joda.time, resolved through the
      // org.obdelor.manmap.runtime module. The right-operand helper below sets the identical
      // target.
      nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
      return quotedNode_1;
    }

    private static SNode _quotation_createNode_3ist9o_a0b0a1() {
      SNode quotedNode_1 = null;
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_1 = nb.getResult();
      nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
      return quotedNode_1;
    }
  }

  /**
   * Same as the DateTime provider but for two LocalDate operands. It has its own rule node id, so
   * conflict warnings point at the LocalDate rule.
   */
  public static class CustomOverloadedOperationsTypesProvider_b extends OverloadedOperationsTypesProvider {
    public CustomOverloadedOperationsTypesProvider_b(SAbstractConcept operationConcept_) {
      super();
      myLeftOperandType = _quotation_createNode_3ist9o_a0a0a2();
      myRightOperandType = _quotation_createNode_3ist9o_a0b0a2();
      myOperationConcept = operationConcept_;
      myLeftTypeIsExact = false;
      myRightTypeIsExact = false;
      myRightIsStrong = false;
      myLeftIsStrong = false;
      myRuleModelId = "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)";
      myRuleNodeId = "1523024358702748666";
    }

    /**
     * As in the DateTime provider, the result is a fresh BooleanType node regardless of the
     * operands passed.
     */
    public SNode getOperationType(SNode node, SNode leftOperand, SNode rightOperand) {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534644030L, "jetbrains.mps.baseLanguage.structure.BooleanType"));
    }

    @Override
    public boolean isApplicable(SubtypingManager manager, SNode node, SNode leftOperand, SNode rightOperand) {
      // Applies the same QueryFromMap ancestor requirement: LocalDate comparisons outside such a
      // query are not typed by this provider.
      return SNodeOperations.getNodeAncestor(node, CONCEPTS.QueryFromMap$Pj, false, false) != null;
    }

    public void reportConflict(IRuleConflictWarningProducer warningProducer) {
      warningProducer.produceWarning(myRuleModelId, myRuleNodeId);
    }

    private static SNode _quotation_createNode_3ist9o_a0a0a2() {
      SNode quotedNode_1 = null;
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_1 = nb.getResult();
      // Both operand helpers target LocalDate. Changing one without the other would make this
      // provider expect mismatched operand types.
      nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~LocalDate");
      return quotedNode_1;
    }

    private static SNode _quotation_createNode_3ist9o_a0b0a2() {
      SNode quotedNode_1 = null;
      SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_1 = nb.getResult();
      nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~LocalDate");
      return quotedNode_1;
    }
  }

  /**
   * Concept handles resolved once by id and shared by the constructor and by both providers'
   * isApplicable methods.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BinaryCompareOperation$ix = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1239448985469L, "jetbrains.mps.baseLanguage.structure.BinaryCompareOperation");
    /*package*/ static final SConcept QueryFromMap$Pj = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
  }
}
