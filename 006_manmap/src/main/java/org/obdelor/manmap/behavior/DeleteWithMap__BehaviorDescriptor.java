/*
 * Supplies the behavior methods for the DeleteWithMap concept. Two SMethod handles are declared
 * and collected in BH_METHODS. invokeSpecial0 finds a requested handle's position in that list and
 * switches on it to call the static implementation. One method wraps the node's entityMapping
 * reference target in a new list. The other picks the AdditionalTableReference nodes out of the
 * options children. Concept-level invocation declares no methods, so it throws for every request.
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

/**
 * BehaviorAspectDescriptor returns one shared instance of this class for index 0 of its concept
 * table.
 */
public final class DeleteWithMap__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Uses the same concept id as the first entry of BehaviorAspectDescriptor's conceptIndex array;
   * the two must agree for the lookup to land here.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, "org.obdelor.manmap.structure.DeleteWithMap");
  public static final SMethod<List<SNode>> getInvolvedEntityMappingsForRT_id75DS814rreO = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getInvolvedEntityMappingsForRT").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8172309840348951476L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getAlternativeTables_id5Wi2c3m$ZpB = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getAlternativeTables").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6850547607510709863L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * The position of each handle in this list is its dispatch number in invokeSpecial0: 0 is
   * getInvolvedEntityMappingsForRT and 1 is getAlternativeTables. Reordering the list without
   * changing the switch would call the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getInvolvedEntityMappingsForRT_id75DS814rreO, getAlternativeTables_id5Wi2c3m$ZpB);

  /**
   * Empty, so creating a DeleteWithMap node through initNode performs no extra setup.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * Builds a new ArrayList on each call and adds the single target of entityMapping, so the result
   * holds one element. That reference link is declared on the concept at index 13 of
   * BehaviorAspectDescriptor's table, not on DeleteWithMap's own id.
   */
  static List<SNode> getInvolvedEntityMappingsForRT_id75DS814rreO(@NotNull SNode __thisNode__) {
    return ListSequence.fromListAndArray(new ArrayList<SNode>(), ((SNode) SLinkOperations.getTarget(__thisNode__, LINKS.entityMapping$Sxke)));
  }
  /**
   * Keeps only the options children that are AdditionalTableReference instances, in child order,
   * and casts each one. The cast cannot fail because the where filter has already checked the same
   * concept. With no matching options the result is an empty list.
   */
  static List<SNode> getAlternativeTables_id5Wi2c3m$ZpB(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$AgBT)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.AdditionalTableReference$Vp);
      }
    }).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return SNodeOperations.cast(it, CONCEPTS.AdditionalTableReference$Vp);
      }
    }).toList();
  }

  DeleteWithMap__BehaviorDescriptor() {
  }
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }
  /**
   * Node-level dispatch. indexOf compares the requested handle with the entries of BH_METHODS. A
   * handle from another descriptor gives -1 and throws before the switch; the default case covers
   * indices that have no implementation.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)getInvolvedEntityMappingsForRT_id75DS814rreO(node);
      case 1:
        return (T)getAlternativeTables_id5Wi2c3m$ZpB(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * Concept-level dispatch. The switch has only a default case, so even a handle found in
   * BH_METHODS ends in BHMethodNotFoundException, because neither method can run without a node.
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
   * Returns the shared fixed-size list built by Arrays.asList, not a copy.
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
   * Reference and containment link handles read by the method bodies above; each carries the
   * language id pair plus the owning concept and link ids.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping$Sxke = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8172309840348950202L, 8172309840348950203L, "entityMapping");
    /*package*/ static final SContainmentLink options$AgBT = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8172309840349143193L, 6850547607507306244L, "options");
  }

  /**
   * Concept handle used both to test and to cast options children in getAlternativeTables.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept AdditionalTableReference$Vp = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, "org.obdelor.manmap.structure.AdditionalTableReference");
  }
}
