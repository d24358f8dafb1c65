/*
 * Acts as the root selection controller of a page pane. It holds the objects loaded into the pane,
 * the command actions taken from its menus, and the command container that receives reevaluation
 * and update events. addLoadedListReference replaces the loaded contents and, when exactly one
 * object arrives, pushes its selection. It then calls reloadViews, which refreshes attached views,
 * then dependent controllers, then action enablement. updateSelectionExchangeRootObjects swaps
 * changed entities, matched by key, into the loaded list or into list properties of the single
 * loaded object, and gcClear releases all held state.
 */
package org.obdelor.dataux.runtime.core;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.dataux.runtime.genspecifications.IGenPagePane;
import org.obdelor.dataux.runtime.genspecifications.IGenSelControlled;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.utils.MoJSON;
import org.obdelor.objectflow.runtime.IOFXEntity;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSelection;
import org.obdelor.objectflow.runtime.Selection;

public class PagePaneSelCrtl<T> extends SelectionController implements IPagePaneSelCrtl<T> {

  protected static final boolean NEW22_STRATEGY = true;
  public static final boolean NEW25_BOUNDTOPROPERTY = true;

  protected boolean COLLECT_SELECTIONS = false;

  /**
   * One list instance whose contents are replaced on each load, so a reference returned by
   * getLoadedList sees later loads until gcClear nulls the field.
   */
  protected List<T> loadedList = null;
  /**
   * Actions gathered from menus; they drive enablement reevaluation and the global hotkey lookup.
   */
  protected List<CmdAction> actions = null;

  protected ICommandContainer responsibleCommandContainer;
  protected int langIndexRequested;

  /**
   * Set on every registration attempt, including failed ones, where it becomes null.
   */
  protected SelectionController lastSelCrtlAttachedTo = null;

  /**
   * Calls the superclass with no parent and an empty bound property, and makes this object its own
   * page-pane controller; the collect-selections flag is read once from the container's UI
   * factory, so cmdContainer is required here.
   */
  public PagePaneSelCrtl(ICommandContainer cmdContainer, IOFXPlatform plt, IGenPagePane genPagePane, Class selRootType, int langIndex) {
    super(null, null, selRootType, "");
    pagePaneCrtl = this;
    this.langIndexRequested = langIndex;
    this.responsibleCommandContainer = cmdContainer;
    this.loadedList = ListSequence.fromList(new ArrayList<T>());
    this.actions = ListSequence.fromList(new ArrayList<CmdAction>());
    this.COLLECT_SELECTIONS = cmdContainer.getUiFactory().getCollectSelections();
  }

  /**
   * Pushes the first loaded object only when the list is non-empty and the current selection does
   * not already equal it, so repeated calls push nothing new; an empty list leaves the selection
   * alone.
   */
  public void ensureFirstSelected() {
    if (ListSequence.fromList(loadedList).count() > 0) {
      if (!(ListSequence.fromList(loadedList).first().equals(selection.getObjectOrNull()))) {
        pushSelection(new Selection(ListSequence.fromList(loadedList).first()), true);
      }
    }
  }

  /**
   * Modifies origList in place: each replacement overwrites the first entry with an equal IM3 key,
   * and unmatched ones are appended only after all are checked. For example, [A1,B1] with
   * replacements [B2,C2] becomes [A1,B2,C2]; two unmatched replacements sharing one key are both
   * appended.
   */
  protected void exchangeObjectInList(final List<IOFXEntity> origList, List<IOFXEntity> objToReplace) {
    List<IOFXEntity> notFound = ListSequence.fromList(new ArrayList<IOFXEntity>());
    for (IOFXEntity currentObj : objToReplace) {
      boolean found = false;
      Object key = currentObj.getIM3Key();
      for (int i = 0; i < ListSequence.fromList(origList).count(); i++) {
        if (ListSequence.fromList(origList).getElement(i).getIM3Key().equals(key)) {
          ListSequence.fromList(origList).setElement(i, currentObj);
          found = true;
          break;
        }
      }
      if (!(found)) {
        ListSequence.fromList(notFound).addElement(currentObj);
      }
    }
    if (ListSequence.fromList(notFound).count() > 0) {
      ListSequence.fromList(notFound).visitAll(new _FunctionTypes._void_P1_E0<IOFXEntity>() {

        public void invoke(IOFXEntity it) {
          ListSequence.fromList(origList).addElement(it);
        }
      });
    }
  }

  /**
   * Null is ignored. On an exact type match the loaded list is patched only in a search exchange,
   * then the selection is adopted. A subtype is patched and adopted only in a search exchange. Any
   * other search exchange with one loaded object patches lists the dependents are bound to.
   * Outside a search exchange, a non-exact type is pushed normally.
   */
  public void updateSelectionExchangeRootObjects(final IOFXSelection sel, boolean isExchangeinSearchCmd) {
    if (sel == null) return;
    if (responsibleForSelectionType.equals(sel.getType())) {
      if (isExchangeinSearchCmd) {
        exchangeObjectInList((List) loadedList, sel.getObjects());
      }
      // Assigned directly rather than pushed, so views and dependents are not notified here.
      selection = sel;
    } else if (isExchangeinSearchCmd && responsibleForSelectionType.isAssignableFrom(sel.getType())) {
      exchangeObjectInList((List) loadedList, sel.getObjects());
      selection = sel;
    } else if (isExchangeinSearchCmd) {
      if (ListSequence.fromList(loadedList).count() == 1) {
        // The single loaded object holds, in its bound properties, the lists that dependents
        // display.
        final IOFXEntity viewObject = (IOFXEntity) ListSequence.fromList(loadedList).getElement(0);
        // A wrapper is needed because the anonymous visitor cannot assign a local variable.
        final Wrappers._boolean straightHitStrongTyped = new Wrappers._boolean(false);
        // exact type matches first, assignable types only if none matched
        ListSequence.fromList(dependentSelectionController).visitAll(new _FunctionTypes._void_P1_E0<SelectionController>() {

          public void invoke(SelectionController dependent) {
            // Only dependents bound to a property count; the value read through MoJSON is patched
            // only when it is a List, and the dependent then takes the selection.
            if (dependent.responsibleForSelectionType.equals(sel.getType()) && !(dependent.boundToProperty.equals(""))) {
              Object l = MoJSON.get(viewObject, dependent.boundToProperty);
              if (l instanceof List) {
                exchangeObjectInList((List) l, sel.getObjects());
                dependent.selection = sel;
                straightHitStrongTyped.value = true;
              }
            }
          }
        });
        // This fallback on assignable types runs only if no exact match was patched, and it
        // patches every matching dependent.
        if (!(straightHitStrongTyped.value)) {
          ListSequence.fromList(dependentSelectionController).visitAll(new _FunctionTypes._void_P1_E0<SelectionController>() {

            public void invoke(SelectionController dependent) {
              if (dependent.responsibleForSelectionType.isAssignableFrom(sel.getType()) && !(dependent.boundToProperty.equals(""))) {
                Object l = MoJSON.get(viewObject, dependent.boundToProperty);
                if (l instanceof List) {
                  exchangeObjectInList((List) l, sel.getObjects());
                  dependent.selection = sel;
                }
              }
            }
          });
        }
      }
    } else if (!(isExchangeinSearchCmd)) {
      pushSelection(sel, true);
    }
  }

  /**
   * The issuer is not consulted; each call sends the same UPDATE conclusion event to the owning
   * container.
   */
  public void issueUpdateConclusion(IUpdateConclusionReceiver.IFocusAbleDelegate issuer) {
    responsibleCommandContainer.receiveAndProcess(new ConclusionEvent(CommandContainer.UPDATE_CONCLUSION_CODE, "UPDATE"));
  }

  /**
   * After the superclass push, every action rechecks its enabled state and the container is asked
   * to reevaluate, so command availability follows the new selection.
   */
  public void pushSelectionAbsolute(IOFXSelection selection) {
    super.pushSelection(selection, true);
    ListSequence.fromList(actions).visitAll(new _FunctionTypes._void_P1_E0<CmdAction>() {

      public void invoke(CmdAction it) {
        it.reevalEnabled();
      }
    });
    responsibleCommandContainer.receiveAndProcess(new ReevalEvent());
  }

  /**
   * Views get the loaded list and selection first. Dependents then reload with the selected object
   * only for a single-object selection, otherwise with null. Last, actions and the container
   * reevaluate enablement against the new state.
   */
  public void reloadViews() {
    ListSequence.fromList(attachedGenElems).visitAll(new _FunctionTypes._void_P1_E0<IGenSelControlled>() {

      public void invoke(IGenSelControlled it) {
        it.loadList(loadedList, selection);
      }
    });
    if (selection != null && selection.isSingleObject()) {
      ListSequence.fromList(dependentSelectionController).visitAll(new _FunctionTypes._void_P1_E0<SelectionController>() {

        public void invoke(SelectionController it) {
          it.reload(selection.getObjectOrNull());
        }
      });
    } else {
      ListSequence.fromList(dependentSelectionController).visitAll(new _FunctionTypes._void_P1_E0<SelectionController>() {

        public void invoke(SelectionController it) {
          it.reload(null);
        }
      });
    }
    ListSequence.fromList(actions).visitAll(new _FunctionTypes._void_P1_E0<CmdAction>() {

      public void invoke(CmdAction it) {
        it.reevalEnabled();
      }
    });
    responsibleCommandContainer.receiveAndProcess(new ReevalEvent());
  }

  /**
   * Stores the attached controller before the null check, then throws with the current controller
   * graph if the view found no place in the hierarchy.
   */
  public ISelectionController registerSelControlled(Class interestedInSelection, ISelectionController.Binding binding, IGenSelControlled viewToRegister) {
    ISelectionController localController = super.registerSelControlled(interestedInSelection, binding, viewToRegister);
    lastSelCrtlAttachedTo = (SelectionController) localController;
    if (localController == null) {
      throw new IllegalArgumentException("View " + viewToRegister.getClass().getName() + " interested in Selections of " + interestedInSelection.getName() + " and binding ['" + binding.getClassType() + "." + binding.getProperty() + "] could not be registered in SelController hierarchy.\n\n" + "CURRENT GRAPH:\n" + getControllersInfo() + "\n\n");
    }
    return localController;
  }

  /**
   * Turns a missing selection into an IllegalStateException instead of returning null.
   */
  public IOFXSelection getSelectionAbsolute(Class type, boolean includingDerived) {
    IOFXSelection sel = super.getSelection(type, includingDerived);
    if (sel == null) throw new IllegalStateException("No selection object available for type " + type.getName());
    return sel;
  }

  /**
   * Copies the objects into the existing list rather than keeping the caller's list. With exactly
   * one object, an exact-type object is selected as itself, while a subtype is wrapped in a
   * Selection of the responsible type. Any other type throws before views reload, and zero or
   * several objects push no selection.
   */
  public void addLoadedListReference(List<?> objects) {
    ListSequence.fromList(loadedList).clear();
    ListSequence.fromList(loadedList).addSequence(ListSequence.fromList((List<T>) objects));
    if (ListSequence.fromList(loadedList).count() == 1) {
      Object objToLoad = ListSequence.fromList(loadedList).getElement(0);
      if (objToLoad.getClass().equals(responsibleForSelectionType)) {
        this.pushSelection(new Selection(ListSequence.fromList(loadedList).getElement(0)), false);
      } else if (responsibleForSelectionType.isAssignableFrom(objToLoad.getClass())) {
        {
          Selection s = new Selection(responsibleForSelectionType);
          s.setObject(objToLoad);
          this.pushSelection(s, false);
        }
      } else {
        throw new RuntimeException("Can not load object " + objToLoad.getClass() + " to PagePane expecting " + responsibleForSelectionType);
      }
    }
    reloadViews();
  }

  /**
   * Returns hotkeys of actions marked global with a non-empty key, in registration order.
   */
  public List<String> getGlobalHotkeys() {
    return ListSequence.fromList(actions).where(new _FunctionTypes._return_P1_E0<Boolean, CmdAction>() {

      public Boolean invoke(CmdAction it) {
        return it.globalHotkey && !(it.hotKey.equals(""));
      }
    }).select(new _FunctionTypes._return_P1_E0<String, CmdAction>() {

      public String invoke(CmdAction it) {
        return it.hotKey;
      }
    }).toList();
  }

  /**
   * Starts only the first global action whose key matches and whose reevalEnabled returns true,
   * then stops; a matching but disabled action is skipped, so a later one with the same key may
   * run.
   */
  public void onGlobalKeyPressEvent(String key) {
    for (CmdAction action : actions) {
      if (action.globalHotkey) {
        if (key.equals(action.hotKey) && action.reevalEnabled()) {
          action.startCommand();
          return;
        }
      }
    }
  }

  /**
   * Each command action is configured with the container, its UI factory, the given selection
   * controller and the requested language before being kept; only plain submenus with a label get
   * a translated label.
   */
  public void addActionAndInjectDependencies(Menu menu, ISelectionController localSelectionCrtl) {
    for (CmdAction action : menu.getAllCmdActionsOfMenu()) {
      action.configure(responsibleCommandContainer.getUiFactory(), responsibleCommandContainer, localSelectionCrtl, langIndexRequested);
      ListSequence.fromList(actions).addElement(action);
    }
    for (Menu sub : menu.getAllPlainMenus()) {
      if (sub.labelText != null) {
        sub.configureLabel(responsibleCommandContainer.getUiFactory().getTransProvider().translateSingle(langIndexRequested, sub.labelText));
      }
    }
  }

  public int getLangIndexRequested() {
    return langIndexRequested;
  }

  public List<T> getLoadedList() {
    return loadedList;
  }

  public ICommandContainer getResponsibleContainer() {
    return responsibleCommandContainer;
  }

  /**
   * Actions are released first, then the container, lists and actions are nulled and the
   * superclass cleared last; the controller is unusable afterwards.
   */
  public void gcClear() {
    ListSequence.fromList(actions).visitAll(new _FunctionTypes._void_P1_E0<CmdAction>() {

      public void invoke(CmdAction it) {
        it.gcClear();
      }
    });
    responsibleCommandContainer = null;
    ListSequence.fromList(loadedList).clear();
    loadedList = null;
    ListSequence.fromList(actions).clear();
    actions = null;
    super.gcClear();
  }
}
