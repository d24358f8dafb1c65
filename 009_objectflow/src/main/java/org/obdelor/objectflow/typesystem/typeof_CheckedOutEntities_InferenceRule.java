/*
 * Infers the type of a CheckedOutEntities node as a list whose element type depends on the node's
 * mode property. For a mode that matches neither of two tested enum members, the list holds the
 * referenced entity's own classifier type. For either of those two members, it holds the entity's
 * key type instead. applyRule builds a new ListType node on each call, fills its elementType
 * through behavior methods called on the entity reference, and equates the node's type with it.
 * The LINKS, CONCEPTS and PROPS holders give the metamodel handles, and the applicability methods
 * limit the rule to CheckedOutEntities and its sub-concepts.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.Entity__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

public class typeof_CheckedOutEntities_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  public void applyRule(SNode checkedOutEntities, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Both enum tests must fail for this branch to run. A mode equal to either member takes the
    // key-type branch below.
    if ((!SEnumOperations.isMember(SPropertyOperations.getEnum(checkedOutEntities, PROPS.mode), 6258386918155752641L)) && (!SEnumOperations.isMember(SPropertyOperations.getEnum(checkedOutEntities, PROPS.mode), 6258386918155752634L))) {
      // list of the entity type
      SNode lt = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType"));

      // The element type is whatever the entity's getTypeAsClassifierType behavior returns for the
      // node's entity reference. The result is a list of that entity's classifier type.
      SLinkOperations.setTarget(lt, LINKS.elementType, (SNode) Entity__BehaviorDescriptor.getTypeAsClassifierType_id5kAqSpTVkKS.invoke(SLinkOperations.getTarget(checkedOutEntities, LINKS.entity), new Object[0]));
      typeCheckingContext.createEquation(
        typeCheckingContext.typeOf(checkedOutEntities, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4312289781719725756", true),
        lt,
        new EquationInfo(checkedOutEntities, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4312289781719725753", 0, null));
    } else {
      // list of the entity's key type
      SNode lt = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType"));

      // Looks up the entity's key property through getKeyProperty and tests whether its type child
      // is a baseLanguage IntegerType.
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget((SNode) IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(SLinkOperations.getTarget(checkedOutEntities, LINKS.entity), new Object[0]), LINKS.type), CONCEPTS.IntegerType)) {
        // An integer key yields a new IntegerType element, so the list gets its own node rather
        // than the key property's type child.
        SLinkOperations.setTarget(lt, LINKS.elementType, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType")));
      } else {
        // Any other key type comes from the entity's getOFXKeyPropertyAsType behavior, and that
        // result is placed in the list as returned.
        SLinkOperations.setTarget(lt, LINKS.elementType, (SNode) IOFXObject__BehaviorDescriptor.getOFXKeyPropertyAsType_id4LCWVp06AzM.invoke(SLinkOperations.getTarget(checkedOutEntities, LINKS.entity), new Object[0]));
      }

      // Has the same equation shape as the other branch, but with its own rule ids, so a failure
      // points to this branch.
      typeCheckingContext.createEquation(
        typeCheckingContext.typeOf(checkedOutEntities, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4312289781719161573", true),
        lt,
        new EquationInfo(checkedOutEntities, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4312289781719161570", 0, null));
    }

  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.CheckedOutEntities;
  }

  /**
   * True for CheckedOutEntities and any sub-concept. No pattern is matched, hence the null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink elementType = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SReferenceLink entity = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 6855023620835054336L, 6855023620835054339L, "entity");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept IntegerType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
    /*package*/ static final SConcept CheckedOutEntities = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6855023620835054336L, "org.obdelor.objectflow.structure.CheckedOutEntities");
  }

  /**
   * The mode property read by both enum tests in applyRule.
   */
  private static final class PROPS {
    /*package*/ static final SProperty mode = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6855023620835054336L, 6258386918155752656L, "mode");
  }
}
