/*
 * Rejects a SizeOption next to a LengthOption on the same BusinessProperty. When both exist, it
 * reports an error on the length option. The error message states the size that the length
 * option's max value implies. The sibling options come from the getFieldOptions behavior method,
 * which is defined in the manmap language.
 */
package org.obdelor.objectflow.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.IOptionsProvider__BehaviorDescriptor;

public class check_LengthOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_LengthOption_NonTypesystemRule() {
  }

  public void applyRule(final SNode lengthOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Takes the length option's direct parent as the BusinessProperty; the check relies on the
    // option sitting immediately under such a property.
    SNode businessProperty = SNodeOperations.cast(SNodeOperations.getParent(lengthOption), CONCEPTS.BusinessProperty$U);
    // Tests the options returned by getFieldOptions and stops at the first one that is a
    // SizeOption or a subconcept of it.
    if (ListSequence.fromList(((List<SNode>) IOptionsProvider__BehaviorDescriptor.getFieldOptions_idhm5BQDGo7a.invoke(businessProperty, new Object[]{}))).any(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.SizeOption$QV))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // Example: with max set to 40 the message reads "...Size is assumed to be 40 from the LENGTH
      // option."
      typeCheckingContext.reportTypeError(lengthOption, "Do not provide a SIZE option here. Size is assumed to be " + SPropertyOperations.getInteger(lengthOption, PROPS.max$YJzf) + " from the LENGTH option.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6774084118689698019", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.LengthOption$jU;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Applies to LengthOption and all of its subconcepts.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * SizeOption is defined in the manmap language, while the other two concepts come from
   * objectflow.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BusinessProperty$U = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ static final SConcept SizeOption$QV = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557411L, "org.obdelor.manmap.structure.SizeOption");
    /*package*/ static final SConcept LengthOption$jU = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8614254524338490549L, "org.obdelor.objectflow.structure.LengthOption");
  }

  /**
   * The max property of LengthOption, read only to build the error text.
   */
  private static final class PROPS {
    /*package*/ static final SProperty max$YJzf = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 8614254524338490549L, 8614254524338490551L, "max");
  }
}
