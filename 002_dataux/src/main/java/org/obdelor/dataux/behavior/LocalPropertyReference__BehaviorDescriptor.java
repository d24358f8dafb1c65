/*
 * Supplies the runtime behavior of LocalPropertyReference nodes: a type lookup and a presentation
 * length, both read by following the node's "property" reference to its target. Callers use the
 * public SMethod handles, and the inherited dispatch reaches the static bodies through
 * invokeSpecial0, which looks up the handle's position in BH_METHODS and switches on that index.
 * The only state is static metadata built once when the class loads, and the node initialisation
 * hook does nothing.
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

public final class LocalPropertyReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, "org.obdelor.dataux.structure.LocalPropertyReference");
  /**
   * Has the same base method id as the getType handle of LocalSpecialPropertyReference, so both
   * concepts answer the same inherited method, each with its own body.
   */
  public static final SMethod<SNode> getType_id3ouNayfEQwq = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3899779351686375450L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Integer> lengthOfPersentation_idpQ21WNg_rY = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("lengthOfPersentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541576419070L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);

  /**
   * This order is the dispatch contract: invokeSpecial0 switches on each handle's index, so
   * getType must stay at 0 and lengthOfPersentation at 1, or a call would run the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList((SMethod<?>[]) new SMethod[] {getType_id3ouNayfEQwq, lengthOfPersentation_idpQ21WNg_rY});

  private static void ___init___(@NotNull SNode thisNode) {
  }

  /**
   * The result is the "type" child of the node that the "property" reference points to, not
   * anything stored on this node itself.
   */
  static SNode getType(@NotNull SNode thisNode) {
    return ((SNode) SLinkOperations.getTarget(SLinkOperations.<SNode>getTarget(thisNode, LINKS.propertyLink), LINKS.typeLink));
  }

  static int lengthOfPersentation(@NotNull SNode thisNode) {
    // The name is read from the referenced node, not from this reference node.
    String name = SPropertyOperations.getString(SLinkOperations.<SNode>getTarget(thisNode, LINKS.propertyLink), PROPS.propertyName);
    // The result is the character count of the referenced propertyName, so "amount" gives 6, and a
    // missing name gives 0 instead of throwing.
    return (name == null ? 0 : name.length());
  }

  LocalPropertyReference__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle that is not in BH_METHODS gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getType(node);
      case 1:
        return (T) ((Integer) lengthOfPersentation(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * This concept has no concept-level behavior methods, so every handle, listed or not, ends in
   * BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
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
   * "property" is keyed to this concept's ids, while "type" and "propertyName" below use another
   * language's ids, because they are read from the referenced node.
   */
  private static final class LINKS {
    static final SReferenceLink propertyLink = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, 1469414169490356448L, "property");
    static final SContainmentLink typeLink = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }

  private static final class PROPS {
    static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
