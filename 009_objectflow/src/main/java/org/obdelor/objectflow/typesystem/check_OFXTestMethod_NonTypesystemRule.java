/*
 * Reports two kinds of errors on a test method node during non-typesystem checking. The first is a
 * dependent test that also has a date-time set for itself. The second is a non-empty name that
 * more than one test method of the enclosing suit carries. The checking framework selects nodes
 * through getApplicableConcept and isApplicableAndPattern, then calls applyRule, which reads the
 * node through behavior descriptor calls and the shared name property and only reports through the
 * context.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.OFXTestMethod__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.OFXTestSuit__BehaviorDescriptor;

public class check_OFXTestMethod_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXTestMethod_NonTypesystemRule() {
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Unlike the other rules in this package, which keep the inherited setting, this rule returns
   * false, so it is left out of on-the-fly checking.
   */
  @Override
  public boolean applyOnTheFly() {
    return false;
  }

  @Override
  public void applyRule(final SNode otm, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    SNodeOperations.getNodeDescendants(otm, check_OFXTestMethod_NonTypesystemRule.CONCEPTS.IVariableDeclaration$w0, false, new SAbstractConcept[]{});


    // Both behavior calls must return true for the error to be reported. A dependent test without
    // its own date-time, or an independent test with one, passes this check.
    if ((Boolean) OFXTestMethod__BehaviorDescriptor.isDependent_id2w93nZwYwzi.invoke(otm) && (Boolean) OFXTestMethod__BehaviorDescriptor.isDateTimeSetForThisTest_id2KwTCJytvoU.invoke(otm)) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        // NodeMessageTarget attaches the message to the whole method node. The two strings after
        // the message identify the rule that raised it, and null attaches no quick fix.
        typeCheckingContext.reportTypeError(otm, "Dependent tests can not have a specific datetime option.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2266277873968024515", null, errorTarget);
      }
    }

    // A null or empty name skips the duplicate search, so several unnamed methods never produce
    // this error.
    if (isNotEmptyString(SPropertyOperations.getString(otm, check_OFXTestMethod_NonTypesystemRule.PROPS.name$l8rj))) {
      // The nearest enclosing suit, excluding the method itself, supplies the list of methods the
      // name is compared against.
      SNode testSuit = SNodeOperations.getNodeAncestor(otm, check_OFXTestMethod_NonTypesystemRule.CONCEPTS.OFXTestSuit$V0, false, false);
      // The threshold is more than one because the suit's list can contain this method itself.
      // With methods named a, a and b, each a counts 2 and is flagged, while b counts 1 and
      // passes.
      if (Sequence.fromIterable(((Iterable<SNode>) OFXTestSuit__BehaviorDescriptor.getTestMethods_id3iT39Dw7Yu.invoke(testSuit))).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          // The checked method's name is known to be non-empty here, so equals runs on a non-null
          // string, and a method whose name is null simply does not match.
          return SPropertyOperations.getString(otm, check_OFXTestMethod_NonTypesystemRule.PROPS.name$l8rj).equals(SPropertyOperations.getString(it, check_OFXTestMethod_NonTypesystemRule.PROPS.name$l8rj));
        }
      }).count() > 1) {
        {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(otm, "Duplicate name " + SPropertyOperations.getString(otm, check_OFXTestMethod_NonTypesystemRule.PROPS.name$l8rj) + " in test suit.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8044474800560083552", null, errorTarget);
        }
      }
    }

  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return check_OFXTestMethod_NonTypesystemRule.CONCEPTS.OFXTestMethod$9t;
  }

  /**
   * isSubConceptOf also holds for the concept itself, so test method nodes and nodes of any
   * sub-concept qualify. The null argument passes on no pattern matches.
   */
  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    boolean result = (boolean) argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept());
    return new IsApplicableStatus(result, null);
  }

  /**
   * Returns false for null and the empty string, and true for any other string, including
   * whitespace.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$l8rj = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IVariableDeclaration$w0 = MetaAdapterFactory.getInterfaceConcept(-935030926396207931L, -6610165693999523818L, 5432666129547687712L, "jetbrains.mps.baseLanguage.structure.IVariableDeclaration");
    /*package*/ static final SConcept OFXTestSuit$V0 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
    /*package*/ static final SConcept OFXTestMethod$9t = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
  }
}
