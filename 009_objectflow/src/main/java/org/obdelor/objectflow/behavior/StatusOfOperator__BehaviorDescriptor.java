/*
 * Supplies the behavior of StatusOfOperator nodes: scoping for StatusElement references, building
 * an SQL "in" condition, and finding which status declaration an expression yields. Callers reach
 * the methods through the public SMethod handles. invokeSpecial0 finds a handle's position in
 * BH_METHODS and runs the matching static method, with node-level and concept-level calls split
 * across two overloads. getScope and getConstantValue both start from the node's statusLeftSide
 * child. getScope passes it to getInvolvedStatusDeclaratoin to find the allowed elements, while
 * getConstantValue casts it to MappingReference to get the SQL field name. Concept, link and
 * property handles live in three nested holder classes.
 */
package org.obdelor.objectflow.behavior;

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
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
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
import org.obdelor.manmap.behavior.MappingReference__BehaviorDescriptor;

/**
 * The class is final and its constructor is package-private, so instances can only be created from
 * within this package.
 */
public final class StatusOfOperator__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept this descriptor serves, returned by getConcept and attached to each SMethod below.
   * It is the same concept as CONCEPTS.StatusOfOperator.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
  /**
   * Handle for this concept's getScope, taking (linkRole, link). It shares its field name with the
   * ScopeProvider handle that getScope falls back to. invokeSpecial0 dispatches it as index 0 of
   * BH_METHODS.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * Handle for getConstantValue, which takes no parameters and is dispatched as index 1 of
   * BH_METHODS.
   */
  public static final SMethod<String> getConstantValue_id51BqQ8KtRx7 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getConstantValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5793717515099535431L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * Handle for getInvolvedStatusDeclaratoin, which takes one expression parameter. Its result type
   * is built from Object and the caller casts it to SNode. It is dispatched as index 2, only
   * through the concept-level invokeSpecial0.
   */
  public static final SMethod<SNode> getInvolvedStatusDeclaratoin_id6RAFKVMRCvh = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getInvolvedStatusDeclaratoin").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7919209473516668881L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * The list order fixes the case numbers in both invokeSpecial0 switches, so reordering or
   * inserting here means renumbering those cases.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getScope_id52_Geb4QDV$, getConstantValue_id51BqQ8KtRx7, getInvolvedStatusDeclaratoin_id6RAFKVMRCvh);

  /**
   * Called from initNode for every new node; it sets nothing, so new nodes get no default children
   * or properties.
   */
  private static void init(@NotNull final SNode thisNode) {
  }

  /**
   * Gives a custom scope only when the role is exactly StatusElement and the left side resolves to
   * a status declaration. In every other case it returns the inherited ScopeProvider scope.
   */
  static Scope getScope(@NotNull final SNode thisNode, final SAbstractConcept linkRole, final SNode link) {
    // isExactly does not match subconcepts of StatusElement, so a subconcept role falls through to
    // the default scope.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(linkRole), CONCEPTS.StatusElement)) {
      // Called at concept level with the statusLeftSide child as the expression. If that child is
      // not one of the expression shapes getInvolvedStatusDeclaratoin knows, sd is null.
      SNode sd = (SNode) getInvolvedStatusDeclaratoin_id6RAFKVMRCvh.invoke(SNodeOperations.asSConcept(CONCEPTS.StatusOfOperator), new Object[]{SLinkOperations.getTarget(thisNode, LINKS.statusLeftSide)});
      // Without this check a left side with no status type would produce an empty scope. Instead
      // it gets the inherited scope.
      if (sd != null) {
        return ListScope.forNamedElements(SLinkOperations.getChildren(sd, LINKS.element));
      }
    }
    // invoke0 runs ScopeProvider's own getScope for this node with the same arguments, which acts
    // like a super call. Calling the overridden handle here would dispatch straight back into this
    // method.
    return (Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(thisNode, CONCEPTS.ScopeProvider, new Object[]{linkRole, link});
  }

  // Builds an SQL condition of the form " <field> in ('a','b',...)"
  static String getConstantValue(@NotNull final SNode thisNode) {
    // The cast assumes the left side is a MappingReference, because only that concept provides
    // getSqlField for the column name.
    SNode ref = SNodeOperations.cast(SLinkOperations.getTarget(thisNode, LINKS.statusLeftSide), CONCEPTS.MappingReference);
    // For a field named STATE this starts as " STATE in (". The leading space lets the condition
    // be appended directly after other SQL text.
    String sqlQuery = " " + (String) MappingReference__BehaviorDescriptor.getSqlField_id1H_ywRYwY7w.invoke(ref, new Object[0]) + " in (";
    // Each element adds its target's value in single quotes plus a comma. With values A and B the
    // text becomes " STATE in ('A','B',". With no elements nothing is added and the result is "
    // STATE in ()".
    for (SNode ser : SLinkOperations.getChildren(thisNode, LINKS.statusElements)) {
      sqlQuery += "'" + SPropertyOperations.getString(SLinkOperations.getTarget(ser, LINKS.statusElement), PROPS.value) + "',";
    }
    // A trailing separator comma, if any, is dropped so that it does not appear before ")".
    // For the example above, the result is " STATE in ('A','B')".
    return (sqlQuery.endsWith(",") ? sqlQuery.substring(0, sqlQuery.length() - 1) : sqlQuery) + ")";
  }

  /**
   * Follows the declaration behind an expression to its declared type. If that type is a
   * StatusType, it returns the status that type references. It returns null when the expression
   * shape is not handled or the type is not a StatusType.
   */
  static SNode getInvolvedStatusDeclaratoin(@NotNull final SAbstractConcept thisConcept, SNode exp) {
    // The branches form a single else-if chain on the expression's concept, so only the first
    // matching shape is examined. If that shape fails its type test, the method returns null
    // without trying the others.
    if (SNodeOperations.isInstanceOf(exp, CONCEPTS.DotExpression)) {
      SNode dot = SNodeOperations.cast(exp, CONCEPTS.DotExpression);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(dot, LINKS.operation), CONCEPTS.PropertyReference)) {
        SNode ref = SNodeOperations.cast(SLinkOperations.getTarget(dot, LINKS.operation), CONCEPTS.PropertyReference);
        // For a dot expression whose operation reads a property, the type checked is the declared
        // type of the referenced property.
        if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(ref, LINKS.referencedProperty), LINKS.propertyType), CONCEPTS.StatusType)) {
          return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(ref, LINKS.referencedProperty), LINKS.propertyType), CONCEPTS.StatusType), LINKS.status);
        }
      } else if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(dot, LINKS.operation), CONCEPTS.InstanceMethodCallOperation)) {
        // For a dot expression calling an instance method, the method's return type decides.
        SNode mc = SNodeOperations.cast(SLinkOperations.getTarget(dot, LINKS.operation), CONCEPTS.InstanceMethodCallOperation);
        if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(mc, LINKS.baseMethodDeclaration), LINKS.returnType), CONCEPTS.StatusType)) {
          return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(mc, LINKS.baseMethodDeclaration), LINKS.returnType), CONCEPTS.StatusType), LINKS.status);
        }
      }
    } else if (SNodeOperations.isInstanceOf(exp, CONCEPTS.LocalMethodCall)) {
      // A local method call is resolved through its method declaration's return type, the same way
      // as the instance method case.
      SNode lmc = SNodeOperations.cast(exp, CONCEPTS.LocalMethodCall);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(lmc, LINKS.baseMethodDeclaration), LINKS.returnType), CONCEPTS.StatusType)) {
        return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(lmc, LINKS.baseMethodDeclaration), LINKS.returnType), CONCEPTS.StatusType), LINKS.status);
      }
    } else if (SNodeOperations.isInstanceOf(exp, CONCEPTS.OperationCall)) {
      // OperationCall is a concept of this language, but it is resolved like a method call,
      // through baseMethodDeclaration and returnType.
      SNode oc = SNodeOperations.cast(exp, CONCEPTS.OperationCall);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(oc, LINKS.baseMethodDeclaration), LINKS.returnType), CONCEPTS.StatusType)) {
        return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(oc, LINKS.baseMethodDeclaration), LINKS.returnType), CONCEPTS.StatusType), LINKS.status);
      }
    } else if (SNodeOperations.isInstanceOf(exp, CONCEPTS.LocalPropertyReference)) {
      // The local variable reuses the name oc, which is safe because each branch declares its own
      // variable in its own scope.
      SNode oc = SNodeOperations.cast(exp, CONCEPTS.LocalPropertyReference);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(oc, LINKS.localProperty), LINKS.propertyType), CONCEPTS.StatusType)) {
        return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(oc, LINKS.localProperty), LINKS.propertyType), CONCEPTS.StatusType), LINKS.status);
      }
    } else if (SNodeOperations.isInstanceOf(exp, CONCEPTS.VariableReference)) {
      // For a variable reference, the declared type of the referenced variable decides.
      SNode vr = SNodeOperations.cast(exp, CONCEPTS.VariableReference);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(vr, LINKS.variableDeclaration), LINKS.variableType), CONCEPTS.StatusType)) {
        return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(vr, LINKS.variableDeclaration), LINKS.variableType), CONCEPTS.StatusType), LINKS.status);
      }
    } else if (SNodeOperations.isInstanceOf(exp, CONCEPTS.MappingReference)) {
      // A mapping reference takes two reference hops, first to its field mapping and then to the
      // mapped property, before reading that property's type.
      SNode mr = SNodeOperations.cast(exp, CONCEPTS.MappingReference);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(SLinkOperations.getTarget(mr, LINKS.fieldMapping), LINKS.mappedProperty), LINKS.propertyType), CONCEPTS.StatusType)) {
        return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(SLinkOperations.getTarget(mr, LINKS.fieldMapping), LINKS.mappedProperty), LINKS.propertyType), CONCEPTS.StatusType), LINKS.status);
      }
    }
    // Reached when no branch returned a status. getScope treats this as "no custom scope" and
    // falls back to the inherited one.
    return null;
  }

  /*package*/ StatusOfOperator__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are ignored; each node goes through the same empty init.
   */
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    init(node);
  }

  /**
   * Runs node-level methods. The handle's position in BH_METHODS picks the case, and parameters
   * are cast in the order the handle declares them.
   */
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf compares handles with equals, so only a handle listed in BH_METHODS yields a
    // non-negative index.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Index 2 is deliberately missing here, so calling getInvolvedStatusDeclaratoin with a node
    // instead of a concept throws BHMethodNotFoundException.
    switch (methodIndex) {
      case 0:
        // parameters[0] is the link role concept and parameters[1] the link node, matching the two
        // parameters declared on the getScope handle.
        return (T) getScope(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]);
      case 1:
        return (T) getConstantValue(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Runs concept-level methods. Only getInvolvedStatusDeclaratoin is handled, so node-level
   * handles reaching this overload throw BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      // parameters[0] is the expression to inspect; the concept is passed through as thisConcept.
      case 2:
        return (T) getInvolvedStatusDeclaratoin(concept, (SNode) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Returns the same list that fixes the dispatch indices, so callers see the methods in switch
   * order.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Identifies which concept this descriptor belongs to.
   */
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Concept handles used for the isInstanceOf and isExactly tests and the casts above. Each one is
   * built once, when this holder class is first used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusOfOperator = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
    /*package*/ static final SConcept StatusElement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, "org.obdelor.objectflow.structure.StatusElement");
    /*package*/ static final SInterfaceConcept ScopeProvider = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L, "jetbrains.mps.lang.core.structure.ScopeProvider");
    /*package*/ static final SConcept MappingReference = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept PropertyReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201385106094L, "jetbrains.mps.baseLanguage.structure.PropertyReference");
    /*package*/ static final SConcept StatusType = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept InstanceMethodCallOperation = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1202948039474L, "jetbrains.mps.baseLanguage.structure.InstanceMethodCallOperation");
    /*package*/ static final SConcept LocalMethodCall = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 7812454656619025412L, "jetbrains.mps.baseLanguage.structure.LocalMethodCall");
    /*package*/ static final SConcept OperationCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
    /*package*/ static final SConcept LocalPropertyReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 5862977038373003187L, "jetbrains.mps.baseLanguage.structure.LocalPropertyReference");
    /*package*/ static final SConcept VariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
  }

  /**
   * Link handles used for child and reference navigation. Several share a role name, such as
   * "property" or "type", but belong to different concepts, and the field names keep them apart.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink statusLeftSide = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657283L, "statusLeftSide");
    /*package*/ static final SContainmentLink element = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
    /*package*/ static final SReferenceLink statusElement = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
    /*package*/ static final SContainmentLink statusElements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657611L, "statusElements");
    /*package*/ static final SContainmentLink operation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SReferenceLink referencedProperty = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1201385106094L, 1201385237847L, "property");
    /*package*/ static final SContainmentLink propertyType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, 6600213247848012755L, "status");
    /*package*/ static final SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
    /*package*/ static final SReferenceLink localProperty = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 5862977038373003187L, 5862977038373003188L, "property");
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SContainmentLink variableType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ static final SReferenceLink fieldMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 5159282717680535116L, "fieldMapping");
    /*package*/ static final SReferenceLink mappedProperty = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
  }

  /**
   * Holds the value property read from each status element's target to form the quoted entries in
   * getConstantValue.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 4533072425307715682L, "value");
  }
}
