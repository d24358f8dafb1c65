// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.actions.descriptor;

import java.util.Collection;
import java.util.Collections;
import jetbrains.mps.openapi.actions.descriptor.ActionAspectDescriptor;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class BaseActionAspectDescriptor implements ActionAspectDescriptor {
  public BaseActionAspectDescriptor() {
  }

  public Collection<NodeFactory> getFactories(SAbstractConcept concept) {
    return Collections.emptyList();
  }
}
