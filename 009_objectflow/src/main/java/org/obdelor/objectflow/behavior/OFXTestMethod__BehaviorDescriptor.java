/*
 * Implements the behavior methods of the OFXTestMethod concept and dispatches calls to them by
 * position in BH_METHODS. Most flags are not stored on the method node itself: debug, dependent,
 * no-exec and date-time settings live as option nodes in the options list of the nearest
 * OFXTestSuit ancestor, each pointing back to the method through its own "test" reference. The
 * get*Option methods scan that list for the first option whose reference is this node, the is*
 * methods test whether such an option exists, and the add* methods create one when none exists.
 * getScope gathers CommandCreationInfo nodes from OFXRunCmd descendants and otherwise defers to
 * the inherited ScopeProvider scope.
 */
package org.obdelor.objectflow.behavior;

import java.util.ArrayList;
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
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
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

public final class OFXTestMethod__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle that every SMethod below is bound to and that getConcept reports.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 6952410984685067935l, "org.obdelor.objectflow.structure.OFXTestMethod");
  /**
   * Each handle pairs a method name and return type with a base method id; invokeSpecial0 finds
   * the handle by its position in BH_METHODS, so every handle declared here must also appear in
   * that list.
   */
  public static final SMethod<String> getEscapedName_id7ECLRBgMbUO = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getEscapedName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8838533594722385588l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<String> getPrintableName_id33fNNpeEYjn = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPrintableName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3517257666154718423l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<String> getGenName_idc_EXRknnY = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getGenName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3543380085798398l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  /**
   * Declared with the primitive int type even though the handle is typed Integer, so
   * invokeSpecial0 boxes the result before casting it to T.
   */
  public static final SMethod<Integer> getTestNum_idS3k7aiVNsK = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("getTestNum").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1009739194482767664l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<String> getLongDescription_id61VVfi2GxjQ = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getLongDescription").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6952410984685376758l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<Boolean> isDependent_id2w93nZwYwzi = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isDependent").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2884851879194003666l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<Boolean> isPotentiallyToExecute_id3iT39CYUne = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isPotentiallyToExecute").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(59360650270057934l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<Boolean> isToExecute_id2w93nZw6XUO = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isToExecute").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2884851879179443892l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<Boolean> isToDebug_id2w93nZwA53j = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isToDebug").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2884851879187599571l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<Boolean> isDateTimeSetForThisTest_id2KwTCJytvoU = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isDateTimeSetForThisTest").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3179794825397794362l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<SNode> getDependentOption_id3KPvoWv6UwU = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDependentOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4338511869697042490l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<Void> addDependentOption_id4I$W9XJswTq = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("addDependentOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5450746016585354842l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<SNode> getDebugOption_id2w93nZwOptV = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDebugOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2884851879191353211l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<SNode> getDateTimeOption_id2KwTCJytT6C = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDateTimeOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3179794825397899688l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<Void> addDebugOption_id2w93nZwOwCl = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("addDebugOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2884851879191382549l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<SNode> getDontExecOption_id3iT39CYXhK = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDontExecOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(59360650270069872l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<Void> addDontExecOption_id3iT39CYXir = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("addDontExecOption").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(59360650270069915l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  public static final SMethod<Boolean> isVoidType_id7ECLRBgdAUx = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isVoidType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8838533594712796833l).languageId(-8899840368585285001l, -1438478098872647182l).build2();
  /**
   * Unlike the other handles, this one carries a different language id, modifier value 8 and two
   * Object parameters, because it overrides the getScope declared for ScopeProvider rather than a
   * method of this concept.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5811245382203252452l).languageId(-7236703803128771572l, -3554657779850784990l).build2(SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * List position equals the case number in invokeSpecial0 (getEscapedName is 0, getScope is 18);
   * inserting or reordering entries without changing the switch makes calls run the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getEscapedName_id7ECLRBgMbUO, getPrintableName_id33fNNpeEYjn, getGenName_idc_EXRknnY, getTestNum_idS3k7aiVNsK, getLongDescription_id61VVfi2GxjQ, isDependent_id2w93nZwYwzi, isPotentiallyToExecute_id3iT39CYUne, isToExecute_id2w93nZw6XUO, isToDebug_id2w93nZwA53j, isDateTimeSetForThisTest_id2KwTCJytvoU, getDependentOption_id3KPvoWv6UwU, addDependentOption_id4I$W9XJswTq, getDebugOption_id2w93nZwOptV, getDateTimeOption_id2KwTCJytT6C, addDebugOption_id2w93nZwOwCl, getDontExecOption_id3iT39CYXhK, addDontExecOption_id3iT39CYXir, isVoidType_id7ECLRBgdAUx, getScope_id52_Geb4QDV$);

  /**
   * Constructor hook with no work to do; initNode calls it for every new node.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Escaping is delegated to the static ISpaceNamed behavior method, which receives the interface
   * concept and this node's name property.
   */
  static String getEscapedName_id7ECLRBgMbUO(@NotNull SNode __thisNode__) {
    return ISpaceNamed__BehaviorDescriptor.getEscapedName_id7ECLRBgM2tb.invoke(SNodeOperations.asSConcept(CONCEPTS.ISpaceNamed$vN), SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL));
  }

  /**
   * Joins suite name and method name with a dot inside single quotes; a method "create" in suite
   * "Orders" gives 'Orders.create'.
   */
  static String getPrintableName_id33fNNpeEYjn(@NotNull SNode __thisNode__) {
    return "'" + SPropertyOperations.getString(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.OFXTestSuit$Iy, false, false), PROPS.name$MnvL) + "." + SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL) + "'";
  }

  /**
   * Calls getTestNum through its handle, so numbering starts at zero: the third test method under
   * a parent gets "__testmethod_2".
   */
  static String getGenName_idc_EXRknnY(@NotNull SNode __thisNode__) {
    return "__testmethod_" + getTestNum_idS3k7aiVNsK.invoke(__thisNode__);
  }

  // number of test methods preceding this one
  static int getTestNum_idS3k7aiVNsK(@NotNull SNode __thisNode__) {
    // Counts only earlier siblings (false excludes this node) that are OFXTestMethod instances, so
    // other sibling nodes do not shift the number; for siblings [method, other node, method, this]
    // the result is 2. The number is unique only among methods sharing the same parent.
    return ListSequence.fromList(SNodeOperations.getPrevSiblings(__thisNode__, false)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OFXTestMethod$cv);
      }
    }).count();
  }

  /**
   * Builds a label such as "dependent 1: on debug, not executed"; each flag appends its text
   * followed by ", " and the trailing separator is cut off at the end.
   */
  static String getLongDescription_id61VVfi2GxjQ(@NotNull SNode __thisNode__) {
    String desc = "";
    // The number comes from getTestNum in both branches; only the leading word differs between
    // dependent and ordinary methods.
    if (isDependent_id2w93nZwYwzi.invoke(__thisNode__)) {
      desc = desc + "dependent " + getTestNum_idS3k7aiVNsK.invoke(__thisNode__) + ": ";
    } else {
      desc = desc + "testmethod " + getTestNum_idS3k7aiVNsK.invoke(__thisNode__) + ": ";
    }
    if (isToDebug_id2w93nZwA53j.invoke(__thisNode__)) {
      desc = desc + "on debug, ";
    }
    // isToExecute is false for every dependent method, so dependent methods always carry "not
    // executed" in their label.
    if (!(isToExecute_id2w93nZw6XUO.invoke(__thisNode__))) {
      desc = desc + "not executed, ";
    }
    if (isDateTimeSetForThisTest_id2KwTCJytvoU.invoke(__thisNode__)) {
      // The date-time option is non-null here because isDateTimeSetForThisTest just checked it;
      // the suite options are scanned a second time to fetch it.
      desc = desc + "running @ " + OFXTestDateTimeOption__BehaviorDescriptor.getDateTimeAsString_id2KwTCJyxbji.invoke(getDateTimeOption_id2KwTCJytT6C.<SNode>invoke(__thisNode__)) + ", ";
    }
    // Removes only the last separator; when no flag was added the text ends in ": " and is kept,
    // e.g. "testmethod 0: ".
    if (desc.endsWith(", ")) {
      desc = desc.substring(0, desc.length() - 2);
    }
    return desc;
  }

  static boolean isDependent_id2w93nZwYwzi(@NotNull SNode __thisNode__) {
    // A method is dependent either because it declares at least one parameter or because the suite
    // holds a dependent option pointing at it; the parameter test is evaluated first and
    // short-circuits the option lookup.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.parameter$5xBj)).count() > 0 || getDependentOption_id3KPvoWv6UwU.<SNode>invoke(__thisNode__) != null;
  }

  static boolean isPotentiallyToExecute_id3iT39CYUne(@NotNull SNode __thisNode__) {
    // Depends only on the parameter count: a method with a dependent option but no parameters
    // still counts as potentially executable here.
    if (ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.parameter$5xBj)).count() == 0) {
      return true;
    }
    return false;
  }

  static boolean isToExecute_id2w93nZw6XUO(@NotNull SNode __thisNode__) {
    // Executable only when neither dependency source applies and no no-exec option references this
    // method.
    if (!(isDependent_id2w93nZwYwzi.invoke(__thisNode__)) && getDontExecOption_id3iT39CYXhK.<SNode>invoke(__thisNode__) == null) {
      return true;
    }
    return false;
  }

  static boolean isToDebug_id2w93nZwA53j(@NotNull SNode __thisNode__) {
    // True exactly when a debug option in the enclosing suite references this method.
    SNode dbgOption = getDebugOption_id2w93nZwOptV.<SNode>invoke(__thisNode__);
    if (dbgOption != null) {
      return true;
    }
    return false;
  }

  static boolean isDateTimeSetForThisTest_id2KwTCJytvoU(@NotNull SNode __thisNode__) {
    // True exactly when a date-time option in the enclosing suite references this method.
    SNode dateOption = getDateTimeOption_id2KwTCJytT6C.<SNode>invoke(__thisNode__);
    if (dateOption != null) {
      return true;
    }
    return false;
  }

  static SNode getDependentOption_id3KPvoWv6UwU(@NotNull SNode __thisNode__) {
    // Returns the first option that is a dependent option and whose test reference is this exact
    // node (identity comparison), or null when none matches; later duplicates are ignored.
    SNode depOption = SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.OFXTestSuit$Iy, false, false), LINKS.options$iV3u)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OFXTestSuitDependentOption$_R) && SLinkOperations.getTarget(SNodeOperations.cast(it, CONCEPTS.OFXTestSuitDependentOption$_R), LINKS.test$RabP) == __thisNode__;
      }
    }), CONCEPTS.OFXTestSuitDependentOption$_R);
    return depOption;
  }

  static void addDependentOption_id4I$W9XJswTq(@NotNull SNode __thisNode__) {
    // Idempotent: an option is created only when the lookup finds none, so repeated calls leave a
    // single dependent option for this method.
    SNode dependentOpt = getDependentOption_id3KPvoWv6UwU.<SNode>invoke(__thisNode__);
    if (dependentOpt == null) {
      dependentOpt = SLinkOperations.addNewChild(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.OFXTestSuit$Iy, false, false), LINKS.options$iV3u, CONCEPTS.OFXTestSuitDependentOption$_R);
      // The test reference must be set for getDependentOption to find the new option later;
      // without it the next call would add another one.
      SLinkOperations.setTarget(dependentOpt, LINKS.test$RabP, __thisNode__);
    }
  }

  static SNode getDebugOption_id2w93nZwOptV(@NotNull SNode __thisNode__) {
    // The suite is resolved on each call rather than cached, so the result follows the current
    // position of the method in the model.
    SNode testSuit = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.OFXTestSuit$Iy, false, false);
    SNode dbgOption = null;
    // Linear scan that stops at the first debug option referencing this method.
    for (SNode option : ListSequence.fromList(SLinkOperations.getChildren(testSuit, LINKS.options$iV3u))) {
      if (SNodeOperations.isInstanceOf(option, CONCEPTS.OFXTestSuitDebugOption$5T) && SLinkOperations.getTarget(SNodeOperations.cast(option, CONCEPTS.OFXTestSuitDebugOption$5T), LINKS.test$6zQr) == __thisNode__) {
        dbgOption = SNodeOperations.cast(option, CONCEPTS.OFXTestSuitDebugOption$5T);
        break;
      }
    }
    return dbgOption;
  }

  static SNode getDateTimeOption_id2KwTCJytT6C(@NotNull SNode __thisNode__) {
    SNode testSuit = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.OFXTestSuit$Iy, false, false);
    // Despite its name, this variable holds the date-time option; the lookup follows the same
    // first-match scan as getDebugOption but uses the date-time option's own test link.
    SNode dbgOption = null;
    for (SNode option : ListSequence.fromList(SLinkOperations.getChildren(testSuit, LINKS.options$iV3u))) {
      if (SNodeOperations.isInstanceOf(option, CONCEPTS.OFXTestDateTimeOption$Oh) && SLinkOperations.getTarget(SNodeOperations.cast(option, CONCEPTS.OFXTestDateTimeOption$Oh), LINKS.test$_$VP) == __thisNode__) {
        dbgOption = SNodeOperations.cast(option, CONCEPTS.OFXTestDateTimeOption$Oh);
        break;
      }
    }
    return dbgOption;
  }

  static void addDebugOption_id2w93nZwOwCl(@NotNull SNode __thisNode__) {
    // Same create-if-absent pattern as addDependentOption, so at most one debug option is added
    // per call sequence.
    SNode dbgOption = getDebugOption_id2w93nZwOptV.<SNode>invoke(__thisNode__);
    if (dbgOption == null) {
      dbgOption = SLinkOperations.addNewChild(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.OFXTestSuit$Iy, false, false), LINKS.options$iV3u, CONCEPTS.OFXTestSuitDebugOption$5T);
      // Links the new debug option to this method so that isToDebug becomes true.
      SLinkOperations.setTarget(dbgOption, LINKS.test$6zQr, __thisNode__);
    }
  }

  static SNode getDontExecOption_id3iT39CYXhK(@NotNull SNode __thisNode__) {
    SNode testSuit = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.OFXTestSuit$Iy, false, false);
    SNode noExecOption = null;
    // Stops at the first no-exec option whose test reference is this node.
    for (SNode option : ListSequence.fromList(SLinkOperations.getChildren(testSuit, LINKS.options$iV3u))) {
      if (SNodeOperations.isInstanceOf(option, CONCEPTS.OFXTestSuitNoExecOption$eE) && SLinkOperations.getTarget(SNodeOperations.cast(option, CONCEPTS.OFXTestSuitNoExecOption$eE), LINKS.test$kHag) == __thisNode__) {
        noExecOption = SNodeOperations.cast(option, CONCEPTS.OFXTestSuitNoExecOption$eE);
        break;
      }
    }
    return noExecOption;
  }

  static void addDontExecOption_id3iT39CYXir(@NotNull SNode __thisNode__) {
    // Methods with parameters get no no-exec option; they already count as not executed because
    // isDependent is true for them.
    if (isPotentiallyToExecute_id3iT39CYUne.invoke(__thisNode__)) {
      SNode noExecOption = getDontExecOption_id3iT39CYXhK.<SNode>invoke(__thisNode__);
      if (noExecOption == null) {
        noExecOption = SLinkOperations.addNewChild(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.OFXTestSuit$Iy, false, false), LINKS.options$iV3u, CONCEPTS.OFXTestSuitNoExecOption$eE);
        // Once linked, isToExecute returns false for this method.
        SLinkOperations.setTarget(noExecOption, LINKS.test$kHag, __thisNode__);
      }
    }
  }

  static boolean isVoidType_id7ECLRBgdAUx(@NotNull SNode __thisNode__) {
    // Checks whether the returnType child is an instance of the VoidType concept.
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.returnType$5xoi), CONCEPTS.VoidType$BF);
  }

  static Scope getScope_id52_Geb4QDV$(@NotNull SNode __thisNode__, SAbstractConcept kind, SNode child) {
    // isExactly matches only the CommandCreationInfo concept itself, not its sub-concepts, so any
    // other kind falls through to the inherited scope.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.CommandCreationInfo$Ec)) {
      // The list sits in a mutable holder because the anonymous visitor below must capture a final
      // reference while the list is replaced after deduplication.
      final Wrappers._T<List<SNode>> infos = new Wrappers._T<List<SNode>>(new ArrayList<SNode>());
      // Finds OFXRunCmd descendants of this method, excluding the method itself; OFXRunCmd is also
      // passed as a stop concept, which limits descent into the subtree of a found command.
      ListSequence.fromList(SNodeOperations.getNodeDescendants(__thisNode__, CONCEPTS.OFXRunCmd$40, false, new SAbstractConcept[]{CONCEPTS.OFXRunCmd$40})).visitAll(new IVisitor<SNode>() {
        public void visit(SNode it) {
          // Only commands that report both a command creation info and a test method contribute
          // their referrable infos.
          if (OFXRunCmd__BehaviorDescriptor.hasCommandCreationInfoAndTestMethod_id7X5ehdoTqyw.invoke(it)) {
            ListSequence.fromList(infos.value).addSequence(ListSequence.fromList(OFXRunCmd__BehaviorDescriptor.getReferrableCommandCreationInfos_id7X5ehdpopR4.<List<SNode>>invoke(it)));
          }
        }
      });
      // Duplicates are dropped when several commands expose the same info node, so each node
      // appears once in the scope.
      infos.value = ListSequence.fromList(infos.value).distinct().toList();
      // References to a CommandCreationInfo resolve by its refName property, which this scope
      // reports as each element's name.
      ListScope cciScope = new ListScope(infos.value) {
        public String getName(SNode child) {
          return SPropertyOperations.getString(SNodeOperations.cast(child, CONCEPTS.CommandCreationInfo$Ec), PROPS.refName$WIq2);
        }
      };
      return cciScope;
    }
    // Falls back to the ScopeProvider implementation, passing OFXTestMethod as the concept from
    // which the super call starts.
    return ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(__thisNode__, CONCEPTS.OFXTestMethod$cv, kind, child);
  }

  OFXTestMethod__BehaviorDescriptor() {
  }

  /**
   * Constructor and parameters are ignored; every node gets the same empty initialization.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Looks up the handle's position in BH_METHODS and calls the matching static method; void
   * methods return null, and primitive results are boxed before the cast to T.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    // A handle not declared here is rejected before the switch is reached.
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getEscapedName_id7ECLRBgMbUO(node);
      case 1:
        return (T) getPrintableName_id33fNNpeEYjn(node);
      case 2:
        return (T) getGenName_idc_EXRknnY(node);
      case 3:
        return (T) (java.lang.Integer) getTestNum_idS3k7aiVNsK(node);
      case 4:
        return (T) getLongDescription_id61VVfi2GxjQ(node);
      case 5:
        return (T) (java.lang.Boolean) isDependent_id2w93nZwYwzi(node);
      case 6:
        return (T) (java.lang.Boolean) isPotentiallyToExecute_id3iT39CYUne(node);
      case 7:
        return (T) (java.lang.Boolean) isToExecute_id2w93nZw6XUO(node);
      case 8:
        return (T) (java.lang.Boolean) isToDebug_id2w93nZwA53j(node);
      case 9:
        return (T) (java.lang.Boolean) isDateTimeSetForThisTest_id2KwTCJytvoU(node);
      case 10:
        return (T) getDependentOption_id3KPvoWv6UwU(node);
      case 11:
        addDependentOption_id4I$W9XJswTq(node);
        return null;
      case 12:
        return (T) getDebugOption_id2w93nZwOptV(node);
      case 13:
        return (T) getDateTimeOption_id2KwTCJytT6C(node);
      case 14:
        addDebugOption_id2w93nZwOwCl(node);
        return null;
      case 15:
        return (T) getDontExecOption_id3iT39CYXhK(node);
      case 16:
        addDontExecOption_id3iT39CYXir(node);
        return null;
      case 17:
        return (T) (java.lang.Boolean) isVoidType_id7ECLRBgdAUx(node);
      case 18:
        // getScope requires parameters to hold at least two entries, a concept and a node, in that
        // order.
        return (T) getScope_id52_Geb4QDV$(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level calls have no matching case, so every known handle still ends in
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
    // Returns the same fixed-size list used for dispatch, so its order is the one invokeSpecial0
    // relies on.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Cached concept handles shared by the behavior methods; the option concepts here are the kinds
   * that the option lookups scan for.
   */
  private static final class CONCEPTS {
    static final SInterfaceConcept ISpaceNamed$vN = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182l, -8899840368585285001l, 7192042020164493647l, "org.obdelor.objectflow.structure.ISpaceNamed");
    static final SConcept OFXTestSuit$Iy = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 1335996842166371514l, "org.obdelor.objectflow.structure.OFXTestSuit");
    static final SConcept OFXTestMethod$cv = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 6952410984685067935l, "org.obdelor.objectflow.structure.OFXTestMethod");
    static final SConcept OFXTestSuitDependentOption$_R = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 4338511869696968148l, "org.obdelor.objectflow.structure.OFXTestSuitDependentOption");
    static final SConcept OFXTestSuitDebugOption$5T = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 2884851879189507036l, "org.obdelor.objectflow.structure.OFXTestSuitDebugOption");
    static final SConcept OFXTestDateTimeOption$Oh = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 3179794825396545338l, "org.obdelor.objectflow.structure.OFXTestDateTimeOption");
    static final SConcept OFXTestSuitNoExecOption$eE = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 59360650270057719l, "org.obdelor.objectflow.structure.OFXTestSuitNoExecOption");
    /**
     * VoidType comes from baseLanguage, which is why its ids differ from the objectflow concepts
     * above.
     */
    static final SConcept VoidType$BF = MetaAdapterFactory.getConcept(-935030926396207931l, -6610165693999523818l, 1068581517677l, "jetbrains.mps.baseLanguage.structure.VoidType");
    static final SConcept OFXRunCmd$40 = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 9110730801960129924l, "org.obdelor.objectflow.structure.OFXRunCmd");
    static final SConcept CommandCreationInfo$Ec = MetaAdapterFactory.getConcept(-1438478098872647182l, -8899840368585285001l, 4678401045862675371l, "org.obdelor.objectflow.structure.CommandCreationInfo");
  }

  private static final class PROPS {
    /**
     * The name property is shared by the suite and the method, so getPrintableName reads both with
     * this one handle.
     */
    static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990l, -7236703803128771572l, 1169194658468l, 1169194664001l, "name");
    static final SProperty refName$WIq2 = MetaAdapterFactory.getProperty(-1438478098872647182l, -8899840368585285001l, 4678401045862675371l, 4678401045864276002l, "refName");
  }

  private static final class LINKS {
    /**
     * parameter and returnType belong to the same declaring concept, as their shared concept id
     * shows.
     */
    static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1068580123132l, 1068580123134l, "parameter");
    static final SContainmentLink options$iV3u = MetaAdapterFactory.getContainmentLink(-1438478098872647182l, -8899840368585285001l, 1335996842166371514l, 2884851879190335597l, "options");
    /**
     * Each option concept has its own "test" reference link; every lookup and add method must use
     * the link of the option concept it handles, or the identity check never matches.
     */
    static final SReferenceLink test$RabP = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 4338511869696968148l, 4338511869696968277l, "test");
    static final SReferenceLink test$6zQr = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 2884851879189507036l, 2884851879189507039l, "test");
    static final SReferenceLink test$_$VP = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 3179794825396545338l, 3179794825396546138l, "test");
    static final SReferenceLink test$kHag = MetaAdapterFactory.getReferenceLink(-1438478098872647182l, -8899840368585285001l, 59360650270057719l, 59360650270057722l, "test");
    static final SContainmentLink returnType$5xoi = MetaAdapterFactory.getContainmentLink(-935030926396207931l, -6610165693999523818l, 1068580123132l, 1068580123133l, "returnType");
  }
}
