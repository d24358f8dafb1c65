// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import java.util.List;

public interface EnumerationDescriptor extends DataTypeDescriptor {
  List<MemberDescriptor> getMembers();

  MemberDescriptor getDefault();

  MemberDescriptor getMember(String memberName);

  MemberDescriptor getMember(long idValue);

  /** One literal of an enumeration. */
  class MemberDescriptor {
    private final String myName;
    private final String myPresentation;
    private final long myIdValue;
    private final String mySourceNode;
    private final String myIdentifier;
    private final String myValue;

    public MemberDescriptor(String name, String presentation, long idValue, String sourceNode) {
      this(name, presentation, idValue, sourceNode, name, name);
    }

    /** identifier and value are the literal's older name and the text it is stored as. */
    public MemberDescriptor(String name, String presentation, long idValue, String sourceNode, String identifier, String value) {
      myName = name;
      myPresentation = presentation;
      myIdValue = idValue;
      mySourceNode = sourceNode;
      myIdentifier = identifier;
      myValue = value;
    }

    public String getName() {
      return myName;
    }

    public String getPresentation() {
      return myPresentation;
    }

    public long getIdValue() {
      return myIdValue;
    }

    public String getSourceNode() {
      return mySourceNode;
    }

    public String getIdentifier() {
      return myIdentifier;
    }

    public String getValue() {
      return myValue;
    }
  }
}
