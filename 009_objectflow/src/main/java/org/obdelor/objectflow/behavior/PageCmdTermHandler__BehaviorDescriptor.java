/*
 * Answers three questions about a page command term handler node for other behavior code: whether
 * its term type is limited to child terms, whether it names a classifier, and what ClassifierType
 * stands for that classifier. The term function's descriptor uses the first two answers to decide
 * which parameters to offer. All three methods are node-level, so node calls dispatch by position
 * in BH_METHODS and concept calls always fail.
 */
package org.obdelor.objectflow.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class PageCmdTermHandler__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, "org.obdelor.objectflow.structure.PageCmdTermHandler");
  public static final SMethod<Boolean> onlyOnChildTerm_id71rMyjTs47h = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("onlyOnChildTerm").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8096287015281115601L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isClassifierSpecific_id1OYKdEcYjZ$ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isClassifierSpecific").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2107333720556519396L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getClassifierType_id1OYKdEcYoeo = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getClassifierType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2107333720556536728L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * The indices here match the node switch below: 0 is onlyOnChildTerm, 1 is isClassifierSpecific
   * and 2 is getClassifierType.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(onlyOnChildTerm_id71rMyjTs47h, isClassifierSpecific_id1OYKdEcYjZ$, getClassifierType_id1OYKdEcYoeo);


  private static void init(@NotNull SNode thisNode) {
  }


  static boolean onlyOnChildTerm(@NotNull SNode thisNode) {
    // True only when the cmdTermType enum value is the one member identified by this id; every
    // other member gives false.
    return SEnumOperations.isMember(SPropertyOperations.getEnum(thisNode, PROPS.cmdTermType$x8_3), 2107333720523989157L);
  }


  static boolean isClassifierSpecific(@NotNull SNode thisNode) {
    // Tests only that the classifier reference has a target, without looking at what that target
    // is.
    return SLinkOperations.getTarget(thisNode, LINKS.classifier$od3F) != null;
  }


  static SNode getClassifierType(@NotNull SNode thisNode) {
    // Builds a new ClassifierType on every call and points its own classifier reference at the
    // handler's classifier target, so that node is referenced, not copied.
    SNode ct = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
    SLinkOperations.setTarget(ct, LINKS.classifier$OPXT, SLinkOperations.getTarget(thisNode, LINKS.classifier$od3F));
    return ct;
  }

  PageCmdTermHandler__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    init(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The primitive result is boxed so it can be cast to the generic return type.
        return (T) (Boolean) onlyOnChildTerm(node);
      case 1:
        return (T) (Boolean) isClassifierSpecific(node);
      case 2:
        return (T) getClassifierType(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // No method here is concept-level, so a known handle and an unknown one both end in
    // BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the term type property that onlyOnChildTerm reads.
   */
  private static final class PROPS {
    /*package*/ static final SProperty cmdTermType$x8_3 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, 2107333720527541780L, "cmdTermType");
  }

  /**
   * These are two different links that share the name classifier: the first belongs to the handler
   * and is read, and the second belongs to ClassifierType and is written in getClassifierType.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier$od3F = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, 5500938230623029678L, "classifier");
    /*package*/ static final SReferenceLink classifier$OPXT = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }
}
