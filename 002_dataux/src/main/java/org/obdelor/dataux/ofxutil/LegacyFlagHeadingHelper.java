/*
 * Classifies a structure node as a table, a grid layout or a labelled delegate form, either
 * directly or through one Include that references such an element. Each predicate first tests the
 * node's own concept, then casts it to Include and tests the target of its uxElement reference.
 * isGridOrTableOrDelegateForFlag ORs the three checks, and the concept and link constants sit in
 * two nested holder classes.
 */
package org.obdelor.dataux.ofxutil;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IHasFormOptions__BehaviorDescriptor;

public class LegacyFlagHeadingHelper {
  public LegacyFlagHeadingHelper() {
  }

  /**
   * True when elem is a Table or an Include whose target is a Table; only one Include hop is
   * followed, so an Include of an Include of a Table gives false.
   */
  public static boolean isTableForFlag(SNode elem) {
    if (!(SNodeOperations.isInstanceOf(elem, CONCEPTS.Table)) && !(SNodeOperations.isInstanceOf(elem, CONCEPTS.Include) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(elem, CONCEPTS.Include), LINKS.uxElement), CONCEPTS.Table))) {
      return false;
    }
    return true;
  }

  /**
   * Resolves elem to a DelegateForm, directly or via one Include, and accepts it only if its label
   * option is set; a DelegateForm without a label option, or any other concept, gives false.
   */
  public static boolean isDelegateForFlag(SNode elem) {
    SNode dg = null;
    if (SNodeOperations.isInstanceOf(elem, CONCEPTS.DelegateForm)) {
      dg = SNodeOperations.cast(elem, CONCEPTS.DelegateForm);
    } else if (SNodeOperations.isInstanceOf(elem, CONCEPTS.Include) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(elem, CONCEPTS.Include), LINKS.uxElement), CONCEPTS.DelegateForm)) {
      dg = SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(elem, CONCEPTS.Include), LINKS.uxElement), CONCEPTS.DelegateForm);
    }
    if (null != dg && null != IHasFormOptions__BehaviorDescriptor.getLabelOption_idpQ21WNloN3.invoke(dg)) {
      return true;
    }
    return false;
  }

  public static boolean isGridOrTableOrDelegateForFlag(SNode elem) {
    // Evaluated left to right with short-circuiting, so the table and grid tests run only when the
    // delegate check fails.
    return isDelegateForFlag(elem) || isTableForFlag(elem) || isGridLayoutForFlag(elem);
  }

  /**
   * Same single-hop rule as isTableForFlag, applied to GridLayout.
   */
  public static boolean isGridLayoutForFlag(SNode elem) {
    if (!(SNodeOperations.isInstanceOf(elem, CONCEPTS.GridLayout)) && !(SNodeOperations.isInstanceOf(elem, CONCEPTS.Include) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(elem, CONCEPTS.Include), LINKS.uxElement), CONCEPTS.GridLayout))) {
      return false;
    }
    return true;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Include = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, "org.obdelor.dataux.structure.Include");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
    /*package*/ static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
    /*package*/ static final SConcept GridLayout = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, "org.obdelor.dataux.structure.GridLayout");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink uxElement = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, 8569227807564782388L, "uxElement");
  }
}
