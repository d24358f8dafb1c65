/*
 * Describes the MergeSessionType enumeration with three members, session_readonly,
 * session_checkedout and not_consider_session, each carrying a separate parenthesised text. Name,
 * id and list lookups all return the same field instances, and session_readonly is the default.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_MergeSessionType extends EnumerationDescriptorBase  {
  public EnumerationDescriptor_MergeSessionType() {
    super(-1438478098872647182L, -8899840368585285001L, 6258386918140903163L, "MergeSessionType", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6258386918140903163");
  }
  /**
   * The parenthesised second argument is not a lookup key: getMember("(in session as readonly)")
   * returns null, while getMember("session_readonly") returns this member.
   */
  private final MemberDescriptor myMember_session_readonly_0 =             new MemberDescriptor("session_readonly", 

    "(in session as readonly)", 
    6258386918140903164L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6258386918140903164");
  private final MemberDescriptor myMember_session_checkedout_0 =             new MemberDescriptor("session_checkedout", 

    "(in session as checkedout)", 
    6737016182482214777L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6737016182482214777");
  private final MemberDescriptor myMember_not_consider_session_0 =             new MemberDescriptor("not_consider_session", 

    "(do not consider session/rw-state)", 
    6258386918140903165L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6258386918140903165");
  /**
   * The ids are kept in member order, not numeric order. session_checkedout's 6737016182482214777L
   * is the largest, yet it sits at position 1 to match myMembers.get(1), so this array has to
   * follow the member order.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(
    -1438478098872647182L, -8899840368585285001L, 6258386918140903163L,
    new long[]{6258386918140903164L, 6737016182482214777L, 6258386918140903165L}
  );
  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{
    myMember_session_readonly_0, 
    myMember_session_checkedout_0, 
    myMember_not_consider_session_0});

  @Override
  public @Nullable MemberDescriptor getDefault() {
    return myMember_session_readonly_0;
  }

  @Override
  public @NotNull List<MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Override
  public @Nullable MemberDescriptor getMember(@Nullable String memberName) {
    if (memberName == null) {
      return null;
    }
    switch (memberName) {
      case "session_readonly": return myMember_session_readonly_0;
      case "session_checkedout": return myMember_session_checkedout_0;
      case "not_consider_session": return myMember_not_consider_session_0;
      default: return null;
    }
  }

  @Override
  public @Nullable MemberDescriptor getMember(long idValue) {
    // An id is resolved in two steps, first its position from myIndex and then the member at that
    // position, so the result depends on both structures agreeing.
    int index = myIndex.index(idValue);
    return (index == -1 ? null : myMembers.get(index));
  }
}
