/*
 * Validates an entity mapping in four independent steps, each reporting its own error. First, its
 * name must be unique in the model. Second, key checks run only when the mapped class concept
 * counts as an entity: a key mapping must exist, and at most one child may be a key. Third, the
 * table name must be non-empty. Fourth, the same property must not be mapped twice by non-key
 * field mappings outside reference mappings. Errors land either on the entity mapping or on the
 * offending child, tableName node or field mapping, so the editor can mark the exact spot.
 */
package org.obdelor.manmap.typesystem;

import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.conventions.ManmapNamingPolicy;

public class check_EntityMapping_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_EntityMapping_NonTypesystemRule() {
  }

  public void applyRule(final SNode em, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The count covers every EntityMapping in the model, including `em` itself, so a count above 1
    // means another mapping shares the name. For example, two mappings named "Order" give a count
    // of 2, and because the rule runs on each node, both get the error. Empty or null names skip
    // the check entirely, and since `em`'s name is known to be non-null here, calling `equals` on
    // it is guarded.
    if (isNotEmptyString(SPropertyOperations.getString(em, PROPS.name$MnvL)) && ListSequence.fromList(SModelOperations.nodes(SNodeOperations.getModel(em), CONCEPTS.EntityMapping$ux)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SPropertyOperations.getString(em, PROPS.name$MnvL).equals(SPropertyOperations.getString(it, PROPS.name$MnvL));
      }
    }).count() > 1) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(em, "Name of the entity-mapping has to be unique.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "774207833082698524", null, errorTarget);
    }
    // All key checks sit inside this branch, so class concepts that fail `isEntity` get no key
    // errors at all.
    if (ManmapNamingPolicy.isEntity(((SNode) IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(em)))) {
      // Do Key Checks only in Entities
      if (EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(em) == null) {
        // Reached when the `getIKeyMapping` behavior finds no key mapping; the loop below is then
        // skipped.
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(em, "No Key mapping available for this entity mapping.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "4313579457190074447", null, errorTarget);
      } else {
        // The first key child found is accepted silently, and every later one is flagged. For
        // children [A key, B, C key, D key], errors go on C and D only.
        boolean keyFound = false;
        // The children list is fetched again on every pass. Its count is re-evaluated at each loop
        // test.
        for (int i = 0; i < ListSequence.fromList(SLinkOperations.getChildren(em, LINKS.atomMpig$bBsC)).count(); i++) {
          // The `isInstanceOf` test comes before the cast, so children that are not IKeyMapping
          // are skipped before the key behavior is invoked.
          if (SNodeOperations.isInstanceOf(ListSequence.fromList(SLinkOperations.getChildren(em, LINKS.atomMpig$bBsC)).getElement(i), CONCEPTS.IKeyMapping$KZ) && ((Boolean) IKeyMapping__BehaviorDescriptor.isKeyMapping_id3JsUq_Sf9lm.invoke(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(em, LINKS.atomMpig$bBsC)).getElement(i), CONCEPTS.IKeyMapping$KZ)))) {
            if (!(keyFound)) {
              keyFound = true;
            } else {
              MessageTarget errorTarget = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(ListSequence.fromList(SLinkOperations.getChildren(em, LINKS.atomMpig$bBsC)).getElement(i), "Only one key can be defined per entity mapping. This key is obsolete", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "4313579457190074604", null, errorTarget);
            }
          }
        }
      }
    }
    // Both a null and an empty value fail. The error is attached to the tableName child, not to
    // `em`.
    if (isEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(em, LINKS.tableName$PpjQ), PROPS.value$w7MM))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(SLinkOperations.getTarget(em, LINKS.tableName$PpjQ), "Table name is not allowed to be empty.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "1287714018224168477", null, errorTarget);
    }

    // Properties inside an entity mapping can occur only once
    List<SNode> fm = EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(em);
    // `Wrappers._int` holds the index so the anonymous filter below can read it while the loop
    // advances it; a plain loop variable could not be captured. Each element filters the whole
    // list, so the cost grows with the square of the number of field mappings.
    for (final Wrappers._int index = new Wrappers._int(0); index.value < ListSequence.fromList(fm).count(); index.value++) {
      // The count is the number of non-key mappings outside reference mappings that target the
      // same property node. For example, two such mappings of property P give 2 for each, so both
      // are flagged. The trailing test exempts the current element when its parent is a
      // ReferenceMapping.
      if (ListSequence.fromList(fm).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          // Property targets are compared by node identity. Only non-key mappings that do not sit
          // directly in a ReferenceMapping are counted.
          return SLinkOperations.getTarget(it, LINKS.property$JxuR) == SLinkOperations.getTarget(ListSequence.fromList(fm).getElement(index.value), LINKS.property$JxuR) && !((boolean) FieldMapping__BehaviorDescriptor.isKey_id17uSheOyv7O.invoke(it)) && !(SNodeOperations.isInstanceOf(SNodeOperations.getParent(it), CONCEPTS.ReferenceMapping$TY));
        }
      }).count() > 1 && !(SNodeOperations.isInstanceOf(SNodeOperations.getParent(ListSequence.fromList(fm).getElement(index.value)), CONCEPTS.ReferenceMapping$TY))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The error marks the duplicate field mapping itself, so every member of a duplicate group
        // gets its own marker.
        typeCheckingContext.reportTypeError(ListSequence.fromList(fm).getElement(index.value), "The Property is already mapped.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "1978405844932431484", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.EntityMapping$ux;
  }

  public boolean overrides() {
    return false;
  }

  /**
   * The rule matches EntityMapping and its subconcepts, with no pattern.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * This is the exact complement of `isEmptyString`: a string counts as present only when it is
   * non-null and has at least one character.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  private static boolean isEmptyString(String str) {
    return str == null || str.isEmpty();
  }

  /**
   * Concept handles are resolved once, when the class loads. IKeyMapping is an interface concept,
   * which is why it has its own handle type.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept EntityMapping$ux = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    /*package*/ static final SInterfaceConcept IKeyMapping$KZ = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 4313579457190073598L, "org.obdelor.manmap.structure.IKeyMapping");
    /*package*/ static final SConcept ReferenceMapping$TY = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping");
  }

  /**
   * These handles identify the `name` and `value` properties read from the mapping and from its
   * tableName child.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }

  /**
   * `property` is a reference link, so comparing its targets with `==` compares node identity, not
   * names.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink atomMpig$bBsC = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
    /*package*/ static final SContainmentLink tableName$PpjQ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071901472001L, "tableName");
    /*package*/ static final SReferenceLink property$JxuR = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
  }
}
