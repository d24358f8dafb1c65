package org.obdelor.manmap.generator.template.main;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.CallArgumentQuery;
import jetbrains.mps.generator.impl.query.IfMacroCondition;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.ReferenceTargetQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.ReferenceMacroContext;
import jetbrains.mps.generator.template.TemplateArgumentContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dispatch wrappers that route if-macro conditions, reference-macro targets and
 * call-argument queries to their implementation methods by method key.
 */
@Generated
public class QueriesGenerated extends QueryProviderBase {
  private static class IfMC implements IfMacroCondition {
    public IfMC(int methodKey) {
      this.methodKey = methodKey;
    }

    public boolean check(@NotNull IfMacroContext _context) throws GenerationFailureException {
      switch (methodKey) {
        case 0: return QueriesGenerated.ifMacro_Condition_1_0(_context);
        case 1: return QueriesGenerated.ifMacro_Condition_1_1(_context);
        case 2: return QueriesGenerated.ifMacro_Condition_1_2(_context);
        case 3: return QueriesGenerated.ifMacro_Condition_1_3(_context);
        case 4: return QueriesGenerated.ifMacro_Condition_1_4(_context);
        case 5: return QueriesGenerated.ifMacro_Condition_1_5(_context);
        case 6: return QueriesGenerated.ifMacro_Condition_1_6(_context);
        case 7: return QueriesGenerated.ifMacro_Condition_1_7(_context);
        case 8: return QueriesGenerated.ifMacro_Condition_1_8(_context);
        case 9: return QueriesGenerated.ifMacro_Condition_1_9(_context);
        case 10: return QueriesGenerated.ifMacro_Condition_1_10(_context);
        case 11: return QueriesGenerated.ifMacro_Condition_1_11(_context);
        case 12: return QueriesGenerated.ifMacro_Condition_1_12(_context);
        case 13: return QueriesGenerated.ifMacro_Condition_1_13(_context);
        case 14: return QueriesGenerated.ifMacro_Condition_1_14(_context);
        case 15: return QueriesGenerated.ifMacro_Condition_1_15(_context);
        case 16: return QueriesGenerated.ifMacro_Condition_1_16(_context);
        case 17: return QueriesGenerated.ifMacro_Condition_1_17(_context);
        case 18: return QueriesGenerated.ifMacro_Condition_1_18(_context);
        case 19: return QueriesGenerated.ifMacro_Condition_1_19(_context);
        case 20: return QueriesGenerated.ifMacro_Condition_1_20(_context);
        case 21: return QueriesGenerated.ifMacro_Condition_2_0(_context);
        case 22: return QueriesGenerated.ifMacro_Condition_2_1(_context);
        case 23: return QueriesGenerated.ifMacro_Condition_2_2(_context);
        case 24: return QueriesGenerated.ifMacro_Condition_2_3(_context);
        case 25: return QueriesGenerated.ifMacro_Condition_3_0(_context);
        case 26: return QueriesGenerated.ifMacro_Condition_4_0(_context);
        case 27: return QueriesGenerated.ifMacro_Condition_4_1(_context);
        case 28: return QueriesGenerated.ifMacro_Condition_4_2(_context);
        case 29: return QueriesGenerated.ifMacro_Condition_4_3(_context);
        case 30: return QueriesGenerated.ifMacro_Condition_4_4(_context);
        case 31: return QueriesGenerated.ifMacro_Condition_4_5(_context);
        case 32: return QueriesGenerated.ifMacro_Condition_4_6(_context);
        case 33: return QueriesGenerated.ifMacro_Condition_4_7(_context);
        case 34: return QueriesGenerated.ifMacro_Condition_4_8(_context);
        case 35: return QueriesGenerated.ifMacro_Condition_4_9(_context);
        case 36: return QueriesGenerated.ifMacro_Condition_4_10(_context);
        case 37: return QueriesGenerated.ifMacro_Condition_4_11(_context);
        case 38: return QueriesGenerated.ifMacro_Condition_4_12(_context);
        case 39: return QueriesGenerated.ifMacro_Condition_4_13(_context);
        case 40: return QueriesGenerated.ifMacro_Condition_4_14(_context);
        case 41: return QueriesGenerated.ifMacro_Condition_4_15(_context);
        case 42: return QueriesGenerated.ifMacro_Condition_4_16(_context);
        case 43: return QueriesGenerated.ifMacro_Condition_4_17(_context);
        case 44: return QueriesGenerated.ifMacro_Condition_4_18(_context);
        case 45: return QueriesGenerated.ifMacro_Condition_4_19(_context);
        case 46: return QueriesGenerated.ifMacro_Condition_4_20(_context);
        case 47: return QueriesGenerated.ifMacro_Condition_4_21(_context);
        case 48: return QueriesGenerated.ifMacro_Condition_4_22(_context);
        case 49: return QueriesGenerated.ifMacro_Condition_6_0(_context);
        case 50: return QueriesGenerated.ifMacro_Condition_6_1(_context);
        case 51: return QueriesGenerated.ifMacro_Condition_6_2(_context);
        case 52: return QueriesGenerated.ifMacro_Condition_6_3(_context);
        case 53: return QueriesGenerated.ifMacro_Condition_6_4(_context);
        case 54: return QueriesGenerated.ifMacro_Condition_6_5(_context);
        case 55: return QueriesGenerated.ifMacro_Condition_7_0(_context);
        case 56: return QueriesGenerated.ifMacro_Condition_7_1(_context);
        case 57: return QueriesGenerated.ifMacro_Condition_7_2(_context);
        case 58: return QueriesGenerated.ifMacro_Condition_7_3(_context);
        case 59: return QueriesGenerated.ifMacro_Condition_7_4(_context);
        case 60: return QueriesGenerated.ifMacro_Condition_7_5(_context);
        case 61: return QueriesGenerated.ifMacro_Condition_7_6(_context);
        case 62: return QueriesGenerated.ifMacro_Condition_7_7(_context);
        case 63: return QueriesGenerated.ifMacro_Condition_7_8(_context);
        case 64: return QueriesGenerated.ifMacro_Condition_7_9(_context);
        case 65: return QueriesGenerated.ifMacro_Condition_7_10(_context);
        case 66: return QueriesGenerated.ifMacro_Condition_7_11(_context);
        case 67: return QueriesGenerated.ifMacro_Condition_10_0(_context);
        case 68: return QueriesGenerated.ifMacro_Condition_10_1(_context);
        case 69: return QueriesGenerated.ifMacro_Condition_10_2(_context);
        case 70: return QueriesGenerated.ifMacro_Condition_10_3(_context);
        case 71: return QueriesGenerated.ifMacro_Condition_10_4(_context);
        case 72: return QueriesGenerated.ifMacro_Condition_10_5(_context);
        case 73: return QueriesGenerated.ifMacro_Condition_11_0(_context);
        case 74: return QueriesGenerated.ifMacro_Condition_11_1(_context);
        case 75: return QueriesGenerated.ifMacro_Condition_11_2(_context);
        case 76: return QueriesGenerated.ifMacro_Condition_14_0(_context);
        case 77: return QueriesGenerated.ifMacro_Condition_14_1(_context);
        case 78: return QueriesGenerated.ifMacro_Condition_14_2(_context);
        case 79: return QueriesGenerated.ifMacro_Condition_15_0(_context);
        case 80: return QueriesGenerated.ifMacro_Condition_16_0(_context);
        default: throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no condition method for if macro %s (key: #%d)", _context.getTemplateReference(), methodKey));
      }
    }

    private final int methodKey;
  }

  private static class RTQ extends ReferenceTargetQuery.Base {
    RTQ(int methodKey, String templateNodeId) {
      super(templateNodeId);
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull ReferenceMacroContext _context) throws GenerationFailureException {
      switch (methodKey) {
        case 0: return QueriesGenerated.referenceMacro_GetReferent_0_0(_context);
        case 1: return QueriesGenerated.referenceMacro_GetReferent_0_1(_context);
        case 2: return QueriesGenerated.referenceMacro_GetReferent_0_2(_context);
        case 3: return QueriesGenerated.referenceMacro_GetReferent_0_3(_context);
        case 4: return QueriesGenerated.referenceMacro_GetReferent_0_4(_context);
        case 5: return QueriesGenerated.referenceMacro_GetReferent_0_5(_context);
        case 6: return QueriesGenerated.referenceMacro_GetReferent_1_0(_context);
        case 7: return QueriesGenerated.referenceMacro_GetReferent_1_1(_context);
        case 8: return QueriesGenerated.referenceMacro_GetReferent_1_2(_context);
        case 9: return QueriesGenerated.referenceMacro_GetReferent_2_0(_context);
        case 10: return QueriesGenerated.referenceMacro_GetReferent_2_1(_context);
        case 11: return QueriesGenerated.referenceMacro_GetReferent_2_2(_context);
        case 12: return QueriesGenerated.referenceMacro_GetReferent_2_3(_context);
        case 13: return QueriesGenerated.referenceMacro_GetReferent_3_0(_context);
        case 14: return QueriesGenerated.referenceMacro_GetReferent_3_1(_context);
        case 15: return QueriesGenerated.referenceMacro_GetReferent_3_2(_context);
        case 16: return QueriesGenerated.referenceMacro_GetReferent_4_0(_context);
        case 17: return QueriesGenerated.referenceMacro_GetReferent_4_1(_context);
        case 18: return QueriesGenerated.referenceMacro_GetReferent_4_2(_context);
        case 19: return QueriesGenerated.referenceMacro_GetReferent_4_3(_context);
        case 20: return QueriesGenerated.referenceMacro_GetReferent_4_4(_context);
        case 21: return QueriesGenerated.referenceMacro_GetReferent_4_5(_context);
        case 22: return QueriesGenerated.referenceMacro_GetReferent_4_6(_context);
        case 23: return QueriesGenerated.referenceMacro_GetReferent_4_7(_context);
        case 24: return QueriesGenerated.referenceMacro_GetReferent_4_8(_context);
        case 25: return QueriesGenerated.referenceMacro_GetReferent_4_9(_context);
        case 26: return QueriesGenerated.referenceMacro_GetReferent_4_10(_context);
        case 27: return QueriesGenerated.referenceMacro_GetReferent_4_11(_context);
        case 28: return QueriesGenerated.referenceMacro_GetReferent_4_12(_context);
        case 29: return QueriesGenerated.referenceMacro_GetReferent_4_13(_context);
        case 30: return QueriesGenerated.referenceMacro_GetReferent_4_14(_context);
        case 31: return QueriesGenerated.referenceMacro_GetReferent_4_15(_context);
        case 32: return QueriesGenerated.referenceMacro_GetReferent_4_16(_context);
        case 33: return QueriesGenerated.referenceMacro_GetReferent_4_17(_context);
        case 34: return QueriesGenerated.referenceMacro_GetReferent_4_18(_context);
        case 35: return QueriesGenerated.referenceMacro_GetReferent_4_19(_context);
        case 36: return QueriesGenerated.referenceMacro_GetReferent_4_20(_context);
        case 37: return QueriesGenerated.referenceMacro_GetReferent_4_21(_context);
        case 38: return QueriesGenerated.referenceMacro_GetReferent_4_22(_context);
        case 39: return QueriesGenerated.referenceMacro_GetReferent_4_23(_context);
        case 40: return QueriesGenerated.referenceMacro_GetReferent_4_24(_context);
        case 41: return QueriesGenerated.referenceMacro_GetReferent_4_25(_context);
        case 42: return QueriesGenerated.referenceMacro_GetReferent_4_26(_context);
        case 43: return QueriesGenerated.referenceMacro_GetReferent_4_27(_context);
        case 44: return QueriesGenerated.referenceMacro_GetReferent_4_28(_context);
        case 45: return QueriesGenerated.referenceMacro_GetReferent_4_29(_context);
        case 46: return QueriesGenerated.referenceMacro_GetReferent_4_30(_context);
        case 47: return QueriesGenerated.referenceMacro_GetReferent_4_31(_context);
        case 48: return QueriesGenerated.referenceMacro_GetReferent_4_32(_context);
        case 49: return QueriesGenerated.referenceMacro_GetReferent_4_33(_context);
        case 50: return QueriesGenerated.referenceMacro_GetReferent_4_34(_context);
        case 51: return QueriesGenerated.referenceMacro_GetReferent_7_0(_context);
        case 52: return QueriesGenerated.referenceMacro_GetReferent_7_1(_context);
        case 53: return QueriesGenerated.referenceMacro_GetReferent_7_2(_context);
        case 54: return QueriesGenerated.referenceMacro_GetReferent_7_3(_context);
        case 55: return QueriesGenerated.referenceMacro_GetReferent_7_4(_context);
        case 56: return QueriesGenerated.referenceMacro_GetReferent_7_5(_context);
        case 57: return QueriesGenerated.referenceMacro_GetReferent_7_6(_context);
        case 58: return QueriesGenerated.referenceMacro_GetReferent_7_7(_context);
        case 59: return QueriesGenerated.referenceMacro_GetReferent_8_0(_context);
        case 60: return QueriesGenerated.referenceMacro_GetReferent_12_0(_context);
        case 61: return QueriesGenerated.referenceMacro_GetReferent_12_1(_context);
        default: throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", _context.getTemplateReference(), methodKey));
      }
    }

    private final int methodKey;
  }

  private static class CAQ implements CallArgumentQuery {
    CAQ(int methodKey) {
      this.methodKey = methodKey;
    }

    @Nullable
    public Object evaluate(@NotNull TemplateArgumentContext _context) throws GenerationFailureException {
      switch (methodKey) {
        case 0: return QueriesGenerated.templateArgumentQuery_0_0(_context);
        case 1: return QueriesGenerated.templateArgumentQuery_1_0(_context);
        case 2: return QueriesGenerated.templateArgumentQuery_1_1(_context);
        case 3: return QueriesGenerated.templateArgumentQuery_1_2(_context);
        case 4: return QueriesGenerated.templateArgumentQuery_1_3(_context);
        case 5: return QueriesGenerated.templateArgumentQuery_1_4(_context);
        case 6: return QueriesGenerated.templateArgumentQuery_1_5(_context);
        case 7: return QueriesGenerated.templateArgumentQuery_1_6(_context);
        case 8: return QueriesGenerated.templateArgumentQuery_1_7(_context);
        case 9: return QueriesGenerated.templateArgumentQuery_0_1(_context);
        case 10: return QueriesGenerated.templateArgumentQuery_0_2(_context);
        case 11: return QueriesGenerated.templateArgumentQuery_4_0(_context);
        case 12: return QueriesGenerated.templateArgumentQuery_7_0(_context);
        case 13: return QueriesGenerated.templateArgumentQuery_7_1(_context);
        case 14: return QueriesGenerated.templateArgumentQuery_7_2(_context);
        case 15: return QueriesGenerated.templateArgumentQuery_7_3(_context);
        case 16: return QueriesGenerated.templateArgumentQuery_7_4(_context);
        case 17: return QueriesGenerated.templateArgumentQuery_7_5(_context);
        case 18: return QueriesGenerated.templateArgumentQuery_7_6(_context);
        case 19: return QueriesGenerated.templateArgumentQuery_7_7(_context);
        case 20: return QueriesGenerated.templateArgumentQuery_8_0(_context);
        default: throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", _context.getTemplateReference(), methodKey));
      }
    }

    private final int methodKey;
  }
}
