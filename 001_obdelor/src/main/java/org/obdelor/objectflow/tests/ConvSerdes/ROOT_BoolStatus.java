/*
 * Two-valued status type whose TRUE and FALSE instances map to and from the db texts "true" and
 * "false". asStringForManmap writes an instance's dbValue, and fromString reads that text back to
 * the same shared constant. Because fromString only returns the constants or throws, the identity
 * equality inherited from Object holds across a write and read. Both the static and the instance
 * getter return ALL_ELEMENTS.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import org.obdelor.objectflow.runtime.IOFXMetaStatus;

/**
 * Boolean status of the cofax init-param flags (useJSP, useDataStore, betaServer); the db values
 * are the json literals "true" and "false". Equal only when the same instance.
 */
public class ROOT_BoolStatus implements IOFXMetaStatus.IOFXStatusElement < ROOT_BoolStatus > , Comparable < ROOT_BoolStatus > {

  public static final ROOT_BoolStatus TRUE = new ROOT_BoolStatus("TRUE", "true", "true", "true", null, 1);
  public static final ROOT_BoolStatus FALSE = new ROOT_BoolStatus("FALSE", "false", "false", "false", null, 2);

  /**
   * A new Init_param starts here.
   */
  public static final ROOT_BoolStatus ON_CREATE = FALSE;
  /**
   * Lists TRUE then FALSE, matching ordinals 1 and 2, while compareTo orders them the other way.
   */
  public static final ROOT_BoolStatus[] ALL_ELEMENTS = new ROOT_BoolStatus[]{
    TRUE,
    FALSE
  };
  public static final String OPTIONAL_TEXT = null;

  private String dbValue;
  private String idName;
  private String shortName;
  private String longName;
  private String color;
  private int ordinal;
  public ROOT_BoolStatus(String id, String dbval, String shortN, String longN, String col, int ord) {
    this.idName = id;
    this.dbValue = dbval;
    this.shortName = shortN;
    this.longName = longN;
    this.color = col;
    this.ordinal = ord;
  }

  public String getDbValue() {
    return dbValue;
  }

  public String getShortDesc() {
    return shortName;
  }

  public String getLongDesc() {
    return longName;
  }

  public String getColor() {
    return color;
  }

  public int getOrdinal(){
    return ordinal;
  }
  /**
   * Both constants pass null for color, so this is false for them; text of only blanks also counts
   * as no color.
   */
  public boolean hasColor() {
    return color != null && !color.trim().equals("");
  }

  public String toString() {
    return "BoolStatus " + idName;
  }

  /**
   * Writing null is refused.
   */
  public static String asStringForManmap(ROOT_BoolStatus dcl) {
    if (dcl == null){
      throw new RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
    }
    return dcl.getDbValue();
  }

  public boolean equals(Object object) {
    // Comparing with another type throws instead of returning false; null passes the check and
    // super gives false.
    if (object != null && !(object instanceof ROOT_BoolStatus)) {
      throw new RuntimeException("You can not compare " + ROOT_BoolStatus.class.getName() + " with obj '" + object + "'.");
    }
    return super.equals(object);
  }

  public static ROOT_BoolStatus fromString(String dbValue) {
    // The match is exact; null or any other text throws.
    if (TRUE.getDbValue().equals(dbValue)) {
      return TRUE;
    }
    if (FALSE.getDbValue().equals(dbValue)) {
      return FALSE;
    }

    throw new RuntimeException("Unknown status '" + dbValue + "' on db for status " + ROOT_BoolStatus.class.getName() + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
  }

  /**
   * Orders by idName text, not by ordinal: FALSE < TRUE.
   */
  public int compareTo(ROOT_BoolStatus object) {
    // Compares "FALSE" with "TRUE" as strings, so FALSE.compareTo(TRUE) is negative.
    return this.idName.compareTo(object.idName);
  }


  /**
   * Returns the same array as getAllElements, so it is reachable from an instance as well.
   */
  public ROOT_BoolStatus[ ] getAllStatusElements() {
    return ALL_ELEMENTS;
  }

  public static ROOT_BoolStatus[ ] getAllElements() {
    return ALL_ELEMENTS;
  }



}
