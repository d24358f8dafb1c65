/*
 * Holds the two account activity states, ON and OFF, and converts them to and from the text kept
 * in the database. fromString turns stored text back into one of the shared constants and
 * asStringForManmap does the reverse; both throw instead of passing null or unknown values
 * through. equals falls back to identity, so two values are equal only when they are the same
 * constant instance.
 */
package org.obdelor.objectflow.tests.manmap.Domain;
public class AccountKey_Active implements org.obdelor.objectflow.runtime.IOFXMetaStatus.IOFXStatusElement<AccountKey_Active>, Comparable<AccountKey_Active> {
    private String dbValue;
    private String idName;
    private String shortName;
    private String longName;
    private String color;
    private int ordinal;
    public AccountKey_Active(String id, String dbval, String shortDesc, String longDesc, String col, int ord) {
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
     * Both constants are built with a null color, so this gives false for each of them.
     */
    public boolean hasColor() { return color != null && !color.trim().equals(""); }

    public String toString() {
      return "Active " + idName;
    }

    public static String asStringForManmap(AccountKey_Active dcl) {
        if (dcl == null) {
            throw new java.lang.RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
        }
        return dcl.getDbValue();
    }

    /**
     * A non-null object of another type throws rather than giving false; null or a value of this
     * type goes on to identity comparison.
     */
    public boolean equals(Object object) {
      if (object != null && !(object instanceof AccountKey_Active)) {
        throw new java.lang.RuntimeException("You can not compare " + AccountKey_Active.class.getName() + " with obj '" + object + "'.");
      }
      return super.equals(object);
    }

    /**
     * Matching is exact and case-sensitive: "1" gives ON and "0" gives OFF, while " 1" or "2"
     * reach the unknown-status exception, because only the blank check trims.
     */
    public static AccountKey_Active fromString(String dbValue) {
        if ((dbValue == null) || "".equals(dbValue.trim())) {
            throw new java.lang.RuntimeException("Status 'null' on db for status " + AccountKey_Active.class.getName() + ". Use ALLOW_NULL_PERSISTANCE or WHEN_NULL_WL.");
        }
        if (ON.getDbValue().equals(dbValue)) { return ON;}
        if (OFF.getDbValue().equals(dbValue)) { return OFF;}

        throw new java.lang.RuntimeException("Unknown status '" + dbValue + "' on db for status "
                + AccountKey_Active.class.getName() + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
    }

    /**
     * Orders by idName, not by ordinal: "off" sorts before "on", so OFF comes first although ON
     * has ordinal 1.
     */
    public int compareTo(AccountKey_Active object) {
       return this.idName.compareTo(object.idName);
    }

    public static final AccountKey_Active ON = new AccountKey_Active("on", "1", "On", "Active", null, 1);
    public static final AccountKey_Active OFF = new AccountKey_Active("off", "0", "Off", "Inactive", null, 2);

    public static final AccountKey_Active ON_CREATE = ON;

    /**
     * Must stay below ON and OFF, since static fields initialise in order and an earlier position
     * would fill the array with nulls; both getters hand out this one array.
     */
    public static final AccountKey_Active[] ALL_ELEMENTS = new AccountKey_Active[] {ON, OFF };
    public static AccountKey_Active[] getAllElements() { return ALL_ELEMENTS; }
    public AccountKey_Active[] getAllStatusElements() { return ALL_ELEMENTS; }

    public static final String OPTIONAL_TEXT = null;

  }
