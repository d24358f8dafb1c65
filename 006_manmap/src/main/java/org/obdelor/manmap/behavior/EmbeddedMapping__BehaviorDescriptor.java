/*
 * Supplies the MPS behavior methods of the EmbeddedMapping concept. Each method has an SMethod
 * handle listed in BH_METHODS, and invokeSpecial0 sends each call, by the handle's position in
 * that list, to a static implementation that takes the node. The implementations follow the node's
 * property reference and its atomMpig children through the handles held in LINKS and CONCEPTS.
 * They also call behavior methods of IAtomMapping, IncludeMapping, IKeyMapping, FieldMapping and
 * IOptionsProvider. Setter and getter names come from ManmapNamingPolicy, picked by whether the
 * parent node is a ReferenceMapping, and the descriptor keeps no mutable state.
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
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.conventions.ManmapNamingPolicy;

public final class EmbeddedMapping__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle for EmbeddedMapping, returned by getConcept and passed to concept(...) when
   * every SMethod handle below is built, which ties those handles to this concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900248758L, "org.obdelor.manmap.structure.EmbeddedMapping");
  /**
   * Each handle records the method name, return type, access, owning concept, base method id and
   * language id; mapsProperty is the only one built with a parameter, a single Object-typed Java
   * parameter.
   */
  public static final SMethod<SNode> getClassConcept_idKou8LehQGG = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getClassConcept").modifiers(8, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(871579071900248876L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<List<SNode>> getMappedProperties_idKou8LemJc$ = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getMappedProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(871579071901528868L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<List<SNode>> getFieldMappings_id1H_ywRYtZCm = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getFieldMappings").modifiers(8, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(1974135804380314134L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> mappedInNoKeyMapping_id26OSHcufagn = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("mappedInNoKeyMapping").modifiers(0, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(2428815495432807447L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<SNode> getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getEmbeddedMappingKeyType_InNoKeyMappingSituation").modifiers(0, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(2428815495482905845L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getSetterMethod_id7kypvuI$PFh = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getSetterMethod").modifiers(0, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(8440420766105950929L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getGetterMethod_id2Oo32eoNa4A = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getGetterMethod").modifiers(0, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(3249360478174748966L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isKeyMapping_id3JsUq_Sf9lm = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isKeyMapping").modifiers(8, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(4313579457190073686L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<SNode> getKeyType_id3JsUq_Sf9k9 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getKeyType").modifiers(8, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(4313579457190073609L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * This handle carries the name getFieldMappings but has its own base method id, so BH_METHODS
   * holds it as an entry apart from getFieldMappings_id1H_ywRYtZCm and invokeSpecial0 routes it to
   * case 9.
   */
  public static final SMethod<List<SNode>> getKeyFieldMappings_id3JsUq_Sf9k2 = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getFieldMappings").modifiers(8, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(4313579457190073602L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<SNode> getKeyProperty_idFaoLX6jltb = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getKeyProperty").modifiers(8, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(777542871649441611L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> mapsProperty_id1adoO1bBghg = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("mapsProperty").modifiers(0, AccessPrivileges.PUBLIC).concept(EmbeddedMapping__BehaviorDescriptor.CONCEPT).baseMethodId(1336833792196543568L).languageId(-5622828788674067564L, 6533198583024797571L).build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * The order of this list is the dispatch table: invokeSpecial0 switches on indexOf into it, so
   * inserting, removing or reordering an entry without renumbering the switch cases sends calls to
   * the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getClassConcept_idKou8LehQGG, getMappedProperties_idKou8LemJc$, getFieldMappings_id1H_ywRYtZCm, mappedInNoKeyMapping_id26OSHcufagn, getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP, getSetterMethod_id7kypvuI$PFh, getGetterMethod_id2Oo32eoNa4A, isKeyMapping_id3JsUq_Sf9lm, getKeyType_id3JsUq_Sf9k9, getKeyFieldMappings_id3JsUq_Sf9k2, getKeyProperty_idFaoLX6jltb, mapsProperty_id1adoO1bBghg);

  /**
   * No fields to set up; all behavior lives in static methods and the static handles.
   */
  EmbeddedMapping__BehaviorDescriptor() {
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared fixed-size list from Arrays.asList itself, not a copy, so its order is
    // exactly the one invokeSpecial0 relies on.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Both the constructor and its parameters are ignored; every new node goes through the same
   * initializer, which does nothing.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares handles with equals in a linear scan of twelve entries; a handle not
    // declared here gives -1 and is rejected before the switch. For example, invoking the
    // getKeyProperty handle yields index 10 and reaches case 10.
    int methodIndex = EmbeddedMapping__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)EmbeddedMapping__BehaviorDescriptor.getClassConcept_idKou8LehQGG(node);
      case 1:
        return (T)EmbeddedMapping__BehaviorDescriptor.getMappedProperties_idKou8LemJc$(node);
      case 2:
        return (T)EmbeddedMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYtZCm(node);
      case 3:
        // The primitive boolean result is boxed to Boolean so it can be cast to the generic T;
        // cases 7 and 11 do the same.
        return (T)(Boolean)EmbeddedMapping__BehaviorDescriptor.mappedInNoKeyMapping_id26OSHcufagn(node);
      case 4:
        return (T)EmbeddedMapping__BehaviorDescriptor.getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP(node);
      case 5:
        return (T)EmbeddedMapping__BehaviorDescriptor.getSetterMethod_id7kypvuI$PFh(node);
      case 6:
        return (T)EmbeddedMapping__BehaviorDescriptor.getGetterMethod_id2Oo32eoNa4A(node);
      case 7:
        return (T)(Boolean)EmbeddedMapping__BehaviorDescriptor.isKeyMapping_id3JsUq_Sf9lm(node);
      case 8:
        return (T)EmbeddedMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9(node);
      case 9:
        return (T)EmbeddedMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2(node);
      case 10:
        return (T)EmbeddedMapping__BehaviorDescriptor.getKeyProperty_idFaoLX6jltb(node);
      case 11:
        // mapsProperty reads its argument from parameters[0], so the array must hold at least one
        // element that is an SNode or null; a missing array, an empty array or another type fails
        // here with the matching Java exception.
        return (T)(Boolean)EmbeddedMapping__BehaviorDescriptor.mapsProperty_id1adoO1bBghg(node, (SNode)parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level behavior methods are declared for this concept, so every call through this
   * overload throws, whether or not the handle is in BH_METHODS.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = EmbeddedMapping__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Per-node initializer called from initNode; it is empty, so new EmbeddedMapping nodes get no
   * default content from this descriptor.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Follows the chain property reference, then that declaration's type child cast to
   * ClassifierType, then its classifier reference cast to ClassConcept, giving the class the
   * mapped property is typed with.
   */
  static SNode getClassConcept_idKou8LehQGG(@NotNull SNode __thisNode__) {
    return SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(
      SLinkOperations.getTarget(__thisNode__, LINKS.property$xstI), LINKS.type$56v0),
      CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), CONCEPTS.ClassConcept$bK);
  }

  /**
   * Yields a list of zero or one element: empty when the property reference is unset, otherwise
   * just the referenced declaration.
   */
  static List<SNode> getMappedProperties_idKou8LemJc$(@NotNull SNode __thisNode__) {
    List<SNode> declarations = ListSequence.fromList(new ArrayList<SNode>());
    if (SLinkOperations.getTarget(__thisNode__, LINKS.property$xstI) != null) {
      ListSequence.fromList(declarations).addElement(SLinkOperations.getTarget(__thisNode__, LINKS.property$xstI));
    }
    return declarations;
  }

  /**
   * Flattens the field mappings of every atomMpig child, in child order, into one new list; with
   * no children the result is empty.
   */
  static List<SNode> getFieldMappings_id1H_ywRYtZCm(@NotNull SNode __thisNode__) {
    final List<SNode> mappings = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.atomMpig$bBsC)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        ListSequence.fromList(mappings).addSequence(ListSequence.fromList(IAtomMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYtZCm.invoke(it)));
      }
    });
    return mappings;
  }

  /**
   * True when the node sits somewhere under a NoKeyMapperField; the ancestor search uses the
   * NoKeyMapperField concept handle from CONCEPTS.
   */
  static boolean mappedInNoKeyMapping_id26OSHcufagn(@NotNull SNode __thisNode__) {
    return SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.NoKeyMapperField$_P, false, false) != null;
  }

  /**
   * Finds the key mapping in one of two ways, first match wins: the key of a leading
   * IncludeMapping child, or else the first IKeyMapping child that reports itself as a key
   * mapping.
   */
  static SNode getEmbeddedMappingKeyType_InNoKeyMappingSituation_id26OSHcxehjP(@NotNull SNode __thisNode__) {
    SNode keyMapping = null;
    // Only the first atomMpig child is checked here, and only if it is an IncludeMapping whose
    // getKey gives a node; getKey is evaluated twice, once to test and once to store.
    if (SNodeOperations.isInstanceOf(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.atomMpig$bBsC)).first(), CONCEPTS.IncludeMapping$zh) && IncludeMapping__BehaviorDescriptor.getKey_id17uSheOyHSF.invoke(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.atomMpig$bBsC)).first(), CONCEPTS.IncludeMapping$zh)) != null) {
      keyMapping = IncludeMapping__BehaviorDescriptor.getKey_id17uSheOyHSF.invoke(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.atomMpig$bBsC)).first(), CONCEPTS.IncludeMapping$zh));
    } else {
      // Fallback search over all atomMpig children in order; a child counts only if it is an
      // IKeyMapping and its own isKeyMapping behavior returns true.
      keyMapping = SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.atomMpig$bBsC)).findFirst(new IWhereFilter<SNode>() {
        public boolean accept(SNode k) {
          return SNodeOperations.isInstanceOf(k, CONCEPTS.IKeyMapping$KZ) && IKeyMapping__BehaviorDescriptor.isKeyMapping_id3JsUq_Sf9lm.invoke(SNodeOperations.cast(k, CONCEPTS.IKeyMapping$KZ));
        }
      }), CONCEPTS.IKeyMapping$KZ);
    }
    if (keyMapping != null) {
      // The key mapping's key type is passed to getIntegerForIntType, which is invoked on the
      // IKeyMapping concept rather than on a node, and its result is returned.
      return IKeyMapping__BehaviorDescriptor.getIntegerForIntType_id1HOHq98JxYQ.invoke(SNodeOperations.asSConcept(CONCEPTS.IKeyMapping$KZ), IKeyMapping__BehaviorDescriptor.getKeyType_id3JsUq_Sf9k9.invoke(keyMapping));
    }
    // No key mapping was found by either route.
    return null;
  }

  /**
   * When the parent is a ReferenceMapping, the name comes from the parent's own property reference
   * through the ref setter rule; otherwise it comes from this node's property through the plain
   * object setter rule.
   */
  static String getSetterMethod_id7kypvuI$PFh(@NotNull SNode __thisNode__) {
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(__thisNode__), CONCEPTS.ReferenceMapping$TY)) {
      return ManmapNamingPolicy.getObjectRefSetterMethod(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(__thisNode__), CONCEPTS.ReferenceMapping$TY), LINKS.property$GCKf));
    } else {
      return ManmapNamingPolicy.getObjectSetterMethod(SLinkOperations.getTarget(__thisNode__, LINKS.property$xstI));
    }
  }

  /**
   * Mirrors getSetterMethod with the getter naming rules, choosing the same way between the parent
   * ReferenceMapping's property and this node's property.
   */
  static String getGetterMethod_id2Oo32eoNa4A(@NotNull SNode __thisNode__) {
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(__thisNode__), CONCEPTS.ReferenceMapping$TY)) {
      return ManmapNamingPolicy.getObjectRefGetterMethod(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(__thisNode__), CONCEPTS.ReferenceMapping$TY), LINKS.property$GCKf));
    } else {
      return ManmapNamingPolicy.getObjectGetterMethod(SLinkOperations.getTarget(__thisNode__, LINKS.property$xstI));
    }
  }

  /**
   * Two tests in order: first, whether the mapped property is an IOptionsProvider with any
   * KeyOption among its field options; only if not, whether any field mapping marks itself as a
   * key.
   */
  static boolean isKeyMapping_id3JsUq_Sf9lm(@NotNull SNode __thisNode__) {
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.property$xstI), CONCEPTS.IOptionsProvider$mY) && ListSequence.fromList(IOptionsProvider__BehaviorDescriptor.getFieldOptions_idhm5BQDGo7a.invoke(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.property$xstI), CONCEPTS.IOptionsProvider$mY))).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode opt) {
        return SNodeOperations.isInstanceOf(opt, CONCEPTS.KeyOption$ir);
      }
    })) {
      return true;
    }
    // Field mappings are fetched through the IAtomMapping getFieldMappings handle, not by calling
    // the static method in this class directly; an empty list gives false.
    return ListSequence.fromList(IAtomMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYtZCm.invoke(__thisNode__)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return FieldMapping__BehaviorDescriptor.isKey_id17uSheOyv7O.invoke(it);
      }
    });
  }

  /**
   * Returns the type child of the mapped property as is, with none of the ClassifierType or
   * ClassConcept casts that getClassConcept applies.
   */
  static SNode getKeyType_id3JsUq_Sf9k9(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.property$xstI), LINKS.type$56v0);
  }

  /**
   * Delegates to the same IAtomMapping getFieldMappings handle that isKeyMapping uses, so key
   * field mappings are all field mappings of this node.
   */
  static List<SNode> getKeyFieldMappings_id3JsUq_Sf9k2(@NotNull SNode __thisNode__) {
    return IAtomMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYtZCm.invoke(__thisNode__);
  }

  /**
   * The key property is simply the mapped property reference, the same node getKeyType and the
   * accessor naming rules start from.
   */
  static SNode getKeyProperty_idFaoLX6jltb(@NotNull SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.property$xstI);
  }

  /**
   * Compares node references with ==, not equals; a null prop matches exactly when the property
   * reference is unset.
   */
  static boolean mapsProperty_id1adoO1bBghg(@NotNull SNode __thisNode__, SNode prop) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.property$xstI) == prop;
  }

  /**
   * Link handles used for navigation above. The first property link and atomMpig belong to manmap
   * concepts; type and classifier come from baseLanguage. The second property link is the
   * ReferenceMapping reference that the setter and getter read on the parent.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property$xstI = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900248758L, 871579071900248759L, "property");
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink atomMpig$bBsC = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
    /*package*/ static final SReferenceLink property$GCKf = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105723376L, "property");
  }

  /**
   * Concept handles used in instance checks and casts. The baseLanguage ClassifierType and
   * ClassConcept serve getClassConcept, and the manmap concepts serve the key, ancestor and parent
   * tests.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept ClassConcept$bK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept NoKeyMapperField$_P = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828139414632L, "org.obdelor.manmap.structure.NoKeyMapperField");
    /*package*/ static final SConcept IncludeMapping$zh = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071901471997L, "org.obdelor.manmap.structure.IncludeMapping");
    /*package*/ static final SInterfaceConcept IKeyMapping$KZ = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 4313579457190073598L, "org.obdelor.manmap.structure.IKeyMapping");
    /*package*/ static final SConcept ReferenceMapping$TY = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping");
    /*package*/ static final SInterfaceConcept IOptionsProvider$mY = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 312461953122533452L, "org.obdelor.manmap.structure.IOptionsProvider");
    /*package*/ static final SConcept KeyOption$ir = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557389L, "org.obdelor.manmap.structure.KeyOption");
  }
}
