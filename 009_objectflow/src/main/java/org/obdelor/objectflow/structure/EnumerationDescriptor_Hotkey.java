/*
 * Describes one enumeration of 87 string-valued literals named after keyboard keys (letters,
 * digits, navigation and keypad keys, operators, F1 to F12), three special entries and a "_" entry
 * that serves as the default. Each literal is built once as a final MemberDescriptor field. Two
 * views are then built from those fields in the same order: an index of long ids and a member
 * list. Lookup by name goes through a string switch over the fields. Lookup by id asks the index
 * for a position and reads the list at that position, so the two orders must stay aligned.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All state lives in final instance fields, so each instance builds its own descriptors, index and
 * list. Java initializes these fields in textual order right after the super call, before any of
 * the methods below can run.
 */
public class EnumerationDescriptor_Hotkey extends EnumerationDescriptorBase {
  public EnumerationDescriptor_Hotkey() {
    // The three leading longs are repeated as the first three arguments of
    // EnumerationLiteralsIndex.build below and must change together with them. The string is the
    // enumeration's node reference. PrimitiveTypeId.STRING declares that the literals carry string
    // values, which is why every member's value argument is a string.
    super(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "Hotkey", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008178", PrimitiveTypeId.STRING);
  }
  /**
   * The first constructor argument is the exact key that getMember(String) matches, and the third
   * is the long id that must also appear in myIndex at this member's position. Here, as for most
   * members, the second and fifth arguments repeat the name. The last argument joins the name and
   * a numeric suffix with an underscore.
   */
  private final MemberDescriptor myMember_A_0 = new MemberDescriptor("A", "A", 1472214787652271638L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008180", "A", "A_65");
  private final MemberDescriptor myMember_B_0 = new MemberDescriptor("B", "B", 1472214787652271640L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008181", "B", "B_66");
  private final MemberDescriptor myMember_C_0 = new MemberDescriptor("C", "C", 1472214787652271641L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008182", "C", "C_67");
  private final MemberDescriptor myMember_D_0 = new MemberDescriptor("D", "D", 1472214787652271642L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008183", "D", "D_68");
  private final MemberDescriptor myMember_E_0 = new MemberDescriptor("E", "E", 1472214787652271643L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008184", "E", "E_69");
  private final MemberDescriptor myMember_F_0 = new MemberDescriptor("F", "F", 1472214787652271644L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008185", "F", "F_70");
  /**
   * G's id, ending 670, is out of numeric sequence with its neighbours, which end 644 and 645.
   * That is harmless because myIndex lists ids by member position, not by value. G sits at
   * position 6 in both the id array and the member list.
   */
  private final MemberDescriptor myMember_G_0 = new MemberDescriptor("G", "G", 1472214787652271670L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008186", "G", "G_71");
  private final MemberDescriptor myMember_H_0 = new MemberDescriptor("H", "H", 1472214787652271645L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008187", "H", "H_72");
  private final MemberDescriptor myMember_I_0 = new MemberDescriptor("I", "I", 1472214787652271646L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008188", "I", "I_73");
  private final MemberDescriptor myMember_J_0 = new MemberDescriptor("J", "J", 1472214787652271647L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008189", "J", "J_74");
  /**
   * K's id, ending 671, is likewise out of sequence with J (647) and L (648). Ids only need to be
   * unique and listed in the same position in myIndex as the field is in myMembers.
   */
  private final MemberDescriptor myMember_K_0 = new MemberDescriptor("K", "K", 1472214787652271671L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008190", "K", "K_75");
  private final MemberDescriptor myMember_L_0 = new MemberDescriptor("L", "L", 1472214787652271648L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008191", "L", "L_76");
  private final MemberDescriptor myMember_M_0 = new MemberDescriptor("M", "M", 1472214787652271649L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008192", "M", "M_77");
  private final MemberDescriptor myMember_N_0 = new MemberDescriptor("N", "N", 1472214787652271650L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008193", "N", "N_78");
  private final MemberDescriptor myMember_O_0 = new MemberDescriptor("O", "O", 1472214787652271651L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008194", "O", "O_79");
  private final MemberDescriptor myMember_P_0 = new MemberDescriptor("P", "P", 1472214787652271652L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008195", "P", "P_80");
  private final MemberDescriptor myMember_Q_0 = new MemberDescriptor("Q", "Q", 1472214787652271653L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008196", "Q", "Q_81");
  private final MemberDescriptor myMember_R_0 = new MemberDescriptor("R", "R", 1472214787652271654L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008197", "R", "R_82");
  private final MemberDescriptor myMember_S_0 = new MemberDescriptor("S", "S", 1472214787652271655L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008198", "S", "S_83");
  private final MemberDescriptor myMember_T_0 = new MemberDescriptor("T", "T", 1472214787652271656L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008199", "T", "T_84");
  private final MemberDescriptor myMember_U_0 = new MemberDescriptor("U", "U", 1472214787652271657L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008200", "U", "U_85");
  private final MemberDescriptor myMember_V_0 = new MemberDescriptor("V", "V", 1472214787652271658L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008201", "V", "V_86");
  private final MemberDescriptor myMember_W_0 = new MemberDescriptor("W", "W", 1472214787652271659L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008202", "W", "W_87");
  private final MemberDescriptor myMember_X_0 = new MemberDescriptor("X", "X", 1472214787652271660L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008203", "X", "X_88");
  private final MemberDescriptor myMember_Y_0 = new MemberDescriptor("Y", "Y", 1472214787652271661L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008204", "Y", "Y_89");
  private final MemberDescriptor myMember_Z_0 = new MemberDescriptor("Z", "Z", 1472214787652271662L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008205", "Z", "Z_90");
  /**
   * N0 to N9 are the digit literals; a plain digit cannot start a Java identifier or a name. The
   * lookup key is "N0", not "0", so getMember("0") returns null.
   */
  private final MemberDescriptor myMember_N0_0 = new MemberDescriptor("N0", "N0", 1472214787652271663L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008206", "N0", "N0_48");
  private final MemberDescriptor myMember_N1_0 = new MemberDescriptor("N1", "N1", 1472214787652271664L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008207", "N1", "N1_49");
  private final MemberDescriptor myMember_N2_0 = new MemberDescriptor("N2", "N2", 1472214787652271665L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008208", "N2", "N2_50");
  private final MemberDescriptor myMember_N3_0 = new MemberDescriptor("N3", "N3", 1472214787652271666L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008209", "N3", "N3_51");
  private final MemberDescriptor myMember_N4_0 = new MemberDescriptor("N4", "N4", 1472214787652271667L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008210", "N4", "N4_52");
  private final MemberDescriptor myMember_N5_0 = new MemberDescriptor("N5", "N5", 1472214787652271668L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008211", "N5", "N5_53");
  private final MemberDescriptor myMember_N6_0 = new MemberDescriptor("N6", "N6", 1472214787652271669L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008212", "N6", "N6_54");
  /**
   * N7's id, ending 672, jumps past G's 670 and K's 671, while N6 ends 669. It still occupies
   * position 33 in both arrays, which keeps getMember(long) consistent.
   */
  private final MemberDescriptor myMember_N7_0 = new MemberDescriptor("N7", "N7", 1472214787652271672L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008213", "N7", "N7_55");
  private final MemberDescriptor myMember_N8_0 = new MemberDescriptor("N8", "N8", 1472214787652271673L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008214", "N8", "N8_56");
  private final MemberDescriptor myMember_N9_0 = new MemberDescriptor("N9", "N9", 1472214787652271674L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008215", "N9", "N9_57");
  private final MemberDescriptor myMember_TAB_0 = new MemberDescriptor("TAB", "TAB", 1472214787652271675L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008216", "TAB", "TAB_9");
  private final MemberDescriptor myMember_SPACE_0 = new MemberDescriptor("SPACE", "SPACE", 1472214787652271676L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008217", "SPACE", "SPACE_32");
  private final MemberDescriptor myMember_ENTER_0 = new MemberDescriptor("ENTER", "ENTER", 1472214787652271677L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008218", "ENTER", "ENTER_10");
  private final MemberDescriptor myMember_ESCAPE_0 = new MemberDescriptor("ESCAPE", "ESCAPE", 1472214787652271678L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008219", "ESCAPE", "ESCAPE_27");
  private final MemberDescriptor myMember_BACKSPACE_0 = new MemberDescriptor("BACKSPACE", "BACKSPACE", 1472214787652271679L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008220", "BACKSPACE", "BACKSPACE_8");
  private final MemberDescriptor myMember_DELETE_0 = new MemberDescriptor("DELETE", "DELETE", 1472214787652271680L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008221", "DELETE", "DELETE_127");
  private final MemberDescriptor myMember_UP_0 = new MemberDescriptor("UP", "UP", 1472214787652271681L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008222", "UP", "UP_38");
  private final MemberDescriptor myMember_DOWN_0 = new MemberDescriptor("DOWN", "DOWN", 1472214787652271682L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008223", "DOWN", "DOWN_40");
  private final MemberDescriptor myMember_LEFT_0 = new MemberDescriptor("LEFT", "LEFT", 1472214787652271683L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008224", "LEFT", "LEFT_37");
  private final MemberDescriptor myMember_RIGHT_0 = new MemberDescriptor("RIGHT", "RIGHT", 1472214787652271684L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008225", "RIGHT", "RIGHT_39");
  /**
   * For PAGE_UP the last argument uses a hyphen ("PAGE-UP") where the name uses an underscore.
   * Only the first argument is used as the switch key, so getMember("PAGE-UP") returns null.
   */
  private final MemberDescriptor myMember_PAGE_UP_0 = new MemberDescriptor("PAGE_UP", "PAGE_UP", 1472214787652271685L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008226", "PAGE_UP", "PAGE-UP_33");
  private final MemberDescriptor myMember_PAGE_DOWN_0 = new MemberDescriptor("PAGE_DOWN", "PAGE_DOWN", 1472214787652271686L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008227", "PAGE_DOWN", "PAGE-DOWN_34");
  private final MemberDescriptor myMember_HOME_0 = new MemberDescriptor("HOME", "HOME", 1472214787652271687L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008228", "HOME", "HOME_36");
  private final MemberDescriptor myMember_END_0 = new MemberDescriptor("END", "END", 1472214787652271688L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008229", "END", "END_35");
  private final MemberDescriptor myMember_KEYPAD_0_0 = new MemberDescriptor("KEYPAD_0", "KEYPAD_0", 1472214787652271689L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008230", "KEYPAD_0", "KEYPAD-0_96");
  private final MemberDescriptor myMember_KEYPAD_1_0 = new MemberDescriptor("KEYPAD_1", "KEYPAD_1", 1472214787652271690L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008231", "KEYPAD_1", "KEYPAD-1_97");
  private final MemberDescriptor myMember_KEYPAD_2_0 = new MemberDescriptor("KEYPAD_2", "KEYPAD_2", 1472214787652271691L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008232", "KEYPAD_2", "KEYPAD-2_98");
  private final MemberDescriptor myMember_KEYPAD_3_0 = new MemberDescriptor("KEYPAD_3", "KEYPAD_3", 1472214787652271692L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008233", "KEYPAD_3", "KEYPAD-3_99");
  private final MemberDescriptor myMember_KEYPAD_4_0 = new MemberDescriptor("KEYPAD_4", "KEYPAD_4", 1472214787652271693L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008234", "KEYPAD_4", "KEYPAD-4_100");
  private final MemberDescriptor myMember_KEYPAD_5_0 = new MemberDescriptor("KEYPAD_5", "KEYPAD_5", 1472214787652271694L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008235", "KEYPAD_5", "KEYPAD-5_101");
  private final MemberDescriptor myMember_KEYPAD_6_0 = new MemberDescriptor("KEYPAD_6", "KEYPAD_6", 1472214787652271695L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008236", "KEYPAD_6", "KEYPAD-6_102");
  private final MemberDescriptor myMember_KEYPAD_7_0 = new MemberDescriptor("KEYPAD_7", "KEYPAD_7", 1472214787652271696L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008237", "KEYPAD_7", "KEYPAD-7_103");
  private final MemberDescriptor myMember_KEYPAD_8_0 = new MemberDescriptor("KEYPAD_8", "KEYPAD_8", 1472214787652271697L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008238", "KEYPAD_8", "KEYPAD-8_104");
  private final MemberDescriptor myMember_KEYPAD_9_0 = new MemberDescriptor("KEYPAD_9", "KEYPAD_9", 1472214787652271698L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008239", "KEYPAD_9", "KEYPAD-9_105");
  private final MemberDescriptor myMember_KEYPAD_UP_0 = new MemberDescriptor("KEYPAD_UP", "KEYPAD_UP", 1472214787652271699L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008240", "KEYPAD_UP", "KEYPAD-UP_224");
  private final MemberDescriptor myMember_KEYPAD_DOWN_0 = new MemberDescriptor("KEYPAD_DOWN", "KEYPAD_DOWN", 1472214787652271700L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008241", "KEYPAD_DOWN", "KEYPAD-DOWN_225");
  private final MemberDescriptor myMember_KEYPAD_LEFT_0 = new MemberDescriptor("KEYPAD_LEFT", "KEYPAD_LEFT", 1472214787652271701L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008242", "KEYPAD_LEFT", "KEYPAD-LEFT_226");
  private final MemberDescriptor myMember_KEYPAD_RIGHT_0 = new MemberDescriptor("KEYPAD_RIGHT", "KEYPAD_RIGHT", 1472214787652271702L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008243", "KEYPAD_RIGHT", "KEYPAD-RIGHT_227");
  private final MemberDescriptor myMember_PLUS_0 = new MemberDescriptor("PLUS", "PLUS", 1472214787652271703L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008244", "PLUS", "PLUS_521");
  private final MemberDescriptor myMember_MINUS_0 = new MemberDescriptor("MINUS", "MINUS", 1472214787652271704L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008245", "MINUS", "MINUS_45");
  private final MemberDescriptor myMember_EQUALS_0 = new MemberDescriptor("EQUALS", "EQUALS", 1472214787652271705L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008246", "EQUALS", "EQUALS_61");
  private final MemberDescriptor myMember_ADD_0 = new MemberDescriptor("ADD", "ADD", 1472214787652271706L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008247", "ADD", "ADD_107");
  /**
   * The lookup key is exactly "SUPTRACT" as spelled here. The "SUBTRACT" text appears only in the
   * last argument, so getMember("SUBTRACT") returns null, and renaming either spelling changes
   * which strings resolve.
   */
  private final MemberDescriptor myMember_SUPTRACT_0 = new MemberDescriptor("SUPTRACT", "SUPTRACT", 1472214787652271707L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008248", "SUPTRACT", "SUBTRACT_109");
  private final MemberDescriptor myMember_MULTIPLY_0 = new MemberDescriptor("MULTIPLY", "MULTIPLY", 1472214787652271708L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008249", "MULTIPLY", "MULTIPLY_106");
  private final MemberDescriptor myMember_DIVIDE_0 = new MemberDescriptor("DIVIDE", "DIVIDE", 1472214787652271709L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008250", "DIVIDE", "DIVIDE_111");
  private final MemberDescriptor myMember_F1_0 = new MemberDescriptor("F1", "F1", 1472214787652271710L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008251", "F1", "F1_112");
  private final MemberDescriptor myMember_F2_0 = new MemberDescriptor("F2", "F2", 1472214787652271711L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008252", "F2", "F2_113");
  private final MemberDescriptor myMember_F3_0 = new MemberDescriptor("F3", "F3", 1472214787652271712L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008253", "F3", "F3_114");
  private final MemberDescriptor myMember_F4_0 = new MemberDescriptor("F4", "F4", 1472214787652271713L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008254", "F4", "F4_115");
  private final MemberDescriptor myMember_F5_0 = new MemberDescriptor("F5", "F5", 1472214787652271714L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008255", "F5", "F5_116");
  private final MemberDescriptor myMember_F6_0 = new MemberDescriptor("F6", "F6", 1472214787652271715L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008256", "F6", "F6_117");
  private final MemberDescriptor myMember_F7_0 = new MemberDescriptor("F7", "F7", 1472214787652271716L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008257", "F7", "F7_118");
  private final MemberDescriptor myMember_F8_0 = new MemberDescriptor("F8", "F8", 1472214787652271717L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008258", "F8", "F8_119");
  private final MemberDescriptor myMember_F9_0 = new MemberDescriptor("F9", "F9", 1472214787652271718L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008259", "F9", "F9_120");
  private final MemberDescriptor myMember_F10_0 = new MemberDescriptor("F10", "F10", 1472214787652271719L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008260", "F10", "F10_121");
  private final MemberDescriptor myMember_F11_0 = new MemberDescriptor("F11", "F11", 1472214787652271720L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008261", "F11", "F11_122");
  private final MemberDescriptor myMember_F12_0 = new MemberDescriptor("F12", "F12", 1472214787652271721L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008262", "F12", "F12_123");
  /**
   * INSERT, SCAN_UPDATE and GO_OK have ids from a different numeric range than the other members.
   * EnumerationLiteralsIndex treats them like any other id, mapping each to its array position
   * (83, 84 and 85).
   */
  private final MemberDescriptor myMember_INSERT_0 = new MemberDescriptor("INSERT", "INSERT", 8554054623659052418L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008263", "INSERT", "INSERT_FF0");
  /**
   * This member's name and presentation differ: the key is "SCAN_UPDATE", while the second and
   * fifth arguments read "SCAN/UPDATE". The slash form cannot be a Java identifier, so
   * getMember("SCAN/UPDATE") returns null and only the underscore form resolves.
   */
  private final MemberDescriptor myMember_SCAN_UPDATE_0 = new MemberDescriptor("SCAN_UPDATE", "SCAN/UPDATE", 8988286044093717913L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008264", "SCAN/UPDATE", "UPD_FF1");
  /**
   * Same split as SCAN_UPDATE: getMember resolves "GO_OK", while "GO/OK" appears only as the
   * display and value strings.
   */
  private final MemberDescriptor myMember_GO_OK_0 = new MemberDescriptor("GO_OK", "GO/OK", 7182339260340169863L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008265", "GO/OK", "GO_FF1");
  /**
   * The "_" member is the one getDefault returns and the last entry in both arrays, at position
   * 86. Its display and value strings are "?", so a caller must look it up as "_"; getMember("?")
   * returns null.
   */
  private final MemberDescriptor myMember___0 = new MemberDescriptor("_", "?", 1472214787652271722L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008266", "?", "UNDEFINED_0");
  /**
   * The first three arguments match the constructor's super call. The long array holds the 87
   * member ids in exactly the order of the MemberDescriptor array on the next line. index(id)
   * returns an id's position in this array, or -1 for an id not present. Reordering, adding or
   * removing an id here without the same change to myMembers makes getMember(long) return the
   * wrong member or fail.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, new long[]{1472214787652271638L, 1472214787652271640L, 1472214787652271641L, 1472214787652271642L, 1472214787652271643L, 1472214787652271644L, 1472214787652271670L, 1472214787652271645L, 1472214787652271646L, 1472214787652271647L, 1472214787652271671L, 1472214787652271648L, 1472214787652271649L, 1472214787652271650L, 1472214787652271651L, 1472214787652271652L, 1472214787652271653L, 1472214787652271654L, 1472214787652271655L, 1472214787652271656L, 1472214787652271657L, 1472214787652271658L, 1472214787652271659L, 1472214787652271660L, 1472214787652271661L, 1472214787652271662L, 1472214787652271663L, 1472214787652271664L, 1472214787652271665L, 1472214787652271666L, 1472214787652271667L, 1472214787652271668L, 1472214787652271669L, 1472214787652271672L, 1472214787652271673L, 1472214787652271674L, 1472214787652271675L, 1472214787652271676L, 1472214787652271677L, 1472214787652271678L, 1472214787652271679L, 1472214787652271680L, 1472214787652271681L, 1472214787652271682L, 1472214787652271683L, 1472214787652271684L, 1472214787652271685L, 1472214787652271686L, 1472214787652271687L, 1472214787652271688L, 1472214787652271689L, 1472214787652271690L, 1472214787652271691L, 1472214787652271692L, 1472214787652271693L, 1472214787652271694L, 1472214787652271695L, 1472214787652271696L, 1472214787652271697L, 1472214787652271698L, 1472214787652271699L, 1472214787652271700L, 1472214787652271701L, 1472214787652271702L, 1472214787652271703L, 1472214787652271704L, 1472214787652271705L, 1472214787652271706L, 1472214787652271707L, 1472214787652271708L, 1472214787652271709L, 1472214787652271710L, 1472214787652271711L, 1472214787652271712L, 1472214787652271713L, 1472214787652271714L, 1472214787652271715L, 1472214787652271716L, 1472214787652271717L, 1472214787652271718L, 1472214787652271719L, 1472214787652271720L, 1472214787652271721L, 8554054623659052418L, 8988286044093717913L, 7182339260340169863L, 1472214787652271722L});
  /**
   * Declared after myIndex and after every member field, so all references are already set when
   * MembersList is built. Moving this line above any member field would hand MembersList a null
   * for that field. Position n in this array must be the member whose id is at position n of
   * myIndex.
   */
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{myMember_A_0, myMember_B_0, myMember_C_0, myMember_D_0, myMember_E_0, myMember_F_0, myMember_G_0, myMember_H_0, myMember_I_0, myMember_J_0, myMember_K_0, myMember_L_0, myMember_M_0, myMember_N_0, myMember_O_0, myMember_P_0, myMember_Q_0, myMember_R_0, myMember_S_0, myMember_T_0, myMember_U_0, myMember_V_0, myMember_W_0, myMember_X_0, myMember_Y_0, myMember_Z_0, myMember_N0_0, myMember_N1_0, myMember_N2_0, myMember_N3_0, myMember_N4_0, myMember_N5_0, myMember_N6_0, myMember_N7_0, myMember_N8_0, myMember_N9_0, myMember_TAB_0, myMember_SPACE_0, myMember_ENTER_0, myMember_ESCAPE_0, myMember_BACKSPACE_0, myMember_DELETE_0, myMember_UP_0, myMember_DOWN_0, myMember_LEFT_0, myMember_RIGHT_0, myMember_PAGE_UP_0, myMember_PAGE_DOWN_0, myMember_HOME_0, myMember_END_0, myMember_KEYPAD_0_0, myMember_KEYPAD_1_0, myMember_KEYPAD_2_0, myMember_KEYPAD_3_0, myMember_KEYPAD_4_0, myMember_KEYPAD_5_0, myMember_KEYPAD_6_0, myMember_KEYPAD_7_0, myMember_KEYPAD_8_0, myMember_KEYPAD_9_0, myMember_KEYPAD_UP_0, myMember_KEYPAD_DOWN_0, myMember_KEYPAD_LEFT_0, myMember_KEYPAD_RIGHT_0, myMember_PLUS_0, myMember_MINUS_0, myMember_EQUALS_0, myMember_ADD_0, myMember_SUPTRACT_0, myMember_MULTIPLY_0, myMember_DIVIDE_0, myMember_F1_0, myMember_F2_0, myMember_F3_0, myMember_F4_0, myMember_F5_0, myMember_F6_0, myMember_F7_0, myMember_F8_0, myMember_F9_0, myMember_F10_0, myMember_F11_0, myMember_F12_0, myMember_INSERT_0, myMember_SCAN_UPDATE_0, myMember_GO_OK_0, myMember___0});

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    return myMember___0;
  }

  /**
   * Returns the same list instance on every call, built once during construction, in declaration
   * order from A through "_".
   */
  @Override
  @NotNull
  public List<EnumerationDescriptor.MemberDescriptor> getMembers() {
    return myMembers;
  }

  /**
   * Matches only the first MemberDescriptor argument, exactly and case-sensitively, through a Java
   * string switch (equals after hashCode). For example, "F10" returns myMember_F10_0, while "f10",
   * "GO/OK" and "?" all fall to default and return null.
   */
  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(@Nullable String memberName) {
    // A string switch throws NullPointerException on a null selector, so null must be handled
    // before the switch is reached; it is mapped to null, the same result as an unknown name.
    if (memberName == null) {
      return null;
    }
    // Each case key repeats the first argument of the matching field. Adding a member means adding
    // a field, its id in myIndex, its entry in myMembers and a case here; skipping the case makes
    // the member reachable by id but not by name.
    switch (memberName) {
      case "A":
        return myMember_A_0;
      case "B":
        return myMember_B_0;
      case "C":
        return myMember_C_0;
      case "D":
        return myMember_D_0;
      case "E":
        return myMember_E_0;
      case "F":
        return myMember_F_0;
      case "G":
        return myMember_G_0;
      case "H":
        return myMember_H_0;
      case "I":
        return myMember_I_0;
      case "J":
        return myMember_J_0;
      case "K":
        return myMember_K_0;
      case "L":
        return myMember_L_0;
      case "M":
        return myMember_M_0;
      case "N":
        return myMember_N_0;
      case "O":
        return myMember_O_0;
      case "P":
        return myMember_P_0;
      case "Q":
        return myMember_Q_0;
      case "R":
        return myMember_R_0;
      case "S":
        return myMember_S_0;
      case "T":
        return myMember_T_0;
      case "U":
        return myMember_U_0;
      case "V":
        return myMember_V_0;
      case "W":
        return myMember_W_0;
      case "X":
        return myMember_X_0;
      case "Y":
        return myMember_Y_0;
      case "Z":
        return myMember_Z_0;
      case "N0":
        return myMember_N0_0;
      case "N1":
        return myMember_N1_0;
      case "N2":
        return myMember_N2_0;
      case "N3":
        return myMember_N3_0;
      case "N4":
        return myMember_N4_0;
      case "N5":
        return myMember_N5_0;
      case "N6":
        return myMember_N6_0;
      case "N7":
        return myMember_N7_0;
      case "N8":
        return myMember_N8_0;
      case "N9":
        return myMember_N9_0;
      case "TAB":
        return myMember_TAB_0;
      case "SPACE":
        return myMember_SPACE_0;
      case "ENTER":
        return myMember_ENTER_0;
      case "ESCAPE":
        return myMember_ESCAPE_0;
      case "BACKSPACE":
        return myMember_BACKSPACE_0;
      case "DELETE":
        return myMember_DELETE_0;
      case "UP":
        return myMember_UP_0;
      case "DOWN":
        return myMember_DOWN_0;
      case "LEFT":
        return myMember_LEFT_0;
      case "RIGHT":
        return myMember_RIGHT_0;
      case "PAGE_UP":
        return myMember_PAGE_UP_0;
      case "PAGE_DOWN":
        return myMember_PAGE_DOWN_0;
      case "HOME":
        return myMember_HOME_0;
      case "END":
        return myMember_END_0;
      case "KEYPAD_0":
        return myMember_KEYPAD_0_0;
      case "KEYPAD_1":
        return myMember_KEYPAD_1_0;
      case "KEYPAD_2":
        return myMember_KEYPAD_2_0;
      case "KEYPAD_3":
        return myMember_KEYPAD_3_0;
      case "KEYPAD_4":
        return myMember_KEYPAD_4_0;
      case "KEYPAD_5":
        return myMember_KEYPAD_5_0;
      case "KEYPAD_6":
        return myMember_KEYPAD_6_0;
      case "KEYPAD_7":
        return myMember_KEYPAD_7_0;
      case "KEYPAD_8":
        return myMember_KEYPAD_8_0;
      case "KEYPAD_9":
        return myMember_KEYPAD_9_0;
      case "KEYPAD_UP":
        return myMember_KEYPAD_UP_0;
      case "KEYPAD_DOWN":
        return myMember_KEYPAD_DOWN_0;
      case "KEYPAD_LEFT":
        return myMember_KEYPAD_LEFT_0;
      case "KEYPAD_RIGHT":
        return myMember_KEYPAD_RIGHT_0;
      case "PLUS":
        return myMember_PLUS_0;
      case "MINUS":
        return myMember_MINUS_0;
      case "EQUALS":
        return myMember_EQUALS_0;
      case "ADD":
        return myMember_ADD_0;
      case "SUPTRACT":
        return myMember_SUPTRACT_0;
      case "MULTIPLY":
        return myMember_MULTIPLY_0;
      case "DIVIDE":
        return myMember_DIVIDE_0;
      case "F1":
        return myMember_F1_0;
      case "F2":
        return myMember_F2_0;
      case "F3":
        return myMember_F3_0;
      case "F4":
        return myMember_F4_0;
      case "F5":
        return myMember_F5_0;
      case "F6":
        return myMember_F6_0;
      case "F7":
        return myMember_F7_0;
      case "F8":
        return myMember_F8_0;
      case "F9":
        return myMember_F9_0;
      case "F10":
        return myMember_F10_0;
      case "F11":
        return myMember_F11_0;
      case "F12":
        return myMember_F12_0;
      case "INSERT":
        return myMember_INSERT_0;
      // The key uses an underscore although this member is shown as "SCAN/UPDATE"; the slash form
      // reaches the default branch.
      case "SCAN_UPDATE":
        return myMember_SCAN_UPDATE_0;
      case "GO_OK":
        return myMember_GO_OK_0;
      // The default literal is reached through the key "_", not through its display text "?".
      case "_":
        return myMember___0;
      // Any name not listed above, including the hyphen, slash and lowercase forms of listed
      // names, gives null rather than the "_" default. A caller that wants a fallback must call
      // getDefault itself.
      default:
        return null;
    }
  }

  /**
   * Resolves a literal from its stored long id in two steps: myIndex turns the id into a position,
   * and myMembers returns the member at that position. The result is only correct while both
   * arrays keep the same order.
   */
  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(long idValue) {
    // Worked example: 1472214787652271670L is the seventh id in the array, so index returns 6, and
    // myMembers.get(6) is myMember_G_0. For 1472214787652271639L, which is in no MemberDescriptor,
    // index returns -1.
    int index = myIndex.index(idValue);
    // An id that is not listed, such as one from another enumeration or a literal that has been
    // removed, ends here with null. The method does not fall back to getDefault.
    if (index == -1) {
      return null;
    }
    // Because index never exceeds 86 for a listed id and myMembers holds 87 entries, this get
    // stays in bounds while the two arrays have equal length.
    return myMembers.get(index);
  }
}
