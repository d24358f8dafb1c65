/*
 * Supplies, for each concept of this language's structure, the ConceptPresentation that MPS uses
 * to describe and display it. A presentation can carry a short description, a fixed text, a text
 * taken from the node's name or from a reference, an icon, or nothing at all. getDescriptor asks
 * the structure aspect for the concept's internal index and switches on it; each of the 210 cases
 * builds its presentation with a fresh ConceptPresentationBuilder the first time that concept is
 * asked for. The built object is stored in that case's own field and handed back unchanged on
 * later calls, so these fields are the only state and they fill in as concepts are requested. An
 * index with no case returns null.
 */
package org.obdelor.objectflow.structure;

import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ConceptPresentationBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The base class supplies myLanguageRuntime, from which getDescriptor obtains the structure
 * aspect. No constructor is declared here, so every cache field below starts as null and only
 * getDescriptor ever assigns one.
 */
public class ConceptPresentationAspectImpl extends jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase {
  /**
   * The fields from here to props_WhenUndefinedStatusElemOption pair one to one with switch cases
   * 0 to 209, in the same alphabetical order: props_Action belongs to case 0, props_Entity to case
   * 35 and the last field to case 209. A field holds null until its case first runs, then keeps
   * the built presentation; nothing in this class clears it again.
   */
  private ConceptPresentation props_Action;
  private ConceptPresentation props_ActionDesc;
  private ConceptPresentation props_AllowNullStatusDeclOption;
  private ConceptPresentation props_BPMetaReference;
  private ConceptPresentation props_BPRefIdReference;
  private ConceptPresentation props_BuilderExpression;
  private ConceptPresentation props_BusinessProperty;
  private ConceptPresentation props_CheckOptionRef;
  private ConceptPresentation props_CheckedOutEntities;
  private ConceptPresentation props_Color;
  private ConceptPresentation props_ColorReference;
  private ConceptPresentation props_ColorStatusElemOption;
  /**
   * The one cache entry whose builder receives values through its constructor and also marks a
   * deprecated property; see case 12.
   */
  private ConceptPresentation props_Command;
  private ConceptPresentation props_CommandBackgroundOption;
  private ConceptPresentation props_CommandCallBasis;
  private ConceptPresentation props_CommandCreationInfo;
  private ConceptPresentation props_CommandCrtlStatement;
  private ConceptPresentation props_CommandNoEscOption;
  private ConceptPresentation props_CommandNoPushNewTermOption;
  private ConceptPresentation props_CommandUrlOption;
  private ConceptPresentation props_CommandUrlParamOption;
  private ConceptPresentation props_CommandVoidStatementList;
  private ConceptPresentation props_ComponentsScanning;
  private ConceptPresentation props_Container;
  private ConceptPresentation props_ContainerParamReference;
  private ConceptPresentation props_ContainerParameter;
  private ConceptPresentation props_ContainerVariable;
  private ConceptPresentation props_ContainerVariableReference;
  private ConceptPresentation props_Containmentoption;
  private ConceptPresentation props_DTO;
  private ConceptPresentation props_DateLiteral;
  private ConceptPresentation props_DateTimeLiteral;
  private ConceptPresentation props_DeprecatedOption;
  private ConceptPresentation props_DezimalLiteral;
  private ConceptPresentation props_DoneCommand;
  private ConceptPresentation props_Entity;
  private ConceptPresentation props_EqualPropertyReference;
  private ConceptPresentation props_GenTimeScanning;
  private ConceptPresentation props_Guard;
  private ConceptPresentation props_HideOnDisabledLabelSpacOpt;
  /**
   * This field and the ones down to props_IVslCancelParam, except props_IRangeOption, are filled
   * from builders that receive no settings at all (cases 40 to 75, apart from 64).
   */
  private ConceptPresentation props_IAction;
  private ConceptPresentation props_IActionProvider;
  private ConceptPresentation props_IBuilderElement;
  private ConceptPresentation props_ICanHaveColor;
  private ConceptPresentation props_ICanRunCommands;
  private ConceptPresentation props_ICommandOption;
  private ConceptPresentation props_IFormatString;
  private ConceptPresentation props_ILabelSpecificationOption;
  private ConceptPresentation props_IOFXConfigElement;
  private ConceptPresentation props_IOFXConfigInstanceElement;
  private ConceptPresentation props_IOFXConfigNamedElement;
  private ConceptPresentation props_IOFXConfigScope;
  private ConceptPresentation props_IOFXDependencyResolutionStrategy;
  private ConceptPresentation props_IOFXExceptionStrategyMember;
  private ConceptPresentation props_IOFXObject;
  private ConceptPresentation props_IOFXParameterized;
  private ConceptPresentation props_IOFXRContextVarDeclaration;
  private ConceptPresentation props_IOFXRunCmdCreateInfoReferencing;
  private ConceptPresentation props_IOFXStratBehaviour;
  private ConceptPresentation props_IOFXTestSuitContent;
  private ConceptPresentation props_IOFXTestSuitOption;
  private ConceptPresentation props_IPermissionCmd;
  private ConceptPresentation props_IPermissionReference;
  private ConceptPresentation props_IPlatform;
  private ConceptPresentation props_IRangeOption;
  private ConceptPresentation props_IRevertableReference;
  private ConceptPresentation props_IRole;
  private ConceptPresentation props_ISelected;
  private ConceptPresentation props_ISelectionsAvailable;
  private ConceptPresentation props_ISimdOption;
  private ConceptPresentation props_ISpaceNamed;
  private ConceptPresentation props_IStatusConstOperation;
  private ConceptPresentation props_IStatusDeclarationOption;
  private ConceptPresentation props_IStatusElementOption;
  private ConceptPresentation props_ITransactionAware;
  private ConceptPresentation props_IVslCancelParam;
  private ConceptPresentation props_Identity;
  private ConceptPresentation props_IdentityReference;
  private ConceptPresentation props_IsNull;
  private ConceptPresentation props_IsPlatform;
  private ConceptPresentation props_Label;
  private ConceptPresentation props_LabelFormatString;
  private ConceptPresentation props_LabelSpecification;
  private ConceptPresentation props_LengthOption;
  private ConceptPresentation props_ListBuilderElement;
  private ConceptPresentation props_LogStatement;
  private ConceptPresentation props_LogStatementProperty;
  private ConceptPresentation props_MergeInto;
  private ConceptPresentation props_MultiString;
  private ConceptPresentation props_NotPersistedOption;
  private ConceptPresentation props_OFXClearInboxStratBehaviour;
  private ConceptPresentation props_OFXConfig;
  private ConceptPresentation props_OFXConfigConstructorArg;
  private ConceptPresentation props_OFXConfigEmpty;
  private ConceptPresentation props_OFXConfigInclude;
  private ConceptPresentation props_OFXConfigInstance;
  private ConceptPresentation props_OFXConfigInstanceValue;
  private ConceptPresentation props_OFXConfigPlainText;
  private ConceptPresentation props_OFXConfigPrimary;
  private ConceptPresentation props_OFXConfigPropOverwrite;
  private ConceptPresentation props_OFXConfigProperty;
  private ConceptPresentation props_OFXConfigSection;
  private ConceptPresentation props_OFXConsRestartStratBehaviour;
  private ConceptPresentation props_OFXConsumerCmdCallContext;
  private ConceptPresentation props_OFXConsumerContext;
  private ConceptPresentation props_OFXDelayStratBehaviour;
  private ConceptPresentation props_OFXDocumentation;
  private ConceptPresentation props_OFXDocumentationLine;
  private ConceptPresentation props_OFXExceptionStrategy;
  private ConceptPresentation props_OFXExceptionStrategyInclude;
  private ConceptPresentation props_OFXProducerConsumerPair;
  private ConceptPresentation props_OFXProducerContext;
  private ConceptPresentation props_OFXReAddInboxStratBehaviour;
  private ConceptPresentation props_OFXRunCmd;
  private ConceptPresentation props_OFXRunCmdCreateInfoRef;
  private ConceptPresentation props_OFXRunCmdPage;
  private ConceptPresentation props_OFXRunCmdStatementList;
  private ConceptPresentation props_OFXRunCmdSuccessorHandler;
  private ConceptPresentation props_OFXRunCmdVarRef;
  private ConceptPresentation props_OFXSilentNoLogStratBehaviour;
  private ConceptPresentation props_OFXStrategyForException;
  private ConceptPresentation props_OFXTestDateTimeOption;
  private ConceptPresentation props_OFXTestFailInAttribue;
  private ConceptPresentation props_OFXTestMethod;
  private ConceptPresentation props_OFXTestMethodCallExp;
  private ConceptPresentation props_OFXTestNewSessionExpression;
  private ConceptPresentation props_OFXTestPathOption;
  private ConceptPresentation props_OFXTestPathReference;
  private ConceptPresentation props_OFXTestPrintStatement;
  private ConceptPresentation props_OFXTestRunFileStatement;
  private ConceptPresentation props_OFXTestSuit;
  private ConceptPresentation props_OFXTestSuitDebugOption;
  private ConceptPresentation props_OFXTestSuitDefaultDateTimeOption;
  private ConceptPresentation props_OFXTestSuitDependentOption;
  private ConceptPresentation props_OFXTestSuitIncludeSuit;
  private ConceptPresentation props_OFXTestSuitNoExecOption;
  private ConceptPresentation props_OFXVoidStatementList;
  private ConceptPresentation props_ObjectMeta;
  private ConceptPresentation props_OnCreationStatusElemOption;
  private ConceptPresentation props_OnStatement;
  private ConceptPresentation props_OnStatementCase;
  private ConceptPresentation props_OpenPermissionCmd;
  private ConceptPresentation props_OpenSavePermissionCmd;
  private ConceptPresentation props_OperationCall;
  private ConceptPresentation props_OppositeOption;
  private ConceptPresentation props_OptionalAsStatusDeclOption;
  private ConceptPresentation props_PageCmdTermConceptFunction;
  private ConceptPresentation props_PageCmdTermConceptFuntionParamChild;
  private ConceptPresentation props_PageCmdTermConceptFuntionParamPushed;
  private ConceptPresentation props_PageCmdTermConceptFuntionParamTermOk;
  private ConceptPresentation props_PageCmdTermHandler;
  private ConceptPresentation props_PageCommand;
  private ConceptPresentation props_PageConclusion;
  private ConceptPresentation props_PageCrtl;
  private ConceptPresentation props_PageInitConceptFunc;
  private ConceptPresentation props_PagePaneActionProviderLink;
  private ConceptPresentation props_PageScopeConceptFunc;
  private ConceptPresentation props_PermissionHasReference;
  private ConceptPresentation props_PlatformAwareMultiString;
  private ConceptPresentation props_PlatformDeclaration;
  private ConceptPresentation props_PlatformExtended;
  private ConceptPresentation props_PlatformMultiString;
  private ConceptPresentation props_Precondition;
  private ConceptPresentation props_ProblemMessage;
  private ConceptPresentation props_PushObject;
  private ConceptPresentation props_RangeOption;
  private ConceptPresentation props_ReferenceScopeConceptFunc;
  private ConceptPresentation props_RolesAndPermissions;
  private ConceptPresentation props_Scope;
  private ConceptPresentation props_ScopeFunc;
  private ConceptPresentation props_ScopeReference;
  private ConceptPresentation props_SelectedList;
  private ConceptPresentation props_SelectedObject;
  private ConceptPresentation props_Service;
  private ConceptPresentation props_ServiceInstanceMethodDeclaration;
  private ConceptPresentation props_Session;
  private ConceptPresentation props_SessionOperationAdd;
  private ConceptPresentation props_SessionQueueNextCommand;
  private ConceptPresentation props_SimdApiMethod;
  private ConceptPresentation props_SimdToSessionOps;
  private ConceptPresentation props_SimpleBuilderElement;
  private ConceptPresentation props_StaticRessources;
  private ConceptPresentation props_StaticRole;
  private ConceptPresentation props_StaticRoleFunc;
  private ConceptPresentation props_StaticRoleReference;
  private ConceptPresentation props_StatusAllElements;
  private ConceptPresentation props_StatusConstReference;
  private ConceptPresentation props_StatusDeclaration;
  private ConceptPresentation props_StatusElement;
  private ConceptPresentation props_StatusElementReference;
  private ConceptPresentation props_StatusFromDbValue;
  private ConceptPresentation props_StatusOfOperator;
  private ConceptPresentation props_StatusType;
  private ConceptPresentation props_StringFormatString;
  private ConceptPresentation props_StringLiteralTransAttribut;
  private ConceptPresentation props_SuccessorCommandCall;
  private ConceptPresentation props_TermOkParameter;
  private ConceptPresentation props_TranslatedMultiString;
  private ConceptPresentation props_TranslatedStringLiteral;
  private ConceptPresentation props_UserAuthSession;
  private ConceptPresentation props_UserEnvironmentParameter;
  private ConceptPresentation props_UserNameParameter;
  private ConceptPresentation props_UserPasswordParameter;
  private ConceptPresentation props_ValidationStatement;
  private ConceptPresentation props_ValueObject;
  private ConceptPresentation props_VslCancelExParam;
  private ConceptPresentation props_VslCancelMsgParam;
  private ConceptPresentation props_VslProblemsParam;
  private ConceptPresentation props_WhenNullOnDbStatusElemOption;
  private ConceptPresentation props_WhenUndefinedStatusElemOption;

  public @Nullable ConceptPresentation getDescriptor(SAbstractConcept c) {
    // The aspect is fetched anew on every call rather than kept in a field. The cast to this
    // package's StructureAspectDescriptor is what makes internalIndex available; if the runtime
    // returned an aspect of another class, the cast would throw ClassCastException before any case
    // ran.
    StructureAspectDescriptor structureDescriptor = (StructureAspectDescriptor) myLanguageRuntime.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);
    // Each case number stands for the internal index of one concept, so a concept gets the right
    // presentation only while internalIndex numbers the concepts in the same order as these cases.
    // If Entity's index moved from 35 to 36, for example, it would receive the
    // EqualPropertyReference presentation. Adding a concept therefore means shifting every later
    // case together with its field.
    switch (structureDescriptor.internalIndex(c)) {
      // Every case has the same shape: test the field for null, build and store only in that case,
      // then return the field. The builder runs at most once per concept as long as create()
      // returns a non-null object; a null result would leave the field empty and the next call
      // would build again.
      case 0:
        if (props_Action == null) {
          // A new builder per case keeps one concept's settings out of every other concept's
          // presentation; no builder is kept once its case has stored the result.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Concepts with a fixed text combine rawPresentation, a string that does not depend on
          // the node, with an optional shortDesc. Here both are set, so the shown text stays the
          // same for every node of this concept.
          cpb.shortDesc("run a command from here");
          cpb.rawPresentation("action");
          // In each case create() comes after every setting call, so the stored presentation
          // reflects all of them. The object assigned here is the one every later call with index
          // 0 returns.
          props_Action = cpb.create();
        }
        // The field is returned rather than a local variable, so the same object comes back
        // whether this call built it or an earlier one did.
        return props_Action;
      case 1:
        // Reference-based cases such as this one do not pass a fixed string. The shown text
        // follows the node's reference link named in the fifth argument, here "command", and the
        // long values before it are passed to the builder as they stand.
        if (props_ActionDesc == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The two trailing string arguments are empty in every presentationByReference call of
          // this switch, so the reference-based cases differ only in the long values and the link
          // name they pass.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,3887124829263830594L,3887124829263830595L,"command", "", "");
          props_ActionDesc = cpb.create();
        }
        return props_ActionDesc;
      case 2:
        if (props_AllowNullStatusDeclOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("null status allowed for persistance");
          // The fixed text is passed character for character, so its upper case and spelling are
          // what is shown for this concept, whatever the field that caches it is called.
          cpb.rawPresentation("ALLOW_NULL_PERSISTANCE");
          props_AllowNullStatusDeclOption = cpb.create();
        }
        return props_AllowNullStatusDeclOption;
      case 3:
        if (props_BPMetaReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Cases 3 and 4 both name their link "businessProperty" but pass different third and
          // fourth values, so they are separate settings; each concept also keeps its own cached
          // object.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,1410680821326658964L,1410680821326658966L,"businessProperty", "", "");
          props_BPMetaReference = cpb.create();
        }
        return props_BPMetaReference;
      case 4:
        if (props_BPRefIdReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,7270431012770461291L,7270431012770461292L,"businessProperty", "", "");
          props_BPRefIdReference = cpb.create();
        }
        return props_BPRefIdReference;
      case 5:
        if (props_BuilderExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("build an object");
          // Here the fixed text is the single character "{", while the short description carries
          // the readable wording.
          cpb.rawPresentation("{");
          props_BuilderExpression = cpb.create();
        }
        return props_BuilderExpression;
      case 6:
        if (props_BusinessProperty == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // presentationByName takes the shown text from the node's name instead of a fixed
          // string. Two BusinessProperty nodes with different names therefore display differently,
          // even though they share this one cached presentation object.
          cpb.presentationByName();
          // The icon comes from a constant in IconContainer. Text choice and icon are set on the
          // same builder, and both must come before create() to end up in the cached object.
          cpb.icon(IconContainer.RESOURCE_a0a2a0a6b0di);
          props_BusinessProperty = cpb.create();
        }
        return props_BusinessProperty;
      case 7:
        if (props_CheckOptionRef == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,5788629615600813174L,5788629615600813175L,"option", "", "");
          props_CheckOptionRef = cpb.create();
        }
        return props_CheckOptionRef;
      case 8:
        if (props_CheckedOutEntities == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("entities in session");
          cpb.rawPresentation("session entities");
          // This concept gets all three fixed kinds of information at once: a description, a fixed
          // text and an icon. Cases 77, 79, 87, 162, 164, 170 to 172, 175 to 177, 186 and 205 to
          // 207 follow the same pattern.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a8b0di);
          props_CheckedOutEntities = cpb.create();
        }
        return props_CheckedOutEntities;
      case 9:
        if (props_Color == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a2a0a9b0di);
          props_Color = cpb.create();
        }
        return props_Color;
      case 10:
        if (props_ColorReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // A reference-based text can also carry an icon. Cases 114, 118, 184 and 192 do the same
          // with their own link names.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,4862154259428332765L,4862154259428332766L,"theColor", "", "");
          cpb.icon(IconContainer.RESOURCE_a0a2a0a01b0di);
          props_ColorReference = cpb.create();
        }
        return props_ColorReference;
      case 11:
        if (props_ColorStatusElemOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("def. ui color for status");
          // The fixed text "COLOR" is an upper-case keyword with a short description. Several
          // option concepts, such as 2, 13, 17 to 19, 28 and 32, follow the same pattern.
          cpb.rawPresentation("COLOR");
          props_ColorStatusElemOption = cpb.create();
        }
        return props_ColorStatusElemOption;
      case 12:
        if (props_Command == null) {
          // This is the only case whose builder is constructed with values, and the only one that
          // calls deprecateProperty. The property named "overWriteWindowTitle" is passed to
          // deprecateProperty, alongside the name-based text and the icon that other cases also
          // use.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(-1438478098872647182L,-8899840368585285001L,7192042020163999178L);
          // deprecateProperty, presentationByName and icon all precede create(). Settings first
          // and create() last is the only order this method depends on.
          cpb.deprecateProperty(8569227807555216336L, "overWriteWindowTitle");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a21b0di);
          props_Command = cpb.create();
        }
        return props_Command;
      case 13:
        if (props_CommandBackgroundOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("init in background");
          cpb.rawPresentation("IN_BACKGROUND");
          props_CommandBackgroundOption = cpb.create();
        }
        return props_CommandBackgroundOption;
      case 14:
        if (props_CommandCallBasis == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The link here is also named "command", as in case 1, but the long values differ, so
          // each concept has its own reference setting despite the shared name.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,3875131616719432922L,3875131616719438756L,"command", "", "");
          props_CommandCallBasis = cpb.create();
        }
        return props_CommandCallBasis;
      case 15:
        if (props_CommandCreationInfo == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("on created entities");
          cpb.rawPresentation("Information");
          props_CommandCreationInfo = cpb.create();
        }
        return props_CommandCreationInfo;
      case 16:
        if (props_CommandCrtlStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Only an icon is set here, with no fixed text, name or reference. This is the one case
          // in the switch that sets an icon and no text, so whatever the builder does without a
          // text setting decides what is shown.
          cpb.icon(IconContainer.RESOURCE_a0a1a0a61b0di);
          props_CommandCrtlStatement = cpb.create();
        }
        return props_CommandCrtlStatement;
      case 17:
        if (props_CommandNoEscOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("do not enable user_cancel");
          cpb.rawPresentation("NO_ESC");
          props_CommandNoEscOption = cpb.create();
        }
        return props_CommandNoEscOption;
      case 18:
        if (props_CommandNoPushNewTermOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("handle pushes form terminated cmds manually");
          cpb.rawPresentation("NEWSTYLE_CMD_TERM_HANDLING");
          props_CommandNoPushNewTermOption = cpb.create();
        }
        return props_CommandNoPushNewTermOption;
      case 19:
        if (props_CommandUrlOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("support direct url access");
          cpb.rawPresentation("URL");
          props_CommandUrlOption = cpb.create();
        }
        return props_CommandUrlOption;
      case 20:
        if (props_CommandUrlParamOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("param for the url");
          // A short description and a reference-based text are combined here. The link is named
          // "param"; most other reference cases set no description.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,5184976167874364440L,5184976167874364441L,"param", "", "");
          props_CommandUrlParamOption = cpb.create();
        }
        return props_CommandUrlParamOption;
      case 21:
        if (props_CommandVoidStatementList == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("some statements");
          cpb.rawPresentation("func");
          props_CommandVoidStatementList = cpb.create();
        }
        return props_CommandVoidStatementList;
      case 22:
        if (props_ComponentsScanning == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("on startup");
          cpb.rawPresentation("Component Scanning");
          props_ComponentsScanning = cpb.create();
        }
        return props_ComponentsScanning;
      case 23:
        if (props_Container == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // No setting is made before create(), so this presentation holds only what a bare
          // builder produces. The same holds for cases 40 to 63 and 65 to 75.
          props_Container = cpb.create();
        }
        return props_Container;
      case 24:
        if (props_ContainerParamReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Cases 24 and 27 pass identical arguments, including the link name
          // "variableDeclaration". Their leading pair of long values differs from most other
          // reference cases and matches only case 124. The two concepts still get distinct objects
          // because each case stores into its own field.
          cpb.presentationByReference(-935030926396207931L,-6610165693999523818L,1068498886296L,1068581517664L,"variableDeclaration", "", "");
          props_ContainerParamReference = cpb.create();
        }
        return props_ContainerParamReference;
      case 25:
        if (props_ContainerParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Cases 25 and 26 both take their text from the node's name and set no icon or
          // description, which is the plainest form of name-based presentation in this switch.
          cpb.presentationByName();
          props_ContainerParameter = cpb.create();
        }
        return props_ContainerParameter;
      case 26:
        if (props_ContainerVariable == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_ContainerVariable = cpb.create();
        }
        return props_ContainerVariable;
      case 27:
        if (props_ContainerVariableReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // These arguments repeat those of case 24 exactly; changing one case does not change the
          // other, since each builds and caches independently.
          cpb.presentationByReference(-935030926396207931L,-6610165693999523818L,1068498886296L,1068581517664L,"variableDeclaration", "", "");
          props_ContainerVariableReference = cpb.create();
        }
        return props_ContainerVariableReference;
      case 28:
        if (props_Containmentoption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("mark list-property as parent-child relationship");
          // The shown keyword "CONTAINMENT" is set by this call alone; nothing derives it from the
          // concept or field name.
          cpb.rawPresentation("CONTAINMENT");
          props_Containmentoption = cpb.create();
        }
        return props_Containmentoption;
      case 29:
        if (props_DTO == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a2a0a92b0di);
          props_DTO = cpb.create();
        }
        return props_DTO;
      case 30:
        if (props_DateLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("query current date");
          // Cases 30 and 31 both show a fixed call-like text and differ only in that text and in
          // their descriptions, so each needs its own case and field.
          cpb.rawPresentation("new_LocalDateFromServer");
          props_DateLiteral = cpb.create();
        }
        return props_DateLiteral;
      case 31:
        if (props_DateTimeLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("query current date/time");
          cpb.rawPresentation("new_DateTimeFromServer");
          props_DateTimeLiteral = cpb.create();
        }
        return props_DateTimeLiteral;
      case 32:
        if (props_DeprecatedOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("mark property as @deprecated");
          cpb.rawPresentation("DEPRECATED");
          props_DeprecatedOption = cpb.create();
        }
        return props_DeprecatedOption;
      case 33:
        if (props_DezimalLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("BigDecimal constant");
          // The description and the fixed text are the same string, so both places show identical
          // wording for this concept.
          cpb.rawPresentation("BigDecimal constant");
          props_DezimalLiteral = cpb.create();
        }
        return props_DezimalLiteral;
      case 34:
        if (props_DoneCommand == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("end command");
          cpb.rawPresentation("done");
          props_DoneCommand = cpb.create();
        }
        return props_DoneCommand;
      case 35:
        if (props_Entity == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Name-based text plus an icon; cases 6, 9, 29, 167, 173, 181, 187, 188 and 204 use the
          // same pair of settings with their own icon constants.
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a2a0a53b0di);
          props_Entity = cpb.create();
        }
        return props_Entity;
      case 36:
        if (props_EqualPropertyReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,836579671456120410L,836579671456120411L,"property", "", "");
          props_EqualPropertyReference = cpb.create();
        }
        return props_EqualPropertyReference;
      case 37:
        if (props_GenTimeScanning == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("at gen.");
          cpb.rawPresentation("Generation Time Resolution");
          props_GenTimeScanning = cpb.create();
        }
        return props_GenTimeScanning;
      case 38:
        if (props_Guard == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("ensure condition always true");
          // "guard" is a fixed text paired with a description. Unlike case 39 just below, which
          // sets a text but no description, this case sets both.
          cpb.rawPresentation("guard");
          props_Guard = cpb.create();
        }
        return props_Guard;
      case 39:
        if (props_HideOnDisabledLabelSpacOpt == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // A fixed text without a short description. Cases 82, 86, 92 to 94, 96, 103, 107, 137,
          // 139, 140, 151, 161, 163, 185, 190, 193, 195, 197 and 198 also leave the description
          // unset.
          cpb.rawPresentation("HideOnDisabled");
          props_HideOnDisabledLabelSpacOpt = cpb.create();
        }
        return props_HideOnDisabledLabelSpacOpt;
      case 40:
        if (props_IAction == null) {
          // Cases 40 to 75 form a run of bare builders, broken only by case 64. Each still gets
          // its own cached object.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IAction = cpb.create();
        }
        return props_IAction;
      case 41:
        if (props_IActionProvider == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IActionProvider = cpb.create();
        }
        return props_IActionProvider;
      case 42:
        if (props_IBuilderElement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IBuilderElement = cpb.create();
        }
        return props_IBuilderElement;
      case 43:
        if (props_ICanHaveColor == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ICanHaveColor = cpb.create();
        }
        return props_ICanHaveColor;
      case 44:
        if (props_ICanRunCommands == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ICanRunCommands = cpb.create();
        }
        return props_ICanRunCommands;
      case 45:
        if (props_ICommandOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ICommandOption = cpb.create();
        }
        return props_ICommandOption;
      case 46:
        if (props_IFormatString == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFormatString = cpb.create();
        }
        return props_IFormatString;
      case 47:
        if (props_ILabelSpecificationOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILabelSpecificationOption = cpb.create();
        }
        return props_ILabelSpecificationOption;
      case 48:
        if (props_IOFXConfigElement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXConfigElement = cpb.create();
        }
        return props_IOFXConfigElement;
      case 49:
        if (props_IOFXConfigInstanceElement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXConfigInstanceElement = cpb.create();
        }
        return props_IOFXConfigInstanceElement;
      case 50:
        if (props_IOFXConfigNamedElement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXConfigNamedElement = cpb.create();
        }
        return props_IOFXConfigNamedElement;
      case 51:
        if (props_IOFXConfigScope == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXConfigScope = cpb.create();
        }
        return props_IOFXConfigScope;
      case 52:
        if (props_IOFXDependencyResolutionStrategy == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXDependencyResolutionStrategy = cpb.create();
        }
        return props_IOFXDependencyResolutionStrategy;
      case 53:
        if (props_IOFXExceptionStrategyMember == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXExceptionStrategyMember = cpb.create();
        }
        return props_IOFXExceptionStrategyMember;
      case 54:
        if (props_IOFXObject == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXObject = cpb.create();
        }
        return props_IOFXObject;
      case 55:
        if (props_IOFXParameterized == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXParameterized = cpb.create();
        }
        return props_IOFXParameterized;
      case 56:
        if (props_IOFXRContextVarDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXRContextVarDeclaration = cpb.create();
        }
        return props_IOFXRContextVarDeclaration;
      case 57:
        if (props_IOFXRunCmdCreateInfoReferencing == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXRunCmdCreateInfoReferencing = cpb.create();
        }
        return props_IOFXRunCmdCreateInfoReferencing;
      case 58:
        if (props_IOFXStratBehaviour == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXStratBehaviour = cpb.create();
        }
        return props_IOFXStratBehaviour;
      case 59:
        if (props_IOFXTestSuitContent == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXTestSuitContent = cpb.create();
        }
        return props_IOFXTestSuitContent;
      case 60:
        if (props_IOFXTestSuitOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOFXTestSuitOption = cpb.create();
        }
        return props_IOFXTestSuitOption;
      case 61:
        if (props_IPermissionCmd == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPermissionCmd = cpb.create();
        }
        return props_IPermissionCmd;
      case 62:
        if (props_IPermissionReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPermissionReference = cpb.create();
        }
        return props_IPermissionReference;
      case 63:
        if (props_IPlatform == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPlatform = cpb.create();
        }
        return props_IPlatform;
      case 64:
        if (props_IRangeOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Case 64 is the only case between 40 and 75 that sets anything. It shows "RANGE" with a
          // description for integers, while case 165 shows the same "RANGE" with a description for
          // bigdecimal, so only the description tells the two concepts apart.
          cpb.shortDesc("specifies value range [start, stop] for integer");
          cpb.rawPresentation("RANGE");
          props_IRangeOption = cpb.create();
        }
        return props_IRangeOption;
      case 65:
        if (props_IRevertableReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IRevertableReference = cpb.create();
        }
        return props_IRevertableReference;
      case 66:
        if (props_IRole == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IRole = cpb.create();
        }
        return props_IRole;
      case 67:
        if (props_ISelected == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ISelected = cpb.create();
        }
        return props_ISelected;
      case 68:
        if (props_ISelectionsAvailable == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ISelectionsAvailable = cpb.create();
        }
        return props_ISelectionsAvailable;
      case 69:
        if (props_ISimdOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ISimdOption = cpb.create();
        }
        return props_ISimdOption;
      case 70:
        if (props_ISpaceNamed == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ISpaceNamed = cpb.create();
        }
        return props_ISpaceNamed;
      case 71:
        if (props_IStatusConstOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStatusConstOperation = cpb.create();
        }
        return props_IStatusConstOperation;
      case 72:
        if (props_IStatusDeclarationOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStatusDeclarationOption = cpb.create();
        }
        return props_IStatusDeclarationOption;
      case 73:
        if (props_IStatusElementOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStatusElementOption = cpb.create();
        }
        return props_IStatusElementOption;
      case 74:
        if (props_ITransactionAware == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITransactionAware = cpb.create();
        }
        return props_ITransactionAware;
      case 75:
        if (props_IVslCancelParam == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IVslCancelParam = cpb.create();
        }
        return props_IVslCancelParam;
      case 76:
        if (props_Identity == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // A short description combined with name-based text. Cases 123, 126 and 174 pair the
          // same two settings, and cases 91 and 130 add an icon to them.
          cpb.shortDesc("retrieve and store single object");
          cpb.presentationByName();
          props_Identity = cpb.create();
        }
        return props_Identity;
      case 77:
        if (props_IdentityReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("retrieve / set identity");
          cpb.rawPresentation("identity");
          // Even with a fixed text, an icon can be attached; here all three settings precede
          // create(), as in every case.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a77b0di);
          props_IdentityReference = cpb.create();
        }
        return props_IdentityReference;
      case 78:
        if (props_IsNull == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Reference (key) not set");
          // The shown text "isNullKey" is a fixed string, so it does not follow the concept's
          // field name props_IsNull.
          cpb.rawPresentation("isNullKey");
          props_IsNull = cpb.create();
        }
        return props_IsNull;
      case 79:
        if (props_IsPlatform == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("current setting");
          cpb.rawPresentation("isPlatform");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a97b0di);
          props_IsPlatform = cpb.create();
        }
        return props_IsPlatform;
      case 80:
        if (props_Label == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_Label = cpb.create();
        }
        return props_Label;
      case 81:
        if (props_LabelFormatString == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The link named "label" appears here and in case 152 with different long values, so the
          // two concepts read their text through different reference settings.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,4986415014450759043L,4986415014450759088L,"label", "", "");
          props_LabelFormatString = cpb.create();
        }
        return props_LabelFormatString;
      case 82:
        if (props_LabelSpecification == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The fixed text equals the field's concept name. The same holds for cases 86, 96, 103,
          // 107, 140, 161, 163, 197 and 198, each of which sets no description.
          cpb.rawPresentation("LabelSpecification");
          props_LabelSpecification = cpb.create();
        }
        return props_LabelSpecification;
      case 83:
        if (props_LengthOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("specifies [min,max] len for strings");
          cpb.rawPresentation("LENGTH");
          props_LengthOption = cpb.create();
        }
        return props_LengthOption;
      case 84:
        if (props_ListBuilderElement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Cases 84 and 180 pass identical arguments with the link name "property". Cases 36 and
          // 99 use the same link name with other long values, so four concepts share that name.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,3860064244070526091L,3860064244073851670L,"property", "", "");
          props_ListBuilderElement = cpb.create();
        }
        return props_ListBuilderElement;
      case 85:
        if (props_LogStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("log some text");
          cpb.rawPresentation("log");
          props_LogStatement = cpb.create();
        }
        return props_LogStatement;
      case 86:
        if (props_LogStatementProperty == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("LogStatementProperty");
          props_LogStatementProperty = cpb.create();
        }
        return props_LogStatementProperty;
      case 87:
        if (props_MergeInto == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("copy primitives from source to destination");
          cpb.rawPresentation("session merge");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a78b0di);
          props_MergeInto = cpb.create();
        }
        return props_MergeInto;
      case 88:
        if (props_MultiString == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("concat string with various infos");
          // Two single quotes as fixed text; case 193 shows the same "''", and case 158 shows
          // three quotes, so the quote count is what separates these texts.
          cpb.rawPresentation("''");
          props_MultiString = cpb.create();
        }
        return props_MultiString;
      case 89:
        if (props_NotPersistedOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("property not persisted dirty irrelevant");
          // The shown text "PRESENTATION" differs from the word in the field name. What is
          // displayed is exactly this argument, whatever the field is called.
          cpb.rawPresentation("PRESENTATION");
          props_NotPersistedOption = cpb.create();
        }
        return props_NotPersistedOption;
      case 90:
        if (props_OFXClearInboxStratBehaviour == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("clear inbox (and wait for resched)");
          cpb.rawPresentation("CLEAR_INBOX");
          props_OFXClearInboxStratBehaviour = cpb.create();
        }
        return props_OFXClearInboxStratBehaviour;
      case 91:
        if (props_OFXConfig == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("MoWare Configuration");
          cpb.presentationByName();
          // Description, name-based text and icon are all set here. Case 130 is the only other
          // case that combines these three settings.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a19b0di);
          props_OFXConfig = cpb.create();
        }
        return props_OFXConfig;
      case 92:
        if (props_OFXConfigConstructorArg == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("constructor Argument");
          props_OFXConfigConstructorArg = cpb.create();
        }
        return props_OFXConfigConstructorArg;
      case 93:
        if (props_OFXConfigEmpty == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The fixed text is a single space, so no visible word is shown. It is still a non-empty
          // string, unlike the bare cases, which never call rawPresentation.
          cpb.rawPresentation(" ");
          props_OFXConfigEmpty = cpb.create();
        }
        return props_OFXConfigEmpty;
      case 94:
        if (props_OFXConfigInclude == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("include section");
          props_OFXConfigInclude = cpb.create();
        }
        return props_OFXConfigInclude;
      case 95:
        if (props_OFXConfigInstance == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Name-based cases 95, 100, 101, 104, 108, 110, 111, 115, 153, 159, 168 and 182 set only
          // the name choice, with no icon or description.
          cpb.presentationByName();
          props_OFXConfigInstance = cpb.create();
        }
        return props_OFXConfigInstance;
      case 96:
        if (props_OFXConfigInstanceValue == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("OFXConfigInstanceValue");
          props_OFXConfigInstanceValue = cpb.create();
        }
        return props_OFXConfigInstanceValue;
      case 97:
        if (props_OFXConfigPlainText == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("just add some text directly");
          cpb.rawPresentation("plain text hack");
          props_OFXConfigPlainText = cpb.create();
        }
        return props_OFXConfigPlainText;
      case 98:
        if (props_OFXConfigPrimary == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("overwriting some others");
          cpb.rawPresentation("primary instance");
          props_OFXConfigPrimary = cpb.create();
        }
        return props_OFXConfigPrimary;
      case 99:
        if (props_OFXConfigPropOverwrite == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Another "property" link, with long values of its own that differ from cases 36, 84 and
          // 180.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,3526396426289727497L,3526396426289727551L,"property", "", "");
          props_OFXConfigPropOverwrite = cpb.create();
        }
        return props_OFXConfigPropOverwrite;
      case 100:
        if (props_OFXConfigProperty == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_OFXConfigProperty = cpb.create();
        }
        return props_OFXConfigProperty;
      case 101:
        if (props_OFXConfigSection == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_OFXConfigSection = cpb.create();
        }
        return props_OFXConfigSection;
      case 102:
        if (props_OFXConsRestartStratBehaviour == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("kill consumer and start a new one");
          cpb.rawPresentation("CONSUMER_RESTART");
          props_OFXConsRestartStratBehaviour = cpb.create();
        }
        return props_OFXConsRestartStratBehaviour;
      case 103:
        if (props_OFXConsumerCmdCallContext == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("OFXConsumerCmdCallContext");
          props_OFXConsumerCmdCallContext = cpb.create();
        }
        return props_OFXConsumerCmdCallContext;
      case 104:
        if (props_OFXConsumerContext == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_OFXConsumerContext = cpb.create();
        }
        return props_OFXConsumerContext;
      case 105:
        if (props_OFXDelayStratBehaviour == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("wait for some time before moving on");
          cpb.rawPresentation("DELAY_EXECUTION");
          props_OFXDelayStratBehaviour = cpb.create();
        }
        return props_OFXDelayStratBehaviour;
      case 106:
        if (props_OFXDocumentation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("some space for writing");
          cpb.rawPresentation("Documentation/Comment");
          props_OFXDocumentation = cpb.create();
        }
        return props_OFXDocumentation;
      case 107:
        if (props_OFXDocumentationLine == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("OFXDocumentationLine");
          props_OFXDocumentationLine = cpb.create();
        }
        return props_OFXDocumentationLine;
      case 108:
        if (props_OFXExceptionStrategy == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_OFXExceptionStrategy = cpb.create();
        }
        return props_OFXExceptionStrategy;
      case 109:
        if (props_OFXExceptionStrategyInclude == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The link named "strategy" supplies the shown text; the referring node displays text
          // from its reference rather than a fixed keyword.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,4503841283146059763L,4503841283146059766L,"strategy", "", "");
          props_OFXExceptionStrategyInclude = cpb.create();
        }
        return props_OFXExceptionStrategyInclude;
      case 110:
        if (props_OFXProducerConsumerPair == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_OFXProducerConsumerPair = cpb.create();
        }
        return props_OFXProducerConsumerPair;
      case 111:
        if (props_OFXProducerContext == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_OFXProducerContext = cpb.create();
        }
        return props_OFXProducerContext;
      case 112:
        if (props_OFXReAddInboxStratBehaviour == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("add item to inbox in case of ex");
          cpb.rawPresentation("READD_TO_INBOX");
          props_OFXReAddInboxStratBehaviour = cpb.create();
        }
        return props_OFXReAddInboxStratBehaviour;
      case 113:
        if (props_OFXRunCmd == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("without any ui");
          cpb.rawPresentation("run command");
          props_OFXRunCmd = cpb.create();
        }
        return props_OFXRunCmd;
      case 114:
        if (props_OFXRunCmdCreateInfoRef == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Reference-based text with an icon; the link is named "reference", and case 118 pairs
          // the link "varRef" with its own icon in the same way.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,9170798971468951367L,9170798971468951515L,"reference", "", "");
          cpb.icon(IconContainer.RESOURCE_a0a2a0a411b0di);
          props_OFXRunCmdCreateInfoRef = cpb.create();
        }
        return props_OFXRunCmdCreateInfoRef;
      case 115:
        if (props_OFXRunCmdPage == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_OFXRunCmdPage = cpb.create();
        }
        return props_OFXRunCmdPage;
      case 116:
        if (props_OFXRunCmdStatementList == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("some statements");
          // "func" is the fixed text of cases 21, 116, 136 and 146. Cases 21 and 116 also share
          // the description "some statements", so their two presentations are built from identical
          // settings but cached separately.
          cpb.rawPresentation("func");
          props_OFXRunCmdStatementList = cpb.create();
        }
        return props_OFXRunCmdStatementList;
      case 117:
        if (props_OFXRunCmdSuccessorHandler == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("handles a successor cmd");
          cpb.rawPresentation("successor handling");
          props_OFXRunCmdSuccessorHandler = cpb.create();
        }
        return props_OFXRunCmdSuccessorHandler;
      case 118:
        if (props_OFXRunCmdVarRef == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The link "varRef" drives the shown text; the icon constant differs from case 114's, so
          // each concept keeps its own icon.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,4503841283131944576L,4503841283131945225L,"varRef", "", "");
          cpb.icon(IconContainer.RESOURCE_a0a2a0a811b0di);
          props_OFXRunCmdVarRef = cpb.create();
        }
        return props_OFXRunCmdVarRef;
      case 119:
        if (props_OFXSilentNoLogStratBehaviour == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("do not log ex message");
          cpb.rawPresentation("SILENT_NO_LOG");
          props_OFXSilentNoLogStratBehaviour = cpb.create();
        }
        return props_OFXSilentNoLogStratBehaviour;
      case 120:
        if (props_OFXStrategyForException == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("for exception");
          cpb.rawPresentation("strategy");
          props_OFXStrategyForException = cpb.create();
        }
        return props_OFXStrategyForException;
      case 121:
        if (props_OFXTestDateTimeOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("date/time for specific test");
          cpb.rawPresentation("SET_DATETIME");
          props_OFXTestDateTimeOption = cpb.create();
        }
        return props_OFXTestDateTimeOption;
      case 122:
        if (props_OFXTestFailInAttribue == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("results in exception");
          cpb.rawPresentation("FAIL IN");
          props_OFXTestFailInAttribue = cpb.create();
        }
        return props_OFXTestFailInAttribue;
      case 123:
        if (props_OFXTestMethod == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("with session handling");
          cpb.presentationByName();
          props_OFXTestMethod = cpb.create();
        }
        return props_OFXTestMethod;
      case 124:
        if (props_OFXTestMethodCallExp == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This case uses the same leading pair of long values as cases 24 and 27, unlike every
          // other reference case, and names its link "baseMethodDeclaration".
          cpb.presentationByReference(-935030926396207931L,-6610165693999523818L,1204053956946L,1068499141037L,"baseMethodDeclaration", "", "");
          props_OFXTestMethodCallExp = cpb.create();
        }
        return props_OFXTestMethodCallExp;
      case 125:
        if (props_OFXTestNewSessionExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("create new session");
          // "new_Session" is fixed text; the description gives the wording that the call-like text
          // does not.
          cpb.rawPresentation("new_Session");
          props_OFXTestNewSessionExpression = cpb.create();
        }
        return props_OFXTestNewSessionExpression;
      case 126:
        if (props_OFXTestPathOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("declare directory");
          cpb.presentationByName();
          props_OFXTestPathOption = cpb.create();
        }
        return props_OFXTestPathOption;
      case 127:
        if (props_OFXTestPathReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,8484523473171384910L,8484523473171384911L,"path", "", "");
          props_OFXTestPathReference = cpb.create();
        }
        return props_OFXTestPathReference;
      case 128:
        if (props_OFXTestPrintStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("test debug message");
          cpb.rawPresentation("logDebugTest");
          props_OFXTestPrintStatement = cpb.create();
        }
        return props_OFXTestPrintStatement;
      case 129:
        if (props_OFXTestRunFileStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("execute sql file");
          cpb.rawPresentation("run file");
          props_OFXTestRunFileStatement = cpb.create();
        }
        return props_OFXTestRunFileStatement;
      case 130:
        if (props_OFXTestSuit == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("stand alone runnable");
          // Name-based text here combines with a description and an icon, which makes it one of
          // the two fullest cases, together with case 91.
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a031b0di);
          props_OFXTestSuit = cpb.create();
        }
        return props_OFXTestSuit;
      case 131:
        if (props_OFXTestSuitDebugOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("print debug infos for test");
          cpb.rawPresentation("DEBUG_TEST");
          props_OFXTestSuitDebugOption = cpb.create();
        }
        return props_OFXTestSuitDebugOption;
      case 132:
        if (props_OFXTestSuitDefaultDateTimeOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("specify default date/time");
          cpb.rawPresentation("DEFAULT_DATETIME");
          props_OFXTestSuitDefaultDateTimeOption = cpb.create();
        }
        return props_OFXTestSuitDefaultDateTimeOption;
      case 133:
        if (props_OFXTestSuitDependentOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Cases 133 and 135 share the description "do not exec test" but show different texts,
          // "DEPENDENT_TEST" and "DONT_EXEC", so only the shown text tells them apart.
          cpb.shortDesc("do not exec test");
          cpb.rawPresentation("DEPENDENT_TEST");
          props_OFXTestSuitDependentOption = cpb.create();
        }
        return props_OFXTestSuitDependentOption;
      case 134:
        if (props_OFXTestSuitIncludeSuit == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("queue onstartup/shutdown and run");
          cpb.rawPresentation("INCLUDE_SUIT");
          props_OFXTestSuitIncludeSuit = cpb.create();
        }
        return props_OFXTestSuitIncludeSuit;
      case 135:
        if (props_OFXTestSuitNoExecOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Same description as case 133; keep both in step if that wording changes, since nothing
          // links them.
          cpb.shortDesc("do not exec test");
          cpb.rawPresentation("DONT_EXEC");
          props_OFXTestSuitNoExecOption = cpb.create();
        }
        return props_OFXTestSuitNoExecOption;
      case 136:
        if (props_OFXVoidStatementList == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("some statement");
          cpb.rawPresentation("func");
          props_OFXVoidStatementList = cpb.create();
        }
        return props_OFXVoidStatementList;
      case 137:
        if (props_ObjectMeta == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "#Meta" starts with "#", as does case 143's text "#"; both are plain strings passed as
          // given.
          cpb.rawPresentation("#Meta");
          props_ObjectMeta = cpb.create();
        }
        return props_ObjectMeta;
      case 138:
        if (props_OnCreationStatusElemOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("set when status is created somewhere");
          cpb.rawPresentation("ON_CREATION");
          props_OnCreationStatusElemOption = cpb.create();
        }
        return props_OnCreationStatusElemOption;
      case 139:
        if (props_OnStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The text "statusSwitch" has an icon but no description, like cases 185, 190 and 195.
          cpb.rawPresentation("statusSwitch");
          cpb.icon(IconContainer.RESOURCE_a0a2a0a931b0di);
          props_OnStatement = cpb.create();
        }
        return props_OnStatement;
      case 140:
        if (props_OnStatementCase == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("OnStatementCase");
          props_OnStatementCase = cpb.create();
        }
        return props_OnStatementCase;
      case 141:
        if (props_OpenPermissionCmd == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("open cmd with read only session");
          cpb.rawPresentation("CAN_OPEN_RO");
          props_OpenPermissionCmd = cpb.create();
        }
        return props_OpenPermissionCmd;
      case 142:
        if (props_OpenSavePermissionCmd == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("open cmd and save data");
          cpb.rawPresentation("CAN_OPEN_RW");
          props_OpenSavePermissionCmd = cpb.create();
        }
        return props_OpenSavePermissionCmd;
      case 143:
        if (props_OperationCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("call component method");
          // The shown text is the single character "#", with the description carrying the meaning.
          cpb.rawPresentation("#");
          props_OperationCall = cpb.create();
        }
        return props_OperationCall;
      case 144:
        if (props_OppositeOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("specifies a back-reference to parent entity");
          cpb.rawPresentation("OPPOSITE");
          props_OppositeOption = cpb.create();
        }
        return props_OppositeOption;
      case 145:
        if (props_OptionalAsStatusDeclOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("use different optional status text");
          cpb.rawPresentation("OPTIONAL_AS");
          props_OptionalAsStatusDeclOption = cpb.create();
        }
        return props_OptionalAsStatusDeclOption;
      case 146:
        if (props_PageCmdTermConceptFunction == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("update function");
          cpb.rawPresentation("func");
          props_PageCmdTermConceptFunction = cpb.create();
        }
        return props_PageCmdTermConceptFunction;
      case 147:
        if (props_PageCmdTermConceptFuntionParamChild == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("child of this command terminated");
          cpb.rawPresentation("wasChild");
          props_PageCmdTermConceptFuntionParamChild = cpb.create();
        }
        return props_PageCmdTermConceptFuntionParamChild;
      case 148:
        if (props_PageCmdTermConceptFuntionParamPushed == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("the entity/aggregate from another session");
          cpb.rawPresentation("pushed");
          props_PageCmdTermConceptFuntionParamPushed = cpb.create();
        }
        return props_PageCmdTermConceptFuntionParamPushed;
      case 149:
        if (props_PageCmdTermConceptFuntionParamTermOk == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("cmd terminated in ok");
          cpb.rawPresentation("terminatedInFinalOk");
          // "terminatedInFinalOk" is also the text of case 196; the two differ only in their
          // descriptions, "cmd terminated in ok" and "terminated in FINAL_OK".
          props_PageCmdTermConceptFuntionParamTermOk = cpb.create();
        }
        return props_PageCmdTermConceptFuntionParamTermOk;
      case 150:
        if (props_PageCmdTermHandler == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("update session / graph");
          cpb.rawPresentation("cmdTermHandler");
          props_PageCmdTermHandler = cpb.create();
        }
        return props_PageCmdTermHandler;
      case 151:
        if (props_PageCommand == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("page");
          props_PageCommand = cpb.create();
        }
        return props_PageCommand;
      case 152:
        if (props_PageConclusion == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Another link named "label", as in case 81; the shown text comes from that reference,
          // not from a keyword.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,1881524139084590827L,8554054623635738995L,"label", "", "");
          props_PageConclusion = cpb.create();
        }
        return props_PageConclusion;
      case 153:
        if (props_PageCrtl == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_PageCrtl = cpb.create();
        }
        return props_PageCrtl;
      case 154:
        if (props_PageInitConceptFunc == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("page initialization");
          cpb.rawPresentation("pageLoadFunc");
          props_PageInitConceptFunc = cpb.create();
        }
        return props_PageInitConceptFunc;
      case 155:
        if (props_PagePaneActionProviderLink == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The link name "actionProviderPagePane" is the longest link name passed in this switch;
          // it is given as a plain string next to the long values.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,3887124829264538773L,3887124829264538774L,"actionProviderPagePane", "", "");
          props_PagePaneActionProviderLink = cpb.create();
        }
        return props_PagePaneActionProviderLink;
      case 156:
        if (props_PageScopeConceptFunc == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("set scopes for this page");
          cpb.rawPresentation("pageSetScopesFunc");
          props_PageScopeConceptFunc = cpb.create();
        }
        return props_PageScopeConceptFunc;
      case 157:
        if (props_PermissionHasReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("evaluate a role");
          cpb.rawPresentation("role");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a751b0di);
          props_PermissionHasReference = cpb.create();
        }
        return props_PermissionHasReference;
      case 158:
        if (props_PlatformAwareMultiString == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("platform aware string");
          // Three single quotes, one more than cases 88 and 193.
          cpb.rawPresentation("'''");
          props_PlatformAwareMultiString = cpb.create();
        }
        return props_PlatformAwareMultiString;
      case 159:
        if (props_PlatformDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_PlatformDeclaration = cpb.create();
        }
        return props_PlatformDeclaration;
      case 160:
        if (props_PlatformExtended == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The link "platform" supplies the shown text for this concept; no icon or description
          // is set.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,1540371382523894300L,1540371382523894380L,"platform", "", "");
          props_PlatformExtended = cpb.create();
        }
        return props_PlatformExtended;
      case 161:
        if (props_PlatformMultiString == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("PlatformMultiString");
          props_PlatformMultiString = cpb.create();
        }
        return props_PlatformMultiString;
      case 162:
        if (props_Precondition == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("check condition or report problem");
          cpb.rawPresentation("precondition");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a261b0di);
          props_Precondition = cpb.create();
        }
        return props_Precondition;
      case 163:
        if (props_ProblemMessage == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("ProblemMessage");
          props_ProblemMessage = cpb.create();
        }
        return props_ProblemMessage;
      case 164:
        if (props_PushObject == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("push an object as selection");
          cpb.rawPresentation("pushSelection");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a461b0di);
          props_PushObject = cpb.create();
        }
        return props_PushObject;
      case 165:
        if (props_RangeOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("specifies value range [start, stop] for bigdecimal");
          // Same "RANGE" text as case 64, kept apart by the bigdecimal description; changing
          // either description alone would make the two look alike or not, independently.
          cpb.rawPresentation("RANGE");
          props_RangeOption = cpb.create();
        }
        return props_RangeOption;
      case 166:
        if (props_ReferenceScopeConceptFunc == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("calculate reference scope");
          cpb.rawPresentation("refScopeFunc");
          props_ReferenceScopeConceptFunc = cpb.create();
        }
        return props_ReferenceScopeConceptFunc;
      case 167:
        if (props_RolesAndPermissions == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a2a0a761b0di);
          props_RolesAndPermissions = cpb.create();
        }
        return props_RolesAndPermissions;
      case 168:
        if (props_Scope == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_Scope = cpb.create();
        }
        return props_Scope;
      case 169:
        if (props_ScopeFunc == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("calculate a scope for permission");
          // Cases 169 and 170 both show "scope". Only their descriptions and the icon, which case
          // 170 alone sets, separate them.
          cpb.rawPresentation("scope");
          props_ScopeFunc = cpb.create();
        }
        return props_ScopeFunc;
      case 170:
        if (props_ScopeReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("calculate a scope");
          // This case adds an icon to the "scope" text, which case 169 does not.
          cpb.rawPresentation("scope");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a071b0di);
          props_ScopeReference = cpb.create();
        }
        return props_ScopeReference;
      case 171:
        if (props_SelectedList == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("list of objects from UI");
          cpb.rawPresentation("getSelectedObjects");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a171b0di);
          props_SelectedList = cpb.create();
        }
        return props_SelectedList;
      case 172:
        if (props_SelectedObject == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("mandatory object from UI");
          cpb.rawPresentation("getSelected");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a271b0di);
          props_SelectedObject = cpb.create();
        }
        return props_SelectedObject;
      case 173:
        if (props_Service == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a2a0a371b0di);
          props_Service = cpb.create();
        }
        return props_Service;
      case 174:
        if (props_ServiceInstanceMethodDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("standard service method");
          cpb.presentationByName();
          props_ServiceInstanceMethodDeclaration = cpb.create();
        }
        return props_ServiceInstanceMethodDeclaration;
      case 175:
        if (props_Session == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("access current session");
          // The text "session" is also used by case 199. This case adds an icon and the
          // description "access current session"; case 199 has neither that icon nor that
          // description.
          cpb.rawPresentation("session");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a571b0di);
          props_Session = cpb.create();
        }
        return props_Session;
      case 176:
        if (props_SessionOperationAdd == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("to current session");
          cpb.rawPresentation("session operation add");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a671b0di);
          props_SessionOperationAdd = cpb.create();
        }
        return props_SessionOperationAdd;
      case 177:
        if (props_SessionQueueNextCommand == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("after session owner in final ok");
          cpb.rawPresentation("session queue next command");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a771b0di);
          props_SessionQueueNextCommand = cpb.create();
        }
        return props_SessionQueueNextCommand;
      case 178:
        if (props_SimdApiMethod == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The description here is the three-character string "[ ]", not words.
          cpb.shortDesc("[ ]");
          cpb.rawPresentation("API_METHOD");
          props_SimdApiMethod = cpb.create();
        }
        return props_SimdApiMethod;
      case 179:
        if (props_SimdToSessionOps == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("[no preconditions allowed]");
          cpb.rawPresentation("TO_SESSION_OPS");
          props_SimdToSessionOps = cpb.create();
        }
        return props_SimdToSessionOps;
      case 180:
        if (props_SimpleBuilderElement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Identical arguments to case 84; both cases build their own cached object.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,3860064244070526091L,3860064244073851670L,"property", "", "");
          props_SimpleBuilderElement = cpb.create();
        }
        return props_SimpleBuilderElement;
      case 181:
        if (props_StaticRessources == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a2a0a181b0di);
          props_StaticRessources = cpb.create();
        }
        return props_StaticRessources;
      case 182:
        if (props_StaticRole == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_StaticRole = cpb.create();
        }
        return props_StaticRole;
      case 183:
        if (props_StaticRoleFunc == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("evaluate static role");
          // "is" is the shortest word used as fixed text, with "evaluate static role" as the
          // description.
          cpb.rawPresentation("is");
          props_StaticRoleFunc = cpb.create();
        }
        return props_StaticRoleFunc;
      case 184:
        if (props_StaticRoleReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,4779674245172928845L,4779674245172928846L,"staticRole", "", "");
          cpb.icon(IconContainer.RESOURCE_a0a2a0a481b0di);
          props_StaticRoleReference = cpb.create();
        }
        return props_StaticRoleReference;
      case 185:
        if (props_StatusAllElements == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("allStatusElements");
          cpb.icon(IconContainer.RESOURCE_a0a2a0a581b0di);
          props_StatusAllElements = cpb.create();
        }
        return props_StatusAllElements;
      case 186:
        if (props_StatusConstReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("status constant reference");
          // ".<status>" is a literal string; the angle brackets are part of the shown text and are
          // not filled in by this code.
          cpb.rawPresentation(".<status>");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a681b0di);
          props_StatusConstReference = cpb.create();
        }
        return props_StatusConstReference;
      case 187:
        if (props_StatusDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a2a0a781b0di);
          props_StatusDeclaration = cpb.create();
        }
        return props_StatusDeclaration;
      case 188:
        if (props_StatusElement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a2a0a881b0di);
          props_StatusElement = cpb.create();
        }
        return props_StatusElement;
      case 189:
        if (props_StatusElementReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The link "statusElement" drives the shown text, with no icon, unlike case 188, which
          // shows a name with an icon.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,7919209473516657581L,7919209473516657582L,"statusElement", "", "");
          props_StatusElementReference = cpb.create();
        }
        return props_StatusElementReference;
      case 190:
        if (props_StatusFromDbValue == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("fromDbValue");
          cpb.icon(IconContainer.RESOURCE_a0a2a0a091b0di);
          props_StatusFromDbValue = cpb.create();
        }
        return props_StatusFromDbValue;
      case 191:
        if (props_StatusOfOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("status operator one of");
          cpb.rawPresentation("of");
          props_StatusOfOperator = cpb.create();
        }
        return props_StatusOfOperator;
      case 192:
        if (props_StatusType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Reference-based text through the link "status" plus an icon; it is one of five cases
          // that combine a reference with an icon.
          cpb.presentationByReference(-1438478098872647182L,-8899840368585285001L,4533072425307800381L,6600213247848012755L,"status", "", "");
          cpb.icon(IconContainer.RESOURCE_a0a2a0a291b0di);
          props_StatusType = cpb.create();
        }
        return props_StatusType;
      case 193:
        if (props_StringFormatString == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Shows "''" like case 88 but without a description, so only case 88's description
          // differs between the two.
          cpb.rawPresentation("''");
          props_StringFormatString = cpb.create();
        }
        return props_StringFormatString;
      case 194:
        if (props_StringLiteralTransAttribut == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("string literal translation");
          cpb.rawPresentation("TRANS");
          props_StringLiteralTransAttribut = cpb.create();
        }
        return props_StringLiteralTransAttribut;
      case 195:
        if (props_SuccessorCommandCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "followed by" is a two-word fixed text with an icon and no description.
          cpb.rawPresentation("followed by");
          cpb.icon(IconContainer.RESOURCE_a0a2a0a591b0di);
          props_SuccessorCommandCall = cpb.create();
        }
        return props_SuccessorCommandCall;
      case 196:
        if (props_TermOkParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("terminated in FINAL_OK");
          // Same text as case 149; see there for how the two are told apart.
          cpb.rawPresentation("terminatedInFinalOk");
          props_TermOkParameter = cpb.create();
        }
        return props_TermOkParameter;
      case 197:
        if (props_TranslatedMultiString == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("TranslatedMultiString");
          props_TranslatedMultiString = cpb.create();
        }
        return props_TranslatedMultiString;
      case 198:
        if (props_TranslatedStringLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("TranslatedStringLiteral");
          props_TranslatedStringLiteral = cpb.create();
        }
        return props_TranslatedStringLiteral;
      case 199:
        if (props_UserAuthSession == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("for this authentication");
          // Shows "session" like case 175, but with its own description and no icon.
          cpb.rawPresentation("session");
          props_UserAuthSession = cpb.create();
        }
        return props_UserAuthSession;
      case 200:
        if (props_UserEnvironmentParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("access to personal environment");
          cpb.rawPresentation("userEnvironment");
          props_UserEnvironmentParameter = cpb.create();
        }
        return props_UserEnvironmentParameter;
      case 201:
        if (props_UserNameParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("name of user");
          cpb.rawPresentation("username");
          props_UserNameParameter = cpb.create();
        }
        return props_UserNameParameter;
      case 202:
        if (props_UserPasswordParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("password of user");
          // Only a fixed label "password" and a description are set; no value of any kind is held
          // in this presentation.
          cpb.rawPresentation("password");
          props_UserPasswordParameter = cpb.create();
        }
        return props_UserPasswordParameter;
      case 203:
        if (props_ValidationStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("only validation takes part here");
          cpb.rawPresentation("validation");
          props_ValidationStatement = cpb.create();
        }
        return props_ValidationStatement;
      case 204:
        if (props_ValueObject == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a2a0a402b0di);
          props_ValueObject = cpb.create();
        }
        return props_ValueObject;
      case 205:
        if (props_VslCancelExParam == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("exception triggering cancel");
          cpb.rawPresentation("exception");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a502b0di);
          props_VslCancelExParam = cpb.create();
        }
        return props_VslCancelExParam;
      case 206:
        if (props_VslCancelMsgParam == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("cancel message describing reason");
          cpb.rawPresentation("cancelMsg");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a602b0di);
          props_VslCancelMsgParam = cpb.create();
        }
        return props_VslCancelMsgParam;
      case 207:
        if (props_VslProblemsParam == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("report of precond and guards");
          cpb.rawPresentation("listOfProblems");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a702b0di);
          props_VslProblemsParam = cpb.create();
        }
        return props_VslProblemsParam;
      case 208:
        if (props_WhenNullOnDbStatusElemOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("set when value is null or empty (while loading)");
          // Cases 208 and 209 are the last two indexes; their texts differ only in the middle
          // word.
          cpb.rawPresentation("WHEN_NULL_WL");
          props_WhenNullOnDbStatusElemOption = cpb.create();
        }
        return props_WhenNullOnDbStatusElemOption;
      case 209:
        if (props_WhenUndefinedStatusElemOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("set when value not defined (while loading)");
          // Case 209 is the highest index, so index 210 and above fall through to default.
          cpb.rawPresentation("WHEN_UNDEFINED_WL");
          props_WhenUndefinedStatusElemOption = cpb.create();
        }
        return props_WhenUndefinedStatusElemOption;
      // Any index without a case ends here, for example -1 or 210, one past the last case.
      default:
        // Nothing is cached for an unknown index, so each such call repeats the aspect lookup and
        // returns null again.
        return null;
    }
  }
}
