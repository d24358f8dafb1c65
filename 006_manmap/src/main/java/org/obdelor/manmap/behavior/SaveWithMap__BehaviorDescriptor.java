/*
 * Supplies the behavior methods of the SaveWithMap concept to the MPS runtime: a fixed method
 * table, a dispatcher that maps each SMethod handle to a static implementation, and the
 * implementations themselves. Five of the methods answer a yes/no question by scanning the node's
 * options children for an instance of one option concept, so the presence of such a child is the
 * flag. getAlternativeTables filters the same children into a list. getInvolvedEntityMappingsForRT
 * wraps the target of the node's entityMapping reference in a new list. The LINKS and CONCEPTS
 * holders carry the meta handles these lookups use.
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class SaveWithMap__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Every method handle below is bound to this concept, and getConcept returns it so the runtime
   * can pair this descriptor with SaveWithMap nodes.
   */
  private final static SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, "org.obdelor.manmap.structure.SaveWithMap");
  /**
   * The Java return type is recorded as Object, while the field's type parameter gives
   * List<SNode>; callers receive the list through the unchecked cast in invokeSpecial0.
   */
  public final static SMethod<List<SNode>> getInvolvedEntityMappingsForRT_id75DS814rreO = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getInvolvedEntityMappingsForRT").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8172309840348951476L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * Each boolean flag handle takes no parameters and carries its own baseMethodId.
   */
  public final static SMethod<Boolean> isForceUpdate_id6RVk_zvSWpA = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isForceUpdate").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7925018510955365990L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public final static SMethod<Boolean> isForceInsert_id6RVk_zvT0E9 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isForceInsert").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7925018510955383433L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public final static SMethod<Boolean> isForceAudit_id6RVk_zvT1nZ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isForceAudit").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7925018510955386367L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public final static SMethod<Boolean> isSkipAudit_id6RVk_zvT1Y8 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isSkipAudit").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7925018510955388808L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public final static SMethod<Boolean> isDoAudit_id6RVk_zw0iSc = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isDoAudit").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7925018510957293068L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public final static SMethod<Boolean> isBatch_id2TtvlLE_JZM = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isBatch").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3340964334457520114L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public final static SMethod<List<SNode>> getAlternativeTables_id5KMLUmCxljl = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAlternativeTables").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6643591914635744469L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * Order matters here: invokeSpecial0 switches on the index into this list, so position 0 must
   * stay getInvolvedEntityMappingsForRT and position 7 getAlternativeTables. Reordering or
   * inserting entries without changing the switch dispatches to the wrong implementation.
   */
  private final static List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getInvolvedEntityMappingsForRT_id75DS814rreO, isForceUpdate_id6RVk_zvSWpA, isForceInsert_id6RVk_zvT0E9, isForceAudit_id6RVk_zvT1nZ, isSkipAudit_id6RVk_zvT1Y8, isDoAudit_id6RVk_zw0iSc, isBatch_id2TtvlLE_JZM, getAlternativeTables_id5KMLUmCxljl);

  /**
   * Runs when a node is constructed; the constructor and parameters are ignored, and ___init___
   * sets nothing for this concept.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle that is not in BH_METHODS gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getInvolvedEntityMappingsForRT_id75DS814rreO(node);
      case 1:
        // Boxing to Boolean lets the primitive result be cast to the generic T.
        return (T) (Boolean) isForceUpdate_id6RVk_zvSWpA(node);
      case 2:
        return (T) (Boolean) isForceInsert_id6RVk_zvT0E9(node);
      case 3:
        return (T) (Boolean) isForceAudit_id6RVk_zvT1nZ(node);
      case 4:
        return (T) (Boolean) isSkipAudit_id6RVk_zvT1Y8(node);
      case 5:
        return (T) (Boolean) isDoAudit_id6RVk_zw0iSc(node);
      case 6:
        return (T) (Boolean) isBatch_id2TtvlLE_JZM(node);
      case 7:
        return (T) getAlternativeTables_id5KMLUmCxljl(node);
      // Not reached while the switch covers all eight indices, but it still throws if BH_METHODS
      // grows without a matching case.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level invocation: no case handles any of the eight methods, so even a listed method
   * falls to default and throws BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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
   * Returns a fresh ArrayList holding the entityMapping reference target; a node referencing
   * mapping M yields [M]. Each call builds a new list, so changing it does not change the model.
   */
  static List<SNode> getInvolvedEntityMappingsForRT_id75DS814rreO(@NotNull SNode __instance__) {
    return ListSequence.fromListAndArray(new ArrayList<SNode>(), SLinkOperations.getTarget(__instance__, LINKS.entityMapping$Sxke));
  }

  private static void ___init___(@NotNull SNode node) {
  }

  /**
   * True when at least one options child is an instance of UpdateSaveOption, subconcepts included;
   * an empty options list gives false.
   */
  static boolean isForceUpdate_id6RVk_zvSWpA(@NotNull final SNode __instance__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__instance__, LINKS.options$1bsp)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode o) {
        return SNodeOperations.isInstanceOf(o, CONCEPTS.UpdateSaveOption$Yh);
      }
    });
  }

  /**
   * The same scan as isForceUpdate, but for InsertSaveOption; nothing here stops both flags from
   * being true at once.
   */
  static boolean isForceInsert_id6RVk_zvT0E9(@NotNull final SNode __instance__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__instance__, LINKS.options$1bsp)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode o) {
        return SNodeOperations.isInstanceOf(o, CONCEPTS.InsertSaveOption$1h);
      }
    });
  }

  /**
   * Looks for ForceAuditSaveOption. The result does not depend on isSkipAudit or isDoAudit.
   */
  static boolean isForceAudit_id6RVk_zvT1nZ(@NotNull final SNode __instance__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__instance__, LINKS.options$1bsp)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode o) {
        return SNodeOperations.isInstanceOf(o, CONCEPTS.ForceAuditSaveOption$Uj);
      }
    });
  }

  /**
   * Looks for SkipAuditSaveOption; isDoAudit always returns the opposite value.
   */
  static boolean isSkipAudit_id6RVk_zvT1Y8(@NotNull final SNode __instance__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__instance__, LINKS.options$1bsp)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode o) {
        return SNodeOperations.isInstanceOf(o, CONCEPTS.SkipAuditSaveOption$Qj);
      }
    });
  }

  /**
   * findFirst yields null when no SkipAuditSaveOption child exists, so an empty options list gives
   * true. A ForceAuditSaveOption child has no effect: options [ForceAudit, SkipAudit] give false.
   */
  static boolean isDoAudit_id6RVk_zw0iSc(@NotNull final SNode __instance__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__instance__, LINKS.options$1bsp)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode o) {
        return SNodeOperations.isInstanceOf(o, CONCEPTS.SkipAuditSaveOption$Qj);
      }
    }) == null;
  }

  /**
   * True when any options child is a BatchSaveOption instance.
   */
  static boolean isBatch_id2TtvlLE_JZM(@NotNull final SNode __instance__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__instance__, LINKS.options$1bsp)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode o) {
        return SNodeOperations.isInstanceOf(o, CONCEPTS.BatchSaveOption$Ri);
      }
    });
  }

  /**
   * Keeps the options children that are AdditionalTableReference instances, in child order. The
   * cast after the filter cannot fail. Example: [Batch, ref a, Update, ref b] gives [a, b], and no
   * match gives an empty list.
   */
  static List<SNode> getAlternativeTables_id5KMLUmCxljl(@NotNull final SNode __instance__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__instance__, LINKS.options$1bsp)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode o) {
        return SNodeOperations.isInstanceOf(o, CONCEPTS.AdditionalTableReference$Vp);
      }
    }).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode atr) {
        return SNodeOperations.cast(atr, CONCEPTS.AdditionalTableReference$Vp);
      }
    }).toList();
  }

  /*package*/ SaveWithMap__BehaviorDescriptor() {
  }

  /**
   * Link handles: entityMapping feeds getInvolvedEntityMappingsForRT, and options is the child
   * collection that every flag method and getAlternativeTables scan.
   */
  private static final class LINKS {
    /*package*/ final static SReferenceLink entityMapping$Sxke = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    /*package*/ final static SContainmentLink options$1bsp = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8172309840348863378L, 312461953123217536L, "options");
  }

  /**
   * Option concepts tested by the flag methods; AdditionalTableReference is also the cast target
   * in getAlternativeTables.
   */
  private static final class CONCEPTS {
    /*package*/ final static SConcept UpdateSaveOption$Yh = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7925018510949442400L, "org.obdelor.manmap.structure.UpdateSaveOption");
    /*package*/ final static SConcept InsertSaveOption$1h = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7925018510949439419L, "org.obdelor.manmap.structure.InsertSaveOption");
    /*package*/ final static SConcept ForceAuditSaveOption$Uj = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7925018510949444400L, "org.obdelor.manmap.structure.ForceAuditSaveOption");
    /*package*/ final static SConcept SkipAuditSaveOption$Qj = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7925018510949443157L, "org.obdelor.manmap.structure.SkipAuditSaveOption");
    /*package*/ final static SConcept BatchSaveOption$Ri = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 3340964334457520113L, "org.obdelor.manmap.structure.BatchSaveOption");
    /*package*/ final static SConcept AdditionalTableReference$Vp = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, "org.obdelor.manmap.structure.AdditionalTableReference");
  }
}
