/*
 * Types an OFXTestMethodCallExp as the return type of the method it calls. applyRule follows the
 * baseMethodDeclaration reference to the declaration, takes that declaration's returnType child,
 * and equates the expression's type with that node. The LINKS holder uses baseLanguage link ids,
 * not ones from this language.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_OFXTestMethodCallExp_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OFXTestMethodCallExp_InferenceRule() {
  }

  /**
   * The expression's type is whatever the called method declares. For example, a call to a method
   * declared to return int is typed int, and one declared void is typed void.
   */
  public void applyRule(final SNode argument, final TypeCheckingContext context, IsApplicableStatus status) {
    SNode nodeToCheck = argument;
    EquationInfo equationInfo = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1512918505920998341", 0, null);
    // The returnType node is passed as it is, so the equation compares against the declaration's
    // own type node rather than a new one.
    context.createEquation(context.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1512918505920993558", true), SLinkOperations.getTarget(SLinkOperations.getTarget(((SNode)argument), LINKS.baseMethodDeclaration), LINKS.returnType), equationInfo);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXTestMethodCallExp;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches OFXTestMethodCallExp and its sub-concepts, with no pattern.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Both links come from baseLanguage by id. baseMethodDeclaration is read on the expression and
   * returnType on the declaration it points to.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
    private LINKS() {
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestMethodCallExp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1512918505920915116L, "org.obdelor.objectflow.structure.OFXTestMethodCallExp");
    private CONCEPTS() {
    }
  }
}
