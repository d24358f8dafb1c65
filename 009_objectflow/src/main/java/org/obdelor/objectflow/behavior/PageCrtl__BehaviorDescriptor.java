/*
 * Supplies the behavior methods of the PageCrtl concept to the MPS behavior runtime. Each public
 * SMethod constant is a handle that callers invoke, and the call reaches invokeSpecial0, which
 * looks up the handle's position in BH_METHODS and runs the matching static implementation on the
 * node. Three queries scan the node's cmdTermHandler children and ask each one, through
 * PageCmdTermHandler's behavior, whether it is limited to child terms or is classifier specific.
 * The other two wrap the bound object in a new ClassifierType, and collect the distinct commands
 * reachable through the linked action-provider page panes.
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
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class PageCrtl__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");
  /**
   * Each handle carries the method name, return type and owning concept; its index in BH_METHODS,
   * not its name, selects the case run by invokeSpecial0.
   */
  public static final SMethod<Boolean> hasGlobalCmdTermHandler_id4LngyNKCym4 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasGlobalCmdTermHandler").modifiers(0, AccessPrivileges.PUBLIC).concept(PageCrtl__BehaviorDescriptor.CONCEPT).baseMethodId(5500938230639502724L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasChildCmdTermHandler_id4LngyNKCyDa = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasChildCmdTermHandler").modifiers(0, AccessPrivileges.PUBLIC).concept(PageCrtl__BehaviorDescriptor.CONCEPT).baseMethodId(5500938230639503946L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasClassifierSpecificTermHandler_id4LngyNMyR6H = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasClassifierSpecificTermHandler").modifiers(0, AccessPrivileges.PUBLIC).concept(PageCrtl__BehaviorDescriptor.CONCEPT).baseMethodId(5500938230671569325L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getBoundElementType_id3AwmmzD_61E = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getBoundElementType").modifiers(0, AccessPrivileges.PUBLIC).concept(PageCrtl__BehaviorDescriptor.CONCEPT).baseMethodId(4152417163565883498L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getAllBranchingPagesCommands_id3nLPQZQNudV = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllBranchingPagesCommands").modifiers(0, AccessPrivileges.PUBLIC).concept(PageCrtl__BehaviorDescriptor.CONCEPT).baseMethodId(3887124829279478651L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Order is significant: invokeSpecial0 switches on indexOf in this list, so entries 0 to 4 must
   * stay aligned with cases 0 to 4 or a call would run the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(hasGlobalCmdTermHandler_id4LngyNKCym4, hasChildCmdTermHandler_id4LngyNKCyDa, hasClassifierSpecificTermHandler_id4LngyNMyR6H, getBoundElementType_id3AwmmzD_61E, getAllBranchingPagesCommands_id3nLPQZQNudV);

  /**
   * Has no body, though initNode calls it for each node it initializes.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * True when at least one cmdTermHandler child answers false to onlyOnChildTerm. With no handlers
   * any yields false. For handlers answering [true, false] the second one makes the result true.
   */
  static boolean hasGlobalCmdTermHandler_id4LngyNKCym4(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.cmdTermHandler$yZDy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return !((boolean) PageCmdTermHandler__BehaviorDescriptor.onlyOnChildTerm_id71rMyjTs47h.invoke(it));
      }
    });
  }

  /**
   * Tests the opposite flag, so for mixed handlers such as [true, false] this and
   * hasGlobalCmdTermHandler are both true, and with no handlers both are false.
   */
  static boolean hasChildCmdTermHandler_id4LngyNKCyDa(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.cmdTermHandler$yZDy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return ((boolean) PageCmdTermHandler__BehaviorDescriptor.onlyOnChildTerm_id71rMyjTs47h.invoke(it));
      }
    });
  }

  /**
   * True as soon as one handler reports isClassifierSpecific; this is independent of the
   * child-term flag checked by the two queries above.
   */
  static boolean hasClassifierSpecificTermHandler_id4LngyNMyR6H(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.cmdTermHandler$yZDy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return ((boolean) PageCmdTermHandler__BehaviorDescriptor.isClassifierSpecific_id1OYKdEcYjZ$.invoke(it));
      }
    });
  }

  /**
   * Returns null when the boundObject reference is unset. Otherwise a freshly created
   * ClassifierType whose classifier points at the bound object is returned, a new node on every
   * call.
   */
  static SNode getBoundElementType_id3AwmmzD_61E(@NotNull SNode __thisNode__) {
    SNode boundObject = SLinkOperations.getTarget(__thisNode__, LINKS.boundObject$7AiE);
    if (boundObject == null) {
      return null;
    }
    SNode classifierType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
    SLinkOperations.setTarget(classifierType, LINKS.classifier$cxMr, boundObject);
    return classifierType;
  }

  static List<SNode> getAllBranchingPagesCommands_id3nLPQZQNudV(@NotNull SNode __thisNode__) {
    // Collects every configured action from all links in order; the same command can appear
    // several times here before the distinct step below.
    List<SNode> actions = new ArrayList<SNode>();
    ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.pagePaneActionProviderLink$J8ec)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // Links whose page pane reference is unset are skipped, so getConfiguredActions is only
        // invoked on a real target.
        if (SLinkOperations.getTarget(it, LINKS.actionProviderPagePane$_bcp) != null) {
          ListSequence.fromList(actions).addSequence(ListSequence.fromList((List<SNode>) IActionProvider__BehaviorDescriptor.getConfiguredActions_id3nLPQZPP5ed.invoke(SLinkOperations.getTarget(it, LINKS.actionProviderPagePane$_bcp))));
        }
      }
    });
    // Maps each action to its command reference and keeps the first occurrence of each. For
    // actions A1 to C1, A2 to C1 and A3 to C2, the result is [C1, C2].
    List<SNode> commands = ListSequence.fromList(actions).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return SLinkOperations.getTarget(it, LINKS.command$aEih);
      }
    }).distinct().toList();
    return commands;
  }

  /*package*/ PageCrtl__BehaviorDescriptor() {
  }

  /**
   * The constructor and params are ignored; every node gets the same empty initialization.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    ___init___(node);
  }

  /**
   * Node-level dispatch: a handle not declared in BH_METHODS fails at once, and each index maps to
   * one implementation, with boolean results boxed so they can be returned as T.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0: {
        return (T) ((T) ((Boolean) hasGlobalCmdTermHandler_id4LngyNKCym4(node)));
      }
      case 1: {
        return (T) ((T) ((Boolean) hasChildCmdTermHandler_id4LngyNKCyDa(node)));
      }
      case 2: {
        return (T) ((T) ((Boolean) hasClassifierSpecificTermHandler_id4LngyNMyR6H(node)));
      }
      case 3: {
        return (T) ((T) getBoundElementType_id3AwmmzD_61E(node));
      }
      case 4: {
        return (T) ((T) getAllBranchingPagesCommands_id3nLPQZQNudV(node));
      }
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Concept-level dispatch: this concept declares no methods callable on a concept, so the empty
   * switch means every handle ends in BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same shared static list on each call, the one invokeSpecial0 indexes into.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Link descriptors used by the methods above, created once when the class loads. boundObject and
   * cmdTermHandler are read from the PageCrtl node itself, while actionProviderPagePane, command
   * and classifier are read from the nodes the traversal or construction reaches.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink cmdTermHandler$yZDy = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 2107333720514483658L, "cmdTermHandler");
    /*package*/ static final SReferenceLink boundObject$7AiE = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink pagePaneActionProviderLink$J8ec = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 3887124829264538806L, "pagePaneActionProviderLink");
    /*package*/ static final SReferenceLink actionProviderPagePane$_bcp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, 3887124829264538774L, "actionProviderPagePane");
    /*package*/ static final SReferenceLink command$aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
  }
}
