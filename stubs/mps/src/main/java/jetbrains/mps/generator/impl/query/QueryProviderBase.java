// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.impl.query;

/**
 * Gives the query objects of a template model by key. The generated subclass answers the keys it
 * knows; for any other key these return null.
 */
public class QueryProviderBase {
  private final int myVersion;

  public QueryProviderBase(int version) {
    myVersion = version;
  }

  public int getVersion() {
    return myVersion;
  }

  public ReductionRuleCondition getReductionRuleCondition(QueryKey key) {
    return null;
  }

  public MapRootRuleCondition getMapRootRuleCondition(QueryKey key) {
    return null;
  }

  public WeaveRuleCondition getWeaveRuleCondition(QueryKey key) {
    return null;
  }

  public WeaveRuleQuery getWeaveRuleQuery(QueryKey key) {
    return null;
  }

  public WeaveAnchorQuery getWeaveAnchorQuery(QueryKey key) {
    return null;
  }

  public SourceNodeQuery getSourceNodeQuery(QueryKey key) {
    return null;
  }

  public SourceNodesQuery getSourceNodesQuery(QueryKey key) {
    return null;
  }

  public PropertyValueQuery getPropertyValueQuery(QueryKey key) {
    return null;
  }

  public IfMacroCondition getIfMacroCondition(QueryKey key) {
    return null;
  }

  public ReferenceTargetQuery getReferenceTargetQuery(QueryKey key) {
    return null;
  }

  public CallArgumentQuery getTemplateCallArgumentQuery(QueryKey key) {
    return null;
  }
}
