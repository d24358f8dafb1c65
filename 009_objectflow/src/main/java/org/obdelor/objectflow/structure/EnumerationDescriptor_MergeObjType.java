/*
 * Describes the MergeObjType enumeration with three members, entity, list and ref, using the
 * constructors that take no primitive type and four-argument member descriptors. Lookups by list,
 * by name and by id return the same field instances, and list is the default.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_MergeObjType extends EnumerationDescriptorBase  {
  public EnumerationDescriptor_MergeObjType() {
    super(-1438478098872647182L, -8899840368585285001L, 1534804193515702579L, "MergeObjType", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1534804193515702579");
  }
  private final MemberDescriptor myMember_entity_0 =             new MemberDescriptor("entity", 

    "entity", 
    1534804193515702580L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1534804193515702580");
  /**
   * The second argument "list<>" differs from the member name. getMember(String) matches only on
   * the name, so "list" finds this member and "list<>" returns null.
   */
  private final MemberDescriptor myMember_list_0 =             new MemberDescriptor("list", 

    "list<>", 
    1534804193515702581L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1534804193515702581");
  private final MemberDescriptor myMember_ref_0 =             new MemberDescriptor("ref", 

    "ref", 
    6865978791279036488L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6865978791279036488");
  /**
   * The ref member's id 6865978791279036488L is far larger than the other two but is still found
   * by position: position 2 here maps to myMembers.get(2).
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(
    -1438478098872647182L, -8899840368585285001L, 1534804193515702579L,
    new long[]{1534804193515702580L, 1534804193515702581L, 6865978791279036488L}
  );
  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{
    myMember_entity_0, 
    myMember_list_0, 
    myMember_ref_0});

  @Override
  public @Nullable MemberDescriptor getDefault() {
    return myMember_list_0;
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
      case "entity": return myMember_entity_0;
      case "list": return myMember_list_0;
      case "ref": return myMember_ref_0;
      default: return null;
    }
  }

  @Override
  public @Nullable MemberDescriptor getMember(long idValue) {
    // A -1 from the index means the id belongs to no member, and it is turned into null instead of
    // being used as a list position.
    int index = myIndex.index(idValue);
    return (index == -1 ? null : myMembers.get(index));
  }
}
