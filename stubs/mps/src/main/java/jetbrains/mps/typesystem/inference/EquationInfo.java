// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.typesystem.inference;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Where an equation comes from: node, error text and the rule that made it.
 */
public class EquationInfo {
  private final SNode myNode;
  private final String myErrorString;
  private final String myRuleModel;
  private final String myRuleId;
  private final int myInequationLevel;
  private final Object myIntentionProvider;

  public EquationInfo(SNode node, String errorString, String ruleModel, String ruleId, int inequationLevel, Object intentionProvider) {
    myNode = node;
    myErrorString = errorString;
    myRuleModel = ruleModel;
    myRuleId = ruleId;
    myInequationLevel = inequationLevel;
    myIntentionProvider = intentionProvider;
  }

  public SNode getNodeWithError() {
    return myNode;
  }

  public String getErrorString() {
    return myErrorString;
  }

  public String getRuleModel() {
    return myRuleModel;
  }

  public String getRuleId() {
    return myRuleId;
  }

  public int getInequationLevel() {
    return myInequationLevel;
  }

  public Object getIntentionProvider() {
    return myIntentionProvider;
  }
}
