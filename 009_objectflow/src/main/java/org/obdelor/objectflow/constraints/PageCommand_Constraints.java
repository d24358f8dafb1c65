/*
 * Governs PageCommand nodes: where they may appear and which page their page reference may name.
 * Placement is allowed anywhere inside a PageConclusion; otherwise the nearest enclosing
 * CommandVoidStatementList decides through its inCommandInit behavior. The page reference offers
 * only the pages declared by the nearest Command enclosing the node, so a page command can point
 * at its own command's pages and no others.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.objectflow.behavior.CommandVoidStatementList__BehaviorDescriptor;

public class PageCommand_Constraints extends BaseConstraintsDescriptor {
  public PageCommand_Constraints() {
    // Binds these rules to the PageCommand concept.
    super(CONCEPTS.PageCommand$0e);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable final CheckingNodeContext checkingNodeContext) {
        // Delegates the decision to staticCanBeAChild and only adds failure reporting.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is set only when the check fails and the caller supplied a context to
        // receive it.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Scope for the page reference.
    BaseReferenceConstraintsDescriptor d0 = new BaseReferenceConstraintsDescriptor(LINKS.page$0i, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Nullable
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Identifies the rule node behind this scope.
            return new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "1881524139085552774");
          }

          @NotNull
          @Override
          public Scope createScope(@NotNull ReferenceConstraintsContext _context) {
            // The Command search starts above the context node, and the result is that command's
            // pages children, offered by resolve info; for example, a command declaring pages A
            // and B lets the reference pick A or B only.
            return ListScope.forResolvableElements(SLinkOperations.getChildren(SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.Command$bM, false, false), LINKS.pages$Tc));
          }
        };
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    // Keyed by the page link so the runtime finds this scope for it.
    references.put(d0.getReference(), d0);
    return references;
  }

  private static boolean staticCanBeAChild(final SNode node, final SNode parentNode, final SAbstractConcept childConcept, final SContainmentLink link) {
    {
      // First check, which includes the parent itself: anything under a PageConclusion is accepted
      // at once, without consulting the statement list.
      SNode conclusion = SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.PageConclusion$XA}, true, false);
      if (conclusion != null) {
        // Returning here means the behavior call below never runs inside a conclusion.
        return true;
      }
    }
    // Otherwise the answer is the inCommandInit result of the nearest CommandVoidStatementList
    // strictly above the parent. A parent that is itself such a list is skipped, because this
    // search excludes the start node. The cast unboxes the behavior's result.
    return (boolean) CommandVoidStatementList__BehaviorDescriptor.inCommandInit_id6g0i7p9UtGs.invoke(SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.CommandVoidStatementList$WH, false, false));
  }
  /**
   * Passed as the breaking node when the child check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "9010207474996215400");

  /**
   * Concept handles resolved once from fixed identifiers and named by qualified concept name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PageCommand$0e = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139085552758L, "org.obdelor.objectflow.structure.PageCommand");
    /*package*/ static final SConcept Command$bM = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept PageConclusion$XA = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, "org.obdelor.objectflow.structure.PageConclusion");
    /*package*/ static final SConcept CommandVoidStatementList$WH = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6525155817176754757L, "org.obdelor.objectflow.structure.CommandVoidStatementList");
  }

  /**
   * The page reference being scoped, and the pages child list of Command that feeds its scope.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink page$0i = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1881524139085552758L, 1881524139085552759L, "page");
    /*package*/ static final SContainmentLink pages$Tc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
  }
}
