/*
 * Shows a list of objects as rows with one formatted cell per column delegate, marks the selected
 * rows, and turns posted button codes into row selections and command starts. loadList replaces
 * the rows and the selection shown, and getRows rebuilds the row views from them on each render.
 * Button codes carry this form's id and a position, so row and action indexes refer to the lists
 * as they are at request time. A click only reaches the table's selection logic when the form
 * controller is a Table.
 */
package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.MapSequence;

import org.obdelor.dataux.runtime.extensions.IDataUxDelegate;
import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.dataux.runtime.genspecifications.IGenSelControlled;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.Table;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TableForm;
import org.obdelor.objectflow.runtime.IOFXSelection;

/**
 * Table of objects, one column per delegate. Each row has a select button (NaviCrtl
 * "select_<id>_<row>") that makes the row the selection of the table's type; the actions of the
 * table's menu are buttons (NaviCrtl "action_<id>_<index>") that start their command.
 */
public class TableForm extends AbstractForm implements IToolkit_TableForm {

  /**
   * A code is the prefix, this table's id, "_" and an index; the trailing "_" keeps id "table_7"
   * from taking the codes of "table_77".
   */
  public static final String SELECT_CODE = "select_";
  public static final String ACTION_CODE = "action_";

  protected String titleText;
  protected List<Column> columns = ListSequence.fromList(new ArrayList<Column>());
  protected List<CmdAction> actions = ListSequence.fromList(new ArrayList<CmdAction>());
  /**
   * Whatever list loadList was given; rows are identified by their position in this list.
   */
  protected List<?> rows = ListSequence.fromList(new ArrayList<Object>());
  /**
   * Holds row objects, not indexes; getRows marks a row through contains, so through equals.
   */
  protected List<Object> selectedRows = ListSequence.fromList(new ArrayList<Object>());
  protected IGenSelControlled formController;
  /**
   * Only used in debugInfo.
   */
  protected Class elementClass;

  public TableForm(PebbleTemplate tmpl) {
    super("table", tmpl);
  }

  @Override
  public void setTitleText(String text) {
    this.titleText = text;
  }

  public String getTitleText() {
    return this.titleText;
  }

  @Override
  public void addColumn(IDataUxDelegate column, int width) {
    ListSequence.fromList(this.columns).addElement(new Column(column, width));
  }

  @Override
  public void addMenuAndSetButtons(Menu menu) {
    // Appends, so each call adds its actions after the earlier ones, and action indexes follow
    // that order.
    ListSequence.fromList(this.actions).addSequence(ListSequence.fromList(menu.getAllCmdActionsOfMenu()));
  }

  @Override
  public void setFormController(IGenSelControlled controller) {
    this.formController = controller;
  }

  @Override
  public void endOfInitializationForElementClass(Class cls) {
    this.elementClass = cls;
  }

  @Override
  public void loadList(List<?> list, IOFXSelection selection) {
    // A null list shows an empty table.
    this.rows = (list == null) ? ListSequence.fromList(new ArrayList<Object>()) : list;
    // The previous selection is always dropped; only the objects of the new selection are shown as
    // selected.
    this.selectedRows = ListSequence.fromList(new ArrayList<Object>());
    if (selection != null && !selection.isEmpty()) {
      ListSequence.fromList(this.selectedRows).addSequence(ListSequence.fromList((List<Object>) selection.getObjects()));
    }
  }

  /**
   * One entry per row: the formatted cells and whether the row is selected.
   */
  public List<Row> getRows() {
    List<Row> result = ListSequence.fromList(new ArrayList<Row>());
    for (int i = 0; i < ListSequence.fromList(rows).count(); i++) {
      Object element = ListSequence.fromList(rows).getElement(i);
      List<String> cells = ListSequence.fromList(new ArrayList<String>());
      for (Column col : columns) {
        // Each column's delegate formats the element into its cell text.
        ListSequence.fromList(cells).addElement(col.delegate.format(element));
      }
      // The index is the position in rows, which is the number the select button posts back.
      ListSequence.fromList(result).addElement(new Row(i, cells, ListSequence.fromList(selectedRows).contains(element)));
    }
    return result;
  }

  public List<Column> getColumns() {
    return this.columns;
  }

  public List<CmdAction> getActions() {
    return this.actions;
  }

  @Override
  public Map<String, Object> initAndGetRenderMap() {
    Map<String, Object> renderMap = super.initAndGetRenderMap();
    MapSequence.fromMap(renderMap).put("rows", getRows());
    return renderMap;
  }

  /**
   * The selected row is shown as selected and becomes the selection of the table's type. A row or
   * action index outside the table is ignored (the page was older than the table). A disabled
   * action does not start.
   */
  @Override
  public boolean handleNaviCrtl(String naviCrtl) {
    if (naviCrtl.startsWith(SELECT_CODE + id + "_")) {
      // With id "table_77", the code "select_table_77_2" selects the third row; a non-numeric rest
      // throws NumberFormatException.
      int row = Integer.parseInt(naviCrtl.substring((SELECT_CODE + id + "_").length()));
      // Without a Table controller the click changes nothing, but the code still counts as
      // handled.
      if (row >= 0 && row < ListSequence.fromList(rows).count() && formController instanceof Table) {
        Object element = ListSequence.fromList(rows).getElement(row);
        // A click makes the clicked row the only selected one.
        this.selectedRows = ListSequence.fromListAndArray(new ArrayList<Object>(), element);
        ((Table) formController).userSelectedRow(element);
      }
      return true;
    }
    if (naviCrtl.startsWith(ACTION_CODE + id + "_")) {
      int index = Integer.parseInt(naviCrtl.substring((ACTION_CODE + id + "_").length()));
      if (index >= 0 && index < ListSequence.fromList(actions).count()) {
        CmdAction action = ListSequence.fromList(actions).getElement(index);
        // The enabled state is checked again at click time rather than taken from when the page
        // was rendered.
        if (action.reevalEnabled()) {
          action.startCommand();
        }
      }
      // Returning true even when nothing started keeps the renderer from treating the code as
      // unknown.
      return true;
    }
    return false;
  }

  @Override
  public String debugInfo() {
    return super.debugInfo() + " (" + ListSequence.fromList(rows).count() + " rows of " + elementClass + ")";
  }

  /**
   * Template view of a column: the delegate's label and the width passed to addColumn.
   */
  public static class Column {
    public IDataUxDelegate delegate;
    public int width;

    public Column(IDataUxDelegate aDelegate, int aWidth) {
      this.delegate = aDelegate;
      this.width = aWidth;
    }

    public String getLabel() {
      return this.delegate.getLabel();
    }

    public int getWidth() {
      return this.width;
    }
  }

  /**
   * Template view of one row: its position, its cell texts and its selected flag.
   */
  public static class Row {
    public int index;
    public List<String> cells;
    public boolean selected;

    public Row(int anIndex, List<String> theCells, boolean isSelected) {
      this.index = anIndex;
      this.cells = theCells;
      this.selected = isSelected;
    }

    public int getIndex() {
      return this.index;
    }

    public List<String> getCells() {
      return this.cells;
    }

    public boolean isSelected() {
      return this.selected;
    }
  }
}
