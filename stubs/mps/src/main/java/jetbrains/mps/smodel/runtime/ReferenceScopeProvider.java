// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.scope.EmptyScope;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public interface ReferenceScopeProvider {
  SNodeReference getSearchScopeValidatorNode();

  Scope createScope(ReferenceConstraintsContext context);

  /**
   * The scope given by the nearest ancestor ScopeProvider that answers for the concept; when none
   * answers, the named instances of the concept in the model.
   */
  static ReferenceScopeProvider fromHierarchy(final SAbstractConcept concept, final SNodeReference validatorNode) {
    return new ReferenceScopeProvider() {
      public SNodeReference getSearchScopeValidatorNode() {
        return validatorNode;
      }

      public Scope createScope(ReferenceConstraintsContext context) {
        SNode child = context.getReferenceNode();
        SNode node = child == null ? context.getContextNode() : child.getParent();
        for (; node != null; child = node, node = node.getParent()) {
          if (node.getConcept().isSubConceptOf(ScopeProvider__BehaviorDescriptor.CONCEPT)) {
            Scope scope = ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke(node, concept, child);
            if (scope != null) {
              return scope;
            }
          }
        }
        SNode any = context.getContextNode() != null ? context.getContextNode() : context.getReferenceNode();
        return any == null || any.getModel() == null ? new EmptyScope() : ListScope.forNamedElements(SModelOperations.nodes(any.getModel(), concept));
      }
    };
  }
}
