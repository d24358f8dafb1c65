/*
 * Governs StatusElementReference nodes in two ways: where they may be placed and what their
 * statusElement link may point to. The can-be-child function accepts the node only directly under
 * a StatusOfOperator, StatusConstReference or OnStatementCase, and records the rule's node when it
 * refuses. The reference side returns a one-entry map whose descriptor takes StatusElement
 * candidates from the scopes offered by enclosing nodes, so the valid targets are decided by those
 * surroundings rather than here.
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

public class StatusElementReference_Constraints extends BaseConstraintsDescriptor {
  public StatusElementReference_Constraints() {
    super(CONCEPTS.StatusElementReference);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull final ConstraintContext_CanBeChild context, @Nullable final CheckingNodeContext checkingNodeContext) {
        // The decision depends on the parent's concept alone.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // On refusal the breaking node is set only if a checking context exists, so error reports
        // can point at the rule named by canBeChildBreakingPoint.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    ReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.statusElement, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        // Candidates come from the enclosing scope providers for the StatusElement concept.
        // Because a StatusElementReference is only allowed under the three parents accepted below,
        // the offered elements come from those parents and the nodes above them.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.StatusElement, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7919209473516657608"));
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, final SAbstractConcept childConcept, SContainmentLink link) {
    // The parent must itself be an instance of one of the three concepts or of a sub-concept; a
    // grandparent does not count. A reference whose parent is an OnStatementCase passes, while the
    // same reference one level lower, under a child of that case, is refused.
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.StatusOfOperator) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.StatusConstReference) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.OnStatementCase);
  }

  /**
   * Pointer to the can-be-child rule in the constraints model, reported as the cause when a
   * placement is refused.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6131765341347390566");

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusElementReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
    /*package*/ static final SConcept StatusElement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, "org.obdelor.objectflow.structure.StatusElement");
    /*package*/ static final SConcept OnStatementCase = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, "org.obdelor.objectflow.structure.OnStatementCase");
    /*package*/ static final SConcept StatusOfOperator = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
    /*package*/ static final SConcept StatusConstReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink statusElement = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
  }
}
