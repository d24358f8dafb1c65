package org.obdelor.manmap.generator.template.main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.generator.impl.query.MapRootRuleCondition;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReductionRuleCondition;
import jetbrains.mps.generator.impl.query.WeaveAnchorQuery;
import jetbrains.mps.generator.impl.query.WeaveRuleCondition;
import jetbrains.mps.generator.impl.query.WeaveRuleQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.generator.template.WeavingMappingRuleContext;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromSql__BehaviorDescriptor;
import org.obdelor.manmap.behavior.Repository__BehaviorDescriptor;
import org.obdelor.manmap.conventions.L2RuntimeDefinitions;
import org.obdelor.manmap.conventions.ManmapSQLStatementProvider;

/*
 * Source-node queries, weaving context queries and rule condition lookups
 * for the manmap main generator templates.
 */
@Generated
public class QueriesGenerated extends QueryProviderBase {

  public static Iterable<SNode> sourceNodesQuery_1_0(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> constants = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(ManmapSQLStatementProvider.getKeyIndizes(0, SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC), false)).visitAll(new IVisitor<Integer>() {
      public void visit(Integer indix) {
        _lambda$sourceNodesQuery_1_0$6(constants, indix);
      }
    });
    return constants;
  }

  public static Iterable<SNode> sourceNodesQuery_1_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_1_2(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> fms = (List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode()));
    if (ListSequence.fromList(fms).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_2$7(it);
      }
    })) {
      _context.showErrorMessage(null, "manmap EntityMapping.getKey() Unsupported key-type in manmap generator. Only IntegerType / StringType / IMapsToString are supported.");
    }
    return fms;
  }

  public static Iterable<SNode> sourceNodesQuery_1_3(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_1_4(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_1_5(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) EntityMapping__BehaviorDescriptor.getAdditionalTableNames_id5Wi2c3mtlfs.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_1_6(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsCreatedAtAndModifiedAt_id7p_SS2uEmfF.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_6$8(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_7(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsCreatedAtAndModifiedAt_id7p_SS2uEmfF.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_7$9(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_8(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsCreatedByAndModifiedBy_id7p_SS2uEu6b.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_8$10(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_9(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsCreatedByAndModifiedBy_id7p_SS2uEu6b.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_9$11(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_10(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsModifiedAt_id7p_SS2uEuv3.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_10$12(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_11(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsModifiedAt_id7p_SS2uEuv3.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_11$13(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_12(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsModifiedBy_id7p_SS2uEuP9.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_12$14(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_13(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) EntityMapping__BehaviorDescriptor.getFieldsModifiedBy_id7p_SS2uEuP9.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_13$15(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_1_14(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>) EntityMapping__BehaviorDescriptor.getAutoIdOptionsAndOverwrittens_id35a9wK6b6iq.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_1_15(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>) EntityMapping__BehaviorDescriptor.getAutoIdOptionsAndOverwrittens_id35a9wK6b6iq.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_1_16(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>) EntityMapping__BehaviorDescriptor.getAutoIdOptionsAndOverwrittens_id35a9wK6b6iq.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_1_17(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> fms = (List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(_context.getNode()));
    if (ListSequence.fromList(fms).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_1_17$16(it);
      }
    })) {
      _context.showErrorMessage(null, "manmap EntityMapping.get() Unsupported key-type in manmap generator. Only IntegerType / StringType / IMapsToString are supported.");
    }
    return fms;
  }

  public static Iterable<SNode> sourceNodesQuery_2_0(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(SLinkOperations.getTarget(_context.getNode(), LINKS.mapping$s_SE), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_2_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_3_0(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(SLinkOperations.getTarget(_context.getNode(), LINKS.mapping$s_SE), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_3_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_4_0(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getParametersOfQueryFunction_id4ufYzPFnFJW.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_1(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getInvolvedMappingInstances_id6gHt3t28rEz.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_2(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.queryOperation$zV5$)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_4_2$17(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_4_3(final SourceSubstituteMacroNodesContext _context) {
    StringBuilder st = new StringBuilder();
    List<Integer> trailings = ManmapSQLStatementProvider.getQuerySqlFromStatement(_context.getNode(), st, (Boolean) QueryFromMap__BehaviorDescriptor.isWhereCountOperation_id2zJhn9PblKa.invoke(_context.getNode()));
    List<SNode> ilList = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(trailings).visitAll(new IVisitor<Integer>() {
      public void visit(Integer indix) {
        _lambda$sourceNodesQuery_4_3$18(ilList, indix);
      }
    });
    return ilList;
  }

  public static Iterable<SNode> sourceNodesQuery_4_4(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_5(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_6(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_7(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_4_7$19(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_4_8(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_9(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_4_10(final SourceSubstituteMacroNodesContext _context) {
    return ListSequence.fromList((List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode())).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$sourceNodesQuery_4_10$20(it);
      }
    });
  }

  public static Iterable<SNode> sourceNodesQuery_4_11(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_10_0(final SourceSubstituteMacroNodesContext _context) {
    if ((Boolean) QueryFromSql__BehaviorDescriptor.isClosureMapper_id2x95vWfmAZC.invoke(_context.getNode())) {
      return SLinkOperations.getChildren(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.packaging$_5Ef), CONCEPTS.ClosureLiteral$rp), LINKS.body$Ujx2), LINKS.statement$53DE);
    } else {
      return SLinkOperations.getChildren(SLinkOperations.getTarget(SLinkOperations.getTarget(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(_context.getNode(), LINKS.packaging$_5Ef), CONCEPTS.RowMapperFieldRef$ZP), LINKS.rowMapperField$cyrb), LINKS.rowMapper$ZaOK), LINKS.body$Ujx2), LINKS.statement$53DE);
    }
  }

  public static Iterable<SNode> sourceNodesQuery_10_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren((SNode) QueryFromSql__BehaviorDescriptor.castNoKeyMapper_id26OSHcwmNgb.invoke(_context.getNode()), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_11_0(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.namedParams$wikr);
  }

  public static Iterable<SNode> sourceNodesQuery_14_0(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> concepts = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(L2RuntimeDefinitions.calcL2RTRequirementsInComponent(_context.getNode())).visitAll(new IVisitor<String>() {
      public void visit(String it) {
        _lambda$sourceNodesQuery_14_0$21(concepts, it);
      }
    });
    return concepts;
  }

  public static Iterable<SNode> sourceNodesQuery_14_1(final SourceSubstituteMacroNodesContext _context) {
    return (Iterable<SNode>) ClassConcept__BehaviorDescriptor.fields_id4_LVZ3pC27C.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_14_2(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> mappings = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(SNodeOperations.getNodeDescendants(_context.getNode(), CONCEPTS.INeedsClassMapper$F$, false, new SAbstractConcept[]{})).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        _lambda$sourceNodesQuery_14_2$22(mappings, it);
      }
    });
    return ListSequence.fromList(mappings).distinct();
  }

  public static Iterable<SNode> sourceNodesQuery_14_3(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.parameter$5xBj);
  }

  public static Iterable<SNode> sourceNodesQuery_14_4(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) Repository__BehaviorDescriptor.repoMethods_id7CiiQbKHd38.invoke(_context.getNode());
  }

  public static Iterable<SNode> sourceNodesQuery_15_0(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) _context.getVariable("evaluators");
  }

  public static Iterable<SNode> sourceNodesQuery_16_0(final SourceSubstituteMacroNodesContext _context) {
    List<SNode> constants = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(ManmapSQLStatementProvider.getKeyIndizes(0, SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC), false)).visitAll(new IVisitor<Integer>() {
      public void visit(Integer indix) {
        _lambda$sourceNodesQuery_16_0$23(constants, indix);
      }
    });
    return constants;
  }

  public static Iterable<SNode> sourceNodesQuery_16_1(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), LINKS.atomMpig$bBsC);
  }

  public static Iterable<SNode> sourceNodesQuery_16_2(final SourceSubstituteMacroNodesContext _context) {
    return (List<SNode>) EntityMapping__BehaviorDescriptor.getAdditionalTableNames_id5Wi2c3mtlfs.invoke(_context.getNode());
  }

  public static SNode weavingRule_ContextQuery_0_0(final WeavingMappingRuleContext _context) {
    final SNode inputModelclass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, true);
    SNode outputModelClass = (SNode) ListSequence.fromList(SModelOperations.nodes(_context.getOutputModel(), CONCEPTS.ClassConcept$bK)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$weavingRule_ContextQuery_0_0$24(inputModelclass, it);
      }
    });
    return outputModelClass;
  }

  public static SNode weavingRule_ContextQuery_0_1(final WeavingMappingRuleContext _context) {
    final SNode inputModelclass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, true);
    SNode outputModelClass = (SNode) ListSequence.fromList(SModelOperations.nodes(_context.getOutputModel(), CONCEPTS.ClassConcept$bK)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$weavingRule_ContextQuery_0_1$25(inputModelclass, it);
      }
    });
    return outputModelClass;
  }

  public static SNode weavingRule_ContextQuery_0_2(final WeavingMappingRuleContext _context) {
    final SNode inputModelclass = SNodeOperations.getNodeAncestor(_context.getNode(), CONCEPTS.ClassConcept$bK, false, true);
    SNode outputModelClass = (SNode) ListSequence.fromList(SModelOperations.nodes(_context.getOutputModel(), CONCEPTS.ClassConcept$bK)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return _lambda$weavingRule_ContextQuery_0_2$26(inputModelclass, it);
      }
    });
    return outputModelClass;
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
  public WeaveRuleCondition getWeaveRuleCondition(@NotNull QueryKey identity) {
    WRQ query = identity.forTemplateNode(wrcnMethods);
    return query != null ? query : super.getWeaveRuleCondition(identity);
  }

  @Override
  @NotNull
  public WeaveRuleQuery getWeaveRuleQuery(@NotNull QueryKey identity) {
    WRQ query = identity.forTemplateNode(wrcnMethods);
    return query != null ? query : super.getWeaveRuleQuery(identity);
  }

  @Override
  @NotNull
  public WeaveAnchorQuery getWeaveAnchorQuery(@NotNull QueryKey identity) {
    WRQ query = identity.forTemplateNode(wrcnMethods);
    return query != null ? query : super.getWeaveAnchorQuery(identity);
  }

  private final Map<String, ReductionRuleCondition> rrcMethods = new HashMap<String, ReductionRuleCondition>();
  private final Map<String, MapRootRuleCondition> mrrcMethods;
  private final Map<String, QueriesGenerated.WRQ> wrcnMethods;

}
