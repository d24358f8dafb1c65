/*
 * Type-checks a SimpleBuilderElement. It requires the type of the element's expression to be a
 * subtype of the declared type of the property the element references. The rule adds one
 * inequality per node, and it does so without the single-type-computation guard that check-only
 * rules use elsewhere.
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

public class typeof_CreateLiteralElement_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

	public typeof_CreateLiteralElement_InferenceRule() {
	}

	/**
	 * Follows the property reference, then that declaration's type child, to get the upper bound.
	 * The expression's type is placed on the lower side.
	 */
	public void applyRule(final SNode simpleCreateLitElement, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
		{
			SNode nodeToCheck_8116cg_a0a = SLinkOperations.getTarget(simpleCreateLitElement, LINKS.expression);
			EquationInfo info_8116cg_a0a = new EquationInfo(nodeToCheck_8116cg_a0a, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3860064244062158166", 0, null);

			// The flags here are false and true, where the Command rule uses true and false, so
			// this bound also takes part in ordinary type computation. The property's existing
			// type node is passed directly, not a freshly built one.
			typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck_8116cg_a0a, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3860064244062128192", true), SLinkOperations.getTarget(SLinkOperations.getTarget(simpleCreateLitElement, LINKS.property), LINKS.type), false, true, info_8116cg_a0a);
		}
	}

	@Override
	public SAbstractConcept getApplicableConcept() {
		return CONCEPTS.SimpleBuilderElement$wI;
	}

	@Override
	public IsApplicableStatus isApplicableAndPattern(SNode argument) {
		// Applies to SimpleBuilderElement and any of its sub-concepts, without binding pattern
		// variables.
		return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
	}

	@Override
	public boolean overrides() {
		return false;
	}

	/**
	 * property is a reference to a declaration, and type is a containment link on that
	 * declaration's baseLanguage concept. Both are read in sequence to reach the bound.
	 */
	private static final class LINKS {
		/*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851668L, "expression");
		/*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851670L, "property");
		/*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
	}

	private static final class CONCEPTS {
		/*package*/ static final SConcept SimpleBuilderElement$wI = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L, "org.obdelor.objectflow.structure.SimpleBuilderElement");
	}
}
