/*
 * Type-checks a MergeInto node in an MPS typesystem and gives it a type. applyRule runs three
 * stages in order: it checks any custom session, reports at most one error about how the source
 * and destination kinds combine, and then adds type equations between source and destination.
 * getApplicableConcept and isApplicableAndPattern make the rule apply to MergeInto and its
 * subconcepts. The nested LINKS, PROPS and CONCEPTS classes hold the metamodel handles the rule
 * reads, and createClassifierTypeQuotation builds the upper bound for the session's type.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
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
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.BusinessProperty__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.MergeInto__BehaviorDescriptor;

/**
 * Inference rule for MergeInto nodes; it holds no state of its own, so every piece of data comes
 * from the node and the shared TypeCheckingContext.
 */
public class typeof_MergeInto_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  /**
   * Reports errors and adds type constraints for one MergeInto node; the final equation, which
   * gives the node the source's type, is added on every path, errors or not.
   */
  public void applyRule(final SNode mergeInto, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The session child is optional, so both session checks run only when it is present.
    if (SLinkOperations.getTarget(mergeInto, LINKS.session$WjOv) != null) {
      EquationInfo sessionInfo = new EquationInfo(SLinkOperations.getTarget(mergeInto, LINKS.session$WjOv), null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6258386918140913753", 0, null);
      // Requires the session expression's type to be a subtype of the ClassifierType built by
      // createClassifierTypeQuotation.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(SLinkOperations.getTarget(mergeInto, LINKS.session$WjOv), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6258386918140913755", true), createClassifierTypeQuotation(), false, true, sessionInfo);
      // A custom session combined with the sessionIntegration member that the message calls
      // 'not_consider_session' is reported as contradictory.
      if (SEnumOperations.isMember(SPropertyOperations.getEnum(mergeInto, PROPS.sessionIntegration$Skku), 6258386918140903165L)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(mergeInto, "Why 'not_consider_session' when a custom session is specified in this merge?", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6737016182486564081", null, errorTarget);
      }
    }
    // Only the first matching branch of this else-if chain reports an error. For example, a list
    // source with a non-list destination stops here, and the ref and unknown-kind checks are
    // skipped for that node.
    if ((Boolean) MergeInto__BehaviorDescriptor.sourceIsList_id5X8QPl9NXxH.invoke(mergeInto) && !(SEnumOperations.isMember(SPropertyOperations.getEnum(mergeInto, PROPS.destObjType$MpF9), 1534804193515702581L))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(mergeInto, "In case source is a list, destination has also to be a list", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "7287540123464683558", null, errorTarget);
    } else if (SEnumOperations.isMember(SPropertyOperations.getEnum(mergeInto, PROPS.sourceObjType$MoY6), 6865978791279036488L) && !(SEnumOperations.isMember(SPropertyOperations.getEnum(mergeInto, PROPS.destObjType$MpF9), 6865978791279036488L)) || (SEnumOperations.isMember(SPropertyOperations.getEnum(mergeInto, PROPS.destObjType$MpF9), 6865978791279036488L) && !(SEnumOperations.isMember(SPropertyOperations.getEnum(mergeInto, PROPS.sourceObjType$MoY6), 6865978791279036488L)))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(mergeInto, "Only ref on ref merge is a viable option when ref is involved.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6865978791283329301", null, errorTarget);
    } else if ((Boolean) MergeInto__BehaviorDescriptor.isRefOnRefMerge_id5X8QPl9__2Q.invoke(mergeInto)) {
      // The destination must be a DotExpression (entity.reference) before its operation can be
      // inspected; errors in this branch are attached to the destination node rather than to the
      // merge.
      if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(mergeInto, LINKS.destination$xCtt), CONCEPTS.DotExpression$yW))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(SLinkOperations.getTarget(mergeInto, LINKS.destination$xCtt), "When merging ref into ref, we need a <entity>.<reference> situation here.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6865978791288456765", null, errorTarget);
      } else if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(mergeInto, LINKS.destination$xCtt), CONCEPTS.DotExpression$yW), LINKS.operation$gs9E), CONCEPTS.PropertyReference$hL))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(SLinkOperations.getTarget(mergeInto, LINKS.destination$xCtt), "When merging ref into ref, we need a <entity>.<reference> situation here. [operation is not a PropertyReference??]", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6865978791288482239", null, errorTarget);
      } else if ((Boolean) BusinessProperty__BehaviorDescriptor.isOpposite_id1jMXz13pjjo.invoke(SNodeOperations.cast((SNode) MergeInto__BehaviorDescriptor.referencesDestinationProperty_id5y4s$uUWYhP.invoke(mergeInto), CONCEPTS.BusinessProperty$U))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(SLinkOperations.getTarget(mergeInto, LINKS.destination$xCtt), "Do no merge 'opposite' references since lists and references will be cleared on target entities.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6378348624668266166", null, errorTarget);
      }
    } else {
      // Every remaining kind combination must match one of the three supported merge shapes;
      // otherwise both enum values are shown in the message.
      if (!(((Boolean) MergeInto__BehaviorDescriptor.isListOnListMerge_id5PYG8okZtdq.invoke(mergeInto) || (Boolean) MergeInto__BehaviorDescriptor.isEntityOnListMerge_id5PYG8ojaTMd.invoke(mergeInto) || (Boolean) MergeInto__BehaviorDescriptor.isEntityOnEntityMerge_id5rqgrTz43I_.invoke(mergeInto)))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(mergeInto, "Unknown merge situation " + SPropertyOperations.getEnum(mergeInto, PROPS.sourceObjType$MoY6) + " on " + SPropertyOperations.getEnum(mergeInto, PROPS.destObjType$MpF9), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6865978791296487831", null, errorTarget);
      }
    }
    // The constraint choice below is independent of the error chain above, so constraints are
    // still added for nodes that already got an error.
    if ((Boolean) MergeInto__BehaviorDescriptor.isEntityOnListMerge_id5PYG8ojaTMd.invoke(mergeInto)) {
      // Destination type used by the deferred check; its concrete form is not known yet at this
      // point.
      final SNode destType_softy = typeCheckingContext.typeOf(SLinkOperations.getTarget(mergeInto, LINKS.destination$xCtt), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6766874831775769493", true);
      // Defers the check until the destination type is concrete, so that its ListType structure
      // can be inspected.
      typeCheckingContext.whenConcrete(destType_softy, new Runnable() {
        public void run() {
          // The expanded node is checked rather than the raw variable, which may still be
          // unresolved.
          if (SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(destType_softy), CONCEPTS.ListType$LR)) {
            final SNode elementType_softy = SLinkOperations.getTarget(SNodeOperations.cast(typeCheckingContext.getExpandedNode(destType_softy), CONCEPTS.ListType$LR), LINKS.elementType$ssn);
            // Equations are skipped when only a single node's type is being computed; the error
            // branch below still runs in that mode.
            if (!(typeCheckingContext.isSingleTypeComputation())) {
              EquationInfo elementInfo = new EquationInfo(SLinkOperations.getTarget(mergeInto, LINKS.source$xBZr), null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6766874831776036107", 0, null);
              // In an entity-on-list merge the source type must equal the list's element type. For
              // example, a list<T> destination forces the source to have type T.
              typeCheckingContext.createEquation(typeCheckingContext.typeOf(SLinkOperations.getTarget(mergeInto, LINKS.source$xBZr), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6766874831776036114", true), elementType_softy, true, elementInfo);
            }
          } else {
            MessageTarget errorTarget = new NodeMessageTarget();
            // Names the destination type actually found, through its presentation, to help the
            // user see the mismatch.
            typeCheckingContext.reportTypeError(SLinkOperations.getTarget(mergeInto, LINKS.destination$xCtt), "Destination of list<> merge is not of ListType but " + (String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(typeCheckingContext.getExpandedNode(destType_softy)), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6766874831776038783", null, errorTarget);
          }
        }
      }, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6766874831775769419", false, false);
    } else {
      // For every other merge shape, source and destination types only need to be comparable
      // rather than equal.
      if (!(typeCheckingContext.isSingleTypeComputation())) {
        EquationInfo comparableInfo = new EquationInfo(SLinkOperations.getTarget(mergeInto, LINKS.source$xBZr), null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6865978791325286333", 0, null);
        typeCheckingContext.createComparableEquation(typeCheckingContext.typeOf(SLinkOperations.getTarget(mergeInto, LINKS.source$xBZr), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6865978791325286336", true), typeCheckingContext.typeOf(SLinkOperations.getTarget(mergeInto, LINKS.destination$xCtt), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6865978791325286341", true), false, comparableInfo);
      }
    }
    EquationInfo resultInfo = new EquationInfo(mergeInto, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6766874831773976610", 0, null);
    // The merge expression takes its source's type, so the value it produces can be typed like the
    // source.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(mergeInto, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6766874831773975093", true), typeCheckingContext.typeOf(SLinkOperations.getTarget(mergeInto, LINKS.source$xBZr), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "6766874831773976637", true), resultInfo);
  }

  /**
   * Makes the type checker call this rule for MergeInto nodes.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.MergeInto$eb;
  }

  /**
   * Matches the node's concept against MergeInto, accepting subconcepts as well; no pattern data
   * is returned, so the second argument is null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    if (!(argument.getConcept().isSubConceptOf(this.getApplicableConcept()))) {
      return new IsApplicableStatus(false, null);
    }
    return new IsApplicableStatus(true, null);
  }

  /**
   * Returning false lets other inference rules for the same concept run alongside this one.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Builds a detached baseLanguage ClassifierType whose classifier reference points into the
   * org.obdelor.manmap.runtime model. A new node is built on each call and used as the session's
   * upper bound.
   */
  private static SNode createClassifierTypeQuotation() {
    SNode quotedNode = null;
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:22abd22f-3c78-4514-b7c6-da1d82c38fe2(org.obdelor.manmap.runtime)/3262649880242628495");
    return quotedNode;
  }

  /**
   * Containment link handles for the MergeInto children, the DotExpression operation and the
   * ListType element type that applyRule reads.
   */
  private final static class LINKS {
    /*package*/ final static SContainmentLink session$WjOv = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 6258386918140903168L, "session");
    /*package*/ final static SContainmentLink destination$xCtt = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 6766874831773279458L, "destination");
    /*package*/ final static SContainmentLink operation$gs9E = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ final static SContainmentLink elementType$ssn = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ final static SContainmentLink source$xBZr = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 6766874831773279456L, "source");
  }

  /**
   * Enum property handles of MergeInto that applyRule checks through SEnumOperations.isMember.
   */
  private final static class PROPS {
    /*package*/ final static SProperty sessionIntegration$Skku = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 6258386918140903024L, "sessionIntegration");
    /*package*/ final static SProperty destObjType$MpF9 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 1534804193515702587L, "destObjType");
    /*package*/ final static SProperty sourceObjType$MoY6 = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, 1534804193515702584L, "sourceObjType");
  }

  /**
   * Concept handles that applyRule uses for instance checks and casts, plus MergeInto, the concept
   * this rule applies to.
   */
  private final static class CONCEPTS {
    /*package*/ final static SConcept DotExpression$yW = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ final static SConcept PropertyReference$hL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201385106094L, "jetbrains.mps.baseLanguage.structure.PropertyReference");
    /*package*/ final static SConcept BusinessProperty$U = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ final static SConcept ListType$LR = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ final static SConcept MergeInto$eb = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6766874831773279453L, "org.obdelor.objectflow.structure.MergeInto");
  }
}
