/*
 * Records the order in which integer keys were processed and checks that order.
 */
package org.obdelor.objectflow.tests.ProdConsJob;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

public class OrderRecorder {
  public List<Integer> processedorder = ListSequence.fromList(new ArrayList<Integer>());

  /**
   * Returns true when each value is at least the one before: [1, 1, 2] passes, [2, 1] fails, and
   * an empty list passes.
   */
  public boolean isSortedIncReasing() {
    int lowest = Integer.MIN_VALUE;
    for (int i : processedorder) {
      if (i < lowest) {
        return false;
      }
      lowest = i;
    }
    return true;
  }
}
