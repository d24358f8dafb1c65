/*
 * Provides the runtime behavior methods for query operations: it registers four methods under the
 * IQueryOperation concept and routes calls to their static bodies. Every node-bound method assumes
 * the operation sits directly under a QueryFromMap node. Each method casts that parent, then
 * either delegates to QueryFromMap's behavior or reads its entityMapping reference. The
 * concept-level isItPath method takes an expression node and checks whether it refers to a smart
 * closure parameter. Dispatch works by position, so the switches must match the order of
 * BH_METHODS.
 */
package org.obdelor.manmap.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IQueryOperation__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Identifies the IQueryOperation interface concept that every method handle below is bound to.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 774207833082779684L, "org.obdelor.manmap.structure.IQueryOperation");
  public static final SMethod<SNode> getElementType_idEYyuKpevnm = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getElementType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(774207833082820054L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<SNode> getEntityMapping_id5_gFKlwIvcF = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getEntityMapping").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6435836305144935211L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<String> getAvailableIMappingInstances_id7$A8r6g2Hi1 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getAvailableIMappingInstances").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8729701974213842049L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * isItPath is the only handle that takes a parameter, one Object. It is built with modifier
   * value 1 and dispatched through the concept overload of invokeSpecial0, not the node overload.
   */
  public static final SMethod<Boolean> isItPath_id1H_ywRYtLy1 = new SMethodBuilder(new SJavaCompoundTypeImpl(Boolean.TYPE)).name("isItPath").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380256385L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * The position in this list is the dispatch index. For example, isItPath sits at index 3 and
   * matches case 3 in the concept switch, so reordering the list without changing the switches
   * would call the wrong bodies.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getElementType_idEYyuKpevnm, getEntityMapping_id5_gFKlwIvcF, getAvailableIMappingInstances_id7$A8r6g2Hi1, isItPath_id1H_ywRYtLy1);

  /**
   * Has an empty body, so creating a node sets up no extra state.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Works only when the parent is a QueryFromMap. The element type is not computed here but taken
   * from the parent's own getElementType behavior.
   */
  static SNode getElementType_idEYyuKpevnm(@NotNull final SNode __thisNode__) {
    SNode qmf = SNodeOperations.cast(SNodeOperations.getParent(__thisNode__), CONCEPTS.QueryFromMap$Pj);
    return QueryFromMap__BehaviorDescriptor.getElementType_idEYyuKpeqta.invoke(qmf);
  }
  /**
   * Returns whatever the parent QueryFromMap's entityMapping reference targets, which may be
   * unset.
   */
  static SNode getEntityMapping_id5_gFKlwIvcF(@NotNull final SNode __thisNode__) {
    SNode qmf = SNodeOperations.cast(SNodeOperations.getParent(__thisNode__), CONCEPTS.QueryFromMap$Pj);
    return SLinkOperations.getTarget(qmf, LINKS.entityMapping$Sxke);
  }
  /**
   * Builds a string listing the names of the mapping instances the parent query can reference.
   * Each name gets a "~" prefix and a trailing ", ", so instances a and b give "~a, ~b, ", and an
   * empty list gives "".
   */
  static String getAvailableIMappingInstances_id7$A8r6g2Hi1(@NotNull final SNode __thisNode__) {
    final StringBuilder st = new StringBuilder();
    // The candidate list comes from the parent QueryFromMap's getIReferableMappings behavior. The
    // name of each candidate comes from IMappingInstance's getMappingInstanceName.
    ListSequence.fromList(QueryFromMap__BehaviorDescriptor.getIReferableMappings_id1H_ywRYvakt.invoke(SNodeOperations.cast(SNodeOperations.getParent(__thisNode__), CONCEPTS.QueryFromMap$Pj))).visitAll(it -> {
      st.append("~" + IMappingInstance__BehaviorDescriptor.getMappingInstanceName_id1H_ywRYvaiJ.invoke(it));
      st.append(", ");
    });
    return st.toString();
  }
  /**
   * Collects the VariableReference descendants of ex. It keeps those whose target is a
   * ParameterDeclaration, then those whose target is also a QuerySmartClosureParamDeclaration. If
   * no reference is left, the count is 0 and the result is false.
   */
  static boolean isItPath_id1H_ywRYtLy1(@NotNull final SAbstractConcept __thisConcept__, final SNode ex) {
    // true if any variable reference below ex points to a smart closure parameter
    return ListSequence.fromList(ListSequence.fromList(SNodeOperations.getNodeDescendants(ex, CONCEPTS.VariableReference$TC, true, new SAbstractConcept[0])).where(it -> SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.variableDeclaration$N1XG), CONCEPTS.ParameterDeclaration$RG)).toList()).where(it -> SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.variableDeclaration$N1XG), CONCEPTS.QuerySmartClosureParamDeclaration$1o)).count() > 0;
  }

  IQueryOperation__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    // Every constructor and parameter set ends in the same empty initializer.
    ___init___(((SNode)node));
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // An unregistered method gives -1 here and is rejected before the switch.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Only indices 0–2 are node-bound. Index 3, isItPath, falls to default here and throws.
    switch (methodIndex - 0) {
      case 0:
        return (T)(Object)getElementType_idEYyuKpevnm(node);
      case 1:
        return (T)(Object)getEntityMapping_id5_gFKlwIvcF(node);
      case 2:
        return (T)(Object)getAvailableIMappingInstances_id7$A8r6g2Hi1(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex - 0) {
      // The caller must pass at least one parameter, and the first must be an SNode, otherwise the
      // array access or the cast fails.
      case 3:
        return (T)(Object)isItPath_id1H_ywRYtLy1(concept, (SNode)parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same list instance that dispatch indexes into.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
  /**
   * Holds the concepts used for casts and instance checks: QueryFromMap from this language, and
   * VariableReference and ParameterDeclaration from baseLanguage.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept QueryFromMap$Pj = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
    /*package*/ static final SConcept VariableReference$TC = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
    /*package*/ static final SConcept ParameterDeclaration$RG = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886292L, "jetbrains.mps.baseLanguage.structure.ParameterDeclaration");
    /*package*/ static final SConcept QuerySmartClosureParamDeclaration$1o = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082820017L, "org.obdelor.manmap.structure.QuerySmartClosureParamDeclaration");
  }

  /**
   * Holds the reference links read above: entityMapping on the parent query and
   * variableDeclaration on a variable reference.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping$Sxke = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    /*package*/ static final SReferenceLink variableDeclaration$N1XG = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
  }
}
