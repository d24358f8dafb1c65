package org.obdelor.objectflow.gen.entity;

import java.util.Collection;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.MapRootRuleCondition;
import jetbrains.mps.generator.impl.query.PropertyValueQuery;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReductionRuleCondition;
import jetbrains.mps.generator.impl.query.SourceNodeQuery;
import jetbrains.mps.generator.impl.query.SourceNodesQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.MapRootRuleContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.util.IterableUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

@Generated
public class QueriesGenerated extends QueryProviderBase {

	private static Boolean _lambda$ifMacro_Condition_1_6$0(SNode it) {
		return "toString" .equals(SPropertyOperations.getString(it, PROPS.name$MnvL));
	}

	private static class RRC implements ReductionRuleCondition {
		private final int methodKey;

		public RRC(int methodKey) {
			this.methodKey = methodKey;
		}

		public boolean check(ReductionRuleQueryContext ctx) throws GenerationFailureException {
			switch (methodKey) {
				case 0 :
					return QueriesGenerated.rule_Condition_0_0(ctx);
				case 1 :
					return QueriesGenerated.rule_Condition_0_1(ctx);
				case 2 :
					return QueriesGenerated.rule_Condition_0_2(ctx);
				case 3 :
					return QueriesGenerated.rule_Condition_0_3(ctx);
				case 4 :
					return QueriesGenerated.rule_Condition_0_4(ctx);
				case 5 :
					return QueriesGenerated.rule_Condition_0_5(ctx);
				case 6 :
					return QueriesGenerated.rule_Condition_0_6(ctx);
				case 7 :
					return QueriesGenerated.rule_Condition_3_0(ctx);
				case 8 :
					return QueriesGenerated.rule_Condition_3_1(ctx);
				case 9 :
					return QueriesGenerated.rule_Condition_3_2(ctx);
				case 10 :
					return QueriesGenerated.rule_Condition_3_3(ctx);
				case 11 :
					return QueriesGenerated.rule_Condition_3_4(ctx);
				case 12 :
					return QueriesGenerated.rule_Condition_3_5(ctx);
				case 13 :
					return QueriesGenerated.rule_Condition_3_6(ctx);
				case 14 :
					return QueriesGenerated.rule_Condition_3_7(ctx);
				case 15 :
					return QueriesGenerated.rule_Condition_3_8(ctx);
				case 16 :
					return QueriesGenerated.rule_Condition_3_9(ctx);
				case 17 :
					return QueriesGenerated.rule_Condition_3_10(ctx);
				case 18 :
					return QueriesGenerated.rule_Condition_3_11(ctx);
				case 19 :
					return QueriesGenerated.rule_Condition_3_12(ctx);
				case 20 :
					return QueriesGenerated.rule_Condition_3_13(ctx);
				case 21 :
					return QueriesGenerated.rule_Condition_3_14(ctx);
				case 22 :
					return QueriesGenerated.rule_Condition_4_0(ctx);
				case 23 :
					return QueriesGenerated.rule_Condition_4_1(ctx);
				case 24 :
					return QueriesGenerated.rule_Condition_4_2(ctx);
				case 25 :
					return QueriesGenerated.rule_Condition_4_3(ctx);
				case 26 :
					return QueriesGenerated.rule_Condition_4_4(ctx);
				case 27 :
					return QueriesGenerated.rule_Condition_4_5(ctx);
				case 28 :
					return QueriesGenerated.rule_Condition_4_6(ctx);
				case 29 :
					return QueriesGenerated.rule_Condition_4_7(ctx);
				case 30 :
					return QueriesGenerated.rule_Condition_4_8(ctx);
				default :
					throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)", ctx.getTemplateReference(), methodKey));
			}
		}
	}

	private static class MRRC implements MapRootRuleCondition {
		private final int methodKey;

		public MRRC(int methodKey) {
			this.methodKey = methodKey;
		}

		public boolean check(@NotNull MapRootRuleContext ctx) throws GenerationFailureException {
			switch (methodKey) {
				case 0 :
					return QueriesGenerated.rule_Condition_0_7(ctx);
				default :
					throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for rule %s (key: #%d)", ctx.getTemplateReference(), methodKey));
			}
		}
	}

	private static class SNQ implements SourceNodeQuery {
		private final int methodKey;

		public SNQ(int methodKey) {
			this.methodKey = methodKey;
		}

		@Nullable
		public SNode evaluate(@NotNull SourceSubstituteMacroNodeContext ctx) throws GenerationFailureException {
			switch (methodKey) {
				case 0 :
					return QueriesGenerated.sourceNodeQuery_0_0(ctx);
				case 1 :
					return QueriesGenerated.sourceNodeQuery_0_1(ctx);
				case 2 :
					return QueriesGenerated.sourceNodeQuery_0_2(ctx);
				case 3 :
					return QueriesGenerated.sourceNodeQuery_0_3(ctx);
				case 4 :
					return QueriesGenerated.sourceNodeQuery_0_4(ctx);
				case 5 :
					return QueriesGenerated.sourceNodeQuery_0_5(ctx);
				case 6 :
					return QueriesGenerated.sourceNodeQuery_0_6(ctx);
				case 7 :
					return QueriesGenerated.sourceNodeQuery_0_7(ctx);
				case 8 :
					return QueriesGenerated.sourceNodeQuery_0_8(ctx);
				case 9 :
					return QueriesGenerated.sourceNodeQuery_1_0(ctx);
				case 10 :
					return QueriesGenerated.sourceNodeQuery_1_1(ctx);
				case 11 :
					return QueriesGenerated.sourceNodeQuery_1_2(ctx);
				case 12 :
					return QueriesGenerated.sourceNodeQuery_1_3(ctx);
				case 13 :
					return QueriesGenerated.sourceNodeQuery_1_4(ctx);
				case 14 :
					return QueriesGenerated.sourceNodeQuery_1_5(ctx);
				case 15 :
					return QueriesGenerated.sourceNodeQuery_2_0(ctx);
				case 16 :
					return QueriesGenerated.sourceNodeQuery_2_1(ctx);
				case 17 :
					return QueriesGenerated.sourceNodeQuery_2_2(ctx);
				case 18 :
					return QueriesGenerated.sourceNodeQuery_2_3(ctx);
				case 19 :
					return QueriesGenerated.sourceNodeQuery_3_0(ctx);
				case 20 :
					return QueriesGenerated.sourceNodeQuery_3_1(ctx);
				case 21 :
					return QueriesGenerated.sourceNodeQuery_3_2(ctx);
				case 22 :
					return QueriesGenerated.sourceNodeQuery_3_3(ctx);
				case 23 :
					return QueriesGenerated.sourceNodeQuery_3_4(ctx);
				case 24 :
					return QueriesGenerated.sourceNodeQuery_3_5(ctx);
				case 25 :
					return QueriesGenerated.sourceNodeQuery_3_6(ctx);
				case 26 :
					return QueriesGenerated.sourceNodeQuery_3_7(ctx);
				case 27 :
					return QueriesGenerated.sourceNodeQuery_3_8(ctx);
				case 28 :
					return QueriesGenerated.sourceNodeQuery_3_9(ctx);
				case 29 :
					return QueriesGenerated.sourceNodeQuery_3_10(ctx);
				case 30 :
					return QueriesGenerated.sourceNodeQuery_3_11(ctx);
				case 31 :
					return QueriesGenerated.sourceNodeQuery_4_0(ctx);
				case 32 :
					return QueriesGenerated.sourceNodeQuery_4_1(ctx);
				case 33 :
					return QueriesGenerated.sourceNodeQuery_4_2(ctx);
				case 34 :
					return QueriesGenerated.sourceNodeQuery_5_0(ctx);
				case 35 :
					return QueriesGenerated.sourceNodeQuery_5_1(ctx);
				default :
					throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
			}
		}
	}

	private static class SNsQ implements SourceNodesQuery {
		private final int methodKey;

		public SNsQ(int methodKey) {
			this.methodKey = methodKey;
		}

		@NotNull
		public Collection<SNode> evaluate(@NotNull SourceSubstituteMacroNodesContext ctx) throws GenerationFailureException {
			switch (methodKey) {
				case 0 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_0_0(ctx));
				case 1 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_0_1(ctx));
				case 2 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_0_2(ctx));
				case 3 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_0_3(ctx));
				case 4 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_0(ctx));
				case 5 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_1(ctx));
				case 6 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_2(ctx));
				case 7 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_3(ctx));
				case 8 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_4(ctx));
				case 9 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_5(ctx));
				case 10 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_6(ctx));
				case 11 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_7(ctx));
				case 12 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_8(ctx));
				case 13 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_9(ctx));
				case 14 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_10(ctx));
				case 15 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_1_11(ctx));
				case 16 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_0(ctx));
				case 17 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_1(ctx));
				case 18 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_2(ctx));
				case 19 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_3(ctx));
				case 20 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_4(ctx));
				case 21 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_5(ctx));
				case 22 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_6(ctx));
				case 23 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_7(ctx));
				case 24 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_8(ctx));
				case 25 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_9(ctx));
				case 26 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_10(ctx));
				case 27 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_11(ctx));
				case 28 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_12(ctx));
				case 29 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_13(ctx));
				case 30 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_14(ctx));
				case 31 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_15(ctx));
				case 32 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_16(ctx));
				case 33 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_17(ctx));
				case 34 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_18(ctx));
				case 35 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_19(ctx));
				case 36 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_20(ctx));
				case 37 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_2_21(ctx));
				case 38 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_0(ctx));
				case 39 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_1(ctx));
				case 40 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_2(ctx));
				case 41 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_3(ctx));
				case 42 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_4(ctx));
				case 43 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_5(ctx));
				case 44 :
					return IterableUtil.asCollection(QueriesGenerated.sourceNodesQuery_5_6(ctx));
				default :
					throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
			}
		}
	}

	private static class PVQ extends PropertyValueQuery.Base {
		private final int methodKey;

		PVQ(int methodKey, SProperty property, String templateValue) {
			super(property, templateValue);
			this.methodKey = methodKey;
		}

		@Nullable
		public Object evaluate(@NotNull PropertyMacroContext ctx) throws GenerationFailureException {
			switch (methodKey) {
				case 0 :
					return QueriesGenerated.propertyMacro_GetValue_0_0(ctx);
				case 1 :
					return QueriesGenerated.propertyMacro_GetValue_0_1(ctx);
				case 2 :
					return QueriesGenerated.propertyMacro_GetValue_0_2(ctx);
				case 3 :
					return QueriesGenerated.propertyMacro_GetValue_0_3(ctx);
				case 4 :
					return QueriesGenerated.propertyMacro_GetValue_0_4(ctx);
				case 5 :
					return QueriesGenerated.propertyMacro_GetValue_0_5(ctx);
				case 6 :
					return QueriesGenerated.propertyMacro_GetValue_0_6(ctx);
				case 7 :
					return QueriesGenerated.propertyMacro_GetValue_0_7(ctx);
				case 8 :
					return QueriesGenerated.propertyMacro_GetValue_0_8(ctx);
				case 9 :
					return QueriesGenerated.propertyMacro_GetValue_0_9(ctx);
				case 10 :
					return QueriesGenerated.propertyMacro_GetValue_0_10(ctx);
				case 11 :
					return QueriesGenerated.propertyMacro_GetValue_0_11(ctx);
				case 12 :
					return QueriesGenerated.propertyMacro_GetValue_1_0(ctx);
				case 13 :
					return QueriesGenerated.propertyMacro_GetValue_1_1(ctx);
				case 14 :
					return QueriesGenerated.propertyMacro_GetValue_1_2(ctx);
				case 15 :
					return QueriesGenerated.propertyMacro_GetValue_1_3(ctx);
				case 16 :
					return QueriesGenerated.propertyMacro_GetValue_1_4(ctx);
				case 17 :
					return QueriesGenerated.propertyMacro_GetValue_1_5(ctx);
				case 18 :
					return QueriesGenerated.propertyMacro_GetValue_1_6(ctx);
				case 19 :
					return QueriesGenerated.propertyMacro_GetValue_1_7(ctx);
				case 20 :
					return QueriesGenerated.propertyMacro_GetValue_1_8(ctx);
				case 21 :
					return QueriesGenerated.propertyMacro_GetValue_2_0(ctx);
				case 22 :
					return QueriesGenerated.propertyMacro_GetValue_2_1(ctx);
				case 23 :
					return QueriesGenerated.propertyMacro_GetValue_2_2(ctx);
				case 24 :
					return QueriesGenerated.propertyMacro_GetValue_2_3(ctx);
				case 25 :
					return QueriesGenerated.propertyMacro_GetValue_3_0(ctx);
				case 26 :
					return QueriesGenerated.propertyMacro_GetValue_3_1(ctx);
				case 27 :
					return QueriesGenerated.propertyMacro_GetValue_3_2(ctx);
				case 28 :
					return QueriesGenerated.propertyMacro_GetValue_3_3(ctx);
				case 29 :
					return QueriesGenerated.propertyMacro_GetValue_3_4(ctx);
				case 30 :
					return QueriesGenerated.propertyMacro_GetValue_3_5(ctx);
				case 31 :
					return QueriesGenerated.propertyMacro_GetValue_3_6(ctx);
				case 32 :
					return QueriesGenerated.propertyMacro_GetValue_3_7(ctx);
				case 33 :
					return QueriesGenerated.propertyMacro_GetValue_3_8(ctx);
				case 34 :
					return QueriesGenerated.propertyMacro_GetValue_3_9(ctx);
				case 35 :
					return QueriesGenerated.propertyMacro_GetValue_3_10(ctx);
				case 36 :
					return QueriesGenerated.propertyMacro_GetValue_3_11(ctx);
				case 37 :
					return QueriesGenerated.propertyMacro_GetValue_3_12(ctx);
				case 38 :
					return QueriesGenerated.propertyMacro_GetValue_3_13(ctx);
				case 39 :
					return QueriesGenerated.propertyMacro_GetValue_3_14(ctx);
				case 40 :
					return QueriesGenerated.propertyMacro_GetValue_3_15(ctx);
				case 41 :
					return QueriesGenerated.propertyMacro_GetValue_3_16(ctx);
				case 42 :
					return QueriesGenerated.propertyMacro_GetValue_3_17(ctx);
				case 43 :
					return QueriesGenerated.propertyMacro_GetValue_3_18(ctx);
				case 44 :
					return QueriesGenerated.propertyMacro_GetValue_3_19(ctx);
				case 45 :
					return QueriesGenerated.propertyMacro_GetValue_3_20(ctx);
				case 46 :
					return QueriesGenerated.propertyMacro_GetValue_3_21(ctx);
				case 47 :
					return QueriesGenerated.propertyMacro_GetValue_3_22(ctx);
				case 48 :
					return QueriesGenerated.propertyMacro_GetValue_3_23(ctx);
				case 49 :
					return QueriesGenerated.propertyMacro_GetValue_3_24(ctx);
				case 50 :
					return QueriesGenerated.propertyMacro_GetValue_3_25(ctx);
				case 51 :
					return QueriesGenerated.propertyMacro_GetValue_3_26(ctx);
				case 52 :
					return QueriesGenerated.propertyMacro_GetValue_3_27(ctx);
				case 53 :
					return QueriesGenerated.propertyMacro_GetValue_3_28(ctx);
				case 54 :
					return QueriesGenerated.propertyMacro_GetValue_3_29(ctx);
				case 55 :
					return QueriesGenerated.propertyMacro_GetValue_3_30(ctx);
				case 56 :
					return QueriesGenerated.propertyMacro_GetValue_5_0(ctx);
				case 57 :
					return QueriesGenerated.propertyMacro_GetValue_5_1(ctx);
				case 58 :
					return QueriesGenerated.propertyMacro_GetValue_5_2(ctx);
				case 59 :
					return QueriesGenerated.propertyMacro_GetValue_5_3(ctx);
				case 60 :
					return QueriesGenerated.propertyMacro_GetValue_5_4(ctx);
				case 61 :
					return QueriesGenerated.propertyMacro_GetValue_5_5(ctx);
				case 62 :
					return QueriesGenerated.propertyMacro_GetValue_5_6(ctx);
				case 63 :
					return QueriesGenerated.propertyMacro_GetValue_5_7(ctx);
				default :
					throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
			}
		}
	}
}
