/*
 * Holds the runtime behavior for the L2RTComponentCall interface concept, where callers reach node
 * methods through the public SMethod descriptors declared here. Five descriptors are registered in
 * BH_METHODS, and each node-level call is routed by that descriptor's position in the list. Only
 * isSessionAvailable has a body in this descriptor; asking it for any of the other four
 * descriptors throws BHMethodNotFoundException. The answer to isSessionAvailable depends on
 * whether an L2RTHasSession node encloses the call node.
 */
package org.obdelor.manmap.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class L2RTComponentCall__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422555514873L, "org.obdelor.manmap.structure.L2RTComponentCall");
  /**
   * Descriptors are matched by identity through BH_METHODS.indexOf, so callers must pass these
   * exact static instances.
   */
  public static final SMethod<Boolean> isSessionAvailable_id4Wj1gYJvov$ = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isSessionAvailable").modifiers(0x008, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518480697316L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<String> getRtComponentFQName_id4Wj1gYKHbnw = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentFQName").modifiers(0x00C, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518501090784L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<String> getRtComponentMethodName_id4Wj1gYJYFs3 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentMethodName").modifiers(0x00C, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518488901379L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getRtComponentMethodArgumetns_id4Wj1gYJZTVI = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodArgumetns").modifiers(0x00C, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489222894L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<SNode> getRtComponentMethodReturnType_id4Wj1gYK0upx = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodReturnType").modifiers(0x00C, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489372257L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * The position in this list is the case number in invokeSpecial0. Moving isSessionAvailable away
   * from index 0 would make node calls to it throw or reach another case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isSessionAvailable_id4Wj1gYJvov$, getRtComponentFQName_id4Wj1gYKHbnw, getRtComponentMethodName_id4Wj1gYJYFs3, getRtComponentMethodArgumetns_id4Wj1gYJZTVI, getRtComponentMethodReturnType_id4Wj1gYK0upx);

  /**
   * There is nothing to set up, so creating a node through initNode has no effect on that node.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Returns true as soon as the ancestor search finds any node of the L2RTHasSession concept above
   * this node. The nesting depth does not change the result. A call with no such enclosing node
   * returns false.
   */
  static boolean isSessionAvailable_id4Wj1gYJvov$(@NotNull SNode __thisNode__) {
    return SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.L2RTHasSession$Cv, false, false) != null;
  }

  L2RTComponentCall__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // The constructor and parameters are ignored, because the initializer takes only the node.
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A descriptor not in BH_METHODS gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    } else
    {
      switch (methodIndex)
      {
        // Indexes 1 to 4 are registered but have no case here, so they fall through to the throw
        // below.
        case 0:
          return (T) (Boolean) isSessionAvailable_id4Wj1gYJvov$(node);
        default:
      }
      throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // This concept-level dispatcher has no cases at all, so every descriptor throws, including the
    // five listed ones.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    } else
    {
      switch (methodIndex)
      {
        default:
      }
      throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Keeps the looked-up L2RTHasSession concept in one static constant that isSessionAvailable
   * reuses on every call.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept L2RTHasSession$Cv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422555514275L, "org.obdelor.manmap.structure.L2RTHasSession");
  }
}
