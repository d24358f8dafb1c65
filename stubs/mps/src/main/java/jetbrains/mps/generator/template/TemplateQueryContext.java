// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * What a template query sees: the input node and its model, the output model and nodes, macro
 * variables, transient objects and mapping labels. The caller fills these before running a query.
 */
public class TemplateQueryContext {
  private final SNode myNode;
  private SNodeReference myTemplateReference;
  private SNode myOutputNode;
  private SModel myOutputModel;
  private final Map<String, Object> myVariables;
  private final Map<String, Object> myTransientObjects;
  private final Map<String, Map<SNode, SNode>> myMappingLabels;
  private final Map<String, Integer> myUniqueNames;
  private final List<String> myErrors;

  public TemplateQueryContext(SNode node) {
    this(node, null);
  }

  /**
   * A context for another node that shares this one's variables, labels, output and messages.
   */
  public TemplateQueryContext(SNode node, TemplateQueryContext shared) {
    myNode = node;
    if (shared == null) {
      myVariables = new HashMap<String, Object>();
      myTransientObjects = new HashMap<String, Object>();
      myMappingLabels = new HashMap<String, Map<SNode, SNode>>();
      myUniqueNames = new HashMap<String, Integer>();
      myErrors = new ArrayList<String>();
    } else {
      myVariables = shared.myVariables;
      myTransientObjects = shared.myTransientObjects;
      myMappingLabels = shared.myMappingLabels;
      myUniqueNames = shared.myUniqueNames;
      myErrors = shared.myErrors;
      myOutputModel = shared.myOutputModel;
    }
  }

  public SNode getNode() {
    return myNode;
  }

  public SModel getInputModel() {
    return (myNode == null ? null : SNodeOperations.getModel(myNode));
  }

  public SNodeReference getTemplateReference() {
    return myTemplateReference;
  }

  public void setTemplateReference(SNodeReference templateReference) {
    myTemplateReference = templateReference;
  }

  public SNode getOutputNode() {
    return myOutputNode;
  }

  public void setOutputNode(SNode outputNode) {
    myOutputNode = outputNode;
  }

  public SModel getOutputModel() {
    return myOutputModel;
  }

  public void setOutputModel(SModel outputModel) {
    myOutputModel = outputModel;
  }

  public Object getVariable(String name) {
    return myVariables.get(name);
  }

  public void putVariable(String name, Object value) {
    myVariables.put(name, value);
  }

  public Object getTransientObject(Object key) {
    return myTransientObjects.get(String.valueOf(key));
  }

  public void putTransientObject(Object key, Object value) {
    myTransientObjects.put(String.valueOf(key), value);
  }

  public SNode getOutputNodeByInputNodeAndMappingLabel(SNode inputNode, String label) {
    Map<SNode, SNode> outputs = myMappingLabels.get(label);
    return (outputs == null ? null : outputs.get(inputNode));
  }

  public void registerMappingLabel(SNode inputNode, String label, SNode outputNode) {
    Map<SNode, SNode> outputs = myMappingLabels.get(label);
    if (outputs == null) {
      outputs = new IdentityHashMap<SNode, SNode>();
      myMappingLabels.put(label, outputs);
    }
    outputs.put(inputNode, outputNode);
  }

  /**
   * The base name, with a number appended from its second use on.
   */
  public String createUniqueName(String baseName, SNode contextNode) {
    Integer count = myUniqueNames.get(baseName);
    myUniqueNames.put(baseName, (count == null ? 1 : count + 1));
    return (count == null ? baseName : baseName + count);
  }

  /**
   * Only keeps the message text and ignores the node; in MPS this reports the error to the
   * generation log, attached to that node.
   */
  public void showErrorMessage(SNode node, String message) {
    myErrors.add(message);
  }

  public List<String> getErrorMessages() {
    return myErrors;
  }
}
