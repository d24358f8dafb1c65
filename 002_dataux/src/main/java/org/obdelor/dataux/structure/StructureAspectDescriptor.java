/*
 * Supplies the MPS runtime with the structural metadata of one language: a concept descriptor per
 * concept, a list of data types and the set of languages it builds on. Each descriptor is made
 * once, while the object is constructed, by a private static factory. The factory feeds a
 * ConceptDescriptorBuilder2 the concept's identity, class flags, supertypes, properties and links,
 * then calls create(). Concepts refer to each other only through numeric ids, never through the
 * fields. So the ids passed to parent, super_ and target must stay equal to the ids the named
 * concepts declare, while field and factory order carry no dependency. getDescriptor and
 * internalIndex share one LanguageConceptSwitch for the step from concept to index.
 */
package org.obdelor.dataux.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptKind;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.StaticScope;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Structure descriptor for the language "org.obdelor.dataux". It holds one
 * ConceptDescriptor per concept (121 in total, indices 0 to 120) and one enumeration data type.
 * Callers reach a concept either through the full list or by its SConceptId.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {

   /**
    * Field initializers run top to bottom while the object is constructed, so every descriptor
    * exists before any getter can be reached. None of the factories reads a field or calls another
    * factory, which is why the fields can stay in alphabetical order rather than inheritance
    * order. UxRoot, for example, is built after CustomElement, which names it as super_.
    */
   final ConceptDescriptor myConceptAlternativeDOption = createDescriptorForAlternativeDOption();
   final ConceptDescriptor myConceptApiDescription = createDescriptorForApiDescription();
   final ConceptDescriptor myConceptApiEndpoint = createDescriptorForApiEndpoint();
   final ConceptDescriptor myConceptApiGlobalVarDeclarationStatement = createDescriptorForApiGlobalVarDeclarationStatement();
   final ConceptDescriptor myConceptApiImplContainer = createDescriptorForApiImplContainer();
   final ConceptDescriptor myConceptApiMwJsonEndpoint = createDescriptorForApiMwJsonEndpoint();
   final ConceptDescriptor myConceptApiOperation = createDescriptorForApiOperation();
   final ConceptDescriptor myConceptApiOperationResponse = createDescriptorForApiOperationResponse();
   final ConceptDescriptor myConceptApiVariable = createDescriptorForApiVariable();
   final ConceptDescriptor myConceptApiVariableReference = createDescriptorForApiVariableReference();
   final ConceptDescriptor myConceptAppAuthenticationFunction = createDescriptorForAppAuthenticationFunction();
   final ConceptDescriptor myConceptAppTile = createDescriptorForAppTile();
   final ConceptDescriptor myConceptAppUiModule = createDescriptorForAppUiModule();
   final ConceptDescriptor myConceptBaseDelegate = createDescriptorForBaseDelegate();
   final ConceptDescriptor myConceptBatchJobModule = createDescriptorForBatchJobModule();
   final ConceptDescriptor myConceptBigDecimalDelegate = createDescriptorForBigDecimalDelegate();
   final ConceptDescriptor myConceptColorPpOption = createDescriptorForColorPpOption();
   final ConceptDescriptor myConceptCustomElement = createDescriptorForCustomElement();
   final ConceptDescriptor myConceptDateTimeDateOnlyDelegate = createDescriptorForDateTimeDateOnlyDelegate();
   final ConceptDescriptor myConceptDateTimeDelegate = createDescriptorForDateTimeDelegate();
   final ConceptDescriptor myConceptDelegateForm = createDescriptorForDelegateForm();
   final ConceptDescriptor myConceptDelegateHookDOption = createDescriptorForDelegateHookDOption();
   final ConceptDescriptor myConceptDisabledDOption = createDescriptorForDisabledDOption();
   final ConceptDescriptor myConceptDisabledFOption = createDescriptorForDisabledFOption();
   final ConceptDescriptor myConceptDummyDelegate = createDescriptorForDummyDelegate();
   final ConceptDescriptor myConceptDynColorConceptFunction = createDescriptorForDynColorConceptFunction();
   final ConceptDescriptor myConceptDynColorConceptFunctionParameter = createDescriptorForDynColorConceptFunctionParameter();
   final ConceptDescriptor myConceptDynColorDOption = createDescriptorForDynColorDOption();
   final ConceptDescriptor myConceptEditableDOption = createDescriptorForEditableDOption();
   final ConceptDescriptor myConceptFiveWeight = createDescriptorForFiveWeight();
   final ConceptDescriptor myConceptFlexibleOption = createDescriptorForFlexibleOption();
   final ConceptDescriptor myConceptFoldDOption = createDescriptorForFoldDOption();
   final ConceptDescriptor myConceptForceNumericEditor = createDescriptorForForceNumericEditor();
   final ConceptDescriptor myConceptFourWeight = createDescriptorForFourWeight();
   final ConceptDescriptor myConceptGridLayout = createDescriptorForGridLayout();
   final ConceptDescriptor myConceptHintDOption = createDescriptorForHintDOption();
   final ConceptDescriptor myConceptHookFOption = createDescriptorForHookFOption();
   final ConceptDescriptor myConceptIApiEndpointOption = createDescriptorForIApiEndpointOption();
   final ConceptDescriptor myConceptIApiEndpointSerdes = createDescriptorForIApiEndpointSerdes();
   final ConceptDescriptor myConceptIBindable = createDescriptorForIBindable();
   final ConceptDescriptor myConceptIDOption = createDescriptorForIDOption();
   final ConceptDescriptor myConceptIDelegate = createDescriptorForIDelegate();
   final ConceptDescriptor myConceptIFOption = createDescriptorForIFOption();
   final ConceptDescriptor myConceptIHasDelegates = createDescriptorForIHasDelegates();
   final ConceptDescriptor myConceptIHasFormOptions = createDescriptorForIHasFormOptions();
   final ConceptDescriptor myConceptIHasMenu = createDescriptorForIHasMenu();
   final ConceptDescriptor myConceptILayout = createDescriptorForILayout();
   final ConceptDescriptor myConceptIMenuItem = createDescriptorForIMenuItem();
   final ConceptDescriptor myConceptIModule = createDescriptorForIModule();
   final ConceptDescriptor myConceptIModuleOption = createDescriptorForIModuleOption();
   final ConceptDescriptor myConceptIOptionallyNamed = createDescriptorForIOptionallyNamed();
   final ConceptDescriptor myConceptIPageConclusionRefOption = createDescriptorForIPageConclusionRefOption();
   final ConceptDescriptor myConceptIPagePaneOption = createDescriptorForIPagePaneOption();
   final ConceptDescriptor myConceptIPairModuleOption = createDescriptorForIPairModuleOption();
   final ConceptDescriptor myConceptIPath = createDescriptorForIPath();
   final ConceptDescriptor myConceptIPathOperation = createDescriptorForIPathOperation();
   final ConceptDescriptor myConceptIProvideLocalProperty = createDescriptorForIProvideLocalProperty();
   final ConceptDescriptor myConceptIUxElement = createDescriptorForIUxElement();
   final ConceptDescriptor myConceptImageDelegate = createDescriptorForImageDelegate();
   final ConceptDescriptor myConceptImportantDOption = createDescriptorForImportantDOption();
   final ConceptDescriptor myConceptInclude = createDescriptorForInclude();
   final ConceptDescriptor myConceptIntegerDelegate = createDescriptorForIntegerDelegate();
   final ConceptDescriptor myConceptIssueUpdateDOption = createDescriptorForIssueUpdateDOption();
   final ConceptDescriptor myConceptLabelFOption = createDescriptorForLabelFOption();
   final ConceptDescriptor myConceptLayoutWeight = createDescriptorForLayoutWeight();
   final ConceptDescriptor myConceptLocalDateDelegate = createDescriptorForLocalDateDelegate();
   final ConceptDescriptor myConceptLocalPropertyReference = createDescriptorForLocalPropertyReference();
   final ConceptDescriptor myConceptLocalSpecialPropertyReference = createDescriptorForLocalSpecialPropertyReference();
   final ConceptDescriptor myConceptMenuAction = createDescriptorForMenuAction();
   final ConceptDescriptor myConceptMenuCompoundAction = createDescriptorForMenuCompoundAction();
   final ConceptDescriptor myConceptMenuSeparator = createDescriptorForMenuSeparator();
   final ConceptDescriptor myConceptMenuSub = createDescriptorForMenuSub();
   final ConceptDescriptor myConceptMinWeight = createDescriptorForMinWeight();
   final ConceptDescriptor myConceptNumOfLinesDOption = createDescriptorForNumOfLinesDOption();
   final ConceptDescriptor myConceptOneWeight = createDescriptorForOneWeight();
   final ConceptDescriptor myConceptOperationPropertyReference = createDescriptorForOperationPropertyReference();
   final ConceptDescriptor myConceptOperationSpecialPropertyReference = createDescriptorForOperationSpecialPropertyReference();
   final ConceptDescriptor myConceptOptBatchDependent = createDescriptorForOptBatchDependent();
   final ConceptDescriptor myConceptOptCronPairExp = createDescriptorForOptCronPairExp();
   final ConceptDescriptor myConceptOptDelayPair = createDescriptorForOptDelayPair();
   final ConceptDescriptor myConceptOptIncludeBatchUi = createDescriptorForOptIncludeBatchUi();
   final ConceptDescriptor myConceptOptNumConsumersPair = createDescriptorForOptNumConsumersPair();
   final ConceptDescriptor myConceptOptOfficialAppName = createDescriptorForOptOfficialAppName();
   final ConceptDescriptor myConceptOptRunInConsole = createDescriptorForOptRunInConsole();
   final ConceptDescriptor myConceptOptVersion = createDescriptorForOptVersion();
   final ConceptDescriptor myConceptOptionalDOption = createDescriptorForOptionalDOption();
   final ConceptDescriptor myConceptOverwriteFormatDOption = createDescriptorForOverwriteFormatDOption();
   final ConceptDescriptor myConceptOverwriteLabelDOption = createDescriptorForOverwriteLabelDOption();
   final ConceptDescriptor myConceptPageConclusionOptionUserCancel = createDescriptorForPageConclusionOptionUserCancel();
   final ConceptDescriptor myConceptPageConclusionReference = createDescriptorForPageConclusionReference();
   final ConceptDescriptor myConceptPagePane = createDescriptorForPagePane();
   final ConceptDescriptor myConceptPathDot = createDescriptorForPathDot();
   final ConceptDescriptor myConceptPickerDOption = createDescriptorForPickerDOption();
   final ConceptDescriptor myConceptRefDelegateScopeProps = createDescriptorForRefDelegateScopeProps();
   final ConceptDescriptor myConceptReferenceDelegate = createDescriptorForReferenceDelegate();
   final ConceptDescriptor myConceptRightAlignDOption = createDescriptorForRightAlignDOption();
   final ConceptDescriptor myConceptSelectFirstFOption = createDescriptorForSelectFirstFOption();
   final ConceptDescriptor myConceptSelectionSummaryLineFOption = createDescriptorForSelectionSummaryLineFOption();
   final ConceptDescriptor myConceptSelectionSummaryLineFOptionParam = createDescriptorForSelectionSummaryLineFOptionParam();
   final ConceptDescriptor myConceptSkipFocusOption = createDescriptorForSkipFocusOption();
   final ConceptDescriptor myConceptStartupCommandCall = createDescriptorForStartupCommandCall();
   final ConceptDescriptor myConceptStatusColorPpFOption = createDescriptorForStatusColorPpFOption();
   final ConceptDescriptor myConceptStatusDelegate = createDescriptorForStatusDelegate();
   final ConceptDescriptor myConceptStatusLongDescDOption = createDescriptorForStatusLongDescDOption();
   final ConceptDescriptor myConceptStringDelegate = createDescriptorForStringDelegate();
   final ConceptDescriptor myConceptTab = createDescriptorForTab();
   final ConceptDescriptor myConceptTabLayout = createDescriptorForTabLayout();
   final ConceptDescriptor myConceptTable = createDescriptorForTable();
   final ConceptDescriptor myConceptTableCustomCsvExportFOption = createDescriptorForTableCustomCsvExportFOption();
   final ConceptDescriptor myConceptTableCustomCsvExportFOptionTableColParam = createDescriptorForTableCustomCsvExportFOptionTableColParam();
   final ConceptDescriptor myConceptTableEditPreview = createDescriptorForTableEditPreview();
   final ConceptDescriptor myConceptTableSummaryLineFOption = createDescriptorForTableSummaryLineFOption();
   final ConceptDescriptor myConceptTableSummaryLineFOptionParam = createDescriptorForTableSummaryLineFOptionParam();
   final ConceptDescriptor myConceptThreeWeight = createDescriptorForThreeWeight();
   final ConceptDescriptor myConceptTileInitFunction = createDescriptorForTileInitFunction();
   final ConceptDescriptor myConceptTimeOnlyDOption = createDescriptorForTimeOnlyDOption();
   final ConceptDescriptor myConceptTwoWeight = createDescriptorForTwoWeight();
   final ConceptDescriptor myConceptUploadDelegate = createDescriptorForUploadDelegate();
   final ConceptDescriptor myConceptUxRoot = createDescriptorForUxRoot();
   final ConceptDescriptor myConceptWideDOption = createDescriptorForWideDOption();
   final ConceptDescriptor myConceptWidthDOption = createDescriptorForWidthDOption();
   /**
    * The only data type this language exposes, returned by getDataTypeDescriptors. The class is
    * neither imported nor nested here, so Java resolves it to this package.
    */
   final EnumerationDescriptor myEnumerationApiOperationType = new EnumerationDescriptor_ApiOperationType();
  /**
   * Declared after the concept fields and so initialized last, which does no harm because no
   * initializer above touches it. getDescriptor and internalIndex both go through this one
   * instance, so the case labels in getDescriptor have to line up with the indices it returns.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();

  /**
   * Declares the languages this structure builds on. Any foreign language id pair that appears
   * below in a parent, super_, target or specialize call must be listed here. Examples are the
   * pair for "org.obdelor.objectflow" in ApiDescription's parent and the pair for
   * "jetbrains.mps.execution.util" in IModule's parent.
   */
  @Override
  public void reportDependencies(Dependencies deps) {
    // The lang.core pair is a parent of ApiDescription, ApiImplContainer, AppUiModule,
    // BatchJobModule and MenuCompoundAction through one interface id. Through a second id it is a
    // parent of ApiOperation and IOptionallyNamed.
    deps.extendedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
    // The baseLanguage pair is the super_ of ten concepts here, among them ApiVariable and the
    // three Param concepts. It is also the target of most expression-like children, such as
    // LabelFOption.expression, and of the reference that ApiVariableReference specializes.
    deps.extendedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
    // The objectflow pair supplies the super_ of AppUiModule, BatchJobModule and MenuAction and
    // interfaces of eight concepts, including IModule and PagePane. It also supplies targets such
    // as configuredComponents, exceptionStrategy, pairs and commandCall.
    deps.extendedLanguage(-1438478098872647182L, -8899840368585285001L, "org.obdelor.objectflow");
    // This pair is used exactly once, as IModule's second parent, yet it still has to be declared.
    deps.extendedLanguage(5525638636287967733L, -8459132261929236328L, "jetbrains.mps.execution.util");
    // The "org.obdelor.manmap" pair is used as a parent by ApiImplContainer,
    // AppAuthenticationFunction, AppTile, StartupCommandCall and TileInitFunction.
    deps.extendedLanguage(6533198583024797571L, -5622828788674067564L, "org.obdelor.manmap");
    // Only objectflow and baseLanguage are declared as aggregated, and they are exactly the
    // foreign languages whose concepts appear as aggregate targets below. lang.core,
    // execution.util and manmap appear only in parent calls.
    deps.aggregatedLanguage(-1438478098872647182L, -8899840368585285001L, "org.obdelor.objectflow");
    deps.aggregatedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
  }


  /**
   * Returns every concept in the same order as the fields and as getDescriptor's case labels, so
   * list position i and case i name the same concept. For example, position 41 and case 41 are
   * both IDelegate.
   */
  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    // Arrays.asList wraps the fresh varargs array built on each call, so the result is fixed-size.
    // add or remove throws UnsupportedOperationException, and set changes only that call's array,
    // never the fields.
    return Arrays.asList(
      myConceptAlternativeDOption,
      myConceptApiDescription,
      myConceptApiEndpoint,
      myConceptApiGlobalVarDeclarationStatement,
      myConceptApiImplContainer,
      myConceptApiMwJsonEndpoint,
      myConceptApiOperation,
      myConceptApiOperationResponse,
      myConceptApiVariable,
      myConceptApiVariableReference,
      myConceptAppAuthenticationFunction,
      myConceptAppTile,
      myConceptAppUiModule,
      myConceptBaseDelegate,
      myConceptBatchJobModule,
      myConceptBigDecimalDelegate,
      myConceptColorPpOption,
      myConceptCustomElement,
      myConceptDateTimeDateOnlyDelegate,
      myConceptDateTimeDelegate,
      myConceptDelegateForm,
      myConceptDelegateHookDOption,
      myConceptDisabledDOption,
      myConceptDisabledFOption,
      myConceptDummyDelegate,
      myConceptDynColorConceptFunction,
      myConceptDynColorConceptFunctionParameter,
      myConceptDynColorDOption,
      myConceptEditableDOption,
      myConceptFiveWeight,
      myConceptFlexibleOption,
      myConceptFoldDOption,
      myConceptForceNumericEditor,
      myConceptFourWeight,
      myConceptGridLayout,
      myConceptHintDOption,
      myConceptHookFOption,
      myConceptIApiEndpointOption,
      myConceptIApiEndpointSerdes,
      myConceptIBindable,
      myConceptIDOption,
      myConceptIDelegate,
      myConceptIFOption,
      myConceptIHasDelegates,
      myConceptIHasFormOptions,
      myConceptIHasMenu,
      myConceptILayout,
      myConceptIMenuItem,
      myConceptIModule,
      myConceptIModuleOption,
      myConceptIOptionallyNamed,
      myConceptIPageConclusionRefOption,
      myConceptIPagePaneOption,
      myConceptIPairModuleOption,
      myConceptIPath,
      myConceptIPathOperation,
      myConceptIProvideLocalProperty,
      myConceptIUxElement,
      myConceptImageDelegate,
      myConceptImportantDOption,
      myConceptInclude,
      myConceptIntegerDelegate,
      myConceptIssueUpdateDOption,
      myConceptLabelFOption,
      myConceptLayoutWeight,
      myConceptLocalDateDelegate,
      myConceptLocalPropertyReference,
      myConceptLocalSpecialPropertyReference,
      myConceptMenuAction,
      myConceptMenuCompoundAction,
      myConceptMenuSeparator,
      myConceptMenuSub,
      myConceptMinWeight,
      myConceptNumOfLinesDOption,
      myConceptOneWeight,
      myConceptOperationPropertyReference,
      myConceptOperationSpecialPropertyReference,
      myConceptOptBatchDependent,
      myConceptOptCronPairExp,
      myConceptOptDelayPair,
      myConceptOptIncludeBatchUi,
      myConceptOptNumConsumersPair,
      myConceptOptOfficialAppName,
      myConceptOptRunInConsole,
      myConceptOptVersion,
      myConceptOptionalDOption,
      myConceptOverwriteFormatDOption,
      myConceptOverwriteLabelDOption,
      myConceptPageConclusionOptionUserCancel,
      myConceptPageConclusionReference,
      myConceptPagePane,
      myConceptPathDot,
      myConceptPickerDOption,
      myConceptRefDelegateScopeProps,
      myConceptReferenceDelegate,
      myConceptRightAlignDOption,
      myConceptSelectFirstFOption,
      myConceptSelectionSummaryLineFOption,
      myConceptSelectionSummaryLineFOptionParam,
      myConceptSkipFocusOption,
      myConceptStartupCommandCall,
      myConceptStatusColorPpFOption,
      myConceptStatusDelegate,
      myConceptStatusLongDescDOption,
      myConceptStringDelegate,
      myConceptTab,
      myConceptTabLayout,
      myConceptTable,
      myConceptTableCustomCsvExportFOption,
      myConceptTableCustomCsvExportFOptionTableColParam,
      myConceptTableEditPreview,
      myConceptTableSummaryLineFOption,
      myConceptTableSummaryLineFOptionParam,
      myConceptThreeWeight,
      myConceptTileInitFunction,
      myConceptTimeOnlyDOption,
      myConceptTwoWeight,
      myConceptUploadDelegate,
      myConceptUxRoot,
      myConceptWideDOption,
      myConceptWidthDOption);
  }

  @Override
  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // Case order follows the field order, sorted by name with uppercase before lowercase.
    // IUxElement (57) comes before ImageDelegate (58) because 'U' sorts before 'm'. OptVersion
    // (84) comes before OptionalDOption (85) because 'V' sorts before 'i'.
    switch (myIndexSwitch.index(id)) {
      case 0:
        return myConceptAlternativeDOption;
      case 1:
        return myConceptApiDescription;
      case 2:
        return myConceptApiEndpoint;
      case 3:
        return myConceptApiGlobalVarDeclarationStatement;
      case 4:
        return myConceptApiImplContainer;
      case 5:
        return myConceptApiMwJsonEndpoint;
      case 6:
        return myConceptApiOperation;
      case 7:
        return myConceptApiOperationResponse;
      case 8:
        return myConceptApiVariable;
      case 9:
        return myConceptApiVariableReference;
      case 10:
        return myConceptAppAuthenticationFunction;
      case 11:
        return myConceptAppTile;
      case 12:
        return myConceptAppUiModule;
      case 13:
        return myConceptBaseDelegate;
      case 14:
        return myConceptBatchJobModule;
      case 15:
        return myConceptBigDecimalDelegate;
      case 16:
        return myConceptColorPpOption;
      case 17:
        return myConceptCustomElement;
      case 18:
        return myConceptDateTimeDateOnlyDelegate;
      case 19:
        return myConceptDateTimeDelegate;
      case 20:
        return myConceptDelegateForm;
      case 21:
        return myConceptDelegateHookDOption;
      case 22:
        return myConceptDisabledDOption;
      case 23:
        return myConceptDisabledFOption;
      case 24:
        return myConceptDummyDelegate;
      case 25:
        return myConceptDynColorConceptFunction;
      case 26:
        return myConceptDynColorConceptFunctionParameter;
      case 27:
        return myConceptDynColorDOption;
      case 28:
        return myConceptEditableDOption;
      case 29:
        return myConceptFiveWeight;
      case 30:
        return myConceptFlexibleOption;
      case 31:
        return myConceptFoldDOption;
      case 32:
        return myConceptForceNumericEditor;
      case 33:
        return myConceptFourWeight;
      case 34:
        return myConceptGridLayout;
      case 35:
        return myConceptHintDOption;
      case 36:
        return myConceptHookFOption;
      case 37:
        return myConceptIApiEndpointOption;
      case 38:
        return myConceptIApiEndpointSerdes;
      case 39:
        return myConceptIBindable;
      case 40:
        return myConceptIDOption;
      case 41:
        return myConceptIDelegate;
      case 42:
        return myConceptIFOption;
      case 43:
        return myConceptIHasDelegates;
      case 44:
        return myConceptIHasFormOptions;
      case 45:
        return myConceptIHasMenu;
      case 46:
        return myConceptILayout;
      case 47:
        return myConceptIMenuItem;
      case 48:
        return myConceptIModule;
      case 49:
        return myConceptIModuleOption;
      case 50:
        return myConceptIOptionallyNamed;
      case 51:
        return myConceptIPageConclusionRefOption;
      case 52:
        return myConceptIPagePaneOption;
      case 53:
        return myConceptIPairModuleOption;
      case 54:
        return myConceptIPath;
      case 55:
        return myConceptIPathOperation;
      case 56:
        return myConceptIProvideLocalProperty;
      case 57:
        return myConceptIUxElement;
      case 58:
        return myConceptImageDelegate;
      case 59:
        return myConceptImportantDOption;
      case 60:
        return myConceptInclude;
      case 61:
        return myConceptIntegerDelegate;
      case 62:
        return myConceptIssueUpdateDOption;
      case 63:
        return myConceptLabelFOption;
      case 64:
        return myConceptLayoutWeight;
      case 65:
        return myConceptLocalDateDelegate;
      case 66:
        return myConceptLocalPropertyReference;
      case 67:
        return myConceptLocalSpecialPropertyReference;
      case 68:
        return myConceptMenuAction;
      case 69:
        return myConceptMenuCompoundAction;
      case 70:
        return myConceptMenuSeparator;
      case 71:
        return myConceptMenuSub;
      case 72:
        return myConceptMinWeight;
      case 73:
        return myConceptNumOfLinesDOption;
      case 74:
        return myConceptOneWeight;
      case 75:
        return myConceptOperationPropertyReference;
      case 76:
        return myConceptOperationSpecialPropertyReference;
      case 77:
        return myConceptOptBatchDependent;
      case 78:
        return myConceptOptCronPairExp;
      case 79:
        return myConceptOptDelayPair;
      case 80:
        return myConceptOptIncludeBatchUi;
      case 81:
        return myConceptOptNumConsumersPair;
      case 82:
        return myConceptOptOfficialAppName;
      case 83:
        return myConceptOptRunInConsole;
      case 84:
        return myConceptOptVersion;
      case 85:
        return myConceptOptionalDOption;
      case 86:
        return myConceptOverwriteFormatDOption;
      case 87:
        return myConceptOverwriteLabelDOption;
      case 88:
        return myConceptPageConclusionOptionUserCancel;
      case 89:
        return myConceptPageConclusionReference;
      case 90:
        return myConceptPagePane;
      case 91:
        return myConceptPathDot;
      case 92:
        return myConceptPickerDOption;
      case 93:
        return myConceptRefDelegateScopeProps;
      case 94:
        return myConceptReferenceDelegate;
      case 95:
        return myConceptRightAlignDOption;
      case 96:
        return myConceptSelectFirstFOption;
      case 97:
        return myConceptSelectionSummaryLineFOption;
      case 98:
        return myConceptSelectionSummaryLineFOptionParam;
      case 99:
        return myConceptSkipFocusOption;
      case 100:
        return myConceptStartupCommandCall;
      case 101:
        return myConceptStatusColorPpFOption;
      case 102:
        return myConceptStatusDelegate;
      case 103:
        return myConceptStatusLongDescDOption;
      case 104:
        return myConceptStringDelegate;
      case 105:
        return myConceptTab;
      case 106:
        return myConceptTabLayout;
      case 107:
        return myConceptTable;
      case 108:
        return myConceptTableCustomCsvExportFOption;
      case 109:
        return myConceptTableCustomCsvExportFOptionTableColParam;
      case 110:
        return myConceptTableEditPreview;
      case 111:
        return myConceptTableSummaryLineFOption;
      case 112:
        return myConceptTableSummaryLineFOptionParam;
      case 113:
        return myConceptThreeWeight;
      case 114:
        return myConceptTileInitFunction;
      case 115:
        return myConceptTimeOnlyDOption;
      case 116:
        return myConceptTwoWeight;
      case 117:
        return myConceptUploadDelegate;
      case 118:
        return myConceptUxRoot;
      case 119:
        return myConceptWideDOption;
      case 120:
        return myConceptWidthDOption;
      // Any other index falls here, so callers must be ready for null instead of an exception.
      default:
        return null;
    }
  }

  /**
   * With one data type the list has a single element; like getDescriptors it is a fixed-size view
   * over a new array.
   */
  @Override
  public Collection<DataTypeDescriptor> getDataTypeDescriptors() {
    return Arrays.asList(
      myEnumerationApiOperationType);
  }

  /**
   * Package-private lookup that takes the same first step as getDescriptor, but for an
   * SAbstractConcept. Its result therefore matches both getDescriptor's case labels and positions
   * in getDescriptors.
   */
  int internalIndex(SAbstractConcept concept) {
    return myIndexSwitch.index(concept);
  }

  /**
   * Shows the smallest form a factory takes: identity, class flags, one interface, origin,
   * version, alias, then create(). Most option concepts below repeat it, changing only the name,
   * id, interface and alias.
   */
  private static ConceptDescriptor createDescriptorForAlternativeDOption() {

    // The arguments are the language name, the concept name, this language's id pair (identical in
    // every factory) and the concept's own id. That last number is what other factories pass to
    // parent, super_ or target to mean this concept.
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "AlternativeDOption", 7254672812249400821L, -9017496836359438957L, 7314559125541274541L);
    // class_ takes the final, abstract and rootable flags in that order. All false means the
    // concept can be extended and instantiated but cannot stand as a root node.
    builder.class_(false, false, false);
    // parent adds an implemented interface concept. 465568541573490182L is the id declared by
    // createDescriptorForIDOption, which makes this concept a valid child of IDelegate's option
    // link.
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    // The origin is a model reference followed by the concept id. The suffix repeats the
    // constructor's last argument, just as property and link origins below repeat their own ids.
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7314559125541274541");
    // Every factory here passes the same version, 3.
    builder.version(3);
    // Aliases need not be unique. DisabledDOption and DisabledFOption share DISABLED, and
    // ColorPpOption and DynColorDOption share COLOR, but each pair is still told apart by id and
    // by the interface each member implements.
    builder.alias("ALTER");
    return builder.create();
  }

  /**
   * The third class_ flag is true, so an ApiDescription can be a root node. It takes one interface
   * from objectflow, shared with ApiEndpoint and IModule, and one from lang.core. Beyond its two
   * properties it holds module options, configured components and one or more endpoints.
   */
  private static ConceptDescriptor createDescriptorForApiDescription() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ApiDescription", 7254672812249400821L, -9017496836359438957L, 4050398188324041134L);
    builder.class_(false, false, true);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 7192042020164493647L);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4050398188324041134");
    builder.version(3);
    // Typed as a primitive INTEGER; no bound on the value is declared here.
    builder.property("majorVersion", 4050398188324652646L)
      .type(PrimitiveTypeId.INTEGER)
      .origin("4050398188324652646")
      .done()
    ;
    // Unlike majorVersion, the type comes from a data type id in baseLanguage's pair, built
    // through MetaIdFactory.dataTypeId rather than taken from PrimitiveTypeId.
    builder.property("externalName", 4050398188324652721L)
      .type(MetaIdFactory.dataTypeId(-935030926396207931L, -6610165693999523818L, 1083065718921L))
      .origin("4050398188324652721")
      .done()
    ;
    // Holds zero or more IModuleOption children in order, the same target as IModule.options.
    // ApiDescription does not implement IModule, so this is a separate link with its own id.
    builder.aggregate("options", 7979398914377719990L)
      .target(7254672812249400821L, -9017496836359438957L, 7784207101902285035L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("7979398914377719990")
      .done()
    ;
    // AppUiModule and BatchJobModule use the same name and target but different link ids. The
    // three are separate links, so code reading one of them by id does not see the others.
    builder.aggregate("configuredComponents", 7979398914377718811L)
      .target(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("7979398914377718811")
      .done()
    ;
    // optional(false) together with multiple(true) means at least one ApiEndpoint. An empty
    // endpoints list does not meet the declared cardinality.
    builder.aggregate("endpoints", 4050398188327638092L)
      .target(7254672812249400821L, -9017496836359438957L, 4050398188327614962L)
      .optional(false)
      .ordered(true)
      .multiple(true)
      .origin("4050398188327638092")
      .done()
    ;
    builder.alias("API Description");
    return builder.create();
  }

  /**
   * ApiEndpoint is not rootable, and ApiDescription.endpoints is the only link here that targets
   * it. It groups an optional implementation container, one or more operations, an optional
   * serializer child and any number of endpoint options.
   */
  private static ConceptDescriptor createDescriptorForApiEndpoint() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ApiEndpoint", 7254672812249400821L, -9017496836359438957L, 4050398188327614962L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 7192042020164493647L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4050398188327614962");
    builder.version(3);
    // Holds 0..1 ApiImplContainer. ApiOperation.container targets the same concept, but that link
    // is required and has its own id.
    builder.aggregate("general", 4234437205449535841L)
      .target(7254672812249400821L, -9017496836359438957L, 4234437205438029759L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("4234437205449535841")
      .done()
    ;
    // Holds one or more ApiOperation children; ordered(true) keeps them in the order they were
    // entered.
    builder.aggregate("operations", 4050398188327617081L)
      .target(7254672812249400821L, -9017496836359438957L, 4050398188327617005L)
      .optional(false)
      .ordered(true)
      .multiple(true)
      .origin("4050398188327617081")
      .done()
    ;
    // Holds 0..1 child implementing IApiEndpointSerdes. Within this language, ApiMwJsonEndpoint is
    // the only concept that implements it.
    builder.aggregate("serdes", 6609645250142104685L)
      .target(7254672812249400821L, -9017496836359438957L, 6609645250142103005L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("6609645250142104685")
      .done()
    ;
    // Holds any number of children implementing IApiEndpointOption, an interface declared without
    // members of its own.
    builder.aggregate("options", 7595707347865243358L)
      .target(7254672812249400821L, -9017496836359438957L, 7595707347865243357L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("7595707347865243358")
      .done()
    ;
    builder.alias("api endpoint");
    return builder.create();
  }

  /**
   * Extends a baseLanguage concept and adds one child, apiVar. The alias "global" is the text it
   * is offered under.
   */
  private static ConceptDescriptor createDescriptorForApiGlobalVarDeclarationStatement() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ApiGlobalVarDeclarationStatement", 7254672812249400821L, -9017496836359438957L, 7595707347872160092L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7595707347872160092");
    builder.version(3);
    // optional(false) and multiple(false) together mean exactly one ApiVariable per statement.
    builder.aggregate("apiVar", 7595707347872160389L)
      .target(7254672812249400821L, -9017496836359438957L, 4234437205438027568L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("7595707347872160389")
      .done()
    ;
    builder.alias("global");
    return builder.create();
  }

  /**
   * Holds three ordered variable lists plus one required body from baseLanguage, and takes
   * interfaces from lang.core and manmap. ApiEndpoint.general (0..1) and ApiOperation.container
   * (exactly one) both point here, so every operation carries a container of its own.
   */
  private static ConceptDescriptor createDescriptorForApiImplContainer() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ApiImplContainer", 7254672812249400821L, -9017496836359438957L, 4234437205438029759L);
    builder.class_(false, false, false);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 6016457422555514275L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4234437205438029759");
    builder.version(3);
    // paramsVar, headersVar and payloadVar share the target ApiVariable and the same 0..n
    // cardinality; only their names and link ids tell them apart.
    builder.aggregate("paramsVar", 4234437205438029760L)
      .target(7254672812249400821L, -9017496836359438957L, 4234437205438027568L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("4234437205438029760")
      .done()
    ;
    builder.aggregate("headersVar", 4234437205438029762L)
      .target(7254672812249400821L, -9017496836359438957L, 4234437205438027568L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("4234437205438029762")
      .done()
    ;
    builder.aggregate("payloadVar", 4234437205438029765L)
      .target(7254672812249400821L, -9017496836359438957L, 4234437205438027568L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("4234437205438029765")
      .done()
    ;
    // The body is required and single, so an ApiImplContainer without one does not meet its
    // declared cardinality.
    builder.aggregate("body", 4234437205438029774L)
      .target(-935030926396207931L, -6610165693999523818L, 1068580123136L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("4234437205438029774")
      .done()
    ;
    return builder.create();
  }

  /**
   * The only concept in this language implementing IApiEndpointSerdes, which makes it the local
   * choice for ApiEndpoint.serdes. It adds a required defSerdesOpt child.
   */
  private static ConceptDescriptor createDescriptorForApiMwJsonEndpoint() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ApiMwJsonEndpoint", 7254672812249400821L, -9017496836359438957L, 6609645250142093666L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 6609645250142103005L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/6609645250142093666");
    builder.version(3);
    // Targets the same baseLanguage concept as LabelFOption.expression, OptVersion.exp and many
    // other links here.
    builder.aggregate("defSerdesOpt", 4021376053636147098L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("4021376053636147098")
      .done()
    ;
    return builder.create();
  }

  /**
   * Implements the lang.core interface shared with IOptionallyNamed and an objectflow interface.
   * On top of those it declares a typed property, one required container and a required, ordered
   * list of responses.
   */
  private static ConceptDescriptor createDescriptorForApiOperation() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ApiOperation", 7254672812249400821L, -9017496836359438957L, 4050398188327617005L);
    builder.class_(false, false, false);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 1287853028913354066L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4050398188327617005");
    builder.version(3);
    // The property type is a data type id built from this language's own pair, not a
    // PrimitiveTypeId, so its values come from a data type this language declares.
    builder.property("type", 4050398188328453739L)
      .type(MetaIdFactory.dataTypeId(7254672812249400821L, -9017496836359438957L, 4050398188328451528L))
      .origin("4050398188328453739")
      .done()
    ;
    // Exactly one ApiImplContainer child; unlike ApiEndpoint.general, it cannot be left out.
    builder.aggregate("container", 4234437205438052566L)
      .target(7254672812249400821L, -9017496836359438957L, 4234437205438029759L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("4234437205438052566")
      .done()
    ;
    // Holds at least one ApiOperationResponse, kept in order.
    builder.aggregate("response", 6609645250153170505L)
      .target(7254672812249400821L, -9017496836359438957L, 6609645250165214509L)
      .optional(false)
      .ordered(true)
      .multiple(true)
      .origin("6609645250153170505")
      .done()
    ;
    return builder.create();
  }

  /**
   * Has no super_ and no parent call: it is a string property plus two required baseLanguage
   * children. The alias quotes its own "type" link and "fldName" property inside angle brackets.
   */
  private static ConceptDescriptor createDescriptorForApiOperationResponse() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ApiOperationResponse", 7254672812249400821L, -9017496836359438957L, 6609645250165214509L);
    builder.class_(false, false, false);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/6609645250165214509");
    builder.version(3);
    builder.property("fldName", 306254586835227875L)
      .type(PrimitiveTypeId.STRING)
      .origin("306254586835227875")
      .done()
    ;
    // type and value target different baseLanguage concepts, the ids ending 189 and 191, and both
    // are required and single.
    builder.aggregate("type", 5680397130376446158L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790189L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("5680397130376446158")
      .done()
    ;
    builder.aggregate("value", 306254586835227872L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("306254586835227872")
      .done()
    ;
    builder.alias("<type> <fldName>");
    return builder.create();
  }

  /**
   * Extends one baseLanguage concept and implements another while adding nothing of its own. It is
   * the target of ApiGlobalVarDeclarationStatement.apiVar, the three ApiImplContainer variable
   * lists and ApiVariableReference.apiVariable.
   */
  private static ConceptDescriptor createDescriptorForApiVariable() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ApiVariable", 7254672812249400821L, -9017496836359438957L, 4234437205438027568L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431474542L);
    builder.parent(-935030926396207931L, -6610165693999523818L, 5432666129547687712L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4234437205438027568");
    builder.version(3);
    builder.alias("<type> <var>");
    return builder.create();
  }

  /**
   * Extends a baseLanguage concept and narrows one of that concept's reference links so it points
   * at ApiVariable.
   */
  private static ConceptDescriptor createDescriptorForApiVariableReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ApiVariableReference", 7254672812249400821L, -9017496836359438957L, 4234437205441760825L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068498886296L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4234437205441760825");
    builder.version(3);
    // specialize names the super_'s concept id (the same 1068498886296L passed to super_ above)
    // and the inherited link id. apiVariable is thus declared as a specialization of that
    // inherited link, with its target narrowed to ApiVariable. optional(true) lets the reference
    // stay unset.
    builder.associate("apiVariable", 4234437205441760826L)
      .target(7254672812249400821L, -9017496836359438957L, 4234437205438027568L)
      .optional(true)
      .origin("4234437205441760826")
      .specialize(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L)
      .done()
    ;
    return builder.create();
  }

  /**
   * Extends the baseLanguage concept also used by DynColorConceptFunction and TileInitFunction,
   * and implements a manmap interface. It fills the required authFunction link of both AppUiModule
   * and BatchJobModule.
   */
  private static ConceptDescriptor createDescriptorForAppAuthenticationFunction() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "AppAuthenticationFunction", 7254672812249400821L, -9017496836359438957L, 7784207101902368101L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 6016457422555514275L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7784207101902368101");
    builder.version(3);
    // kind sets ConceptKind.INTERFACE with StaticScope.GLOBAL. This is separate from interface_():
    // the concept is still declared through class_ above. All three function concepts here pass
    // the same pair.
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    builder.alias("isAuthenticated");
    return builder.create();
  }

  /**
   * Implements two objectflow interfaces and one manmap interface. One objectflow interface is
   * shared with ColorPpOption, the other with StartupCommandCall. AppUiModule.tiles is the only
   * link here that holds it.
   */
  private static ConceptDescriptor createDescriptorForAppTile() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "AppTile", 7254672812249400821L, -9017496836359438957L, 2781909770750560564L);
    builder.class_(false, false, false);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 7519291481570500946L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 6016457422555514275L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4862154259432970722L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/2781909770750560564");
    builder.version(3);
    // tileColor and tileLabel are independent 0..1 children with the same baseLanguage target, so
    // either can be left out.
    builder.aggregate("tileColor", 2781909770750561241L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("2781909770750561241")
      .done()
    ;
    builder.aggregate("tileLabel", 2781909770750561024L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("2781909770750561024")
      .done()
    ;
    // Takes exactly one MenuAction. MenuCompoundAction extends MenuAction, so a compound action
    // can fill this link too.
    builder.aggregate("action", 2781909770750560899L)
      .target(7254672812249400821L, -9017496836359438957L, 3887124829266131198L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("2781909770750560899")
      .done()
    ;
    builder.alias("Tile");
    return builder.create();
  }

  /**
   * A rootable module with the same super_ as BatchJobModule. Because it implements IModule, it
   * also inherits IModule's configuration reference and options list. Its own links cover startup
   * and shutdown, authentication, three menus and tiles.
   */
  private static ConceptDescriptor createDescriptorForAppUiModule() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "AppUiModule", 7254672812249400821L, -9017496836359438957L, 7784207101901652180L);
    builder.class_(false, false, true);
    builder.super_(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 3226612376922221452L);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7784207101901652180");
    builder.version(3);
    // Holds 0..1 StartupCommandCall, separate from onStartup below, which targets an objectflow
    // concept instead.
    builder.aggregate("onStartupCmd", 4399874686856833707L)
      .target(7254672812249400821L, -9017496836359438957L, 4399874686857403043L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("4399874686856833707")
      .done()
    ;
    // Same name and target as the configuredComponents links of ApiDescription and BatchJobModule,
    // but a different id.
    builder.aggregate("configuredComponents", 4079546759073522236L)
      .target(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("4079546759073522236")
      .done()
    ;
    // onStartup and onShutdown target the same objectflow concept, each 0..1, so only the link,
    // not the child's concept, tells a startup hook from a shutdown hook.
    builder.aggregate("onStartup", 6952410984683978133L)
      .target(-1438478098872647182L, -8899840368585285001L, 8301412231057225617L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("6952410984683978133")
      .done()
    ;
    builder.aggregate("onShutdown", 6952410984683978186L)
      .target(-1438478098872647182L, -8899840368585285001L, 8301412231057225617L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("6952410984683978186")
      .done()
    ;
    // Required and single: a module without an authFunction child does not meet its cardinality,
    // and the same rule holds in BatchJobModule.
    builder.aggregate("authFunction", 7784207101902499646L)
      .target(7254672812249400821L, -9017496836359438957L, 7784207101902368101L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("7784207101902499646")
      .done()
    ;
    // mainMenu, extrasMenu and helpMenu each accept 0..n IMenuItem children. That means
    // MenuAction, MenuCompoundAction, MenuSeparator and MenuSub can appear in any of the three.
    builder.aggregate("mainMenu", 7784207101904780260L)
      .target(7254672812249400821L, -9017496836359438957L, 1750699687529771351L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("7784207101904780260")
      .done()
    ;
    builder.aggregate("extrasMenu", 7784207101904780268L)
      .target(7254672812249400821L, -9017496836359438957L, 1750699687529771351L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("7784207101904780268")
      .done()
    ;
    builder.aggregate("helpMenu", 4243878476893838311L)
      .target(7254672812249400821L, -9017496836359438957L, 1750699687529771351L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("4243878476893838311")
      .done()
    ;
    // Holds any number of AppTile children, in order.
    builder.aggregate("tiles", 2781909770750563212L)
      .target(7254672812249400821L, -9017496836359438957L, 2781909770750560564L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("2781909770750563212")
      .done()
    ;
    // Holds 0..1 child of the concept built by createDescriptorForTileInitFunction.
    builder.aggregate("tileInit", 4920377772573251431L)
      .target(7254672812249400821L, -9017496836359438957L, 4920377772573248079L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("4920377772573251431")
      .done()
    ;
    builder.alias("AppUI Module");
    return builder.create();
  }

  /**
   * Abstract, since the second class_ flag is true, so a BaseDelegate itself is never
   * instantiated. The ten delegates that name it in super_ inherit its required boundTo path and,
   * through IDelegate, the option list.
   */
  private static ConceptDescriptor createDescriptorForBaseDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "BaseDelegate", 7254672812249400821L, -9017496836359438957L, 1469414169489626296L);
    builder.class_(false, true, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1469414169489626297L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1469414169489626296");
    builder.version(3);
    // Exactly one IPath child: a LocalPropertyReference, a LocalSpecialPropertyReference or a
    // PathDot chain.
    builder.aggregate("boundTo", 1469414169489720478L)
      .target(7254672812249400821L, -9017496836359438957L, 1469414169490356427L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("1469414169489720478")
      .done()
    ;
    return builder.create();
  }

  /**
   * Has the same class flags, super_ and interfaces as AppUiModule, so it also inherits IModule's
   * members. It repeats configuredComponents, onStartup, onShutdown and authFunction under its own
   * link ids. It adds a required exceptionStrategy and a pairs list, and has no menus or tiles.
   */
  private static ConceptDescriptor createDescriptorForBatchJobModule() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "BatchJobModule", 7254672812249400821L, -9017496836359438957L, 3226612376919648489L);
    builder.class_(false, false, true);
    builder.super_(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 3226612376922221452L);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3226612376919648489");
    builder.version(3);
    builder.aggregate("configuredComponents", 3226612376919678099L)
      .target(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("3226612376919678099")
      .done()
    ;
    builder.aggregate("onStartup", 3226612376919678119L)
      .target(-1438478098872647182L, -8899840368585285001L, 8301412231057225617L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("3226612376919678119")
      .done()
    ;
    builder.aggregate("onShutdown", 3226612376919678125L)
      .target(-1438478098872647182L, -8899840368585285001L, 8301412231057225617L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("3226612376919678125")
      .done()
    ;
    builder.aggregate("authFunction", 3226612376919678132L)
      .target(7254672812249400821L, -9017496836359438957L, 7784207101902368101L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("3226612376919678132")
      .done()
    ;
    // Required and single: exactly one child of an objectflow concept.
    builder.aggregate("exceptionStrategy", 4503841283145840496L)
      .target(-1438478098872647182L, -8899840368585285001L, 4503841283144430263L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("4503841283145840496")
      .done()
    ;
    // Holds any number of pairs. Their concept is the one that IPairModuleOption.pair references,
    // which ties pair options to nodes of that kind.
    builder.aggregate("pairs", 830315156970378402L)
      .target(-1438478098872647182L, -8899840368585285001L, 830315156970378483L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("830315156970378402")
      .done()
    ;
    builder.alias("BatchJob Module");
    return builder.create();
  }

  /**
   * Adds only an alias to BaseDelegate, so a BigDecimalDelegate consists of the inherited boundTo
   * path and option list.
   */
  private static ConceptDescriptor createDescriptorForBigDecimalDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "BigDecimalDelegate", 7254672812249400821L, -9017496836359438957L, 1469414169489720305L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 1469414169489626296L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1469414169489720305");
    builder.version(3);
    builder.alias("BigDecimal");
    return builder.create();
  }

  /**
   * Implements IPagePaneOption and an objectflow interface, and holds one required color child. It
   * shares its alias COLOR with DynColorDOption, but only this one fits PagePane.options.
   */
  private static ConceptDescriptor createDescriptorForColorPpOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ColorPpOption", 7254672812249400821L, -9017496836359438957L, 186921216802513445L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 186921216802512952L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 4862154259432970722L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/186921216802513445");
    builder.version(3);
    builder.aggregate("color", 4862154259448213895L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("4862154259448213895")
      .done()
    ;
    builder.alias("COLOR");
    return builder.create();
  }

  /**
   * A rootable UxRoot subconcept that also implements IUxElement, IHasDelegates and IHasMenu. It
   * therefore gets delegates, menu items, binding references and isNamed from those interfaces,
   * and adds a boolean and a required child.
   */
  private static ConceptDescriptor createDescriptorForCustomElement() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "CustomElement", 7254672812249400821L, -9017496836359438957L, 9014591971156161485L);
    builder.class_(false, false, true);
    builder.super_(7254672812249400821L, -9017496836359438957L, 8798915378417756405L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 2954183761501525199L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541575437347L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1750699687529771422L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/9014591971156161485");
    builder.version(3);
    // The only property declared by any UxRoot subconcept here; DelegateForm, GridLayout, PagePane
    // and Table declare none.
    builder.property("fullSize", 6871219927626334983L)
      .type(PrimitiveTypeId.BOOLEAN)
      .origin("6871219927626334983")
      .done()
    ;
    // Required and single, targeting the same baseLanguage concept as most expression-like links
    // here.
    builder.aggregate("implClassFqName", 2011134821603358562L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("2011134821603358562")
      .done()
    ;
    builder.alias("Custom UI Element");
    return builder.create();
  }

  /**
   * A BaseDelegate subconcept with an alias only; it differs from DateTimeDelegate just by id and
   * alias.
   */
  private static ConceptDescriptor createDescriptorForDateTimeDateOnlyDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "DateTimeDateOnlyDelegate", 7254672812249400821L, -9017496836359438957L, 3899779351686566800L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 1469414169489626296L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3899779351686566800");
    builder.version(3);
    builder.alias("DateTime (Date Only)");
    return builder.create();
  }

  /**
   * Another alias-only BaseDelegate subconcept, built the same way as BigDecimalDelegate.
   */
  private static ConceptDescriptor createDescriptorForDateTimeDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "DateTimeDelegate", 7254672812249400821L, -9017496836359438957L, 3899779351686566801L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 1469414169489626296L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3899779351686566801");
    builder.version(3);
    builder.alias("DateTime");
    return builder.create();
  }

  /**
   * A rootable UxRoot subconcept implementing IUxElement, IHasFormOptions and IHasDelegates. It
   * can therefore sit inside a layout, take form options and list delegates.
   */
  private static ConceptDescriptor createDescriptorForDelegateForm() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "DelegateForm", 7254672812249400821L, -9017496836359438957L, 7834248083556629547L);
    builder.class_(false, false, true);
    builder.super_(7254672812249400821L, -9017496836359438957L, 8798915378417756405L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 2954183761501525199L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490183L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541575437347L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556629547");
    builder.version(3);
    // optional(false) with multiple(true) means at least one LayoutWeight. GridLayout declares its
    // weight lists optional instead.
    builder.aggregate("colWeights", 3899779351686896141L)
      .target(7254672812249400821L, -9017496836359438957L, 7834248083556667276L)
      .optional(false)
      .ordered(true)
      .multiple(true)
      .origin("3899779351686896141")
      .done()
    ;
    builder.alias("Delegate Form");
    return builder.create();
  }

  /**
   * associate declares a reference rather than a child, so the hook points at an existing
   * baseLanguage node instead of containing one. It is required, and HookFOption references the
   * same target concept through its own link.
   */
  private static ConceptDescriptor createDescriptorForDelegateHookDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "DelegateHookDOption", 7254672812249400821L, -9017496836359438957L, 4803473466451816782L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4803473466451816782");
    builder.version(3);
    builder.associate("elementHook", 4803473466451818331L)
      .target(-935030926396207931L, -6610165693999523818L, 1068390468198L)
      .optional(false)
      .origin("4803473466451818331")
      .done()
    ;
    builder.alias("HOOK");
    return builder.create();
  }

  /**
   * A marker IDOption with no members; it shares the alias DISABLED with DisabledFOption.
   */
  private static ConceptDescriptor createDescriptorForDisabledDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "DisabledDOption", 7254672812249400821L, -9017496836359438957L, 465568541577313928L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541577313928");
    builder.version(3);
    builder.alias("DISABLED");
    return builder.create();
  }

  /**
   * Implements IFOption rather than IDOption. It therefore fits IHasFormOptions.options, whereas
   * DisabledDOption with the same alias fits only IDelegate.option.
   */
  private static ConceptDescriptor createDescriptorForDisabledFOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "DisabledFOption", 7254672812249400821L, -9017496836359438957L, 465568541573491133L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541573491133");
    builder.version(3);
    builder.alias("DISABLED");
    return builder.create();
  }

  /**
   * Implements IDelegate directly instead of extending BaseDelegate. It gets the option list but
   * not the required boundTo path every BaseDelegate subconcept has.
   */
  private static ConceptDescriptor createDescriptorForDummyDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "DummyDelegate", 7254672812249400821L, -9017496836359438957L, 8995390878293522713L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1469414169489626297L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/8995390878293522713");
    builder.version(3);
    builder.alias("Dummy");
    return builder.create();
  }

  /**
   * Has the same baseLanguage super_ and kind arguments as AppAuthenticationFunction, but no
   * manmap interface. DynColorDOption.func requires exactly one of these.
   */
  private static ConceptDescriptor createDescriptorForDynColorConceptFunction() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "DynColorConceptFunction", 7254672812249400821L, -9017496836359438957L, 9204339552763156904L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/9204339552763156904");
    builder.version(3);
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    builder.alias("dyn color concept function");
    return builder.create();
  }

  /**
   * Extends a baseLanguage concept, adding only the alias "val".
   */
  private static ConceptDescriptor createDescriptorForDynColorConceptFunctionParameter() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "DynColorConceptFunctionParameter", 7254672812249400821L, -9017496836359438957L, 9204339552763156905L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1107135704075L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/9204339552763156905");
    builder.version(3);
    builder.alias("val");
    return builder.create();
  }

  /**
   * An IDOption holding exactly one DynColorConceptFunction child. It shares the alias COLOR with
   * ColorPpOption but fits only delegate option lists.
   */
  private static ConceptDescriptor createDescriptorForDynColorDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "DynColorDOption", 7254672812249400821L, -9017496836359438957L, 9204339552759334538L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/9204339552759334538");
    builder.version(3);
    // Required and single; this concept is the only link target here for DynColorConceptFunction.
    builder.aggregate("func", 9204339552759334562L)
      .target(7254672812249400821L, -9017496836359438957L, 9204339552763156904L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("9204339552759334562")
      .done()
    ;
    builder.alias("COLOR");
    return builder.create();
  }

  /**
   * A marker IDOption: implementing IDOption is its whole structure, and the alias is its only
   * distinguishing text.
   */
  private static ConceptDescriptor createDescriptorForEditableDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "EditableDOption", 7254672812249400821L, -9017496836359438957L, 465568541574585919L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541574585919");
    builder.version(3);
    builder.alias("EDITABLE");
    return builder.create();
  }

  /**
   * One of six LayoutWeight subconcepts that add nothing but an alias. Apart from the id, the
   * alias text "5*" is all that separates it from the others.
   */
  private static ConceptDescriptor createDescriptorForFiveWeight() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "FiveWeight", 7254672812249400821L, -9017496836359438957L, 7834248083556639612L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 7834248083556667276L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556639612");
    builder.version(3);
    builder.alias("5*");
    return builder.create();
  }

  /**
   * Implements IFOption, so it belongs in form option lists (IHasFormOptions.options) and not in
   * delegate option lists.
   */
  private static ConceptDescriptor createDescriptorForFlexibleOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "FlexibleOption", 7254672812249400821L, -9017496836359438957L, 8966464969203730764L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/8966464969203730764");
    builder.version(3);
    builder.alias("FLEXIBLE");
    return builder.create();
  }

  /**
   * A marker IDOption with no properties or links.
   */
  private static ConceptDescriptor createDescriptorForFoldDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "FoldDOption", 7254672812249400821L, -9017496836359438957L, 8644132897594670684L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/8644132897594670684");
    builder.version(3);
    builder.alias("FOLD");
    return builder.create();
  }

  /**
   * Implements IDOption even though its name lacks that suffix, so it fills IDelegate.option like
   * the other delegate options.
   */
  private static ConceptDescriptor createDescriptorForForceNumericEditor() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ForceNumericEditor", 7254672812249400821L, -9017496836359438957L, 7361067020097118522L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7361067020097118522");
    builder.version(3);
    builder.alias("FORCE NUMERIC EDITOR");
    return builder.create();
  }

  /**
   * An alias-only LayoutWeight subconcept, alias "4*".
   */
  private static ConceptDescriptor createDescriptorForFourWeight() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "FourWeight", 7254672812249400821L, -9017496836359438957L, 7834248083556639610L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 7834248083556667276L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556639610");
    builder.version(3);
    builder.alias("4*");
    return builder.create();
  }

  /**
   * A rootable UxRoot subconcept implementing ILayout and IHasFormOptions. Its weight lists are
   * optional, unlike DelegateForm's colWeights, and it must hold at least one uxChild.
   */
  private static ConceptDescriptor createDescriptorForGridLayout() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "GridLayout", 7254672812249400821L, -9017496836359438957L, 7834248083556629548L);
    builder.class_(false, false, true);
    builder.super_(7254672812249400821L, -9017496836359438957L, 8798915378417756405L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 7834248083556629549L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490183L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556629548");
    builder.version(3);
    // rowWeights and colWeights are each 0..n LayoutWeight, kept in order, with separate link ids.
    builder.aggregate("rowWeights", 7834248083556639662L)
      .target(7254672812249400821L, -9017496836359438957L, 7834248083556667276L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("7834248083556639662")
      .done()
    ;
    builder.aggregate("colWeights", 7834248083556639664L)
      .target(7254672812249400821L, -9017496836359438957L, 7834248083556667276L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("7834248083556639664")
      .done()
    ;
    // Holds at least one IUxElement child. DelegateForm, CustomElement, Table, Include and both
    // layout concepts qualify; PagePane does not implement IUxElement, so it cannot appear here.
    builder.aggregate("uxChild", 2954183761501582914L)
      .target(7254672812249400821L, -9017496836359438957L, 2954183761501525199L)
      .optional(false)
      .ordered(true)
      .multiple(true)
      .origin("2954183761501582914")
      .done()
    ;
    builder.alias("Grid Layout");
    return builder.create();
  }

  /**
   * A marker IDOption, alias "PROVIDE HINT".
   */
  private static ConceptDescriptor createDescriptorForHintDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "HintDOption", 7254672812249400821L, -9017496836359438957L, 7394429237370817180L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7394429237370817180");
    builder.version(3);
    builder.alias("PROVIDE HINT");
    return builder.create();
  }

  /**
   * The IFOption counterpart of DelegateHookDOption. It makes a required reference to the same
   * baseLanguage concept, under a separate link id.
   */
  private static ConceptDescriptor createDescriptorForHookFOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "HookFOption", 7254672812249400821L, -9017496836359438957L, 8877083733914131493L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/8877083733914131493");
    builder.version(3);
    builder.associate("elementHook", 7008711079756612997L)
      .target(-935030926396207931L, -6610165693999523818L, 1068390468198L)
      .optional(false)
      .origin("7008711079756612997")
      .done()
    ;
    builder.alias("HOOK IN");
    return builder.create();
  }

  /**
   * An interface concept with no parents and no members; ApiEndpoint.options is the only link here
   * that targets it.
   */
  private static ConceptDescriptor createDescriptorForIApiEndpointOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IApiEndpointOption", 7254672812249400821L, -9017496836359438957L, 7595707347865243357L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7595707347865243357");
    builder.version(3);
    return builder.create();
  }

  /**
   * An empty interface concept; ApiEndpoint.serdes targets it, and ApiMwJsonEndpoint is its
   * implementer here.
   */
  private static ConceptDescriptor createDescriptorForIApiEndpointSerdes() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IApiEndpointSerdes", 7254672812249400821L, -9017496836359438957L, 6609645250142103005L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/6609645250142103005");
    builder.version(3);
    return builder.create();
  }

  /**
   * Extends IOptionallyNamed and IProvideLocalProperty, so every bindable concept also carries
   * isNamed. IHasDelegates, ILayout, Include and UxRoot implement it, which spreads it to all
   * UxRoot subconcepts.
   */
  private static ConceptDescriptor createDescriptorForIBindable() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IBindable", 7254672812249400821L, -9017496836359438957L, 5337297293525704838L);
    builder.interface_();
    builder.parent(7254672812249400821L, -9017496836359438957L, 5337297293525625533L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541577797373L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/5337297293525704838");
    builder.version(3);
    // Both references are optional, so a bindable node may be bound to a classifier, a property,
    // both or neither.
    builder.associate("boundClassifier", 8798915378417862462L)
      .target(-935030926396207931L, -6610165693999523818L, 1107461130800L)
      .optional(true)
      .origin("8798915378417862462")
      .done()
    ;
    // Its target is the same baseLanguage concept that LocalPropertyReference.property and the
    // other property references point to.
    builder.associate("boundProperty", 8798915378417862464L)
      .target(-935030926396207931L, -6610165693999523818L, 1201370618622L)
      .optional(true)
      .origin("8798915378417862464")
      .done()
    ;
    return builder.create();
  }

  /**
   * An empty marker interface implemented by twenty concepts here; IDelegate.option is the only
   * link that targets it.
   */
  private static ConceptDescriptor createDescriptorForIDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IDOption", 7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541573490182");
    builder.version(3);
    return builder.create();
  }

  /**
   * Implemented directly by BaseDelegate, DummyDelegate and UploadDelegate, and targeted by
   * IHasDelegates.delegates.
   */
  private static ConceptDescriptor createDescriptorForIDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IDelegate", 7254672812249400821L, -9017496836359438957L, 1469414169489626297L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1469414169489626297");
    builder.version(3);
    // Any number of IDOption children, kept in order; every delegate concept inherits this list.
    builder.aggregate("option", 465568541573490190L)
      .target(7254672812249400821L, -9017496836359438957L, 465568541573490182L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("465568541573490190")
      .done()
    ;
    return builder.create();
  }

  /**
   * An empty marker interface implemented by eleven concepts here; IHasFormOptions.options is the
   * only link that targets it.
   */
  private static ConceptDescriptor createDescriptorForIFOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IFOption", 7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541573490181");
    builder.version(3);
    return builder.create();
  }

  /**
   * Extends IBindable, so every delegate holder (CustomElement, DelegateForm and Table) is also
   * bindable.
   */
  private static ConceptDescriptor createDescriptorForIHasDelegates() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IHasDelegates", 7254672812249400821L, -9017496836359438957L, 465568541575437347L);
    builder.interface_();
    builder.parent(7254672812249400821L, -9017496836359438957L, 5337297293525704838L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541575437347");
    builder.version(3);
    // Holds any number of IDelegate children, which covers all ten BaseDelegate subconcepts plus
    // DummyDelegate.
    builder.aggregate("delegates", 1469414169489626300L)
      .target(7254672812249400821L, -9017496836359438957L, 1469414169489626297L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("1469414169489626300")
      .done()
    ;
    return builder.create();
  }

  /**
   * Implemented by DelegateForm, GridLayout, Include and Table; it carries their form option list.
   */
  private static ConceptDescriptor createDescriptorForIHasFormOptions() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IHasFormOptions", 7254672812249400821L, -9017496836359438957L, 465568541573490183L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541573490183");
    builder.version(3);
    // Holds any number of IFOption children, in order.
    builder.aggregate("options", 465568541573490184L)
      .target(7254672812249400821L, -9017496836359438957L, 465568541573490181L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("465568541573490184")
      .done()
    ;
    return builder.create();
  }

  /**
   * Implemented by CustomElement, Include, MenuSub, PagePane and Table. Because MenuSub is also an
   * IMenuItem, a menu can nest submenus to any depth.
   */
  private static ConceptDescriptor createDescriptorForIHasMenu() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IHasMenu", 7254672812249400821L, -9017496836359438957L, 1750699687529771422L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1750699687529771422");
    builder.version(3);
    // Any number of IMenuItem children, the same target as AppUiModule's three menu links.
    builder.aggregate("menuItems", 1750699687529771423L)
      .target(7254672812249400821L, -9017496836359438957L, 1750699687529771351L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("1750699687529771423")
      .done()
    ;
    return builder.create();
  }

  /**
   * Adds no members; it only combines IUxElement and IBindable, so GridLayout and TabLayout can
   * sit in uxChild links and be bound.
   */
  private static ConceptDescriptor createDescriptorForILayout() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ILayout", 7254672812249400821L, -9017496836359438957L, 7834248083556629549L);
    builder.interface_();
    builder.parent(7254672812249400821L, -9017496836359438957L, 2954183761501525199L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 5337297293525704838L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556629549");
    builder.version(3);
    return builder.create();
  }

  /**
   * An empty marker interface implemented by MenuAction, MenuSeparator and MenuSub;
   * MenuCompoundAction gets it through MenuAction.
   */
  private static ConceptDescriptor createDescriptorForIMenuItem() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IMenuItem", 7254672812249400821L, -9017496836359438957L, 1750699687529771351L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1750699687529771351");
    builder.version(3);
    return builder.create();
  }

  /**
   * Implemented by AppUiModule and BatchJobModule. It extends an objectflow interface and the only
   * execution.util concept used in this language.
   */
  private static ConceptDescriptor createDescriptorForIModule() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IModule", 7254672812249400821L, -9017496836359438957L, 3226612376922221452L);
    builder.interface_();
    builder.parent(-1438478098872647182L, -8899840368585285001L, 7192042020164493647L);
    builder.parent(5525638636287967733L, -8459132261929236328L, 4666195181811081429L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3226612376922221452");
    builder.version(3);
    // An optional reference, so the configuration node lives elsewhere and is only pointed at.
    builder.associate("configuration", 1335996842166433049L)
      .target(-1438478098872647182L, -8899840368585285001L, 478945708906770773L)
      .optional(true)
      .origin("1335996842166433049")
      .done()
    ;
    // Any number of IModuleOption children; the same target that ApiDescription.options uses
    // through its own link.
    builder.aggregate("options", 3226612376922221534L)
      .target(7254672812249400821L, -9017496836359438957L, 7784207101902285035L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("3226612376922221534")
      .done()
    ;
    return builder.create();
  }

  /**
   * Implemented directly by OptBatchDependent, OptIncludeBatchUi, OptOfficialAppName,
   * OptRunInConsole and OptVersion. OptCronPairExp, OptDelayPair and OptNumConsumersPair get it
   * through IPairModuleOption.
   */
  private static ConceptDescriptor createDescriptorForIModuleOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IModuleOption", 7254672812249400821L, -9017496836359438957L, 7784207101902285035L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7784207101902285035");
    builder.version(3);
    return builder.create();
  }

  /**
   * Extends the lang.core interface that ApiOperation also implements, and adds one boolean.
   */
  private static ConceptDescriptor createDescriptorForIOptionallyNamed() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IOptionallyNamed", 7254672812249400821L, -9017496836359438957L, 5337297293525625533L);
    builder.interface_();
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/5337297293525625533");
    builder.version(3);
    // Boolean property inherited by every IBindable concept.
    builder.property("isNamed", 5337297293525625539L)
      .type(PrimitiveTypeId.BOOLEAN)
      .origin("5337297293525625539")
      .done()
    ;
    return builder.create();
  }

  /**
   * Implemented by PageConclusionOptionUserCancel and PageConclusionReference;
   * MenuCompoundAction's two AutoCon links target it.
   */
  private static ConceptDescriptor createDescriptorForIPageConclusionRefOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IPageConclusionRefOption", 7254672812249400821L, -9017496836359438957L, 4039601557370583488L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4039601557370583488");
    builder.version(3);
    return builder.create();
  }

  /**
   * Implemented by ColorPpOption and StatusColorPpFOption, and targeted by PagePane.options.
   */
  private static ConceptDescriptor createDescriptorForIPagePaneOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IPagePaneOption", 7254672812249400821L, -9017496836359438957L, 186921216802512952L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/186921216802512952");
    builder.version(3);
    return builder.create();
  }

  /**
   * Extends IModuleOption, so pair options fit the same module option lists, and adds a required
   * reference every implementer inherits.
   */
  private static ConceptDescriptor createDescriptorForIPairModuleOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IPairModuleOption", 7254672812249400821L, -9017496836359438957L, 3009814936672478387L);
    builder.interface_();
    builder.parent(7254672812249400821L, -9017496836359438957L, 7784207101902285035L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3009814936672478387");
    builder.version(3);
    // Required reference to the same objectflow concept that BatchJobModule.pairs holds as
    // children.
    builder.associate("pair", 5929750062570639791L)
      .target(-1438478098872647182L, -8899840368585285001L, 830315156970378483L)
      .optional(false)
      .origin("5929750062570639791")
      .done()
    ;
    return builder.create();
  }

  /**
   * An empty interface implemented by LocalPropertyReference, LocalSpecialPropertyReference and
   * PathDot. BaseDelegate.boundTo, RefDelegateScopeProps.paths and StatusColorPpFOption.path
   * target it.
   */
  private static ConceptDescriptor createDescriptorForIPath() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IPath", 7254672812249400821L, -9017496836359438957L, 1469414169490356427L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1469414169490356427");
    builder.version(3);
    return builder.create();
  }

  /**
   * An empty interface implemented by OperationPropertyReference and
   * OperationSpecialPropertyReference; PathDot.operation is the only link that targets it.
   */
  private static ConceptDescriptor createDescriptorForIPathOperation() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IPathOperation", 7254672812249400821L, -9017496836359438957L, 1469414169490356859L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1469414169490356859");
    builder.version(3);
    return builder.create();
  }

  /**
   * An empty interface implemented by RefDelegateScopeProps and extended by IBindable.
   */
  private static ConceptDescriptor createDescriptorForIProvideLocalProperty() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IProvideLocalProperty", 7254672812249400821L, -9017496836359438957L, 465568541577797373L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541577797373");
    builder.version(3);
    return builder.create();
  }

  /**
   * An empty marker implemented by CustomElement, DelegateForm, Include and Table, and extended by
   * ILayout. GridLayout.uxChild, PagePane.uxChild, Tab.uxChild and SkipFocusOption.element target
   * it.
   */
  private static ConceptDescriptor createDescriptorForIUxElement() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IUxElement", 7254672812249400821L, -9017496836359438957L, 2954183761501525199L);
    builder.interface_();
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/2954183761501525199");
    builder.version(3);
    return builder.create();
  }

  /**
   * An alias-only BaseDelegate subconcept, alias "Image".
   */
  private static ConceptDescriptor createDescriptorForImageDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ImageDelegate", 7254672812249400821L, -9017496836359438957L, 3899779351686566803L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 1469414169489626296L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3899779351686566803");
    builder.version(3);
    builder.alias("Image");
    return builder.create();
  }

  /**
   * A marker IDOption, alias "IMPORTANT".
   */
  private static ConceptDescriptor createDescriptorForImportantDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ImportantDOption", 7254672812249400821L, -9017496836359438957L, 7286591424802129332L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7286591424802129332");
    builder.version(3);
    builder.alias("IMPORTANT");
    return builder.create();
  }

  /**
   * Implements IUxElement, IBindable, IHasMenu and IHasFormOptions, so it can stand in a layout
   * and carries menus, form options and binding references of its own.
   */
  private static ConceptDescriptor createDescriptorForInclude() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "Include", 7254672812249400821L, -9017496836359438957L, 2954183761501831978L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 2954183761501525199L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 5337297293525704838L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1750699687529771422L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490183L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/2954183761501831978");
    builder.version(3);
    // Required reference whose target is IBindable, not IUxElement. It can therefore point at any
    // UxRoot subconcept, including PagePane, as well as layouts or another Include.
    builder.associate("uxElement", 8569227807564782388L)
      .target(7254672812249400821L, -9017496836359438957L, 5337297293525704838L)
      .optional(false)
      .origin("8569227807564782388")
      .done()
    ;
    builder.alias("Include");
    return builder.create();
  }

  /**
   * An alias-only BaseDelegate subconcept, alias "Integer".
   */
  private static ConceptDescriptor createDescriptorForIntegerDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IntegerDelegate", 7254672812249400821L, -9017496836359438957L, 1469414169489720277L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 1469414169489626296L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1469414169489720277");
    builder.version(3);
    builder.alias("Integer");
    return builder.create();
  }

  /**
   * A marker IDOption with no members.
   */
  private static ConceptDescriptor createDescriptorForIssueUpdateDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "IssueUpdateDOption", 7254672812249400821L, -9017496836359438957L, 465568541574588115L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541574588115");
    builder.version(3);
    builder.alias("ISSUE UPDATE/SCANABLE");
    return builder.create();
  }

  /**
   * An IFOption carrying one required expression child.
   */
  private static ConceptDescriptor createDescriptorForLabelFOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "LabelFOption", 7254672812249400821L, -9017496836359438957L, 465568541573490192L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541573490192");
    builder.version(3);
    // Required and single, with the same baseLanguage target as OptVersion.exp and the summary
    // line expressions.
    builder.aggregate("expression", 465568541573490195L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("465568541573490195")
      .done()
    ;
    builder.alias("LABEL");
    return builder.create();
  }

  /**
   * Abstract with no members: the common super_ of the six weight concepts, and the target of the
   * weight lists in DelegateForm and GridLayout.
   */
  private static ConceptDescriptor createDescriptorForLayoutWeight() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "LayoutWeight", 7254672812249400821L, -9017496836359438957L, 7834248083556667276L);
    builder.class_(false, true, false);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556667276");
    builder.version(3);
    return builder.create();
  }

  /**
   * An alias-only BaseDelegate subconcept, alias "LocalDate".
   */
  private static ConceptDescriptor createDescriptorForLocalDateDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "LocalDateDelegate", 7254672812249400821L, -9017496836359438957L, 3899779351686566802L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 1469414169489626296L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3899779351686566802");
    builder.version(3);
    builder.alias("LocalDate");
    return builder.create();
  }

  /**
   * One of three IPath implementers, usable as the start of a path. It references a baseLanguage
   * property concept.
   */
  private static ConceptDescriptor createDescriptorForLocalPropertyReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "LocalPropertyReference", 7254672812249400821L, -9017496836359438957L, 1469414169489846211L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1469414169490356427L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1469414169489846211");
    builder.version(3);
    // A required reference to the same concept that IBindable.boundProperty targets.
    builder.associate("property", 1469414169490356448L)
      .target(-935030926396207931L, -6610165693999523818L, 1201370618622L)
      .optional(false)
      .origin("1469414169490356448")
      .done()
    ;
    return builder.create();
  }

  /**
   * Built the same way as LocalPropertyReference; only the concept and link ids and the name
   * differ.
   */
  private static ConceptDescriptor createDescriptorForLocalSpecialPropertyReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "LocalSpecialPropertyReference", 7254672812249400821L, -9017496836359438957L, 7366575842045140755L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1469414169490356427L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7366575842045140755");
    builder.version(3);
    builder.associate("property", 7366575842045140756L)
      .target(-935030926396207931L, -6610165693999523818L, 1201370618622L)
      .optional(false)
      .origin("7366575842045140756")
      .done()
    ;
    return builder.create();
  }

  /**
   * Extends an objectflow concept and implements IMenuItem, so it fits both menu lists and
   * AppTile.action.
   */
  private static ConceptDescriptor createDescriptorForMenuAction() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "MenuAction", 7254672812249400821L, -9017496836359438957L, 3887124829266131198L);
    builder.class_(false, false, false);
    builder.super_(-1438478098872647182L, -8899840368585285001L, 3887124829263120988L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1750699687529771351L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3887124829266131198");
    builder.version(3);
    builder.alias("Action");
    return builder.create();
  }

  /**
   * Extends MenuAction, so it is an IMenuItem and can fill AppTile.action. It adds a lang.core
   * interface and three optional children.
   */
  private static ConceptDescriptor createDescriptorForMenuCompoundAction() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "MenuCompoundAction", 7254672812249400821L, -9017496836359438957L, 2019652483308169511L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 3887124829266131198L);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/2019652483308169511");
    builder.version(3);
    // graphOwnerAutoCon and graphEditAutoCon below both take 0..1 IPageConclusionRefOption; only
    // the link separates them.
    builder.aggregate("graphOwnerAutoCon", 4039601557371474864L)
      .target(7254672812249400821L, -9017496836359438957L, 4039601557370583488L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("4039601557371474864")
      .done()
    ;
    // Holds 0..1 child of the objectflow concept that StartupCommandCall.commandCall requires.
    builder.aggregate("graphEditCall", 8697556949218969227L)
      .target(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("8697556949218969227")
      .done()
    ;
    builder.aggregate("graphEditAutoCon", 8697556949218969098L)
      .target(7254672812249400821L, -9017496836359438957L, 4039601557370583488L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("8697556949218969098")
      .done()
    ;
    builder.alias("Compound Action");
    return builder.create();
  }

  /**
   * A bare IMenuItem with no members; the alias is literal text.
   */
  private static ConceptDescriptor createDescriptorForMenuSeparator() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "MenuSeparator", 7254672812249400821L, -9017496836359438957L, 2497433976992505068L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1750699687529771351L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/2497433976992505068");
    builder.version(3);
    builder.alias("- - - -");
    return builder.create();
  }

  /**
   * Implements both IMenuItem and IHasMenu, so it sits in a menu and holds its own menuItems list,
   * which allows nesting.
   */
  private static ConceptDescriptor createDescriptorForMenuSub() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "MenuSub", 7254672812249400821L, -9017496836359438957L, 1750699687529771353L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1750699687529771351L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1750699687529771422L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1750699687529771353");
    builder.version(3);
    // Optional label targeting baseLanguage concept 1070475926800L, not the concept that Tab.label
    // and LabelFOption.expression use.
    builder.aggregate("label", 3887124829268092187L)
      .target(-935030926396207931L, -6610165693999523818L, 1070475926800L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("3887124829268092187")
      .done()
    ;
    builder.alias("Submenu");
    return builder.create();
  }

  /**
   * An alias-only LayoutWeight subconcept whose alias is the literal text "-1".
   */
  private static ConceptDescriptor createDescriptorForMinWeight() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "MinWeight", 7254672812249400821L, -9017496836359438957L, 7834248083556639590L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 7834248083556667276L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556639590");
    builder.version(3);
    builder.alias("-1");
    return builder.create();
  }

  /**
   * An IDOption with a single integer property.
   */
  private static ConceptDescriptor createDescriptorForNumOfLinesDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "NumOfLinesDOption", 7254672812249400821L, -9017496836359438957L, 465568541577416376L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541577416376");
    builder.version(3);
    // Declared only as INTEGER; no range is set here, so zero or negative counts are not excluded
    // at this level.
    builder.property("lines", 465568541577416435L)
      .type(PrimitiveTypeId.INTEGER)
      .origin("465568541577416435")
      .done()
    ;
    builder.alias("NUM OF LINES");
    return builder.create();
  }

  /**
   * An alias-only LayoutWeight subconcept, alias "1*".
   */
  private static ConceptDescriptor createDescriptorForOneWeight() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OneWeight", 7254672812249400821L, -9017496836359438957L, 7834248083556639603L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 7834248083556667276L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556639603");
    builder.version(3);
    builder.alias("1*");
    return builder.create();
  }

  /**
   * One of two IPathOperation implementers, used as PathDot.operation.
   */
  private static ConceptDescriptor createDescriptorForOperationPropertyReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OperationPropertyReference", 7254672812249400821L, -9017496836359438957L, 3899779351686393963L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1469414169490356859L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3899779351686393963");
    builder.version(3);
    // A required reference to the baseLanguage property concept shared by all four property
    // reference concepts.
    builder.associate("property", 3899779351686394249L)
      .target(-935030926396207931L, -6610165693999523818L, 1201370618622L)
      .optional(false)
      .origin("3899779351686394249")
      .done()
    ;
    return builder.create();
  }

  /**
   * Built the same way as OperationPropertyReference, with different concept and link ids.
   */
  private static ConceptDescriptor createDescriptorForOperationSpecialPropertyReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OperationSpecialPropertyReference", 7254672812249400821L, -9017496836359438957L, 7366575842045343860L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1469414169490356859L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7366575842045343860");
    builder.version(3);
    builder.associate("property", 7366575842045343861L)
      .target(-935030926396207931L, -6610165693999523818L, 1201370618622L)
      .optional(false)
      .origin("7366575842045343861")
      .done()
    ;
    return builder.create();
  }

  /**
   * A marker IModuleOption with no members.
   */
  private static ConceptDescriptor createDescriptorForOptBatchDependent() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OptBatchDependent", 7254672812249400821L, -9017496836359438957L, 3009814936671253091L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 7784207101902285035L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3009814936671253091");
    builder.version(3);
    builder.alias("DEPENDENT_CONSECUTIVE");
    return builder.create();
  }

  /**
   * Implements IPairModuleOption, so it inherits the required pair reference and fits module
   * option lists.
   */
  private static ConceptDescriptor createDescriptorForOptCronPairExp() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OptCronPairExp", 7254672812249400821L, -9017496836359438957L, 3009814936672449990L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 3009814936672478387L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3009814936672449990");
    builder.version(3);
    // sec, min, hour, dayOfMonth, month and dayOfWeek are all STRING, so no numeric or range check
    // applies to them at this level.
    builder.property("sec", 8940448732920176150L)
      .type(PrimitiveTypeId.STRING)
      .origin("8940448732920176150")
      .done()
    ;
    builder.property("min", 8940448732920176123L)
      .type(PrimitiveTypeId.STRING)
      .origin("8940448732920176123")
      .done()
    ;
    builder.property("hour", 8940448732920176125L)
      .type(PrimitiveTypeId.STRING)
      .origin("8940448732920176125")
      .done()
    ;
    builder.property("dayOfMonth", 8940448732920176128L)
      .type(PrimitiveTypeId.STRING)
      .origin("8940448732920176128")
      .done()
    ;
    builder.property("month", 8940448732920176132L)
      .type(PrimitiveTypeId.STRING)
      .origin("8940448732920176132")
      .done()
    ;
    builder.property("dayOfWeek", 8940448732920176137L)
      .type(PrimitiveTypeId.STRING)
      .origin("8940448732920176137")
      .done()
    ;
    builder.alias("CRON");
    return builder.create();
  }

  /**
   * Implements IPairModuleOption, inheriting its required pair reference.
   */
  private static ConceptDescriptor createDescriptorForOptDelayPair() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OptDelayPair", 7254672812249400821L, -9017496836359438957L, 3009814936672462914L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 3009814936672478387L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3009814936672462914");
    builder.version(3);
    // Declared only as INTEGER; nothing here rules out zero or negative values.
    builder.property("delayInSec", 8940448732926697606L)
      .type(PrimitiveTypeId.INTEGER)
      .origin("8940448732926697606")
      .done()
    ;
    builder.alias("DELAY");
    return builder.create();
  }

  /**
   * A module option holding a required reference to a BatchJobModule. As a reference it points at
   * a module defined elsewhere rather than containing one.
   */
  private static ConceptDescriptor createDescriptorForOptIncludeBatchUi() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OptIncludeBatchUi", 7254672812249400821L, -9017496836359438957L, 3009814936688237294L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 7784207101902285035L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3009814936688237294");
    builder.version(3);
    // This is the only link here whose target is BatchJobModule.
    builder.associate("batchJob", 3009814936688237414L)
      .target(7254672812249400821L, -9017496836359438957L, 3226612376919648489L)
      .optional(false)
      .origin("3009814936688237414")
      .done()
    ;
    return builder.create();
  }

  /**
   * Implements IPairModuleOption; the pair reference comes from that interface.
   */
  private static ConceptDescriptor createDescriptorForOptNumConsumersPair() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OptNumConsumersPair", 7254672812249400821L, -9017496836359438957L, 3009814936672462970L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 3009814936672478387L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3009814936672462970");
    builder.version(3);
    // Declared only as INTEGER, with no bound set here.
    builder.property("numConsumers", 8940448732931993678L)
      .type(PrimitiveTypeId.INTEGER)
      .origin("8940448732931993678")
      .done()
    ;
    builder.alias("CONSUMERS");
    return builder.create();
  }

  /**
   * A module option holding one required expression child.
   */
  private static ConceptDescriptor createDescriptorForOptOfficialAppName() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OptOfficialAppName", 7254672812249400821L, -9017496836359438957L, 7784207101902693001L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 7784207101902285035L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7784207101902693001");
    builder.version(3);
    // Required and single; OptVersion declares a link with the same name, exp, but a different id.
    builder.aggregate("exp", 7784207101902693002L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("7784207101902693002")
      .done()
    ;
    builder.alias("OFFICIAL NAME");
    return builder.create();
  }

  /**
   * A marker IModuleOption with no members.
   */
  private static ConceptDescriptor createDescriptorForOptRunInConsole() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OptRunInConsole", 7254672812249400821L, -9017496836359438957L, 754349571275928331L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 7784207101902285035L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/754349571275928331");
    builder.version(3);
    builder.alias("RUN_IN_CONSOLE");
    return builder.create();
  }

  /**
   * Same shape as OptOfficialAppName: one IModuleOption interface and one required exp child with
   * its own id.
   */
  private static ConceptDescriptor createDescriptorForOptVersion() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OptVersion", 7254672812249400821L, -9017496836359438957L, 7784207101902285036L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 7784207101902285035L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7784207101902285036");
    builder.version(3);
    builder.aggregate("exp", 7784207101902285039L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("7784207101902285039")
      .done()
    ;
    builder.alias("VERSION");
    return builder.create();
  }

  /**
   * The only IDOption here with an optional child; the other options with children require them.
   */
  private static ConceptDescriptor createDescriptorForOptionalDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OptionalDOption", 7254672812249400821L, -9017496836359438957L, 465568541577412058L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541577412058");
    builder.version(3);
    // Holds 0..1 child, so an OptionalDOption without text still meets its cardinality.
    builder.aggregate("text", 6624392343692574091L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("6624392343692574091")
      .done()
    ;
    builder.alias("OPTIONAL");
    return builder.create();
  }

  /**
   * An IDOption with one required expression child; the same shape as OverwriteLabelDOption.
   */
  private static ConceptDescriptor createDescriptorForOverwriteFormatDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OverwriteFormatDOption", 7254672812249400821L, -9017496836359438957L, 465568541574303019L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541574303019");
    builder.version(3);
    // Required and single; link id differs from OverwriteLabelDOption.expression.
    builder.aggregate("expression", 465568541574303048L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("465568541574303048")
      .done()
    ;
    builder.alias("OVERWRITE FORMAT");
    return builder.create();
  }

  /**
   * Same shape as OverwriteFormatDOption, with its own concept and link ids.
   */
  private static ConceptDescriptor createDescriptorForOverwriteLabelDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "OverwriteLabelDOption", 7254672812249400821L, -9017496836359438957L, 465568541574300535L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541574300535");
    builder.version(3);
    builder.aggregate("expression", 465568541574300538L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("465568541574300538")
      .done()
    ;
    builder.alias("OVERWRITE LABEL");
    return builder.create();
  }

  /**
   * A marker IPageConclusionRefOption with no members.
   */
  private static ConceptDescriptor createDescriptorForPageConclusionOptionUserCancel() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "PageConclusionOptionUserCancel", 7254672812249400821L, -9017496836359438957L, 4039601557370583771L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 4039601557370583488L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4039601557370583771");
    builder.version(3);
    builder.alias("USER_CANCEL");
    return builder.create();
  }

  /**
   * An IPageConclusionRefOption whose content is a single required reference into objectflow.
   */
  private static ConceptDescriptor createDescriptorForPageConclusionReference() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "PageConclusionReference", 7254672812249400821L, -9017496836359438957L, 4039601557370583410L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 4039601557370583488L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4039601557370583410");
    builder.version(3);
    // Required reference, so the page conclusion node is pointed at, not contained.
    builder.associate("pageConclusion", 4039601557370583631L)
      .target(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L)
      .optional(false)
      .origin("4039601557370583631")
      .done()
    ;
    return builder.create();
  }

  /**
   * A rootable UxRoot subconcept implementing IHasMenu and an objectflow interface. It does not
   * implement IUxElement, so it cannot be a uxChild, though Include.uxElement can reference it
   * through IBindable.
   */
  private static ConceptDescriptor createDescriptorForPagePane() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "PagePane", 7254672812249400821L, -9017496836359438957L, 9014591971156139020L);
    builder.class_(false, false, true);
    builder.super_(7254672812249400821L, -9017496836359438957L, 8798915378417756405L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1750699687529771422L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 3887124829263123337L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/9014591971156139020");
    builder.version(3);
    // Exactly one IUxElement child, where GridLayout takes one or more.
    builder.aggregate("uxChild", 2954183761501582907L)
      .target(7254672812249400821L, -9017496836359438957L, 2954183761501525199L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("2954183761501582907")
      .done()
    ;
    // Any number of IPagePaneOption children: ColorPpOption or StatusColorPpFOption.
    builder.aggregate("options", 186921216802513051L)
      .target(7254672812249400821L, -9017496836359438957L, 186921216802512952L)
      .optional(true)
      .ordered(true)
      .multiple(true)
      .origin("186921216802513051")
      .done()
    ;
    builder.alias("Page Pane");
    return builder.create();
  }

  /**
   * An IPath whose operand is itself an IPath, so chains nest on the operand side. Three steps
   * form PathDot(operand: PathDot(operand: LocalPropertyReference, operation:
   * OperationPropertyReference), operation: OperationPropertyReference).
   */
  private static ConceptDescriptor createDescriptorForPathDot() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "PathDot", 7254672812249400821L, -9017496836359438957L, 1469414169490356818L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1469414169490356427L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1469414169490356818");
    builder.version(3);
    // Required and single; with multiple(false), a chain can grow only by nesting PathDot nodes,
    // not by listing steps.
    builder.aggregate("operand", 1469414169490356827L)
      .target(7254672812249400821L, -9017496836359438957L, 1469414169490356427L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("1469414169490356827")
      .done()
    ;
    // Exactly one IPathOperation child per dot.
    builder.aggregate("operation", 1469414169490356829L)
      .target(7254672812249400821L, -9017496836359438957L, 1469414169490356859L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("1469414169490356829")
      .done()
    ;
    builder.alias(".");
    return builder.create();
  }

  /**
   * A marker IDOption with no members.
   */
  private static ConceptDescriptor createDescriptorForPickerDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "PickerDOption", 7254672812249400821L, -9017496836359438957L, 6605183703250411792L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/6605183703250411792");
    builder.version(3);
    builder.alias("PICKER");
    return builder.create();
  }

  /**
   * Implements IProvideLocalProperty and holds a required list of paths.
   * ReferenceDelegate.scopeText is the only link here that targets it.
   */
  private static ConceptDescriptor createDescriptorForRefDelegateScopeProps() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "RefDelegateScopeProps", 7254672812249400821L, -9017496836359438957L, 465568541577797267L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541577797373L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541577797267");
    builder.version(3);
    // optional(false) with multiple(true) means at least one IPath child.
    builder.aggregate("paths", 465568541577695010L)
      .target(7254672812249400821L, -9017496836359438957L, 1469414169490356427L)
      .optional(false)
      .ordered(true)
      .multiple(true)
      .origin("465568541577695010")
      .done()
    ;
    return builder.create();
  }

  /**
   * The only BaseDelegate subconcept that adds a child of its own, on top of the inherited boundTo
   * and option list.
   */
  private static ConceptDescriptor createDescriptorForReferenceDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ReferenceDelegate", 7254672812249400821L, -9017496836359438957L, 3899779351686566804L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 1469414169489626296L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3899779351686566804");
    builder.version(3);
    // Exactly one RefDelegateScopeProps child, so the scope list is always present.
    builder.aggregate("scopeText", 465568541577805289L)
      .target(7254672812249400821L, -9017496836359438957L, 465568541577797267L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("465568541577805289")
      .done()
    ;
    builder.alias("Reference");
    return builder.create();
  }

  /**
   * A marker IDOption, alias "RIGHT ALIGN".
   */
  private static ConceptDescriptor createDescriptorForRightAlignDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "RightAlignDOption", 7254672812249400821L, -9017496836359438957L, 971826547821860063L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/971826547821860063");
    builder.version(3);
    builder.alias("RIGHT ALIGN");
    return builder.create();
  }

  /**
   * A marker IFOption with no members.
   */
  private static ConceptDescriptor createDescriptorForSelectFirstFOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "SelectFirstFOption", 7254672812249400821L, -9017496836359438957L, 465568541573497275L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541573497275");
    builder.version(3);
    builder.alias("SELECT FIRST");
    return builder.create();
  }

  /**
   * An IFOption with one required expression child.
   */
  private static ConceptDescriptor createDescriptorForSelectionSummaryLineFOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "SelectionSummaryLineFOption", 7254672812249400821L, -9017496836359438957L, 465568541579222548L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541579222548");
    builder.version(3);
    // Required and single, with the same baseLanguage target as the other expression links here.
    builder.aggregate("expression", 465568541579240812L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("465568541579240812")
      .done()
    ;
    builder.alias("SELECTION SUMMARY LINE");
    return builder.create();
  }

  /**
   * Extends the baseLanguage concept that the expression links target, so an instance can fill any
   * of those links as a subconcept. The alias is its only addition.
   */
  private static ConceptDescriptor createDescriptorForSelectionSummaryLineFOptionParam() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "SelectionSummaryLineFOptionParam", 7254672812249400821L, -9017496836359438957L, 8877083733913689871L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/8877083733913689871");
    builder.version(3);
    builder.alias("selectedObjects");
    return builder.create();
  }

  /**
   * An IFOption holding one required reference to an IUxElement.
   */
  private static ConceptDescriptor createDescriptorForSkipFocusOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "SkipFocusOption", 7254672812249400821L, -9017496836359438957L, 5870527062788861240L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/5870527062788861240");
    builder.version(3);
    // A reference, not a child: it points at a UI element already placed elsewhere, and it must be
    // set.
    builder.associate("element", 5870527062788861507L)
      .target(7254672812249400821L, -9017496836359438957L, 2954183761501525199L)
      .optional(false)
      .origin("5870527062788861507")
      .done()
    ;
    builder.alias("FOCUS FORWARD 2");
    return builder.create();
  }

  /**
   * Has no super_; it implements a manmap interface and the objectflow interface that AppTile also
   * uses. AppUiModule.onStartupCmd is the only link here that holds it.
   */
  private static ConceptDescriptor createDescriptorForStartupCommandCall() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "StartupCommandCall", 7254672812249400821L, -9017496836359438957L, 4399874686857403043L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 6016457422555514275L);
    builder.parent(-1438478098872647182L, -8899840368585285001L, 7519291481570500946L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4399874686857403043");
    builder.version(3);
    // 0..1, so a call without a condition still meets its cardinality.
    builder.aggregate("enabledCondition", 4399874686857403230L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(true)
      .ordered(true)
      .multiple(false)
      .origin("4399874686857403230")
      .done()
    ;
    // Required and single, with the same objectflow target as MenuCompoundAction.graphEditCall,
    // which is optional there.
    builder.aggregate("commandCall", 4399874686859853317L)
      .target(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("4399874686859853317")
      .done()
    ;
    return builder.create();
  }

  /**
   * Implements both IPagePaneOption and IFOption. It fits PagePane.options as well as any
   * IHasFormOptions.options list.
   */
  private static ConceptDescriptor createDescriptorForStatusColorPpFOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "StatusColorPpFOption", 7254672812249400821L, -9017496836359438957L, 186921216803063368L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 186921216802512952L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/186921216803063368");
    builder.version(3);
    // Exactly one IPath child, the same target as BaseDelegate.boundTo.
    builder.aggregate("path", 186921216803063502L)
      .target(7254672812249400821L, -9017496836359438957L, 1469414169490356427L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("186921216803063502")
      .done()
    ;
    builder.alias("SCOLOR");
    return builder.create();
  }

  /**
   * An alias-only BaseDelegate subconcept, alias "Status".
   */
  private static ConceptDescriptor createDescriptorForStatusDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "StatusDelegate", 7254672812249400821L, -9017496836359438957L, 3899779351686566805L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 1469414169489626296L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3899779351686566805");
    builder.version(3);
    builder.alias("Status");
    return builder.create();
  }

  /**
   * A marker IDOption, alias "LONG DESC".
   */
  private static ConceptDescriptor createDescriptorForStatusLongDescDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "StatusLongDescDOption", 7254672812249400821L, -9017496836359438957L, 7746835011426693768L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7746835011426693768");
    builder.version(3);
    builder.alias("LONG DESC");
    return builder.create();
  }

  /**
   * An alias-only BaseDelegate subconcept, alias "String".
   */
  private static ConceptDescriptor createDescriptorForStringDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "StringDelegate", 7254672812249400821L, -9017496836359438957L, 1469414169489720306L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 1469414169489626296L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1469414169489720306");
    builder.version(3);
    builder.alias("String");
    return builder.create();
  }

  /**
   * Has no super_ or parent, so it fits no interface-typed link. TabLayout.tabs is the only link
   * here that holds it.
   */
  private static ConceptDescriptor createDescriptorForTab() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "Tab", 7254672812249400821L, -9017496836359438957L, 2954183761501582922L);
    builder.class_(false, false, false);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/2954183761501582922");
    builder.version(3);
    // Required label with the shared expression-like baseLanguage target.
    builder.aggregate("label", 2954183761501582927L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("2954183761501582927")
      .done()
    ;
    // Exactly one IUxElement child per tab.
    builder.aggregate("uxChild", 2954183761501582923L)
      .target(7254672812249400821L, -9017496836359438957L, 2954183761501525199L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("2954183761501582923")
      .done()
    ;
    builder.alias("Tab");
    return builder.create();
  }

  /**
   * Rootable, and implements ILayout without extending UxRoot, unlike GridLayout. It gets binding
   * references and isNamed from ILayout's IBindable.
   */
  private static ConceptDescriptor createDescriptorForTabLayout() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "TabLayout", 7254672812249400821L, -9017496836359438957L, 7834248083556629546L);
    builder.class_(false, false, true);
    builder.parent(7254672812249400821L, -9017496836359438957L, 7834248083556629549L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556629546");
    builder.version(3);
    // optional(false) with multiple(true) means a TabLayout holds at least one Tab.
    builder.aggregate("tabs", 2954183761501585446L)
      .target(7254672812249400821L, -9017496836359438957L, 2954183761501582922L)
      .optional(false)
      .ordered(true)
      .multiple(true)
      .origin("2954183761501585446")
      .done()
    ;
    builder.alias("Tab Layout");
    return builder.create();
  }

  /**
   * Declares no members of its own. Form options, delegates, menu items, binding references and
   * isNamed all come from its four interfaces and from UxRoot.
   */
  private static ConceptDescriptor createDescriptorForTable() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "Table", 7254672812249400821L, -9017496836359438957L, 7834248083556629545L);
    builder.class_(false, false, true);
    builder.super_(7254672812249400821L, -9017496836359438957L, 8798915378417756405L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 2954183761501525199L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490183L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541575437347L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1750699687529771422L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556629545");
    builder.version(3);
    builder.alias("Table");
    return builder.create();
  }

  /**
   * An IFOption holding one required child.
   */
  private static ConceptDescriptor createDescriptorForTableCustomCsvExportFOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "TableCustomCsvExportFOption", 7254672812249400821L, -9017496836359438957L, 2354161481540536516L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/2354161481540536516");
    builder.version(3);
    // Required and single, with the same baseLanguage target used by the summary line expressions.
    builder.aggregate("result", 2354161481540541392L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("2354161481540541392")
      .done()
    ;
    builder.alias("CUSTOM CSV EXPORT");
    return builder.create();
  }

  /**
   * Built the same way as SelectionSummaryLineFOptionParam: a subconcept of the shared expression
   * target, with an alias and no members.
   */
  private static ConceptDescriptor createDescriptorForTableCustomCsvExportFOptionTableColParam() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "TableCustomCsvExportFOptionTableColParam", 7254672812249400821L, -9017496836359438957L, 2354161481540675419L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/2354161481540675419");
    builder.version(3);
    builder.alias("columns");
    return builder.create();
  }

  /**
   * A marker IFOption with no members.
   */
  private static ConceptDescriptor createDescriptorForTableEditPreview() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "TableEditPreview", 7254672812249400821L, -9017496836359438957L, 1364644845385628031L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1364644845385628031");
    builder.version(3);
    builder.alias("TABLE EDIT PREVIEW");
    return builder.create();
  }

  /**
   * The same shape as SelectionSummaryLineFOption, with its own concept and link ids.
   */
  private static ConceptDescriptor createDescriptorForTableSummaryLineFOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "TableSummaryLineFOption", 7254672812249400821L, -9017496836359438957L, 7421151876966077536L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490181L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7421151876966077536");
    builder.version(3);
    // Required and single expression child.
    builder.aggregate("expression", 7421151876966077756L)
      .target(-935030926396207931L, -6610165693999523818L, 1068431790191L)
      .optional(false)
      .ordered(true)
      .multiple(false)
      .origin("7421151876966077756")
      .done()
    ;
    builder.alias("TABLE SUMMARY LINE");
    return builder.create();
  }

  /**
   * Another alias-only subconcept of the shared baseLanguage target, so it can fill expression
   * links.
   */
  private static ConceptDescriptor createDescriptorForTableSummaryLineFOptionParam() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "TableSummaryLineFOptionParam", 7254672812249400821L, -9017496836359438957L, 7421151876966131824L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7421151876966131824");
    builder.version(3);
    builder.alias("allObjects");
    return builder.create();
  }

  /**
   * An alias-only LayoutWeight subconcept, alias "3*".
   */
  private static ConceptDescriptor createDescriptorForThreeWeight() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "ThreeWeight", 7254672812249400821L, -9017496836359438957L, 7834248083556639608L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 7834248083556667276L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556639608");
    builder.version(3);
    builder.alias("3*");
    return builder.create();
  }

  /**
   * Has the same super_, manmap interface and kind arguments as AppAuthenticationFunction.
   * AppUiModule.tileInit holds at most one.
   */
  private static ConceptDescriptor createDescriptorForTileInitFunction() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "TileInitFunction", 7254672812249400821L, -9017496836359438957L, 4920377772573248079L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1137021947720L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 6016457422555514275L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4920377772573248079");
    builder.version(3);
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    builder.alias("tileInit");
    return builder.create();
  }

  /**
   * A marker IDOption with no members.
   */
  private static ConceptDescriptor createDescriptorForTimeOnlyDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "TimeOnlyDOption", 7254672812249400821L, -9017496836359438957L, 3104077192089596933L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/3104077192089596933");
    builder.version(3);
    builder.alias("TIME PICKER ONLY");
    return builder.create();
  }

  /**
   * An alias-only LayoutWeight subconcept, alias "2*".
   */
  private static ConceptDescriptor createDescriptorForTwoWeight() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "TwoWeight", 7254672812249400821L, -9017496836359438957L, 7834248083556639606L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 7834248083556667276L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7834248083556639606");
    builder.version(3);
    builder.alias("2*");
    return builder.create();
  }

  /**
   * Extends BaseDelegate and also names IDelegate in a parent call, an interface BaseDelegate
   * already implements. Its structure is still boundTo plus the option list.
   */
  private static ConceptDescriptor createDescriptorForUploadDelegate() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "UploadDelegate", 7254672812249400821L, -9017496836359438957L, 1285788486258659127L);
    builder.class_(false, false, false);
    builder.super_(7254672812249400821L, -9017496836359438957L, 1469414169489626296L);
    builder.parent(7254672812249400821L, -9017496836359438957L, 1469414169489626297L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/1285788486258659127");
    builder.version(3);
    builder.alias("Upload");
    return builder.create();
  }

  /**
   * Abstract and not rootable, yet its five subconcepts (CustomElement, DelegateForm, GridLayout,
   * PagePane, Table) are all rootable. It implements IBindable, passing binding references and
   * isNamed down to them.
   */
  private static ConceptDescriptor createDescriptorForUxRoot() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "UxRoot", 7254672812249400821L, -9017496836359438957L, 8798915378417756405L);
    builder.class_(false, true, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 5337297293525704838L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/8798915378417756405");
    builder.version(3);
    return builder.create();
  }

  /**
   * A marker IDOption, alias "WIDE".
   */
  private static ConceptDescriptor createDescriptorForWideDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "WideDOption", 7254672812249400821L, -9017496836359438957L, 7091146304639486764L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/7091146304639486764");
    builder.version(3);
    builder.alias("WIDE");
    return builder.create();
  }

  /**
   * An IDOption with one integer property.
   */
  private static ConceptDescriptor createDescriptorForWidthDOption() {

    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.dataux", "WidthDOption", 7254672812249400821L, -9017496836359438957L, 465568541574762723L);
    builder.class_(false, false, false);
    builder.parent(7254672812249400821L, -9017496836359438957L, 465568541573490182L);
    builder.origin("r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/465568541574762723");
    builder.version(3);
    // Declared only as INTEGER; no range such as 0 to 100 is enforced here.
    builder.property("percent", 465568541576048796L)
      .type(PrimitiveTypeId.INTEGER)
      .origin("465568541576048796")
      .done()
    ;
    builder.alias("WIDTH");
    return builder.create();
  }
}
