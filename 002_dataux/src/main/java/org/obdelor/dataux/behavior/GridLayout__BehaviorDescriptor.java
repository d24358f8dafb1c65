/*
 * Provides the behavior methods of GridLayout nodes through eight handles in BH_METHODS, their
 * static implementations and index-based dispatch. Most methods delegate through handles of
 * IUxElement, IOptionallyNamed and IBindable. Default row and column weights both come from
 * IUxElement's createDefaultWeightList, seeded with a new OneWeight node. The readable description
 * and the content type depend on whether the node is a root that needs a name, and needsFullSize
 * asks every uxChild. Option lookups scan the options children for a node of one concept, and
 * concept-level calls always throw.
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class GridLayout__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, "org.obdelor.dataux.structure.GridLayout");

  public static final SMethod<List<SNode>> getDefaultRowLayoutWeight_id2zZnBEDxDjn = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultRowLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2954183761501525207L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<List<SNode>> getDefaultColLayoutWeight_id2zZnBEDxFyU = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultColLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2954183761501534394L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<String> getReadableDescription_id3Jaea__Tr4T = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getReadableDescription").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4308318293743481145L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<SNode> getContentType_id7rG0OCcGK61 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getContentType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8569227807554732417L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<List<SNode>> getUxChildren_id5SSJEYslvEV = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getUxChildren").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6789386099712457403L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<SNode> getSkipFocusOpt_id55Sjkau7Nla = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getSkipFocusOpt").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5870527062793467210L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<Boolean> isFlex_id7LJi68ko9BH = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isFlex").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8966464969203816941L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<Boolean> needsFullSize_id5XruxTJJtyO = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("needsFullSize").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6871219927626143924L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  /**
   * The position of each handle must match its case in the node-level invokeSpecial0 (0 to 7);
   * inserting or reordering here without updating the switch misroutes calls.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getDefaultRowLayoutWeight_id2zZnBEDxDjn, getDefaultColLayoutWeight_id2zZnBEDxFyU, getReadableDescription_id3Jaea__Tr4T, getContentType_id7rG0OCcGK61, getUxChildren_id5SSJEYslvEV, getSkipFocusOpt_id55Sjkau7Nla, isFlex_id7LJi68ko9BH, needsFullSize_id5XruxTJJtyO);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ static List<SNode> getDefaultRowLayoutWeight_id2zZnBEDxDjn(@NotNull SNode __thisNode__) {
    // A new OneWeight node is passed as the seed, and createDefaultWeightList decides what list
    // comes back. Row and column defaults are built the same way, and each call makes its own
    // OneWeight node.
    return IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(__thisNode__, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight")));
  }

  /*package*/ static List<SNode> getDefaultColLayoutWeight_id2zZnBEDxFyU(@NotNull SNode __thisNode__) {
    return IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(__thisNode__, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight")));
  }

  /*package*/ static String getReadableDescription_id3Jaea__Tr4T(@NotNull SNode __thisNode__) {
    // Only roots that need a name can get a non-empty description; every other node falls through
    // to the empty string.
    if (((boolean)IOptionallyNamed__BehaviorDescriptor.isRootWhichNeedsName_id7Cs1IG3kH_v.invoke(__thisNode__))) {
      // This check comes first, so a root for which both IBindable checks hold gets "list<> of".
      if (((boolean)IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(__thisNode__))) {
        return "list<> of";
      } else if (((boolean)IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(__thisNode__))) {
        return "list<> from selected object";
      }
    }
    // Returned for non-root nodes and for roots matching neither check; the result is never null.
    return "";
  }

  /*package*/ static SNode getContentType_id7rG0OCcGK61(@NotNull SNode __thisNode__) {
    if (!(((boolean)IOptionallyNamed__BehaviorDescriptor.isRootWhichNeedsName_id7Cs1IG3kH_v.invoke(__thisNode__)))) {
      // A node that is not a named root takes its content type from the nearest IBindable
      // ancestor. Passing false as the inclusion flag skips the node itself, so the search starts
      // at its parent.
      return (SNode)IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.IBindable$dn, false, false));
    } else {
      // A named root uses IBindable's own implementation through invokeSuper starting at
      // GridLayout. This skips this override and avoids calling this method again on the same
      // node.
      return (SNode)IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invokeSuper(__thisNode__, CONCEPTS.GridLayout$Vo);
    }
  }

  /*package*/ static List<SNode> getUxChildren_id5SSJEYslvEV(@NotNull SNode __thisNode__) {
    // Only the uxChild role counts; nodes under options are not returned as UX children.
    return SLinkOperations.getChildren(__thisNode__, LINKS.uxChild$ltSd);
  }

  /*package*/ static SNode getSkipFocusOpt_id55Sjkau7Nla(@NotNull SNode __thisNode__) {
    // Finds the first options child that is a SkipFocusOption and casts it to that concept. Later
    // matches are ignored, and findFirst yields null when none matches.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$cUNM)).findFirst(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.SkipFocusOption$xJ)), CONCEPTS.SkipFocusOption$xJ);
  }

  /*package*/ static boolean isFlex_id7LJi68ko9BH(@NotNull SNode __thisNode__) {
    // Any FlexibleOption among the options makes the grid flexible. Its content is not read, and
    // extra FlexibleOptions change nothing.
    return null != ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$cUNM)).findFirst(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.FlexibleOption$U8));
  }

  /*package*/ static boolean needsFullSize_id5XruxTJJtyO(@NotNull SNode __thisNode__) {
    // The lambda below cannot assign a local variable, so the flag lives in a wrapper; it starts
    // false, so a grid with no uxChild returns false.
    final Wrappers._boolean fs = new Wrappers._boolean(false);
    // visitAll visits every child even after one has answered true, and each child answers through
    // its own needsFullSize behavior. Example: children answering false, true, false set the flag
    // at the second child, and the result is true.
    ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.uxChild$ltSd)).visitAll(ch -> {
      if (((boolean)IUxElement__BehaviorDescriptor.needsFullSize_id5XruxTJJtyO.invoke(ch))) {
        fs.value = true;
      }
    });

    return fs.value;
  }

  /**
   * GridLayout$Vo is the same concept as CONCEPT and serves as the starting point for invokeSuper
   * in getContentType.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IBindable$dn = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
    /*package*/ static final SConcept GridLayout$Vo = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, "org.obdelor.dataux.structure.GridLayout");
    /*package*/ static final SConcept SkipFocusOption$xJ = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 5870527062788861240L, "org.obdelor.dataux.structure.SkipFocusOption");
    /*package*/ static final SConcept FlexibleOption$U8 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8966464969203730764L, "org.obdelor.dataux.structure.FlexibleOption");
  }

  /**
   * uxChild supplies the UX children and needsFullSize's inputs, and options is scanned by both
   * option lookups.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink uxChild$ltSd = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, 2954183761501582914L, "uxChild");
    /*package*/ static final SContainmentLink options$cUNM = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490183L, 465568541573490184L, "options");
  }

  /*package*/ GridLayout__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // Constructor and parameters are ignored, and ___init___ is empty, so initialising a node sets
    // no state here.
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // An unknown handle gives -1 and throws at once, before the switch is reached.
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (i) {
      case 0:
        return (T)getDefaultRowLayoutWeight_id2zZnBEDxDjn(node);
      case 1:
        return (T)getDefaultColLayoutWeight_id2zZnBEDxFyU(node);
      case 2:
        return (T)getReadableDescription_id3Jaea__Tr4T(node);
      case 3:
        return (T)getContentType_id7rG0OCcGK61(node);
      case 4:
        return (T)getUxChildren_id5SSJEYslvEV(node);
      case 5:
        return (T)getSkipFocusOpt_id55Sjkau7Nla(node);
      case 6:
        // Primitive results are boxed to Boolean before the unchecked cast to T, matching the
        // Boolean type of the isFlex and needsFullSize handles.
        return (T)((Boolean)isFlex_id7LJi68ko9BH(node));
      case 7:
        return (T)((Boolean)needsFullSize_id5XruxTJJtyO(node));
      default:
    }
    // Reached only if an index within BH_METHODS has no case, meaning the list and the switch have
    // fallen out of step.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // The switch has no cases, so every concept-level call throws BHMethodNotFoundException.
    switch (i) {
      default:
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same fixed-size list that dispatch indexes into, so callers cannot add or remove
    // entries.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
