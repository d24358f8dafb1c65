// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.smodel.SNodeImpl;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.language.ConceptRegistry;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class SConceptOperations {
  private SConceptOperations() {
  }

  /** A new node of the concept, initialised by the behavior of its concepts (the most general first). */
  public static SNode createNewNode(SAbstractConcept concept) {
    SAbstractConceptAdapter adapter = (SAbstractConceptAdapter) concept;
    SConcept nodeConcept = concept instanceof SConcept ? (SConcept) concept : MetaAdapterFactory.getConcept(adapter.getId(), adapter.getQualifiedName());
    SNode node = new SNodeImpl(nodeConcept);
    List<SAbstractConcept> ancestors = adapter.getAncestors();
    for (int i = ancestors.size() - 1; i >= 0; i--) {
      BHDescriptor descriptor = ConceptRegistry.getBehaviorDescriptor(ancestors.get(i));
      if (descriptor instanceof BaseBHDescriptor) {
        ((BaseBHDescriptor) descriptor).initNode(node);
      }
    }
    return node;
  }

  public static boolean isExactly(SAbstractConcept concept, SAbstractConcept other) {
    return concept != null && concept.equals(other);
  }

  public static boolean isSubConceptOf(SAbstractConcept concept, SAbstractConcept superConcept) {
    return concept != null && concept.isSubConceptOf(superConcept);
  }

  public static boolean isSuperConceptOf(SAbstractConcept concept, SAbstractConcept subConcept) {
    return subConcept != null && subConcept.isSubConceptOf(concept);
  }

  /** The concept's alias, or "" when it has none. */
  public static String conceptAlias(SAbstractConcept concept) {
    String alias = concept == null ? null : concept.getConceptAlias();
    return alias == null ? "" : alias;
  }

  public static String shortDescription(SAbstractConcept concept) {
    String description = concept == null ? null : concept.getShortDescription();
    return description == null ? "" : description;
  }
}
