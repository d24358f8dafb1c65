/*
 * Implements the behaviour methods of the OFXRunCmd concept and dispatches calls to them by method
 * descriptor. Most methods start from getCommand, which follows the node's commandCall child to
 * its referenced command, and then query that command through Command's behaviour or inspect the
 * node's ancestors. The static SMethod fields describe each method, and BH_METHODS fixes their
 * order. invokeSpecial0 uses that order to route a descriptor to the matching static
 * implementation. The CONCEPTS, PROPS and LINKS holders cache the metamodel handles the methods
 * read.
 */
package org.obdelor.objectflow.behavior;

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
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.EmptyScope;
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

public final class OFXRunCmd__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Handle for the concept this descriptor serves; getConcept returns it, and every SMethod below
   * is registered against it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, "org.obdelor.objectflow.structure.OFXRunCmd");
  /**
   * Each SMethod field describes one behaviour method (name, return type, access, base method id
   * and declaring language) and is the key callers pass to invoke; the concrete code sits in the
   * same-named static method below.
   */
  public static final SMethod<SNode> getCommand_id6IpTZfaBJQK = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCommand").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXRunCmd__BehaviorDescriptor.CONCEPT).baseMethodId(7753483267757505968L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isInnerRunCmd_id3U0QWzusaXC = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isInnerRunCmd").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXRunCmd__BehaviorDescriptor.CONCEPT).baseMethodId(4503841283142365032L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isOuterSearchCmd_id2q7OPuQ6LyW = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isOuterSearchCmd").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXRunCmd__BehaviorDescriptor.CONCEPT).baseMethodId(2776420068968044732L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Boolean> hasToHandleSuccessor_id3U0QWzuPtux = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasToHandleSuccessor").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXRunCmd__BehaviorDescriptor.CONCEPT).baseMethodId(4503841283148994465L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Unlike the other descriptors, this one carries the language id and base method id of
   * ScopeProvider's getScope, so it overrides that method for OFXRunCmd nodes; its two Object
   * parameters arrive as the concept kind and the child.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(OFXRunCmd__BehaviorDescriptor.CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[] {SMethodBuilder.<Object>createJavaParameter(Object.class, ""), SMethodBuilder.<Object>createJavaParameter(Object.class, "")});
  public static final SMethod<Boolean> hasCommandCreationInfoAndTestMethod_id7X5ehdoTqyw = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasCommandCreationInfoAndTestMethod").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXRunCmd__BehaviorDescriptor.CONCEPT).baseMethodId(9170798971468490912L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<String> getCommandCreationInfoAsString_id7X5ehdoTqYz = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getCommandCreationInfoAsString").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXRunCmd__BehaviorDescriptor.CONCEPT).baseMethodId(9170798971468492707L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<List<SNode>> getReferrableCommandCreationInfos_id7X5ehdpopR4 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReferrableCommandCreationInfos").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXRunCmd__BehaviorDescriptor.CONCEPT).baseMethodId(9170798971476614596L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  public static final SMethod<Iterable<SNode>> getUniqueCreationInfosForThisCommandInThisContext_idwd17k5gyIy = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getUniqueCreationInfosForThisCommandInThisContext").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXRunCmd__BehaviorDescriptor.CONCEPT).baseMethodId(580124827646569378L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[] {SMethodBuilder.<Object>createJavaParameter(Object.class, "")});
  public static final SMethod<Boolean> usedInBatchJob_id3bzqtTMbdy3 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("usedInBatchJob").modifiers(0, AccessPrivileges.PUBLIC).concept(OFXRunCmd__BehaviorDescriptor.CONCEPT).baseMethodId(3666890925728913539L).languageId(-8899840368585285001L, -1438478098872647182L).build2(new SParameter[0]);
  /**
   * Position in this list is the switch index in invokeSpecial0, so adding or reordering entries
   * must be matched by the cases there.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getCommand_id6IpTZfaBJQK, isInnerRunCmd_id3U0QWzusaXC, isOuterSearchCmd_id2q7OPuQ6LyW, hasToHandleSuccessor_id3U0QWzuPtux, getScope_id52_Geb4QDV$, hasCommandCreationInfoAndTestMethod_id7X5ehdoTqyw, getCommandCreationInfoAsString_id7X5ehdoTqYz, getReferrableCommandCreationInfos_id7X5ehdpopR4, getUniqueCreationInfosForThisCommandInThisContext_idwd17k5gyIy, usedInBatchJob_id3bzqtTMbdy3);

  /**
   * Runs from initNode when a node of this concept is created; it has no fields to set up, so it
   * does nothing.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  /**
   * Two hops: the commandCall child of this node, then that child's command reference; the result
   * is the referenced command node that the other methods query.
   */
  static SNode getCommand_id6IpTZfaBJQK(@NotNull final SNode __thisNode__) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, OFXRunCmd__BehaviorDescriptor.LINKS.commandCall$or1q), OFXRunCmd__BehaviorDescriptor.LINKS.command$aEih);
  }
  /**
   * The first false keeps the node itself out of the ancestor search, so this is true only when
   * the run command sits inside another OFXRunCmd.
   */
  static boolean isInnerRunCmd_id3U0QWzusaXC(@NotNull final SNode __thisNode__) {
    return SNodeOperations.getNodeAncestor(__thisNode__, OFXRunCmd__BehaviorDescriptor.CONCEPTS.OFXRunCmd$40, false, false) != null;
  }
  /**
   * Reads the newCommandType enum property on the referenced command and tests it against one
   * fixed enum member id; nothing else on the node is checked.
   */
  static boolean isOuterSearchCmd_id2q7OPuQ6LyW(@NotNull final SNode __thisNode__) {
    return SEnumOperations.isMember(SPropertyOperations.getEnum(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, OFXRunCmd__BehaviorDescriptor.LINKS.commandCall$or1q), OFXRunCmd__BehaviorDescriptor.LINKS.command$aEih), OFXRunCmd__BehaviorDescriptor.PROPS.newCommandType$SkFQ), 7912134052599425619L);
  }
  /**
   * Delegates to Command's hasSuccessorCommands on the command reached through getCommand.
   */
  static boolean hasToHandleSuccessor_id3U0QWzuPtux(@NotNull final SNode __thisNode__) {
    return (boolean)Command__BehaviorDescriptor.hasSuccessorCommands_id6qsy3WVHt4p.invoke(OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(__thisNode__));
  }
  /**
   * Chooses the scope by reference kind. Only the exact PageCrtl concept, not its sub-concepts,
   * gets the special handling; every other kind falls through to the inherited ScopeProvider
   * lookup.
   */
  static Scope getScope_id52_Geb4QDV$(@NotNull final SNode __thisNode__, SAbstractConcept kind, SNode child) {
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), OFXRunCmd__BehaviorDescriptor.CONCEPTS.PageCrtl$lE)) {
      // With no referenced command there are no pages to offer, so an empty scope is returned
      // rather than reading children of a missing node.
      if (OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(__thisNode__) == null) {
        return new EmptyScope();
      }
      // Offers the pages children of the referenced command as named elements, so a PageCrtl
      // reference resolves by name among that command's pages.
      return ListScope.forNamedElements(SLinkOperations.getChildren(OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(__thisNode__), OFXRunCmd__BehaviorDescriptor.LINKS.pages$CGHC));
    }
    // invoke0 with the ScopeProvider interface concept calls the inherited getScope, passing kind
    // and child on unchanged.
    return (Scope) ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(__thisNode__, OFXRunCmd__BehaviorDescriptor.CONCEPTS.ScopeProvider$aq, new Object[] {kind, child});
  }
  /**
   * All four conditions must hold, checked left to right with short-circuiting. The command must
   * expose at least one referable creation info, this run command must be neither nested nor an
   * outer search command, and it must lie inside an OFXTestMethod.
   */
  static boolean hasCommandCreationInfoAndTestMethod_id7X5ehdoTqyw(@NotNull final SNode __thisNode__) {
    return ListSequence.fromList((List<SNode>)Command__BehaviorDescriptor.getReferableCreationInformation_id43H1fr7LGNy.invoke(OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(__thisNode__))).count() > 0 && !((boolean)OFXRunCmd__BehaviorDescriptor.isInnerRunCmd_id3U0QWzusaXC.invoke(__thisNode__)) && !((boolean)OFXRunCmd__BehaviorDescriptor.isOuterSearchCmd_id2q7OPuQ6LyW.invoke(__thisNode__)) && SNodeOperations.getNodeAncestor(__thisNode__, OFXRunCmd__BehaviorDescriptor.CONCEPTS.OFXTestMethod$cv, false, false) != null;
  }
  /**
   * Builds a one-line comment text naming every referable creation info of the command. For infos
   * with refName a and b the text grows to "// on FINAL_OK there is 'a', 'b', " and is returned as
   * "// on FINAL_OK there is 'a', 'b' available.".
   */
  static String getCommandCreationInfoAsString_id7X5ehdoTqYz(@NotNull final SNode __thisNode__) {
    // Wrappers._T gives the anonymous visitor a mutable holder, since a captured local must be
    // effectively final.
    final Wrappers._T<String> text = new Wrappers._T<String>("// on FINAL_OK there is ");
    ListSequence.fromList((List<SNode>)Command__BehaviorDescriptor.getReferableCreationInformation_id43H1fr7LGNy.invoke(OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(__thisNode__))).visitAll(new IVisitor<SNode>() {
      public void visit(SNode creationInfo) {
        text.value += "'" + SPropertyOperations.getString(creationInfo, OFXRunCmd__BehaviorDescriptor.PROPS.refName$WIq2) + "', ";
      }
    });
    // Cuts the two characters of the last ", " separator before appending the closing words.
    text.value = text.value.substring(0, text.value.length() - 2) + " available.";
    return text.value;
  }
  /**
   * Passes the referenced command's referable creation information through unchanged; the other
   * methods fetch the same list in the same way.
   */
  static List<SNode> getReferrableCommandCreationInfos_id7X5ehdpopR4(@NotNull final SNode __thisNode__) {
    return (List<SNode>)Command__BehaviorDescriptor.getReferableCreationInformation_id43H1fr7LGNy.invoke(OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(__thisNode__));
  }
  /**
   * Collects the distinct creation infos that references under context point to, counting only
   * references that belong to this run command's command.
   */
  static Iterable<SNode> getUniqueCreationInfosForThisCommandInThisContext_idwd17k5gyIy(@NotNull final SNode __thisNode__, SNode context) {
    // Searches every OFXRunCmdCreateInfoRef below context, not context itself, and copies the
    // matches into a list before filtering.
    final List<SNode> allRefs = ListSequence.<SNode>fromList(SNodeOperations.getNodeDescendants(context, OFXRunCmd__BehaviorDescriptor.CONCEPTS.OFXRunCmdCreateInfoRef$aN, false, new SAbstractConcept[0])).toList();
    return ListSequence.<SNode>fromList(allRefs).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode ref) {
        // The match is node identity (==) between the reference's command and this node's command,
        // not structural equality. getCommand is re-evaluated for each reference.
        return OFXRunCmdCreateInfoRef__BehaviorDescriptor.getCommand_idwd17k5gMkA.invoke(ref) == OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK.invoke(__thisNode__);
      }
    }).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode ref) {
        // Maps each kept reference to the node it points at. distinct then drops repeats, so refs
        // r1 and r2 both pointing at X yield X once.
        return SLinkOperations.getTarget(ref, OFXRunCmd__BehaviorDescriptor.LINKS.reference$O3GX);
      }
    }).distinct();
  }
  /**
   * True when the node lies anywhere below an OFXProducerConsumerPair, the node itself excluded.
   */
  static boolean usedInBatchJob_id3bzqtTMbdy3(@NotNull final SNode __thisNode__) {
    return SNodeOperations.getNodeAncestor(__thisNode__, OFXRunCmd__BehaviorDescriptor.CONCEPTS.OFXProducerConsumerPair$WX, false, false) != null;
  }

  /**
   * Package-private, so instances are created only within this package.
   */
  OFXRunCmd__BehaviorDescriptor() {
  }
  /**
   * Node construction always runs the empty ___init___, whatever constructor or parameters are
   * given.
   */
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull SConstructor constructor, @Nullable final Object[] parameters) {
    OFXRunCmd__BehaviorDescriptor.___init___(node);
  }
  /**
   * Routes an instance call. The descriptor's index in BH_METHODS selects the case, and a
   * descriptor this class does not declare raises BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // Case numbers follow BH_METHODS order. Primitive boolean results are boxed to Boolean
        // before the cast to T.
        return (T)OFXRunCmd__BehaviorDescriptor.getCommand_id6IpTZfaBJQK(node);
      case 1:
        return (T)(Boolean)OFXRunCmd__BehaviorDescriptor.isInnerRunCmd_id3U0QWzusaXC(node);
      case 2:
        return (T)(Boolean)OFXRunCmd__BehaviorDescriptor.isOuterSearchCmd_id2q7OPuQ6LyW(node);
      case 3:
        return (T)(Boolean)OFXRunCmd__BehaviorDescriptor.hasToHandleSuccessor_id3U0QWzuPtux(node);
      case 4:
        // Arguments arrive positionally in parameters: index 0 is the kind and index 1 is the
        // child. A wrong type there surfaces as a ClassCastException.
        return (T)OFXRunCmd__BehaviorDescriptor.getScope_id52_Geb4QDV$(node, (SAbstractConcept)parameters[0], (SNode)parameters[1]);
      case 5:
        return (T)(Boolean)OFXRunCmd__BehaviorDescriptor.hasCommandCreationInfoAndTestMethod_id7X5ehdoTqyw(node);
      case 6:
        return (T)OFXRunCmd__BehaviorDescriptor.getCommandCreationInfoAsString_id7X5ehdoTqYz(node);
      case 7:
        return (T)OFXRunCmd__BehaviorDescriptor.getReferrableCommandCreationInfos_id7X5ehdpopR4(node);
      case 8:
        // The single argument is the context node whose descendants are searched.
        return (T)OFXRunCmd__BehaviorDescriptor.getUniqueCreationInfosForThisCommandInThisContext_idwd17k5gyIy(node, (SNode)parameters[0]);
      case 9:
        return (T)(Boolean)OFXRunCmd__BehaviorDescriptor.usedInBatchJob_id3bzqtTMbdy3(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }
  /**
   * Routes a call made on the concept rather than a node. Every declared method here needs a node,
   * so the switch has no cases and any method ends in BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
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
   * Cached concept handles used in the ancestor, descendant and scope checks. Each handle is
   * identified by its language and concept ids, and the trailing name is only descriptive.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmd$40 = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, "org.obdelor.objectflow.structure.OFXRunCmd");
    /*package*/ static final SConcept PageCrtl$lE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");
    /*package*/ static final SInterfaceConcept ScopeProvider$aq = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L, "jetbrains.mps.lang.core.structure.ScopeProvider");
    /*package*/ static final SConcept OFXTestMethod$cv = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
    /*package*/ static final SConcept OFXRunCmdCreateInfoRef$aN = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, "org.obdelor.objectflow.structure.OFXRunCmdCreateInfoRef");
    /*package*/ static final SConcept OFXProducerConsumerPair$WX = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 830315156970378483L, "org.obdelor.objectflow.structure.OFXProducerConsumerPair");

    private CONCEPTS() {
    }
  }

  /**
   * Property handles read by isOuterSearchCmd (newCommandType) and getCommandCreationInfoAsString
   * (refName).
   */
  private static final class PROPS {
    /*package*/ static final SProperty newCommandType$SkFQ = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7912134052599426179L, "newCommandType");
    /*package*/ static final SProperty refName$WIq2 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045864276002L, "refName");

    private PROPS() {
    }
  }

  /**
   * Link handles. commandCall and command together make up the path getCommand follows. pages
   * feeds the PageCrtl scope, and reference is the creation info a ref node points to.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink commandCall$or1q = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 9110730801960131774L, "commandCall");
    /*package*/ static final SReferenceLink command$aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
    /*package*/ static final SContainmentLink pages$CGHC = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
    /*package*/ static final SReferenceLink reference$O3GX = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, 9170798971468951515L, "reference");

    /**
     * Private constructor; the class serves only as a holder of constants.
     */
    private LINKS() {
    }
  }
}
