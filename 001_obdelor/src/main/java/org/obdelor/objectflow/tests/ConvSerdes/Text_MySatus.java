/*
 * Text_MySatus is a status type with three constants that map to and from a stored string through
 * getDbValue, asStringForManmap and fromString, where a blank stored value becomes WHEN_NULL (S3).
 * equals throws for objects of another type and otherwise keeps Object identity, while compareTo
 * orders by idName.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import org.obdelor.objectflow.runtime.IOFXMetaStatus;

public class Text_MySatus implements IOFXMetaStatus.IOFXStatusElement < Text_MySatus > , Comparable < Text_MySatus > {

  public static final Text_MySatus S1 = new Text_MySatus("S1", "S1", "St 1", "Status 1", null, 1);
  public static final Text_MySatus S2 = new Text_MySatus("S2", "S2", "St 2", "Status 2", null, 2);
  public static final Text_MySatus S3 = new Text_MySatus("S3", "S3", "St 3", "Status 3", null, 3);

  /**
   * New entities start at S1; WHEN_NULL is S3, which fromString returns for blank input.
   */
  public static final Text_MySatus ON_CREATE = S1;
  public static final Text_MySatus WHEN_NULL = S3;
  /**
   * Shared array returned by both getAllStatusElements and getAllElements, so writing into a
   * returned array changes it for every caller.
   */
  public static final Text_MySatus[] ALL_ELEMENTS = new Text_MySatus[]{
    S1,
    S2,
    S3
  };
  public static final String OPTIONAL_TEXT = null;

  private String dbValue;
  private String idName;
  private String shortName;
  private String longName;
  private String color;
  private int ordinal;
  public Text_MySatus(String id, String dbval, String shortN, String longN, String col, int ord) {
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
  public boolean hasColor() {
    // Whitespace-only counts as no color; all three constants pass null, so they report false.
    return color != null && !color.trim().equals("");
  }

  public String toString() {
    return "MySatus " + idName;
  }

  /**
   * Null throws rather than being written; otherwise the db value is returned, for example S2
   * gives "S2".
   */
  public static String asStringForManmap(Text_MySatus dcl) {
    if (dcl == null){
      throw new RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
    }
    return dcl.getDbValue();
  }

  /**
   * null reaches super.equals and gives false, any non-status object throws, and two statuses are
   * equal only if they are the same instance.
   */
  public boolean equals(Object object) {
    if (object != null && !(object instanceof Text_MySatus)) {
      throw new RuntimeException("You can not compare " + Text_MySatus.class.getName() + " with obj '" + object + "'.");
    }
    return super.equals(object);
  }

  /**
   * Blank input such as " " gives S3; "S2" gives S2; " S2" is not trimmed before matching and so
   * throws.
   */
  public static Text_MySatus fromString(String dbValue) {
    if (dbValue == null || "".equals(dbValue.trim())) {
      return Text_MySatus.WHEN_NULL;
    } else {
      if (S1.getDbValue().equals(dbValue)) {
        return S1;
      }
      if (S2.getDbValue().equals(dbValue)) {
        return S2;
      }
      if (S3.getDbValue().equals(dbValue)) {
        return S3;
      }

      throw new RuntimeException("Unknown status '" + dbValue + "' on db for status " + Text_MySatus.class.getName() + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
    }
  }

  /**
   * Orders lexicographically by idName; a null argument throws NullPointerException.
   */
  public int compareTo(Text_MySatus object) {
    return this.idName.compareTo(object.idName);
  }


  public Text_MySatus[ ] getAllStatusElements() {
    return ALL_ELEMENTS;
  }

  public static Text_MySatus[ ] getAllElements() {
    return ALL_ELEMENTS;
  }



}
