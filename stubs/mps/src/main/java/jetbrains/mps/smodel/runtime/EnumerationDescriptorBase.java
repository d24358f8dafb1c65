// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import java.util.AbstractList;
import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SDataTypeId;

/**
 * Keeps an enumeration's id, name, source node and member type, STRING unless given. Both
 * getMember overloads walk getMembers in order and return the first member matching by name or by
 * id value, or null. MembersList shows a fixed array as a list.
 */
public abstract class EnumerationDescriptorBase implements EnumerationDescriptor {
  private final SDataTypeId myId;
  private final String myName;
  private final String mySourceNode;
  private final SDataTypeId myMemberType;

  protected EnumerationDescriptorBase(long langHigh, long langLow, long id, String name, String sourceNode) {
    this(langHigh, langLow, id, name, sourceNode, PrimitiveTypeId.STRING);
  }

  protected EnumerationDescriptorBase(long langHigh, long langLow, long id, String name, String sourceNode, SDataTypeId memberType) {
    myId = MetaIdFactory.dataTypeId(langHigh, langLow, id);
    myName = name;
    mySourceNode = sourceNode;
    myMemberType = memberType;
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

  public SDataTypeId getMemberType() {
    return myMemberType;
  }

  @Override
  public MemberDescriptor getDefault() {
    return null;
  }

  @Override
  public MemberDescriptor getMember(String memberName) {
    for (MemberDescriptor m : getMembers()) {
      if (m.getName().equals(memberName)) {
        return m;
      }
    }
    return null;
  }

  @Override
  public MemberDescriptor getMember(long idValue) {
    for (MemberDescriptor m : getMembers()) {
      if (m.getIdValue() == idValue) {
        return m;
      }
    }
    return null;
  }

  /** The members in index order. */
  public static class MembersList extends AbstractList<MemberDescriptor> {
    private final EnumerationDescriptor myEnumeration;
    private final EnumerationLiteralsIndex myIndex;
    private final MemberDescriptor[] myMembers;

    public MembersList(EnumerationDescriptor enumeration, EnumerationLiteralsIndex index, MemberDescriptor[] members) {
      myEnumeration = enumeration;
      myIndex = index;
      myMembers = members;
    }

    public EnumerationDescriptor getEnumeration() {
      return myEnumeration;
    }

    public EnumerationLiteralsIndex getIndex() {
      return myIndex;
    }

    @Override
    public MemberDescriptor get(int index) {
      return myMembers[index];
    }

    @Override
    public int size() {
      return myMembers.length;
    }
  }
}
