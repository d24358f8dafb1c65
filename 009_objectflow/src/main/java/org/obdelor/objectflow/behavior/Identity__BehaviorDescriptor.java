/*
 * Behavior descriptor for the Identity concept, exposing two instance methods that callers reach
 * through the public SMethod constants. Each call arrives at invokeSpecial0, which finds the
 * requested method by its position in BH_METHODS and runs the matching static implementation. One
 * method derives a name string from the node's escaped name. The other returns a copy of the
 * node's covers child. No concept-level methods are declared, so the concept overload of
 * invokeSpecial0 always throws.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class Identity__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3551693089249896576L, "org.obdelor.objectflow.structure.Identity");
  /**
   * These public handles are what callers pass to invoke, and they are also the keys searched for
   * in BH_METHODS during dispatch.
   */
  public static final SMethod<String> getIdentityMethodName_id35a9wK8t5xI = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getIdentityMethodName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3551693089258362990L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<SNode> getIdentityTypeAsCopy_id35a9wK8g1Qp = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getIdentityTypeAsCopy").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3551693089254940057L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * Order matters here: an SMethod's index in this list selects its case in invokeSpecial0, so
   * reordering or inserting entries means renumbering those cases.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    Identity__BehaviorDescriptor.getIdentityMethodName_id35a9wK8t5xI,
    Identity__BehaviorDescriptor.getIdentityTypeAsCopy_id35a9wK8g1Qp
  );

  private static void ___init___(final @NotNull SNode thisNode) {
  }

  static String getIdentityMethodName_id35a9wK8t5xI(final @NotNull SNode thisNode) {
    // Prefixes the result of ISpaceNamed's getEscapedName behavior; for example, an escaped name
    // of customer yields identity_customer.
    return "identity_" + ((String) ISpaceNamed__BehaviorDescriptor.getEscapedName_id6ffh1MX_A5k.invoke(thisNode));
  }

  static SNode getIdentityTypeAsCopy_id35a9wK8g1Qp(final @NotNull SNode thisNode) {
    // Returns a copy rather than the covers child itself, so the caller can place the result in
    // another tree without detaching the original from this node.
    return SNodeOperations.copyNode(SLinkOperations.getTarget(thisNode, LINKS.covers$pVlq));
  }

  /*package*/ Identity__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    Identity__BehaviorDescriptor.___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf compares against the declared handles; an undeclared method gives -1 and is rejected
    // before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) Identity__BehaviorDescriptor.getIdentityMethodName_id35a9wK8t5xI(node);
      case 1:
        return (T) Identity__BehaviorDescriptor.getIdentityTypeAsCopy_id35a9wK8g1Qp(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      // Every index falls to default because this concept declares no concept-level methods.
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
   * Holds the covers containment link that getIdentityTypeAsCopy reads.
   */
  private static final class LINKS {
    private LINKS() {
    }

    /*package*/ static final SContainmentLink covers$pVlq = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3551693089249896576L, 3551693089258339309L, "covers");
  }
}
