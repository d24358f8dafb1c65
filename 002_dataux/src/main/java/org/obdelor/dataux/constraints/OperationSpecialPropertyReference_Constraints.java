/*
 * Supplies the scope for the property reference of OperationSpecialPropertyReference nodes, using
 * the same path-resolution steps as the ordinary property reference. createScope locates the
 * owning PathDot and asks the IPath behavior of its operand for a type node. It then passes that
 * type and the context node to OFXPropertyScoper.getSpecialProperties, so only the special
 * properties of that type become candidates. A new scope provider is built each time one is
 * requested.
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
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;
import org.obdelor.dataux.ofxutil.OFXPropertyScoper;

public class OperationSpecialPropertyReference_Constraints extends BaseConstraintsDescriptor {
  public OperationSpecialPropertyReference_Constraints() {
    super(CONCEPTS.OperationSpecialPropertyReference);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Describes the property link, the only reference this concept customizes; the returned
    // provider overrides the default scope for that link.
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.property, this, true, false) {
      @Override
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Points to the node in the constraints model that defines this scope, so scope errors
            // can be traced back to it.
            return new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7366575842048444112");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // If the reference does not exist yet, the context node is assumed to be the PathDot
            // itself; otherwise the reference node's parent is used. After the cast, getType runs
            // on the operand child with an empty argument array. The type node it returns selects
            // the special properties that are offered.
            return OFXPropertyScoper.getSpecialProperties((SNode)IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(
              SLinkOperations.getTarget(SNodeOperations.cast(
                (_context.getReferenceNode() == null ? _context.getContextNode() : SNodeOperations.getParent(_context.getReferenceNode())),
                CONCEPTS.PathDot
              ), LINKS.operand),
              new Object[0]
            ), _context.getContextNode());
          }
        };
      }
    };
    // Exactly one entry, keyed by the link the descriptor was built for.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  /**
   * Both concepts are resolved by MetaAdapterFactory from fixed ids and a qualified name; PathDot
   * serves only the cast in createScope.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OperationSpecialPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, "org.obdelor.dataux.structure.OperationSpecialPropertyReference");
    /*package*/ static final SConcept PathDot = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, "org.obdelor.dataux.structure.PathDot");
  }

  /**
   * property is the link being scoped; operand is the PathDot child whose type determines the
   * candidates.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, 7366575842045343861L, "property");
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, 1469414169490356827L, "operand");
  }
}
