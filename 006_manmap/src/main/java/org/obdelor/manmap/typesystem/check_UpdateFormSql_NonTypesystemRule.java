/*
 * Checks an update-form SQL node for a clash between simple arguments and named parameters, then
 * validates the named parameters against the SQL text. Two UpdateFormSql behavior methods tell
 * which style is in use. NamedParameterHelper extracts the statement text and matches the
 * parameters, and any exception it throws is turned into a warning on the node.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.UpdateFormSql__BehaviorDescriptor;
import org.obdelor.manmap.conventions.NamedParameterHelper;

public class check_UpdateFormSql_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

    public check_UpdateFormSql_NonTypesystemRule() {
    }

    /**
     * Returning false keeps this rule out of on-the-fly checking in the editor.
     */
    public boolean applyOnTheFly() {
        return false;
    }

    public void applyRule(final SNode updateFormSql, final TypeCheckingContext _context, final IsApplicableStatus status) {
        // Nothing is checked unless named parameters are used, so a node with only simple
        // arguments, or with neither, passes silently.
        if ((Boolean) UpdateFormSql__BehaviorDescriptor.namedParamsUsed_id1OUNVZ7KwA1.invoke(updateFormSql, new Object[0])) {
            // Mixing both styles is an error and ends the check, so in that case the SQL text is
            // never read or matched.
            if ((Boolean) UpdateFormSql__BehaviorDescriptor.argumentsUsed_id1OUNVZ7Kw_P.invoke(updateFormSql, new Object[0])) {
                MessageTarget errorTarget = new NodeMessageTarget();
                _context.reportTypeError(updateFormSql, "You can not use simple arguments and named parameters at the same time.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2106224198346286359", null, errorTarget);
            } else {
                // Any exception from reading the SQL content or from checkParams, whatever its
                // type, is reported as a warning carrying the exception's message rather than as
                // an error.
                try {
                    String sql = NamedParameterHelper.retrieveContent(SLinkOperations.getTarget(updateFormSql, LINKS.sqlString));

                    // The extracted text is checked against the node's namedParams children.
                    NamedParameterHelper.checkParams(sql, SLinkOperations.getChildren(updateFormSql, LINKS.namedParams));
                } catch (Exception ex) {
                    MessageTarget errorTarget = new NodeMessageTarget();
                    _context.reportWarning(updateFormSql, ex.getMessage(), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2070312819516047492", null, errorTarget);
                }
            }
        }
    }

    public SAbstractConcept getApplicableConcept() {
        return CONCEPTS.UpdateFormSql;
    }

    public IsApplicableStatus isApplicableAndPattern(final SNode argumentNode) {
        return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
    }

    public boolean overrides() {
        return false;
    }

    private static final class CONCEPTS {
        /*package*/ static final SConcept UpdateFormSql = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, "org.obdelor.manmap.structure.UpdateFormSql");
    }

    /**
     * sqlString holds the statement text node, and namedParams holds the declared named
     * parameters.
     */
    private static final class LINKS {
        /*package*/ static final SContainmentLink sqlString = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501837L, "sqlString");
        /*package*/ static final SContainmentLink namedParams = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 2106224198346170279L, "namedParams");
    }
}
