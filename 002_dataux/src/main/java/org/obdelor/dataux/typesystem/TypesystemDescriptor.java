/*
 * Registers this language's typesystem rules with the MPS typesystem runtime. The constructor
 * fills the two rule lists inherited from BaseHelginsDescriptor: 31 inference rules go into
 * myInferenceRules and 38 non-typesystem rules into myNonTypesystemRules. Each rule is a new
 * instance created while the descriptor is built. In each list the entries follow the
 * case-sensitive order of their rule class names.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.lang.typesystem.runtime.BaseHelginsDescriptor;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;

public class TypesystemDescriptor extends BaseHelginsDescriptor {
  /**
   * Each registration sits in its own brace block so the same local variable name can be reused
   * without a clash; the blocks have no other effect. Adding a rule means adding one more block of
   * the same shape to the matching list.
   */
  public TypesystemDescriptor() {
    {
      // Inference rules give nodes their types; every one here is a typeof_ rule named after a
      // single concept.
      InferenceRule_Runtime inferenceRule = new typeof_ApiJsonEndpoint_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      // ApiOperationResponse is one of five names found in both lists, along with CustomElement,
      // DateTimeDelegate, LabelFOption and OperationSpecialPropertyReference. Each of these gets
      // an inference rule here and a separate check rule further down.
      InferenceRule_Runtime inferenceRule = new typeof_ApiOperationResponse_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_AppTile_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      // Eight Delegate names get an inference rule: BigDecimal, DateTimeDateOnly, DateTime, Image,
      // Integer, LocalDate, String and Upload. ReferenceDelegate and StatusDelegate appear only
      // among the check rules.
      InferenceRule_Runtime inferenceRule = new typeof_BigDecimalDelegate_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      // CustomCsvFOption and its TableColParam companion in the next block are separate rules. The
      // same split into an option rule and a Param rule occurs again for SummaryLineFOption and
      // TableSummaryLineFOption.
      InferenceRule_Runtime inferenceRule = new typeof_CustomCsvFOption_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_CustomCsvFOptionTableColParam_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_CustomElement_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_DateTimeDateOnlyDelegate_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_DateTimeDelegate_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_DynColorConceptFunctionParameter_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_ImageDelegate_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_IntegerDelegate_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      // Among the check rules named after FOption names, only LabelFOption also has an inference
      // rule; IFOption and HookFOption are checked without one.
      InferenceRule_Runtime inferenceRule = new typeof_LabelFOption_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_LocalDateDelegate_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      // LocalPropertyReference, LocalROMemberReference and, further on, OperationPropertyReference
      // have only inference rules here. LocalSpecialPropertyReference has only a check rule.
      InferenceRule_Runtime inferenceRule = new typeof_LocalPropertyReference_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_LocalROMemberReference_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_OfficialAppName_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_OperationPropertyReference_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_OperationSpecialPropertyReference_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      // The three DOption inference rules here, OptionalDOption, OverwriteFormatDOption and
      // OverwriteLabelDOption, have no check counterpart. The DOption check rules cover
      // DelegateHookDOption, EditableDOption, HintDOption and IDOption instead.
      InferenceRule_Runtime inferenceRule = new typeof_OptionalDOption_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_OverwriteFormatDOption_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_OverwriteLabelDOption_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_StartupCommandCall_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_StringDelegate_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_SummaryLineFOption_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_SummaryLineFOptionParam_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_TabPane_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_TableSummaryLineFOption_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_TableSummaryLineFOptionParam_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_UploadDelegate_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      // Version is the last inference rule; every block after this one adds to
      // myNonTypesystemRules.
      InferenceRule_Runtime inferenceRule = new typeof_Version_InferenceRule();
      myInferenceRules.add(inferenceRule);
    }
    {
      // Non-typesystem rules run as checks over nodes and produce no types. These 38 use the same
      // block pattern and the same case-sensitive name order, which is why IOptionallyNamed comes
      // before Include.
      NonTypesystemRule_Runtime nonTypesystemRule = new check_ApiDescription_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_ApiGlobalVarDeclarationStatement_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_ApiImplContainer_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_ApiOperation_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_ApiOperationResponse_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_ApiVariable_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_AppUiModule_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      // AppUiModule and BatchJobModule are the module-named check rules apart from IModule and
      // IModuleOption; each is a rule instance of its own.
      NonTypesystemRule_Runtime nonTypesystemRule = new check_BatchJobModule_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_CustomElement_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_DateTimeDelegate_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_DelegateForm_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_DelegateHookDOption_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_EditableDOption_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_GridLayout_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_HintDOption_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_HookFOption_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      // Eight check rules, from IBindable to IOptionallyNamed, are named after I-prefixed names;
      // registration treats them the same as the rules around them.
      NonTypesystemRule_Runtime nonTypesystemRule = new check_IBindable_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_IDOption_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_IFOption_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_IHasDelegates_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_ILayout_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_IModule_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_IModuleOption_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_IOptionallyNamed_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_Include_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_LabelFOption_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_LocalSpecialPropertyReference_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_LocalVarDeclInApiImpContainer_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      // MenuCompoundAction and MenuSub are the only menu-named rules in either list.
      NonTypesystemRule_Runtime nonTypesystemRule = new check_MenuCompoundAction_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_MenuSub_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_OperationSpecialPropertyReference_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_OptDelayPair_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_OptIncludeBatchUi_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_PagePane_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_ReferenceDelegate_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_StatusColorPpOption_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      NonTypesystemRule_Runtime nonTypesystemRule = new check_StatusDelegate_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
    {
      // Table is the last registration; the constructor does nothing after filling both lists.
      NonTypesystemRule_Runtime nonTypesystemRule = new check_Table_NonTypesystemRule();
      myNonTypesystemRules.add(nonTypesystemRule);
    }
  }
}
