/*
 * Registers this package's typing logic with the typesystem runtime through a descriptor derived
 * from BaseHelginsDescriptor. Its constructor creates 66 inference rules, 58 non-typesystem checks
 * and one subtyping rule, and puts each into the matching inherited list. It also adds seven
 * overloaded-operation providers that give baseLanguage arithmetic and comparison operators result
 * types for java.math.BigDecimal operands, some paired with IntegerType. Each provider builds its
 * two operand type nodes once in its constructor, builds a new result type node on every
 * getOperationType call, and reports conflicts using the model id and node id it stores. The
 * nested CONCEPTS holder supplies the operator concepts the providers are keyed on.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.IRuleConflictWarningProducer;
import jetbrains.mps.lang.typesystem.runtime.BaseHelginsDescriptor;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.OverloadedOperationsTypesProvider;
import jetbrains.mps.lang.typesystem.runtime.SubtypingRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Declares no fields of its own. All registration goes into the inherited lists myInferenceRules,
 * myNonTypesystemRules, mySubtypingRules and myOverloadedOperationsTypesProviders, which only the
 * constructor below fills in this class.
 */
public class TypesystemDescriptor extends BaseHelginsDescriptor {

  /**
   * Creates everything eagerly, so each call to this constructor builds a fresh set of rule and
   * provider objects. Each rule sits in its own brace block so that the local name rule can be
   * declared again with a different static type (InferenceRule_Runtime, NonTypesystemRule_Runtime,
   * SubtypingRule_Runtime) without clashing.
   */
  public TypesystemDescriptor() {
    {
      // The inference rules start here and run to the VslProblemsParam block, one block per rule.
      // They are sorted by class name in ASCII order, so uppercase letters come before lowercase
      // ones; for example, IPermissionCmd precedes IdentityReference. A new rule keeps this
      // pattern if it is inserted at its sorted position.
      InferenceRule_Runtime rule = new typeof_ActionProviderLink_InferenceRule();
      // Each inference rule goes only into myInferenceRules. The checks further down use a
      // separate list.
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_BPMetaReference_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_BPRefIdReference_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_BuilderExpression_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_CheckedOutEntities_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_ColorReference_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_Command_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_CommandCallBasis_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_CommandCreatedInfo_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_CommandUrlOption_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_CommandUrlParamOption_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_CreateLiteralElement_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_DateLiteral_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_DateTimeLiteral_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_DezimalLiteral_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_Guard_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_IPermissionCmd_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_IdentityReference_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_IsNull_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_IsPlatform_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_ListBuilderElement_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_LogStatement_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_LogStatementProperty_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_MergeInto_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_MultiString_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OFXConsumerCmdCallContext_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OFXRunCmdCreateInfo_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OFXRunCmdVarRef_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OFXTestFailIn_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OFXTestMethodCallExp_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OFXTestNewSessionExpression_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OFXTestPathReference_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OFXTestSuitPrint_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_ObjectMeta_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OnStatement_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OpenPermissionCmd_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OpenSavePermissionCmd_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OperationCall_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_OptionalAsStatusDeclOption_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_Page_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_PageCmdTermConceptFuntionParamChild_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_PageConclusion_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_PageUpdaterConceptFuntionParam_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_PageUpdaterConceptFuntionParamTermOk_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_PermissionHasReference_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_PermissionListFunc_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_PermissionsScopeReference_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_PlatformAwareMultiString_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_Precondition_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_ProblemMessage_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_PushObject_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_SelectedObject_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_SelectedObjects_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_Session_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_StatusConstReference_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_StatusFromDbValue_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_StatusInOperator_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_Successor_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_TermOkParameter_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_UserAuthSession_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_UserEnvironmentParameter_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_UserNameParameter_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_UserPasswordParameter_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_VslCancelExParam_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_VslCancelMsgParam_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      InferenceRule_Runtime rule = new typeof_VslProblemsParam_InferenceRule();
      myInferenceRules.add(rule);
    }
    {
      // The 58 non-typesystem checks start here, also in ASCII class-name order. Capitalised names
      // such as AssertNotInInternalSequence and StatusOfChecks therefore come before the lowercase
      // check_ prefix. All of them go into myNonTypesystemRules, not into the inference list
      // filled above.
      NonTypesystemRule_Runtime rule = new AssertNotInInternalSequence_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new BUG_CLOSUREANDSTATUS_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new CheckForValueObjectManipulation_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new SchemaOptionsOnlyOnPrimitives_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new StatusOfChecks_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_BusinessObject_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_BusinessProperty_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_Color_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_Command_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_CommandCreationInfo_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_CommandUrlOption_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_ContainerParameter_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_DateLiteral_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_DateTimeLiteral_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_DeprecatedReferences_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_EntityMapping_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_Guard_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_IMDInServiceComponent_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_Identity_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_Label_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_LabelSpecification_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_LengthOption_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_LogStatement_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_MultiString_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXConfigInstance_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXConfigProperty_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXConfigSection_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXProducerContext_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXRunCmd_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXRunCmdPage_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXRunCmdSuccessorHandler_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXStrategyForException_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXTestMethod_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXTestPathOption_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXTestRunFileStatement_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXTestSuit_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXTestSuitDependentOption_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OFXTestSuitNoExecOption_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OnStatement_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_OperationCall_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_Page_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_PageCmdTermHandler_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_PageConclusion_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_Platform_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_PlatformAwareMultiString_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_Precondition_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_Service_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_ServiceInstanceMethodDeclaration_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_SessionOperation_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_SessionQueueNextCommand_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_SimdApiMethod_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_StaticRessources_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_StatusDeclaration_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_StringLiteralTransAttribut_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_Use_IsNull_ForReferences_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_Use_IsNull_ForReferences_Not_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_ValueObject_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      NonTypesystemRule_Runtime rule = new check_ViewObject_NonTypesystemRule();
      myNonTypesystemRules.add(rule);
    }
    {
      // This is the only subtyping rule registered. It is the single entry placed in
      // mySubtypingRules.
      SubtypingRule_Runtime rule = new StatusTypeSubtyping_SubtypingRule();
      mySubtypingRules.add(rule);
    }
    // Seven providers follow, each given the operator concept it applies to. Plus and minus take
    // BigDecimal on both sides. Multiplication is registered three times, and division takes
    // BigDecimal divided by IntegerType. The comparison concept takes two BigDecimals. Every
    // arithmetic overload yields BigDecimal, and the comparison yields BooleanType. The first read
    // of a CONCEPTS field here triggers Java's static initialisation of that holder, which
    // resolves all five concept handles at once.
    myOverloadedOperationsTypesProviders.add(new CustomOverloadedOperationsTypesProvider_a(CONCEPTS.PlusExpression$k0));
    myOverloadedOperationsTypesProviders.add(new CustomOverloadedOperationsTypesProvider_b(CONCEPTS.MinusExpression$6V));
    myOverloadedOperationsTypesProviders.add(new CustomOverloadedOperationsTypesProvider_c(CONCEPTS.MulExpression$_n));
    // MulExpression appears in three registrations, which differ only in their operand pairs.
    // Provider c covers IntegerType * BigDecimal, d covers BigDecimal * IntegerType, and e covers
    // BigDecimal * BigDecimal. An int times a BigDecimal in either order, and a BigDecimal times a
    // BigDecimal, each have a matching provider.
    myOverloadedOperationsTypesProviders.add(new CustomOverloadedOperationsTypesProvider_d(CONCEPTS.MulExpression$_n));
    myOverloadedOperationsTypesProviders.add(new CustomOverloadedOperationsTypesProvider_e(CONCEPTS.MulExpression$_n));
    // Division is registered only for a BigDecimal dividend and an IntegerType divisor. This
    // constructor adds no provider with BigDecimal on both sides of DivExpression.
    myOverloadedOperationsTypesProviders.add(new CustomOverloadedOperationsTypesProvider_f(CONCEPTS.DivExpression$En));
    // Keyed on the BinaryCompareOperation concept rather than on one specific comparison concept.
    // The operand pair is BigDecimal with BigDecimal.
    myOverloadedOperationsTypesProviders.add(new CustomOverloadedOperationsTypesProvider_g(CONCEPTS.BinaryCompareOperation$ix));
  }

  /**
   * A static holder for the five baseLanguage operator concepts. Java initialises it the first
   * time one of its fields is read, which happens inside the descriptor constructor. Each handle
   * is looked up with MetaAdapterFactory.getConcept from the two language id halves, the concept
   * id and the concept's qualified name. The numeric ids are what identify the concept, so they
   * must stay consistent with the name next to them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PlusExpression$k0 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242875L, "jetbrains.mps.baseLanguage.structure.PlusExpression");
    /*package*/ static final SConcept MinusExpression$6V = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242869L, "jetbrains.mps.baseLanguage.structure.MinusExpression");
    /*package*/ static final SConcept MulExpression$_n = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1092119917967L, "jetbrains.mps.baseLanguage.structure.MulExpression");
    /*package*/ static final SConcept DivExpression$En = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1095950406618L, "jetbrains.mps.baseLanguage.structure.DivExpression");
    /*package*/ static final SConcept BinaryCompareOperation$ix = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1239448985469L, "jetbrains.mps.baseLanguage.structure.BinaryCompareOperation");
  }

  /**
   * Gives PlusExpression the result type BigDecimal when both operands are BigDecimal. For
   * example, a + b with a and b both typed as ClassifierType referring to BigDecimal matches this
   * provider, and the expression gets a third such BigDecimal node as its type.
   */
  public static class CustomOverloadedOperationsTypesProvider_a extends OverloadedOperationsTypesProvider {

    /**
     * Builds the left and right operand type nodes once and keeps them in the inherited fields.
     * The result type is built anew on each call instead.
     */
    public CustomOverloadedOperationsTypesProvider_a(SAbstractConcept operationConcept) {
      myLeftOperandType = _quotation_createNode_3ist9o_a0a0a1();
      myRightOperandType = _quotation_createNode_3ist9o_a0b0a1();
      myOperationConcept = operationConcept;
      // Marks both operand types as exact and, below, both sides as not strong. This class only
      // sets these inherited flags; it never reads them back.
      myLeftTypeIsExact = true;
      myRightTypeIsExact = true;
      myRightIsStrong = false;
      myLeftIsStrong = false;
      // reportConflict forwards exactly this pair of values. Changing the model id or the node id
      // alone would make a conflict warning name a different rule node.
      myRuleModelId = "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)";
      myRuleNodeId = "8172309840345060997";
    }

    /**
     * Ignores the operation node and both operand nodes. The result is always a newly built
     * BigDecimal ClassifierType, so callers never share one result node.
     */
    public SNode getOperationType(SNode _param_operation, SNode _param_leftOperand, SNode _param_rightOperand) {
      return _quotation_createNode_3ist9o_a0a1b();
    }

    /**
     * Reports a conflict by passing the stored model id and node id to the producer. The warning
     * is tied to this provider's declaring rule, not to the operation being typed.
     */
    public void reportConflict(IRuleConflictWarningProducer p) {
      p.produceWarning(myRuleModelId, myRuleNodeId);
    }

    /**
     * Builds the left operand type: a new ClassifierType node whose classifier reference points at
     * BigDecimal in java.math.
     */
    private static SNode _quotation_createNode_3ist9o_a0a0a1() {
      SNode quotedNode_1 = null;
      // The concept is resolved from the baseLanguage language id pair plus the concept id, with
      // its name passed alongside.
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      // The node is taken from the builder before setReference runs. The reference is still
      // applied through that same builder, so these two calls belong together.
      quotedNode_1 = nodeBuilder.getResult();
      // The classifier target is given as a string reference, not as a node object. Its link is
      // identified by the ClassifierType concept id together with the link id for classifier.
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_1;
    }

    /**
     * Right operand type. It builds the same BigDecimal ClassifierType shape as the left one, but
     * as a separate node.
     */
    private static SNode _quotation_createNode_3ist9o_a0b0a1() {
      SNode quotedNode_2 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_2 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_2;
    }

    /**
     * Result type builder, called by getOperationType each time a PlusExpression result type is
     * needed. Each call produces a node of its own.
     */
    private static SNode _quotation_createNode_3ist9o_a0a1b() {
      SNode quotedNode_3 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_3 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_3;
    }
  }

  /**
   * Gives MinusExpression the result BigDecimal when both operands are BigDecimal. For example,
   * total - discount with both typed as BigDecimal is typed BigDecimal.
   */
  public static class CustomOverloadedOperationsTypesProvider_b extends OverloadedOperationsTypesProvider {

    /**
     * Same flag settings as the other providers. Only the operator concept passed in and the
     * stored rule node id set this one apart from the plus provider.
     */
    public CustomOverloadedOperationsTypesProvider_b(SAbstractConcept operationConcept) {
      myLeftOperandType = _quotation_createNode_3ist9o_a0a0a2();
      myRightOperandType = _quotation_createNode_3ist9o_a0b0a2();
      myOperationConcept = operationConcept;
      myLeftTypeIsExact = true;
      myRightTypeIsExact = true;
      myRightIsStrong = false;
      myLeftIsStrong = false;
      myRuleModelId = "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)";
      // This node id names the rule node that declared the subtraction overload. reportConflict
      // uses it to point warnings there.
      myRuleNodeId = "8172309840345061008";
    }

    /**
     * The result does not depend on its arguments. A fresh BigDecimal type node is returned each
     * time.
     */
    public SNode getOperationType(SNode _param_operation, SNode _param_leftOperand, SNode _param_rightOperand) {
      return _quotation_createNode_3ist9o_a0a1c();
    }

    /**
     * Sends this provider's own model and node ids to the producer, so subtraction conflicts are
     * reported against the subtraction rule.
     */
    public void reportConflict(IRuleConflictWarningProducer p) {
      p.produceWarning(myRuleModelId, myRuleNodeId);
    }

    /**
     * Left operand: BigDecimal ClassifierType, built once from the constructor.
     */
    private static SNode _quotation_createNode_3ist9o_a0a0a2() {
      SNode quotedNode_1 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_1 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_1;
    }

    /**
     * Right operand: also BigDecimal, held as a separate node from the left one.
     */
    private static SNode _quotation_createNode_3ist9o_a0b0a2() {
      SNode quotedNode_2 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_2 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_2;
    }

    /**
     * Result type for subtraction, rebuilt on every getOperationType call.
     */
    private static SNode _quotation_createNode_3ist9o_a0a1c() {
      SNode quotedNode_3 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_3 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_3;
    }
  }

  /**
   * Gives a multiplication with an IntegerType left operand and a BigDecimal right operand the
   * result BigDecimal. For example, 3 * price with price typed BigDecimal matches here. price * 3
   * is handled by the next provider.
   */
  public static class CustomOverloadedOperationsTypesProvider_c extends OverloadedOperationsTypesProvider {

    /**
     * The left type here is IntegerType and the right is BigDecimal. Swapping the two builder
     * calls would make this provider cover the same case as provider d.
     */
    public CustomOverloadedOperationsTypesProvider_c(SAbstractConcept operationConcept) {
      myLeftOperandType = _quotation_createNode_3ist9o_a0a0a3();
      myRightOperandType = _quotation_createNode_3ist9o_a0b0a3();
      myOperationConcept = operationConcept;
      myLeftTypeIsExact = true;
      myRightTypeIsExact = true;
      myRightIsStrong = false;
      myLeftIsStrong = false;
      myRuleModelId = "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)";
      // The node id of the rule node that declared the int-times-BigDecimal overload.
      myRuleNodeId = "8172309840345061019";
    }

    /**
     * Always returns a new BigDecimal type node, whatever the operand nodes are.
     */
    public SNode getOperationType(SNode _param_operation, SNode _param_leftOperand, SNode _param_rightOperand) {
      return _quotation_createNode_3ist9o_a0a1d();
    }

    /**
     * Ties any conflict to this provider's rule node.
     */
    public void reportConflict(IRuleConflictWarningProducer p) {
      p.produceWarning(myRuleModelId, myRuleNodeId);
    }

    /**
     * Left operand is a bare IntegerType node. Unlike ClassifierType it needs no reference, so the
     * builder result is returned as soon as it is created.
     */
    private static SNode _quotation_createNode_3ist9o_a0a0a3() {
      SNode quotedNode_1 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"));
      quotedNode_1 = nodeBuilder.getResult();
      return quotedNode_1;
    }

    /**
     * Right operand: a BigDecimal ClassifierType node.
     */
    private static SNode _quotation_createNode_3ist9o_a0b0a3() {
      SNode quotedNode_2 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_2 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_2;
    }

    /**
     * Result type: a BigDecimal ClassifierType, built fresh per call.
     */
    private static SNode _quotation_createNode_3ist9o_a0a1d() {
      SNode quotedNode_3 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_3 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_3;
    }
  }

  /**
   * Gives a multiplication with a BigDecimal left operand and an IntegerType right operand the
   * result BigDecimal. For example, price * 3 matches here. It is the mirror of provider c.
   */
  public static class CustomOverloadedOperationsTypesProvider_d extends OverloadedOperationsTypesProvider {

    /**
     * The left operand type is BigDecimal and the right is IntegerType, the opposite order to
     * provider c.
     */
    public CustomOverloadedOperationsTypesProvider_d(SAbstractConcept operationConcept) {
      myLeftOperandType = _quotation_createNode_3ist9o_a0a0a4();
      myRightOperandType = _quotation_createNode_3ist9o_a0b0a4();
      myOperationConcept = operationConcept;
      myLeftTypeIsExact = true;
      myRightTypeIsExact = true;
      myRightIsStrong = false;
      myLeftIsStrong = false;
      myRuleModelId = "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)";
      // The node id of the rule node that declared the BigDecimal-times-int overload.
      myRuleNodeId = "8172309840345061030";
    }

    /**
     * Ignores its parameters and returns a new BigDecimal type node.
     */
    public SNode getOperationType(SNode _param_operation, SNode _param_leftOperand, SNode _param_rightOperand) {
      return _quotation_createNode_3ist9o_a0a1e();
    }

    /**
     * Reports conflicts against this provider's own declaring rule.
     */
    public void reportConflict(IRuleConflictWarningProducer p) {
      p.produceWarning(myRuleModelId, myRuleNodeId);
    }

    /**
     * Left operand: BigDecimal ClassifierType with its classifier reference set through the
     * builder.
     */
    private static SNode _quotation_createNode_3ist9o_a0a0a4() {
      SNode quotedNode_1 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_1 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_1;
    }

    /**
     * Right operand: a bare IntegerType node. No reference is set.
     */
    private static SNode _quotation_createNode_3ist9o_a0b0a4() {
      SNode quotedNode_2 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"));
      quotedNode_2 = nodeBuilder.getResult();
      return quotedNode_2;
    }

    /**
     * Result type builder for this multiplication overload. It returns a new node per call.
     */
    private static SNode _quotation_createNode_3ist9o_a0a1e() {
      SNode quotedNode_3 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_3 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_3;
    }
  }

  /**
   * Gives a multiplication of two BigDecimal operands the result BigDecimal. For example, price *
   * rate with both typed BigDecimal matches here. It is the third of the MulExpression
   * registrations.
   */
  public static class CustomOverloadedOperationsTypesProvider_e extends OverloadedOperationsTypesProvider {

    /**
     * Both operand types are built as BigDecimal nodes. The IntegerType combinations are left to
     * providers c and d.
     */
    public CustomOverloadedOperationsTypesProvider_e(SAbstractConcept operationConcept) {
      myLeftOperandType = _quotation_createNode_3ist9o_a0a0a5();
      myRightOperandType = _quotation_createNode_3ist9o_a0b0a5();
      myOperationConcept = operationConcept;
      myLeftTypeIsExact = true;
      myRightTypeIsExact = true;
      myRightIsStrong = false;
      myLeftIsStrong = false;
      myRuleModelId = "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)";
      // The node id of the rule node that declared the BigDecimal-times-BigDecimal overload.
      myRuleNodeId = "8172309840345061041";
    }

    /**
     * Returns a freshly built BigDecimal type, independent of the operands passed in.
     */
    public SNode getOperationType(SNode _param_operation, SNode _param_leftOperand, SNode _param_rightOperand) {
      return _quotation_createNode_3ist9o_a0a1f();
    }

    /**
     * Uses the stored ids so the warning names this overload's rule.
     */
    public void reportConflict(IRuleConflictWarningProducer p) {
      p.produceWarning(myRuleModelId, myRuleNodeId);
    }

    /**
     * Left operand: BigDecimal ClassifierType.
     */
    private static SNode _quotation_createNode_3ist9o_a0a0a5() {
      SNode quotedNode_1 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_1 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_1;
    }

    /**
     * Right operand: BigDecimal ClassifierType, a separate node from the left.
     */
    private static SNode _quotation_createNode_3ist9o_a0b0a5() {
      SNode quotedNode_2 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_2 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_2;
    }

    /**
     * Result type for the BigDecimal product, built anew each call.
     */
    private static SNode _quotation_createNode_3ist9o_a0a1f() {
      SNode quotedNode_3 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_3 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_3;
    }
  }

  /**
   * Gives a division with a BigDecimal dividend and an IntegerType divisor the result BigDecimal.
   * For example, total / 4 with total typed BigDecimal matches here and is typed BigDecimal.
   */
  public static class CustomOverloadedOperationsTypesProvider_f extends OverloadedOperationsTypesProvider {

    /**
     * The left operand is BigDecimal and the right is IntegerType. Only this operand order is
     * registered for division in this descriptor.
     */
    public CustomOverloadedOperationsTypesProvider_f(SAbstractConcept operationConcept) {
      myLeftOperandType = _quotation_createNode_3ist9o_a0a0a6();
      myRightOperandType = _quotation_createNode_3ist9o_a0b0a6();
      myOperationConcept = operationConcept;
      myLeftTypeIsExact = true;
      myRightTypeIsExact = true;
      myRightIsStrong = false;
      myLeftIsStrong = false;
      myRuleModelId = "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)";
      // The node id of the rule node that declared the division overload.
      myRuleNodeId = "8172309840345061052";
    }

    /**
     * Always returns a new BigDecimal node, whatever the operand nodes hold.
     */
    public SNode getOperationType(SNode _param_operation, SNode _param_leftOperand, SNode _param_rightOperand) {
      return _quotation_createNode_3ist9o_a0a1g();
    }

    /**
     * Reports conflicts against this division provider's declaring rule.
     */
    public void reportConflict(IRuleConflictWarningProducer p) {
      p.produceWarning(myRuleModelId, myRuleNodeId);
    }

    /**
     * Dividend type: BigDecimal ClassifierType.
     */
    private static SNode _quotation_createNode_3ist9o_a0a0a6() {
      SNode quotedNode_1 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_1 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_1;
    }

    /**
     * Divisor type: a bare IntegerType node with no reference.
     */
    private static SNode _quotation_createNode_3ist9o_a0b0a6() {
      SNode quotedNode_2 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"));
      quotedNode_2 = nodeBuilder.getResult();
      return quotedNode_2;
    }

    /**
     * Result type for the division, rebuilt on every call.
     */
    private static SNode _quotation_createNode_3ist9o_a0a1g() {
      SNode quotedNode_3 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_3 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_3;
    }
  }

  /**
   * Gives the comparison concept the result BooleanType when both sides are BigDecimal. For
   * example, amount > limit with both typed BigDecimal is typed boolean. This is the only provider
   * here whose result is not BigDecimal.
   */
  public static class CustomOverloadedOperationsTypesProvider_g extends OverloadedOperationsTypesProvider {

    /**
     * Both operand types are BigDecimal nodes. The comparison concept was passed in from CONCEPTS
     * when the provider was created.
     */
    public CustomOverloadedOperationsTypesProvider_g(SAbstractConcept operationConcept) {
      myLeftOperandType = _quotation_createNode_3ist9o_a0a0a7();
      myRightOperandType = _quotation_createNode_3ist9o_a0b0a7();
      myOperationConcept = operationConcept;
      myLeftTypeIsExact = true;
      myRightTypeIsExact = true;
      myRightIsStrong = false;
      myLeftIsStrong = false;
      myRuleModelId = "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)";
      // The node id of the rule node that declared the comparison overload.
      myRuleNodeId = "8172309840345061063";
    }

    /**
     * Returns a new BooleanType node, not a BigDecimal one.
     */
    public SNode getOperationType(SNode _param_operation, SNode _param_leftOperand, SNode _param_rightOperand) {
      return _quotation_createNode_3ist9o_a0a1h();
    }

    /**
     * Passes this provider's stored model and node ids on, so comparison conflicts point at the
     * comparison rule.
     */
    public void reportConflict(IRuleConflictWarningProducer p) {
      p.produceWarning(myRuleModelId, myRuleNodeId);
    }

    /**
     * Left operand of the comparison: BigDecimal ClassifierType.
     */
    private static SNode _quotation_createNode_3ist9o_a0a0a7() {
      SNode quotedNode_1 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_1 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_1;
    }

    /**
     * Right operand of the comparison: BigDecimal ClassifierType.
     */
    private static SNode _quotation_createNode_3ist9o_a0b0a7() {
      SNode quotedNode_2 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      quotedNode_2 = nodeBuilder.getResult();
      nodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
      return quotedNode_2;
    }

    /**
     * Builds a bare BooleanType node. Like IntegerType it needs no reference, so the builder's
     * result is returned directly.
     */
    private static SNode _quotation_createNode_3ist9o_a0a1h() {
      SNode quotedNode_3 = null;
      SNodeBuilder nodeBuilder = new jetbrains.mps.smodel.builder.SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
      quotedNode_3 = nodeBuilder.getResult();
      return quotedNode_3;
    }
  }
}
