// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.structure;

import java.util.ArrayList;
import java.util.List;

/** The extensions a plugin contributes. */
@SuppressWarnings("rawtypes")
public class DefaultExtensionDescriptor {
  private final String myId;
  private final List<Extension> myExtensions;

  public DefaultExtensionDescriptor(String id, List<? extends Extension> extensions) {
    myId = id;
    myExtensions = new ArrayList<Extension>(extensions);
  }

  public String getId() {
    return myId;
  }

  public List<Extension> getExtensions() {
    return myExtensions;
  }
}
