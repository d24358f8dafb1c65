/*
 * Describes the HotkeyModifier enumeration to the MPS runtime through EnumerationDescriptorBase,
 * declared with PrimitiveTypeId.STRING, with four members: NO_MODIFIER, CRTL, ALT and SHIFT. Each
 * member exists once as a field, and the same instance is returned by getMembers, by name through
 * getMember(String) and by id through getMember(long). NO_MODIFIER is the default.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_HotkeyModifier extends EnumerationDescriptorBase  {
  public EnumerationDescriptor_HotkeyModifier() {
    super(-1438478098872647182L, -8899840368585285001L, 1472214787652097821L, "HotkeyModifier", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182009249", PrimitiveTypeId.STRING);
  }
  /**
   * Member fields are initialised in declaration order after the super constructor runs, so they
   * sit above myMembers, which reads them; moving one below it would be an illegal forward
   * reference.
   */
  private final MemberDescriptor myMember_NO_MODIFIER_0 =             new MemberDescriptor("NO_MODIFIER", 

    "NO_MODIFIER", 
    1472214787652097822L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182009251", 
    "NO_MODIFIER"  , 
    "no modifier_0");
  private final MemberDescriptor myMember_CRTL_0 =             new MemberDescriptor("CRTL", 

    "CRTL", 
    1472214787652097823L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182009252", 
    "CRTL"  , 
    "CRTL_2");
  private final MemberDescriptor myMember_ALT_0 =             new MemberDescriptor("ALT", 

    "ALT", 
    1472214787652097824L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182009253", 
    "ALT"  , 
    "ALT_4");
  private final MemberDescriptor myMember_SHIFT_0 =             new MemberDescriptor("SHIFT", 

    "SHIFT", 
    1472214787652271639L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182009254", 
    "SHIFT"  , 
    "SHIFT_1");
  /**
   * The id array lists members in the same order as myMembers, because getMember(long) uses the
   * position found here as the list index: SHIFT's id 1472214787652271639L is at position 3 and so
   * maps to myMembers.get(3).
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(
    -1438478098872647182L, -8899840368585285001L, 1472214787652097821L,
    new long[]{1472214787652097822L, 1472214787652097823L, 1472214787652097824L, 1472214787652271639L}
  );
  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{
    myMember_NO_MODIFIER_0, 
    myMember_CRTL_0, 
    myMember_ALT_0, 
    myMember_SHIFT_0});

  @Override
  public @Nullable MemberDescriptor getDefault() {
    return myMember_NO_MODIFIER_0;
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
      case "NO_MODIFIER": return myMember_NO_MODIFIER_0;
      // Matching is exact and case-sensitive, so "CRTL" finds this member while "CTRL" falls
      // through to the default branch and returns null.
      case "CRTL": return myMember_CRTL_0;
      case "ALT": return myMember_ALT_0;
      case "SHIFT": return myMember_SHIFT_0;
      default: return null;
    }
  }

  @Override
  public @Nullable MemberDescriptor getMember(long idValue) {
    int index = myIndex.index(idValue);
    return (index == -1 ? null : myMembers.get(index));
  }
}
