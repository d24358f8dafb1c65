/*
 * Decides whether a SelectionSummaryLineFOptionParam node may be placed under a given parent: the
 * parent must itself be, or lie somewhere inside, a SelectionSummaryLineFOption or a
 * TableCustomCsvExportFOption. calculateCanBeChildConstraint returns a function that delegates to
 * staticCanBeAChild. When the answer is false, that function also records canBeChildBreakingPoint
 * in the checking context. All state is static and immutable, built once when the class loads.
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

public class SelectionSummaryLineFOptionParam_Constraints extends BaseConstraintsDescriptor {
  public SelectionSummaryLineFOptionParam_Constraints() {
    super(CONCEPTS.SelectionSummaryLineFOptionParam);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), (context.getParentNode()), context.getConcept(), context.getLink());
        // Only a refusal marks a breaking node, and only when a checking context was supplied;
        // with a null context the bare boolean is returned.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  /**
   * Only parentNode is consulted; node, childConcept and link are ignored. Inclusion is true, so a
   * parent that is itself a SelectionSummaryLineFOption passes, and a parent several levels below
   * a TableCustomCsvExportFOption passes too, since every ancestor is examined.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.SelectionSummaryLineFOption, CONCEPTS.TableCustomCsvExportFOption}, true, false) != null;
  }
  /**
   * Fixed pointer handed to the checking context when placement is refused, so the failure is tied
   * to this rule node.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "8877083733913689883");
  /**
   * Each handle is fixed by numeric language and concept ids plus a qualified name; the
   * SelectionSummaryLineFOption and TableCustomCsvExportFOption entries carry the same ids as the
   * handles of those concepts in the neighbouring constraint classes.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SelectionSummaryLineFOptionParam = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8877083733913689871L, "org.obdelor.dataux.structure.SelectionSummaryLineFOptionParam");
    /*package*/ static final SConcept SelectionSummaryLineFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541579222548L, "org.obdelor.dataux.structure.SelectionSummaryLineFOption");
    /*package*/ static final SConcept TableCustomCsvExportFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2354161481540536516L, "org.obdelor.dataux.structure.TableCustomCsvExportFOption");
  }
}
