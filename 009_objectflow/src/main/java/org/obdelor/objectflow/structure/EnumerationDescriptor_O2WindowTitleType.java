/*
 * Describes a three-member enumeration to the runtime. Each member is a MemberDescriptor field.
 * Members can be found by name through a switch, or by long id through an EnumerationLiteralsIndex
 * that maps ids to positions in the member list.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_O2WindowTitleType extends EnumerationDescriptorBase {
  public EnumerationDescriptor_O2WindowTitleType() {
    super(-1438478098872647182L, -8899840368585285001L, 1001479520354726552L, "O2WindowTitleType", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1001479520354726552");
  }
  /**
   * The first argument is the name that getMember(String) matches. The second is a separate
   * display string, so a lookup with "(addon)" returns null.
   */
  private final EnumerationDescriptor.MemberDescriptor myMember_ADDON = new MemberDescriptor("ADDON", "(addon)", 1001479520354726553L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1001479520354726553");
  private final EnumerationDescriptor.MemberDescriptor myMember_OVERWRITE = new MemberDescriptor("OVERWRITE", "(overwrite)", 1001479520354727776L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1001479520354727776");
  private final EnumerationDescriptor.MemberDescriptor myMember_OVERWRITE_FORCED = new MemberDescriptor("OVERWRITE_FORCED", "(overwrite predecessor)", 1001479520354727779L, "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/1001479520354727779");
  /**
   * The three leading longs repeat those given to the superclass. The literal ids follow the same
   * order as the member array below, because getMember(long) uses the returned index directly as a
   * position in myMembers.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(-1438478098872647182L, -8899840368585285001L, 1001479520354726552L, new long[]{
      1001479520354726553L,
      1001479520354727776L,
      1001479520354727779L});
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{
      myMember_ADDON,
      myMember_OVERWRITE,
      myMember_OVERWRITE_FORCED});

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    // The default is the first listed member.
    return myMember_ADDON;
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
    // Matching is exact and case-sensitive. The null check above is required because a switch on a
    // null String throws NullPointerException.
    switch (memberName) {
      case "ADDON":
        return myMember_ADDON;
      case "OVERWRITE":
        return myMember_OVERWRITE;
      case "OVERWRITE_FORCED":
        return myMember_OVERWRITE_FORCED;
      default:
        return null;
    }
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(long idValue) {
    int index = myIndex.index(idValue);
    // An id outside the index yields -1 and therefore null, instead of an out-of-range list
    // access.
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
