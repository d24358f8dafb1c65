/*
 * Describes a string-valued enumeration of four members, NOP, TO_LOCALDATE, TO_LOWERCASE and
 * TO_UPPERCASE, each with a value equal to its name, and looks members up by name or by numeric
 * id. The member descriptors, the id index and the member list are built in the same order, and
 * both getMember overloads depend on that shared order.
 */
package org.obdelor.manmap.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_MappingReferenceOption extends EnumerationDescriptorBase {

  public EnumerationDescriptor_MappingReferenceOption() {
    // Registers the enumeration under the same two-long pair as the other descriptors here and
    // LanguageConceptSwitch, with STRING as the type of member values.
    super(6533198583024797571L, -5622828788674067564L, 8771400347576076552L, "MappingReferenceOption", "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5117580617882418309", PrimitiveTypeId.STRING);
  }

  private final EnumerationDescriptor.MemberDescriptor myMember_NOP_0 = new EnumerationDescriptor.MemberDescriptor("NOP", "NOP", 8771400347576076553L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5117580617882418311", "NOP", "NOP");
  private final EnumerationDescriptor.MemberDescriptor myMember_TO_LOCALDATE_0 = new EnumerationDescriptor.MemberDescriptor("TO_LOCALDATE", "TO_LOCALDATE", 8771400347576083735L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5117580617882418312", "TO_LOCALDATE", "TO_LOCALDATE");
  private final EnumerationDescriptor.MemberDescriptor myMember_TO_LOWERCASE_0 = new EnumerationDescriptor.MemberDescriptor("TO_LOWERCASE", "TO_LOWERCASE", 8771400347576083744L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5117580617882418313", "TO_LOWERCASE", "TO_LOWERCASE");
  private final EnumerationDescriptor.MemberDescriptor myMember_TO_UPPERCASE_0 = new EnumerationDescriptor.MemberDescriptor("TO_UPPERCASE", "TO_UPPERCASE", 8771400347576083748L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5117580617882418314", "TO_UPPERCASE", "TO_UPPERCASE");
  /**
   * Positions in this id array are the positions in myMembers. A new member must go into both at
   * the same place, or id lookups return the wrong member.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(6533198583024797571L, -5622828788674067564L, 8771400347576076552L,
    new long[]{8771400347576076553L, 8771400347576083735L, 8771400347576083744L, 8771400347576083748L}
  );
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new EnumerationDescriptorBase.MembersList(this, myIndex, new EnumerationDescriptor.MemberDescriptor[]{myMember_NOP_0, myMember_TO_LOCALDATE_0, myMember_TO_LOWERCASE_0, myMember_TO_UPPERCASE_0});

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    return myMember_NOP_0;
  }

  @NotNull
  @Override
  public List<EnumerationDescriptor.MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(@Nullable String memberName) {
    // The null check avoids the NullPointerException that a String switch throws. Unknown or
    // differently cased names such as "nop" return null.
    if(memberName == null) {
      return null;
    }
    switch(memberName) {
      case "NOP":
        return myMember_NOP_0;
      case "TO_LOCALDATE":
        return myMember_TO_LOCALDATE_0;
      case "TO_LOWERCASE":
        return myMember_TO_LOWERCASE_0;
      case "TO_UPPERCASE":
        return myMember_TO_UPPERCASE_0;
      default:
        return null;
    }
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(long idValue) {
    // Example: 8771400347576083744L is third in the id array, so index is 2 and myMembers.get(2)
    // returns TO_LOWERCASE. A result of -1 means the id is unknown.
    int index = myIndex.index(idValue);
    if(index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
