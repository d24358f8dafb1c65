/*
 * Gathers the menu actions a form offers, including those of forms it pulls in through Includes.
 * The public entry starts a recursion with an empty visited set. Each step adds the element's own
 * menu actions, then the own actions of every IHasMenu below it, then the actions of the
 * referenced form for each Include below it that has no menu of its own. ownActions keeps each
 * action with its closest menu holder, so within one form no action is collected twice through
 * nested menus.
 */
package org.obdelor.dataux.ofxutil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IHasMenu__BehaviorDescriptor;

public class OFXActionsCalculator {
  public OFXActionsCalculator() {
  }

  public static List<SNode> calcActionsOfForm(SNode uxElement) {
    return calcActionsOfForm(uxElement, new HashSet<SNode>());
  }

  /**
   * visited holds the forms on the current recursion path, not every form seen: the element is
   * added on entry and removed before returning.
   */
  private static List<SNode> calcActionsOfForm(SNode uxElement, final Set<SNode> visited) {
    List<SNode> actions = new ArrayList<SNode>();
    // An element already on the path means an include cycle, and returning an empty list stops it;
    // for A including B and B including A, calcActionsOfForm(A) yields A's and B's actions once
    // each.
    if (!(visited.add(uxElement))) {
      return actions;
    }
    if (SNodeOperations.isInstanceOf(uxElement, CONCEPTS.IHasMenu)) {
      ListSequence.fromList(actions).addSequence(ListSequence.fromList(ownActions(uxElement)));
    }

    // Descendants exclude uxElement itself, which the IHasMenu check above already covered.
    ListSequence.fromList(SNodeOperations.getNodeDescendants(uxElement, CONCEPTS.IHasMenu, false, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        ListSequence.fromList(actions).addSequence(ListSequence.fromList(ownActions(it)));
      }
    });

    // includes without an own menu contribute the actions of the included form
    ListSequence.fromList(SNodeOperations.getNodeDescendants(uxElement, CONCEPTS.Include, false, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        if (!((Boolean) IHasMenu__BehaviorDescriptor.hasMenuSpecified_id4mZSGsbX9nb.invoke(it))) {
          ListSequence.fromList(actions).addSequence(ListSequence.fromList(calcActionsOfForm(SLinkOperations.getTarget(it, LINKS.uxElement), visited)));
        }
      }
    });
    // Removing the element lets it be reached again along another path, so a form included twice
    // from the same parent contributes its actions twice.
    visited.remove(uxElement);
    return actions;
  }

  /**
   * The MenuActions below menuHolder whose nearest enclosing IHasMenu is menuHolder itself: an action of a
   * nested menu is collected for that menu alone.
   */
  private static List<SNode> ownActions(final SNode menuHolder) {
    return ListSequence.fromList(SNodeOperations.getNodeDescendants(menuHolder, CONCEPTS.MenuAction, true, new SAbstractConcept[]{})).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.getNodeAncestor(it, CONCEPTS.IHasMenu, false, false) == menuHolder;
      }
    }).toList();
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IHasMenu = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771422L, "org.obdelor.dataux.structure.IHasMenu");
    /*package*/ static final SConcept MenuAction = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3887124829266131198L, "org.obdelor.dataux.structure.MenuAction");
    /*package*/ static final SConcept Include = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, "org.obdelor.dataux.structure.Include");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink uxElement = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, 8569227807564782388L, "uxElement");
  }
}
