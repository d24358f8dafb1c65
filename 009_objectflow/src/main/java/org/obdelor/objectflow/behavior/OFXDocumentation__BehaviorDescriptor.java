/*
 * Renders an objectflow documentation node as text for the MPS behavior runtime. It has a plain
 * form with one line per child line, an HTML form with word formatting and bulleted lists, and two
 * checks built on the plain form. Each rendering walks the node's singleLines children and hands
 * every line to a per-line helper. That helper joins the line's text elements, each followed by a
 * blank. Node methods are reached through one invokeSpecial0 overload and the two per-line helpers
 * through the concept overload, both keyed by position in BH_METHODS; no state is kept between
 * calls.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers._T;
import jetbrains.mps.baseLanguage.closures.runtime.Wrappers._boolean;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.text.behavior.TextElement__BehaviorDescriptor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXDocumentation__BehaviorDescriptor extends BaseBHDescriptor {



  /*package*/ OFXDocumentation__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameterObjects) {
    ___init___(node);
  }
  private static void ___init___(@NotNull final SNode thisNode) {
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept Word$Dn = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 155656958578482948L, "jetbrains.mps.lang.text.structure.Word");
  }
  private static final class PROPS {
    /*package*/ static final SProperty bold$SBR1 = MetaAdapterFactory.getProperty(-4036523103261015289L, -8525114440436176696L, 155656958578482948L, 6328114375520539774L, "bold");
    /*package*/ static final SProperty italic$SC$4 = MetaAdapterFactory.getProperty(-4036523103261015289L, -8525114440436176696L, 155656958578482948L, 6328114375520539777L, "italic");
    /*package*/ static final SProperty underlined$SQS1 = MetaAdapterFactory.getProperty(-4036523103261015289L, -8525114440436176696L, 155656958578482948L, 6328114375520539796L, "underlined");
  }
  private static final class LINKS {
    /*package*/ static final SContainmentLink singleLines$$Lp9 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L, 1083620718216065081L, "singleLines");
    /*package*/ static final SContainmentLink elements$_j45 = MetaAdapterFactory.getContainmentLink(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L, 2535923850359271783L, "elements");
  }

  /**
   * The concept this descriptor serves; every method handle below is bound to it, and getConcept
   * reports it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6525155817177697680L, "org.obdelor.objectflow.structure.OFXDocumentation");

  public static final SMethod<String> getNewLineDocumentation_id7hC_2UMambY = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getNewLineDocumentation").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8388117234256012030L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * Get the doc as string with htmled br tags instead of new lines
   */
  public static final SMethod<String> getAsBrHtmled_id6PQK_SYnTzf = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getAsBrHtmled").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7887705507415169231L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * empty returns true if the documentation is solely whitespace or contains nothing.
   */
  public static final SMethod<Boolean> empty_id6PQK_SYrW5i = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("empty").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7887705507416228178L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> containsToDo_id62LYtHseGH_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("containsToDo").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6967624819059379045L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<String> constructLine_idPyQKzHP1lH = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("constructLine").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(964574101607028077L).languageId(-8899840368585285001L, -1438478098872647182L).build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<String> constructLineHtml_id7YG44tSsMVV = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("constructLineHtml").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(9199746037960617723L).languageId(-8899840368585285001L, -1438478098872647182L).build2(SMethodBuilder.createJavaParameter(Object.class, ""));

  /**
   * Position in this list is the dispatch key in both invokeSpecial0 overloads, so reordering or
   * inserting a handle means renumbering their switch cases as well.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getNewLineDocumentation_id7hC_2UMambY, getAsBrHtmled_id6PQK_SYnTzf, empty_id6PQK_SYrW5i, containsToDo_id62LYtHseGH_, constructLine_idPyQKzHP1lH, constructLineHtml_id7YG44tSsMVV);

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Indices 0 to 3 are the node-level methods; the per-line helpers at 4 and 5 fall to the
    // default here and are dispatched only by the concept overload.
    switch (methodIndex) {
      case 0:
        return (T) getNewLineDocumentation_id7hC_2UMambY(node);
      case 1:
        return (T) getAsBrHtmled_id6PQK_SYnTzf(node);
      case 2:
        // The primitive result is boxed first so that the unchecked cast to T is applied to an
        // object.
        return (T) (Boolean) empty_id6PQK_SYrW5i(node);
      case 3:
        return (T) (Boolean) containsToDo_id62LYtHseGH_(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if(methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // parameters must hold the line node at index 0; it is cast to SNode without a check.
    switch(methodIndex) {
      case 4:
        return (T)constructLine_idPyQKzHP1lH(concept, (SNode) parameters[0]);
      case 5:
        return (T)constructLineHtml_id7YG44tSsMVV(concept, (SNode) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
  static String getNewLineDocumentation_id7hC_2UMambY(@NotNull final SNode thisNode) {
    // The result sits in a mutable holder because the anonymous visitor below cannot reassign a
    // captured local.
    final    _T<String> res = new  _T<String>("");
    ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.singleLines$$Lp9)).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode t) {
        // Every line, the last included, ends in "\n", and the helper leaves a blank after each
        // element, so a line with elements "a" and "b" adds "a b \n"; a node with no lines gives
        // "".
        res.value += constructLine_idPyQKzHP1lH.invoke(thisNode.getConcept(), t) + "\n";
      }
    });
    return res.value;
  }
  /**
   * Translates the given node to a plain text line, all text elements separated by a blank.
   */
  /*package*/ static String constructLine_idPyQKzHP1lH(@NotNull final SAbstractConcept thisConcept, final SNode l) {
    String res = "";
    for (final SNode elem : SLinkOperations.getChildren(l, LINKS.elements$_j45)) {
      {
        // Each element's text comes from the text language's own textual representation, with a
        // blank appended even after the last element; a line with no elements gives "".
        String tmp = TextElement__BehaviorDescriptor.getTextualRepresentation_idfB3l81it7u.invoke(elem) + " ";
        res += tmp;
      }
    }
    return res;
  }
  static String getAsBrHtmled_id6PQK_SYnTzf(@NotNull final SNode thisNode) {
    final    _T<String> res = new  _T<String>("");
    // Tracks across visited lines whether a <ul> has been opened and not yet closed.
    final    _boolean startedEnumeration = new  _boolean(false);
    ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.singleLines$$Lp9)).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode t) {
        // remove the process tabs at the front of the line
        String html = constructLineHtml_id7YG44tSsMVV.invoke(thisNode.getConcept(), t).trim();
        // creation of unordered lists if line begins with minus sign
        if (html.startsWith("-")) {
          // The minus is checked only after trimming, and only counts when the line's first word
          // carries no formatting, since a bold or italic first word makes the line start with a
          // tag. The minus itself is dropped but the blank after it stays: "- one" becomes "<li>
          // one</li>".
          html = "<li>" + html.substring(1) + "</li>";
          // Only the first item of a run opens the list; later items are appended as bare <li>
          // entries.
          if (!(startedEnumeration.value)) {
            startedEnumeration.value = true;
            html = "<ul>" + html;
          }
        } else {
          // A plain line that follows a run of items closes the list and gets one <br> before its
          // text, with no trailing break of its own.
          if (startedEnumeration.value) {
            startedEnumeration.value = false;
            html = "</ul><br>" + html;
          } else if (!(res.value.endsWith("<br><br>"))) {
            html = html + "<br><br>";
          }
        }
        res.value += html;
      }
    });
    // Closes a list still open after the last line. Traced example: lines "Intro", "- one", "-
    // two", "End" give "Intro<br><br><ul><li> one</li><li> two</li></ul><br>End".
    if (startedEnumeration.value) {
      res.value = res.value + "</ul>";
    }
    return res.value;
  }
  /**
   * Translates the given node to a html line. Presently just all texts translated and bolds etc are preserved.
   */
  /*package*/ static String constructLineHtml_id7YG44tSsMVV(@NotNull final SAbstractConcept thisConcept, final SNode l) {
    String res = "";
    for (final SNode elem : SLinkOperations.getChildren(l, LINKS.elements$_j45)) {
      {
        String tmp = TextElement__BehaviorDescriptor.getTextualRepresentation_idfB3l81it7u.invoke(elem) + " ";
        // Text is obtained as in the plain helper; only Word elements can receive markup, and
        // other element kinds pass through unchanged.
        if (SNodeOperations.isInstanceOf(elem, CONCEPTS.Word$Dn)) {
          SNode word = SNodeOperations.cast(elem, CONCEPTS.Word$Dn);
          // Bold is applied innermost and underline outermost. A word with all three flags becomes
          // "<u><i><strong>x </strong></i></u>", with the trailing blank inside the tags.
          if (SPropertyOperations.getBoolean(word, PROPS.bold$SBR1)) {
            tmp = "<strong>" + tmp + "</strong>";
          }
          if (SPropertyOperations.getBoolean(word, PROPS.italic$SC$4)) {
            tmp = "<i>" + tmp + "</i>";
          }
          if (SPropertyOperations.getBoolean(word, PROPS.underlined$SQS1)) {
            tmp = "<u>" + tmp + "</u>";
          }
        }
        res += tmp;
      }
    }
    return res;
  }
  static boolean empty_id6PQK_SYrW5i(@NotNull final SNode thisNode) {
    // Built on the plain rendering, so formatting flags play no part. A node with no lines, or
    // with lines whose elements render as nothing, yields only blanks and newlines, which trim to
    // "" and count as empty.
    String content = getNewLineDocumentation_id7hC_2UMambY.invoke(thisNode);
    content = content.trim();
    if (("").equals(content)) {
      return true;
    }
    return false;
  }
  static boolean containsToDo_id62LYtHseGH_(@NotNull final SNode thisNode) {
    String content = getNewLineDocumentation_id7hC_2UMambY.invoke(thisNode);
    content = content.trim();
    if (content.contains("TODO")) {
      return true;
    }
    return false;
  }
}
