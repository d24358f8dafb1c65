/*
 * Records selections pushed before a real page pane exists, keeping at most one per selection
 * type, keyed by the type's hash code. A later push of the same type therefore replaces the
 * earlier one. transferSelections replays them into a real page-pane controller through
 * pushSelectionAbsolute, in HashMap iteration order.
 */
package org.obdelor.dataux.runtime.core;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.MapSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;

import org.obdelor.objectflow.runtime.IOFXSelProvider;
import org.obdelor.objectflow.runtime.IOFXSelection;

public class PagePaneSelectionRecorder implements IOFXSelProvider {

  private Map<Integer, IOFXSelection> recordedSelections = MapSequence.fromMap(new HashMap<Integer, IOFXSelection>());

  public PagePaneSelectionRecorder() {
  }

  public void clear() {
    MapSequence.fromMap(recordedSelections).clear();
  }

  public boolean hasSelection() {
    return MapSequence.fromMap(recordedSelections).count() > 0;
  }

  /**
   * Recorded selections stay in the map after transfer; clear must be called separately.
   */
  public void transferSelections(final IPagePaneSelCrtl realPane) {
    Sequence.fromIterable(((Iterable<IOFXSelection>) MapSequence.fromMap(recordedSelections).values())).visitAll(new _FunctionTypes._void_P1_E0<IOFXSelection>() {

      public void invoke(IOFXSelection it) {
        realPane.pushSelectionAbsolute(it);
      }
    });
  }

  /**
   * includingDerived is ignored; only a selection recorded under exactly this class's hash code is
   * returned, otherwise null.
   */
  public IOFXSelection getSelection(Class clazz, boolean includingDerived) {
    return MapSequence.fromMap(recordedSelections).get(clazz.hashCode());
  }

  public void pushSelection(IOFXSelection selection) {
    MapSequence.fromMap(recordedSelections).put(selection.getType().hashCode(), selection);
  }
}
