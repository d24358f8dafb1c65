/*
 * Maps each concept of one language to a small, dense int so that callers can branch on a concept
 * with a plain Java switch. The constructor feeds every pair of concept id and int constant into a
 * LanguageConceptIndexBuilder, then seals it into one LanguageConceptIndex that the instance holds
 * for its whole life. The two index methods pass a concept, given either as an SConceptId or as an
 * SAbstractConcept, to that sealed index and return the int stored for it. Callers compare that
 * int against the public constants below, so the constants and the builder entries must stay in
 * step. No state is shared beyond the sealed index, and nothing changes it after construction.
 */
package org.obdelor.objectflow.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Final with one constructor and no setters: all of its lookup data is fixed once the constructor
 * returns, so one instance can serve any number of lookups.
 */
public final class LanguageConceptSwitch {
  /**
   * Sealed index built once in the constructor; both index methods read only this, so it is never
   * null once construction has finished.
   */
  private final LanguageConceptIndex myIndex;
  /**
   * The constants below are public static final int fields with literal initializers, which makes
   * them compile-time constants, so they are legal as case labels in a switch over the result of
   * index. Java also copies such constants into the callers' class files at compile time. If a
   * value here changes, any code built against the old value keeps the old number until it is
   * recompiled, and a switch in that code can then land on the wrong case.
   */
  public static final int Action = 0;
  public static final int ActionDesc = 1;
  public static final int AllowNullStatusDeclOption = 2;
  public static final int BPMetaReference = 3;
  public static final int BPRefIdReference = 4;
  public static final int BuilderExpression = 5;
  public static final int BusinessProperty = 6;
  public static final int CheckOptionRef = 7;
  public static final int CheckedOutEntities = 8;
  public static final int Color = 9;
  public static final int ColorReference = 10;
  public static final int ColorStatusElemOption = 11;
  public static final int Command = 12;
  public static final int CommandBackgroundOption = 13;
  public static final int CommandCallBasis = 14;
  public static final int CommandCreationInfo = 15;
  public static final int CommandCrtlStatement = 16;
  /**
   * The numbering runs from 0 to 209 with no gaps and no repeats, one value per concept. The names
   * are in sorted order with uppercase letters before lowercase ones. That is why DTO, at 29,
   * comes before DateLiteral at 30, and why OFXVoidStatementList, at 136, comes before ObjectMeta
   * at 137. Putting a new name in the middle shifts every later value by one.
   */
  public static final int CommandNoEscOption = 17;
  public static final int CommandNoPushNewTermOption = 18;
  public static final int CommandUrlOption = 19;
  public static final int CommandUrlParamOption = 20;
  public static final int CommandVoidStatementList = 21;
  public static final int ComponentsScanning = 22;
  public static final int Container = 23;
  public static final int ContainerParamReference = 24;
  public static final int ContainerParameter = 25;
  public static final int ContainerVariable = 26;
  public static final int ContainerVariableReference = 27;
  public static final int Containmentoption = 28;
  public static final int DTO = 29;
  public static final int DateLiteral = 30;
  public static final int DateTimeLiteral = 31;
  public static final int DeprecatedOption = 32;
  public static final int DezimalLiteral = 33;
  public static final int DoneCommand = 34;
  public static final int Entity = 35;
  public static final int EqualPropertyReference = 36;
  public static final int GenTimeScanning = 37;
  public static final int Guard = 38;
  public static final int HideOnDisabledLabelSpacOpt = 39;
  public static final int IAction = 40;
  public static final int IActionProvider = 41;
  public static final int IBuilderElement = 42;
  public static final int ICanHaveColor = 43;
  public static final int ICanRunCommands = 44;
  public static final int ICommandOption = 45;
  public static final int IFormatString = 46;
  public static final int ILabelSpecificationOption = 47;
  public static final int IOFXConfigElement = 48;
  public static final int IOFXConfigInstanceElement = 49;
  public static final int IOFXConfigNamedElement = 50;
  public static final int IOFXConfigScope = 51;
  public static final int IOFXDependencyResolutionStrategy = 52;
  public static final int IOFXExceptionStrategyMember = 53;
  public static final int IOFXObject = 54;
  public static final int IOFXParameterized = 55;
  public static final int IOFXRContextVarDeclaration = 56;
  public static final int IOFXRunCmdCreateInfoReferencing = 57;
  public static final int IOFXStratBehaviour = 58;
  public static final int IOFXTestSuitContent = 59;
  public static final int IOFXTestSuitOption = 60;
  public static final int IPermissionCmd = 61;
  public static final int IPermissionReference = 62;
  public static final int IPlatform = 63;
  public static final int IRangeOption = 64;
  public static final int IRevertableReference = 65;
  public static final int IRole = 66;
  public static final int ISelected = 67;
  public static final int ISelectionsAvailable = 68;
  public static final int ISimdOption = 69;
  public static final int ISpaceNamed = 70;
  public static final int IStatusConstOperation = 71;
  public static final int IStatusDeclarationOption = 72;
  public static final int IStatusElementOption = 73;
  public static final int ITransactionAware = 74;
  public static final int IVslCancelParam = 75;
  public static final int Identity = 76;
  public static final int IdentityReference = 77;
  public static final int IsNull = 78;
  public static final int IsPlatform = 79;
  public static final int Label = 80;
  public static final int LabelFormatString = 81;
  public static final int LabelSpecification = 82;
  public static final int LengthOption = 83;
  public static final int ListBuilderElement = 84;
  public static final int LogStatement = 85;
  public static final int LogStatementProperty = 86;
  public static final int MergeInto = 87;
  public static final int MultiString = 88;
  public static final int NotPersistedOption = 89;
  public static final int OFXClearInboxStratBehaviour = 90;
  /**
   * The OFX group takes the values 90 to 136 in sorted order. OFXConfig is 91, and the OFXConfig
   * names that follow it run up to OFXConfigSection at 101. After that come the context, strategy,
   * run-command and test-suite names.
   */
  public static final int OFXConfig = 91;
  public static final int OFXConfigConstructorArg = 92;
  public static final int OFXConfigEmpty = 93;
  public static final int OFXConfigInclude = 94;
  public static final int OFXConfigInstance = 95;
  public static final int OFXConfigInstanceValue = 96;
  public static final int OFXConfigPlainText = 97;
  public static final int OFXConfigPrimary = 98;
  public static final int OFXConfigPropOverwrite = 99;
  public static final int OFXConfigProperty = 100;
  public static final int OFXConfigSection = 101;
  public static final int OFXConsRestartStratBehaviour = 102;
  public static final int OFXConsumerCmdCallContext = 103;
  public static final int OFXConsumerContext = 104;
  public static final int OFXDelayStratBehaviour = 105;
  public static final int OFXDocumentation = 106;
  public static final int OFXDocumentationLine = 107;
  public static final int OFXExceptionStrategy = 108;
  public static final int OFXExceptionStrategyInclude = 109;
  public static final int OFXProducerConsumerPair = 110;
  public static final int OFXProducerContext = 111;
  public static final int OFXReAddInboxStratBehaviour = 112;
  public static final int OFXRunCmd = 113;
  public static final int OFXRunCmdCreateInfoRef = 114;
  public static final int OFXRunCmdPage = 115;
  public static final int OFXRunCmdStatementList = 116;
  public static final int OFXRunCmdSuccessorHandler = 117;
  public static final int OFXRunCmdVarRef = 118;
  public static final int OFXSilentNoLogStratBehaviour = 119;
  public static final int OFXStrategyForException = 120;
  public static final int OFXTestDateTimeOption = 121;
  public static final int OFXTestFailInAttribue = 122;
  public static final int OFXTestMethod = 123;
  public static final int OFXTestMethodCallExp = 124;
  public static final int OFXTestNewSessionExpression = 125;
  public static final int OFXTestPathOption = 126;
  public static final int OFXTestPathReference = 127;
  public static final int OFXTestPrintStatement = 128;
  public static final int OFXTestRunFileStatement = 129;
  public static final int OFXTestSuit = 130;
  public static final int OFXTestSuitDebugOption = 131;
  public static final int OFXTestSuitDefaultDateTimeOption = 132;
  public static final int OFXTestSuitDependentOption = 133;
  public static final int OFXTestSuitIncludeSuit = 134;
  public static final int OFXTestSuitNoExecOption = 135;
  public static final int OFXVoidStatementList = 136;
  public static final int ObjectMeta = 137;
  public static final int OnCreationStatusElemOption = 138;
  public static final int OnStatement = 139;
  public static final int OnStatementCase = 140;
  public static final int OpenPermissionCmd = 141;
  public static final int OpenSavePermissionCmd = 142;
  public static final int OperationCall = 143;
  public static final int OppositeOption = 144;
  public static final int OptionalAsStatusDeclOption = 145;
  public static final int PageCmdTermConceptFunction = 146;
  public static final int PageCmdTermConceptFuntionParamChild = 147;
  public static final int PageCmdTermConceptFuntionParamPushed = 148;
  public static final int PageCmdTermConceptFuntionParamTermOk = 149;
  public static final int PageCmdTermHandler = 150;
  public static final int PageCommand = 151;
  public static final int PageConclusion = 152;
  public static final int PageCrtl = 153;
  public static final int PageInitConceptFunc = 154;
  public static final int PagePaneActionProviderLink = 155;
  public static final int PageScopeConceptFunc = 156;
  public static final int PermissionHasReference = 157;
  public static final int PlatformAwareMultiString = 158;
  public static final int PlatformDeclaration = 159;
  public static final int PlatformExtended = 160;
  public static final int PlatformMultiString = 161;
  public static final int Precondition = 162;
  public static final int ProblemMessage = 163;
  public static final int PushObject = 164;
  public static final int RangeOption = 165;
  public static final int ReferenceScopeConceptFunc = 166;
  public static final int RolesAndPermissions = 167;
  public static final int Scope = 168;
  public static final int ScopeFunc = 169;
  public static final int ScopeReference = 170;
  public static final int SelectedList = 171;
  public static final int SelectedObject = 172;
  public static final int Service = 173;
  public static final int ServiceInstanceMethodDeclaration = 174;
  public static final int Session = 175;
  public static final int SessionOperationAdd = 176;
  public static final int SessionQueueNextCommand = 177;
  public static final int SimdApiMethod = 178;
  public static final int SimdToSessionOps = 179;
  public static final int SimpleBuilderElement = 180;
  public static final int StaticRessources = 181;
  public static final int StaticRole = 182;
  public static final int StaticRoleFunc = 183;
  public static final int StaticRoleReference = 184;
  public static final int StatusAllElements = 185;
  public static final int StatusConstReference = 186;
  public static final int StatusDeclaration = 187;
  public static final int StatusElement = 188;
  public static final int StatusElementReference = 189;
  public static final int StatusFromDbValue = 190;
  public static final int StatusOfOperator = 191;
  public static final int StatusType = 192;
  public static final int StringFormatString = 193;
  public static final int StringLiteralTransAttribut = 194;
  public static final int SuccessorCommandCall = 195;
  public static final int TermOkParameter = 196;
  public static final int TranslatedMultiString = 197;
  public static final int TranslatedStringLiteral = 198;
  public static final int UserAuthSession = 199;
  public static final int UserEnvironmentParameter = 200;
  public static final int UserNameParameter = 201;
  public static final int UserPasswordParameter = 202;
  public static final int ValidationStatement = 203;
  public static final int ValueObject = 204;
  public static final int VslCancelExParam = 205;
  public static final int VslCancelMsgParam = 206;
  public static final int VslProblemsParam = 207;
  public static final int WhenNullOnDbStatusElemOption = 208;
  /**
   * This is the last constant, and its value 209 is one less than the total number of constants,
   * 210. That number matches the count of builder.put calls in the constructor. If a constant is
   * added without a matching put, the index never returns its value, so its case label can never
   * be reached.
   */
  public static final int WhenUndefinedStatusElemOption = 209;

  /**
   * Builds the lookup table that maps concept ids to the int constants. All 210 put calls must run
   * before seal, because the sealed index is the only thing kept and the builder is dropped when
   * the constructor returns. Creating more than one instance repeats the whole build, since
   * nothing is cached in a static field.
   */
  public LanguageConceptSwitch() {
    // The two long arguments passed to the builder's constructor apply to every entry. Each later
    // put then adds a single long for one concept. A lookup must match both this builder-wide pair
    // and the long of one concept before it returns that concept's constant.
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(-1438478098872647182L, -8899840368585285001L);
    // Each put pairs one concept's long id with its switch constant. For example, this entry means
    // that a lookup for the concept whose long is 3887124829263120988 returns Action, which is 0.
    // A switch on the result then takes case Action. The puts come in the same order as the
    // constants, so the entry on any line holds the constant listed at the matching place in the
    // block above.
    builder.put(3887124829263120988L, Action);
    builder.put(3887124829263830594L, ActionDesc);
    builder.put(4706474809433529865L, AllowNullStatusDeclOption);
    builder.put(1410680821326658964L, BPMetaReference);
    builder.put(7270431012770461291L, BPRefIdReference);
    builder.put(6135709767654760052L, BuilderExpression);
    builder.put(8396343267227475961L, BusinessProperty);
    builder.put(5788629615600813174L, CheckOptionRef);
    builder.put(6855023620835054336L, CheckedOutEntities);
    builder.put(4862154259426722580L, Color);
    builder.put(4862154259428332765L, ColorReference);
    builder.put(1707086779732260968L, ColorStatusElemOption);
    builder.put(7192042020163999178L, Command);
    builder.put(1395581155606787333L, CommandBackgroundOption);
    builder.put(3875131616719432922L, CommandCallBasis);
    builder.put(4678401045862675371L, CommandCreationInfo);
    builder.put(1881524139085549699L, CommandCrtlStatement);
    builder.put(8697556949200791456L, CommandNoEscOption);
    builder.put(5500938230673795451L, CommandNoPushNewTermOption);
    builder.put(5184976167871705024L, CommandUrlOption);
    builder.put(5184976167874364440L, CommandUrlParamOption);
    builder.put(6525155817176754757L, CommandVoidStatementList);
    // The same long can appear again in a similar form elsewhere in this list. For example,
    // ComponentsScanning and GenTimeScanning have longs that share their leading digits. Each
    // entry is still keyed only by its full long, so entries that look alike never collide unless
    // the whole long is equal.
    builder.put(406105322043152820L, ComponentsScanning);
    builder.put(7192042020164640426L, Container);
    builder.put(7192042020165155254L, ContainerParamReference);
    builder.put(7192042020164640431L, ContainerParameter);
    builder.put(7192042020164640430L, ContainerVariable);
    builder.put(7192042020165155288L, ContainerVariableReference);
    builder.put(2277748321858151924L, Containmentoption);
    builder.put(5225022991485184063L, DTO);
    builder.put(569389511234497391L, DateLiteral);
    builder.put(569389511234497392L, DateTimeLiteral);
    builder.put(3674496190758645956L, DeprecatedOption);
    builder.put(271985905034983108L, DezimalLiteral);
    builder.put(1881524139085552751L, DoneCommand);
    builder.put(1372017518093514468L, Entity);
    builder.put(836579671456120410L, EqualPropertyReference);
    builder.put(406105322043153424L, GenTimeScanning);
    builder.put(5788629615582326299L, Guard);
    builder.put(1912326421526316383L, HideOnDisabledLabelSpacOpt);
    builder.put(1750699687528829309L, IAction);
    builder.put(3887124829263123337L, IActionProvider);
    builder.put(3860064244070526091L, IBuilderElement);
    builder.put(4862154259432970722L, ICanHaveColor);
    builder.put(7519291481570500946L, ICanRunCommands);
    builder.put(8697556949200789210L, ICommandOption);
    builder.put(4986415014450757872L, IFormatString);
    builder.put(1912326421526316000L, ILabelSpecificationOption);
    builder.put(478945708906902060L, IOFXConfigElement);
    builder.put(478945708907003626L, IOFXConfigInstanceElement);
    builder.put(478945708907072113L, IOFXConfigNamedElement);
    builder.put(8482183249401667192L, IOFXConfigScope);
    builder.put(406105322043152835L, IOFXDependencyResolutionStrategy);
    builder.put(4503841283144443935L, IOFXExceptionStrategyMember);
    builder.put(4313579457188683399L, IOFXObject);
    builder.put(2630625772685379487L, IOFXParameterized);
    builder.put(4503841283130082724L, IOFXRContextVarDeclaration);
    builder.put(9170798971468979857L, IOFXRunCmdCreateInfoReferencing);
    builder.put(2290402148389254903L, IOFXStratBehaviour);
    builder.put(59360650278516068L, IOFXTestSuitContent);
    builder.put(2884851879189507035L, IOFXTestSuitOption);
    builder.put(1243073729492713806L, IPermissionCmd);
    builder.put(5697903518443819930L, IPermissionReference);
    builder.put(1540371382523894264L, IPlatform);
    builder.put(2240344565676644159L, IRangeOption);
    builder.put(7912134052599564237L, IRevertableReference);
    builder.put(4779674245190143990L, IRole);
    builder.put(5746224952666292118L, ISelected);
    builder.put(3887124829263121009L, ISelectionsAvailable);
    builder.put(1141552953265942897L, ISimdOption);
    builder.put(7192042020164493647L, ISpaceNamed);
    builder.put(1410203836819592206L, IStatusConstOperation);
    builder.put(4706474809433463575L, IStatusDeclarationOption);
    builder.put(1707086779727598828L, IStatusElementOption);
    builder.put(1287853028913354066L, ITransactionAware);
    builder.put(1394557069844571439L, IVslCancelParam);
    builder.put(3551693089249896576L, Identity);
    builder.put(3551693089253734220L, IdentityReference);
    builder.put(3292003893123123200L, IsNull);
    builder.put(7633836622691047726L, IsPlatform);
    builder.put(1440642197017487635L, Label);
    builder.put(4986415014450759043L, LabelFormatString);
    builder.put(3146313690717155301L, LabelSpecification);
    builder.put(8614254524338490549L, LengthOption);
    builder.put(3860064244065287790L, ListBuilderElement);
    builder.put(2356914237085017468L, LogStatement);
    builder.put(1327102270983237349L, LogStatementProperty);
    builder.put(6766874831773279453L, MergeInto);
    builder.put(3585259589779248202L, MultiString);
    builder.put(8394088404405502420L, NotPersistedOption);
    builder.put(2290402148395885702L, OFXClearInboxStratBehaviour);
    // The OFXConfig entries use the same recognisable leading digits as the IOFXConfig ones. They
    // are still keyed separately, so a new config concept needs its own put with its own exact
    // long. Reusing a neighbour's long would send two concepts to the same lookup key.
    builder.put(478945708906770773L, OFXConfig);
    builder.put(478945708907003617L, OFXConfigConstructorArg);
    builder.put(478945708912703702L, OFXConfigEmpty);
    builder.put(478945708907022307L, OFXConfigInclude);
    builder.put(478945708907003466L, OFXConfigInstance);
    builder.put(478945708937917661L, OFXConfigInstanceValue);
    builder.put(2249448843585835214L, OFXConfigPlainText);
    builder.put(3919460072362426416L, OFXConfigPrimary);
    builder.put(3526396426289727497L, OFXConfigPropOverwrite);
    builder.put(478945708907022269L, OFXConfigProperty);
    builder.put(478945708906907667L, OFXConfigSection);
    builder.put(2290402148395885582L, OFXConsRestartStratBehaviour);
    builder.put(2334746899962967389L, OFXConsumerCmdCallContext);
    builder.put(4503841283132816408L, OFXConsumerContext);
    builder.put(2290402148389300787L, OFXDelayStratBehaviour);
    builder.put(6525155817177697680L, OFXDocumentation);
    builder.put(6525155817177697681L, OFXDocumentationLine);
    builder.put(4503841283144430263L, OFXExceptionStrategy);
    builder.put(4503841283146059763L, OFXExceptionStrategyInclude);
    builder.put(830315156970378483L, OFXProducerConsumerPair);
    builder.put(4503841283132804488L, OFXProducerContext);
    builder.put(2290402148395885642L, OFXReAddInboxStratBehaviour);
    builder.put(9110730801960129924L, OFXRunCmd);
    builder.put(9170798971468951367L, OFXRunCmdCreateInfoRef);
    builder.put(4503841283130068008L, OFXRunCmdPage);
    builder.put(4503841283130095195L, OFXRunCmdStatementList);
    builder.put(4503841283149007782L, OFXRunCmdSuccessorHandler);
    builder.put(4503841283131944576L, OFXRunCmdVarRef);
    builder.put(2290402148395885581L, OFXSilentNoLogStratBehaviour);
    builder.put(4503841283144443826L, OFXStrategyForException);
    builder.put(3179794825396545338L, OFXTestDateTimeOption);
    builder.put(8113764509537711426L, OFXTestFailInAttribue);
    builder.put(6952410984685067935L, OFXTestMethod);
    builder.put(1512918505920915116L, OFXTestMethodCallExp);
    builder.put(3179794825395091428L, OFXTestNewSessionExpression);
    builder.put(8484523473169034615L, OFXTestPathOption);
    builder.put(8484523473171384910L, OFXTestPathReference);
    builder.put(2884851879187602661L, OFXTestPrintStatement);
    builder.put(3179794825387428127L, OFXTestRunFileStatement);
    builder.put(1335996842166371514L, OFXTestSuit);
    builder.put(2884851879189507036L, OFXTestSuitDebugOption);
    builder.put(2423238041810352109L, OFXTestSuitDefaultDateTimeOption);
    builder.put(4338511869696968148L, OFXTestSuitDependentOption);
    builder.put(59360650273300411L, OFXTestSuitIncludeSuit);
    builder.put(59360650270057719L, OFXTestSuitNoExecOption);
    // Entries keep the constants' sorted order and not the order of the ids. The longs therefore
    // jump around, as they do here from OFXTestSuitNoExecOption to OFXVoidStatementList. When
    // adding a concept, place its put next to its constant's name rather than sorting by the long.
    builder.put(8301412231057225617L, OFXVoidStatementList);
    builder.put(6855023620829296283L, ObjectMeta);
    builder.put(1707086779731223260L, OnCreationStatusElemOption);
    builder.put(9127051365898173137L, OnStatement);
    builder.put(9127051365898173147L, OnStatementCase);
    builder.put(1243073729492711254L, OpenPermissionCmd);
    builder.put(1243073729492713809L, OpenSavePermissionCmd);
    builder.put(7926373352206300571L, OperationCall);
    builder.put(3262649880239917894L, OppositeOption);
    builder.put(2338955645597912844L, OptionalAsStatusDeclOption);
    builder.put(2107333720514438479L, PageCmdTermConceptFunction);
    builder.put(287504536333886252L, PageCmdTermConceptFuntionParamChild);
    builder.put(2107333720514438480L, PageCmdTermConceptFuntionParamPushed);
    builder.put(2107333720523989160L, PageCmdTermConceptFuntionParamTermOk);
    builder.put(2107333720514438478L, PageCmdTermHandler);
    builder.put(1881524139085552758L, PageCommand);
    builder.put(1881524139084590827L, PageConclusion);
    builder.put(7192042020163999174L, PageCrtl);
    builder.put(6525155817176738379L, PageInitConceptFunc);
    builder.put(3887124829264538773L, PagePaneActionProviderLink);
    builder.put(1879461712355203928L, PageScopeConceptFunc);
    builder.put(2665553595289276900L, PermissionHasReference);
    builder.put(1895313098170229192L, PlatformAwareMultiString);
    builder.put(3146313690715522043L, PlatformDeclaration);
    builder.put(1540371382523894300L, PlatformExtended);
    builder.put(1895313098170231018L, PlatformMultiString);
    builder.put(5788629615597606700L, Precondition);
    builder.put(5788629615582330252L, ProblemMessage);
    builder.put(6946435056110446034L, PushObject);
    builder.put(3517052249651130105L, RangeOption);
    builder.put(4305265797165178823L, ReferenceScopeConceptFunc);
    builder.put(4518330267516965068L, RolesAndPermissions);
    builder.put(4779674245203461929L, Scope);
    builder.put(4518330267516957488L, ScopeFunc);
    builder.put(5697903518443819883L, ScopeReference);
    builder.put(8086154250676614081L, SelectedList);
    builder.put(8086154250676608576L, SelectedObject);
    builder.put(4517030675489743647L, Service);
    builder.put(7919209473506305655L, ServiceInstanceMethodDeclaration);
    builder.put(594565203027877250L, Session);
    builder.put(5196923997523085572L, SessionOperationAdd);
    builder.put(9039637355870613709L, SessionQueueNextCommand);
    builder.put(2644858670013304253L, SimdApiMethod);
    builder.put(2644858670013304258L, SimdToSessionOps);
    builder.put(6135709767654760054L, SimpleBuilderElement);
    builder.put(1440642197017487130L, StaticRessources);
    builder.put(4779674245164303002L, StaticRole);
    builder.put(4779674245164315510L, StaticRoleFunc);
    builder.put(4779674245172928845L, StaticRoleReference);
    builder.put(1303316523343439632L, StatusAllElements);
    builder.put(4533072425307838443L, StatusConstReference);
    builder.put(4533072425307715669L, StatusDeclaration);
    builder.put(4533072425307715670L, StatusElement);
    builder.put(7919209473516657581L, StatusElementReference);
    builder.put(1410203836822400481L, StatusFromDbValue);
    builder.put(7919209473516657270L, StatusOfOperator);
    builder.put(4533072425307800381L, StatusType);
    builder.put(4986415014450757922L, StringFormatString);
    builder.put(6436022531931825683L, StringLiteralTransAttribut);
    builder.put(7393934493398918410L, SuccessorCommandCall);
    builder.put(8322225022199998156L, TermOkParameter);
    builder.put(3976364335720280601L, TranslatedMultiString);
    builder.put(6436022531931825983L, TranslatedStringLiteral);
    builder.put(7784207101902368730L, UserAuthSession);
    builder.put(4779674245164262437L, UserEnvironmentParameter);
    builder.put(7784207101902368231L, UserNameParameter);
    builder.put(7784207101902368446L, UserPasswordParameter);
    builder.put(2252697316673436458L, ValidationStatement);
    builder.put(8009046666042261418L, ValueObject);
    builder.put(1394557069844560977L, VslCancelExParam);
    builder.put(1394557069844560490L, VslCancelMsgParam);
    builder.put(4986415014425832649L, VslProblemsParam);
    builder.put(1707086779731422527L, WhenNullOnDbStatusElemOption);
    // This is the final entry, and it must stay before seal. An entry placed after seal would
    // never reach myIndex, because seal returns the finished index and nothing else reads the
    // builder afterwards.
    builder.put(1707086779731422922L, WhenUndefinedStatusElemOption);
    // seal turns the builder's collected pairs into the finished LanguageConceptIndex. Storing it
    // in the final field is the last step of construction, so no index call can see a half-built
    // table.
    myIndex = builder.seal();
  }

  /**
   * Package-private lookup by concept id that hands straight off to the sealed index. For the id
   * registered with the Action entry it returns 0. Code outside this package cannot call this
   * overload and must use the one that takes an SAbstractConcept.
   */
  int index(SConceptId cid) {
    return myIndex.index(cid);
  }

  /**
   * Public lookup used to pick a switch branch for a concept: the returned int is compared against
   * the constants above, for example reaching case Entity for the concept put with the Entity
   * constant. It adds no logic of its own, so what it returns for a concept from another language,
   * or for one never put, is whatever myIndex returns, and a switch should keep a default branch
   * for that.
   */
  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }
}
