/*
 * Supplies the behavior methods of the Command concept to the MPS behavior runtime: each public
 * SMethod constant describes one method, BH_METHODS fixes their order, and invokeSpecial0 maps a
 * requested SMethod to its position in that list and calls the matching static implementation with
 * the node. The implementations read a Command node's options, pages, parameters, successor
 * commands, creation information, cancel links and command type. From these they answer yes/no
 * questions or build lists, strings and scopes. Several delegate to the behaviors of PageCrtl,
 * PagePaneActionProviderLink and CommandCreationInfo, and getScope extends the scope inherited
 * from ScopeProvider. The only state is the set of static constants, so calls do not depend on one
 * another's order.
 */
package org.obdelor.objectflow.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.scopes.runtime.ScopeUtils;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.CompositeScope;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.enumMigration.Hotkey_MigrationUtils;

/**
 * Final descriptor whose instance the runtime asks for Command methods; the package-private
 * constructor means other code gets the instance from the runtime.
 */
public final class Command__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle for Command, built from the language's two id halves and the concept id;
   * getConcept returns it and every SMethod below is bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
  /**
   * Each SMethod constant records a method's return type, name, modifiers, owning concept, base
   * method id and language id. Callers use the constant's invoke with a node, and the runtime
   * routes that call back to invokeSpecial0 here. Methods returning nodes or lists declare Object
   * as their Java type, so their results are cast by the caller.
   */
  public static final SMethod<Boolean> newStyleCmdTermHandling_id4LngyNMHWHv = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("newStyleCmdTermHandling").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5500938230674475871L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> usingAnyCmdTermHandlers_id4LngyNKJK9n = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("usingAnyCmdTermHandlers").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5500938230641394263L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> usingChildCmdTermHandlers_id4LngyNKJMHT = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("usingChildCmdTermHandlers").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5500938230641404793L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isCorrectlyDefaultInitialized_id3TlXxc6mR6Q = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isCorrectlyDefaultInitialized").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4491766764943405494L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isPartlyDefaultInitialized_id3TlXxc6mXuu = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isPartlyDefaultInitialized").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4491766764943431582L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasUrl_id1ByVt7W3H_y = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasUrl").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1865314681817586018L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getUrlOption_id1ByVt7W3P2Z = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getUrlOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1865314681817616575L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> modelLastName_id5SRT4dTCMKa = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("modelLastName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6789145941738990602L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * getPresentation carries another language's id and base method id than the Command-specific
   * methods, so it is declared under the concept that first defines it and is answered here for
   * Command nodes.
   */
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getUniqueSuccessorCommands_id3bhLp3E0O7Y = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getUniqueSuccessorCommands").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3661925198220968446L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isNoEsc_id7yNVvqMRspj = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isNoEsc").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8697556949201176147L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isBackground_id1du6qEVcNLr = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isBackground").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1395581155607264347L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * getScope takes two untyped parameters; invokeSpecial0 casts the first to SAbstractConcept and
   * the second to SNode, so callers must pass them in that order.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{
    SMethodBuilder.createJavaParameter(Object.class, ""),
    SMethodBuilder.createJavaParameter(Object.class, "")
  });
  public static final SMethod<Boolean> isWithoutPage_id2FiiyF3e0JS = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isWithoutPage").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3085610242226523128L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isSinglePager_id1Csx3LqyLk2 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isSinglePager").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1881524139085993218L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getSinglePagerBoundType_id3xGERTNfroI = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getSinglePagerBoundType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4065813123196368430L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getDefaultIconOrNullLiteral_id5nmfkjWxYdK = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultIconOrNullLiteral").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6185198504743789424L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> getDefaultHotKeyOrEmptyString_id5ol$NwhWnc = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getDefaultHotKeyOrEmptyString").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(96922280168768972L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasCancelOps_id7JtXXwmgZjJ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasCancelOps").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8925562543976740079L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isCommitSessionCommand_id6Rdz00$P7cW = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isCommitSessionCommand").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7912134052605621052L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isSessionOwnerCommand_id77cIZAS3HwM = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isSessionOwnerCommand").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8200135702744062002L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> wizzardWithFullSizeUis_id5yru0E47b0w = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("wizzardWithFullSizeUis").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6384828883289288736L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasCreationInformation_id43H1fr7GJYE = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasCreationInformation").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4678401045866676138L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasSuccessorCommands_id6qsy3WVHt4p = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasSuccessorCommands").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7393934493401600281L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getReferableCreationInformation_id43H1fr7LGNy = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReferableCreationInformation").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4678401045867973858L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getActualArguments_id2i1R3ftT$wj = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getActualArguments").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2630625772685379603L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasPermissions_id78LsUBIE0Ei = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasPermissions").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8228485167873264274L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * The position of each method in this list is the case number used by invokeSpecial0, so adding,
   * removing or reordering an entry requires the same change in the switch; for example getScope
   * sits at index 12 and is dispatched by case 12.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(newStyleCmdTermHandling_id4LngyNMHWHv, usingAnyCmdTermHandlers_id4LngyNKJK9n, usingChildCmdTermHandlers_id4LngyNKJMHT, isCorrectlyDefaultInitialized_id3TlXxc6mR6Q, isPartlyDefaultInitialized_id3TlXxc6mXuu, hasUrl_id1ByVt7W3H_y, getUrlOption_id1ByVt7W3P2Z, modelLastName_id5SRT4dTCMKa, getPresentation_idhEwIMiw, getUniqueSuccessorCommands_id3bhLp3E0O7Y, isNoEsc_id7yNVvqMRspj, isBackground_id1du6qEVcNLr, getScope_id52_Geb4QDV$, isWithoutPage_id2FiiyF3e0JS, isSinglePager_id1Csx3LqyLk2, getSinglePagerBoundType_id3xGERTNfroI, getDefaultIconOrNullLiteral_id5nmfkjWxYdK, getDefaultHotKeyOrEmptyString_id5ol$NwhWnc, hasCancelOps_id7JtXXwmgZjJ, isCommitSessionCommand_id6Rdz00$P7cW, isSessionOwnerCommand_id77cIZAS3HwM, wizzardWithFullSizeUis_id5yru0E47b0w, hasCreationInformation_id43H1fr7GJYE, hasSuccessorCommands_id6qsy3WVHt4p, getReferableCreationInformation_id43H1fr7LGNy, getActualArguments_id2i1R3ftT$wj, hasPermissions_id78LsUBIE0Ei);

  /**
   * Runs when a Command node is initialised through initNode; its body is empty, so construction
   * adds no children or property values.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * True as soon as one option child is an instance of CommandNoPushNewTermOption, including any
   * sub-concept; with no options the answer is false.
   */
  static boolean newStyleCmdTermHandling_id4LngyNMHWHv(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$S_W9)).any(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.CommandNoPushNewTermOption$is));
  }

  /**
   * Asks each page's PageCrtl behavior whether it has a global command-term handler and stops at
   * the first page that says yes; no pages gives false.
   */
  static boolean usingAnyCmdTermHandlers_id4LngyNKJK9n(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.pages$CGHC)).any(it -> (Boolean) PageCrtl__BehaviorDescriptor.hasGlobalCmdTermHandler_id4LngyNKCym4.invoke(it));
  }

  /**
   * Same scan as usingAnyCmdTermHandlers but asks each page about child command-term handlers
   * instead of global ones.
   */
  static boolean usingChildCmdTermHandlers_id4LngyNKJMHT(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.pages$CGHC)).any(it -> (Boolean) PageCrtl__BehaviorDescriptor.hasChildCmdTermHandler_id4LngyNKCyDa.invoke(it));
  }

  /**
   * True only when every parameter has an initializer child. With no parameters, all() over the
   * empty list holds, so a parameterless command also counts as fully initialised;
   * getActualArguments relies on this test.
   */
  static boolean isCorrectlyDefaultInitialized_id3TlXxc6mR6Q(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.parameter$hTPV)).all(it -> SLinkOperations.getTarget(it, LINKS.initializer$2twD) != null);
  }

  /**
   * True when at least one parameter has an initializer, so for a non-empty parameter list this is
   * true whenever isCorrectlyDefaultInitialized is; both true means all set, only this one true
   * means some parameters lack an initializer.
   */
  static boolean isPartlyDefaultInitialized_id3TlXxc6mXuu(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.parameter$hTPV)).any(it -> SLinkOperations.getTarget(it, LINKS.initializer$2twD) != null);
  }

  /**
   * Holds exactly when getUrlOption would find an option, since both test the options for
   * CommandUrlOption.
   */
  static boolean hasUrl_id1ByVt7W3H_y(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$S_W9)).any(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.CommandUrlOption$v4));
  }

  /**
   * Returns the first CommandUrlOption among the options in child order; if several are present
   * the later ones are ignored here.
   */
  static SNode getUrlOption_id1ByVt7W3P2Z(@NotNull SNode __thisNode__) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$S_W9)).findFirst(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.CommandUrlOption$v4)), CONCEPTS.CommandUrlOption$v4);
  }

  /**
   * Takes the last dot-separated segment of the containing model's name: "a.b.commands" yields
   * "commands", while "flat" has no dot and comes back unchanged.
   */
  static String modelLastName_id5SRT4dTCMKa(@NotNull SNode __thisNode__) {
    String modelName = SModelOperations.getModelName(SNodeOperations.getModel(__thisNode__));
    // lastIndexOf picks the final dot, so only the trailing segment remains, and a name ending in
    // a dot yields an empty string.
    if (modelName.contains(".")) {
      return modelName.substring(modelName.lastIndexOf(".") + 1);
    }
    return modelName;
  }

  /**
   * Appends a suffix to the name property according to newCommandType; the three members are
   * checked in turn and the first match wins, otherwise the bare name is returned.
   */
  static String getPresentation_idhEwIMiw(@NotNull SNode __thisNode__) {
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.newCommandType$SkFQ), 7912134052599425619L)) {
      return SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL) + " - search";
    }
    // The two members tested here and below are the same pair that isCommitSessionCommand accepts,
    // so commit-session commands always show an owner suffix.
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.newCommandType$SkFQ), 7912134052599425627L)) {
      return SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL) + " - owner";
    }
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.newCommandType$SkFQ), 8070894678027838570L)) {
      return SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL) + " - m owner";
    }
    return SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL);
  }

  /**
   * Follows each successorCommand child's command reference and drops repeated targets, so two
   * entries pointing at the same command appear once in the result.
   */
  static List<SNode> getUniqueSuccessorCommands_id3bhLp3E0O7Y(@NotNull final SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.successorCommand$s3pE)).select(it -> SLinkOperations.getTarget(it, LINKS.command$aEih)).distinct().toList();
  }

  /**
   * True when any option is a CommandNoEscOption; order and count of options do not matter.
   */
  static boolean isNoEsc_id7yNVvqMRspj(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$S_W9)).any(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.CommandNoEscOption$a6));
  }

  /**
   * True when any option is a CommandBackgroundOption.
   */
  static boolean isBackground_id1du6qEVcNLr(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$S_W9)).any(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.CommandBackgroundOption$e2));
  }

  /**
   * Overrides the ScopeProvider scope. Only when exactly VariableDeclaration is requested
   * (sub-concepts of it do not match) does it add variables. The child asking must also lie under
   * one of the four cancel links.
   */
  static Scope getScope_id52_Geb4QDV$(@NotNull SNode __thisNode__, SAbstractConcept kind, SNode child) {
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.VariableDeclaration$Y0)) {
      // comeFrom checks whether child is reached through the named link of this node, so
      // references inside the cancel marker or journal operations and their enabled conditions see
      // the extra variables, and references elsewhere in the command do not.
      if (ScopeUtils.comeFrom(LINKS.cancelMarkerOperation$hRhs, __thisNode__, child) || ScopeUtils.comeFrom(LINKS.cancelMarkerEnabled$Zctd, __thisNode__, child) || ScopeUtils.comeFrom(LINKS.cancelJournalOperation$AQJH, __thisNode__, child) || ScopeUtils.comeFrom(LINKS.cancelJournalEnabled$2QAN, __thisNode__, child)) {
        // Collects the local variable declarations that are direct statements of the
        // cancelConclusionStatements body; variables declared inside nested blocks are not
        // scanned, because only the top-level statement list is read.
        Scope cancelVarDecl = ListScope.forNamedElements(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.cancelConclusionStatements$lGXN), LINKS.body$e68K), LINKS.statement$53DE)).where(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.LocalVariableDeclarationStatement$4w)).select(it -> SLinkOperations.getTarget(SNodeOperations.cast(it, CONCEPTS.LocalVariableDeclarationStatement$4w), LINKS.localVariableDeclaration$RpjM)));
        // The inherited scope is placed first and the cancel-conclusion variables second in the
        // composite, so both sets of names are visible to the cancel expressions.
        return CompositeScope.createComposite(new Scope[]{((Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(__thisNode__, CONCEPTS.Command$nA, kind, child)), cancelVarDecl});
      }
    }
    // Every other request, including other kinds from the cancel links, falls through to the scope
    // inherited from ScopeProvider without additions.
    return ((Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(__thisNode__, CONCEPTS.Command$nA, kind, child));
  }

  /**
   * Together with isSinglePager and wizzardWithFullSizeUis this splits commands by page count:
   * zero pages here, exactly one there, more than one for the wizard check.
   */
  static boolean isWithoutPage_id2FiiyF3e0JS(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.pages$CGHC)).count() == 0;
  }

  static boolean isSinglePager_id1Csx3LqyLk2(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.pages$CGHC)).count() == 1;
  }

  /**
   * Reads the boundObject reference of the first page, which is the single page when isSinglePager
   * holds; with several pages it still reads only the first.
   */
  static SNode getSinglePagerBoundType_id3xGERTNfroI(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.pages$CGHC)).first(), LINKS.boundObject$7AiE);
  }

  /**
   * Returns the defaultIcon child when present; otherwise builds a fresh baseLanguage NullLiteral
   * node, so each call without an icon produces a new node.
   */
  static SNode getDefaultIconOrNullLiteral_id5nmfkjWxYdK(@NotNull SNode __thisNode__) {
    if (SLinkOperations.getTarget(__thisNode__, LINKS.defaultIcon$oMMi) == null) {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    }
    return SLinkOperations.getTarget(__thisNode__, LINKS.defaultIcon$oMMi);
  }

  /**
   * Turns the defaultHotkey enum into a key string: one particular enum member maps to the empty
   * string, any other member's string from Hotkey_MigrationUtils is cut at underscores and the
   * first piece returned.
   */
  static String getDefaultHotKeyOrEmptyString_id5ol$NwhWnc(@NotNull SNode __thisNode__) {
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.defaultHotkey$xtpF), 1472214787652271722L)) {
      return "";
    }
    // split("_") keeps everything before the first underscore, so a value "A_B" gives "A" and a
    // value without an underscore is returned whole.
    String[] parts = Hotkey_MigrationUtils.value(SPropertyOperations.getEnum(__thisNode__, PROPS.defaultHotkey$xtpF)).split("_");
    return parts[0];
  }

  /**
   * True if either the cancelJournalOperation or the cancelMarkerOperation child is set; the
   * enabled-condition links are not consulted here.
   */
  static boolean hasCancelOps_id7JtXXwmgZjJ(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.cancelJournalOperation$AQJH) != null || SLinkOperations.getTarget(__thisNode__, LINKS.cancelMarkerOperation$hRhs) != null;
  }

  /**
   * Accepts the two newCommandType members that getPresentation labels " - owner" and " - m
   * owner".
   */
  static boolean isCommitSessionCommand_id6Rdz00$P7cW(@NotNull SNode __thisNode__) {
    return SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.newCommandType$SkFQ), 7912134052599425627L) || SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.newCommandType$SkFQ), 8070894678027838570L);
  }

  /**
   * Accepts the same two members as isCommitSessionCommand plus the one labelled " - search", so
   * every commit-session command is also a session-owner command, but not the reverse.
   */
  static boolean isSessionOwnerCommand_id77cIZAS3HwM(@NotNull SNode __thisNode__) {
    return SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.newCommandType$SkFQ), 7912134052599425627L) || SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.newCommandType$SkFQ), 7912134052599425619L) || SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.newCommandType$SkFQ), 8070894678027838570L);
  }

  /**
   * Requires more than one page first; because && short-circuits, a single-page command is false
   * even if its page would need a full-size window.
   */
  static boolean wizzardWithFullSizeUis_id5yru0E47b0w(@NotNull SNode __thisNode__) {
    // collectMany gathers the pagePaneActionProviderLink children of all pages into one sequence,
    // and any() stops at the first one whose behavior reports needsFullSizeWindow.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.pages$CGHC)).count() > 1 && Sequence.fromIterable(((Iterable<SNode>) SLinkOperations.collectMany(SLinkOperations.getChildren(__thisNode__, LINKS.pages$CGHC), LINKS.pagePaneActionProviderLink$J8ec))).any(it -> (Boolean) PagePaneActionProviderLink__BehaviorDescriptor.needsFullSizeWindow_id5yru0E4763y.invoke(it));
  }

  static boolean hasCreationInformation_id43H1fr7GJYE(@NotNull SNode __thisNode__) {
    // True when at least one commandCreationInformation child exists.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.commandCreationInformation$b74U)).count() > 0;
  }

  static boolean hasSuccessorCommands_id6qsy3WVHt4p(@NotNull SNode __thisNode__) {
    // Counts successorCommand children, not distinct targets, so two entries for one command still
    // count.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.successorCommand$s3pE)).count() > 0;
  }

  static List<SNode> getReferableCreationInformation_id43H1fr7LGNy(@NotNull SNode __thisNode__) {
    // Keeps only the creation-information children whose CommandCreationInfo behavior reports
    // isReference, in their original order.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.commandCreationInformation$b74U)).where(it -> (Boolean) CommandCreationInfo__BehaviorDescriptor.isReference_id43H1fr7wQXp.invoke(it)).toList();
  }

  /**
   * Builds the argument list from the parameters' initializers, in parameter order, but only when
   * every parameter has one.
   */
  static List<SNode> getActualArguments_id2i1R3ftT$wj(@NotNull SNode __thisNode__) {
    List<SNode> parameters = new ArrayList<SNode>();
    // Calls isCorrectlyDefaultInitialized through its SMethod descriptor, so the check goes
    // through the runtime's invoke rather than the static method directly. If any initializer is
    // missing, an empty list is returned instead of a partial one.
    if ((Boolean) Command__BehaviorDescriptor.isCorrectlyDefaultInitialized_id3TlXxc6mR6Q.invoke(__thisNode__)) {
      // Each parameter contributes its initializer node, so a command with parameters p1 and p2
      // yields [init(p1), init(p2)].
      ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.parameter$hTPV)).visitAll(it -> ListSequence.fromList(parameters).addElement(SLinkOperations.getTarget(it, LINKS.initializer$2twD)));
    }
    return parameters;
  }

  static boolean hasPermissions_id78LsUBIE0Ei(@NotNull SNode __thisNode__) {
    // True when at least one permissionNew child exists.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.permissionNew$OhH0)).count() > 0;
  }

  /*package*/ Command__BehaviorDescriptor() {
  }

  /**
   * The runtime calls this when a Command node is constructed; the constructor and parameters are
   * ignored and only ___init___ runs.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf scans BH_METHODS linearly, so a method from another concept gives -1 and is rejected
    // before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      // Boolean results are boxed explicitly before the unchecked cast to T, since T cannot be a
      // primitive.
      case 0:
        return (T) ((Boolean) newStyleCmdTermHandling_id4LngyNMHWHv(node));
      case 1:
        return (T) ((Boolean) usingAnyCmdTermHandlers_id4LngyNKJK9n(node));
      case 2:
        return (T) ((Boolean) usingChildCmdTermHandlers_id4LngyNKJMHT(node));
      case 3:
        return (T) ((Boolean) isCorrectlyDefaultInitialized_id3TlXxc6mR6Q(node));
      case 4:
        return (T) ((Boolean) isPartlyDefaultInitialized_id3TlXxc6mXuu(node));
      case 5:
        return (T) ((Boolean) hasUrl_id1ByVt7W3H_y(node));
      case 6:
        return (T) getUrlOption_id1ByVt7W3P2Z(node);
      case 7:
        return (T) modelLastName_id5SRT4dTCMKa(node);
      case 8:
        return (T) getPresentation_idhEwIMiw(node);
      case 9:
        return (T) getUniqueSuccessorCommands_id3bhLp3E0O7Y(node);
      case 10:
        return (T) ((Boolean) isNoEsc_id7yNVvqMRspj(node));
      case 11:
        return (T) ((Boolean) isBackground_id1du6qEVcNLr(node));
      case 12:
        // The parameters array must hold the concept first and the child node second, matching the
        // order declared on getScope_id52_Geb4QDV$.
        return (T) getScope_id52_Geb4QDV$(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]);
      case 13:
        return (T) ((Boolean) isWithoutPage_id2FiiyF3e0JS(node));
      case 14:
        return (T) ((Boolean) isSinglePager_id1Csx3LqyLk2(node));
      case 15:
        return (T) getSinglePagerBoundType_id3xGERTNfroI(node);
      case 16:
        return (T) getDefaultIconOrNullLiteral_id5nmfkjWxYdK(node);
      case 17:
        return (T) getDefaultHotKeyOrEmptyString_id5ol$NwhWnc(node);
      case 18:
        return (T) ((Boolean) hasCancelOps_id7JtXXwmgZjJ(node));
      case 19:
        return (T) ((Boolean) isCommitSessionCommand_id6Rdz00$P7cW(node));
      case 20:
        return (T) ((Boolean) isSessionOwnerCommand_id77cIZAS3HwM(node));
      case 21:
        return (T) ((Boolean) wizzardWithFullSizeUis_id5yru0E47b0w(node));
      case 22:
        return (T) ((Boolean) hasCreationInformation_id43H1fr7GJYE(node));
      case 23:
        return (T) ((Boolean) hasSuccessorCommands_id6qsy3WVHt4p(node));
      case 24:
        return (T) getReferableCreationInformation_id43H1fr7LGNy(node);
      case 25:
        return (T) getActualArguments_id2i1R3ftT$wj(node);
      case 26:
        return (T) ((Boolean) hasPermissions_id78LsUBIE0Ei(node));
      // Unreachable while the cases cover all 27 indices of BH_METHODS; it would be hit if a
      // method were added to the list without a case.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Containment and reference link handles used by the methods above, each built from language,
   * concept and link ids; some belong to baseLanguage concepts such as VariableDeclaration and
   * statement lists.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink options$S_W9 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 8697556949200789131L, "options");
    /*package*/ static final SContainmentLink pages$CGHC = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
    /*package*/ static final SContainmentLink parameter$hTPV = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
    /*package*/ static final SContainmentLink initializer$2twD = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
    /*package*/ static final SContainmentLink successorCommand$s3pE = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7393934493399006223L, "successorCommand");
    /*package*/ static final SReferenceLink command$aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
    /*package*/ static final SContainmentLink cancelConclusionStatements$lGXN = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1881524139085993258L, "cancelConclusionStatements");
    /*package*/ static final SContainmentLink body$e68K = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1137021947720L, 1137022507850L, "body");
    /*package*/ static final SContainmentLink statement$53DE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    /*package*/ static final SContainmentLink localVariableDeclaration$RpjM = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068581242864L, 1068581242865L, "localVariableDeclaration");
    /*package*/ static final SContainmentLink cancelJournalEnabled$2QAN = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 354037604352607587L, "cancelJournalEnabled");
    /*package*/ static final SContainmentLink cancelMarkerOperation$hRhs = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1531629899316469246L, "cancelMarkerOperation");
    /*package*/ static final SContainmentLink cancelMarkerEnabled$Zctd = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 354037604352607471L, "cancelMarkerEnabled");
    /*package*/ static final SContainmentLink cancelJournalOperation$AQJH = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 8925562543976621481L, "cancelJournalOperation");
    /*package*/ static final SReferenceLink boundObject$7AiE = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
    /*package*/ static final SContainmentLink defaultIcon$oMMi = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 6185198504743118463L, "defaultIcon");
    /*package*/ static final SContainmentLink pagePaneActionProviderLink$J8ec = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 3887124829264538806L, "pagePaneActionProviderLink");
    /*package*/ static final SContainmentLink commandCreationInformation$b74U = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 4678401045862677843L, "commandCreationInformation");
    /*package*/ static final SContainmentLink permissionNew$OhH0 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1243073729492713846L, "permissionNew");
  }

  /**
   * Concept handles used for instance tests, casts, the exact-kind check in getScope and the super
   * call target.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandNoPushNewTermOption$is = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5500938230673795451L, "org.obdelor.objectflow.structure.CommandNoPushNewTermOption");
    /*package*/ static final SConcept CommandUrlOption$v4 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, "org.obdelor.objectflow.structure.CommandUrlOption");
    /*package*/ static final SConcept CommandNoEscOption$a6 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8697556949200791456L, "org.obdelor.objectflow.structure.CommandNoEscOption");
    /*package*/ static final SConcept CommandBackgroundOption$e2 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1395581155606787333L, "org.obdelor.objectflow.structure.CommandBackgroundOption");
    /*package*/ static final SConcept LocalVariableDeclarationStatement$4w = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242864L, "jetbrains.mps.baseLanguage.structure.LocalVariableDeclarationStatement");
    /*package*/ static final SConcept Command$nA = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept VariableDeclaration$Y0 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431474542L, "jetbrains.mps.baseLanguage.structure.VariableDeclaration");
  }

  /**
   * Property handles; name comes from another language's concept, while newCommandType and
   * defaultHotkey are enum properties of Command.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty newCommandType$SkFQ = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7912134052599426179L, "newCommandType");
    /*package*/ static final SProperty defaultHotkey$xtpF = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 96922280160231604L, "defaultHotkey");
  }
}
