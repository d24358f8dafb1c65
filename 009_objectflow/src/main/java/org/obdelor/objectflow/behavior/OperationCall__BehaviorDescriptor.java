/*
 * Answers classification questions about an OperationCall node: whether it sits in a command's ok
 * or cancel conclusion list, has a transaction-aware ancestor, or calls a repository or service
 * method. It then combines those answers into a short label such as SERVICE or CHECKIN. Each
 * answer is a static method taking the node, exposed through a public SMethod handle. BH_METHODS
 * fixes each handle's position, and the two invokeSpecial0 overloads switch on that position, one
 * for node-level methods and one for concept-level ones. Predicates call one another through the
 * handles' invoke, and the only shared state is the immutable static meta-objects.
 */
package org.obdelor.objectflow.behavior;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.RepositoryInstanceMethodDeclaration__BehaviorDescriptor;
import org.obdelor.manmap.behavior.Repository__BehaviorDescriptor;

public final class OperationCall__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Meta-object for the OperationCall concept that every SMethod handle below is built against;
   * getConcept returns it as this descriptor's concept.
   */
  private final static SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");

  /**
   * Each handle pairs a method name and Java result class with a base method id and a language id.
   * Handles returning SNode or List<SNode> are built on Object.class, so the field's generic
   * parameter is the only place their precise result type shows.
   */
  public static final SMethod<SNode> getRuntimeClass_id7pUKkkbbEBF = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRuntimeClass").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8537348545918708203L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> isCustomSessionGiven_id1jAcMFYhmRN = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isCustomSessionGiven").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1505947385149615603L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> inCommandInFinalOk_id4vUcH_01dpR = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("inCommandInFinalOk").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5186513829533898359L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> transactionAware_id17vnS6BiBwX = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("transactionAware").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1287853028913346621L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> inCommandInFinalCancel_id7bWGJuSpsdC = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("inCommandInFinalCancel").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8285694191475213160L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> isService_RepoCheckinNOTFinalOk_id75R75qdn7Dl = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isService_RepoCheckinNOTFinalOk").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8176034806578838101L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> isFinalCancelOp_id1l1sktcbRWE = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isFinalCancelOp").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1531629899317477162L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> repoAndRepoMetho_id4d9s5Sw0wgX = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("repoAndRepoMetho").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4848530023407289405L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> isServiceASO_id6H5NCsqaatM = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isServiceASO").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7729811415106103154L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> isRepoCheckinInFinalOkOrServiceASO_id75R75qdn7Em = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isRepoCheckinInFinalOkOrServiceASO").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8176034806578838166L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> isRepoCheckin_NOT_InFinalOk_id4vUcH_01drv = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isRepoCheckin_NOT_InFinalOk").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5186513829533898463L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> isRepoCheckout_id75R75qdn7HX = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isRepoCheckout").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8176034806578838397L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<Boolean> isRepoReadOnly_id75R75qdn7Le = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isRepoReadOnly").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8176034806578838606L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  public static final SMethod<String> getShorDesc_id75R75qdn7Lz = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getShorDesc").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8176034806578838627L).languageId(-8899840368585285001L, -1438478098872647182L).build2();
  /**
   * Unlike the handles above, this one is answered for a concept rather than a node, and only the
   * concept overload of invokeSpecial0 dispatches it.
   */
  public static final SMethod<Boolean> legalAsStatement_id1653mnvAgqK = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("legalAsStatement").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1262430001741498032L).languageId(-6610165693999523818L, -935030926396207931L).build2();
  /**
   * The four getRtComponent handles name a different language id for their base methods. Their
   * implementations below answer from this node's runtimeHandledObject and baseMethodDeclaration
   * links.
   */
  public static final SMethod<String> getRtComponentFQName_id4Wj1gYKHbnw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentFQName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518501090784L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<String> getRtComponentMethodName_id4Wj1gYJYFs3 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getRtComponentMethodName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518488901379L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<List<SNode>> getRtComponentMethodArgumetns_id4Wj1gYJZTVI = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodArgumetns").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489222894L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  public static final SMethod<SNode> getRtComponentMethodReturnType_id4Wj1gYK0upx = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getRtComponentMethodReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5697903518489372257L).languageId(-5622828788674067564L, 6533198583024797571L).build2();
  /**
   * Positions in this list are the case labels of both invokeSpecial0 switches (getRuntimeClass is
   * 0, legalAsStatement is 14, getRtComponentMethodReturnType is 18). Reordering or inserting
   * entries without renumbering the cases sends calls to the wrong method.
   */
  private final static List<SMethod<?>> BH_METHODS = Arrays.asList(getRuntimeClass_id7pUKkkbbEBF, isCustomSessionGiven_id1jAcMFYhmRN, inCommandInFinalOk_id4vUcH_01dpR, transactionAware_id17vnS6BiBwX, inCommandInFinalCancel_id7bWGJuSpsdC, isService_RepoCheckinNOTFinalOk_id75R75qdn7Dl, isFinalCancelOp_id1l1sktcbRWE, repoAndRepoMetho_id4d9s5Sw0wgX, isServiceASO_id6H5NCsqaatM, isRepoCheckinInFinalOkOrServiceASO_id75R75qdn7Em, isRepoCheckin_NOT_InFinalOk_id4vUcH_01drv, isRepoCheckout_id75R75qdn7HX, isRepoReadOnly_id75R75qdn7Le, getShorDesc_id75R75qdn7Lz, legalAsStatement_id1653mnvAgqK, getRtComponentFQName_id4Wj1gYKHbnw, getRtComponentMethodName_id4Wj1gYJYFs3, getRtComponentMethodArgumetns_id4Wj1gYJZTVI, getRtComponentMethodReturnType_id4Wj1gYK0upx);

  /**
   * Per-node initialization hook reached from initNode; its body is empty, so a new OperationCall
   * node gets no extra setup.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static SNode getRuntimeClass_id7pUKkkbbEBF(@NotNull final SNode __thisNode__) {
    // The referenced runtime object, which the repository and service predicates below test by
    // concept.
    return SLinkOperations.getTarget(__thisNode__, LINKS.runtimeHandledObject$2jLr);
  }

  /*package*/ static boolean isCustomSessionGiven_id1jAcMFYhmRN(@NotNull final SNode __thisNode__) {
    // True only when the optional sessionExpression child is present.
    return SLinkOperations.getTarget(__thisNode__, LINKS.sessionExpression$Dqn8) != null;
  }

  /*package*/ static boolean inCommandInFinalOk_id4vUcH_01dpR(@NotNull final SNode __thisNode__) {
    // Only the nearest CommandVoidStatementList above the call is examined. A call in an inner
    // list nested inside an ok-conclusion list therefore answers by the inner list's own role.
    SNode vosl = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.CommandVoidStatementList$9m, false, false);
    // The list's role in its parent decides, and it must be okConclusionStatements; having no
    // enclosing list at all gives false.
    if (vosl != null && Objects.equals(SNodeOperations.getContainingLink(vosl), LINKS.okConclusionStatements$lGIM)) {
      return true;
    }
    return false;
  }

  /*package*/ static boolean transactionAware_id17vnS6BiBwX(@NotNull final SNode __thisNode__) {
    // True when any ancestor found by the search implements ITransactionAware, however far up it
    // is.
    return SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.ITransactionAware$x1, false, false) != null;
  }

  /*package*/ static boolean inCommandInFinalCancel_id7bWGJuSpsdC(@NotNull final SNode __thisNode__) {
    // Same ancestor search as inCommandInFinalOk, but the nearest list must sit in the
    // cancelConclusionStatements role.
    SNode vosl = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.CommandVoidStatementList$9m, false, false);
    if (vosl != null && Objects.equals(SNodeOperations.getContainingLink(vosl), LINKS.cancelConclusionStatements$lGXN)) {
      return true;
    }
    return false;
  }

  /*package*/ static boolean isService_RepoCheckinNOTFinalOk_id75R75qdn7Dl(@NotNull final SNode __thisNode__) {
    // A call on a Service object counts here whatever method it calls. Otherwise a repository
    // checkin or delete outside a final-ok list also counts.
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.runtimeHandledObject$2jLr), CONCEPTS.Service$HK)) {
      return true;
    }
    // Reached through the SMethod handle, as every cross-call between these predicates is.
    if (isRepoCheckin_NOT_InFinalOk_id4vUcH_01drv.invoke(__thisNode__)) {
      return true;
    }
    return false;
  }

  /*package*/ static boolean isFinalCancelOp_id1l1sktcbRWE(@NotNull final SNode __thisNode__) {
    // Looks at the call's own role in its parent, not at an ancestor list: sitting in the
    // cancelMarkerOperation or cancelJournalOperation slot makes it a final cancel operation.
    if (Objects.equals(SNodeOperations.getContainingLink(__thisNode__), LINKS.cancelMarkerOperation$hRhs)) {
      return true;
    }
    if (Objects.equals(SNodeOperations.getContainingLink(__thisNode__), LINKS.cancelJournalOperation$AQJH)) {
      return true;
    }
    return false;
  }

  /*package*/ static boolean repoAndRepoMetho_id4d9s5Sw0wgX(@NotNull final SNode __thisNode__) {
    // Both conditions must hold: the runtime object is a Repository and the called method is a
    // RepositoryInstanceMethodDeclaration. The checkin, checkout and read-only tests run this
    // first, so their casts to RepositoryInstanceMethodDeclaration only see nodes of that concept.
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.runtimeHandledObject$2jLr), CONCEPTS.Repository$WM) && SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.baseMethodDeclaration$pyYw), CONCEPTS.RepositoryInstanceMethodDeclaration$Xh)) {
      return true;
    }
    return false;
  }

  /*package*/ static boolean isServiceASO_id6H5NCsqaatM(@NotNull final SNode __thisNode__) {
    // The concept test guards the cast on the next line. The runtime object is not inspected, so
    // any call whose method is a ServiceInstanceMethodDeclaration with isToSessionOps true
    // qualifies.
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.baseMethodDeclaration$pyYw), CONCEPTS.ServiceInstanceMethodDeclaration$ww)) {
      if (ServiceInstanceMethodDeclaration__BehaviorDescriptor.isToSessionOps_id2iOrfa3plJe.invoke(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.baseMethodDeclaration$pyYw), CONCEPTS.ServiceInstanceMethodDeclaration$ww))) {
        return true;
      }
    }
    return false;
  }

  /*package*/ static boolean isRepoCheckinInFinalOkOrServiceASO_id75R75qdn7Em(@NotNull final SNode __thisNode__) {
    // Nothing counts unless the call is in a final-ok list or under a transaction-aware ancestor.
    // Either context opens the tests below, which are tried in order, and the first one that
    // passes returns true.
    if (inCommandInFinalOk_id4vUcH_01dpR.invoke(__thisNode__) || transactionAware_id17vnS6BiBwX.invoke(__thisNode__)) {
      // runtime object in the same model and a repository method that needs a transaction
      if (SNodeOperations.getModel(__thisNode__) == SNodeOperations.getModel(SLinkOperations.getTarget(__thisNode__, LINKS.runtimeHandledObject$2jLr)) && Repository__BehaviorDescriptor.isRepoMethodNeedsTransaction_id4d9s5Sw0rjL.invoke(SNodeOperations.asSConcept(CONCEPTS.Repository$WM), SLinkOperations.getTarget(__thisNode__, LINKS.baseMethodDeclaration$pyYw))) {
        return true;
      }

      // For a repository method on a Repository, only checkin or delete qualifies and the service
      // test is skipped, so a repository method for which isCheckinOrDelete is false ends in false
      // here.
      if (repoAndRepoMetho_id4d9s5Sw0wgX.invoke(__thisNode__)) {
        if (RepositoryInstanceMethodDeclaration__BehaviorDescriptor.isCheckinOrDelete_id7CiiQbKGMlT.invoke(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.baseMethodDeclaration$pyYw), CONCEPTS.RepositoryInstanceMethodDeclaration$Xh))) {
          return true;
        }
      } else {
        // Calls that are not repository-on-Repository fall back to the service-to-session test.
        if (isServiceASO_id6H5NCsqaatM.invoke(__thisNode__)) {
          return true;
        }
      }
    }
    return false;
  }

  /*package*/ static boolean isRepoCheckin_NOT_InFinalOk_id4vUcH_01drv(@NotNull final SNode __thisNode__) {
    // True for a repository checkin or delete whose nearest command list is not in the
    // ok-conclusion role, including a call with no enclosing command list at all.
    if (repoAndRepoMetho_id4d9s5Sw0wgX.invoke(__thisNode__)) {
      if (RepositoryInstanceMethodDeclaration__BehaviorDescriptor.isCheckinOrDelete_id7CiiQbKGMlT.invoke(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.baseMethodDeclaration$pyYw), CONCEPTS.RepositoryInstanceMethodDeclaration$Xh))) {
        if (!inCommandInFinalOk_id4vUcH_01dpR.invoke(__thisNode__)) {
          return true;
        }
      }
    }
    return false;
  }

  /*package*/ static boolean isRepoCheckout_id75R75qdn7HX(@NotNull final SNode __thisNode__) {
    // Classified only by isCheckout on the repository method; no command-list or transaction
    // context is tested.
    if (repoAndRepoMetho_id4d9s5Sw0wgX.invoke(__thisNode__)) {
      if (RepositoryInstanceMethodDeclaration__BehaviorDescriptor.isCheckout_id4d9s5Sw0LuX.invoke(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.baseMethodDeclaration$pyYw), CONCEPTS.RepositoryInstanceMethodDeclaration$Xh))) {
        return true;
      }
    }
    return false;
  }

  /*package*/ static boolean isRepoReadOnly_id75R75qdn7Le(@NotNull final SNode __thisNode__) {
    // Classified only by isReadonly on the repository method; like the checkout test, context
    // plays no part.
    if (repoAndRepoMetho_id4d9s5Sw0wgX.invoke(__thisNode__)) {
      if (RepositoryInstanceMethodDeclaration__BehaviorDescriptor.isReadonly_id7CiiQbKGMl6.invoke(SNodeOperations.cast(SLinkOperations.getTarget(__thisNode__, LINKS.baseMethodDeclaration$pyYw), CONCEPTS.RepositoryInstanceMethodDeclaration$Xh))) {
        return true;
      }
    }
    return false;
  }

  /*package*/ static String getShorDesc_id75R75qdn7Lz(@NotNull final SNode __thisNode__) {
    // The first passing test names the call, so order matters. A repository checkin under a
    // transaction-aware ancestor but outside a final-ok list already passes this test and reads
    // SERVICE. A checkin inside a final-ok list fails it and reaches CHECKIN.
    if (isService_RepoCheckinNOTFinalOk_id75R75qdn7Dl.invoke(__thisNode__)) {
      return "SERVICE";
    } else if (isRepoCheckinInFinalOkOrServiceASO_id75R75qdn7Em.invoke(__thisNode__)) {
      return "CHECKIN";
    } else if (isRepoCheckout_id75R75qdn7HX.invoke(__thisNode__)) {
      return "CHECKOUT";
    } else if (isRepoReadOnly_id75R75qdn7Le.invoke(__thisNode__)) {
      return "READONLY";
    } else {
      // Reached, for example, by a repository method that is neither checkin or delete, nor
      // checkout, nor read-only, or by a call on an object that is neither Repository nor Service
      // outside any final or transactional context.
      return "???";
    }
  }

  /*package*/ static boolean legalAsStatement_id1653mnvAgqK(@NotNull final SAbstractConcept __thisConcept__) {
    // Answered per concept rather than per node: every OperationCall may stand as a statement.
    return true;
  }

  /*package*/ static String getRtComponentFQName_id4Wj1gYKHbnw(@NotNull final SNode __thisNode__) {
    // Fully qualified name of the referenced runtime object, computed by the INamedConcept
    // behavior's getFqName.
    return INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.runtimeHandledObject$2jLr));
  }

  /*package*/ static String getRtComponentMethodName_id4Wj1gYJYFs3(@NotNull final SNode __thisNode__) {
    // The name property of the called method declaration, read through the baseMethodDeclaration
    // reference.
    return SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.baseMethodDeclaration$pyYw), PROPS.name$MnvL);
  }

  /*package*/ static List<SNode> getRtComponentMethodArgumetns_id4Wj1gYJZTVI(@NotNull final SNode __thisNode__) {
    // The call's actualArgument children, in their order in the model.
    return SLinkOperations.getChildren(__thisNode__, LINKS.actualArgument$pzdx);
  }

  /*package*/ static SNode getRtComponentMethodReturnType_id4Wj1gYK0upx(@NotNull final SNode __thisNode__) {
    // The returnType child of the called method declaration, reached through the reference, so the
    // returned node belongs to that declaration and not to this call.
    return SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.baseMethodDeclaration$pyYw), LINKS.returnType$5xoi);
  }

  /**
   * Package-private, so only code in this package can create the descriptor.
   */
  OperationCall__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // The constructor and parameters are not looked at; every new node goes through the same empty
    // initializer.
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf maps the requested handle to its position in BH_METHODS; a handle not in the list
    // gives -1 and throws BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Index 14 has no case here because legalAsStatement takes a concept, so asking it of a node
    // falls to default and throws.
    switch (methodIndex) {
      case 0:
        return (T) getRuntimeClass_id7pUKkkbbEBF(node);
      case 1:
        // Boolean results are boxed before the unchecked cast to T, so a caller whose handle type
        // disagrees only fails where the result is used.
        return (T) ((Boolean) isCustomSessionGiven_id1jAcMFYhmRN(node));
      case 2:
        return (T) ((Boolean) inCommandInFinalOk_id4vUcH_01dpR(node));
      case 3:
        return (T) ((Boolean) transactionAware_id17vnS6BiBwX(node));
      case 4:
        return (T) ((Boolean) inCommandInFinalCancel_id7bWGJuSpsdC(node));
      case 5:
        return (T) ((Boolean) isService_RepoCheckinNOTFinalOk_id75R75qdn7Dl(node));
      case 6:
        return (T) ((Boolean) isFinalCancelOp_id1l1sktcbRWE(node));
      case 7:
        return (T) ((Boolean) repoAndRepoMetho_id4d9s5Sw0wgX(node));
      case 8:
        return (T) ((Boolean) isServiceASO_id6H5NCsqaatM(node));
      case 9:
        return (T) ((Boolean) isRepoCheckinInFinalOkOrServiceASO_id75R75qdn7Em(node));
      case 10:
        return (T) ((Boolean) isRepoCheckin_NOT_InFinalOk_id4vUcH_01drv(node));
      case 11:
        return (T) ((Boolean) isRepoCheckout_id75R75qdn7HX(node));
      case 12:
        return (T) ((Boolean) isRepoReadOnly_id75R75qdn7Le(node));
      case 13:
        return (T) getShorDesc_id75R75qdn7Lz(node);
      case 15:
        return (T) getRtComponentFQName_id4Wj1gYKHbnw(node);
      case 16:
        return (T) getRtComponentMethodName_id4Wj1gYJYFs3(node);
      case 17:
        return (T) getRtComponentMethodArgumetns_id4Wj1gYJZTVI(node);
      case 18:
        return (T) getRtComponentMethodReturnType_id4Wj1gYK0upx(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Same index lookup as the node overload, but only position 14 is served; asking for a
    // node-level method with a concept throws.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 14:
        return (T) ((Boolean) legalAsStatement_id1653mnvAgqK(concept));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same fixed-size list on every call; its order is the dispatch order used by both
    // switches.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Link meta-objects used by the methods above. runtimeHandledObject and sessionExpression share
   * OperationCall's concept id, the conclusion and cancel roles belong to another owner concept,
   * and baseMethodDeclaration, actualArgument and returnType come from another language's ids.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink runtimeHandledObject$2jLr = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 7926373352206300596L, "runtimeHandledObject");
    /*package*/ static final SContainmentLink sessionExpression$Dqn8 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 3262649880243657037L, "sessionExpression");
    /*package*/ static final SContainmentLink okConclusionStatements$lGIM = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1881524139085993257L, "okConclusionStatements");
    /*package*/ static final SContainmentLink cancelConclusionStatements$lGXN = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1881524139085993258L, "cancelConclusionStatements");
    /*package*/ static final SContainmentLink cancelJournalOperation$AQJH = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 8925562543976621481L, "cancelJournalOperation");
    /*package*/ static final SContainmentLink cancelMarkerOperation$hRhs = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1531629899316469246L, "cancelMarkerOperation");
    /*package*/ static final SReferenceLink baseMethodDeclaration$pyYw = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink actualArgument$pzdx = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ static final SContainmentLink returnType$5xoi = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
  }

  /**
   * Concepts tested by isInstanceOf, casts and ancestor searches. Repository and
   * RepositoryInstanceMethodDeclaration are from the manmap language, and the rest are from
   * objectflow.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandVoidStatementList$9m = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6525155817176754757L, "org.obdelor.objectflow.structure.CommandVoidStatementList");
    /*package*/ static final SInterfaceConcept ITransactionAware$x1 = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 1287853028913354066L, "org.obdelor.objectflow.structure.ITransactionAware");
    /*package*/ static final SConcept Service$HK = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept RepositoryInstanceMethodDeclaration$Xh = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
    /*package*/ static final SConcept Repository$WM = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept ServiceInstanceMethodDeclaration$ww = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");
  }

  /**
   * The name property read by getRtComponentMethodName from the called method declaration.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
