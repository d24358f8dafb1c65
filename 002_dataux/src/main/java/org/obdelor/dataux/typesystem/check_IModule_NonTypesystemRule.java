/*
 * Reports an error on any module node whose name property is non-empty and contains a space
 * character. Only the literal space is tested, so tabs or other whitespace pass; for example a
 * name of "Sales Data" is flagged while "Sales_Data" is not. The runtime reaches applyRule through
 * getApplicableConcept and isApplicableAndPattern, which accept the module interface concept and
 * its sub-concepts.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class check_IModule_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_IModule_NonTypesystemRule() {
  }

  public void applyRule(final SNode iModule, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    // The emptiness guard runs first, so a missing (null) or empty name produces no report here
    // and contains is never called on null.
    if (isNotEmptyString(SPropertyOperations.getString(iModule, PROPS.name$MnvL)) && SPropertyOperations.getString(iModule, PROPS.name$MnvL).contains(" ")) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(iModule, "It's strongly recommended to use identifiers/names without spaces here (Typically '_' is used instead of spaces).", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "5457002139896543865", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IModule$nO;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * True only for a non-null string of length one or more.
   */
  private static boolean isNotEmptyString(String s) {
    return s != null && s.length() > 0;
  }

  /**
   * Holds the shared handle for the name property read by applyRule, created once when this holder
   * class is first used.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IModule$nO = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, "org.obdelor.dataux.structure.IModule");
  }
}
