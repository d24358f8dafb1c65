/*
 * Supplies the runtime behavior of QueryFromMap nodes as a concept handle, a table of method
 * handles, static method bodies and two dispatchers. The bodies read the node's joinOption and
 * queryOperation children and its entityMapping reference. From these they classify the query by
 * its first or last operation, list join options and involved mappings, and collect the variable
 * references that a query body uses. Both invokeSpecial0 overloads find a requested SMethod's
 * position in BH_METHODS and switch on that index, so list order and case numbers must stay
 * aligned. New nodes get default property values through initNode.
 */
package org.obdelor.manmap.behavior;

import java.util.ArrayList;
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
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Instances are created only through the package-private constructor; all behavior state is static
 * and shared, so the descriptor itself holds nothing per node.
 */
public final class QueryFromMap__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept handle that every SMethod below is bound to and that getConcept reports; it is
   * resolved from numeric ids plus the qualified name.
   */
  private static final SAbstractConcept CONCEPT
      = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");

  // method resolve info
  public static final SMethod<List<SNode>> getJoinOptions_id5Wi2c3lUXGB = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
      .name("getJoinOptions")
      .modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(6850547607499692839L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  /**
   * Each handle fixes a method's name, return type, modifiers, owning concept and base method id.
   * Callers pass the handle to invoke, which lands in one of the invokeSpecial0 overloads.
   */
  public static final SMethod<SNode> getEntiyMappingUsed_id5Wi2c3mtfN7 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
      .name("getEntiyMappingUsed")
      .modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(6850547607508679879L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  /**
   * Declared with the same modifiers value as getEntiyMappingUsed, and dispatched per node like
   * the methods with value 0.
   */
  public static final SMethod<List<SNode>> getAdditionalTableReference_id5Wi2c3mrq$F = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
      .name("getAdditionalTableReference")
      .modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(6850547607508199723L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<SNode> getElementClass_idEYyuKpeqsJ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
      .name("getElementClass")
      .modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(774207833082799919L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  /**
   * Boolean-returning handles use boolean.class as their Java type, and the dispatcher boxes the
   * primitive result before the unchecked cast to T.
   */
  public static final SMethod<Boolean> isReadOnly_id4vUcH_0cRPy = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
      .name("isReadOnly")
      .modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(5186513829536955746L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<Boolean> isGetOperation_id5_gFKlwIBe$ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
      .name("isGetOperation")
      .modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(6435836305144968100L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<Boolean> isWhereOperation_id1Ysc0vs7BE$ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
      .name("isWhereOperation")
      .modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(2277748321858517668L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<Boolean> isWhereCountOperation_id2zJhn9PblKa = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
      .name("isWhereCountOperation")
      .modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(2949652638845459466L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<Boolean> isReloadOperation_id1Ysc0vs7BEU = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
      .name("isReloadOperation")
      .modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(2277748321858517690L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<List<SNode>> getParametersOfQueryFunction_id4ufYzPFnFJW = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
      .name("getParametersOfQueryFunction")
      .modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(5156615240063826940L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  /**
   * Handles built with a Java parameter take exactly one argument. The concept-level dispatcher
   * reads it as parameters[0] and casts it to SNode.
   */
  public static final SMethod<String> getParamNameForExpression_id6_Sln9uHcdj = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
      .name("getParamNameForExpression")
      .modifiers(1, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(7599918320891249491L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2(
        SMethodBuilder.createJavaParameter(Object.class, "")
      );

  /**
   * The node-level methods use the entity mapping reference as the starting point for their
   * mapping lookups.
   */
  public static final SMethod<List<SNode>> getInvolvedEntityMappingsForRT_id75DS814rreO = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
      .name("getInvolvedEntityMappingsForRT")
      .modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(8172309840348951476L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<List<SNode>> getInvolvedMappingInstances_id6gHt3t28rEz = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
      .name("getInvolvedMappingInstances")
      .modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(7218553558426303139L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<SNode> getElementType_idEYyuKpeqta = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
      .name("getElementType")
      .modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(774207833082799946L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<List<SNode>> getIReferableMappings_id1H_ywRYvakt = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
      .name("getIReferableMappings")
      .modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(1974135804380620061L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<String> getMappingInstanceName_id1H_ywRYvaiJ = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
      .name("getMappingInstanceName")
      .modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(1974135804380619951L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<List<SNode>> getReferableFieldMappings_id1H_ywRYvgy7 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class))
      .name("getReferableFieldMappings")
      .modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(1974135804380645511L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  public static final SMethod<String> getSqlTableAliasFromMapping_id1H_ywRYwYbN = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
      .name("getSqlTableAlias")
      .modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(1974135804381094643L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2();

  /**
   * Concept-level like getParamNameForExpression: it runs against a concept, and the class node to
   * test arrives as the single parameter.
   */
  public static final SMethod<Boolean> isManmapRepositoryClass_idEYyuKpdWcK = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
      .name("isManmapRepositoryClass")
      .modifiers(1, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(774207833082676016L)
      .languageId(-5622828788674067564L, 6533198583024797571L)
      .build2(
        SMethodBuilder.createJavaParameter(Object.class, "")
      );

  /**
   * Its languageId pair differs from that of every other handle here, so this entry declares a
   * method from another language that this concept implements.
   */
  public static final SMethod<Boolean> legalAsStatement_id1653mnvAgqK = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class))
      .name("legalAsStatement")
      .modifiers(9, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .baseMethodId(1262430001741498032L)
      .languageId(-6610165693999523818L, -935030926396207931L)
      .build2();

  /**
   * Position in this list is the dispatch key. Indices 0 to 19 match the case labels in the two
   * invokeSpecial0 methods, so inserting or reordering entries shifts every later case and must be
   * mirrored there.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
      getJoinOptions_id5Wi2c3lUXGB,
      getEntiyMappingUsed_id5Wi2c3mtfN7,
      getAdditionalTableReference_id5Wi2c3mrq$F,
      getElementClass_idEYyuKpeqsJ,
      isReadOnly_id4vUcH_0cRPy,
      isGetOperation_id5_gFKlwIBe$,
      isWhereOperation_id1Ysc0vs7BE$,
      isWhereCountOperation_id2zJhn9PblKa,
      isReloadOperation_id1Ysc0vs7BEU,
      getParametersOfQueryFunction_id4ufYzPFnFJW,
      getParamNameForExpression_id6_Sln9uHcdj,
      getInvolvedEntityMappingsForRT_id75DS814rreO,
      getInvolvedMappingInstances_id6gHt3t28rEz,
      getElementType_idEYyuKpeqta,
      getIReferableMappings_id1H_ywRYvakt,
      getMappingInstanceName_id1H_ywRYvaiJ,
      getReferableFieldMappings_id1H_ywRYvgy7,
      getSqlTableAliasFromMapping_id1H_ywRYwYbN,
      isManmapRepositoryClass_idEYyuKpdWcK,
      legalAsStatement_id1653mnvAgqK
  );

  /**
   * Runs once per new node through initNode, whatever constructor or arguments were requested.
   */
  private static void ___init___(
      @NotNull SNode __thisNode__
  ) {
    // Sets debugMe explicitly to false, so fresh nodes start with a definite value for it.
    SPropertyOperations.assign(__thisNode__, PROPS.debugMe$R2jB, false);
    // A fresh query therefore reports true from isReadOnly until someone changes the property.
    SPropertyOperations.assign(__thisNode__, PROPS.readOnly$Kyw7, true);

  }

  /**
   * Keeps only the joinOption children that are IJoinOption instances, in child order. Several
   * other methods build on this list: the involved mappings, the mapping instances and the
   * referable mappings.
   */
  static List<SNode> getJoinOptions_id5Wi2c3lUXGB(@NotNull SNode __thisNode__) {
    List<SNode> ijoList = new ArrayList<SNode>();
    for (SNode opt : SLinkOperations.getChildren(__thisNode__, LINKS.joinOption$asCe)) {
      // Children of other concepts in the same link are left out here; getAdditionalTableReference
      // picks up the AdditionalTableReference ones instead.
      if (SNodeOperations.isInstanceOf(opt, CONCEPTS.IJoinOption$Jh)) {
        ListSequence.fromList(ijoList).addElement(SNodeOperations.cast(opt, CONCEPTS.IJoinOption$Jh));
      }
    }
    return ijoList;
  }

  /**
   * Returns the raw entityMapping target. The element class, mapping name and field mapping
   * methods all start from this same reference.
   */
  static SNode getEntiyMappingUsed_id5Wi2c3mtfN7(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.entityMapping$Sxke);
  }

  /**
   * Filters the same joinOption children as getJoinOptions, but keeps AdditionalTableReference
   * nodes and preserves their child order.
   */
  static List<SNode> getAdditionalTableReference_id5Wi2c3mrq$F(@NotNull SNode __thisNode__) {
    List<SNode> atrs = new ArrayList<SNode>();
    // The filtered sequence is walked once, and each accepted child is cast and appended to the
    // list declared above.
    ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.joinOption$asCe)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.AdditionalTableReference$Vp);
      }
    }).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        ListSequence.fromList(atrs).addElement(SNodeOperations.cast(it, CONCEPTS.AdditionalTableReference$Vp));
      }
    });
    return atrs;
  }

  /**
   * Follows two references: from the query to its entity mapping, then from that mapping to its
   * classConcept.
   */
  static SNode getElementClass_idEYyuKpeqsJ(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.entityMapping$Sxke), LINKS.classConcept$r5Kr);
  }

  /**
   * Returns the stored readOnly flag, which ___init___ sets to true on creation.
   */
  static boolean isReadOnly_id4vUcH_0cRPy(@NotNull SNode __thisNode__) {
    return SPropertyOperations.getBoolean(__thisNode__, PROPS.readOnly$Kyw7);
  }

  /**
   * Only the first queryOperation child decides. For example, a GetQuery followed by a SizeQuery
   * still counts as a get operation.
   */
  static boolean isGetOperation_id5_gFKlwIBe$(@NotNull SNode __thisNode__) {
    if (SNodeOperations.isInstanceOf(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.queryOperation$zV5$)).first(), CONCEPTS.GetQuery$ox)) {
      return true;
    }
    return false;
  }

  /**
   * True when the first operation is a WhereQuery, and also when the query has no operations at
   * all.
   */
  static boolean isWhereOperation_id1Ysc0vs7BE$(@NotNull SNode __thisNode__) {
    if (SNodeOperations.isInstanceOf(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.queryOperation$zV5$)).first(), CONCEPTS.WhereQuery$n_)) {
      return true;
    }
    // This second check makes an operation-less query count as a where query, which
    // isWhereCountOperation then builds on.
    if (ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.queryOperation$zV5$)).count() == 0) {
      return true;
    }
    return false;
  }

  /**
   * Combines two checks: the query must qualify as a where operation, and its last operation must
   * be a SizeQuery.
   */
  static boolean isWhereCountOperation_id2zJhn9PblKa(@NotNull SNode __thisNode__) {
    // The where check goes through the SMethod handle rather than a direct call, so it is resolved
    // by the dispatcher. Example: operations [WhereQuery, SizeQuery] give true, while [GetQuery,
    // SizeQuery] give false.
    return (Boolean)isWhereOperation_id1Ysc0vs7BE$.invoke(__thisNode__) && SNodeOperations.isInstanceOf(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.queryOperation$zV5$)).last(), CONCEPTS.SizeQuery$Ft);
  }

  /**
   * Like isGetOperation, this looks only at the first queryOperation child.
   */
  static boolean isReloadOperation_id1Ysc0vs7BEU(@NotNull SNode __thisNode__) {
    if (SNodeOperations.isInstanceOf(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.queryOperation$zV5$)).first(), CONCEPTS.ReloadQuery$qU)) {
      return true;
    }
    return false;
  }

  /**
   * Collects the VariableReference nodes a query needs as inputs, at most one reference per
   * declaration. Parameter references come first, followed by local variable and field references
   * in descendant order. For example, a body that uses parameter p twice and local x once yields
   * [first ref to p, ref to x].
   */
  static List<SNode> getParametersOfQueryFunction_id4ufYzPFnFJW(@NotNull SNode __thisNode__) {
    List<SNode> parameters = ListSequence.fromList(new ArrayList<SNode>());

    // references to parameter declarations, except query closure parameters
    ListSequence.fromList(ListSequence.fromList(SNodeOperations.getNodeDescendants(__thisNode__, CONCEPTS.VariableReference$TC, false, new SAbstractConcept[]{})).where(new IWhereFilter<SNode>() {
      // Keeps references whose declaration is a ParameterDeclaration; the filtered result is
      // copied into a list with toList before it is visited.
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it, LINKS.variableDeclaration$N1XG), CONCEPTS.ParameterDeclaration$RG);
      }
    }).toList()).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode ref) {
        // References whose declaration is a QuerySmartClosureParamDeclaration are skipped, so
        // closure parameters never become query function parameters.
        if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ref, LINKS.variableDeclaration$N1XG), CONCEPTS.QuerySmartClosureParamDeclaration$1o)) {
          return;
        }
        // Removes duplicates by comparing declaration nodes by identity. Only the first reference
        // to each parameter declaration is kept.
        if (ListSequence.fromList(parameters).any(new IWhereFilter<SNode>() {
          public boolean accept(SNode other) {
            return SNodeOperations.isInstanceOf(other, CONCEPTS.VariableReference$TC) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(other, CONCEPTS.VariableReference$TC), LINKS.variableDeclaration$N1XG), CONCEPTS.ParameterDeclaration$RG) && SLinkOperations.getTarget(SNodeOperations.cast(other, CONCEPTS.VariableReference$TC), LINKS.variableDeclaration$N1XG) == SLinkOperations.getTarget(ref, LINKS.variableDeclaration$N1XG);
          }
        })) {
          return;
        }
        // The cast is enough because every node in this pass was found as a VariableReference.
        ListSequence.fromList(parameters).addElement(SNodeOperations.cast(ref, CONCEPTS.VariableReference$TC));
      }
    });

    // references to local variables and fields
    ListSequence.fromList(SNodeOperations.getNodeDescendantsWhereConceptInList(__thisNode__, new SAbstractConcept[]{CONCEPTS.VariableReference$TC, CONCEPTS.LocalInstanceFieldReference$pt}, false, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
      // The second search also covers LocalInstanceFieldReference nodes, but each branch below
      // adds a node only when it passes the VariableReference check.
      public void visit(final SNode ref) {
        // Adds a reference to a local variable unless the list already holds a reference to the
        // same local declaration.
        if (SNodeOperations.isInstanceOf(ref, CONCEPTS.VariableReference$TC) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(ref, CONCEPTS.VariableReference$TC), LINKS.variableDeclaration$N1XG), CONCEPTS.LocalVariableDeclaration$41) && !ListSequence.fromList(parameters).any(new IWhereFilter<SNode>() {
          public boolean accept(SNode other) {
            return SNodeOperations.isInstanceOf(other, CONCEPTS.VariableReference$TC) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(other, CONCEPTS.VariableReference$TC), LINKS.variableDeclaration$N1XG), CONCEPTS.LocalVariableDeclaration$41) && SLinkOperations.getTarget(SNodeOperations.cast(other, CONCEPTS.VariableReference$TC), LINKS.variableDeclaration$N1XG) == SLinkOperations.getTarget(SNodeOperations.cast(ref, CONCEPTS.VariableReference$TC), LINKS.variableDeclaration$N1XG);
          }
        })) {
          ListSequence.fromList(parameters).addElement(SNodeOperations.cast(ref, CONCEPTS.VariableReference$TC));
        }
        // Same rule for field declarations. Local and field duplicates are checked within their
        // own kind, using the same identity comparison as the parameter pass.
        if (SNodeOperations.isInstanceOf(ref, CONCEPTS.VariableReference$TC) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(ref, CONCEPTS.VariableReference$TC), LINKS.variableDeclaration$N1XG), CONCEPTS.FieldDeclaration$ie) && !ListSequence.fromList(parameters).any(new IWhereFilter<SNode>() {
          public boolean accept(SNode other) {
            return SNodeOperations.isInstanceOf(other, CONCEPTS.VariableReference$TC) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(other, CONCEPTS.VariableReference$TC), LINKS.variableDeclaration$N1XG), CONCEPTS.FieldDeclaration$ie) && SLinkOperations.getTarget(SNodeOperations.cast(other, CONCEPTS.VariableReference$TC), LINKS.variableDeclaration$N1XG) == SLinkOperations.getTarget(SNodeOperations.cast(ref, CONCEPTS.VariableReference$TC), LINKS.variableDeclaration$N1XG);
          }
        })) {
          ListSequence.fromList(parameters).addElement(SNodeOperations.cast(ref, CONCEPTS.VariableReference$TC));
        }
      }
    });
    // Every element is a VariableReference, so getParamNameForExpression can derive a name for
    // each of them.
    return parameters;
  }

  /**
   * Concept-level method. For a VariableReference it returns the name property of the referenced
   * declaration, for example "limit" for a reference to a declaration named limit.
   */
  static String getParamNameForExpression_id6_Sln9uHcdj(@NotNull SAbstractConcept __thisConcept__, SNode node) {
    if (SNodeOperations.isInstanceOf(node, CONCEPTS.VariableReference$TC)) {
      return SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.VariableReference$TC), LINKS.variableDeclaration$N1XG), PROPS.name$MnvL);
    }
    // Any other node kind ends in a RuntimeException whose message includes the node's
    // presentation.
    throw new RuntimeException("Don't know how to extract varname from conecpt " + SNodeOperations.present(node));
  }

  /**
   * Starts with the query's own entity mapping and adds the entity mapping of each join option,
   * taken through the IJoinOption behavior.
   */
  static List<SNode> getInvolvedEntityMappingsForRT_id75DS814rreO(@NotNull SNode __thisNode__) {
    List<SNode> mappings = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(mappings).addElement(SLinkOperations.getTarget(__thisNode__, LINKS.entityMapping$Sxke));
    ListSequence.fromList(mappings).addSequence(ListSequence.fromList((List<SNode>)getJoinOptions_id5Wi2c3lUXGB.invoke(__thisNode__)).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return (SNode)IJoinOption__BehaviorDescriptor.getEntityMapping_id1NLiuQti4QY.invoke(it);
      }
    }));
    // Duplicates are removed before returning. For example, a main mapping A with joins on A and B
    // produces A and B once each, rather than A, A, B.
    return ListSequence.fromList(mappings).distinct().toList();
  }

  /**
   * Unlike the mapping list, nothing is deduplicated here: the result is this node followed by
   * every IJoinOption child, in that order.
   */
  static List<SNode> getInvolvedMappingInstances_id6gHt3t28rEz(@NotNull SNode __thisNode__) {
    List<SNode> mappingInstances = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(mappingInstances).addElement(__thisNode__);
    ListSequence.fromList(mappingInstances).addSequence(ListSequence.fromList((List<SNode>)getJoinOptions_id5Wi2c3lUXGB.invoke(__thisNode__)));
    return mappingInstances;
  }

  /**
   * Builds a new ClassifierType node on each call, so callers should not expect the same node back
   * twice.
   */
  static SNode getElementType_idEYyuKpeqta(@NotNull SNode __thisNode__) {
    // classifier type pointing to the element class of the map
    SNode ct = (SNode)SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType"));
    // If the entity mapping or its classConcept is unset, the classifier receives whatever
    // getElementClass returns for that case.
    SLinkOperations.setTarget(ct, LINKS.classifier$cxMr, (SNode)getElementClass_idEYyuKpeqsJ.invoke(__thisNode__));
    return ct;
  }

  /**
   * Lists the query node and then those join options that are also IMappingInstance, so the result
   * is never empty.
   */
  static List<SNode> getIReferableMappings_id1H_ywRYvakt(@NotNull SNode __thisNode__) {
    List<SNode> refmapping = ListSequence.fromList(new ArrayList<SNode>());
    // this node always comes first
    ListSequence.fromList(refmapping).addElement(__thisNode__);
    ListSequence.fromList((List<SNode>)getJoinOptions_id5Wi2c3lUXGB.invoke(__thisNode__)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // Join options that are not IMappingInstance are dropped, so this list can be shorter than
        // getInvolvedMappingInstances.
        if (SNodeOperations.isInstanceOf(it, CONCEPTS.IMappingInstance$XP)) {
          ListSequence.fromList(refmapping).addElement(SNodeOperations.cast(it, CONCEPTS.IMappingInstance$XP));
        }
      }
    });
    return refmapping;
  }

  /**
   * The instance name is the mapped class's name in lower case, with the class obtained through
   * the IMapsClassConcept behavior of the entity mapping.
   */
  static String getMappingInstanceName_id1H_ywRYvaiJ(@NotNull SNode __thisNode__) {
    // For example, a mapped class named Customer yields "customer". toLowerCase without an
    // argument follows the default locale.
    return SPropertyOperations.getString(((SNode)IMapsClassConcept__BehaviorDescriptor.getClassConcept_idKou8LehQGG.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.entityMapping$Sxke))), PROPS.name$MnvL).toLowerCase();
  }

  /**
   * Passes the work on to the entity mapping's getFieldMappings behavior and returns its list as
   * received.
   */
  static List<SNode> getReferableFieldMappings_id1H_ywRYvgy7(@NotNull SNode __thisNode__) {
    return (List<SNode>)EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.entityMapping$Sxke));
  }

  /**
   * Returns the same alias for every query node, whatever its mapping or joins.
   */
  static String getSqlTableAliasFromMapping_id1H_ywRYwYbN(@NotNull SNode __thisNode__) {
    return "iRoot";
  }

  /**
   * Concept-level check on a class node passed as the parameter. It is true as soon as any
   * implemented interface's classifier has a fully qualified name containing the repository
   * interface name.
   */
  static boolean isManmapRepositoryClass_idEYyuKpdWcK(@NotNull SAbstractConcept __thisConcept__, SNode cc) {
    if (ListSequence.fromList(SLinkOperations.getChildren(cc, LINKS.implementedInterface$rujG)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        // This is a substring test, not an equality test, so any fully qualified name that
        // contains the whole text, for example one with a suffix added, also matches. A class with
        // no implemented interfaces returns false.
        return ((String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(it, LINKS.classifier$cxMr))).contains("org.obdelor.manmap.solution.manmapRT.IRepository");
      }
    })) {
      return true;
    }
    return false;
  }

  /**
   * Always true, independent of the concept it is asked about.
   */
  static boolean legalAsStatement_id1653mnvAgqK(@NotNull SAbstractConcept __thisConcept__) {
    return true;
  }

  /*package*/ QueryFromMap__BehaviorDescriptor() {
  }

  /**
   * Calls ___init___ for every node, so the constructor and parameters arguments have no effect on
   * the defaults.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);

  }

  /**
   * Node-level dispatch. Here method indices 10, 18 and 19 fall to the default branch, because
   * those methods run against a concept instead.
   */
  @SuppressWarnings(value = "unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Lookup uses List.indexOf, so the handle must be one of the constants above. A handle not in
    // the list gives -1 and is rejected immediately.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    // Each case number equals the handle's position in BH_METHODS. For example, isReadOnly sits at
    // index 4 and is served by case 4, with its primitive result boxed before the cast.
    switch (methodIndex) {
      case 0:
        return (T) getJoinOptions_id5Wi2c3lUXGB(node);
      case 1:
        return (T) getEntiyMappingUsed_id5Wi2c3mtfN7(node);
      case 2:
        return (T) getAdditionalTableReference_id5Wi2c3mrq$F(node);
      case 3:
        return (T) getElementClass_idEYyuKpeqsJ(node);
      case 4:
        return (T) (Boolean) isReadOnly_id4vUcH_0cRPy(node);
      case 5:
        return (T) (Boolean) isGetOperation_id5_gFKlwIBe$(node);
      case 6:
        return (T) (Boolean) isWhereOperation_id1Ysc0vs7BE$(node);
      case 7:
        return (T) (Boolean) isWhereCountOperation_id2zJhn9PblKa(node);
      case 8:
        return (T) (Boolean) isReloadOperation_id1Ysc0vs7BEU(node);
      case 9:
        return (T) getParametersOfQueryFunction_id4ufYzPFnFJW(node);
      case 11:
        return (T) getInvolvedEntityMappingsForRT_id75DS814rreO(node);
      case 12:
        return (T) getInvolvedMappingInstances_id6gHt3t28rEz(node);
      case 13:
        return (T) getElementType_idEYyuKpeqta(node);
      case 14:
        return (T) getIReferableMappings_id1H_ywRYvakt(node);
      case 15:
        return (T) getMappingInstanceName_id1H_ywRYvaiJ(node);
      case 16:
        return (T) getReferableFieldMappings_id1H_ywRYvgy7(node);
      case 17:
        return (T) getSqlTableAliasFromMapping_id1H_ywRYwYbN(node);
      // This default also catches concept-level methods that are invoked with a node.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level dispatch for the three methods that take a concept rather than a node.
   */
  @SuppressWarnings(value = "unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      // Both parameterized cases read parameters[0]. The caller must supply a one-element array,
      // because a null or empty array fails at this point.
      case 10:
        return (T) getParamNameForExpression_id6_Sln9uHcdj(concept, (SNode) parameters[0]);
      case 18:
        return (T) (Boolean) isManmapRepositoryClass_idEYyuKpdWcK(concept, (SNode) parameters[0]);
      case 19:
        return (T) (Boolean) legalAsStatement_id1653mnvAgqK(concept);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Returns the same list instance that drives dispatch. Arrays.asList gives a fixed-size list, so
   * callers cannot add or remove entries.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Reports the concept handle that all method handles here were built against.
   */
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Property handles resolved once per class load. The name property comes from a different
   * language than the QueryFromMap properties.
   */
  private static final class PROPS {
    /*package*/ static final SProperty debugMe$R2jB = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 8660793628824932667L, "debugMe");
    /*package*/ static final SProperty readOnly$Kyw7 = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 3572493221071471725L, "readOnly");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Concept handles used in the instance-of checks and casts above; the IJoinOption and
   * IMappingInstance entries are interface concepts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IJoinOption$Jh = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 5156615240064015610L, "org.obdelor.manmap.structure.IJoinOption");
    /*package*/ static final SConcept AdditionalTableReference$Vp = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, "org.obdelor.manmap.structure.AdditionalTableReference");
    /*package*/ static final SConcept GetQuery$ox = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6435836305144935126L, "org.obdelor.manmap.structure.GetQuery");
    /*package*/ static final SConcept WhereQuery$n_ = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082734171L, "org.obdelor.manmap.structure.WhereQuery");
    /*package*/ static final SConcept SizeQuery$Ft = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 2949652638844782807L, "org.obdelor.manmap.structure.SizeQuery");
    /*package*/ static final SConcept ReloadQuery$qU = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 2277748321858517381L, "org.obdelor.manmap.structure.ReloadQuery");
    /*package*/ static final SConcept VariableReference$TC = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
    /*package*/ static final SConcept ParameterDeclaration$RG = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886292L, "jetbrains.mps.baseLanguage.structure.ParameterDeclaration");
    /*package*/ static final SConcept QuerySmartClosureParamDeclaration$1o = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082820017L, "org.obdelor.manmap.structure.QuerySmartClosureParamDeclaration");
    /*package*/ static final SConcept LocalInstanceFieldReference$pt = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 7785501532031639928L, "jetbrains.mps.baseLanguage.structure.LocalInstanceFieldReference");
    /*package*/ static final SConcept LocalVariableDeclaration$41 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242863L, "jetbrains.mps.baseLanguage.structure.LocalVariableDeclaration");
    /*package*/ static final SConcept FieldDeclaration$ie = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468200L, "jetbrains.mps.baseLanguage.structure.FieldDeclaration");
    /*package*/ static final SInterfaceConcept IMappingInstance$XP = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344198L, "org.obdelor.manmap.structure.IMappingInstance");
  }

  /**
   * Link handles. Containment links (joinOption, queryOperation, implementedInterface) are read
   * with getChildren, and reference links with getTarget or setTarget.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink joinOption$asCe = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 5156615240064048279L, "joinOption");
    /*package*/ static final SReferenceLink entityMapping$Sxke = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    /*package*/ static final SReferenceLink classConcept$r5Kr = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
    /*package*/ static final SContainmentLink queryOperation$zV5$ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 774207833082779687L, "queryOperation");
    /*package*/ static final SReferenceLink variableDeclaration$N1XG = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink implementedInterface$rujG = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1095933932569L, "implementedInterface");
  }
}
