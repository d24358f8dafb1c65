/*
 * Behavior for the PagePane concept: eight node-level methods reached through invokeSpecial0,
 * which maps a handle's index in BH_METHODS to a switch case. Most methods delegate. Actions come
 * from OFXActionsCalculator. The bound type comes from the content type's classifier reference.
 * The fully-qualified name comes from INamedConcept. Include and full-size checks look at the
 * single uxChild, and color settings are found by scanning the options children. Primitive results
 * are boxed in the switch so the generic return type can carry them. No state is shared between
 * calls.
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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.ofxutil.OFXActionsCalculator;

public final class PagePane__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
  public static final SMethod<String> getReadableDescription_id3Jaea__Tr4T = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getReadableDescription").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4308318293743481145L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getConfiguredActions_id3nLPQZPP5ed = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getConfiguredActions").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3887124829263123341L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getBoundType_id3nLPQZPP5eo = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getBoundType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3887124829263123352L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> getEscapedFqName_id21Qe5t2gsrC = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getEscapedFqName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2339119003890468584L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasInclude_id4mZSGsbWTqf = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasInclude").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5025985053695645327L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> needsFullSizeWindow_id5yru0E476Gx = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("needsFullSizeWindow").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6384828883289271073L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getColorPpOption_idao4XGSyQis = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getColorPpOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(186921216803300508L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getSColorPpOption_idao4XGSySNH = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getSColorPpOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(186921216803310829L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Order is significant: entry 0 through entry 7 correspond to case 0 through case 7 in
   * invokeSpecial0, so both must change together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getReadableDescription_id3Jaea__Tr4T, getConfiguredActions_id3nLPQZPP5ed, getBoundType_id3nLPQZPP5eo, getEscapedFqName_id21Qe5t2gsrC, hasInclude_id4mZSGsbWTqf, needsFullSizeWindow_id5yru0E476Gx, getColorPpOption_idao4XGSyQis, getSColorPpOption_idao4XGSySNH);

  PagePane__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] __params__) {
    ___init___(__thisNode__);
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    // An unknown handle yields -1 here, and an index with no case falls to the default. Both end
    // in BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(__method__);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (methodIndex) {
      case 0:
        return (T) getReadableDescription(__thisNode__);
      case 1:
        return (T) getConfiguredActions(__thisNode__);
      case 2:
        return (T) getBoundType(__thisNode__);
      case 3:
        return (T) getEscapedFqName(__thisNode__);
      case 4:
        return (T) ((Boolean) hasInclude(__thisNode__));
      case 5:
        return (T) ((Boolean) needsFullSizeWindow(__thisNode__));
      case 6:
        return (T) getColorPpOption(__thisNode__);
      case 7:
        return (T) getSColorPpOption(__thisNode__);
      default:
        throw new BHMethodNotFoundException(this, __method__);
    }
  }

  /**
   * PagePane declares no concept-level methods, so this overload always throws.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept __thisConcept__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    int methodIndex = BH_METHODS.indexOf(__method__);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, __method__);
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
   * The text is fixed and does not depend on the node's contents, including its trailing space.
   */
  static String getReadableDescription(@NotNull SNode this_) {
    return "list<> of ";
  }

  /**
   * Action computation is left entirely to OFXActionsCalculator, which receives the pane node
   * itself as the form.
   */
  static List<SNode> getConfiguredActions(@NotNull SNode this_) {
    return OFXActionsCalculator.calcActionsOfForm(this_);
  }

  /**
   * Two steps: IBindable's getContentType yields a type node, then its classifier reference is
   * followed. The caller therefore gets the referenced classifier declaration rather than the type
   * node.
   */
  static SNode getBoundType(@NotNull SNode this_) {
    return SLinkOperations.getTarget((SNode) IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(this_), LINKS.classifier$j2zH$UL);
  }

  /**
   * The returned string is exactly INamedConcept's fully-qualified name; no escaping is applied in
   * this method.
   */
  static String getEscapedFqName(@NotNull SNode this_) {
    return INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(this_);
  }

  /**
   * True only when the uxChild node is an instance of Include (or a sub-concept of it). Any other
   * kind of child gives false.
   */
  static boolean hasInclude(@NotNull SNode this_) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(this_, LINKS.uxChild$wpvF), CONCEPTS.Include$wP);
  }

  /**
   * The pane needs a full-size window exactly when its uxChild reports needsFullSize through
   * IUxElement, so the decision rests on that one child.
   */
  static boolean needsFullSizeWindow(@NotNull SNode this_) {
    return IUxElement__BehaviorDescriptor.needsFullSize_id5XruxTJJtyO.invoke(SLinkOperations.getTarget(this_, LINKS.uxChild$wpvF));
  }

  /**
   * Scans the options children in order and stops at the first ColorPpOption. For options
   * [StatusColorPpFOption, ColorPpOption A, ColorPpOption B], the result is A, and B is ignored.
   */
  static SNode getColorPpOption(@NotNull SNode this_) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(this_, LINKS.options$IHtR)).findFirst(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.ColorPpOption$fC)), CONCEPTS.ColorPpOption$fC);
  }

  /**
   * This scan runs independently of getColorPpOption, so a pane may carry both option kinds and
   * each method returns its own first match.
   */
  static SNode getSColorPpOption(@NotNull SNode this_) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(this_, LINKS.options$IHtR)).findFirst(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.StatusColorPpFOption$D9)), CONCEPTS.StatusColorPpFOption$D9);
  }

  /**
   * uxChild and options are containment links owned by PagePane, as their concept id equals
   * CONCEPT's. The classifier reference link belongs to a different language, as its language ids
   * differ.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier$j2zH$UL = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink uxChild$wpvF = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, 2954183761501582907L, "uxChild");
    /*package*/ static final SContainmentLink options$IHtR = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, 186921216802513051L, "options");
  }

  /**
   * These concepts serve only as targets for instance tests and casts on child nodes.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Include$wP = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, "org.obdelor.dataux.structure.Include");
    /*package*/ static final SConcept ColorPpOption$fC = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 186921216802513445L, "org.obdelor.dataux.structure.ColorPpOption");
    /*package*/ static final SConcept StatusColorPpFOption$D9 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 186921216803063368L, "org.obdelor.dataux.structure.StatusColorPpFOption");
  }
}
