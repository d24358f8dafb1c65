/*
 * Supplies the behavior methods of EntityMapping nodes to the MPS behavior runtime: each method is
 * a static function of the node, paired with an SMethod handle that callers invoke. The handles
 * are collected in BH_METHODS, and the two invokeSpecial0 overloads turn a handle's position in
 * that list into the matching static call, one for node methods and one for the single
 * concept-level method. Most queries read the node's tableOption and atomMpig children and filter
 * them by concept. Several build on each other through their handles: the created/modified filters
 * start from getFieldMappings, and the auto-id queries start from getIKeyMapping and
 * getOverwrittenAutoIds.
 */
package org.obdelor.manmap.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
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
 * Holds no per-instance state; every method reads the node it is given, so results always reflect
 * the current model.
 */
public final class EntityMapping__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept these methods belong to; it is stamped into every SMethod handle below and returned by
   * getConcept, tying the handles to this descriptor.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
  /**
   * Each handle carries the method name, modifiers, owning concept and base method id; callers run
   * the method through handle.invoke, which reaches invokeSpecial0 only if the handle is listed in
   * BH_METHODS.
   */
  public static final SMethod<String> getInstanceName_id5_gFKlwK4gv = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getInstanceName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6435836305145349151L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Runs for each new node through initNode; it has no body, so creating an EntityMapping sets
   * nothing up here.
   */
  private static void init(@NotNull SNode thisNode) {
  }
  /**
   * Joins the name property and the node's position under its parent, so mappings with the same
   * name stay distinct: name "Order" at index 2 gives "_Order_2".
   */
  static String getInstanceName(@NotNull SNode thisNode) {
    return "_" + SPropertyOperations.getString(thisNode, PROPS.name) + "_" + SNodeOperations.getIndexInParent(thisNode);
  }
  public static final SMethod<String> getMappedClassInstanceName_id1NLiuQti1eB = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getMappedClassInstanceName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2085529387344073639L).languageId(-5622828788674067564L, 6533198583024797571L).build2(SMethodBuilder.createJavaParameter(String.class, ""));
  /**
   * Takes the name of the class referenced through classConcept and appends the caller's sufx:
   * class "Customer" with sufx "tmp" gives "Customer_tmp".
   */
  static String getMappedClassInstanceName(@NotNull SNode thisNode, String sufx) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(thisNode, LINKS.classConcept), PROPS.name) + "_" + sufx;
  }
  public static final SMethod<SNode> getClassConcept_idKou8LehQGG = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getClassConcept").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(871579071900248876L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Returns the referenced class itself, the same target getMappedClassInstanceName reads the name
   * from.
   */
  static SNode getClassConcept(@NotNull SNode thisNode) {
    return SLinkOperations.getTarget(thisNode, LINKS.classConcept);
  }
  public static final SMethod<Boolean> isOptimisticLocked_id17uSheOyWB$ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isOptimisticLocked").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1287714018224228836L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * True as soon as one tableOption child is an OptimisticOption; with no options the result is
   * false.
   */
  static boolean isOptimisticLocked(@NotNull SNode thisNode) {
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.tableOption)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode o) {
        return SNodeOperations.isInstanceOf(o, CONCEPTS.OptimisticOption);
      }
    });
  }
  public static final SMethod<List<SNode>> getAdditionalTableNames_id5Wi2c3mtlfs = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAdditionalTableNames").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6850547607508702172L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Collects AdditionalTableName options in child order into a new list, so callers may change the
   * result without touching the model; no match gives an empty list.
   */
  static List<SNode> getAdditionalTableNames(@NotNull SNode thisNode) {
    List<SNode> names = new ArrayList<SNode>();
    for (SNode opt : SLinkOperations.getChildren(thisNode, LINKS.tableOption)) {
      if (SNodeOperations.isInstanceOf(opt, CONCEPTS.AdditionalTableName)) {
        ListSequence.fromList(names).addElement(SNodeOperations.cast(opt, CONCEPTS.AdditionalTableName));
      }
    }
    return names;
  }
  public static final SMethod<List<SNode>> getFieldMappings_id1H_ywRYuKwa = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldMappings").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380514314L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Concatenates the field mappings each atomMpig child reports through its own IAtomMapping
   * behavior, keeping child order and any repeats.
   */
  static List<SNode> getFieldMappings(@NotNull SNode thisNode) {
    // Captured by the visitor below, hence final.
    final List<SNode> fm = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.atomMpig)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode item) {
        ListSequence.fromList(fm).addSequence(ListSequence.fromList((List<SNode>) IAtomMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYtZCm.invoke((SNode) item)));
      }
    });
    return fm;
  }
  public static final SMethod<SNode> getIKeyMapping_id3JsUq_Sf9_a = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getIKeyMapping").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4313579457190074698L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Searches in two passes: a key supplied through an IncludeMapping wins over a key mapping
   * declared directly among the atomMpig children.
   */
  static SNode getIKeyMapping(@NotNull SNode thisNode) {
    {
      // First IncludeMapping whose getKey result is not null; later include mappings are not
      // looked at.
      SNode keyIncluded = SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.atomMpig)).findFirst(new IWhereFilter<SNode>() {
        public boolean accept(SNode map) {
          return SNodeOperations.isInstanceOf(map, CONCEPTS.IncludeMapping) && ((SNode) (IncludeMapping__BehaviorDescriptor.getKey_id17uSheOyHSF.invoke(SNodeOperations.cast(map, CONCEPTS.IncludeMapping)))) != null;
        }
      }), CONCEPTS.IncludeMapping);
      if (keyIncluded != null) {
        // Calls getKey again for the chosen mapping rather than reusing the value tested in the
        // filter.
        return (SNode) IncludeMapping__BehaviorDescriptor.getKey_id17uSheOyHSF.invoke(keyIncluded);
      }
    }
    // Fallback: the first IKeyMapping child whose isKeyMapping reports true; the unboxing cast in
    // the filter needs that call to return a Boolean.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.atomMpig)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode map) {
        return SNodeOperations.isInstanceOf(map, CONCEPTS.IKeyMapping) && ((boolean) (IKeyMapping__BehaviorDescriptor.isKeyMapping_id3JsUq_Sf9lm.invoke(SNodeOperations.cast(map, CONCEPTS.IKeyMapping))));
      }
    }), CONCEPTS.IKeyMapping);
  }
  public static final SMethod<Iterable<SNode>> getOverwrittenAutoIds_id35a9wK6G1B2 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getOverwrittenAutoIds").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3551693089228724674L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Filters tableOption children down to OverWriteAutoIdOption nodes, cast to that concept, in
   * child order.
   */
  static Iterable<SNode> getOverwrittenAutoIds(@NotNull SNode thisNode) {
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.tableOption)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode o) {
        return SNodeOperations.isInstanceOf(o, CONCEPTS.OverWriteAutoIdOption);
      }
    }).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode t) {
        return SNodeOperations.cast(t, CONCEPTS.OverWriteAutoIdOption);
      }
    });
  }
  public static final SMethod<Iterable<SNode>> getAutoIdOptionsAndOverwrittens_id35a9wK6b6iq = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAutoIdOptionsAndOverwrittens").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3551693089220093082L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Lists the auto key field mappings of the key mapping found by getIKeyMapping, swapping in an
   * overwrite option wherever one points at the field mapping, so the result mixes both kinds of
   * node.
   */
  static Iterable<SNode> getAutoIdOptionsAndOverwrittens(@NotNull final SNode thisNode) {
    // One entry is added per auto key field mapping, so its size always equals the number of those
    // mappings.
    List<SNode> autoIds = ListSequence.fromList(new ArrayList<SNode>());
    // Turned into a list once, so the search below scans a fixed list for each field mapping
    // instead of filtering the options again.
    List<SNode> overwrites = Sequence.fromIterable(((Iterable<SNode>) (getOverwrittenAutoIds_id35a9wK6G1B2.invoke(thisNode)))).toList();
    // Keeps only field mappings whose isAutoKey result is true.
    Iterable<SNode> autoIdFMappings = ListSequence.fromList(((List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke(((SNode) (getIKeyMapping_id3JsUq_Sf9_a.invoke(thisNode)))))).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode f) {
        return ((boolean) (FieldMapping__BehaviorDescriptor.isAutoKey_id2Oo32eoNPGM.invoke(f)));
      }
    });
    // each auto key mapping is replaced by its overwrite option, if one refers to it
    Sequence.fromIterable(autoIdFMappings).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode fmap) {
        // Takes the first overwrite that points at this field mapping; a second overwrite for the
        // same mapping is ignored. Example: auto keys A and B, with option O pointing at B, give
        // [A, O].
        SNode ov = ListSequence.fromList(overwrites).findFirst(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            // Compares node identity, so only an overwrite referencing this exact field mapping
            // counts.
            return SLinkOperations.getTarget(it, LINKS.fieldMapping) == fmap;
          }
        });
        if (ov != null) {
          ListSequence.fromList(autoIds).addElement(ov);
        } else {
          ListSequence.fromList(autoIds).addElement(fmap);
        }
      }
    });
    return autoIds;
  }
  public static final SMethod<Iterable<SNode>> getAutoIdOptionsWITHOUTOverwrittens_id35a9wK7rE7T = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAutoIdOptionsWITHOUTOverwrittens").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3551693089241211385L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Same selection as getAutoIdOptionsAndOverwrittens, but returns the auto key field mappings
   * themselves with no overwrite substitution.
   */
  static Iterable<SNode> getAutoIdOptionsWITHOUTOverwrittens(@NotNull SNode thisNode) {
    return ListSequence.fromList(((List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke(((SNode) (getIKeyMapping_id3JsUq_Sf9_a.invoke(thisNode)))))).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode f) {
        return ((boolean) (FieldMapping__BehaviorDescriptor.isAutoKey_id2Oo32eoNPGM.invoke(f)));
      }
    });
  }
  /**
   * Its builder gives a language id different from the one on the other handles, so its base
   * method id refers to a method of that other language.
   */
  public static final SMethod<String> getFqName_idhEwIO9y = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFqName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877404258L).languageId(-7236703803128771572L, -3554657779850784990L).build2();
  /**
   * Prefixes the name with the model's name: model "shop.mapping" and name "Order" give
   * "shop.mapping.Order".
   */
  static String getFqName(@NotNull SNode thisNode) {
    return SModelOperations.getModelName(SNodeOperations.getModel(thisNode)) + "." + SPropertyOperations.getString(thisNode, PROPS.name);
  }
  public static final SMethod<List<SNode>> getFieldsCreatedAtAndModifiedAt_id7p_SS2uEmfF = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldsCreatedAtAndModifiedAt").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8531475210680493035L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Starts from every field mapping of getFieldMappings and keeps those that are created-at or
   * modified-at; a new list is returned.
   */
  static List<SNode> getFieldsCreatedAtAndModifiedAt(@NotNull SNode thisNode) {
    return ListSequence.fromList(((List<SNode>) getFieldMappings_id1H_ywRYuKwa.invoke(thisNode))).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode f) {
        return ((boolean) (FieldMapping__BehaviorDescriptor.isCreatedAt_id6RVk_zvSKdl.invoke(f))) || ((boolean) (FieldMapping__BehaviorDescriptor.isModifiedAt_id6RVk_zvSPZP.invoke(f)));
      }
    }).toList();
  }
  public static final SMethod<List<SNode>> getFieldsCreatedByAndModifiedBy_id7p_SS2uEu6b = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldsCreatedByAndModifiedBy").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8531475210680525195L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Like getFieldsCreatedAtAndModifiedAt, but keeps created-by or modified-by field mappings.
   */
  static List<SNode> getFieldsCreatedByAndModifiedBy(@NotNull SNode thisNode) {
    return ListSequence.fromList(((List<SNode>) getFieldMappings_id1H_ywRYuKwa.invoke(thisNode))).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode f) {
        return ((boolean) (FieldMapping__BehaviorDescriptor.isCreatedBy_id6RVk_zvSNUq.invoke(f))) || ((boolean) (FieldMapping__BehaviorDescriptor.isModifiedBy_id6RVk_zvSSUb.invoke(f)));
      }
    }).toList();
  }
  public static final SMethod<List<SNode>> getFieldsModifiedAt_id7p_SS2uEuv3 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldsModifiedAt").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8531475210680526787L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Keeps only modified-at field mappings, so created-at ones are left out, unlike
   * getFieldsCreatedAtAndModifiedAt.
   */
  static List<SNode> getFieldsModifiedAt(@NotNull SNode thisNode) {
    return ListSequence.fromList(((List<SNode>) getFieldMappings_id1H_ywRYuKwa.invoke(thisNode))).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode f) {
        return ((boolean) (FieldMapping__BehaviorDescriptor.isModifiedAt_id6RVk_zvSPZP.invoke(f)));
      }
    }).toList();
  }
  public static final SMethod<List<SNode>> getFieldsModifiedBy_id7p_SS2uEuP9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldsModifiedBy").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8531475210680528201L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Keeps only modified-by field mappings from getFieldMappings.
   */
  static List<SNode> getFieldsModifiedBy(@NotNull SNode thisNode) {
    return ListSequence.fromList(((List<SNode>) getFieldMappings_id1H_ywRYuKwa.invoke(thisNode))).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode f) {
        return ((boolean) (FieldMapping__BehaviorDescriptor.isModifiedBy_id6RVk_zvSSUb.invoke(f)));
      }
    }).toList();
  }
  /**
   * Takes one parameter of type Object; the concept-level invokeSpecial0 casts it to SNode.
   */
  public static final SMethod<SNode> getCreatorToClass_id6irx7M4OumR = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCreatorToClass").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7249533695522104759L).languageId(-5622828788674067564L, 6533198583024797571L).build2(SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * Called with a concept, not a node: builds a ClassCreator whose baseMethodDeclaration is the
   * first constructor of classConcept with no parameters.
   */
  static SNode getCreatorToClass(@NotNull SAbstractConcept thisConcept, SNode classConcept) {
    // The node is created here and returned without being attached to any parent by this method.
    SNode cc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator"));
    SLinkOperations.setTarget(cc, LINKS.baseMethodDeclaration, (SNode) Sequence.fromIterable(((Iterable<SNode>) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(classConcept))).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        // A constructor qualifies only with zero parameters; if none does, findFirst yields no
        // node and the reference is set to that result.
        return ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.parameter)).count() == 0;
      }
    }));
    return cc;
  }
  EntityMapping__BehaviorDescriptor() {
  }
  /**
   * Every constructor variant ends up in init, whatever parameters are passed.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    EntityMapping__BehaviorDescriptor.init(node);
  }
  /**
   * The position of each handle here is the case number in the invokeSpecial0 switches, so entries
   * must not be reordered; a new method needs its handle appended here and a case added in the
   * matching dispatcher.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getInstanceName_id5_gFKlwK4gv, getMappedClassInstanceName_id1NLiuQti1eB, getClassConcept_idKou8LehQGG, isOptimisticLocked_id17uSheOyWB$, getAdditionalTableNames_id5Wi2c3mtlfs, getFieldMappings_id1H_ywRYuKwa, getIKeyMapping_id3JsUq_Sf9_a, getOverwrittenAutoIds_id35a9wK6G1B2, getAutoIdOptionsAndOverwrittens_id35a9wK6b6iq, getAutoIdOptionsWITHOUTOverwrittens_id35a9wK7rE7T, getFqName_idhEwIO9y, getFieldsCreatedAtAndModifiedAt_id7p_SS2uEmfF, getFieldsCreatedByAndModifiedBy_id7p_SS2uEu6b, getFieldsModifiedAt_id7p_SS2uEuv3, getFieldsModifiedBy_id7p_SS2uEuP9, getCreatorToClass_id6irx7M4OumR);
  /**
   * Dispatches node-level methods, positions 0 to 14; a handle not in BH_METHODS or at position 15
   * falls through to BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) EntityMapping__BehaviorDescriptor.getInstanceName(node);
      case 1:
        // Only this case reads parameters, taking the sufx string from the first slot.
        return (T) EntityMapping__BehaviorDescriptor.getMappedClassInstanceName(node, (String) parameters[0]);
      case 2:
        return (T) EntityMapping__BehaviorDescriptor.getClassConcept(node);
      case 3:
        // The primitive result is boxed before the generic cast.
        return (T) (Boolean) EntityMapping__BehaviorDescriptor.isOptimisticLocked(node);
      case 4:
        return (T) EntityMapping__BehaviorDescriptor.getAdditionalTableNames(node);
      case 5:
        return (T) EntityMapping__BehaviorDescriptor.getFieldMappings(node);
      case 6:
        return (T) EntityMapping__BehaviorDescriptor.getIKeyMapping(node);
      case 7:
        return (T) EntityMapping__BehaviorDescriptor.getOverwrittenAutoIds(node);
      case 8:
        return (T) EntityMapping__BehaviorDescriptor.getAutoIdOptionsAndOverwrittens(node);
      case 9:
        return (T) EntityMapping__BehaviorDescriptor.getAutoIdOptionsWITHOUTOverwrittens(node);
      case 10:
        return (T) EntityMapping__BehaviorDescriptor.getFqName(node);
      case 11:
        return (T) EntityMapping__BehaviorDescriptor.getFieldsCreatedAtAndModifiedAt(node);
      case 12:
        return (T) EntityMapping__BehaviorDescriptor.getFieldsCreatedByAndModifiedBy(node);
      case 13:
        return (T) EntityMapping__BehaviorDescriptor.getFieldsModifiedAt(node);
      case 14:
        return (T) EntityMapping__BehaviorDescriptor.getFieldsModifiedBy(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * Dispatches concept-level methods; only position 15, getCreatorToClass, is handled, and every
   * other handle throws BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 15:
        return (T) EntityMapping__BehaviorDescriptor.getCreatorToClass(concept, (SNode) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same fixed-size list used for dispatch, so the runtime sees exactly the methods
    // the switches handle.
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
  /**
   * Holds the name property read by getInstanceName and getFqName.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
  /**
   * Links read by the methods: classConcept and tableOption hang off CONCEPT, atomMpig is keyed by
   * another concept id, fieldMapping belongs to OverWriteAutoIdOption, and the last two serve
   * getCreatorToClass.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classConcept = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
    /*package*/ static final SContainmentLink tableOption = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 774207833082448730L, "tableOption");
    /*package*/ static final SContainmentLink atomMpig = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
    /*package*/ static final SReferenceLink fieldMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 3551693089219933861L, 3551693089219933862L, "fieldMapping");
    /*package*/ static final SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
  }
  /**
   * Concepts used for instance checks and casts on children; IKeyMapping is an interface concept,
   * so any child implementing it passes the check in getIKeyMapping.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OptimisticOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082448725L, "org.obdelor.manmap.structure.OptimisticOption");
    /*package*/ static final SConcept AdditionalTableName = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6850547607504223631L, "org.obdelor.manmap.structure.AdditionalTableName");
    /*package*/ static final SConcept IncludeMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071901471997L, "org.obdelor.manmap.structure.IncludeMapping");
    /*package*/ static final SInterfaceConcept IKeyMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 4313579457190073598L, "org.obdelor.manmap.structure.IKeyMapping");
    /*package*/ static final SConcept OverWriteAutoIdOption = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 3551693089219933861L, "org.obdelor.manmap.structure.OverWriteAutoIdOption");
  }
}
