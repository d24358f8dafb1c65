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
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ConceptFunction__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = Language.CONCEPT_FUNCTION;
  /** The concepts of the parameters of the function; none unless a concept function says so. */
  public static final SMethod<List<SConcept>> getParameterConcepts_id2xELmDxyi2v = method(CONCEPT, "getParameterConcepts", 2912357169742028959L, Language.HIGH, Language.LOW, List.class, 0);

  public ConceptFunction__BehaviorDescriptor() {
    super(CONCEPT, getParameterConcepts_id2xELmDxyi2v);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    return new ArrayList<SConcept>();
  }
}
