/*
 * Behavior for the SqlString concept: it turns the node's "newText" lines into one SQL string.
 * getSqlStringContent delegates to getCleanedSql, which takes getSqlString's raw text and
 * normalises its whitespace. getSqlString builds that raw text line by line through constructLine,
 * which joins each element's textual representation. Node-level methods are routed by the first
 * invokeSpecial0 and the concept-level constructLine by the second, both keyed on the method's
 * position in BH_METHODS.
 */
package org.obdelor.manmap.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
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
import jetbrains.mps.lang.text.behavior.TextElement__BehaviorDescriptor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class SqlString__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The same concept is both returned by getConcept and attached to every method built below.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7955334847797738396L, "org.obdelor.manmap.structure.SqlString");
  public static final SMethod<String> getCleanedSql_id6TB1IkoDjkO = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getCleanedSql").modifiers(0, AccessPrivileges.PUBLIC).concept(SqlString__BehaviorDescriptor.CONCEPT).baseMethodId(7955334847804028212L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<String> getSqlString_id7hC_2UMambY = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getSqlString").modifiers(0, AccessPrivileges.PUBLIC).concept(SqlString__BehaviorDescriptor.CONCEPT).baseMethodId(8388117234256012030L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * constructLine takes one untyped parameter, which the concept-level dispatcher casts to SNode
   * before calling the static implementation.
   */
  public static final SMethod<String> constructLine_id7YG44tSsMVV = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("constructLine").modifiers(1, AccessPrivileges.PUBLIC).concept(SqlString__BehaviorDescriptor.CONCEPT).baseMethodId(9199746037960617723L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<String> getSqlStringContent_idAfw7EvNrEh = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getSqlStringContent").modifiers(8, AccessPrivileges.PUBLIC).concept(SqlString__BehaviorDescriptor.CONCEPT).baseMethodId(688910532166400657L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * The position of each method in this list is the case number in both invokeSpecial0 switches,
   * so reordering it would route calls to the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(SqlString__BehaviorDescriptor.getCleanedSql_id6TB1IkoDjkO, SqlString__BehaviorDescriptor.getSqlString_id7hC_2UMambY, SqlString__BehaviorDescriptor.constructLine_id7YG44tSsMVV, SqlString__BehaviorDescriptor.getSqlStringContent_idAfw7EvNrEh);

  /*package*/ SqlString__BehaviorDescriptor() {
  }

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static String getCleanedSql_id6TB1IkoDjkO(@NotNull final SNode __thisNode__) {
    // For raw text "SELECT a \nFROM t \n", newlines become spaces ("SELECT a  FROM t  "), then
    // space runs collapse ("SELECT a FROM t "), trim gives "SELECT a FROM t", and one space is
    // appended. With no lines the result is " ". Only spaces are collapsed; tabs and carriage
    // returns are kept.
    return SqlString__BehaviorDescriptor.getSqlString_id7hC_2UMambY.invoke(__thisNode__).replace("\n", " ").replaceAll(" +", " ").trim() + " ";
  }

  /*package*/ static String getSqlString_id7hC_2UMambY(@NotNull final SNode __thisNode__) {
    // A mutable holder is needed because the lambda below cannot reassign a local; starting from
    // "" makes a node with no lines yield "".
    final Wrappers._T<String> res = new Wrappers._T<String>("");
    ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, SqlString__BehaviorDescriptor.LINKS.newText$XAoY)).visitAll(it -> {
      // Each line gets a '\n' terminator, so any non-empty result ends with a newline that
      // getCleanedSql later turns into a space.
      res.value = res.value + constructLine_id7YG44tSsMVV.invoke(__thisNode__.getConcept(), it) + '\n';
    });
    return res.value;
  }

  /*package*/ static String constructLine_id7YG44tSsMVV(@NotNull final SAbstractConcept __thisConcept__, final SNode l) {
    String res = "";
    // Every element is followed by a space, so a non-empty line ends with a space and a line with
    // no elements gives "".
    for (SNode elem : SLinkOperations.getChildren(l, SqlString__BehaviorDescriptor.LINKS.elements$_j45)) {
      String tmp = TextElement__BehaviorDescriptor.getTextualRepresentation_idfB3l81it7u.invoke(elem) + " ";
      res = res + tmp;
    }
    return res;
  }

  /*package*/ static String getSqlStringContent_idAfw7EvNrEh(@NotNull final SNode __thisNode__) {
    // Returns exactly what getCleanedSql returns.
    return SqlString__BehaviorDescriptor.getCleanedSql_id6TB1IkoDjkO.invoke(__thisNode__);
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor __constructor__, @Nullable final Object[] __params__) {
    // The init hook has an empty body, so new nodes get no extra setup.
    ___init___(__thisNode__);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> __method__, @Nullable final Object[] __params__) {
    // Index 2 (constructLine) has no case here because it is a concept-level method; calling it on
    // a node falls through to the exception.
    switch(BH_METHODS.indexOf(__method__)) {
      case 0: {
        return (T) Object.class.cast(getCleanedSql_id6TB1IkoDjkO(__thisNode__));
      }
      case 1: {
        return (T) Object.class.cast(getSqlString_id7hC_2UMambY(__thisNode__));
      }
      case 3: {
        return (T) Object.class.cast(getSqlStringContent_idAfw7EvNrEh(__thisNode__));
      }
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __concept__, @NotNull final SMethod<T> __method__, @Nullable final Object[] __params__) {
    switch(BH_METHODS.indexOf(__method__)) {
      case 2: {
        // Expects at least one parameter, whose first element must be an SNode.
        return (T) Object.class.cast(constructLine_id7YG44tSsMVV(__concept__, (SNode) __params__[0]));
      }
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return SqlString__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return SqlString__BehaviorDescriptor.CONCEPT;
  }

  /**
   * newText is declared on SqlString itself, while elements comes from a concept of a different
   * language, the type of the line nodes.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink newText$XAoY = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 7955334847797738396L, 9195385294704421835L, "newText");
    /*package*/ static final SContainmentLink elements$_j45 = MetaAdapterFactory.getContainmentLink(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L, 2535923850359271783L, "elements");
  }
}
