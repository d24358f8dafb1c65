/*
 * A closed status type with two values, ON and OFF. Each value carries a db value, a short and a
 * long description, an optional colour and an ordinal. fromString turns a stored string back into
 * one of the static instances, and asStringForManmap turns an instance into its stored string.
 * equals falls through to Object.equals, so two separately constructed elements with equal fields
 * are not equal. Sorting goes by id name, not by ordinal.
 */
package org.obdelor.dataux.tests.apidesc;

public class ApiStatus_OnOff implements org.obdelor.objectflow.runtime.IOFXMetaStatus.IOFXStatusElement<ApiStatus_OnOff>, Comparable<ApiStatus_OnOff> {

    private String dbValue;
    private String idName;
    private String shortName;
    private String longName;
    private String color;
    private int ordinal;

    public ApiStatus_OnOff(String id, String dbval, String shortDesc, String longDesc, String col, int ord) {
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
     * A whitespace-only colour counts as no colour; ON and OFF both pass null, so both answer
     * false.
     */
    public boolean hasColor() { return color != null && !color.trim().equals(""); }

    public String toString() {
      return "OnOff " + idName;
    }

    public static String asStringForManmap(ApiStatus_OnOff dcl) {
        // A null status is rejected here rather than stored, so callers must map null to an
        // element before writing.
        if (dcl == null) {
            throw new java.lang.RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
        }
        return dcl.getDbValue();
    }

    public boolean equals(Object object) {
      // Comparing with a non-null object of another type throws instead of answering false; null
      // passes on to Object.equals and gives false.
      if (object != null && !(object instanceof ApiStatus_OnOff)) {
        throw new java.lang.RuntimeException("You can not compare " + ApiStatus_OnOff.class.getName() + " with obj '" + object + "'.");
      }
      return super.equals(object);
    }

    /**
     * Null or blank gives WHEN_NULL (ON); any other value must match a db value exactly.
     */
    public static ApiStatus_OnOff fromString(String dbValue) {
        if ((dbValue == null) || "".equals(dbValue.trim())) {
            return WHEN_NULL;
        }
        // The match is exact and case-sensitive without trimming, so "on" or " ON" reach the
        // exception below.
        if (ON.getDbValue().equals(dbValue)) { return ON;}
        if (OFF.getDbValue().equals(dbValue)) { return OFF;}

        throw new java.lang.RuntimeException("Unknown status '" + dbValue + "' on db for status "
                + ApiStatus_OnOff.class.getName() + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
    }

    public int compareTo(ApiStatus_OnOff object) {
       // "off" sorts before "on", so OFF comes first although its ordinal is 2 and ON's is 1; a
       // null argument throws NullPointerException.
       return this.idName.compareTo(object.idName);
    }

    /**
     * ON_CREATE and WHEN_NULL copy ON during static initialisation, so they must stay textually
     * after it or they would be null.
     */
    public static final ApiStatus_OnOff ON = new ApiStatus_OnOff("on", "ON", "On_Short", "On_Long", null, 1);
    public static final ApiStatus_OnOff OFF = new ApiStatus_OnOff("off", "OFF", "Off_Short", "Off_Long", null, 2);

    public static final ApiStatus_OnOff ON_CREATE = ON;
    public static final ApiStatus_OnOff WHEN_NULL = ON;

    /**
     * Both getAllElements and getAllStatusElements return this same array, which lists the
     * elements in ordinal order.
     */
    public static final ApiStatus_OnOff[] ALL_ELEMENTS = new ApiStatus_OnOff[] {ON, OFF };
    public static ApiStatus_OnOff[] getAllElements() { return ALL_ELEMENTS; }
    public ApiStatus_OnOff[] getAllStatusElements() { return ALL_ELEMENTS; }

    public static final String OPTIONAL_TEXT = null;

  }
