/*
 * Supplies the behavior of TabLayout nodes. Default row and column weights come from handing a new
 * OneWeight node to IUxElement's createDefaultWeightList. The readable description depends on the
 * node being a root that needs a name and on how it is bound. getUxChildren and needsFullSize both
 * walk the tabs children and read each tab's uxChild. Every method is reached through its SMethod
 * handle and dispatched by its position in BH_METHODS.
 */
package org.obdelor.dataux.behavior;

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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class TabLayout__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629546L, "org.obdelor.dataux.structure.TabLayout");

  private static void ___init___(@NotNull SNode thisNode) {
  }

  public static final SMethod<List<SNode>> getDefaultRowLayoutWeight_id2zZnBEDxDjn = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultRowLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(TabLayout__BehaviorDescriptor.CONCEPT).baseMethodId(2954183761501525207L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);

  /**
   * Each call creates a fresh OneWeight node, so results never share a weight node. The column
   * variant below has the same body.
   */
  static List<SNode> getDefaultRowLayoutWeight_id2zZnBEDxDjn(@NotNull SNode thisNode) {
    final SNode oneWeight = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight"));
    // Goes through the IUxElement handle, so the weight list is built by the behavior dispatch for
    // thisNode rather than by a direct static call.
    return (List<SNode>) IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(thisNode, new Object[]{oneWeight});
  }

  public static final SMethod<List<SNode>> getDefaultColLayoutWeight_id2zZnBEDxFyU = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultColLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(TabLayout__BehaviorDescriptor.CONCEPT).baseMethodId(2954183761501534394L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);

  static List<SNode> getDefaultColLayoutWeight_id2zZnBEDxFyU(@NotNull SNode thisNode) {
    final SNode oneWeight = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight"));
    return (List<SNode>) IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(thisNode, new Object[]{oneWeight});
  }

  public static final SMethod<String> getReadableDescription_id3Jaea__Tr4T = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getReadableDescription").modifiers(8, AccessPrivileges.PUBLIC).concept(TabLayout__BehaviorDescriptor.CONCEPT).baseMethodId(4308318293743481145L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);

  /**
   * Returns text only for roots that need a name. The class-without-property check wins when both
   * checks hold. Example: a root bound on a property gives "list<> from selected object", while a
   * non-root node always gives "".
   */
  static String getReadableDescription_id3Jaea__Tr4T(@NotNull SNode thisNode) {
    if ((Boolean) IOptionallyNamed__BehaviorDescriptor.isRootWhichNeedsName_id7Cs1IG3kH_v.invoke(thisNode, new Object[0])) {
      if ((Boolean) IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(thisNode, new Object[0])) {
        return "list<> of";
      } else if ((Boolean) IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(thisNode, new Object[0])) {
        return "list<> from selected object";
      }
    }
    return "";
  }

  public static final SMethod<List<SNode>> getUxChildren_id5SSJEYslvEV = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getUxChildren").modifiers(8, AccessPrivileges.PUBLIC).concept(TabLayout__BehaviorDescriptor.CONCEPT).baseMethodId(6789386099712457403L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);

  static List<SNode> getUxChildren_id5SSJEYslvEV(@NotNull SNode thisNode) {
    // Yields one entry per tab, in tab order, so the list length always equals the number of tabs.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.tabs)).select(tab -> SLinkOperations.getTarget((SNode) tab, LINKS.uxChild)).toList();
  }

  public static final SMethod<Boolean> needsFullSize_id5XruxTJJtyO = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("needsFullSize").modifiers(8, AccessPrivileges.PUBLIC).concept(TabLayout__BehaviorDescriptor.CONCEPT).baseMethodId(6871219927626143924L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);

  static boolean needsFullSize_id5XruxTJJtyO(@NotNull SNode thisNode) {
    // A mutable wrapper is used because the lambda cannot assign a local variable. Every tab is
    // visited even after a match, and with no tabs the result stays false.
    final Wrappers._boolean fullSize = new Wrappers._boolean(false);
    ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.tabs)).visitAll(tab -> {
      // Asks each tab's uxChild through the IUxElement handle, so the child's own behavior
      // decides. A single child answering true makes the whole layout full size.
      if ((Boolean) IUxElement__BehaviorDescriptor.needsFullSize_id5XruxTJJtyO.invoke(SLinkOperations.getTarget((SNode) tab, LINKS.uxChild), new Object[0])) {
        fullSize.value = true;
      }
    });
    return fullSize.value;
  }

  /**
   * The order fixes the case indices 0 to 4 in invokeSpecial0. Any change here must be mirrored in
   * the switch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getDefaultRowLayoutWeight_id2zZnBEDxDjn, getDefaultColLayoutWeight_id2zZnBEDxFyU, getReadableDescription_id3Jaea__Tr4T, getUxChildren_id5SSJEYslvEV, needsFullSize_id5XruxTJJtyO);

  TabLayout__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode thisNode, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(thisNode);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode thisNode, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getDefaultRowLayoutWeight_id2zZnBEDxDjn(thisNode);
      case 1:
        return (T) getDefaultColLayoutWeight_id2zZnBEDxFyU(thisNode);
      case 2:
        return (T) getReadableDescription_id3Jaea__Tr4T(thisNode);
      case 3:
        return (T) getUxChildren_id5SSJEYslvEV(thisNode);
      case 4:
        // The primitive result is boxed so that it can be returned as the generic T.
        return (T) Boolean.valueOf(needsFullSize_id5XruxTJJtyO(thisNode));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept thisConcept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No concept-level methods exist here, so every concept-level call throws, even for a declared
    // handle.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * tabs is read from the TabLayout node, while uxChild is read from each tab node it contains.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink tabs = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629546L, 2954183761501585446L, "tabs");
    /*package*/ static final SContainmentLink uxChild = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2954183761501582922L, 2954183761501582923L, "uxChild");
  }
}
