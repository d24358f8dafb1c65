/*
 * Reports a type error on an ApiVariable that sits in the paramsVar or headersVar role of its
 * parent but whose type DataUxApiHelper.isPrimIntString does not accept. The runtime first asks
 * isApplicableAndPattern whether a node is an ApiVariable or one of its subconcepts, then passes
 * the same node to applyRule. The decision rests on the link the variable is held by, so an
 * ApiVariable with the same type under any other role, such as payloadVar, is never flagged by
 * this rule.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.ofxutil.DataUxApiHelper;

/**
 * Checks an ApiVariable declared as a parameter or header of an api container: those travel in
 * the url or the http header, so only int or string values are possible there.
 */
public class check_ApiVariable_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ApiVariable_NonTypesystemRule() {
  }

  public void applyRule(final SNode apiVariable, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The containing link, not the parent's concept, selects the check; for a root node there is
    // no containing link and both equals tests fail, so nothing is reported.
    SContainmentLink role = SNodeOperations.getContainingLink(apiVariable);
    // The role test comes first, so isPrimIntString is only asked about params and headers; e.g. a
    // param typed boolean gives the error, the same param retyped to string gives none.
    if ((LINKS.paramsVar$VShB.equals(role) || LINKS.headersVar$VSJD.equals(role)) && !(DataUxApiHelper.isPrimIntString(SLinkOperations.getTarget(apiVariable, LINKS.type$4CzA)))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The report is attached to apiVariable itself, so the editor marks the whole variable, not
      // only its type child.
      typeCheckingContext.reportTypeError(apiVariable, "Only int / string is allowed for params and headers.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "4234437205438027568", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ApiVariable$gL;
  }

  /**
   * Applicability depends on the concept alone; the pattern part is null, so the status handed to
   * applyRule carries no matched pattern.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * paramsVar and headersVar are the only two roles that trigger the check; type is the child
   * whose node is handed to isPrimIntString.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink paramsVar$VShB = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029760L, "paramsVar");
    /*package*/ static final SContainmentLink headersVar$VSJD = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029762L, "headersVar");
    /*package*/ static final SContainmentLink type$4CzA = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiVariable$gL = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205438027568L, "org.obdelor.dataux.structure.ApiVariable");
  }
}
