// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.plugins.applicationplugins;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.plugins.actions.GeneratedActionGroup;
import jetbrains.mps.workbench.action.ApplicationPlugin;
import jetbrains.mps.workbench.action.BaseAction;

/**
 * Holds the actions and groups a plugin registers in createGroups.
 */
public class BaseApplicationPlugin implements ApplicationPlugin {
  private final List<BaseAction> myActions = new ArrayList<BaseAction>();
  private final List<GeneratedActionGroup> myGroups = new ArrayList<GeneratedActionGroup>();
  private final List<String[]> myGroupInsertions = new ArrayList<String[]>();

  public BaseApplicationPlugin() {
  }

  public void createGroups() {
  }

  public void adjustRegularGroups() {
  }

  public void addAction(BaseAction action) {
    myActions.add(action);
  }

  public void addGroup(GeneratedActionGroup group) {
    myGroups.add(group);
  }

  public void insertGroupIntoAnother(String groupId, String targetGroupId, String anchorId) {
    myGroupInsertions.add(new String[]{groupId, targetGroupId, anchorId});
  }

  public List<BaseAction> getActions() {
    return myActions;
  }

  public List<GeneratedActionGroup> getGroups() {
    return myGroups;
  }
}
