/*
 * Converts in both directions between the 87 members of the Hotkey enumeration and the strings
 * stored for them. value turns a literal into a position through enumSwitchIndex and switches on
 * that position. fromValue switches on the string and looks the literal up again by enumeration
 * ids plus literal id and name. Three places must stay aligned: array position N, case N in value,
 * and the string case in fromValue that returns that same literal. An unmatched literal or string
 * gives null, but a null string passed to fromValue throws NullPointerException.
 */
package org.obdelor.objectflow.enumMigration;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SEnumerationLiteral;

/**
 * Maps Hotkey enum literals to their stored string values (key name, "_", key code) and back, for
 * enum migration.
 */
public class Hotkey_MigrationUtils {
  /**
   * indexNullable turns the literal into its position in the enumSwitchIndex array, and that
   * position selects the case. For example, literal G has id 1472214787652271670L, the seventh
   * array entry. Its index is therefore 6, value returns "G_71", and fromValue maps "G_71" back to
   * that same id. The result depends only on array position, never on the size of the id, so
   * reordering the array changes what every later case returns.
   */
  public static String value(final SEnumerationLiteral enummember) {
    switch (enumSwitchIndex.indexNullable(enummember)) {
      // Cases 0 to 25 are letters A to Z in alphabetical order. The array lists them in that order
      // even though G's and K's ids break the numeric run, so letter order and case order agree.
      case 0:
        return "A_65";
      case 1:
        return "B_66";
      case 2:
        return "C_67";
      case 3:
        return "D_68";
      case 4:
        return "E_69";
      case 5:
        return "F_70";
      case 6:
        return "G_71";
      case 7:
        return "H_72";
      case 8:
        return "I_73";
      case 9:
        return "J_74";
      case 10:
        return "K_75";
      case 11:
        return "L_76";
      case 12:
        return "M_77";
      case 13:
        return "N_78";
      case 14:
        return "O_79";
      case 15:
        return "P_80";
      case 16:
        return "Q_81";
      case 17:
        return "R_82";
      case 18:
        return "S_83";
      case 19:
        return "T_84";
      case 20:
        return "U_85";
      case 21:
        return "V_86";
      case 22:
        return "W_87";
      case 23:
        return "X_88";
      case 24:
        return "Y_89";
      case 25:
        return "Z_90";
      // Cases 26 to 35 are the digit literals N0 to N9. Their strings keep the N prefix, so the
      // stored text before the underscore equals the literal name, as in "N0_48".
      case 26:
        return "N0_48";
      case 27:
        return "N1_49";
      case 28:
        return "N2_50";
      case 29:
        return "N3_51";
      case 30:
        return "N4_52";
      case 31:
        return "N5_53";
      case 32:
        return "N6_54";
      case 33:
        return "N7_55";
      case 34:
        return "N8_56";
      case 35:
        return "N9_57";
      // Cases 36 to 41 cover TAB, SPACE, ENTER, ESCAPE, BACKSPACE and DELETE. Their string numbers
      // (9, 32, 10, 27, 8, 127) do not rise with the case number, so neither side can be computed
      // from the other.
      case 36:
        return "TAB_9";
      case 37:
        return "SPACE_32";
      case 38:
        return "ENTER_10";
      case 39:
        return "ESCAPE_27";
      case 40:
        return "BACKSPACE_8";
      case 41:
        return "DELETE_127";
      // Cases 42 to 45 are UP, DOWN, LEFT and RIGHT, while their string numbers run 38, 40, 37,
      // 39. The number after the underscore does not follow case order here either.
      case 42:
        return "UP_38";
      case 43:
        return "DOWN_40";
      case 44:
        return "LEFT_37";
      case 45:
        return "RIGHT_39";
      // Cases 46 to 49 use hyphenated strings such as "PAGE-UP_33", while fromValue returns
      // literals named PAGE_UP and PAGE_DOWN. So the stored prefix cannot be rebuilt from the
      // literal name by string handling.
      case 46:
        return "PAGE-UP_33";
      case 47:
        return "PAGE-DOWN_34";
      case 48:
        return "HOME_36";
      case 49:
        return "END_35";
      // Cases 50 to 63 are the keypad literals. As with PAGE-UP, the strings use a hyphen where
      // the literal names KEYPAD_0 to KEYPAD_RIGHT use an underscore.
      case 50:
        return "KEYPAD-0_96";
      case 51:
        return "KEYPAD-1_97";
      case 52:
        return "KEYPAD-2_98";
      case 53:
        return "KEYPAD-3_99";
      case 54:
        return "KEYPAD-4_100";
      case 55:
        return "KEYPAD-5_101";
      case 56:
        return "KEYPAD-6_102";
      case 57:
        return "KEYPAD-7_103";
      case 58:
        return "KEYPAD-8_104";
      case 59:
        return "KEYPAD-9_105";
      case 60:
        return "KEYPAD-UP_224";
      case 61:
        return "KEYPAD-DOWN_225";
      case 62:
        return "KEYPAD-LEFT_226";
      case 63:
        return "KEYPAD-RIGHT_227";
      // Cases 64 to 70 are PLUS, MINUS, EQUALS, ADD, SUBTRACT, MULTIPLY and DIVIDE. Case 68's
      // string begins SUBTRACT, while fromValue names its literal SUPTRACT. Only the id links the
      // two, so the literal name never enters the stored string.
      case 64:
        return "PLUS_521";
      case 65:
        return "MINUS_45";
      case 66:
        return "EQUALS_61";
      case 67:
        return "ADD_107";
      case 68:
        return "SUBTRACT_109";
      case 69:
        return "MULTIPLY_106";
      case 70:
        return "DIVIDE_111";
      // Cases 71 to 82 are F1 to F12. Their string numbers run one apart from 112 to 123, in the
      // same order as the cases.
      case 71:
        return "F1_112";
      case 72:
        return "F2_113";
      case 73:
        return "F3_114";
      case 74:
        return "F4_115";
      case 75:
        return "F5_116";
      case 76:
        return "F6_117";
      case 77:
        return "F7_118";
      case 78:
        return "F8_119";
      case 79:
        return "F9_120";
      case 80:
        return "F10_121";
      case 81:
        return "F11_122";
      case 82:
        return "F12_123";
      // Cases 83 to 85 come after F12 in the array even though their ids lie far outside the run
      // the other literals use. Their strings end in FF0 or FF1 rather than a decimal number.
      // Cases 84 and 85 both end in FF1 but differ in prefix, so fromValue can still tell them
      // apart.
      case 83:
        return "INSERT_FF0";
      case 84:
        return "UPD_FF1";
      case 85:
        return "GO_FF1";
      // Case 86 is the last array entry, the literal that fromValue names "_". Its string
      // "UNDEFINED_0" is the only one whose suffix is just 0.
      case 86:
        return "UNDEFINED_0";
      // Any index outside 0 to 86 lands here and returns null. Adding a Hotkey literal therefore
      // needs three matching changes: a new array entry, a case here at the same position, and a
      // string case in fromValue.
      default:
        return null;
    }
  }
  /**
   * Switches on the stored string and rebuilds the literal from the Hotkey enumeration ids plus
   * the literal's own id and name. Every case repeats the same getEnumeration call, so only the
   * literal id and name change from line to line. A string that is not listed returns null,
   * including one that differs only in letter case or in a hyphen versus an underscore. A null
   * name throws NullPointerException, because Java's switch on a String does not accept null.
   */
  public static SEnumerationLiteral fromValue(final String name) {
    switch (name) {
      // Example: "A_65" yields the literal with id 1472214787652271638L named A, the first array
      // entry. value on that literal takes case 0 and returns "A_65" again, so the round trip
      // closes.
      case "A_65":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271638L, "A");
      case "B_66":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271640L, "B");
      case "C_67":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271641L, "C");
      case "D_68":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271642L, "D");
      case "E_69":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271643L, "E");
      case "F_70":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271644L, "F");
      // G is matched by id 1472214787652271670L, which lies outside the 638 to 662 endings most
      // letters use. value still reaches "G_71" because the array places that id seventh.
      case "G_71":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271670L, "G");
      case "H_72":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271645L, "H");
      case "I_73":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271646L, "I");
      case "J_74":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271647L, "J");
      // K likewise uses an id ending in 671, outside the letter run. The ids of N7 to N9 further
      // down continue right after G's and K's.
      case "K_75":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271671L, "K");
      case "L_76":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271648L, "L");
      case "M_77":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271649L, "M");
      case "N_78":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271650L, "N");
      case "O_79":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271651L, "O");
      case "P_80":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271652L, "P");
      case "Q_81":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271653L, "Q");
      case "R_82":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271654L, "R");
      case "S_83":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271655L, "S");
      case "T_84":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271656L, "T");
      case "U_85":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271657L, "U");
      case "V_86":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271658L, "V");
      case "W_87":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271659L, "W");
      case "X_88":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271660L, "X");
      case "Y_89":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271661L, "Y");
      case "Z_90":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271662L, "Z");
      // For the digit literals the text before the underscore is exactly the literal name, N0 to
      // N9.
      case "N0_48":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271663L, "N0");
      case "N1_49":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271664L, "N1");
      case "N2_50":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271665L, "N2");
      case "N3_51":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271666L, "N3");
      case "N4_52":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271667L, "N4");
      case "N5_53":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271668L, "N5");
      case "N6_54":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271669L, "N6");
      case "N7_55":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271672L, "N7");
      case "N8_56":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271673L, "N8");
      case "N9_57":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271674L, "N9");
      case "TAB_9":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271675L, "TAB");
      case "SPACE_32":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271676L, "SPACE");
      case "ENTER_10":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271677L, "ENTER");
      case "ESCAPE_27":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271678L, "ESCAPE");
      case "BACKSPACE_8":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271679L, "BACKSPACE");
      case "DELETE_127":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271680L, "DELETE");
      // The four arrow strings are matched one by one. Their ids rise from UP to RIGHT while their
      // string numbers do not.
      case "UP_38":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271681L, "UP");
      case "DOWN_40":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271682L, "DOWN");
      case "LEFT_37":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271683L, "LEFT");
      case "RIGHT_39":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271684L, "RIGHT");
      // From here on, hyphenated strings map to literal names spelled with underscores, PAGE_UP
      // and PAGE_DOWN. So the string prefix is not always the literal name.
      case "PAGE-UP_33":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271685L, "PAGE_UP");
      case "PAGE-DOWN_34":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271686L, "PAGE_DOWN");
      case "HOME_36":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271687L, "HOME");
      case "END_35":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271688L, "END");
      // The keypad strings show the same hyphen versus underscore difference, from KEYPAD-0
      // through KEYPAD-RIGHT.
      case "KEYPAD-0_96":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271689L, "KEYPAD_0");
      case "KEYPAD-1_97":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271690L, "KEYPAD_1");
      case "KEYPAD-2_98":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271691L, "KEYPAD_2");
      case "KEYPAD-3_99":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271692L, "KEYPAD_3");
      case "KEYPAD-4_100":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271693L, "KEYPAD_4");
      case "KEYPAD-5_101":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271694L, "KEYPAD_5");
      case "KEYPAD-6_102":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271695L, "KEYPAD_6");
      case "KEYPAD-7_103":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271696L, "KEYPAD_7");
      case "KEYPAD-8_104":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271697L, "KEYPAD_8");
      case "KEYPAD-9_105":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271698L, "KEYPAD_9");
      case "KEYPAD-UP_224":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271699L, "KEYPAD_UP");
      case "KEYPAD-DOWN_225":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271700L, "KEYPAD_DOWN");
      case "KEYPAD-LEFT_226":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271701L, "KEYPAD_LEFT");
      case "KEYPAD-RIGHT_227":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271702L, "KEYPAD_RIGHT");
      // The operator strings are matched on their exact text. "SUBTRACT_109" returns the literal
      // named SUPTRACT.
      case "PLUS_521":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271703L, "PLUS");
      case "MINUS_45":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271704L, "MINUS");
      case "EQUALS_61":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271705L, "EQUALS");
      case "ADD_107":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271706L, "ADD");
      case "SUBTRACT_109":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271707L, "SUPTRACT");
      case "MULTIPLY_106":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271708L, "MULTIPLY");
      case "DIVIDE_111":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271709L, "DIVIDE");
      // F1 to F12 take ids 1472214787652271710L to 1472214787652271721L, in step with cases 71 to
      // 82 and with string numbers 112 to 123.
      case "F1_112":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271710L, "F1");
      case "F2_113":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271711L, "F2");
      case "F3_114":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271712L, "F3");
      case "F4_115":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271713L, "F4");
      case "F5_116":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271714L, "F5");
      case "F6_117":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271715L, "F6");
      case "F7_118":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271716L, "F7");
      case "F8_119":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271717L, "F8");
      case "F9_120":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271718L, "F9");
      case "F10_121":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271719L, "F10");
      case "F11_122":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271720L, "F11");
      case "F12_123":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271721L, "F12");
      // The next three strings return literals whose ids lie outside the main run. Two of them
      // have names that differ from their string prefixes: "UPD_FF1" returns SCAN_UPDATE and
      // "GO_FF1" returns GO_OK. Their ids match array entries 83 to 85 in this order.
      case "INSERT_FF0":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 8554054623659052418L, "INSERT");
      case "UPD_FF1":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 8988286044093717913L, "SCAN_UPDATE");
      case "GO_FF1":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 7182339260340169863L, "GO_OK");
      // Returns the literal whose name is "_". Its id closes the array, so value maps it back to
      // this string through case 86.
      case "UNDEFINED_0":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, "org.obdelor.objectflow.structure.Hotkey"), 1472214787652271722L, "_");
      // An unknown non-null string returns null here instead of throwing.
      default:
        return null;
    }
  }
  /**
   * Holds the 87 Hotkey literal ids in case order for value: entry N is the literal that case N
   * handles. Java builds it once when the class initializes, before the first call to value runs,
   * so its place after the methods does not matter. Its first three arguments repeat the
   * enumeration ids used throughout fromValue. Inserting, removing or reordering an entry shifts
   * every later position, so this array and value's switch have to be edited together.
   */
  private static final EnumerationLiteralsIndex enumSwitchIndex = EnumerationLiteralsIndex.build(-1438478098872647182L, -8899840368585285001L, 1472214787652271637L, new long[] {1472214787652271638L, 1472214787652271640L, 1472214787652271641L, 1472214787652271642L, 1472214787652271643L, 1472214787652271644L, 1472214787652271670L, 1472214787652271645L, 1472214787652271646L, 1472214787652271647L, 1472214787652271671L, 1472214787652271648L, 1472214787652271649L, 1472214787652271650L, 1472214787652271651L, 1472214787652271652L, 1472214787652271653L, 1472214787652271654L, 1472214787652271655L, 1472214787652271656L, 1472214787652271657L, 1472214787652271658L, 1472214787652271659L, 1472214787652271660L, 1472214787652271661L, 1472214787652271662L, 1472214787652271663L, 1472214787652271664L, 1472214787652271665L, 1472214787652271666L, 1472214787652271667L, 1472214787652271668L, 1472214787652271669L, 1472214787652271672L, 1472214787652271673L, 1472214787652271674L, 1472214787652271675L, 1472214787652271676L, 1472214787652271677L, 1472214787652271678L, 1472214787652271679L, 1472214787652271680L, 1472214787652271681L, 1472214787652271682L, 1472214787652271683L, 1472214787652271684L, 1472214787652271685L, 1472214787652271686L, 1472214787652271687L, 1472214787652271688L, 1472214787652271689L, 1472214787652271690L, 1472214787652271691L, 1472214787652271692L, 1472214787652271693L, 1472214787652271694L, 1472214787652271695L, 1472214787652271696L, 1472214787652271697L, 1472214787652271698L, 1472214787652271699L, 1472214787652271700L, 1472214787652271701L, 1472214787652271702L, 1472214787652271703L, 1472214787652271704L, 1472214787652271705L, 1472214787652271706L, 1472214787652271707L, 1472214787652271708L, 1472214787652271709L, 1472214787652271710L, 1472214787652271711L, 1472214787652271712L, 1472214787652271713L, 1472214787652271714L, 1472214787652271715L, 1472214787652271716L, 1472214787652271717L, 1472214787652271718L, 1472214787652271719L, 1472214787652271720L, 1472214787652271721L, 8554054623659052418L, 8988286044093717913L, 7182339260340169863L, 1472214787652271722L});
}
