/*
 * Supplies one behavior method for OFXTestPathOption nodes, getPathNameWithSeparator, which
 * returns the node's fullFSPathName string property exactly as stored. OFXTestPathReference calls
 * it to get the directory part of a file path and appends a file name straight after it. Any
 * separator between the two must therefore already end the stored value. Dispatch follows the
 * usual pattern: the SMethod's index in BH_METHODS chooses the case, unknown methods throw
 * BHMethodNotFoundException, and concept-level calls always throw.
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

public final class OFXTestPathOption__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle shared by the method descriptor and getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8484523473169034615L, "org.obdelor.objectflow.structure.OFXTestPathOption");
  /**
   * Public handle with no parameters and a String result. Other descriptors call it with invoke,
   * for example OFXTestPathReference with its path target node.
   */
  public static final SMethod<String> getPathNameWithSeparator_id70qPrkCyRDF = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class
  )).name("getPathNameWithSeparator").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8078003855688432235L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  /**
   * Index 0 here must match case 0 in the node dispatch below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPathNameWithSeparator_id70qPrkCyRDF);


  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Nothing is appended or trimmed, so a stored value of "/data/tests/" is returned as
   * "/data/tests/".
   */
  static String getPathNameWithSeparator_id70qPrkCyRDF(@NotNull final SNode __thisNode__) {
    return ((String) SPropertyOperations.getString(__thisNode__, PROPS.fullFSPathName$730J));
  }

  OFXTestPathOption__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull org.jetbrains.mps.openapi.model.SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * The requested method is found by its position in BH_METHODS. The parameters array is unused
   * because the method takes none.
   */
  protected <T> T invokeSpecial0(@NotNull org.jetbrains.mps.openapi.model.SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getPathNameWithSeparator_id70qPrkCyRDF(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  /**
   * No concept-level methods exist, so every request ends in BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull org.jetbrains.mps.openapi.language.SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull

  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the single fullFSPathName property handle, resolved once on first use.
   */
  private static final class PROPS {
    /*package*/ static final SProperty fullFSPathName$730J = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 8484523473169034615L, 8484523473169034618L, "fullFSPathName");
  }
}
