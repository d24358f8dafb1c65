/*
 * Adds one case to a status switch for each value of the switched status that no case handles yet.
 * execute first gathers the status elements referenced by the existing cases. It then asks the
 * StatusOfOperator behavior for the status declaration behind the source expression and reads that
 * declaration's element children. Finally it appends one case per element that is missing from the
 * first list. All concept and link lookups go through the CONCEPTS and LINKS constant holders.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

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

public final class OnStatementCreateDefault_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Created once by instances and reused for every node and context afterwards. The executable
   * reads the node only from its method arguments.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public OnStatementCreateDefault_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "8966508288642361482"));
  }

  public String getPresentation() {
    return "OnStatementCreateDefault";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new OnStatementCreateDefault_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "AutoComplete This Switch";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // Flattens every case's status children and follows each one's statusElement reference, so a
      // case listing A and B contributes both. The result is copied into a list once, before any
      // case is added, so cases created below never count as covered.
      final List<SNode> existing = Sequence.fromIterable(SLinkOperations.collect(SLinkOperations.collectMany(SLinkOperations.getChildren(node, LINKS.onStatementCase$qkun), LINKS.status$7rIB), LINKS.statusElement$Mjgp)).toList();
      // Calls the behavior method statically on the StatusOfOperator concept, passing the source
      // status expression's node as its only argument. The result is cast to a node, and its
      // element children form the full set of values the switch can take.
      final List<SNode> all = SLinkOperations.getChildren((SNode) StatusOfOperator__BehaviorDescriptor.getInvolvedStatusDeclaratoin_id6RAFKVMRCvh.invoke(SNodeOperations.asSConcept(CONCEPTS.StatusOfOperator$xG), new Object[]{SLinkOperations.getTarget(node, LINKS.sourceStatusExpression$pYqT)}), LINKS.element$GLWK);
      // one new case per status value not yet covered
      ListSequence.fromList(all).visitAll(new IVisitor<SNode>() {
        public void visit(SNode it) {
          // Membership is checked against the snapshot taken before the loop. For elements A, B, C
          // with A already covered, cases for B and C are appended in that order; if all are
          // covered, nothing changes.
          if (!(ListSequence.fromList(existing).contains(it))) {
            // Relies on the newly created case already holding at least one status child. The
            // first of those children receives the reference to the missing value.
            SNode osc = SNodeFactoryOperations.addNewChild(node, LINKS.onStatementCase$qkun, null);
            SLinkOperations.setTarget(ListSequence.fromList(SLinkOperations.getChildren(osc, LINKS.status$7rIB)).first(), LINKS.statusElement$Mjgp, it);
          }
        }
      });
    }

    public boolean isApplicable(SNode node, EditorContext editorContext) {
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return OnStatementCreateDefault_Intention.this;
    }
  }

  /**
   * Concept resolved from the ids given; the string argument is its readable name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusOfOperator$xG = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
  }

  /**
   * Link handles for the switch, its cases, their statuses and the status declaration. The same
   * ids are used by OnStatementRemainingCasesToNextCase, so both intentions read and write the
   * same structure.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink onStatementCase$qkun = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173169L, "onStatementCase");
    /*package*/ static final SContainmentLink status$7rIB = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, 8966508288636670501L, "status");
    /*package*/ static final SReferenceLink statusElement$Mjgp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
    /*package*/ static final SContainmentLink sourceStatusExpression$pYqT = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173138L, "sourceStatusExpression");
    /*package*/ static final SContainmentLink element$GLWK = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
  }
}
