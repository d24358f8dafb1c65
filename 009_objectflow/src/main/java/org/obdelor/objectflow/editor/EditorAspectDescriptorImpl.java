/*
 * Answers three questions about a concept: which editors it declares, which default transformation
 * menu it has and which default substitute menu it has. Each question has its own sealed
 * ConceptSwitchIndex and its own switch, whose case labels are the positions that the index
 * returns. A concept can sit at different positions in different indexes, so the same concept
 * takes a different case number in each method. The methods build new editor or menu objects on
 * every call and keep no state apart from the three static indexes, which are only read after
 * class initialization.
 */
package org.obdelor.objectflow.editor;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Maps each concept of this language to its editors, default transformation menu and default
 * substitute menu. A case number is the position of the concept id in the matching index
 * (alphabetical by concept name).
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @NotNull
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    // Cases 0 to 142 cover the 143 ids in conceptIndex, one case per id. Adding, removing or
    // moving an id in that array shifts the position of every later id. Every case label after the
    // change point then has to be renumbered with it, or a concept will be answered with another
    // concept's editor and nothing here will notice.
    switch (conceptIndex.index(concept)) {
      // Worked case: the first id in conceptIndex has third argument 3887124829263120988L, so
      // index gives 0 and that concept gets a new Action_Editor. The next id,
      // 3887124829263830594L, gives 1 and ActionDesc_Editor. The same id is also the first entry
      // of conceptIndex2, which is why ActionDesc lands in case 0 of
      // getDeclaredDefaultSubstituteMenus.
      case 0:
        // The cast fixes the list's element type as ConceptEditor to match the declared return
        // type; every other case repeats this pattern.
        return Collections.singletonList((ConceptEditor) new Action_Editor());
      case 1:
        return Collections.singletonList((ConceptEditor) new ActionDesc_Editor());
      case 2:
        return Collections.singletonList((ConceptEditor) new BPMetaReference_Editor());
      case 3:
        return Collections.singletonList((ConceptEditor) new BPRefIdReference_Editor());
      case 4:
        return Collections.singletonList((ConceptEditor) new BuilderExpression_Editor());
      case 5:
        return Collections.singletonList((ConceptEditor) new BusinessProperty_Editor());
      case 6:
        return Collections.singletonList((ConceptEditor) new CheckOptionRef_Editor());
      case 7:
        return Collections.singletonList((ConceptEditor) new CheckedOutEntities_Editor());
      case 8:
        return Collections.singletonList((ConceptEditor) new Color_Editor());
      case 9:
        return Collections.singletonList((ConceptEditor) new ColorReference_Editor());
      case 10:
        return Collections.singletonList((ConceptEditor) new ColorStatusElemOption_Editor());
      case 11:
        return Collections.singletonList((ConceptEditor) new Command_Editor());
      case 12:
        return Collections.singletonList((ConceptEditor) new CommandBackgroundOption_Editor());
      case 13:
        return Collections.singletonList((ConceptEditor) new CommandCallBasis_Editor());
      case 14:
        return Collections.singletonList((ConceptEditor) new CommandCreationInfo_Editor());
      case 15:
        return Collections.singletonList((ConceptEditor) new CommandNoEscOption_Editor());
      case 16:
        return Collections.singletonList((ConceptEditor) new CommandNoPushNewTermOption_Editor());
      case 17:
        return Collections.singletonList((ConceptEditor) new CommandUrlOption_Editor());
      case 18:
        return Collections.singletonList((ConceptEditor) new CommandUrlParamOption_Editor());
      // Cases 19 to 27 return the editors for the concepts whose EditorBuilder_a classes sit in
      // this package. Several ids can be checked against those builders. Position 22 holds the
      // concept id in Containmentoption's businessProperty link, and 23 the id on DTO's status and
      // documentation2 links. Positions 24 and 25 hold the ids in the DateLiteral and
      // DateTimeLiteral property constants, and 26 the id in DezimalLiteral's value property. If
      // one of these concept ids changes, the builder constants and this array need the same edit.
      case 19:
        return Collections.singletonList((ConceptEditor) new ComponentsScanning_Editor());
      case 20:
        return Collections.singletonList((ConceptEditor) new ContainerParameter_Editor());
      case 21:
        return Collections.singletonList((ConceptEditor) new ContainerVariable_Editor());
      case 22:
        return Collections.singletonList((ConceptEditor) new Containmentoption_Editor());
      case 23:
        return Collections.singletonList((ConceptEditor) new DTO_Editor());
      case 24:
        return Collections.singletonList((ConceptEditor) new DateLiteral_Editor());
      case 25:
        return Collections.singletonList((ConceptEditor) new DateTimeLiteral_Editor());
      case 26:
        return Collections.singletonList((ConceptEditor) new DezimalLiteral_Editor());
      case 27:
        return Collections.singletonList((ConceptEditor) new DoneCommand_Editor());
      case 28:
        return Collections.singletonList((ConceptEditor) new EqualPropertyReference_Editor());
      case 29:
        return Collections.singletonList((ConceptEditor) new GenTimeScanning_Editor());
      case 30:
        return Collections.singletonList((ConceptEditor) new Guard_Editor());
      case 31:
        return Collections.singletonList((ConceptEditor) new HideOnDisabledLabelSpacOpt_Editor());
      case 32:
        return Collections.singletonList((ConceptEditor) new IOFXStratBehaviour_Editor());
      case 33:
        return Collections.singletonList((ConceptEditor) new IRangeOption_Editor());
      case 34:
        return Collections.singletonList((ConceptEditor) new ISimdOption_Editor());
      case 35:
        return Collections.singletonList((ConceptEditor) new IStatusDeclarationOption_Editor());
      case 36:
        return Collections.singletonList((ConceptEditor) new IStatusElementOption_Editor());
      case 37:
        return Collections.singletonList((ConceptEditor) new Identity_Editor());
      case 38:
        return Collections.singletonList((ConceptEditor) new IdentityReference_Editor());
      case 39:
        return Collections.singletonList((ConceptEditor) new IsNull_Editor());
      case 40:
        return Collections.singletonList((ConceptEditor) new IsPlatform_Editor());
      // Position 41 (LabelFormatString) and position 44 (ListBuilderElement) reappear in
      // conceptIndex2 as cases 10 and 11, so both concepts also have default substitute menus
      // under those other numbers.
      case 41:
        return Collections.singletonList((ConceptEditor) new LabelFormatString_Editor());
      case 42:
        return Collections.singletonList((ConceptEditor) new LabelSpecification_Editor());
      case 43:
        return Collections.singletonList((ConceptEditor) new LengthOption_Editor());
      case 44:
        return Collections.singletonList((ConceptEditor) new ListBuilderElement_Editor());
      case 45:
        return Collections.singletonList((ConceptEditor) new LogStatement_Editor());
      case 46:
        return Collections.singletonList((ConceptEditor) new LogStatementProperty_Editor());
      case 47:
        return Collections.singletonList((ConceptEditor) new MergeInto_Editor());
      case 48:
        return Collections.singletonList((ConceptEditor) new MultiString_Editor());
      case 49:
        return Collections.singletonList((ConceptEditor) new OFXConfig_Editor());
      case 50:
        return Collections.singletonList((ConceptEditor) new OFXConfigConstructorArg_Editor());
      case 51:
        return Collections.singletonList((ConceptEditor) new OFXConfigEmpty_Editor());
      case 52:
        return Collections.singletonList((ConceptEditor) new OFXConfigInclude_Editor());
      case 53:
        return Collections.singletonList((ConceptEditor) new OFXConfigInstance_Editor());
      case 54:
        return Collections.singletonList((ConceptEditor) new OFXConfigInstanceValue_Editor());
      case 55:
        return Collections.singletonList((ConceptEditor) new OFXConfigPlainText_Editor());
      case 56:
        return Collections.singletonList((ConceptEditor) new OFXConfigPrimary_Editor());
      // Six OFX concepts from here on also appear in conceptIndex2. Positions 57, 66, 70, 73, 78
      // and 81 become substitute cases 12 to 17, in the same relative order, because both arrays
      // list their ids in one consistent sequence.
      case 57:
        return Collections.singletonList((ConceptEditor) new OFXConfigPropOverwrite_Editor());
      case 58:
        return Collections.singletonList((ConceptEditor) new OFXConfigProperty_Editor());
      case 59:
        return Collections.singletonList((ConceptEditor) new OFXConfigSection_Editor());
      case 60:
        return Collections.singletonList((ConceptEditor) new OFXConsumerCmdCallContext_Editor());
      case 61:
        return Collections.singletonList((ConceptEditor) new OFXConsumerContext_Editor());
      case 62:
        return Collections.singletonList((ConceptEditor) new OFXDelayStratBehaviour_Editor());
      case 63:
        return Collections.singletonList((ConceptEditor) new OFXDocumentation_Editor());
      case 64:
        return Collections.singletonList((ConceptEditor) new OFXDocumentationLine_Editor());
      case 65:
        return Collections.singletonList((ConceptEditor) new OFXExceptionStrategy_Editor());
      case 66:
        return Collections.singletonList((ConceptEditor) new OFXExceptionStrategyInclude_Editor());
      case 67:
        return Collections.singletonList((ConceptEditor) new OFXProducerConsumerPair_Editor());
      case 68:
        return Collections.singletonList((ConceptEditor) new OFXProducerContext_Editor());
      case 69:
        return Collections.singletonList((ConceptEditor) new OFXRunCmd_Editor());
      case 70:
        return Collections.singletonList((ConceptEditor) new OFXRunCmdCreateInfoRef_Editor());
      case 71:
        return Collections.singletonList((ConceptEditor) new OFXRunCmdPage_Editor());
      case 72:
        return Collections.singletonList((ConceptEditor) new OFXRunCmdSuccessorHandler_Editor());
      case 73:
        return Collections.singletonList((ConceptEditor) new OFXRunCmdVarRef_Editor());
      case 74:
        return Collections.singletonList((ConceptEditor) new OFXStrategyForException_Editor());
      case 75:
        return Collections.singletonList((ConceptEditor) new OFXTestDateTimeOption_Editor());
      case 76:
        return Collections.singletonList((ConceptEditor) new OFXTestFailInAttribue_Editor());
      case 77:
        return Collections.singletonList((ConceptEditor) new OFXTestMethod_Editor());
      case 78:
        return Collections.singletonList((ConceptEditor) new OFXTestMethodCallExp_Editor());
      case 79:
        return Collections.singletonList((ConceptEditor) new OFXTestNewSessionExpression_Editor());
      case 80:
        return Collections.singletonList((ConceptEditor) new OFXTestPathOption_Editor());
      case 81:
        return Collections.singletonList((ConceptEditor) new OFXTestPathReference_Editor());
      case 82:
        return Collections.singletonList((ConceptEditor) new OFXTestPrintStatement_Editor());
      case 83:
        return Collections.singletonList((ConceptEditor) new OFXTestRunFileStatement_Editor());
      case 84:
        return Collections.singletonList((ConceptEditor) new OFXTestSuit_Editor());
      case 85:
        return Collections.singletonList((ConceptEditor) new OFXTestSuitDebugOption_Editor());
      case 86:
        return Collections.singletonList((ConceptEditor) new OFXTestSuitDefaultDateTimeOption_Editor());
      case 87:
        return Collections.singletonList((ConceptEditor) new OFXTestSuitDependentOption_Editor());
      case 88:
        return Collections.singletonList((ConceptEditor) new OFXTestSuitIncludeSuit_Editor());
      case 89:
        return Collections.singletonList((ConceptEditor) new OFXTestSuitNoExecOption_Editor());
      case 90:
        return Collections.singletonList((ConceptEditor) new ObjectMeta_Editor());
      case 91:
        return Collections.singletonList((ConceptEditor) new OnStatement_Editor());
      case 92:
        return Collections.singletonList((ConceptEditor) new OnStatementCase_Editor());
      case 93:
        return Collections.singletonList((ConceptEditor) new OpenPermissionCmd_Editor());
      case 94:
        return Collections.singletonList((ConceptEditor) new OpenSavePermissionCmd_Editor());
      // The only case that returns two editors: OperationCall gets OperationCall_Editor and then
      // OperationCall_OFXExperimental_Editor through Arrays.asList instead of singletonList. That
      // list is fixed-size, so set works but add and remove throw. Choosing between the two
      // editors is left to whoever calls getDeclaredEditors.
      case 95:
        return Arrays.asList((ConceptEditor) new OperationCall_Editor(), (ConceptEditor) new OperationCall_OFXExperimental_Editor());
      case 96:
        return Collections.singletonList((ConceptEditor) new OptionalAsStatusDeclOption_Editor());
      case 97:
        return Collections.singletonList((ConceptEditor) new PageCmdTermHandler_Editor());
      case 98:
        return Collections.singletonList((ConceptEditor) new PageCommand_Editor());
      // Positions 99, 101, 103 and 105 (PageConclusion, PagePaneActionProviderLink,
      // PlatformAwareMultiString and PlatformExtended) are substitute cases 18 to 21 in
      // conceptIndex2.
      case 99:
        return Collections.singletonList((ConceptEditor) new PageConclusion_Editor());
      case 100:
        return Collections.singletonList((ConceptEditor) new PageCrtl_Editor());
      case 101:
        return Collections.singletonList((ConceptEditor) new PagePaneActionProviderLink_Editor());
      case 102:
        return Collections.singletonList((ConceptEditor) new PermissionHasReference_Editor());
      case 103:
        return Collections.singletonList((ConceptEditor) new PlatformAwareMultiString_Editor());
      case 104:
        return Collections.singletonList((ConceptEditor) new PlatformDeclaration_Editor());
      case 105:
        return Collections.singletonList((ConceptEditor) new PlatformExtended_Editor());
      case 106:
        return Collections.singletonList((ConceptEditor) new PlatformMultiString_Editor());
      case 107:
        return Collections.singletonList((ConceptEditor) new Precondition_Editor());
      case 108:
        return Collections.singletonList((ConceptEditor) new ProblemMessage_Editor());
      case 109:
        return Collections.singletonList((ConceptEditor) new PushObject_Editor());
      case 110:
        return Collections.singletonList((ConceptEditor) new RangeOption_Editor());
      case 111:
        return Collections.singletonList((ConceptEditor) new RolesAndPermissions_Editor());
      case 112:
        return Collections.singletonList((ConceptEditor) new Scope_Editor());
      case 113:
        return Collections.singletonList((ConceptEditor) new ScopeReference_Editor());
      case 114:
        return Collections.singletonList((ConceptEditor) new SelectedList_Editor());
      case 115:
        return Collections.singletonList((ConceptEditor) new SelectedObject_Editor());
      case 116:
        return Collections.singletonList((ConceptEditor) new Service_Editor());
      case 117:
        return Collections.singletonList((ConceptEditor) new ServiceInstanceMethodDeclaration_Editor());
      case 118:
        return Collections.singletonList((ConceptEditor) new Session_Editor());
      case 119:
        return Collections.singletonList((ConceptEditor) new SessionOperationAdd_Editor());
      case 120:
        return Collections.singletonList((ConceptEditor) new SessionQueueNextCommand_Editor());
      // SimpleBuilderElement here and StaticRoleReference at case 124 are substitute cases 22 and
      // 23 in conceptIndex2.
      case 121:
        return Collections.singletonList((ConceptEditor) new SimpleBuilderElement_Editor());
      case 122:
        return Collections.singletonList((ConceptEditor) new StaticRessources_Editor());
      case 123:
        return Collections.singletonList((ConceptEditor) new StaticRole_Editor());
      case 124:
        return Collections.singletonList((ConceptEditor) new StaticRoleReference_Editor());
      // Positions 125, 129, 130 and 139 are the four concepts that have default transformation
      // menus. conceptIndex1 lists their ids in this same order, which gives them cases 0 to 3
      // there.
      case 125:
        return Collections.singletonList((ConceptEditor) new StatusAllElements_Editor());
      case 126:
        return Collections.singletonList((ConceptEditor) new StatusConstReference_Editor());
      // StatusDeclaration's id at this position is the same concept id that DTO_EditorBuilder_a
      // uses in its CONCEPTS.StatusDeclaration constant.
      case 127:
        return Collections.singletonList((ConceptEditor) new StatusDeclaration_Editor());
      case 128:
        return Collections.singletonList((ConceptEditor) new StatusElement_Editor());
      // StatusElementReference is the one concept listed in all three indexes: position 129 here,
      // 1 in conceptIndex1 and 24 in conceptIndex2. It reaches StatusElementReference_Editor,
      // StatusElementReference_TransformationMenu and StatusElementReference_SubstituteMenu
      // through three different case numbers, so a change to its id must be made in all three
      // arrays.
      case 129:
        return Collections.singletonList((ConceptEditor) new StatusElementReference_Editor());
      case 130:
        return Collections.singletonList((ConceptEditor) new StatusFromDbValue_Editor());
      case 131:
        return Collections.singletonList((ConceptEditor) new StatusOfOperator_Editor());
      // StatusType is also the last entry of conceptIndex2, where it is case 25.
      case 132:
        return Collections.singletonList((ConceptEditor) new StatusType_Editor());
      case 133:
        return Collections.singletonList((ConceptEditor) new StringFormatString_Editor());
      case 134:
        return Collections.singletonList((ConceptEditor) new StringLiteralTransAttribut_Editor());
      case 135:
        return Collections.singletonList((ConceptEditor) new SuccessorCommandCall_Editor());
      case 136:
        return Collections.singletonList((ConceptEditor) new TranslatedMultiString_Editor());
      case 137:
        return Collections.singletonList((ConceptEditor) new TranslatedStringLiteral_Editor());
      case 138:
        return Collections.singletonList((ConceptEditor) new ValidationStatement_Editor());
      case 139:
        return Collections.singletonList((ConceptEditor) new ValueObject_Editor());
      case 140:
        return Collections.singletonList((ConceptEditor) new VslCancelExParam_Editor());
      case 141:
        return Collections.singletonList((ConceptEditor) new VslCancelMsgParam_Editor());
      // Last position of conceptIndex. The array holds exactly as many ids as there are cases
      // here, 143, so an id appended to the array needs a new case 143 with its editor, or it gets
      // no editor from this method.
      case 142:
        return Collections.singletonList((ConceptEditor) new VslProblemsParam_Editor());
      // Returns an empty list rather than null when no case matches. ContainerParamReference and
      // ContainerVariableReference have substitute menus in conceptIndex2 but no id in
      // conceptIndex, so no case here names an editor for them.
      default:
        return Collections.<ConceptEditor>emptyList();
    }
  }

  /**
   * Uses the same lookup pattern as getDeclaredEditors, but against conceptIndex1, which holds
   * only four ids, so at most four concepts get a menu. Each matching case wraps one new menu
   * object in an immutable singleton list. The explicit type witness on singletonList sets the
   * element type to TransformationMenu, the role the cast plays in the editor switch.
   */
  @NotNull
  public Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept concept) {
    // Case labels 0 to 3 must stay in step with the four entries of conceptIndex1. Otherwise one
    // status concept would be handed another's transformation menu.
    switch (conceptIndex1.index(concept)) {
      // Worked case: the id 1303316523343439632L comes first in conceptIndex1, so index gives 0
      // and a new StatusAllElements_TransformationMenu is returned. In conceptIndex the same id
      // sits at position 125, which selects StatusAllElements_Editor.
      case 0:
        return Collections.<TransformationMenu>singletonList(new StatusAllElements_TransformationMenu());
      case 1:
        return Collections.<TransformationMenu>singletonList(new StatusElementReference_TransformationMenu());
      case 2:
        return Collections.<TransformationMenu>singletonList(new StatusFromDbValue_TransformationMenu());
      // ValueObject is the last id of conceptIndex1, and its editor is case 139 of
      // getDeclaredEditors.
      case 3:
        return Collections.<TransformationMenu>singletonList(new ValueObject_TransformationMenu());
      // An empty list, not null, so callers can iterate the result without a null check.
      default:
        return Collections.<TransformationMenu>emptyList();
    }
  }

  /**
   * Looks up default substitute menus through conceptIndex2 in the same way. Of its 26 ids, 24
   * also appear in conceptIndex, while two of them, cases 6 and 7, do not, so this index is not a
   * subset of the editor index. Every case wraps one new menu in an immutable singleton list.
   */
  @NotNull
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    // Cases 0 to 25 match the 26 ids of conceptIndex2. Keep labels and array positions in step
    // when either one changes, since a shift would hand a concept another concept's substitute
    // menu.
    switch (conceptIndex2.index(concept)) {
      case 0:
        return Collections.<SubstituteMenu>singletonList(new ActionDesc_SubstituteMenu());
      case 1:
        return Collections.<SubstituteMenu>singletonList(new BPMetaReference_SubstituteMenu());
      case 2:
        return Collections.<SubstituteMenu>singletonList(new BPRefIdReference_SubstituteMenu());
      case 3:
        return Collections.<SubstituteMenu>singletonList(new CheckOptionRef_SubstituteMenu());
      case 4:
        return Collections.<SubstituteMenu>singletonList(new CommandCallBasis_SubstituteMenu());
      case 5:
        return Collections.<SubstituteMenu>singletonList(new CommandUrlParamOption_SubstituteMenu());
      // ContainerParamReference here and ContainerVariableReference in case 7 are the two concepts
      // in this switch with no editor in getDeclaredEditors. Their ids, 7192042020165155254L and
      // 7192042020165155288L, differ from the ContainerParameter and ContainerVariable ids at
      // positions 20 and 21 of conceptIndex.
      case 6:
        return Collections.<SubstituteMenu>singletonList(new ContainerParamReference_SubstituteMenu());
      case 7:
        return Collections.<SubstituteMenu>singletonList(new ContainerVariableReference_SubstituteMenu());
      // DezimalLiteral sits at position 26 in conceptIndex, so it has both DezimalLiteral_Editor
      // and this substitute menu. Its id is also the concept id in the value property of
      // DezimalLiteral_EditorBuilder_a.
      case 8:
        return Collections.<SubstituteMenu>singletonList(new DezimalLiteral_SubstituteMenu());
      case 9:
        return Collections.<SubstituteMenu>singletonList(new EqualPropertyReference_SubstituteMenu());
      case 10:
        return Collections.<SubstituteMenu>singletonList(new LabelFormatString_SubstituteMenu());
      case 11:
        return Collections.<SubstituteMenu>singletonList(new ListBuilderElement_SubstituteMenu());
      case 12:
        return Collections.<SubstituteMenu>singletonList(new OFXConfigPropOverwrite_SubstituteMenu());
      case 13:
        return Collections.<SubstituteMenu>singletonList(new OFXExceptionStrategyInclude_SubstituteMenu());
      case 14:
        return Collections.<SubstituteMenu>singletonList(new OFXRunCmdCreateInfoRef_SubstituteMenu());
      case 15:
        return Collections.<SubstituteMenu>singletonList(new OFXRunCmdVarRef_SubstituteMenu());
      case 16:
        return Collections.<SubstituteMenu>singletonList(new OFXTestMethodCallExp_SubstituteMenu());
      case 17:
        return Collections.<SubstituteMenu>singletonList(new OFXTestPathReference_SubstituteMenu());
      case 18:
        return Collections.<SubstituteMenu>singletonList(new PageConclusion_SubstituteMenu());
      case 19:
        return Collections.<SubstituteMenu>singletonList(new PagePaneActionProviderLink_SubstituteMenu());
      case 20:
        return Collections.<SubstituteMenu>singletonList(new PlatformAwareMultiString_SubstituteMenu());
      case 21:
        return Collections.<SubstituteMenu>singletonList(new PlatformExtended_SubstituteMenu());
      case 22:
        return Collections.<SubstituteMenu>singletonList(new SimpleBuilderElement_SubstituteMenu());
      case 23:
        return Collections.<SubstituteMenu>singletonList(new StaticRoleReference_SubstituteMenu());
      // StatusElementReference appears again here, the concept that also has cases in the other
      // two switches.
      case 24:
        return Collections.<SubstituteMenu>singletonList(new StatusElementReference_SubstituteMenu());
      case 25:
        return Collections.<SubstituteMenu>singletonList(new StatusType_SubstituteMenu());
      // Returns an empty list for any concept without a default substitute menu in this language.
      default:
        return Collections.<SubstituteMenu>emptyList();
    }
  }

  /**
   * Built once during class initialization, before any instance exists, so the indexes are ready
   * before any of the three methods runs even though they are declared after them. Every
   * MetaIdFactory.conceptId call here takes the same first two arguments, so only the third
   * argument tells the entries apart. put receives the array in order and seal produces the index
   * that is stored. The array order is what fixes the case numbers in getDeclaredEditors, so
   * entries must not be sorted or removed without renumbering the cases.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3887124829263120988L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3887124829263830594L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615600813174L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6855023620835054336L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4862154259426722580L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4862154259428332765L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1707086779732260968L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1395581155606787333L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8697556949200791456L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5500938230673795451L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 406105322043152820L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2277748321858151924L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 569389511234497391L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 569389511234497392L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 271985905034983108L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1881524139085552751L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 836579671456120410L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 406105322043153424L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1912326421526316383L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2290402148389254903L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2240344565676644159L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1141552953265942897L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4706474809433463575L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1707086779727598828L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3551693089249896576L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3551693089253734220L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3292003893123123200L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7633836622691047726L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4986415014450759043L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8614254524338490549L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3860064244065287790L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1327102270983237349L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708906770773L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708907003617L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708912703702L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708907022307L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708907003466L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708937917661L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2249448843585835214L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3919460072362426416L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3526396426289727497L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708907022269L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 478945708906907667L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283132816408L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2290402148389300787L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6525155817177697681L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283144430263L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283146059763L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 830315156970378483L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283149007782L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283131944576L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3179794825396545338L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8113764509537711426L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1512918505920915116L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3179794825395091428L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8484523473169034615L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2884851879187602661L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3179794825387428127L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2884851879189507036L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4338511869696968148L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 59360650273300411L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 59360650270057719L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6855023620829296283L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1243073729492711254L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1243073729492713809L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2338955645597912844L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1881524139085552758L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2665553595289276900L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1895313098170229192L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3146313690715522043L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6946435056110446034L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3517052249651130105L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4518330267516965068L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4779674245203461929L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5697903518443819883L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 594565203027877250L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9039637355870613709L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4779674245164303002L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4779674245172928845L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1303316523343439632L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1410203836822400481L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4986415014450757922L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6436022531931825683L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7393934493398918410L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3976364335720280601L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6436022531931825983L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 2252697316673436458L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1394557069844560977L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1394557069844560490L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4986415014425832649L)}).seal();
  /**
   * Four ids in the order of cases 0 to 3 of getDeclaredDefaultTransformationMenus. Each of them
   * also appears in conceptIndex, at positions 125, 129, 130 and 139. As a static final field it
   * is shared by every instance and never rebuilt per call.
   */
  private static final ConceptSwitchIndex conceptIndex1 = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1303316523343439632L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1410203836822400481L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L)}).seal();
  /**
   * Twenty-six ids for substitute cases 0 to 25, using the same first two arguments as the other
   * indexes. Lookup example: DezimalLiteral's id 271985905034983108L is the ninth entry, so index
   * returns 8 and the switch yields DezimalLiteral_SubstituteMenu. The entries at positions 6 and
   * 7 are the only ones absent from conceptIndex.
   */
  private static final ConceptSwitchIndex conceptIndex2 = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3887124829263830594L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5788629615600813174L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020165155254L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7192042020165155288L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 271985905034983108L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 836579671456120410L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4986415014450759043L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3860064244065287790L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3526396426289727497L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283146059763L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4503841283131944576L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1512918505920915116L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1895313098170229192L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 1540371382523894300L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4779674245172928845L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L), MetaIdFactory.conceptId(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L)}).seal();
}
