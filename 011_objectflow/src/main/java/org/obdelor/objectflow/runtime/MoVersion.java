package org.obdelor.objectflow.runtime;

/**
 * Name helpers for fully qualified (command/job) names.
 */
public class MoVersion {

  /**
   * "a.b.ImportJob" gives "ImportJob"; a name without dot is returned as is.
   */
  public static String getShortNameFromFQ(String fqName) {
    return fqName.substring(fqName.lastIndexOf('.') + 1);
  }

  public static String getCapitalizedShortNameFromFQ(String fqName) {
    return getUpperName(getShortNameFromFQ(fqName));
  }

  /**
   * First character upper case: "propName" gives "PropName".
   */
  public static String getUpperName(String name) {
    if (name == null || name.isEmpty()) return name;
    return Character.toUpperCase(name.charAt(0)) + name.substring(1);
  }

  /**
   * Bean name of the command module that holds a command: "a.b.OrderDoc.GO" gives
   * "a_b_OrderDoc_CmdModuleorderDoc" (package with underscores, "_CmdModule", last package segment
   * starting lower case).
   */
  public static String getCmdModuleInstanceName(String cmdFqName) {
    String pkg = cmdFqName.substring(0, cmdFqName.lastIndexOf('.'));
    String last = getShortNameFromFQ(pkg);
    return pkg.replace('.', '_') + "_CmdModule" + Character.toLowerCase(last.charAt(0)) + last.substring(1);
  }
}
