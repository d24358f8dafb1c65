/*
 * Checks where MenuSub nodes (submenus, some flagged as overflow by isOverflow) may sit in a menu
 * tree. An overflow must sit directly under an IBindable node, and that check runs everywhere. The
 * ordering and single-overflow checks are skipped for anything inside an AppUiModule. On a
 * lowest-level menu the rule scans the parent's menuItems in order and flags actions placed after
 * the first submenu. It then forbids a second overflow among siblings.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.MenuSub__BehaviorDescriptor;

public class check_MenuSub_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_MenuSub_NonTypesystemRule() {
  }

  /**
   * Each MenuSub runs this rule, so the ordering scan of a parent menu runs once for every submenu
   * that menu holds.
   */
  public void applyRule(final SNode menuSub, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    if (MenuSub__BehaviorDescriptor.isOverflow_id3nLPQZQHFkb.invoke(menuSub) && !(SNodeOperations.isInstanceOf(SNodeOperations.getParent(menuSub), CONCEPTS.IBindable$dn))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(menuSub, "Action overflow (submenu) is only valid as top level menu in ux elements.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7784207101904799423", null, errorTarget);
    }
    // The overflow-parent check above has already run; returning here skips only the ordering and
    // single-overflow checks. The true flag would count menuSub itself, which is never an
    // AppUiModule.
    if (SNodeOperations.getNodeAncestor(menuSub, CONCEPTS.AppUiModule$oo, true, false) != null) {
      return;
    }
    // Applies only on the lowest level, where the parent is not itself a MenuSub. The parent is
    // then cast to IHasMenu so its menuItems can be read.
    if (!(SNodeOperations.isInstanceOf(SNodeOperations.getParent(menuSub), CONCEPTS.MenuSub$vn))) {
      // A mutable wrapper, because the anonymous visitor cannot assign a captured local. Once the
      // first MenuSub is seen it stays true.
      final Wrappers._boolean firstMenuFound = new Wrappers._boolean(false);
      final SNode parentMenu = SNodeOperations.cast(SNodeOperations.getParent(menuSub), CONCEPTS.IHasMenu$3k);
      ListSequence.fromList(SLinkOperations.getChildren(parentMenu, LINKS.menuItems$4cmi)).visitAll(new IVisitor<SNode>() {
        public void visit(SNode menuItem) {
          SNode item = menuItem;
          // Example: items [Action A, Sub S, Separator, Action B] leave A unflagged, set the flag
          // at S, skip the separator and report B.
          if (SNodeOperations.isInstanceOf(item, CONCEPTS.MenuSub$vn)) {
            firstMenuFound.value = true;
          } else if (!(SNodeOperations.isInstanceOf(item, CONCEPTS.MenuSeparator$6H))) {
            if (firstMenuFound.value) {
              MessageTarget errorTarget = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(item, "Actions should be placed left before overflows/sub menus (on lowest menu level at least).", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "1750699687529785256", null, errorTarget);
            }
          }
        }
      });
    }
    // Each overflow runs this check on its own, so with two overflows under one parent both are
    // reported.
    if (MenuSub__BehaviorDescriptor.isOverflow_id3nLPQZQHFkb.invoke(menuSub)) {
      {
        // siblings exclude menuSub itself, so any further overflow is one too many
        boolean wu = ListSequence.fromList(SNodeOperations.getAllSiblings(menuSub, false)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode sibling) {
            return SNodeOperations.isInstanceOf(sibling, CONCEPTS.MenuSub$vn) && MenuSub__BehaviorDescriptor.isOverflow_id3nLPQZQHFkb.invoke(SNodeOperations.cast(sibling, CONCEPTS.MenuSub$vn));
          }
        }).count() > 0;
        if (wu) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(menuSub, "Only one overflow (submenu) can be used.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3887124829277965078", null, errorTarget);
        }
      }
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.MenuSub$vn;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IBindable$dn = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
    /*package*/ static final SConcept AppUiModule$oo = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, "org.obdelor.dataux.structure.AppUiModule");
    /*package*/ static final SInterfaceConcept IHasMenu$3k = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771422L, "org.obdelor.dataux.structure.IHasMenu");
    /*package*/ static final SConcept MenuSub$vn = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771353L, "org.obdelor.dataux.structure.MenuSub");
    /*package*/ static final SConcept MenuSeparator$6H = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2497433976992505068L, "org.obdelor.dataux.structure.MenuSeparator");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink menuItems$4cmi = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771422L, 1750699687529771423L, "menuItems");
  }
}
