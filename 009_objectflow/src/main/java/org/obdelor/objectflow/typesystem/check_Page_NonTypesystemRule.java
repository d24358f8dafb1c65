/*
 * Checks each PageCrtl node and reports problems without inferring types. applyRule runs four
 * checks in a fixed order, and each check reports on its own, so one page can collect several
 * messages. The first check looks at the title children. The second walks the pane action provider
 * links and compares each provider's bound type with the page's bound object. The last two look at
 * which pane links are marked default. The CONCEPTS and LINKS holders give every lookup the same
 * concept and link handles, and isApplicableAndPattern limits the rule to PageCrtl and its
 * sub-concepts.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IActionProvider__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.PagePaneActionProviderLink__BehaviorDescriptor;

/**
 * Holds no state of its own: every input comes from the page node and every message goes to the
 * TypeCheckingContext passed into applyRule.
 */
public class check_Page_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_Page_NonTypesystemRule() {
  }

  /**
   * The status argument is not read. Checks do not stop at the first failure, so a page with a sub
   * title but no title and no pane links gets both that error and the missing-pane warning.
   */
  public void applyRule(final SNode page, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // A dynamic sub title is accepted only next to a dynamic title. A title alone, or neither
    // child, passes.
    if (SLinkOperations.getTarget(page, LINKS.dynamicPageSubTitle$ErXx) != null && SLinkOperations.getTarget(page, LINKS.dynamicPageTitle$zLNz) == null) {
      org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
      jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
      typeCheckingContext.reportTypeError(page, "You can not specify a sub title without specifying a main title first.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1332974772615572330", optimizeTo, errorTarget);
    }
    // The error is placed on the offending link node rather than on the page. A link is skipped
    // when its provider reference is unset or points to a node of an abstract concept. The
    // provider's bound type is compared with the page's boundObject by reference, so only the very
    // same node counts as a match.
    ListSequence.fromList(SLinkOperations.getChildren(page, LINKS.pagePaneActionProviderLink$J8ec)).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode it) {
        if (SLinkOperations.getTarget(it, LINKS.actionProviderPagePane$_bcp) != null && !(SNodeOperations.getConcept(SLinkOperations.getTarget(it, LINKS.actionProviderPagePane$_bcp)).isAbstract()) && IActionProvider__BehaviorDescriptor.getBoundType_id3nLPQZPP5eo.invoke(SLinkOperations.getTarget(it, LINKS.actionProviderPagePane$_bcp)) != SLinkOperations.getTarget(page, LINKS.boundObject$7AiE)) {
          org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
          jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
          typeCheckingContext.reportTypeError(it, "PageCrtl provides " + SNodeOperations.present(SLinkOperations.getTarget(page, LINKS.boundObject$7AiE)) + " but " + IActionProvider__BehaviorDescriptor.getBoundType_id3nLPQZPP5eo.invoke(SLinkOperations.getTarget(it, LINKS.actionProviderPagePane$_bcp)) + " is expected.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3887124829279361858", optimizeTo, errorTarget);
        }
      }
    });
    // The last-element test comes before the count test. A page whose last pane link is not
    // default gets the error branch, and a page with no pane links ends in the warning branch
    // instead. For example, links [default, plain] give the error, and [plain, default] pass.
    if (!((Boolean) PagePaneActionProviderLink__BehaviorDescriptor.isDefault_id7qQ6PJuXvLj.invoke(ListSequence.fromList(SLinkOperations.getChildren(page, LINKS.pagePaneActionProviderLink$J8ec)).last()))) {
      if (ListSequence.fromList(SLinkOperations.getChildren(page, LINKS.pagePaneActionProviderLink$J8ec)).count() > 0) {
        org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
        jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
        typeCheckingContext.reportTypeError(page, "Typically, the last page pane should be the default pane.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8554054623633478358", optimizeTo, errorTarget);
      } else {
        // This is reported as a warning, not an error, because a page with no panes is allowed but
        // unusual.
        org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
        jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
        typeCheckingContext.reportWarning(page, "Typically, when no UI is present (no pagepane specified), one does not need a page. Use command init / final_ok?", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6040529751079459502", optimizeTo, errorTarget);
      }
    }
    // Counts default links across the whole list, independently of the last-element check. For
    // example, [default, default] passes the check above because the last link is default, but
    // fails here with a count of 2. [plain, default] has a count of 1 and passes.
    if (ListSequence.fromList(SLinkOperations.getChildren(page, LINKS.pagePaneActionProviderLink$J8ec)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return (boolean) ((Boolean) PagePaneActionProviderLink__BehaviorDescriptor.isDefault_id7qQ6PJuXvLj.invoke(it));
      }
    }).count() > 1) {
      org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
      jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
      typeCheckingContext.reportTypeError(page, "Only one pagepane pane can be specified as default pane. It sould be the last one.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8554054623635607410", optimizeTo, errorTarget);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PageCrtl$lE;
  }

  /**
   * Matches PageCrtl and every sub-concept of it. No pattern is involved, so the second argument
   * of the status is null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returns false, so this rule does not claim to override other rules that apply to the same
   * node.
   */
  @Override
  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PageCrtl$lE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");
  }

  /**
   * actionProviderPagePane is read from each child pane link rather than from the page, which is
   * why its owning concept id differs from the others in this holder.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink dynamicPageTitle$zLNz = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 8413087471126127955L, "dynamicPageTitle");
    /*package*/ static final SContainmentLink dynamicPageSubTitle$ErXx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 1332974772614532045L, "dynamicPageSubTitle");
    /*package*/ static final SContainmentLink pagePaneActionProviderLink$J8ec = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 3887124829264538806L, "pagePaneActionProviderLink");
    /*package*/ static final SReferenceLink actionProviderPagePane$_bcp = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, 3887124829264538774L, "actionProviderPagePane");
    /*package*/ static final SReferenceLink boundObject$7AiE = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
  }
}
