/*
 * Holds the two on/off states of an audit entity and maps each to the upper-case text kept in the
 * database. fromString and asStringForManmap convert in both directions and throw on null or
 * unknown input rather than producing a missing state. Values are meant to be the shared constants
 * below, because equals compares by identity.
 */
package org.obdelor.objectflow.tests.manmap.Domain;
public class AuditEntity_OnOff implements org.obdelor.objectflow.runtime.IOFXMetaStatus.IOFXStatusElement<AuditEntity_OnOff>, Comparable<AuditEntity_OnOff> {
    private String dbValue;
    private String idName;
    private String shortName;
    private String longName;
    private String color;
    private int ordinal;
    public AuditEntity_OnOff(String id, String dbval, String shortDesc, String longDesc, String col, int ord) {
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
     * ON and OFF both carry a null color, so neither reports one.
     */
    public boolean hasColor() { return color != null && !color.trim().equals(""); }

    public String toString() {
      return "OnOff " + idName;
    }

    public static String asStringForManmap(AuditEntity_OnOff dcl) {
        if (dcl == null) {
            throw new java.lang.RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
        }
        return dcl.getDbValue();
    }

    /**
     * Any non-null argument of another type throws; for null or this type the answer comes from
     * identity comparison.
     */
    public boolean equals(Object object) {
      if (object != null && !(object instanceof AuditEntity_OnOff)) {
        throw new java.lang.RuntimeException("You can not compare " + AuditEntity_OnOff.class.getName() + " with obj '" + object + "'.");
      }
      return super.equals(object);
    }

    /**
     * The comparison is case-sensitive and untrimmed, so "ON" gives ON but "on" or "ON " throws as
     * unknown; only a null or all-blank value gets the null-status message.
     */
    public static AuditEntity_OnOff fromString(String dbValue) {
        if ((dbValue == null) || "".equals(dbValue.trim())) {
            throw new java.lang.RuntimeException("Status 'null' on db for status " + AuditEntity_OnOff.class.getName() + ". Use ALLOW_NULL_PERSISTANCE or WHEN_NULL_WL.");
        }
        if (ON.getDbValue().equals(dbValue)) { return ON;}
        if (OFF.getDbValue().equals(dbValue)) { return OFF;}

        throw new java.lang.RuntimeException("Unknown status '" + dbValue + "' on db for status "
                + AuditEntity_OnOff.class.getName() + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
    }

    /**
     * Sorted by idName, so OFF ("off") precedes ON ("on") even though ON's ordinal is 1.
     */
    public int compareTo(AuditEntity_OnOff object) {
       return this.idName.compareTo(object.idName);
    }

    public static final AuditEntity_OnOff ON = new AuditEntity_OnOff("on", "ON", "On_Short", "On_Long", null, 1);
    public static final AuditEntity_OnOff OFF = new AuditEntity_OnOff("off", "OFF", "Off_Short", "Off_Long", null, 2);

    public static final AuditEntity_OnOff ON_CREATE = ON;

    /**
     * Declared after ON and OFF because static initialisers run top to bottom; moved above them,
     * the array would hold two nulls.
     */
    public static final AuditEntity_OnOff[] ALL_ELEMENTS = new AuditEntity_OnOff[] {ON, OFF };
    public static AuditEntity_OnOff[] getAllElements() { return ALL_ELEMENTS; }
    public AuditEntity_OnOff[] getAllStatusElements() { return ALL_ELEMENTS; }

    public static final String OPTIONAL_TEXT = null;

  }
