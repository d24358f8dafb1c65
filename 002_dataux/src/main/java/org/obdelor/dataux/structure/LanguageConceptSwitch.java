/*
 * Assigns each concept of one MPS language a small, dense int, so code can branch on a concept
 * with a switch over int constants instead of comparing concept objects. The constructor makes one
 * put per concept into a LanguageConceptIndexBuilder, pairing the concept's long id with one of
 * the public constants, and then seals the builder into the final myIndex. Both index methods then
 * turn either a raw SConceptId or an SAbstractConcept into that constant. Lookups rely on the
 * constructor having finished, and the final field is assigned as its last step.
 */
package org.obdelor.dataux.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Final, so the mapping cannot be changed by subclassing. Each instance builds its own index in
 * the constructor, so a caller doing many lookups can keep one instance rather than constructing
 * repeatedly.
 */
public final class LanguageConceptSwitch {
  /**
   * Assigned once, at the end of the constructor after every put. It is the only state an instance
   * holds.
   */
  private final LanguageConceptIndex myIndex;
  /**
   * The constants run from 0 through 120 with no gaps and follow the order of their names. Each
   * value must stay unique, since two concepts sharing a number could not be told apart by a
   * caller switching on the result.
   */
  public static final int AlternativeDOption = 0;
  public static final int ApiDescription = 1;
  public static final int ApiEndpoint = 2;
  public static final int ApiGlobalVarDeclarationStatement = 3;
  public static final int ApiImplContainer = 4;
  public static final int ApiMwJsonEndpoint = 5;
  public static final int ApiOperation = 6;
  public static final int ApiOperationResponse = 7;
  public static final int ApiVariable = 8;
  public static final int ApiVariableReference = 9;
  public static final int AppAuthenticationFunction = 10;
  public static final int AppTile = 11;
  public static final int AppUiModule = 12;
  public static final int BaseDelegate = 13;
  public static final int BatchJobModule = 14;
  public static final int BigDecimalDelegate = 15;
  public static final int ColorPpOption = 16;
  public static final int CustomElement = 17;
  public static final int DateTimeDateOnlyDelegate = 18;
  public static final int DateTimeDelegate = 19;
  public static final int DelegateForm = 20;
  public static final int DelegateHookDOption = 21;
  public static final int DisabledDOption = 22;
  public static final int DisabledFOption = 23;
  public static final int DummyDelegate = 24;
  public static final int DynColorConceptFunction = 25;
  public static final int DynColorConceptFunctionParameter = 26;
  public static final int DynColorDOption = 27;
  public static final int EditableDOption = 28;
  public static final int FiveWeight = 29;
  public static final int FlexibleOption = 30;
  public static final int FoldDOption = 31;
  public static final int ForceNumericEditor = 32;
  public static final int FourWeight = 33;
  public static final int GridLayout = 34;
  public static final int HintDOption = 35;
  public static final int HookFOption = 36;
  public static final int IApiEndpointOption = 37;
  public static final int IApiEndpointSerdes = 38;
  public static final int IBindable = 39;
  public static final int IDOption = 40;
  public static final int IDelegate = 41;
  public static final int IFOption = 42;
  public static final int IHasDelegates = 43;
  public static final int IHasFormOptions = 44;
  public static final int IHasMenu = 45;
  public static final int ILayout = 46;
  public static final int IMenuItem = 47;
  public static final int IModule = 48;
  public static final int IModuleOption = 49;
  public static final int IOptionallyNamed = 50;
  public static final int IPageConclusionRefOption = 51;
  public static final int IPagePaneOption = 52;
  public static final int IPairModuleOption = 53;
  public static final int IPath = 54;
  public static final int IPathOperation = 55;
  public static final int IProvideLocalProperty = 56;
  public static final int IUxElement = 57;
  /**
   * IUxElement (57) comes before ImageDelegate (58) because the names are ordered by character
   * code, and 'U' sorts before 'm'.
   */
  public static final int ImageDelegate = 58;
  public static final int ImportantDOption = 59;
  public static final int Include = 60;
  public static final int IntegerDelegate = 61;
  public static final int IssueUpdateDOption = 62;
  public static final int LabelFOption = 63;
  public static final int LayoutWeight = 64;
  public static final int LocalDateDelegate = 65;
  public static final int LocalPropertyReference = 66;
  public static final int LocalSpecialPropertyReference = 67;
  public static final int MenuAction = 68;
  public static final int MenuCompoundAction = 69;
  public static final int MenuSeparator = 70;
  public static final int MenuSub = 71;
  public static final int MinWeight = 72;
  public static final int NumOfLinesDOption = 73;
  public static final int OneWeight = 74;
  public static final int OperationPropertyReference = 75;
  public static final int OperationSpecialPropertyReference = 76;
  public static final int OptBatchDependent = 77;
  public static final int OptCronPairExp = 78;
  public static final int OptDelayPair = 79;
  public static final int OptIncludeBatchUi = 80;
  public static final int OptNumConsumersPair = 81;
  public static final int OptOfficialAppName = 82;
  public static final int OptRunInConsole = 83;
  /**
   * The same character-code ordering puts OptVersion (84) before OptionalDOption (85), since 'V'
   * sorts before 'i'.
   */
  public static final int OptVersion = 84;
  public static final int OptionalDOption = 85;
  public static final int OverwriteFormatDOption = 86;
  public static final int OverwriteLabelDOption = 87;
  public static final int PageConclusionOptionUserCancel = 88;
  public static final int PageConclusionReference = 89;
  public static final int PagePane = 90;
  public static final int PathDot = 91;
  public static final int PickerDOption = 92;
  public static final int RefDelegateScopeProps = 93;
  public static final int ReferenceDelegate = 94;
  public static final int RightAlignDOption = 95;
  public static final int SelectFirstFOption = 96;
  public static final int SelectionSummaryLineFOption = 97;
  public static final int SelectionSummaryLineFOptionParam = 98;
  public static final int SkipFocusOption = 99;
  public static final int StartupCommandCall = 100;
  public static final int StatusColorPpFOption = 101;
  public static final int StatusDelegate = 102;
  public static final int StatusLongDescDOption = 103;
  public static final int StringDelegate = 104;
  public static final int Tab = 105;
  public static final int TabLayout = 106;
  public static final int Table = 107;
  public static final int TableCustomCsvExportFOption = 108;
  public static final int TableCustomCsvExportFOptionTableColParam = 109;
  public static final int TableEditPreview = 110;
  public static final int TableSummaryLineFOption = 111;
  public static final int TableSummaryLineFOptionParam = 112;
  public static final int ThreeWeight = 113;
  public static final int TileInitFunction = 114;
  public static final int TimeOnlyDOption = 115;
  public static final int TwoWeight = 116;
  public static final int UploadDelegate = 117;
  public static final int UxRoot = 118;
  public static final int WideDOption = 119;
  /**
   * WidthDOption holds the highest value, 120, so there are 121 constants. Appending 121 keeps
   * every existing value, while inserting a new name in order would shift every later constant.
   */
  public static final int WidthDOption = 120;

  /**
   * The builder is given the two longs that identify the language. This is the same pair
   * EnumerationDescriptor_ApiOperationType passes to its index and to its super constructor, so
   * every concept id put here is read within that language.
   */
  public LanguageConceptSwitch() {
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(7254672812249400821L, -9017496836359438957L);
    // There is exactly one put per constant from 0 through 120, in the same order as the
    // constants. A new concept needs both a constant above and a put here, or index will not
    // return its number.
    builder.put(7314559125541274541L, AlternativeDOption);
    builder.put(4050398188324041134L, ApiDescription);
    builder.put(4050398188327614962L, ApiEndpoint);
    builder.put(7595707347872160092L, ApiGlobalVarDeclarationStatement);
    builder.put(4234437205438029759L, ApiImplContainer);
    builder.put(6609645250142093666L, ApiMwJsonEndpoint);
    builder.put(4050398188327617005L, ApiOperation);
    builder.put(6609645250165214509L, ApiOperationResponse);
    builder.put(4234437205438027568L, ApiVariable);
    builder.put(4234437205441760825L, ApiVariableReference);
    builder.put(7784207101902368101L, AppAuthenticationFunction);
    builder.put(2781909770750560564L, AppTile);
    builder.put(7784207101901652180L, AppUiModule);
    builder.put(1469414169489626296L, BaseDelegate);
    builder.put(3226612376919648489L, BatchJobModule);
    builder.put(1469414169489720305L, BigDecimalDelegate);
    builder.put(186921216802513445L, ColorPpOption);
    builder.put(9014591971156161485L, CustomElement);
    // The mapping works per exact id: 3899779351686566800L maps to 18 and 3899779351686566801L
    // maps to 19. The numeric closeness of ids plays no part in which constant is chosen.
    builder.put(3899779351686566800L, DateTimeDateOnlyDelegate);
    builder.put(3899779351686566801L, DateTimeDelegate);
    builder.put(7834248083556629547L, DelegateForm);
    builder.put(4803473466451816782L, DelegateHookDOption);
    builder.put(465568541577313928L, DisabledDOption);
    builder.put(465568541573491133L, DisabledFOption);
    builder.put(8995390878293522713L, DummyDelegate);
    builder.put(9204339552763156904L, DynColorConceptFunction);
    builder.put(9204339552763156905L, DynColorConceptFunctionParameter);
    builder.put(9204339552759334538L, DynColorDOption);
    builder.put(465568541574585919L, EditableDOption);
    builder.put(7834248083556639612L, FiveWeight);
    builder.put(8966464969203730764L, FlexibleOption);
    builder.put(8644132897594670684L, FoldDOption);
    builder.put(7361067020097118522L, ForceNumericEditor);
    builder.put(7834248083556639610L, FourWeight);
    builder.put(7834248083556629548L, GridLayout);
    builder.put(7394429237370817180L, HintDOption);
    builder.put(8877083733914131493L, HookFOption);
    builder.put(7595707347865243357L, IApiEndpointOption);
    builder.put(6609645250142103005L, IApiEndpointSerdes);
    builder.put(5337297293525704838L, IBindable);
    builder.put(465568541573490182L, IDOption);
    builder.put(1469414169489626297L, IDelegate);
    builder.put(465568541573490181L, IFOption);
    builder.put(465568541575437347L, IHasDelegates);
    builder.put(465568541573490183L, IHasFormOptions);
    builder.put(1750699687529771422L, IHasMenu);
    builder.put(7834248083556629549L, ILayout);
    builder.put(1750699687529771351L, IMenuItem);
    builder.put(3226612376922221452L, IModule);
    builder.put(7784207101902285035L, IModuleOption);
    builder.put(5337297293525625533L, IOptionallyNamed);
    builder.put(4039601557370583488L, IPageConclusionRefOption);
    builder.put(186921216802512952L, IPagePaneOption);
    builder.put(3009814936672478387L, IPairModuleOption);
    builder.put(1469414169490356427L, IPath);
    builder.put(1469414169490356859L, IPathOperation);
    builder.put(465568541577797373L, IProvideLocalProperty);
    builder.put(2954183761501525199L, IUxElement);
    builder.put(3899779351686566803L, ImageDelegate);
    builder.put(7286591424802129332L, ImportantDOption);
    builder.put(2954183761501831978L, Include);
    builder.put(1469414169489720277L, IntegerDelegate);
    builder.put(465568541574588115L, IssueUpdateDOption);
    builder.put(465568541573490192L, LabelFOption);
    builder.put(7834248083556667276L, LayoutWeight);
    builder.put(3899779351686566802L, LocalDateDelegate);
    builder.put(1469414169489846211L, LocalPropertyReference);
    builder.put(7366575842045140755L, LocalSpecialPropertyReference);
    builder.put(3887124829266131198L, MenuAction);
    builder.put(2019652483308169511L, MenuCompoundAction);
    builder.put(2497433976992505068L, MenuSeparator);
    builder.put(1750699687529771353L, MenuSub);
    builder.put(7834248083556639590L, MinWeight);
    builder.put(465568541577416376L, NumOfLinesDOption);
    builder.put(7834248083556639603L, OneWeight);
    builder.put(3899779351686393963L, OperationPropertyReference);
    builder.put(7366575842045343860L, OperationSpecialPropertyReference);
    builder.put(3009814936671253091L, OptBatchDependent);
    builder.put(3009814936672449990L, OptCronPairExp);
    builder.put(3009814936672462914L, OptDelayPair);
    builder.put(3009814936688237294L, OptIncludeBatchUi);
    builder.put(3009814936672462970L, OptNumConsumersPair);
    builder.put(7784207101902693001L, OptOfficialAppName);
    builder.put(754349571275928331L, OptRunInConsole);
    builder.put(7784207101902285036L, OptVersion);
    builder.put(465568541577412058L, OptionalDOption);
    builder.put(465568541574303019L, OverwriteFormatDOption);
    builder.put(465568541574300535L, OverwriteLabelDOption);
    builder.put(4039601557370583771L, PageConclusionOptionUserCancel);
    builder.put(4039601557370583410L, PageConclusionReference);
    builder.put(9014591971156139020L, PagePane);
    builder.put(1469414169490356818L, PathDot);
    builder.put(6605183703250411792L, PickerDOption);
    builder.put(465568541577797267L, RefDelegateScopeProps);
    builder.put(3899779351686566804L, ReferenceDelegate);
    builder.put(971826547821860063L, RightAlignDOption);
    builder.put(465568541573497275L, SelectFirstFOption);
    builder.put(465568541579222548L, SelectionSummaryLineFOption);
    builder.put(8877083733913689871L, SelectionSummaryLineFOptionParam);
    builder.put(5870527062788861240L, SkipFocusOption);
    builder.put(4399874686857403043L, StartupCommandCall);
    builder.put(186921216803063368L, StatusColorPpFOption);
    builder.put(3899779351686566805L, StatusDelegate);
    builder.put(7746835011426693768L, StatusLongDescDOption);
    builder.put(1469414169489720306L, StringDelegate);
    builder.put(2954183761501582922L, Tab);
    builder.put(7834248083556629546L, TabLayout);
    // For example, a concept whose id is 7834248083556629545L resolves to Table, which is 107.
    builder.put(7834248083556629545L, Table);
    builder.put(2354161481540536516L, TableCustomCsvExportFOption);
    builder.put(2354161481540675419L, TableCustomCsvExportFOptionTableColParam);
    builder.put(1364644845385628031L, TableEditPreview);
    builder.put(7421151876966077536L, TableSummaryLineFOption);
    builder.put(7421151876966131824L, TableSummaryLineFOptionParam);
    builder.put(7834248083556639608L, ThreeWeight);
    builder.put(4920377772573248079L, TileInitFunction);
    builder.put(3104077192089596933L, TimeOnlyDOption);
    builder.put(7834248083556639606L, TwoWeight);
    builder.put(1285788486258659127L, UploadDelegate);
    builder.put(8798915378417756405L, UxRoot);
    builder.put(7091146304639486764L, WideDOption);
    builder.put(465568541574762723L, WidthDOption);
    // Every put belongs above this line so that it is included when the builder is sealed into
    // myIndex.
    this.myIndex = builder.seal();
  }

  /**
   * Package-private lookup by raw concept id, for code in this package that holds an SConceptId
   * rather than a concept object. For a concept that was put, it returns that concept's constant.
   */
  int index(SConceptId id) {
    return myIndex.index(id);
  }

  /**
   * Public lookup used with the named constants: the concept is handed to myIndex, which yields
   * the int registered for its id, and the caller matches that int against the fields above.
   */
  public int index(SAbstractConcept c) {
    return myIndex.index(c);
  }
}
