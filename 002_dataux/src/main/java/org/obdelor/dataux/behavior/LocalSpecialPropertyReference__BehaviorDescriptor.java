/*
 * Supplies the runtime behavior of LocalSpecialPropertyReference nodes: description text, type and
 * presentation length for a reference to a special property. None of these is stored on the node:
 * description and type both hand the target of the "property" reference to OFXPropertyScoper, and
 * the length is derived from the description. The inherited dispatch resolves each public SMethod
 * handle through invokeSpecial0 by its index in BH_METHODS.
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

public final class LocalSpecialPropertyReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, "org.obdelor.dataux.structure.LocalSpecialPropertyReference");
  /**
   * This is the only handle here with a base method id not also seen on LocalPropertyReference;
   * getType and lengthOfPersentation reuse those ids, so both concepts answer those two calls.
   */
  public static final SMethod<String> getDescText_id6oVlrbk4LXO = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getDescText").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7366575842045140852L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getType_id3ouNayfEQwq = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3899779351686375450L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Integer> lengthOfPersentation_idpQ21WNg_rY = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("lengthOfPersentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541576419070L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);

  /**
   * Index order getDescText 0, getType 1, lengthOfPersentation 2 must match the cases in
   * invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList((SMethod<?>[]) new SMethod[] {getDescText_id6oVlrbk4LXO, getType_id3ouNayfEQwq, lengthOfPersentation_idpQ21WNg_rY});

  private static void ___init___(@NotNull SNode thisNode) {
  }

  static String getDescText(@NotNull SNode thisNode) {
    // OFXPropertyScoper supplies the description for whichever special property the reference
    // targets.
    return OFXPropertyScoper.getSpecialPropertyDesc(SLinkOperations.getTarget(thisNode, LINKS.propertyLink));
  }

  static SNode getType(@NotNull SNode thisNode) {
    // The type node also comes from OFXPropertyScoper, not from a child of the target as in
    // LocalPropertyReference.
    return OFXPropertyScoper.getSpecialPropertyType(SLinkOperations.getTarget(thisNode, LINKS.propertyLink));
  }

  static int lengthOfPersentation(@NotNull SNode thisNode) {
    // The call goes through the getDescText handle and the behavior dispatch rather than the
    // static method, and returns the description's length, so a 12-character description gives 12;
    // the description must be non-null here.
    return getDescText_id6oVlrbk4LXO.invoke(thisNode).length();
  }

  LocalSpecialPropertyReference__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getDescText(node);
      case 1:
        return (T) getType(node);
      case 2:
        return (T) ((Integer) lengthOfPersentation(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level methods exist, so this overload always throws BHMethodNotFoundException.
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

  private static final class LINKS {
    static final SReferenceLink propertyLink = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, 7366575842045140756L, "property");
  }
}
