/*
 * Supplies the behavior methods of the IncludeMapping concept, each of which follows the node's
 * mapping reference and answers from the mapping it points to. The public SMethod handles identify
 * these methods to callers, and invokeSpecial0 finds a handle's position in BH_METHODS to dispatch
 * to the matching static implementation. getMappings and getMappingsOfTypeList walk the referenced
 * mapping's atom children and recurse into any child that is itself an IncludeMapping, so an
 * include is replaced by the contents it points to. getMappedProperties, getKey and
 * getFieldMappings instead pass the target, or each of its atoms, to behavior methods of other
 * concepts.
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

public final class IncludeMapping__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept this descriptor serves; getConcept returns it and every SMethod handle below is bound
   * to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071901471997L, "org.obdelor.manmap.structure.IncludeMapping");
  /**
   * Handles that callers invoke; none takes parameters, and each one's position in BH_METHODS
   * decides which switch case runs it.
   */
  public static final SMethod<List<SNode>> getMappedProperties_idKou8LemJc$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getMappedProperties").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(871579071901528868L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<SNode> getKey_id17uSheOyHSF = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getKey").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1287714018224168491L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getFieldMappings_id1H_ywRYtZCm = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getFieldMappings").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1974135804380314134L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getMappings_id2xB8IJbMfkk = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getMappings").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2911334080249918740L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getMappingsOfTypeList_id2xB8IJbMfmH = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getMappingsOfTypeList").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2911334080249918893L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * Returns whatever the IMapsClassConcept behavior computes for the referenced mapping; the
   * include adds no properties of its own.
   */
  static List<SNode> getMappedProperties_idKou8LemJc$(@NotNull SNode __thisNode__) {
    return (List<SNode>) IMapsClassConcept__BehaviorDescriptor.getMappedProperties_idKou8LemJfQ.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.mapping$s_SE));
  }
  /**
   * The target is cast to EntityMapping and asked for its key mapping only after it reports itself
   * as an entity mapper; for any other target the include has no key and null is returned, so
   * callers must handle null.
   */
  static SNode getKey_id17uSheOyHSF(@NotNull SNode __thisNode__) {
    if ((boolean) IIncludeAbleMapsClassConcept__BehaviorDescriptor.isEntityMapper_idYzHupreUSM.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.mapping$s_SE))) {
      return (SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.mapping$s_SE), CONCEPTS.EntityMapping$ux));
    }
    return null;
  }
  /**
   * Concatenates, in atom order, the field mappings that each atom of the referenced mapping
   * reports through the IAtomMapping behavior; a target with no atoms yields an empty list.
   */
  static List<SNode> getFieldMappings_id1H_ywRYtZCm(@NotNull SNode __thisNode__) {
    List<SNode> mappings = ListSequence.fromList(new ArrayList<SNode>());
    {
      for (final SNode atom : ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.mapping$s_SE), LINKS.atomMpig$bBsC))) {
        {
          ListSequence.fromList(mappings).addSequence(ListSequence.fromList((List<SNode>) IAtomMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYtZCm.invoke(atom)));
        }
      }
    }
    return mappings;
  }
  static List<SNode> getMappings_id2xB8IJbMfkk(@NotNull SNode __thisNode__) {
    List<SNode> mappings = ListSequence.fromList(new ArrayList<SNode>());
    {
      // nested includes are flattened recursively
      for (final SNode atom : ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.mapping$s_SE), LINKS.atomMpig$bBsC))) {
        {
          if (SNodeOperations.isInstanceOf(atom, CONCEPTS.IncludeMapping$zh)) {
            // The include node itself is never added; its expanded atoms take its place and keep
            // their order.
            ListSequence.fromList(mappings).addSequence(ListSequence.fromList((List<SNode>) getMappings_id2xB8IJbMfkk.invoke(SNodeOperations.cast(atom, CONCEPTS.IncludeMapping$zh))));
          } else {
            ListSequence.fromList(mappings).addElement(atom);
          }
        }
      }
    }
    return mappings;
  }
  /**
   * Same walk as getMappings, but keeps only ListMapping atoms, including those found inside
   * nested includes, and drops atoms of any other concept. Example: target atoms A (a
   * ListMapping), I (an include whose target holds L2, a ListMapping, and X, which is not) and B
   * (not a ListMapping) give A, L2.
   */
  static List<SNode> getMappingsOfTypeList_id2xB8IJbMfmH(@NotNull SNode __thisNode__) {
    List<SNode> mappings = ListSequence.fromList(new ArrayList<SNode>());
    {
      for (final SNode atom : ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.mapping$s_SE), LINKS.atomMpig$bBsC))) {
        {
          if (SNodeOperations.isInstanceOf(atom, CONCEPTS.IncludeMapping$zh)) {
            ListSequence.fromList(mappings).addSequence(ListSequence.fromList((List<SNode>) getMappingsOfTypeList_id2xB8IJbMfmH.invoke(SNodeOperations.cast(atom, CONCEPTS.IncludeMapping$zh))));
          } else {
            if (SNodeOperations.isInstanceOf(atom, CONCEPTS.ListMapping$Ro)) {
              ListSequence.fromList(mappings).addElement(SNodeOperations.cast(atom, CONCEPTS.ListMapping$Ro));
            }
          }
        }
      }
    }
    return mappings;
  }

  IncludeMapping__BehaviorDescriptor() {
    super();
  }
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  /**
   * Case numbers are positions in BH_METHODS, so the list and this switch must keep the same order
   * or a handle runs the wrong method. A handle missing from the list throws
   * BHMethodNotFoundException, and the parameters array is ignored because no method here takes
   * arguments.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getMappedProperties_idKou8LemJc$(node);
      case 1:
        return (T) getKey_id17uSheOyHSF(node);
      case 2:
        return (T) getFieldMappings_id1H_ywRYtZCm(node);
      case 3:
        return (T) getMappings_id2xB8IJbMfkk(node);
      case 4:
        return (T) getMappingsOfTypeList_id2xB8IJbMfmH(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * No method here is concept-level, so every handle, listed or not, ends in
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
   * Reads the handle fields above, so it must stay declared after them; Java runs static
   * initializers in text order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getMappedProperties_idKou8LemJc$, getKey_id17uSheOyHSF, getFieldMappings_id1H_ywRYtZCm, getMappings_id2xB8IJbMfkk, getMappingsOfTypeList_id2xB8IJbMfmH);
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Concepts used by the isInstanceOf checks and casts; IncludeMapping$zh marks the nested
   * includes the recursive walks expand.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept EntityMapping$ux = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
    /*package*/ static final SConcept IncludeMapping$zh = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071901471997L, "org.obdelor.manmap.structure.IncludeMapping");
    /*package*/ static final SConcept ListMapping$Ro = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900331994L, "org.obdelor.manmap.structure.ListMapping");
  }

  /**
   * mapping is the reference from an include to the mapping it pulls in; atomMpig is the
   * containment link whose children every walk above iterates on that target.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink mapping$s_SE = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071901471997L, 871579071901474029L, "mapping");
    /*package*/ static final SContainmentLink atomMpig$bBsC = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
  }
}
