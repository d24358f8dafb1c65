/*
 * Limits which nodes the object reference of a SelectedObject node may point to, using the same
 * scope rule as SelectedList_Constraints. getSpecifiedReferences returns one rule for the object
 * link, whose scope provider builds its candidates from the model that contains the context node.
 * That model goes to the static createSelectedObjectScope behavior method of ISelected, and the
 * returned list scope is handed back to the platform. Only the concept, the link ids and the
 * validator node id differ from the SelectedList version.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.objectflow.behavior.ISelected__BehaviorDescriptor;

public class SelectedObject_Constraints extends BaseConstraintsDescriptor {
  public SelectedObject_Constraints() {
    super(CONCEPTS.selectedObject);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // A new descriptor and anonymous provider are created each time the platform asks for the
    // reference rules, so no state is shared between calls.
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.objectLink, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Validator node in the constraints model, identified by model reference and node id;
            // it is specific to this concept's rule.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "5746224952668902777");
          }

          public Scope createScope(ReferenceConstraintsContext _context) {
            // The scope is computed from the context node's model alone, so every SelectedObject
            // in one model sees the same candidates; the cast requires the behavior method to
            // return a ListScope.
            return (ListScope) ISelected__BehaviorDescriptor.createSelectedObjectScope_id4YYGipfkbIU.invoke(SNodeOperations.asSConcept(CONCEPTS.iSelected), SNodeOperations.getModel(_context.getContextNode()));
          }
        };
      }
    };
    // One entry only, keyed by the object link as reported by the descriptor.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept selectedObject = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, "org.obdelor.objectflow.structure.SelectedObject");
    /*package*/ static final SInterfaceConcept iSelected = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L, "org.obdelor.objectflow.structure.ISelected");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink objectLink = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 8086154250676616105L, "object");
  }
}
