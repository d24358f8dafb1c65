package org.obdelor.objectflow.runtime;

import java.math.BigDecimal;

/**
 * Maths helpers for generated entity code.
 */
public class MU {

  /**
   * Sum of the values; null values are skipped, no values give 0.
   */
  public static BigDecimal sum(Iterable<BigDecimal> values) {
    BigDecimal sum = BigDecimal.ZERO;
    for (BigDecimal v : values) {
      if (v != null) {
        sum = sum.add(v);
      }
    }
    return sum;
  }
}
