/*
 * Describes the string-valued enumeration ASC and DESC, each with a value equal to its name, with
 * ASC as the default. It resolves members by name, or by numeric id through an index whose order
 * matches the member list.
 */
package org.obdelor.manmap.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_SortByDirection extends EnumerationDescriptorBase {

  public EnumerationDescriptor_SortByDirection() {
    // STRING sets the value type. The two-long pair is shared with every enumeration descriptor in
    // this package and with LanguageConceptSwitch.
    super(6533198583024797571L, -5622828788674067564L, 774207833082860961L, "SortByDirection", "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5117580617882418305", PrimitiveTypeId.STRING);
  }

  private final EnumerationDescriptor.MemberDescriptor myMember_ASC_0 = new EnumerationDescriptor.MemberDescriptor("ASC", "ASC", 774207833082860962L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5117580617882418307", "ASC", "ASC");
  private final EnumerationDescriptor.MemberDescriptor myMember_DESC_0 = new EnumerationDescriptor.MemberDescriptor("DESC", "DESC", 774207833082860963L, "r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5117580617882418308", "DESC", "DESC");
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(6533198583024797571L, -5622828788674067564L, 774207833082860961L,
    new long[]{774207833082860962L, 774207833082860963L}
  );
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new EnumerationDescriptorBase.MembersList(this, myIndex, new EnumerationDescriptor.MemberDescriptor[]{myMember_ASC_0, myMember_DESC_0});

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    return myMember_ASC_0;
  }

  @NotNull
  @Override
  public List<EnumerationDescriptor.MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(@Nullable String memberName) {
    // Avoids the NullPointerException of a switch on a null String. Lowercase "asc" is not matched
    // and returns null.
    if(memberName == null) {
      return null;
    }
    switch(memberName) {
      case "ASC":
        return myMember_ASC_0;
      case "DESC":
        return myMember_DESC_0;
      default:
        return null;
    }
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(long idValue) {
    // Example: 774207833082860963L is at position 1, so the result is DESC. For any other id the
    // index gives -1 and the method returns null.
    int index = myIndex.index(idValue);
    if(index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
