/*
 * Describes the string-typed CommandHotKeys enumeration to the MPS runtime. Seven member
 * descriptors, NONE through SCAN, are held in fields, indexed by numeric id and collected into a
 * members list in matching order. getMember(String) resolves a member by name through a switch,
 * while getMember(long) resolves it through its index position. Both return null for anything
 * unknown, and getDefault gives NONE. The superclass receives PrimitiveTypeId.STRING, and each
 * member carries two extra strings, both equal to its name.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_CommandHotKeys extends EnumerationDescriptorBase {
  public EnumerationDescriptor_CommandHotKeys() {
    super(-1438478098872647182L, -8899840368585285001L, 5725201540142890807L, "CommandHotKeys", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008144", PrimitiveTypeId.STRING);
  }

  /**
   * Ids do not rise in declaration order: NONE's id is larger than SAVE's, and INSERT and SCAN use
   * values far from the rest. Lookups therefore go through the index, not through numeric order.
   */
  private final EnumerationDescriptor.MemberDescriptor myMember_NONE_0 = new EnumerationDescriptor.MemberDescriptor("NONE", "NONE", 5725201540142891753L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008146", "NONE", "NONE");
  private final EnumerationDescriptor.MemberDescriptor myMember_SAVE_0 = new EnumerationDescriptor.MemberDescriptor("SAVE", "SAVE", 5725201540142890808L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008147", "SAVE", "SAVE");
  private final EnumerationDescriptor.MemberDescriptor myMember_ESCAPE_0 = new EnumerationDescriptor.MemberDescriptor("ESCAPE", "ESCAPE", 5725201540142890809L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008148", "ESCAPE", "ESCAPE");
  private final EnumerationDescriptor.MemberDescriptor myMember_NEXT_0 = new EnumerationDescriptor.MemberDescriptor("NEXT", "NEXT", 5725201540142890810L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008149", "NEXT", "NEXT");
  private final EnumerationDescriptor.MemberDescriptor myMember_BACK_0 = new EnumerationDescriptor.MemberDescriptor("BACK", "BACK", 5725201540142890811L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008150", "BACK", "BACK");
  private final EnumerationDescriptor.MemberDescriptor myMember_INSERT_0 = new EnumerationDescriptor.MemberDescriptor("INSERT", "INSERT", 8732770515897468960L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008151", "INSERT", "INSERT");
  private final EnumerationDescriptor.MemberDescriptor myMember_SCAN_0 = new EnumerationDescriptor.MemberDescriptor("SCAN", "SCAN", 4075744384893166519L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008152", "SCAN", "SCAN");
  /**
   * This array and the one in myMembers must list members in the same order, since an id's
   * position here is used as the list index. For example, 5725201540142890810L is position 3,
   * which is NEXT.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(-1438478098872647182L, -8899840368585285001L, 5725201540142890807L, new long[]{5725201540142891753L, 5725201540142890808L, 5725201540142890809L, 5725201540142890810L, 5725201540142890811L, 8732770515897468960L, 4075744384893166519L});
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new EnumerationDescriptorBase.MembersList(this, myIndex, new EnumerationDescriptor.MemberDescriptor[]{myMember_NONE_0, myMember_SAVE_0, myMember_ESCAPE_0, myMember_NEXT_0, myMember_BACK_0, myMember_INSERT_0, myMember_SCAN_0});

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    // NONE, first in the list, is the default member.
    return myMember_NONE_0;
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
    // Matching is exact and case-sensitive against the member name, so "save" or an empty string
    // returns null.
    switch (member) {
      case "NONE":
        return myMember_NONE_0;
      case "SAVE":
        return myMember_SAVE_0;
      case "ESCAPE":
        return myMember_ESCAPE_0;
      case "NEXT":
        return myMember_NEXT_0;
      case "BACK":
        return myMember_BACK_0;
      case "INSERT":
        return myMember_INSERT_0;
      case "SCAN":
        return myMember_SCAN_0;
    }
    return null;
  }

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getMember(long id) {
    // An id outside the seven gives -1 and returns null. A known id such as 4075744384893166519L
    // gives 6 and returns myMember_SCAN_0.
    int index = myIndex.index(id);
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
