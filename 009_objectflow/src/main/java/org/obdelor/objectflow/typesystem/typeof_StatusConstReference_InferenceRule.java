/*
 * Infers the type of a status constant reference by building a fresh type node and equating the
 * reference's type with it. The branch depends on the reference's operation child. When that child
 * is a StatusAllElements, the type is an array whose component is a StatusType. Otherwise the type
 * is a plain StatusType. In both cases the StatusType points at the same status declaration that
 * the constant refers to, so constants of different statuses get distinct types.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_StatusConstReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_StatusConstReference_InferenceRule() {
  }

  /**
   * Reads two things from the reference: its operation child and its status target. It then emits
   * exactly one equation on the reference's own type. New type nodes are created on every call, so
   * no type node is ever shared between two references.
   */
  public void applyRule(final SNode statusConstReference, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // if StatusAllElements, we have to return statusTyp[]
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(statusConstReference, LINKS.operation), CONCEPTS.StatusAllElements)) {
      // now create arrayType for StatusType
      SNode arrayType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534760951L, "jetbrains.mps.baseLanguage.structure.ArrayType"));
      SNode statusType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType"));
      // Copies the constant's status target into the type, which keys the type to that specific
      // status rather than to statuses in general.
      SLinkOperations.setTarget(statusType, LINKS.statusTypeStatus, SLinkOperations.getTarget(statusConstReference, LINKS.constReferenceStatus));
      SLinkOperations.setTarget(arrayType, LINKS.componentType, statusType);
      {
        SNode nodeToCheck_1426394883919 = statusConstReference;
        // Holds the checked node and the rule identifiers that the type checker reports against if
        // this equation fails.
        EquationInfo info_1426394883920 = new EquationInfo(nodeToCheck_1426394883919, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1184799335749896641", 0, null);
        // Equates the reference's type with the array type, so anything that consumes this
        // expression must accept an array of the status type.
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck_1426394883919, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1184799335749896643", true), arrayType, info_1426394883920);
      }
    } else {
      // else return StatusType
      SNode statusType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType"));
      SLinkOperations.setTarget(statusType, LINKS.statusTypeStatus, SLinkOperations.getTarget(statusConstReference, LINKS.constReferenceStatus));
      {
        SNode nodeToCheck_1426404276116 = statusConstReference;
        EquationInfo info_1426404276117 = new EquationInfo(nodeToCheck_1426404276116, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1303316523345206116", 0, null);
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck_1426404276116, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1303316523345206118", true), statusType, info_1426404276117);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.StatusConstReference;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches the StatusConstReference concept and any sub-concept of it. No pattern variables are
    // bound, so the second argument is null.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * Returning true makes this rule take precedence over inference rules written for super-concepts
   * of StatusConstReference.
   */
  public boolean overrides() {
    return true;
  }

  /**
   * Meta-handles that locate links by language, concept and link ids. The two links named status
   * belong to different concepts: one on StatusType and one on the constant reference.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink statusTypeStatus = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, 6600213247848012755L, "status");
    /*package*/ static final SReferenceLink constReferenceStatus = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 4533072425307838444L, "status");
    /*package*/ static final SContainmentLink componentType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1070534760951L, 1070534760952L, "componentType");
    /*package*/ static final SContainmentLink operation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 1410203836819592831L, "operation");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusAllElements = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1303316523343439632L, "org.obdelor.objectflow.structure.StatusAllElements");
    /*package*/ static final SConcept StatusConstReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
  }
}
