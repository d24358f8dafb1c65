/*
 * Gives OFXDocumentationLine nodes a getDocuLine behavior method. It reads the node's text
 * property and turns a null value into an empty string, so callers get a String they can use
 * without a null check. The method is reached through its SMethod handle, which sits at index 0 of
 * BH_METHODS and is dispatched by the node-level invokeSpecial0. The concept-level dispatcher
 * declares no methods and always throws BHMethodNotFoundException.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class OFXDocumentationLine__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6525155817177697681L, "org.obdelor.objectflow.structure.OFXDocumentationLine");
  public static final SMethod<String> getDocuLine_idao4XGT2Zdw = (new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))).name("getDocuLine").modifiers(0,AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(186921216811725664L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * Position in this list is the dispatch key, so getDocuLine must stay at index 0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getDocuLine_idao4XGT2Zdw);

  /**
   * Invoked from initNode for every new node; sets nothing.
   */
  private static void initialize(@NotNull SNode thisNode) {
  }

  static String getDocuLine_idao4XGT2Zdw(@NotNull SNode thisNode) {
    // When the text property yields null, an empty string is returned instead, so getDocuLine
    // never returns null.
    if (SPropertyOperations.getString(thisNode, PROPS.text$y6Ep) == null) {
      return "";
    }
    return SPropertyOperations.getString(thisNode, PROPS.text$y6Ep);
  }

  OFXDocumentationLine__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    initialize(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Unknown handles give -1 and fail immediately rather than reaching the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)getDocuLine_idao4XGT2Zdw(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No concept-level methods exist, so all calls fall through to the exception.
    switch (BH_METHODS.indexOf(method)) {
    }
    throw new BHMethodNotFoundException(this, method);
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
   * The text property read by getDocuLine.
   */
  private static final class PROPS {
    /*package*/ static final SProperty text$y6Ep = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6525155817177697681L, 6525155817177697682L, "text");
  }
}
