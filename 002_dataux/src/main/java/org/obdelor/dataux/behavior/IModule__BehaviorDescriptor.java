/*
 * Serves as the behavior descriptor for the IModule interface concept, turning seven behavior
 * methods into SMethod handles backed by static implementations. Calls through a handle reach
 * invokeSpecial0, which finds the handle's position in BH_METHODS and switches on that index to
 * the matching static method. Four methods scan the module's options children and return the first
 * child of a given option concept. getAppNameOrDefault builds on getOfficialAppName and falls back
 * to a new string literal holding the escaped qualified name. Calls made on the concept rather
 * than on a node match no method and always throw.
 */
package org.obdelor.dataux.behavior;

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
import org.obdelor.objectflow.behavior.ISpaceNamed__BehaviorDescriptor;

public final class IModule__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle shared by every SMethod builder below and returned by getConcept, tying each
   * handle to IModule.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, "org.obdelor.dataux.structure.IModule");
  /**
   * The first two handles use modifiers 8 and base ids from a different language pair than the
   * last five, which use modifiers 0; the last five declare Object.class as their runtime type but
   * are typed SMethod<SNode>.
   */
  public static final SMethod<Boolean> isNodeRunnable_id431DWIovi3C = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isNodeRunnable").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4666195181811081448L).languageId(-8459132261929236328L, 5525638636287967733L).build2();
  public static final SMethod<String> getFqName_idhEwIO9y = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFqName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877404258L).languageId(-7236703803128771572L, -3554657779850784990L).build2();
  public static final SMethod<SNode> getVersion_id6XdB5k5XvSa = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getVersion").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8020238400402882058L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<SNode> getOfficialAppName_id6XdB5k5XZYR = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getOfficialAppName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8020238400403013559L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<SNode> getAppNameOrDefault_id2B50FNWcFK5 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAppNameOrDefault").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3009814936675335173L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<SNode> getDependentOption_id2B50FNVZpT1 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDependentOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3009814936671854145L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<SNode> getRunInConsoleOption_idDRZf0SqxKG = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRunInConsoleOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(754349571276676140L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  /**
   * A handle's position in this list is its case number in the node-level invokeSpecial0, so
   * adding or reordering entries requires the switch cases to be renumbered to match.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isNodeRunnable_id431DWIovi3C, getFqName_idhEwIO9y, getVersion_id6XdB5k5XvSa, getOfficialAppName_id6XdB5k5XZYR, getAppNameOrDefault_id2B50FNWcFK5, getDependentOption_id2B50FNVZpT1, getRunInConsoleOption_idDRZf0SqxKG);

  /**
   * Has an empty body; initNode calls it for each constructed node, so nothing extra is set up on
   * creation.
   */
  private static void ___init___(@NotNull SNode thisNode) {
  }

  /**
   * A module counts as runnable only when its configuration reference yields a non-null target.
   */
  static boolean isNodeRunnable_id431DWIovi3C(@NotNull SNode thisNode) {
    return SLinkOperations.getTarget(thisNode, LINKS.configuration$z7G4) != null;
  }

  static String getFqName_idhEwIO9y(@NotNull SNode thisNode) {
    // Goes through the ISpaceNamed handle's invoke, not a direct static call, so the qualified
    // name comes from the escaped form defined there.
    return (String)ISpaceNamed__BehaviorDescriptor.getEscapedFqName_id6ffh1MX_A66.invoke(thisNode);
  }

  static SNode getVersion_id6XdB5k5XvSa(@NotNull SNode thisNode) {
    // Takes the first options child that is an OptVersion, so any later OptVersion children are
    // ignored; yields null when there is none.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.options$9_im)).findFirst(child -> SNodeOperations.isInstanceOf(child, CONCEPTS.OptVersion$ZD)), CONCEPTS.OptVersion$ZD);
  }

  static SNode getOfficialAppName_id6XdB5k5XZYR(@NotNull SNode thisNode) {
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.options$9_im)).findFirst(child -> SNodeOperations.isInstanceOf(child, CONCEPTS.OptOfficialAppName$EG)), CONCEPTS.OptOfficialAppName$EG);
  }

  /**
   * For example, a module with no OptOfficialAppName option gets a new StringLiteral whose value
   * is its escaped qualified name; a module with one gets that option's exp child instead.
   */
  static SNode getAppNameOrDefault_id2B50FNWcFK5(@NotNull SNode thisNode) {
    // Calls through the handle rather than the static method, so the lookup goes through the same
    // dispatch as outside callers.
    SNode officialAppName = (SNode)IModule__BehaviorDescriptor.getOfficialAppName_id6XdB5k5XZYR.invoke(thisNode);
    if (officialAppName == null) {
      // The literal is created fresh on each call and is not added to any model; callers receive a
      // detached node.
      SNode stringLiteral = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
      SPropertyOperations.assign(stringLiteral, PROPS.value$w7MM, (String)ISpaceNamed__BehaviorDescriptor.getEscapedFqName_id6ffh1MX_A66.invoke(thisNode));
      return stringLiteral;
    } else {
      // Returns the existing child node inside the option, not a copy, and yields null if the
      // option has no exp child.
      return SLinkOperations.getTarget(officialAppName, LINKS.exp$702i);
    }
  }

  static SNode getDependentOption_id2B50FNVZpT1(@NotNull SNode thisNode) {
    // Same first-match scan as getVersion, here for OptBatchDependent options; null when absent.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.options$9_im)).findFirst(child -> SNodeOperations.isInstanceOf(child, CONCEPTS.OptBatchDependent$ui)), CONCEPTS.OptBatchDependent$ui);
  }

  static SNode getRunInConsoleOption_idDRZf0SqxKG(@NotNull SNode thisNode) {
    // Same first-match scan, here for OptRunInConsole options; null when absent.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.options$9_im)).findFirst(child -> SNodeOperations.isInstanceOf(child, CONCEPTS.OptRunInConsole$EY)), CONCEPTS.OptRunInConsole$EY);
  }

  IModule__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are ignored; every node goes through the same empty
   * initializer.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // None of the seven methods takes arguments, so parameters is never read; an unknown handle
    // gives index -1 and throws before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Case numbers follow BH_METHODS order; the default branch only guards against a list longer
    // than these cases.
    switch (methodIndex) {
      case 0:
        // The primitive result is boxed to Boolean before the unchecked cast to T.
        return (T) ((Boolean)IModule__BehaviorDescriptor.isNodeRunnable_id431DWIovi3C(node));
      case 1:
        return (T) IModule__BehaviorDescriptor.getFqName_idhEwIO9y(node);
      case 2:
        return (T) IModule__BehaviorDescriptor.getVersion_id6XdB5k5XvSa(node);
      case 3:
        return (T) IModule__BehaviorDescriptor.getOfficialAppName_id6XdB5k5XZYR(node);
      case 4:
        return (T) IModule__BehaviorDescriptor.getAppNameOrDefault_id2B50FNWcFK5(node);
      case 5:
        return (T) IModule__BehaviorDescriptor.getDependentOption_id2B50FNVZpT1(node);
      case 6:
        return (T) IModule__BehaviorDescriptor.getRunInConsoleOption_idDRZf0SqxKG(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No methods here are callable on the concept itself, so every handle, known or not, ends in
   * BHMethodNotFoundException.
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

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Meta handles for IModule's configuration reference and options children; exp uses the
   * OptOfficialAppName concept id, since it is read from that option node.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink configuration$z7G4 = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 1335996842166433049L, "configuration");
    /*package*/ static final SContainmentLink options$9_im = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 3226612376922221534L, "options");
    /*package*/ static final SContainmentLink exp$702i = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101902693001L, 7784207101902693002L, "exp");
  }

  /**
   * Option concepts matched by the first-match scans; OptOfficialAppName shares its concept id
   * with the exp link's owner above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OptVersion$ZD = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101902285036L, "org.obdelor.dataux.structure.OptVersion");
    /*package*/ static final SConcept OptOfficialAppName$EG = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101902693001L, "org.obdelor.dataux.structure.OptOfficialAppName");
    /*package*/ static final SConcept OptBatchDependent$ui = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936671253091L, "org.obdelor.dataux.structure.OptBatchDependent");
    /*package*/ static final SConcept OptRunInConsole$EY = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 754349571275928331L, "org.obdelor.dataux.structure.OptRunInConsole");
  }

  /**
   * The value property belongs to the StringLiteral concept created in getAppNameOrDefault,
   * matching that concept's id.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }
}
