/*
 * Validates Entity nodes with three independent checks that run in order inside applyRule. Each
 * check reports its own error, so one entity can collect several messages. The first checks the
 * superclass, the second counts key properties among the entity's default and inherited business
 * properties, and the third looks for a constructor without parameters. The rule applies to Entity
 * and its subconcepts, and the concept and link handles it uses are held in the nested CONCEPTS
 * and LINKS holders.
 */
package org.obdelor.objectflow.typesystem;

import java.util.List;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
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
import org.obdelor.objectflow.behavior.BusinessProperty__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

public class check_BusinessObject_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

  public check_BusinessObject_NonTypesystemRule() {
  }

  @Override
  public void applyRule(final SNode businessObject, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // With no superclass there is nothing to check here, so an entity may omit extends.
    if (SLinkOperations.getTarget(businessObject, LINKS.superclass$Mp9$) != null) {
      // Both conditions must hold: the superclass must be a ClassifierType, and its classifier
      // must be an Entity. A superclass pointing at a plain class, or a type that is not a
      // classifier type, gets the error on the entity itself.
      if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(businessObject, LINKS.superclass$Mp9$), CONCEPTS.ClassifierType$bL) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(businessObject, LINKS.superclass$Mp9$), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), CONCEPTS.Entity$WP))) {
        {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(businessObject, "Entities can only extend other entity concepts.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2911334080249795970", null, errorTarget);
        }
      } else if (SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(businessObject, LINKS.superclass$Mp9$), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr) == businessObject) {
        {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(SLinkOperations.getTarget(businessObject, LINKS.superclass$Mp9$), "Entities can not extend themselves.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2911334080249831040", null, errorTarget);
        }
      }
    }
    // Counts keys among the properties returned by getDefaultBusinessPropertiesAndInherited,
    // filtered through isKey. Example: an entity with no key gives a count of 0, and one with two
    // keys gives 2. Both differ from 1 and raise the error, so exactly one key passes.
    if (ListSequence.fromList((List<SNode>) IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(businessObject)).where((it) -> (boolean) BusinessProperty__BehaviorDescriptor.isKey_id3bYrH4MDMsZ.invoke(it)).count() != 1) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(businessObject, "Exactly one key has to be defined for an Entity.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4697443268048655115", null, errorTarget);
      }
    }
    // findFirst yields null when no constructor has an empty parameter list, and this includes an
    // empty constructors sequence. A class whose constructors all take arguments therefore fails.
    if (Sequence.fromIterable((Iterable<SNode>) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(businessObject)).findFirst((it) -> ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.parameter$5xBj)).count() == 0) == null) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(businessObject, "A default constructor with 0 parameters is necessary for an Entity.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1175949155997006360", null, errorTarget);
      }
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Entity$WP;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // Matching goes by concept inheritance, and null means no pattern variables are bound.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * The concept handles are built once, when this holder class is first used, from fixed language
   * and concept ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink superclass$Mp9$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1165602531693L, "superclass");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
  }
}
