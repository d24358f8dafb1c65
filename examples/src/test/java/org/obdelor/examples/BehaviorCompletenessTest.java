package org.obdelor.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.language.ConceptRegistry;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.junit.jupiter.api.Test;

/**
 * Every concrete concept of the three languages finds, in its own behavior or an ancestor's, a body
 * for each abstract behavior method it inherits.
 */
class BehaviorCompletenessTest {

  @Test
  void everyInheritedAbstractMethodHasABody() {
    List<String> missing = new ArrayList<String>();
    for (String namespace : List.of("org.obdelor.manmap", "org.obdelor.objectflow", "org.obdelor.dataux")) {
      for (ConceptDescriptor concept : LanguageRegistry.getInstance().getLanguage(namespace).getAspect(StructureAspectDescriptor.class).getDescriptors()) {
        if (concept.isAbstract() || concept.isInterfaceConcept()) {
          continue;
        }
        Map<Long, String> abstracts = new LinkedHashMap<Long, String>();
        Set<Long> bodies = new HashSet<Long>();
        for (SAbstractConcept ancestor : ((SAbstractConceptAdapter) MetaAdapterFactory.getAbstractConcept(concept.getId())).getAncestors()) {
          BHDescriptor behavior = ConceptRegistry.getBehaviorDescriptor(ancestor);
          for (SMethod<?> method : behavior == null ? List.<SMethod<?>>of() : behavior.getDeclaredMethods()) {
            if (method.isAbstract()) {
              abstracts.putIfAbsent(method.getBaseMethodId(), concept.getConceptFqName() + "." + method.getName());
            } else {
              bodies.add(method.getBaseMethodId());
            }
          }
        }
        abstracts.keySet().removeAll(bodies);
        missing.addAll(abstracts.values());
      }
    }
    assertEquals(List.of(), missing);
  }
}
