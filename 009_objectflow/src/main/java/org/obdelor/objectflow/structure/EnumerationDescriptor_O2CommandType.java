/*
 * Describes the O2CommandType enumeration to the MPS runtime with four members declared with
 * PrimitiveTypeId.STRING: GRAPH_EDIT_CMD, GRAPH_OWNER_CMD, SEARCH_CMD and GRAPH_OWNER_CMD_MODAL.
 * GRAPH_EDIT_CMD is the default. Member fields are shared by the list, name and id lookups. The id
 * lookup reads a position from myIndex and then takes that element of myMembers.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_O2CommandType extends EnumerationDescriptorBase  {
  public EnumerationDescriptor_O2CommandType() {
    super(-1438478098872647182L, -8899840368585285001L, 7912134052599425618L, "O2CommandType", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008172", PrimitiveTypeId.STRING);
  }
  private final MemberDescriptor myMember_GRAPH_EDIT_CMD_0 =             new MemberDescriptor("GRAPH_EDIT_CMD", 

    "GRAPH_EDIT_CMD", 
    7912134052599425624L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008174", 
    "GRAPH_EDIT_CMD"  , 
    "GRAPH_EDIT_CMD");
  private final MemberDescriptor myMember_GRAPH_OWNER_CMD_0 =             new MemberDescriptor("GRAPH_OWNER_CMD", 

    "GRAPH_OWNER_CMD", 
    7912134052599425627L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008175", 
    "GRAPH_OWNER_CMD"  , 
    "GRAPH_OWNER_CMD");
  private final MemberDescriptor myMember_SEARCH_CMD_0 =             new MemberDescriptor("SEARCH_CMD", 

    "SEARCH_CMD", 
    7912134052599425619L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008176", 
    "SEARCH_CMD"  , 
    "SEARCH_CMD");
  /**
   * The name and the last argument are GRAPH_OWNER_CMD_MODAL, which getMember(String) matches. The
   * second and fifth arguments carry GRAPH_OWNER_CMD(modal), which it does not match, so looking
   * up that form returns null.
   */
  private final MemberDescriptor myMember_GRAPH_OWNER_CMD_MODAL_0 =             new MemberDescriptor("GRAPH_OWNER_CMD_MODAL", 

    "GRAPH_OWNER_CMD(modal)", 
    8070894678027838570L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008177", 
    "GRAPH_OWNER_CMD(modal)"  , 
    "GRAPH_OWNER_CMD_MODAL");
  /**
   * SEARCH_CMD has the smallest id, 7912134052599425619L, but it is third here to match its third
   * place in myMembers, so getMember(long) on that id yields position 2 and myMembers.get(2).
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(
    -1438478098872647182L, -8899840368585285001L, 7912134052599425618L,
    new long[]{7912134052599425624L, 7912134052599425627L, 7912134052599425619L, 8070894678027838570L}
  );
  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{
    myMember_GRAPH_EDIT_CMD_0, 
    myMember_GRAPH_OWNER_CMD_0, 
    myMember_SEARCH_CMD_0, 
    myMember_GRAPH_OWNER_CMD_MODAL_0});

  @Override
  public @Nullable MemberDescriptor getDefault() {
    return myMember_GRAPH_EDIT_CMD_0;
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
    // Names are matched exactly. A null name was already rejected above, since switching on a null
    // String would throw NullPointerException.
    switch (memberName) {
      case "GRAPH_EDIT_CMD": return myMember_GRAPH_EDIT_CMD_0;
      case "GRAPH_OWNER_CMD": return myMember_GRAPH_OWNER_CMD_0;
      case "SEARCH_CMD": return myMember_SEARCH_CMD_0;
      case "GRAPH_OWNER_CMD_MODAL": return myMember_GRAPH_OWNER_CMD_MODAL_0;
      default: return null;
    }
  }

  @Override
  public @Nullable MemberDescriptor getMember(long idValue) {
    int index = myIndex.index(idValue);
    return (index == -1 ? null : myMembers.get(index));
  }
}
