/*
 * Describes the string-typed CommandType enumeration for the MPS runtime. Seven member descriptors
 * are held as fields, and an id index and a members list are built from them in matching order;
 * lookups go by member name or by numeric id. Four members have a presentation with a "(new
 * session)" suffix but keep the bare name, so a name lookup must use the bare form. Field
 * initializers run in order after the superclass constructor, so the member fields must stay above
 * myIndex and myMembers.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_CommandType extends EnumerationDescriptorBase {
  public EnumerationDescriptor_CommandType() {
    super(-1438478098872647182L, -8899840368585285001L, 943115150037896887L, "CommandType", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008153", PrimitiveTypeId.STRING);
  }

  private final EnumerationDescriptor.MemberDescriptor myMember_GRAPH_EDIT_0 = new EnumerationDescriptor.MemberDescriptor("GRAPH_EDIT", "GRAPH_EDIT", 943115150037896889L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008155", "GRAPH_EDIT", "GRAPH_EDIT");
  /**
   * Here the name and the presentation differ. The name SEARCH_VIEW is used for lookups, while
   * "SEARCH_VIEW (new session)" is both the presentation and the fifth argument, and the name is
   * repeated as the sixth.
   */
  private final EnumerationDescriptor.MemberDescriptor myMember_SEARCH_VIEW_0 = new EnumerationDescriptor.MemberDescriptor("SEARCH_VIEW", "SEARCH_VIEW (new session)", 943115150037981579L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008156", "SEARCH_VIEW (new session)", "SEARCH_VIEW");
  private final EnumerationDescriptor.MemberDescriptor myMember_GRAPH_OWNER_0 = new EnumerationDescriptor.MemberDescriptor("GRAPH_OWNER", "GRAPH_OWNER (new session)", 943115150037981580L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008157", "GRAPH_OWNER (new session)", "GRAPH_OWNER");
  private final EnumerationDescriptor.MemberDescriptor myMember_GRAPH_ADD_0 = new EnumerationDescriptor.MemberDescriptor("GRAPH_ADD", "GRAPH_ADD", 943115150037981581L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008158", "GRAPH_ADD", "GRAPH_ADD");
  private final EnumerationDescriptor.MemberDescriptor myMember_OPERATION_ADD_0 = new EnumerationDescriptor.MemberDescriptor("OPERATION_ADD", "OPERATION_ADD", 943115150037981582L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008159", "OPERATION_ADD", "OPERATION_ADD");
  private final EnumerationDescriptor.MemberDescriptor myMember_NEW_GRAPH_0 = new EnumerationDescriptor.MemberDescriptor("NEW_GRAPH", "NEW_GRAPH (new session)", 7801767919725497955L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008160", "NEW_GRAPH (new session)", "NEW_GRAPH");
  private final EnumerationDescriptor.MemberDescriptor myMember_SUB_GRAPH_OWNER_0 = new EnumerationDescriptor.MemberDescriptor("SUB_GRAPH_OWNER", "SUB_GRAPH_OWNER (new session)", 7597083895870343938L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008161", "SUB_GRAPH_OWNER (new session)", "SUB_GRAPH_OWNER");
  /**
   * Id positions match the myMembers array: 943115150037896889L is position 0 (GRAPH_EDIT) and
   * 7597083895870343938L is position 6 (SUB_GRAPH_OWNER).
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(-1438478098872647182L, -8899840368585285001L, 943115150037896887L, new long[]{943115150037896889L, 943115150037981579L, 943115150037981580L, 943115150037981581L, 943115150037981582L, 7801767919725497955L, 7597083895870343938L});
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new EnumerationDescriptorBase.MembersList(this, myIndex, new EnumerationDescriptor.MemberDescriptor[]{myMember_GRAPH_EDIT_0, myMember_SEARCH_VIEW_0, myMember_GRAPH_OWNER_0, myMember_GRAPH_ADD_0, myMember_OPERATION_ADD_0, myMember_NEW_GRAPH_0, myMember_SUB_GRAPH_OWNER_0});

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    // GRAPH_EDIT, first in the list, is the default member.
    return myMember_GRAPH_EDIT_0;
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
    // Only bare names match: "NEW_GRAPH" returns myMember_NEW_GRAPH_0, but "NEW_GRAPH (new
    // session)" falls through to null.
    switch (member) {
      case "GRAPH_EDIT":
        return myMember_GRAPH_EDIT_0;
      case "SEARCH_VIEW":
        return myMember_SEARCH_VIEW_0;
      case "GRAPH_OWNER":
        return myMember_GRAPH_OWNER_0;
      case "GRAPH_ADD":
        return myMember_GRAPH_ADD_0;
      case "OPERATION_ADD":
        return myMember_OPERATION_ADD_0;
      case "NEW_GRAPH":
        return myMember_NEW_GRAPH_0;
      case "SUB_GRAPH_OWNER":
        return myMember_SUB_GRAPH_OWNER_0;
    }
    return null;
  }

  @Nullable
  @Override
  public EnumerationDescriptor.MemberDescriptor getMember(long id) {
    // The position from the index selects the list entry, for example 7801767919725497955L gives 5
    // and so NEW_GRAPH. A -1 means the id is not one of the seven, so null is returned.
    int index = myIndex.index(id);
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
