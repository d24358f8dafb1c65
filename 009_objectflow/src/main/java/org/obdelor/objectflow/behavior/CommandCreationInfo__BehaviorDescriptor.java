/*
 * Implements the behavior methods of the CommandCreationInfo concept by reading the node's
 * children, properties and parent. Each method has a public SMethod handle and a static
 * implementation, and invokeSpecial0 uses the handle's position in BH_METHODS to pick the
 * implementation. isReference checks whether a keyReference child exists. getKeyProperty calls
 * isReference before following keyReference through a DotExpression and a PropertyReference to a
 * BusinessProperty. getLegacyName reads refName, and getCommand casts the parent to Command; the
 * concept-level dispatcher has no methods.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class CommandCreationInfo__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept handle this descriptor serves: getConcept returns it, and every SMethod below is
   * registered against it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, "org.obdelor.objectflow.structure.CommandCreationInfo");

  /**
   * Callers pass these handles to invoke; which implementation runs depends only on where the
   * handle sits in BH_METHODS.
   */
  public static final SMethod<Boolean> isReference_id43H1fr7wQXp = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)
  ).name("isReference").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandCreationInfo__BehaviorDescriptor.CONCEPT).baseMethodId(4678401045863559001L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  public static final SMethod<SNode> getKeyProperty_id43H1fr7wV62 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)
  ).name("getKeyProperty").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandCreationInfo__BehaviorDescriptor.CONCEPT).baseMethodId(4678401045863575938L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  public static final SMethod<String> getLegacyName_id7X5ehdpY742 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)
  ).name("getLegacyName").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandCreationInfo__BehaviorDescriptor.CONCEPT).baseMethodId(9170798971486499074L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  public static final SMethod<SNode> getCommand_idwd17k5gLGn = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)
  ).name("getCommand").modifiers(0, AccessPrivileges.PUBLIC).concept(CommandCreationInfo__BehaviorDescriptor.CONCEPT).baseMethodId(580124827646630679L).languageId(-8899840368585285001L, -1438478098872647182L).build2();

  /**
   * Position here is the case number in invokeSpecial0, so adding or reordering entries must be
   * matched in the switch or calls reach the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(CommandCreationInfo__BehaviorDescriptor.isReference_id43H1fr7wQXp, CommandCreationInfo__BehaviorDescriptor.getKeyProperty_id43H1fr7wV62, CommandCreationInfo__BehaviorDescriptor.getLegacyName_id7X5ehdpY742, CommandCreationInfo__BehaviorDescriptor.getCommand_idwd17k5gLGn);

  /**
   * Holds no initialization state; initNode calls it for every new node and it does nothing.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
  }

  static boolean isReference_id43H1fr7wQXp(@NotNull final SNode thisNode) {
    // True whenever a keyReference child is present, whatever expression it holds; the
    // expression's shape is not checked here.
    return SLinkOperations.getTarget(thisNode, LINKS.keyReference$IiW6) != null;
  }

  /**
   * Returns the BusinessProperty named by the key expression, or null when there is no
   * keyReference.
   */
  static SNode getKeyProperty_id43H1fr7wV62(@NotNull final SNode thisNode) {
    //$ get key property
    if ((Boolean)isReference_id43H1fr7wQXp.invoke(thisNode)) {
      // The key is expected to be a DotExpression whose operation is a PropertyReference; the node
      // that reference points to is returned as a BusinessProperty, so for a key such as obj.id
      // the declaration of id is returned.
      SNode bp = SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(thisNode, LINKS.keyReference$IiW6), CONCEPTS.DotExpression$yW), LINKS.operation$gs9E), CONCEPTS.PropertyReference$hL), LINKS.property$Bjg2), CONCEPTS.BusinessProperty$U);
      return bp;
    }

    // Without a keyReference there is no property to resolve, so callers must expect null.
    return null;
  }

  static String getLegacyName_id7X5ehdpY742(@NotNull final SNode thisNode) {
    // Returns the refName property text as stored, with no fallback.
    return SPropertyOperations.getString(thisNode, PROPS.refName$WIq2);
  }

  static SNode getCommand_idwd17k5gLGn(@NotNull final SNode thisNode) {
    // The enclosing Command is taken to be the direct parent; nothing walks further up the tree.
    return SNodeOperations.cast(SNodeOperations.getParent(thisNode), CONCEPTS.Command$nA);
  }

  /*package*/ CommandCreationInfo__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are not used; every node gets the same empty initialization.
   */
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // A method not declared by this concept is not found in the list, so indexOf returns -1 and
    // the lookup fails.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The primitive result is boxed so that it fits the generic return type T.
        return (T) ((T)Boolean.valueOf(isReference_id43H1fr7wQXp(node)));
      case 1:
        return (T) getKeyProperty_id43H1fr7wV62(node);
      case 2:
        return (T) ((T)getLegacyName_id7X5ehdpY742(node));
      case 3:
        return (T) getCommand_idwd17k5gLGn(node);
    }
    // Reached only when BH_METHODS has an entry without a matching case.
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No concept-level methods are declared, so the switch below is empty and every call ends in
    // BHMethodNotFoundException.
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
   * Link handles are looked up once; keyReference belongs to this concept, while operation and
   * property belong to baseLanguage's DotExpression and PropertyReference.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink keyReference$IiW6 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045862675913L, "keyReference");
    /*package*/ static final SContainmentLink operation$gs9E = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SReferenceLink property$Bjg2 = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1201385106094L, 1201385237847L, "property");
  }

  /**
   * Concept handles are used as cast targets while walking the key expression and the parent.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DotExpression$yW = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept PropertyReference$hL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201385106094L, "jetbrains.mps.baseLanguage.structure.PropertyReference");
    /*package*/ static final SConcept BusinessProperty$U = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ static final SConcept Command$nA = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
  }

  /**
   * Handle for the refName property that getLegacyName reads.
   */
  private static final class PROPS {
    /*package*/ static final SProperty refName$WIq2 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045864276002L, "refName");
  }
}
