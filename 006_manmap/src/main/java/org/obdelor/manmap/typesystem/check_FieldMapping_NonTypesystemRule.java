/*
 * Checks a field mapping in two stages. First, the fieldName child must carry a non-empty value.
 * Second, it looks for the first AutoidOption, IAtOption and IByOption among the mappingOption
 * children. If any is present, it asks the `getFieldOptionsFromProvider` behavior which options
 * are supplied for the mapped property. Each kind that appears both locally and in that provided
 * list gets an error on the field mapping, naming the local option by its presentation. The three
 * kinds are checked independently, so one field mapping can get up to three such errors.
 */
package org.obdelor.manmap.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;

public class check_FieldMapping_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_FieldMapping_NonTypesystemRule() {
  }

  public void applyRule(final SNode fm, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // A null or empty value fails. The error is attached to the fieldName child rather than to the
    // field mapping.
    if (isEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), "Field names are not allowed to be empty.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "1287714018224135760", null, errorTarget);
    }

    // `findFirst` yields null when no child matches, so only the first option of each kind is
    // considered. Two AutoidOptions therefore produce at most one autoid error.
    SNode mappingAutoId = ListSequence.fromList(SLinkOperations.getChildren(fm, LINKS.mappingOption$nC$y)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.AutoidOption$v1);
      }
    });
    // IAtOption and IByOption are interface concepts, so any option implementing them matches, and
    // one child may match both searches.
    SNode atOption = ListSequence.fromList(SLinkOperations.getChildren(fm, LINKS.mappingOption$nC$y)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.IAtOption$Y9);
      }
    });
    SNode byOption = ListSequence.fromList(SLinkOperations.getChildren(fm, LINKS.mappingOption$nC$y)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.IByOption$YC);
      }
    });
    // The provider lookup only runs when at least one local option exists, so field mappings
    // without options skip it.
    if (mappingAutoId != null || atOption != null || byOption != null) {
      // The referenced target of the `property` link is passed along with the field mapping. The
      // returned list is reused for all three comparisons below.
      List<SNode> providedInEntity = FieldMapping__BehaviorDescriptor.getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(fm, SLinkOperations.getTarget(fm, LINKS.property$JxuR));
      // `count() > 0` just asks whether the provided options contain at least one option of the
      // same kind.
      if (mappingAutoId != null && ListSequence.fromList(providedInEntity).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return SNodeOperations.isInstanceOf(it, CONCEPTS.AutoidOption$v1);
        }
      }).count() > 0) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The message text comes from the presentation of the local option node, not from the
        // provided one.
        typeCheckingContext.reportTypeError(fm, "A " + ((String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(mappingAutoId)) + " option is specified in this mapping, but overruled with an option in the Entity.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "6142142512605034033", null, errorTarget);
      }
      // Same comparison as the autoid one above, applied to IAtOption, with its own message id.
      if (atOption != null && ListSequence.fromList(providedInEntity).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return SNodeOperations.isInstanceOf(it, CONCEPTS.IAtOption$Y9);
        }
      }).count() > 0) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(fm, "A " + ((String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(atOption)) + " option is specified in this mapping, but overruled with an option in the Entity.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "5460724356507074081", null, errorTarget);
      }
      // Same comparison again for IByOption. None of the three branches is `else`, so all three
      // can fire.
      if (byOption != null && ListSequence.fromList(providedInEntity).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return SNodeOperations.isInstanceOf(it, CONCEPTS.IByOption$YC);
        }
      }).count() > 0) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(fm, "A " + ((String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(byOption)) + " option is specified in this mapping, but overruled with an option in the Entity.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "5460724356507078023", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.FieldMapping$r8;
  }

  public boolean overrides() {
    return false;
  }

  /**
   * The rule matches FieldMapping and its subconcepts, with no pattern.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * Both null and empty strings count as empty here.
   */
  private static boolean isEmptyString(String str) {
    return str == null || str.isEmpty();
  }

  /**
   * The `property` handle is built from the same arguments as the one in the entity-mapping check,
   * so both refer to the same link.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink fieldName$un98 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
    /*package*/ static final SContainmentLink mappingOption$nC$y = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 774207833082375248L, "mappingOption");
    /*package*/ static final SReferenceLink property$JxuR = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
  }

  private static final class PROPS {
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }

  /**
   * These are the option kinds searched among the mappingOption children, plus the concept the
   * rule applies to.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept AutoidOption$v1 = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557394L, "org.obdelor.manmap.structure.AutoidOption");
    /*package*/ static final SInterfaceConcept IAtOption$Y9 = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 5460724356507059442L, "org.obdelor.manmap.structure.IAtOption");
    /*package*/ static final SInterfaceConcept IByOption$YC = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 5460724356507059443L, "org.obdelor.manmap.structure.IByOption");
    /*package*/ static final SConcept FieldMapping$r8 = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping");
  }
}
