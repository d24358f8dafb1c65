/*
 * Answers questions about a field-mapping node: which options apply to it, where it sits among
 * reference, embedded and entity mappings, which getter, setter and type-handler names it needs,
 * and how to build and print a dotted access path to it. Each behavior is a static method taking
 * the node, or, for three of them, the concept. Each is published as an SMethod descriptor, and
 * the two invokeSpecial0 overloads turn a descriptor's position in BH_METHODS into a call of the
 * matching static method. The option queries share one pattern: they read the options offered by
 * the referenced property when it is an IOptionsProvider, then the mapping's own mappingOption
 * children. Several methods call each other through their descriptors, so the list order and the
 * switch case numbers must stay aligned. Meta-objects for links, properties and concepts are
 * looked up once and kept in the nested LINKS, PROPS and CONCEPTS holders.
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
import org.obdelor.manmap.conventions.ManmapNamingPolicy;

/**
 * Behavior descriptor for the FieldMapping concept. It holds no per-node state, so every answer is
 * computed from the node or concept passed in.
 */
public final class FieldMapping__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept served by this descriptor. It is returned by getConcept and attached to every method
   * descriptor below, and it uses the same identifiers as CONCEPTS.FieldMapping.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping");
  /**
   * Each descriptor records a method name, a return type and the owning concept. invokeSpecial0
   * finds the implementation by the descriptor's position in BH_METHODS, not by name, so renaming
   * a static method alone does not change dispatch.
   */
  public static final SMethod<String> getRepresentation_id35a9wK6fvdi = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getRepresentation").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3551693089221243730L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Declared with one parameter, the property whose options are read. The option checks below
   * always pass this mapping's own referenced property.
   */
  public static final SMethod<List<SNode>> getFieldOptionsFromProvider_idhm5BQDG$sR = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldOptionsFromProvider").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(312461953122584375L).languageId(-5622828788674067564L, 6533198583024797571L).build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isIndex_id7kI3k5B4ZsO = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isIndex").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8443700925919655732L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isUnique_id_ALeoXvtt6 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isUnique").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(677445287119017798L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isKey_id17uSheOyv7O = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isKey").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1287714018224108020L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isAutoKey_id2Oo32eoNPGM = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isAutoKey").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3249360478174927666L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Returns the AutoidOption node itself rather than a flag, and getSequenceName reads that node's
   * sequenceName child.
   */
  public static final SMethod<SNode> getAutoIdKey_id1oz7qwEBu7R = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAutoIdKey").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1595151301125988855L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<SNode> getFieldMapping_id35a9wK71eOy = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldMapping").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3551693089234283810L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getSequenceName_id35a9wK71eOH = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getSequenceName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3551693089234283821L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isSizeGiven_id7kI3k5AZW9Y = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isSizeGiven").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8443700925918331518L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isNotNull_id7kI3k5AZWgi = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isNotNull").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8443700925918331922L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isPresentationProperty_id6EKawarpy8n = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isPresentationProperty").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7687690754606899735L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getFieldSetter_id7kypvuI$E69 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFieldSetter").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8440420766105903497L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getFieldGetter_id2Oo32eoN9wE = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFieldGetter").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3249360478174746666L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getAppropriateTypeHandler_id7kypvuI$E7z = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getAppropriateTypeHandler").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8440420766105903587L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Dispatch goes through the list position, and the implementation it reaches is getMappedFields.
   */
  public static final SMethod<List<SNode>> getMappedProperties_idKou8LemJc$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getMappedProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(871579071901528868L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<List<SNode>> getFieldMappings_id1H_ywRYtZCm = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldMappings").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380314134L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> usedInReferenceMappingEmbedded_idOgrTNEEj5w = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("usedInReferenceMappingEmbedded").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(941375041862971744L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> usedInReferenceMapping_id1H_ywRYwCUj = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("usedInReferenceMapping").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804381007507L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> usedInEmbeddedMapping_id2soeM2yf66r = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("usedInEmbeddedMapping").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2817066578267103643L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<SNode> getKeyType_id3JsUq_Sf9k9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getKeyType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457190073609L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<List<SNode>> getKeyFieldMappings_id3JsUq_Sf9k2 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getKeyFieldMappings").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457190073602L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isKeyMapping_id3JsUq_Sf9lm = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isKeyMapping").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457190073686L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<SNode> getKeyProperty_idFaoLX6jltb = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getKeyProperty").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(777542871649441611L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * First of the concept-level descriptors. It is invoked with a concept instead of a node and is
   * served by the concept overload of invokeSpecial0 at position 24.
   */
  public static final SMethod<String> getTypeHandlerInstanceName_id7kypvuI$FlR = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getTypeHandlerInstanceName").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8440420766105908599L).languageId(-5622828788674067564L, 6533198583024797571L).build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<Boolean> isCreatedAt_id6RVk_zvSKdl = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isCreatedAt").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7925018510955316053L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isCreatedBy_id6RVk_zvSNUq = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isCreatedBy").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7925018510955331226L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isModifiedAt_id6RVk_zvSPZP = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isModifiedAt").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7925018510955339765L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isModifiedBy_id6RVk_zvSSUb = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isModifiedBy").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7925018510955351691L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Takes two arguments: the mapping to start from and the expression placed at the start of the
   * built path.
   */
  public static final SMethod<SNode> getFullPath_id7p_SS2uJ1mt = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFullPath").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8531475210681718173L).languageId(-5622828788674067564L, 6533198583024797571L).build2(SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * Takes one argument, the classifier node that the reference property's type is compared against
   * by identity.
   */
  public static final SMethod<Boolean> isBackReferenceOfType_id4Z17I5Xh$7W = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isBackReferenceOfType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5746908553319694844L).languageId(-5622828788674067564L, 6533198583024797571L).build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * Takes one argument, the DotExpression to render as text.
   */
  public static final SMethod<String> printDotExpression_id7p_SS2uPKaa = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("printDotExpression").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8531475210683482762L).languageId(-5622828788674067564L, 6533198583024797571L).build2(SMethodBuilder.createJavaParameter(Object.class, ""));

  /**
   * The position in this list is the dispatch key. Both invokeSpecial0 overloads switch on indexOf
   * here, so inserting, removing or reordering an entry shifts every later case number, and both
   * switches must be changed to match. A descriptor not found in the list is rejected with
   * BHMethodNotFoundException.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    getRepresentation_id35a9wK6fvdi,
    getFieldOptionsFromProvider_idhm5BQDG$sR,
    isIndex_id7kI3k5B4ZsO,
    isUnique_id_ALeoXvtt6,
    isKey_id17uSheOyv7O,
    isAutoKey_id2Oo32eoNPGM,
    getAutoIdKey_id1oz7qwEBu7R,
    getFieldMapping_id35a9wK71eOy,
    getSequenceName_id35a9wK71eOH,
    isSizeGiven_id7kI3k5AZW9Y,
    isNotNull_id7kI3k5AZWgi,
    isPresentationProperty_id6EKawarpy8n,
    getFieldSetter_id7kypvuI$E69,
    getFieldGetter_id2Oo32eoN9wE,
    getAppropriateTypeHandler_id7kypvuI$E7z,
    getMappedProperties_idKou8LemJc$,
    getFieldMappings_id1H_ywRYtZCm,
    usedInReferenceMappingEmbedded_idOgrTNEEj5w,
    usedInReferenceMapping_id1H_ywRYwCUj,
    usedInEmbeddedMapping_id2soeM2yf66r,
    getKeyType_id3JsUq_Sf9k9,
    getKeyFieldMappings_id3JsUq_Sf9k2,
    isKeyMapping_id3JsUq_Sf9lm,
    getKeyProperty_idFaoLX6jltb,
    getTypeHandlerInstanceName_id7kypvuI$FlR,
    isCreatedAt_id6RVk_zvSKdl,
    isCreatedBy_id6RVk_zvSNUq,
    isModifiedAt_id6RVk_zvSPZP,
    isModifiedBy_id6RVk_zvSSUb,
    getFullPath_id7p_SS2uJ1mt,
    isBackReferenceOfType_id4Z17I5Xh$7W,
    printDotExpression_id7p_SS2uPKaa
  );

  /**
   * Runs for every node construction through initNode. Its body is empty, so a new FieldMapping
   * node gets no setup from this descriptor.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /**
   * Display text for the mapping: "-" when no property is referenced, otherwise the referenced
   * property's propertyName value. For example, a mapping to a property named amount yields
   * "amount".
   */
  static String getRepresentation(@NotNull final SNode __thisNode__) {
    if (SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY) == null) {
      return "-";
    }
    return SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY), FieldMapping__BehaviorDescriptor.PROPS.propertyName$DLW4);
  }

  /**
   * Returns the options attached to the given property when it implements IOptionsProvider,
   * fetched through that interface's getFieldOptions behavior. Any other property yields a new
   * empty list, so callers can run any or findFirst on the result without a null check.
   */
  static List<SNode> getFieldOptionsFromProvider(@NotNull final SNode __thisNode__, final SNode prop) {
    if (SNodeOperations.isInstanceOf(prop, FieldMapping__BehaviorDescriptor.CONCEPTS.IOptionsProvider)) {
      return (List<SNode>) IOptionsProvider__BehaviorDescriptor.getFieldOptions_idhm5BQDGo7a.invoke(SNodeOperations.cast(prop, FieldMapping__BehaviorDescriptor.CONCEPTS.IOptionsProvider));
    }
    return ListSequence.fromList(new ArrayList<SNode>());
  }

  /**
   * True when an IndexOption is found in either source: first the referenced property's provider
   * options, then this mapping's mappingOption children. The first source short-circuits, so a
   * property offering an IndexOption returns true without reading the mapping's children. When
   * neither source holds one, the result is false.
   */
  static boolean isIndex(@NotNull final SNode __thisNode__) {
    // The provider options are fetched through the getFieldOptionsFromProvider descriptor rather
    // than by a direct static call. Every option query below does the same.
    if (ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.IndexOption);
      }
    })) {
      return true;
    }
    // Falls back to options written directly on this mapping. An empty mappingOption list gives
    // false.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.IndexOption);
      }
    });
  }

  /**
   * Same two-source lookup as isIndex, matching UniqueOption instead.
   */
  static boolean isUnique(@NotNull final SNode __thisNode__) {
    if (ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.UniqueOption);
      }
    })) {
      return true;
    }
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.UniqueOption);
      }
    });
  }

  /**
   * Counts both KeyOption and AutoidOption as marking a key, so an auto-id field is a key too. A
   * mapping whose only option is AutoidOption gives true here and true from isAutoKey. One whose
   * only option is KeyOption gives true here but false from isAutoKey.
   */
  static boolean isKey(@NotNull final SNode __thisNode__) {
    if (ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return (SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.KeyOption) || SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.AutoidOption));
      }
    })) {
      return true;
    }
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return (SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.KeyOption) || SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.AutoidOption));
      }
    });
  }

  /**
   * Matches only AutoidOption, checking the property's options before the mapping's own.
   */
  static boolean isAutoKey(@NotNull final SNode __thisNode__) {
    if (ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.AutoidOption);
      }
    })) {
      return true;
    }
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.AutoidOption);
      }
    });
  }

  /**
   * Returns the first AutoidOption found, searching the property's provider options before the
   * mapping's children. When both sources carry one, the property's option is the one returned.
   */
  static SNode getAutoIdKey(@NotNull final SNode __thisNode__) {
    SNode aio = SNodeOperations.cast(ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).findFirst(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.AutoidOption);
      }
    }), FieldMapping__BehaviorDescriptor.CONCEPTS.AutoidOption);
    // The second search runs only when the property supplied no AutoidOption, so the mapping's own
    // option is used only as a fallback.
    if (aio == null) {
      aio = SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).findFirst(new IWhereFilter<SNode>() {

        public boolean accept(SNode it) {
          return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.AutoidOption);
        }
      }), FieldMapping__BehaviorDescriptor.CONCEPTS.AutoidOption);
    }
    return aio;
  }

  /**
   * A single field mapping is its own field mapping, so the node is returned unchanged.
   */
  static SNode getFieldMapping(@NotNull final SNode __thisNode__) {
    return __thisNode__;
  }

  /**
   * Reads the value property of the sequenceName child of the node chosen by getAutoIdKey. The
   * name therefore comes from whichever AutoidOption that lookup finds first, preferring the
   * property's options.
   */
  static String getSequenceName(@NotNull final SNode __thisNode__) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(((SNode) getAutoIdKey_id1oz7qwEBu7R.invoke(__thisNode__)), FieldMapping__BehaviorDescriptor.LINKS.SEQUENCE_NAME), FieldMapping__BehaviorDescriptor.PROPS.value$w7MM);
  }

  /**
   * Matches any option implementing the ISizeSpecified interface concept rather than one concrete
   * option type. Every option concept that implements the interface makes this true.
   */
  static boolean isSizeGiven(@NotNull final SNode __thisNode__) {
    if (ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.ISizeSpecified);
      }
    })) {
      return true;
    }
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.ISizeSpecified);
      }
    });
  }

  /**
   * Same two-source lookup, matching NotnullOption.
   */
  static boolean isNotNull(@NotNull final SNode __thisNode__) {
    if (ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.NotnullOption);
      }
    })) {
      return true;
    }
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.NotnullOption);
      }
    });
  }

  /**
   * True when a NotPersistedOption, a concept from the objectflow language, appears among the
   * property's options or the mapping's own options.
   */
  static boolean isPresentationProperty(@NotNull final SNode __thisNode__) {
    if (ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.NotPersistedOption);
      }
    })) {
      return true;
    }
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.NotPersistedOption);
      }
    });
  }

  /**
   * The setter name depends on the parent node. Inside a ReferenceMapping, the naming policy
   * builds a reference setter from the reference mapping's own property, and this mapping's
   * property is not consulted. Anywhere else, it builds a plain setter from this mapping's
   * referenced property.
   */
  static String getFieldSetter(@NotNull final SNode __thisNode__) {
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(__thisNode__), FieldMapping__BehaviorDescriptor.CONCEPTS.ReferenceMapping)) {
      return ManmapNamingPolicy.getObjectRefSetterMethod(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(__thisNode__), FieldMapping__BehaviorDescriptor.CONCEPTS.ReferenceMapping), FieldMapping__BehaviorDescriptor.LINKS.REFERENCE_PROPERTY));
    }
    return ManmapNamingPolicy.getObjectSetterMethod(SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY));
  }

  /**
   * Mirrors getFieldSetter. Under a ReferenceMapping the getter name comes from the reference
   * mapping's property; otherwise it comes from this mapping's property.
   */
  static String getFieldGetter(@NotNull final SNode __thisNode__) {
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(__thisNode__), FieldMapping__BehaviorDescriptor.CONCEPTS.ReferenceMapping)) {
      return ManmapNamingPolicy.getObjectRefGetterMethod(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(__thisNode__), FieldMapping__BehaviorDescriptor.CONCEPTS.ReferenceMapping), FieldMapping__BehaviorDescriptor.LINKS.REFERENCE_PROPERTY));
    }
    return ManmapNamingPolicy.getObjectGetterMethod(SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY));
  }

  /**
   * Delegates to the concept-level getTypeHandlerInstanceName, passing this mapping's referenced
   * property and using the FieldMapping concept as the receiver.
   */
  static String getAppropriateTypeHandler(@NotNull final SNode __thisNode__) {
    return (String) getTypeHandlerInstanceName_id7kypvuI$FlR.invoke(SNodeOperations.asSConcept(FieldMapping__BehaviorDescriptor.CONCEPTS.FieldMapping), SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY));
  }

  /**
   * Returns a one-element list holding the referenced property, or an empty list when no property
   * is set, so the result never contains a missing target.
   */
  static List<SNode> getMappedFields(@NotNull final SNode __thisNode__) {
    if (SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY) != null) {
      return ListSequence.fromListAndArray(new ArrayList<SNode>(), SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY));
    }
    return ListSequence.fromList(new ArrayList<SNode>());
  }

  /**
   * Wraps this node in a new one-element list, since a single field mapping contributes only
   * itself.
   */
  static List<SNode> getFieldMappings(@NotNull final SNode __thisNode__) {
    return ListSequence.fromListAndArray(new ArrayList<SNode>(), __thisNode__);
  }

  /**
   * True only for a mapping two levels below a ReferenceMapping with an EmbeddedMapping in
   * between: the parent must be an EmbeddedMapping and the grandparent a ReferenceMapping. A
   * mapping directly under a ReferenceMapping gives false here but true from
   * usedInReferenceMapping.
   */
  static boolean usedInReferenceMappingEmbedded(@NotNull final SNode __thisNode__) {
    return SNodeOperations.isInstanceOf(SNodeOperations.getParent(__thisNode__), FieldMapping__BehaviorDescriptor.CONCEPTS.EmbeddedMapping) && SNodeOperations.isInstanceOf(SNodeOperations.getParent(SNodeOperations.getParent(__thisNode__)), FieldMapping__BehaviorDescriptor.CONCEPTS.ReferenceMapping);
  }

  /**
   * Checks only the direct parent. A mapping nested in an EmbeddedMapping under a ReferenceMapping
   * therefore gives false here.
   */
  static boolean usedInReferenceMapping(@NotNull final SNode __thisNode__) {
    return SNodeOperations.isInstanceOf(SNodeOperations.getParent(__thisNode__), FieldMapping__BehaviorDescriptor.CONCEPTS.ReferenceMapping);
  }

  /**
   * Checks only the direct parent for EmbeddedMapping, whatever lies above it.
   */
  static boolean usedInEmbeddedMapping(@NotNull final SNode __thisNode__) {
    return SNodeOperations.isInstanceOf(SNodeOperations.getParent(__thisNode__), FieldMapping__BehaviorDescriptor.CONCEPTS.EmbeddedMapping);
  }

  /**
   * Returns the type child of the referenced property. getTypeHandlerInstanceName and
   * isBackReferenceOfType read the same TYPE link.
   */
  static SNode getKeyType(@NotNull final SNode __thisNode__) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY), FieldMapping__BehaviorDescriptor.LINKS.TYPE);
  }

  /**
   * Same one-element list as getFieldMappings. isKey is not consulted, so a mapping without key
   * options still returns itself.
   */
  static List<SNode> getKeyFieldMappings(@NotNull final SNode __thisNode__) {
    return ListSequence.fromListAndArray(new ArrayList<SNode>(), __thisNode__);
  }

  /**
   * Gives the same answer as isKey, obtained through the isKey descriptor.
   */
  static boolean isKeyMapping(@NotNull final SNode __thisNode__) {
    return (Boolean) isKey_id17uSheOyv7O.invoke(__thisNode__);
  }

  /**
   * The referenced property itself, which is also the single element of getMappedFields when it is
   * set.
   */
  static SNode getKeyProperty(@NotNull final SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY);
  }

  /**
   * Picks a type-handler name by testing the property's type with IAtomMapping checks in a fixed
   * order: integer, string, BigDecimal, date-time, local date, then byte array. The first match
   * wins, so reordering the checks changes the result for any type that more than one check
   * accepts. For example, a type accepted by both the integer and string checks yields
   * "__intTypeHandler".
   */
  static String getTypeHandlerInstanceName(@NotNull final SAbstractConcept __thisConcept__, final SNode fd) {
    // The type child is read again for each check. Each check is called with the IAtomMapping
    // concept as receiver, because these checks are concept-level behaviors.
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(FieldMapping__BehaviorDescriptor.CONCEPTS.IAtomMapping), SLinkOperations.getTarget(fd, FieldMapping__BehaviorDescriptor.LINKS.TYPE))) {
      return "__intTypeHandler";
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(FieldMapping__BehaviorDescriptor.CONCEPTS.IAtomMapping), SLinkOperations.getTarget(fd, FieldMapping__BehaviorDescriptor.LINKS.TYPE))) {
      return "__stringTypeHandler";
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isBigDecimal_id7kypvuI$E9r.invoke(SNodeOperations.asSConcept(FieldMapping__BehaviorDescriptor.CONCEPTS.IAtomMapping), SLinkOperations.getTarget(fd, FieldMapping__BehaviorDescriptor.LINKS.TYPE))) {
      return "__bigDecimalTypeHandler";
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isDateTime_id7kypvuI$Eap.invoke(SNodeOperations.asSConcept(FieldMapping__BehaviorDescriptor.CONCEPTS.IAtomMapping), SLinkOperations.getTarget(fd, FieldMapping__BehaviorDescriptor.LINKS.TYPE))) {
      return "__dateTimeTypeHandler";
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isLocalDate_id7kypvuI$EaY.invoke(SNodeOperations.asSConcept(FieldMapping__BehaviorDescriptor.CONCEPTS.IAtomMapping), SLinkOperations.getTarget(fd, FieldMapping__BehaviorDescriptor.LINKS.TYPE))) {
      return "__localDateTypeHandler";
    }
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isByteArray_id2zJhn9ScP3q.invoke(SNodeOperations.asSConcept(FieldMapping__BehaviorDescriptor.CONCEPTS.IAtomMapping), SLinkOperations.getTarget(fd, FieldMapping__BehaviorDescriptor.LINKS.TYPE))) {
      return "__byteArrayTypeHandler";
    }
    // Fallback after the specific types. isPrimitive receives the property node itself rather than
    // its type, and a match reuses the string handler name.
    if ((Boolean) IAtomMapping__BehaviorDescriptor.isPrimitive_idKou8LehQLx.invoke(SNodeOperations.asSConcept(FieldMapping__BehaviorDescriptor.CONCEPTS.IAtomMapping), fd)) {
      return "__stringTypeHandler";
    }
    // Reached when no check matched. The message carries the property's qualified name from the
    // INamedConcept getFqName behavior.
    throw new IllegalStateException("unknown type for field - " + (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(fd));
  }

  /**
   * Same two-source lookup, matching CreatedAtFieldOption.
   */
  static boolean isCreatedAt(@NotNull final SNode __thisNode__) {
    if (ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.CreatedAtFieldOption);
      }
    })) {
      return true;
    }
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.CreatedAtFieldOption);
      }
    });
  }

  /**
   * Same two-source lookup, matching CreatedByFieldOption.
   */
  static boolean isCreatedBy(@NotNull final SNode __thisNode__) {
    if (ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.CreatedByFieldOption);
      }
    })) {
      return true;
    }
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.CreatedByFieldOption);
      }
    });
  }

  /**
   * Same two-source lookup, matching ModifiedAtFieldOption.
   */
  static boolean isModifiedAt(@NotNull final SNode __thisNode__) {
    if (ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.ModifiedAtFieldOption);
      }
    })) {
      return true;
    }
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.ModifiedAtFieldOption);
      }
    });
  }

  /**
   * Same two-source lookup, matching ModifiedByFieldOption.
   */
  static boolean isModifiedBy(@NotNull final SNode __thisNode__) {
    if (ListSequence.fromList(((List<SNode>) getFieldOptionsFromProvider_idhm5BQDG$sR.invoke(__thisNode__, SLinkOperations.getTarget(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY)))).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.ModifiedByFieldOption);
      }
    })) {
      return true;
    }
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, FieldMapping__BehaviorDescriptor.LINKS.MAPPING_OPTION)).any(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, FieldMapping__BehaviorDescriptor.CONCEPTS.ModifiedByFieldOption);
      }
    });
  }

  /**
   * Builds an expression reaching the mapped value by recursing up the parent chain. A
   * FieldMapping or EmbeddedMapping wraps its parent's path in a DotExpression whose operation is
   * a PropertyReference to its own property, and an EntityMapping ends the recursion by returning
   * lastExp. Example: field mapping F with property b, inside embedded mapping E with property a,
   * inside an entity mapping, with lastExp x. F gives Dot(path(E), b), E gives Dot(path(entity),
   * a), and the entity gives x, so the result reads x.a.b.
   */
  static SNode getFullPath(@NotNull final SAbstractConcept __thisConcept__, final SNode mapping, final SNode lastExp) {
    if (SNodeOperations.isInstanceOf(mapping, FieldMapping__BehaviorDescriptor.CONCEPTS.FieldMapping)) {
      // The operand is filled by recursing on the parent with the same lastExp. As a result,
      // lastExp becomes the operand of the innermost DotExpression only.
      SNode dotExpression = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression"));
      SLinkOperations.setTarget(dotExpression, FieldMapping__BehaviorDescriptor.LINKS.OPERAND, ((SNode) getFullPath_id7p_SS2uJ1mt.invoke(SNodeOperations.asSConcept(FieldMapping__BehaviorDescriptor.CONCEPTS.FieldMapping), SNodeOperations.getParent(mapping), lastExp)));

      // This PropertyReference points at this field mapping's property and becomes the rightmost
      // member of the path built at this level.
      SNode pr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201385106094L, "jetbrains.mps.baseLanguage.structure.PropertyReference"));
      SLinkOperations.setTarget(pr, FieldMapping__BehaviorDescriptor.LINKS.PROPERTY_REFERENCE_PROPERTY, SLinkOperations.getTarget(SNodeOperations.cast(mapping, FieldMapping__BehaviorDescriptor.CONCEPTS.FieldMapping), FieldMapping__BehaviorDescriptor.LINKS.FIELD_PROPERTY));
      SLinkOperations.setTarget(dotExpression, FieldMapping__BehaviorDescriptor.LINKS.OPERATION, pr);

      return dotExpression;
    }
    // The recursion stops here. lastExp is returned unchanged and becomes the leftmost part of the
    // dotted path.
    if (SNodeOperations.isInstanceOf(mapping, FieldMapping__BehaviorDescriptor.CONCEPTS.EntityMapping)) {
      return lastExp;
    }
    // Same construction as for a field mapping, but the referenced property comes from the
    // embedded mapping's own property link.
    if (SNodeOperations.isInstanceOf(mapping, FieldMapping__BehaviorDescriptor.CONCEPTS.EmbeddedMapping)) {
      SNode dotExpression = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression"));
      SLinkOperations.setTarget(dotExpression, FieldMapping__BehaviorDescriptor.LINKS.OPERAND, ((SNode) getFullPath_id7p_SS2uJ1mt.invoke(SNodeOperations.asSConcept(FieldMapping__BehaviorDescriptor.CONCEPTS.FieldMapping), SNodeOperations.getParent(mapping), lastExp)));

      SNode pr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201385106094L, "jetbrains.mps.baseLanguage.structure.PropertyReference"));
      SLinkOperations.setTarget(pr, FieldMapping__BehaviorDescriptor.LINKS.PROPERTY_REFERENCE_PROPERTY, SLinkOperations.getTarget(SNodeOperations.cast(mapping, FieldMapping__BehaviorDescriptor.CONCEPTS.EmbeddedMapping), FieldMapping__BehaviorDescriptor.LINKS.EMBEDDED_PROPERTY));
      SLinkOperations.setTarget(dotExpression, FieldMapping__BehaviorDescriptor.LINKS.OPERATION, pr);

      return dotExpression;
    }
    // Any other mapping kind ends the walk with this error. For example, a field mapping directly
    // under a ReferenceMapping reaches this throw on its first recursive step.
    throw new IllegalStateException("ManMapM3 Generator error: This can't happen. Either audit properties are in the field mapping directly, or at least in an embeddedmapping.");
  }

  /**
   * True only when this mapping sits directly under a ReferenceMapping whose referenced property
   * has a ClassifierType type pointing at exactly the given classifier. The comparison is by node
   * identity, so an equal but distinct node does not match. Every other case gives false,
   * including a non-classifier type or a different parent.
   */
  static boolean isBackReferenceOfType(@NotNull final SNode __thisNode__, final SNode classifier) {
    if ((Boolean) usedInReferenceMapping_id1H_ywRYwCUj.invoke(__thisNode__)) {
      SNode target = SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(__thisNode__), FieldMapping__BehaviorDescriptor.CONCEPTS.ReferenceMapping), FieldMapping__BehaviorDescriptor.LINKS.REFERENCE_PROPERTY);
      // The instance test runs before the cast, so a property whose type is not a ClassifierType
      // skips the classifier comparison and falls through to false.
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(target, FieldMapping__BehaviorDescriptor.LINKS.TYPE), FieldMapping__BehaviorDescriptor.CONCEPTS.ClassifierType) && SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(target, FieldMapping__BehaviorDescriptor.LINKS.TYPE), FieldMapping__BehaviorDescriptor.CONCEPTS.ClassifierType), FieldMapping__BehaviorDescriptor.LINKS.CLASSIFIER) == classifier) {
        return true;
      }
    }
    return false;
  }

  /**
   * Renders a DotExpression chain as text by recursing into the operand while it is itself a
   * DotExpression, then appending "." and the string form of the operation node. For x.a.b, stored
   * as Dot(Dot(x, a), b), the outer call prints the inner chain first. The inner chain's operand x
   * is not a DotExpression, so it is rendered with SNodeOperations.present and followed by "." and
   * a. The outer call then appends "." and b.
   */
  static String printDotExpression(@NotNull final SAbstractConcept __thisConcept__, final SNode dotExpression) {
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(dotExpression, FieldMapping__BehaviorDescriptor.LINKS.OPERAND), FieldMapping__BehaviorDescriptor.CONCEPTS.DotExpression)) {
      return (String) printDotExpression_id7p_SS2uPKaa.invoke(SNodeOperations.asSConcept(FieldMapping__BehaviorDescriptor.CONCEPTS.FieldMapping), SNodeOperations.cast(SLinkOperations.getTarget(dotExpression, FieldMapping__BehaviorDescriptor.LINKS.OPERAND), FieldMapping__BehaviorDescriptor.CONCEPTS.DotExpression)) + "." + SLinkOperations.getTarget(dotExpression, FieldMapping__BehaviorDescriptor.LINKS.OPERATION);
    } else {
      return SNodeOperations.present(SLinkOperations.getTarget(dotExpression, FieldMapping__BehaviorDescriptor.LINKS.OPERAND)) + "." + SLinkOperations.getTarget(dotExpression, FieldMapping__BehaviorDescriptor.LINKS.OPERATION);
    }
  }

  /**
   * Package-private, so only code in this package can create the descriptor.
   */
  FieldMapping__BehaviorDescriptor() {
  }

  /**
   * Constructor and parameters are ignored, and every construction leads to the same ___init___.
   */
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  /**
   * Serves node-level calls. It finds the descriptor's position in BH_METHODS and calls the
   * matching static method with the node, casting arguments out of parameters. Positions 24, 29
   * and 31 are concept-level, so here they fall to default and raise BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // A descriptor from another concept or list is not found here and is rejected before the
    // switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getRepresentation(node);
      // parameters must hold the property node at index 0, and the array is indexed without a
      // length check.
      case 1:
        return (T) getFieldOptionsFromProvider(node, (SNode) parameters[0]);
      // Boolean results are boxed before the unchecked cast to T.
      case 2:
        return (T) (Boolean) isIndex(node);
      case 3:
        return (T) (Boolean) isUnique(node);
      case 4:
        return (T) (Boolean) isKey(node);
      case 5:
        return (T) (Boolean) isAutoKey(node);
      case 6:
        return (T) getAutoIdKey(node);
      case 7:
        return (T) getFieldMapping(node);
      case 8:
        return (T) getSequenceName(node);
      case 9:
        return (T) (Boolean) isSizeGiven(node);
      case 10:
        return (T) (Boolean) isNotNull(node);
      case 11:
        return (T) (Boolean) isPresentationProperty(node);
      case 12:
        return (T) getFieldSetter(node);
      case 13:
        return (T) getFieldGetter(node);
      case 14:
        return (T) getAppropriateTypeHandler(node);
      case 15:
        return (T) getMappedFields(node);
      case 16:
        return (T) getFieldMappings(node);
      case 17:
        return (T) (Boolean) usedInReferenceMappingEmbedded(node);
      case 18:
        return (T) (Boolean) usedInReferenceMapping(node);
      case 19:
        return (T) (Boolean) usedInEmbeddedMapping(node);
      case 20:
        return (T) getKeyType(node);
      case 21:
        return (T) getKeyFieldMappings(node);
      case 22:
        return (T) (Boolean) isKeyMapping(node);
      case 23:
        return (T) getKeyProperty(node);
      case 25:
        return (T) (Boolean) isCreatedAt(node);
      case 26:
        return (T) (Boolean) isCreatedBy(node);
      case 27:
        return (T) (Boolean) isModifiedAt(node);
      case 28:
        return (T) (Boolean) isModifiedBy(node);
      // parameters[0] is the classifier that isBackReferenceOfType compares by identity.
      case 30:
        return (T) (Boolean) isBackReferenceOfType(node, (SNode) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level counterpart: only positions 24, 29 and 31 are served here. Node-level
   * descriptors arriving through this overload raise BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 24:
        // parameters[0] is the property whose type selects the handler name.
        return (T) getTypeHandlerInstanceName(concept, (SNode) parameters[0]);
      case 29:
        // Both arguments are read: the mapping to start from and the expression that begins the
        // path.
        return (T) getFullPath(concept, (SNode) parameters[0], (SNode) parameters[1]);
      case 31:
        return (T) printDotExpression(concept, (SNode) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Returns the dispatch list itself, not a copy. The list is fixed-size from Arrays.asList, and
   * both invokeSpecial0 overloads rely on its order.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Returns the same FieldMapping concept attached to every method descriptor here.
   */
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Link meta-objects looked up once. They cover links of this language's mapping and option
   * concepts, and the links of the property types and dot expressions read and built by
   * getKeyType, getTypeHandlerInstanceName, getFullPath and isBackReferenceOfType.
   */
  private static final class LINKS {

    /*package*/ static final SReferenceLink FIELD_PROPERTY = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
    /*package*/ static final SContainmentLink MAPPING_OPTION = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 774207833082375248L, "mappingOption");
    /*package*/ static final SContainmentLink SEQUENCE_NAME = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082557394L, 774207833082557396L, "sequenceName");
    /*package*/ static final SReferenceLink REFERENCE_PROPERTY = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105723376L, "property");
    /*package*/ static final SContainmentLink TYPE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink OPERAND = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ static final SReferenceLink PROPERTY_REFERENCE_PROPERTY = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1201385106094L, 1201385237847L, "property");
    /*package*/ static final SContainmentLink OPERATION = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SReferenceLink EMBEDDED_PROPERTY = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900248758L, 871579071900248759L, "property");
    /*package*/ static final SReferenceLink CLASSIFIER = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  /**
   * Property meta-objects: propertyName is read by getRepresentation, and value by
   * getSequenceName.
   */
  private static final class PROPS {

    /*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }

  /**
   * Concept handles used for instance checks, casts and concept-level receivers. Besides this
   * language's mapping and option concepts, they include NotPersistedOption from the objectflow
   * language and the baseLanguage ClassifierType and DotExpression.
   */
  private static final class CONCEPTS {

    /*package*/ static final SInterfaceConcept IOptionsProvider = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 312461953122533452L, "org.obdelor.manmap.structure.IOptionsProvider");
    /*package*/ static final SConcept IndexOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557407L, "org.obdelor.manmap.structure.IndexOption");
    /*package*/ static final SConcept UniqueOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6774084118680908301L, "org.obdelor.manmap.structure.UniqueOption");
    /*package*/ static final SConcept AutoidOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557394L, "org.obdelor.manmap.structure.AutoidOption");
    /*package*/ static final SConcept KeyOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557389L, "org.obdelor.manmap.structure.KeyOption");
    /*package*/ static final SInterfaceConcept ISizeSpecified = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8935710210927951885L, "org.obdelor.manmap.structure.ISizeSpecified");
    /*package*/ static final SConcept NotnullOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557430L, "org.obdelor.manmap.structure.NotnullOption");
    /*package*/ static final SConcept NotPersistedOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8394088404405502420L, "org.obdelor.objectflow.structure.NotPersistedOption");
    /*package*/ static final SConcept ReferenceMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping");
    /*package*/ static final SConcept FieldMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping");
    /*package*/ static final SConcept EmbeddedMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900248758L, "org.obdelor.manmap.structure.EmbeddedMapping");
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
    /*package*/ static final SConcept CreatedAtFieldOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7925018510953787849L, "org.obdelor.manmap.structure.CreatedAtFieldOption");
    /*package*/ static final SConcept CreatedByFieldOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7925018510953790007L, "org.obdelor.manmap.structure.CreatedByFieldOption");
    /*package*/ static final SConcept ModifiedAtFieldOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7925018510953791520L, "org.obdelor.manmap.structure.ModifiedAtFieldOption");
    /*package*/ static final SConcept ModifiedByFieldOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7925018510953792277L, "org.obdelor.manmap.structure.ModifiedByFieldOption");
    /*package*/ static final SConcept EntityMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
  }
}
