/*
 * Restricts what may be done with a mapping whose class ManmapNamingPolicy counts as a DTO. For
 * any node implementing INeedsClassMapper, the rule follows its entityMapping reference, asks the
 * target for its class concept, and continues only when that class is a DTO. A QueryFromMap node
 * is then accepted only as a read-only query that is neither a get nor a reload operation. Every
 * other kind of node using a DTO mapping is rejected outright.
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;
import org.obdelor.manmap.conventions.ManmapNamingPolicy;

public class slowCheck_DTOStuff_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

    public slowCheck_DTOStuff_NonTypesystemRule() {
    }

    /**
     * Excluded from on-the-fly checking, so the rule runs only when the model is checked
     * explicitly.
     */
    public boolean applyOnTheFly() {
        return false;
    }

    public void applyRule(final SNode iNeedsClassMapper, final TypeCheckingContext _context, final IsApplicableStatus status) {
        // The DTO test is made on the class reached through the referenced mapping, not on the
        // node itself. For a non-DTO class the rule reports nothing.
        if (ManmapNamingPolicy.isDTO((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(SLinkOperations.getTarget(iNeedsClassMapper, LINKS.entityMapping), new Object[0]))) {
            if (SNodeOperations.isInstanceOf(iNeedsClassMapper, CONCEPTS.QueryFromMap)) {
                SNode qfm = SNodeOperations.cast(iNeedsClassMapper, CONCEPTS.QueryFromMap);
                // Get and reload operations are rejected for DTOs.
                if ((Boolean) QueryFromMap__BehaviorDescriptor.isGetOperation_id5_gFKlwIBe$.invoke(qfm, new Object[0]) || (Boolean) QueryFromMap__BehaviorDescriptor.isReloadOperation_id1Ysc0vs7BEU.invoke(qfm, new Object[0])) {
                    MessageTarget errorTarget = new NodeMessageTarget();
                    _context.reportTypeError(iNeedsClassMapper, "This operation is not supported for DTOs.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7249533695534677202", null, errorTarget);
                }

                // This check is independent of the one above, so a get operation that is not
                // read-only yields two errors on the same node.
                if (!((Boolean) QueryFromMap__BehaviorDescriptor.isReadOnly_id4vUcH_0cRPy.invoke(qfm, new Object[0]))) {
                    MessageTarget errorTarget = new NodeMessageTarget();
                    _context.reportTypeError(iNeedsClassMapper, "You have to query DTOs in readonly mode.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7249533695534679597", null, errorTarget);
                }
            } else {
                // No INeedsClassMapper concept other than QueryFromMap is permitted with a DTO.
                MessageTarget errorTarget = new NodeMessageTarget();
                _context.reportTypeError(iNeedsClassMapper, "You can not apply this operation to a DTO.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7249533695534548910", null, errorTarget);
            }
        }
    }

    public SAbstractConcept getApplicableConcept() {
        // This is an interface concept, so the rule reaches every concept that implements
        // INeedsClassMapper.
        return CONCEPTS.INeedsClassMapper;
    }

    public IsApplicableStatus isApplicableAndPattern(final SNode argumentNode) {
        return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
    }

    public boolean overrides() {
        return false;
    }

    private static final class CONCEPTS {
        /*package*/ static final SConcept QueryFromMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
        /*package*/ static final SInterfaceConcept INeedsClassMapper = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, "org.obdelor.manmap.structure.INeedsClassMapper");
    }

    /**
     * entityMapping is a reference, not a child, so the mapping node lives elsewhere in the model.
     */
    private static final class LINKS {
        /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    }
}
