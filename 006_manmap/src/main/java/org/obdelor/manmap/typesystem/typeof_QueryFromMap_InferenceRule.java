/*
 * Type inference rule that types a QueryFromMap node by the operation it performs, as reported by
 * QueryFromMap behavior methods invoked reflectively. applyRule tests get, reload and where-count
 * in that order and falls through to a list result, adding exactly one equality equation per node.
 * The element type comes from the node's getElementType behavior and is copied before it goes into
 * a type, so the inferred type does not reuse the returned node. The private builders create a
 * fresh detached base-language type node on each call.
 */
package org.obdelor.manmap.typesystem;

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
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;

public class typeof_QueryFromMap_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_QueryFromMap_InferenceRule() {
  }

  public SAbstractConcept getApplicableConcept() {
    return ((SAbstractConcept)CONCEPTS.QueryFromMap);
  }

  /**
   * Accepts QueryFromMap and any sub-concept; no pattern is captured, hence the null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public void applyRule(final SNode queryFromMap, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      // get -> element type, reload -> void, where-count -> int, otherwise a list of elements
      if (((Boolean)QueryFromMap__BehaviorDescriptor.isGetOperation_id5_gFKlwIBe$.invoke(queryFromMap, new Object[0]))) {
        EquationInfo getInfo = new EquationInfo(queryFromMap, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "6435836305144968163", 0, null);
        // The element type is copied so the equation works on a separate node rather than on the
        // one the behavior method returned.
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(queryFromMap, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "6435836305144968173", true), SNodeOperations.copyNode(((SNode)QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(queryFromMap, new Object[0]))), getInfo);
      } else if (((Boolean)QueryFromMap__BehaviorDescriptor.isReloadOperation_id1Ysc0vs7BEU.invoke(queryFromMap, new Object[0]))) {
        EquationInfo reloadInfo = new EquationInfo(queryFromMap, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2277748321858518035", 0, null);
        // Reload yields no value, so the node's type is void and using it where a value is
        // expected will not unify.
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(queryFromMap, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2277748321858518030", true), createVoidType(), reloadInfo);
      } else if (((Boolean)QueryFromMap__BehaviorDescriptor.isWhereCountOperation_id2zJhn9PblKa.invoke(queryFromMap, new Object[0]))) {
        EquationInfo countInfo = new EquationInfo(queryFromMap, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2949652638845502086", 0, null);
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(queryFromMap, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2949652638845502091", true), createIntegerType(), countInfo);
      } else {
        EquationInfo listInfo = new EquationInfo(queryFromMap, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "774207833082605609", 0, null);
        // In the fallback the element type goes through createListType; if getElementType returns
        // null, the list type is built without an element child.
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(queryFromMap, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "774207833082605604", true), createListType(QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(queryFromMap, new Object[0])), listInfo);
      }
    }
  }

  /**
   * Returning false keeps rules for super-concepts of QueryFromMap in effect alongside this one.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Each call builds a new detached VoidType node used only by the reload branch.
   */
  private static SNode createVoidType() {
    SNode result = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068581517677L, "VoidType"));
    result = builder.getResult();
    return result;
  }

  /**
   * Takes Object because the behavior invoke result is untyped, and casts it here; copyIfNecessary
   * copies an element type that is already attached elsewhere, so adding it as a child does not
   * move it from its current parent.
   */
  private static SNode createListType(final Object elementType) {
    SNode listType = null;
    SNode elementType_1 = null;
    {
      SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-8968771020793164004L, -7182180101671965361L, "jetbrains.mps.baseLanguage.collections"), 1151688443754L, "ListType"));
      listType = builder.getResult();
      elementType_1 = (SNode)elementType;
      if (elementType_1 != null) {
        listType.addChild(MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType"), SNodeOperations.copyIfNecessary(elementType_1));
      }
    }
    return listType;
  }

  /**
   * Fresh detached IntegerType node per call, used only by the where-count branch.
   */
  private static SNode createIntegerType() {
    SNode result = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"));
    result = builder.getResult();
    return result;
  }

  /**
   * Concept handle resolved once from fixed ids and returned by getApplicableConcept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept QueryFromMap = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
  }
}
