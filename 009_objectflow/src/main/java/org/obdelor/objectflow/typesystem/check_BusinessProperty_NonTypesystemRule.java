/*
 * Validates each BusinessProperty in two independent steps inside applyRule. First, when
 * OFXLegacyHelper.isColleciton accepts the property's type, the list's element type must be a
 * ClassifierType referring to an Entity, DTO or ValueObject. Second, the property's enclosing
 * container decides which options are forbidden. Within a DTO the key and containment options are
 * forbidden, and within a ValueObject the key, opposite and containment options are. The option
 * tests go through behavior methods of BusinessProperty, and each failure is reported as an error
 * on the property node.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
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
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class check_BusinessProperty_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

  public check_BusinessProperty_NonTypesystemRule() {
  }

  @Override
  public void applyRule(final SNode businessProperty, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Only collection-typed properties get the element-type check; other types go straight to the
    // placement checks.
    if (OFXLegacyHelper.isColleciton(SLinkOperations.getTarget(businessProperty, LINKS.type$56v0))) {
      // ok starts false and is set only when every condition below holds, so any path that falls
      // through reports the error.
      boolean ok = false;
      // The type is cast to ListType to read its element type. An element type that is not a
      // ClassifierType, such as a primitive, leaves ok false.
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(businessProperty, LINKS.type$56v0), CONCEPTS.ListType$LR), LINKS.elementType$ssn), CONCEPTS.ClassifierType$bL)) {
        SNode t = SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(businessProperty, LINKS.type$56v0), CONCEPTS.ListType$LR), LINKS.elementType$ssn), CONCEPTS.ClassifierType$bL);
        // Example: a list of Customer, where Customer is an Entity, sets ok. A list whose
        // classifier is an ordinary class passes the ClassifierType test above but fails here and
        // triggers the error below.
        if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(t, LINKS.classifier$cxMr), CONCEPTS.Entity$WP) || SNodeOperations.isInstanceOf(SLinkOperations.getTarget(t, LINKS.classifier$cxMr), CONCEPTS.DTO$UE) || SNodeOperations.isInstanceOf(SLinkOperations.getTarget(t, LINKS.classifier$cxMr), CONCEPTS.ValueObject$bz)) {
          ok = true;
        }
      }
      if (!(ok)) {
        {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(businessProperty, "Collection of type list<> is only allowed to contain Entities / DTOs / ValueObjects as children.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3542788257028763867", null, errorTarget);
        }
      }
    }
    // getNodeAncestor with inclusion false looks only at enclosing nodes, not at the property
    // itself. A DTO ancestor takes precedence: when one is found, the ValueObject branch is
    // skipped, so a property nested under both is checked only against the DTO rules.
    if (SNodeOperations.getNodeAncestor(businessProperty, CONCEPTS.DTO$UE, false, false) != null) {
      // Opposite is not among the options tested here, so a DTO property may carry it.
      if ((boolean) BusinessProperty__BehaviorDescriptor.isKey_id3bYrH4MDMsZ.invoke(businessProperty) || (boolean) BusinessProperty__BehaviorDescriptor.hasContainmentOption_idIlacaD$3gp.invoke(businessProperty)) {
        {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(businessProperty, "Key or containment options can not be used within DTOs.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5410962768500370671", null, errorTarget);
        }
      }
    } else if (SNodeOperations.getNodeAncestor(businessProperty, CONCEPTS.ValueObject$bz, false, false) != null && ((boolean) BusinessProperty__BehaviorDescriptor.isKey_id3bYrH4MDMsZ.invoke(businessProperty) || (boolean) BusinessProperty__BehaviorDescriptor.isOpposite_id1jMXz13pjjo.invoke(businessProperty) || (boolean) BusinessProperty__BehaviorDescriptor.hasContainmentOption_idIlacaD$3gp.invoke(businessProperty))) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(businessProperty, "Key, opposite or containment options can not be used within Value Objects.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "834618122480670208", null, errorTarget);
      }
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.BusinessProperty$U;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * These are the link handles for reading the property type, a list's element type and a
   * classifier reference; the elementType link belongs to the collections language.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept ValueObject$bz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
    /*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept DTO$UE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
    /*package*/ static final SConcept BusinessProperty$U = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }
}
