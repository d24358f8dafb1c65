/*
 * Runs the behavior of the NoKeyMapperField concept, which has one per-node method that returns
 * the node its classConcept reference points to. The only handle is listed in BH_METHODS, and its
 * position there is the case used by the node-level dispatcher. The concept-level dispatcher has
 * no cases, so any concept-level call on this descriptor throws BHMethodNotFoundException.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class NoKeyMapperField__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828139414632L, "org.obdelor.manmap.structure.NoKeyMapperField");
  /**
   * The return type is declared as Object, while the field is typed as SMethod of SNode. The
   * dispatcher casts the body's SNode result to T.
   */
  public static final SMethod<SNode> getClassConcept_idKou8LehQGG = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getClassConcept").modifiers(8, AccessPrivileges.PUBLIC).concept(NoKeyMapperField__BehaviorDescriptor.CONCEPT).baseMethodId(871579071900248876L).languageId(-5622828788674067564L, 6533198583024797571L).build2();

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(
      NoKeyMapperField__BehaviorDescriptor.getClassConcept_idKou8LehQGG
    );

  /**
   * The body is empty, so initNode does nothing to new nodes.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Reads the classConcept reference of this node directly and does no further lookup.
   */
  static SNode getClassConcept(@NotNull final SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.classConcept$G7ah);
  }

  NoKeyMapperField__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }


  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // A handle that is not in BH_METHODS gives -1 and throws at once. Position 0 maps to
    // getClassConcept.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)NoKeyMapperField__BehaviorDescriptor.getClassConcept(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No concept-level methods are declared here, so this switch always throws.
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
    return NoKeyMapperField__BehaviorDescriptor.CONCEPT;
  }

  /**
   * Holds the single reference link read by getClassConcept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classConcept$G7ah = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 781751828139414632L, 781751828139414889L, "classConcept");
  }
}
