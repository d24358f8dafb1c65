/*
 * Describes the behavior contract of IReferenceMapping: four method handles, with only
 * getRefferedEntityName given a body here. That body reads the "name" property of the node
 * returned by getRefferedEntityMapping. The lookup goes through the method handle, so it runs
 * whatever implementation dispatch finds for the node. Node calls to the other three handles, and
 * every concept-level call, end in BHMethodNotFoundException from this descriptor.
 */
package org.obdelor.manmap.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class IReferenceMapping__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Identifies the IReferenceMapping interface concept that owns all four handles.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 5435761382091049468L, "org.obdelor.manmap.structure.IReferenceMapping");
  /**
   * The first three handles use modifier value 12 and have no static body in this class, so this
   * descriptor cannot answer them itself.
   */
  public static final SMethod<SNode> getRefferedEntityMapping_id4HJH2Pnmp5I = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRefferedEntityMapping").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5435761382091493742L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<SNode> getRefferedEntityKeyMapping_id4HJH2PnmsZz = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRefferedEntityKeyMapping").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5435761382091509731L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  public static final SMethod<SNode> getReferenceProperty_id4HJH2PntzTF = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReferenceProperty").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5435761382093373035L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * This is the only handle with a body here, and it uses modifier value 8.
   */
  public static final SMethod<String> getRefferedEntityName_id4HJH2Pnobci = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getRefferedEntityName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5435761382091961106L).languageId(-5622828788674067564L, 6533198583024797571L).build2(new SParameter[0]);
  /**
   * The list position is the switch index, so getRefferedEntityName must stay at index 3 to match
   * case 3 below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getRefferedEntityMapping_id4HJH2Pnmp5I, getRefferedEntityKeyMapping_id4HJH2PnmsZz, getReferenceProperty_id4HJH2PntzTF, getRefferedEntityName_id4HJH2Pnobci);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Calls getRefferedEntityMapping through its method handle rather than directly, then reads that
   * node's "name". The name of the referred entity is therefore the name of the mapping node
   * returned.
   */
  static String getRefferedEntityName_id4HJH2Pnobci(@NotNull final SNode __thisNode__) {
    return SPropertyOperations.getString(getRefferedEntityMapping_id4HJH2Pnmp5I.invoke(__thisNode__), PROPS.name$MnvL);
  }

  IReferenceMapping__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(((SNode)node));
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Only index 3 is handled here. Indices 0–2 are valid registrations, yet they reach default
    // and throw.
    switch (methodIndex - 0) {
      case 3:
        return (T)(Object)getRefferedEntityName_id4HJH2Pnobci(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No concept-level methods are declared here, so every registered handle still ends in the
    // exception.
    switch (methodIndex - 0) {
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
   * The "name" property used here belongs to a language other than this one, so its identifiers
   * differ from those in the concept constant.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
