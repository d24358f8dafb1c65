/*
 * Supplies the scope of candidate declarations for the variableDeclaration reference of an
 * ApiVariableReference node. getSpecifiedReferences registers one reference descriptor, and its
 * scope provider builds the scope on demand from where the reference sits. Inside an operation
 * response, the scope comes from the operation's container, plus the endpoint's general container
 * when there is one. Inside a non-global variable declaration the scope is empty. Anywhere else it
 * comes from the enclosing ApiImplContainer up to a computed position, again joined with the
 * general container when one exists.
 */
package org.obdelor.dataux.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.CompositeScope;
import jetbrains.mps.scope.EmptyScope;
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
import org.obdelor.dataux.behavior.ApiEndpoint__BehaviorDescriptor;
import org.obdelor.dataux.behavior.ApiImplContainer__BehaviorDescriptor;
import org.obdelor.dataux.behavior.ApiVariable__BehaviorDescriptor;
import org.obdelor.dataux.ofxutil.DataUxApiHelper;


public class ApiVariableReference_Constraints extends BaseConstraintsDescriptor {
  public ApiVariableReference_Constraints() {
    super(CONCEPTS.ApiVariableReference);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Holds the rules for the variableDeclaration link; the scope provider below restricts which
    // declarations the reference may target.
    BaseReferenceConstraintsDescriptor variableDeclarationDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.variableDeclaration, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          // Points, by model reference and node id, to the node in the constraints model that this
          // scope rule is tied to.
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "7595707347895863335");
          }

          @Override
          public Scope createScope(final ReferenceConstraintsContext referenceContext) {
            // An existing ApiVariableReference is resolved from its parent, and anything else is
            // resolved from the context node the framework supplies.
            final SNode context = ((SNodeOperations.isInstanceOf(referenceContext.getReferenceNode(), CONCEPTS.ApiVariableReference)) ? SNodeOperations.getParent(referenceContext.getReferenceNode()) : referenceContext.getContextNode());

            // if we are within an operation response scope, search only api variables 
            SNode operationResponse = SNodeOperations.getNodeAncestor(context, CONCEPTS.ApiOperationResponse, true, false);
            // The ancestor search above includes the context itself. This branch returns before
            // the non-global declaration check, and it passes -1 as the position, unlike the later
            // branches.
            if (operationResponse != null) {
              // The casts rely on the response sitting directly under an ApiOperation, which sits
              // directly under an ApiEndpoint.
              SNode operation = SNodeOperations.cast(SNodeOperations.getParent(operationResponse), CONCEPTS.ApiOperation);
              SNode endpoint = SNodeOperations.cast(SNodeOperations.getParent(operation), CONCEPTS.ApiEndpoint);
              if (ApiEndpoint__BehaviorDescriptor.hasGeneral_id1n5F93xu83M.invoke(endpoint)) {
                // When the endpoint has a general container, that container's variables and those
                // of the operation's own container are joined in one CompositeScope.
                return new CompositeScope(ApiImplContainer__BehaviorDescriptor.createScopeForContainerApiVariables_id6_DnTrgLkVN.invoke(SLinkOperations.getTarget(endpoint, LINKS.general), -1), ApiImplContainer__BehaviorDescriptor.createScopeForContainerApiVariables_id6_DnTrgLkVN.invoke(SLinkOperations.getTarget(operation, LINKS.container), -1));
              } else {
                return ApiImplContainer__BehaviorDescriptor.createScopeForContainerApiVariables_id6_DnTrgLkVN.invoke(SLinkOperations.getTarget(operation, LINKS.container), -1);
              }
            }

            // within a non-global api variable declaration, no variables can be found
            SNode apiVariable = SNodeOperations.getNodeAncestor(context, CONCEPTS.ApiVariable, true, false);
            if (apiVariable != null && !((Boolean) ApiVariable__BehaviorDescriptor.isGlobalVarDeclaration_id6_DnTrhR4Iv.invoke(apiVariable))) {
              return new EmptyScope();
            }

            // if we are within api container, find variables above
            int positionToLook = 0;
            // For a StatementList directly under an ApiImplContainer, the position reported by the
            // reference context is used; for example, a reported 3 goes unchanged to the container
            // scope. Otherwise the helper derives the position from the context node.
            if (SNodeOperations.isInstanceOf(context, CONCEPTS.StatementList) && SNodeOperations.isInstanceOf(SNodeOperations.getParent(context), CONCEPTS.ApiImplContainer)) {
              positionToLook = referenceContext.getPosition();
            } else {
              positionToLook = DataUxApiHelper.posInApiContImplStatementList(context);
            }
            // Both searches exclude their starting node: first the container above the context,
            // then the endpoint above that container.
            SNode currentContainer = SNodeOperations.getNodeAncestor(context, CONCEPTS.ApiImplContainer, false, false);
            SNode endpoint = SNodeOperations.getNodeAncestor(currentContainer, CONCEPTS.ApiEndpoint, false, false);
            // When the enclosing container is the endpoint's general container itself, only that
            // container is searched, at the computed position. Without this check, the next branch
            // could add the same container a second time with -1.
            if (SLinkOperations.getTarget(endpoint, LINKS.general) == currentContainer) {
              return new CompositeScope(ApiImplContainer__BehaviorDescriptor.createScopeForContainerApiVariables_id6_DnTrgLkVN.invoke(currentContainer, positionToLook));
            }
            if (ApiEndpoint__BehaviorDescriptor.hasGeneral_id1n5F93xu83M.invoke(endpoint)) {
              // Any other container of an endpoint with a general container searches the general
              // container with -1 and itself at the computed position.
              return new CompositeScope(ApiImplContainer__BehaviorDescriptor.createScopeForContainerApiVariables_id6_DnTrgLkVN.invoke(SLinkOperations.getTarget(endpoint, LINKS.general), -1), ApiImplContainer__BehaviorDescriptor.createScopeForContainerApiVariables_id6_DnTrgLkVN.invoke(currentContainer, positionToLook));
            }
            return ApiImplContainer__BehaviorDescriptor.createScopeForContainerApiVariables_id6_DnTrgLkVN.invoke(currentContainer, positionToLook);
          }
        };
      }
    };

    // The map has a single entry, keyed by the descriptor's own link, so only variableDeclaration
    // gets a custom scope.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(variableDeclarationDescriptor.getReference(), variableDeclarationDescriptor);
    return references;
  }

  /**
   * Handles built by MetaAdapterFactory from language and concept ids plus a qualified name; the
   * scope logic tests and casts nodes against them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiVariableReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205441760825L, "org.obdelor.dataux.structure.ApiVariableReference");
    /*package*/ static final SConcept ApiOperationResponse = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, "org.obdelor.dataux.structure.ApiOperationResponse");
    /*package*/ static final SConcept ApiOperation = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, "org.obdelor.dataux.structure.ApiOperation");
    /*package*/ static final SConcept ApiEndpoint = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, "org.obdelor.dataux.structure.ApiEndpoint");
    /*package*/ static final SConcept ApiVariable = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205438027568L, "org.obdelor.dataux.structure.ApiVariable");
    /*package*/ static final SConcept StatementList = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList");
    /*package*/ static final SConcept ApiImplContainer = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, "org.obdelor.dataux.structure.ApiImplContainer");
  }

  /**
   * The constrained reference link, and the general and container child links used to reach the
   * containers that are searched.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SContainmentLink general = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 4234437205449535841L, "general");
    /*package*/ static final SContainmentLink container = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, 4234437205438052566L, "container");
  }
}
