// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.baseLanguage.behavior;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.baseLanguage.Language;
import jetbrains.mps.core.aspects.behaviour.StandInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class DotExpression__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = Language.DOT_EXPRESSION;
  /** The classifier of the operand's type, or null. */
  public static final SMethod<SNode> getClassifier_idhEwIPI9 = method(CONCEPT, "getClassifier", 211L, Language.HIGH, Language.LOW, SNode.class, 0);

  public DotExpression__BehaviorDescriptor() {
    super(CONCEPT, getClassifier_idhEwIPI9);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    SNode type = typeOf(SLinkOperations.getTarget(node, Language.OPERAND));
    return SNodeOperations.isInstanceOf(type, Language.CLASSIFIER_TYPE) ? SLinkOperations.getTarget(type, Language.CLASSIFIER_TYPE_CLASSIFIER) : null;
  }

  /**
   * The declared type of a plain expression: a variable reference gives its variable's type, a dot
   * expression its property's type or its method's return type; other expressions give null.
   */
  static SNode typeOf(SNode expression) {
    if (SNodeOperations.isInstanceOf(expression, Language.VARIABLE_REFERENCE)) {
      return SLinkOperations.getTarget(SLinkOperations.getTarget(expression, Language.VARIABLE_DECLARATION), Language.VARIABLE_TYPE);
    }
    if (SNodeOperations.isInstanceOf(expression, Language.DOT_EXPRESSION)) {
      SNode operation = SLinkOperations.getTarget(expression, Language.OPERATION);
      if (SNodeOperations.isInstanceOf(operation, Language.PROPERTY_REFERENCE)) {
        return SLinkOperations.getTarget(SLinkOperations.getTarget(operation, Language.PROPERTY_REFERENCE_PROPERTY), Language.PROPERTY_TYPE);
      }
      if (SNodeOperations.isInstanceOf(operation, Language.INSTANCE_METHOD_CALL_OPERATION)) {
        return SLinkOperations.getTarget(SLinkOperations.getTarget(operation, Language.BASE_METHOD_DECLARATION_REF), Language.METHOD_RETURN_TYPE);
      }
    }
    return null;
  }
}
