/*
 * Runs two independent checks on each ApiOperation node, and either or both may report. The first
 * fires when the operation's type property is one specific enum member and the operation has at
 * least one payload, as gathered by its behavior method. The message for that check calls such
 * operations retrieval operations. The second requires a non-empty operation name to be entirely
 * lowercase.
 */
package org.obdelor.dataux.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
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
import org.obdelor.dataux.behavior.ApiOperation__BehaviorDescriptor;

public class check_ApiOperation_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ApiOperation_NonTypesystemRule() {
  }

  public void applyRule(final SNode apiOperation, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The enum member is identified by its fixed id. The raw List cast lets ListSequence count the
    // behavior's result; any count above zero triggers the error, and params or headers are not
    // counted here.
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(apiOperation, PROPS.type$MZha), 4050398188328451537L) && ListSequence.fromList((List) ApiOperation__BehaviorDescriptor.getAllPayloadOfOperation_id4GLQUIC7oVS.invoke(apiOperation)).count() != 0) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(apiOperation, "Retrieval Operations can use params/headers, but no payload (due to http get?).", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8339618607392765791", null, errorTarget);
    }
    // Compares the name with its toLowerCase form, which uses the default locale. For example,
    // "getOrder" differs from "getorder" and is reported, while "get_order" passes. Null or empty
    // names skip the check.
    if (isNotEmptyString(SPropertyOperations.getString(apiOperation, PROPS.name$lj1Q)) && !(SPropertyOperations.getString(apiOperation, PROPS.name$lj1Q).equals(SPropertyOperations.getString(apiOperation, PROPS.name$lj1Q).toLowerCase()))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(apiOperation, "Operation names have to be lowercase.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "4243410082917731836", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ApiOperation$12;
  }

  /**
   * Matches ApiOperation and its subconcepts; the pattern is always null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Returns false for null and for "", so the lowercase check never calls equals on a null name.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  /**
   * The type property comes from this language's ApiOperation concept, while name comes from a
   * different language's concept, as the differing meta ids show.
   */
  private static final class PROPS {
    /*package*/ static final SProperty type$MZha = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, 4050398188328453739L, "type");
    /*package*/ static final SProperty name$lj1Q = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiOperation$12 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, "org.obdelor.dataux.structure.ApiOperation");
  }
}
