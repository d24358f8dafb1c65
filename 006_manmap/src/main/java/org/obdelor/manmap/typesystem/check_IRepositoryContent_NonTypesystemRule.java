/*
 * Reports an error on a repository field or method whose non-empty name is shared with another
 * named member of the same repository. For each IRepositoryContent node, applyRule asks the
 * containing root, cast to Repository, for its members through the Classifier behaviour. It then
 * counts the members implementing INamedConcept whose name equals the checked node's name. Because
 * the rule runs on every content node, each node in a duplicate group gets its own error.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class check_IRepositoryContent_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public void applyRule(final SNode cont, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Short-circuiting matters: the name is known non-null before the filter calls equals on it,
    // and nodes with an empty or absent name are never compared. The threshold is more than one
    // because the checked node itself is among the members and matches its own name, so two
    // methods both named "find" give a count of 2.
    if (check_IRepositoryContent_NonTypesystemRule.isNotEmptyString(SPropertyOperations.getString(cont, PROPS.name$MnvL)) && Sequence.fromIterable(((Iterable<SNode>) Classifier__BehaviorDescriptor.members_id1hodSy8nQmC.invoke(SNodeOperations.cast(SNodeOperations.getContainingRoot(cont), CONCEPTS.repositoryConcept), new Object[0]))).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode obj) {
        // A member whose name is null simply fails equals, so unnamed members never count as
        // duplicates.
        return SNodeOperations.isInstanceOf(obj, CONCEPTS.namedConcept) && SPropertyOperations.getString(cont, PROPS.name$MnvL).equals(SPropertyOperations.getString(SNodeOperations.cast(obj, CONCEPTS.namedConcept), PROPS.name$MnvL));
      }
    }).count() > 1) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(cont, "Fields & methods in repository need a unique identifier.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8796175910532630193", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.repositoryContentConcept;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Treats null and "" alike, so both skip the uniqueness check.
   */
  private static boolean isNotEmptyString(String text) {
    return text != null && text.length() > 0;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept repositoryConcept = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SInterfaceConcept namedConcept = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1169194658468L, "jetbrains.mps.lang.core.structure.INamedConcept");
    /*package*/ static final SInterfaceConcept repositoryContentConcept = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8796175910521499898L, "org.obdelor.manmap.structure.IRepositoryContent");
  }

  /**
   * Holds the INamedConcept "name" property, which is read both from the checked node and from
   * each member.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
