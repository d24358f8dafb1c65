/*
 * Flags an option under a delegate when that delegate holds another option of exactly the same
 * concept. The rule runs once per IDOption node. It walks up to the nearest IDelegate ancestor,
 * filters that delegate's option children by concept equality with the checked node, and reports
 * an error when more than one is found. Since every copy is checked separately, each duplicate
 * gets its own error.
 */
package org.obdelor.dataux.typesystem;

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

public class check_IDOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_IDOption_NonTypesystemRule() {
  }

  public void applyRule(final SNode element, final TypeCheckingContext context, final IsApplicableStatus status) {
    // The first false leaves the option itself out of the ancestor search, so the search starts at
    // its parent.
    SNode dlgt = SNodeOperations.getNodeAncestor(element, CONCEPTS.IDelegate, false, false);
    // The checked option is itself one of these children, so a count of 1 means it is unique.
    // Example: options A, B, A give a count of 2 for each A node and 1 for B, so only the two A
    // nodes are flagged.
    if (ListSequence.fromList(SLinkOperations.getChildren(dlgt, LINKS.option)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode child) {
        // Concepts are compared exactly, so an option of a sub-concept is not counted as a
        // duplicate of its super-concept.
        return SNodeOperations.getConcept(child).equals(SNodeOperations.getConcept(element));
      }
    }).count() > 1) {
      MessageTarget errorTarget = new NodeMessageTarget();
      context.reportTypeError(element, "An option can be used only once per delegate.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541576089309", null, errorTarget);
    }

  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IDOption;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IDelegate = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626297L, "org.obdelor.dataux.structure.IDelegate");
    /*package*/ static final SInterfaceConcept IDOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541573490182L, "org.obdelor.dataux.structure.IDOption");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink option = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626297L, 465568541573490190L, "option");
  }
}
