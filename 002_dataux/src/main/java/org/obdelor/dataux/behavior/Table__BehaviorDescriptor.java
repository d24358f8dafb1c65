/*
 * Answers questions about a Table node and edits the widths of its delegates. Three placement
 * checks walk up the tree. isSingleChildOfPagePane looks only at the direct parent, and
 * isInFirstLevelLayoutInPagePane looks at the nearest ILayout ancestor. isTypedAndMatchesPageType
 * asks IBindable and PagePane behavior whether the bound classifier is the pane's bound type.
 * getTotalWidht sums the delegates' width percents, and autoAdjustTableWidth rescales those same
 * percents in place from that sum. invokeSpecial0 maps each of the nine BH_METHODS positions to
 * its static method.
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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Behavior of Table: where the table sits in its page pane, the column widths of its delegates and
 * its IUxElement and IBindable answers.
 */
public final class Table__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle returned by getConcept. All nine SMethods below are bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");

  /**
   * These nine SMethods, in the order they are listed in BH_METHODS, take their case numbers in
   * invokeSpecial0 from their positions, starting at 0 for this one.
   */
  public static final SMethod<Boolean> isSingleChildOfPagePane_id6I37UbASwgA = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isSingleChildOfPagePane").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7747070568526119974L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isInFirstLevelLayoutInPagePane_id4jxrCbC5pLU = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isInFirstLevelLayoutInPagePane").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4963369772857531514L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isTypedAndMatchesPageType_id4jxrCbC5sKF = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isTypedAndMatchesPageType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4963369772857543723L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Returns int, and invokeSpecial0 boxes the result to Integer. The misspelled name is the one
   * callers must use.
   */
  public static final SMethod<Integer> getTotalWidht_idpQ21WNfvyB = new SMethodBuilder<Integer>(new SJavaCompoundTypeImpl(int.class)).name("getTotalWidht").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541576132775L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Declared with Void as return type, so invokeSpecial0 runs the method for its edits and returns
   * null.
   */
  public static final SMethod<Void> autoAdjustTableWidth_id5wtTtb3k58b = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("autoAdjustTableWidth").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6349483743044981259L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> needsFullSize_id5XruxTJJtyO = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("needsFullSize").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6871219927626143924L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * The row and column weight methods return node lists and are therefore declared with Object as
   * runtime type.
   */
  public static final SMethod<List<SNode>> getDefaultRowLayoutWeight_id2zZnBEDxDjn = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultRowLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2954183761501525207L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getDefaultColLayoutWeight_id2zZnBEDxFyU = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultColLayoutWeight").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2954183761501534394L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Returns one of three fixed strings, chosen from the table's binding in getReadableDescription
   * below.
   */
  public static final SMethod<String> getReadableDescription_id3Jaea__Tr4T = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getReadableDescription").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4308318293743481145L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Position n in this list is case n in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isSingleChildOfPagePane_id6I37UbASwgA, isInFirstLevelLayoutInPagePane_id4jxrCbC5pLU, isTypedAndMatchesPageType_id4jxrCbC5sKF, getTotalWidht_idpQ21WNfvyB, autoAdjustTableWidth_id5wtTtb3k58b, needsFullSize_id5XruxTJJtyO, getDefaultRowLayoutWeight_id2zZnBEDxDjn, getDefaultColLayoutWeight_id2zZnBEDxFyU, getReadableDescription_id3Jaea__Tr4T);

  private static void ___init___(@NotNull SNode thisNode) {
  }

  /**
   * The table is the page pane's own ux child, with no layout in between.
   */
  /*package*/ static boolean isSingleChildOfPagePane_id6I37UbASwgA(@NotNull SNode thisNode) {
    // Only the direct parent is tested. A table placed inside a layout under the pane gives false
    // here; isInFirstLevelLayoutInPagePane covers that case.
    return SNodeOperations.isInstanceOf(SNodeOperations.getParent(thisNode), CONCEPTS.PagePane);
  }

  /**
   * The nearest layout around the table is the page pane's own ux child, so the table is not
   * nested in a second layout.
   */
  /*package*/ static boolean isInFirstLevelLayoutInPagePane_id4jxrCbC5pLU(@NotNull SNode thisNode) {
    // Only the nearest ILayout ancestor is tested. A table in a layout nested inside another
    // layout gives false, even when the outer layout sits directly in the pane.
    SNode layout = SNodeOperations.getNodeAncestor(thisNode, CONCEPTS.ILayout, false, false);
    // A table with no ILayout ancestor leaves layout null, and the null check turns that into
    // false before getParent is called.
    return layout != null && SNodeOperations.isInstanceOf(SNodeOperations.getParent(layout), CONCEPTS.PagePane);
  }

  /**
   * The table is typed by a class (no property) and that class is the one the enclosing page pane
   * is bound on.
   */
  /*package*/ static boolean isTypedAndMatchesPageType_id4jxrCbC5sKF(@NotNull SNode thisNode) {
    // Without an enclosing PagePane the whole expression is false, and no behavior call is made on
    // a null pane.
    SNode pagePane = SNodeOperations.getNodeAncestor(thisNode, CONCEPTS.PagePane, false, false);
    // The three conditions run in order, so getBoundType is invoked only after the pane exists and
    // the class-without-property check holds. == compares node identity, so the boundClassifier
    // target must be the very node that getBoundType returns.
    return pagePane != null && (boolean) IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(thisNode) && SLinkOperations.getTarget(thisNode, LINKS.boundClassifier) == PagePane__BehaviorDescriptor.getBoundType_id3nLPQZPP5eo.invoke(pagePane);
  }

  /**
   * Sum of the width percentages of the delegates; a delegate without a width option adds 0.
   */
  /*package*/ static int getTotalWidht_idpQ21WNfvyB(@NotNull SNode thisNode) {
    // Running sum that stays 0 when the table has no delegates.
    int total = 0;
    for (SNode delegate : ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.delegates))) {
      // Each delegate is asked for its width option through IDelegate's behavior, and the result
      // may be null.
      SNode width = IDelegate__BehaviorDescriptor.getWidthOption_idpQ21WNfgkI.invoke(delegate);
      // A delegate without a width option adds nothing. For example, widths 30 and 50 with one
      // delegate lacking a width give 80.
      total += (width == null ? 0 : SPropertyOperations.getInteger(width, PROPS.percent));
    }
    return total;
  }

  /**
   * Scales the width options of the delegates so they keep their proportions and sum up to at most
   * 100 (rounded down). Widths 5, 5 and 10 become 25, 25 and 50.
   */
  /*package*/ static void autoAdjustTableWidth_id5wtTtb3k58b(@NotNull SNode thisNode) {
    // The total is computed once before any change, so every delegate is scaled by the original
    // sum, not by a running one.
    int total = getTotalWidht_idpQ21WNfvyB(thisNode);
    // With no widths, or a total of 0 or below, the method leaves the table untouched. This also
    // keeps the division below from dividing by zero.
    if (total <= 0) {
      return;
    }
    for (SNode delegate : ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.delegates))) {
      SNode width = IDelegate__BehaviorDescriptor.getWidthOption_idpQ21WNfgkI.invoke(delegate);
      if (width != null) {
        // Multiplying before dividing keeps integer precision, and each share is rounded down on
        // its own. For a total of 80, 30 becomes 3000 / 80 = 37 and 50 becomes 5000 / 80 = 62, for
        // a sum of 99. Delegates without a width option still get none.
        SPropertyOperations.assign(width, PROPS.percent, SPropertyOperations.getInteger(width, PROPS.percent) * 100 / total);
      }
    }
  }

  /**
   * A table takes all the space it gets, so the page pane holding it asks for a full-size window.
   */
  /*package*/ static boolean needsFullSize_id5XruxTJJtyO(@NotNull SNode thisNode) {
    // The node is never read, so every table answers true.
    return true;
  }

  /**
   * Row and column both default to a new OneWeight, so the table's row grows in a grid.
   */
  /*package*/ static List<SNode> getDefaultRowLayoutWeight_id2zZnBEDxDjn(@NotNull SNode thisNode) {
    // Each call creates a new OneWeight node and passes it to IUxElement's
    // createDefaultWeightList; that method's list is returned.
    return (List<SNode>) IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(thisNode, SConceptOperations.createNewNode(CONCEPTS.OneWeight));
  }

  /*package*/ static List<SNode> getDefaultColLayoutWeight_id2zZnBEDxFyU(@NotNull SNode thisNode) {
    // Same as the row default, again with a separate OneWeight created on each call.
    return (List<SNode>) IUxElement__BehaviorDescriptor.createDefaultWeightList_id2zZnBEDxN_d.invoke(thisNode, SConceptOperations.createNewNode(CONCEPTS.OneWeight));
  }

  /**
   * A table always shows a list: of the bound class, or from the selected object's property.
   */
  /*package*/ static String getReadableDescription_id3Jaea__Tr4T(@NotNull SNode thisNode) {
    // The class check comes before the property check. A table that satisfies both is therefore
    // described as "list<> of".
    if ((boolean) IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(thisNode)) {
      return "list<> of";
    }
    if ((boolean) IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(thisNode)) {
      return "list<> from selected object";
    }
    // A table that satisfies neither binding check gets an empty description.
    return "";
  }

  /*package*/ Table__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Any SMethod that is not one of the nine in BH_METHODS throws here.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) (Boolean) isSingleChildOfPagePane_id6I37UbASwgA(node);
      case 1:
        return (T) (Boolean) isInFirstLevelLayoutInPagePane_id4jxrCbC5pLU(node);
      case 2:
        return (T) (Boolean) isTypedAndMatchesPageType_id4jxrCbC5sKF(node);
      case 3:
        return (T) (Integer) getTotalWidht_idpQ21WNfvyB(node);
      case 4:
        // Void method: it runs for its width edits, and null is the only value a SMethod<Void>
        // call can return.
        autoAdjustTableWidth_id5wtTtb3k58b(node);
        return null;
      case 5:
        return (T) (Boolean) needsFullSize_id5XruxTJJtyO(node);
      case 6:
        // The list methods need no boxing; the unchecked cast to T passes the list through.
        return (T) getDefaultRowLayoutWeight_id2zZnBEDxDjn(node);
      case 7:
        return (T) getDefaultColLayoutWeight_id2zZnBEDxFyU(node);
      case 8:
        return (T) getReadableDescription_id3Jaea__Tr4T(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Table declares no concept-level behavior, so every call on the concept throws.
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
   * Link handles used above. delegates is read by both width methods, and boundClassifier by the
   * page type check.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink delegates = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541575437347L, 1469414169489626300L, "delegates");
    /*package*/ static final SReferenceLink boundClassifier = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
  }

  /**
   * percent is read and written on the width option nodes of the delegates, not on the table.
   */
  private static final class PROPS {
    /*package*/ static final SProperty percent = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 465568541574762723L, 465568541576048796L, "percent");
  }

  /**
   * Concepts that the placement and weight methods test against or create. ILayout carries the
   * same ids as the handle in ILayout__BehaviorDescriptor.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PagePane = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
    /*package*/ static final SConcept OneWeight = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight");
    /*package*/ static final SInterfaceConcept ILayout = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629549L, "org.obdelor.dataux.structure.ILayout");
  }
}
