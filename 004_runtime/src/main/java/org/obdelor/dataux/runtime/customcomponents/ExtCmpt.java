/*
 * Holds the class name of the pie chart extension component and the string keys for its title,
 * item label, value and color, shared by meta model and runtime code.
 */
package org.obdelor.dataux.runtime.customcomponents;

/**
 * Constants for extension components in meta model or runtime code.
 */
public class ExtCmpt {

  public static final String PIECHART_CLASS_FQNAME = "org.obdelor.addons.components.PieChartUxElement";

  public static final String PIECHART_TITEL_ON_FIRST_ITEM = "piechart_title";
  public static final String PIECHART_ITEM_LABEL          = "piechart_item_label"; 
  public static final String PIECHART_ITEM_VALUE          = "piechart_item_value";
  @Deprecated
  public static final String PIECHART_ITEM_VALUELABEL     = "piechart_item_valuelabel";
  public static final String PIECHART_ITEM_COLOR          = "piechart_item_color";
  
}
