/*
 * Implements the behavior methods of the CommandUrlOption concept, whose params children each
 * reference a declared param. getAllParams returns the params children unchanged, and
 * getNoneOptionalParams keeps only those whose optional flag is false. getParamDescription builds
 * a URL path pattern from the names of the referenced params. invokeSpecial0 maps each SMethod
 * handle to its static implementation by its index in BH_METHODS; the concept-level dispatcher has
 * no methods.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class CommandUrlOption__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept handle returned by getConcept and used to register each SMethod below.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, "org.obdelor.objectflow.structure.CommandUrlOption");

  public static final SMethod<List<SNode>> getAllParams_id4YtznjauK7Q = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)
  ).name("getAllParams").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandUrlOption__BehaviorDescriptor.CONCEPT).baseMethodId(5736897033092661750L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  public static final SMethod<List<SNode>> getNoneOptionalParams_id4YtznjauKCh = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)
  ).name("getNoneOptionalParams").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandUrlOption__BehaviorDescriptor.CONCEPT).baseMethodId(5736897033092663825L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  public static final SMethod<String> getParamDescription_id5idcJbnwoF6 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)
  ).name("getParamDescription").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandUrlOption__BehaviorDescriptor.CONCEPT).baseMethodId(6092581889481214662L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  /**
   * The order of this list is the case numbering in invokeSpecial0; keep the two in step.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(CommandUrlOption__BehaviorDescriptor.getAllParams_id4YtznjauK7Q, CommandUrlOption__BehaviorDescriptor.getNoneOptionalParams_id4YtznjauKCh, CommandUrlOption__BehaviorDescriptor.getParamDescription_id5idcJbnwoF6);

  /**
   * Does nothing; initNode still calls it for every new node.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
  }

  /**
   * Returns every params child in model order, without filtering.
   */
  static List<SNode> getAllParams_id4YtznjauK7Q(@NotNull final SNode thisNode) {
    //$ return params
    return SLinkOperations.getChildren(thisNode, LINKS.params$9GX8);
  }

  /**
   * Filters the params children into a new list with toList; the order of the kept children is
   * unchanged.
   */
  static List<SNode> getNoneOptionalParams_id4YtznjauKCh(@NotNull final SNode thisNode) {
    //$ return the non-optional params
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.params$9GX8)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        // An option is kept only when its optional property reads false, so it must appear in
        // every URL.
        return !(SPropertyOperations.getBoolean(it, PROPS.optional$zh74));
      }
    }).toList();
  }

  static String getParamDescription_id5idcJbnwoF6(@NotNull final SNode thisNode) {
    // The visitor is an anonymous class and can capture only final locals, so the text is built in
    // a mutable wrapper. It starts empty, so an option with no params gives "".
    final Wrappers._T<String> desc = new Wrappers._T<String>("");
    //$ return the descriptions (e.g. /<objectId>/<propertyName>) in the defined order
    ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.params$9GX8)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // The name comes from the referenced param, not from the option; one param named id gives
        // "/<id>". A null name is concatenated as the text "null".
        desc.value += "/<" + SPropertyOperations.getString(SLinkOperations.getTarget(it, LINKS.param$ocBT), PROPS.name$MnvL) + ">";
      }
    });
    return desc.value;
  }

  /*package*/ CommandUrlOption__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Handles not declared for this concept give -1 here.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getAllParams_id4YtznjauK7Q(node);
      case 1:
        // The filtered list is returned as is; no boxing is needed because it is already an
        // object.
        return (T) getNoneOptionalParams_id4YtznjauKCh(node);
      case 2:
        // The text result goes through the same double cast as the other cases to match T.
        return (T) ((T)getParamDescription_id5idcJbnwoF6(node));
    }
    // Reached only when BH_METHODS has an entry without a matching case.
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // This concept declares no static behavior methods, so every concept-level call reaches the
    // exception.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * params is the containment link on this concept; param is the reference link on
   * CommandUrlParamOption that each child uses to point at its declaration.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink params$9GX8 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, 5184976167874364477L, "params");
    /*package*/ static final SReferenceLink param$ocBT = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, 5184976167874364441L, "param");
  }

  /**
   * optional is read from each params child; name is read from the referenced param and is
   * declared in a different language from optional.
   */
  private static final class PROPS {
    /*package*/ static final SProperty optional$zh74 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, 5736897033091722969L, "optional");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
