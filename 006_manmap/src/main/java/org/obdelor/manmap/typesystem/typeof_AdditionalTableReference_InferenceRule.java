/*
 * Requires the condition child of an additional table reference to have boolean type. applyRule
 * adds one type equation between the condition's type and a freshly built baseLanguage
 * BooleanType. The type checker solves that equation together with the model's other equations and
 * reports a mismatch on the condition when the two cannot be equated.
 */
package org.obdelor.manmap.typesystem;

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

public class typeof_AdditionalTableReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

    public typeof_AdditionalTableReference_InferenceRule() {
    }

    public void applyRule(final SNode additionalTableReference, final TypeCheckingContext _context, final IsApplicableStatus status) {
        // When only a single node's type is being computed, the rule skips, because its equation
        // constrains the condition and assigns no type to the reference itself.
        if (_context.isSingleTypeComputation()) {
            return;
        }
        SNode condition = SLinkOperations.getTarget(additionalTableReference, LINKS.condition);
        // The equation info points at the condition node, so a failure is reported there; for
        // example, a condition of type int cannot equal boolean and is flagged.
        EquationInfo _equationInfo = new EquationInfo(condition, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "6643591914629008161", 0, null);
        // createBooleanTypeNode runs on each application, so each equation gets its own
        // BooleanType node instead of a shared one.
        _context.createEquation(_context.typeOf(condition, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "6643591914629005953", true), createBooleanTypeNode(), true, _equationInfo);
    }

    public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.AdditionalTableReference;
    }

    public IsApplicableStatus isApplicableAndPattern(final SNode argumentNode) {
        return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
    }

    public boolean overrides() {
        return false;
    }

    /**
     * Builds one BooleanType node of jetbrains.mps.baseLanguage, looking up the concept by
     * language id and concept id, and sets no children or properties.
     */
    private static SNode createBooleanTypeNode() {
        SNode quotedNode_1 = null;
        SNodeBuilder builder_1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
        quotedNode_1 = builder_1.getResult();
        return quotedNode_1;
    }

    /**
     * condition is declared on the concept id that CONCEPTS below names AdditionalTableReference.
     */
    private static final class LINKS {
        /*package*/ static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, 6643591914629005478L, "condition");
    }

    private static final class CONCEPTS {
        /*package*/ static final SConcept AdditionalTableReference = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, "org.obdelor.manmap.structure.AdditionalTableReference");
    }
}
