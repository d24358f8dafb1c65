// Stand-in for the MPS host API: IntelliJ platform type the host hands on (plain replacement, written from how this code calls it).
package com.intellij.ide;

import com.intellij.openapi.actionSystem.DataContext;

/**
 * Gives the data context of the focused component; here one that is set explicitly.
 */
public class DataManager {
  private static final DataManager INSTANCE = new DataManager();
  private DataContext myDataContext;

  public static DataManager getInstance() {
    return INSTANCE;
  }

  public DataContext getDataContext() {
    return myDataContext;
  }

  public void setDataContext(DataContext dataContext) {
    myDataContext = dataContext;
  }
}
