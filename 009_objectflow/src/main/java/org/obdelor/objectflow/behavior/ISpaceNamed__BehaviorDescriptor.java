/*
 * Escapes the names of ISpaceNamed nodes into identifier-like strings and joins them with the
 * model name to form a qualified name. The node-level getEscapedName reads the name property and
 * passes it to the concept-level getEscapedName. getEscapedFqName prefixes the model name to the
 * escaped name, and getFqName simply returns getEscapedFqName's result. Each step calls the next
 * through invoke on its SMethod handle rather than the static helper, so the lookup starts from
 * the node or its concept instead of being fixed to this class.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class ISpaceNamed__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164493647L, "org.obdelor.objectflow.structure.ISpaceNamed");

  /*package*/ ISpaceNamed__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  private static void ___init___(@NotNull final SNode thisNode) {
  }

  static String getEscapedName(@NotNull final SNode thisNode) {
    // The concept passed to invoke is thisNode.getConcept(), not CONCEPT, so the escape is looked
    // up for the node's actual concept.
    return (String) getEscapedName_id7ECLRBgM2tb.invoke(thisNode.getConcept(), new Object[]{SPropertyOperations.getString(thisNode, PROPS.name)});
  }

  public static final SMethod<String> getEscapedName_id6ffh1MX_A5k = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getEscapedName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7192042020164493652L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  static String getEscapedFqName(@NotNull final SNode thisNode) {
    org.jetbrains.mps.openapi.model.SModel model = SNodeOperations.getModel(thisNode);
    // The model name is used as it stands, and only the node's own name is escaped. Example: model
    // a.b with name "my node" gives "a.b.my_node".
    return SModelOperations.getModelName(model) + "." + (String) getEscapedName_id6ffh1MX_A5k.invoke(thisNode, new Object[0]);
  }

  public static final SMethod<String> getEscapedFqName_id6ffh1MX_A66 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getEscapedFqName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7192042020164493702L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * Rules apply in order. First, null or empty becomes "_", which also keeps charAt(0) from
   * running on an empty string. Next, a leading digit gets a "_" prefix. Last, every character
   * matched by \W, meaning anything outside ASCII letters, digits and underscore, becomes "_".
   * Example: "3d-view" becomes "_3d-view", then "_3d_view". The digit check runs before the
   * replacement, so "-3" becomes "_3" with no extra prefix.
   */
  static String getEscapedName(@NotNull final SAbstractConcept thisConcept, String aName) {
    if (aName == null || "".equals(aName)) {
      aName = "_";
    }
    if (Character.isDigit(aName.charAt(0))) {
      aName = "_" + aName;
    }
    aName = aName.replaceAll("\\W", "_");
    return aName;
  }

  public static final SMethod<String> getEscapedName_id7ECLRBgM2tb = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getEscapedName").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8838533594722346827L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(String.class, "")});

  static String getFqName(@NotNull final SNode thisNode) {
    // The plain qualified name is the escaped one, so getFqName and getEscapedFqName return the
    // same string here.
    return (String) getEscapedFqName_id6ffh1MX_A66.invoke(thisNode, new Object[0]);
  }

  public static final SMethod<String> getFqName_idhEwIO9y = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFqName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877404258L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);

  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getEscapedName_id6ffh1MX_A5k, getEscapedFqName_id6ffh1MX_A66, getEscapedName_id7ECLRBgM2tb, getFqName_idhEwIO9y);

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Cases follow BH_METHODS positions: 0 is getEscapedName, 1 is getEscapedFqName and 3 is
    // getFqName. Index 2 is concept-level, so it falls to the default in this dispatcher.
    switch (index) {
      case 0:
        return (T) getEscapedName(node);
      case 1:
        return (T) getEscapedFqName(node);
      case 3:
        return (T) getFqName(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 2:
        // Index 2 is the concept-level escape. parameters[0] is cast to String, and a null value
        // is escaped to "_".
        return (T) getEscapedName(concept, (String) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
