/*
 * Controls LocalSpecialPropertyReference nodes through two separate checks. The can-be-child
 * function requires that the parent, or some node above it, implements IBindable. When that fails,
 * it records a fixed breaking-point node in the checking context if one is given. For the property
 * reference link, a scope is built each time it is requested. It finds the closest
 * IProvideLocalProperty at or above the context node, calls that node's getReferablePropertyType
 * behavior, and hands the resulting type to OFXPropertyScoper.getSpecialProperties. The two checks
 * use only the static concept and link constants in common.
 */
package org.obdelor.dataux.constraints;

import java.util.HashMap;
import java.util.Map;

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
import org.obdelor.dataux.behavior.IProvideLocalProperty__BehaviorDescriptor;
import org.obdelor.dataux.ofxutil.OFXPropertyScoper;

public class LocalSpecialPropertyReference_Constraints extends BaseConstraintsDescriptor {
  public LocalSpecialPropertyReference_Constraints() {
    super(CONCEPTS.LocalSpecialPropertyReference);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The helper receives the node, parent, concept and link, but its answer depends on the
        // parent alone.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking-point pointer is set only on failure and only when the caller passed a
        // checking context.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Exactly one descriptor is registered, under the key returned by getReference for the
    // property link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> result = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();

    final BaseReferenceConstraintsDescriptor propertyLinkDescr = new BaseReferenceConstraintsDescriptor(LINKS.property, this, true, false) {
      @Override
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // The validator pointer is created anew on every call and shares its model reference
            // string with canBeChildBreakingPoint.
            return new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7366575842045142032");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // getNodeAncestor is called with inclusion true, so the context node itself can be the
            // IProvideLocalProperty. The behavior method is invoked with no arguments. Its result
            // is cast to SNode and, with the context node, passed to getSpecialProperties, which
            // builds the scope.
            return OFXPropertyScoper.getSpecialProperties((SNode) IProvideLocalProperty__BehaviorDescriptor.getReferablePropertyType_idpQ21WNlPW1.invoke(SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.IProvideLocalProperty, true, false), new Object[0]), _context.getContextNode());
          };
        };
      };
    };
    result.put(propertyLinkDescr.getReference(), propertyLinkDescr);

    return result;
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The search covers the parent and every node above it. For example, a parent with no
    // IBindable anywhere on its path upward gives null here, and the child is refused.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.IBindable, true, false) != null;
  }
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7366575842045141613");

  private static final class CONCEPTS {
    static final SConcept LocalSpecialPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, "org.obdelor.dataux.structure.LocalSpecialPropertyReference");
    static final SInterfaceConcept IProvideLocalProperty = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541577797373L, "org.obdelor.dataux.structure.IProvideLocalProperty");
    static final SInterfaceConcept IBindable = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
  }

  private static final class LINKS {
    static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, 7366575842045140756L, "property");
  }
}
