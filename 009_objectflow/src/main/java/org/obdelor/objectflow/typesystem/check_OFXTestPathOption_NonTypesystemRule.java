/*
 * Reports an error on each path option whose non-empty name is also carried by another path option
 * in the same model or in the models it imports. The framework selects nodes through
 * getApplicableConcept and isApplicableAndPattern and then calls applyRule. That method only reads
 * names and reports; it does not change the model.
 */
package org.obdelor.objectflow.typesystem;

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
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class check_OFXTestPathOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXTestPathOption_NonTypesystemRule() {
  }

  @Override
  public boolean overrides() {
    return false;
  }

  @Override
  public void applyRule(final SNode ofxTestPathOption, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    // The && short-circuits, so the model-wide search runs only for named options, and a null or
    // empty name is never reported. The search covers every path option node of the model,
    // including imported ones, so the checked node counts itself. A unique name therefore gives 1
    // and passes, while a second option with the same name raises the count to 2 and triggers the
    // error.
    if (isNotEmptyString(SPropertyOperations.getString(ofxTestPathOption, check_OFXTestPathOption_NonTypesystemRule.PROPS.name$l8rj)) && ListSequence.fromList(SModelOperations.nodesIncludingImported(SNodeOperations.getModel(ofxTestPathOption), check_OFXTestPathOption_NonTypesystemRule.CONCEPTS.OFXTestPathOption$Gz)).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return SPropertyOperations.getString(ofxTestPathOption, check_OFXTestPathOption_NonTypesystemRule.PROPS.name$l8rj).equals(SPropertyOperations.getString(it, check_OFXTestPathOption_NonTypesystemRule.PROPS.name$l8rj));
        }
      }).count() > 1) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        // NodeMessageTarget attaches the message to the whole option node. The two strings after
        // the message identify the rule that raised it, and null attaches no quick fix.
        typeCheckingContext.reportTypeError(ofxTestPathOption, "Path name is used twice.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8484523473171133018", null, errorTarget);
      }
    }

  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return check_OFXTestPathOption_NonTypesystemRule.CONCEPTS.OFXTestPathOption$Gz;
  }

  /**
   * Path option nodes and nodes of any sub-concept qualify, and no pattern matches are supplied.
   */
  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    boolean result = (boolean) argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept());
    return new IsApplicableStatus(result, null);
  }

  /**
   * Null and the empty string give false, and any other string, even a blank one, gives true.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$l8rj = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestPathOption$Gz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8484523473169034615L, "org.obdelor.objectflow.structure.OFXTestPathOption");
  }
}
