package org.obdelor.h2forms.pebble;

import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.internal.collections.runtime.ListSequence;

public class IntListHelper {

  public static int sum(List<Integer> ll) {
    Wrappers._int tot = new Wrappers._int(0);
    // The total lives in a Wrappers._int holder because a lambda cannot assign a captured local.
    ListSequence.fromList(ll).visitAll((Integer item) -> {
      tot.value += item;
    });
    return tot.value;
  }

  /***
   * Quick and dirty calculation of the list index with the minimum value.
   * Start with value < 4000000.
   *
   * @param ll
   */
  public static int minAsIndex(List<Integer> ll) {
    // Only values below 4000000 can become the minimum. indexOf returns the first matching index
    // when values tie.
    Wrappers._int minValue = new Wrappers._int(4000000);
    ListSequence.fromList(ll).visitAll((Integer item) -> {
      if (item < minValue.value) {
        minValue.value = item;
      }
    });
    return ListSequence.fromList(ll).indexOf(minValue.value);
  }

  /***
   * Quick and dirty calculation of the list index with the maximum value.
   * Start with value > -4000000.
   *
   * @param ll
   */
  public static int maxAsIndex(List<Integer> ll) {
    // Only values above -4000000 can become the maximum. Ties resolve to the first index.
    Wrappers._int maxValue = new Wrappers._int(-4000000);
    ListSequence.fromList(ll).visitAll((Integer item) -> {
      if (item > maxValue.value) {
        maxValue.value = item;
      }
    });
    return ListSequence.fromList(ll).indexOf(maxValue.value);
  }
}
