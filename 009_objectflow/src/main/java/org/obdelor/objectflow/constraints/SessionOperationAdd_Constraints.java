/*
 * Allows a SessionOperationAdd node only somewhere beneath a Command, Service, Repository or
 * OFXTestMethod. The platform calls the function from calculateCanBeChildConstraint, and
 * staticCanBeAChild walks up from the proposed parent looking for a node of any of those concepts.
 * A refusal records a breaking point on the checking context when one is supplied.
 * SessionQueueNextCommand_Constraints applies the same test with a shorter list.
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

public class SessionOperationAdd_Constraints extends BaseConstraintsDescriptor {
  public SessionOperationAdd_Constraints() {
    super(CONCEPTS.sessionOperationAdd);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // No breaking node is set when the check passes or when the caller gave no checking
        // context.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Any depth of nesting is accepted as long as one listed ancestor exists, and the array order
    // does not change the yes or no answer. Example: with the parent inside a Service method body,
    // the walk reaches the Service and returns non-null, giving true. With the parent inside an
    // ordinary class that has no listed ancestor, it returns null, giving false.
    return SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.command, CONCEPTS.service, CONCEPTS.repository, CONCEPTS.ofxTestMethod}, false, false) != null;
  }
  /**
   * Node in the constraints model recorded as the breaking point for this rule.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "5196923997523089896");

  /**
   * Repository comes from the manmap language, as its qualified name shows, while the other
   * concepts belong to objectflow.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept sessionOperationAdd = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L, "org.obdelor.objectflow.structure.SessionOperationAdd");
    /*package*/ static final SConcept command = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept service = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept repository = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept ofxTestMethod = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
  }
}
