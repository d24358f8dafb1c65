/*
 * Checks the element children of a StatusDeclaration with five independent tests, each reporting
 * on the declaration node. The tests require exactly one element flagged on creation and at most
 * one flagged as the default for null on db. They allow at most one default for undefined on db,
 * and forbid a null-on-db default while the declaration allows a null status. The last test
 * requires unique value strings. The flags come from behavior methods called through the
 * StatusElement and StatusDeclaration behavior descriptors. No test returns early, so one
 * declaration can collect several messages in a single pass.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.StatusDeclaration__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusElement__BehaviorDescriptor;

public class check_StatusDeclaration_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

  public check_StatusDeclaration_NonTypesystemRule() {
  }

  /**
   * Each test re-reads the element children through LINKS.element and filters or projects them
   * lazily before counting. The status argument is not used.
   */
  @Override
  public void applyRule(final SNode sd, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // exactly one on creation 
    if (ListSequence.fromList(SLinkOperations.getChildren(sd, LINKS.element)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode statusElement) {
        // invoke returns Object, so the result is cast to boolean before the filter uses it.
        return (boolean) StatusElement__BehaviorDescriptor.isOnCreation_id1uKMA6ME0Ng.invoke(statusElement);
      }
    }).count() != 1) {
      // The != 1 test covers both sides. An empty element list counts 0 and fails, and two
      // on-creation elements count 2 and fail as well.
      MessageTarget errorTarget;
      errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(sd, "You have to specify exactly one status element with 'on creation'.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1707086779733835712", null, errorTarget);
    }

    // maximum one default status values for null on db 
    if (ListSequence.fromList(SLinkOperations.getChildren(sd, LINKS.element)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode statusElement) {
        return (boolean) StatusElement__BehaviorDescriptor.isWhenNullOnDb_id1uKMA6ME2qc.invoke(statusElement);
      }
    }).count() > 1) {
      // Only a count above 1 fails, so zero or one null-on-db default is accepted. With two
      // flagged elements, a single message goes on the declaration, not on each element.
      MessageTarget errorTarget;
      errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(sd, "Only one status element can be marked as default for 'when null or empty' on db.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1707086779733835995", null, errorTarget);
    }

    // maximum one default status values for undefined on db 
    if (ListSequence.fromList(SLinkOperations.getChildren(sd, LINKS.element)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode statusElement) {
        return (boolean) StatusElement__BehaviorDescriptor.isWhenUndefinedOnDb_id1uKMA6MNgDi.invoke(statusElement);
      }
    }).count() > 1) {
      // This test follows the same at-most-one rule as the null-on-db check, but uses the
      // undefined-on-db flag.
      MessageTarget errorTarget;
      errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(sd, "Only one status element can be marked as default for 'when undifined' on db.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1707086779733836616", null, errorTarget);
    }

    // converting null from db and allowing null status exclude each other
    if (ListSequence.fromList(SLinkOperations.getChildren(sd, LINKS.element)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode statusElement) {
        // This uses the same null-on-db flag as the second test, so two flagged elements on a
        // null-allowing declaration produce two separate messages.
        return (boolean) StatusElement__BehaviorDescriptor.isWhenNullOnDb_id1uKMA6ME2qc.invoke(statusElement);
      }
    }).count() >= 1 && (boolean) StatusDeclaration__BehaviorDescriptor.isNullAllowedOption_id45gKusSOxwh.invoke(sd)) {
      // This test needs at least one null-on-db element and the declaration's null-allowed option
      // both true. Because of the &&, the declaration behavior runs only when such an element
      // exists. For example, one flagged element with null allowed triggers the error.
      MessageTarget errorTarget;
      errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(sd, "When status null is allowed, you can not convert null from db at the same time.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4706474809437078057", null, errorTarget);
    }

    // db values have to be unique
    int differentDbValues = ListSequence.fromList(SLinkOperations.getChildren(sd, LINKS.element)).select(new ISelector<SNode, String>() {
      public String select(SNode statusElement) {
        // Each element is projected to its value property, and distinct then drops repeated
        // strings.
        return SPropertyOperations.getString(statusElement, PROPS.value);
      }
    }).distinct().count();
    // The number of distinct values is compared with the total element count. For values "A", "B",
    // "A", that is 2 against 3, so the error is raised. An empty declaration gives 0 against 0 and
    // passes.
    if (differentDbValues != ListSequence.fromList(SLinkOperations.getChildren(sd, LINKS.element)).count()) {
      MessageTarget errorTarget;
      errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(sd, "Some db values are not unique within this status declaration. This is missleading.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7887705507407099281", null, errorTarget);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.StatusDeclaration;
  }

  @Override
  public boolean overrides() {
    return false;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * The containment link from the declaration to its status elements is resolved once by its
   * language, concept and link ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink element = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
  }

  /**
   * The value property of a status element is the string used for the uniqueness comparison.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 4533072425307715682L, "value");
  }

  /**
   * The applicable concept shares its concept id with the concept part of the element link.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
  }
}
