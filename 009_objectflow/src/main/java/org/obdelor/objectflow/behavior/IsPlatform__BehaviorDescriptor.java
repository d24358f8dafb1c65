/*
 * Behavior descriptor for the IsPlatform concept that supplies the parts of a call to a runtime
 * component: a class name, a method name, an argument list and a return type. All four methods are
 * reached through invokeSpecial0, which maps each SMethod to its implementation by its position in
 * BH_METHODS. The class and method names are fixed strings. The single argument is built from the
 * platform the node references, so only that method reads the node. Argument and return type nodes
 * are created fresh on every call, so each caller receives nodes no one else holds.
 */
package org.obdelor.objectflow.behavior;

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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IsPlatform__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7633836622691047726L, "org.obdelor.objectflow.structure.IsPlatform");
  /**
   * Unlike CONCEPT, these four handles carry a different language id pair. They are the keys that
   * invokeSpecial0 looks up with indexOf.
   */
  public static final SMethod<String> getRtComponentFQName_id4Wj1gYKHbnw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentFQName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518501090784L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getRtComponentMethodName_id4Wj1gYJYFs3 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentMethodName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518488901379L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<List<SNode>> getRtComponentMethodArgumetns_id4Wj1gYJZTVI = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodArgumetns").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489222894L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<SNode> getRtComponentMethodReturnType_id4Wj1gYK0upx = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489372257L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * An entry's position is its case number in invokeSpecial0 (0 to 3), so this order and the
   * switch must change together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    IsPlatform__BehaviorDescriptor.getRtComponentFQName_id4Wj1gYKHbnw,
    IsPlatform__BehaviorDescriptor.getRtComponentMethodName_id4Wj1gYJYFs3,
    IsPlatform__BehaviorDescriptor.getRtComponentMethodArgumetns_id4Wj1gYJZTVI,
    IsPlatform__BehaviorDescriptor.getRtComponentMethodReturnType_id4Wj1gYK0upx
  );

  private static void ___init___(final @NotNull SNode thisNode) {
  }

  static String getRtComponentFQName_id4Wj1gYKHbnw(final @NotNull SNode thisNode) {
    // Returns the same fully qualified runtime class name for every node; thisNode is not read.
    return "org.obdelor.objectflow.runtime.IOFXPlatform";
  }

  static String getRtComponentMethodName_id4Wj1gYJYFs3(final @NotNull SNode thisNode) {
    // This is also a constant: the method name does not depend on the node.
    return "isPlatform";
  }

  static List<SNode> getRtComponentMethodArgumetns_id4Wj1gYJZTVI(final @NotNull SNode thisNode) {
    // Builds one new StringLiteral node per call, so the returned argument is never shared between
    // callers.
    SNode stringLiteral = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
    // The literal's value is the origPlatformName behavior result of the node the platform
    // reference points at. For example, a referenced platform whose origPlatformName yields web
    // gives the literal web.
    SPropertyOperations.assign(stringLiteral, PROPS.value$w7MM, ((String) IPlatform__BehaviorDescriptor.origPlatformName_id4zNzuhz5sxy.invoke(SLinkOperations.getTarget(thisNode, LINKS.platform$rRjh))));
    // Wraps the literal in a new ArrayList holding exactly one element.
    return ListSequence.fromListAndArray(new ArrayList<SNode>(), stringLiteral);
  }

  static SNode getRtComponentMethodReturnType_id4Wj1gYK0upx(final @NotNull SNode thisNode) {
    // A new BooleanType node is created on each call rather than reused, so the caller may attach
    // it to its own tree.
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534644030L, "jetbrains.mps.baseLanguage.structure.BooleanType"));
  }

  /*package*/ IsPlatform__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    IsPlatform__BehaviorDescriptor.___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Dispatch depends on identity in BH_METHODS; an SMethod not declared here fails with
    // BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) IsPlatform__BehaviorDescriptor.getRtComponentFQName_id4Wj1gYKHbnw(node);
      case 1:
        return (T) IsPlatform__BehaviorDescriptor.getRtComponentMethodName_id4Wj1gYJYFs3(node);
      case 2:
        return (T) IsPlatform__BehaviorDescriptor.getRtComponentMethodArgumetns_id4Wj1gYJZTVI(node);
      case 3:
        return (T) IsPlatform__BehaviorDescriptor.getRtComponentMethodReturnType_id4Wj1gYK0upx(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      // Every index falls to default because none of the four methods is handled at concept level.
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
   * Holds the platform reference link that getRtComponentMethodArgumetns follows.
   */
  private static final class LINKS {
    private LINKS() {
    }

    /*package*/ static final SReferenceLink platform$rRjh = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7633836622691047726L, 7633836622691047972L, "platform");
  }

  /**
   * Holds the value property of the base-language StringLiteral concept, which is written when the
   * argument is built.
   */
  private static final class PROPS {
    private PROPS() {
    }

    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }
}
