/*
 * Describes the two-member, string-typed ConclusionSaveType enumeration for the MPS runtime. Its
 * members are named NOSAVE_CONCLUSION and SAVE_CONCLUSION but presented as "no_save" and "save".
 * The members feed an id index and a members list built in the same order, which getMember(long)
 * relies on, while getMember(String) switches on the names.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_ConclusionSaveType extends EnumerationDescriptorBase {
  public EnumerationDescriptor_ConclusionSaveType() {
    super(-1438478098872647182L, -8899840368585285001L, 1881524139085356499L, "ConclusionSaveType", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008140", PrimitiveTypeId.STRING);
  }

  private final EnumerationDescriptor.MemberDescriptor myMember_NOSAVE_CONCLUSION_0 = new EnumerationDescriptor.MemberDescriptor("NOSAVE_CONCLUSION", "no_save", 1881524139085356500L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008142", "no_save", "NOSAVE_CONCLUSION");
  private final EnumerationDescriptor.MemberDescriptor myMember_SAVE_CONCLUSION_0 = new EnumerationDescriptor.MemberDescriptor("SAVE_CONCLUSION", "save", 1881524139085356501L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008143", "save", "SAVE_CONCLUSION");
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(-1438478098872647182L, -8899840368585285001L, 1881524139085356499L, new long[]{1881524139085356500L, 1881524139085356501L});
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new EnumerationDescriptorBase.MembersList(this, myIndex, new EnumerationDescriptor.MemberDescriptor[]{myMember_NOSAVE_CONCLUSION_0, myMember_SAVE_CONCLUSION_0});

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    // The default is SAVE_CONCLUSION, the second member, not the first.
    return myMember_SAVE_CONCLUSION_0;
  }

  @NotNull
  @Override
  public List<EnumerationDescriptor.MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getMember(@Nullable String member) {
    if (member == null) {
      return null;
    }
    // Presentation strings are not accepted: "save" returns null, and only "SAVE_CONCLUSION"
    // matches.
    switch (member) {
      case "NOSAVE_CONCLUSION":
        return myMember_NOSAVE_CONCLUSION_0;
      case "SAVE_CONCLUSION":
        return myMember_SAVE_CONCLUSION_0;
    }
    return null;
  }

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getMember(long id) {
    // 1881524139085356500L is position 0 and gives NOSAVE_CONCLUSION, while 1881524139085356501L
    // gives SAVE_CONCLUSION. For any other id the index returns -1, which becomes null.
    int index = myIndex.index(id);
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
