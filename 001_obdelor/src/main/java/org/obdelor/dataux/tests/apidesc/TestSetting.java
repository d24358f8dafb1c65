/*
 * Holds the application name and a mutable static version string, and prints that version when run
 * as a program.
 */
package org.obdelor.dataux.tests.apidesc;

public class TestSetting {

  public static String VERSION = "1";

    public String getAppName() {return "DataUx Tests";}
    public String getAppVersion() {return VERSION;}


  // just for version output
  public static void main(String[] args) {
    System.out.println(VERSION);
  }

}
