/*
 * Checks StringDelegate nodes whose boundTo child is set: the type reported by that child's IPath
 * getType behavior must be a subtype of string. applyRule does nothing when boundTo is empty or
 * when only one node's type is being computed. Otherwise it builds a fresh string type node and
 * adds a less-than inequality, with the delegate itself as the node that carries any error.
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

public class typeof_StringDelegate_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime  {
  public void applyRule(final SNode stringDelegate, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // An unbound delegate has no path type to check, so it passes silently, and getType is never
    // invoked on a null target.
    if (SLinkOperations.getTarget(stringDelegate, LINKS.boundTo) != null
      ) {
        if (!(typeCheckingContext.isSingleTypeComputation())) {
          // Errors attach to the delegate rather than to the bound path, so any mark shows on the
          // delegate node.
          final SNode nodeToCheck = stringDelegate;
          EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541578787102", 0, null);
          // The path's type comes from its behavior method, not from typeOf, so this inequality
          // never fixes the delegate's own type; less-than means the path type may be string or
          // any subtype of it.
          typeCheckingContext.createLessThanInequality((SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(stringDelegate, LINKS.boundTo), new Object[0]), createStringTypeNode(), true, true, info);
        }
      }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.StringDelegate;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches StringDelegate and its sub-concepts, with no captured pattern.
    boolean b = argument.getConcept().isSubConceptOf(this.getApplicableConcept());
    return new IsApplicableStatus(b, null);
  }

  public boolean overrides() {
    return false;
  }

  private static SNode createStringTypeNode() {
    SNode quotedNode = null;
    // Returns a new parentless base-language StringType node on each call.
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    quotedNode = builder.getResult();
    return quotedNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StringDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink boundTo = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
  }
}
