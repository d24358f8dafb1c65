/*
 * Defines the editor constraints for OperationCall nodes: where such a node may be placed, and
 * which targets its two references may pick. The child check refuses placement anywhere under an
 * IOFXObject, and on refusal records a fixed rule node as the cause. The runtimeHandledObject
 * reference offers Service and Repository roots visible from the model. The baseMethodDeclaration
 * scope then reads that choice, so the object must be set before the method list makes sense.
 * Method visibility widens as the chosen object gets closer to the call: another model, the same
 * model, or the enclosing component itself.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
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

public class OperationCall_Constraints extends BaseConstraintsDescriptor {
  public OperationCall_Constraints() {
    // Binds these rules to the OperationCall concept held in the CONCEPTS holder below.
    super(CONCEPTS.OperationCall$Tt);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable final CheckingNodeContext checkingNodeContext) {
        // The decision itself is made by the static helper; this wrapper only adds the failure
        // bookkeeping.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The checking context is optional, so the breaking node is recorded only when a caller
        // passed one and the answer is no.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Scope for runtimeHandledObject; candidates are drawn from model roots, so L2RTComponent
    // nodes nested below a root are not offered.
    BaseReferenceConstraintsDescriptor d0 = new BaseReferenceConstraintsDescriptor(LINKS.runtimeHandledObject$dPEF, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Nullable
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Identifies the rule node behind this scope.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7206853901715744147");
          }

          @NotNull
          @Override
          public Scope createScope(@NotNull ReferenceConstraintsContext _context) {
            // Takes the L2RTComponent roots of the context node's model and of its imported
            // models, then keeps only those that are also a Service or a Repository;
            // ListScope.forNamedElements makes them selectable by name.
            return ListScope.forNamedElements(ListSequence.fromList(SModelOperations.rootsIncludingImported(SNodeOperations.getModel(_context.getContextNode()), CONCEPTS.L2RTComponent$_y)).where(new IWhereFilter<SNode>() {
              public boolean accept(SNode node) {
                // Both tests use isInstanceOf, so subconcepts of Service or Repository pass as
                // well.
                return SNodeOperations.isInstanceOf(node, CONCEPTS.Service$_R) || SNodeOperations.isInstanceOf(node, CONCEPTS.Repository$fK);
              }
            }));
          }
        };
      }
    };
    // Scope for baseMethodDeclaration: the methods of whatever runtimeHandledObject points to,
    // filtered by how near that object is to the call.
    BaseReferenceConstraintsDescriptor d1 = new BaseReferenceConstraintsDescriptor(LINKS.baseMethodDeclaration$Bcei, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Nullable
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "7206853901715857672");
          }

          @NotNull
          @Override
          public Scope createScope(@NotNull ReferenceConstraintsContext _context) {
            // Case one: the chosen object is the nearest L2RTComponent enclosing the call,
            // searched without counting the call node itself, so every method is offered whatever
            // its visibility.
            if (SLinkOperations.getTarget(_context.getReferenceNode(), LINKS.runtimeHandledObject$dPEF) == SNodeOperations.getNodeAncestor(_context.getReferenceNode(), CONCEPTS.L2RTComponent$_y, false, false)) {
              return ListScope.forNamedElements(Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(SLinkOperations.getTarget(_context.getReferenceNode(), LINKS.runtimeHandledObject$dPEF)));
            } else if (SNodeOperations.getModel(SLinkOperations.getTarget(_context.getReferenceNode(), LINKS.runtimeHandledObject$dPEF)) == SNodeOperations.getModel(_context.getReferenceNode())) {
              // Case two: the object lives in the same model as the call, so public and protected
              // methods are offered; for example, a Service elsewhere in this model with one
              // public, one protected and one private method yields two entries.
              return ListScope.forNamedElements(Sequence.fromIterable(Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(SLinkOperations.getTarget(_context.getReferenceNode(), LINKS.runtimeHandledObject$dPEF))).where(new IWhereFilter<SNode>() {
                public boolean accept(SNode it) {
                  // The visibility child is tested by concept, so a method with any other
                  // visibility concept is left out.
                  return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.visibility$v0gW), CONCEPTS.PublicVisibility$9n) || SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.visibility$v0gW), CONCEPTS.ProtectedVisibility$8T);
                }
              }));
            } else {
              // Case three: the object comes from another model, so only public methods remain;
              // the same Service seen from an importing model yields one entry.
              return ListScope.forNamedElements(Sequence.fromIterable(Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(SLinkOperations.getTarget(_context.getReferenceNode(), LINKS.runtimeHandledObject$dPEF))).where(new IWhereFilter<SNode>() {
                public boolean accept(SNode it) {
                  return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.visibility$v0gW), CONCEPTS.PublicVisibility$9n);
                }
              }));
            }
          }
        };
      }
    };
    // Each descriptor is keyed by the link it was built for, so the runtime finds the scope by
    // reference link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(d0.getReference(), d0);
    references.put(d1.getReference(), d1);
    return references;
  }

  private static boolean staticCanBeAChild(final SNode node, final SNode parentNode, final SAbstractConcept childConcept, final SContainmentLink link) {
    // The search includes the parent itself, so a parent that is an IOFXObject blocks the call, as
    // does any IOFXObject above it; a null result means no such ancestor, and the node is allowed.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.IOFXObject$Js, true, false) == null;
  }
  /**
   * Passed as the breaking node when the child check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "625738906098832048");

  /**
   * Concept handles resolved once through MetaAdapterFactory from fixed identifiers; the trailing
   * string is the concept's qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OperationCall$Tt = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
    /*package*/ static final SInterfaceConcept L2RTComponent$_y = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422519182603L, "org.obdelor.manmap.structure.L2RTComponent");
    /*package*/ static final SConcept Repository$fK = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept Service$_R = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept ProtectedVisibility$8T = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644641414L, "jetbrains.mps.baseLanguage.structure.ProtectedVisibility");
    /*package*/ static final SConcept PublicVisibility$9n = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644602865L, "jetbrains.mps.baseLanguage.structure.PublicVisibility");
    /*package*/ static final SInterfaceConcept IOFXObject$Js = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
  }

  /**
   * Link handles used by the rules: the two reference links this descriptor constrains, plus the
   * visibility child read from each method.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink runtimeHandledObject$dPEF = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 7926373352206300596L, "runtimeHandledObject");
    /*package*/ static final SReferenceLink baseMethodDeclaration$Bcei = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink visibility$v0gW = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
  }
}
