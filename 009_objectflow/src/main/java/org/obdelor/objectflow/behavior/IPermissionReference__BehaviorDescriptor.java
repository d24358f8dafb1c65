/*
 * Supplies the runtime behavior of the IPermissionReference interface concept with two methods,
 * both dispatched through invokeSpecial0 by their position in BH_METHODS. getRtComponentFQName
 * follows the node's evaluatePermission reference and climbs from the referenced node to the
 * nearest enclosing L2RTComponent. It then asks that component's own behavior for its class name.
 * getRtComponentMethodArgumetns yields an empty list. There are no concept-level behavior methods,
 * so calls made on the concept alone always throw.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.L2RTComponent__BehaviorDescriptor;

public final class IPermissionReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 5697903518443819930L, "org.obdelor.objectflow.structure.IPermissionReference");
  public static final SMethod<List<SNode>> getRtComponentMethodArgumetns_id4Wj1gYJZTVI = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodArgumetns").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489222894L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<String> getRtComponentFQName_id4Wj1gYKHbnw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentFQName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518501090784L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * Positions 0 and 1 in this list are the case labels in invokeSpecial0, so the list and the
   * switch must change together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getRtComponentMethodArgumetns_id4Wj1gYJZTVI, getRtComponentFQName_id4Wj1gYKHbnw);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Builds a new empty list on every call and reads no data from the node.
   */
  static List<SNode> getRtComponentMethodArgumetns_id4Wj1gYJZTVI(@NotNull SNode __thisNode__) {
    return ListSequence.<SNode>fromList(new ArrayList<SNode>());
  }

  static String getRtComponentFQName_id4Wj1gYKHbnw(@NotNull SNode __thisNode__) {
    // The first false flag makes the search skip the referenced node itself. As a result, a
    // reference that targets an L2RTComponent directly still looks for an enclosing one.
    return L2RTComponent__BehaviorDescriptor.getComponentClassFqName_idYd9evR5_dz.invoke(SNodeOperations.getNodeAncestor(SLinkOperations.getTarget(__thisNode__, LINKS.evaluatePermission$955o), CONCEPTS.L2RTComponent$zx, false, false));
  }

  /*package*/ IPermissionReference__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] arguments) {
    ___init___(node);
  }

  /**
   * Index 0 returns the empty argument list and index 1 the component class name. Any method not
   * in BH_METHODS throws BHMethodNotFoundException before the switch is reached.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] arguments) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) getRtComponentMethodArgumetns_id4Wj1gYJZTVI(node);
      case 1:
        return (T) getRtComponentFQName_id4Wj1gYKHbnw(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Neither method can be called on the concept alone, so both known and unknown methods throw
   * here.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept topConcept, @NotNull SMethod<T> method, @Nullable Object[] arguments) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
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
   * Handle for the reference that getRtComponentFQName follows; its concept id matches the
   * IPermissionReference concept declared above.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink evaluatePermission$955o = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5697903518443819930L, 5697903518443819941L, "evaluatePermission");

    private LINKS() {
    }
  }

  /**
   * The L2RTComponent handle belongs to the manmap language, whose behavior descriptor supplies
   * the class name. The handle is created once, when CONCEPTS is first used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept L2RTComponent$zx = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422519182603L, "org.obdelor.manmap.structure.L2RTComponent");

    private CONCEPTS() {
    }
  }
}
