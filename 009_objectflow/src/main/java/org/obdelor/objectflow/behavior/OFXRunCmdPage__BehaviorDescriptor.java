/*
 * Gives behavior to a node that runs a page inside a command. Each method is registered as an
 * SMethod and collected in BH_METHODS, and invokeSpecial0 dispatches on the method's index in that
 * list. The methods read four things: the node's page reference, its boundObjectType enum
 * property, its beforeConclude block and its nearest OFXRunCmd ancestor. getType and
 * getBoundElementType both ask the referenced page's PageCrtl behavior for its bound element type.
 * getType copies that type and, unless the enum holds one fixed member, wraps the copy in a new
 * list type. getScope answers PageConclusion lookups from the page's conclusions and hands every
 * other kind to ScopeProvider.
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
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.EmptyScope;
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
import org.obdelor.objectflow.scopes.ConclusionScope;

/**
 * Ties the behavior methods below to the concept in CONCEPT; getConcept and getDeclaredMethods
 * report that pairing to the behavior runtime.
 */
public final class OFXRunCmdPage__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Declared before the SMethod fields because static initializers run in text order and every
   * builder below reads CONCEPT.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L,-8899840368585285001L,4503841283130068008L,"org.obdelor.objectflow.structure.OFXRunCmdPage");
  /**
   * Each descriptor's position in BH_METHODS is the case number that invokeSpecial0 switches on;
   * getCommand is position 0.
   */
  public static final SMethod<SNode> getCommand_id3U0QWztHqP1 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCommand").modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT).baseMethodId(4503841283130109249L)
      .languageId(-8899840368585285001L, -1438478098872647182L)
      .build2();
  public static final SMethod<SNode> getBoundElementType_id65g7rxkwB8a = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getBoundElementType").modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT).baseMethodId(7012137297344885258L)
      .languageId(-8899840368585285001L, -1438478098872647182L)
      .build2();
  public static final SMethod<Boolean> isBoundToSingleObject_id4jlzLDlpN0v = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isBoundToSingleObject").modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT).baseMethodId(4960027907883216927L)
      .languageId(-8899840368585285001L, -1438478098872647182L)
      .build2();
  public static final SMethod<Boolean> hasNotEmptyBody_id7JtXXwm3xTK = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasNotEmptyBody").modifiers(0, AccessPrivileges.PUBLIC)
      .concept(CONCEPT).baseMethodId(8925562543973211760L)
      .languageId(-8899840368585285001L, -1438478098872647182L)
      .build2();
  /**
   * getType and getScope are built with a different modifier value than the four above.
   */
  public static final SMethod<SNode> getType_id3U0QWztHsP_ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT).baseMethodId(4503841283130117477L)
      .languageId(-8899840368585285001L, -1438478098872647182L)
      .build2();
  /**
   * getScope carries ScopeProvider's language id pair rather than this language's, and it takes
   * two Object parameters: the kind and the child, which case 5 reads as parameters[0] and
   * parameters[1].
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT).baseMethodId(5811245382203252452L)
      .languageId(-7236703803128771572L, -3554657779850784990L)
      .build2(
          SMethodBuilder.createJavaParameter(Object.class, ""),
          SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * The order here must match the switch cases in invokeSpecial0; reordering or inserting an entry
   * sends calls to the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getCommand_id3U0QWztHqP1, getBoundElementType_id65g7rxkwB8a, isBoundToSingleObject_id4jlzLDlpN0v, hasNotEmptyBody_id7JtXXwm3xTK, getType_id3U0QWztHsP_, getScope_id52_Geb4QDV$);

  /**
   * Empty, so creating a node through initNode sets nothing on it.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * Climbs to the nearest OFXRunCmd ancestor without counting this node itself, then follows the
   * ancestor's commandCall child to that child's command reference.
   */
  static SNode getCommand_id3U0QWztHqP1(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.OFXRunCmd$40, false, false), LINKS.commandCall$or1q), LINKS.command$aEih);
  }
  /**
   * Returns the node that the page's PageCrtl behavior yields, without copying it, unlike getType.
   */
  static SNode getBoundElementType_id65g7rxkwB8a(@NotNull SNode __thisNode__) {
    return (SNode)PageCrtl__BehaviorDescriptor.getBoundElementType_id3AwmmzD_61E.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.page$3Vnl));
  }
  /**
   * Compares the boundObjectType enum against one fixed member id; getType's branch uses the same
   * test.
   */
  static boolean isBoundToSingleObject_id4jlzLDlpN0v(@NotNull SNode __thisNode__) {
    return SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.boundObjectType$XfDQ), 7866227139384347399L);
  }
  /**
   * True when at least one statement in beforeConclude's body has a concept other than exactly
   * Statement. Nodes of the bare Statement concept don't count, so a body of [Statement,
   * Statement] gives false, and so does an empty list; one node of any subconcept gives true.
   */
  static boolean hasNotEmptyBody_id7JtXXwm3xTK(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.beforeConclude$hHsP), LINKS.body$e68K), LINKS.statement$53DE)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return !SConceptOperations.isExactly(SNodeOperations.asSConcept(SNodeOperations.getConcept(it)), CONCEPTS.Statement$P6);
      }
    });
  }
  /**
   * The result depends on the same enum test as isBoundToSingleObject: for that member it is the
   * page's bound element type, and otherwise it is a list of it.
   */
  static SNode getType_id3U0QWztHsP_(@NotNull SNode __thisNode__) {
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.boundObjectType$XfDQ), 7866227139384347399L)) {
      // Copies the type so the caller gets its own node rather than the one the page behavior
      // returned.
      return SNodeOperations.copyNode((SNode)PageCrtl__BehaviorDescriptor.getBoundElementType_id3AwmmzD_61E.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.page$3Vnl)));
    } else {
      // For any other enum value, builds a fresh list type to hold the element type.
      SNode listType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-8968771020793164004L,-7182180101671965361L,1151688443754L,"jetbrains.mps.baseLanguage.collections.structure.ListType"));
      // The copy matters because setting a containment child makes the node a child of listType,
      // which would pull the page's own type node out of its place.
      SLinkOperations.setTarget(listType, LINKS.elementType$ssn, SNodeOperations.copyNode((SNode)PageCrtl__BehaviorDescriptor.getBoundElementType_id3AwmmzD_61E.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.page$3Vnl))));
      return listType;
    }
  }
  /**
   * Handles only requests for exactly PageConclusion itself and delegates all other kinds; the
   * child argument is used only in the delegated call.
   */
  static Scope getScope_id52_Geb4QDV$(@NotNull SNode __thisNode__, SAbstractConcept kind, SNode child) {
    // Exact match only, so subconcepts of PageConclusion fall through to the ScopeProvider lookup.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.PageConclusion$_X)) {
      // With no page referenced there are no conclusions to offer, so lookups resolve nothing.
      if (SLinkOperations.getTarget(__thisNode__, LINKS.page$3Vnl) == null) {
        return new EmptyScope();
      }
      // Offers the conclusions declared on the referenced page.
      return ConclusionScope.forElements(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.page$3Vnl), LINKS.conclusion$KGc$));
    }
    // Invokes the ScopeProvider version of getScope directly, passing kind and child as its
    // argument array.
    return (Scope)ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(__thisNode__, CONCEPTS.ScopeProvider$aq, new Object[]{kind, child});
  }

  /*package*/ OFXRunCmdPage__BehaviorDescriptor() {
  }
  /**
   * Runs the empty ___init___ whatever constructor or parameters are supplied.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  /**
   * Node-level dispatch: a method not in BH_METHODS is rejected before the switch, and the default
   * case rejects any index without a case.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getCommand_id3U0QWztHqP1(node);
      case 1:
        return (T) getBoundElementType_id65g7rxkwB8a(node);
      case 2:
        // Primitive boolean results are boxed because the generic return type T must be an object.
        return (T) Boolean.valueOf(isBoundToSingleObject_id4jlzLDlpN0v(node));
      case 3:
        return (T) Boolean.valueOf(hasNotEmptyBody_id7JtXXwm3xTK(node));
      case 4:
        return (T) getType_id3U0QWztHsP_(node);
      case 5:
        // The casts assume callers pass the kind first and the child second, as declared on the
        // getScope descriptor.
        return (T) getScope_id52_Geb4QDV$(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * Concept-level dispatch: none of this descriptor's methods runs on a concept, so every call
   * ends in BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Concept handles used above, built once from language and concept ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmd$40 = MetaAdapterFactory.getConcept(-1438478098872647182L,-8899840368585285001L,9110730801960129924L,"org.obdelor.objectflow.structure.OFXRunCmd");
    /*package*/ static final SConcept Statement$P6 = MetaAdapterFactory.getConcept(-935030926396207931L,-6610165693999523818L,1068580123157L,"jetbrains.mps.baseLanguage.structure.Statement");
    /*package*/ static final SConcept PageConclusion$_X = MetaAdapterFactory.getConcept(-1438478098872647182L,-8899840368585285001L,1881524139084590827L,"org.obdelor.objectflow.structure.PageConclusion");
    /*package*/ static final SInterfaceConcept ScopeProvider$aq = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L,-7236703803128771572L,3734116213129792499L,"jetbrains.mps.lang.core.structure.ScopeProvider");
  }

  /**
   * Containment and reference link handles used by the methods above to navigate the model.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink commandCall$or1q = MetaAdapterFactory.getContainmentLink(-1438478098872647182L,-8899840368585285001L,9110730801960129924L,9110730801960131774L,"commandCall");
    /*package*/ static final SReferenceLink command$aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L,-8899840368585285001L,3875131616719432922L,3875131616719438756L,"command");
    /*package*/ static final SReferenceLink page$3Vnl = MetaAdapterFactory.getReferenceLink(-1438478098872647182L,-8899840368585285001L,4503841283130068008L,4503841283130075661L,"page");
    /*package*/ static final SContainmentLink beforeConclude$hHsP = MetaAdapterFactory.getContainmentLink(-1438478098872647182L,-8899840368585285001L,4503841283130068008L,4503841283130100950L,"beforeConclude");
    /*package*/ static final SContainmentLink body$e68K = MetaAdapterFactory.getContainmentLink(-935030926396207931L,-6610165693999523818L,1137021947720L,1137022507850L,"body");
    /*package*/ static final SContainmentLink statement$53DE = MetaAdapterFactory.getContainmentLink(-935030926396207931L,-6610165693999523818L,1068580123136L,1068581517665L,"statement");
    /*package*/ static final SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004L,-7182180101671965361L,1151688443754L,1151688676805L,"elementType");
    /*package*/ static final SContainmentLink conclusion$KGc$ = MetaAdapterFactory.getContainmentLink(-1438478098872647182L,-8899840368585285001L,7192042020163999174L,1881524139084590837L,"conclusion");
  }

  /**
   * Property handle for the boundObjectType enum read by isBoundToSingleObject and getType.
   */
  private static final class PROPS {
    /*package*/ static final SProperty boundObjectType$XfDQ = MetaAdapterFactory.getProperty(-1438478098872647182L,-8899840368585285001L,4503841283130068008L,4503841283130075497L,"boundObjectType");
  }
}
