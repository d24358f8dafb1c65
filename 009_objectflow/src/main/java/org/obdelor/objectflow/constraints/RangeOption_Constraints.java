/*
 * Allows a RangeOption only inside a BusinessProperty whose type counts as decimal. The
 * can-be-child check climbs from the proposed parent to the nearest BusinessProperty, counting the
 * parent itself. It reads that property's type child and returns whatever
 * OFXLegacyHelper.isDecimal reports for it. When the check fails and a checking context is
 * present, the fixed breaking-point pointer is recorded.
 */
package org.obdelor.objectflow.constraints;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class RangeOption_Constraints extends BaseConstraintsDescriptor {
  public RangeOption_Constraints() {
    super(CONCEPTS.rangeOptionConcept);
  }

  /**
   * Returns a new stateless function object on each call; the answer is recomputed from the parent
   * every time.
   */
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // With a null checking context, a false result is returned without recording a breaking
        // node.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, final SNode parentNode, SAbstractConcept childConcept, final SContainmentLink link) {
    // The third argument true means a parent that is itself a BusinessProperty is used directly;
    // otherwise the nearest enclosing one is taken.
    SNode bp = SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.businessPropertyConcept, true, false);
    // type is a containment link, so the value read is the property's own child node. The link's
    // language id pair differs from objectflow's, meaning it is declared in another language.
    SNode type = SLinkOperations.getTarget(bp, LINKS.type);
    // The decision rests entirely on isDecimal. Example: a BusinessProperty whose type child is
    // judged decimal admits a RangeOption under it, and one with any other type rejects it.
    return OFXLegacyHelper.isDecimal(type);
  }

  /**
   * Pointer into the constraints model naming the node reported when the decimal check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7687690754609936357");

  private static final class CONCEPTS {
    /*package*/ static final SConcept rangeOptionConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3517052249651130105L, "org.obdelor.objectflow.structure.RangeOption");
    /*package*/ static final SConcept businessPropertyConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }

  /**
   * Handle for the type child link, taken from another language's concept rather than from
   * BusinessProperty's own ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }
}
