/*
 * Builds the scope of candidates for the property reference of an EqualPropertyReference.
 * getSpecifiedReferences returns a one-entry map from that reference link to a descriptor. On each
 * request, the descriptor's scope provider finds the enclosing IOFXObject and takes its default
 * business properties, including inherited ones. It then strikes out those already named by the
 * object's equal properties. The property the current reference already points at is kept, so an
 * existing choice stays resolvable when the scope is recomputed.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

public class EqualPropertyReference_Constraints extends BaseConstraintsDescriptor {
  public EqualPropertyReference_Constraints() {
    super(CONCEPTS.EqualPropertyReference);
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Descriptor bound to the property reference link; its scope provider is created anew each
    // time getScopeProvider is called.
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.property, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          public SNodeReference getSearchScopeValidatorNode() {
            // Fixed pointer to the constraint node that defines this scope, used to locate the
            // scope rule.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "836579671456124936");
          }

          public Scope createScope(ReferenceConstraintsContext _context) {
            // The search is inclusive, so the context node may itself be the IOFXObject.
            SNode obj = SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.IOFXObject, true, false);
            // The holder is final so the anonymous visitor below can reach the list and remove
            // entries from it.
            final Wrappers._T<List<SNode>> freeProperties = new Wrappers._T<List<SNode>>(ListSequence.fromList((List<SNode>) IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(obj)).toList());
            // Example: defaults are [a, b, c], getAllEqualProperties yields a and b, and this
            // reference currently targets b. a is removed, and b is kept because it is the current
            // target, leaving [b, c].
            ListSequence.fromList((List<SNode>) IOFXObject__BehaviorDescriptor.getAllEqualProperties_id3JsUq_Sa1yG.invoke(obj)).visitAll(new IVisitor<SNode>() {
              public void visit(SNode prop) {
                // The contains test skips properties that are not among the defaults. Comparing
                // with the reference's current target keeps that one selectable.
                if (ListSequence.fromList((List<SNode>) freeProperties.value).contains(prop) && SLinkOperations.getTarget(_context.getReferenceNode(), LINKS.property) != prop) {
                  ListSequence.fromList((List<SNode>) freeProperties.value).removeElement(prop);
                }
              }
            });
            // Whatever remains is offered as the resolvable elements of a ListScope.
            return ListScope.forResolvableElements((Iterable) freeProperties.value);
          }
        };
      }
    };
    // Only the property link gets custom constraints, keyed by the descriptor's own reference
    // link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  /**
   * Handles for the constrained concept and for the IOFXObject interface used to find the owning
   * object.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept EqualPropertyReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 836579671456120410L, "org.obdelor.objectflow.structure.EqualPropertyReference");
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
  }

  /**
   * Handle for the property reference link whose scope is built above and whose current target is
   * kept in it.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 836579671456120410L, 836579671456120411L, "property");
  }
}
