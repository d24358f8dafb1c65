/*
 * Defines a fixed set of three status values, DEFAULT, STAT1 and STAT2, as shared constants of one
 * class; each carries a database code, short and long descriptions, an optional color and an
 * ordinal. fromString maps a stored code to a constant and reads a null or blank code as
 * WHEN_NULL, while asStringForManmap maps a constant back to its code and refuses null. Equality
 * is object identity on these constants, and sorting goes by the internal id name.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

public class InvoiceStat_HeadState_DefaultS1_WhenNull implements org.obdelor.objectflow.runtime.IOFXMetaStatus.IOFXStatusElement<InvoiceStat_HeadState_DefaultS1_WhenNull>, Comparable<InvoiceStat_HeadState_DefaultS1_WhenNull> {

    private String dbValue;
    private String idName;
    private String shortName;
    private String longName;
    private String color;
    private int ordinal;

    public InvoiceStat_HeadState_DefaultS1_WhenNull(String id, String dbval, String shortDesc, String longDesc, String col, int ord) {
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
     * Whitespace-only counts as no color; every constant below passes null, so each of them
     * returns false.
     */
    public boolean hasColor() { return color != null && !color.trim().equals(""); }

    public String toString() {
      return "HeadState_DefaultS1_WhenNull " + idName;
    }

    /**
     * Null is refused rather than written out, so a status that fromString read from a blank code
     * (STAT1) is written back as S1, not blank.
     */
    public static String asStringForManmap(InvoiceStat_HeadState_DefaultS1_WhenNull dcl) {
        if (dcl == null) {
            throw new java.lang.RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
        }
        return dcl.getDbValue();
    }

    public boolean equals(Object object) {
      // An object of another type throws instead of returning false; null falls through to
      // Object.equals and gives false; otherwise only the very same instance is equal, which the
      // inherited identity hashCode matches.
      if (object != null && !(object instanceof InvoiceStat_HeadState_DefaultS1_WhenNull)) {
        throw new java.lang.RuntimeException("You can not compare " + InvoiceStat_HeadState_DefaultS1_WhenNull.class.getName() + " with obj '" + object + "'.");
      }
      return super.equals(object);
    }

    public static InvoiceStat_HeadState_DefaultS1_WhenNull fromString(String dbValue) {
        // Only this blank test trims: fromString("  ") gives STAT1, but fromString(" S1") matches
        // no code and throws, and matching is case-sensitive, so "s1" throws too.
        if ((dbValue == null) || "".equals(dbValue.trim())) {
            return WHEN_NULL;
        }
        if (DEFAULT.getDbValue().equals(dbValue)) { return DEFAULT;}
        if (STAT1.getDbValue().equals(dbValue))  { return STAT1;}
        if (STAT2.getDbValue().equals(dbValue))  { return STAT2;}

        throw new java.lang.RuntimeException("Unknown status '" + dbValue + "' on db for status "
                + InvoiceStat_HeadState_DefaultS1_WhenNull.class.getName() + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
    }
    
    public int compareTo(InvoiceStat_HeadState_DefaultS1_WhenNull object) {
       // Orders by idName, not by ordinal: "default" < "stat1" < "stat2" matches ordinals 1 to 3
       // here, but any further constant would sort alphabetically by its id name.
       return this.idName.compareTo(object.idName);
    }

    public static final InvoiceStat_HeadState_DefaultS1_WhenNull DEFAULT = new InvoiceStat_HeadState_DefaultS1_WhenNull("default", "DF", "Def.", "Default", null, 1);
    public static final InvoiceStat_HeadState_DefaultS1_WhenNull STAT1 = new InvoiceStat_HeadState_DefaultS1_WhenNull("stat1", "S1", "S1.", "Status 1", null, 2);
    public static final InvoiceStat_HeadState_DefaultS1_WhenNull STAT2 = new InvoiceStat_HeadState_DefaultS1_WhenNull("stat2", "S2", "S2.", "Status 2", null, 3);

    /**
     * These aliases and ALL_ELEMENTS are declared after the constants they use; static fields
     * initialize in textual order, so moving them above would leave them holding null.
     */
    public static final InvoiceStat_HeadState_DefaultS1_WhenNull ON_CREATE = DEFAULT;
    public static final InvoiceStat_HeadState_DefaultS1_WhenNull WHEN_NULL = STAT1;

    public static final InvoiceStat_HeadState_DefaultS1_WhenNull[] ALL_ELEMENTS = new InvoiceStat_HeadState_DefaultS1_WhenNull[] {DEFAULT, STAT1, STAT2 };
    /**
     * Both accessors hand out the same static array instance, not a copy.
     */
    public static InvoiceStat_HeadState_DefaultS1_WhenNull[] getAllElements() { return ALL_ELEMENTS; }
    public InvoiceStat_HeadState_DefaultS1_WhenNull[] getAllStatusElements() { return ALL_ELEMENTS; }

    public static final String OPTIONAL_TEXT = null;

  }
