/*
 * Defines the non-popup action group that lists this plugin's nine actions, added by their string
 * IDs.
 */
package org.obdelor.dataux.plugin;

import jetbrains.mps.plugins.actions.GeneratedActionGroup;
import jetbrains.mps.workbench.action.ApplicationPlugin;

import org.jetbrains.annotations.NotNull;

public class DataUxPluginGroup_ActionGroup extends GeneratedActionGroup {
  /**
   * Public ID of the group, the same string passed to the super constructor.
   */
  public static final String ID = "org.obdelor.dataux.plugin.DataUxPluginGroup_ActionGroup";

  public DataUxPluginGroup_ActionGroup(@NotNull ApplicationPlugin plugin) {
    super("DataUxPluginGroup", "org.obdelor.dataux.plugin.DataUxPluginGroup_ActionGroup", plugin);
    this.setIsInternal(false);
    // Not a popup, so the listed actions appear inline in whatever menu the group is inserted
    // into.
    this.setPopup(false);
    // Actions are added by ID in this order, which is the order they appear in the menu. Each ID
    // must match an action registered by the application plugin.
    addAction("org.obdelor.dataux.plugin.MoWareDDDTemplate_Action");
    addAction("org.obdelor.dataux.plugin.MoWareDDDAnalyzer_Action");
    addAction("org.obdelor.dataux.plugin.MoWareCommandPermissions_Action");
    addAction("org.obdelor.dataux.plugin.MoWareSkeletonsReport_Action");
    addAction("org.obdelor.dataux.plugin.LanguageStringsExport_Action");
    addAction("org.obdelor.dataux.plugin.LanguageStringsImport_Action");
    addAction("org.obdelor.dataux.plugin.ConvertEntityAndDTO_Action");
    addAction("org.obdelor.dataux.plugin.ConvertEntityAndValueObject_Action");
    addAction("org.obdelor.dataux.plugin.GeneralizedAutoRefactor_Action");
  }
}
