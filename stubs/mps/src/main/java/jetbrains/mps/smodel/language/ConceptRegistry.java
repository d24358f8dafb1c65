// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.language;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SDataTypeId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/** Finds the aspect descriptors of a concept through the language that declares it. */
public final class ConceptRegistry {
  private static final Map<LanguageRuntime, Map<SConceptId, ConceptDescriptor>> STRUCTURE = new ConcurrentHashMap<>();

  private ConceptRegistry() {
  }

  private static LanguageRuntime language(SConceptId id) {
    return LanguageRegistry.getInstance().getLanguage(id.getLanguageId());
  }

  private static LanguageRuntime language(SAbstractConcept concept) {
    return concept == null ? null : language(((SAbstractConceptAdapter) concept).getId());
  }

  /**
   * Gives null when the concept's language is not registered or its structure does not declare the
   * id, where the MPS ConceptRegistry returns an IllegalConceptDescriptor placeholder instead of
   * null.
   */
  public static ConceptDescriptor getConceptDescriptor(SConceptId id) {
    LanguageRuntime language = language(id);
    if (language == null) {
      return null;
    }
    Map<SConceptId, ConceptDescriptor> descriptors = STRUCTURE.get(language);
    if (descriptors == null) {
      descriptors = new HashMap<>();
      StructureAspectDescriptor structure = language.getAspect(StructureAspectDescriptor.class);
      if (structure != null) {
        for (ConceptDescriptor descriptor : structure.getDescriptors()) {
          if (descriptor != null) {
            descriptors.put(descriptor.getId(), descriptor);
          }
        }
      }
      STRUCTURE.put(language, descriptors);
    }
    return descriptors.get(id);
  }

  public static EnumerationDescriptor getEnumerationDescriptor(SDataTypeId id) {
    LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(id.getLanguageId());
    StructureAspectDescriptor structure = language == null ? null : language.getAspect(StructureAspectDescriptor.class);
    if (structure != null) {
      for (DataTypeDescriptor dataType : structure.getDataTypeDescriptors()) {
        if (dataType instanceof EnumerationDescriptor && dataType.getId().equals(id)) {
          return (EnumerationDescriptor) dataType;
        }
      }
    }
    return null;
  }

  /** The behavior descriptor declared for exactly this concept, or null. */
  public static BHDescriptor getBehaviorDescriptor(SAbstractConcept concept) {
    LanguageRuntime language = language(concept);
    BehaviorAspectDescriptor behavior = language == null ? null : language.getAspect(BehaviorAspectDescriptor.class);
    return behavior == null ? null : behavior.getDescriptor(concept);
  }

  /** The constraints declared for exactly this concept, or null. */
  public static ConstraintsDescriptor getConstraintsDescriptor(SAbstractConcept concept) {
    LanguageRuntime language = language(concept);
    ConstraintsAspectDescriptor constraints = language == null ? null : language.getAspect(ConstraintsAspectDescriptor.class);
    return constraints == null ? null : constraints.getConstraints(concept);
  }

  public static ConceptPresentation getPresentation(SAbstractConcept concept) {
    LanguageRuntime language = language(concept);
    ConceptPresentationAspect presentation = language == null ? null : language.getAspect(ConceptPresentationAspect.class);
    return presentation == null ? null : presentation.getDescriptor(concept);
  }
}
