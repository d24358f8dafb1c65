/*
 * Checks a ValueObject node and reports errors through the TypeCheckingContext, without computing
 * any types. applyRule runs three class-level checks: there must be no superclass, there must be a
 * parameterless constructor, and there must be at least one equality property. It then walks each
 * named, typed business property, inherited ones included, to check the property's type and that
 * the value object supplies a matching method. Each check reports on its own, so one node can
 * collect several errors in a single pass. The rule applies to ValueObject and its sub-concepts,
 * and the LINKS, PROPS and CONCEPTS holders supply the metadata handles the checks read.
 */
package org.obdelor.objectflow.typesystem;

import java.util.List;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Property__BehaviorDescriptor;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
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
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.BusinessProperty__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class check_ValueObject_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ValueObject_NonTypesystemRule() {
  }

  /**
   * vo is the node being checked; status is not read here.
   */
  public void applyRule(final SNode vo, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Any non-null superclass child is rejected, whatever type it names, and the error is placed
    // on the value object itself.
    if (SLinkOperations.getTarget(vo, LINKS.superclass$Mp9$) != null) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(vo, "Value Objects can not be extended right now. They are sealed per default.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6002442305760188613", null, errorTarget);
      }
    }
    // findFirst returns null when no constructor has an empty parameter list, which also covers a
    // class with no constructors at all; for example, a class whose constructors take one and two
    // parameters still gets this error.
    if (Sequence.fromIterable(((Iterable<SNode>) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(vo))).findFirst(new IWhereFilter <SNode>() {
      public boolean accept(SNode it) {
        return ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.parameter$5xBj)).count() == 0;
      }
    }) == null) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(vo, "A default constructor with 0 parameters is necessary for a ValueObject.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2873275764290573142", null, errorTarget);
    }
    // An empty equalProperties list would leave equality resting on no property, so at least one
    // entry is required.
    if (ListSequence.fromList(SLinkOperations.getChildren(vo, LINKS.equalProperties$$lik)).count() == 0) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(vo, "It is crucial to implement equals() in ValueObjects correctly! At least one property for equality is necessary.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8176034806578142929", null, errorTarget);
    }
    // Properties with no type, or with a null or empty propertyName, are skipped entirely, so a
    // half-filled property gets neither the type error nor the missing-function error until both
    // are set.
    ListSequence.fromList(((List<SNode>) IOFXObject__BehaviorDescriptor.getBusinessPropertiesAndInherited_id8dakBL3erK.invoke(vo))).where(new IWhereFilter <SNode>() {public boolean accept(SNode it){return SLinkOperations.getTarget(it, LINKS.type$56v0) != null && isNotEmptyString(SPropertyOperations.getString(it, PROPS.propertyName$DLW4));}}).visitAll(new IVisitor <SNode>() {
      public void visit(SNode it) {
        SNode thisProp = it;
        // The property is reported, on the property node, only when none of the seven
        // OFXLegacyHelper predicates accepts its type; such a property then skips the accessor and
        // method checks in the else branch.
        if (!(OFXLegacyHelper.isInt(SLinkOperations.getTarget(thisProp, LINKS.type$56v0))) && !(OFXLegacyHelper.isString(SLinkOperations.getTarget(thisProp, LINKS.type$56v0))) && !(OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(thisProp, LINKS.type$56v0))) && !(OFXLegacyHelper.isStatus(SLinkOperations.getTarget(thisProp, LINKS.type$56v0))) && !(OFXLegacyHelper.isDateTime(SLinkOperations.getTarget(thisProp, LINKS.type$56v0))) && !(OFXLegacyHelper.isLocalDate(SLinkOperations.getTarget(thisProp, LINKS.type$56v0))) && !(OFXLegacyHelper.isValueObject(SLinkOperations.getTarget(thisProp, LINKS.type$56v0)))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(thisProp, "Property in a ValueObject can only be of int/string/BigDecimal/status/DateTime/LocalDate type.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8443700925917712818", null, errorTarget);
        } else {
          // a getter-only custom implementation or a matching method of the value object satisfies the property
          boolean found = false;
          // Only a BusinessProperty with a custom implementation is inspected here; a getter-only
          // one counts as satisfied, while one with a setter is reported but leaves found false,
          // so the missing-function error below can fire for it too.
          if (SNodeOperations.isInstanceOf(thisProp, CONCEPTS.BusinessProperty$U) && (boolean) Property__BehaviorDescriptor.isCustomImplementation_idhEwIIZC.invoke(SNodeOperations.cast(thisProp, CONCEPTS.BusinessProperty$U))) {
            if ((boolean) BusinessProperty__BehaviorDescriptor.isCustomPropertyGetterOnly_id50keBnNZ1U0.invoke(SNodeOperations.cast(thisProp, CONCEPTS.BusinessProperty$U))) {
              found = true;
            } else {
              MessageTarget errorTarget = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(thisProp, "Custom set accessor's for virtual properties are not allowed for ValueObjects.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "87598597435529839", null, errorTarget);
            }
          }
          // The compound or keeps a true set by the getter-only case; the method scan still runs
          // and also succeeds if any method of the value object matches the property for the value
          // object's fully qualified name.
          found |= Sequence.fromIterable(((Iterable<SNode>) Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(vo))).any(new IWhereFilter <SNode>() {
            public boolean accept(SNode m) {
              return (boolean) OFXLegacyHelper.isValueObjectMethod(thisProp, m, (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(vo));
            }
          });
          if (!(found)) {
            {
              MessageTarget errorTarget = new NodeMessageTarget();
              // Reported on the value object rather than the property, naming the function it
              // should declare; the type part is the type node's string form, and one such error
              // is produced for each unsatisfied property.
              typeCheckingContext.reportTypeError(vo, "This ValueObject has to provide a function '" + SPropertyOperations.getString(vo, PROPS.name$MnvL) + " " + OFXLegacyHelper.getValueObjFuncName(thisProp) + "(" + SLinkOperations.getTarget(thisProp, LINKS.type$56v0) + " " + SPropertyOperations.getString(thisProp, PROPS.propertyName$DLW4) + ")'.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8072308248939966735", null, errorTarget);
            }
          }
        }
      }
    });
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ValueObject$bz;
  }

  /**
   * isSubConceptOf makes sub-concepts of ValueObject subject to this rule as well; no pattern
   * match data is returned.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Both null and the empty string count as empty.
   */
  private static boolean isNotEmptyString(final String s) {
    return s != null && s.length() > 0;
  }

  /**
   * Metadata handles for the links the checks read, created when this holder class is first used.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink superclass$Mp9$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1165602531693L, "superclass");
    /*package*/ static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
    /*package*/ static final SContainmentLink equalProperties$$lik = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, 8009046666042261535L, "equalProperties");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
  }

  private static final class PROPS {
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept BusinessProperty$U = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ static final SConcept ValueObject$bz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
  }
}
