/*
 * Constrains OFXTestMethodCallExp in two ways: where it may be placed and what its
 * baseMethodDeclaration reference may target. The can-be-child function accepts the node only when
 * its proposed parent is an OFXTestSuit or lies inside one, and it records a breaking-node pointer
 * when it refuses. The reference descriptor leaves scoping to the enclosing nodes, asking them for
 * OFXTestMethod nodes, so a call can only target test methods that its surroundings expose. The
 * concept and link constants are resolved once in nested holder classes.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class OFXTestMethodCallExp_Constraints extends BaseConstraintsDescriptor {
  public OFXTestMethodCallExp_Constraints() {
    super(CONCEPTS.OFXTestMethodCallExp);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The decision rests on staticCanBeAChild alone; this wrapper only adapts it to the
        // ConstraintFunction signature and reports failures.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is recorded only when a checking context exists and the placement was
        // refused.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // The true flag declares a custom scope provider for baseMethodDeclaration, and the provider
    // returned below supplies it.
    BaseReferenceConstraintsDescriptor baseReference = new BaseReferenceConstraintsDescriptor(LINKS.baseMethodDeclaration, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        // fromHierarchy takes its candidates from the scopes that the reference's ancestors
        // provide for the OFXTestMethod concept. The pointer names the rule node in the
        // constraints model for error reporting.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.OFXTestMethod, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7692957160708056240"));
      }
    };
    // The single entry is keyed by the descriptor's own link, so lookups under
    // baseMethodDeclaration reach it.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(baseReference.getReference(), baseReference);
    return references;
  }

  private static boolean staticCanBeAChild(final SNode node, final SNode parentNode, final SAbstractConcept childConcept, final SContainmentLink link) {
    // Inclusion is true, so the parent may itself be the suite. A call placed directly under an
    // OFXTestSuit passes, one nested in a method's body inside a suite passes, and one with no
    // suite above its parent fails.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.OFXTestSuit, true, false) != null;
  }

  /**
   * Shared pointer, set as the breaking node whenever a placement is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "1512918505921015708");

  /**
   * The constrained concept, the target concept for the reference scope, and the ancestor concept
   * for the placement check.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestMethodCallExp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1512918505920915116L, "org.obdelor.objectflow.structure.OFXTestMethodCallExp");
    /*package*/ static final SConcept OFXTestMethod = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
    /*package*/ static final SConcept OFXTestSuit = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
  }

  /**
   * The reference link whose targets the hierarchical scope above limits; it also serves as the
   * map key.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
  }
}
