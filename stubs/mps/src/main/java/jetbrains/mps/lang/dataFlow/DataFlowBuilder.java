// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.dataFlow;

import jetbrains.mps.lang.dataFlow.framework.IDataFlowBuilder;

public abstract class DataFlowBuilder implements IDataFlowBuilder {
  public DataFlowBuilder() {
  }

  public abstract void build(DataFlowBuilderContext context);
}
