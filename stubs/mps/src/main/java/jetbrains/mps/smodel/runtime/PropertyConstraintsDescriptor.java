// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public interface PropertyConstraintsDescriptor {
  SProperty getProperty();

  /** True when the value may be set on the node. */
  boolean validateValue(SNode node, Object value, CheckingNodeContext checkingNodeContext);
}
