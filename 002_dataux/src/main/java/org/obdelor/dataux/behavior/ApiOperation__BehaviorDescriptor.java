/*
 * Supplies the behavior methods of the ApiOperation concept: HTTP verb and transaction flags
 * derived from the operation's type enum, a lowercase URL built from the enclosing ApiDescription,
 * and lists of parameters, headers, payload variables and serializer types merged from the
 * operation's own container and, when present, the enclosing endpoint's general section. Callers
 * reach these methods through the SMethod descriptors, and the runtime routes each call to
 * invokeSpecial0, which maps the descriptor's position in BH_METHODS to the matching static
 * implementation. Several methods build on each other, for example singlePayload and
 * necessaryPartialSerdesIncludingGeneral both reuse getAllPayloadOfOperation.
 */
package org.obdelor.dataux.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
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
import org.obdelor.dataux.ofxutil.DataUxApiHelper;
import org.obdelor.objectflow.behavior.OperationCall__BehaviorDescriptor;

public final class ApiOperation__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept identity that every SMethod below is bound to and that getConcept reports, so the
   * runtime dispatches ApiOperation nodes to this descriptor.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, "org.obdelor.dataux.structure.ApiOperation");
  /**
   * Each descriptor ties a method name and base method id to CONCEPT; the list-returning methods
   * further down are declared with Object as their runtime type, and invokeSpecial0 casts results
   * back to T.
   */
  public static final SMethod<Boolean> transactionFlush_id7dvxb8pdEDN = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("transactionFlush").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8313509337611283059L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<String> getMethod_id7eWhJ0JDgKa = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getMethod").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8339618607388757002L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<String> location_id3wPTV4Y9Ofz = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("location").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4050398188327617507L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<List<SNode>> getAllParametersOfOperation_id6b88ASmYgtr = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllParametersOfOperation").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7117977067286234971L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<List<SNode>> getAllHeadersOfOperation_id3$IQDV$1K1Q = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllHeadersOfOperation").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4120471085055934582L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<Boolean> singlePrimitiveResponse_id3$IQDVzAuMU = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("singlePrimitiveResponse").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4120471085048786106L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<Boolean> singlePayload_id3$IQDV_K4oR = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("singlePayload").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4120471085084853815L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<List<SNode>> getAllPayloadOfOperation_id4GLQUIC7oVS = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllPayloadOfOperation").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5418353357009817336L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<List<SNode>> necessaryPartialSerdesIncludingGeneral_id1RBp0Ha5GYO = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("necessaryPartialSerdesIncludingGeneral").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2154800946370498484L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<Boolean> hasPayload_id1RBp0HasJsL = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasPayload").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2154800946376537905L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  public static final SMethod<Boolean> needsTransactionAccordingRepoCalls_id17vnS6Cahjl = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("needsTransactionAccordingRepoCalls").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1287853028927935701L).languageId(-9017496836359438957L, 7254672812249400821L).build2();
  /**
   * The position of each descriptor here is the case number used in invokeSpecial0, so adding,
   * removing or reordering an entry requires renumbering the switch to match.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(transactionFlush_id7dvxb8pdEDN, getMethod_id7eWhJ0JDgKa, location_id3wPTV4Y9Ofz, getAllParametersOfOperation_id6b88ASmYgtr, getAllHeadersOfOperation_id3$IQDV$1K1Q, singlePrimitiveResponse_id3$IQDVzAuMU, singlePayload_id3$IQDV_K4oR, getAllPayloadOfOperation_id4GLQUIC7oVS, necessaryPartialSerdesIncludingGeneral_id1RBp0Ha5GYO, hasPayload_id1RBp0HasJsL, needsTransactionAccordingRepoCalls_id17vnS6Cahjl);

  /**
   * Called from initNode for each new node; it has an empty body, so no properties or children are
   * set when an operation is created.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * True for exactly two members of the type enum; getMethod maps the first of them to "post" and
   * the second to "put", so every operation that flushes a transaction uses one of those two
   * verbs.
   */
  static boolean transactionFlush_id7dvxb8pdEDN(@NotNull SNode __thisNode__) {
    return SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.type$S_F4), 4050398188328451530L) || SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.type$S_F4), 4050398188328451533L);
  }

  /**
   * Maps the type enum to an HTTP verb by testing members in order: one member gives "get", two
   * give "post", one gives "put". Any other value reaches the final branch and throws, so adding
   * an enum member requires a new branch here.
   */
  static String getMethod_id7eWhJ0JDgKa(@NotNull SNode __thisNode__) {
    if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.type$S_F4), 4050398188328451537L)) {
      return "get";
    } else if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.type$S_F4), 4050398188328451530L) || SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.type$S_F4), 4050398188328451529L)) {
      return "post";
    } else if (SEnumOperations.isMember(SPropertyOperations.getEnum(__thisNode__, PROPS.type$S_F4), 4050398188328451533L)) {
      return "put";
    } else {
      throw new RuntimeException("This can not happen.");
    }
  }

  /**
   * The ancestor search excludes the node itself and stops at the nearest ApiDescription; its
   * location is then prefixed to this operation's name.
   */
  static String location_id3wPTV4Y9Ofz(@NotNull SNode __thisNode__) {
    SNode api = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.ApiDescription$9f, false, false);
    String uri = (String) ApiDescription__BehaviorDescriptor.location_id6UWxg$OrM$Q.invoke(api);
    uri += SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL);
    // The whole string is lowercased, including the part taken from the ApiDescription, so an API
    // location "/Shop/" and an operation name "GetItems" yield "/shop/getitems".
    return uri.toLowerCase();
  }

  /**
   * Collects the paramsVar children of the operation's container first and then those of the
   * endpoint's general section, so the operation's own parameters always come first; duplicates
   * are not removed. With two own parameters and one general parameter the result has three
   * entries, in that order.
   */
  static List<SNode> getAllParametersOfOperation_id6b88ASmYgtr(@NotNull SNode __thisNode__) {
    List<SNode> params = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(params).addSequence(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.container$1AOp), LINKS.paramsVar$VShB)));
    // The general section is consulted only when an ApiEndpoint ancestor exists and its hasGeneral
    // behavior returns true; otherwise only the container's parameters are returned.
    SNode endpt = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.ApiEndpoint$sl, false, false);
    if (endpt != null && (Boolean) ApiEndpoint__BehaviorDescriptor.hasGeneral_id1n5F93xu83M.invoke(endpt)) {
      ListSequence.fromList(params).addSequence(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(endpt, LINKS.general$jRbG), LINKS.paramsVar$VShB)));
    }
    return params;
  }

  /**
   * Same merge as getAllParametersOfOperation but over headersVar: the container's headers first,
   * then the general section's headers when the endpoint reports one.
   */
  static List<SNode> getAllHeadersOfOperation_id3$IQDV$1K1Q(@NotNull SNode __thisNode__) {
    List<SNode> params = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(params).addSequence(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.container$1AOp), LINKS.headersVar$VSJD)));
    SNode endpt = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.ApiEndpoint$sl, false, false);
    if (endpt != null && (Boolean) ApiEndpoint__BehaviorDescriptor.hasGeneral_id1n5F93xu83M.invoke(endpt)) {
      ListSequence.fromList(params).addSequence(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(endpt, LINKS.general$jRbG), LINKS.headersVar$VSJD)));
    }
    return params;
  }

  /**
   * True only when all three hold: the endpoint's serdes does not use a packaged response, the
   * operation has exactly one response child, and that response's type passes
   * DataUxApiHelper.isPrimIntString. The endpoint ancestor and its serdes are passed to the
   * behavior call without a null check, so the operation is expected to sit inside an ApiEndpoint
   * that has a serdes child.
   */
  static boolean singlePrimitiveResponse_id3$IQDVzAuMU(@NotNull SNode __thisNode__) {
    return !((Boolean) IApiEndpointSerdes__BehaviorDescriptor.usingPackagedResponse_id7N3MkWDW2wW.invoke(SLinkOperations.getTarget(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.ApiEndpoint$sl, false, false), LINKS.serdes$_fCx))) && ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.response$FRkm)).count() == 1 && DataUxApiHelper.isPrimIntString(SLinkOperations.getTarget(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.response$FRkm)).first(), LINKS.type$$lIh));
  }

  /**
   * Counts the merged payload list rather than only the container's, so one own payload variable
   * plus one from the general section gives a count of 2 and the result is false.
   */
  static boolean singlePayload_id3$IQDV_K4oR(@NotNull SNode __thisNode__) {
    return ListSequence.fromList((List<SNode>) getAllPayloadOfOperation_id4GLQUIC7oVS.invoke(__thisNode__)).count() == 1;
  }

  /**
   * Builds the payload list the same way as the parameter and header lists: the container's
   * payloadVar children first, then the general section's when the endpoint reports one.
   */
  static List<SNode> getAllPayloadOfOperation_id4GLQUIC7oVS(@NotNull SNode __thisNode__) {
    List<SNode> vars = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(vars).addSequence(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.container$1AOp), LINKS.payloadVar$VTsG)));
    SNode endpt = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.ApiEndpoint$sl, false, false);
    if (endpt != null && (Boolean) ApiEndpoint__BehaviorDescriptor.hasGeneral_id1n5F93xu83M.invoke(endpt)) {
      ListSequence.fromList(vars).addSequence(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(endpt, LINKS.general$jRbG), LINKS.payloadVar$VTsG)));
    }
    return vars;
  }

  /**
   * Gathers the types that DataUxApiHelper.needPartialSerdes accepts, taking payload types (merged
   * with the general section) first and response types second. A type used by both a payload and a
   * response appears twice, since no deduplication is done.
   */
  static List<SNode> necessaryPartialSerdesIncludingGeneral_id1RBp0Ha5GYO(@NotNull SNode __thisNode__) {
    List<SNode> types = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList((List<SNode>) getAllPayloadOfOperation_id4GLQUIC7oVS.invoke(__thisNode__)).visitAll(it -> {
      // Payload variables are read through the type link from another language, while responses
      // below use the dataux response type link, so each loop must keep its own link constant.
      if (DataUxApiHelper.needPartialSerdes(SLinkOperations.getTarget(it, LINKS.type$a1UY))) {
        ListSequence.fromList(types).addElement(SLinkOperations.getTarget(it, LINKS.type$a1UY));
      }
    });
    ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.response$FRkm)).visitAll(it -> {
      if (DataUxApiHelper.needPartialSerdes(SLinkOperations.getTarget(it, LINKS.type$$lIh))) {
        ListSequence.fromList(types).addElement(SLinkOperations.getTarget(it, LINKS.type$$lIh));
      }
    });
    return types;
  }

  /**
   * Checks the general section first and returns true as soon as it holds any payload variable;
   * otherwise the answer depends on the container alone. The result matches a non-empty
   * getAllPayloadOfOperation, but without building the list. The endpoint ancestor is passed to
   * hasGeneral without a null check, so this method expects the operation to lie inside an
   * ApiEndpoint.
   */
  static boolean hasPayload_id1RBp0HasJsL(@NotNull SNode __thisNode__) {
    SNode endpt = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.ApiEndpoint$sl, false, false);
    if ((Boolean) ApiEndpoint__BehaviorDescriptor.hasGeneral_id1n5F93xu83M.invoke(endpt) && ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(endpt, LINKS.general$jRbG), LINKS.payloadVar$VTsG)).count() > 0) {
      return true;
    }
    return ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.container$1AOp), LINKS.payloadVar$VTsG)).count() > 0;
  }

  /**
   * Scans all OperationCall descendants below the operation (the node itself excluded) and stops
   * at the first one whose isRepoCheckinInFinalOkOrServiceASO behavior returns true; with no such
   * descendants the result is false.
   */
  static boolean needsTransactionAccordingRepoCalls_id17vnS6Cahjl(@NotNull SNode __thisNode__) {
    return ListSequence.fromList(SNodeOperations.getNodeDescendants(__thisNode__, CONCEPTS.OperationCall$7H, false, new SAbstractConcept[]{})).any(it -> (Boolean) OperationCall__BehaviorDescriptor.isRepoCheckinInFinalOkOrServiceASO_id75R75qdn7Em.invoke(it));
  }

  /*package*/ ApiOperation__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are ignored; every node is initialized the same way via
   * ___init___.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ApiOperation__BehaviorDescriptor.___init___(node);
  }

  /**
   * Instance dispatch: the descriptor's index in BH_METHODS selects the implementation, and
   * boolean results are boxed before the unchecked cast to T. A descriptor not in the list, or an
   * index without a case, raises BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    } else {
      switch (methodIndex) {
        case 0:
          return (T) (Boolean) ApiOperation__BehaviorDescriptor.transactionFlush_id7dvxb8pdEDN(node);
        case 1:
          return (T) ApiOperation__BehaviorDescriptor.getMethod_id7eWhJ0JDgKa(node);
        case 2:
          return (T) ApiOperation__BehaviorDescriptor.location_id3wPTV4Y9Ofz(node);
        case 3:
          return (T) ApiOperation__BehaviorDescriptor.getAllParametersOfOperation_id6b88ASmYgtr(node);
        case 4:
          return (T) ApiOperation__BehaviorDescriptor.getAllHeadersOfOperation_id3$IQDV$1K1Q(node);
        case 5:
          return (T) (Boolean) ApiOperation__BehaviorDescriptor.singlePrimitiveResponse_id3$IQDVzAuMU(node);
        case 6:
          return (T) (Boolean) ApiOperation__BehaviorDescriptor.singlePayload_id3$IQDV_K4oR(node);
        case 7:
          return (T) ApiOperation__BehaviorDescriptor.getAllPayloadOfOperation_id4GLQUIC7oVS(node);
        case 8:
          return (T) ApiOperation__BehaviorDescriptor.necessaryPartialSerdesIncludingGeneral_id1RBp0Ha5GYO(node);
        case 9:
          return (T) (Boolean) ApiOperation__BehaviorDescriptor.hasPayload_id1RBp0HasJsL(node);
        case 10:
          return (T) (Boolean) ApiOperation__BehaviorDescriptor.needsTransactionAccordingRepoCalls_id17vnS6Cahjl(node);
        default:
          throw new BHMethodNotFoundException(this, method);
      }
    }
  }

  /**
   * Concept-level dispatch: the switch has no cases, so every call, even with a descriptor from
   * BH_METHODS, throws BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    } else {
      switch (methodIndex) {
        default:
          throw new BHMethodNotFoundException(this, method);
      }
    }
  }

  /**
   * Returns the shared BH_METHODS list itself, whose order is the dispatch order used by
   * invokeSpecial0.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The type property belongs to ApiOperation, while name is resolved through a different language
   * id, so the lookup in location depends on that other language's property.
   */
  private static final class PROPS {
    /*package*/ static final SProperty type$S_F4 = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, 4050398188328453739L, "type");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * ApiDescription and ApiEndpoint are the ancestors searched for by location and by the payload,
   * header and parameter collectors; OperationCall comes from the objectflow language and is the
   * descendant type scanned by needsTransactionAccordingRepoCalls.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiDescription$9f = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, "org.obdelor.dataux.structure.ApiDescription");
    /*package*/ static final SConcept ApiEndpoint$sl = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, "org.obdelor.dataux.structure.ApiEndpoint");
    /*package*/ static final SConcept OperationCall$7H = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
  }

  /**
   * paramsVar, headersVar and payloadVar are declared on one concept, and they are read both from
   * the operation's container and from the endpoint's general child, so both children must be of
   * that concept for the merged lists to work.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink container$1AOp = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, 4234437205438052566L, "container");
    /*package*/ static final SContainmentLink paramsVar$VShB = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029760L, "paramsVar");
    /*package*/ static final SContainmentLink general$jRbG = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 4234437205449535841L, "general");
    /*package*/ static final SContainmentLink headersVar$VSJD = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029762L, "headersVar");
    /*package*/ static final SContainmentLink response$FRkm = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, 6609645250153170505L, "response");
    /*package*/ static final SContainmentLink type$$lIh = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, 5680397130376446158L, "type");
    /*package*/ static final SContainmentLink serdes$_fCx = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 6609645250142104685L, "serdes");
    /*package*/ static final SContainmentLink payloadVar$VTsG = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, 4234437205438029765L, "payloadVar");
    /*package*/ static final SContainmentLink type$a1UY = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  }
}
