/*
 * Validates a Table node after type inference and reports errors on it without computing any type.
 * applyRule runs six checks in sequence, each in its own block, so a failing check never stops the
 * later ones and one table can collect several errors. The checks cover delegate presence,
 * binding, list binding depending on where the table sits, delegate widths, editable delegates and
 * important delegates. Each check reads the table's delegates child list or asks behavior methods
 * of IBindable, Table and IDelegate, and the LINKS and CONCEPTS holders supply the metadata used.
 */
package org.obdelor.dataux.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IBindable__BehaviorDescriptor;
import org.obdelor.dataux.behavior.IDelegate__BehaviorDescriptor;
import org.obdelor.dataux.behavior.Table__BehaviorDescriptor;

public class check_Table_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public void applyRule(SNode table, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    {
      // An empty delegates list is reported here, yet the later blocks still run; any() and
      // where() over an empty list find nothing, so no delegate-level error joins this one.
      if (ListSequence.fromList(SLinkOperations.getChildren(table, LINKS.delegates$Ct4p)).count() == 0) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(table, "At least one delegate is necessary in a Table.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "4840909873168426787", null, errorTarget);
      }
    }

    {
      // Reported only when both behavior answers are false; either a class given without a
      // property or a property binding satisfies it. An unbound table that is also not allowed
      // below gets this error and the one at the next check.
      if (!((Boolean) IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(table)) && !((Boolean) IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(table))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(table, "A table needs to be bound on object(s).", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7747070568521986942", null, errorTarget);
      }
    }

    {
      // a table that is neither typed, single child of a page pane, nor a matching first-level table must be list bound
      boolean ctrl_tableAllowed_0 = true;
      // Typed tables and single children of a page pane take the empty branch and keep
      // ctrl_tableAllowed_0 true, so they skip the list-binding checks.
      if ((boolean) ((Boolean) IBindable__BehaviorDescriptor.shouldBeTypedNotBound_id1XvF7fQ$i10.invoke(table)) || (boolean) ((Boolean) Table__BehaviorDescriptor.isSingleChildOfPagePane_id6I37UbASwgA.invoke(table))) {
      } else {
        // Both conditions must hold: a first-level table whose type does not match the page type
        // is not allowed and falls through to the checks below.
        ctrl_tableAllowed_0 = ((boolean) Table__BehaviorDescriptor.isInFirstLevelLayoutInPagePane_id4jxrCbC5pLU.invoke(table) && (boolean) Table__BehaviorDescriptor.isTypedAndMatchesPageType_id4jxrCbC5sKF.invoke(table));
      }
      {
        boolean matches_applicable_1 = !(ctrl_tableAllowed_0);
        if ((matches_applicable_1)) {
          // The two messages are exclusive: an unbound table gets the first, a bound table whose
          // binding is not currently list-valued gets the second, and a list-bound table gets
          // neither.
          if (!((Boolean) IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(table))) {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(table, "A table in an ui hierarchy needs to be bound on a <seleted object>.<property of list type>", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7747070568522003750", null, errorTarget);
          } else if (!((Boolean) IBindable__BehaviorDescriptor.isCurrentlyListBoundOnProperty_id7rG0OCd8XgL.invoke(table))) {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(table, "A table in an ui hierarchy needs to be bound to a list! <seleted object>.<property of list type>", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7747070568522007642", null, errorTarget);
          }
        }
      }
    }

    {
      // Because of the else-if, the total width is summed only once every delegate has a width
      // option, so one missing option hides any overflow.
      if (ListSequence.fromList(SLinkOperations.getChildren(table, LINKS.delegates$Ct4p)).any(it -> IDelegate__BehaviorDescriptor.getWidthOption_idpQ21WNfgkI.invoke(it) == null)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(table, "Each delegate in a table needs a width option.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541576903078", null, errorTarget);
      } else if ((int) Table__BehaviorDescriptor.getTotalWidht_idpQ21WNfvyB.invoke(table) > 100) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(table, "Width of delegates should sum up to 100%.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541576905848", null, errorTarget);
      }
    }

    {
      // Counts editable delegates; zero or one passes, and two or more give a single error on the
      // table.
      if (ListSequence.fromList(SLinkOperations.getChildren(table, LINKS.delegates$Ct4p)).where(it -> (boolean) IDelegate__BehaviorDescriptor.isTableForm_Editable_idpQ21WNacbc.invoke(it)).count() > 1) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(table, "Only one delegate can be editable (with current runtime).", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541577108984", null, errorTarget);
      }
    }

    {
      final List<SNode> impDelegates = ListSequence.fromList(SLinkOperations.getChildren(table, LINKS.delegates$Ct4p)).where(it -> (boolean) IDelegate__BehaviorDescriptor.isImportant_id6kvb4HULhM_.invoke(it)).toList();
      // Unlike the other checks, the error goes on each important delegate rather than on the
      // table: three important delegates yield three errors, and one alone yields none.
      if (ListSequence.fromList(impDelegates).count() > 1) {
        ListSequence.fromList(impDelegates).visitAll(it -> {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(it, "Use only one 'important' option per table", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7286591424802688594", null, errorTarget);
        });
      }
    }

  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Table$TV;
  }

  /**
   * Matches the Table concept and every sub-concept of it, with no pattern variables.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Static holder whose link metadata is created by MetaAdapterFactory once, when the holder class
   * is initialized.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink delegates$Ct4p = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541575437347L, 1469414169489626300L, "delegates");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Table$TV = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }
}
