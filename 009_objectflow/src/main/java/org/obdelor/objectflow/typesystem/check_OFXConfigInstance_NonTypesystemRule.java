/*
 * Reports an OFXConfigInstance whose name appears more than once among the named elements relevant
 * to its nearest enclosing IOFXConfigScope. The rule counts the scope's relevant elements that
 * share the instance's name and reports an error on the instance when that count exceeds one. It
 * runs on each OFXConfigInstance separately, so every same-named instance that the engine visits
 * gets its own message. Unnamed instances are ignored.
 */
package org.obdelor.objectflow.typesystem;

import java.util.List;

import jetbrains.mps.errors.IErrorReporter;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXConfigScope__BehaviorDescriptor;

public class check_OFXConfigInstance_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXConfigInstance_NonTypesystemRule() {
  }

  public void applyRule(final SNode ofxConfigInstance, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // A null or empty name skips the check, so unnamed instances never count as duplicates.
    if (isNotEmptyString(SPropertyOperations.getString(ofxConfigInstance, PROPS.name$MnvL))) {
      // The nearest strict ancestor implementing IOFXConfigScope supplies the set of names to
      // compare against.
      SNode cfg = SNodeOperations.getNodeAncestor(ofxConfigInstance, CONCEPTS.IOFXConfigScope$KN, false, false);
      // Counts relevant named elements whose name equals this instance's name. The instance's name
      // is non-empty here, so equals is called on a real string, and an element with a null name
      // simply fails to match.
      final int size = ListSequence.fromList((List<SNode>) IOFXConfigScope__BehaviorDescriptor.getRelevantNamedElements_id7mQLbAcmKLY.invoke(cfg, new Object[]{})).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return SPropertyOperations.getString(ofxConfigInstance, PROPS.name$MnvL).equals(SPropertyOperations.getString(it, PROPS.name$MnvL));
        }
      }).count();
      // A count of one is not an error. Two elements named "x" give size 2, and the instance is
      // reported.
      if (size > 1) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The message includes the count, e.g. "Variable x already defined in this scope. (3
        // times)" when three elements share the name.
        IErrorReporter _reporter = typeCheckingContext.reportTypeError(ofxConfigInstance, "Variable " + SPropertyOperations.getString(ofxConfigInstance, PROPS.name$MnvL) + " already defined in this scope. (" + size + " times)", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2613761885809047708", null, errorTarget);
      }
    }
  }

  /**
   * The rule is bound to the OFXConfigInstance concept.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXConfigInstance$EN;
  }

  /**
   * Subconcepts of OFXConfigInstance also match, and no pattern variables are produced.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False keeps other rules for the same concept active.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Null-or-empty test that guards the duplicate check.
   */
  private static boolean isNotEmptyString(String text) {
    return text != null && text.length() > 0;
  }

  /**
   * Concept handles for the scope lookup and for applicability.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOFXConfigScope$KN = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 8482183249401667192L, "org.obdelor.objectflow.structure.IOFXConfigScope");
    /*package*/ static final SConcept OFXConfigInstance$EN = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 478945708907003466L, "org.obdelor.objectflow.structure.OFXConfigInstance");
  }

  /**
   * Handle for the shared name property read from both the instance and the scope's elements.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
