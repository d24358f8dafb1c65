// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.dataFlow.framework;

import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;

public interface IDataFlowBuilder {
  void build(DataFlowBuilderContext context);
}
