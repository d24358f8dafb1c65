/*
 * Defines a closed set of three status values, A, B and C, each a shared instance that holds a
 * database value, short and long text, an optional color and an ordinal. fromString turns a stored
 * database string back into one of those instances, and asStringForManmap turns an instance into
 * its database string. Both throw a RuntimeException on null, and fromString also throws on blank
 * or unknown text. Equality is reference identity, which works because only the shared constants
 * are handed out, and ordering follows the id name.
 */
package org.obdelor.objectflow.tests.manmap.Domain;
public class SimpleTestObject_SimpleStatus implements org.obdelor.objectflow.runtime.IOFXMetaStatus.IOFXStatusElement<SimpleTestObject_SimpleStatus>, Comparable<SimpleTestObject_SimpleStatus> {
    private String dbValue;
    private String idName;
    private String shortName;
    private String longName;
    private String color;
    private int ordinal;
    public SimpleTestObject_SimpleStatus(String id, String dbval, String shortDesc, String longDesc, String col, int ord) {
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
     * All three constants pass a null color, so this returns false for each of them.
     */
    public boolean hasColor() { return color != null && !color.trim().equals(""); }

    public String toString() {
      return "SimpleStatus " + idName;
    }

    public static String asStringForManmap(SimpleTestObject_SimpleStatus dcl) {
        if (dcl == null) {
            throw new java.lang.RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
        }
        return dcl.getDbValue();
    }

    /**
     * A null argument falls through to Object.equals and yields false, while an object of any
     * other class throws instead of returning false.
     */
    public boolean equals(Object object) {
      if (object != null && !(object instanceof SimpleTestObject_SimpleStatus)) {
        throw new java.lang.RuntimeException("You can not compare " + SimpleTestObject_SimpleStatus.class.getName() + " with obj '" + object + "'.");
      }
      return super.equals(object);
    }

    /**
     * Matching is exact and case sensitive, with no trim, so " B" or "b" ends in the
     * unknown-status exception below.
     */
    public static SimpleTestObject_SimpleStatus fromString(String dbValue) {
        if ((dbValue == null) || "".equals(dbValue.trim())) {
            throw new java.lang.RuntimeException("Status 'null' on db for status " + SimpleTestObject_SimpleStatus.class.getName() + ". Use ALLOW_NULL_PERSISTANCE or WHEN_NULL_WL.");
        }
        if (A.getDbValue().equals(dbValue)) { return A;}
        if (B.getDbValue().equals(dbValue)) { return B;}
        if (C.getDbValue().equals(dbValue)) { return C;}

        throw new java.lang.RuntimeException("Unknown status '" + dbValue + "' on db for status "
                + SimpleTestObject_SimpleStatus.class.getName() + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
    }

    /**
     * Orders by id name, giving A < B < C; this agrees with the ordinals here but is not computed
     * from them, and a null argument throws NullPointerException.
     */
    public int compareTo(SimpleTestObject_SimpleStatus object) {
       return this.idName.compareTo(object.idName);
    }

    public static final SimpleTestObject_SimpleStatus A = new SimpleTestObject_SimpleStatus("A", "A", "A", "Status A", null, 1);
    public static final SimpleTestObject_SimpleStatus B = new SimpleTestObject_SimpleStatus("B", "B", "B", "Status B", null, 2);
    public static final SimpleTestObject_SimpleStatus C = new SimpleTestObject_SimpleStatus("C", "C", "C", "Status C", null, 3);

    public static final SimpleTestObject_SimpleStatus ON_CREATE = A;

    /**
     * Static fields initialise in textual order, so this array must stay below A, B and C or it
     * would hold nulls.
     */
    public static final SimpleTestObject_SimpleStatus[] ALL_ELEMENTS = new SimpleTestObject_SimpleStatus[] {A, B, C };
    /**
     * Both accessors return this same array instance, not a copy.
     */
    public static SimpleTestObject_SimpleStatus[] getAllElements() { return ALL_ELEMENTS; }
    public SimpleTestObject_SimpleStatus[] getAllStatusElements() { return ALL_ELEMENTS; }

    public static final String OPTIONAL_TEXT = null;

  }
