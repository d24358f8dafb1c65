/*
 * Validates MultiString nodes in two independent passes, each reporting errors through the
 * TypeCheckingContext instead of stopping. The first pass runs only when the multi-string's
 * withLabel behavior returns true. It follows the formatString child to the referenced label and
 * checks the text of each label specification entry after the first. The second pass runs only
 * when translations exist. It requires a straight string and a session-providing ancestor, then
 * checks each translation's format string. Every format check goes through the same
 * checkFormatStringFor behavior on the MultiString, which returns an error text or null/empty when
 * the string is acceptable.
 */
package org.obdelor.objectflow.typesystem;

import java.util.List;

import jetbrains.mps.errors.IErrorReporter;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.MultiString__BehaviorDescriptor;

public class check_MultiString_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_MultiString_NonTypesystemRule() {
  }

  /**
   * Both passes always run in order, and an error in the first does not skip the second, so one
   * node can collect several messages.
   */
  public void applyRule(final SNode ms, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    // check format strings
    if ((Boolean) MultiString__BehaviorDescriptor.withLabel_id4kNjw_navc_.invoke(ms, new Object[]{})) {
      // Entered only when withLabel is true. The formatString child is cast to LabelFormatString,
      // its label reference is followed, and the label's specification children are read.
      List<SNode> specValues = SLinkOperations.getChildren(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(ms, LINKS.formatString$GGXJ), CONCEPTS.LabelFormatString$pP), LINKS.label$3Fop), LINKS.specification$5uuY);
      // The first specification entry is never checked: with entries [a, b, c], only b and c reach
      // checkFormatStringFor.
      ListSequence.fromList(specValues).skip(1).visitAll(new IVisitor<SNode>() {
        public void visit(SNode sv) {
          // The entry's text child is read as a StringLiteral value, so only literal text is
          // validated here.
          String st = SPropertyOperations.getString(SNodeOperations.cast(SLinkOperations.getTarget(sv, LINKS.text$wcWD), CONCEPTS.StringLiteral$xu), PROPS.value$w7MM);
          // Null or empty text is skipped rather than passed to the format check.
          if (st != null && st.length() > 0) {
            // The check is invoked on the MultiString itself, not on the specification entry, with
            // the entry's text as the only argument.
            String err = (String) MultiString__BehaviorDescriptor.checkFormatStringFor_id4kNjw_n$BL$.invoke(ms, new Object[]{st});
            if (err != null && err.length() > 0) {
              MessageTarget errorTarget = new NodeMessageTarget();
              // The error is attached to the MultiString node, prefixed with "@ " and the checked
              // text, e.g. text "%s" with error E gives "@ %s: E", so the user can tell which
              // entry failed.
              IErrorReporter _reporter = typeCheckingContext.reportTypeError(ms, "@ " + st + ": " + err, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4986415014460252007", null, errorTarget);
            }
          }
        }
      });
    }

    // check translations
    boolean hasTranslations = ListSequence.fromList(SLinkOperations.getChildren(ms, LINKS.translations$kKvQ)).count() > 0;
    // Without translation children the rest of the rule does nothing.
    if (hasTranslations) {
      // must be a straight string (not a labeled field) 
      if (!((Boolean) MultiString__BehaviorDescriptor.straightString_id4kNjw_nav4w.invoke(ms, new Object[]{}))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        IErrorReporter _reporter = typeCheckingContext.reportTypeError(ms, "One can not use translations when refering to lables.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4986415014460246815", null, errorTarget);
      } else {
        // Searches only strict ancestors (the first false excludes the MultiString itself) for the
        // nearest node implementing L2RTHasSession.
        SNode manmap = SNodeOperations.getNodeAncestor(ms, CONCEPTS.L2RTHasSession$Cv, false, false);
        // Without such an ancestor one error is reported and the translations are left unchecked.
        if (manmap == null) {
          MessageTarget errorTarget = new NodeMessageTarget();
          IErrorReporter _reporter = typeCheckingContext.reportTypeError(ms, "Translations can not be applied in contexts where no session is available.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4520378913816642896", null, errorTarget);
        } else {
          // Each translation's formatString is checked with the MultiString's behavior, but errors
          // land on the translation node and carry no "@ text" prefix.
          ListSequence.fromList(SLinkOperations.getChildren(ms, LINKS.translations$kKvQ)).visitAll(new IVisitor<SNode>() {
            public void visit(SNode trans) {
              if (isNotEmptyString(SPropertyOperations.getString(trans, PROPS.formatString$eXrT))) {
                String err = (String) MultiString__BehaviorDescriptor.checkFormatStringFor_id4kNjw_n$BL$.invoke(ms, new Object[]{SPropertyOperations.getString(trans, PROPS.formatString$eXrT)});
                if (err != null && err.length() > 0) {
                  MessageTarget errorTarget = new NodeMessageTarget();
                  IErrorReporter _reporter = typeCheckingContext.reportTypeError(trans, err, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4986415014460237620", null, errorTarget);
                }
              }
            }
          });
        }
      }

    }

  }

  /**
   * The rule is bound to the MultiString concept.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.MultiString$$y;
  }

  /**
   * Subconcepts of MultiString also match, and no pattern variables are produced.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false keeps other rules for the same concept active alongside this one.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Same null-or-empty test as the inline checks in applyRule, used for translation format
   * strings.
   */
  private static boolean isNotEmptyString(String text) {
    return text != null && text.length() > 0;
  }

  /**
   * Link handles resolved once by MetaAdapterFactory from fixed ids; the trailing string is the
   * link name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink formatString$GGXJ = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 4986415014450757612L, "formatString");
    /*package*/ static final SReferenceLink label$3Fop = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4986415014450759043L, 4986415014450759088L, "label");
    /*package*/ static final SContainmentLink specification$5uuY = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L, 3146313690717155575L, "specification");
    /*package*/ static final SContainmentLink text$wcWD = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 1440642197017487671L, "text");
    /*package*/ static final SContainmentLink translations$kKvQ = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 3976364335720280796L, "translations");
  }

  /**
   * Concept handles used for casts, ancestor lookup and applicability, built the same way as the
   * link handles.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LabelFormatString$pP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4986415014450759043L, "org.obdelor.objectflow.structure.LabelFormatString");
    /*package*/ static final SConcept StringLiteral$xu = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SInterfaceConcept L2RTHasSession$Cv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422555514275L, "org.obdelor.manmap.structure.L2RTHasSession");
    /*package*/ static final SConcept MultiString$$y = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, "org.obdelor.objectflow.structure.MultiString");
  }

  /**
   * Property handles for the StringLiteral value and the translation formatString.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty formatString$eXrT = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 3976364335720280601L, 3976364335720280712L, "formatString");
  }
}
