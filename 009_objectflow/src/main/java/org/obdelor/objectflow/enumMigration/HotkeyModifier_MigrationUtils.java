/*
 * Converts between the four HotkeyModifier literals listed in enumSwitchIndex and fixed strings,
 * in both directions. value maps a literal to its string through its position in that index, and
 * fromValue maps each string back by looking the literal up by its id. The two switches must keep
 * the same pairs for a round trip to return the starting value.
 */
package org.obdelor.objectflow.enumMigration;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SEnumerationLiteral;

public class HotkeyModifier_MigrationUtils {
  public static String value(final SEnumerationLiteral enummember) {
    // indexNullable gives each literal its position in the enumSwitchIndex id array, so the
    // literal with id ending 823 is case 1 and returns "CRTL_2"; any other index reaches default
    // and yields null.
    switch (enumSwitchIndex.indexNullable(enummember)) {
      case 0:
        return "no modifier_0";
      case 1:
        return "CRTL_2";
      case 2:
        return "ALT_4";
      case 3:
        return "SHIFT_1";
      default:
        return null;
    }
  }
  public static SEnumerationLiteral fromValue(final String name) {
    // A switch on a String throws NullPointerException when name is null, while any unlisted
    // string returns null.
    switch (name) {
      case "no modifier_0":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652097821L, "org.obdelor.objectflow.structure.HotkeyModifier"), 1472214787652097822L, "NO_MODIFIER");
      case "CRTL_2":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652097821L, "org.obdelor.objectflow.structure.HotkeyModifier"), 1472214787652097823L, "CRTL");
      case "ALT_4":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652097821L, "org.obdelor.objectflow.structure.HotkeyModifier"), 1472214787652097824L, "ALT");
      case "SHIFT_1":
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(-1438478098872647182L, -8899840368585285001L, 1472214787652097821L, "org.obdelor.objectflow.structure.HotkeyModifier"), 1472214787652271639L, "SHIFT");
      default:
        return null;
    }
  }
  /**
   * The order of the ids sets the case numbers in value: position 0 is NO_MODIFIER and position 3
   * is SHIFT, so reordering the array would remap every string.
   */
  private static final EnumerationLiteralsIndex enumSwitchIndex = EnumerationLiteralsIndex.build(-1438478098872647182L, -8899840368585285001L, 1472214787652097821L, new long[] {1472214787652097822L, 1472214787652097823L, 1472214787652097824L, 1472214787652271639L});
}
