/*
 * Describes the CmdTermType enumeration, with members AnyCmdTerminated and ChildCmdTerminated, so
 * the MPS runtime can list them, resolve them by name or by id, and pick a default. The id index
 * and the members list are built from arrays in the same order. Both depend on the member fields
 * declared above them, so those fields must stay first.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_CmdTermType extends EnumerationDescriptorBase {
  public EnumerationDescriptor_CmdTermType() {
    super(-1438478098872647182L, -8899840368585285001L, 2107333720523989155L, "CmdTermType", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2107333720523989155");
  }

  private final EnumerationDescriptor.MemberDescriptor myMember_AnyCmdTerminated_0 = new EnumerationDescriptor.MemberDescriptor("AnyCmdTerminated", "any cmd term", 2107333720523989156L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2107333720523989156");
  private final EnumerationDescriptor.MemberDescriptor myMember_ChildCmdTerminated_0 = new EnumerationDescriptor.MemberDescriptor("ChildCmdTerminated", "child cmd term", 2107333720523989157L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/2107333720523989157");
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(-1438478098872647182L, -8899840368585285001L, 2107333720523989155L, new long[]{2107333720523989156L, 2107333720523989157L});
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new EnumerationDescriptorBase.MembersList(this, myIndex, new EnumerationDescriptor.MemberDescriptor[]{myMember_AnyCmdTerminated_0, myMember_ChildCmdTerminated_0});

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    // The default is the second member, ChildCmdTerminated, not the first in list order.
    return myMember_ChildCmdTerminated_0;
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
    // Only the exact member names match, and case matters: "any cmd term" or "anycmdterminated"
    // returns null.
    switch (member) {
      case "AnyCmdTerminated":
        return myMember_AnyCmdTerminated_0;
      case "ChildCmdTerminated":
        return myMember_ChildCmdTerminated_0;
    }
    return null;
  }

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getMember(long id) {
    // 2107333720523989157L is position 1 in the index array and so returns
    // myMember_ChildCmdTerminated_0. When the index reports -1, the id is unknown and null is
    // returned.
    int index = myIndex.index(id);
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
