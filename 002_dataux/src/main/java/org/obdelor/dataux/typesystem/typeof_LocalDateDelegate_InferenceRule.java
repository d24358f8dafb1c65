/*
 * Requires the property path bound to a LocalDateDelegate to have a type that is a subtype of the
 * Joda-Time LocalDate class. applyRule fetches the boundTo child and computes its type through the
 * IPath getType behavior. It then adds a subtype inequality whose upper bound is a ClassifierType
 * built by the private factory. Unbound delegates are skipped, as are single-node type
 * computations. The LINKS and CONCEPTS holders provide the link and concept handles this flow
 * depends on.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;

public class typeof_LocalDateDelegate_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_LocalDateDelegate_InferenceRule() {
  }

  @Override
  public void applyRule(final SNode localDateDelegate, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The order within the condition matters: the null test short-circuits before anything else is
    // evaluated, so getType is only reached for a delegate that has a bound path.
    if (SLinkOperations.getTarget(localDateDelegate, LINKS.boundTo$Cwo0) != null && !(typeCheckingContext.isSingleTypeComputation())) {
      SNode nodeToCheck = localDateDelegate;
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541578957735", 0, null);
      // A path typed as LocalDate, or as a subclass of it, satisfies the bound. Any other type
      // produces an error attributed to the delegate node named in the info object.
      typeCheckingContext.createLessThanInequality((SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(localDateDelegate, LINKS.boundTo$Cwo0), new Object[0]), createClassifierTypeLocalDate(), true, true, info);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.LocalDateDelegate$Cl;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // The second IsApplicableStatus argument is null because this rule matches on concept alone,
    // with no pattern.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    // Returning false keeps any other rules for LocalDateDelegate in force alongside this one.
    return false;
  }

  /**
   * Builds a parentless ClassifierType whose classifier reference resolves to
   * org.joda.time.LocalDate in the org.obdelor.manmap.runtime module. That module must be
   * available for the reference to resolve.
   */
  private static SNode createClassifierTypeLocalDate() {
    SNode result = null;
    SNodeBuilder b = new SNodeBuilder(null, null);
    b.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    // The node is captured before the reference is set. The builder keeps working on that same
    // node, so the returned node still ends up with the classifier reference.
    result = b.getResult();
    b.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~LocalDate");
    return result;
  }

  private static final class LINKS {
    /**
     * The same boundTo link handle as in the other delegate rules, since the link belongs to a
     * shared declaring concept.
     */
    static final SContainmentLink boundTo$Cwo0 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
  }

  private static final class CONCEPTS {
    static final SConcept LocalDateDelegate$Cl = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566802L, "org.obdelor.dataux.structure.LocalDateDelegate");
  }
}
