/*
 * Checks a PageCrtl page in three steps. It bounds the optional dynamic title and subtitle
 * expressions by string. Once the pageInit expression's type is known, it takes that type, or its
 * list element type. It then checks this type against the class the page is bound to. Title and
 * subtitle checks are skipped when the typechecker is computing a single node's type. The init
 * check is deferred with whenConcrete, so it runs only after inference has fixed that type. Errors
 * go to the pageInit expression on a class mismatch or a non-classifier type, and to the page
 * itself when no class is bound.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_Page_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_Page_InferenceRule() {
  }

  public void applyRule(final SNode page, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The less-than inequality lets any subtype of string serve as the title. Skipping it in
    // single-type computation keeps that mode from adding checks on the page's children.
    if (SLinkOperations.getTarget(page, LINKS.dynamicPageTitle$apc0) != null && !(typeCheckingContext.isSingleTypeComputation())) {
      SNode nodeToCheck = SLinkOperations.getTarget(page, LINKS.dynamicPageTitle$apc0);
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8413087471147294974", 0, null);

      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8413087471147294980", true), createStringTypeNode(), true, false, info);
    }
    // Handled like the title but independently, so a page can have either one, both or neither.
    if (SLinkOperations.getTarget(page, LINKS.dynamicPageSubTitle$rpPk) != null && !(typeCheckingContext.isSingleTypeComputation())) {
      SNode nodeToCheck = SLinkOperations.getTarget(page, LINKS.dynamicPageSubTitle$rpPk);
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1332974772614535341", 0, null);

      // Uses its own fresh StringType node rather than sharing the one built for the title.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1332974772614535343", true), createStringTypeNode2(), true, false, info);
    }
    // Held in a final local so the deferred lambda below can read it. The type is obtained here,
    // but its shape is examined only once it becomes concrete.
    final SNode initType = typeCheckingContext.typeOf(SLinkOperations.getTarget(page, LINKS.pageInit$zGru), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6525155817176652912", true);
    // whenConcrete postpones the block until initType is no longer an unresolved variable;
    // inspecting it earlier could see a bare variable and wrongly report the "list or single
    // object" error.
    typeCheckingContext.whenConcrete(initType, () -> {
      final SNode elementType;
      // The expanded node is tested, not initType, so a type that has been resolved through
      // variables is seen in its final form. A list type is reduced to its element type; for
      // example, list<Customer> yields Customer.
      if (SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(initType), CONCEPTS.ListType$l9)) {
        elementType = SLinkOperations.getTarget(SNodeOperations.cast(typeCheckingContext.getExpandedNode(initType), CONCEPTS.ListType$l9), LINKS.elementType$l8);
      } else {
        // Any other type is used as is, so a single object and a list of that object pass the same
        // check below.
        elementType = typeCheckingContext.getExpandedNode(initType);
      }
      SNode boundObject = SLinkOperations.getTarget(page, LINKS.boundObject$h3ab);
      // Only a classifier type can be compared with the bound class. For example, a pageInit
      // returning int, or a list of ints, falls through to the final error.
      if (SNodeOperations.isInstanceOf(elementType, CONCEPTS.ClassifierType$cE)) {
        if (boundObject != null) {
          // Names are compared as fully qualified strings, not as node identity. A bound class
          // Customer and an element type Customer from the same package match; a Customer from
          // another package does not.
          if (!((String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(boundObject)).equals(INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(elementType, CONCEPTS.ClassifierType$cE), LINKS.classifier$LF0r)))) {
            MessageTarget errorTarget = new NodeMessageTarget();
            // Reported on the pageInit expression, because that is what returned the wrong class;
            // the message puts the bound class first and the returned class second.
            typeCheckingContext.reportTypeError(SLinkOperations.getTarget(page, LINKS.pageInit$zGru), "Type error: " + (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(boundObject) + " expected, but " + (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(SLinkOperations.getTarget(SNodeOperations.cast(elementType, CONCEPTS.ClassifierType$cE), LINKS.classifier$LF0r)) + " returned! ", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6525155817176659425", null, errorTarget);
          }
        } else {
          // Without a bound class there is nothing to compare against, so the error is placed on
          // the page rather than on its init.
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(page, "Page boundClass can not be null.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "467620873278013969", null, errorTarget);
        }
      } else {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(SLinkOperations.getTarget(page, LINKS.pageInit$zGru), "PageCrtl initialization has to return a list or a single object!  (no wildcards!)", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6525155817176659365", null, errorTarget);
      }
    }, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6525155817176652933", false, false);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PageCrtl$oi;
  }

  /**
   * Matches PageCrtl and its sub-concepts; the rule applies to those nodes, not to a concept named
   * Page.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds a detached StringType node used as the upper bound for the title's type.
   */
  private static SNode createStringTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder;

    builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    {
      quotedNode = builder.getResult();
    }
    return quotedNode;
  }

  /**
   * Same construction as createStringTypeNode, giving the subtitle a separate upper-bound node.
   */
  private static SNode createStringTypeNode2() {
    SNode quotedNode = null;
    SNodeBuilder builder;

    builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    {
      quotedNode = builder.getResult();
    }
    return quotedNode;
  }

  /**
   * Link handles are resolved once at class load. elementType comes from the collections
   * language's ListType, and classifier comes from baseLanguage's ClassifierType; the rest belong
   * to PageCrtl.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink dynamicPageTitle$apc0 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 8413087471126127955L, "dynamicPageTitle");
    /*package*/ static final SContainmentLink dynamicPageSubTitle$rpPk = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 1332974772614532045L, "dynamicPageSubTitle");
    /*package*/ static final SContainmentLink pageInit$zGru = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 1881524139084590808L, "pageInit");
    /*package*/ static final SContainmentLink elementType$l8 = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SReferenceLink boundObject$h3ab = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
    /*package*/ static final SReferenceLink classifier$LF0r = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  /**
   * ListType and ClassifierType are used only for the instance tests and casts in the deferred
   * block; PageCrtl$oi is the concept this rule applies to.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ListType$l9 = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept ClassifierType$cE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept PageCrtl$oi = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");
  }
}
