/*
 * Holds three invoice head states, DEFAULT, STAT1 and STAT2, and converts them to and from their
 * two-letter database text. Unlike the other status types, reading is lenient: fromString never
 * throws and sends a blank or unrecognised value to WHEN_UNDEFINED, which is STAT2. Writing stays
 * strict, since asStringForManmap still rejects null. equals compares by identity, so only the
 * shared constants below are equal to themselves.
 */
package org.obdelor.objectflow.tests.manmap.Domain;
public class InvoiceStat_HeadState_DefaultS2_WhenUndef implements org.obdelor.objectflow.runtime.IOFXMetaStatus.IOFXStatusElement<InvoiceStat_HeadState_DefaultS2_WhenUndef>, Comparable<InvoiceStat_HeadState_DefaultS2_WhenUndef> {
    private String dbValue;
    private String idName;
    private String shortName;
    private String longName;
    private String color;
    private int ordinal;
    public InvoiceStat_HeadState_DefaultS2_WhenUndef(String id, String dbval, String shortDesc, String longDesc, String col, int ord) {
      idName = id;
      dbValue = dbval;
      shortName = shortDesc;
      longName = longDesc;
      color = col;
      ordinal = ord;
    }

    public String getDbValue() { return dbValue; }
    public String getShortDesc() { return shortName; }
    public String getLongDesc() { return longName; }
    public String getColor() { return color; }
    public int getOrdinal() { return ordinal; }
    /**
     * All three constants have a null color, so this is false for each.
     */
    public boolean hasColor() { return color != null && !color.trim().equals(""); }

    public String toString() {
      return "HeadState_DefaultS2_WhenUndef " + idName;
    }

    public static String asStringForManmap(InvoiceStat_HeadState_DefaultS2_WhenUndef dcl) {
        if (dcl == null) {
            throw new java.lang.RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
        }
        return dcl.getDbValue();
    }

    /**
     * Comparing with a non-null object of a different type throws; otherwise the answer is
     * identity.
     */
    public boolean equals(Object object) {
      if (object != null && !(object instanceof InvoiceStat_HeadState_DefaultS2_WhenUndef)) {
        throw new java.lang.RuntimeException("You can not compare " + InvoiceStat_HeadState_DefaultS2_WhenUndef.class.getName() + " with obj '" + object + "'.");
      }
      return super.equals(object);
    }

    /**
     * A stored null therefore reads as STAT2 and is written back as "S2" on the next save, because
     * reading and writing are not symmetric.
     */
    public static InvoiceStat_HeadState_DefaultS2_WhenUndef fromString(String dbValue) {
        if ((dbValue == null) || "".equals(dbValue.trim())) {
            // Blank input goes to the fallback instead of throwing: null, "" and "   " all give
            // STAT2.
            return WHEN_UNDEFINED;
        }
        // Matches exactly and case-sensitively: "DF" gives DEFAULT, while "df" or "XX" fall
        // through to WHEN_UNDEFINED below.
        if (DEFAULT.getDbValue().equals(dbValue)) { return DEFAULT;}
        if (STAT1.getDbValue().equals(dbValue)) { return STAT1;}
        if (STAT2.getDbValue().equals(dbValue)) { return STAT2;}
        return WHEN_UNDEFINED;
    }

    /**
     * By idName the order is "default", "stat1", "stat2", which here agrees with the ordinals 1, 2
     * and 3.
     */
    public int compareTo(InvoiceStat_HeadState_DefaultS2_WhenUndef object) {
       return this.idName.compareTo(object.idName);
    }

    public static final InvoiceStat_HeadState_DefaultS2_WhenUndef DEFAULT = new InvoiceStat_HeadState_DefaultS2_WhenUndef("default", "DF", "Def.", "Default", null, 1);
    public static final InvoiceStat_HeadState_DefaultS2_WhenUndef STAT1 = new InvoiceStat_HeadState_DefaultS2_WhenUndef("stat1", "S1", "S1.", "Status 1", null, 2);
    public static final InvoiceStat_HeadState_DefaultS2_WhenUndef STAT2 = new InvoiceStat_HeadState_DefaultS2_WhenUndef("stat2", "S2", "S2.", "Status 2", null, 3);

    public static final InvoiceStat_HeadState_DefaultS2_WhenUndef ON_CREATE = DEFAULT;
    /**
     * Must be declared after STAT2, since a static final read before its initialiser runs is still
     * null, and fromString would then return null for unknown input.
     */
    public static final InvoiceStat_HeadState_DefaultS2_WhenUndef WHEN_UNDEFINED = STAT2;

    /**
     * Built after the three constants for the same reason; both getters return this one array
     * rather than a copy.
     */
    public static final InvoiceStat_HeadState_DefaultS2_WhenUndef[] ALL_ELEMENTS = new InvoiceStat_HeadState_DefaultS2_WhenUndef[] {DEFAULT, STAT1, STAT2 };
    public static InvoiceStat_HeadState_DefaultS2_WhenUndef[] getAllElements() { return ALL_ELEMENTS; }
    public InvoiceStat_HeadState_DefaultS2_WhenUndef[] getAllStatusElements() { return ALL_ELEMENTS; }

    public static final String OPTIONAL_TEXT = null;

  }
