/*
 * Switches every operation call under the parent of the chosen statement to the short form by
 * setting longFormat to false, then selects the statement again. The action is offered only on
 * nodes whose concept's simple name is exactly Statement, as checked by isApplicableToNode.
 * OperationCallExpandAll runs the same steps with true.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class OperationCallCollapseAll_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Built on the first call to instances and reused for every node and context afterwards.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public OperationCallCollapseAll_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "8558347482269414526"));
  }

  public String getPresentation() {
    return "OperationCallCollapseAll";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new OperationCallCollapseAll_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "AAdjust editors (Collapse) for operation calls.";
    }

    public void execute(SNode node, final EditorContext editorContext) {
      // Searches from the parent, not from the statement itself, so operation calls in sibling
      // statements under the same parent are collapsed too. The empty array names no concept that
      // stops the search, so the whole subtree is visited, nested calls included.
      ListSequence.fromList(SNodeOperations.getNodeDescendants(SNodeOperations.getParent(node), CONCEPTS.OperationCall$7H, false, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
        public void visit(SNode it) {
          SPropertyOperations.assign(it, PROPS.longFormat$ZIvB, false);
        }
      });
      // Reselects the statement the action was invoked on once every property has been set.
      editorContext.select(node);
    }

    public boolean isApplicable(SNode node, EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(SNode node, EditorContext editorContext) {
      // Compares the concept's simple name as a plain string. A node whose concept is named
      // Statement passes, while a concept with any other name fails, even one that extends it.
      return "Statement".equals(SNodeOperations.getConcept(node).getName());
    }

    public IntentionDescriptor getDescriptor() {
      return OperationCallCollapseAll_Intention.this;
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OperationCall$7H = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
  }

  /**
   * Flag on OperationCall nodes that this intention clears and OperationCallExpandAll sets.
   */
  private static final class PROPS {
    /*package*/ static final SProperty longFormat$ZIvB = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 5449388640458266934L, "longFormat");
  }
}
