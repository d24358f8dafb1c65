// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.plugins.actions;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.workbench.action.ApplicationPlugin;

/**
 * A named group of action ids.
 */
public class GeneratedActionGroup {
  private final String myName;
  private final String myId;
  private final ApplicationPlugin myPlugin;
  private final List<String> myActionIds = new ArrayList<String>();
  private boolean myIsInternal;
  private boolean myPopup;

  public GeneratedActionGroup(String name, String id, ApplicationPlugin plugin) {
    myName = name;
    myId = id;
    myPlugin = plugin;
  }

  public String getId() {
    return myId;
  }

  public void addAction(String actionId) {
    myActionIds.add(actionId);
  }

  public List<String> getActionIds() {
    return myActionIds;
  }

  public void setIsInternal(boolean isInternal) {
    myIsInternal = isInternal;
  }

  public void setPopup(boolean popup) {
    myPopup = popup;
  }
}
