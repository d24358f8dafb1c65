/*
 * Supplies editor constraints for nodes of the IBindable interface concept by narrowing two of its
 * reference links to computed scopes. Candidates for the boundClassifier link come from
 * OFXGetSelectedScoper, working over the model that holds the context node. Candidates for the
 * boundProperty link come from OFXPropertyScoper, which is given whatever node boundClassifier
 * targets at the moment of the query. The property choices therefore follow the classifier choice,
 * and each scope request builds its provider and scope afresh, with nothing cached between calls.
 */
package org.obdelor.dataux.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.dataux.ofxutil.OFXGetSelectedScoper;
import org.obdelor.dataux.ofxutil.OFXPropertyScoper;


/**
 * Bound to the IBindable concept through the superclass constructor; the only behaviour it
 * overrides is the reference scopes.
 */
public class IBindable_Constraints extends BaseConstraintsDescriptor {

  public IBindable_Constraints() {
    super(CONCEPTS.IBindable);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor boundClassifierDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.boundClassifier, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // Candidates are drawn with respect to the whole model of the context node, and the
            // node holding the reference is passed along as the second argument.
            return OFXGetSelectedScoper.scopeForBindableObjects(SNodeOperations.getModel(_context.getContextNode()), _context.getReferenceNode());
          }

          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Fixed pointer to a node in the constraints model named by the first string, returned
            // as this scope's validator node; both strings have to match that model.
            return new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "8569227807554788435");
          }
        };
      }
    };
    BaseReferenceConstraintsDescriptor boundPropertyDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.boundProperty, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // Reads the boundClassifier target of the same reference node on every request, so
            // setting or changing the classifier changes which properties are offered here.
            return OFXPropertyScoper.scopeForBindableProperties(SLinkOperations.getTarget(_context.getReferenceNode(), LINKS.boundClassifier), _context.getContextNode());
          }

          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "8569227807554774623");
          }
        };
      }
    };
    // Each entry is keyed by its descriptor's own link, so the map keys cannot drift from the
    // links given to the descriptor constructors.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(boundClassifierDescriptor.getReference(), boundClassifierDescriptor);
    references.put(boundPropertyDescriptor.getReference(), boundPropertyDescriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IBindable = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
  }

  /**
   * Both links carry the IBindable concept id seen in CONCEPTS and differ only in their final link
   * id.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink boundClassifier = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
    /*package*/ static final SReferenceLink boundProperty = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862464L, "boundProperty");
  }
}
