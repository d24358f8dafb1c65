package org.obdelor.objectflow.structure;

import java.util.Arrays;
import java.util.Collection;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConstrainedStringDatatypeDescriptor;
import jetbrains.mps.smodel.runtime.ConstrainedStringDatatypeDescriptorImpl;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;

/**
 * Holds one descriptor per concept, enumeration and constrained datatype of this language. It also
 * reports which languages this one extends and aggregates.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Field initializers run once per instance, top to bottom, before any constructor body. A
   * createDescriptorFor method that read another of these fields would see null for every field
   * declared below this one.
   */
  final ConceptDescriptor myConceptAction = createDescriptorForAction();
  final ConceptDescriptor myConceptActionDesc = createDescriptorForActionDesc();
  final ConceptDescriptor myConceptAllowNullStatusDeclOption = createDescriptorForAllowNullStatusDeclOption();
  final ConceptDescriptor myConceptBPMetaReference = createDescriptorForBPMetaReference();
  final ConceptDescriptor myConceptBPRefIdReference = createDescriptorForBPRefIdReference();
  final ConceptDescriptor myConceptBuilderExpression = createDescriptorForBuilderExpression();
  final ConceptDescriptor myConceptBusinessProperty = createDescriptorForBusinessProperty();
  final ConceptDescriptor myConceptCheckOptionRef = createDescriptorForCheckOptionRef();
  final ConceptDescriptor myConceptCheckedOutEntities = createDescriptorForCheckedOutEntities();
  final ConceptDescriptor myConceptColor = createDescriptorForColor();
  final ConceptDescriptor myConceptColorReference = createDescriptorForColorReference();
  final ConceptDescriptor myConceptColorStatusElemOption = createDescriptorForColorStatusElemOption();
  final ConceptDescriptor myConceptCommand = createDescriptorForCommand();
  final ConceptDescriptor myConceptCommandBackgroundOption = createDescriptorForCommandBackgroundOption();
  final ConceptDescriptor myConceptCommandCallBasis = createDescriptorForCommandCallBasis();
  final ConceptDescriptor myConceptCommandCreationInfo = createDescriptorForCommandCreationInfo();
  final ConceptDescriptor myConceptCommandCrtlStatement = createDescriptorForCommandCrtlStatement();
  final ConceptDescriptor myConceptCommandNoEscOption = createDescriptorForCommandNoEscOption();
  final ConceptDescriptor myConceptCommandNoPushNewTermOption = createDescriptorForCommandNoPushNewTermOption();
  final ConceptDescriptor myConceptCommandUrlOption = createDescriptorForCommandUrlOption();
  final ConceptDescriptor myConceptCommandUrlParamOption = createDescriptorForCommandUrlParamOption();
  final ConceptDescriptor myConceptCommandVoidStatementList = createDescriptorForCommandVoidStatementList();
  final ConceptDescriptor myConceptComponentsScanning = createDescriptorForComponentsScanning();
  final ConceptDescriptor myConceptContainer = createDescriptorForContainer();
  final ConceptDescriptor myConceptContainerParamReference = createDescriptorForContainerParamReference();
  final ConceptDescriptor myConceptContainerParameter = createDescriptorForContainerParameter();
  final ConceptDescriptor myConceptContainerVariable = createDescriptorForContainerVariable();
  final ConceptDescriptor myConceptContainerVariableReference = createDescriptorForContainerVariableReference();
  final ConceptDescriptor myConceptContainmentoption = createDescriptorForContainmentoption();
  final ConceptDescriptor myConceptDTO = createDescriptorForDTO();
  final ConceptDescriptor myConceptDateLiteral = createDescriptorForDateLiteral();
  final ConceptDescriptor myConceptDateTimeLiteral = createDescriptorForDateTimeLiteral();
  final ConceptDescriptor myConceptDeprecatedOption = createDescriptorForDeprecatedOption();
  final ConceptDescriptor myConceptDezimalLiteral = createDescriptorForDezimalLiteral();
  final ConceptDescriptor myConceptDoneCommand = createDescriptorForDoneCommand();
  final ConceptDescriptor myConceptEntity = createDescriptorForEntity();
  final ConceptDescriptor myConceptEqualPropertyReference = createDescriptorForEqualPropertyReference();
  final ConceptDescriptor myConceptGenTimeScanning = createDescriptorForGenTimeScanning();
  final ConceptDescriptor myConceptGuard = createDescriptorForGuard();
  final ConceptDescriptor myConceptHideOnDisabledLabelSpacOpt = createDescriptorForHideOnDisabledLabelSpacOpt();
  final ConceptDescriptor myConceptIAction = createDescriptorForIAction();
  final ConceptDescriptor myConceptIActionProvider = createDescriptorForIActionProvider();
  final ConceptDescriptor myConceptIBuilderElement = createDescriptorForIBuilderElement();
  final ConceptDescriptor myConceptICanHaveColor = createDescriptorForICanHaveColor();
  final ConceptDescriptor myConceptICanRunCommands = createDescriptorForICanRunCommands();
  final ConceptDescriptor myConceptICommandOption = createDescriptorForICommandOption();
  final ConceptDescriptor myConceptIFormatString = createDescriptorForIFormatString();
  final ConceptDescriptor myConceptILabelSpecificationOption = createDescriptorForILabelSpecificationOption();
  final ConceptDescriptor myConceptIOFXConfigElement = createDescriptorForIOFXConfigElement();
  final ConceptDescriptor myConceptIOFXConfigInstanceElement = createDescriptorForIOFXConfigInstanceElement();
  /**
   * Enumerations and the constrained datatype are kept in their own fields. getDescriptors does
   * not return them.
   */
  final EnumerationDescriptor myEnumerationCheckedOutEntitiesType = new EnumerationDescriptor_CheckedOutEntitiesType();
  final EnumerationDescriptor myEnumerationCmdTermType = new EnumerationDescriptor_CmdTermType();
  final EnumerationDescriptor myEnumerationCommandHotKeys = new EnumerationDescriptor_CommandHotKeys();
  final EnumerationDescriptor myEnumerationCommandType = new EnumerationDescriptor_CommandType();
  final EnumerationDescriptor myEnumerationConclusionSaveType = new EnumerationDescriptor_ConclusionSaveType();
  final EnumerationDescriptor myEnumerationHotkey = new EnumerationDescriptor_Hotkey();
  final EnumerationDescriptor myEnumerationHotkeyModifier = new EnumerationDescriptor_HotkeyModifier();
  final EnumerationDescriptor myEnumerationLogLevels = new EnumerationDescriptor_LogLevels();
  final EnumerationDescriptor myEnumerationMergeObjType = new EnumerationDescriptor_MergeObjType();
  final EnumerationDescriptor myEnumerationMergeSessionType = new EnumerationDescriptor_MergeSessionType();
  final EnumerationDescriptor myEnumerationO2CommandType = new EnumerationDescriptor_O2CommandType();
  final EnumerationDescriptor myEnumerationO2WindowTitleType = new EnumerationDescriptor_O2WindowTitleType();
  final EnumerationDescriptor myEnumerationOFXRunCmdPageBoundObject = new EnumerationDescriptor_OFXRunCmdPageBoundObject();
  final EnumerationDescriptor myEnumerationPrintType = new EnumerationDescriptor_PrintType();
  /**
   * Values of this datatype must match the pattern, which needs a digit, a dot and a trailing
   * "bd". "12.5bd", "-3.bd" and "1.0E-3bd" match; "12bd" fails because it has no dot. The "E" and
   * the sign after it are matched separately, so "1.5-3bd" also matches. The third id equals the
   * node id at the end of the reference string, so the two must be changed together.
   */
  final ConstrainedStringDatatypeDescriptor myCSDatatype_DezimalNumberValue = new ConstrainedStringDatatypeDescriptorImpl(-1438478098872647182L, -8899840368585285001L, 271985905035061743L, "_DezimalNumberValue", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/271985905035061743", "-?[0-9]+\\.[0-9]*E?-?[0-9]*bd");

  /**
   * Built once per descriptor instance, alongside the concept fields.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();
  
  @Override
  public void reportDependencies(Dependencies dependencies) {
    // Each language is named by a pair of longs plus its name. A language that is listed as both
    // extended and aggregated must use the same pair in both calls, as baseLanguage, manmap and
    // lang.core do here.
    dependencies.extendedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
    dependencies.extendedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
    dependencies.extendedLanguage(6533198583024797571L, -5622828788674067564L, "org.obdelor.manmap");
    // execution.util is only extended, and lang.text below is only aggregated. Moving a language
    // between the two lists changes what is reported for it.
    dependencies.extendedLanguage(5525638636287967733L, -8459132261929236328L, "jetbrains.mps.execution.util");
    // The aggregated languages are reported after all the extended ones. They do not follow the
    // order of the extended calls.
    dependencies.aggregatedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
    dependencies.aggregatedLanguage(6533198583024797571L, -5622828788674067564L, "org.obdelor.manmap");
    dependencies.aggregatedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
    dependencies.aggregatedLanguage(-4036523103261015289L, -8525114440436176696L, "jetbrains.mps.lang.text");
  }
  
  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    // Each call wraps a new array of the current field values, so callers cannot replace these
    // fields through the result. The list has a fixed size, and add or remove on it throws
    // UnsupportedOperationException. Entries are in alphabetical order by concept name. A new
    // concept needs both a field and an entry here, or it is left out of the result.
    return Arrays.asList(myConceptAction, myConceptActionDesc, myConceptAllowNullStatusDeclOption, myConceptBPMetaReference, myConceptBPRefIdReference, myConceptBuilderExpression, myConceptBusinessProperty, myConceptCheckOptionRef, myConceptCheckedOutEntities, myConceptColor, myConceptColorReference, myConceptColorStatusElemOption, myConceptCommand, myConceptCommandBackgroundOption, myConceptCommandCallBasis, myConceptCommandCreationInfo, myConceptCommandCrtlStatement, myConceptCommandNoEscOption, myConceptCommandNoPushNewTermOption, myConceptCommandUrlOption, myConceptCommandUrlParamOption, myConceptCommandVoidStatementList, myConceptComponentsScanning, myConceptContainer, myConceptContainerParamReference, myConceptContainerParameter, myConceptContainerVariable, myConceptContainerVariableReference, myConceptContainmentoption, myConceptDTO, myConceptDateLiteral, myConceptDateTimeLiteral, myConceptDeprecatedOption, myConceptDezimalLiteral, myConceptDoneCommand, myConceptEntity, myConceptEqualPropertyReference, myConceptGenTimeScanning, myConceptGuard, myConceptHideOnDisabledLabelSpacOpt, myConceptIAction, myConceptIActionProvider, myConceptIBuilderElement, myConceptICanHaveColor, myConceptICanRunCommands, myConceptICommandOption, myConceptIFormatString, myConceptILabelSpecificationOption, myConceptIOFXConfigElement, myConceptIOFXConfigInstanceElement, myConceptIOFXConfigNamedElement, myConceptIOFXConfigScope, myConceptIOFXDependencyResolutionStrategy, myConceptIOFXExceptionStrategyMember, myConceptIOFXObject, myConceptIOFXParameterized, myConceptIOFXRContextVarDeclaration, myConceptIOFXRunCmdCreateInfoReferencing, myConceptIOFXStratBehaviour, myConceptIOFXTestSuitContent, myConceptIOFXTestSuitOption, myConceptIPermissionCmd, myConceptIPermissionReference, myConceptIPlatform, myConceptIRangeOption, myConceptIRevertableReference, myConceptIRole, myConceptISelected, myConceptISelectionsAvailable, myConceptISimdOption, myConceptISpaceNamed, myConceptIStatusConstOperation, myConceptIStatusDeclarationOption, myConceptIStatusElementOption, myConceptITransactionAware, myConceptIVslCancelParam, myConceptIdentity, myConceptIdentityReference, myConceptIsNull, myConceptIsPlatform, myConceptLabel, myConceptLabelFormatString, myConceptLabelSpecification, myConceptLengthOption, myConceptListBuilderElement, myConceptLogStatement, myConceptLogStatementProperty, myConceptMergeInto, myConceptMultiString, myConceptNotPersistedOption, myConceptOFXClearInboxStratBehaviour, myConceptOFXConfig, myConceptOFXConfigConstructorArg, myConceptOFXConfigEmpty, myConceptOFXConfigInclude, myConceptOFXConfigInstance, myConceptOFXConfigInstanceValue, myConceptOFXConfigPlainText, myConceptOFXConfigPrimary, myConceptOFXConfigPropOverwrite, myConceptOFXConfigProperty, myConceptOFXConfigSection, myConceptOFXConsRestartStratBehaviour, myConceptOFXConsumerCmdCallContext, myConceptOFXConsumerContext, myConceptOFXDelayStratBehaviour, myConceptOFXDocumentation, myConceptOFXDocumentationLine, myConceptOFXExceptionStrategy, myConceptOFXExceptionStrategyInclude, myConceptOFXProducerConsumerPair, myConceptOFXProducerContext, myConceptOFXReAddInboxStratBehaviour, myConceptOFXRunCmd, myConceptOFXRunCmdCreateInfoRef, myConceptOFXRunCmdPage, myConceptOFXRunCmdStatementList, myConceptOFXRunCmdSuccessorHandler, myConceptOFXRunCmdVarRef, myConceptOFXSilentNoLogStratBehaviour, myConceptOFXStrategyForException, myConceptOFXTestDateTimeOption, myConceptOFXTestFailInAttribue, myConceptOFXTestMethod, myConceptOFXTestMethodCallExp, myConceptOFXTestNewSessionExpression, myConceptOFXTestPathOption, myConceptOFXTestPathReference, myConceptOFXTestPrintStatement, myConceptOFXTestRunFileStatement, myConceptOFXTestSuit, myConceptOFXTestSuitDebugOption, myConceptOFXTestSuitDefaultDateTimeOption, myConceptOFXTestSuitDependentOption, myConceptOFXTestSuitIncludeSuit, myConceptOFXTestSuitNoExecOption, myConceptOFXVoidStatementList, myConceptObjectMeta, myConceptOnCreationStatusElemOption, myConceptOnStatement, myConceptOnStatementCase, myConceptOpenPermissionCmd, myConceptOpenSavePermissionCmd, myConceptOperationCall, myConceptOppositeOption, myConceptOptionalAsStatusDeclOption, myConceptPageCmdTermConceptFunction, myConceptPageCmdTermConceptFuntionParamChild, myConceptPageCmdTermConceptFuntionParamPushed, myConceptPageCmdTermConceptFuntionParamTermOk, myConceptPageCmdTermHandler, myConceptPageCommand, myConceptPageConclusion, myConceptPageCrtl, myConceptPageInitConceptFunc, myConceptPagePaneActionProviderLink, myConceptPageScopeConceptFunc, myConceptPermissionHasReference, myConceptPlatformAwareMultiString, myConceptPlatformDeclaration, myConceptPlatformExtended, myConceptPlatformMultiString, myConceptPrecondition, myConceptProblemMessage, myConceptPushObject, myConceptRangeOption, myConceptReferenceScopeConceptFunc, myConceptRolesAndPermissions, myConceptScope, myConceptScopeFunc, myConceptScopeReference, myConceptSelectedList, myConceptSelectedObject, myConceptService, myConceptServiceInstanceMethodDeclaration, myConceptSession, myConceptSessionOperationAdd, myConceptSessionQueueNextCommand, myConceptSimdApiMethod, myConceptSimdToSessionOps, myConceptSimpleBuilderElement, myConceptStaticRessources, myConceptStaticRole, myConceptStaticRoleFunc, myConceptStaticRoleReference, myConceptStatusAllElements, myConceptStatusConstReference, myConceptStatusDeclaration, myConceptStatusElement, myConceptStatusElementReference, myConceptStatusFromDbValue, myConceptStatusOfOperator, myConceptStatusType, myConceptStringFormatString, myConceptStringLiteralTransAttribut, myConceptSuccessorCommandCall, myConceptTermOkParameter, myConceptTranslatedMultiString, myConceptTranslatedStringLiteral, myConceptUserAuthSession, myConceptUserEnvironmentParameter, myConceptUserNameParameter, myConceptUserPasswordParameter, myConceptValidationStatement, myConceptValueObject, myConceptVslCancelExParam, myConceptVslCancelMsgParam, myConceptVslProblemsParam, myConceptWhenNullOnDbStatusElemOption, myConceptWhenUndefinedStatusElemOption);
  }
}
