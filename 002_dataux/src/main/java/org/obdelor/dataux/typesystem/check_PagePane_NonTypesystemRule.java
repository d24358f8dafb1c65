/*
 * Checks each PagePane node in two independent steps. First it reports an error unless the
 * IBindable behavior says the pane is bound to a class with no property. Then it separately
 * reports an error when both the color option and the scolor option are present. Both steps run on
 * every call, so one pane can receive two errors at once. isApplicableAndPattern accepts PagePane
 * and any of its sub-concepts.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IBindable__BehaviorDescriptor;
import org.obdelor.dataux.behavior.PagePane__BehaviorDescriptor;

public class check_PagePane_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_PagePane_NonTypesystemRule() {
  }

  public void applyRule(final SNode pagePane, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The test is negated, so the error fires when isClassGivenNoProperty returns false, for
    // example for a pane bound to an object together with a property.
    if (!((Boolean) IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(pagePane))) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(pagePane, "Bind a page pane simply to an object (do not specify a property).", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8569227807564190707", null, errorTarget);
      }
    }
    {
      // Neither option, or either one alone, passes, and only the pair together is rejected. Each
      // getter is a PagePane behavior method invoked here on its own.
      if (PagePane__BehaviorDescriptor.getColorPpOption_idao4XGSyQis.invoke(pagePane) != null && PagePane__BehaviorDescriptor.getSColorPpOption_idao4XGSySNH.invoke(pagePane) != null) {
        {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(pagePane, "Specify color or scolor option in page pane, not both", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "186921216803320373", null, errorTarget);
        }
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PagePane;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // The pattern part is null because the rule matches on the concept alone and captures no
    // sub-nodes.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }


  private static final class CONCEPTS {
    /*package*/ static final SConcept PagePane = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
  }
}
