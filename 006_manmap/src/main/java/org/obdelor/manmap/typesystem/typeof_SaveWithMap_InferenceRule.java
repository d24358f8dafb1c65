/*
 * Checks the expression of a SaveWithMap against the class type of its entity mapping. The
 * SaveWithMap behavior's isBatch result chooses the expected shape: a batch save expects a list of
 * that class type, and any other save expects the class type itself. In both cases the class type
 * comes from getClassAsTypeCopy on the entityMapping reference target. The SaveWithMap node's own
 * type is never set here.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.IMapsClassConcept__BehaviorDescriptor;
import org.obdelor.manmap.behavior.SaveWithMap__BehaviorDescriptor;

public class typeof_SaveWithMap_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_SaveWithMap_InferenceRule() {
  }

  public void applyRule(final SNode swm, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The Boolean from the behavior call is unboxed for the test. For example, if isBatch yields
    // true and the mapping's class type is T, the expression must have type list<T>; if it yields
    // false, the expression must have type T.
    if ((Boolean) SaveWithMap__BehaviorDescriptor.isBatch_id2TtvlLE_JZM.invoke(swm)) {
      // Both branches stop here while only a single node's type is computed, because the equation
      // constrains the child expression and not the SaveWithMap node.
      if (typeCheckingContext.isSingleTypeComputation()) {
        return;
      }
      {
        SNode _nodeToCheck_1029348928467 = SLinkOperations.getTarget(swm, LINKS.expression$4ea9);
        EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "3340964334457526395", 0, null);
        // The class type reaches the quotation helper as an uncast Object, which then wraps it as
        // the element type of a new ListType.
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "3340964334457526403", true), _quotation_createNode_doc2gw_a1a0c0a0a0a0b(IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(swm, LINKS.entityMapping$Sxke))), true, _info_12389875345);
      }
    } else {
      if (typeCheckingContext.isSingleTypeComputation()) {
        return;
      }
      {
        SNode _nodeToCheck_1029348928467 = SLinkOperations.getTarget(swm, LINKS.expression$4ea9);
        EquationInfo _info_12389875345 = new EquationInfo(_nodeToCheck_1029348928467, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8172309840348863429", 0, null);
        // Non-batch case: the invoke result is cast to SNode directly and used as the expected
        // type, with no list around it.
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(_nodeToCheck_1029348928467, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8172309840348863416", true), (SNode) IMapsClassConcept__BehaviorDescriptor.getClassAsTypeCopy_id7kypvuI$X_S.invoke(SLinkOperations.getTarget(swm, LINKS.entityMapping$Sxke)), true, _info_12389875345);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.SaveWithMap$S_;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * classAsType is an Object because the behavior invoke returns one, and it is cast to SNode
   * inside. A new ListType is built on each call.
   */
  private static SNode _quotation_createNode_doc2gw_a1a0c0a0a0a0b(Object classAsType) {
    SNode quotedNode_2 = null;
    SNode quotedNode_3 = null;
    final SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-8968771020793164004L, -7182180101671965361L, "jetbrains.mps.baseLanguage.collections"), 1151688443754L, "ListType"));
    quotedNode_2 = nb.getResult();
    quotedNode_3 = (SNode) classAsType;
    // When the class type is null, the list type is returned with no element type child.
    if (quotedNode_3 != null) {
      // copyIfNecessary keeps the element type node from being taken out of any parent it may
      // already have.
      quotedNode_2.addChild(MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType"), SNodeOperations.copyIfNecessary(quotedNode_3));
    }
    return quotedNode_2;
  }

  /**
   * expression$4ea9 is a child owned by the SaveWithMap. entityMapping$Sxke is a reference, so the
   * mapping itself lives elsewhere in the model.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression$4ea9 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, 8172309840348863385L, "expression");
    /*package*/ static final SReferenceLink entityMapping$Sxke = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept SaveWithMap$S_ = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, "org.obdelor.manmap.structure.SaveWithMap");
  }
}
