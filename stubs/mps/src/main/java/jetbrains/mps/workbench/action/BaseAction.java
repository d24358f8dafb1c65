// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.workbench.action;

import com.intellij.openapi.actionSystem.AnActionEvent;
import java.util.HashMap;
import java.util.Map;
import javax.swing.Icon;

/**
 * An IDE action: execute collects the action data, then runs doExecute if that succeeded.
 */
public abstract class BaseAction {
  private final String myText;
  private final String myDescription;
  private final Icon myIcon;
  private ActionAccess myActionAccess = ActionAccess.NONE;
  private boolean myIsAlwaysVisible;
  private boolean myUpdateInBackground;

  public BaseAction(String text, String description, Icon icon) {
    myText = text;
    myDescription = description;
    myIcon = icon;
  }

  public String getText() {
    return myText;
  }

  public String getDescription() {
    return myDescription;
  }

  public void setActionAccess(ActionAccess access) {
    myActionAccess = access;
  }

  public void setIsAlwaysVisible(boolean isAlwaysVisible) {
    myIsAlwaysVisible = isAlwaysVisible;
  }

  public void updateInBackground(boolean updateInBackground) {
    myUpdateInBackground = updateInBackground;
  }

  public boolean isDumbAware() {
    return false;
  }

  protected boolean collectActionData(AnActionEvent event, Map<String, Object> params) {
    return true;
  }

  protected abstract void doExecute(AnActionEvent event, Map<String, Object> params);

  public boolean execute(AnActionEvent event) {
    Map<String, Object> params = new HashMap<String, Object>();
    if (!(collectActionData(event, params))) {
      return false;
    }
    doExecute(event, params);
    return true;
  }
}
