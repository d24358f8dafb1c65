/*
 * Restricts which nodes the label reference of a PageConclusion may point to.
 * getSpecifiedReferences builds one reference descriptor, and its scope provider runs on each
 * lookup. The provider takes the model of the node being edited and visits every StaticRessources
 * root visible from that model, imported models included. It asks each root's behavior method for
 * its labels, merges them into one list, drops repeated nodes and offers the result as a scope of
 * named elements.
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
import org.obdelor.objectflow.behavior.StaticRessources__BehaviorDescriptor;

/**
 * Registered for the PageConclusion concept; the map returned below holds only the label link, so
 * label is the only reference that gets a custom scope here.
 */
public class PageConclusion_Constraints extends BaseConstraintsDescriptor {
  public PageConclusion_Constraints() {
    super(CONCEPTS.pageConclusionConcept);
  }


  /**
   * Builds a new map on each call, and the descriptor in it hands out a new scope provider each
   * time getScopeProvider is asked; nothing is cached between lookups.
   */
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor labelDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.label, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          // Fixed pointer into the constraints model, given to the framework as the node that
          // declares this scope rule.
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "1912326421518858360");
          }
          // The candidates depend only on the context node's model, so every PageConclusion in the
          // same model sees the same labels. Example: if resource A yields labels L1 and L2, and
          // resource B yields L2 and L3, the list holds L1, L2, L2, L3 before de-duplication.
          public Scope createScope(ReferenceConstraintsContext _context) {
            List<org.jetbrains.mps.openapi.model.SNode> labels = new ArrayList<org.jetbrains.mps.openapi.model.SNode>();
            // collect the labels of all visible static resources
            ListSequence.fromList(SModelOperations.rootsIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.staticRessourcesConcept)).visitAll(n -> ListSequence.fromList(labels).addSequence(ListSequence.fromList((List)StaticRessources__BehaviorDescriptor.getAllLabels_id2IDWU6Zloqs.invoke(n))));
            // distinct keeps the first occurrence of each equal node, so the example becomes L1,
            // L2, L3. When no StaticRessources root is visible the list stays empty and the scope
            // offers no candidates.
            return ListScope.forNamedElements(ListSequence.fromList(labels).distinct());
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    // The key is taken from the descriptor itself rather than from LINKS.label, so the map key and
    // the descriptor's link cannot drift apart.
    references.put(labelDescriptor.getReference(), labelDescriptor);
    return references;
  }

  /**
   * Concept handles are built from fixed language and concept ids; the trailing string is the
   * concept's qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept pageConclusionConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, "org.obdelor.objectflow.structure.PageConclusion");
    /*package*/ static final SConcept staticRessourcesConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, "org.obdelor.objectflow.structure.StaticRessources");
  }

  /**
   * Handle for the label reference of PageConclusion, built from the same language id, the
   * PageConclusion concept id and the link id.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink label = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, 8554054623635738995L, "label");
  }
}
