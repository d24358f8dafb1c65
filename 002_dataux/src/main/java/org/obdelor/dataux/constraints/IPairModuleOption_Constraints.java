/*
 * Applies two editor rules to nodes that implement IPairModuleOption. Such a node may be placed
 * only under a parent that ModuleOptHelper.inBatchJobModule accepts. When that check refuses a
 * placement and a checking context is present, the refusal is tied to a fixed breaking-node
 * pointer so the checker can tell which rule failed. The pair reference is scoped to the named
 * nodes among the pairs children of the nearest enclosing BatchJobModule, so a pair option can
 * only point at pairs declared in its own module.
 */
package org.obdelor.dataux.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.scopes.runtime.NamedElementsScope;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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
import org.obdelor.dataux.ofxutil.ModuleOptHelper;


public class IPairModuleOption_Constraints extends BaseConstraintsDescriptor {

  public IPairModuleOption_Constraints() {
    super(CONCEPTS.IPairModuleOption);
  }

  /**
   * Wraps staticCanBeAChild in the function form the base descriptor expects; the answer is
   * recomputed on every invocation.
   */
  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild _context, @Nullable CheckingNodeContext _checkingNodeContext) {
        boolean result = staticCanBeAChild(_context.getNode(), _context.getParentNode(), _context.getConcept(), _context.getLink());
        // Only a refusal is recorded, and only when a checking context was supplied; with a null
        // context the answer is returned without recording anything.
        if (!(result) && _checkingNodeContext != null) {
          _checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor pairDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.pair, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // The true inclusion flag lets the context node itself count as the BatchJobModule;
            // the nearest module's pairs children are then offered by name. For example, a module
            // with pairs named A and B yields those two candidates, and pairs in other modules are
            // never visible.
            return new NamedElementsScope(SLinkOperations.getChildren(SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.BatchJobModule, true, false), LINKS.pairs));
          }

          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Fixed pointer into the constraints model, returned as this scope's validator node.
            return new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "3009814936673386555");
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    // Keyed by the descriptor's own link, so the entry always matches the link the descriptor was
    // built for.
    references.put(pairDescriptor.getReference(), pairDescriptor);
    return references;
  }

  /**
   * Only the parent decides; the node, concept and link arguments exist to fit the shared
   * signature and are not read.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return ModuleOptHelper.inBatchJobModule(parentNode);
  }

  /**
   * Recorded as the breaking node whenever the can-be-child rule refuses a placement.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "3009814936672478446");

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IPairModuleOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 3009814936672478387L, "org.obdelor.dataux.structure.IPairModuleOption");
    /*package*/ static final SConcept BatchJobModule = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, "org.obdelor.dataux.structure.BatchJobModule");
  }

  /**
   * The concept ids show that pair belongs to IPairModuleOption while pairs belongs to
   * BatchJobModule, the concept whose children the pair scope reads.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink pair = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3009814936672478387L, 5929750062570639791L, "pair");
    /*package*/ static final SContainmentLink pairs = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 830315156970378402L, "pairs");
  }
}
