package org.obdelor.h2forms.pebble;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

public abstract class AbstractColumnDivider {

  protected int columnsTotal;  //0..columnsTotal - 1 is allowed access.
  protected List<TableForm.Column> columns;


  /**
   * Valid column indexes for the abstract queries are 0..getTotal()-1, with the count fixed at the
   * time init is called.
   */
  public void init(List<TableForm.Column> cols) {
    this.columnsTotal = ListSequence.fromList(cols).count();
    this.columns = cols;
  }

  /**
   * @return number of columns with respect to table total size (s)
   */
  public int getTotal() {
    return this.columnsTotal;
  }

  /**
   * @param col
   * @return columns's size (s)
   */
  public abstract int getSizeS(int col);

  /**
   * @param col
   * @return columns's size (md)
   */
  public abstract int getSizeM(int col);

  /**
   * @param col
   * True if this column is last in a row
   */
  public abstract boolean needsCloseRow(int col);

  /***
   * True if this column is first in a row.
   *
   * @param col
   */
  public abstract boolean needsOpenRow(int col);

  /**
   * B eaware of colSpan here. Right now we do not allow Automatic/Classical: remaining Width distribution with colSpan!
   */
  public abstract int numOfEmptyCellToAdd();

  public void test(Object... objects) {
    if (objects == null || objects.length == 0) {
      test("test");
    }

  }

/**
 * Prints one line per column: "<TR>" where a row opens, the md span size, and "</TR>" where it
 * closes. Blank padding keeps the columns aligned.
 */
public static String printDiv(AbstractColumnDivider div) {
StringBuilder b = new StringBuilder();
for(int i=0; i < div.getTotal(); i++) {
b.append(div.needsOpenRow(i) ? " <TR> " : "      ");
b.append(" span_"+div.getSizeM(i));
b.append(div.needsCloseRow(i) ? " </TR> " : "       ");
  b.append("\n");
}
return b.toString();
}
}
