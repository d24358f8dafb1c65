/*
 * Governs IsPlatform nodes in two ways. They may be placed only where the parent or one of its
 * ancestors implements L2RTHasSession. Their platform reference may resolve only to nodes listed
 * under the platforms link of StaticRessources roots. The child check runs from
 * calculateCanBeChildConstraint through staticCanBeAChild and records a fixed breaking-point node
 * on refusal. getSpecifiedReferences builds one reference descriptor whose scope provider gathers
 * candidates from the context node's model and its imports each time a scope is created.
 */
package org.obdelor.objectflow.constraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class IsPlatform_Constraints extends BaseConstraintsDescriptor {
  public IsPlatform_Constraints() {
    super(CONCEPTS.IsPlatform);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only parentNode matters to the decision; the other three arguments are ignored by
        // staticCanBeAChild.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // One descriptor covers the platform reference link and is tied to this constraints
    // descriptor.
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.platform, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
                      return new BaseScopeProvider() {
                        @Override
                        public Scope createScope(final ReferenceConstraintsContext _context) {
                        // The candidate list is local to each createScope call, so it is rebuilt
                        // on every scope request and reflects the models as they are at that
                        // moment.
                        final List<SNode> allDeclAndExtends = new ArrayList<SNode>();
                        // Every StaticRessources root of the context node's model and of the
                        // models it imports is visited in turn, and each root's platforms children
                        // are appended to one list. Duplicates are not removed, and with no such
                        // roots the list stays empty.
                        ListSequence.fromList(SModelOperations.rootsIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.StaticRessources)).visitAll(new IVisitor<SNode>() {
                          public void visit(SNode ressources) {
                            ListSequence.fromList(allDeclAndExtends).addSequence(ListSequence.fromList(SLinkOperations.getChildren(ressources, LINKS.platforms)));
                          }
                        });
                        // The flat list becomes a scope of resolvable elements. For example, two
                        // StaticRessources roots with 2 and 3 platforms give a scope of 5
                        // candidates, in visit order.
                        return ListScope.forResolvableElements(allDeclAndExtends);
                      }
                      

          @Override
          public SNodeReference getSearchScopeValidatorNode() {
                          // Fixed pointer returned as the node that validates this search scope.
                          return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "1912326421518941678");
          }

                    };
      }
    } ;
    // A map keyed by the descriptor's own reference link, holding just this one entry.
    final Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }
  /**
   * The true flag includes parentNode itself, so a parent implementing L2RTHasSession directly is
   * enough.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // only in Session
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.L2RTHasSession, true, false) != null;
  }


  /**
   * Pointer reported as the breaking node whenever the child check returns false.
   */
  private final static SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7633836622691054130");


  private static final class CONCEPTS {
    /*package*/ static final SConcept IsPlatform = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7633836622691047726L, "org.obdelor.objectflow.structure.IsPlatform");
    /*package*/ static final SConcept StaticRessources = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, "org.obdelor.objectflow.structure.StaticRessources");
    /*package*/ static final SInterfaceConcept L2RTHasSession = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422555514275L, "org.obdelor.manmap.structure.L2RTHasSession");
  }

  /**
   * platform is the reference constrained here; platforms is the child list of StaticRessources
   * that the scope reads to fill it.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink platform = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7633836622691047726L, 7633836622691047972L, "platform");
    /*package*/ static final SContainmentLink platforms = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 3146313690715522546L, "platforms");
  }
}
