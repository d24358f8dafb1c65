/*
 * Supplies the node factories that set up newly created nodes. Concepts are picked by the
 * qualified name of their language and then by their simple name. Six concepts of
 * org.obdelor.manmap each map to one factory from ManMapFactory. Any other concept, including one
 * with a matching simple name in another language, gets an empty list.
 */
package org.obdelor.manmap.actions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.actions.descriptor.BaseActionAspectDescriptor;
import jetbrains.mps.openapi.actions.descriptor.ActionAspectDescriptor;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ActionAspectDescriptorImpl extends BaseActionAspectDescriptor implements ActionAspectDescriptor {
  private static final String LANGUAGE_FQ_NAME = "org.obdelor.manmap";
  
  public ActionAspectDescriptorImpl() {
  }

  /**
   * Example: QueryFromSql in org.obdelor.manmap returns a one-element list holding
   * NodeFactory_1225119083460, and a new factory object is made on every call. A concept named
   * QueryFromSql in another language fails the first check and gets an empty list.
   */
  public Collection<NodeFactory> getFactories(SAbstractConcept concept) {
    if (LANGUAGE_FQ_NAME.equals(concept.getLanguage().getQualifiedName())) {
      switch (concept.getName()) {
        case "EntityMapping":
          return Collections.<NodeFactory> singletonList(new ManMapFactory.NodeFactory_1556128201024028685());
        case "OptionalOperator":
          return Collections.<NodeFactory> singletonList(new ManMapFactory.NodeFactory_8729701974213604327());
        case "QueryFromMap":
          return Collections.<NodeFactory> singletonList(new ManMapFactory.NodeFactory_2540918732499919979());
        case "QueryFromSql":
          return Collections.<NodeFactory> singletonList(new ManMapFactory.NodeFactory_1225119083460());
        case "RowMapperField":
          return Collections.<NodeFactory> singletonList(new ManMapFactory.NodeFactory_8489315365184397069());
        case "UpdateFormSql":
          return Collections.<NodeFactory> singletonList(new ManMapFactory.NodeFactory_8510097166251517710());
      }
    }
    // Reached both for a foreign language and for a concept of this language that is not in the
    // switch.
    return Collections.emptyList();
  }

}
