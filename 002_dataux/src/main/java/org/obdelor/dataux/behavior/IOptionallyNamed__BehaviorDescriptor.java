/*
 * Gives nodes that may or may not carry a name a stable escaped identifier and a fully qualified
 * name built from it. ___init___ marks new nodes unnamed with the placeholder name "#".
 * getEscapedName then takes one of three routes: it escapes the node's own name if named, or gives
 * the root placeholder, or borrows the nearest named ancestor's escaped name plus the node's
 * position among that ancestor's descendants. getFqName reuses the inherited qualified name but
 * swaps its last segment for the escaped name. The invokeSpecial0 overloads find each method by
 * its position in BH_METHODS, so that list's order and the switch cases must stay in step.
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
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class IOptionallyNamed__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept this descriptor serves; every SMethod below is bound to it so the dispatcher can match
   * calls against this concept.
   */
  private static final SAbstractConcept CONCEPT = jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525625533L, "org.obdelor.dataux.structure.IOptionallyNamed");
  public static final SMethod<String> getEscapedName_id7Cs1IG3kBLh = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(java.lang.String.class)).name("getEscapedName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8798915378417925201L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<String> getFqName_idhEwIO9y = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(java.lang.String.class)).name("getFqName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877404258L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isNamed_id7Cs1IG3kzJs = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isNamed").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8798915378417908700L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isRootWhichNeedsName_id7Cs1IG3kH_v = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isRootWhichNeedsName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8798915378417949023L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Takes one argument, the named ancestor whose descendants are counted.
   */
  public static final SMethod<Integer> indexRelatedTo_id7Cs1IG3k$24 = new SMethodBuilder<Integer>(new SJavaCompoundTypeImpl(int.class)).name("indexRelatedTo").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8798915378417909892L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * Takes the concept plus a raw string rather than a node, so it is only reachable through the
   * concept overload of invokeSpecial0.
   */
  public static final SMethod<String> escapeName_id4ChSTKTgbIo = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(java.lang.String.class)).name("escapeName").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5337297293525695384L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(String.class, "")});
  /**
   * List position is the dispatch key: index 0 is getEscapedName and index 5 is escapeName, as the
   * switch statements expect.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getEscapedName_id7Cs1IG3kBLh, getFqName_idhEwIO9y, isNamed_id7Cs1IG3kzJs, isRootWhichNeedsName_id7Cs1IG3kH_v, indexRelatedTo_id7Cs1IG3k$24, escapeName_id4ChSTKTgbIo);
  /**
   * New nodes start unnamed with name "#", so until isNamed is set, getEscapedName never looks at
   * that name and uses the root or ancestor fallback.
   */
  private static void ___init___(@NotNull SNode thisNode) {
    SPropertyOperations.assign(thisNode, PROPS.isNamed$Ci5R, false);
    SPropertyOperations.assign(thisNode, PROPS.name$MnvL, "#");
  }
  static String getEscapedName_id7Cs1IG3kBLh(@NotNull SNode thisNode) {
    // A named node escapes its own name through the concept-level method. For example, "2nd item"
    // becomes "_2nd_item".
    if (((boolean)isNamed_id7Cs1IG3kzJs.invoke(thisNode))) {
      return (String)escapeName_id4ChSTKTgbIo.invoke(thisNode.getConcept(), SPropertyOperations.getString(thisNode, PROPS.name$MnvL));
    } else if (((boolean)isRootWhichNeedsName_id7Cs1IG3kH_v.invoke(thisNode))) {
      return "_name_not_set_";
    } else {
      // Walks the ancestors and takes the first one that is both IOptionallyNamed and marked
      // named. Unnamed intermediate ancestors are skipped.
      SNode oona = SNodeOperations.<SNode>cast(ListSequence.fromList(SNodeOperations.getNodeAncestors(thisNode, null, false)).findFirst(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return SNodeOperations.isInstanceOf(it, CONCEPTS.IOptionallyNamed$ct) && ((boolean)isNamed_id7Cs1IG3kzJs.invoke(SNodeOperations.<SNode>cast(it, CONCEPTS.IOptionallyNamed$ct)));
        }
      }), CONCEPTS.IOptionallyNamed$ct);
      if (oona != null) {
        // Recursion ends quickly because oona is named, so its call takes the first branch. For
        // example, a named ancestor "Order" and an index of 2 give "Order_cld_2".
        return (String)getEscapedName_id7Cs1IG3kBLh.invoke(oona) + "_cld_" + (int)indexRelatedTo_id7Cs1IG3k$24.invoke(thisNode, oona);
      } else {
        // An unnamed non-root node with no named ancestor gets the same placeholder as an unnamed
        // root.
        return "_name_not_set_";
      }
    }
  }
  static String getFqName_idhEwIO9y(@NotNull SNode thisNode) {
    // Starts from the inherited INamedConcept qualified name, called non-virtually through invoke0
    // so this override does not call itself.
    String oldFqName = (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke0(thisNode, CONCEPTS.INamedConcept$Kd);
    // Keeps everything before the last dot and replaces the final segment with the escaped name,
    // so the inherited name must contain a dot; with none, lastIndexOf returns -1 and substring
    // throws. For example, "models.#" with escaped name "Order_cld_2" becomes
    // "models.Order_cld_2".
    String name = oldFqName.substring(0, oldFqName.lastIndexOf(".")) + "." + (String)getEscapedName_id7Cs1IG3kBLh.invoke(thisNode);
    return name;
  }
  static boolean isNamed_id7Cs1IG3kzJs(@NotNull SNode thisNode) {
    // Reads the isNamed flag that ___init___ sets to false.
    return SPropertyOperations.getBoolean(thisNode, PROPS.isNamed$Ci5R);
  }
  static boolean isRootWhichNeedsName_id7Cs1IG3kH_v(@NotNull SNode thisNode) {
    // Only a node with no parent counts as a root here.
    return SNodeOperations.getParent(thisNode) == null;
  }
  static int indexRelatedTo_id7Cs1IG3k$24(@NotNull SNode thisNode, SNode namedConcept) {
    // Collects every IOptionallyNamed descendant of the ancestor, named or not, excluding the
    // ancestor itself. Adding or removing such a node shifts the indices, and so the escaped
    // names, of the ones after it.
    List<SNode> oonaList = ListSequence.fromList(SNodeOperations.getNodeDescendants(namedConcept, CONCEPTS.IOptionallyNamed$ct, false, new SAbstractConcept[0])).toList();
    // Returns -1 if thisNode is not among those descendants.
    return ListSequence.fromList(oonaList).indexOf(thisNode);
  }
  static String escapeName_id4ChSTKTgbIo(@NotNull SAbstractConcept thisConcept, String name) {
    // Null or empty names yield "" before any character is inspected.
    if (name == null || name.length() == 0) {
      return "";
    }
    // A leading digit gets a "_" prefix before the replacement step.
    if (Character.isDigit(name.charAt(0))) {
      name = "_" + name;
    }
    // Every non-word character (anything outside letters, digits and underscore) becomes "_". For
    // example, "a-b c" becomes "a_b_c" and "#" becomes "_".
    return name.replaceAll("\\W", "_").trim();
  }
  /*package*/ IOptionallyNamed__BehaviorDescriptor() {
  }
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  /**
   * Handles node-level calls. It looks up the method's list index and calls the matching static
   * method, and any index not listed, including -1, throws BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(  @NotNull SNode node,   @NotNull SMethod<T> method,   @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    switch (methodIndex) {
      case 0:
        return (T)getEscapedName_id7Cs1IG3kBLh(node);
      case 1:
        return (T)getFqName_idhEwIO9y(node);
      case 2:
        return (T)(Boolean)isNamed_id7Cs1IG3kzJs(node);
      case 3:
        return (T)(Boolean)isRootWhichNeedsName_id7Cs1IG3kH_v(node);
      case 4:
        // The single argument arrives untyped and is cast to the ancestor node.
        return (T)(Integer)indexRelatedTo_id7Cs1IG3k$24(node, (SNode)parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * Concept-level dispatch: only escapeName, at index 5, is served here.
   */
  protected <T> T invokeSpecial0(  @NotNull SAbstractConcept concept,   @NotNull SMethod<T> method,   @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    switch (methodIndex) {
      case 5:
        return (T)escapeName_id4ChSTKTgbIo(concept, (String)parameters[0]);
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
   * Property handles read and written by this descriptor: isNamed belongs to IOptionallyNamed,
   * while name shares its identifiers with INamedConcept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isNamed$Ci5R = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 5337297293525625533L, 5337297293525625539L, "isNamed");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
  
  /**
   * Concept handles used for ancestor and descendant filtering and for the inherited getFqName
   * call.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOptionallyNamed$ct = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525625533L, "org.obdelor.dataux.structure.IOptionallyNamed");
    /*package*/ static final SInterfaceConcept INamedConcept$Kd = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1169194658468L, "jetbrains.mps.lang.core.structure.INamedConcept");
  }
}
