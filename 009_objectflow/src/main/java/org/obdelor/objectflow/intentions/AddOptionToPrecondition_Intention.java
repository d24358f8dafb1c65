/*
 * Intention that appends a new child to the options link of the node it is invoked on, and
 * isApplicable never refuses. As in the other intention descriptors, instances creates one
 * executable on first use and afterwards returns the same singleton list. execute makes one change
 * and does not inspect the existing children first.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class AddOptionToPrecondition_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  public AddOptionToPrecondition_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "5788629615602900811"));
  }

  public String getPresentation() {
    return "AddOptionToPrecondition";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList((IntentionExecutable)new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Add options to this condition";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // addNewChild appends, so each run adds one more option instead of replacing an existing
      // one. The null concept leaves the choice of the child's concept to the factory and the
      // link.
      SNodeFactoryOperations.addNewChild(node, LINKS.options, null);
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // There is no check at all, so the intention is available however many options already
      // exist.
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return AddOptionToPrecondition_Intention.this;
    }
  }

  /**
   * This link is declared on the same concept id as the cmdAction link used by
   * AddCmdToSolve_Intention.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615600818949L, "options");
  }
}
