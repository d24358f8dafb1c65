/*
 * Describes a two-member enumeration with string-typed values. Each member's name, display text
 * and value are the same word. Members can be found by name through a switch, or by long id
 * through an index whose order matches the member list.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_PrintType extends EnumerationDescriptorBase {
  public EnumerationDescriptor_PrintType() {
    // PrimitiveTypeId.STRING tells the base class that the last constructor argument of each
    // member is a string value.
    super(-1438478098872647182L, -8899840368585285001L, 6303390138597611994L, "PrintType", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008168", PrimitiveTypeId.STRING);
  }
  private final EnumerationDescriptor.MemberDescriptor myMember_STRING = new MemberDescriptor("STRING", "STRING", 6303390138597611995L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008170", "STRING", "STRING");
  private final EnumerationDescriptor.MemberDescriptor myMember_XML = new MemberDescriptor("XML", "XML", 6303390138597673205L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008171", "XML", "XML");
  /**
   * The two literal ids appear in the same order as myMember_STRING and myMember_XML, which
   * getMember(long) relies on when it turns an index into a list position.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(-1438478098872647182L, -8899840368585285001L, 6303390138597611994L, new long[]{
      6303390138597611995L,
      6303390138597673205L});
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{
      myMember_STRING,
      myMember_XML});

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    // Callers that need a fallback get STRING, the first member.
    return myMember_STRING;
  }

  @Override
  @NotNull
  public List<EnumerationDescriptor.MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(@Nullable final String memberName) {
    if (memberName == null) {
      return null;
    }
    switch (memberName) {
      case "STRING":
        return myMember_STRING;
      case "XML":
        return myMember_XML;
      default:
        return null;
    }
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(long idValue) {
    // Any id other than the two listed yields -1, and the method returns null.
    int index = myIndex.index(idValue);
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
