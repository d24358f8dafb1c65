/*
 * Keeps a tree of selection controllers, each holding the current selection for one type and the
 * UI elements that show it. A child controller is bound to a property of its parent's type: when
 * the parent selects a single object, the child reads that property and loads the resulting list
 * into its elements. UI elements join the tree through registerSelControlled, which finds or
 * creates the matching node. Selections then flow down through pushSelection and load, and lookups
 * run down through getSelection or up through getSelectionAbsolute. Save, validation, change
 * collection and teardown are broadcast over the whole subtree.
 */
package org.obdelor.dataux.runtime.core;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.genspecifications.IGenSelControlled;
import org.obdelor.dataux.runtime.utils.MoJSON;
import org.obdelor.objectflow.runtime.IOFXSelection;
import org.obdelor.objectflow.runtime.Selection;

public class SelectionController implements ISelectionController {
  protected static final boolean DEBUG = false;
  protected static final String CHECKING_FOR = "at.hafina.kmsw.kmsw.KonditionsmanagementDATA.Kondition";
  /**
   * Child controllers, each bound to one property of this controller's type; the registration
   * search walks this list in reverse, so the newest child is tried first.
   */
  protected List<SelectionController> dependentSelectionController = ListSequence.fromList(new ArrayList<SelectionController>());
  /**
   * UI elements told about this controller's selection and given its loaded lists; gcClear sets
   * this to null.
   */
  protected List<IGenSelControlled> attachedGenElems = ListSequence.fromList(new ArrayList<IGenSelControlled>());
  /**
   * Null for the root controller.
   */
  protected SelectionController parentcontroller;
  protected Class responsibleForSelectionType;
  /**
   * Type of the parent controller's selection, or null at the root; load acts only on parent
   * objects of exactly this class.
   */
  protected Class boundToType;
  protected String boundToProperty;
  protected IOFXSelection selection;
  protected PagePaneSelCrtl pagePaneCrtl = null;

  protected SelectionController(PagePaneSelCrtl ppCrtl, SelectionController parent, Class resSelType, String propBinding) {
    responsibleForSelectionType = resSelType;
    pagePaneCrtl = ppCrtl;
    boundToProperty = propBinding;
    // Starts with an empty selection of the responsible type.
    selection = new Selection(responsibleForSelectionType);
    parentcontroller = parent;
    boundToType = null;
    if (parent != null) {
      boundToType = parent.responsibleForSelectionType;
    }
  }

  /**
   * Finds or creates the controller for an element that shows selections of
   * typeOfIterestedInSelection, bound through the given type and property. Returns null when
   * neither this controller nor its subtree matches. An empty property means the element shows
   * this controller's own selection. A non-empty property means a child controller keyed by bound
   * type, property and selection type, so a second element with the same key shares the existing
   * child. For example, binding type A with property p and interest in B, registered on a
   * controller for A, yields a child shown as A.p => B.
   */
  @Override
  public ISelectionController registerSelControlled(final Class typeOfIterestedInSelection, ISelectionController.Binding binding, IGenSelControlled uxElemToRegister) {
    final Class reqBoundType = binding.getClassType();
    final String reqBoundProperty = binding.getProperty();
    if (reqBoundType == null || reqBoundProperty == null) {
      throw new RuntimeException("This can ont happen " + reqBoundType + "/" + reqBoundProperty);
    }

    {
      // register in current
      SelectionController newController;
      if (responsibleForSelectionType.equals(reqBoundType) && responsibleForSelectionType.equals(typeOfIterestedInSelection)) {
        // this is the exact selection controller responsible 
        if (!(reqBoundProperty.equals(""))) {
          throw new RuntimeException("This can not happen.");
        }

        if (uxElemToRegister != null) {
          ListSequence.fromList(attachedGenElems).addElement(uxElemToRegister);
        }
        return this;
      } else if (responsibleForSelectionType.equals(reqBoundType)) {
        // A binding to this controller's type that asks for another selection type must name the
        // property to follow.
        if (reqBoundProperty.equals("")) {
          throw new RuntimeException("This can not happen.");
        }

        newController = ListSequence.fromList(dependentSelectionController).findFirst(new IWhereFilter<SelectionController>() {
          public boolean accept(SelectionController dependent) {
            return dependent.boundToType.equals(reqBoundType) && dependent.boundToProperty.equals(reqBoundProperty) && dependent.responsibleForSelectionType.equals(typeOfIterestedInSelection);
          }
        });
        if (newController != null) {
          if (uxElemToRegister != null) {
            ListSequence.fromList(newController.attachedGenElems).addElement(uxElemToRegister);
          }
          return newController;
        }

        newController = new SelectionController(this.pagePaneCrtl, this, typeOfIterestedInSelection, reqBoundProperty);
        ListSequence.fromList(dependentSelectionController).addElement(newController);

        if (uxElemToRegister != null) {
          ListSequence.fromList(newController.attachedGenElems).addElement(uxElemToRegister);
        }
        return newController;

      } else {

        // first try the controller attached to last, walking up its parents
        SelectionController candidate = pagePaneCrtl.lastSelCrtlAttachedTo;
        // Cleared before the candidate is tried, so recursive calls that reach this branch do not
        // start again from the same candidate.
        pagePaneCrtl.lastSelCrtlAttachedTo = null;
        if (candidate != null) {
          ISelectionController selCrtl = null;
          // Walks up from the candidate and stops at the first controller that accepts the
          // registration, or at the candidate that is the page-pane controller itself.
          while ((selCrtl == null) && (!(candidate == candidate.pagePaneCrtl))) {
            selCrtl = candidate.registerSelControlled(typeOfIterestedInSelection, binding, uxElemToRegister);
            candidate = candidate.parentcontroller;
          }
          if (selCrtl != null) {
            return selCrtl;
          }
        }

        // Otherwise searches the subtree, newest children first.
        for (SelectionController net : ListSequence.fromList(dependentSelectionController).reversedList()) {
          ISelectionController selCrtl = net.registerSelControlled(typeOfIterestedInSelection, binding, uxElemToRegister);
          if (selCrtl != null) {
            return selCrtl;
          }
        }

        return null;
      }
    }
  }


  /**
   * Applies a selection to the controller whose type equals the selection's type, then passes it
   * on to every child. This lets a selection of any type in the tree reach its controller wherever
   * the push starts. A selection equal to the current one is ignored at this level, so the
   * children are not reloaded.
   */
  protected void pushSelection(IOFXSelection newSelection, final boolean andLoad) {
    if (newSelection.getType().equals(responsibleForSelectionType) && !(newSelection.equals(selection))) {
      selection = newSelection;

      // Starts true and is ANDed with each element's answer, so with no elements the selection
      // counts as found, and a single false answer makes it false.
      final Wrappers._boolean selectionFound = new Wrappers._boolean(true);
      ListSequence.fromList(attachedGenElems).visitAll(new _FunctionTypes._void_P1_E0<IGenSelControlled>() {
        public void invoke(IGenSelControlled it) {
          boolean thisOneChanged = it.selectionChanged(selection, !andLoad);
          selectionFound.value = selectionFound.value && thisOneChanged;
        }
      });

      // If any element could not take the selection, every element is told the selection is empty
      // instead.
      if (!(selectionFound.value)) {
        selection = new Selection(responsibleForSelectionType);
        ListSequence.fromList(attachedGenElems).visitAll(new _FunctionTypes._void_P1_E0<IGenSelControlled>() {
          public void invoke(IGenSelControlled it) {
            it.selectionChanged(selection, !andLoad);
          }
        });
      }

      if (ListSequence.fromList(dependentSelectionController).count() > 0) {
        // Children load the property of the selected object only when andLoad is set and the
        // selection is a single object that all elements accepted; otherwise they are cleared.
        if (selection != null && selection.isSingleObject() && andLoad && selectionFound.value) {
          ListSequence.fromList(dependentSelectionController).visitAll(new IVisitor<SelectionController>() {
            public void visit(SelectionController dvc) {
              dvc.load(selection.getObjectOrNull());
            }
          });
        } else {
          ListSequence.fromList(dependentSelectionController).visitAll(new IVisitor<SelectionController>() {
            public void visit(SelectionController dvc) {
              dvc.load(null);
            }
          });
        }
      }
    }

    // Runs whether or not this controller matched, so deeper controllers also see the selection.
    for (SelectionController net : dependentSelectionController) {
      net.pushSelection(newSelection, andLoad);
    }
  }

  /**
   * With expected set, returns true when this controller's type is baseClass or a subtype of it,
   * so for example baseClass Object fits every controller; with expected unset it always returns
   * false.
   */
  public boolean isDrvdSuitable(boolean expected, Class baseClass) {
    if (expected) {
      return baseClass.isAssignableFrom(responsibleForSelectionType);
    } else {
      return false;
    }
  }


  /**
   * Searches this controller and then its subtree, depth first. Without COLLECT_SELECTIONS the
   * first non-null selection found wins. With it, empty selections are passed over and the first
   * non-empty one is returned, or else the last non-null one seen.
   */
  protected IOFXSelection getSelection(Class type, boolean includingDerived) {
    if (type.equals(responsibleForSelectionType) || isDrvdSuitable(includingDerived, type)) {
      return selection;
    } else {
      IOFXSelection sel = null;
      for (SelectionController ctr : dependentSelectionController) {
        IOFXSelection found = ctr.getSelection(type, includingDerived);
        sel = (found != null) ? found : sel;
        if (sel != null && (!(pagePaneCrtl.COLLECT_SELECTIONS) || !(sel.isEmpty()))) {
          return sel;
        }
      }
      return sel;
    }
  }

  /**
   * Searches upwards instead: this controller first, then each parent in turn, returning null when
   * no ancestor's type fits.
   */
  @Override
  public IOFXSelection getSelectionAbsolute(Class type, boolean includingDerived) {

    IOFXSelection sel = null;

    if (type.equals(responsibleForSelectionType) || isDrvdSuitable(includingDerived, type)) {
      sel = selection;
    }

    if (sel == null && parentcontroller != null) {
      sel = parentcontroller.getSelectionAbsolute(type, includingDerived);
    }
    return sel;
  }

  /**
   * Delegates to the page-pane controller, so the push starts from the top of the tree.
   */
  @Override
  public void pushSelectionAbsolute(IOFXSelection sel) {
    pagePaneCrtl.pushSelectionAbsolute(sel);
  }

  @Override
  public void issueUpdateConclusion(IUpdateConclusionReceiver.IFocusAbleDelegate issuer) {
    pagePaneCrtl.issueUpdateConclusion(issuer);
  }

  /**
   * Resets only this controller's selection, without telling its elements, and clears every child
   * by loading null into it, which recurses down the subtree.
   */
  public void clearSelection() {
    selection = new Selection(responsibleForSelectionType);
    ListSequence.fromList(dependentSelectionController).visitAll(new IVisitor<SelectionController>() {
      public void visit(SelectionController dependent) {
        dependent.load(null);
      }
    });
  }

  /**
   * Fills the elements with the list found under boundToProperty of the parent object. A null
   * parent clears this subtree and gives the elements an empty list. An object whose class is not
   * exactly boundToType, including a subclass, is ignored.
   */
  protected void load(Object parentObject) {
    if (parentObject == null) {
      this.clearSelection();

      ListSequence.fromList(attachedGenElems).visitAll(new _FunctionTypes._void_P1_E0<IGenSelControlled>() {
        public void invoke(IGenSelControlled it) {
          it.loadList(ListSequence.fromList(new ArrayList<Object>()), selection);
        }
      });
    } else if (parentObject.getClass().equals(boundToType)) {
      // TODO use subobjects and pass as list

      final Wrappers._T<List<Object>> listToLoad = new Wrappers._T<List<Object>>();
      try {
        // A property value that is not a List fails the cast and is loaded as a one-element list
        // holding that value.
        listToLoad.value = (List<Object>) MoJSON.get(parentObject, this.boundToProperty);
      } catch (ClassCastException ex) {
        listToLoad.value = new ArrayList<Object>();
        listToLoad.value.add(MoJSON.get(parentObject, this.boundToProperty));
      }
      // keep the selection only if it is still part of the loaded list
      if (!selection.isContainedIn(listToLoad.value)) {
        this.clearSelection();
      }
      ListSequence.fromList(attachedGenElems).visitAll(new _FunctionTypes._void_P1_E0<IGenSelControlled>() {
        public void invoke(IGenSelControlled it) {
          it.loadList(listToLoad.value, selection
          );
        }
      });
    }
  }

  /**
   * Unlike pushSelection, this always reloads the children after loading: from the selected object
   * when the selection is a single object, otherwise from null.
   */
  protected void reload(Object parentObject) {
    this.load(parentObject);
    if (selection != null && selection.isSingleObject()) {
      ListSequence.fromList(dependentSelectionController).visitAll(new IVisitor<SelectionController>() {
        public void visit(SelectionController dependent) {
          dependent.reload(selection.getObjectOrNull());
        }
      });
    } else {
      ListSequence.fromList(dependentSelectionController).visitAll(new IVisitor<SelectionController>() {
        public void visit(SelectionController dependent) {
          dependent.reload(null);
        }
      });
    }
  }

  @Override
  public IOFXSelection getLocalSelection() {
    return selection;
  }

  /**
   * Reads as bound type, property and selection type, for example A.p => B, with (null) in place
   * of the root's bound type.
   */
  @Override
  public String toString() {
    return "SelCrtl " + (boundToType == null ? "(null)" : boundToType.getSimpleName()) + "." + boundToProperty + " => " + responsibleForSelectionType.getSimpleName();
  }

  /**
   * Each nesting level indents the child's text by two more spaces through the newline
   * replacement.
   */
  public String getControllersInfo() {
    final StringBuilder builder = new StringBuilder();
    builder.append("\n--- " + toString() + "  SELECTION: " + selection + "\n");
    builder.append("  registered gen_elems: ");
    ListSequence.fromList(attachedGenElems).visitAll(new _FunctionTypes._void_P1_E0<IGenSelControlled>() {
      public void invoke(IGenSelControlled it) {
        builder.append(it.getClass().getSimpleName() + ", ");
      }
    });
    builder.append("\n");
    ListSequence.fromList(dependentSelectionController).visitAll(new IVisitor<SelectionController>() {
      public void visit(SelectionController dependent) {
        builder.append(dependent.getControllersInfo().replace("\n", "\n  "));
      }
    });
    return builder.toString();
  }

  /**
   * Every element and child is asked to save and validate, even after a message has appeared. The
   * result is the first non-null message, with own elements checked before children in depth-first
   * order, or null when all succeed.
   */
  public String issueSaveAndValidate() {
    final Wrappers._T<String> firstMessage = new Wrappers._T<String>(null);
    ListSequence.fromList(attachedGenElems).visitAll(new _FunctionTypes._void_P1_E0<IGenSelControlled>() {
      public void invoke(IGenSelControlled it) {
        String current = it.saveAndValidate();
        if (firstMessage.value == null && current != null) {
          firstMessage.value = current;
        }
      }
    });
    ListSequence.fromList(dependentSelectionController).visitAll(new IVisitor<SelectionController>() {
      public void visit(SelectionController dependent) {
        String current = dependent.issueSaveAndValidate();
        if (firstMessage.value == null && current != null) {
          firstMessage.value = current;
        }
      }
    });
    return firstMessage.value;
  }

  /**
   * Gathers changes from own elements, then recursively from children. Returns null when nothing
   * reports changes; otherwise returns the first list reported with the later ones appended.
   */
  public List<IDelegateChange> collectDelegateChanges() {
    final Wrappers._T<List<IDelegateChange>> allChanges = new Wrappers._T<List<IDelegateChange>>(null);
    ListSequence.fromList(attachedGenElems).visitAll(new _FunctionTypes._void_P1_E0<IGenSelControlled>() {
      public void invoke(IGenSelControlled it) {
        List<IDelegateChange> changes = it.collectDelegateChanges();
        if (changes != null) {
          if (allChanges.value == null) {
            allChanges.value = changes;
          } else {
            ListSequence.fromList(allChanges.value).addSequence(ListSequence.fromList(changes));
          }
        }
      }
    });
    ListSequence.fromList(dependentSelectionController).visitAll(new IVisitor<SelectionController>() {
      public void visit(SelectionController dependent) {
        List<IDelegateChange> changes = dependent.collectDelegateChanges();
        if (changes != null) {
          if (allChanges.value == null) {
            allChanges.value = changes;
          } else {
            ListSequence.fromList(allChanges.value).addSequence(ListSequence.fromList(changes));
          }
        }
      }
    });
    return allChanges.value;
  }

  /**
   * Applies to own elements first, then to the whole subtree.
   */
  public void forceNotEditable() {
    ListSequence.fromList(attachedGenElems).visitAll(new _FunctionTypes._void_P1_E0<IGenSelControlled>() {
      public void invoke(IGenSelControlled it) {
        it.forceNotEditable();
      }
    });
    ListSequence.fromList(dependentSelectionController).visitAll(new IVisitor<SelectionController>() {
      public void visit(SelectionController dependent) {
        dependent.forceNotEditable();
      }
    });
  }

  private void logStdout(String s) {
  }

  /**
   * Uses the same order as forceNotEditable: own elements first, then children.
   */
  public void preDelayedAfterFullUiInitialized() {
    ListSequence.fromList(attachedGenElems).visitAll(new _FunctionTypes._void_P1_E0<IGenSelControlled>() {
      public void invoke(IGenSelControlled it) {
        it.preDelayedAfterFullUiInitialized();
      }
    });
    ListSequence.fromList(dependentSelectionController).visitAll(new IVisitor<SelectionController>() {
      public void visit(SelectionController dependent) {
        dependent.preDelayedAfterFullUiInitialized();
      }
    });
  }

  /**
   * Tears down depth first, children before this controller's own elements. The element list is
   * then emptied and set to null, so later calls that visit the elements no longer have a list.
   */
  public void gcClear() {
    ListSequence.fromList(dependentSelectionController).visitAll(new IVisitor<SelectionController>() {
      public void visit(SelectionController dependent) {
        dependent.gcClear();
      }
    });
    ListSequence.fromList(attachedGenElems).visitAll(new _FunctionTypes._void_P1_E0<IGenSelControlled>() {
      public void invoke(IGenSelControlled it) {
        it.gcClear();
      }
    });
    ListSequence.fromList(attachedGenElems).clear();
    attachedGenElems = null;
  }

}
