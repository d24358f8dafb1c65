/*
 * Checks the behavior aspects of the three languages for consistency, collecting every offending
 * method into a list and asserting the list is empty, so one failing run reports all problems
 * together. The first test walks the ancestors of each concrete concept and matches abstract
 * methods to bodies by base method id. The second groups the methods of lang.core and the three
 * languages by name and base method id and requires each concept in a group to descend from a
 * concept that declares the method abstract or from lang.core. Both look languages up by namespace
 * in LanguageRegistry, so each must be registered before the tests run.
 */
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
        // Abstract and interface concepts are skipped; only concepts that can be instantiated need
        // a body for every method.
        if (concept.isAbstract() || concept.isInterfaceConcept()) {
          continue;
        }
        Map<Long, String> abstracts = new LinkedHashMap<Long, String>();
        Set<Long> bodies = new HashSet<Long>();
        // putIfAbsent keeps the first name seen per base method id, while a non-abstract method
        // with that id in any ancestor counts as a body, so the order of ancestors does not change
        // the outcome. Example: an abstract m in an interface and a concrete m in a parent concept
        // put m's id in both collections, and the removal below drops it.
        for (SAbstractConcept ancestor : ((SAbstractConceptAdapter) MetaAdapterFactory.getAbstractConcept(concept.getId())).getAncestors()) {
          // A concept without a behavior descriptor gives null and contributes no methods.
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

  /**
   * A behavior method that a concept shares, by name and base method id, with a method that another
   * concept declares first (abstract, or in lang.core) needs that concept among its ancestors.
   */
  @Test
  void everyOverriddenMethodsDeclarerIsAnAncestor() {
    Map<String, Map<SAbstractConcept, SMethod<?>>> byMethod = new LinkedHashMap<String, Map<SAbstractConcept, SMethod<?>>>();
    for (String namespace : List.of("jetbrains.mps.lang.core", "org.obdelor.manmap", "org.obdelor.objectflow", "org.obdelor.dataux")) {
      for (ConceptDescriptor concept : LanguageRegistry.getInstance().getLanguage(namespace).getAspect(StructureAspectDescriptor.class).getDescriptors()) {
        SAbstractConcept sConcept = MetaAdapterFactory.getAbstractConcept(concept.getId());
        BHDescriptor behavior = ConceptRegistry.getBehaviorDescriptor(sConcept);
        for (SMethod<?> method : behavior == null ? List.<SMethod<?>>of() : behavior.getDeclaredMethods()) {
          // The key joins name and base method id; within a group each concept keeps one method,
          // the last one put for it.
          byMethod.computeIfAbsent(method.getName() + "#" + method.getBaseMethodId(), k -> new LinkedHashMap<SAbstractConcept, SMethod<?>>()).put(sConcept, method);
        }
      }
    }
    List<String> unrelated = new ArrayList<String>();
    for (Map<SAbstractConcept, SMethod<?>> declaring : byMethod.values()) {
      Set<SAbstractConcept> declarers = new HashSet<SAbstractConcept>();
      declaring.forEach((concept, method) -> {
        // Only abstract declarations and declarations from lang.core count as declarers.
        if (method.isAbstract() || concept.getLanguage().getQualifiedName().equals("jetbrains.mps.lang.core")) {
          declarers.add(concept);
        }
      });
      for (SAbstractConcept concept : declaring.keySet()) {
        List<SAbstractConcept> ancestors = ((SAbstractConceptAdapter) concept).getAncestors();
        // Groups with no declarer are skipped; any one declarer among a concept's ancestors is
        // enough, and a failure names whichever declarer the HashSet yields first.
        if (!declarers.isEmpty() && declarers.stream().noneMatch(ancestors::contains)) {
          unrelated.add(concept.getName() + "." + declaring.get(concept).getName() + " of " + declarers.iterator().next().getName());
        }
      }
    }
    assertEquals(List.of(), unrelated);
  }
}
