/*
 * Reports a type error when a sort-by query's toComparable child exists but is not a mapping
 * reference. The type checker finds this rule through getApplicableConcept and
 * isApplicableAndPattern, then calls applyRule once for each matching node, and the rule keeps no
 * state between calls.
 */
package org.obdelor.manmap.typesystem;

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

public class check_SortByQuery_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

    public check_SortByQuery_NonTypesystemRule() {
    }

    /**
     * A missing toComparable child produces no message here; only a child that is present but of
     * the wrong concept is reported. isInstanceOf also accepts sub-concepts of MappingReference,
     * so those pass.
     */
    public void applyRule(final SNode sortByQuery, final TypeCheckingContext _context, final IsApplicableStatus status) {
        if (SLinkOperations.getTarget(sortByQuery, LINKS.toComparable) != null) {
            if (!SNodeOperations.isInstanceOf(SLinkOperations.getTarget(sortByQuery, LINKS.toComparable), CONCEPTS.MappingReference)) {
                MessageTarget errorTarget = new NodeMessageTarget();
                // The error is attached to the offending child rather than to the query node. Its
                // text embeds the child's presentation, so the user sees what was found in its
                // place.
                _context.reportTypeError(SLinkOperations.getTarget(sortByQuery, LINKS.toComparable), "SortBy needs a mapping reference here! Instead found " + SNodeOperations.present(SLinkOperations.getTarget(sortByQuery, LINKS.toComparable)), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8729701974213936051", null, errorTarget);
            }
        }
    }

    public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.SortByQuery;
    }

    public IsApplicableStatus isApplicableAndPattern(final SNode argumentNode) {
        // Matches SortByQuery and any of its sub-concepts; the null second argument binds no
        // pattern variables.
        return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
    }

    public boolean overrides() {
        return false;
    }

    private static final class CONCEPTS {
        /*package*/ static final SConcept MappingReference = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
        /*package*/ static final SConcept SortByQuery = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082839987L, "org.obdelor.manmap.structure.SortByQuery");
    }

    /**
     * toComparable is declared on the same concept id as SortByQuery, so it is read directly from
     * the query node.
     */
    private static final class LINKS {
        /*package*/ static final SContainmentLink toComparable = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082839987L, 774207833082840017L, "toComparable");
    }
}
