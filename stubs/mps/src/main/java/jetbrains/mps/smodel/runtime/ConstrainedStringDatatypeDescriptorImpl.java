// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SDataTypeId;

/**
 * Keeps a string data type's pattern, name and source node, with an id built from the language id
 * halves and the type id.
 */
public class ConstrainedStringDatatypeDescriptorImpl implements ConstrainedStringDatatypeDescriptor {
  private final SDataTypeId myId;
  private final String myName;
  private final String mySourceNode;
  private final String myPattern;

  public ConstrainedStringDatatypeDescriptorImpl(long langHigh, long langLow, long id, String name, String sourceNode, String pattern) {
    myId = MetaIdFactory.dataTypeId(langHigh, langLow, id);
    myName = name;
    mySourceNode = sourceNode;
    myPattern = pattern;
  }

  @Override
  public SDataTypeId getId() {
    return myId;
  }

  @Override
  public String getName() {
    return myName;
  }

  public String getSourceNode() {
    return mySourceNode;
  }

  @Override
  public String getPattern() {
    return myPattern;
  }
}
