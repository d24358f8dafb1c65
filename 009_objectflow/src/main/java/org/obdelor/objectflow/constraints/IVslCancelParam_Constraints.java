/*
 * Decides where nodes implementing IVslCancelParam may appear as children. They are accepted
 * inside a CommandVoidStatementList held by the cancelConclusionStatements link, or inside an
 * OperationCall held by the cancelMarkerOperation or cancelJournalOperation link. The framework
 * obtains the check through calculateCanBeChildConstraint. The returned function passes the
 * context to staticCanBeAChild and, when that rejects the placement and a checking context is
 * present, records a fixed breaking-point node. The two ancestor tests run in order, the first
 * match accepts, and failing both rejects.
 */
package org.obdelor.objectflow.constraints;

import java.util.Objects;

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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class IVslCancelParam_Constraints extends BaseConstraintsDescriptor {
  public IVslCancelParam_Constraints() {
    super(CONCEPTS.IVslCancelParam);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        // Only parentNode affects the outcome; the node, concept and link are passed but never
        // read.
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Only the nearest CommandVoidStatementList counts, with parentNode included in the search.
    // A nearest list held by any other link, or no list at all, is not accepted here and falls
    // through to the operation-call test.
    SNode c = SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.CommandVoidStatementList}, true, false);
    // Because of &&, the containing link is read only after the instance test succeeds, and
    // Objects.equals returns false rather than throwing when the found list has no containing
    // link.
    if (SNodeOperations.isInstanceOf(c, CONCEPTS.CommandVoidStatementList) && Objects.equals(SNodeOperations.getContainingLink(c), LINKS.cancelConclusionStatements)) return true;

    // The second search starts again from parentNode and looks only for OperationCall. A parent
    // inside a list held by some other link, itself inside an OperationCall held by
    // cancelJournalOperation, is therefore still accepted here.
    c = SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.OperationCall}, true, false);
    // Only the nearest OperationCall is tested. If a nearer one sits under a different link, an
    // OperationCall held by cancelMarkerOperation further up is never reached and the check fails.
    if (SNodeOperations.isInstanceOf(c, CONCEPTS.OperationCall) && (Objects.equals(SNodeOperations.getContainingLink(c), LINKS.cancelMarkerOperation) || Objects.equals(SNodeOperations.getContainingLink(c), LINKS.cancelJournalOperation))) return true;

    return false;
  }

  /**
   * Pointer reported as the breaking node whenever the child check returns false.
   */
  private final static SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "1394557069844573973");


  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IVslCancelParam = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 1394557069844571439L, "org.obdelor.objectflow.structure.IVslCancelParam");
    /*package*/ static final SConcept CommandVoidStatementList = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6525155817176754757L, "org.obdelor.objectflow.structure.CommandVoidStatementList");
    /*package*/ static final SConcept OperationCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
  }

  /**
   * Each link is compared with Objects.equals against the link that holds the ancestor found
   * above.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink cancelConclusionStatements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1881524139085993258L, "cancelConclusionStatements");
    /*package*/ static final SContainmentLink cancelMarkerOperation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1531629899316469246L, "cancelMarkerOperation");
    /*package*/ static final SContainmentLink cancelJournalOperation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 8925562543976621481L, "cancelJournalOperation");
  }
}
