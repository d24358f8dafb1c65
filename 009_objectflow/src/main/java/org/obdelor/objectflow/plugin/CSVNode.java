/*
 * Holds one named instance's parallel header and data arrays and renders them as a bracketed debug
 * string.
 */
package org.obdelor.objectflow.plugin;

public class CSVNode {
  public String objectName;
  public String instanceName;
  public String[] headerName;
  public String[] data;
  @Override
  public String toString() {
    return "CSVNODE " + objectName + ": " + instanceName + "\n" +
    arrayToString(headerName) + "\n" +
    arrayToString(data) + "\n\n"
    ;
  }
  /**
   * Each element gets a trailing space, so {"a","b"} gives "[a b ]"; a null array throws
   * NullPointerException.
   */
  public String arrayToString(String[] ar) {
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    for ( String s : ar ) {
      sb.append(s + " ");
    }
    sb.append("]");
    return sb.toString();
  }
}
