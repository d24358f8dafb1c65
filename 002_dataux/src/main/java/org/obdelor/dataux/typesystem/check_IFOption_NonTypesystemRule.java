/*
 * Flags a form option that appears more than once among the options of its nearest IHasFormOptions
 * ancestor. For each IFOption node, the rule reads the ancestor's options list and keeps those
 * whose concept has the same short name as the checked node's concept. It reports an error naming
 * that concept when more than one remains. Each duplicate is reported on its own node, so the user
 * sees every copy marked.
 */
package org.obdelor.dataux.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class check_IFOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_IFOption_NonTypesystemRule() {
  }

  public void applyRule(final SNode element, final TypeCheckingContext context, final IsApplicableStatus status) {
    // The ancestor search leaves the node itself out. Because the full options list is read,
    // otherOptions still contains the checked node, and a count of 1 means no duplicate.
    List<SNode> otherOptions = SLinkOperations.getChildren(SNodeOperations.getNodeAncestor(element, CONCEPTS.IHasFormOptions, false, false), LINKS.options);
    if (ListSequence.fromList(otherOptions).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode child) {
        // Concepts are matched by their name string, not by concept identity. So two different
        // concepts sharing a short name, even from different languages, count as the same option.
        // Example: options Width, Height, Width give a count of 2 for each Width node and 1 for
        // Height.
        return SNodeOperations.getConcept(child).getName().equals(SNodeOperations.getConcept(element).getName());
      }
    }).count() > 1) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The message carries only the concept's short name, matching the way duplicates were found
      // above.
      context.reportTypeError(element, "Use option " + SNodeOperations.getConcept(element).getName() + " only once.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7421151876965598806", null, errorTarget);
    }

  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IFOption;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IHasFormOptions = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541573490183L, "org.obdelor.dataux.structure.IHasFormOptions");
    /*package*/ static final SInterfaceConcept IFOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541573490181L, "org.obdelor.dataux.structure.IFOption");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490183L, 465568541573490184L, "options");
  }
}
