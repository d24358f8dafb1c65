/*
 * Describes a four-member enumeration, READONLY, CHECKOUT, CHECKIN and DELETE, and resolves
 * members by name or by numeric id. Unlike the other descriptors here, it uses the shorter
 * constructor forms. No primitive value type is given to the base class, and each member carries
 * only name, presentation, id and node reference, without the two trailing strings. Lookups read
 * final fields built in member order.
 */
package org.obdelor.manmap.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_RepositoryInstanceMethodType extends EnumerationDescriptorBase {

  public EnumerationDescriptor_RepositoryInstanceMethodType() {
    super(6533198583024797571L, -5622828788674067564L, 4421815423107469589L, "RepositoryInstanceMethodType", "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/4421815423107469589");
  }

  private final EnumerationDescriptor.MemberDescriptor myMember_READONLY_0 = new EnumerationDescriptor.MemberDescriptor("READONLY", "READONLY", 4421815423107469590L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/4421815423107469590");
  private final EnumerationDescriptor.MemberDescriptor myMember_CHECKOUT_0 = new EnumerationDescriptor.MemberDescriptor("CHECKOUT", "CHECKOUT", 4421815423107469591L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/4421815423107469591");
  private final EnumerationDescriptor.MemberDescriptor myMember_CHECKIN_0 = new EnumerationDescriptor.MemberDescriptor("CHECKIN", "CHECKIN", 4421815423107469594L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/4421815423107469594");
  private final EnumerationDescriptor.MemberDescriptor myMember_DELETE_0 = new EnumerationDescriptor.MemberDescriptor("DELETE", "DELETE", 4421815423107469598L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/4421815423107469598");
  /**
   * Ids are listed in member order. getMember(long) relies on that, since the position returned
   * here indexes directly into myMembers.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(6533198583024797571L, -5622828788674067564L, 4421815423107469589L,
    new long[]{4421815423107469590L, 4421815423107469591L, 4421815423107469594L, 4421815423107469598L}
  );
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new EnumerationDescriptorBase.MembersList(this, myIndex, new EnumerationDescriptor.MemberDescriptor[]{myMember_READONLY_0, myMember_CHECKOUT_0, myMember_CHECKIN_0, myMember_DELETE_0});

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    return myMember_READONLY_0;
  }

  @NotNull
  @Override
  public List<EnumerationDescriptor.MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(@Nullable String memberName) {
    // Required because switching on a null String throws NullPointerException. Names match
    // exactly, so "Delete" returns null.
    if(memberName == null) {
      return null;
    }
    switch(memberName) {
      case "READONLY":
        return myMember_READONLY_0;
      case "CHECKOUT":
        return myMember_CHECKOUT_0;
      case "CHECKIN":
        return myMember_CHECKIN_0;
      case "DELETE":
        return myMember_DELETE_0;
      default:
        return null;
    }
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(long idValue) {
    // Example: 4421815423107469598L is the fourth id, giving index 3 and DELETE. Ids between the
    // listed ones, such as 4421815423107469592L, are absent, so they give -1 and then null.
    int index = myIndex.index(idValue);
    if(index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
