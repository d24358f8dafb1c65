package org.obdelor.manmap.generator.template.main;
import java.util.Map;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.CallArgumentQuery;
import jetbrains.mps.generator.impl.query.IfMacroCondition;
import jetbrains.mps.generator.impl.query.MapRootRuleCondition;
import jetbrains.mps.generator.impl.query.PropertyValueQuery;
import jetbrains.mps.generator.impl.query.QueryKey;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReductionRuleCondition;
import jetbrains.mps.generator.impl.query.ReferenceTargetQuery;
import jetbrains.mps.generator.impl.query.SourceNodeQuery;
import jetbrains.mps.generator.impl.query.SourceNodesQuery;
import jetbrains.mps.generator.impl.query.WeaveAnchorQuery;
import jetbrains.mps.generator.impl.query.WeaveRuleCondition;
import jetbrains.mps.generator.impl.query.WeaveRuleQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.MapRootRuleContext;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;
import jetbrains.mps.generator.template.WeavingAnchorContext;
import jetbrains.mps.generator.template.WeavingMappingRuleContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.model.SNode;

@Generated
public class QueriesGenerated extends QueryProviderBase {
    private final Map<String, SourceNodeQuery> snqMethods;
    private final Map<String, SourceNodesQuery> snsqMethods;
    private final Map<String, PropertyValueQuery> pvqMethods;
    private final Map<String, IfMacroCondition> imcMethods;
    private final Map<String, ReferenceTargetQuery> rtqMethods;
    private final Map<String, CallArgumentQuery> caqMethods;

    // Each lookup falls back to the base provider when no generated query is registered for the key.
    @Override
    @NotNull
    public SourceNodeQuery getSourceNodeQuery(@NotNull QueryKey identity) {
        SourceNodeQuery query = (SourceNodeQuery) identity.forFunctionNode(snqMethods);
        return query != null ? query : super.getSourceNodeQuery(identity);
    }

    @Override
    @NotNull
    public SourceNodesQuery getSourceNodesQuery(@NotNull QueryKey identity) {
        SourceNodesQuery query = (SourceNodesQuery) identity.forFunctionNode(snsqMethods);
        return query != null ? query : super.getSourceNodesQuery(identity);
    }

    @Override
    @NotNull
    public PropertyValueQuery getPropertyValueQuery(@NotNull QueryKey identity) {
        PropertyValueQuery query = (PropertyValueQuery) identity.forTemplateNode(pvqMethods);
        return query != null ? query : super.getPropertyValueQuery(identity);
    }

    @Override
    @NotNull
    public IfMacroCondition getIfMacroCondition(@NotNull QueryKey identity) {
        IfMacroCondition query = (IfMacroCondition) identity.forTemplateNode(imcMethods);
        return query != null ? query : super.getIfMacroCondition(identity);
    }

    @Override
    @NotNull
    public ReferenceTargetQuery getReferenceTargetQuery(@NotNull QueryKey queryKey) {
        ReferenceTargetQuery query = (ReferenceTargetQuery) queryKey.forTemplateNode(rtqMethods);
        return query != null ? query : super.getReferenceTargetQuery(queryKey);
    }

    @Override
    @NotNull
    public CallArgumentQuery getTemplateCallArgumentQuery(@NotNull QueryKey queryKey) {
        CallArgumentQuery query = (CallArgumentQuery) queryKey.forTemplateNode(caqMethods);
        return query != null ? query : super.getTemplateCallArgumentQuery(queryKey);
    }

    // Dispatches reduction rule conditions by their registered key.
    private static class RRC implements ReductionRuleCondition {
        private final int methodKey;

        public RRC(int methodKey) {
            this.methodKey = methodKey;
        }

        public boolean check(ReductionRuleQueryContext ctx) throws GenerationFailureException {
            switch (methodKey) {
                case 0:
                    return QueriesGenerated.rule_Condition_0_0(ctx);
                case 1:
                    return QueriesGenerated.rule_Condition_0_1(ctx);
                case 2:
                    return QueriesGenerated.rule_Condition_0_2(ctx);
                case 3:
                    return QueriesGenerated.rule_Condition_0_3(ctx);
                case 4:
                    return QueriesGenerated.rule_Condition_0_4(ctx);
                case 5:
                    return QueriesGenerated.rule_Condition_0_5(ctx);
                case 6:
                    return QueriesGenerated.rule_Condition_2_0(ctx);
                case 7:
                    return QueriesGenerated.rule_Condition_3_0(ctx);
                case 8:
                    return QueriesGenerated.rule_Condition_3_1(ctx);
                case 9:
                    return QueriesGenerated.rule_Condition_5_0(ctx);
                case 10:
                    return QueriesGenerated.rule_Condition_5_1(ctx);
                case 11:
                    return QueriesGenerated.rule_Condition_5_2(ctx);
                case 12:
                    return QueriesGenerated.rule_Condition_5_3(ctx);
                case 13:
                    return QueriesGenerated.rule_Condition_5_4(ctx);
                case 14:
                    return QueriesGenerated.rule_Condition_17_0(ctx);
                case 15:
                    return QueriesGenerated.rule_Condition_17_1(ctx);
                default:
                    throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)",
                            ctx.getTemplateReference(), Integer.valueOf(methodKey)));
            }
        }
    }

    // Dispatches root mapping rule conditions by their registered key.
    private static class MRRC implements MapRootRuleCondition {
        private final int methodKey;

        public MRRC(int methodKey) {
            this.methodKey = methodKey;
        }

        public boolean check(@NotNull MapRootRuleContext ctx) throws GenerationFailureException {
            switch (methodKey) {
                case 0:
                    return QueriesGenerated.rule_Condition_0_6(ctx);
                case 1:
                    return QueriesGenerated.rule_Condition_0_7(ctx);
                default:
                    throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)",
                            ctx.getTemplateReference(), Integer.valueOf(methodKey)));
            }
        }
    }

    // Weaving rules: unconditional, with a generated context query and no anchor.
    private static class WRQ implements WeaveRuleQuery, WeaveRuleCondition, WeaveAnchorQuery {
        private final int methodKey;

        public WRQ(int methodKey) {
            this.methodKey = methodKey;
        }

        public boolean check(@NotNull WeavingMappingRuleContext ctx) throws GenerationFailureException {
            switch (methodKey) {
                case 0:
                    return true;
                case 1:
                    return true;
                case 2:
                    return true;
                default:
                    throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)",
                            ctx.getTemplateReference(), Integer.valueOf(methodKey)));
            }
        }

        public SNode contextNode(WeavingMappingRuleContext ctx) throws GenerationFailureException {
            switch (methodKey) {
                case 0:
                    return QueriesGenerated.weavingRule_ContextQuery_0_0(ctx);
                case 1:
                    return QueriesGenerated.weavingRule_ContextQuery_0_1(ctx);
                case 2:
                    return QueriesGenerated.weavingRule_ContextQuery_0_2(ctx);
                default:
                    throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no context node query method for weaving rule %s (key: #%d)",
                            ctx.getTemplateReference(), Integer.valueOf(methodKey)));
            }
        }

        @Nullable
        public SNode anchorNode(WeavingAnchorContext ctx) throws GenerationFailureException {
            switch (methodKey) {
                case 0:
                    return null;
                case 1:
                    return null;
                case 2:
                    return null;
                default:
                    throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no anchor query method for rule %s (key: #%d)",
                            ctx.getTemplateReference(), Integer.valueOf(methodKey)));
            }
        }
    }

    private static class SNQ implements SourceNodeQuery {
        private final int methodKey;

        public SNQ(int methodKey) {
            this.methodKey = methodKey;
        }
    }
}
