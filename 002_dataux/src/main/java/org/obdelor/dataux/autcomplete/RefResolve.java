/*
 * Holds the shared state for generating UI from a parent/child pair of nodes: public, mutable
 * fields, all null or false at first, that callers assign directly. UiAutoCompleter reads the
 * nodes, the child list property, the target model and the command fields from one instance, so
 * each field a method reads must be set before that method runs.
 */
package org.obdelor.dataux.autcomplete;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public class RefResolve {

  /**
   * Node whose name, classifier and key property shape the main, table and editor pages.
   */
  public SNode parent =  null;
  public SNode child =  null;
  /**
   * Property of the parent holding its children; the main page's child table binds to it.
   */
  public SNode childListInParent =   null;
  public SNode parentRefInChild =   null;
  public boolean usingKeyOnlyMapping =   false;
  public SModel modForService =  null;
  /**
   * Model in which UiAutoCompleter creates every PagePane root.
   */
  public SModel modForCmdsUi =  null;

  //Static
  public SNode staticRessources =   null;

  //Mappings
  public SNode parentMapping =   null;
  public SNode childMappipng =  null;


  //Service Repo
  public SNode domainModelRepository =  null;
  public SNode unitModelRepository =  null;
  public SNode findMethod =  null;
  public SNode checkoutMethod =  null;
  public SNode checkinMethod =  null;
  public SNode service =   null;
  public SNode factory =  null;
  public SNode searchCommand =  null;
  public SNode graphOwnerCommand =  null;
  public SNode graphEditCommand =  null;
  public SNode childGraphEdit =  null;
  public SNode creatorCmd =  null;
  public SNode filterDTO =  null;


  // removes every root of the model that is not an Entity
  public void cleanUpModel(SModel testMod) {
    // Roots that are instances of Entity or of a sub-concept are kept; an empty model is left
    // unchanged.
    ListSequence.fromList(SModelOperations.roots(testMod, null)).visitAll(it -> {if (!(SNodeOperations.isInstanceOf(it, CONCEPTS.Entity))) {
      SNodeOperations.deleteNode(it);
    }});
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Entity = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
  }
}
