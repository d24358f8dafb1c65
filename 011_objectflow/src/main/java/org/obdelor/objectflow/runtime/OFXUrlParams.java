package org.obdelor.objectflow.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsed path of a URL that starts a command: "/cmdName/param1/param2". Empty segments are
 * dropped; the first segment is the command name, the rest are its parameters.
 */
public class OFXUrlParams {

  private List<String> segments = new ArrayList<String>();

  public OFXUrlParams() {}

  /**
   * A null path (no path info) gives no segments.
   */
  public void parse(String pathInfo) {
    segments = new ArrayList<String>();
    if (pathInfo == null) return;
    for (String s : pathInfo.split("/")) {
      if (!s.isEmpty()) segments.add(s);
    }
  }

  public boolean hasCmdName() {
    return !segments.isEmpty();
  }

  /**
   * The command name, or null when the path is empty.
   */
  public String getCmdName() {
    return hasCmdName() ? segments.get(0) : null;
  }

  public String getFirstOrEmpty() {
    return hasCmdName() ? segments.get(0) : "";
  }

  public int numParams() {
    return Math.max(0, segments.size() - 1);
  }

  /**
   * The path again, "/a/b"; empty when nothing was parsed.
   */
  public String asUrl() {
    StringBuilder sb = new StringBuilder();
    for (String s : segments) {
      sb.append('/').append(s);
    }
    return sb.toString();
  }

  @Override
  public String toString() {
    return asUrl();
  }
}
