// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.dataFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.lang.dataFlow.framework.DataFlowAspectDescriptor;
import jetbrains.mps.lang.dataFlow.framework.IDataFlowBuilder;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Context handed to dataFlow builders. It is its own builder: every emit is recorded as an
 * instruction, and build(node) runs the builders the given aspects have for that node's concept.
 */
public class DataFlowBuilderContext {
  /**
   * One recorded instruction: kind (read, write, jump, ifjump, label, nop, ret, build, ...), the
   * node it concerns, its jump target or label name, and the source id the builder gave.
   */
  public static class Instruction {
    private final String myKind;
    private final SNode myNode;
    private final Object myTarget;
    private final String mySourceId;

    public Instruction(String kind, SNode node, Object target, String sourceId) {
      myKind = kind;
      myNode = node;
      myTarget = target;
      mySourceId = sourceId;
    }

    public String getKind() {
      return myKind;
    }

    public SNode getNode() {
      return myNode;
    }

    public Object getTarget() {
      return myTarget;
    }

    public String getSourceId() {
      return mySourceId;
    }

    @Override
    public String toString() {
      return myKind + (myTarget == null ? "" : " " + myTarget);
    }
  }

  /**
   * A jump target: before or after a node, or a named label of a node.
   */
  public static class Position {
    private final String myWhere;
    private final SNode myNode;

    public Position(String where, SNode node) {
      myWhere = where;
      myNode = node;
    }

    public String getWhere() {
      return myWhere;
    }

    public SNode getNode() {
      return myNode;
    }

    @Override
    public String toString() {
      return myWhere;
    }
  }

  private final SNode myNode;
  private final List<DataFlowAspectDescriptor> myAspects;
  private final List<Instruction> myInstructions;

  public DataFlowBuilderContext(SNode node, List<DataFlowAspectDescriptor> aspects) {
    this(node, aspects, new ArrayList<Instruction>());
  }

  private DataFlowBuilderContext(SNode node, List<DataFlowAspectDescriptor> aspects, List<Instruction> instructions) {
    myNode = node;
    myAspects = aspects;
    myInstructions = instructions;
  }

  public SNode getNode() {
    return myNode;
  }

  public DataFlowBuilderContext getBuilder() {
    return this;
  }

  public List<Instruction> getInstructions() {
    return myInstructions;
  }

  public void build(SNode node) {
    myInstructions.add(new Instruction("build", node, null, null));
    if (node == null) {
      return;
    }
    DataFlowBuilderContext child = new DataFlowBuilderContext(node, myAspects, myInstructions);
    for (DataFlowAspectDescriptor aspect : myAspects) {
      Collection<IDataFlowBuilder> builders = aspect.getDataFlowBuilders(node.getConcept());
      for (IDataFlowBuilder builder : builders) {
        builder.build(child);
      }
    }
  }

  public Position before(SNode node) {
    return new Position("before", node);
  }

  public Position after(SNode node) {
    return new Position("after", node);
  }

  public Position label(SNode node, String label) {
    return new Position(label, node);
  }

  public void emitRead(Object variable, String sourceId) {
    myInstructions.add(new Instruction("read", myNode, variable, sourceId));
  }

  public void emitWrite(Object variable, Object value, String sourceId) {
    myInstructions.add(new Instruction("write", myNode, variable, sourceId));
  }

  public void emitJump(Object target, String sourceId) {
    myInstructions.add(new Instruction("jump", myNode, target, sourceId));
  }

  public void emitIfJump(Object target, String sourceId) {
    myInstructions.add(new Instruction("ifjump", myNode, target, sourceId));
  }

  public void emitLabel(String label) {
    myInstructions.add(new Instruction("label", myNode, label, null));
  }

  public void emitNop(String sourceId) {
    myInstructions.add(new Instruction("nop", myNode, null, sourceId));
  }

  public void emitRet(String sourceId) {
    myInstructions.add(new Instruction("ret", myNode, null, sourceId));
  }

  public void emitMayBeUnreachable(Runnable block) {
    myInstructions.add(new Instruction("mayBeUnreachable", myNode, null, null));
    block.run();
  }
}
