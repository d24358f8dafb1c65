/*
 * Resolves a file reference made of a path link to an OFXTestPathOption node and a contained name
 * expression. When that expression is a base-language StringLiteral,
 * getRefNameInCaseOfStringLiteral joins the option's full path, the literal's value and a
 * caller-given extension. refExists then checks on disk that this names an existing file that is
 * not a directory. If the path is unset or the name is not a literal, the name becomes the
 * placeholder "'not interpretable'" and refExists returns true. The methods call one another
 * through SMethod.invoke, so each call passes through invokeSpecial0, where parameters[0] carries
 * the extension.
 */
package org.obdelor.objectflow.behavior;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXTestPathReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L, "org.obdelor.objectflow.structure.OFXTestPathReference");
  /**
   * Takes one String parameter, the extension appended to the name.
   */
  public static final SMethod<String> getRefNameInCaseOfStringLiteral_id70qPrkCywS2 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class
  )).name("getRefNameInCaseOfStringLiteral").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8078003855688338946L).languageId(-8899840368585285001L, -1438478098872647182L).build2(SMethodBuilder.createJavaParameter(String.class, ""));
  /**
   * Takes no parameters and returns a boolean, boxed as Boolean by dispatch.
   */
  public static final SMethod<Boolean> isSimpleName_id70qPrkCyVyk = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class
  )).name("isSimpleName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8078003855688448148L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * Takes the same extension parameter that it forwards to getRefNameInCaseOfStringLiteral.
   */
  public static final SMethod<Boolean> refExists_id70qPrkCyXJL = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class
  )).name("refExists").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8078003855688457201L).languageId(-8899840368585285001L, -1438478098872647182L).build2(SMethodBuilder.createJavaParameter(String.class, ""));

  /**
   * Positions 0, 1 and 2 must line up with the cases in the node dispatch, so reordering this list
   * changes which method runs.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getRefNameInCaseOfStringLiteral_id70qPrkCywS2, isSimpleName_id70qPrkCyVyk, refExists_id70qPrkCyXJL);


  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * For example, a path of "/data/tests/", a literal of "input" and an extension of ".xml" give
   * "/data/tests/input.xml". Plain string concatenation adds no separator. A null extension is
   * appended as the text "null".
   */
  static String getRefNameInCaseOfStringLiteral_id70qPrkCywS2(@NotNull final SNode __thisNode__, String fileExtension) {
    // The path target must be present and the name must be a literal. Because of this check, the
    // cast in the next statement is reached only when expName is a StringLiteral.
    if ((SLinkOperations.getTarget(__thisNode__, LINKS.path$j9Bp) != null && (boolean) isSimpleName_id70qPrkCyVyk.invoke(__thisNode__)) == true) {
      return (String) OFXTestPathOption__BehaviorDescriptor.getPathNameWithSeparator_id70qPrkCyRDF.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.path$j9Bp)) + SPropertyOperations.getString(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.expName$6s5s), CONCEPTS.StringLiteral$xb), PROPS.value$ua) + fileExtension;
    }
    // The placeholder text includes its single quotes and is returned whenever the name cannot be
    // built from a literal.
    return "\'not interpretable\'";
  }
  static boolean isSimpleName_id70qPrkCyVyk(@NotNull final SNode __thisNode__) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.expName$6s5s), CONCEPTS.StringLiteral$xb);
  }
  /**
   * Returns false only when the name can be built and no regular file exists at that path. A
   * directory with that name also gives false.
   */
  static boolean refExists_id70qPrkCyXJL(@NotNull final SNode __thisNode__, String fileExtension) {
    if ((SLinkOperations.getTarget(__thisNode__, LINKS.path$j9Bp) != null && (boolean) isSimpleName_id70qPrkCyVyk.invoke(__thisNode__)) == true) {
      // java.io.File resolves a relative result against the process's working directory, not
      // against the model's location.
      File f = new File((String) getRefNameInCaseOfStringLiteral_id70qPrkCywS2.invoke(__thisNode__, fileExtension));
      if (f.exists() && !(f.isDirectory())) {
        return true;
      } else {
        return false;
      }
    }
    // A name that cannot be checked counts as existing, so only literal names with a set path can
    // ever yield false.
    return true;
  }

  OFXTestPathReference__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull org.jetbrains.mps.openapi.model.SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Arguments come in the parameters array. Cases 0 and 2 read parameters[0] as the extension, so
   * callers must pass it there.
   */
  protected <T> T invokeSpecial0(@NotNull org.jetbrains.mps.openapi.model.SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getRefNameInCaseOfStringLiteral_id70qPrkCywS2(node, (String) parameters[0]);
      case 1:
        return (T) (Boolean) isSimpleName_id70qPrkCyVyk(node);
      case 2:
        return (T) (Boolean) refExists_id70qPrkCyXJL(node, (String) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  /**
   * No concept-level methods are declared, so every request throws.
   */
  protected <T> T invokeSpecial0(@NotNull org.jetbrains.mps.openapi.language.SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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
   * Value property of the base-language StringLiteral concept, identified by that language's ids
   * rather than this one's.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$ua = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }

  /**
   * path is a reference to the option node whose full path starts the file name. expName is the
   * contained child that holds the name expression.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink path$j9Bp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L, 8484523473171384911L, "path");
    /*package*/ static final SContainmentLink expName$6s5s = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L, 8078003855688278894L, "expName");
  }

  /**
   * StringLiteral concept used both for the instance test in isSimpleName and for the cast before
   * reading the literal's value.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StringLiteral$xb = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
  }
}
