/*
 * Gives every TableCustomCsvExportFOptionTableColParam node the type list of a classifier type,
 * where the classifier is a node in the org.obdelor.dataux.runtime.toolkit model. The
 * type-checking engine uses isApplicableAndPattern to decide whether a node belongs to that
 * concept or a subconcept. It then calls applyRule, which builds the list type with
 * createElementTypeClassifierNode and equates it with the node's own type. The rule keeps no state
 * between calls.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_CustomCsvFOptionTableColParam_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_CustomCsvFOptionTableColParam_InferenceRule() {
  }

  public void applyRule(final SNode customCsvFOptionTableColParam, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      // The ListType is built anew on each call, and its elementType child is set on the next
      // line, so the type is complete before the equation uses it.
      SNode listType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType"));
      SLinkOperations.setTarget(listType, LINKS.elementType, createElementTypeClassifierNode());
      SNode nodeToCheck = customCsvFOptionTableColParam;
      // EquationInfo links any failure of the equation to this node and to the rule's location in
      // the typesystem model, so errors are reported there.
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2354161481540692157", 0, null);
      // This equation sets the node's own type rather than checking a child, so it is not guarded
      // by isSingleTypeComputation and also runs when only this node's type is requested. Because
      // it is an equation and not an inequality, the type is exactly the list type.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2354161481540692161", true), listType, info);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.TableCustomCsvExportFOptionTableColParam;
  }

  /**
   * Matches the concept itself and any subconcept; no pattern is used, hence the null second
   * argument.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    boolean b = argumentNode.getConcept().isSubConceptOf(getApplicableConcept());
    return new IsApplicableStatus(b, null);
  }

  /**
   * Returning false keeps rules for superconcepts in force, so they apply to the same node as
   * well.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Handle for ListType's elementType child link, resolved once when this holder class is first
   * used.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink elementType = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TableCustomCsvExportFOptionTableColParam = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2354161481540675419L, "org.obdelor.dataux.structure.TableCustomCsvExportFOptionTableColParam");
  }

  /**
   * Builds a new ClassifierType on each call, with its classifier reference given as a
   * model-qualified node reference string into the runtime toolkit model.
   */
  private static SNode createElementTypeClassifierNode() {
    SNode quotedNode_1 = null;
    SNodeBuilder nodeBuilder_0 = new SNodeBuilder(null, null);
    nodeBuilder_0.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nodeBuilder_0.getResult();
    nodeBuilder_0.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:acfe327d-3896-43a3-9531-c834f24edd00(org.obdelor.dataux.runtime.toolkit)/4555910291977246578");
    return quotedNode_1;
  }
}
