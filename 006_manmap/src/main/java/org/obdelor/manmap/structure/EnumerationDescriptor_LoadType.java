/*
 * Describes a boolean-valued enumeration with two members, ReadOnly ("true") and Checkout
 * ("false"), and resolves them by name or by numeric id. Field initializers build the member
 * descriptors, an id index and a member list in matching order. The lookup methods only read these
 * final fields.
 */
package org.obdelor.manmap.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_LoadType extends EnumerationDescriptorBase {

  public EnumerationDescriptor_LoadType() {
    super(6533198583024797571L, -5622828788674067564L, 3972477068525647706L, "LoadType", "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5117580617882418315", PrimitiveTypeId.BOOLEAN);
  }

  private final EnumerationDescriptor.MemberDescriptor myMember_ReadOnly_0 = new EnumerationDescriptor.MemberDescriptor("ReadOnly", "ReadOnly", 3972477068525647707L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5117580617882418317", "ReadOnly", "true");
  private final EnumerationDescriptor.MemberDescriptor myMember_Checkout_0 = new EnumerationDescriptor.MemberDescriptor("Checkout", "Checkout", 3972477068525647708L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5117580617882418318", "Checkout", "false");
  /**
   * Id order must match the member array in myMembers, because getMember(long) uses the position
   * found here to pick from that list.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(6533198583024797571L, -5622828788674067564L, 3972477068525647706L,
    new long[]{3972477068525647707L, 3972477068525647708L}
  );
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new EnumerationDescriptorBase.MembersList(this, myIndex, new EnumerationDescriptor.MemberDescriptor[]{myMember_ReadOnly_0, myMember_Checkout_0});

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    return myMember_ReadOnly_0;
  }

  @NotNull
  @Override
  public List<EnumerationDescriptor.MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(@Nullable String memberName) {
    // Needed because a Java switch on a null String throws NullPointerException. Matching is exact
    // and case-sensitive, so "readonly" returns null.
    if(memberName == null) {
      return null;
    }
    switch(memberName) {
      case "ReadOnly":
        return myMember_ReadOnly_0;
      case "Checkout":
        return myMember_Checkout_0;
      default:
        return null;
    }
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(long idValue) {
    // Example: 3972477068525647708L is at position 1, so myMembers.get(1) is Checkout. An id
    // absent from the index gives -1, and the method returns null.
    int index = myIndex.index(idValue);
    if(index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
