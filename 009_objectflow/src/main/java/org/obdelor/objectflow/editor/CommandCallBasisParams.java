/*
 * Supplies the parameter hint shown while editing a command call: the single candidate is the
 * node's referenced command, and its parameters are printed as a comma-separated "type name" list.
 * The type text is shortened by MoVersion.getShortNameFromFQ. When no command is chosen, a prompt
 * is printed instead. The link and property handles are resolved once, in the nested holder
 * classes, and shared by both methods.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.editor.runtime.style.ParametersInformation;
import jetbrains.mps.editor.runtime.style.StyledTextPrinter;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.runtime.MoVersion;

public class CommandCallBasisParams implements ParametersInformation<SNode> {
  public CommandCallBasisParams() {
  }

  /**
   * Wraps the node's command target in a new one-element list, so the hint always offers exactly
   * that command as its only candidate.
   */
  public Iterable<SNode> getMethods(SNode node, EditorContext context) {
    return ListSequence.fromListAndArray(new ArrayList<SNode>(), SLinkOperations.getTarget(node, LINKS.command$aEih));
  }

  @Override
  public void getStyledMethodPresentation(SNode node, EditorContext context, SNode method, StyledTextPrinter printer) {
    // The method argument is only tested for null. The parameters are read from the node's own
    // command link, not from the method argument.
    if (method != null) {
      // A mutable holder is needed because the anonymous visitor can only capture final variables,
      // yet it must keep appending to the text.
      final Wrappers._T<String> sb = new Wrappers._T<String>("");
      ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(node, LINKS.command$aEih), LINKS.parameter$hTPV)).visitAll(new IVisitor<SNode>() {
        public void visit(SNode child) {
          // Each entry is appended as a leading space, the shortened type text, a space, the name,
          // then ", ". For parameters T1 a and T2 b this builds " T1 a,  T2 b, ". The second entry
          // carries a double space because its own leading space follows the previous separator.
          sb.value += " " + MoVersion.getShortNameFromFQ(BaseConcept__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t.invoke(SLinkOperations.getTarget(child, LINKS.type$a1UY))) + " " + SPropertyOperations.getString(child, PROPS.name$MnvL) + ", ";
        }
      });
      // Drops only the last separator, so the example ends as " T1 a,  T2 b". With no parameters
      // the text stays empty, and an empty string is printed.
      if (sb.value.endsWith(", ")) {
        sb.value = sb.value.substring(0, sb.value.length() - 2);
      }
      printer.append(sb.value);
    } else {
      printer.append(". . . select command first");
    }
  }

  /**
   * Returns false for every candidate, so none is ever marked as current.
   */
  @Override
  public boolean isMethodCurrent(SNode node, EditorContext context, SNode method) {
    return false;
  }

  /**
   * Meta handles looked up by id and name: the command reference, the parameter children of a
   * command, and a parameter's type child.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink command$aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
    /*package*/ static final SContainmentLink parameter$hTPV = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
    /*package*/ static final SContainmentLink type$a1UY = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  }

  /**
   * Name property handle read from each parameter node.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
