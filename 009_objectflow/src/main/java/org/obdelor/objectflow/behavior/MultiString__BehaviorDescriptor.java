/*
 * Supplies the runtime behavior of the MultiString concept: five behavior methods are registered
 * as SMethod constants and reached by their position in BH_METHODS. The format string is read from
 * the node's formatString child, either directly from a plain string child or through a referenced
 * label's default spec text. checkFormatStringFor parses both that original and a candidate
 * translation with MultiStringUtil2 and compares their specifiers one by one, returning a message
 * text or null. Calls between these methods go through SMethod.invoke rather than direct static
 * calls, and the LINKS, CONCEPTS and PROPS holders supply the meta-model handles they navigate.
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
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
import org.obdelor.objectflow.util.MultiStringUtil2;

public final class MultiString__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Handle of the MultiString concept; every SMethod below is bound to it and getConcept returns
   * it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, "org.obdelor.objectflow.structure.MultiString");
  /**
   * The baseMethodId and languageId pair identifies the behavior method; modifiers 0 with PUBLIC
   * access marks a plain public instance method.
   */
  public static final SMethod<String> getFormatString_id4kNjw_n0vJX = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFormatString").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4986415014450691069L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> straightString_id4kNjw_nav4w = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("straightString").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4986415014453309728L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> withLabel_id4kNjw_navc_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("withLabel").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4986415014453310245L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Takes one String parameter, which invokeSpecial0 reads from parameters[0].
   */
  public static final SMethod<String> checkFormatStringFor_id4kNjw_n$BL$ = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("checkFormatStringFor").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4986415014460161124L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(String.class, "")});
  /**
   * Unlike the others it carries a different language id and modifier flags, so its base method is
   * declared in another language and this descriptor supplies its body.
   */
  public static final SMethod<String> getSqlStringContent_idAfw7EvNrEh = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getSqlStringContent").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(688910532166400657L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * The position of each method in this list is the case number used by invokeSpecial0, so
   * reordering the list without changing the switch would route calls to the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getFormatString_id4kNjw_n0vJX, straightString_id4kNjw_nav4w, withLabel_id4kNjw_navc_, checkFormatStringFor_id4kNjw_n$BL$, getSqlStringContent_idAfw7EvNrEh);

  /**
   * Empty initializer; initNode calls it so that node construction still runs through this
   * descriptor.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Three outcomes: a plain string child yields its formatStringValue; a label child follows the
   * label reference, asks the label for its default spec, and reads the value of that spec's text
   * literal; any other kind of child yields "?".
   */
  static String getFormatString_id4kNjw_n0vJX(@NotNull SNode __thisNode__) {
    if ((boolean) straightString_id4kNjw_nav4w.invoke(__thisNode__, new Object[0])) {
      return SPropertyOperations.getString(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.formatString$GGXJ), CONCEPTS.StringFormatString$sD), PROPS.formatStringValue$2TVh);
    } else {
      if ((boolean) withLabel_id4kNjw_navc_.invoke(__thisNode__, new Object[0])) {
        // The casts assume the default spec's text child is a StringLiteral; a different text node
        // would fail the cast instead of falling back to "?".
        return SPropertyOperations.getString(SNodeOperations.cast(SLinkOperations.getTarget((SNode) Label__BehaviorDescriptor.getDefaultSpec_id3Rw9V4pLIca.invoke(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.formatString$GGXJ), CONCEPTS.LabelFormatString$pP), LINKS.label$3Fop), new Object[0]), LINKS.text$wcWD), CONCEPTS.StringLiteral$xu), PROPS.value$w7MM);
      } else {
        return "?";
      }
    }
  }

  /**
   * True exactly when the formatString child is a StringFormatString.
   */
  static boolean straightString_id4kNjw_nav4w(@NotNull SNode __thisNode__) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.formatString$GGXJ), CONCEPTS.StringFormatString$sD);
  }

  /**
   * True exactly when the formatString child is a LabelFormatString; at most one of this and
   * straightString holds for a given child.
   */
  static boolean withLabel_id4kNjw_navc_(@NotNull SNode __thisNode__) {
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.formatString$GGXJ), CONCEPTS.LabelFormatString$pP);
  }

  /**
   * Returns null when no problem is found, otherwise the first message found. Example: original
   * parses to 2 expected types, the node has 2 arguments, the translation parses to 1, giving "We
   * need 2 format specifiers in the translation, but we have 1.".
   */
  static String checkFormatStringFor_id4kNjw_n$BL$(@NotNull SNode __thisNode__, String someString) {
    MultiStringUtil2.Result translated = MultiStringUtil2.getInfosFromFormatString(someString);
    MultiStringUtil2.Result orig = MultiStringUtil2.getInfosFromFormatString((String) getFormatString_id4kNjw_n0vJX.invoke(__thisNode__, new Object[0]));
    // The comparison runs only if the original parsed without error and its specifier count equals
    // the node's argument count; otherwise the method returns null without looking at the
    // translation.
    if (orig.errorMsg == null && ListSequence.fromList(orig.expectedTypes).count() == ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.arguments$s1Hi)).count()) {
      if (ListSequence.fromList(orig.expectedTypes).count() != ListSequence.fromList(translated.expectedTypes).count()) {
        return "(TRANSLATION) We need " + ListSequence.fromList(orig.expectedTypes).count() + " format specifiers in the translation, but we have " + ListSequence.fromList(translated.expectedTypes).count() + ".";
      }
      // Specifiers are matched by position, so specifier i of the original is compared only with
      // specifier i of the translation.
      for (int i = 0; i < ListSequence.fromList(orig.expectedTypes).count(); i++) {
        SNode o = (SNode) ListSequence.fromList(orig.expectedTypes).getElement(i);
        SNode t = (SNode) ListSequence.fromList(translated.expectedTypes).getElement(i);
        String origFq = null;
        String transFq = null;
        // Fully qualified names are taken only for classifier types; for other types the name
        // stays null.
        if (SNodeOperations.isInstanceOf(o, CONCEPTS.ClassifierType$bL)) {
          origFq = (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(o, CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), new Object[0]);
        }
        if (SNodeOperations.isInstanceOf(t, CONCEPTS.ClassifierType$bL)) {
          transFq = (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(t, CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), new Object[0]);
        }
        // A classifier type in the original must be matched by a classifier type in the
        // translation; the reverse case falls through to the type check below.
        if (origFq != null && transFq == null) {
          return "(TRANSLATION) A " + origFq + " is expected as format specifier " + i + ".";
        }
        // A pair passes only if both are integer, both string, both char, both status, or both
        // classifiers whose names end in BigDecimal, DateTime or LocalDate. Only the name suffix
        // is compared. transFq is non-null whenever origFq is, because the return above ran
        // otherwise, so its endsWith calls cannot meet null.
        if (!(SNodeOperations.isInstanceOf(o, CONCEPTS.IntegerType$7a) && SNodeOperations.isInstanceOf(t, CONCEPTS.IntegerType$7a)) && !(SNodeOperations.isInstanceOf(o, CONCEPTS.StringType$uX) && SNodeOperations.isInstanceOf(t, CONCEPTS.StringType$uX)) && !(SNodeOperations.isInstanceOf(o, CONCEPTS.CharType$JQ) && SNodeOperations.isInstanceOf(t, CONCEPTS.CharType$JQ)) && !(SNodeOperations.isInstanceOf(o, CONCEPTS.StatusType$Mp) && SNodeOperations.isInstanceOf(t, CONCEPTS.StatusType$Mp)) && !(origFq != null && origFq.endsWith("BigDecimal") && transFq.endsWith("BigDecimal")) && !(origFq != null && origFq.endsWith("DateTime") && transFq.endsWith("DateTime")) && !(origFq != null && origFq.endsWith("LocalDate") && transFq.endsWith("LocalDate"))) {
          // Concatenation with "" turns the presentation into a String even when it is null.
          String origName = "" + SNodeOperations.present(o);
          String tranName = "" + SNodeOperations.present(t);
          // Only the translation's presentation has "no status" rewritten to "status"; the
          // original's text is left as is.
          tranName = tranName.replace("no status", "status");
          return "(TRANSLATION) We do expected type " + origName + " for format specifier " + i + " but translation is " + tranName + ".";
        }
      }
    }
    // Reached both when every specifier pair matched and when the guard skipped the comparison.
    return null;
  }

  /**
   * The SQL string content is simply the node's format string, including "?" when none can be
   * found.
   */
  static String getSqlStringContent_idAfw7EvNrEh(@NotNull SNode __thisNode__) {
    return (String) getFormatString_id4kNjw_n0vJX.invoke(__thisNode__, new Object[0]);
  }

  MultiString__BehaviorDescriptor() {
  }

  /**
   * Every constructor and parameter set leads to the same empty initializer.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Dispatches instance calls by the method's index in BH_METHODS; indexOf compares with equals,
   * so a method absent from the list is rejected at once.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getFormatString_id4kNjw_n0vJX(node);
      case 1:
        return (T) (Boolean) straightString_id4kNjw_nav4w(node);
      case 2:
        return (T) (Boolean) withLabel_id4kNjw_navc_(node);
      case 3:
        // Requires a non-null parameters array with a String, or null, at index 0.
        return (T) checkFormatStringFor_id4kNjw_n$BL$(node, (String) parameters[0]);
      case 4:
        return (T) getSqlStringContent_idAfw7EvNrEh(node);
    }
    // Reached only if an index has no matching case.
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * No method here is static, so the switch is empty and every concept-level call ends in
   * BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared list itself, the same one used for dispatch.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Link handles built from language, concept and link ids; the ids must match the language
   * structure or navigation finds nothing.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink formatString$GGXJ = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 4986415014450757612L, "formatString");
    /*package*/ static final SReferenceLink label$3Fop = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4986415014450759043L, 4986415014450759088L, "label");
    /*package*/ static final SContainmentLink text$wcWD = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1440642197017487671L, "text");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink arguments$s1Hi = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 3585259589780682365L, "arguments");
  }

  /**
   * Concept handles used for instance checks and casts, taken both from this language and from
   * baseLanguage types.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StringFormatString$sD = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4986415014450757922L, "org.obdelor.objectflow.structure.StringFormatString");
    /*package*/ static final SConcept LabelFormatString$pP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4986415014450759043L, "org.obdelor.objectflow.structure.LabelFormatString");
    /*package*/ static final SConcept StringLiteral$xu = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept StringType$uX = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
    /*package*/ static final SConcept CharType$JQ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534555686L, "jetbrains.mps.baseLanguage.structure.CharType");
    /*package*/ static final SConcept StatusType$Mp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept IntegerType$7a = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
  }

  /**
   * Property handles for reading the plain format string value and the string literal value.
   */
  private static final class PROPS {
    /*package*/ static final SProperty formatStringValue$2TVh = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4986415014450757922L, 4986415014450757981L, "formatStringValue");
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }
}
