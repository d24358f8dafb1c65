// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.dataFlow.framework;

import java.util.Collection;
import java.util.Collections;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class DataFlowAspectDescriptorBase implements DataFlowAspectDescriptor {
  public DataFlowAspectDescriptorBase() {
  }

  public Collection<IDataFlowBuilder> getDataFlowBuilders(SAbstractConcept concept) {
    return Collections.emptyList();
  }
}
