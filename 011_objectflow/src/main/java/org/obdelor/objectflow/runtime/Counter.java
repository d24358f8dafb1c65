/*
 * Counts successes and failures under a name, with setters to load either count directly,
 * increment methods, a reset to zero, and a toString that prints both counts with grouping
 * separators.
 */
package org.obdelor.objectflow.runtime;

public class Counter {

  private long ok;
  private long failure = 0;
  private String name;

  public Counter(String n) {
    ok = 0;
    name = n;
  }

  /** set all values to zero */
  public void reset() {
    failure = ok = 0;
  }

  public void incOk() {
    ok++;
  }

  public void setOk(long count) {
    ok = count;
  }

  public void setFailure(long count) {
    failure = count;
  }

  public void incFailure() {
    failure++;
  }

  @Override
  public String toString() {
    // E.g. after the steps in main, ok=100,002 and failure=200,002; the separator character
    // follows the default locale.
    return String.format("%s:  ok=%,d / failure=%,d", name, ok, failure);
  }

  public void startShadow() {
  }

  public void clearShadow() {
  }

  public void revertToShadow() {
  }
  
  public static void main(String[] args) {
    Counter c = new Counter("bons geladen");
    c.setOk(100000);
    c.setFailure(200000);
    c.incFailure();
    c.incFailure();
    c.incOk();
    c.incOk();
    System.out.println(""+c);

  }

}
