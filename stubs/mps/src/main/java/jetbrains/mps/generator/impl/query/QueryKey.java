// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.impl.query;

import java.util.Map;

/**
 * Identifies a query by the template node it sits on and the function node that holds it.
 */
public class QueryKey {
  private final String myTemplateNodeId;
  private final String myFunctionNodeId;

  public QueryKey(String templateNodeId, String functionNodeId) {
    myTemplateNodeId = templateNodeId;
    myFunctionNodeId = functionNodeId;
  }

  public String getTemplateNodeId() {
    return myTemplateNodeId;
  }

  public String getFunctionNodeId() {
    return myFunctionNodeId;
  }

  /**
   * The entry of the map registered under this key's template node id, or null.
   */
  public <T> T forTemplateNode(Map<String, T> queries) {
    return queries.get(myTemplateNodeId);
  }

  /**
   * The entry of the map registered under this key's function node id, or null.
   */
  public <T> T forFunctionNode(Map<String, T> queries) {
    return queries.get(myFunctionNodeId);
  }

  @Override
  public String toString() {
    return myTemplateNodeId + "/" + myFunctionNodeId;
  }
}
