/*
 * Supplies the behavior methods of IDelegate nodes in an MPS model, mostly by scanning the node's
 * children in the option role for a node of one option concept. Some methods answer yes or no to
 * whether such an option is present, and others return the first matching option node. Every
 * method has a public SMethod handle, and the handles are collected in BH_METHODS. invokeSpecial0
 * turns a handle's position in that list into a call to the matching static implementation, so the
 * list order and the switch cases must stay aligned. getFormatOrNullLiteral and
 * anyIssuesUpdateConclusion build on the other methods through their handles.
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
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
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
import org.obdelor.dataux.ofxutil.OFXGenHelper;

/**
 * Behavior descriptor for the IDelegate interface concept. It declares the method handles, answers
 * getDeclaredMethods and getConcept, and routes node-level invocations to the package-private
 * static methods below. Every field is static and final, so instances hold no state of their own.
 */
public final class IDelegate__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Interface concept that every handle below is bound to and that getConcept reports. It is built
   * from the same identifiers as CONCEPTS.IDelegate$Pd, so both refer to the one concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626297L, "org.obdelor.dataux.structure.IDelegate");
  /**
   * Each public SMethod handle pairs a name and a return type with this concept, a base method id
   * and the language id. Callers run behavior through these handles, and invokeSpecial0 finds the
   * implementation by the handle's position in BH_METHODS rather than by its name. Boolean handles
   * declare primitive boolean, and the dispatcher boxes the value.
   */
  public static final SMethod<Boolean> isTableForm_Editable_idpQ21WNacbc = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isTableForm_Editable").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541574742732L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isTableForm_RightAlign_idPWBLyAlANg = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isTableForm_RightAlign").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(971826547823897808L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isDisabled_idpQ21WNllhB = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isDisabled").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541577663591L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isStatusLongDesc_id6I2imnXFDaK = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isStatusLongDesc").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7746835011427275440L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isImportant_id6kvb4HULhM_ = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isImportant").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7286591424802659493L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isFold_id7vQ8h9wqDTZ = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isFold").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8644132897594973823L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isWide_id69CNZTwwx84 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isWide").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7091146304742625796L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isProvideHint_id6quizragAXb = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isProvideHint").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7394429237370974027L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isPicker_id5IEkTkksjPb = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isPicker").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6605183703250451787L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isTimeOnly_id2GjTsalUvnr = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isTimeOnly").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3104077192089957851L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isForcedNumEditor_id6oBKRh4Rscj = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isForcedNumEditor").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7361067020099371795L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Handles that return SNode declare Object as their Java type, and the generic parameter gives
   * callers the SNode result. A null result is read as "option absent", which is how
   * getFormatOrNullLiteral tests getOverwriteFormatOption.
   */
  public static final SMethod<SNode> getOptionalOption_idpQ21WNllNL = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getOptionalOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541577665777L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> issuesUpdateConlusion_id7P$uL5P_EOX = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("issuesUpdateConlusion").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(9035482067329527101L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isAlter_id6m2yckY_4Rv = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isAlter").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7314559125542948319L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getWidthOption_idpQ21WNfgkI = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getWidthOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541576070446L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getDelegateHookOption_id4aDnqFS9LLJ = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getDelegateHookOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4803473466456480879L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getDynColorDOption_id7YWowTUVDMI = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getDynColorDOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(9204339552769973422L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getNumOfLinesOption_idpQ21WNlmty = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getNumOfLinesOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541577668450L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getOverwriteLabelOption_idpQ21WNlngn = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getOverwriteLabelOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541577671703L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getOverwriteFormatOption_idpQ21WNlnwi = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getOverwriteFormatOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541577672722L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> anyIssuesUpdateConclusion_id7P$uL5P_CW8 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("anyIssuesUpdateConclusion").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(9035482067329519368L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isBoundBaseDeleagte_id6FGdPQEgTNp = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isBoundBaseDeleagte").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7704593937952120025L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getFormatOrNullLiteral_id6XWBEIFHaFJ = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getFormatOrNullLiteral").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8033470295479462639L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * This handle carries a different modifier value from the others and returns int. It sits at
   * position 23 in BH_METHODS, and neither invokeSpecial0 overload has a case for that position.
   * Asking this descriptor to run it therefore reaches the default branch and throws
   * BHMethodNotFoundException.
   */
  public static final SMethod<Integer> calcIndentNeeded_idpQ21WNgymV = new SMethodBuilder<Integer>(new SJavaCompoundTypeImpl(int.class)).name("calcIndentNeeded").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(465568541576406459L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * The order of this list is the dispatch contract: position N here is case N in invokeSpecial0.
   * For example, isFold is element 5 and case 5 calls isFold. Inserting, removing or reordering an
   * entry without renumbering the switch sends calls to the wrong implementation.
   * getDeclaredMethods returns this same list.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isTableForm_Editable_idpQ21WNacbc, isTableForm_RightAlign_idPWBLyAlANg, isDisabled_idpQ21WNllhB, isStatusLongDesc_id6I2imnXFDaK, isImportant_id6kvb4HULhM_, isFold_id7vQ8h9wqDTZ, isWide_id69CNZTwwx84, isProvideHint_id6quizragAXb, isPicker_id5IEkTkksjPb, isTimeOnly_id2GjTsalUvnr, isForcedNumEditor_id6oBKRh4Rscj, getOptionalOption_idpQ21WNllNL, issuesUpdateConlusion_id7P$uL5P_EOX, isAlter_id6m2yckY_4Rv, getWidthOption_idpQ21WNfgkI, getDelegateHookOption_id4aDnqFS9LLJ, getDynColorDOption_id7YWowTUVDMI, getNumOfLinesOption_idpQ21WNlmty, getOverwriteLabelOption_idpQ21WNlngn, getOverwriteFormatOption_idpQ21WNlnwi, anyIssuesUpdateConclusion_id7P$uL5P_CW8, isBoundBaseDeleagte_id6FGdPQEgTNp, getFormatOrNullLiteral_id6XWBEIFHaFJ, calcIndentNeeded_idpQ21WNgymV);

  /**
   * Per-node initialisation hook, run from initNode when a node is constructed. Its body is empty,
   * so creating an IDelegate node sets nothing up here.
   */
  private static void init(@NotNull final SNode thisNode) {
  }

  /*package*/ static boolean isTableFormEditable(@NotNull final SNode thisNode) {
    // Returns true as soon as one option child is an EditableDOption or a sub-concept of it, and
    // the scan stops at that first match. Several such options count the same as one, and a node
    // with no option children yields false.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.EditableDOption$yt);
      }
    });
  }

  /*package*/ static boolean isTableFormRightAlign(@NotNull final SNode thisNode) {
    // Uses the same any-scan keyed on RightAlignDOption, so the answer depends on the option's
    // concept, not on its position among the options.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.RightAlignDOption$rt);
      }
    });
  }

  /*package*/ static boolean isDisabled(@NotNull final SNode thisNode) {
    // Returns true when any option child is a DisabledDOption. An empty option list gives false.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.DisabledDOption$Zs);
      }
    });
  }

  /*package*/ static boolean isStatusLongDesc(@NotNull final SNode thisNode) {
    // Reports a StatusLongDescDOption among the options. Duplicates make no difference to the
    // result.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.StatusLongDescDOption$Yn);
      }
    });
  }

  /*package*/ static boolean isImportant(@NotNull final SNode thisNode) {
    // Returns true when an ImportantDOption is among the option children.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.ImportantDOption$o5);
      }
    });
  }

  /*package*/ static boolean isFold(@NotNull final SNode thisNode) {
    // Returns true when a FoldDOption is present among the options.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.FoldDOption$C5);
      }
    });
  }

  /*package*/ static boolean isWide(@NotNull final SNode thisNode) {
    // Returns true when a WideDOption is present among the options.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.WideDOption$v5);
      }
    });
  }

  /*package*/ static boolean isProvideHint(@NotNull final SNode thisNode) {
    // The concept tested is HintDOption, even though the method is called isProvideHint.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.HintDOption$nf);
      }
    });
  }

  /*package*/ static boolean isPicker(@NotNull final SNode thisNode) {
    // Returns true when a PickerDOption is among the option children.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.PickerDOption$t5);
      }
    });
  }

  /*package*/ static boolean isTimeOnly(@NotNull final SNode thisNode) {
    // Returns true when a TimeOnlyDOption is among the option children.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.TimeOnlyDOption$g5);
      }
    });
  }

  /*package*/ static boolean isForcedNumEditor(@NotNull final SNode thisNode) {
    // The concept tested is ForceNumericEditor, which has no DOption suffix, unlike the others.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.ForceNumericEditor$DR);
      }
    });
  }

  /*package*/ static SNode getOptionalOption(@NotNull final SNode thisNode) {
    // Returns the first OptionalDOption among the option children, taken in child order. If there
    // are several, only the earliest is seen. The findFirst filter already guarantees the concept,
    // so the cast never meets a node of another concept.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OptionalDOption$ut);
      }
    }), CONCEPTS.OptionalDOption$ut);
  }

  /*package*/ static boolean issuesUpdateConlusion(@NotNull final SNode thisNode) {
    // Tests for an IssueUpdateDOption. anyIssuesUpdateConclusion calls this through its handle for
    // the node and for each of its siblings.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.IssueUpdateDOption$Vs);
      }
    });
  }

  /*package*/ static boolean isAlter(@NotNull final SNode thisNode) {
    // The concept tested is AlternativeDOption. Like the other flags, it is true for one or many
    // such options.
    return ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.AlternativeDOption$W5);
      }
    });
  }

  /*package*/ static SNode getWidthOption(@NotNull final SNode thisNode) {
    // Returns the first WidthDOption child in option order, or nothing when the node has no width
    // option.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.WidthDOption$4r);
      }
    }), CONCEPTS.WidthDOption$4r);
  }

  /*package*/ static SNode getDelegateHookOption(@NotNull final SNode thisNode) {
    // Returns the earliest DelegateHookDOption child. Any later hook options are ignored.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.DelegateHookDOption$p5);
      }
    }), CONCEPTS.DelegateHookDOption$p5);
  }

  /*package*/ static SNode getDynColorDOption(@NotNull final SNode thisNode) {
    // Returns the first DynColorDOption among the options, cast to that concept.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.DynColorDOption$4t);
      }
    }), CONCEPTS.DynColorDOption$4t);
  }

  /*package*/ static SNode getNumOfLinesOption(@NotNull final SNode thisNode) {
    // Returns the first NumOfLinesDOption among the options, in child order.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.NumOfLinesDOption$vs);
      }
    }), CONCEPTS.NumOfLinesDOption$vs);
  }

  /*package*/ static SNode getOverwriteLabelOption(@NotNull final SNode thisNode) {
    // Returns the first OverwriteLabelDOption child. Callers get the option node itself, not its
    // contents.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OverwriteLabelDOption$yr);
      }
    }), CONCEPTS.OverwriteLabelDOption$yr);
  }

  /*package*/ static SNode getOverwriteFormatOption(@NotNull final SNode thisNode) {
    // Returns the first OverwriteFormatDOption child. getFormatOrNullLiteral reads its expression
    // child.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.option$6mQy)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OverwriteFormatDOption$Cs);
      }
    }), CONCEPTS.OverwriteFormatDOption$Cs);
  }

  /*package*/ static boolean anyIssuesUpdateConclusion(@NotNull final SNode thisNode) {
    // Returns true when any sibling, or the node itself, reports issuesUpdateConlusion. With
    // false, getAllSiblings leaves the node itself out, which is why the node is tested separately
    // after the ||. Because || short-circuits, the node's own options are only examined when no
    // sibling matched. Example: three delegates share a parent and only the last has an
    // IssueUpdateDOption. Each of the three then gets true: the first two through their sibling,
    // and the last through itself.
    return ListSequence.fromList(SNodeOperations.getAllSiblings(thisNode, false)).any(new IWhereFilter<SNode>() {
      public boolean accept(final SNode s) {
        // Each sibling is cast to IDelegate before the handle is invoked, so its siblings are
        // taken to be IDelegate nodes. The call goes through the SMethod handle, and so through
        // the behavior runtime, rather than straight to the static method.
        return (boolean) issuesUpdateConlusion_id7P$uL5P_EOX.invoke(SNodeOperations.cast(s, CONCEPTS.IDelegate$Pd));
      }
    }) || (boolean) issuesUpdateConlusion_id7P$uL5P_EOX.invoke(thisNode);
  }

  /*package*/ static boolean isBoundBaseDeleagte(@NotNull final SNode thisNode) {
    // This is an instance-of test, so sub-concepts of BaseDelegate also count.
    // getFormatOrNullLiteral uses it to decide whether the boundTo child can be followed.
    return SNodeOperations.isInstanceOf(thisNode, CONCEPTS.BaseDelegate$OE);
  }

  // Overwritten format first, then the bound property's number format, otherwise a null literal.
  /*package*/ static SNode getFormatOrNullLiteral(@NotNull final SNode thisNode) {
    // Looked up through the handle. A non-null result means an explicit format option is present,
    // and it takes precedence over the bound property's format.
    SNode ofo = getOverwriteFormatOption_idpQ21WNlnwi.invoke(thisNode);
    if (ofo != null) {
      // The option's expression child is returned as it is. The NullLiteral fallback below is
      // never reached on this branch, whatever that child holds.
      return SLinkOperations.getTarget(ofo, LINKS.expression$dmqP);
    } else {
      // Only BaseDelegate nodes have a boundTo child to follow. Any other IDelegate node goes
      // straight to the NullLiteral.
      if ((boolean) isBoundBaseDeleagte_id6FGdPQEgTNp.invoke(thisNode)) {
        // The cast matches the instance-of test just passed.
        SNode baseDelegate = SNodeOperations.cast(thisNode, CONCEPTS.BaseDelegate$OE);
        // Follows boundTo, lets OFXGenHelper.getReferencedProperty resolve the property it refers
        // to, and reads that property's numberFormat child. numberFormat is a link declared by a
        // different language from this one.
        SNode format = SLinkOperations.getTarget(OFXGenHelper.getReferencedProperty(SLinkOperations.getTarget(baseDelegate, LINKS.boundTo$8opi$NH6)), LINKS.numberFormat$bNyO);
        // A bound property without a number format falls through to the NullLiteral instead of
        // returning null.
        if (format != null) {
          return format;
        }
      }
      // A new NullLiteral node is created on every call, so each caller gets its own node rather
      // than a shared instance.
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral"));
    }
  }

  /*package*/ IDelegate__BehaviorDescriptor() {
  }

  /**
   * Called by the base descriptor when a node is constructed. The constructor handle and the
   * parameters are not used, and only the empty init runs.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    IDelegate__BehaviorDescriptor.init(node);
  }

  /**
   * Node-level dispatch: looks up the handle's index in BH_METHODS and runs the matching static
   * method on the node. The parameters array is never read, because every handle is built with no
   * parameters.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares by equals, so the handle passed in must equal one of the fields above. Any
    // other handle gives -1.
    int methodIndex = BH_METHODS.indexOf(method);
    // An unknown handle is rejected here, before the switch is reached.
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Case numbers mirror BH_METHODS positions 0 to 22. Boolean results are boxed to Boolean and
    // then given an unchecked cast to T, while SNode results are cast directly.
    switch (methodIndex) {
      case 0:
        // Position 0, isTableForm_Editable. The Java method name drops the underscore.
        return (T) (Boolean) isTableFormEditable(node);
      case 1:
        return (T) (Boolean) isTableFormRightAlign(node);
      case 2:
        return (T) (Boolean) isDisabled(node);
      case 3:
        return (T) (Boolean) isStatusLongDesc(node);
      case 4:
        return (T) (Boolean) isImportant(node);
      case 5:
        return (T) (Boolean) isFold(node);
      case 6:
        return (T) (Boolean) isWide(node);
      case 7:
        return (T) (Boolean) isProvideHint(node);
      case 8:
        return (T) (Boolean) isPicker(node);
      case 9:
        return (T) (Boolean) isTimeOnly(node);
      case 10:
        return (T) (Boolean) isForcedNumEditor(node);
      case 11:
        // SNode results need no boxing before the cast to T.
        return (T) getOptionalOption(node);
      case 12:
        return (T) (Boolean) issuesUpdateConlusion(node);
      case 13:
        return (T) (Boolean) isAlter(node);
      case 14:
        return (T) getWidthOption(node);
      case 15:
        return (T) getDelegateHookOption(node);
      case 16:
        return (T) getDynColorDOption(node);
      case 17:
        return (T) getNumOfLinesOption(node);
      case 18:
        return (T) getOverwriteLabelOption(node);
      case 19:
        return (T) getOverwriteFormatOption(node);
      case 20:
        // Position 20 runs the sibling-wide check, which in turn invokes position 12 through its
        // handle for each sibling.
        return (T) (Boolean) anyIssuesUpdateConclusion(node);
      case 21:
        return (T) (Boolean) isBoundBaseDeleagte(node);
      case 22:
        return (T) getFormatOrNullLiteral(node);
      // Reached only for position 23, calcIndentNeeded, because every lower position has its own
      // case.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level dispatch, for calls made on a concept rather than a node. No handle is
   * implemented at this level, so every call ends in BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // With only a default branch here, a known handle throws the same exception as an unknown one.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Returns the ordered handle list, the same fixed-size list object that both dispatch methods
   * search.
   */
  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Ties this descriptor to the IDelegate interface concept held in CONCEPT.
   */
  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Containment links the methods read. option is declared on IDelegate, and expression on the
   * same concept as OverwriteFormatDOption. boundTo is declared on BaseDelegate, and numberFormat
   * on a concept from another language that the referenced property belongs to.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink option$6mQy = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626297L, 465568541573490190L, "option");
    /*package*/ static final SContainmentLink expression$dmqP = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541574303019L, 465568541574303048L, "expression");
    /*package*/ static final SContainmentLink boundTo$8opi$NH6 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
    /*package*/ static final SContainmentLink numberFormat$bNyO = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 6057399400731215414L, "numberFormat");
  }

  /**
   * Concepts the option scans test against, plus IDelegate for the sibling cast and BaseDelegate
   * for the bound-delegate check. Each one is matched with instance-of, so sub-concepts are
   * accepted too.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept EditableDOption$yt = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574585919L, "org.obdelor.dataux.structure.EditableDOption");
    /*package*/ static final SConcept RightAlignDOption$rt = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 971826547821860063L, "org.obdelor.dataux.structure.RightAlignDOption");
    /*package*/ static final SConcept DisabledDOption$Zs = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541577313928L, "org.obdelor.dataux.structure.DisabledDOption");
    /*package*/ static final SConcept StatusLongDescDOption$Yn = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7746835011426693768L, "org.obdelor.dataux.structure.StatusLongDescDOption");
    /*package*/ static final SConcept ImportantDOption$o5 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7286591424802129332L, "org.obdelor.dataux.structure.ImportantDOption");
    /*package*/ static final SConcept FoldDOption$C5 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8644132897594670684L, "org.obdelor.dataux.structure.FoldDOption");
    /*package*/ static final SConcept WideDOption$v5 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7091146304639486764L, "org.obdelor.dataux.structure.WideDOption");
    /*package*/ static final SConcept HintDOption$nf = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7394429237370817180L, "org.obdelor.dataux.structure.HintDOption");
    /*package*/ static final SConcept PickerDOption$t5 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6605183703250411792L, "org.obdelor.dataux.structure.PickerDOption");
    /*package*/ static final SConcept TimeOnlyDOption$g5 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3104077192089596933L, "org.obdelor.dataux.structure.TimeOnlyDOption");
    /*package*/ static final SConcept ForceNumericEditor$DR = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7361067020097118522L, "org.obdelor.dataux.structure.ForceNumericEditor");
    /*package*/ static final SConcept OptionalDOption$ut = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541577412058L, "org.obdelor.dataux.structure.OptionalDOption");
    /*package*/ static final SConcept IssueUpdateDOption$Vs = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574588115L, "org.obdelor.dataux.structure.IssueUpdateDOption");
    /*package*/ static final SConcept AlternativeDOption$W5 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7314559125541274541L, "org.obdelor.dataux.structure.AlternativeDOption");
    /*package*/ static final SConcept WidthDOption$4r = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574762723L, "org.obdelor.dataux.structure.WidthDOption");
    /*package*/ static final SConcept DelegateHookDOption$p5 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4803473466451816782L, "org.obdelor.dataux.structure.DelegateHookDOption");
    /*package*/ static final SConcept DynColorDOption$4t = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9204339552759334538L, "org.obdelor.dataux.structure.DynColorDOption");
    /*package*/ static final SConcept NumOfLinesDOption$vs = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541577416376L, "org.obdelor.dataux.structure.NumOfLinesDOption");
    /*package*/ static final SConcept OverwriteLabelDOption$yr = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574300535L, "org.obdelor.dataux.structure.OverwriteLabelDOption");
    /*package*/ static final SConcept OverwriteFormatDOption$Cs = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574303019L, "org.obdelor.dataux.structure.OverwriteFormatDOption");
    /*package*/ static final SInterfaceConcept IDelegate$Pd = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626297L, "org.obdelor.dataux.structure.IDelegate");
    /*package*/ static final SConcept BaseDelegate$OE = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, "org.obdelor.dataux.structure.BaseDelegate");
  }
}
