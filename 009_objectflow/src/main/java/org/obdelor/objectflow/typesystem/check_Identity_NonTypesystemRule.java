/*
 * Checks that an Identity covers only a type whose classifier is named Integer or String, or whose
 * classifier is a ValueObject. Otherwise it reports an error on the identity node. The classifier
 * is reached in two steps: first the identity's covers child, then that child's classifier
 * reference.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class check_Identity_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_Identity_NonTypesystemRule() {
  }

  public void applyRule(final SNode identity, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Starts as a problem and is cleared by the first accepted case. Any other classifier keeps
    // the flag set, including one whose name is null, because each literal is the receiver of
    // equals.
    boolean problem = true;
    SNode classifier = SLinkOperations.getTarget(SLinkOperations.getTarget(identity, LINKS.covers$pVlq), LINKS.classifier$cxMr);
    // Only the simple name is compared, so a classifier named Integer or String in any package
    // passes, not just the java.lang ones.
    if ("Integer".equals(SPropertyOperations.getString(classifier, PROPS.name$MnvL))) {
      problem = false;
    } else {
      if ("String".equals(SPropertyOperations.getString(classifier, PROPS.name$MnvL))) {
        problem = false;
      } else if (SNodeOperations.isInstanceOf(classifier, CONCEPTS.ValueObject$bz)) {
        problem = false;
      }
    }

    // At most one error is reported per identity, whichever case failed.
    if (problem) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(identity, "Only ValueObject / Integer / String can be covered by identities right now.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3551693089263078976", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Identity$nz;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Applies to Identity and all of its subconcepts.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * covers is a child of the identity; classifier is a reference held by that child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink covers$pVlq = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3551693089249896576L, 3551693089258339309L, "covers");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ValueObject$bz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
    /*package*/ static final SConcept Identity$nz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3551693089249896576L, "org.obdelor.objectflow.structure.Identity");
  }

  /**
   * The name property read from the classifier for the Integer and String comparisons.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
