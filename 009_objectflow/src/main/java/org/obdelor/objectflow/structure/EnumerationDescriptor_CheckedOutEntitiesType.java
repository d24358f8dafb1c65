/*
 * Describes the CheckedOutEntitiesType enumeration to the MPS runtime. Four member descriptors are
 * built as fields, then registered in an id index and a members list in the same order, and can be
 * looked up by name or by numeric id. Field initializers run in declaration order after the
 * superclass constructor, so the member fields must stay above myIndex and myMembers, which read
 * them. The index array and the members array must also list entries in the same order, because
 * getMember(long) takes a position from one and uses it to read the other.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_CheckedOutEntitiesType extends EnumerationDescriptorBase {
  public EnumerationDescriptor_CheckedOutEntitiesType() {
    super(-1438478098872647182L, -8899840368585285001L, 6258386918155752632L, "CheckedOutEntitiesType", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6258386918155752632");
  }

  private final EnumerationDescriptor.MemberDescriptor myMember_checked_out_0 = new EnumerationDescriptor.MemberDescriptor("checked_out", "(checked out)", 6258386918155752633L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6258386918155752633");
  private final EnumerationDescriptor.MemberDescriptor myMember_ckecked_out_keys_0 = new EnumerationDescriptor.MemberDescriptor("ckecked_out_keys", "(keys of checked out)", 6258386918155752634L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6258386918155752634");
  private final EnumerationDescriptor.MemberDescriptor myMember_all_0 = new EnumerationDescriptor.MemberDescriptor("all", "(all)", 6258386918155752637L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6258386918155752637");
  private final EnumerationDescriptor.MemberDescriptor myMember_all_keys_0 = new EnumerationDescriptor.MemberDescriptor("all_keys", "(keys of all)", 6258386918155752641L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6258386918155752641");
  /**
   * Index positions follow this array's order: 6258386918155752633L is position 0 and
   * 6258386918155752641L is position 3.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(-1438478098872647182L, -8899840368585285001L, 6258386918155752632L, new long[]{6258386918155752633L, 6258386918155752634L, 6258386918155752637L, 6258386918155752641L});
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new EnumerationDescriptorBase.MembersList(this, myIndex, new EnumerationDescriptor.MemberDescriptor[]{myMember_checked_out_0, myMember_ckecked_out_keys_0, myMember_all_0, myMember_all_keys_0});

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    // The checked_out member, first in the list, is returned when no member has been chosen.
    return myMember_checked_out_0;
  }

  @NotNull
  @Override
  public List<EnumerationDescriptor.MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getMember(@Nullable String member) {
    // Matching uses the member name, which is the first constructor argument, not the presentation
    // text. "all" returns myMember_all_0, while "(all)" and null both return null.
    if (member == null) {
      return null;
    }
    switch (member) {
      case "checked_out":
        return myMember_checked_out_0;
      case "ckecked_out_keys":
        return myMember_ckecked_out_keys_0;
      case "all":
        return myMember_all_0;
      case "all_keys":
        return myMember_all_keys_0;
    }
    return null;
  }

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getMember(long id) {
    // A known id gives its position in the build array, for example 6258386918155752637L gives 2
    // and so myMember_all_0. A -1 result means the id is unknown, and null is returned instead of
    // reading the list.
    int index = myIndex.index(id);
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
