/*
 * Supplies the behavior of the IOFXObject interface concept to the MPS behavior runtime. It
 * declares fifteen SMethod handles and gives six of them static bodies, which read business
 * properties, build a name scope, or forward name, qualified-name, type and superclass queries to
 * the node viewed as a baseLanguage ClassConcept. invokeSpecial0 maps a handle to its position in
 * BH_METHODS and switches on that index, so the list order and the case numbers must stay in step.
 * The nested LINKS, CONCEPTS and PROPS classes hold the metamodel handles the bodies use, resolved
 * once when each class is initialized.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.scope.SimpleRoleScope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class IOFXObject__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Interface concept this descriptor serves; its concept id is also the owner id of the
   * businessProperties link in LINKS.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
  /**
   * Handles without a case in invokeSpecial0, like this one, are declared here but throw
   * BHMethodNotFoundException if dispatched through this descriptor.
   */
  public static final SMethod<List<SNode>> getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultBusinessPropertiesAndInherited").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457188689065L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getBusinessPropertiesAndInherited_id8dakBL3erK = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getBusinessPropertiesAndInherited").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(147819760326600432L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getDefaultBusinessProperties_id50keBnLXzX_ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultBusinessProperties").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5770301300813479781L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getCustomBusinessProperties_id4RdBniXpjh = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCustomBusinessProperties").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(87598597435397329L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getStatusDeclarations_id78N$YxJbgPJ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getStatusDeclarations").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8229083570642947439L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getOFXKeyPropertyAsType_id4LCWVp06AzM = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getOFXKeyPropertyAsType").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5505918508545501426L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getKeyProperty_id4LCWVp06Mwf = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getKeyProperty").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5505918508545550351L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Dispatched as index 7; its body returns the businessProperties children.
   */
  public static final SMethod<List<SNode>> getBusinessProperties_id2M2kZGncixH = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getBusinessProperties").modifiers(8,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3207218222532208749L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getAllEqualProperties_id3JsUq_Sa1yG = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllEqualProperties").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457188731052L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * The only handle with parameters: two Object-typed Java parameters, matched by position to the
   * concept and node that invokeSpecial0 casts out of the argument array.
   */
  public static final SMethod<Scope> calcSopeOrNull_id72p1Hy70GqD = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("calcSopeOrNull").modifiers(8,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8113523730732467881L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<Boolean> hasNoSuperClass_id5dZoziQEPK7 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasNoSuperClass").modifiers(0,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6016635605732776967L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> getFqName_id2vvVhmnYHEp = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFqName").modifiers(0,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2873275764285561497L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> getName_id2vvVhmoLArJ = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getName").modifiers(0,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2873275764298901231L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getType_id2vvVhmo5vaN = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(0,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2873275764287337139L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> getDocumentation_id6WkQmwhr_Da = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDocumentation").modifiers(12,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8004261478736484938L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  /**
   * List positions are the dispatch keys. Cases 7, 9, 10, 11, 12 and 13 assume
   * getBusinessProperties, calcSopeOrNull, hasNoSuperClass, getFqName, getName and getType sit at
   * exactly those indexes, so inserting or reordering an entry sends calls to the wrong body or to
   * the default throw.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD, getBusinessPropertiesAndInherited_id8dakBL3erK, getDefaultBusinessProperties_id50keBnLXzX_, getCustomBusinessProperties_id4RdBniXpjh, getStatusDeclarations_id78N$YxJbgPJ, getOFXKeyPropertyAsType_id4LCWVp06AzM, getKeyProperty_id4LCWVp06Mwf, getBusinessProperties_id2M2kZGncixH, getAllEqualProperties_id3JsUq_Sa1yG, calcSopeOrNull_id72p1Hy70GqD, hasNoSuperClass_id5dZoziQEPK7, getFqName_id2vvVhmnYHEp, getName_id2vvVhmoLArJ, getType_id2vvVhmo5vaN, getDocumentation_id6WkQmwhr_Da);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Returns the node's children held in the businessProperties containment link.
   */
  static List<SNode> getBusinessProperties_id2M2kZGncixH(@NotNull SNode __thisNode__) {
    return SLinkOperations.getChildren(__thisNode__, LINKS.businessProperties$cI4J);
  }

  /**
   * Builds a scope only when the requested kind is exactly baseLanguage Property. A request for
   * Property yields a SimpleRoleScope over the named businessProperties children. Any other kind
   * returns null, and that includes subconcepts of Property, because isExactly does not match
   * them.
   */
  static Scope calcSopeOrNull_id72p1Hy70GqD(@NotNull SNode __thisNode__, SAbstractConcept kind, SNode child) {
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.Property$iK)) {
      return SimpleRoleScope.forNamedElements(__thisNode__, LINKS.businessProperties$cI4J);
    }
    return null;
  }

  /**
   * Views the node as a ClassConcept and reports true when its superclass child is absent; a node
   * with a superclass set gives false.
   */
  static boolean hasNoSuperClass_id5dZoziQEPK7(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(SNodeOperations.cast(__thisNode__, CONCEPTS.ClassConcept$bK), LINKS.superclass$Mp9$) == null;
  }

  /**
   * Delegates to the INamedConcept getFqName behavior on the node cast to ClassConcept, so the
   * result is whatever that method computes for the class.
   */
  static String getFqName_id2vvVhmnYHEp(@NotNull SNode __thisNode__) {
    return (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SNodeOperations.cast(__thisNode__, CONCEPTS.ClassConcept$bK));
  }

  /**
   * Reads the name property directly through PROPS.name$MnvL rather than through a behavior
   * method.
   */
  static String getName_id2vvVhmoLArJ(@NotNull SNode __thisNode__) {
    return SPropertyOperations.getString(SNodeOperations.cast(__thisNode__, CONCEPTS.ClassConcept$bK), PROPS.name$MnvL);
  }

  /**
   * Forwards to the Classifier getThisType behavior on the ClassConcept view of the node and
   * returns its result unchanged.
   */
  static SNode getType_id2vvVhmo5vaN(@NotNull SNode __thisNode__) {
    return (SNode) Classifier__BehaviorDescriptor.getThisType_id2RtWPFZ12w7.invoke(SNodeOperations.cast(__thisNode__, CONCEPTS.ClassConcept$bK));
  }

  IOFXObject__BehaviorDescriptor() {
  }

  /**
   * ___init___ is empty, so constructing an IOFXObject node adds no state here.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf finds the handle's position; a handle not declared here gives -1 and throws before
    // the switch is reached.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    
    switch (methodIndex) {
      case 7:
        return (T) getBusinessProperties_id2M2kZGncixH(node);
      case 9:
        // Expects parameters to hold at least two entries, the concept kind first and the child
        // node second; swapping them makes the casts throw ClassCastException.
        return (T) calcSopeOrNull_id72p1Hy70GqD(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]);
      case 10:
        // The primitive result is boxed to Boolean before the unchecked cast to T.
        return (T) (Boolean) hasNoSuperClass_id5dZoziQEPK7(node);
      case 11:
        return (T) getFqName_id2vvVhmnYHEp(node);
      case 12:
        return (T) getName_id2vvVhmoLArJ(node);
      case 13:
        return (T) getType_id2vvVhmo5vaN(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No method here has a concept-level body, so every handle, whether declared or not, ends in
   * BHMethodNotFoundException.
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

  /**
   * Returns the shared fixed-size list in dispatch order, covering all fifteen handles, including
   * those without bodies here.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Containment links read by the bodies above.
   */
  private static final class LINKS {
    static final SContainmentLink businessProperties$cI4J = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, 3207218222495905601L, "businessProperties");
    /**
     * Declared with the same concept id as CONCEPTS.ClassConcept$bK, which is why hasNoSuperClass
     * casts to ClassConcept before reading it.
     */
    static final SContainmentLink superclass$Mp9$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1165602531693L, "superclass");
  }

  /**
   * Property$iK is the only kind calcSopeOrNull answers, and ClassConcept$bK is the view each
   * forwarding method casts the node to.
   */
  private static final class CONCEPTS {
    static final SConcept Property$iK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201370618622L, "jetbrains.mps.baseLanguage.structure.Property");
    static final SConcept ClassConcept$bK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
  }

  private static final class PROPS {
    /**
     * The name property used by getName; its language ids differ from those of the ClassConcept
     * handles.
     */
    static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
