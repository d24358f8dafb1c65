/*
 * Warns when the parent of a ListJoinOption contains any number of ListJoinOption nodes other than
 * exactly one. applyRule runs once per option, counts the options below that option's parent, and
 * reports the warning on the parent rather than on the option.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class check_ListJoinOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public void applyRule(final SNode listJoinOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The false flag excludes the parent itself from the search, and descendants are collected at
    // any depth, not only direct children. The checked option is always among them, so the count
    // is never zero in practice. One option gives a count of 1 and no warning, while two options
    // under the same query give 2 and a warning.
    if (ListSequence.fromList(SNodeOperations.getNodeDescendants(SNodeOperations.getParent(listJoinOption), CONCEPTS.listJoinOptionConcept, false, new SAbstractConcept[]{})).count() != 1) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The warning is attached to the parent, not the option. With n options, the same parent
      // receives the message n times.
      typeCheckingContext.reportWarning(SNodeOperations.getParent(listJoinOption), "It is strongly recommendet to use only one list join within queries - list<> handling might be wrong.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7218553558421245765", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.listJoinOptionConcept;
  }

  /**
   * Subconcepts of ListJoinOption also qualify and are counted by the descendant search above.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept listJoinOptionConcept = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5156615240064015276L, "org.obdelor.manmap.structure.ListJoinOption");
  }
}
