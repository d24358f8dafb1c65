/*
 * Accepts a TableCustomCsvExportFOptionTableColParam only when its parent is, or sits anywhere
 * inside, a TableCustomCsvExportFOption. calculateCanBeChildConstraint returns a function that
 * calls staticCanBeAChild. On refusal, that function passes canBeChildBreakingPoint to the
 * checking context when one is supplied. The state is limited to static concept handles and that
 * pointer.
 */
package org.obdelor.dataux.constraints;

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

public class TableCustomCsvExportFOptionTableColParam_Constraints extends BaseConstraintsDescriptor {
  public TableCustomCsvExportFOptionTableColParam_Constraints() {
    super(CONCEPTS.TableCustomCsvExportFOptionTableColParam);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), (context.getParentNode()), context.getConcept(), context.getLink());
        // Only a refused placement with a non-null checking context sets the breaking node.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  /**
   * Inclusion is true, so a parent that is itself the export option passes; a deeply nested parent
   * also passes, since the search is not limited to the root. Only parentNode is used.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.TableCustomCsvExportFOption, true, false) != null;
  }
  /**
   * Fixed rule-node pointer reported on refusal.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "2354161481540686919");
  /**
   * TableCustomCsvExportFOption has the same ids as in
   * SelectionSummaryLineFOptionParam_Constraints, so both rules test against the same concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept TableCustomCsvExportFOptionTableColParam = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2354161481540675419L, "org.obdelor.dataux.structure.TableCustomCsvExportFOptionTableColParam");
    /*package*/ static final SConcept TableCustomCsvExportFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2354161481540536516L, "org.obdelor.dataux.structure.TableCustomCsvExportFOption");
  }
}
