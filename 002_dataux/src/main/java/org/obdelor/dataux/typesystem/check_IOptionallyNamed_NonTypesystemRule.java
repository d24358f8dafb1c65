/*
 * Validates naming of optionally named elements in two stages. First, a root that its behavior
 * says needs a name must be named at all. Second, any element that reports itself as named must
 * have a non-empty name, and its escaped name must match exactly one named element in the whole
 * model, which is the element itself. Both stages take named status, escaped names and the root
 * requirement from the behavior descriptor, so the rule's outcome follows whatever those behavior
 * methods return.
 */
package org.obdelor.dataux.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IOptionallyNamed__BehaviorDescriptor;

public class check_IOptionallyNamed_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_IOptionallyNamed_NonTypesystemRule() {
  }

  public void applyRule(final SNode iOptionallyNamed, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    // The root check only reports the missing name; when the element is also unnamed, the second
    // block below is skipped because it depends on the same named status.
    if ((Boolean) IOptionallyNamed__BehaviorDescriptor.isRootWhichNeedsName_id7Cs1IG3kH_v.invoke(iOptionallyNamed)) {
      if (!((Boolean) IOptionallyNamed__BehaviorDescriptor.isNamed_id7Cs1IG3kzJs.invoke(iOptionallyNamed))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(iOptionallyNamed, "DataUx Root nodes need a name for identification.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8798915378417682531", null, errorTarget);
      }
    }

    // A named element with an empty name still goes on to the uniqueness test, so it may get two
    // errors in one pass.
    if ((Boolean) IOptionallyNamed__BehaviorDescriptor.isNamed_id7Cs1IG3kzJs.invoke(iOptionallyNamed)) {
      if (isEmptyString(SPropertyOperations.getString(iOptionallyNamed, PROPS.name$MnvL))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(iOptionallyNamed, "Provide a name for this component.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8569227807562216734", null, errorTarget);
      }
      // the escaped name must be unique among all named elements of the model
      List<SNode> namedElements = ListSequence.fromList(SModelOperations.nodes(SNodeOperations.getModel(iOptionallyNamed), CONCEPTS.IOptionallyNamed$Mm)).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return (Boolean) IOptionallyNamed__BehaviorDescriptor.isNamed_id7Cs1IG3kzJs.invoke(it);
        }
      }).toList();
      // The list includes this element, so a unique name counts 1; for example two named elements
      // whose escaped names are both Order each count 2 and each gets the message. Matching uses
      // the escaped form, so different raw names that escape to the same text also clash.
      if (ListSequence.fromList(namedElements).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return ((String) IOptionallyNamed__BehaviorDescriptor.getEscapedName_id7Cs1IG3kBLh.invoke(iOptionallyNamed)).equals(IOptionallyNamed__BehaviorDescriptor.getEscapedName_id7Cs1IG3kBLh.invoke(it));
        }
      }).count() != 1) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(iOptionallyNamed, "Name " + (String) IOptionallyNamed__BehaviorDescriptor.getEscapedName_id7Cs1IG3kBLh.invoke(iOptionallyNamed) + " is used more than once.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8569227807562234408", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IOptionallyNamed$Mm;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Treats null the same as the empty string, so an unset name counts as missing.
   */
  private static boolean isEmptyString(String s) {
    return s == null || s.isEmpty();
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Holds the interface concept used both to register the rule and to collect every candidate node
   * of the model.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IOptionallyNamed$Mm = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525625533L, "org.obdelor.dataux.structure.IOptionallyNamed");
  }
}
