/*
 * Limits which nodes the object reference of a SelectedList node may point to. The platform asks
 * getSpecifiedReferences for per-link rules, and the one rule returned wraps a scope provider. Its
 * createScope passes the model of the node being edited to the static createSelectedObjectScope
 * behavior method of ISelected and returns the resulting list scope. The candidates therefore
 * depend only on that model, not on the SelectedList itself, and they match the scope
 * SelectedObject_Constraints offers.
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

public class SelectedList_Constraints extends BaseConstraintsDescriptor {
  public SelectedList_Constraints() {
    super(CONCEPTS.selectedList);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // A fresh descriptor and provider are built on every call; the descriptor is tied to the
    // object link and to this constraints descriptor as its owner.
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.objectLink, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Points to a node in the constraints model by model reference and node id; the id
            // differs from the one used for SelectedObject.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "5746224952668900770");
          }

          public Scope createScope(ReferenceConstraintsContext _context) {
            // The behavior method is invoked on ISelected viewed as a concept, so no ISelected
            // instance is needed; its untyped result is cast, so it must be a ListScope.
            return (ListScope) ISelected__BehaviorDescriptor.createSelectedObjectScope_id4YYGipfkbIU.invoke(SNodeOperations.asSConcept(CONCEPTS.iSelected), SNodeOperations.getModel(_context.getContextNode()));
          }
        };
      }
    };
    // The map holds a single entry, keyed by the link the descriptor reports, which is the object
    // link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept selectedList = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, "org.obdelor.objectflow.structure.SelectedList");
    /*package*/ static final SInterfaceConcept iSelected = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L, "org.obdelor.objectflow.structure.ISelected");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink objectLink = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, 8086154250676614082L, "object");
  }
}
