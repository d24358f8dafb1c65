/*
 * Defines the scope for the boundObject reference of a PageCrtl node. On each lookup the scope
 * provider takes the model of the node being edited. It collects every Entity root and then every
 * DTO root visible from that model, imported models included, into one list. That list is wrapped
 * as a scope of resolvable elements, so entities and DTOs are the only candidates offered for
 * binding.
 */
package org.obdelor.objectflow.constraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class PageCrtl_Constraints extends BaseConstraintsDescriptor {
  public PageCrtl_Constraints() {
    super(CONCEPTS.pageCrtlConcept);
  }


  /**
   * Returns a one-entry map from the boundObject link to its descriptor; no other PageCrtl
   * reference gets a custom scope in this class.
   */
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor boundObjectDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.boundObject, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          // Fixed pointer into the constraints model, given to the framework as the node that
          // declares this scope rule.
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "4152417163566966575");
          }
          // Example: a model that sees Entity roots E1 and E2 and one DTO root D1 produces the
          // candidate list E1, E2, D1, with entities always ahead of DTOs.
          public Scope createScope(ReferenceConstraintsContext _context) {
            // The ArrayList is wrapped in ListSequence only to use its addSequence helper; the
            // roots still land in the plain ArrayList held by cc.
            List<org.jetbrains.mps.openapi.model.SNode> cc = ListSequence.fromList(new ArrayList<org.jetbrains.mps.openapi.model.SNode>());
            // Entities are added first. The context node's model is looked up again for the DTO
            // query below rather than being kept in a local.
            ListSequence.fromList(cc).addSequence(ListSequence.fromList(SModelOperations.rootsIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.entityConcept)));
            ListSequence.fromList(cc).addSequence(ListSequence.fromList(SModelOperations.rootsIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.dtoConcept)));
            // Unlike the label scope in PageConclusion, no de-duplication is done here. An empty
            // list, when neither entities nor DTOs are visible, yields a scope with no candidates.
            return ListScope.forResolvableElements(cc);
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(boundObjectDescriptor.getReference(), boundObjectDescriptor);
    return references;
  }

  /**
   * Entity and DTO share the objectflow language id with PageCrtl and differ only in their concept
   * ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept pageCrtlConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");
    /*package*/ static final SConcept entityConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept dtoConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
  }

  /**
   * Handle for the boundObject reference declared on PageCrtl; the second-to-last id matches
   * pageCrtlConcept's concept id.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink boundObject = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
  }
}
