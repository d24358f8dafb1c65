/*
 * Switches every operation call under the parent of the chosen statement to the long form by
 * setting longFormat to true, then selects the statement again. isApplicable defers to
 * isApplicableToNode, which accepts only nodes whose concept's simple name is exactly Statement.
 * OperationCallCollapseAll repeats these steps with false.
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

public final class OperationCallExpandAll_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Lazily created single-element list, returned for every node once it exists.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public OperationCallExpandAll_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "8558347482269296989"));
  }

  public String getPresentation() {
    return "OperationCallExpandAll";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new OperationCallExpandAll_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "AAdjust editors (Expand) for operation calls.";
    }

    public void execute(SNode node, final EditorContext editorContext) {
      // Starts from the parent of the statement, so calls in neighbouring statements under that
      // parent expand as well. With no stopping concept given, calls nested inside other calls are
      // reached too. For example, a parent holding two statements with three calls between them
      // gets all three set to true.
      ListSequence.fromList(SNodeOperations.getNodeDescendants(SNodeOperations.getParent(node), CONCEPTS.OperationCall$7H, false, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
        public void visit(SNode it) {
          SPropertyOperations.assign(it, PROPS.longFormat$ZIvB, true);
        }
      });
      // Puts the selection back on the invoking statement after all properties have changed.
      editorContext.select(node);
    }

    public boolean isApplicable(SNode node, EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(SNode node, EditorContext editorContext) {
      // Matches the exact simple name, so a concept derived from Statement but named differently
      // does not offer this action.
      return "Statement".equals(SNodeOperations.getConcept(node).getName());
    }

    public IntentionDescriptor getDescriptor() {
      return OperationCallExpandAll_Intention.this;
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OperationCall$7H = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
  }

  /**
   * Property that this intention sets to true on each found OperationCall and that
   * OperationCallCollapseAll sets to false.
   */
  private static final class PROPS {
    /*package*/ static final SProperty longFormat$ZIvB = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 5449388640458266934L, "longFormat");
  }
}
