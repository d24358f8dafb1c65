package org.obdelor.objectflow.structure;

import java.util.Arrays;
import java.util.Collection;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Maps this language's concept ids to concept descriptors and lists its data types. Every
 * descriptor is built once, when an instance is constructed, and is then handed out unchanged by
 * every lookup.
 */
@SuppressWarnings("unused")
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Fields are filled in declaration order at construction. Each factory is static and reads no
   * other field, so the order does not change the result. The fields stay in alphabetical order so
   * they line up with the case numbers in getDescriptor.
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
  
  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // Case numbers are positions handed out by the index switch, not concept ids. Adding or
    // removing a concept means renumbering every later case together with the index. Otherwise
    // lookups silently return the descriptor of a neighbouring concept.
    switch (myIndexSwitch.index(id)) {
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
      case 209:
        return myConceptWhenUndefinedStatusElemOption;
    }
    // Reached for any index without a case, including whatever the switch returns for an id it
    // does not know, such as a concept from another language. Callers must therefore handle a null
    // descriptor.
    return null;
  }
  
  /**
   * Arrays.asList returns a fixed-size view. Callers may read or replace elements, but adding or
   * removing throws UnsupportedOperationException. The enumerations come first, then the single
   * constrained data type.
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
   * Uses the same index space as getDescriptor, but looks up by concept object instead of by id.
   * It is package-private so other classes in this package can share the numbering.
   */
  int internalIndex(SAbstractConcept c) {
    return myIndexSwitch.index(c);
  }
  /**
   * The builder takes the language name, the concept name, two numbers shared by every concept of
   * this language, and the concept's own id. Each later call adds one facet, and create() must
   * come last.
   */
  private static ConceptDescriptor createDescriptorForAction() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "Action", -1438478098872647182L, -8899840368585285001L, 3887124829263120988L);
    b.class_(false, false, false);
    // super_ names the one concept this extends, and each parent call adds another ancestor. All
    // three carry this language's leading numbers, so they are concepts of this same language.
    b.super_(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 7519291481570500946L);
    b.parent(-1438478098872647182L, -8899840368585285001L, 3887124829263121009L);
    // The part after the slash repeats the concept id from the constructor, and the two have to
    // stay in step.
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3887124829263120988");
    b.version(3);
    // optional(true) lets an Action leave customLabel unset. The link id is repeated as the link's
    // origin string. done() closes this link before the next call on b.
    b.associate("customLabel", 96922280161183875L).target(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L).optional(true).origin("96922280161183875").done();
    // The alias is the text the editor offers in completion to insert this concept.
    b.alias("action");
    return b.create();
  }
  /**
   * No super_ or parent call here, so this concept declares no ancestor of its own.
   */
  private static ConceptDescriptor createDescriptorForActionDesc() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "ActionDesc", -1438478098872647182L, -8899840368585285001L, 3887124829263830594L);
    b.class_(false, false, false);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/3887124829263830594");
    b.version(3);
    // optional(false) marks the command reference as required, unlike customLabel on Action.
    b.associate("command", 3887124829263830595L).target(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L).optional(false).origin("3887124829263830595").done();
    return b.create();
  }
  private static ConceptDescriptor createDescriptorForAllowNullStatusDeclOption() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "AllowNullStatusDeclOption", -1438478098872647182L, -8899840368585285001L, 4706474809433529865L);
    b.class_(false, false, false);
    // The single parent carries this language's leading numbers, so the option's ancestor is
    // declared in this same language.
    b.parent(-1438478098872647182L, -8899840368585285001L, 4706474809433463575L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/4706474809433529865");
    b.version(3);
    // Users type this alias, spelling included, to insert the option. Renaming it changes what
    // completion offers and what existing users expect to type.
    b.alias("ALLOW_NULL_PERSISTANCE");
    return b.create();
  }
  private static ConceptDescriptor createDescriptorForBPMetaReference() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("org.obdelor.objectflow", "BPMetaReference", -1438478098872647182L, -8899840368585285001L, 1410680821326658964L);
    b.class_(false, false, false);
    // This parent carries leading numbers different from this language's, so the ancestor comes
    // from another language. That language must be available for this concept to resolve.
    b.parent(-935030926396207931L, -6610165693999523818L, 1197027803184L);
    b.origin("r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1410680821326658964");
    b.version(3);
    // optional(false): every BPMetaReference must point at a businessProperty target of this
    // language.
    b.associate("businessProperty", 1410680821326658966L).target(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L).optional(false).origin("1410680821326658966").done();
    return b.create();
  }
  
}
