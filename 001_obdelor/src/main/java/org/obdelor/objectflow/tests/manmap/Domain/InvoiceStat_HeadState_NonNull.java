/*
 * Holds the three invoice head states, DEFAULT, STAT1 and STAT2, in their strict form: fromString
 * throws on blank or unknown database text and asStringForManmap throws on null. A value therefore
 * always round-trips to one of the shared constants, for example "S1" to STAT1 and back to "S1".
 * equals compares by identity, which works because only these constants are handed out by
 * fromString.
 */
package org.obdelor.objectflow.tests.manmap.Domain;
public class InvoiceStat_HeadState_NonNull implements org.obdelor.objectflow.runtime.IOFXMetaStatus.IOFXStatusElement<InvoiceStat_HeadState_NonNull>, Comparable<InvoiceStat_HeadState_NonNull> {
    private String dbValue;
    private String idName;
    private String shortName;
    private String longName;
    private String color;
    private int ordinal;
    public InvoiceStat_HeadState_NonNull(String id, String dbval, String shortDesc, String longDesc, String col, int ord) {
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
     * None of the three constants has a color, so this gives false for all of them.
     */
    public boolean hasColor() { return color != null && !color.trim().equals(""); }

    public String toString() {
      return "HeadState_NonNull " + idName;
    }

    public static String asStringForManmap(InvoiceStat_HeadState_NonNull dcl) {
        if (dcl == null) {
            throw new java.lang.RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
        }
        return dcl.getDbValue();
    }

    /**
     * A non-null object of another type causes an exception rather than false; null and values of
     * this type use identity.
     */
    public boolean equals(Object object) {
      if (object != null && !(object instanceof InvoiceStat_HeadState_NonNull)) {
        throw new java.lang.RuntimeException("You can not compare " + InvoiceStat_HeadState_NonNull.class.getName() + " with obj '" + object + "'.");
      }
      return super.equals(object);
    }

    /**
     * Blank text (null, "" or only spaces) throws the null-status error; any other text must equal
     * a dbValue exactly.
     */
    public static InvoiceStat_HeadState_NonNull fromString(String dbValue) {
        if ((dbValue == null) || "".equals(dbValue.trim())) {
            throw new java.lang.RuntimeException("Status 'null' on db for status " + InvoiceStat_HeadState_NonNull.class.getName() + ". Use ALLOW_NULL_PERSISTANCE or WHEN_NULL_WL.");
        }
        // Checked in declaration order, but the db values are distinct, so at most one test can
        // match; "S2" reaches the third test and returns STAT2, "s2" throws.
        if (DEFAULT.getDbValue().equals(dbValue)) { return DEFAULT;}
        if (STAT1.getDbValue().equals(dbValue)) { return STAT1;}
        if (STAT2.getDbValue().equals(dbValue)) { return STAT2;}

        throw new java.lang.RuntimeException("Unknown status '" + dbValue + "' on db for status "
                + InvoiceStat_HeadState_NonNull.class.getName() + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
    }

    /**
     * Alphabetical by idName: "default" < "stat1" < "stat2", the same order as the ordinals.
     */
    public int compareTo(InvoiceStat_HeadState_NonNull object) {
       return this.idName.compareTo(object.idName);
    }

    public static final InvoiceStat_HeadState_NonNull DEFAULT = new InvoiceStat_HeadState_NonNull("default", "DF", "Def.", "Default", null, 1);
    public static final InvoiceStat_HeadState_NonNull STAT1 = new InvoiceStat_HeadState_NonNull("stat1", "S1", "S1.", "Status 1", null, 2);
    public static final InvoiceStat_HeadState_NonNull STAT2 = new InvoiceStat_HeadState_NonNull("stat2", "S2", "S2.", "Status 2", null, 3);

    /**
     * The state a newly created value starts with; it is the same instance as DEFAULT.
     */
    public static final InvoiceStat_HeadState_NonNull ON_CREATE = DEFAULT;

    /**
     * Declared after the constants because static initialisers run in order; otherwise it would
     * contain nulls. Both getters hand out this same array.
     */
    public static final InvoiceStat_HeadState_NonNull[] ALL_ELEMENTS = new InvoiceStat_HeadState_NonNull[] {DEFAULT, STAT1, STAT2 };
    public static InvoiceStat_HeadState_NonNull[] getAllElements() { return ALL_ELEMENTS; }
    public InvoiceStat_HeadState_NonNull[] getAllStatusElements() { return ALL_ELEMENTS; }

    public static final String OPTIONAL_TEXT = null;

  }
