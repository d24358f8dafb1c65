/*
 * Defines a closed status type with exactly two values, ACTIVE stored as "A" and INACTIVE stored
 * as "I". fromString and asStringForManmap convert between a constant and its database text. Null,
 * blank and unknown texts are rejected with an exception rather than mapped to a default.
 * Constants are compared by identity and sorted by their id name.
 */
package org.obdelor.objectflow.tests.manmap.XNokeys;
public class NkDTO_ActiveStat implements org.obdelor.objectflow.runtime.IOFXMetaStatus.IOFXStatusElement<NkDTO_ActiveStat>, Comparable<NkDTO_ActiveStat> {
    private String dbValue;
    private String idName;
    private String shortName;
    private String longName;
    private String color;
    private int ordinal;
    /**
     * The parameters come in the order id, db value, short, long, color, ordinal, which differs
     * from the order the fields are declared in.
     */
    public NkDTO_ActiveStat(String id, String dbval, String shortDesc, String longDesc, String col, int ord) {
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
     * Null, empty or whitespace-only color all count as no color, so both constants answer false.
     */
    public boolean hasColor() { return color != null && !color.trim().equals(""); }

    public String toString() {
      return "ActiveStat " + idName;
    }

    /**
     * For example ACTIVE gives "A"; null is refused instead of being written.
     */
    public static String asStringForManmap(NkDTO_ActiveStat dcl) {
        if (dcl == null) {
            throw new java.lang.RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
        }
        return dcl.getDbValue();
    }

    public boolean equals(Object object) {
      // Only a non-null object of another type throws; null and same-type objects fall through to
      // Object.equals, which is identity, and that works because only the shared constants exist.
      if (object != null && !(object instanceof NkDTO_ActiveStat)) {
        throw new java.lang.RuntimeException("You can not compare " + NkDTO_ActiveStat.class.getName() + " with obj '" + object + "'.");
      }
      return super.equals(object);
    }

    public static NkDTO_ActiveStat fromString(String dbValue) {
        if ((dbValue == null) || "".equals(dbValue.trim())) {
            throw new java.lang.RuntimeException("Status 'null' on db for status " + NkDTO_ActiveStat.class.getName() + ". Use ALLOW_NULL_PERSISTANCE or WHEN_NULL_WL.");
        }
        // Matching is exact and case-sensitive with no trimming: "A" gives ACTIVE, while " A"
        // passes the blank check and then throws as unknown.
        if (ACTIVE.getDbValue().equals(dbValue)) { return ACTIVE;}
        if (INACTIVE.getDbValue().equals(dbValue)) { return INACTIVE;}

        throw new java.lang.RuntimeException("Unknown status '" + dbValue + "' on db for status "
                + NkDTO_ActiveStat.class.getName() + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
    }

    public int compareTo(NkDTO_ActiveStat object) {
       // Ordering uses the id name text rather than ordinal, so ACTIVE ("active") sorts before
       // INACTIVE ("inactive").
       return this.idName.compareTo(object.idName);
    }

    /**
     * These must stay before ON_CREATE and ALL_ELEMENTS, because static initializers run in text
     * order and those fields would otherwise read null.
     */
    public static final NkDTO_ActiveStat ACTIVE = new NkDTO_ActiveStat("active", "A", "Act.", "Active", null, 1);
    public static final NkDTO_ActiveStat INACTIVE = new NkDTO_ActiveStat("inactive", "I", "Inact.", "Inactive", null, 2);

    public static final NkDTO_ActiveStat ON_CREATE = ACTIVE;

    /**
     * Both getters return this same array, so a change made by one caller is seen by every other
     * caller.
     */
    public static final NkDTO_ActiveStat[] ALL_ELEMENTS = new NkDTO_ActiveStat[] {ACTIVE, INACTIVE };
    public static NkDTO_ActiveStat[] getAllElements() { return ALL_ELEMENTS; }
    public NkDTO_ActiveStat[] getAllStatusElements() { return ALL_ELEMENTS; }

    public static final String OPTIONAL_TEXT = null;

  }
