package org.obdelor.objectflow.plugin;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Small node helpers for the plugin code.
 */
public interface ObjHlpr {
  /**
   * A new ClassifierType that points at the given classifier (an entity, value object or DTO).
   */
  static SNode ct(SNode classifier) {
    SNode type = SConceptOperations.createNewNode(CONCEPTS.ClassifierType);
    SLinkOperations.setTarget(type, LINKS.classifier, classifier);
    return type;
  }

  final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }
}
