/*
 * Limits where a Session node may appear in an MPS model: it is accepted as a child only when some
 * node above its prospective parent is a Command, Service, Repository or OFXTestMethod. The editor
 * and checker call the can-be-child function, which hands the decision to staticCanBeAChild and,
 * on refusal, records the rule's node so the error can be traced back to it. The descriptor is
 * bound to the Session concept by its constructor and holds only constant concept handles and that
 * pointer.
 */
package org.obdelor.objectflow.constraints;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class Session_Constraints extends BaseConstraintsDescriptor {
  public Session_Constraints() {
    super(CONCEPTS.Session);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull final ConstraintContext_CanBeChild context, @Nullable final CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is recorded only on refusal and only when a checking context was
        // supplied; with a null context the result is just returned.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, final SAbstractConcept childConcept, SContainmentLink link) {
    {
      // The search starts above parentNode (inclusion false), so the parent itself is never tested
      // against the list. A Session under a statement nested anywhere inside a Command passes,
      // while one with no such ancestor all the way up is refused.
      SNode cmd = SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.Command, CONCEPTS.Service, CONCEPTS.Repository, CONCEPTS.OFXTestMethod}, false, false);
      if (cmd != null) {
        return true;
      }

    }
    return false;
  }

  /**
   * Points at the rule's declaration in the constraints model, so a refused placement is reported
   * against that rule.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "594565203027877262");

  private static final class CONCEPTS {
    /*package*/ static final SConcept Session = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 594565203027877250L, "org.obdelor.objectflow.structure.Session");
    /*package*/ static final SConcept Command = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept Service = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept Repository = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept OFXTestMethod = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
  }
}
