/*
 * Application plugin that registers its actions and its action group with MPS and then places that
 * group in the Tools menu.
 */
package org.obdelor.dataux.plugin;

import com.intellij.openapi.extensions.PluginId;

import jetbrains.mps.plugins.applicationplugins.BaseApplicationPlugin;

import org.jetbrains.annotations.NotNull;

public class Dataux_ApplicationPlugin extends BaseApplicationPlugin {
  private final PluginId myId;

  public Dataux_ApplicationPlugin() {
    // The plugin ID is fixed at construction and returned unchanged by getId.
    myId = PluginId.getId("org.obdelor.dataux");
  }

  @NotNull
  public PluginId getId() {
    return myId;
  }

  public void createGroups() {
    // Every action instance is registered here, and the group is added last, after the actions its
    // entries refer to by ID.
    addAction(new ConvertEntityAndDTO_Action());
    addAction(new ConvertEntityAndValueObject_Action());
    addAction(new GeneralizedAutoRefactor_Action());
    addAction(new LanguageStringsExport_Action());
    addAction(new LanguageStringsImport_Action());
    addAction(new MoWareCommandPermissions_Action());
    addAction(new MoWareDDDAnalyzer_Action());
    addAction(new MoWareDDDTemplate_Action());
    addAction(new MoWareSkeletonsReport_Action());
    addGroup(new DataUxPluginGroup_ActionGroup(this));
  }

  public void adjustRegularGroups() {
    // Inserts the plugin group into the Tools menu group at the anchor named by the third
    // argument.
    insertGroupIntoAnother("org.obdelor.dataux.plugin.DataUxPluginGroup_ActionGroup", "jetbrains.mps.ide.actions.Tools_ActionGroup", "jetbrains.mps.ide.actions.Tools_ActionGroupcustomTools");
  }
}
