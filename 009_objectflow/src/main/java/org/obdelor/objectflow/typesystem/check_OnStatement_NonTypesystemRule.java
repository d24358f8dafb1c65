/*
 * Validates each OnStatement node as an MPS non-typesystem rule: the runtime uses
 * getApplicableConcept and isApplicableAndPattern to select OnStatement nodes and their
 * subconcepts, then calls applyRule. applyRule flattens the status elements referenced by all
 * cases into one list and reports an error when some element appears more than once. Unless the
 * statement's usesDefaultNoChecks behavior returns true, it also reports the statuses declared for
 * the source status expression that no case references. Both checks share that one flattened list,
 * and the nested LINKS and CONCEPTS classes hold the metamodel handles used to navigate.
 */
package org.obdelor.objectflow.typesystem;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.OnStatement__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusOfOperator__BehaviorDescriptor;

public class check_OnStatement_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OnStatement_NonTypesystemRule() {
  }

  /**
   * The flattened list is built eagerly with toList, so the duplicate check and the completeness
   * check read the same snapshot instead of walking the cases twice; for example, cases {A, B} and
   * {A} give the list A, B, A.
   */
  public void applyRule(final SNode onStatement, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // check each status mentioned only once AND report if cases are missing
    final Iterable<SNode> allElements = Sequence.fromIterable(((Iterable<SNode>) SLinkOperations.collect(SLinkOperations.collectMany(SLinkOperations.getChildren(onStatement, LINKS.onStatementCase$qkun), LINKS.status$7rIB), LINKS.statusElement$Mjgp))).toList();
    // Compares the list of referenced elements with its duplicate-free copy; whatever the
    // disjunction leaves over marks a status used in more than one case and is printed in the
    // message through the sequence's string form.
    Iterable<SNode> diff = Sequence.fromIterable(allElements).disjunction(Sequence.fromIterable(allElements).distinct());
    if (Sequence.fromIterable(diff).count() != 0) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The error is attached to the whole statement; the model reference and id string identify
      // the rule that produced it, and no quick fix is offered (null).
      typeCheckingContext.reportTypeError(onStatement, "Each status should belong to one case. We have issues with " + diff + ".", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4127330654722845097", null, errorTarget);
    }
    // check that every status of the source expression is handled
    final boolean checkCompleteness = !((boolean) OnStatement__BehaviorDescriptor.usesDefaultNoChecks_id7LJrWwG17Qo.invoke(onStatement));
    if (checkCompleteness) {
      // The status declaration is found through a static behavior method of StatusOfOperator,
      // called with that concept and the statement's source status expression; its element
      // children are the statuses that must be handled.
      final List<SNode> allStati = SLinkOperations.getChildren((SNode) StatusOfOperator__BehaviorDescriptor.getInvolvedStatusDeclaratoin_id6RAFKVMRCvh.invoke(SNodeOperations.asSConcept(CONCEPTS.StatusOfOperator$xG), SLinkOperations.getTarget(onStatement, LINKS.sourceStatusExpression$pYqT)), LINKS.element$GLWK);
      final List<SNode> missing = ListSequence.fromList(new ArrayList<SNode>());
      // Collects, in declaration order, each declared status not found among the referenced
      // elements; contains is a linear scan, so the cost grows with declared times referenced
      // statuses.
      ListSequence.fromList(allStati).visitAll(new IVisitor<SNode>() {
        public void visit(SNode element) {
          if (!(Sequence.fromIterable(allElements).contains(element))) {
            ListSequence.fromList(missing).addElement(element);
          }
        }
      });
      // All missing statuses go into a single error; for example, declared A, B, C with cases
      // covering only A yields one message listing B and C.
      if (ListSequence.fromList(missing).count() > 0) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(onStatement, "Status " + missing + " not handled within this statement.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5063546395098936346", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OnStatement$VY;
  }

  /**
   * Matches by subconcept, so nodes of concepts derived from OnStatement are checked too; no
   * pattern data is passed on (null).
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Link handles built from language, concept and link ids plus the link name, used to walk from
   * the statement to its cases, their status children, the referenced status elements, the source
   * expression and the declared elements.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink onStatementCase$qkun = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173169L, "onStatementCase");
    /*package*/ static final SContainmentLink status$7rIB = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, 8966508288636670501L, "status");
    /*package*/ static final SReferenceLink statusElement$Mjgp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
    /*package*/ static final SContainmentLink sourceStatusExpression$pYqT = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173138L, "sourceStatusExpression");
    /*package*/ static final SContainmentLink element$GLWK = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
  }

  /**
   * Concept handles: StatusOfOperator is the receiver for the static declaration lookup,
   * OnStatement selects which nodes this rule checks.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusOfOperator$xG = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
    /*package*/ static final SConcept OnStatement$VY = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, "org.obdelor.objectflow.structure.OnStatement");
  }
}
