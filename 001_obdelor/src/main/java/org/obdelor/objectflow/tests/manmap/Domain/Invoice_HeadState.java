/*
 * Holds the invoice head states DEFAULT, STAT1 and STAT2 used on Invoice, with their two-letter
 * database codes. CreatorsFactory starts each new invoice at DEFAULT, which is written as "DF".
 * Conversion is strict in both directions: a null value cannot be written and blank or unknown
 * database text cannot be read. equals compares by identity, so only the shared constants below
 * are equal.
 */
package org.obdelor.objectflow.tests.manmap.Domain;
public class Invoice_HeadState implements org.obdelor.objectflow.runtime.IOFXMetaStatus.IOFXStatusElement<Invoice_HeadState>, Comparable<Invoice_HeadState> {
    private String dbValue;
    private String idName;
    private String shortName;
    private String longName;
    private String color;
    private int ordinal;
    public Invoice_HeadState(String id, String dbval, String shortDesc, String longDesc, String col, int ord) {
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
     * The constants all pass null as color, so this returns false for each.
     */
    public boolean hasColor() { return color != null && !color.trim().equals(""); }

    public String toString() {
      return "HeadState " + idName;
    }

    public static String asStringForManmap(Invoice_HeadState dcl) {
        if (dcl == null) {
            throw new java.lang.RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
        }
        return dcl.getDbValue();
    }

    /**
     * An argument of another type throws instead of returning false; for null or an
     * Invoice_HeadState the result is identity.
     */
    public boolean equals(Object object) {
      if (object != null && !(object instanceof Invoice_HeadState)) {
        throw new java.lang.RuntimeException("You can not compare " + Invoice_HeadState.class.getName() + " with obj '" + object + "'.");
      }
      return super.equals(object);
    }

    /**
     * For example "DF" gives DEFAULT and "S1" gives STAT1, while "", null or "S3" throw; only the
     * blank check trims, so " DF" counts as unknown.
     */
    public static Invoice_HeadState fromString(String dbValue) {
        if ((dbValue == null) || "".equals(dbValue.trim())) {
            throw new java.lang.RuntimeException("Status 'null' on db for status " + Invoice_HeadState.class.getName() + ". Use ALLOW_NULL_PERSISTANCE or WHEN_NULL_WL.");
        }
        if (DEFAULT.getDbValue().equals(dbValue)) { return DEFAULT;}
        if (STAT1.getDbValue().equals(dbValue)) { return STAT1;}
        if (STAT2.getDbValue().equals(dbValue)) { return STAT2;}

        throw new java.lang.RuntimeException("Unknown status '" + dbValue + "' on db for status "
                + Invoice_HeadState.class.getName() + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
    }

    /**
     * Compares idName strings, so DEFAULT sorts first and STAT2 last, matching the ordinals.
     */
    public int compareTo(Invoice_HeadState object) {
       return this.idName.compareTo(object.idName);
    }

    public static final Invoice_HeadState DEFAULT = new Invoice_HeadState("default", "DF", "Def.", "Default", null, 1);
    public static final Invoice_HeadState STAT1 = new Invoice_HeadState("stat1", "S1", "S1.", "Status 1", null, 2);
    public static final Invoice_HeadState STAT2 = new Invoice_HeadState("stat2", "S2", "S2.", "Status 2", null, 3);

    public static final Invoice_HeadState ON_CREATE = DEFAULT;

    /**
     * Must come after DEFAULT, STAT1 and STAT2 in the file, since static fields are set in textual
     * order; both getters return this shared array.
     */
    public static final Invoice_HeadState[] ALL_ELEMENTS = new Invoice_HeadState[] {DEFAULT, STAT1, STAT2 };
    public static Invoice_HeadState[] getAllElements() { return ALL_ELEMENTS; }
    public Invoice_HeadState[] getAllStatusElements() { return ALL_ELEMENTS; }

    public static final String OPTIONAL_TEXT = null;

  }
