/*
 * Translates the option nodes held in a strategy's properties children into runtime values: a
 * delay in milliseconds and a list of enum constant declarations. Both public methods scan the
 * same properties list and identify each option by its concept. The enum conversion builds a small
 * EnumConstantReference node per matched option with one of five private builders. It then keeps
 * only the declaration that node points at. The two conversions are independent and need no order
 * of calls.
 */
package org.obdelor.dataux.ofxutil;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class OFXStratPropConverter {
  /**
   * Only the first OFXDelayStratBehaviour child counts; any later delay options are ignored by
   * this method.
   */
  public static int convertDelayTimeInMsFromOptions(SNode strat) {
    SNode opt = SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(strat, LINKS.properties$GKHN)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OFXDelayStratBehaviour$wT);
      }
    }), CONCEPTS.OFXDelayStratBehaviour$wT);
    // When the strategy has no delay option, opt is null and the delay is 0 ms.
    if (opt == null) {
      return 0;
    }
    // The seconds value is scaled by 1000 in int arithmetic; for example, supendSeconds = 5 gives
    // 5000. Values above about 2.1 million seconds overflow to a wrong value.
    return SPropertyOperations.getInteger(opt, PROPS.supendSeconds$B8vR) * 1000;
  }

  /**
   * Produces one enum constant declaration per recognised option, in the order the options appear
   * among the children. Children of any other concept are skipped. Two options of the same concept
   * give the same constant twice, and a strategy without options gives an empty list.
   */
  public static List<SNode> convertOptionsToEnumRTConstants(SNode strat) {
    // A new list is created on each call and returned as is, so the caller owns it.
    final List<SNode> ecd = new ArrayList<SNode>();
    ListSequence.fromList(SLinkOperations.getChildren(strat, LINKS.properties$GKHN)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        if (SNodeOperations.isInstanceOf(it, CONCEPTS.OFXDelayStratBehaviour$wT)) {
          // Each branch builds a fresh EnumConstantReference and keeps only its
          // enumConstantDeclaration target. The caller therefore receives the declaration nodes,
          // not the temporary reference nodes.
          ListSequence.fromList(ecd).addElement(SLinkOperations.getTarget(_quotation_createNode_tdyid9_a0a0a0a0a0a2a4(), LINKS.enumConstantDeclaration$f1_N));
        } else if (SNodeOperations.isInstanceOf(it, CONCEPTS.OFXClearInboxStratBehaviour$vt)) {
          ListSequence.fromList(ecd).addElement(SLinkOperations.getTarget(_quotation_createNode_tdyid9_a0a0a0a0a0a0c0e(), LINKS.enumConstantDeclaration$f1_N));
        } else if (SNodeOperations.isInstanceOf(it, CONCEPTS.OFXReAddInboxStratBehaviour$a2)) {
          ListSequence.fromList(ecd).addElement(SLinkOperations.getTarget(_quotation_createNode_tdyid9_a0a0a0b0a0a0c0e(), LINKS.enumConstantDeclaration$f1_N));
        } else if (SNodeOperations.isInstanceOf(it, CONCEPTS.OFXSilentNoLogStratBehaviour$O8)) {
          ListSequence.fromList(ecd).addElement(SLinkOperations.getTarget(_quotation_createNode_tdyid9_a0a0a0c0a0a0c0e(), LINKS.enumConstantDeclaration$f1_N));
        } else if (SNodeOperations.isInstanceOf(it, CONCEPTS.OFXConsRestartStratBehaviour$OB)) {
          ListSequence.fromList(ecd).addElement(SLinkOperations.getTarget(_quotation_createNode_tdyid9_a0a0a0d0a0a0c0e(), LINKS.enumConstantDeclaration$f1_N));
        }
      }
    });
    return ecd;
  }

  /**
   * Builds an EnumConstantReference that is attached to no model and whose two references are
   * given as model-qualified node-id strings. They resolve when the target is read, and the result
   * is used for delay options. The same shape repeats in the other four builders, which differ
   * only in the declaration id. All five point enumClass at the same string.
   */
  private static SNode _quotation_createNode_tdyid9_a0a0a0a0a0a2a4() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null);
    // The concept is resolved from the language and concept ids, as in the other builders; the
    // names are only labels.
    nb.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    // The order of the two setReference calls differs between builders and does not affect the
    // result; only the target strings matter.
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:a8bca8d5-1220-4cc2-a6c5-4061175b2dd8(org.obdelor.objectflow.batchjob)/2187983825144708781");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:a8bca8d5-1220-4cc2-a6c5-4061175b2dd8(org.obdelor.objectflow.batchjob)/2906676588851334451");
    return quotedNode_1;
  }

  /**
   * Same construction, used for clear-inbox options.
   */
  private static SNode _quotation_createNode_tdyid9_a0a0a0a0a0a0c0e() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null);
    nb.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:a8bca8d5-1220-4cc2-a6c5-4061175b2dd8(org.obdelor.objectflow.batchjob)/2906676588851334451");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:a8bca8d5-1220-4cc2-a6c5-4061175b2dd8(org.obdelor.objectflow.batchjob)/2290402148400143812");
    return quotedNode_1;
  }

  /**
   * Same construction, used for re-add-inbox options.
   */
  private static SNode _quotation_createNode_tdyid9_a0a0a0b0a0a0c0e() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null);
    nb.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:a8bca8d5-1220-4cc2-a6c5-4061175b2dd8(org.obdelor.objectflow.batchjob)/2906676588851337070");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:a8bca8d5-1220-4cc2-a6c5-4061175b2dd8(org.obdelor.objectflow.batchjob)/2906676588851334451");
    return quotedNode_1;
  }

  /**
   * Same construction, used for silent/no-log options.
   */
  private static SNode _quotation_createNode_tdyid9_a0a0a0c0a0a0c0e() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null);
    nb.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:a8bca8d5-1220-4cc2-a6c5-4061175b2dd8(org.obdelor.objectflow.batchjob)/2776420068968458438");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:a8bca8d5-1220-4cc2-a6c5-4061175b2dd8(org.obdelor.objectflow.batchjob)/2906676588851334451");
    return quotedNode_1;
  }

  /**
   * Same construction, used for consumer-restart options.
   */
  private static SNode _quotation_createNode_tdyid9_a0a0a0d0a0a0c0e() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null);
    nb.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:a8bca8d5-1220-4cc2-a6c5-4061175b2dd8(org.obdelor.objectflow.batchjob)/2906676588851336599");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:a8bca8d5-1220-4cc2-a6c5-4061175b2dd8(org.obdelor.objectflow.batchjob)/2906676588851334451");
    return quotedNode_1;
  }

  /**
   * properties is the child list that both public methods scan, and enumConstantDeclaration is the
   * reference read from each built node.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink properties$GKHN = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L, 2290402148395886226L, "properties");
    /*package*/ static final SReferenceLink enumConstantDeclaration$f1_N = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration");
  }

  /**
   * The five option concepts that convertOptionsToEnumRTConstants recognises. Only the delay
   * concept is also read by convertDelayTimeInMsFromOptions.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXDelayStratBehaviour$wT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2290402148389300787L, "org.obdelor.objectflow.structure.OFXDelayStratBehaviour");
    /*package*/ static final SConcept OFXClearInboxStratBehaviour$vt = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2290402148395885702L, "org.obdelor.objectflow.structure.OFXClearInboxStratBehaviour");
    /*package*/ static final SConcept OFXReAddInboxStratBehaviour$a2 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2290402148395885642L, "org.obdelor.objectflow.structure.OFXReAddInboxStratBehaviour");
    /*package*/ static final SConcept OFXSilentNoLogStratBehaviour$O8 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2290402148395885581L, "org.obdelor.objectflow.structure.OFXSilentNoLogStratBehaviour");
    /*package*/ static final SConcept OFXConsRestartStratBehaviour$OB = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2290402148395885582L, "org.obdelor.objectflow.structure.OFXConsRestartStratBehaviour");
  }

  /**
   * Handle for the delay option's integer field holding whole seconds, read only by
   * convertDelayTimeInMsFromOptions.
   */
  private static final class PROPS {
    /*package*/ static final SProperty supendSeconds$B8vR = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2290402148389300787L, 2290402148389301028L, "supendSeconds");
  }
}
