/*
 * Declares the structure of the org.obdelor.objectflow MPS language to the runtime. It holds 210
 * concept descriptors, 14 enumeration descriptors and one constrained string datatype, all built
 * once in field initializers when the aspect is created. Each private static factory fills a
 * ConceptDescriptorBuilder2 with the concept's identity, superconcept, interfaces, properties,
 * references, children and alias, and names every related concept only by numeric id, so factories
 * never call one another and run in any order. getDescriptors and getDataTypeDescriptors hand out
 * the whole sets. getDescriptor and internalIndex find one concept through LanguageConceptSwitch,
 * whose numbering must follow the field order.
 */
package org.obdelor.objectflow.structure;

import java.util.Arrays;
import java.util.Collection;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptKind;
import jetbrains.mps.smodel.runtime.ConstrainedStringDatatypeDescriptor;
import jetbrains.mps.smodel.runtime.ConstrainedStringDatatypeDescriptorImpl;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.StaticScope;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Structure aspect of the language. Every descriptor is kept in a final field, so each lookup
 * returns the same object built at construction instead of rebuilding it. Factories point at
 * related concepts by id rather than by field, so a concept can reference one whose field is
 * declared further down.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Concept descriptors, one per concept, in character-code order of the concept name; for example
   * CheckOptionRef comes before CheckedOutEntities and DTO before DateLiteral. getDescriptors
   * lists this same order, and getDescriptor maps case 0 to the first field and case 209 to the
   * last. A concept added or removed here has to go in at the same position in getDescriptors, in
   * the getDescriptor switch and in the numbering LanguageConceptSwitch.index returns.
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
  final ConceptDescriptor myConceptIOFXConfigNamedElement = createDescriptorForIOFXConfigNamedElement();
  final ConceptDescriptor myConceptIOFXConfigScope = createDescriptorForIOFXConfigScope();
  final ConceptDescriptor myConceptIOFXDependencyResolutionStrategy = createDescriptorForIOFXDependencyResolutionStrategy();
  final ConceptDescriptor myConceptIOFXExceptionStrategyMember = createDescriptorForIOFXExceptionStrategyMember();
  final ConceptDescriptor myConceptIOFXObject = createDescriptorForIOFXObject();
  final ConceptDescriptor myConceptIOFXParameterized = createDescriptorForIOFXParameterized();
  final ConceptDescriptor myConceptIOFXRContextVarDeclaration = createDescriptorForIOFXRContextVarDeclaration();
  final ConceptDescriptor myConceptIOFXRunCmdCreateInfoReferencing = createDescriptorForIOFXRunCmdCreateInfoReferencing();
  final ConceptDescriptor myConceptIOFXStratBehaviour = createDescriptorForIOFXStratBehaviour();
  final ConceptDescriptor myConceptIOFXTestSuitContent = createDescriptorForIOFXTestSuitContent();
  final ConceptDescriptor myConceptIOFXTestSuitOption = createDescriptorForIOFXTestSuitOption();
  final ConceptDescriptor myConceptIPermissionCmd = createDescriptorForIPermissionCmd();
  final ConceptDescriptor myConceptIPermissionReference = createDescriptorForIPermissionReference();
  final ConceptDescriptor myConceptIPlatform = createDescriptorForIPlatform();
  final ConceptDescriptor myConceptIRangeOption = createDescriptorForIRangeOption();
  final ConceptDescriptor myConceptIRevertableReference = createDescriptorForIRevertableReference();
  final ConceptDescriptor myConceptIRole = createDescriptorForIRole();
  final ConceptDescriptor myConceptISelected = createDescriptorForISelected();
  final ConceptDescriptor myConceptISelectionsAvailable = createDescriptorForISelectionsAvailable();
  final ConceptDescriptor myConceptISimdOption = createDescriptorForISimdOption();
  final ConceptDescriptor myConceptISpaceNamed = createDescriptorForISpaceNamed();
  final ConceptDescriptor myConceptIStatusConstOperation = createDescriptorForIStatusConstOperation();
  final ConceptDescriptor myConceptIStatusDeclarationOption = createDescriptorForIStatusDeclarationOption();
  final ConceptDescriptor myConceptIStatusElementOption = createDescriptorForIStatusElementOption();
  final ConceptDescriptor myConceptITransactionAware = createDescriptorForITransactionAware();
  final ConceptDescriptor myConceptIVslCancelParam = createDescriptorForIVslCancelParam();
  final ConceptDescriptor myConceptIdentity = createDescriptorForIdentity();
  final ConceptDescriptor myConceptIdentityReference = createDescriptorForIdentityReference();
  final ConceptDescriptor myConceptIsNull = createDescriptorForIsNull();
  final ConceptDescriptor myConceptIsPlatform = createDescriptorForIsPlatform();
  final ConceptDescriptor myConceptLabel = createDescriptorForLabel();
  final ConceptDescriptor myConceptLabelFormatString = createDescriptorForLabelFormatString();
  final ConceptDescriptor myConceptLabelSpecification = createDescriptorForLabelSpecification();
  final ConceptDescriptor myConceptLengthOption = createDescriptorForLengthOption();
  final ConceptDescriptor myConceptListBuilderElement = createDescriptorForListBuilderElement();
  final ConceptDescriptor myConceptLogStatement = createDescriptorForLogStatement();
  final ConceptDescriptor myConceptLogStatementProperty = createDescriptorForLogStatementProperty();
  final ConceptDescriptor myConceptMergeInto = createDescriptorForMergeInto();
  final ConceptDescriptor myConceptMultiString = createDescriptorForMultiString();
  final ConceptDescriptor myConceptNotPersistedOption = createDescriptorForNotPersistedOption();
  final ConceptDescriptor myConceptOFXClearInboxStratBehaviour = createDescriptorForOFXClearInboxStratBehaviour();
  final ConceptDescriptor myConceptOFXConfig = createDescriptorForOFXConfig();
  final ConceptDescriptor myConceptOFXConfigConstructorArg = createDescriptorForOFXConfigConstructorArg();
  final ConceptDescriptor myConceptOFXConfigEmpty = createDescriptorForOFXConfigEmpty();
  final ConceptDescriptor myConceptOFXConfigInclude = createDescriptorForOFXConfigInclude();
  final ConceptDescriptor myConceptOFXConfigInstance = createDescriptorForOFXConfigInstance();
  final ConceptDescriptor myConceptOFXConfigInstanceValue = createDescriptorForOFXConfigInstanceValue();
  final ConceptDescriptor myConceptOFXConfigPlainText = createDescriptorForOFXConfigPlainText();
  final ConceptDescriptor myConceptOFXConfigPrimary = createDescriptorForOFXConfigPrimary();
  final ConceptDescriptor myConceptOFXConfigPropOverwrite = createDescriptorForOFXConfigPropOverwrite();
  final ConceptDescriptor myConceptOFXConfigProperty = createDescriptorForOFXConfigProperty();
  final ConceptDescriptor myConceptOFXConfigSection = createDescriptorForOFXConfigSection();
  final ConceptDescriptor myConceptOFXConsRestartStratBehaviour = createDescriptorForOFXConsRestartStratBehaviour();
  final ConceptDescriptor myConceptOFXConsumerCmdCallContext = createDescriptorForOFXConsumerCmdCallContext();
  final ConceptDescriptor myConceptOFXConsumerContext = createDescriptorForOFXConsumerContext();
  final ConceptDescriptor myConceptOFXDelayStratBehaviour = createDescriptorForOFXDelayStratBehaviour();
  final ConceptDescriptor myConceptOFXDocumentation = createDescriptorForOFXDocumentation();
  final ConceptDescriptor myConceptOFXDocumentationLine = createDescriptorForOFXDocumentationLine();
  final ConceptDescriptor myConceptOFXExceptionStrategy = createDescriptorForOFXExceptionStrategy();
  final ConceptDescriptor myConceptOFXExceptionStrategyInclude = createDescriptorForOFXExceptionStrategyInclude();
  final ConceptDescriptor myConceptOFXProducerConsumerPair = createDescriptorForOFXProducerConsumerPair();
  final ConceptDescriptor myConceptOFXProducerContext = createDescriptorForOFXProducerContext();
  final ConceptDescriptor myConceptOFXReAddInboxStratBehaviour = createDescriptorForOFXReAddInboxStratBehaviour();
  final ConceptDescriptor myConceptOFXRunCmd = createDescriptorForOFXRunCmd();
  final ConceptDescriptor myConceptOFXRunCmdCreateInfoRef = createDescriptorForOFXRunCmdCreateInfoRef();
  final ConceptDescriptor myConceptOFXRunCmdPage = createDescriptorForOFXRunCmdPage();
  final ConceptDescriptor myConceptOFXRunCmdStatementList = createDescriptorForOFXRunCmdStatementList();
  final ConceptDescriptor myConceptOFXRunCmdSuccessorHandler = createDescriptorForOFXRunCmdSuccessorHandler();
  final ConceptDescriptor myConceptOFXRunCmdVarRef = createDescriptorForOFXRunCmdVarRef();
  final ConceptDescriptor myConceptOFXSilentNoLogStratBehaviour = createDescriptorForOFXSilentNoLogStratBehaviour();
  final ConceptDescriptor myConceptOFXStrategyForException = createDescriptorForOFXStrategyForException();
  final ConceptDescriptor myConceptOFXTestDateTimeOption = createDescriptorForOFXTestDateTimeOption();
  final ConceptDescriptor myConceptOFXTestFailInAttribue = createDescriptorForOFXTestFailInAttribue();
  final ConceptDescriptor myConceptOFXTestMethod = createDescriptorForOFXTestMethod();
  final ConceptDescriptor myConceptOFXTestMethodCallExp = createDescriptorForOFXTestMethodCallExp();
  final ConceptDescriptor myConceptOFXTestNewSessionExpression = createDescriptorForOFXTestNewSessionExpression();
  final ConceptDescriptor myConceptOFXTestPathOption = createDescriptorForOFXTestPathOption();
  final ConceptDescriptor myConceptOFXTestPathReference = createDescriptorForOFXTestPathReference();
  final ConceptDescriptor myConceptOFXTestPrintStatement = createDescriptorForOFXTestPrintStatement();
  final ConceptDescriptor myConceptOFXTestRunFileStatement = createDescriptorForOFXTestRunFileStatement();
  final ConceptDescriptor myConceptOFXTestSuit = createDescriptorForOFXTestSuit();
  final ConceptDescriptor myConceptOFXTestSuitDebugOption = createDescriptorForOFXTestSuitDebugOption();
  final ConceptDescriptor myConceptOFXTestSuitDefaultDateTimeOption = createDescriptorForOFXTestSuitDefaultDateTimeOption();
  final ConceptDescriptor myConceptOFXTestSuitDependentOption = createDescriptorForOFXTestSuitDependentOption();
  final ConceptDescriptor myConceptOFXTestSuitIncludeSuit = createDescriptorForOFXTestSuitIncludeSuit();
  final ConceptDescriptor myConceptOFXTestSuitNoExecOption = createDescriptorForOFXTestSuitNoExecOption();
  final ConceptDescriptor myConceptOFXVoidStatementList = createDescriptorForOFXVoidStatementList();
  final ConceptDescriptor myConceptObjectMeta = createDescriptorForObjectMeta();
  final ConceptDescriptor myConceptOnCreationStatusElemOption = createDescriptorForOnCreationStatusElemOption();
  final ConceptDescriptor myConceptOnStatement = createDescriptorForOnStatement();
  final ConceptDescriptor myConceptOnStatementCase = createDescriptorForOnStatementCase();
  final ConceptDescriptor myConceptOpenPermissionCmd = createDescriptorForOpenPermissionCmd();
  final ConceptDescriptor myConceptOpenSavePermissionCmd = createDescriptorForOpenSavePermissionCmd();
  final ConceptDescriptor myConceptOperationCall = createDescriptorForOperationCall();
  final ConceptDescriptor myConceptOppositeOption = createDescriptorForOppositeOption();
  final ConceptDescriptor myConceptOptionalAsStatusDeclOption = createDescriptorForOptionalAsStatusDeclOption();
  final ConceptDescriptor myConceptPageCmdTermConceptFunction = createDescriptorForPageCmdTermConceptFunction();
  final ConceptDescriptor myConceptPageCmdTermConceptFuntionParamChild = createDescriptorForPageCmdTermConceptFuntionParamChild();
  final ConceptDescriptor myConceptPageCmdTermConceptFuntionParamPushed = createDescriptorForPageCmdTermConceptFuntionParamPushed();
  final ConceptDescriptor myConceptPageCmdTermConceptFuntionParamTermOk = createDescriptorForPageCmdTermConceptFuntionParamTermOk();
  final ConceptDescriptor myConceptPageCmdTermHandler = createDescriptorForPageCmdTermHandler();
  final ConceptDescriptor myConceptPageCommand = createDescriptorForPageCommand();
  final ConceptDescriptor myConceptPageConclusion = createDescriptorForPageConclusion();
  final ConceptDescriptor myConceptPageCrtl = createDescriptorForPageCrtl();
  final ConceptDescriptor myConceptPageInitConceptFunc = createDescriptorForPageInitConceptFunc();
  final ConceptDescriptor myConceptPagePaneActionProviderLink = createDescriptorForPagePaneActionProviderLink();
  final ConceptDescriptor myConceptPageScopeConceptFunc = createDescriptorForPageScopeConceptFunc();
  final ConceptDescriptor myConceptPermissionHasReference = createDescriptorForPermissionHasReference();
  final ConceptDescriptor myConceptPlatformAwareMultiString = createDescriptorForPlatformAwareMultiString();
  final ConceptDescriptor myConceptPlatformDeclaration = createDescriptorForPlatformDeclaration();
  final ConceptDescriptor myConceptPlatformExtended = createDescriptorForPlatformExtended();
  final ConceptDescriptor myConceptPlatformMultiString = createDescriptorForPlatformMultiString();
  final ConceptDescriptor myConceptPrecondition = createDescriptorForPrecondition();
  final ConceptDescriptor myConceptProblemMessage = createDescriptorForProblemMessage();
  final ConceptDescriptor myConceptPushObject = createDescriptorForPushObject();
  final ConceptDescriptor myConceptRangeOption = createDescriptorForRangeOption();
  final ConceptDescriptor myConceptReferenceScopeConceptFunc = createDescriptorForReferenceScopeConceptFunc();
  final ConceptDescriptor myConceptRolesAndPermissions = createDescriptorForRolesAndPermissions();
  final ConceptDescriptor myConceptScope = createDescriptorForScope();
  final ConceptDescriptor myConceptScopeFunc = createDescriptorForScopeFunc();
  final ConceptDescriptor myConceptScopeReference = createDescriptorForScopeReference();
  final ConceptDescriptor myConceptSelectedList = createDescriptorForSelectedList();
  final ConceptDescriptor myConceptSelectedObject = createDescriptorForSelectedObject();
  final ConceptDescriptor myConceptService = createDescriptorForService();
  final ConceptDescriptor myConceptServiceInstanceMethodDeclaration = createDescriptorForServiceInstanceMethodDeclaration();
  final ConceptDescriptor myConceptSession = createDescriptorForSession();
  final ConceptDescriptor myConceptSessionOperationAdd = createDescriptorForSessionOperationAdd();
  final ConceptDescriptor myConceptSessionQueueNextCommand = createDescriptorForSessionQueueNextCommand();
  final ConceptDescriptor myConceptSimdApiMethod = createDescriptorForSimdApiMethod();
  final ConceptDescriptor myConceptSimdToSessionOps = createDescriptorForSimdToSessionOps();
  final ConceptDescriptor myConceptSimpleBuilderElement = createDescriptorForSimpleBuilderElement();
  final ConceptDescriptor myConceptStaticRessources = createDescriptorForStaticRessources();
  final ConceptDescriptor myConceptStaticRole = createDescriptorForStaticRole();
  final ConceptDescriptor myConceptStaticRoleFunc = createDescriptorForStaticRoleFunc();
  final ConceptDescriptor myConceptStaticRoleReference = createDescriptorForStaticRoleReference();
  final ConceptDescriptor myConceptStatusAllElements = createDescriptorForStatusAllElements();
  final ConceptDescriptor myConceptStatusConstReference = createDescriptorForStatusConstReference();
  final ConceptDescriptor myConceptStatusDeclaration = createDescriptorForStatusDeclaration();
  final ConceptDescriptor myConceptStatusElement = createDescriptorForStatusElement();
  final ConceptDescriptor myConceptStatusElementReference = createDescriptorForStatusElementReference();
  final ConceptDescriptor myConceptStatusFromDbValue = createDescriptorForStatusFromDbValue();
  final ConceptDescriptor myConceptStatusOfOperator = createDescriptorForStatusOfOperator();
  final ConceptDescriptor myConceptStatusType = createDescriptorForStatusType();
  final ConceptDescriptor myConceptStringFormatString = createDescriptorForStringFormatString();
  final ConceptDescriptor myConceptStringLiteralTransAttribut = createDescriptorForStringLiteralTransAttribut();
  final ConceptDescriptor myConceptSuccessorCommandCall = createDescriptorForSuccessorCommandCall();
  final ConceptDescriptor myConceptTermOkParameter = createDescriptorForTermOkParameter();
  final ConceptDescriptor myConceptTranslatedMultiString = createDescriptorForTranslatedMultiString();
  final ConceptDescriptor myConceptTranslatedStringLiteral = createDescriptorForTranslatedStringLiteral();
  final ConceptDescriptor myConceptUserAuthSession = createDescriptorForUserAuthSession();
  final ConceptDescriptor myConceptUserEnvironmentParameter = createDescriptorForUserEnvironmentParameter();
  final ConceptDescriptor myConceptUserNameParameter = createDescriptorForUserNameParameter();
  final ConceptDescriptor myConceptUserPasswordParameter = createDescriptorForUserPasswordParameter();
  final ConceptDescriptor myConceptValidationStatement = createDescriptorForValidationStatement();
  final ConceptDescriptor myConceptValueObject = createDescriptorForValueObject();
  final ConceptDescriptor myConceptVslCancelExParam = createDescriptorForVslCancelExParam();
  final ConceptDescriptor myConceptVslCancelMsgParam = createDescriptorForVslCancelMsgParam();
  final ConceptDescriptor myConceptVslProblemsParam = createDescriptorForVslProblemsParam();
  final ConceptDescriptor myConceptWhenNullOnDbStatusElemOption = createDescriptorForWhenNullOnDbStatusElemOption();
  final ConceptDescriptor myConceptWhenUndefinedStatusElemOption = createDescriptorForWhenUndefinedStatusElemOption();
  /**
   * Enumeration datatypes, each an instance of its own EnumerationDescriptor_ class. Only
   * getDataTypeDescriptors uses these fields. Properties name their datatype by id through
   * MetaIdFactory.dataTypeId and never through a field.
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
   * Constrained string datatype whose id 271985905035061743L is the one DezimalLiteral.value uses
   * as its type. A value must fit -?[0-9]+\.[0-9]*E?-?[0-9]*bd. Traced: 12.5bd is digits 12, dot,
   * digit 5, no exponent, then bd, so it fits; -3.E-2bd fits through the sign, an empty fraction
   * and exponent -2. 12bd fails because a dot must follow the integer digits, and 12.5 fails
   * because it has no bd.
   */
  final ConstrainedStringDatatypeDescriptor myCSDatatype_DezimalNumberValue = new ConstrainedStringDatatypeDescriptorImpl(-1438478098872647182L, -8899840368585285001L, 271985905035061743L, "_DezimalNumberValue", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/271985905035061743", "-?[0-9]+\\.[0-9]*E?-?[0-9]*bd");

  /**
   * Turns a concept id or concept into the position used by getDescriptor's switch. internalIndex
   * shares this instance, so both methods use one numbering.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();
  
  /**
   * Tells the runtime which languages this one depends on. extendedLanguage covers languages whose
   * concepts the descriptors build on, and aggregatedLanguage covers languages whose nodes may
   * appear in this language's models. Each call pairs a two-long language id with its name. The
   * same pairs turn up below in super_, parent and target calls whenever a descriptor points at a
   * concept of another language; for example the baseLanguage pair names the superconcept of most
   * expressions and statements here.
   */
  @Override
  public void reportDependencies(Dependencies dependencies) {
    dependencies.extendedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
    dependencies.extendedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
    dependencies.extendedLanguage(6533198583024797571L, -5622828788674067564L, "org.obdelor.manmap");
    // jetbrains.mps.execution.util is declared only as an extended language. It does not appear in
    // the aggregated list below.
    dependencies.extendedLanguage(5525638636287967733L, -8459132261929236328L, "jetbrains.mps.execution.util");
    // baseLanguage, org.obdelor.manmap and lang.core are declared both as extended and as
    // aggregated, so their concepts serve as superconcepts and can also appear as nodes.
    dependencies.aggregatedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
    dependencies.aggregatedLanguage(6533198583024797571L, -5622828788674067564L, "org.obdelor.manmap");
    dependencies.aggregatedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
    // jetbrains.mps.lang.text is only aggregated. Its id pair is the target of
    // OFXDocumentation.singleLines, so lang.text nodes may be children there without this language
    // extending lang.text.
    dependencies.aggregatedLanguage(-4036523103261015289L, -8525114440436176696L, "jetbrains.mps.lang.text");
  }
  
  /**
   * Returns all 210 concept descriptors in field order. Arrays.asList gives a fixed-size list over
   * a new array of the current field values: callers can read and replace entries, but add or
   * remove throws UnsupportedOperationException. A concept whose field is missing here cannot be
   * found by anything that enumerates the language's concepts.
   */
  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return Arrays.asList(myConceptAction, myConceptActionDesc, myConceptAllowNullStatusDeclOption, myConceptBPMetaReference, myConceptBPRefIdReference, myConceptBuilderExpression, myConceptBusinessProperty, myConceptCheckOptionRef, myConceptCheckedOutEntities, myConceptColor, myConceptColorReference, myConceptColorStatusElemOption, myConceptCommand, myConceptCommandBackgroundOption, myConceptCommandCallBasis, myConceptCommandCreationInfo, myConceptCommandCrtlStatement, myConceptCommandNoEscOption, myConceptCommandNoPushNewTermOption, myConceptCommandUrlOption, myConceptCommandUrlParamOption, myConceptCommandVoidStatementList, myConceptComponentsScanning, myConceptContainer, myConceptContainerParamReference, myConceptContainerParameter, myConceptContainerVariable, myConceptContainerVariableReference, myConceptContainmentoption, myConceptDTO, myConceptDateLiteral, myConceptDateTimeLiteral, myConceptDeprecatedOption, myConceptDezimalLiteral, myConceptDoneCommand, myConceptEntity, myConceptEqualPropertyReference, myConceptGenTimeScanning, myConceptGuard, myConceptHideOnDisabledLabelSpacOpt, myConceptIAction, myConceptIActionProvider, myConceptIBuilderElement, myConceptICanHaveColor, myConceptICanRunCommands, myConceptICommandOption, myConceptIFormatString, myConceptILabelSpecificationOption, myConceptIOFXConfigElement, myConceptIOFXConfigInstanceElement, myConceptIOFXConfigNamedElement, myConceptIOFXConfigScope, myConceptIOFXDependencyResolutionStrategy, myConceptIOFXExceptionStrategyMember, myConceptIOFXObject, myConceptIOFXParameterized, myConceptIOFXRContextVarDeclaration, myConceptIOFXRunCmdCreateInfoReferencing, myConceptIOFXStratBehaviour, myConceptIOFXTestSuitContent, myConceptIOFXTestSuitOption, myConceptIPermissionCmd, myConceptIPermissionReference, myConceptIPlatform, myConceptIRangeOption, myConceptIRevertableReference, myConceptIRole, myConceptISelected, myConceptISelectionsAvailable, myConceptISimdOption, myConceptISpaceNamed, myConceptIStatusConstOperation, myConceptIStatusDeclarationOption, myConceptIStatusElementOption, myConceptITransactionAware, myConceptIVslCancelParam, myConceptIdentity, myConceptIdentityReference, myConceptIsNull, myConceptIsPlatform, myConceptLabel, myConceptLabelFormatString, myConceptLabelSpecification, myConceptLengthOption, myConceptListBuilderElement, myConceptLogStatement, myConceptLogStatementProperty, myConceptMergeInto, myConceptMultiString, myConceptNotPersistedOption, myConceptOFXClearInboxStratBehaviour, myConceptOFXConfig, myConceptOFXConfigConstructorArg, myConceptOFXConfigEmpty, myConceptOFXConfigInclude, myConceptOFXConfigInstance, myConceptOFXConfigInstanceValue, myConceptOFXConfigPlainText, myConceptOFXConfigPrimary, myConceptOFXConfigPropOverwrite, myConceptOFXConfigProperty, myConceptOFXConfigSection, myConceptOFXConsRestartStratBehaviour, myConceptOFXConsumerCmdCallContext, myConceptOFXConsumerContext, myConceptOFXDelayStratBehaviour, myConceptOFXDocumentation, myConceptOFXDocumentationLine, myConceptOFXExceptionStrategy, myConceptOFXExceptionStrategyInclude, myConceptOFXProducerConsumerPair, myConceptOFXProducerContext, myConceptOFXReAddInboxStratBehaviour, myConceptOFXRunCmd, myConceptOFXRunCmdCreateInfoRef, myConceptOFXRunCmdPage, myConceptOFXRunCmdStatementList, myConceptOFXRunCmdSuccessorHandler, myConceptOFXRunCmdVarRef, myConceptOFXSilentNoLogStratBehaviour, myConceptOFXStrategyForException, myConceptOFXTestDateTimeOption, myConceptOFXTestFailInAttribue, myConceptOFXTestMethod, myConceptOFXTestMethodCallExp, myConceptOFXTestNewSessionExpression, myConceptOFXTestPathOption, myConceptOFXTestPathReference, myConceptOFXTestPrintStatement, myConceptOFXTestRunFileStatement, myConceptOFXTestSuit, myConceptOFXTestSuitDebugOption, myConceptOFXTestSuitDefaultDateTimeOption, myConceptOFXTestSuitDependentOption, myConceptOFXTestSuitIncludeSuit, myConceptOFXTestSuitNoExecOption, myConceptOFXVoidStatementList, myConceptObjectMeta, myConceptOnCreationStatusElemOption, myConceptOnStatement, myConceptOnStatementCase, myConceptOpenPermissionCmd, myConceptOpenSavePermissionCmd, myConceptOperationCall, myConceptOppositeOption, myConceptOptionalAsStatusDeclOption, myConceptPageCmdTermConceptFunction, myConceptPageCmdTermConceptFuntionParamChild, myConceptPageCmdTermConceptFuntionParamPushed, myConceptPageCmdTermConceptFuntionParamTermOk, myConceptPageCmdTermHandler, myConceptPageCommand, myConceptPageConclusion, myConceptPageCrtl, myConceptPageInitConceptFunc, myConceptPagePaneActionProviderLink, myConceptPageScopeConceptFunc, myConceptPermissionHasReference, myConceptPlatformAwareMultiString, myConceptPlatformDeclaration, myConceptPlatformExtended, myConceptPlatformMultiString, myConceptPrecondition, myConceptProblemMessage, myConceptPushObject, myConceptRangeOption, myConceptReferenceScopeConceptFunc, myConceptRolesAndPermissions, myConceptScope, myConceptScopeFunc, myConceptScopeReference, myConceptSelectedList, myConceptSelectedObject, myConceptService, myConceptServiceInstanceMethodDeclaration, myConceptSession, myConceptSessionOperationAdd, myConceptSessionQueueNextCommand, myConceptSimdApiMethod, myConceptSimdToSessionOps, myConceptSimpleBuilderElement, myConceptStaticRessources, myConceptStaticRole, myConceptStaticRoleFunc, myConceptStaticRoleReference, myConceptStatusAllElements, myConceptStatusConstReference, myConceptStatusDeclaration, myConceptStatusElement, myConceptStatusElementReference, myConceptStatusFromDbValue, myConceptStatusOfOperator, myConceptStatusType, myConceptStringFormatString, myConceptStringLiteralTransAttribut, myConceptSuccessorCommandCall, myConceptTermOkParameter, myConceptTranslatedMultiString, myConceptTranslatedStringLiteral, myConceptUserAuthSession, myConceptUserEnvironmentParameter, myConceptUserNameParameter, myConceptUserPasswordParameter, myConceptValidationStatement, myConceptValueObject, myConceptVslCancelExParam, myConceptVslCancelMsgParam, myConceptVslProblemsParam, myConceptWhenNullOnDbStatusElemOption, myConceptWhenUndefinedStatusElemOption);
  }

  
  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // The case numbers follow the field declarations one for one. Reordering the fields without
    // renumbering these cases would return the wrong descriptor for an id, and no exception would
    // show it.
    switch (myIndexSwitch.index(id)) {
      // Position 0 is Action, the first concept in field order.
      case 0:
        return myConceptAction;
      case 1:
        return myConceptActionDesc;
      case 2:
        return myConceptAllowNullStatusDeclOption;
      case 3:
        return myConceptBPMetaReference;
      case 4:
        return myConceptBPRefIdReference;
      case 5:
        return myConceptBuilderExpression;
      case 6:
        return myConceptBusinessProperty;
      case 7:
        return myConceptCheckOptionRef;
      case 8:
        return myConceptCheckedOutEntities;
      case 9:
        return myConceptColor;
      case 10:
        return myConceptColorReference;
      case 11:
        return myConceptColorStatusElemOption;
      case 12:
        return myConceptCommand;
      case 13:
        return myConceptCommandBackgroundOption;
      case 14:
        return myConceptCommandCallBasis;
      case 15:
        return myConceptCommandCreationInfo;
      case 16:
        return myConceptCommandCrtlStatement;
      case 17:
        return myConceptCommandNoEscOption;
      case 18:
        return myConceptCommandNoPushNewTermOption;
      case 19:
        return myConceptCommandUrlOption;
      case 20:
        return myConceptCommandUrlParamOption;
      case 21:
        return myConceptCommandVoidStatementList;
      case 22:
        return myConceptComponentsScanning;
      case 23:
        return myConceptContainer;
      case 24:
        return myConceptContainerParamReference;
      case 25:
        return myConceptContainerParameter;
      case 26:
        return myConceptContainerVariable;
      case 27:
        return myConceptContainerVariableReference;
      case 28:
        return myConceptContainmentoption;
      case 29:
        return myConceptDTO;
      case 30:
        return myConceptDateLiteral;
      case 31:
        return myConceptDateTimeLiteral;
      case 32:
        return myConceptDeprecatedOption;
      case 33:
        return myConceptDezimalLiteral;
      case 34:
        return myConceptDoneCommand;
      case 35:
        return myConceptEntity;
      case 36:
        return myConceptEqualPropertyReference;
      case 37:
        return myConceptGenTimeScanning;
      case 38:
        return myConceptGuard;
      case 39:
        return myConceptHideOnDisabledLabelSpacOpt;
      case 40:
        return myConceptIAction;
      case 41:
        return myConceptIActionProvider;
      case 42:
        return myConceptIBuilderElement;
      case 43:
        return myConceptICanHaveColor;
      case 44:
        return myConceptICanRunCommands;
      case 45:
        return myConceptICommandOption;
      case 46:
        return myConceptIFormatString;
      case 47:
        return myConceptILabelSpecificationOption;
      case 48:
        return myConceptIOFXConfigElement;
      case 49:
        return myConceptIOFXConfigInstanceElement;
      case 50:
        return myConceptIOFXConfigNamedElement;
      case 51:
        return myConceptIOFXConfigScope;
      case 52:
        return myConceptIOFXDependencyResolutionStrategy;
      case 53:
        return myConceptIOFXExceptionStrategyMember;
      case 54:
        return myConceptIOFXObject;
      case 55:
        return myConceptIOFXParameterized;
      case 56:
        return myConceptIOFXRContextVarDeclaration;
      case 57:
        return myConceptIOFXRunCmdCreateInfoReferencing;
      case 58:
        return myConceptIOFXStratBehaviour;
      case 59:
        return myConceptIOFXTestSuitContent;
      case 60:
        return myConceptIOFXTestSuitOption;
      case 61:
        return myConceptIPermissionCmd;
      case 62:
        return myConceptIPermissionReference;
      case 63:
        return myConceptIPlatform;
      case 64:
        return myConceptIRangeOption;
      case 65:
        return myConceptIRevertableReference;
      case 66:
        return myConceptIRole;
      case 67:
        return myConceptISelected;
      case 68:
        return myConceptISelectionsAvailable;
      case 69:
        return myConceptISimdOption;
      case 70:
        return myConceptISpaceNamed;
      case 71:
        return myConceptIStatusConstOperation;
      case 72:
        return myConceptIStatusDeclarationOption;
      case 73:
        return myConceptIStatusElementOption;
      case 74:
        return myConceptITransactionAware;
      case 75:
        return myConceptIVslCancelParam;
      case 76:
        return myConceptIdentity;
      case 77:
        return myConceptIdentityReference;
      case 78:
        return myConceptIsNull;
      case 79:
        return myConceptIsPlatform;
      case 80:
        return myConceptLabel;
      case 81:
        return myConceptLabelFormatString;
      case 82:
        return myConceptLabelSpecification;
      case 83:
        return myConceptLengthOption;
      case 84:
        return myConceptListBuilderElement;
      case 85:
        return myConceptLogStatement;
      case 86:
        return myConceptLogStatementProperty;
      case 87:
        return myConceptMergeInto;
      case 88:
        return myConceptMultiString;
      case 89:
        return myConceptNotPersistedOption;
      // Positions 90 to 136 are the OFX-prefixed concepts, from OFXClearInboxStratBehaviour to
      // OFXVoidStatementList.
      case 90:
        return myConceptOFXClearInboxStratBehaviour;
      case 91:
        return myConceptOFXConfig;
      case 92:
        return myConceptOFXConfigConstructorArg;
      case 93:
        return myConceptOFXConfigEmpty;
      case 94:
        return myConceptOFXConfigInclude;
      case 95:
        return myConceptOFXConfigInstance;
      case 96:
        return myConceptOFXConfigInstanceValue;
      case 97:
        return myConceptOFXConfigPlainText;
      case 98:
        return myConceptOFXConfigPrimary;
      case 99:
        return myConceptOFXConfigPropOverwrite;
      case 100:
        return myConceptOFXConfigProperty;
      case 101:
        return myConceptOFXConfigSection;
      case 102:
        return myConceptOFXConsRestartStratBehaviour;
      case 103:
        return myConceptOFXConsumerCmdCallContext;
      case 104:
        return myConceptOFXConsumerContext;
      case 105:
        return myConceptOFXDelayStratBehaviour;
      case 106:
        return myConceptOFXDocumentation;
      case 107:
        return myConceptOFXDocumentationLine;
      case 108:
        return myConceptOFXExceptionStrategy;
      case 109:
        return myConceptOFXExceptionStrategyInclude;
      case 110:
        return myConceptOFXProducerConsumerPair;
      case 111:
        return myConceptOFXProducerContext;
      case 112:
        return myConceptOFXReAddInboxStratBehaviour;
      case 113:
        return myConceptOFXRunCmd;
      case 114:
        return myConceptOFXRunCmdCreateInfoRef;
      case 115:
        return myConceptOFXRunCmdPage;
      case 116:
        return myConceptOFXRunCmdStatementList;
      case 117:
        return myConceptOFXRunCmdSuccessorHandler;
      case 118:
        return myConceptOFXRunCmdVarRef;
      case 119:
        return myConceptOFXSilentNoLogStratBehaviour;
      case 120:
        return myConceptOFXStrategyForException;
      case 121:
        return myConceptOFXTestDateTimeOption;
      case 122:
        return myConceptOFXTestFailInAttribue;
      case 123:
        return myConceptOFXTestMethod;
      case 124:
        return myConceptOFXTestMethodCallExp;
      case 125:
        return myConceptOFXTestNewSessionExpression;
      case 126:
        return myConceptOFXTestPathOption;
      case 127:
        return myConceptOFXTestPathReference;
      case 128:
        return myConceptOFXTestPrintStatement;
      case 129:
        return myConceptOFXTestRunFileStatement;
      case 130:
        return myConceptOFXTestSuit;
      case 131:
        return myConceptOFXTestSuitDebugOption;
      case 132:
        return myConceptOFXTestSuitDefaultDateTimeOption;
      case 133:
        return myConceptOFXTestSuitDependentOption;
      case 134:
        return myConceptOFXTestSuitIncludeSuit;
      case 135:
        return myConceptOFXTestSuitNoExecOption;
      case 136:
        return myConceptOFXVoidStatementList;
      case 137:
        return myConceptObjectMeta;
      case 138:
        return myConceptOnCreationStatusElemOption;
      case 139:
        return myConceptOnStatement;
      case 140:
        return myConceptOnStatementCase;
      case 141:
        return myConceptOpenPermissionCmd;
      case 142:
        return myConceptOpenSavePermissionCmd;
      case 143:
        return myConceptOperationCall;
      case 144:
        return myConceptOppositeOption;
      case 145:
        return myConceptOptionalAsStatusDeclOption;
      case 146:
        return myConceptPageCmdTermConceptFunction;
      case 147:
        return myConceptPageCmdTermConceptFuntionParamChild;
      case 148:
        return myConceptPageCmdTermConceptFuntionParamPushed;
      case 149:
        return myConceptPageCmdTermConceptFuntionParamTermOk;
      case 150:
        return myConceptPageCmdTermHandler;
      case 151:
        return myConceptPageCommand;
      case 152:
        return myConceptPageConclusion;
      case 153:
        return myConceptPageCrtl;
      case 154:
        return myConceptPageInitConceptFunc;
      case 155:
        return myConceptPagePaneActionProviderLink;
      case 156:
        return myConceptPageScopeConceptFunc;
      case 157:
        return myConceptPermissionHasReference;
      case 158:
        return myConceptPlatformAwareMultiString;
      case 159:
        return myConceptPlatformDeclaration;
      case 160:
        return myConceptPlatformExtended;
      case 161:
        return myConceptPlatformMultiString;
      case 162:
        return myConceptPrecondition;
      case 163:
        return myConceptProblemMessage;
      case 164:
        return myConceptPushObject;
      case 165:
        return myConceptRangeOption;
      case 166:
        return myConceptReferenceScopeConceptFunc;
      case 167:
        return myConceptRolesAndPermissions;
      case 168:
        return myConceptScope;
      case 169:
        return myConceptScopeFunc;
      case 170:
        return myConceptScopeReference;
      case 171:
        return myConceptSelectedList;
      case 172:
        return myConceptSelectedObject;
      case 173:
        return myConceptService;
      case 174:
        return myConceptServiceInstanceMethodDeclaration;
      case 175:
        return myConceptSession;
      case 176:
        return myConceptSessionOperationAdd;
      case 177:
        return myConceptSessionQueueNextCommand;
      case 178:
        return myConceptSimdApiMethod;
      case 179:
        return myConceptSimdToSessionOps;
      case 180:
        return myConceptSimpleBuilderElement;
      case 181:
        return myConceptStaticRessources;
      case 182:
        return myConceptStaticRole;
      case 183:
        return myConceptStaticRoleFunc;
      case 184:
        return myConceptStaticRoleReference;
      case 185:
        return myConceptStatusAllElements;
      case 186:
        return myConceptStatusConstReference;
      case 187:
        return myConceptStatusDeclaration;
      case 188:
        return myConceptStatusElement;
      case 189:
        return myConceptStatusElementReference;
      case 190:
        return myConceptStatusFromDbValue;
      case 191:
        return myConceptStatusOfOperator;
      case 192:
        return myConceptStatusType;
      case 193:
        return myConceptStringFormatString;
      case 194:
        return myConceptStringLiteralTransAttribut;
      case 195:
        return myConceptSuccessorCommandCall;
      case 196:
        return myConceptTermOkParameter;
      case 197:
        return myConceptTranslatedMultiString;
      case 198:
        return myConceptTranslatedStringLiteral;
      case 199:
        return myConceptUserAuthSession;
      case 200:
        return myConceptUserEnvironmentParameter;
      case 201:
        return myConceptUserNameParameter;
      case 202:
        return myConceptUserPasswordParameter;
      case 203:
        return myConceptValidationStatement;
      case 204:
        return myConceptValueObject;
      case 205:
        return myConceptVslCancelExParam;
      case 206:
        return myConceptVslCancelMsgParam;
      case 207:
        return myConceptVslProblemsParam;
      case 208:
        return myConceptWhenNullOnDbStatusElemOption;
      // Position 209 is WhenUndefinedStatusElemOption, the last of the 210 concepts, so the valid
      // range is 0 to 209.
      case 209:
        return myConceptWhenUndefinedStatusElemOption;
    }
    // Reached for every position outside 0 to 209, including whatever the switch yields for an id
    // it does not number.
    return null;
  }
  
  /**
   * Returns the 15 datatypes of the language: the 14 enumerations in field order, then the
   * constrained string used by DezimalLiteral. Like getDescriptors, the list is fixed-size.
   */
  public Collection<DataTypeDescriptor> getDataTypeDescriptors() {
    return Arrays.asList(
        myEnumerationCheckedOutEntitiesType
      , myEnumerationCmdTermType
      , myEnumerationCommandHotKeys
      , myEnumerationCommandType
      , myEnumerationConclusionSaveType
      , myEnumerationHotkey
      , myEnumerationHotkeyModifier
      , myEnumerationLogLevels
      , myEnumerationMergeObjType
      , myEnumerationMergeSessionType
      , myEnumerationO2CommandType
      , myEnumerationO2WindowTitleType
      , myEnumerationOFXRunCmdPageBoundObject
      , myEnumerationPrintType
      , myCSDatatype_DezimalNumberValue
    )
    ;
  }
  /**
   * Gives the switch position for a concept object instead of a concept id. It is package-private,
   * so other classes in this package can reuse the numbering that getDescriptor relies on.
   */
  int internalIndex(SAbstractConcept c) {
    return myIndexSwitch.index(c);
  }
  /**
   * Builds Action, a plain concept that extends CommandCallBasis and implements ICanRunCommands
   * and ISelectionsAvailable. From CommandCallBasis it inherits the command reference and the
   * actualArgument children. Its only own link is customLabel, an optional reference to a Label,
   * so an action may rely on other labelling. The alias action is the text that inserts it.
   */
  private static ConceptDescriptor createDescriptorForAction() {
    // Every factory passes the language name, this language's id pair and then the concept id.
    // Other descriptors use that concept id as their target to reach Action, so it must not change
    // while such references exist.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Action", -1438478098872647182L, -8899840368585285001L, 3887124829263120988L);
    // class_ takes the final, abstract and rootable flags. All false means a plain concept that
    // can be extended, can be instantiated and cannot be a root node.
    b.class_(false, false, false);
    // super_ names the single superconcept by language id pair and concept id; here the id is
    // CommandCallBasis.
    b.super_(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L);
    // parent adds an implemented interface concept and may be called several times; this call and
    // the next add ICanRunCommands and ISelectionsAvailable.
    b.parent(-1438478098872647182L, -8899840368585285001L, 7519291481570500946L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 3887124829263121009L);
    // The origin names the declaring structure model and ends with the concept id, which ties the
    // descriptor to its source declaration.
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3887124829263120988");
    // Every descriptor in this class passes 3 to version.
    b.version(3);
    // Links are stored in models by their numeric id, here 96922280161183875L, not by the name
    // customLabel. A rename therefore keeps the id, and a new id would leave existing references
    // behind. The origin repeats the id as text.
    b.associate("customLabel", 96922280161183875L).target(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L).optional(true).origin("96922280161183875").done();
    b.alias("action");
    // create() turns the collected settings into the immutable ConceptDescriptor stored in
    // myConceptAction.
    return b.create();
  }
  /**
   * Builds ActionDesc, a concept with no super_ or parent call and a single link. The command
   * reference points at Command and is required, so an ActionDesc without a command breaks the
   * declared cardinality.
   */
  private static ConceptDescriptor createDescriptorForActionDesc() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ActionDesc", -1438478098872647182L, -8899840368585285001L, 3887124829263830594L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3887124829263830594");
    b.version(3);
    b.associate("command", 3887124829263830595L).target(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L).optional(false).origin("3887124829263830595").done();
    return b.create();
  }
  /**
   * Builds a marker option with no properties or links. It implements IStatusDeclarationOption,
   * which is the target of StatusDeclaration.options, so it can be placed there. Users insert it
   * by typing its alias ALLOW_NULL_PERSISTANCE.
   */
  private static ConceptDescriptor createDescriptorForAllowNullStatusDeclOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "AllowNullStatusDeclOption", -1438478098872647182L, -8899840368585285001L, 4706474809433529865L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 4706474809433463575L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4706474809433529865");
    b.version(3);
    b.alias("ALLOW_NULL_PERSISTANCE");
    return b.create();
  }
  /**
   * Builds a concept that implements a baseLanguage interface concept also implemented by
   * BPRefIdReference, IsNull and ObjectMeta. Its businessProperty reference to a BusinessProperty
   * is required, so the node is incomplete until it names one.
   */
  private static ConceptDescriptor createDescriptorForBPMetaReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "BPMetaReference", -1438478098872647182L, -8899840368585285001L, 1410680821326658964L);
    b.class_(false, false, false);
    b.parent(-935030926396207931L, -6610165693999523818L, 1197027803184L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1410680821326658964");
    b.version(3);
    b.associate("businessProperty", 1410680821326658966L).target(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L).optional(false).origin("1410680821326658966").done();
    return b.create();
  }
  /**
   * Builds a concept with the same shape as BPMetaReference under its own concept and link ids.
   * The one difference is optional(true) on businessProperty, so a BPRefIdReference may exist with
   * the reference unset.
   */
  private static ConceptDescriptor createDescriptorForBPRefIdReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "BPRefIdReference", -1438478098872647182L, -8899840368585285001L, 7270431012770461291L);
    b.class_(false, false, false);
    b.parent(-935030926396207931L, -6610165693999523818L, 1197027803184L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7270431012770461291");
    b.version(3);
    b.associate("businessProperty", 7270431012770461292L).target(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L).optional(true).origin("7270431012770461292").done();
    return b.create();
  }
  /**
   * Builds the expression aliased {. It extends the baseLanguage superconcept shared by
   * DateLiteral, Session and many other expressions here. It holds at most one optional type child
   * and an ordered list of elements. Each element must implement IBuilderElement, which
   * SimpleBuilderElement and ListBuilderElement do, so both kinds can be mixed in one list.
   */
  private static ConceptDescriptor createDescriptorForBuilderExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "BuilderExpression", -1438478098872647182L, -8899840368585285001L, 6135709767654760052L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6135709767654760052");
    b.version(3);
    // type targets the same baseLanguage concept that OFXProducerContext.keytype targets and that
    // StatusType extends.
    b.aggregate("type", 8174619299762601960L).target(-935030926396207931L, -6610165693999523818L, 1068431790189L).optional(true).ordered(true).multiple(false).origin("8174619299762601960").done();
    b.aggregate("elements", 6135709767654760053L).target(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L).optional(true).ordered(true).multiple(true).origin("6135709767654760053").done();
    b.alias("{");
    return b.create();
  }
  /**
   * Builds BusinessProperty. It extends the baseLanguage concept that IBuilderElement.property and
   * ListBuilderElement.property reference, so builder entries can point at business properties. It
   * also implements an org.obdelor.manmap concept. Many concepts here reference BusinessProperty
   * by this id, so the id has to stay stable.
   */
  private static ConceptDescriptor createDescriptorForBusinessProperty() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "BusinessProperty", -1438478098872647182L, -8899840368585285001L, 8396343267227475961L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1201370618622L);
    b.parent(6533198583024797571L, -5622828788674067564L, 312461953122533452L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8396343267227475961");
    b.version(3);
    // shortDesc, longDesc and numberFormat each hold at most one MultiString, and all three may be
    // left empty.
    b.aggregate("shortDesc", 5770301300929026304L).target(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L).optional(true).ordered(true).multiple(false).origin("5770301300929026304").done();
    b.aggregate("longDesc", 5770301300929026308L).target(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L).optional(true).ordered(true).multiple(false).origin("5770301300929026308").done();
    b.aggregate("numberFormat", 6057399400731215414L).target(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L).optional(true).ordered(true).multiple(false).origin("6057399400731215414").done();
    // propertyOption accepts any number of nodes of the manmap concept that Containmentoption,
    // DeprecatedOption, IRangeOption, LengthOption, NotPersistedOption and OppositeOption extend.
    // This is how those options attach to a business property.
    b.aggregate("propertyOption", 3674496190757459099L).target(6533198583024797571L, -5622828788674067564L, 774207833082375238L).optional(true).ordered(true).multiple(true).origin("3674496190757459099").done();
    // documentation holds at most one OFXDocumentation.
    b.aggregate("documentation", 6287236659904683502L).target(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L).optional(true).ordered(true).multiple(false).origin("6287236659904683502").done();
    return b.create();
  }
  /**
   * Builds a holder with one optional reference option to a baseLanguage concept.
   * Precondition.options collects any number of these as children.
   */
  private static ConceptDescriptor createDescriptorForCheckOptionRef() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "CheckOptionRef", -1438478098872647182L, -8899840368585285001L, 5788629615600813174L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5788629615600813174");
    b.version(3);
    b.associate("option", 5788629615600813175L).target(-935030926396207931L, -6610165693999523818L, 1083245097125L).optional(true).origin("5788629615600813175").done();
    return b.create();
  }
  /**
   * Builds the expression aliased session entities.
   */
  private static ConceptDescriptor createDescriptorForCheckedOutEntities() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "CheckedOutEntities", -1438478098872647182L, -8899840368585285001L, 6855023620835054336L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6855023620835054336");
    b.version(3);
    // The mode type comes from MetaIdFactory.dataTypeId with this language's id pair, so it is a
    // datatype declared in this language rather than a primitive like STRING. The next line adds
    // an optional reference entity to Entity.
    b.property("mode", 6258386918155752656L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 6258386918155752632L)).origin("6258386918155752656").done();
    b.associate("entity", 6855023620835054339L).target(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L).optional(true).origin("6855023620835054339").done();
    b.alias("session entities");
    return b.create();
  }
  /**
   * Builds Color, whose only declaration is one lang.core interface concept. OFXConfig,
   * StatusElement, StaticRole and several other concepts implement the same interface. Color has
   * no links of its own. StaticRessources.color contains Color nodes, and ColorReference.theColor
   * points at them.
   */
  private static ConceptDescriptor createDescriptorForColor() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Color", -1438478098872647182L, -8899840368585285001L, 4862154259426722580L);
    b.class_(false, false, false);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4862154259426722580");
    b.version(3);
    return b.create();
  }
  /**
   * Builds an expression whose optional theColor reference targets Color.
   * ColorStatusElemOption.colorRef and Command.defaultColor both hold this wrapper as a child
   * instead of referencing Color directly.
   */
  private static ConceptDescriptor createDescriptorForColorReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ColorReference", -1438478098872647182L, -8899840368585285001L, 4862154259428332765L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4862154259428332765");
    b.version(3);
    b.associate("theColor", 4862154259428332766L).target(-1438478098872647182L, -8899840368585285001L, 4862154259426722580L).optional(true).origin("4862154259428332766").done();
    return b.create();
  }
  /**
   * Builds the COLOR option for status elements. It implements IStatusElementOption, the target of
   * StatusElement.options, and carries at most one ColorReference in colorRef.
   */
  private static ConceptDescriptor createDescriptorForColorStatusElemOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ColorStatusElemOption", -1438478098872647182L, -8899840368585285001L, 1707086779732260968L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1707086779727598828L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1707086779732260968");
    b.version(3);
    b.aggregate("colorRef", 4862154259428333129L).target(-1438478098872647182L, -8899840368585285001L, 4862154259428332765L).optional(true).ordered(true).multiple(false).origin("4862154259428333129").done();
    b.alias("COLOR");
    return b.create();
  }
  /**
   * Builds Command, a rootable concept that extends the abstract Container and implements
   * ICanHaveColor and IOFXParameterized. From Container it inherits the parameter and variable
   * lists. It adds three properties and 20 child links, and every child link is optional, so a
   * bare command is structurally valid. ActionDesc.command and OFXRunCmdSuccessorHandler.command
   * reference Command by its concept id.
   */
  private static ConceptDescriptor createDescriptorForCommand() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Command", -1438478098872647182L, -8899840368585285001L, 7192042020163999178L);
    // Third flag true: Command nodes may be roots of a model, like DTO, Entity, OFXConfig and the
    // other rootable concepts here.
    b.class_(false, false, true);
    // Container is the superconcept, and it is abstract. The Scope concept extends it too, so
    // Command and Scope share the parameter and variable links.
    b.super_(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 4862154259432970722L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 2630625772685379487L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7192042020163999178");
    b.version(3);
    // newWindowTitleType and newCommandType are plain strings. defaultHotkey below is typed by the
    // same datatype id as LabelSpecification.hotkey, so both accept the same values.
    b.property("newWindowTitleType", 1001479520354727786L).type(PrimitiveTypeId.STRING).origin("1001479520354727786").done();
    b.property("newCommandType", 7912134052599426179L).type(PrimitiveTypeId.STRING).origin("7912134052599426179").done();
    b.property("defaultHotkey", 96922280160231604L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L)).origin("96922280160231604").done();
    // permissionNew holds any number of IPermissionCmd nodes, such as OpenPermissionCmd or
    // OpenSavePermissionCmd, and each must bring its required expression. andIsEnabledNew on the
    // next line holds IPermissionReference nodes such as PermissionHasReference.
    b.aggregate("permissionNew", 1243073729492713846L).target(-1438478098872647182L, -8899840368585285001L, 1243073729492713806L).optional(true).ordered(true).multiple(true).origin("1243073729492713846").done();
    b.aggregate("andIsEnabledNew", 4222064144042812753L).target(-1438478098872647182L, -8899840368585285001L, 5697903518443819930L).optional(true).ordered(true).multiple(true).origin("4222064144042812753").done();
    // pages holds the command's PageCrtl children. OFXRunCmdPage.page and PageCommand.page
    // reference such pages.
    b.aggregate("pages", 7192042020164064743L).target(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L).optional(true).ordered(true).multiple(true).origin("7192042020164064743").done();
    b.aggregate("defaultColor", 4873800708640209291L).target(-1438478098872647182L, -8899840368585285001L, 4862154259428332765L).optional(true).ordered(true).multiple(false).origin("4873800708640209291").done();
    // cancelConclusionStatements is multiple, while okConclusionStatements and commandInit further
    // down hold a single node. All three target CommandVoidStatementList.
    b.aggregate("cancelConclusionStatements", 1881524139085993258L).target(-1438478098872647182L, -8899840368585285001L, 6525155817176754757L).optional(true).ordered(true).multiple(true).origin("1881524139085993258").done();
    // cancelMarkerOperation and the next link, cancelJournalOperation, each hold at most one
    // OperationCall.
    b.aggregate("cancelMarkerOperation", 1531629899316469246L).target(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L).optional(true).ordered(true).multiple(false).origin("1531629899316469246").done();
    b.aggregate("cancelJournalOperation", 8925562543976621481L).target(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L).optional(true).ordered(true).multiple(false).origin("8925562543976621481").done();
    // successorCommand lists SuccessorCommandCall nodes, each a CommandCallBasis with an optional
    // condition. urlAdjust lists CommandUrlOption nodes, and commandCreationInformation lists
    // CommandCreationInfo nodes that OFXRunCmdCreateInfoRef can reference.
    b.aggregate("successorCommand", 7393934493399006223L).target(-1438478098872647182L, -8899840368585285001L, 7393934493398918410L).optional(true).ordered(true).multiple(true).origin("7393934493399006223").done();
    b.aggregate("urlAdjust", 1865314681817568246L).target(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L).optional(true).ordered(true).multiple(true).origin("1865314681817568246").done();
    b.aggregate("commandCreationInformation", 4678401045862677843L).target(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L).optional(true).ordered(true).multiple(true).origin("4678401045862677843").done();
    // From here to finalOkSelection the children target the baseLanguage concept that most
    // condition and expression slots in this file use. locks, finalCancelSelection and
    // finalOkSelection take lists, the others one node each.
    b.aggregate("cancelJournalEnabled", 354037604352607587L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("354037604352607587").done();
    b.aggregate("cancelMarkerEnabled", 354037604352607471L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("354037604352607471").done();
    b.aggregate("titleAddOn", 3748648354049763742L).target(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L).optional(true).ordered(true).multiple(false).origin("3748648354049763742").done();
    b.aggregate("defaultIcon", 6185198504743118463L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("6185198504743118463").done();
    b.aggregate("locks", 7912134052599551255L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(true).origin("7912134052599551255").done();
    b.aggregate("finalCancelSelection", 1394557069846129412L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(true).origin("1394557069846129412").done();
    b.aggregate("finalOkSelection", 7763613441682561369L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(true).origin("7763613441682561369").done();
    // options takes ICommandOption implementers: CommandBackgroundOption, CommandNoEscOption,
    // CommandNoPushNewTermOption and CommandUrlOption. CommandUrlOption therefore fits both
    // options and urlAdjust.
    b.aggregate("options", 8697556949200789131L).target(-1438478098872647182L, -8899840368585285001L, 8697556949200789210L).optional(true).ordered(true).multiple(true).origin("8697556949200789131").done();
    b.aggregate("okConclusionStatements", 1881524139085993257L).target(-1438478098872647182L, -8899840368585285001L, 6525155817176754757L).optional(true).ordered(true).multiple(false).origin("1881524139085993257").done();
    b.aggregate("commandInit", 7192042020164579739L).target(-1438478098872647182L, -8899840368585285001L, 6525155817176754757L).optional(true).ordered(true).multiple(false).origin("7192042020164579739").done();
    return b.create();
  }
  /**
   * Builds the IN_BACKGROUND marker. It has no properties or links, and implementing
   * ICommandOption lets it sit in Command.options.
   */
  private static ConceptDescriptor createDescriptorForCommandBackgroundOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "CommandBackgroundOption", -1438478098872647182L, -8899840368585285001L, 1395581155606787333L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 8697556949200789210L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1395581155606787333");
    b.version(3);
    b.alias("IN_BACKGROUND");
    return b.create();
  }
  /**
   * Builds the base for command calls. It extends the baseLanguage superconcept shared by most
   * expressions here and implements IOFXParameterized. Action and SuccessorCommandCall extend it.
   * OFXRunCmd.commandCall, Precondition.cmdAction and SessionQueueNextCommand.commandCall contain
   * it, so a change to its links reaches all of those places.
   */
  private static ConceptDescriptor createDescriptorForCommandCallBasis() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "CommandCallBasis", -1438478098872647182L, -8899840368585285001L, 3875131616719432922L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 2630625772685379487L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3875131616719432922");
    b.version(3);
    // The command reference targets Container, not Command, so Command and Scope nodes, or any
    // other Container subconcept, are valid targets.
    b.associate("command", 3875131616719438756L).target(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L).optional(true).origin("3875131616719438756").done();
    // actualArgument is an ordered list with no upper bound, so arguments keep the order in which
    // they were entered.
    b.aggregate("actualArgument", 3875131616719439029L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(true).origin("3875131616719439029").done();
    return b.create();
  }
  /**
   * Builds the concept aliased Information, with no super_ or parent call. It has a string
   * refName, an optional MultiString msg and an optional keyReference child.
   * Command.commandCreationInformation contains these nodes, and OFXRunCmdCreateInfoRef.reference
   * must point at one.
   */
  private static ConceptDescriptor createDescriptorForCommandCreationInfo() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "CommandCreationInfo", -1438478098872647182L, -8899840368585285001L, 4678401045862675371L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4678401045862675371");
    b.version(3);
    b.property("refName", 4678401045864276002L).type(PrimitiveTypeId.STRING).origin("4678401045864276002").done();
    b.aggregate("msg", 4678401045862675827L).target(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L).optional(true).ordered(true).multiple(false).origin("4678401045862675827").done();
    b.aggregate("keyReference", 4678401045862675913L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("4678401045862675913").done();
    b.alias("Information");
    return b.create();
  }
  /**
   * Builds a concept with no properties, links or alias. Its superconcept is the baseLanguage
   * concept that DoneCommand, Guard, LogStatement, PageCommand and the other statement-named
   * concepts here also extend.
   */
  private static ConceptDescriptor createDescriptorForCommandCrtlStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "CommandCrtlStatement", -1438478098872647182L, -8899840368585285001L, 1881524139085549699L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1881524139085549699");
    b.version(3);
    return b.create();
  }
  /**
   * Builds the NO_ESC marker for Command.options. Like the other ICommandOption implementers
   * without links, it carries only its alias.
   */
  private static ConceptDescriptor createDescriptorForCommandNoEscOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "CommandNoEscOption", -1438478098872647182L, -8899840368585285001L, 8697556949200791456L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 8697556949200789210L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8697556949200791456");
    b.version(3);
    b.alias("NO_ESC");
    return b.create();
  }
  /**
   * Builds an ICommandOption marker whose alias NEWSTYLE_CMD_TERM_HANDLING differs from the
   * concept name. Users type the alias, so renaming the concept does not change what they enter.
   */
  private static ConceptDescriptor createDescriptorForCommandNoPushNewTermOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "CommandNoPushNewTermOption", -1438478098872647182L, -8899840368585285001L, 5500938230673795451L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 8697556949200789210L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5500938230673795451");
    b.version(3);
    b.alias("NEWSTYLE_CMD_TERM_HANDLING");
    return b.create();
  }
  /**
   * Builds the URL option. It implements ICommandOption, holds any number of CommandUrlParamOption
   * params and at most one url child. Command accepts it both in options and in urlAdjust.
   */
  private static ConceptDescriptor createDescriptorForCommandUrlOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "CommandUrlOption", -1438478098872647182L, -8899840368585285001L, 5184976167871705024L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 8697556949200789210L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5184976167871705024");
    b.version(3);
    b.aggregate("params", 5184976167874364477L).target(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L).optional(true).ordered(true).multiple(true).origin("5184976167874364477").done();
    b.aggregate("url", 5184976167871723018L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("5184976167871723018").done();
    b.alias("URL");
    return b.create();
  }
  /**
   * Builds a URL parameter entry. It has a boolean optional property and an optional param
   * reference to a ContainerParameter, which ties a URL parameter to one of the command's declared
   * parameters.
   */
  private static ConceptDescriptor createDescriptorForCommandUrlParamOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "CommandUrlParamOption", -1438478098872647182L, -8899840368585285001L, 5184976167874364440L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5184976167874364440");
    b.version(3);
    b.property("optional", 5736897033091722969L).type(PrimitiveTypeId.BOOLEAN).origin("5736897033091722969").done();
    b.associate("param", 5184976167874364441L).target(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L).optional(true).origin("5184976167874364441").done();
    return b.create();
  }
  /**
   * Builds the concept aliased func that Command.commandInit, okConclusionStatements and
   * cancelConclusionStatements hold. It extends the baseLanguage concept also extended by
   * PageInitConceptFunc, ScopeFunc and the other Func- and StatementList-named concepts here. It
   * adds nothing of its own.
   */
  private static ConceptDescriptor createDescriptorForCommandVoidStatementList() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "CommandVoidStatementList", -1438478098872647182L, -8899840368585285001L, 6525155817176754757L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6525155817176754757");
    b.version(3);
    b.alias("func");
    return b.create();
  }
  /**
   * Builds one of the two IOFXDependencyResolutionStrategy implementers declared here, aliased
   * Component Scanning. OFXConfig.dependencyResolution holds at most one strategy, so a config has
   * this one, GenTimeScanning or neither.
   */
  private static ConceptDescriptor createDescriptorForComponentsScanning() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ComponentsScanning", -1438478098872647182L, -8899840368585285001L, 406105322043152820L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 406105322043152835L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/406105322043152820");
    b.version(3);
    b.alias("Component Scanning");
    return b.create();
  }
  /**
   * Builds the abstract Container. It implements ISpaceNamed and a lang.core interface, and it
   * owns two ordered lists: parameter of ContainerParameter and variable of ContainerVariable.
   * Command and Scope extend it and inherit both lists. CommandCallBasis.command and
   * ScopeReference.scope reference Container, so they accept nodes of either subconcept.
   */
  private static ConceptDescriptor createDescriptorForContainer() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Container", -1438478098872647182L, -8899840368585285001L, 7192042020164640426L);
    // Second flag true: Container is abstract, so a model can only hold its subconcepts.
    b.class_(false, true, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 7192042020164493647L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7192042020164640426");
    b.version(3);
    b.aggregate("parameter", 7192042020164640429L).target(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L).optional(true).ordered(true).multiple(true).origin("7192042020164640429").done();
    b.aggregate("variable", 7192042020164640432L).target(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L).optional(true).ordered(true).multiple(true).origin("7192042020164640432").done();
    return b.create();
  }
  /**
   * Builds a reference expression that only names a baseLanguage superconcept, the same one
   * ContainerVariableReference uses. It declares no links, so what it refers to is defined by
   * links inherited from that superconcept.
   */
  private static ConceptDescriptor createDescriptorForContainerParamReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ContainerParamReference", -1438478098872647182L, -8899840368585285001L, 7192042020165155254L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068498886296L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7192042020165155254");
    b.version(3);
    return b.create();
  }
  /**
   * Builds the element type of Container.parameter. It extends the baseLanguage concept that
   * ContainerVariable also extends. CommandUrlParamOption.param points at this concept.
   */
  private static ConceptDescriptor createDescriptorForContainerParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ContainerParameter", -1438478098872647182L, -8899840368585285001L, 7192042020164640431L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431474542L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7192042020164640431");
    b.version(3);
    return b.create();
  }
  /**
   * Builds the element type of Container.variable. It has the same superconcept as
   * ContainerParameter, but a separate concept id keeps the two lists from accepting each other's
   * nodes.
   */
  private static ConceptDescriptor createDescriptorForContainerVariable() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ContainerVariable", -1438478098872647182L, -8899840368585285001L, 7192042020164640430L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431474542L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7192042020164640430");
    b.version(3);
    return b.create();
  }
  /**
   * Builds the variable-side counterpart of ContainerParamReference. It has the same baseLanguage
   * superconcept and no links of its own.
   */
  private static ConceptDescriptor createDescriptorForContainerVariableReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ContainerVariableReference", -1438478098872647182L, -8899840368585285001L, 7192042020165155288L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068498886296L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7192042020165155288");
    b.version(3);
    return b.create();
  }
  /**
   * Builds the CONTAINMENT property option. It extends the org.obdelor.manmap concept that
   * BusinessProperty.propertyOption accepts, so it can be attached to a business property. Its
   * optional businessProperty reference names another BusinessProperty.
   */
  private static ConceptDescriptor createDescriptorForContainmentoption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Containmentoption", -1438478098872647182L, -8899840368585285001L, 2277748321858151924L);
    b.class_(false, false, false);
    b.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2277748321858151924");
    b.version(3);
    b.associate("businessProperty", 1857682224740141072L).target(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L).optional(true).origin("1857682224740141072").done();
    b.alias("CONTAINMENT");
    return b.create();
  }
  /**
   * Builds DTO, a rootable concept. It extends the baseLanguage concept shared with Entity,
   * Service and ValueObject, and implements IOFXObject plus a lang.core interface. From IOFXObject
   * it gains the businessProperties list. Entity declares the same two links under different link
   * ids, so code walking them must use each concept's own ids.
   */
  private static ConceptDescriptor createDescriptorForDTO() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "DTO", -1438478098872647182L, -8899840368585285001L, 5225022991485184063L);
    b.class_(false, false, true);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068390468198L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5225022991485184063");
    b.version(3);
    // status holds any number of StatusDeclaration nodes. documentation2 on the next line holds at
    // most one OFXDocumentation.
    b.aggregate("status", 3498431509526788839L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L).optional(true).ordered(true).multiple(true).origin("3498431509526788839").done();
    b.aggregate("documentation2", 5847590543402886019L).target(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L).optional(true).ordered(true).multiple(false).origin("5847590543402886019").done();
    return b.create();
  }
  /**
   * Builds the expression aliased new_LocalDateFromServer. It has a boolean fromServer and integer
   * year, day and month properties. DateTimeLiteral below stores its date parts as strings
   * instead.
   */
  private static ConceptDescriptor createDescriptorForDateLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "DateLiteral", -1438478098872647182L, -8899840368585285001L, 569389511234497391L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/569389511234497391");
    b.version(3);
    b.property("fromServer", 569389511234497411L).type(PrimitiveTypeId.BOOLEAN).origin("569389511234497411").done();
    b.property("year", 569389511234497408L).type(PrimitiveTypeId.INTEGER).origin("569389511234497408").done();
    b.property("day", 569389511234497410L).type(PrimitiveTypeId.INTEGER).origin("569389511234497410").done();
    b.property("month", 569389511234497409L).type(PrimitiveTypeId.INTEGER).origin("569389511234497409").done();
    b.alias("new_LocalDateFromServer");
    return b.create();
  }
  /**
   * Builds the expression aliased new_DateTimeFromServer. It has a boolean fromServer and six
   * string properties, year to second. Being strings, a part such as 07 keeps its leading zero as
   * typed.
   */
  private static ConceptDescriptor createDescriptorForDateTimeLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "DateTimeLiteral", -1438478098872647182L, -8899840368585285001L, 569389511234497392L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/569389511234497392");
    b.version(3);
    b.property("fromServer", 569389511234497418L).type(PrimitiveTypeId.BOOLEAN).origin("569389511234497418").done();
    b.property("year", 569389511234497412L).type(PrimitiveTypeId.STRING).origin("569389511234497412").done();
    b.property("day", 569389511234497414L).type(PrimitiveTypeId.STRING).origin("569389511234497414").done();
    b.property("month", 569389511234497413L).type(PrimitiveTypeId.STRING).origin("569389511234497413").done();
    b.property("hour", 569389511234497415L).type(PrimitiveTypeId.STRING).origin("569389511234497415").done();
    b.property("minute", 569389511234497416L).type(PrimitiveTypeId.STRING).origin("569389511234497416").done();
    b.property("second", 569389511234497417L).type(PrimitiveTypeId.STRING).origin("569389511234497417").done();
    b.alias("new_DateTimeFromServer");
    return b.create();
  }
  /**
   * Builds the DEPRECATED property option, a subconcept with no links of the manmap option concept
   * that BusinessProperty.propertyOption accepts.
   */
  private static ConceptDescriptor createDescriptorForDeprecatedOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "DeprecatedOption", -1438478098872647182L, -8899840368585285001L, 3674496190758645956L);
    b.class_(false, false, false);
    b.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3674496190758645956");
    b.version(3);
    b.alias("DEPRECATED");
    return b.create();
  }
  /**
   * Builds the expression aliased BigDecimal constant. It also implements the org.obdelor.manmap
   * interface that StatusConstReference and StatusOfOperator implement.
   */
  private static ConceptDescriptor createDescriptorForDezimalLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "DezimalLiteral", -1438478098872647182L, -8899840368585285001L, 271985905034983108L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(6533198583024797571L, -5622828788674067564L, 5793717515099535427L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/271985905034983108");
    b.version(3);
    // Datatype id 271985905035061743L is the id of myCSDatatype_DezimalNumberValue, so the value
    // follows its pattern: 1.25bd fits, while 125 has no dot and fails.
    b.property("value", 271985905034983109L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 271985905035061743L)).origin("271985905034983109").done();
    b.alias("BigDecimal constant");
    return b.create();
  }
  /**
   * Builds the done statement. It has no properties or links and extends the baseLanguage concept
   * that CommandCrtlStatement and PageCommand also extend.
   */
  private static ConceptDescriptor createDescriptorForDoneCommand() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "DoneCommand", -1438478098872647182L, -8899840368585285001L, 1881524139085552751L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1881524139085552751");
    b.version(3);
    b.alias("done");
    return b.create();
  }
  /**
   * Builds Entity, a rootable concept laid out like DTO: the same superconcept, IOFXObject and a
   * lang.core interface, a multiple status list of StatusDeclaration and one optional
   * OFXDocumentation. Each link has Entity's own id. CheckedOutEntities.entity references this
   * concept.
   */
  private static ConceptDescriptor createDescriptorForEntity() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Entity", -1438478098872647182L, -8899840368585285001L, 1372017518093514468L);
    b.class_(false, false, true);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068390468198L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1372017518093514468");
    b.version(3);
    b.aggregate("status", 4533072425307746563L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L).optional(true).ordered(true).multiple(true).origin("4533072425307746563").done();
    b.aggregate("documentation2", 5847590543402877731L).target(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L).optional(true).ordered(true).multiple(false).origin("5847590543402877731").done();
    return b.create();
  }
  /**
   * Builds a wrapper around one optional property reference to a BusinessProperty.
   * ValueObject.equalProperties holds any number of these.
   */
  private static ConceptDescriptor createDescriptorForEqualPropertyReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "EqualPropertyReference", -1438478098872647182L, -8899840368585285001L, 836579671456120410L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/836579671456120410");
    b.version(3);
    b.associate("property", 836579671456120411L).target(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L).optional(true).origin("836579671456120411").done();
    return b.create();
  }
  /**
   * Builds the second IOFXDependencyResolutionStrategy implementer, aliased Generation Time
   * Resolution. It can fill OFXConfig.dependencyResolution in place of ComponentsScanning.
   */
  private static ConceptDescriptor createDescriptorForGenTimeScanning() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "GenTimeScanning", -1438478098872647182L, -8899840368585285001L, 406105322043153424L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 406105322043152835L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/406105322043153424");
    b.version(3);
    b.alias("Generation Time Resolution");
    return b.create();
  }
  /**
   * Builds the guard statement with three optional single children. condition and forwardedEx
   * target the baseLanguage concept used for most expressions here. desc is a ProblemMessage, the
   * same concept Precondition.problemdesc uses.
   */
  private static ConceptDescriptor createDescriptorForGuard() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Guard", -1438478098872647182L, -8899840368585285001L, 5788629615582326299L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5788629615582326299");
    b.version(3);
    b.aggregate("condition", 5788629615582327858L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("5788629615582327858").done();
    b.aggregate("desc", 5788629615582344424L).target(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L).optional(true).ordered(true).multiple(false).origin("5788629615582344424").done();
    b.aggregate("forwardedEx", 5788629615582344427L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("5788629615582344427").done();
    b.alias("guard");
    return b.create();
  }
  /**
   * Builds the HideOnDisabled label option. Implementing ILabelSpecificationOption is what lets it
   * sit in LabelSpecification.options.
   */
  private static ConceptDescriptor createDescriptorForHideOnDisabledLabelSpacOpt() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "HideOnDisabledLabelSpacOpt", -1438478098872647182L, -8899840368585285001L, 1912326421526316383L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1912326421526316000L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1912326421526316383");
    b.version(3);
    b.alias("HideOnDisabled");
    return b.create();
  }
  /**
   * Builds IAction as an interface concept with no properties or links.
   */
  private static ConceptDescriptor createDescriptorForIAction() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IAction", -1438478098872647182L, -8899840368585285001L, 1750699687528829309L);
    // interface_() stands in for the class_ flags that concrete concepts set.
    b.interface_();
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1750699687528829309");
    b.version(3);
    return b.create();
  }
  /**
   * Builds the marker interface IActionProvider. PagePaneActionProviderLink.actionProviderPagePane
   * references nodes of concepts that implement it.
   */
  private static ConceptDescriptor createDescriptorForIActionProvider() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IActionProvider", -1438478098872647182L, -8899840368585285001L, 3887124829263123337L);
    b.interface_();
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3887124829263123337");
    b.version(3);
    return b.create();
  }
  /**
   * Builds the interface shared by builder entries. It has an optional property reference to the
   * baseLanguage concept that BusinessProperty extends, and an optional single expression child.
   * ListBuilderElement makes both links required through specialize. SimpleBuilderElement keeps
   * them optional as declared here.
   */
  private static ConceptDescriptor createDescriptorForIBuilderElement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IBuilderElement", -1438478098872647182L, -8899840368585285001L, 3860064244070526091L);
    b.interface_();
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3860064244070526091");
    b.version(3);
    b.associate("property", 3860064244073851670L).target(-935030926396207931L, -6610165693999523818L, 1201370618622L).optional(true).origin("3860064244073851670").done();
    b.aggregate("expression", 3860064244073851668L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("3860064244073851668").done();
    return b.create();
  }
  /**
   * Builds a marker interface with no links. Command is the concept here that implements it.
   */
  private static ConceptDescriptor createDescriptorForICanHaveColor() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ICanHaveColor", -1438478098872647182L, -8899840368585285001L, 4862154259432970722L);
    b.interface_();
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4862154259432970722");
    b.version(3);
    return b.create();
  }
  /**
   * Builds a marker interface with no links, implemented by Action, OFXConsumerContext,
   * OFXProducerContext and SuccessorCommandCall.
   */
  private static ConceptDescriptor createDescriptorForICanRunCommands() {

    // From here to createDescriptorForIsPlatform the builder variable is named builder and the ids
    // end in a lowercase l. The values and calls work exactly as in the methods above.
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ICanRunCommands", -1438478098872647182l, -8899840368585285001l, 7519291481570500946l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7519291481570500946");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the marker interface that Command.options requires. CommandBackgroundOption,
   * CommandNoEscOption, CommandNoPushNewTermOption and CommandUrlOption implement it.
   */
  private static ConceptDescriptor createDescriptorForICommandOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ICommandOption", -1438478098872647182l, -8899840368585285001l, 8697556949200789210l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8697556949200789210");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface targeted by MultiString.formatString, which needs exactly one
   * implementer, LabelFormatString or StringFormatString.
   */
  private static ConceptDescriptor createDescriptorForIFormatString() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IFormatString", -1438478098872647182l, -8899840368585285001l, 4986415014450757872l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4986415014450757872");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface that LabelSpecification.options requires. HideOnDisabledLabelSpacOpt
   * implements it.
   */
  private static ConceptDescriptor createDescriptorForILabelSpecificationOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ILabelSpecificationOption", -1438478098872647182l, -8899840368585285001l, 1912326421526316000l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1912326421526316000");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface for entries of OFXConfig.elements and OFXConfigSection.elements.
   * OFXConfigEmpty, OFXConfigInclude, OFXConfigPlainText and OFXConfigPrimary implement it
   * directly. OFXConfigInstance and OFXConfigSection implement it through IOFXConfigNamedElement.
   */
  private static ConceptDescriptor createDescriptorForIOFXConfigElement() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXConfigElement", -1438478098872647182l, -8899840368585285001l, 478945708906902060l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708906902060");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface for entries of OFXConfigInstance.elements, implemented by
   * OFXConfigConstructorArg and OFXConfigProperty.
   */
  private static ConceptDescriptor createDescriptorForIOFXConfigInstanceElement() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXConfigInstanceElement", -1438478098872647182l, -8899840368585285001l, 478945708907003626l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907003626");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds an interface that extends IOFXConfigElement and a lang.core interface. On an interface,
   * each parent call adds an extended interface. Its implementers OFXConfigInstance and
   * OFXConfigSection therefore count as config elements and fit the config element lists.
   */
  private static ConceptDescriptor createDescriptorForIOFXConfigNamedElement() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXConfigNamedElement", -1438478098872647182l, -8899840368585285001l, 478945708907072113l);

    builder.interface_();

    builder.parent(-1438478098872647182l, -8899840368585285001l, 478945708906902060l);

    builder.parent(-3554657779850784990l, -7236703803128771572l, 1169194658468l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907072113");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds a marker interface implemented by OFXConfig and OFXConfigSection.
   */
  private static ConceptDescriptor createDescriptorForIOFXConfigScope() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXConfigScope", -1438478098872647182l, -8899840368585285001l, 8482183249401667192l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8482183249401667192");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface that OFXConfig.dependencyResolution requires, implemented by
   * ComponentsScanning and GenTimeScanning.
   */
  private static ConceptDescriptor createDescriptorForIOFXDependencyResolutionStrategy() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXDependencyResolutionStrategy", -1438478098872647182l, -8899840368585285001l, 406105322043152835l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/406105322043152835");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface for OFXExceptionStrategy.member. OFXStrategyForException and
   * OFXExceptionStrategyInclude implement it; the latter lets a strategy pull in another strategy
   * by reference.
   */
  private static ConceptDescriptor createDescriptorForIOFXExceptionStrategyMember() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXExceptionStrategyMember", -1438478098872647182l, -8899840368585285001l, 4503841283144443935l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283144443935");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface that gives DTO, Entity and ValueObject their business property list.
   * PageCrtl.boundObject and PageCmdTermHandler.classifier reference implementers of this
   * interface.
   */
  private static ConceptDescriptor createDescriptorForIOFXObject() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXObject", -1438478098872647182l, -8899840368585285001l, 4313579457188683399l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4313579457188683399");

    builder.version(3);

    // businessProperties is an ordered, optional list of BusinessProperty children. Implementers
    // inherit it and do not declare it themselves. The chained form sets the same options as the
    // one-line form used elsewhere.
    builder.
        aggregate("businessProperties", 3207218222495905601l).
          optional(true).
          ordered(true).
          multiple(true).
          target(-1438478098872647182l, -8899840368585285001l, 8396343267227475961l).
        origin("3207218222495905601").
        done();

    return builder.create();
  }

  /**
   * Builds a marker interface implemented by Command and CommandCallBasis.
   */
  private static ConceptDescriptor createDescriptorForIOFXParameterized() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXParameterized", -1438478098872647182l, -8899840368585285001l, 2630625772685379487l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2630625772685379487");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds an interface that extends a baseLanguage interface concept. OFXConsumerContext,
   * OFXProducerContext and OFXRunCmdPage implement it, and OFXRunCmdVarRef.varRef can point at any
   * of them.
   */
  private static ConceptDescriptor createDescriptorForIOFXRContextVarDeclaration() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXRContextVarDeclaration", -1438478098872647182l, -8899840368585285001l, 4503841283130082724l);

    builder.interface_();

    builder.parent(-935030926396207931l, -6610165693999523818l, 5432666129547687712l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283130082724");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds a marker interface implemented by OFXRunCmd and OFXRunCmdCreateInfoRef.
   */
  private static ConceptDescriptor createDescriptorForIOFXRunCmdCreateInfoReferencing() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXRunCmdCreateInfoReferencing", -1438478098872647182l, -8899840368585285001l, 9170798971468979857l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/9170798971468979857");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface for OFXStrategyForException.properties. The five behaviour concepts
   * CLEAR_INBOX, CONSUMER_RESTART, DELAY_EXECUTION, READD_TO_INBOX and SILENT_NO_LOG implement it.
   */
  private static ConceptDescriptor createDescriptorForIOFXStratBehaviour() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXStratBehaviour", -1438478098872647182l, -8899840368585285001l, 2290402148389254903l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148389254903");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface for OFXTestSuit.content, implemented by OFXDocumentation and
   * OFXTestMethod.
   */
  private static ConceptDescriptor createDescriptorForIOFXTestSuitContent() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXTestSuitContent", -1438478098872647182l, -8899840368585285001l, 59360650278516068l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/59360650278516068");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface for OFXTestSuit.options. Six concepts implement it directly:
   * OFXTestPathOption, OFXTestSuitDebugOption, OFXTestSuitDefaultDateTimeOption,
   * OFXTestSuitDependentOption, OFXTestSuitIncludeSuit and OFXTestSuitNoExecOption.
   * OFXTestDateTimeOption inherits it from its superconcept.
   */
  private static ConceptDescriptor createDescriptorForIOFXTestSuitOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IOFXTestSuitOption", -1438478098872647182l, -8899840368585285001l, 2884851879189507035l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2884851879189507035");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface for Command.permissionNew, implemented by OpenPermissionCmd and
   * OpenSavePermissionCmd.
   */
  private static ConceptDescriptor createDescriptorForIPermissionCmd() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IPermissionCmd", -1438478098872647182l, -8899840368585285001l, 1243073729492713806l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1243073729492713806");

    builder.version(3);

    // The expression child is required and single, so every implementer node must contain exactly
    // one expression.
    builder.
        aggregate("expression", 5475437120044931195l).
          optional(false).
          ordered(true).
          multiple(false).
          target(-935030926396207931l, -6610165693999523818l, 1068431790191l).
        origin("5475437120044931195").
        done();

    return builder.create();
  }

  /**
   * Builds the interface for Command.andIsEnabledNew. It extends an org.obdelor.manmap interface
   * that IdentityReference, IsPlatform, OperationCall and ScopeReference also implement.
   */
  private static ConceptDescriptor createDescriptorForIPermissionReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IPermissionReference", -1438478098872647182l, -8899840368585285001l, 5697903518443819930l);

    builder.interface_();

    builder.parent(6533198583024797571l, -5622828788674067564l, 6016457422555514873l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5697903518443819930");

    builder.version(3);

    // The required evaluatePermission reference targets IRole, so PermissionHasReference and any
    // other implementer is incomplete until it names a StaticRole or another IRole node.
    builder.
        associate("evaluatePermission", 5697903518443819941l).
          optional(false).
          target(-1438478098872647182l, -8899840368585285001l, 4779674245190143990l).
        origin("5697903518443819941").
        done();

    return builder.create();
  }

  /**
   * Builds the platform interface, implemented by PlatformDeclaration and PlatformExtended.
   * IsPlatform.platform must point at one of them.
   */
  private static ConceptDescriptor createDescriptorForIPlatform() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IPlatform", -1438478098872647182l, -8899840368585285001l, 1540371382523894264l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1540371382523894264");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds IRangeOption with class_ rather than interface_. It extends the manmap property option
   * concept and has integer start and stop properties and the alias RANGE. RangeOption extends it
   * through super_ and uses the same alias.
   */
  private static ConceptDescriptor createDescriptorForIRangeOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IRangeOption", -1438478098872647182l, -8899840368585285001l, 2240344565676644159l);

    builder.class_(false, false, false);

    builder.super_(6533198583024797571l, -5622828788674067564l, 774207833082375238l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2240344565676644159");

    builder.version(3);

    builder.
        property("start", 3517052249651130108l).
          type(PrimitiveTypeId.INTEGER).
        origin("2240344565676644160").
        done();

    builder.
        property("stop", 3517052249651130109l).
          type(PrimitiveTypeId.INTEGER).
        origin("2240344565676644161").
        done();

    builder.alias("RANGE");

    return builder.create();
  }

  /**
   * Builds a marker interface with no links.
   */
  private static ConceptDescriptor createDescriptorForIRevertableReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IRevertableReference", -1438478098872647182l, -8899840368585285001l, 7912134052599564237l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7912134052599564237");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the IRole interface, which extends ISpaceNamed. StaticRole implements it, and
   * IPermissionReference.evaluatePermission must point at an implementer.
   */
  private static ConceptDescriptor createDescriptorForIRole() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IRole", -1438478098872647182l, -8899840368585285001l, 4779674245190143990l);

    builder.interface_();

    builder.parent(-1438478098872647182l, -8899840368585285001l, 7192042020164493647l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4779674245190143990");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface implemented by SelectedList and SelectedObject. Both of them reference
   * ISelected through their object link, so a selection node can refer to another selection node.
   */
  private static ConceptDescriptor createDescriptorForISelected() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ISelected", -1438478098872647182l, -8899840368585285001l, 5746224952666292118l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5746224952666292118");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds a marker interface implemented by Action and OFXRunCmdStatementList.
   */
  private static ConceptDescriptor createDescriptorForISelectionsAvailable() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ISelectionsAvailable", -1438478098872647182l, -8899840368585285001l, 3887124829263121009l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3887124829263121009");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface for ServiceInstanceMethodDeclaration.options, implemented by
   * SimdApiMethod and SimdToSessionOps.
   */
  private static ConceptDescriptor createDescriptorForISimdOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ISimdOption", -1438478098872647182l, -8899840368585285001l, 1141552953265942897l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1141552953265942897");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds an interface that extends a lang.core interface. Container, IRole, Identity and
   * OFXProducerConsumerPair implement it, and through Container so do Command and Scope.
   */
  private static ConceptDescriptor createDescriptorForISpaceNamed() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ISpaceNamed", -1438478098872647182l, -8899840368585285001l, 7192042020164493647l);

    builder.interface_();

    builder.parent(-3554657779850784990l, -7236703803128771572l, 1169194658468l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7192042020164493647");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface for StatusConstReference.operation, implemented by StatusAllElements,
   * StatusElementReference and StatusFromDbValue.
   */
  private static ConceptDescriptor createDescriptorForIStatusConstOperation() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IStatusConstOperation", -1438478098872647182l, -8899840368585285001l, 1410203836819592206l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1410203836819592206");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface for StatusDeclaration.options, implemented by AllowNullStatusDeclOption
   * and OptionalAsStatusDeclOption.
   */
  private static ConceptDescriptor createDescriptorForIStatusDeclarationOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IStatusDeclarationOption", -1438478098872647182l, -8899840368585285001l, 4706474809433463575l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4706474809433463575");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface for StatusElement.options, implemented by ColorStatusElemOption,
   * OnCreationStatusElemOption, WhenNullOnDbStatusElemOption and WhenUndefinedStatusElemOption.
   */
  private static ConceptDescriptor createDescriptorForIStatusElementOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IStatusElementOption", -1438478098872647182l, -8899840368585285001l, 1707086779727598828l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1707086779727598828");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds a marker interface with no links.
   */
  private static ConceptDescriptor createDescriptorForITransactionAware() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ITransactionAware", -1438478098872647182l, -8899840368585285001l, 1287853028913354066l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1287853028913354066");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the interface implemented by the three expressions VslCancelExParam, VslCancelMsgParam
   * and VslProblemsParam.
   */
  private static ConceptDescriptor createDescriptorForIVslCancelParam() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IVslCancelParam", -1438478098872647182l, -8899840368585285001l, 1394557069844571439l);

    builder.interface_();

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1394557069844571439");

    builder.version(3);
    return builder.create();
  }

  /**
   * Builds the identity concept. It implements ISpaceNamed, has an optional OFXDocumentation doc
   * and a single child covers of a baseLanguage concept. IdentityReference.identity must point at
   * an Identity.
   */
  private static ConceptDescriptor createDescriptorForIdentity() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Identity", -1438478098872647182l, -8899840368585285001l, 3551693089249896576l);

    builder.class_(false, false, false);

    builder.parent(-1438478098872647182l, -8899840368585285001l, 7192042020164493647l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3551693089249896576");

    builder.version(3);

    builder.
        aggregate("doc", 3551693089251820784l).
          optional(true).
          ordered(true).
          multiple(false).
          target(-1438478098872647182l, -8899840368585285001l, 6525155817177697680l).
        origin("3551693089251820784").
        done();

    // covers is optional(false) and not multiple, so every Identity needs exactly one covers
    // child.
    builder.
        aggregate("covers", 3551693089258339309l).
          optional(false).
          ordered(true).
          multiple(false).
          target(-935030926396207931l, -6610165693999523818l, 1107535904670l).
        origin("3551693089258339309").
        done();

    builder.alias("identity");

    return builder.create();
  }

  /**
   * Builds the reference expression that shares the alias identity with Identity itself, so the
   * alias alone does not tell the two apart. It extends the usual baseLanguage expression
   * superconcept, implements the manmap interface shared with IsPlatform, OperationCall and
   * ScopeReference, and requires its identity reference.
   */
  private static ConceptDescriptor createDescriptorForIdentityReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IdentityReference", -1438478098872647182l, -8899840368585285001l, 3551693089253734220l);

    builder.class_(false, false, false);

    builder.super_(-935030926396207931l, -6610165693999523818l, 1068431790191l);

    builder.parent(6533198583024797571l, -5622828788674067564l, 6016457422555514873l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3551693089253734220");

    builder.version(3);

    builder.
        associate("identity", 3551693089254935783l).
          optional(false).
          target(-1438478098872647182l, -8899840368585285001l, 3551693089249896576l).
        origin("3551693089254935783").
        done();

    builder.alias("identity");

    return builder.create();
  }

  /**
   * Builds the concept aliased isNullKey, with no links. It implements the same baseLanguage
   * interface as BPMetaReference, BPRefIdReference and ObjectMeta.
   */
  private static ConceptDescriptor createDescriptorForIsNull() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IsNull", -1438478098872647182l, -8899840368585285001l, 3292003893123123200l);

    builder.class_(false, false, false);

    builder.parent(-935030926396207931l, -6610165693999523818l, 1197027803184l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3292003893123123200");

    builder.version(3);

    builder.alias("isNullKey");

    return builder.create();
  }

  /**
   * Builds the isPlatform expression. Its required platform reference accepts any IPlatform, that
   * is a PlatformDeclaration or a PlatformExtended.
   */
  private static ConceptDescriptor createDescriptorForIsPlatform() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "IsPlatform", -1438478098872647182l, -8899840368585285001l, 7633836622691047726l);

    builder.class_(false, false, false);

    builder.super_(-935030926396207931l, -6610165693999523818l, 1068431790191l);

    builder.parent(6533198583024797571l, -5622828788674067564l, 6016457422555514873l);

    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7633836622691047726");

    builder.version(3);

    builder.
        associate("platform", 7633836622691047972l).
          optional(false).
          target(-1438478098872647182l, -8899840368585285001l, 1540371382523894264l).
        origin("7633836622691047972").
        done();

    builder.alias("isPlatform");

    return builder.create();
  }
  /**
   * Builds Label, which implements the baseLanguage interface concept that StatusDeclaration also
   * implements. Action.customLabel, LabelFormatString.label and PageConclusion.label reference
   * labels.
   */
  private static ConceptDescriptor createDescriptorForLabel() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Label", -1438478098872647182L, -8899840368585285001L, 1440642197017487635L);
    builder.class_(false, false, false);
    builder.parent(-935030926396207931L, -6610165693999523818L, 1212170275853L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1440642197017487635");
    builder.version(3);
    // specification is optional(false) and multiple, so a Label needs at least one
    // LabelSpecification. The return statement shares this line and runs after the aggregate call.
    builder.aggregate("specification", 3146313690717155575L).target(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L).optional(false).ordered(true).multiple(true).origin("3146313690717155575").done();    return builder.create();
  }

  /**
   * Builds an IFormatString implementer whose required label reference supplies the text. This
   * lets a MultiString use an existing Label as its format string.
   */
  private static ConceptDescriptor createDescriptorForLabelFormatString() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "LabelFormatString", -1438478098872647182L, -8899840368585285001L, 4986415014450759043L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4986415014450757872L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4986415014450759043");
    builder.version(3);
    builder.associate("label", 4986415014450759088L).target(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L).optional(false).origin("4986415014450759088").done();    return builder.create();
  }

  /**
   * Builds one label variant. It has a hotkey property of the datatype Command.defaultHotkey also
   * uses, an optional platform reference to a PlatformDeclaration, optional single text and icon
   * children, and a list of ILabelSpecificationOption options.
   */
  private static ConceptDescriptor createDescriptorForLabelSpecification() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "LabelSpecification", -1438478098872647182L, -8899840368585285001L, 3146313690717155301L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3146313690717155301");
    builder.version(3);
    // Five declarations and the return share this line. Each declaration ends with done() before
    // the next one starts, so they take effect in order like separate statements.
    builder.property("hotkey", 1440642197017487963L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L)).origin("6584186185182009751").done();    builder.associate("platform", 8554054623629703239L).target(-1438478098872647182L, -8899840368585285001L, 3146313690715522043L).optional(true).origin("8554054623629703239").done();    builder.aggregate("text", 1440642197017487671L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("1440642197017487671").done();    builder.aggregate("icon", 1440642197017487722L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("1440642197017487722").done();    builder.aggregate("options", 1912326421526316127L).target(-1438478098872647182L, -8899840368585285001L, 1912326421526316000L).optional(true).ordered(true).multiple(true).origin("1912326421526316127").done();    return builder.create();
  }

  /**
   * Builds the LENGTH property option with integer min and max. Besides extending the manmap
   * option concept, it implements another manmap interface that no other concept here lists.
   */
  private static ConceptDescriptor createDescriptorForLengthOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "LengthOption", -1438478098872647182L, -8899840368585285001L, 8614254524338490549L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8935710210927951885L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8614254524338490549");
    builder.version(3);
    builder.property("min", 8614254524338490550L).type(PrimitiveTypeId.INTEGER).origin("8614254524338490550").done();    builder.property("max", 8614254524338490551L).type(PrimitiveTypeId.INTEGER).origin("8614254524338490551").done();    builder.alias("LENGTH");    return builder.create();
  }

  /**
   * Builds an IBuilderElement implementer that redeclares both inherited links. property keeps its
   * baseLanguage target and expression keeps its target, but both become required. A list entry
   * therefore must name a property and give an expression, while a SimpleBuilderElement may leave
   * either empty.
   */
  private static ConceptDescriptor createDescriptorForListBuilderElement() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ListBuilderElement", -1438478098872647182L, -8899840368585285001L, 3860064244065287790L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3860064244065287790");
    builder.version(3);
    // specialize takes IBuilderElement's concept id and the id of the inherited link:
    // 3860064244073851670L for property, then 3860064244073851668L for expression. If those ids
    // change in IBuilderElement, these pairs have to change with them.
    builder.associate("property", 3860064244073851675L).target(-935030926396207931L, -6610165693999523818L, 1201370618622L).optional(false).origin("3860064244073851675").specialize(3860064244070526091L, 3860064244073851670L).done();    builder.aggregate("expression", 3860064244073851673L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("3860064244073851673").specialize(3860064244070526091L, 3860064244073851668L).done();    return builder.create();
  }

  /**
   * Builds the log statement. It has a logLevel property typed by a datatype of this language, a
   * required exp child and any number of LogStatementProperty props.
   */
  private static ConceptDescriptor createDescriptorForLogStatement() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "LogStatement", -1438478098872647182L, -8899840368585285001L, 2356914237085017468L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2356914237085017468");
    builder.version(3);
    builder.property("logLevel", 830334255848575723L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 830334255848173433L)).origin("6584186185182009739").done();    builder.aggregate("exp", 2356914237085088917L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("2356914237085088917").done();    builder.aggregate("props", 1327102270983266048L).target(-1438478098872647182L, -8899840368585285001L, 1327102270983237349L).optional(true).ordered(true).multiple(true).origin("1327102270983266048").done();    builder.alias("log");    return builder.create();
  }

  /**
   * Builds a name and value pair for log statements. propName and value are both required single
   * children, so neither side can be left blank.
   */
  private static ConceptDescriptor createDescriptorForLogStatementProperty() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "LogStatementProperty", -1438478098872647182L, -8899840368585285001L, 1327102270983237349L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1327102270983237349");
    builder.version(3);
    builder.aggregate("propName", 1327102270983237706L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("1327102270983237706").done();    builder.aggregate("value", 1327102270983237708L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("1327102270983237708").done();    return builder.create();
  }

  /**
   * Builds the session merge expression. It has a sessionIntegration property and the pair
   * sourceObjType and destObjType, which share one datatype id. source and destination are
   * required children; session is an optional one.
   */
  private static ConceptDescriptor createDescriptorForMergeInto() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "MergeInto", -1438478098872647182L, -8899840368585285001L, 6766874831773279453L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6766874831773279453");
    builder.version(3);
    builder.property("sessionIntegration", 6258386918140903024L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 6258386918140903163L)).origin("6258386918140903024").done();    builder.property("sourceObjType", 1534804193515702584L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 1534804193515702579L)).origin("1534804193515702584").done();    builder.property("destObjType", 1534804193515702587L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 1534804193515702579L)).origin("1534804193515702587").done();    builder.aggregate("source", 6766874831773279456L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("6766874831773279456").done();    builder.aggregate("destination", 6766874831773279458L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("6766874831773279458").done();    builder.aggregate("session", 6258386918140903168L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("6258386918140903168").done();    builder.alias("session merge");    return builder.create();
  }

  /**
   * Builds MultiString, aliased '' and used by BusinessProperty, Command, PageCrtl, ProblemMessage
   * and others for text. It holds a list of argument expressions, a list of TranslatedMultiString
   * translations and one formatString.
   */
  private static ConceptDescriptor createDescriptorForMultiString() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "MultiString", -1438478098872647182L, -8899840368585285001L, 3585259589779248202L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 688910532166400645L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3585259589779248202");
    builder.version(3);
    // formatString is optional(false) and single, so each MultiString needs exactly one
    // IFormatString child, such as LabelFormatString or StringFormatString.
    builder.aggregate("arguments", 3585259589780682365L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(true).origin("3585259589780682365").done();    builder.aggregate("translations", 3976364335720280796L).target(-1438478098872647182L, -8899840368585285001L, 3976364335720280601L).optional(true).ordered(true).multiple(true).origin("3976364335720280796").done();    builder.aggregate("formatString", 4986415014450757612L).target(-1438478098872647182L, -8899840368585285001L, 4986415014450757872L).optional(false).ordered(true).multiple(false).origin("4986415014450757612").done();    builder.alias("''");    return builder.create();
  }

  /**
   * Builds a property option whose alias PRESENTATION differs from its concept name. Like
   * DeprecatedOption, it has no links.
   */
  private static ConceptDescriptor createDescriptorForNotPersistedOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "NotPersistedOption", -1438478098872647182L, -8899840368585285001L, 8394088404405502420L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8394088404405502420");
    builder.version(3);
    builder.alias("PRESENTATION");    return builder.create();
  }

  /**
   * Builds the CLEAR_INBOX behaviour, an IOFXStratBehaviour with no links for
   * OFXStrategyForException.properties.
   */
  private static ConceptDescriptor createDescriptorForOFXClearInboxStratBehaviour() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXClearInboxStratBehaviour", -1438478098872647182L, -8899840368585285001L, 2290402148395885702L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148395885702");
    builder.version(3);
    builder.alias("CLEAR_INBOX");    return builder.create();
  }

  /**
   * Builds the Config concept. It implements a lang.core interface and IOFXConfigScope.
   */
  private static ConceptDescriptor createDescriptorForOFXConfig() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfig", -1438478098872647182L, -8899840368585285001L, 478945708906770773L);
    // Rootable, so configs can be top-level nodes. OFXTestSuit.configuration references them by
    // this id.
    builder.class_(false, false, true);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 8482183249401667192L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708906770773");
    builder.version(3);
    // lastUpdated is a plain string. elements holds any number of IOFXConfigElement nodes,
    // dependencyResolution at most one strategy, and docu at most one OFXDocumentation.
    builder.property("lastUpdated", 3526396426252206723L).type(PrimitiveTypeId.STRING).origin("3526396426252206723").done();    builder.aggregate("elements", 478945708906902061L).target(-1438478098872647182L, -8899840368585285001L, 478945708906902060L).optional(true).ordered(true).multiple(true).origin("478945708906902061").done();    builder.aggregate("dependencyResolution", 406105322043153886L).target(-1438478098872647182L, -8899840368585285001L, 406105322043152835L).optional(true).ordered(true).multiple(false).origin("406105322043153886").done();    builder.aggregate("docu", 2921828754635138032L).target(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L).optional(true).ordered(true).multiple(false).origin("2921828754635138032").done();    builder.alias("Config");    return builder.create();
  }

  /**
   * Builds the constructor Argument entry of an OFXConfigInstance. It has a boolean ref flag, an
   * optional type child and a required value child. Both children target the baseLanguage concept
   * that OFXConfigInstance.className and OFXConfigPrimary.className also use.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigConstructorArg() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigConstructorArg", -1438478098872647182L, -8899840368585285001L, 478945708907003617L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708907003626L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907003617");
    builder.version(3);
    builder.property("ref", 3526396426276111894L).type(PrimitiveTypeId.BOOLEAN).origin("3526396426276111894").done();    builder.aggregate("type", 478945708935709194L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(true).ordered(true).multiple(false).origin("478945708935709194").done();    builder.aggregate("value", 478945708935709196L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("478945708935709196").done();    builder.alias("constructor Argument");    return builder.create();
  }

  /**
   * Builds a config element with no properties or links whose alias is a single space rather than
   * a word.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigEmpty() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigEmpty", -1438478098872647182L, -8899840368585285001L, 478945708912703702L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708906902060L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708912703702");
    builder.version(3);
    builder.alias(" ");    return builder.create();
  }

  /**
   * Builds the include section element. It implements a lang.core interface and IOFXConfigElement.
   * Its required element reference names an OFXConfigSection, and properties lists
   * OFXConfigPropOverwrite entries.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigInclude() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigInclude", -1438478098872647182L, -8899840368585285001L, 478945708907022307L);
    builder.class_(false, false, false);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708906902060L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907022307");
    builder.version(3);
    builder.associate("element", 478945708907022310L).target(-1438478098872647182L, -8899840368585285001L, 478945708906907667L).optional(false).origin("478945708907022310").done();    builder.aggregate("properties", 478945708912703715L).target(-1438478098872647182L, -8899840368585285001L, 3526396426289727497L).optional(true).ordered(true).multiple(true).origin("478945708912703715").done();    builder.alias("include section");    return builder.create();
  }

  /**
   * Builds the new instance element, an IOFXConfigNamedElement. It has a required className child,
   * a list of IOFXConfigInstanceElement elements (constructor arguments and properties) and a list
   * of OFXConfigInstanceValue values. OFXTestSuit.configuredComponents also holds these nodes.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigInstance() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigInstance", -1438478098872647182L, -8899840368585285001L, 478945708907003466L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708907072113L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907003466");
    builder.version(3);
    builder.aggregate("className", 478945708907003567L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("478945708907003567").done();    builder.aggregate("elements", 478945708907022272L).target(-1438478098872647182L, -8899840368585285001L, 478945708907003626L).optional(true).ordered(true).multiple(true).origin("478945708907022272").done();    builder.aggregate("values", 478945708937917702L).target(-1438478098872647182L, -8899840368585285001L, 478945708937917661L).optional(true).ordered(true).multiple(true).origin("478945708937917702").done();    builder.alias("new instance");    return builder.create();
  }

  /**
   * Builds a name and value pair in which both name and value are required single children of the
   * same baseLanguage concept.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigInstanceValue() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigInstanceValue", -1438478098872647182L, -8899840368585285001L, 478945708937917661L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708937917661");
    builder.version(3);
    builder.aggregate("name", 478945708937917662L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("478945708937917662").done();    builder.aggregate("value", 478945708937917664L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("478945708937917664").done();    return builder.create();
  }

  /**
   * Builds a config element whose only content is the string property text, aliased plain text
   * hack.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigPlainText() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigPlainText", -1438478098872647182L, -8899840368585285001L, 2249448843585835214L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708906902060L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2249448843585835214");
    builder.version(3);
    builder.property("text", 2249448843585835215L).type(PrimitiveTypeId.STRING).origin("2249448843585835215").done();    builder.alias("plain text hack");    return builder.create();
  }

  /**
   * Builds the primary instance element, which holds only a required className child.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigPrimary() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigPrimary", -1438478098872647182L, -8899840368585285001L, 3919460072362426416L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708906902060L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3919460072362426416");
    builder.version(3);
    builder.aggregate("className", 3919460072362426452L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("3919460072362426452").done();    builder.alias("primary instance");    return builder.create();
  }

  /**
   * Builds the overwrite entry of OFXConfigInclude.properties. It has a required reference to an
   * OFXConfigProperty and a required value child. The value targets the lang.core concept that
   * OFXConfigProperty.value, Precondition.props and Scope.restricts also target.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigPropOverwrite() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigPropOverwrite", -1438478098872647182L, -8899840368585285001L, 3526396426289727497L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3526396426289727497");
    builder.version(3);
    builder.associate("property", 3526396426289727551L).target(-1438478098872647182L, -8899840368585285001L, 478945708907022269L).optional(false).origin("3526396426289727551").done();    builder.aggregate("value", 3526396426289727549L).target(-3554657779850784990L, -7236703803128771572L, 1133920641626L).optional(false).ordered(true).multiple(false).origin("3526396426289727549").done();    return builder.create();
  }
  /**
   * Builds the property element, an IOFXConfigInstanceElement that also implements a lang.core
   * interface. It has a boolean ref flag and a required single value child.
   * OFXConfigPropOverwrite.property points at these nodes.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigProperty() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigProperty", -1438478098872647182L, -8899840368585285001L, 478945708907022269L);
    builder.class_(false, false, false);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708907003626L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708907022269");
    builder.version(3);
    builder.property("ref", 478945708938010900L).type(PrimitiveTypeId.BOOLEAN).origin("478945708938010900").done();
    builder.aggregate("value", 478945708914721971L).target(-3554657779850784990L, -7236703803128771572L, 1133920641626L).optional(false).ordered(true).multiple(false).origin("478945708914721971").done();
    builder.alias("property");
    return builder.create();
  }

  /**
   * Builds the section element. It is both an IOFXConfigNamedElement and an IOFXConfigScope, and
   * its own elements list accepts IOFXConfigElement nodes. Because a section is itself a config
   * element, sections can nest. OFXConfigInclude.element references sections.
   */
  private static ConceptDescriptor createDescriptorForOFXConfigSection() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConfigSection", -1438478098872647182L, -8899840368585285001L, 478945708906907667L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 478945708907072113L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 8482183249401667192L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/478945708906907667");
    builder.version(3);
    builder.aggregate("elements", 478945708906994221L).target(-1438478098872647182L, -8899840368585285001L, 478945708906902060L).optional(true).ordered(true).multiple(true).origin("478945708906994221").done();
    builder.alias("section");
    return builder.create();
  }

  /**
   * Builds the CONSUMER_RESTART behaviour, an IOFXStratBehaviour with no links.
   */
  private static ConceptDescriptor createDescriptorForOFXConsRestartStratBehaviour() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConsRestartStratBehaviour", -1438478098872647182L, -8899840368585285001L, 2290402148395885582L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148395885582");
    builder.version(3);
    builder.alias("CONSUMER_RESTART");
    return builder.create();
  }

  /**
   * Builds one entry of OFXConsumerContext.cmdCallContext. It has a required runCommand child
   * holding an OFXRunCmd and an optional ifClause child.
   */
  private static ConceptDescriptor createDescriptorForOFXConsumerCmdCallContext() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConsumerCmdCallContext", -1438478098872647182L, -8899840368585285001L, 2334746899962967389L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2334746899962967389");
    builder.version(3);
    builder.aggregate("runCommand", 2334746899962967551L).target(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L).optional(false).ordered(true).multiple(false).origin("2334746899962967551").done();
    builder.aggregate("ifClause", 3603622341550944502L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("3603622341550944502").done();
    return builder.create();
  }

  /**
   * Builds the consumer side of an OFXProducerConsumerPair. It implements
   * IOFXRContextVarDeclaration, so OFXRunCmdVarRef can refer to it, and ICanRunCommands.
   */
  private static ConceptDescriptor createDescriptorForOFXConsumerContext() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXConsumerContext", -1438478098872647182L, -8899840368585285001L, 4503841283132816408L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4503841283130082724L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 7519291481570500946L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283132816408");
    builder.version(3);
    // cmdCallContext is required and multiple, so a consumer context needs at least one
    // OFXConsumerCmdCallContext.
    builder.aggregate("cmdCallContext", 4503841283132817003L).target(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L).optional(false).ordered(true).multiple(true).origin("4503841283132817003").done();
    return builder.create();
  }

  /**
   * Builds DELAY_EXECUTION, the only IOFXStratBehaviour here with a property, the integer
   * supendSeconds.
   */
  private static ConceptDescriptor createDescriptorForOFXDelayStratBehaviour() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXDelayStratBehaviour", -1438478098872647182L, -8899840368585285001L, 2290402148389300787L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148389300787");
    builder.version(3);
    builder.property("supendSeconds", 2290402148389301028L).type(PrimitiveTypeId.INTEGER).origin("2290402148389301028").done();
    builder.alias("DELAY_EXECUTION");
    return builder.create();
  }

  /**
   * Builds the concept aliased Documentation/Comment. It implements IOFXTestSuitContent, so it can
   * appear in a test suite, and an org.obdelor.manmap interface. DTO, Entity, ValueObject,
   * BusinessProperty, OFXConfig, StatusElement and other concepts hold it in their
   * documentation-style slots.
   */
  private static ConceptDescriptor createDescriptorForOFXDocumentation() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXDocumentation", -1438478098872647182L, -8899840368585285001L, 6525155817177697680L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 59360650278516068L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 4848530023487949735L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6525155817177697680");
    builder.version(3);
    // singleLines holds any number of nodes of a jetbrains.mps.lang.text concept, which is why
    // reportDependencies aggregates that language.
    builder.aggregate("singleLines", 1083620718216065081L).target(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L).optional(true).ordered(true).multiple(true).origin("1083620718216065081").done();
    builder.alias("Documentation/Comment");
    return builder.create();
  }

  /**
   * Builds a line concept with a single string text property. OFXDocumentation.singleLines targets
   * the lang.text concept, not this one.
   */
  private static ConceptDescriptor createDescriptorForOFXDocumentationLine() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXDocumentationLine", -1438478098872647182L, -8899840368585285001L, 6525155817177697681L);
    builder.class_(false, false, false);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6525155817177697681");
    builder.version(3);
    builder.property("text", 6525155817177697682L).type(PrimitiveTypeId.STRING).origin("6525155817177697682").done();
    return builder.create();
  }

  /**
   * Builds an exception strategy that implements a lang.core interface.
   * OFXExceptionStrategyInclude.strategy references strategies by this id.
   */
  private static ConceptDescriptor createDescriptorForOFXExceptionStrategy() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXExceptionStrategy", -1438478098872647182L, -8899840368585285001L, 4503841283144430263L);
    builder.class_(false, false, false);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283144430263");
    builder.version(3);
    // member is required and multiple, so a strategy needs at least one
    // IOFXExceptionStrategyMember.
    builder.aggregate("member", 4503841283144444476L).target(-1438478098872647182L, -8899840368585285001L, 4503841283144443935L).optional(false).ordered(true).multiple(true).origin("4503841283144444476").done();
    return builder.create();
  }

  /**
   * Builds a strategy member whose required strategy reference names another OFXExceptionStrategy,
   * letting one strategy reuse the members of another.
   */
  private static ConceptDescriptor createDescriptorForOFXExceptionStrategyInclude() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXExceptionStrategyInclude", -1438478098872647182L, -8899840368585285001L, 4503841283146059763L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4503841283144443935L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283146059763");
    builder.version(3);
    builder.associate("strategy", 4503841283146059766L).target(-1438478098872647182L, -8899840368585285001L, 4503841283144430263L).optional(false).origin("4503841283146059766").done();
    return builder.create();
  }

  /**
   * Builds a producer and consumer pair that implements ISpaceNamed.
   */
  private static ConceptDescriptor createDescriptorForOFXProducerConsumerPair() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXProducerConsumerPair", -1438478098872647182L, -8899840368585285001L, 830315156970378483L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 7192042020164493647L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/830315156970378483");
    builder.version(3);
    // producerImpl is required and consumerImpl is optional, so a pair may exist with only a
    // producer but never with only a consumer.
    builder.aggregate("producerImpl", 830315156970381562L).target(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L).optional(false).ordered(true).multiple(false).origin("830315156970381562").done();
    builder.aggregate("consumerImpl", 830315156970381563L).target(-1438478098872647182L, -8899840368585285001L, 4503841283132816408L).optional(true).ordered(true).multiple(false).origin("830315156970381563").done();
    return builder.create();
  }

  /**
   * Builds the producer side of a pair. It implements IOFXRContextVarDeclaration and
   * ICanRunCommands. It requires a keytype child of the baseLanguage concept that
   * BuilderExpression.type targets and a runCommand child holding an OFXRunCmd.
   */
  private static ConceptDescriptor createDescriptorForOFXProducerContext() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXProducerContext", -1438478098872647182L, -8899840368585285001L, 4503841283132804488L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4503841283130082724L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 7519291481570500946L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283132804488");
    builder.version(3);
    builder.aggregate("keytype", 4503841283132810246L).target(-935030926396207931L, -6610165693999523818L, 1068431790189L).optional(false).ordered(true).multiple(false).origin("4503841283132810246").done();
    builder.aggregate("runCommand", 4503841283132806111L).target(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L).optional(false).ordered(true).multiple(false).origin("4503841283132806111").done();
    return builder.create();
  }

  /**
   * Builds the READD_TO_INBOX behaviour, an IOFXStratBehaviour with no links.
   */
  private static ConceptDescriptor createDescriptorForOFXReAddInboxStratBehaviour() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXReAddInboxStratBehaviour", -1438478098872647182L, -8899840368585285001L, 2290402148395885642L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148395885642");
    builder.version(3);
    builder.alias("READD_TO_INBOX");
    return builder.create();
  }

  /**
   * Builds the run command statement. It extends the baseLanguage superconcept of the
   * statement-named concepts here, and implements a lang.core interface,
   * IOFXRunCmdCreateInfoReferencing and another baseLanguage interface. OFXConsumerCmdCallContext
   * and OFXProducerContext each embed one run command as a required child.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmd() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmd", -1438478098872647182L, -8899840368585285001L, 9110730801960129924L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 9170798971468979857L);
    builder.parent(-935030926396207931L, -6610165693999523818L, 8972672481958095232L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/9110730801960129924");
    builder.version(3);
    // commandCall is a required CommandCallBasis. pages lists OFXRunCmdPage steps, and
    // successorHandler lists OFXRunCmdSuccessorHandler nodes; both lists may be empty.
    builder.aggregate("commandCall", 9110730801960131774L).target(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L).optional(false).ordered(true).multiple(false).origin("9110730801960131774").done();
    builder.aggregate("pages", 9110730801960131775L).target(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L).optional(true).ordered(true).multiple(true).origin("9110730801960131775").done();
    builder.aggregate("successorHandler", 4503841283149007813L).target(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L).optional(true).ordered(true).multiple(true).origin("4503841283149007813").done();
    builder.alias("run command");
    return builder.create();
  }

  /**
   * Builds an expression that requires a reference to a CommandCreationInfo. Like OFXRunCmd, it
   * implements IOFXRunCmdCreateInfoReferencing.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmdCreateInfoRef() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmdCreateInfoRef", -1438478098872647182L, -8899840368585285001L, 9170798971468951367L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 9170798971468979857L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/9170798971468951367");
    builder.version(3);
    builder.associate("reference", 9170798971468951515L).target(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L).optional(false).origin("9170798971468951515").done();
    return builder.create();
  }

  /**
   * Builds one page step of a run command. It implements IOFXRContextVarDeclaration, so
   * OFXRunCmdVarRef can point at a page step, plus a lang.core and a manmap interface.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmdPage() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmdPage", -1438478098872647182L, -8899840368585285001L, 4503841283130068008L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4503841283130082724L);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 6016457422555514275L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283130068008");
    builder.version(3);
    // optionalPage is a boolean flag. boundObjectType is typed by a datatype of this language
    // rather than a primitive.
    builder.property("optionalPage", 4020012583512534398L).type(PrimitiveTypeId.BOOLEAN).origin("4020012583512534398").done();
    builder.property("boundObjectType", 4503841283130075497L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 7866227139384347398L)).origin("6584186185182009753").done();
    // page is a required reference to a PageCrtl. conclusion optionally references a
    // PageConclusion, and beforeConclude optionally holds an OFXRunCmdStatementList.
    builder.associate("page", 4503841283130075661L).target(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L).optional(false).origin("4503841283130075661").done();
    builder.associate("conclusion", 4503841283130075662L).target(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L).optional(true).origin("4503841283130075662").done();
    builder.aggregate("beforeConclude", 4503841283130100950L).target(-1438478098872647182L, -8899840368585285001L, 4503841283130095195L).optional(true).ordered(true).multiple(false).origin("4503841283130100950").done();
    return builder.create();
  }

  /**
   * Builds the func body used by OFXRunCmdPage.beforeConclude. Besides the shared function
   * superconcept it implements ISelectionsAvailable.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmdStatementList() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmdStatementList", -1438478098872647182L, -8899840368585285001L, 4503841283130095195L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 3887124829263121009L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283130095195");
    builder.version(3);
    // Sets the kind to ConceptKind.INTERFACE with StaticScope.GLOBAL. Only this descriptor,
    // StatusType and ValueObject call kind; all the others keep the builder's default kind and
    // scope.
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    builder.alias("func");
    return builder.create();
  }

  /**
   * Builds the successor handling concept, which implements a lang.core interface. Its command
   * reference to a Command is required, and successorPages lists OFXRunCmdPage nodes.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmdSuccessorHandler() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmdSuccessorHandler", -1438478098872647182L, -8899840368585285001L, 4503841283149007782L);
    builder.class_(false, false, false);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283149007782");
    builder.version(3);
    builder.associate("command", 4503841283149007793L).target(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L).optional(false).origin("4503841283149007793").done();
    builder.aggregate("successorPages", 4503841283148969517L).target(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L).optional(true).ordered(true).multiple(true).origin("4503841283148969517").done();
    builder.alias("successor handling");
    return builder.create();
  }

  /**
   * Builds an expression whose required varRef accepts any IOFXRContextVarDeclaration: a consumer
   * context, a producer context or a run command page.
   */
  private static ConceptDescriptor createDescriptorForOFXRunCmdVarRef() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXRunCmdVarRef", -1438478098872647182L, -8899840368585285001L, 4503841283131944576L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283131944576");
    builder.version(3);
    builder.associate("varRef", 4503841283131945225L).target(-1438478098872647182L, -8899840368585285001L, 4503841283130082724L).optional(false).origin("4503841283131945225").done();
    return builder.create();
  }

  /**
   * Builds SILENT_NO_LOG, an IOFXStratBehaviour with no links.
   */
  private static ConceptDescriptor createDescriptorForOFXSilentNoLogStratBehaviour() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXSilentNoLogStratBehaviour", -1438478098872647182L, -8899840368585285001L, 2290402148395885581L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2290402148395885581");
    builder.version(3);
    builder.alias("SILENT_NO_LOG");
    return builder.create();
  }

  /**
   * Builds the strategy member for exceptions. exMatch and messagePartMatch are optional children
   * of the baseLanguage concept also used for config class names. docu holds optional
   * documentation, and properties lists IOFXStratBehaviour nodes; an empty list is allowed.
   */
  private static ConceptDescriptor createDescriptorForOFXStrategyForException() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXStrategyForException", -1438478098872647182L, -8899840368585285001L, 4503841283144443826L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4503841283144443935L);
    builder.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4503841283144443826");
    builder.version(3);
    builder.aggregate("exMatch", 4503841283144447088L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(true).ordered(true).multiple(false).origin("4503841283144447088").done();
    builder.aggregate("messagePartMatch", 4503841283144447522L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(true).ordered(true).multiple(false).origin("4503841283144447522").done();
    builder.aggregate("docu", 8925562543983763313L).target(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L).optional(true).ordered(true).multiple(false).origin("8925562543983763313").done();
    builder.aggregate("properties", 2290402148395886226L).target(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L).optional(true).ordered(true).multiple(true).origin("2290402148395886226").done();
    builder.alias("strategy");
    return builder.create();
  }
  /**
   * Builds SET_DATETIME.
   */
  private static ConceptDescriptor createDescriptorForOFXTestDateTimeOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestDateTimeOption", -1438478098872647182L, -8899840368585285001L, 3179794825396545338L);
    b.class_(false, false, false);
    // The superconcept is OFXTestSuitDefaultDateTimeOption. That gives this option the six integer
    // date and time properties and the IOFXTestSuitOption interface. It adds only an optional test
    // reference to an OFXTestMethod.
    b.super_(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3179794825396545338");
    b.version(3);
    b.associate("test", 3179794825396546138L).target(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L).optional(true).origin("3179794825396546138").done();
    b.alias("SET_DATETIME");
    return b.create();
  }
  /**
   * Builds the FAIL IN attribute. It extends a lang.core concept that StringLiteralTransAttribut
   * also extends, and has an optional contains child and an optional classifier reference to a
   * baseLanguage concept.
   */
  private static ConceptDescriptor createDescriptorForOFXTestFailInAttribue() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestFailInAttribue", -1438478098872647182L, -8899840368585285001L, 8113764509537711426L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 3364660638048049748L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8113764509537711426");
    b.version(3);
    b.aggregate("contains", 8113764509540567394L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("8113764509540567394").done();
    b.associate("classifier", 8113764509539932973L).target(-935030926396207931L, -6610165693999523818L, 1107461130800L).optional(true).origin("8113764509539932973").done();
    b.alias("FAIL IN");
    return b.create();
  }
  /**
   * Builds a test method. It extends the baseLanguage concept that
   * ServiceInstanceMethodDeclaration also extends, and implements IOFXTestSuitContent and a
   * lang.core interface. The debug, dependent, no-exec and set-datetime suit options reference
   * tests by this id.
   */
  private static ConceptDescriptor createDescriptorForOFXTestMethod() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestMethod", -1438478098872647182L, -8899840368585285001L, 6952410984685067935L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123165L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 59360650278516068L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6952410984685067935");
    b.version(3);
    return b.create();
  }
  /**
   * Builds an expression that implements the baseLanguage interface OperationCall also implements.
   * It declares no links of its own.
   */
  private static ConceptDescriptor createDescriptorForOFXTestMethodCallExp() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestMethodCallExp", -1438478098872647182L, -8899840368585285001L, 1512918505920915116L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-935030926396207931L, -6610165693999523818L, 1204053956946L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1512918505920915116");
    b.version(3);
    return b.create();
  }
  /**
   * Builds the expression aliased new_Session, with no links.
   */
  private static ConceptDescriptor createDescriptorForOFXTestNewSessionExpression() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestNewSessionExpression", -1438478098872647182L, -8899840368585285001L, 3179794825395091428L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3179794825395091428");
    b.version(3);
    b.alias("new_Session");
    return b.create();
  }
  /**
   * Builds a test suit option that implements a lang.core interface and holds a string
   * fullFSPathName. OFXTestPathReference.path references it.
   */
  private static ConceptDescriptor createDescriptorForOFXTestPathOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestPathOption", -1438478098872647182L, -8899840368585285001L, 8484523473169034615L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 2884851879189507035L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8484523473169034615");
    b.version(3);
    b.property("fullFSPathName", 8484523473169034618L).type(PrimitiveTypeId.STRING).origin("8484523473169034618").done();
    return b.create();
  }
  /**
   * Builds an expression with an optional path reference to an OFXTestPathOption and an optional
   * expName child. OFXTestRunFileStatement.pathRef contains at most one of these.
   */
  private static ConceptDescriptor createDescriptorForOFXTestPathReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestPathReference", -1438478098872647182L, -8899840368585285001L, 8484523473171384910L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8484523473171384910");
    b.version(3);
    b.associate("path", 8484523473171384911L).target(-1438478098872647182L, -8899840368585285001L, 8484523473169034615L).optional(true).origin("8484523473171384911").done();
    b.aggregate("expName", 8078003855688278894L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("8078003855688278894").done();
    return b.create();
  }
  /**
   * Builds the logDebugTest statement with one optional expression child.
   */
  private static ConceptDescriptor createDescriptorForOFXTestPrintStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestPrintStatement", -1438478098872647182L, -8899840368585285001L, 2884851879187602661L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2884851879187602661");
    b.version(3);
    b.aggregate("expression", 2884851879187602662L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("2884851879187602662").done();
    b.alias("logDebugTest");
    return b.create();
  }
  /**
   * Builds the run file statement, whose optional pathRef child is an OFXTestPathReference.
   */
  private static ConceptDescriptor createDescriptorForOFXTestRunFileStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestRunFileStatement", -1438478098872647182L, -8899840368585285001L, 3179794825387428127L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3179794825387428127");
    b.version(3);
    b.aggregate("pathRef", 8484523473172248091L).target(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L).optional(true).ordered(true).multiple(false).origin("8484523473172248091").done();
    b.alias("run file");
    return b.create();
  }
  /**
   * Builds the rootable test suite. It implements two lang.core interfaces, and
   * OFXTestSuitIncludeSuit.testsuit references suites by this id.
   */
  private static ConceptDescriptor createDescriptorForOFXTestSuit() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestSuit", -1438478098872647182L, -8899840368585285001L, 1335996842166371514L);
    b.class_(false, false, true);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1335996842166371514");
    b.version(3);
    // content lists IOFXTestSuitContent nodes (test methods and documentation),
    // configuredComponents lists OFXConfigInstance nodes and options lists IOFXTestSuitOption
    // nodes.
    b.aggregate("content", 6952410984685371541L).target(-1438478098872647182L, -8899840368585285001L, 59360650278516068L).optional(true).ordered(true).multiple(true).origin("6952410984685371541").done();
    b.aggregate("configuredComponents", 4079546759073522236L).target(-1438478098872647182L, -8899840368585285001L, 478945708907003466L).optional(true).ordered(true).multiple(true).origin("4079546759073522236").done();
    b.aggregate("options", 2884851879190335597L).target(-1438478098872647182L, -8899840368585285001L, 2884851879189507035L).optional(true).ordered(true).multiple(true).origin("2884851879190335597").done();
    // onShutdown and onStartup each hold one optional child of the baseLanguage concept that
    // OnStatement.defaultStatementList and ValidationStatement.statements also target.
    b.aggregate("onShutdown", 6952410984683978186L).target(-935030926396207931L, -6610165693999523818L, 1068580123136L).optional(true).ordered(true).multiple(false).origin("6952410984683978186").done();
    b.aggregate("onStartup", 6952410984683978133L).target(-935030926396207931L, -6610165693999523818L, 1068580123136L).optional(true).ordered(true).multiple(false).origin("6952410984683978133").done();
    // configuration optionally references an OFXConfig, so a suite can run without one.
    b.associate("configuration", 1335996842166433049L).target(-1438478098872647182L, -8899840368585285001L, 478945708906770773L).optional(true).origin("1335996842166433049").done();
    return b.create();
  }
  /**
   * Builds DEBUG_TEST, a suite option with an optional test reference to an OFXTestMethod.
   * DEPENDENT_TEST and DONT_EXEC below have the same shape under their own ids.
   */
  private static ConceptDescriptor createDescriptorForOFXTestSuitDebugOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestSuitDebugOption", -1438478098872647182L, -8899840368585285001L, 2884851879189507036L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 2884851879189507035L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2884851879189507036");
    b.version(3);
    b.associate("test", 2884851879189507039L).target(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L).optional(true).origin("2884851879189507039").done();
    b.alias("DEBUG_TEST");
    return b.create();
  }
  /**
   * Builds DEFAULT_DATETIME with six integer properties from second up to year.
   * OFXTestDateTimeOption extends it, so renaming or retyping a property here changes both
   * concepts.
   */
  private static ConceptDescriptor createDescriptorForOFXTestSuitDefaultDateTimeOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestSuitDefaultDateTimeOption", -1438478098872647182L, -8899840368585285001L, 2423238041810352109L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 2884851879189507035L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2423238041810352109");
    b.version(3);
    b.property("second", 2423238041810352537L).type(PrimitiveTypeId.INTEGER).origin("2423238041810352537").done();
    b.property("minute", 2423238041810352536L).type(PrimitiveTypeId.INTEGER).origin("2423238041810352536").done();
    b.property("hour", 2423238041810352535L).type(PrimitiveTypeId.INTEGER).origin("2423238041810352535").done();
    b.property("day", 2423238041810352534L).type(PrimitiveTypeId.INTEGER).origin("2423238041810352534").done();
    b.property("month", 2423238041810352533L).type(PrimitiveTypeId.INTEGER).origin("2423238041810352533").done();
    b.property("year", 2423238041810352532L).type(PrimitiveTypeId.INTEGER).origin("2423238041810352532").done();
    b.alias("DEFAULT_DATETIME");
    return b.create();
  }
  /**
   * Builds DEPENDENT_TEST, an IOFXTestSuitOption with one optional OFXTestMethod reference.
   */
  private static ConceptDescriptor createDescriptorForOFXTestSuitDependentOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestSuitDependentOption", -1438478098872647182L, -8899840368585285001L, 4338511869696968148L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 2884851879189507035L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4338511869696968148");
    b.version(3);
    b.associate("test", 4338511869696968277L).target(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L).optional(true).origin("4338511869696968277").done();
    b.alias("DEPENDENT_TEST");
    return b.create();
  }
  /**
   * Builds INCLUDE_SUIT. It has a boolean execute and an optional testsuit reference to another
   * OFXTestSuit, so suites can pull in other suites.
   */
  private static ConceptDescriptor createDescriptorForOFXTestSuitIncludeSuit() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestSuitIncludeSuit", -1438478098872647182L, -8899840368585285001L, 59360650273300411L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 2884851879189507035L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/59360650273300411");
    b.version(3);
    b.property("execute", 6831326074114415183L).type(PrimitiveTypeId.BOOLEAN).origin("6831326074114415183").done();
    b.associate("testsuit", 59360650273300414L).target(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L).optional(true).origin("59360650273300414").done();
    b.alias("INCLUDE_SUIT");
    return b.create();
  }
  /**
   * Builds DONT_EXEC, the third suite option with a single optional OFXTestMethod reference.
   */
  private static ConceptDescriptor createDescriptorForOFXTestSuitNoExecOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXTestSuitNoExecOption", -1438478098872647182L, -8899840368585285001L, 59360650270057719L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 2884851879189507035L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/59360650270057719");
    b.version(3);
    b.associate("test", 59360650270057722L).target(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L).optional(true).origin("59360650270057722").done();
    b.alias("DONT_EXEC");
    return b.create();
  }
  /**
   * Builds another concept aliased func. It extends the same baseLanguage superconcept as
   * CommandVoidStatementList and has no links.
   */
  private static ConceptDescriptor createDescriptorForOFXVoidStatementList() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OFXVoidStatementList", -1438478098872647182L, -8899840368585285001L, 8301412231057225617L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8301412231057225617");
    b.version(3);
    b.alias("func");
    return b.create();
  }
  /**
   * Builds the concept aliased #Meta, with no links. It implements the baseLanguage interface
   * shared with BPMetaReference, BPRefIdReference and IsNull.
   */
  private static ConceptDescriptor createDescriptorForObjectMeta() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ObjectMeta", -1438478098872647182L, -8899840368585285001L, 6855023620829296283L);
    b.class_(false, false, false);
    b.parent(-935030926396207931L, -6610165693999523818L, 1197027803184L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6855023620829296283");
    b.version(3);
    b.alias("#Meta");
    return b.create();
  }
  /**
   * Builds ON_CREATION, an IStatusElementOption with no links.
   */
  private static ConceptDescriptor createDescriptorForOnCreationStatusElemOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OnCreationStatusElemOption", -1438478098872647182L, -8899840368585285001L, 1707086779731223260L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1707086779727598828L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1707086779731223260");
    b.version(3);
    b.alias("ON_CREATION");
    return b.create();
  }
  /**
   * Builds the statusSwitch statement, which also implements a lang.core interface. It has an
   * optional sourceStatusExpression, a list of OnStatementCase cases and an optional
   * defaultStatementList.
   */
  private static ConceptDescriptor createDescriptorForOnStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OnStatement", -1438478098872647182L, -8899840368585285001L, 9127051365898173137L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/9127051365898173137");
    b.version(3);
    b.aggregate("defaultStatementList", 9127051365898310193L).target(-935030926396207931L, -6610165693999523818L, 1068580123136L).optional(true).ordered(true).multiple(false).origin("9127051365898310193").done();
    b.aggregate("onStatementCase", 9127051365898173169L).target(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L).optional(true).ordered(true).multiple(true).origin("9127051365898173169").done();
    b.aggregate("sourceStatusExpression", 9127051365898173138L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("9127051365898173138").done();
    b.alias("statusSwitch");
    return b.create();
  }
  /**
   * Builds one case of a status switch. It has a list of StatusElementReference entries in status
   * and a list of statementList children, and both lists may be empty.
   */
  private static ConceptDescriptor createDescriptorForOnStatementCase() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OnStatementCase", -1438478098872647182L, -8899840368585285001L, 9127051365898173147L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/9127051365898173147");
    b.version(3);
    b.aggregate("status", 8966508288636670501L).target(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L).optional(true).ordered(true).multiple(true).origin("8966508288636670501").done();
    b.aggregate("statementList", 9127051365898173148L).target(-935030926396207931L, -6610165693999523818L, 1068580123136L).optional(true).ordered(true).multiple(true).origin("9127051365898173148").done();
    return b.create();
  }
  /**
   * Builds CAN_OPEN_RO, an IPermissionCmd that inherits the required expression child and adds
   * nothing.
   */
  private static ConceptDescriptor createDescriptorForOpenPermissionCmd() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OpenPermissionCmd", -1438478098872647182L, -8899840368585285001L, 1243073729492711254L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1243073729492713806L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1243073729492711254");
    b.version(3);
    b.alias("CAN_OPEN_RO");
    return b.create();
  }
  /**
   * Builds CAN_OPEN_RW, shaped like CAN_OPEN_RO under its own id.
   */
  private static ConceptDescriptor createDescriptorForOpenSavePermissionCmd() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OpenSavePermissionCmd", -1438478098872647182L, -8899840368585285001L, 1243073729492713809L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1243073729492713806L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1243073729492713809");
    b.version(3);
    b.alias("CAN_OPEN_RW");
    return b.create();
  }
  /**
   * Builds the # expression. It implements the baseLanguage interface shared with
   * OFXTestMethodCallExp and the manmap interface shared with IdentityReference.
   * Command.cancelMarkerOperation, Command.cancelJournalOperation and
   * SessionOperationAdd.operationCall hold it.
   */
  private static ConceptDescriptor createDescriptorForOperationCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OperationCall", -1438478098872647182L, -8899840368585285001L, 7926373352206300571L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-935030926396207931L, -6610165693999523818L, 1204053956946L);
    b.parent(6533198583024797571L, -5622828788674067564L, 6016457422555514873L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7926373352206300571");
    b.version(3);
    // longFormat is a boolean. runtimeHandledObject optionally references any node of a lang.core
    // concept, and sessionExpression is an optional child.
    b.property("longFormat", 5449388640458266934L).type(PrimitiveTypeId.BOOLEAN).origin("5449388640458266934").done();
    b.associate("runtimeHandledObject", 7926373352206300596L).target(-3554657779850784990L, -7236703803128771572L, 1169194658468L).optional(true).origin("7926373352206300596").done();
    b.aggregate("sessionExpression", 3262649880243657037L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("3262649880243657037").done();
    b.alias("#");
    return b.create();
  }
  /**
   * Builds OPPOSITE, a property option with no links that extends the manmap option concept.
   */
  private static ConceptDescriptor createDescriptorForOppositeOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OppositeOption", -1438478098872647182L, -8899840368585285001L, 3262649880239917894L);
    b.class_(false, false, false);
    b.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3262649880239917894");
    b.version(3);
    b.alias("OPPOSITE");
    return b.create();
  }
  /**
   * Builds OPTIONAL_AS, an IStatusDeclarationOption with one optional MultiString child named
   * string.
   */
  private static ConceptDescriptor createDescriptorForOptionalAsStatusDeclOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "OptionalAsStatusDeclOption", -1438478098872647182L, -8899840368585285001L, 2338955645597912844L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 4706474809433463575L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2338955645597912844");
    b.version(3);
    b.aggregate("string", 2338955645597912846L).target(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L).optional(true).ordered(true).multiple(false).origin("2338955645597912846").done();
    b.alias("OPTIONAL_AS");
    return b.create();
  }
  /**
   * Builds the func held by PageCmdTermHandler.func. The three PageCmdTermConceptFuntionParam
   * concepts after it extend a baseLanguage concept that TermOkParameter and the User*Parameter
   * concepts also extend.
   */
  private static ConceptDescriptor createDescriptorForPageCmdTermConceptFunction() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PageCmdTermConceptFunction", -1438478098872647182L, -8899840368585285001L, 2107333720514438479L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2107333720514438479");
    b.version(3);
    b.alias("func");
    return b.create();
  }
  /**
   * Builds wasChild, a concept with no links on that shared baseLanguage superconcept.
   */
  private static ConceptDescriptor createDescriptorForPageCmdTermConceptFuntionParamChild() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PageCmdTermConceptFuntionParamChild", -1438478098872647182L, -8899840368585285001L, 287504536333886252L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/287504536333886252");
    b.version(3);
    b.alias("wasChild");
    return b.create();
  }
  /**
   * Builds pushed, shaped like wasChild.
   */
  private static ConceptDescriptor createDescriptorForPageCmdTermConceptFuntionParamPushed() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PageCmdTermConceptFuntionParamPushed", -1438478098872647182L, -8899840368585285001L, 2107333720514438480L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2107333720514438480");
    b.version(3);
    b.alias("pushed");
    return b.create();
  }
  /**
   * Builds terminatedInFinalOk. TermOkParameter uses the same alias, so the alias alone does not
   * tell the two concepts apart.
   */
  private static ConceptDescriptor createDescriptorForPageCmdTermConceptFuntionParamTermOk() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PageCmdTermConceptFuntionParamTermOk", -1438478098872647182L, -8899840368585285001L, 2107333720523989160L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2107333720523989160");
    b.version(3);
    b.alias("terminatedInFinalOk");
    return b.create();
  }
  /**
   * Builds cmdTermHandler. Its cmdTermType property is typed by a datatype of this language. It
   * has an optional func child and an optional classifier reference to an IOFXObject, meaning a
   * DTO, Entity or ValueObject. PageCrtl.cmdTermHandler lists these.
   */
  private static ConceptDescriptor createDescriptorForPageCmdTermHandler() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PageCmdTermHandler", -1438478098872647182L, -8899840368585285001L, 2107333720514438478L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2107333720514438478");
    b.version(3);
    b.property("cmdTermType", 2107333720527541780L).type(MetaIdFactory.dataTypeId(-1438478098872647182L, -8899840368585285001L, 2107333720523989155L)).origin("2107333720527541780").done();
    b.aggregate("func", 2107333720514438483L).target(-1438478098872647182L, -8899840368585285001L, 2107333720514438479L).optional(true).ordered(true).multiple(false).origin("2107333720514438483").done();
    b.associate("classifier", 5500938230623029678L).target(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L).optional(true).origin("5500938230623029678").done();
    b.alias("cmdTermHandler");
    return b.create();
  }
  /**
   * Builds the page statement, with an optional page reference to a PageCrtl.
   */
  private static ConceptDescriptor createDescriptorForPageCommand() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PageCommand", -1438478098872647182L, -8899840368585285001L, 1881524139085552758L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1881524139085552758");
    b.version(3);
    b.associate("page", 1881524139085552759L).target(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L).optional(true).origin("1881524139085552759").done();
    b.alias("page");
    return b.create();
  }
  /**
   * Builds a page conclusion with an optional label reference and an optional enabledWhen child.
   * PageCrtl.conclusion holds at most one, and OFXRunCmdPage.conclusion references it.
   */
  private static ConceptDescriptor createDescriptorForPageConclusion() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PageConclusion", -1438478098872647182L, -8899840368585285001L, 1881524139084590827L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1881524139084590827");
    b.version(3);
    b.associate("label", 8554054623635738995L).target(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L).optional(true).origin("8554054623635738995").done();
    b.aggregate("enabledWhen", 7158462476985919208L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("7158462476985919208").done();
    return b.create();
  }
  /**
   * Builds the page concept that Command.pages holds. It implements a lang.core interface.
   */
  private static ConceptDescriptor createDescriptorForPageCrtl() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PageCrtl", -1438478098872647182L, -8899840368585285001L, 7192042020163999174L);
    b.class_(false, false, false);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7192042020163999174");
    b.version(3);
    // conclusion is an optional PageConclusion. boundObject optionally references an IOFXObject.
    // dynamicPageTitle and dynamicPageSubTitle are optional MultiStrings, and pageInit is an
    // optional PageInitConceptFunc.
    b.aggregate("conclusion", 1881524139084590837L).target(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L).optional(true).ordered(true).multiple(false).origin("1881524139084590837").done();
    b.associate("boundObject", 4152417163565704942L).target(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L).optional(true).origin("4152417163565704942").done();
    b.aggregate("dynamicPageTitle", 8413087471126127955L).target(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L).optional(true).ordered(true).multiple(false).origin("8413087471126127955").done();
    b.aggregate("dynamicPageSubTitle", 1332974772614532045L).target(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L).optional(true).ordered(true).multiple(false).origin("1332974772614532045").done();
    b.aggregate("pageInit", 1881524139084590808L).target(-1438478098872647182L, -8899840368585285001L, 6525155817176738379L).optional(true).ordered(true).multiple(false).origin("1881524139084590808").done();
    // pagePaneActionProviderLink and cmdTermHandler are lists of PagePaneActionProviderLink and
    // PageCmdTermHandler nodes.
    b.aggregate("pagePaneActionProviderLink", 3887124829264538806L).target(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L).optional(true).ordered(true).multiple(true).origin("3887124829264538806").done();
    b.aggregate("cmdTermHandler", 2107333720514483658L).target(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L).optional(true).ordered(true).multiple(true).origin("2107333720514483658").done();
    return b.create();
  }
  /**
   * Builds pageLoadFunc, the function concept PageCrtl.pageInit holds. It has no links.
   */
  private static ConceptDescriptor createDescriptorForPageInitConceptFunc() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PageInitConceptFunc", -1438478098872647182L, -8899840368585285001L, 6525155817176738379L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6525155817176738379");
    b.version(3);
    b.alias("pageLoadFunc");
    return b.create();
  }
  /**
   * Builds a link entry with an optional reference to an IActionProvider and an optional enabled
   * child.
   */
  private static ConceptDescriptor createDescriptorForPagePaneActionProviderLink() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PagePaneActionProviderLink", -1438478098872647182L, -8899840368585285001L, 3887124829264538773L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3887124829264538773");
    b.version(3);
    b.associate("actionProviderPagePane", 3887124829264538774L).target(-1438478098872647182L, -8899840368585285001L, 3887124829263123337L).optional(true).origin("3887124829264538774").done();
    b.aggregate("enabled", 8554054623630161718L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("8554054623630161718").done();
    return b.create();
  }
  /**
   * Builds pageSetScopesFunc, a concept with no links on the shared function superconcept.
   */
  private static ConceptDescriptor createDescriptorForPageScopeConceptFunc() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PageScopeConceptFunc", -1438478098872647182L, -8899840368585285001L, 1879461712355203928L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1879461712355203928");
    b.version(3);
    b.alias("pageSetScopesFunc");
    return b.create();
  }
  /**
   * Builds role, an IPermissionReference. It inherits the required evaluatePermission reference to
   * an IRole and adds nothing.
   */
  private static ConceptDescriptor createDescriptorForPermissionHasReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PermissionHasReference", -1438478098872647182L, -8899840368585285001L, 2665553595289276900L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 5697903518443819930L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2665553595289276900");
    b.version(3);
    b.alias("role");
    return b.create();
  }
  /**
   * Builds the ''' expression. Its translations are PlatformMultiString entries, each pairing a
   * MultiString with conditions.
   */
  private static ConceptDescriptor createDescriptorForPlatformAwareMultiString() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PlatformAwareMultiString", -1438478098872647182L, -8899840368585285001L, 1895313098170229192L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1895313098170229192");
    b.version(3);
    b.aggregate("translations", 1895313098170229487L).target(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L).optional(true).ordered(true).multiple(true).origin("1895313098170229487").done();
    b.alias("'''");
    return b.create();
  }
  /**
   * Builds a platform declaration that implements a lang.core interface and IPlatform.
   * StaticRessources.platforms contains these, and LabelSpecification.platform and
   * PlatformExtended.platform reference them.
   */
  private static ConceptDescriptor createDescriptorForPlatformDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PlatformDeclaration", -1438478098872647182L, -8899840368585285001L, 3146313690715522043L);
    b.class_(false, false, false);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1540371382523894264L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3146313690715522043");
    b.version(3);
    return b.create();
  }
  /**
   * Builds an IPlatform whose optional platform reference names a PlatformDeclaration.
   * IsPlatform.platform may point either at a declaration or at one of these.
   */
  private static ConceptDescriptor createDescriptorForPlatformExtended() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PlatformExtended", -1438478098872647182L, -8899840368585285001L, 1540371382523894300L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1540371382523894264L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1540371382523894300");
    b.version(3);
    b.associate("platform", 1540371382523894380L).target(-1438478098872647182L, -8899840368585285001L, 3146313690715522043L).optional(true).origin("1540371382523894380").done();
    return b.create();
  }
  /**
   * Builds a translation entry with an optional multiString holding a MultiString and a list of
   * condition children; both may be empty.
   */
  private static ConceptDescriptor createDescriptorForPlatformMultiString() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PlatformMultiString", -1438478098872647182L, -8899840368585285001L, 1895313098170231018L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1895313098170231018");
    b.version(3);
    b.aggregate("multiString", 1895313098170231175L).target(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L).optional(true).ordered(true).multiple(false).origin("1895313098170231175").done();
    b.aggregate("condition", 1895313098170231138L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(true).origin("1895313098170231138").done();
    return b.create();
  }
  /**
   * Builds the precondition statement. ServiceInstanceMethodDeclaration.preconditions lists these.
   */
  private static ConceptDescriptor createDescriptorForPrecondition() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Precondition", -1438478098872647182L, -8899840368585285001L, 5788629615597606700L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5788629615597606700");
    b.version(3);
    // twoLined is a boolean. condition and problemdesc hold at most one node each; problemdesc
    // holds a ProblemMessage.
    b.property("twoLined", 5788629615599709324L).type(PrimitiveTypeId.BOOLEAN).origin("5788629615599709324").done();
    b.aggregate("condition", 5788629615597607704L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("5788629615597607704").done();
    b.aggregate("problemdesc", 5788629615597607706L).target(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L).optional(true).ordered(true).multiple(false).origin("5788629615597607706").done();
    // options lists CheckOptionRef nodes, cmdAction holds at most one CommandCallBasis, and props
    // lists nodes of a lang.core concept.
    b.aggregate("options", 5788629615600818949L).target(-1438478098872647182L, -8899840368585285001L, 5788629615600813174L).optional(true).ordered(true).multiple(true).origin("5788629615600818949").done();
    b.aggregate("cmdAction", 5793456691061861203L).target(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L).optional(true).ordered(true).multiple(false).origin("5793456691061861203").done();
    b.aggregate("props", 6429806718554931923L).target(-3554657779850784990L, -7236703803128771572L, 1133920641626L).optional(true).ordered(true).multiple(true).origin("6429806718554931923").done();
    b.alias("precondition");
    return b.create();
  }
  /**
   * Builds an expression with an optional problem MultiString and an optional instance child.
   * Guard.desc and Precondition.problemdesc hold it.
   */
  private static ConceptDescriptor createDescriptorForProblemMessage() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ProblemMessage", -1438478098872647182L, -8899840368585285001L, 5788629615582330252L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5788629615582330252");
    b.version(3);
    b.aggregate("problem", 5788629615582331966L).target(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L).optional(true).ordered(true).multiple(false).origin("5788629615582331966").done();
    b.aggregate("instance", 5788629615582331968L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("5788629615582331968").done();
    return b.create();
  }
  /**
   * Builds pushSelection, with one optional exp child.
   */
  private static ConceptDescriptor createDescriptorForPushObject() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "PushObject", -1438478098872647182L, -8899840368585285001L, 6946435056110446034L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6946435056110446034");
    b.version(3);
    b.aggregate("exp", 6946435056110446066L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("6946435056110446066").done();
    b.alias("pushSelection");
    return b.create();
  }
  /**
   * Builds RANGE as a subconcept of IRangeOption that adds nothing, so its start and stop
   * properties come from IRangeOption.
   */
  private static ConceptDescriptor createDescriptorForRangeOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "RangeOption", -1438478098872647182L, -8899840368585285001L, 3517052249651130105L);
    b.class_(false, false, false);
    b.super_(-1438478098872647182L, -8899840368585285001L, 2240344565676644159L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3517052249651130105");
    b.version(3);
    b.alias("RANGE");
    return b.create();
  }
  /**
   * Builds refScopeFunc, a concept with no links on the shared function superconcept.
   */
  private static ConceptDescriptor createDescriptorForReferenceScopeConceptFunc() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ReferenceScopeConceptFunc", -1438478098872647182L, -8899840368585285001L, 4305265797165178823L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4305265797165178823");
    b.version(3);
    b.alias("refScopeFunc");
    return b.create();
  }
  /**
   * Builds a rootable concept with no links of its own. It implements a lang.core interface and
   * the org.obdelor.manmap interface that Service also implements.
   */
  private static ConceptDescriptor createDescriptorForRolesAndPermissions() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "RolesAndPermissions", -1438478098872647182L, -8899840368585285001L, 4518330267516965068L);
    b.class_(false, false, true);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.parent(6533198583024797571L, -5622828788674067564L, 6016457422519182603L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4518330267516965068");
    b.version(3);
    return b.create();
  }
  /**
   * Builds Scope as a concrete subconcept of Container, so it inherits parameters and variables.
   * Its one optional restricts child holds a lang.core concept. ScopeReference.scope and
   * CommandCallBasis.command can point at it because both target Container.
   */
  private static ConceptDescriptor createDescriptorForScope() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Scope", -1438478098872647182L, -8899840368585285001L, 4779674245203461929L);
    b.class_(false, false, false);
    b.super_(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4779674245203461929");
    b.version(3);
    b.aggregate("restricts", 4779674245208419198L).target(-3554657779850784990L, -7236703803128771572L, 1133920641626L).optional(true).ordered(true).multiple(false).origin("4779674245208419198").done();
    return b.create();
  }
  /**
   * Builds the function concept aliased scope, the same alias ScopeReference uses.
   */
  private static ConceptDescriptor createDescriptorForScopeFunc() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ScopeFunc", -1438478098872647182L, -8899840368585285001L, 4518330267516957488L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4518330267516957488");
    b.version(3);
    b.alias("scope");
    return b.create();
  }
  /**
   * Builds the scope expression. It has an optional scope reference to any Container and a list of
   * expression children, and implements the manmap interface shared with IdentityReference.
   */
  private static ConceptDescriptor createDescriptorForScopeReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ScopeReference", -1438478098872647182L, -8899840368585285001L, 5697903518443819883L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(6533198583024797571L, -5622828788674067564L, 6016457422555514873L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5697903518443819883");
    b.version(3);
    b.associate("scope", 4779674245224959526L).target(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L).optional(true).origin("4779674245224959526").done();
    b.aggregate("expression", 4779674245224959520L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(true).origin("4779674245224959520").done();
    b.alias("scope");
    return b.create();
  }
  /**
   * Builds getSelectedObjects, an expression that is itself an ISelected node. Its optional object
   * reference names another ISelected node.
   */
  private static ConceptDescriptor createDescriptorForSelectedList() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "SelectedList", -1438478098872647182L, -8899840368585285001L, 8086154250676614081L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8086154250676614081");
    b.version(3);
    b.associate("object", 8086154250676614082L).target(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L).optional(true).origin("8086154250676614082").done();
    b.alias("getSelectedObjects");
    return b.create();
  }
  /**
   * Builds getSelected, shaped like SelectedList plus a boolean andDerived property.
   */
  private static ConceptDescriptor createDescriptorForSelectedObject() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "SelectedObject", -1438478098872647182L, -8899840368585285001L, 8086154250676608576L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8086154250676608576");
    b.version(3);
    b.property("andDerived", 659889286494844293L).type(PrimitiveTypeId.BOOLEAN).origin("659889286494844293").done();
    b.associate("object", 8086154250676616105L).target(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L).optional(true).origin("8086154250676616105").done();
    b.alias("getSelected");
    return b.create();
  }
  /**
   * Builds the rootable Service. It extends the baseLanguage concept shared with DTO, Entity and
   * ValueObject, implements the manmap interface shared with RolesAndPermissions, and adds no
   * links.
   */
  private static ConceptDescriptor createDescriptorForService() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Service", -1438478098872647182L, -8899840368585285001L, 4517030675489743647L);
    b.class_(false, false, true);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068390468198L);
    b.parent(6533198583024797571L, -5622828788674067564L, 6016457422519182603L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4517030675489743647");
    b.version(3);
    return b.create();
  }
  /**
   * Builds a method declaration that extends the baseLanguage concept OFXTestMethod also extends
   * and implements a lang.core interface. It lists Precondition nodes in preconditions and
   * ISimdOption nodes in options.
   */
  private static ConceptDescriptor createDescriptorForServiceInstanceMethodDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ServiceInstanceMethodDeclaration", -1438478098872647182L, -8899840368585285001L, 7919209473506305655L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123165L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7919209473506305655");
    b.version(3);
    b.aggregate("preconditions", 7919209473506369827L).target(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L).optional(true).ordered(true).multiple(true).origin("7919209473506369827").done();
    b.aggregate("options", 1141552953265942898L).target(-1438478098872647182L, -8899840368585285001L, 1141552953265942897L).optional(true).ordered(true).multiple(true).origin("1141552953265942898").done();
    return b.create();
  }
  /**
   * Builds the session expression, with no links. UserAuthSession reuses the alias session on a
   * different superconcept.
   */
  private static ConceptDescriptor createDescriptorForSession() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Session", -1438478098872647182L, -8899840368585285001L, 594565203027877250L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/594565203027877250");
    b.version(3);
    b.alias("session");
    return b.create();
  }
  /**
   * Builds the session operation add statement, with an optional OperationCall and an optional ex
   * child.
   */
  private static ConceptDescriptor createDescriptorForSessionOperationAdd() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "SessionOperationAdd", -1438478098872647182L, -8899840368585285001L, 5196923997523085572L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/5196923997523085572");
    b.version(3);
    b.aggregate("operationCall", 3364325080894064531L).target(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L).optional(true).ordered(true).multiple(false).origin("3364325080894064531").done();
    b.aggregate("ex", 594565203028725343L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("594565203028725343").done();
    b.alias("session operation add");
    return b.create();
  }
  /**
   * Builds a statement with one optional CommandCallBasis commandCall.
   */
  private static ConceptDescriptor createDescriptorForSessionQueueNextCommand() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "SessionQueueNextCommand", -1438478098872647182L, -8899840368585285001L, 9039637355870613709L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/9039637355870613709");
    b.version(3);
    b.aggregate("commandCall", 9039637355870617915L).target(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L).optional(true).ordered(true).multiple(false).origin("9039637355870617915").done();
    b.alias("session queue next command");
    return b.create();
  }
  /**
   * Builds API_METHOD, an ISimdOption with no links.
   */
  private static ConceptDescriptor createDescriptorForSimdApiMethod() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "SimdApiMethod", -1438478098872647182L, -8899840368585285001L, 2644858670013304253L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1141552953265942897L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2644858670013304253");
    b.version(3);
    b.alias("API_METHOD");
    return b.create();
  }
  /**
   * Builds TO_SESSION_OPS, an ISimdOption with no links.
   */
  private static ConceptDescriptor createDescriptorForSimdToSessionOps() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "SimdToSessionOps", -1438478098872647182L, -8899840368585285001L, 2644858670013304258L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1141552953265942897L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2644858670013304258");
    b.version(3);
    b.alias("TO_SESSION_OPS");
    return b.create();
  }
  /**
   * Builds an IBuilderElement implementer with no alias and no redeclared links. Its property and
   * expression therefore stay optional, unlike in ListBuilderElement.
   */
  private static ConceptDescriptor createDescriptorForSimpleBuilderElement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "SimpleBuilderElement", -1438478098872647182L, -8899840368585285001L, 6135709767654760054L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6135709767654760054");
    b.version(3);
    return b.create();
  }
  /**
   * Builds the rootable StaticRessources. It has an optional extends reference to another
   * StaticRessources, a list of PlatformDeclaration nodes in platforms and at most one Color.
   */
  private static ConceptDescriptor createDescriptorForStaticRessources() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StaticRessources", -1438478098872647182L, -8899840368585285001L, 1440642197017487130L);
    b.class_(false, false, true);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1440642197017487130");
    b.version(3);
    b.associate("extends", 5042172659551210608L).target(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L).optional(true).origin("5042172659551210608").done();
    b.aggregate("platforms", 3146313690715522546L).target(-1438478098872647182L, -8899840368585285001L, 3146313690715522043L).optional(true).ordered(true).multiple(true).origin("3146313690715522546").done();
    b.aggregate("color", 4862154259426820861L).target(-1438478098872647182L, -8899840368585285001L, 4862154259426722580L).optional(true).ordered(true).multiple(false).origin("4862154259426820861").done();
    return b.create();
  }
  /**
   * Builds StaticRole, which implements IRole and a lang.core interface.
   * StaticRoleReference.staticRole and IPermissionReference.evaluatePermission can point at it.
   */
  private static ConceptDescriptor createDescriptorForStaticRole() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StaticRole", -1438478098872647182L, -8899840368585285001L, 4779674245164303002L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 4779674245190143990L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4779674245164303002");
    b.version(3);
    return b.create();
  }
  /**
   * Builds the function concept aliased is, with no links.
   */
  private static ConceptDescriptor createDescriptorForStaticRoleFunc() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StaticRoleFunc", -1438478098872647182L, -8899840368585285001L, 4779674245164315510L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4779674245164315510");
    b.version(3);
    b.alias("is");
    return b.create();
  }
  /**
   * Builds a holder with an optional staticRole reference and no super_ or parent call.
   */
  private static ConceptDescriptor createDescriptorForStaticRoleReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StaticRoleReference", -1438478098872647182L, -8899840368585285001L, 4779674245172928845L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4779674245172928845");
    b.version(3);
    b.associate("staticRole", 4779674245172928846L).target(-1438478098872647182L, -8899840368585285001L, 4779674245164303002L).optional(true).origin("4779674245172928846").done();
    return b.create();
  }
@SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusAllElements() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusAllElements", -1438478098872647182L, -8899840368585285001L, 1303316523343439632L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1410203836819592206L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1303316523343439632");
    b.version(3);
    b.alias("allStatusElements");
    return b.create();
  }

  /**
   * Builds the expression aliased .<status>. It implements the manmap interface shared with
   * DezimalLiteral and a lang.core interface.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusConstReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusConstReference", -1438478098872647182L, -8899840368585285001L, 4533072425307838443L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(6533198583024797571L, -5622828788674067564L, 5793717515099535427L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4533072425307838443");
    b.version(3);
    // status must reference a StatusDeclaration. operation is a required single child, so every
    // use picks one of StatusAllElements, StatusElementReference or StatusFromDbValue.
    b.associate("status", 4533072425307838444L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L).optional(false).origin("4533072425307838444").done();
    b.aggregate("operation", 1410203836819592831L).target(-1438478098872647182L, -8899840368585285001L, 1410203836819592206L).optional(false).ordered(true).multiple(false).origin("1410203836819592831").done();
    b.alias(".<status>");
    return b.create();
  }

  /**
   * Builds a status declaration that implements the baseLanguage interface Label also implements.
   * It holds a list of IStatusDeclarationOption nodes and a list of StatusElement nodes. DTO,
   * Entity and ValueObject contain these in status, and StatusConstReference and StatusType
   * reference them.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusDeclaration() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusDeclaration", -1438478098872647182L, -8899840368585285001L, 4533072425307715669L);
    b.class_(false, false, false);
    b.parent(-935030926396207931L, -6610165693999523818L, 1212170275853L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4533072425307715669");
    b.version(3);
    b.aggregate("options", 4706474809433463576L).target(-1438478098872647182L, -8899840368585285001L, 4706474809433463575L).optional(true).ordered(true).multiple(true).origin("4706474809433463576").done();
    b.aggregate("element", 4533072425307715672L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L).optional(true).ordered(true).multiple(true).origin("4533072425307715672").done();
    return b.create();
  }

  /**
   * Builds one status value. It has a string value, a list of IStatusElementOption options and an
   * optional documentation doc.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusElement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusElement", -1438478098872647182L, -8899840368585285001L, 4533072425307715670L);
    b.class_(false, false, false);
    b.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4533072425307715670");
    b.version(3);
    b.property("value", 4533072425307715682L).type(PrimitiveTypeId.STRING).origin("4533072425307715682").done();
    b.aggregate("options", 1707086779727598829L).target(-1438478098872647182L, -8899840368585285001L, 1707086779727598828L).optional(true).ordered(true).multiple(true).origin("1707086779727598829").done();
    b.aggregate("doc", 3140039561980674369L).target(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L).optional(true).ordered(true).multiple(false).origin("3140039561980674369").done();
    // shortDescNew and longDescNew are both required single children, so each status element must
    // carry both descriptions.
    b.aggregate("shortDescNew", 6436022531938294753L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("6436022531938294753").done();
    b.aggregate("longDescNew", 6436022531938294806L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("6436022531938294806").done();
    return b.create();
  }

  /**
   * Builds an IStatusConstOperation whose statusElement reference to a StatusElement is required.
   * OnStatementCase.status and StatusOfOperator.statusElements hold these.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusElementReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusElementReference", -1438478098872647182L, -8899840368585285001L, 7919209473516657581L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1410203836819592206L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7919209473516657581");
    b.version(3);
    b.associate("statusElement", 7919209473516657582L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L).optional(false).origin("7919209473516657582").done();
    return b.create();
  }

  /**
   * Builds fromDbValue, an IStatusConstOperation with a required param child.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusFromDbValue() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusFromDbValue", -1438478098872647182L, -8899840368585285001L, 1410203836822400481L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1410203836819592206L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1410203836822400481");
    b.version(3);
    b.aggregate("param", 8292887433944249825L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("8292887433944249825").done();
    b.alias("fromDbValue");
    return b.create();
  }

  /**
   * Builds the of expression, which implements a lang.core and a manmap interface. statusLeftSide
   * is optional.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusOfOperator() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusOfOperator", -1438478098872647182L, -8899840368585285001L, 7919209473516657270L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.parent(6533198583024797571L, -5622828788674067564L, 5793717515099535427L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7919209473516657270");
    b.version(3);
    b.aggregate("statusLeftSide", 7919209473516657283L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("7919209473516657283").done();
    // statusElements is required and multiple, so the operator needs at least one
    // StatusElementReference.
    b.aggregate("statusElements", 7919209473516657611L).target(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L).optional(false).ordered(true).multiple(true).origin("7919209473516657611").done();
    b.alias("of");
    return b.create();
  }

  /**
   * Builds a type concept that extends the baseLanguage concept BuilderExpression.type targets and
   * implements a manmap interface. Its status reference to a StatusDeclaration is required.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStatusType() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StatusType", -1438478098872647182L, -8899840368585285001L, 4533072425307800381L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790189L);
    b.parent(6533198583024797571L, -5622828788674067564L, 871579071900249030L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4533072425307800381");
    b.version(3);
    b.associate("status", 6600213247848012755L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L).optional(false).origin("6600213247848012755").done();
    // One of the three descriptors that set kind explicitly, together with OFXRunCmdStatementList
    // and ValueObject.
    b.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    return b.create();
  }

  /**
   * Builds the IFormatString that keeps its text in the string property formatStringValue. It
   * shares the alias '' with MultiString.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStringFormatString() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StringFormatString", -1438478098872647182L, -8899840368585285001L, 4986415014450757922L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 4986415014450757872L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4986415014450757922");
    b.version(3);
    b.property("formatStringValue", 4986415014450757981L).type(PrimitiveTypeId.STRING).origin("4986415014450757981").done();
    b.alias("''");
    return b.create();
  }

  /**
   * Builds the TRANS attribute, which extends the lang.core concept OFXTestFailInAttribue also
   * extends.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForStringLiteralTransAttribut() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "StringLiteralTransAttribut", -1438478098872647182L, -8899840368585285001L, 6436022531931825683L);
    b.class_(false, false, false);
    b.super_(-3554657779850784990L, -7236703803128771572L, 3364660638048049748L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6436022531931825683");
    b.version(3);
    // translations is required and multiple, so the attribute needs at least one
    // TranslatedStringLiteral.
    b.aggregate("translations", 6436022531931826628L).target(-1438478098872647182L, -8899840368585285001L, 6436022531931825983L).optional(false).ordered(true).multiple(true).origin("6436022531931826628").done();
    b.alias("TRANS");
    return b.create();
  }

  /**
   * Builds the followed by call, a CommandCallBasis that also implements ICanRunCommands and adds
   * an optional condition. Command.successorCommand lists these.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForSuccessorCommandCall() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "SuccessorCommandCall", -1438478098872647182L, -8899840368585285001L, 7393934493398918410L);
    b.class_(false, false, false);
    b.super_(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 7519291481570500946L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7393934493398918410");
    b.version(3);
    b.aggregate("condition", 7393934493398998974L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("7393934493398998974").done();
    b.alias("followed by");
    return b.create();
  }

  /**
   * Builds a concept with no links on the baseLanguage superconcept of the
   * PageCmdTermConceptFuntionParam concepts. Its alias terminatedInFinalOk is shared with one of
   * them.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForTermOkParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "TermOkParameter", -1438478098872647182L, -8899840368585285001L, 8322225022199998156L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8322225022199998156");
    b.version(3);
    b.alias("terminatedInFinalOk");
    return b.create();
  }

  /**
   * Builds a translation entry with one string property formatString. MultiString.translations
   * lists these.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForTranslatedMultiString() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "TranslatedMultiString", -1438478098872647182L, -8899840368585285001L, 3976364335720280601L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3976364335720280601");
    b.version(3);
    b.property("formatString", 3976364335720280712L).type(PrimitiveTypeId.STRING).origin("3976364335720280712").done();
    return b.create();
  }

  /**
   * Builds a translation with a string value. StringLiteralTransAttribut.translations lists these.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForTranslatedStringLiteral() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "TranslatedStringLiteral", -1438478098872647182L, -8899840368585285001L, 6436022531931825983L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6436022531931825983");
    b.version(3);
    b.property("value", 6436022531931826103L).type(PrimitiveTypeId.STRING).origin("6436022531931826103").done();
    return b.create();
  }

  /**
   * Builds the second concept aliased session. It sits on the superconcept of the User*Parameter
   * concepts, not on the one Session uses.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForUserAuthSession() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "UserAuthSession", -1438478098872647182L, -8899840368585285001L, 7784207101902368730L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7784207101902368730");
    b.version(3);
    b.alias("session");
    return b.create();
  }

  /**
   * Builds userEnvironment, a concept with no links on the same superconcept as the other
   * User*Parameter concepts.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForUserEnvironmentParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "UserEnvironmentParameter", -1438478098872647182L, -8899840368585285001L, 4779674245164262437L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4779674245164262437");
    b.version(3);
    b.alias("userEnvironment");
    return b.create();
  }

  /**
   * Builds username, shaped like userEnvironment.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForUserNameParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "UserNameParameter", -1438478098872647182L, -8899840368585285001L, 7784207101902368231L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7784207101902368231");
    b.version(3);
    b.alias("username");
    return b.create();
  }

  /**
   * Builds password, also with no links; the descriptor defines only the concept and stores no
   * value.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForUserPasswordParameter() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "UserPasswordParameter", -1438478098872647182L, -8899840368585285001L, 7784207101902368446L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/7784207101902368446");
    b.version(3);
    b.alias("password");
    return b.create();
  }

  /**
   * Builds the validation statement. Its single statements child is required and targets the
   * baseLanguage concept that OnStatement.defaultStatementList also targets.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForValidationStatement() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ValidationStatement", -1438478098872647182L, -8899840368585285001L, 2252697316673436458L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2252697316673436458");
    b.version(3);
    b.aggregate("statements", 2252697316673436459L).target(-935030926396207931L, -6610165693999523818L, 1068580123136L).optional(false).ordered(true).multiple(false).origin("2252697316673436459").done();
    b.alias("validation");
    return b.create();
  }

  /**
   * Builds the rootable Value Object. It has DTO's superconcept and interfaces, including
   * IOFXObject.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForValueObject() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ValueObject", -1438478098872647182L, -8899840368585285001L, 8009046666042261418L);
    b.class_(false, false, true);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068390468198L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L);
    b.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/8009046666042261418");
    b.version(3);
    // status lists StatusDeclaration nodes, equalProperties lists EqualPropertyReference nodes,
    // and documentation2 holds at most one OFXDocumentation.
    b.aggregate("status", 8009046666042261536L).target(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L).optional(true).ordered(true).multiple(true).origin("8009046666042261536").done();
    b.aggregate("equalProperties", 8009046666042261535L).target(-1438478098872647182L, -8899840368585285001L, 836579671456120410L).optional(true).ordered(true).multiple(true).origin("8009046666042261535").done();
    b.aggregate("documentation2", 5847590543402886013L).target(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L).optional(true).ordered(true).multiple(false).origin("5847590543402886013").done();
    // The last of the three explicit kind calls in this class.
    b.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    b.alias("Value Object");
    return b.create();
  }

  /**
   * Builds exception, one of three IVslCancelParam expressions with no links.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForVslCancelExParam() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "VslCancelExParam", -1438478098872647182L, -8899840368585285001L, 1394557069844560977L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1394557069844571439L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1394557069844560977");
    b.version(3);
    b.alias("exception");
    return b.create();
  }

  /**
   * Builds cancelMsg, the second IVslCancelParam expression.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForVslCancelMsgParam() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "VslCancelMsgParam", -1438478098872647182L, -8899840368585285001L, 1394557069844560490L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1394557069844571439L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1394557069844560490");
    b.version(3);
    b.alias("cancelMsg");
    return b.create();
  }

  /**
   * Builds listOfProblems, the third IVslCancelParam expression.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForVslProblemsParam() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "VslProblemsParam", -1438478098872647182L, -8899840368585285001L, 4986415014425832649L);
    b.class_(false, false, false);
    b.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1394557069844571439L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4986415014425832649");
    b.version(3);
    b.alias("listOfProblems");
    return b.create();
  }

  /**
   * Builds WHEN_NULL_WL, an IStatusElementOption with no links.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForWhenNullOnDbStatusElemOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "WhenNullOnDbStatusElemOption", -1438478098872647182L, -8899840368585285001L, 1707086779731422527L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1707086779727598828L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1707086779731422527");
    b.version(3);
    b.alias("WHEN_NULL_WL");
    return b.create();
  }

  /**
   * Builds WHEN_UNDEFINED_WL, an IStatusElementOption with no links. It is the last concept in
   * field order and case 209 in getDescriptor.
   */
  @SuppressWarnings("deprecation")
  private static ConceptDescriptor createDescriptorForWhenUndefinedStatusElemOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "WhenUndefinedStatusElemOption", -1438478098872647182L, -8899840368585285001L, 1707086779731422922L);
    b.class_(false, false, false);
    b.parent(-1438478098872647182L, -8899840368585285001L, 1707086779727598828L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1707086779731422922");
    b.version(3);
    b.alias("WHEN_UNDEFINED_WL");
    return b.create();
  }
}
