/*
 * Restricts where an OverwriteFormatDOption node may be placed in a model. The runtime obtains the
 * check from calculateCanBeChildConstraint, whose returned function passes the candidate child,
 * its parent, concept and link to staticCanBeAChild. When the answer is false, that function
 * records canBeChildBreakingPoint on the checking context. The placement is allowed only when the
 * parent lies under a DelegateForm or Table and is itself one of seven delegate concepts.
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

public class OverwriteFormatDOption_Constraints extends BaseConstraintsDescriptor {
  /**
   * Pointer to a fixed node in the constraints model. It is handed to the checking context
   * whenever placement is refused, so the failure can be traced back to this rule's source node.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7746835011426833846");
  /**
   * Concept handles resolved once by MetaAdapterFactory from fixed language and concept ids. The
   * trailing string is each concept's qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OverwriteFormatDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574303019L, "org.obdelor.dataux.structure.OverwriteFormatDOption");
    /*package*/ static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
    /*package*/ static final SConcept StringDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate");
    /*package*/ static final SConcept BigDecimalDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720305L, "org.obdelor.dataux.structure.BigDecimalDelegate");
    /*package*/ static final SConcept DateTimeDateOnlyDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566800L, "org.obdelor.dataux.structure.DateTimeDateOnlyDelegate");
    /*package*/ static final SConcept DateTimeDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566801L, "org.obdelor.dataux.structure.DateTimeDelegate");
    /*package*/ static final SConcept ImageDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566803L, "org.obdelor.dataux.structure.ImageDelegate");
    /*package*/ static final SConcept IntegerDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720277L, "org.obdelor.dataux.structure.IntegerDelegate");
    /*package*/ static final SConcept LocalDateDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566802L, "org.obdelor.dataux.structure.LocalDateDelegate");
  }

  public OverwriteFormatDOption_Constraints() {
    // Binds this descriptor to OverwriteFormatDOption so these rules apply to nodes of that
    // concept.
    super(OverwriteFormatDOption_Constraints.CONCEPTS.OverwriteFormatDOption);
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      public
      @NotNull Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is set only on refusal and only when a checking context was supplied.
        // A null context still gets the plain boolean result.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // With both flags false, the search starts above parentNode, so a parent that is itself a
    // Table or DelegateForm does not satisfy this test. Returning early here skips the type checks
    // below.
    if ((SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.DelegateForm, CONCEPTS.Table}, false, false) == null)) {
      return false;
    }
    // A match with any of the seven delegate concepts allows the child. For example, a
    // StringDelegate nested in a Table passes, while the same StringDelegate outside any
    // DelegateForm or Table was already refused above.
    return SNodeOperations.isInstanceOf(parentNode, CONCEPTS.BigDecimalDelegate) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.DateTimeDateOnlyDelegate) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.DateTimeDelegate) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.ImageDelegate) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.IntegerDelegate) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.LocalDateDelegate) || SNodeOperations.isInstanceOf(parentNode, CONCEPTS.StringDelegate);
  }
}
