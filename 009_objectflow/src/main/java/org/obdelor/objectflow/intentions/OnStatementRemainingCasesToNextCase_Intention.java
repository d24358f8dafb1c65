/*
 * Gathers every value of the switched status that no existing case handles into one new case
 * appended to the switch. The covered values and the full value list are found the same way as in
 * OnStatementCreateDefault. Covered values are the statusElement references of all cases' status
 * children. The full list is the element children of the declaration that the StatusOfOperator
 * behavior returns for the source expression. execute differs only in creating a single case
 * lazily and giving it one status child per missing value.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.StatusOfOperator__BehaviorDescriptor;

public final class OnStatementRemainingCasesToNextCase_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Lazily filled singleton, shared by every call to instances whatever the node. The executable
   * takes its node from the arguments of each call.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public OnStatementRemainingCasesToNextCase_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "2250209784240017057"));
  }

  public String getPresentation() {
    return "OnStatementRemainingCasesToNextCase";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new OnStatementRemainingCasesToNextCase_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "AutoComplete This Switch (on Next Case)";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // Snapshot of the values already referenced by any case's status children. It is taken
      // before the loop changes the node, so the statuses added to the new case are never treated
      // as covered.
      final List<SNode> existing = Sequence.fromIterable(SLinkOperations.collect(SLinkOperations.collectMany(SLinkOperations.getChildren(node, LINKS.onStatementCase$qkun), LINKS.status$7rIB), LINKS.statusElement$Mjgp)).toList();
      // The behavior method is static on the concept, so it is invoked through the concept with
      // the source expression as its single argument. The element children of the returned
      // declaration are the complete set of values.
      final List<SNode> all = SLinkOperations.getChildren((SNode) StatusOfOperator__BehaviorDescriptor.getInvolvedStatusDeclaratoin_id6RAFKVMRCvh.invoke(SNodeOperations.asSConcept(CONCEPTS.StatusOfOperator$xG), new Object[]{SLinkOperations.getTarget(node, LINKS.sourceStatusExpression$pYqT)}), LINKS.element$GLWK);
      // all status values not yet covered go into one single new case
      final Wrappers._T<SNode> lastOsc = new Wrappers._T<SNode>();
      ListSequence.fromList(all).visitAll(new IVisitor<SNode>() {
        public void visit(SNode it) {
          if (!(ListSequence.fromList(existing).contains(it))) {
            // Only the first uncovered value creates the case; every later uncovered value
            // attaches to that same case.
            if (lastOsc.value == null) {
              lastOsc.value = SNodeFactoryOperations.addNewChild(node, LINKS.onStatementCase$qkun, null);
              // Clears any status children the new case comes with. This way the case holds only
              // the values added below and no blank entry.
              ListSequence.fromList(SLinkOperations.getChildren(lastOsc.value, LINKS.status$7rIB)).clear();
            }
            // Each missing value gets its own freshly created status child. With values A, B, C, D
            // and A already covered, the result is one new case holding B, C and D.
            SLinkOperations.setTarget(SNodeFactoryOperations.addNewChild(lastOsc.value, LINKS.status$7rIB, null), LINKS.statusElement$Mjgp, it);
          }
        }
      });
    }

    public boolean isApplicable(SNode node, EditorContext editorContext) {
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return OnStatementRemainingCasesToNextCase_Intention.this;
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusOfOperator$xG = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink onStatementCase$qkun = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173169L, "onStatementCase");
    /*package*/ static final SContainmentLink status$7rIB = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, 8966508288636670501L, "status");
    /*package*/ static final SReferenceLink statusElement$Mjgp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
    /*package*/ static final SContainmentLink sourceStatusExpression$pYqT = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173138L, "sourceStatusExpression");
    /*package*/ static final SContainmentLink element$GLWK = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
  }
}
