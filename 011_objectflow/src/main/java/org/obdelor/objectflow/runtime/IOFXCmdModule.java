package org.obdelor.objectflow.runtime;

/**
 * Registry of the commands of one module: their defaults, URL entry points, permissions and start.
 * OFXCmdModule implements everything except getCommandPermission, which the generated module
 * provides.
 */
public interface IOFXCmdModule {

  /**
   * How a command is started: single selection, multi selection, or inside the session of the
   * running command.
   */
  public enum CmdExecStrategy {
    SINGLE, MULTI, INNER_NO_NEW_SESSION;
  }

  public enum CommandPermission {
    DISABLED, ENABLED_RO, ENABLED_RW;
  }

  /**
   * Defaults of one command as the generated module declares them.
   */
  public static class CmdDefaults {
    @SuppressWarnings("rawtypes")
    public Class theClass;
    public String cmdFqName;
    public IOFXCommand.OFXCmdTyp type;
    public String label;
    public String icon;
    public String hotkey;
    public String color;
    public String tooltip;
    public IOFXDynCmdParams params;

    @SuppressWarnings("rawtypes")
    public CmdDefaults(Class theClass, String cmdFqName, IOFXCommand.OFXCmdTyp type, String label, String icon, String hotkey, String color, String tooltip, IOFXDynCmdParams params) {
      this.theClass = theClass;
      this.cmdFqName = cmdFqName;
      this.type = type;
      this.label = label;
      this.icon = icon;
      this.hotkey = hotkey;
      this.color = color;
      this.tooltip = tooltip;
      this.params = params;
    }
  }

  /**
   * Computes the command arguments from the parameters of the URL that starts the command.
   */
  public interface IOFXUrlCmdParams {
    public Object[] calc(OFXUrlParams params);
  }

  /**
   * A command that can be started by URL, with the number of URL parameters it accepts.
   */
  public static class CmdUrlDefaults {
    public String url;
    public String cmdFqName;
    public String desc;
    public int minNumParams;
    public int maxNumParams;
    public IOFXUrlCmdParams params;

    public CmdUrlDefaults(String url, String cmdFqName, String desc, int minNumParams, int maxNumParams, IOFXUrlCmdParams params) {
      this.url = url;
      this.cmdFqName = cmdFqName;
      this.desc = desc;
      this.minNumParams = minNumParams;
      this.maxNumParams = maxNumParams;
      this.params = params;
    }
  }

  public CmdUrlDefaults[] getCmdUrlDefaults();

  public Object[] getCommandDefaultParams(String commandFqName, IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMulti);

  public Object[] getCommandUrlDefaultParams(String commandFqName, OFXUrlParams params);

  public boolean supportUrlDefaultParams(String commandFqName);

  public boolean isCommandType(String commandFqName, IOFXCommand.OFXCmdTyp... commandType);

  public String getCommandToolTip(String commandFqName);

  public String getCommandDefaultColor(String commandFqName);

  public String getCommandDefaultLabel(String commandFqName);

  public String getCommandDefaultIcon(String commandFqName);

  public String getCommandDefaultHotkey(String commandFqName);

  public IOFXCommand startCommand(CmdExecStrategy strategy, String commandFqName, Object[] args, IOFXSession parentSession, IOFXUserEnvironment userEnvironment, IOFXUserServices userServices);

  public CommandPermission getCommandPermission(CmdExecStrategy strategy, String commandFqName, Object[] args, IOFXSession session);

}
