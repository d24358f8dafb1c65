/*
 * Supplies the behavior methods of the MergeInto concept. It sorts each merge into a kind by
 * comparing the enum properties sourceObjType and destObjType. It also walks the destination
 * expression, a DotExpression whose operation is a PropertyReference, to reach the referenced
 * property, a setter name built from it, and the operand left of the dot. Each method is published
 * as an SMethod handle in BH_METHODS. The two invokeSpecial0 overloads dispatch on the handle's
 * position in that list, so list order and switch cases must stay in step: node methods use
 * indices 0 to 7, and the one concept-level method uses index 8.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.runtime.MoVersion;

public final class MergeInto__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle shared by every SMethodBuilder below and returned by getConcept, so all nine
   * handles report this concept as their owner.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, "org.obdelor.objectflow.structure.MergeInto");
  /**
   * Every handle is built with an empty SParameter array, so none of these methods takes arguments
   * beyond the node or concept it is invoked on.
   */
  public static final SMethod<Boolean> sourceIsList_id5X8QPl9NXxH = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("sourceIsList").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6865978791283382381L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isEntityOnEntityMerge_id5rqgrTz43I_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isEntityOnEntityMerge").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6258386918146325413L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isEntityOnListMerge_id5PYG8ojaTMd = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isEntityOnListMerge").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6737016182486572173L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isListOnListMerge_id5PYG8okZtdq = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isListOnListMerge").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6737016182517125978L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isRefOnRefMerge_id5X8QPl9__2Q = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isRefOnRefMerge").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6865978791279612086L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> referencesDestinationProperty_id5y4s$uUWYhP = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("referencesDestinationProperty").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6378348624668255349L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> nameOfReferencePropertySetter_id5X8QPla6JvU = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("nameOfReferencePropertySetter").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6865978791288305658L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<SNode> origDestEntityOfReference_id5X8QPla78Ej = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("origDestEntityOfReference").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6865978791288408723L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Unlike the other eight, this handle passes modifiers 9 and a different languageId pair, and it
   * is the only method dispatched with a concept rather than a node.
   */
  public static final SMethod<Boolean> legalAsStatement_id1653mnvAgqK = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("legalAsStatement").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1262430001741498032L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);
  /**
   * List position is the dispatch key in invokeSpecial0; inserting or reordering entries without
   * renumbering the switch cases would route calls to the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(sourceIsList_id5X8QPl9NXxH, isEntityOnEntityMerge_id5rqgrTz43I_, isEntityOnListMerge_id5PYG8ojaTMd, isListOnListMerge_id5PYG8okZtdq, isRefOnRefMerge_id5X8QPl9__2Q, referencesDestinationProperty_id5y4s$uUWYhP, nameOfReferencePropertySetter_id5X8QPla6JvU, origDestEntityOfReference_id5X8QPla78Ej, legalAsStatement_id1653mnvAgqK);

  /**
   * Empty initializer; initNode calls it, so node creation adds no state here.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * True only when sourceObjType holds enum member 1534804193515702581L; destObjType is not
   * consulted, so any destination kind passes.
   */
  static boolean sourceIsList_id5X8QPl9NXxH(@NotNull SNode __thisNode__) {
  	return SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.sourceObjType$MoY6), 1534804193515702581L);
  }

  /**
   * Both properties must hold the same member 1534804193515702580L. For example, source 580 with
   * destination 581 is false here but true in isEntityOnListMerge.
   */
  static boolean isEntityOnEntityMerge_id5rqgrTz43I_(@NotNull SNode __thisNode__) {
  	return SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.sourceObjType$MoY6), 1534804193515702580L) && SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.destObjType$MpF9), 1534804193515702580L);
  }

  /**
   * Mixed case: source must be member 1534804193515702580L and destination member
   * 1534804193515702581L; the reverse pairing matches none of the four classifiers.
   */
  static boolean isEntityOnListMerge_id5PYG8ojaTMd(@NotNull SNode __thisNode__) {
  	return SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.sourceObjType$MoY6), 1534804193515702580L) && SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.destObjType$MpF9), 1534804193515702581L);
  }

  /**
   * True when both sides hold the member that sourceIsList tests, so any node true here is also
   * true for sourceIsList.
   */
  static boolean isListOnListMerge_id5PYG8okZtdq(@NotNull SNode __thisNode__) {
  	return SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.sourceObjType$MoY6), 1534804193515702581L) && SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.destObjType$MpF9), 1534804193515702581L);
  }

  /**
   * Uses a third enum member, 6865978791279036488L, on both sides; it is disjoint from the three
   * checks above because each property holds a single value.
   */
  static boolean isRefOnRefMerge_id5X8QPl9__2Q(@NotNull SNode __thisNode__) {
  	return SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.sourceObjType$MoY6), 6865978791279036488L) && SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.destObjType$MpF9), 6865978791279036488L);
  }

  /**
   * Navigation is destination, cast to DotExpression, then its operation, cast to
   * PropertyReference, then the target of its property reference link. It assumes the destination
   * has exactly that shape.
   */
  static SNode referencesDestinationProperty_id5y4s$uUWYhP(@NotNull SNode __thisNode__) {
  	return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.destination$xCtt), CONCEPTS.DotExpression$yW), LINKS.operation$gs9E), CONCEPTS.PropertyReference$hL), LINKS.property$Bjg2);
  }

  static String nameOfReferencePropertySetter_id5X8QPla6JvU(@NotNull SNode __thisNode__) {
  	// Calls referencesDestinationProperty through its SMethod handle rather than directly, then
  	// reads propertyName from the returned property node.
  	String propName = SPropertyOperations.getString(((SNode)referencesDestinationProperty_id5y4s$uUWYhP.invoke(__thisNode__)), PROPS.propertyName$DLW4);
    // The result is "set" followed by whatever MoVersion.getUpperName returns for that name, so
    // the setter spelling is decided entirely by that helper.
    return "set" + MoVersion.getUpperName(propName);
  }

  static SNode origDestEntityOfReference_id5X8QPla78Ej(@NotNull SNode __thisNode__) {
  	// Returns the operand of the same DotExpression that referencesDestinationProperty inspects,
  	// that is, the expression on the left of the dot.
  	return SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.destination$xCtt), CONCEPTS.DotExpression$yW), LINKS.operand$w6IR);
  }

  static boolean legalAsStatement_id1653mnvAgqK(@NotNull SAbstractConcept __thisConcept__) {
    // Returns true for any concept passed in.
    return true;
  }

  /*package*/ MergeInto__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are ignored; every construction path runs the same empty
   * initializer.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares with equals against the shared list, so a handle from another descriptor
    // yields -1 and an immediate BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 0:
        return (T)(Boolean) sourceIsList_id5X8QPl9NXxH(node);
      case 1:
        return (T)(Boolean) isEntityOnEntityMerge_id5rqgrTz43I_(node);
      case 2:
        return (T)(Boolean) isEntityOnListMerge_id5PYG8ojaTMd(node);
      case 3:
        return (T)(Boolean) isListOnListMerge_id5PYG8okZtdq(node);
      case 4:
        return (T)(Boolean) isRefOnRefMerge_id5X8QPl9__2Q(node);
      case 5:
        return (T)referencesDestinationProperty_id5y4s$uUWYhP(node);
      case 6:
        return (T)nameOfReferencePropertySetter_id5X8QPla6JvU(node);
      case 7:
        return (T)origDestEntityOfReference_id5X8QPla78Ej(node);
      // Index 8 also lands here, because legalAsStatement is concept-level; invoking it on a node
      // fails rather than falling back.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level dispatch handles only index 8; the node methods at indices 0 to 7 reach the
   * default branch and throw.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 8:
        return (T)(Boolean) legalAsStatement_id1653mnvAgqK(concept);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same static list on every call, not a copy, so callers share the instance used
    // for dispatch.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Property handles keyed by language, concept and property ids. The first two belong to the
   * MergeInto concept; propertyName belongs to the concept whose node
   * referencesDestinationProperty returns.
   */
  private static final class PROPS {
    /*package*/ static final SProperty sourceObjType$MoY6 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 1534804193515702584L, "sourceObjType");
    /*package*/ static final SProperty destObjType$MpF9 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 1534804193515702587L, "destObjType");
    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }

  /**
   * Link handles: destination is MergeInto's child holding the target expression; operation and
   * operand are the two children of DotExpression; property is a reference link, not a containment
   * link.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink destination$xCtt = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 6766874831773279458L, "destination");
    /*package*/ static final SContainmentLink operation$gs9E = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SReferenceLink property$Bjg2 = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1201385106094L, 1201385237847L, "property");
    /*package*/ static final SContainmentLink operand$w6IR = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
  }

  /**
   * Concepts used only as cast targets while walking the destination expression.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DotExpression$yW = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept PropertyReference$hL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201385106094L, "jetbrains.mps.baseLanguage.structure.PropertyReference");
  }
}
