/*
 * Implements the behavior methods of the LogStatement concept: queries over a log statement node
 * and its surrounding class, method and properties. Each method has a public SMethod handle, the
 * handles are listed in BH_METHODS, and the two invokeSpecial0 overloads map a handle's position
 * in that list to the matching static implementation. Node-level methods receive the statement
 * node itself; the concept-level getPackageName receives the concept plus the node as its single
 * argument. Concept, property and link metadata come from the CONCEPTS, PROPS and LINKS holders.
 * translateLogLevel maps the logLevel enum property to a newly built EnumConstantReference node
 * through the quotation helpers.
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
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.Repository__BehaviorDescriptor;

/**
 * Descriptor for LogStatement behavior; dispatch depends on BH_METHODS, so a method added here
 * needs a handle, a list entry and a switch case in the matching invokeSpecial0 overload.
 */
public final class LogStatement__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept whose nodes this descriptor serves; getConcept returns it and every SMethod handle
   * below is bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, "org.obdelor.objectflow.structure.LogStatement");


  /**
   * Public handles that callers pass to invoke; each records name, return type, modifiers and base
   * method id, and equality with a BH_METHODS entry decides dispatch.
   */
  public static final SMethod<String> getHeaderText_id22Psgbrx7Mx = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getHeaderText").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2356914237085088929L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<String> getPackageName_idI5W9GWGlyX = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPackageName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(830334255848577213L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * This handle differs from the one above by its modifier value and a single Object parameter,
   * and it is dispatched through the concept overload of invokeSpecial0, which reads that
   * parameter as the node.
   */
  public static final SMethod<String> getPackageName_id3g5RX4qMJr6 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPackageName").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3748648354046473926L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[]{
    SMethodBuilder.createJavaParameter(Object.class, "")
  });
  public static final SMethod<Boolean> loggedViaUserService_id19EO7JM$sTb = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("loggedViaUserService").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1327102270983229003L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> inRepoCass_id7vbJIwtfq1h = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("inRepoCass").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8632203014917955665L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> noProperties_id19EO7JN3AJZ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("noProperties").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1327102270991395839L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> logStatementOff_id4WoSiUMllPo = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("logStatementOff").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5699552919114046808L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * Return type is declared as Object although the implementation returns an SNode, so callers
   * cast the result of invoke.
   */
  public static final SMethod<SNode> translateLogLevel_id4WoSiUMl8ny = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("translateLogLevel").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5699552919113991650L).languageId(-8899840368585285001L, -1438478098872647182L).build2();


  /**
   * Called from initNode for each new LogStatement node; it sets nothing, so new nodes keep their
   * default property values.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {


  }


  /**
   * Joins the name of an enclosing ClassConcept ancestor, a dot, the name of an enclosing
   * BaseMethodDeclaration ancestor and ": ". For example class Order and method save give
   * "Order.save: ". Both names are read through the shared name property.
   */
  static String getHeaderText_id22Psgbrx7Mx(@NotNull SNode __thisNode__) {
    String st = SPropertyOperations.getString(SNodeOperations.<org.jetbrains.mps.openapi.language.SConcept>getNodeAncestor(__thisNode__, CONCEPTS.ClassConcept$bK, false, true), PROPS.name$MnvL) + "." + SPropertyOperations.getString(SNodeOperations.<org.jetbrains.mps.openapi.language.SConcept>getNodeAncestor(__thisNode__, CONCEPTS.BaseMethodDeclaration$kD, false, false), PROPS.name$MnvL) + ": ";
    return st;
  }




  /**
   * Delegates to the concept-level overload, passing the LogStatement concept and this node, so
   * both entry points share one implementation.
   */
  static String getPackageName_idI5W9GWGlyX(@NotNull SNode __thisNode__) {
    return (String)getPackageName_id3g5RX4qMJr6.invoke(SNodeOperations.asSConcept(CONCEPTS.LogStatement$r9), __thisNode__);
  }




  /**
   * Reads the fully qualified name of an INamedConcept ancestor of node through getFqName and
   * keeps everything before its last dot.
   */
  static String getPackageName_id3g5RX4qMJr6(@NotNull SAbstractConcept __thisConcept__, SNode node) {
    String clazzName = (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SNodeOperations.getNodeAncestor(node, CONCEPTS.INamedConcept$Kd, false, true));
    // For "com.shop.Order" lastIndexOf gives 8 and the result is "com.shop"; a name with no dot
    // gives -1, and the whole name is returned unchanged.
    int lastPoint = clazzName.lastIndexOf(".");
    if (lastPoint >= 0) {
      return clazzName.substring(0, lastPoint);

    } else {
      return clazzName;
    }

  }




  /**
   * True when the statement sits under an ancestor implementing L2RTHasSession, or when inRepoCass
   * holds; the session check runs first and short-circuits the interface scan.
   */
  static boolean loggedViaUserService_id19EO7JM$sTb(@NotNull SNode __thisNode__) {
    boolean inRtComponent = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.L2RTHasSession$Cv, false, false) != null;
    if (inRtComponent) {
      return true;
    }
    // Calls through the handle rather than the static method, so the call goes through invoke and
    // the dispatch switch.
    if ((boolean)inRepoCass_id7vbJIwtfq1h.invoke(__thisNode__)) {
      return true;
    }

    return false;
  }




  /**
   * True when any interface the enclosing ClassConcept implements is a repository class; an empty
   * implementedInterface list gives false because any finds no match.
   */
  static boolean inRepoCass_id7vbJIwtfq1h(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.<org.jetbrains.mps.openapi.language.SConcept>getNodeAncestor(__thisNode__, CONCEPTS.ClassConcept$bK, false, false), LINKS.implementedInterface$rujG)).any(new IWhereFilter<SNode>() {

      // For each implemented-interface child, follows its classifier reference, takes that
      // classifier's fully qualified name and asks the Repository behavior's concept-level
      // isRepoClass whether the name qualifies.
      public boolean accept(SNode interfaceNode) {
        return (boolean)Repository__BehaviorDescriptor.isRepoClass_id7CiiQbJZI_L.invoke(SNodeOperations.asSConcept(CONCEPTS.Repository$WM), INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(interfaceNode, LINKS.classifier$cxMr)));
      }

    });

  }




  /**
   * True only when the props child list is empty; one or more props children give false.
   */
  static boolean noProperties_id19EO7JN3AJZ(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.props$oAcu)).count() == 0;
  }




  /**
   * True when logLevel matches the single enum member tested here; every other level, including
   * the ones translateLogLevel handles, gives false.
   */
  static boolean logStatementOff_id4WoSiUMllPo(@NotNull SNode __thisNode__) {
    return SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.logLevel$DAoP), 830334255848173443L);
  }




  /**
   * Tests logLevel against enum members in a fixed order and returns a new EnumConstantReference
   * node from the matching quotation helper; every call builds a fresh node.
   */
  static SNode translateLogLevel_id4WoSiUMl8ny(@NotNull SNode __thisNode__) {
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.logLevel$DAoP), 830334255848173441L)) {
      return _quotation_createNode_5bepqb_a0a0a7();
    }
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.logLevel$DAoP), 830334255848173440L)) {
      return _quotation_createNode_5bepqb_a0a1a7();
    }
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.logLevel$DAoP), 830334255848173439L)) {
      return _quotation_createNode_5bepqb_a0a2a7();
    }
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.logLevel$DAoP), 830334255848173438L)) {
      return _quotation_createNode_5bepqb_a0a3a7();
    }
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.logLevel$DAoP), 830334255848173437L)) {
      return _quotation_createNode_5bepqb_a0a4a7();
    }
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.logLevel$DAoP), 830334255848173434L)) {
      return _quotation_createNode_5bepqb_a0a5a7();
    }
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.logLevel$DAoP), 830334255848173442L)) {
      return _quotation_createNode_5bepqb_a0a6a7();
    }
    // Any logLevel value matched by none of the tests above ends here, and its value is put into
    // the exception message.
    throw new RuntimeException("Can not translate log level " + SPropertyOperations.getEnum(__thisNode__, PROPS.logLevel$DAoP) + ". Unknown level.");
  }



  /*package*/ LogStatement__BehaviorDescriptor() {
  }


  /**
   * Every constructor and parameter set ends in the same ___init___ call; both arguments are
   * ignored.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }


  /**
   * Dispatch for node-level methods: the handle's index in BH_METHODS picks the implementation and
   * boolean results are boxed to fit the generic return type.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf uses SMethod equality, so a handle from another descriptor gives -1 and is rejected
    // at once.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }


    // Index 2 is left out because that handle is concept-level and is served by the other
    // overload.
    switch (methodIndex) {
      case 0:
        return (T)getHeaderText_id22Psgbrx7Mx(node);
      case 1:
        return (T)getPackageName_idI5W9GWGlyX(node);
      case 3:
        return (T)Boolean.valueOf(loggedViaUserService_id19EO7JM$sTb(node));
      case 4:
        return (T)Boolean.valueOf(inRepoCass_id7vbJIwtfq1h(node));
      case 5:
        return (T)Boolean.valueOf(noProperties_id19EO7JN3AJZ(node));
      case 6:
        return (T)Boolean.valueOf(logStatementOff_id4WoSiUMllPo(node));
      case 7:
        return (T)translateLogLevel_id4WoSiUMl8ny(node);
    }
    // Reached for a listed handle with no case here, which is index 2 when called on a node.
    throw new BHMethodNotFoundException(this, method);

  }


  /**
   * Dispatch for concept-level methods; only index 2, getPackageName with a node argument, is
   * served here.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }


    switch (methodIndex) {
      // parameters[0] is cast to SNode, so the caller must supply at least one argument and it
      // must be a node.
      case 2:
        return (T)getPackageName_id3g5RX4qMJr6(concept, (SNode)parameters[0]);
    }
    throw new BHMethodNotFoundException(this, method);

  }

  /**
   * Order fixes the case numbers in both switch statements: reordering or inserting an entry
   * shifts every index after it and sends calls to the wrong method.
   */
  private final static List<SMethod<?>> BH_METHODS = Arrays.asList(
    getHeaderText_id22Psgbrx7Mx,
    getPackageName_idI5W9GWGlyX,
    getPackageName_id3g5RX4qMJr6,
    loggedViaUserService_id19EO7JM$sTb,
    inRepoCass_id7vbJIwtfq1h,
    noProperties_id19EO7JN3AJZ,
    logStatementOff_id4WoSiUMllPo,
    translateLogLevel_id4WoSiUMl8ny

  );

  /**
   * Returns the same shared list object on every call.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Used to tie this descriptor to LogStatement nodes; it is the same object as the one bound into
   * each method handle.
   */
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }


  /**
   * Concepts looked up by the method bodies, created once when this holder class is first used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassConcept$bK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept BaseMethodDeclaration$kD = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123132L, "jetbrains.mps.baseLanguage.structure.BaseMethodDeclaration");
    /*package*/ static final SConcept LogStatement$r9 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, "org.obdelor.objectflow.structure.LogStatement");
    /*package*/ static final SInterfaceConcept INamedConcept$Kd = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1169194658468L, "jetbrains.mps.lang.core.structure.INamedConcept");
    /*package*/ static final SInterfaceConcept L2RTHasSession$Cv = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 6016457422555514275L, "org.obdelor.manmap.structure.L2RTHasSession");
    /*package*/ static final SConcept Repository$WM = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
  }

  /**
   * Properties read by the behavior methods: the shared name property of named nodes and this
   * concept's logLevel enum property.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty logLevel$DAoP = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, 830334255848575723L, "logLevel");
  }

  /**
   * Links the method bodies traverse: a class's implemented interfaces, an interface reference's
   * classifier, and this statement's props children.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink implementedInterface$rujG = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1095933932569L, "implementedInterface");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink props$oAcu = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2356914237085017468L, 1327102270983266048L, "props");
  }

  /**
   * Builds a detached EnumConstantReference node whose two references point at a constant and its
   * enum class, both given as model-qualified node ids.
   */
  private static SNode _quotation_createNode_5bepqb_a0a0a7() {
    SNode quotedNode_1 = null;
    // The builder is created without a parent or model, so the returned node is not attached to
    // any model.
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    // The result node is taken before the references are set; the setReference calls that follow
    // still set those references on the returned node.
    quotedNode_1 = nb.getResult();
    // The enum constant is named by id within the referenced model; each helper differs from the
    // others in this id alone.
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823740053");
    // The enum class target is the same in every helper, so all log levels resolve to constants of
    // one enum class.
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823739779");
    return quotedNode_1;
  }
  /**
   * Same construction as the helper above, with a different enum constant id; it backs the second
   * branch of translateLogLevel.
   */
  private static SNode _quotation_createNode_5bepqb_a0a1a7() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823927128");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823739779");
    return quotedNode_1;
  }
  /**
   * Same construction again for the third branch of translateLogLevel.
   */
  private static SNode _quotation_createNode_5bepqb_a0a2a7() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823927498");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823739779");
    return quotedNode_1;
  }
  /**
   * Same construction for the fourth branch of translateLogLevel.
   */
  private static SNode _quotation_createNode_5bepqb_a0a3a7() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823930533");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823739779");
    return quotedNode_1;
  }
  /**
   * Same construction for the fifth branch of translateLogLevel.
   */
  private static SNode _quotation_createNode_5bepqb_a0a4a7() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823928533");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823739779");
    return quotedNode_1;
  }
  /**
   * Same construction for the sixth branch of translateLogLevel.
   */
  private static SNode _quotation_createNode_5bepqb_a0a5a7() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823929587");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823739779");
    return quotedNode_1;
  }
  /**
   * Same construction for the last branch of translateLogLevel; its constant id is the same as in
   * the helper above.
   */
  private static SNode _quotation_createNode_5bepqb_a0a6a7() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1083260308424L, "EnumConstantReference"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823929587");
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1144432896254L, "enumClass"), "r:db7f402b-6d90-4cd6-961e-da1426ed222e(org.obdelor.objectflow.runtime)/2556181588823739779");
    return quotedNode_1;
  }
}
