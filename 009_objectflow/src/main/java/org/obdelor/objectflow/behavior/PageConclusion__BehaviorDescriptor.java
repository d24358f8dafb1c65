/*
 * Gives a page conclusion node its text: both its presentation and its conclusion name are the
 * name of the node that its label reference points to. Both methods are node-level and dispatch by
 * their position in BH_METHODS. The concept overload has nothing to call and always throws.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class PageConclusion__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, "org.obdelor.objectflow.structure.PageConclusion");
  /**
   * getPresentation is declared against a base method from another language, while
   * getConclusionName is this language's own method.
   */
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  public static final SMethod<String> getConclusionName_id3ivfb$QurMs = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getConclusionName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3791816177449811100L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);

  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPresentation_idhEwIMiw, getConclusionName_id3ivfb$QurMs);


  private static void init(@NotNull SNode thisNode) {
  }


  static String getPresentation(@NotNull SNode thisNode) {
    // Reads through the label reference instead of a property on this node, so renaming the
    // label's target changes the text shown here without editing the conclusion.
    return SPropertyOperations.getString(SLinkOperations.getTarget(thisNode, LINKS.label$IwF9), PROPS.name$MnvL);
  }


  static String getConclusionName(@NotNull SNode thisNode) {
    // Uses the same lookup as getPresentation, so the two return equal strings unless one of them
    // is changed on its own.
    return SPropertyOperations.getString(SLinkOperations.getTarget(thisNode, LINKS.label$IwF9), PROPS.name$MnvL);
  }

  PageConclusion__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    init(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // Index 0 is getPresentation and index 1 is getConclusionName, matching the BH_METHODS order.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getPresentation(node);
      case 1:
        return (T) getConclusionName(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Reached for every handle, known or not, since no method here is concept-level.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink label$IwF9 = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, 8554054623635738995L, "label");
  }

  /**
   * The name property is defined by a concept of another language, and the label's target must
   * carry it for both lookups to find a value.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
