/*
 * Reports an error on any StaticRessources node whose platforms link holds no children. The
 * type-checking runtime picks the rule through getApplicableConcept and isApplicableAndPattern,
 * which accept the concept and its sub-concepts, and then calls applyRule with the matched node.
 * The nested LINKS and CONCEPTS holders look up the meta-objects by fixed ids on first use, so
 * applyRule does no lookups of its own.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class check_StaticRessources_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

  public check_StaticRessources_NonTypesystemRule() {
  }

  @Override
  public void applyRule(final SNode staticRessources, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // A count below 1 means the platforms list is empty: zero children raise the error, while one
    // or more pass silently.
    if (ListSequence.fromList(SLinkOperations.getChildren(staticRessources, LINKS.platforms)).count() < 1) {
      MessageTarget errorTarget;
      errorTarget = new NodeMessageTarget();
      // The message is attached to the StaticRessources node itself. The model reference and the
      // id string point back to this rule's source, and the null argument means no quick fix is
      // offered.
      typeCheckingContext.reportTypeError(staticRessources, "Specify at least one platform here.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4840202636003367216", null, errorTarget);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.StaticRessources;
  }

  @Override
  public boolean overrides() {
    // Returning false lets this check run alongside any rules inherited from super-concepts
    // instead of replacing them.
    return false;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // isSubConceptOf is also true for the concept itself. No pattern is matched, so the second
    // argument is null.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink platforms = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 3146313690715522546L, "platforms");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StaticRessources = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, "org.obdelor.objectflow.structure.StaticRessources");
  }
}
