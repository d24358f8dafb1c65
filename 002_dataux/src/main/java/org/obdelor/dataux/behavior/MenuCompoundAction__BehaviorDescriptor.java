/*
 * Supplies the runtime behavior of the MenuCompoundAction concept. It holds small predicates about
 * which optional children a node has, a concept-level helper that turns a reference into a literal
 * expression node, and scope overrides that narrow which page conclusions can be picked. Callers
 * use the public SMethod handles, and invokeSpecial0 runs the static body at the handle's position
 * in BH_METHODS: getAutoConOrNull goes through the concept overload and the rest through the node
 * overload. The two getScope overrides work as a pair: the child-based one forwards
 * page-conclusion lookups to the link-based one, which picks the command whose first page supplies
 * the conclusions. Everything else falls back to the inherited ScopeProvider behavior.
 */
package org.obdelor.dataux.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.PageConclusion__BehaviorDescriptor;
import org.obdelor.objectflow.scopes.ConclusionScope;

public final class MenuCompoundAction__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, "org.obdelor.dataux.structure.MenuCompoundAction");
  /**
   * Public handles through which other code calls these behaviors; each handle's index in
   * BH_METHODS decides which switch case runs it.
   */
  public static final SMethod<Boolean> isGraphOwnerOnAuto_id7yNVvqOaxIm = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isGraphOwnerOnAuto").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8697556949222955926L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<Boolean> isGraphEditOnAuto_id7yNVvqOa$g_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isGraphEditOnAuto").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8697556949222966309L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<Boolean> isPredecessorWithSingleUnconditionedSuccessor_idv5O1Qhpp2V = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isPredecessorWithSingleUnconditionedSuccessor").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(560082554089476283L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  /**
   * This handle takes a parameter and runs on a concept rather than a node, so only the concept
   * overload of invokeSpecial0 serves it.
   */
  public static final SMethod<SNode> getAutoConOrNull_id40Ob5xEOgZ6 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAutoConOrNull").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4626371475477172166L).languageId(-9017496836359438957L, 7254672812249400821L).build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> hasInnerGE_id7yNVvqObr1q = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasInnerGE").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8697556949223190618L).languageId(-9017496836359438957L, 7254672812249400821L).build2();

  /**
   * Initialization hook for new nodes; it sets nothing.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  static boolean isGraphOwnerOnAuto_id7yNVvqOaxIm(@NotNull SNode __thisNode__) {
    // True exactly when the graphOwnerAutoCon child is present.
    return SLinkOperations.getTarget(__thisNode__, LINK_ZfCB) != null;
  }
  static boolean isGraphEditOnAuto_id7yNVvqOa$g_(@NotNull SNode __thisNode__) {
    // True exactly when the graphEditAutoCon child is present.
    return SLinkOperations.getTarget(__thisNode__, LINK_G97v) != null;
  }
  /**
   * True only when all five checks pass, evaluated left to right so later ones run only after
   * earlier ones succeed: no graphEditCall child, the referenced command reports isWithoutPage,
   * that command has exactly one successorCommand, collecting the successors' condition children
   * yields nothing, and the commands those successors reference own exactly one page between them.
   * Example: a page-less command with one unconditioned successor whose command has one page gives
   * true; a second successor makes the count 2 and gives false.
   */
  static boolean isPredecessorWithSingleUnconditionedSuccessor_idv5O1Qhpp2V(@NotNull SNode __thisNode__) {
    return !((boolean)hasInnerGE_id7yNVvqObr1q.invoke(__thisNode__)) && (boolean)Command__BehaviorDescriptor.isWithoutPage_id2FiiyF3e0JS.invoke(SLinkOperations.getTarget(__thisNode__, LINK_aEih)) && ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINK_aEih), LINK_s3pE)).count() == 1 && Sequence.fromIterable(SLinkOperations.collect(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINK_aEih), LINK_s3pE), LINK_Ddvz)).isEmpty() && Sequence.fromIterable(SLinkOperations.collectMany(SLinkOperations.collect(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINK_aEih), LINK_s3pE), LINK_aEih), LINK_CGHC)).count() == 1;
  }
  /**
   * Builds a new baseLanguage literal node for ref. A null ref gives a NullLiteral. A
   * PageConclusionReference gives a StringLiteral holding the name of the conclusion it points to.
   * Any other node gives a StringLiteral with the fixed value OFX_USER_CANCEL.
   */
  static SNode getAutoConOrNull_id40Ob5xEOgZ6(@NotNull SAbstractConcept __thisConcept__, SNode ref) {
    if (ref == null) {
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    }
    SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
    // The fixed value is assigned before the type test, so a node that is not a conclusion
    // reference already has its result when the method returns early.
    SPropertyOperations.assign(sl, PROP_w7MM, "OFX_USER_CANCEL");
    if (!(SNodeOperations.isInstanceOf(ref, CONCEPT_eA))) {
      return sl;
    }
    // Replaces the default with the name that PageConclusion behavior reports for the referenced
    // conclusion.
    SPropertyOperations.assign(sl, PROP_w7MM, (String)PageConclusion__BehaviorDescriptor.getConclusionName_id3ivfb$QurMs.invoke(SLinkOperations.getTarget(SNodeOperations.cast(ref, CONCEPT_eA), LINK_szui)));
    return sl;
  }
  /**
   * value property of StringLiteral, written by getAutoConOrNull.
   */
  private static final SProperty PROP_w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  /**
   * Matched with isInstanceOf, so subconcepts of PageConclusionReference also get their conclusion
   * name copied.
   */
  private static final SConcept CONCEPT_eA = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4039601557370583410L, "org.obdelor.dataux.structure.PageConclusionReference");
  static boolean hasInnerGE_id7yNVvqObr1q(@NotNull SNode __thisNode__) {
    // A graphEditCall child makes isPredecessorWithSingleUnconditionedSuccessor false. The same
    // child leads to the command whose page supplies conclusions for graphEditAutoCon.
    return SLinkOperations.getTarget(__thisNode__, LINK_MoU7) != null;
  }
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * Only page-conclusion lookups for a child that sits in a containment link are redirected to the
   * link-based overload. They go with index 0, which that overload does not read for the two links
   * it handles. Other kinds, or a child with no containing link, get the inherited ScopeProvider
   * scope.
   */
  static Scope getScope_id52_Geb4QDV$(@NotNull SNode __thisNode__, SAbstractConcept kind, SNode child) {
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPT__X) && SNodeOperations.getContainingLink(child) != null) {
      // invoke dispatches on the node's concept, so for MenuCompoundAction nodes this reaches
      // getScope_id52_Geb4QFgX below.
      return (Scope)ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QFgX.invoke(__thisNode__, kind, SNodeOperations.getContainingLink(child), 0);
    }
    // invoke0 calls the ScopeProvider implementation directly, bypassing this override, so the
    // call cannot loop back here.
    return (Scope)ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(__thisNode__, CONCEPT_aq, kind, child);
  }
  private static final SConcept CONCEPT__X = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, "org.obdelor.objectflow.structure.PageConclusion");
  private static final SInterfaceConcept CONCEPT_aq = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L, "jetbrains.mps.lang.core.structure.ScopeProvider");
  public static final SMethod<Scope> getScope_id52_Geb4QFgX = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5811245382203257917L).languageId(-7236703803128771572L, -3554657779850784990L).build2(SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(SContainmentLink.class, ""), SMethodBuilder.createJavaParameter(int.class, ""));
  /**
   * For page-conclusion lookups, the offered elements are the conclusion children of one page
   * chosen by link; any other link or kind goes to the inherited scope with link and index
   * unchanged.
   */
  static Scope getScope_id52_Geb4QFgX(@NotNull SNode __thisNode__, SAbstractConcept kind, SContainmentLink link, int index) {
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPT__X)) {
      if (link == LINK_ZfCB) {
        if ((boolean)isPredecessorWithSingleUnconditionedSuccessor_idv5O1Qhpp2V.invoke(__thisNode__)) {
          // Walks the same chain as the last check of
          // isPredecessorWithSingleUnconditionedSuccessor, which just confirmed it yields exactly
          // one page, so first() is that page.
          return ConclusionScope.forElements(SLinkOperations.getChildren(Sequence.fromIterable(SLinkOperations.collectMany(SLinkOperations.collect(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINK_aEih), LINK_s3pE), LINK_aEih), LINK_CGHC)).first(), LINK_KGc$));
        } else {
          // Otherwise the node's own command is used. When it has several pages, only the first
          // page's conclusions are offered.
          return ConclusionScope.forElements(SLinkOperations.getChildren(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINK_aEih), LINK_CGHC)).first(), LINK_KGc$));
        }
      } else if (link == LINK_G97v) {
        // Goes through the graphEditCall child, the one hasInnerGE tests, to its command and takes
        // that command's first page.
        return ConclusionScope.forElements(SLinkOperations.getChildren(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINK_MoU7), LINK_aEih), LINK_CGHC)).first(), LINK_KGc$));
      }
    }
    return (Scope)ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QFgX.invoke0(__thisNode__, CONCEPT_aq, kind, link, index);
  }

  MenuCompoundAction__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // Every constructor and parameter set leads to the same empty ___init___.
    MenuCompoundAction__BehaviorDescriptor.___init___(node);
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The position in BH_METHODS is the case label, so reordering that list means renumbering the
    // switches in both invokeSpecial0 overloads.
    int index = MenuCompoundAction__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch(index) {
      case 0:
        return (T)Boolean.valueOf(MenuCompoundAction__BehaviorDescriptor.isGraphOwnerOnAuto_id7yNVvqOaxIm(node));
      case 1:
        return (T)Boolean.valueOf(MenuCompoundAction__BehaviorDescriptor.isGraphEditOnAuto_id7yNVvqOa$g_(node));
      case 2:
        return (T)Boolean.valueOf(MenuCompoundAction__BehaviorDescriptor.isPredecessorWithSingleUnconditionedSuccessor_idv5O1Qhpp2V(node));
      // Index 3 has no case here because getAutoConOrNull is concept-level; asking for it on a
      // node falls to default and throws.
      case 4:
        return (T)Boolean.valueOf(MenuCompoundAction__BehaviorDescriptor.hasInnerGE_id7yNVvqObr1q(node));
      case 5:
        return (T)MenuCompoundAction__BehaviorDescriptor.getScope_id52_Geb4QDV$(node, (SAbstractConcept)parameters[0], (SNode)parameters[1]);
      case 6:
        // The index arrives boxed in the parameter array and is unboxed by this cast.
        return (T)MenuCompoundAction__BehaviorDescriptor.getScope_id52_Geb4QFgX(node, (SAbstractConcept)parameters[0], (SContainmentLink)parameters[1], (Integer)parameters[2]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int index = MenuCompoundAction__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch(index) {
      // getAutoConOrNull is the only concept-level method, so every other index is rejected here.
      case 3:
        return (T)MenuCompoundAction__BehaviorDescriptor.getAutoConOrNull_id40Ob5xEOgZ6(concept, (SNode)parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return MenuCompoundAction__BehaviorDescriptor.BH_METHODS;
  }
  /**
   * This order fixes the switch indices 0 to 6 used in both dispatchers.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isGraphOwnerOnAuto_id7yNVvqOaxIm, isGraphEditOnAuto_id7yNVvqOa$g_, isPredecessorWithSingleUnconditionedSuccessor_idv5O1Qhpp2V, getAutoConOrNull_id40Ob5xEOgZ6, hasInnerGE_id7yNVvqObr1q, getScope_id52_Geb4QDV$, getScope_id52_Geb4QFgX);
  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return MenuCompoundAction__BehaviorDescriptor.CONCEPT;
  }
  /**
   * Containment links of MenuCompoundAction; link-based getScope compares the requested link
   * against the two AutoCon links to choose a branch.
   */
  private static final SContainmentLink LINK_ZfCB = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, 4039601557371474864L, "graphOwnerAutoCon");
  private static final SContainmentLink LINK_G97v = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, 8697556949218969098L, "graphEditAutoCon");
  /**
   * Links walked from the referenced command: a command's pages, its successorCommand entries, a
   * successor's condition, and each page's conclusion children.
   */
  private static final SContainmentLink LINK_CGHC = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
  private static final SReferenceLink LINK_aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
  private static final SContainmentLink LINK_s3pE = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7393934493399006223L, "successorCommand");
  private static final SContainmentLink LINK_Ddvz = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7393934493398918410L, 7393934493398998974L, "condition");
  private static final SReferenceLink LINK_szui = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 4039601557370583410L, 4039601557370583631L, "pageConclusion");
  private static final SContainmentLink LINK_MoU7 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, 8697556949218969227L, "graphEditCall");
  private static final SContainmentLink LINK_KGc$ = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 1881524139084590837L, "conclusion");
}
