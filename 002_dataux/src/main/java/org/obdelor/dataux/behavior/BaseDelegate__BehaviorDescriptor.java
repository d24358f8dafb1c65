/*
 * Supplies three behavior methods for BaseDelegate nodes. One builds the name "delegate_" plus the
 * node's index in its parent, a static counterpart builds the same form from a given index, and
 * the third takes an indent width from the node's boundTo child. The runtime calls them through
 * the SMethod handles in BH_METHODS. The node overload of invokeSpecial0 serves the two instance
 * methods and the concept overload serves the static one, each switching on the handle's position
 * in that list.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class BaseDelegate__BehaviorDescriptor extends BaseBHDescriptor
{
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, "org.obdelor.dataux.structure.BaseDelegate");
  public static final SMethod<String> getUniqueGenName_id61_ZUKWDC1Z = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getUniqueGenName").modifiers(0, AccessPrivileges.PUBLIC).concept(BaseDelegate__BehaviorDescriptor.CONCEPT).baseMethodId(6946239115505860735L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<String> getUniqueGenNameStatic_id7Nm35wsLq04 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getUniqueGenNameStatic").modifiers(1, AccessPrivileges.PUBLIC).concept(BaseDelegate__BehaviorDescriptor.CONCEPT).baseMethodId(8995390878298513412L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(int.class, "")});
  public static final SMethod<Integer> calcIndentNeeded_idpQ21WNgymV = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("calcIndentNeeded").modifiers(8, AccessPrivileges.PUBLIC).concept(BaseDelegate__BehaviorDescriptor.CONCEPT).baseMethodId(465568541576406459L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * List order sets the case labels: 0 and 2 are instance methods served by the node overload, and
   * 1 is the static method served by the concept overload.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getUniqueGenName_id61_ZUKWDC1Z, getUniqueGenNameStatic_id7Nm35wsLq04, calcIndentNeeded_idpQ21WNgymV);

  private static void init(@NotNull SNode thisNode)
  {
  }

  /**
   * The name comes from the node's position among its parent's children, so a delegate at index 2
   * yields "delegate_2"; moving, inserting or removing siblings changes it.
   */
  static String getUniqueGenName(@NotNull SNode thisNode)
  {
    return "delegate_" + SNodeOperations.getIndexInParent(thisNode);
  }

  /**
   * Builds the same form as getUniqueGenName from an explicit index, so passing 2 gives
   * "delegate_2", the name of an instance delegate at that position.
   */
  static String getUniqueGenNameStatic(@NotNull SAbstractConcept thisConcept, int index)
  {
    return "delegate_" + index;
  }

  /**
   * The indent equals the presentation length that the IPath behavior reports for the boundTo
   * child.
   */
  static int calcIndentNeeded(@NotNull SNode thisNode)
  {
    // The result is unboxed with intValue, so the invoked method must return a non-null Integer.
    return ((Integer)IPath__BehaviorDescriptor.lengthOfPersentation_idpQ21WNg_rY.invoke(SLinkOperations.getTarget(thisNode, LINKS.boundTo), new Object[0])).intValue();
  }

  BaseDelegate__BehaviorDescriptor()
  {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters)
  {
    init(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters)
  {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) throw new BHMethodNotFoundException(this, method);
    switch (methodIndex)
    {
      case 0:
        return (T)getUniqueGenName(node);
      case 2:
        // The int result is boxed so it can be returned as the generic T.
        return (T)Integer.valueOf(calcIndentNeeded(node));
      // Index 1, the static method, is not served by this overload and also ends here.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters)
  {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) throw new BHMethodNotFoundException(this, method);
    switch (methodIndex)
    {
      case 1:
        // parameters[0] is cast to Integer and auto-unboxed to the int parameter, so it must be a
        // non-null Integer.
        return (T)getUniqueGenNameStatic(concept, (Integer)parameters[0]);
      // Indices 0 and 2 are instance methods, so they are rejected here.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods()
  {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept()
  {
    return CONCEPT;
  }

  private static final class LINKS
  {
    /**
     * Child link of BaseDelegate whose target supplies the presentation length used as the indent.
     */
    static final SContainmentLink boundTo = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
  }
}
