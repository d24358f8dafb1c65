package org.obdelor.objectflow.gen.entity;
import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.generator.impl.query.IfMacroCondition;
import jetbrains.mps.generator.impl.query.MapRootRuleCondition;
import jetbrains.mps.generator.impl.query.PropertyValueQuery;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReductionRuleCondition;
import jetbrains.mps.generator.impl.query.ReferenceTargetQuery;
import jetbrains.mps.generator.impl.query.SourceNodeQuery;
import jetbrains.mps.generator.impl.query.SourceNodesQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusElement__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXLegacyHelper;

@Generated
public class QueriesGenerated extends QueryProviderBase {
  private final Map<String, ReductionRuleCondition> rrcMethods = new HashMap<String, ReductionRuleCondition>();
  private final Map<String, MapRootRuleCondition> mrrcMethods;
  private final Map<String, SourceNodeQuery> snqMethods;
  private final Map<String, SourceNodesQuery> snsqMethods;
  private final Map<String, PropertyValueQuery> pvqMethods;
  private final Map<String, IfMacroCondition> imcMethods;
  private final Map<String, ReferenceTargetQuery> rtqMethods;

    public static Iterable<SNode> sourceNodesQuery_2_3(final SourceSubstituteMacroNodesContext _context) {
      return Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(_context.getNode());
    }
    public static Iterable<SNode> sourceNodesQuery_2_4(final SourceSubstituteMacroNodesContext _context) {
      return ClassConcept__BehaviorDescriptor.staticMethods_id4_LVZ3pCeXr.invoke(_context.getNode());
    }
    public static Iterable<SNode> sourceNodesQuery_2_5(final SourceSubstituteMacroNodesContext _context) {
      return IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(_context.getNode());
    }
    public static Iterable<SNode> sourceNodesQuery_2_6(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isInt(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_7(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isString(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_8(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isStatus(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isLocalDate(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isDateTime(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_9(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isValueObject(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_10(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isInt(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_11(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isString(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_12(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isStatus(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isLocalDate(SLinkOperations.getTarget(node, LINKS.type$56v0))
||OFXLegacyHelper.isDateTime(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_13(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessProperties_id50keBnLXzX_.invoke(_context.getNode())).where((node) ->  OFXLegacyHelper.isValueObject(SLinkOperations.getTarget(node, LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_14(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).where((node) ->  OFXLegacyHelper.isInt(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_15(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).where((node) ->  OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_16(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).where((node) ->  !(OFXLegacyHelper.isInt(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0)))&&!(OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0))) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_17(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).where((node) ->  !(OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0))) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_18(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.equalProperties$$lik)).where((node) ->  OFXLegacyHelper.isDecimal(SLinkOperations.getTarget(SLinkOperations.getTarget(node, LINKS.property$O$6p), LINKS.type$56v0)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_19(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.businessProperties$cI4J)).where((node) ->  !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(node, LINKS.propertyImplementation$jAz0), CONCEPTS.CustomPropertyImplementation$Au)) );
    }
    public static Iterable<SNode> sourceNodesQuery_2_20(final SourceSubstituteMacroNodesContext _context) {
      return IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(_context.getNode());
    }
    public static Iterable<SNode> sourceNodesQuery_2_21(final SourceSubstituteMacroNodesContext _context) {
      return IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(_context.getNode());
    }
    public static Iterable<SNode> sourceNodesQuery_5_0(final SourceSubstituteMacroNodesContext _context) {
      return SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK);
    }
    public static Iterable<SNode> sourceNodesQuery_5_1(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).where((node) ->  ((Boolean)StatusElement__BehaviorDescriptor.isOnCreation_id1uKMA6ME0Ng.invoke(node)) );
    }
    public static Iterable<SNode> sourceNodesQuery_5_2(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).where((node) ->  ((Boolean)StatusElement__BehaviorDescriptor.isWhenUndefinedOnDb_id1uKMA6MNgDi.invoke(node)) );
    }
    public static Iterable<SNode> sourceNodesQuery_5_3(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).where((node) ->  ((Boolean)StatusElement__BehaviorDescriptor.isWhenNullOnDb_id1uKMA6ME2qc.invoke(node)) );
    }
    public static Iterable<SNode> sourceNodesQuery_5_4(final SourceSubstituteMacroNodesContext _context) {
      return SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK);
    }
    public static Iterable<SNode> sourceNodesQuery_5_5(final SourceSubstituteMacroNodesContext _context) {
      return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK)).where((node) ->  ((Boolean)StatusElement__BehaviorDescriptor.isWhenNullOnDb_id1uKMA6ME2qc.invoke(node)) );
    }
    public static Iterable<SNode> sourceNodesQuery_5_6(final SourceSubstituteMacroNodesContext _context) {
      return SLinkOperations.getChildren(_context.getNode(), LINKS.element$GLWK);
    }

  @Override
  @NotNull
  public ReductionRuleCondition getReductionRuleCondition(@NotNull QueryKey identity) {
    ReductionRuleCondition query = identity.forTemplateNode(rrcMethods);
    return query != null ? query : super.getReductionRuleCondition(identity);
  }

  @Override
  @NotNull
  public MapRootRuleCondition getMapRootRuleCondition(@NotNull QueryKey identity) {
    MapRootRuleCondition query = identity.forTemplateNode(mrrcMethods);
    return query != null ? query : super.getMapRootRuleCondition(identity);
  }

  @Override
  @NotNull
  public SourceNodeQuery getSourceNodeQuery(@NotNull QueryKey identity) {
    SourceNodeQuery query = identity.forFunctionNode(snqMethods);
    return query != null ? query : super.getSourceNodeQuery(identity);
  }

  @Override
  @NotNull
  public SourceNodesQuery getSourceNodesQuery(@NotNull QueryKey identity) {
    SourceNodesQuery query = identity.forFunctionNode(snsqMethods);
    return query != null ? query : super.getSourceNodesQuery(identity);
  }

  @Override
  @NotNull
  public PropertyValueQuery getPropertyValueQuery(@NotNull QueryKey identity) {
    PropertyValueQuery query = identity.forTemplateNode(pvqMethods);
    return query != null ? query : super.getPropertyValueQuery(identity);
  }

  @Override
  @NotNull
  public IfMacroCondition getIfMacroCondition(@NotNull QueryKey identity) {
    IfMacroCondition query = identity.forTemplateNode(imcMethods);
    return query != null ? query : super.getIfMacroCondition(identity);
  }

  @Override
  @NotNull
  public ReferenceTargetQuery getReferenceTargetQuery(@NotNull QueryKey queryKey) {
    ReferenceTargetQuery query = queryKey.forTemplateNode(rtqMethods);
    return query != null ? query : super.getReferenceTargetQuery(queryKey);
  }
}
