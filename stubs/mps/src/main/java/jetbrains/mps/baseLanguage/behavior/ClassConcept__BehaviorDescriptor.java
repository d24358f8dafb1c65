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

public final class ClassConcept__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = Language.CLASS_CONCEPT;
  public static final SMethod<List<SNode>> constructors_id4_LVZ3pCvsd = method(CONCEPT, "constructors", 202L, Language.HIGH, Language.LOW, List.class, 0);
  public static final SMethod<List<SNode>> fields_id4_LVZ3pC27C = method(CONCEPT, "fields", 203L, Language.HIGH, Language.LOW, List.class, 0);
  public static final SMethod<List<SNode>> properties_id4_LVZ3pCxYY = method(CONCEPT, "properties", 204L, Language.HIGH, Language.LOW, List.class, 0);
  public static final SMethod<List<SNode>> staticMethods_id4_LVZ3pCeXr = method(CONCEPT, "staticMethods", 205L, Language.HIGH, Language.LOW, List.class, 0);

  public ClassConcept__BehaviorDescriptor() {
    super(CONCEPT, constructors_id4_LVZ3pCvsd, fields_id4_LVZ3pC27C, properties_id4_LVZ3pCxYY, staticMethods_id4_LVZ3pCeXr);
  }

  /** The members of the class of the given concept, in order. */
  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    SAbstractConcept[] kinds = {Language.CONSTRUCTOR_DECLARATION, Language.FIELD_DECLARATION, Language.PROPERTY, Language.STATIC_METHOD_DECLARATION};
    return SNodeOperations.ofConcept(SLinkOperations.getChildren(node, Language.CLASSIFIER_MEMBER_LINK), kinds[method]);
  }
}
