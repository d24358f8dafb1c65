/*
 * Behavior for OperationPropertyReference nodes, which point at a property through a reference
 * link. getType follows that reference and returns the referenced node's type child.
 * lengthOfPersentation measures the referenced node's propertyName string. Both public SMethod
 * handles are listed in BH_METHODS, and the node-level invokeSpecial0 maps a handle's position in
 * that list to the static helper for that position. The concept-level overload has no cases, so
 * any call made with only a concept throws BHMethodNotFoundException.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OperationPropertyReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, "org.obdelor.dataux.structure.OperationPropertyReference");

  /**
   * Uses the same baseMethodId as the getType handle in
   * OperationSpecialPropertyReference__BehaviorDescriptor, and lengthOfPersentation below likewise
   * shares its id with that descriptor.
   */
  public static final SMethod<SNode> getType_id3ouNayfEQd9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3899779351686374217L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Integer> lengthOfPersentation_idpQ21WNgIan = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("lengthOfPersentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541576454807L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * The order is the dispatch contract: index 0 is getType and index 1 is lengthOfPersentation in
   * invokeSpecial0, so reordering this list without changing the switch would call the wrong
   * helper.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getType_id3ouNayfEQd9, lengthOfPersentation_idpQ21WNgIan);

  /**
   * Runs for each new node through initNode, and its body is empty, so construction sets no state.
   */
  private static void init(@NotNull SNode thisNode) {
  }
  /*package*/ static SNode getType(@NotNull SNode thisNode) {
    // Takes two hops: first to the target of the property reference, then to that target's type
    // containment child.
    return SLinkOperations.getTarget(SLinkOperations.getTarget(thisNode, LINKS.propertyLink$d19f), LINKS.type$nxOU);
  }
  /*package*/ static int lengthOfPersentation(@NotNull SNode thisNode) {
    // Reads propertyName from the referenced node, not from thisNode.
    String name = SPropertyOperations.getString(SLinkOperations.getTarget(thisNode, LINKS.propertyLink$d19f), PROPS.propertyName$Rb6a);
    // A missing name counts as length 0, and a propertyName of "amount" gives 6.
    return (name == null ? 0 : name.length());
  }
  /*package*/ OperationPropertyReference__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    init(node);
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // List.indexOf compares with equals, so a handle not in BH_METHODS gives -1 and reaches the
    // throw below.
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (i) {
      case 0:
        return (T) getType(node);
      case 1:
        // Boxes the int so the generic return can carry it as the Integer that SMethod<Integer>
        // promises.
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
    // There are no case labels, so every index, valid or not, reaches default and throws.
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
   * These handles are built once, when the nested class first loads. The quoted names label them
   * and the numeric ids identify them.
   */
  private static final class LINKS {
    /**
     * Reference link on this concept; its target supplies both the type and the name.
     */
    static final SReferenceLink propertyLink$d19f = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, 3899779351686394249L, "property");
    /**
     * Read on the referenced node that propertyLink resolves to.
     */
    static final SContainmentLink type$nxOU = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }

  private static final class PROPS {
    static final SProperty propertyName$Rb6a = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
