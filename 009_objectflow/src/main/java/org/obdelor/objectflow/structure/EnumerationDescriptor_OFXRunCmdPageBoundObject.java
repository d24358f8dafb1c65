/*
 * Describes a two-member enumeration whose members carry integer-typed values. Lookup works the
 * same way as in the other descriptors: by exact name through a switch, or by long id through an
 * index whose positions line up with the member list.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_OFXRunCmdPageBoundObject extends EnumerationDescriptorBase {
  public EnumerationDescriptor_OFXRunCmdPageBoundObject() {
    // Unlike a plain enumeration, this passes PrimitiveTypeId.INTEGER, so each member below
    // carries an extra name and value string. Those values, "0" and "1", are integers in text
    // form.
    super(-1438478098872647182L, -8899840368585285001L, 7866227139384347398L, "OFXRunCmdPageBoundObject", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182009324", PrimitiveTypeId.INTEGER);
  }
  private final EnumerationDescriptor.MemberDescriptor myMember_boundObject = new MemberDescriptor("boundObject", "boundObject", 7866227139384347399L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182009326", "boundObject", "0");
  private final EnumerationDescriptor.MemberDescriptor myMember_boundList = new MemberDescriptor("boundList", "boundList", 7866227139384348210L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182009327", "boundList", "1");
  /**
   * The ids are listed in the same order as the member array, so index 0 resolves to boundObject
   * and index 1 to boundList.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(-1438478098872647182L, -8899840368585285001L, 7866227139384347398L, new long[]{
      7866227139384347399L,
      7866227139384348210L});
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{
      myMember_boundObject,
      myMember_boundList});

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    return myMember_boundObject;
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
    // Only "boundObject" and "boundList" match. Any other spelling or case, for example
    // "BoundObject", returns null.
    switch (memberName) {
      case "boundObject":
        return myMember_boundObject;
      case "boundList":
        return myMember_boundList;
      default:
        return null;
    }
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(long idValue) {
    int index = myIndex.index(idValue);
    // An unknown id gives -1 and so returns null.
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
