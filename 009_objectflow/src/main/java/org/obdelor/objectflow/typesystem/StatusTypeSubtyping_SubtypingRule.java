/*
 * Adds a subtyping rule for StatusType nodes. The type system treats each such node as having a
 * ClassifierType supertype that refers to a fixed classifier in the runtime model. That type takes
 * the StatusType node itself as its parameter. isApplicableAndPattern matches the node by concept,
 * getSubOrSuperType builds the related type through the quotation helper, and isWeak returns
 * false, so the relation is not a weak one.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.ISubtypingRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.SubtypingRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class StatusTypeSubtyping_SubtypingRule extends SubtypingRule_Runtime implements ISubtypingRule_Runtime {

  public StatusTypeSubtyping_SubtypingRule() {
  }

  @Override
  public SNode getSubOrSuperType(SNode node, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Builds a new type node on every call; the status argument is not consulted.
    return _quotation_createNode_qz0xu7_a0a1(node);
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.StatusType$Mp;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // Matches by concept inheritance, so subconcepts of StatusType also get the rule; no pattern
    // variables are captured, hence the null.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean isWeak() {
    return false;
  }

  // Builds a ClassifierType pointing to the runtime status class, with the given node as type parameter
  private static SNode _quotation_createNode_qz0xu7_a0a1(Object parameter_3) {
    SNode result = null;
    SNode parameter = null;
    {
      SNodeBuilder nodeBuilder_0 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
      result = nodeBuilder_0.getResult();
      // The classifier is given as a reference string naming a node in the runtime model, not as a
      // node object.
      nodeBuilder_0.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/3336581779077481380");
      {
        parameter = (SNode)parameter_3;
        // A null argument leaves the ClassifierType without any parameter child.
        if (parameter != null) {
          result.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter"), SNodeOperations.copyIfNecessary(parameter));
        }
      }
    }
    return result;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusType$Mp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
  }
}
