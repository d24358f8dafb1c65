/*
 * Supplies the behavior methods for Service nodes: a default name on creation, a split of the
 * service's methods into ServiceInstanceMethodDeclaration members and all other classifier
 * methods, the component class name, and a test-implementation flag. Calls are dispatched the same
 * way as for ServiceInstanceMethodDeclaration: a method's position in BH_METHODS selects a case in
 * invokeSpecial0, and calls on the concept itself always throw.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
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
import org.jetbrains.mps.openapi.model.SNode;

public final class Service__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");

  /**
   * Both method lists are declared with Object as their runtime type while typed as Iterable of
   * SNode; invokeSpecial0 returns them through an unchecked cast.
   */
  public static final SMethod<Iterable<SNode>> servicesMethods_id6RAFKVNrPUM = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("servicesMethods").modifiers(0, AccessPrivileges.PUBLIC).concept(Service__BehaviorDescriptor.CONCEPT).baseMethodId(7919209473526161074L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Iterable<SNode>> traditionalMethods_id6RAFKVNDYMo = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("traditionalMethods").modifiers(0, AccessPrivileges.PUBLIC).concept(Service__BehaviorDescriptor.CONCEPT).baseMethodId(7919209473529867416L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * This handle and the next carry the same language id, which differs from the one used by the
   * two method-list queries.
   */
  public static final SMethod<String> getComponentClassFqName_idYd9evR5_dz = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getComponentClassFqName").modifiers(8, AccessPrivileges.PUBLIC).concept(Service__BehaviorDescriptor.CONCEPT).baseMethodId(1120592460986602339L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<Boolean> isTestImplementation_id5_V0ApC0ZLz = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isTestImplementation").modifiers(8, AccessPrivileges.PUBLIC).concept(Service__BehaviorDescriptor.CONCEPT).baseMethodId(6447749930366008419L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * The order here must match the case labels in invokeSpecial0: 0 and 1 are the method lists, 2
   * is the name, 3 is the boolean.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(Service__BehaviorDescriptor.servicesMethods_id6RAFKVNrPUM, Service__BehaviorDescriptor.traditionalMethods_id6RAFKVNDYMo, Service__BehaviorDescriptor.getComponentClassFqName_idYd9evR5_dz, Service__BehaviorDescriptor.isTestImplementation_id5_V0ApC0ZLz);

  private static void ___init___(@NotNull SNode __thisNode__) {
    // Every new Service node starts with this name, so the name property is set from creation
    // until a user renames the node.
    SPropertyOperations.assign(__thisNode__, PROPS.name$MnvL, "xxxService");
  }

  static Iterable<SNode> servicesMethods_id6RAFKVNrPUM(@NotNull SNode __thisNode__) {
    // Keeps only the member children that are ServiceInstanceMethodDeclaration instances; the cast
    // in select cannot fail, because where has already removed everything else.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.member$L_2d)).where(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.ServiceInstanceMethodDeclaration$ww)).select(it -> SNodeOperations.cast(it, CONCEPTS.ServiceInstanceMethodDeclaration$ww));
  }

  static Iterable<SNode> traditionalMethods_id6RAFKVNDYMo(@NotNull SNode __thisNode__) {
    // Starts from Classifier's methods rather than the raw member list and removes the service
    // methods. The result is therefore whatever Classifier reports as methods, minus the nodes
    // servicesMethods would return.
    return Sequence.fromIterable((Iterable<SNode>)Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(__thisNode__)).where(it -> !(SNodeOperations.isInstanceOf(it, CONCEPTS.ServiceInstanceMethodDeclaration$ww)));
  }

  static String getComponentClassFqName_idYd9evR5_dz(@NotNull SNode __thisNode__) {
    // The component class name is simply the node's fully qualified name from INamedConcept, so
    // renaming the service or moving it changes the name reported here.
    return (String)INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(__thisNode__);
  }

  static boolean isTestImplementation_id5_V0ApC0ZLz(@NotNull SNode __thisNode__) {
    // True exactly when a superclass child is present; a service with no superclass counts as a
    // normal implementation.
    return SLinkOperations.getTarget(__thisNode__, LINKS.superclass$Mp9$) != null;
  }


  Service__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] objects) {
    Service__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // Methods not in BH_METHODS fail here with BHMethodNotFoundException instead of falling into
    // the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)Service__BehaviorDescriptor.servicesMethods_id6RAFKVNrPUM(node);
      case 1:
        return (T)Service__BehaviorDescriptor.traditionalMethods_id6RAFKVNDYMo(node);
      case 2:
        return (T)Service__BehaviorDescriptor.getComponentClassFqName_idYd9evR5_dz(node);
      case 3:
        // The primitive boolean is boxed so it can be returned through the generic type T.
        return (T)Boolean.valueOf(Service__BehaviorDescriptor.isTestImplementation_id5_V0ApC0ZLz(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // There is no case label, so every concept-level call ends in BHMethodNotFoundException.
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
   * The name property comes from another language and is what ___init___ assigns.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Both links belong to a single other language; member feeds servicesMethods, and superclass
   * decides isTestImplementation.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink member$L_2d = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink superclass$Mp9$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1165602531693L, "superclass");
  }

  /**
   * The same ServiceInstanceMethodDeclaration concept that has its own descriptor; both
   * method-list queries use it to filter.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ServiceInstanceMethodDeclaration$ww = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");
  }
}
