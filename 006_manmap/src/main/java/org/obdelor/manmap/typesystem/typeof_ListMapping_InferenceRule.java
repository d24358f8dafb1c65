/*
 * Type-checks a ListMapping node through what its mappedFieldRef child points back to. For a
 * KeyOnlyReferenceMapping child or a MappedFieldRef child, the rule first checks a class. The
 * entity mapping that the child refers to must map the same class that ListMapping's
 * getTargetClass derives from the property reference. If it does not, an error is reported on the
 * ListMapping. Only when the classes match is one type equation added: key type against key type
 * in the key-only form, or the referenced property's type against the enclosing class's type in
 * the field form.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IReferenceMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.ListMapping__BehaviorDescriptor;

/**
 * Inference rule for ListMapping; applyRule holds all the checking, and the other overrides only
 * say which nodes it applies to.
 */
public class typeof_ListMapping_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  @Override
  public void applyRule(final SNode lm, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The two branches are tried in order, so a child that is an instance of both concepts would
    // only take the key-only path; a child of any other concept adds nothing.
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(lm, LINKS.mappedFieldRef), CONCEPTS.KeyOnlyReferenceMapping)) {
      // The classes are compared as node references with != rather than by name. Example: if the
      // list property targets a.Order but the referred entity mapping's classConcept is
      // a.Customer, the error reads "Target class of back ref. has to be a.Order".
      if (SLinkOperations.getTarget((SNode) IReferenceMapping__BehaviorDescriptor.getRefferedEntityMapping_id4HJH2Pnmp5I.invoke(SLinkOperations.getTarget(lm, LINKS.mappedFieldRef)), LINKS.classConcept) != ListMapping__BehaviorDescriptor.getTargetClass_idKou8LeigAk.invoke(SNodeOperations.asSConcept(CONCEPTS.ListMapping), SLinkOperations.getTarget(lm, LINKS.property))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The error is attached to the ListMapping node itself, and no equation is created in this
        // case, so a class mismatch ends the checking for this node.
        typeCheckingContext.reportTypeError(lm, "Target class of back ref. has to be " + (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke((SNode) ListMapping__BehaviorDescriptor.getTargetClass_idKou8LeigAk.invoke(SNodeOperations.asSConcept(CONCEPTS.ListMapping), SLinkOperations.getTarget(lm, LINKS.property))), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "5435761382097030926", null, errorTarget);
      } else {
        // cc is the key mapping of the entity the back reference points to; needs is the key
        // mapping of the nearest EntityMapping found by walking up from lm.
        final SNode cc = (SNode) IReferenceMapping__BehaviorDescriptor.getRefferedEntityKeyMapping_id4HJH2PnmsZz.invoke(SLinkOperations.getTarget(lm, LINKS.mappedFieldRef));
        final SNode needs = (SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SNodeOperations.getNodeAncestor(lm, CONCEPTS.EntityMapping, true, false));
        // The equation is only added when the context is not doing a single-type computation; in
        // that mode this branch contributes nothing.
        if (!(typeCheckingContext.isSingleTypeComputation())) {
          final SNode nodeToCheck = lm;
          EquationInfo info = new EquationInfo(nodeToCheck, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "5435761382097132239", 0, null);
          // Both sides come from IKeyMapping.getKeyType, one for the referred entity's key and one
          // for the enclosing entity's key.
          typeCheckingContext.createEquation((SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke(cc), (SNode) IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke(needs), true, info);
        }
      }
    } else if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(lm, LINKS.mappedFieldRef), CONCEPTS.MappedFieldRef)) {
      // Same class check as in the key-only branch, with its own rule id on the error.
      if (SLinkOperations.getTarget((SNode) IReferenceMapping__BehaviorDescriptor.getRefferedEntityMapping_id4HJH2Pnmp5I.invoke(SLinkOperations.getTarget(lm, LINKS.mappedFieldRef)), LINKS.classConcept) != ListMapping__BehaviorDescriptor.getTargetClass_idKou8LeigAk.invoke(SNodeOperations.asSConcept(CONCEPTS.ListMapping), SLinkOperations.getTarget(lm, LINKS.property))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(lm, "Target class of back ref. has to be " + (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke((SNode) ListMapping__BehaviorDescriptor.getTargetClass_idKou8LeigAk.invoke(SNodeOperations.asSConcept(CONCEPTS.ListMapping), SLinkOperations.getTarget(lm, LINKS.property))), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "1792994836587023553", null, errorTarget);
      } else {
        // refType is derived statically on the IAtomMapping concept from the reference property
        // that the back reference names.
        final SNode refType = (SNode) IAtomMapping__BehaviorDescriptor.getReferencedType_id1zxZORv9HDu.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), IReferenceMapping__BehaviorDescriptor.getReferenceProperty_id4HJH2PntzTF.invoke(SLinkOperations.getTarget(lm, LINKS.mappedFieldRef)));
        // needs is built from the nearest enclosing IMapsClassConcept, which need not be the same
        // ancestor as the EntityMapping used in the key-only branch.
        final SNode needs = (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SNodeOperations.getNodeAncestor(lm, CONCEPTS.IMapsClassConcept, true, false));
        if (!(typeCheckingContext.isSingleTypeComputation())) {
          final SNode nodeToCheck = lm;
          EquationInfo info = new EquationInfo(nodeToCheck, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "1792994836587163394", 0, null);
          // Equates the back reference's target type with the enclosing class type, again only
          // outside single-type computation.
          typeCheckingContext.createEquation(refType, needs, true, info);
        }
      }
    }

  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ListMapping;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches ListMapping and each of its sub-concepts; no pattern variables are captured, hence
    // the null.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * The concept handles are created once, when this holder class is first used, and are then
   * shared by every call to applyRule.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ListMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900331994L, "org.obdelor.manmap.structure.ListMapping");
    /*package*/ static final SConcept EntityMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    /*package*/ static final SConcept KeyOnlyReferenceMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 5435761382091049341L, "org.obdelor.manmap.structure.KeyOnlyReferenceMapping");
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
    /*package*/ static final SInterfaceConcept IMapsClassConcept = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900248872L, "org.obdelor.manmap.structure.IMapsClassConcept");
    /*package*/ static final SConcept MappedFieldRef = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7754962537266810665L, "org.obdelor.manmap.structure.MappedFieldRef");
  }

  /**
   * mappedFieldRef and property are read from the ListMapping, while classConcept is read from the
   * entity mapping returned by getRefferedEntityMapping.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 871579071900331999L, "property");
    /*package*/ static final SContainmentLink mappedFieldRef = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900331994L, 7754962537266881395L, "mappedfieldRef");
    /*package*/ static final SReferenceLink classConcept = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
  }
}
