/*
 * Intention offered on a node only while its Precondition behavior reports no resolve action, and
 * running it creates a new child in the node's cmdAction containment link. The descriptor hands
 * the editor one IntentionImplementation, built on the first instances call and then reused. Its
 * isApplicable asks hasResolveAction, and its execute fills the link.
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
import org.obdelor.objectflow.behavior.Precondition__BehaviorDescriptor;

public final class AddCmdToSolve_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Built lazily by instances and reused for every node and editor context, so the executable
   * keeps no per-call state.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public AddCmdToSolve_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "5793456691061934302"));
  }

  public String getPresentation() {
    return "AddCmdToSolve";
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
      return "Add a GRAPH_EDIT command to resolve this condition";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // The concept argument is null, so this class does not pick the new child's concept;
      // SNodeFactoryOperations works from the link instead.
      SNodeFactoryOperations.setNewChild(node, LINKS.cmdAction, null);
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // The behavior method is called reflectively and its Object result is cast to boolean. The
      // negation makes the intention available only while hasResolveAction is false for this node.
      return !((boolean)Precondition__BehaviorDescriptor.hasResolveAction_id5nwh8Jr$Sgp.invoke(node));
    }

    public IntentionDescriptor getDescriptor() {
      return AddCmdToSolve_Intention.this;
    }
  }

  /**
   * The link is identified by its language, concept and link ids, and changing any of them would
   * resolve a different link.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink cmdAction = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5793456691061861203L, "cmdAction");
  }
}
