/*
 * Behavior for OperationSpecialPropertyReference nodes, whose referenced property is described
 * through OFXPropertyScoper rather than through the target's own children. getDescription and
 * getType each pass the referenced node to a scoper lookup. lengthOfPersentation is the length of
 * the description obtained through its SMethod handle. invokeSpecial0 picks the helper by the
 * handle's position in BH_METHODS, and the concept-level overload throws for all three handles
 * because none of them runs without a node.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.ofxutil.OFXPropertyScoper;

public final class OperationSpecialPropertyReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, "org.obdelor.dataux.structure.OperationSpecialPropertyReference");

  /**
   * This is the only handle here whose baseMethodId is not shared with
   * OperationPropertyReference__BehaviorDescriptor; getType and lengthOfPersentation below reuse
   * that descriptor's ids.
   */
  public static final SMethod<java.lang.String> getDescription_id6oVlrbk5zLp = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getDescription").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7366575842045344857L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getType_id3ouNayfEQd9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3899779351686374217L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Integer> lengthOfPersentation_idpQ21WNgIan = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("lengthOfPersentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541576454807L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Position fixes dispatch: 0 is getDescription, 1 is getType and 2 is lengthOfPersentation, and
   * the switch cases depend on this order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getDescription_id6oVlrbk5zLp, getType_id3ouNayfEQd9, lengthOfPersentation_idpQ21WNgIan);

  private static void init(@NotNull SNode thisNode) {
  }
  /*package*/ static java.lang.String getDescription(@NotNull SNode thisNode) {
    // Passes the raw target of the property link to the scoper and returns its answer unchanged.
    return OFXPropertyScoper.getSpecialPropertyDesc(SLinkOperations.getTarget(thisNode, LINKS.propertyLink$d19f));
  }
  /*package*/ static SNode getType(@NotNull SNode thisNode) {
    // Follows the same lookup path as getDescription but asks the scoper for a type node instead
    // of text.
    return OFXPropertyScoper.getSpecialPropertyType(SLinkOperations.getTarget(thisNode, LINKS.propertyLink$d19f));
  }
  /*package*/ static int lengthOfPersentation(@NotNull SNode thisNode) {
    // Calls getDescription through its handle's invoke rather than the static helper, then counts
    // characters. A description of "Account balance" gives 15.
    return getDescription_id6oVlrbk5zLp.invoke(thisNode).length();
  }
  /*package*/ OperationSpecialPropertyReference__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    init(node);
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // A result of -1 means the handle belongs to another descriptor.
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (i) {
      case 0:
        return (T) getDescription(node);
      case 1:
        return (T) getType(node);
      case 2:
        // Boxes the int to match the Integer type of the lengthOfPersentation handle.
        return (T) Integer.valueOf(lengthOfPersentation(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // There are no case labels, so every handle reaches default and throws.
    switch (i) {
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
   * This handle is built once, on first use of the nested class.
   */
  private static final class LINKS {
    /**
     * The only link this behavior reads; both scoper lookups start from its target.
     */
    static final SReferenceLink propertyLink$d19f = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, 7366575842045343861L, "property");
  }
}
