/*
 * Null-tolerant equality helpers where two nulls are equal and one null is unequal, followed by a
 * type-specific rule for plain objects, BigDecimal, and Joda DateTime by day or by minute. Status
 * elements are matched by identity against a list. main runs a small manual check of the date and
 * object helpers and prints the results to stderr.
 */
package org.obdelor.objectflow.runtime;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class SaveObjectComperator {

  public static boolean equals(Object s1, Object s2) {
    if (s1!=null) {
      return s1.equals(s2);
    }
    else {
      if (s2==null) {
        return true;
      }
      else {
        return false;
      }
    }
  }
  
  public static boolean equalsBigDecimal(BigDecimal bd1, BigDecimal bd2) {
    if (bd1!=null) {
      if (bd2==null) {
        return false;
      }
      else {
        // compareTo ignores scale, so 1.0 and 1.00 count as equal here although BigDecimal.equals
        // would say they differ.
        return bd1.compareTo(bd2) == 0;
      }
    }
    else {
      if (bd2==null) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  public static boolean equalsDateOnDateTime(DateTime dt1, DateTime dt2) {
    if (dt1!=null) {
      if (dt2==null) {
        return false;
      }
      else {
        // Year and day of year are read in each DateTime's own chronology and zone, so the time of
        // day is ignored.
        return dt1.year().get()==dt2.year().get() && dt1.dayOfYear().get()==dt2.dayOfYear().get(); 
      }
    }
    else {
      if (dt2==null) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  /**
   * Ignores sekonds and mily-seconds for comparrison
   * @param dt1
   * @param dt2
   * @return
   */
  public static boolean equalsDateTimeWithoutSeconds(DateTime dt1, DateTime dt2) {
    if (dt1!=null) {
      if (dt2==null) {
        return false;
      }
      else {
        // Minute of day drops seconds and milliseconds, so 10:15:59 and 10:15:01 on the same day
        // match, while 10:15:59 and 10:16:00 do not.
        return dt1.getYear()==dt2.getYear() 
            && dt1.getDayOfYear() == dt2.getDayOfYear() 
            && dt1.getMinuteOfDay()==dt2.getMinuteOfDay();
      }
    }
    else {
      if (dt2==null) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  /**
   * return true if primary is one of the other status elements. 
   * @param primary
   * @param others
   * @return
   */
  public static boolean equalsStatus(IOFXMetaStatus.IOFXStatusElement primary, IOFXMetaStatus.IOFXStatusElement ...others) {
    // Compares by reference, not equals; with no others given the result is false.
    for (IOFXMetaStatus.IOFXStatusElement elem : others) {
      if (elem==primary) {
        return true;
      }
    }
    return false;
  }

  public static void main(String[] args)
  {
    SaveObjectComperator.equalsBigDecimal(null,null);
    
    // Test dates
    DateTime dt = new DateTime();
    try {
      Thread.sleep(1000);
    }
    catch (InterruptedException e) {
      // nothing
    }
    System.err.println(">> " + SaveObjectComperator.equalsDateOnDateTime(new DateTime(), dt)); 
    
    DateTime ld = new DateTime();
    try {
      Thread.sleep(100);
    }
    catch (InterruptedException e) {
      // nothing
    }
    DateTime ld2 = new DateTime();
    System.err.println(">> " + SaveObjectComperator.equals(ld, ld2)); 
    
  }
}
