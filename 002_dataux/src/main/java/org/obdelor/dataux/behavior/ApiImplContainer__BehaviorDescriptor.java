/*
 * Supplies the behavior methods for ApiImplContainer nodes, which find the variables visible
 * inside a container. Those variables are the paramsVar, headersVar and payloadVar children, plus
 * the apiVar of each ApiGlobalVarDeclarationStatement in the body's statement list. Each method is
 * published as an SMethod descriptor, and invokeSpecial0 maps a descriptor back to its static
 * implementation by its position in BH_METHODS. findVarsByName and
 * createScopeForContainerApiVariables both call getApiGlobalVarDeclarations through its
 * descriptor's invoke, so that call also goes through the behavior dispatch.
 */
package org.obdelor.dataux.behavior;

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
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.CompositeScope;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class ApiImplContainer__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, "org.obdelor.dataux.structure.ApiImplContainer");
  /**
   * The single int parameter is the beforeIndex cutoff, and a negative value means the whole body;
   * the declared return type is Object even though the generic type is List<SNode>.
   */
  public static final SMethod<List<SNode>> getApiGlobalVarDeclarations_id6_DnTrgcYIH = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getApiGlobalVarDeclarations").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7595707347879848877L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(int.class, "")});
  public static final SMethod<List<SNode>> findVarsByName_id3pREN1AbozU = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("findVarsByName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3924793824637716730L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(String.class, "")});
  public static final SMethod<Scope> createScopeForContainerApiVariables_id6_DnTrgLkVN = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("createScopeForContainerApiVariables").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7595707347889377011L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(int.class, "")});
  /**
   * A method's position here is the methodIndex switched on in invokeSpecial0, so the list order
   * and the case numbers must change together.
   */
  private static final java.util.List<SMethod<?>> BH_METHODS = Arrays.asList(getApiGlobalVarDeclarations_id6_DnTrgcYIH, findVarsByName_id3pREN1AbozU, createScopeForContainerApiVariables_id6_DnTrgLkVN);

  /**
   * Nothing is set up per node; initNode calls this for every newly constructed node.
   */
  private static void ___init___(@NotNull final SNode thisNode) {

  }

  /**
   * Returns the apiVar of each global declaration statement placed before position beforeIndex in
   * the body, in statement order. For example, with body statements [decl a, other, decl b],
   * beforeIndex 2 visits i=0 and i=1 and returns [a], while beforeIndex -1 returns [a, b].
   */
  static List<SNode> getApiGlobalVarDeclarations_id6_DnTrgcYIH(@NotNull final SNode thisNode, int beforeIndex) {
    List<SNode> vars = new ArrayList<SNode>();
    if (beforeIndex < 0) {
      // A negative cutoff is replaced by the statement count, so the loop below covers every
      // statement.
      beforeIndex = ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(thisNode, LINKS.body$W0va), LINKS.statement$53DE)).count();
    }
    // The loop stops at whichever bound is smaller, so a beforeIndex larger than the statement
    // count is harmless and 0 gives an empty list; the statement list is fetched again on each
    // iteration.
    for (int i = 0; i < ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(thisNode, LINKS.body$W0va), LINKS.statement$53DE)).count() && i < beforeIndex; i++) {
      SNode s = ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(thisNode, LINKS.body$W0va), LINKS.statement$53DE)).getElement(i);
      // Statements of other concepts are skipped and add nothing to the result.
      if (SNodeOperations.isInstanceOf(s, CONCEPTS.ApiGlobalVarDeclarationStatement$3k)) {
        ListSequence.fromList(vars).addElement(SLinkOperations.getTarget(SNodeOperations.cast(s, CONCEPTS.ApiGlobalVarDeclarationStatement$3k), LINKS.apiVar$8ESW));
      }
    }
    return vars;
  }

  /**
   * Collects every variable whose name equals the given name, in this order: params, headers,
   * payload, then the global declarations from the whole body. Several variables with the same
   * name are all returned, and no match gives an empty list; because name.equals is called, a null
   * name throws as soon as any candidate is tested.
   */
  static List<SNode> findVarsByName_id3pREN1AbozU(@NotNull final SNode thisNode, final String name) {
    List<SNode> vars = ListSequence.fromList(new ArrayList<SNode>());
    vars.addAll(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.paramsVar$VShB)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode varNode) {
        // Calling equals on the argument means a variable with no name property simply does not
        // match.
        return name.equals(SPropertyOperations.getString((SNode) varNode, PROPS.name$MnvL));
      }
    }).toList());
    vars.addAll(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.headersVar$VSJD)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode varNode) {
        return name.equals(SPropertyOperations.getString((SNode) varNode, PROPS.name$MnvL));
      }
    }).toList());
    vars.addAll(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.payloadVar$VTsG)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode varNode) {
        return name.equals(SPropertyOperations.getString((SNode) varNode, PROPS.name$MnvL));
      }
    }).toList());
    // Skips the global lookup when the body has no statements, since it would find nothing.
    if (ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(thisNode, LINKS.body$W0va), LINKS.statement$53DE)).count() > 0) {
      // Passing -1 asks for every global in the body, so this lookup ignores position, unlike the
      // scope built below.
      ListSequence.fromList(vars).addSequence(ListSequence.fromList((List<SNode>) getApiGlobalVarDeclarations_id6_DnTrgcYIH.invoke(thisNode, -1)).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode varNode) {
          return name.equals(SPropertyOperations.getString((SNode) varNode, PROPS.name$MnvL));
        }
      }));
    }
    return vars;
  }

  /**
   * Combines headers, params, payload and the globals declared before beforeIndex into one scope.
   * For example, a reference at statement 3 sees only declarations at statements 0 to 2, and a
   * negative index exposes all of them.
   */
  static Scope createScopeForContainerApiVariables_id6_DnTrgLkVN(@NotNull final SNode thisNode, int beforeIndex) {
    return CompositeScope.createComposite(new Scope[]{ListScope.forNamedElements(SLinkOperations.getChildren(thisNode, LINKS.headersVar$VSJD)), ListScope.forNamedElements(SLinkOperations.getChildren(thisNode, LINKS.paramsVar$VShB)), ListScope.forNamedElements(SLinkOperations.getChildren(thisNode, LINKS.payloadVar$VTsG)), ListScope.forNamedElements(getApiGlobalVarDeclarations_id6_DnTrgcYIH.invoke(thisNode, beforeIndex))});
  }

  ApiImplContainer__BehaviorDescriptor() {

  }

  /**
   * The constructor and its parameters are ignored, so every node gets the same empty
   * initialisation.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Resolves an instance-method descriptor by its position in BH_METHODS and unpacks the arguments
   * by casting. An argument of the wrong type fails with ClassCastException, and a null Integer
   * fails when it is unboxed to int.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] arguments) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 0:
        return (T) getApiGlobalVarDeclarations_id6_DnTrgcYIH(node, (Integer) arguments[0]);
      case 1:
        return (T) findVarsByName_id3pREN1AbozU(node, (String) arguments[0]);
      case 2:
        return (T) createScopeForContainerApiVariables_id6_DnTrgLkVN(node, (Integer) arguments[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level methods are declared, so every lookup here ends in BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] arguments) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Concept, property and link handles are built once in static holders and reused by every call.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiGlobalVarDeclarationStatement$3k = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7595707347872160092L, "org.obdelor.dataux.structure.ApiGlobalVarDeclarationStatement");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink body$W0va = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029774L, "body");
    /*package*/ static final SContainmentLink statement$53DE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    /*package*/ static final SContainmentLink apiVar$8ESW = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7595707347872160092L, 7595707347872160389L, "apiVar");
    /*package*/ static final SContainmentLink paramsVar$VShB = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029760L, "paramsVar");
    /*package*/ static final SContainmentLink headersVar$VSJD = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029762L, "headersVar");
    /*package*/ static final SContainmentLink payloadVar$VTsG = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029765L, "payloadVar");
  }
}
