/*
 * Requires a SaveWithMap to state insert or update explicitly when the key of its entity mapping
 * cannot settle that alone. applyRule walks from the referenced entity mapping to its key mapping,
 * then to the key property and that property's type. It classifies the type with the IAtomMapping
 * isInteger and isString behaviors. Integer keys need nothing, string keys need every key field
 * auto-keyed or a force option, and any other key type needs a force option. A SaveWithMap without
 * an entity mapping gets no check.
 */
package org.obdelor.manmap.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.SaveWithMap__BehaviorDescriptor;

public class check_SaveWithMap_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_SaveWithMap_NonTypesystemRule() {
  }

  public void applyRule(final SNode saveWithMap, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The null test guards the whole chain, so nothing is reported without an entity mapping.
    // isInteger and isString are invoked on the IAtomMapping concept, not on a node, with the key
    // property's type as the argument. The chain from entityMapping down to that type is walked
    // again in each condition below.
    if (SLinkOperations.getTarget(saveWithMap, LINKS.entityMapping) != null && !((boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget((SNode) IKeyMapping__BehaviorDescriptor.getKeyProperty_idFaoLX6jltb.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(saveWithMap, LINKS.entityMapping))), LINKS.type)))) {
      if ((boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), SLinkOperations.getTarget((SNode) IKeyMapping__BehaviorDescriptor.getKeyProperty_idFaoLX6jltb.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(saveWithMap, LINKS.entityMapping))), LINKS.type))) {
        // Errors only when some key field mapping is not auto-key and neither force insert nor
        // force update is set. Example: two key fields, one auto-key, no options gives the error.
        // Setting force update clears it, and so does making both fields auto-key.
        if (!(ListSequence.fromList(((List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SLinkOperations.getTarget(saveWithMap, LINKS.entityMapping))))).all(it -> ((boolean) FieldMapping__BehaviorDescriptor.isAutoKey_id2Oo32eoNPGM.invoke(it)))) && !((boolean) SaveWithMap__BehaviorDescriptor.isForceInsert_id6RVk_zvT0E9.invoke(saveWithMap)) && !((boolean) SaveWithMap__BehaviorDescriptor.isForceUpdate_id6RVk_zvSWpA.invoke(saveWithMap))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(saveWithMap, "Insert or update option has to be provided for string keys without auto-id option.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2474282407990180483", null, errorTarget);
        }
      } else if (!((boolean) SaveWithMap__BehaviorDescriptor.isForceInsert_id6RVk_zvT0E9.invoke(saveWithMap)) && !((boolean) SaveWithMap__BehaviorDescriptor.isForceUpdate_id6RVk_zvSWpA.invoke(saveWithMap))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(saveWithMap, "For other than int/string key entities, insert or update has to be provided in options.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "5234026095415165919", null, errorTarget);
      }
    }
  }

  /**
   * Names the concept whose nodes this rule receives.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.SaveWithMap;
  }

  /**
   * Accepts SaveWithMap and its subconcepts, with no pattern, so the second argument is null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * IAtomMapping is passed as a concept, so its key-type behaviors run at concept level.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
    /*package*/ static final SConcept SaveWithMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, "org.obdelor.manmap.structure.SaveWithMap");
  }

  /**
   * entityMapping is the reference from SaveWithMap to its entity mapping, and type is the
   * containment read from the key property to classify the key.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }
}
