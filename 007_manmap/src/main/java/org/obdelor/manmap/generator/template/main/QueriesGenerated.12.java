package org.obdelor.manmap.generator.template.main;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.impl.query.SourceNodeQuery;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.model.SNode;

@Generated
public class QueriesGenerated extends QueryProviderBase {

  /*
   * Dispatches a numeric key to the matching source node query method.
   */
  private static class SNQ implements SourceNodeQuery {

    private final int methodKey;

    @Override
    @Nullable
    public SNode evaluate(@NotNull SourceSubstituteMacroNodeContext ctx) throws GenerationFailureException {
      switch (methodKey) {
        case 0 :
          return sourceNodeQuery_0_0(ctx);
        case 1 :
          return sourceNodeQuery_0_1(ctx);
        case 2 :
          return sourceNodeQuery_0_2(ctx);
        case 3 :
          return sourceNodeQuery_0_3(ctx);
        case 4 :
          return sourceNodeQuery_0_4(ctx);
        case 5 :
          return sourceNodeQuery_0_5(ctx);
        case 6 :
          return sourceNodeQuery_0_6(ctx);
        case 7 :
          return sourceNodeQuery_1_0(ctx);
        case 8 :
          return sourceNodeQuery_1_1(ctx);
        case 9 :
          return sourceNodeQuery_1_2(ctx);
        case 10 :
          return sourceNodeQuery_1_3(ctx);
        case 11 :
          return sourceNodeQuery_1_4(ctx);
        case 12 :
          return sourceNodeQuery_1_5(ctx);
        case 13 :
          return sourceNodeQuery_1_6(ctx);
        case 14 :
          return sourceNodeQuery_1_7(ctx);
        case 15 :
          return sourceNodeQuery_1_8(ctx);
        case 16 :
          return sourceNodeQuery_1_9(ctx);
        case 17 :
          return sourceNodeQuery_1_10(ctx);
        case 18 :
          return sourceNodeQuery_1_11(ctx);
        case 19 :
          return sourceNodeQuery_1_12(ctx);
        case 20 :
          return sourceNodeQuery_1_13(ctx);
        case 21 :
          return sourceNodeQuery_1_14(ctx);
        case 22 :
          return sourceNodeQuery_1_15(ctx);
        case 23 :
          return sourceNodeQuery_1_16(ctx);
        case 24 :
          return sourceNodeQuery_1_17(ctx);
        case 25 :
          return sourceNodeQuery_1_18(ctx);
        case 26 :
          return sourceNodeQuery_1_19(ctx);
        case 27 :
          return sourceNodeQuery_1_20(ctx);
        case 28 :
          return sourceNodeQuery_1_21(ctx);
        case 29 :
          return sourceNodeQuery_1_22(ctx);
        case 30 :
          return sourceNodeQuery_1_23(ctx);
        case 31 :
          return sourceNodeQuery_1_24(ctx);
        case 32 :
          return sourceNodeQuery_1_25(ctx);
        case 33 :
          return sourceNodeQuery_1_26(ctx);
        case 34 :
          return sourceNodeQuery_1_27(ctx);
        case 35 :
          return sourceNodeQuery_1_28(ctx);
        case 36 :
          return sourceNodeQuery_1_29(ctx);
        case 37 :
          return sourceNodeQuery_1_30(ctx);
        case 38 :
          return sourceNodeQuery_1_31(ctx);
        case 39 :
          return sourceNodeQuery_1_32(ctx);
        case 40 :
          return sourceNodeQuery_1_33(ctx);
        case 41 :
          return sourceNodeQuery_2_0(ctx);
        case 42 :
          return sourceNodeQuery_2_1(ctx);
        case 43 :
          return sourceNodeQuery_2_2(ctx);
        case 44 :
          return sourceNodeQuery_2_3(ctx);
        case 45 :
          return sourceNodeQuery_2_4(ctx);
        case 46 :
          return sourceNodeQuery_2_5(ctx);
        case 47 :
          return sourceNodeQuery_3_0(ctx);
        case 48 :
          return sourceNodeQuery_3_1(ctx);
        case 49 :
          return sourceNodeQuery_3_2(ctx);
        case 50 :
          return sourceNodeQuery_3_3(ctx);
        case 51 :
          return sourceNodeQuery_4_0(ctx);
        case 52 :
          return sourceNodeQuery_4_1(ctx);
        case 53 :
          return sourceNodeQuery_4_2(ctx);
        case 54 :
          return sourceNodeQuery_4_3(ctx);
        case 55 :
          return sourceNodeQuery_4_4(ctx);
        case 56 :
          return sourceNodeQuery_4_5(ctx);
        case 57 :
          return sourceNodeQuery_4_6(ctx);
        case 58 :
          return sourceNodeQuery_4_7(ctx);
        case 59 :
          return sourceNodeQuery_4_8(ctx);
        case 60 :
          return sourceNodeQuery_4_9(ctx);
        case 61 :
          return sourceNodeQuery_4_10(ctx);
        case 62 :
          return sourceNodeQuery_4_11(ctx);
        case 63 :
          return sourceNodeQuery_4_12(ctx);
        case 64 :
          return sourceNodeQuery_4_13(ctx);
        case 65 :
          return sourceNodeQuery_4_14(ctx);
        case 66 :
          return sourceNodeQuery_4_15(ctx);
        case 67 :
          return sourceNodeQuery_4_16(ctx);
        case 68 :
          return sourceNodeQuery_4_17(ctx);
        case 69 :
          return sourceNodeQuery_4_18(ctx);
        case 70 :
          return sourceNodeQuery_4_19(ctx);
        case 71 :
          return sourceNodeQuery_4_20(ctx);
        case 72 :
          return sourceNodeQuery_4_21(ctx);
        case 73 :
          return sourceNodeQuery_4_22(ctx);
        case 74 :
          return sourceNodeQuery_4_23(ctx);
        case 75 :
          return sourceNodeQuery_4_24(ctx);
        case 76 :
          return sourceNodeQuery_4_25(ctx);
        case 77 :
          return sourceNodeQuery_4_26(ctx);
        case 78 :
          return sourceNodeQuery_4_27(ctx);
        case 79 :
          return sourceNodeQuery_4_28(ctx);
        case 80 :
          return sourceNodeQuery_4_29(ctx);
        case 81 :
          return sourceNodeQuery_4_30(ctx);
        case 82 :
          return sourceNodeQuery_5_0(ctx);
        case 83 :
          return sourceNodeQuery_5_1(ctx);
        case 84 :
          return sourceNodeQuery_5_2(ctx);
        case 85 :
          return sourceNodeQuery_5_3(ctx);
        case 86 :
          return sourceNodeQuery_5_4(ctx);
        case 87 :
          return sourceNodeQuery_5_5(ctx);
        case 88 :
          return sourceNodeQuery_5_6(ctx);
        case 89 :
          return sourceNodeQuery_5_7(ctx);
        case 90 :
          return sourceNodeQuery_5_8(ctx);
        case 91 :
          return sourceNodeQuery_5_9(ctx);
        case 92 :
          return sourceNodeQuery_5_10(ctx);
        case 93 :
          return sourceNodeQuery_5_11(ctx);
        case 94 :
          return sourceNodeQuery_5_12(ctx);
        case 95 :
          return sourceNodeQuery_5_13(ctx);
        case 96 :
          return sourceNodeQuery_5_14(ctx);
        case 97 :
          return sourceNodeQuery_5_15(ctx);
        case 98 :
          return sourceNodeQuery_5_16(ctx);
        case 99 :
          return sourceNodeQuery_5_17(ctx);
        case 100 :
          return sourceNodeQuery_5_18(ctx);
        case 101 :
          return sourceNodeQuery_5_19(ctx);
        case 102 :
          return sourceNodeQuery_6_0(ctx);
        case 103 :
          return sourceNodeQuery_6_1(ctx);
        case 104 :
          return sourceNodeQuery_6_2(ctx);
        case 105 :
          return sourceNodeQuery_6_3(ctx);
        case 106 :
          return sourceNodeQuery_6_4(ctx);
        case 107 :
          return sourceNodeQuery_6_5(ctx);
        case 108 :
          return sourceNodeQuery_7_0(ctx);
        case 109 :
          return sourceNodeQuery_7_1(ctx);
        case 110 :
          return sourceNodeQuery_7_2(ctx);
        case 111 :
          return sourceNodeQuery_7_3(ctx);
        case 112 :
          return sourceNodeQuery_7_4(ctx);
        case 113 :
          return sourceNodeQuery_7_5(ctx);
        case 114 :
          return sourceNodeQuery_7_6(ctx);
        case 115 :
          return sourceNodeQuery_7_7(ctx);
        case 116 :
          return sourceNodeQuery_7_8(ctx);
        case 117 :
          return sourceNodeQuery_7_9(ctx);
        case 118 :
          return sourceNodeQuery_7_10(ctx);
        case 119 :
          return sourceNodeQuery_7_11(ctx);
        case 120 :
          return sourceNodeQuery_7_12(ctx);
        case 121 :
          return sourceNodeQuery_7_13(ctx);
        case 122 :
          return sourceNodeQuery_7_14(ctx);
        case 123 :
          return sourceNodeQuery_7_15(ctx);
        case 124 :
          return sourceNodeQuery_7_16(ctx);
        case 125 :
          return sourceNodeQuery_7_17(ctx);
        case 126 :
          return sourceNodeQuery_7_18(ctx);
        case 127 :
          return sourceNodeQuery_7_19(ctx);
        case 128 :
          return sourceNodeQuery_7_20(ctx);
        case 129 :
          return sourceNodeQuery_7_21(ctx);
        case 130 :
          return sourceNodeQuery_7_22(ctx);
        case 131 :
          return sourceNodeQuery_7_23(ctx);
        case 132 :
          return sourceNodeQuery_7_24(ctx);
        case 133 :
          return sourceNodeQuery_7_25(ctx);
        case 134 :
          return sourceNodeQuery_7_26(ctx);
        case 135 :
          return sourceNodeQuery_7_27(ctx);
        case 136 :
          return sourceNodeQuery_7_28(ctx);
        case 137 :
          return sourceNodeQuery_7_29(ctx);
        case 138 :
          return sourceNodeQuery_8_0(ctx);
        case 139 :
          return sourceNodeQuery_8_1(ctx);
        case 140 :
          return sourceNodeQuery_8_2(ctx);
        case 141 :
          return sourceNodeQuery_10_0(ctx);
        case 142 :
          return sourceNodeQuery_10_1(ctx);
        case 143 :
          return sourceNodeQuery_10_2(ctx);
        case 144 :
          return sourceNodeQuery_10_3(ctx);
        case 145 :
          return sourceNodeQuery_10_4(ctx);
        case 146 :
          return sourceNodeQuery_10_5(ctx);
        case 147 :
          return sourceNodeQuery_10_6(ctx);
        case 148 :
          return sourceNodeQuery_12_0(ctx);
        case 149 :
          return sourceNodeQuery_12_1(ctx);
        case 150 :
          return sourceNodeQuery_12_2(ctx);
        case 151 :
          return sourceNodeQuery_13_0(ctx);
        case 152 :
          return sourceNodeQuery_14_0(ctx);
        case 153 :
          return sourceNodeQuery_14_1(ctx);
        case 154 :
          return sourceNodeQuery_14_2(ctx);
        case 155 :
          return sourceNodeQuery_14_3(ctx);
        case 156 :
          return sourceNodeQuery_14_4(ctx);
        case 157 :
          return sourceNodeQuery_14_5(ctx);
        case 158 :
          return sourceNodeQuery_15_0(ctx);
        case 159 :
          return sourceNodeQuery_16_0(ctx);
        case 160 :
          return sourceNodeQuery_16_1(ctx);
        case 161 :
          return sourceNodeQuery_16_2(ctx);
        case 162 :
          return sourceNodeQuery_16_3(ctx);
        case 163 :
          return sourceNodeQuery_16_4(ctx);
        case 164 :
          return sourceNodeQuery_16_5(ctx);
        case 165 :
          return sourceNodeQuery_16_6(ctx);
        case 166 :
          return sourceNodeQuery_16_7(ctx);
        case 167 :
          return sourceNodeQuery_16_8(ctx);
        case 168 :
          return sourceNodeQuery_16_9(ctx);
        case 169 :
          return sourceNodeQuery_16_10(ctx);
        case 170 :
          return sourceNodeQuery_16_11(ctx);
        case 171 :
          return sourceNodeQuery_16_12(ctx);
        case 172 :
          return sourceNodeQuery_16_13(ctx);
        case 173 :
          return sourceNodeQuery_16_14(ctx);
        case 174 :
          return sourceNodeQuery_16_15(ctx);
        case 175 :
          return sourceNodeQuery_17_0(ctx);
        case 176 :
          return sourceNodeQuery_17_1(ctx);
        case 177 :
          return sourceNodeQuery_17_2(ctx);
        case 178 :
          return sourceNodeQuery_17_3(ctx);
        default:
      }
      throw new GenerationFailureException(String.format("Inconsistent QueriesGenerated: there's no method for query %s (key: #%d)", ctx.getTemplateReference(), methodKey));
    }

    public SNQ(int key) {
      this.methodKey = key;
    }

  }

}
