/*
 * Describes the LogLevels enumeration to the MPS runtime with eight members declared with
 * PrimitiveTypeId.STRING: TRACE, DEBUG, INFO, WARN, ERROR, FATAL, ALL and OFF. The list, the name
 * switch and the id lookup all share the same member field instances. getMember(long) depends on
 * myIndex holding the ids in the same order as myMembers. The default is ERROR, not the first
 * listed member.
 */
package org.obdelor.objectflow.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_LogLevels extends EnumerationDescriptorBase  {
  public EnumerationDescriptor_LogLevels() {
    // The same three ids passed here are passed again to EnumerationLiteralsIndex.build below,
    // together with the member ids.
    super(-1438478098872647182L, -8899840368585285001L, 830334255848173433L, "LogLevels", "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008130", PrimitiveTypeId.STRING);
  }
  private final MemberDescriptor myMember_TRACE_0 =             new MemberDescriptor("TRACE", 

    "TRACE", 
    830334255848173434L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008132", 
    "TRACE"  , 
    "TRACE");
  private final MemberDescriptor myMember_DEBUG_0 =             new MemberDescriptor("DEBUG", 

    "DEBUG", 
    830334255848173437L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008133", 
    "DEBUG"  , 
    "DEBUG");
  private final MemberDescriptor myMember_INFO_0 =             new MemberDescriptor("INFO", 

    "INFO", 
    830334255848173438L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008134", 
    "INFO"  , 
    "INFO");
  private final MemberDescriptor myMember_WARN_0 =             new MemberDescriptor("WARN", 

    "WARN", 
    830334255848173439L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008135", 
    "WARN"  , 
    "WARN");
  private final MemberDescriptor myMember_ERROR_0 =             new MemberDescriptor("ERROR", 

    "ERROR", 
    830334255848173440L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008136", 
    "ERROR"  , 
    "ERROR");
  private final MemberDescriptor myMember_FATAL_0 =             new MemberDescriptor("FATAL", 

    "FATAL", 
    830334255848173441L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008137", 
    "FATAL"  , 
    "FATAL");
  private final MemberDescriptor myMember_ALL_0 =             new MemberDescriptor("ALL", 

    "ALL", 
    830334255848173442L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008138", 
    "ALL"  , 
    "ALL");
  private final MemberDescriptor myMember_OFF_0 =             new MemberDescriptor("OFF", 

    "OFF", 
    830334255848173443L  , 
    "r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)/6584186185182008139", 
    "OFF"  , 
    "OFF");
  /**
   * The member ids are not contiguous: TRACE ends in 434 and DEBUG in 437. The member is therefore
   * found by its position in this array, not by arithmetic on the id; DEBUG's id resolves to
   * position 1 and so to myMembers.get(1).
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(
    -1438478098872647182L, -8899840368585285001L, 830334255848173433L,
    new long[]{830334255848173434L, 830334255848173437L, 830334255848173438L, 830334255848173439L, 830334255848173440L, 830334255848173441L, 830334255848173442L, 830334255848173443L}
  );
  /**
   * This array order fixes what getMembers returns and the positions that getMember(long) reads.
   * Reordering it without reordering the id array above would map ids to the wrong levels.
   */
  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{
    myMember_TRACE_0, 
    myMember_DEBUG_0, 
    myMember_INFO_0, 
    myMember_WARN_0, 
    myMember_ERROR_0, 
    myMember_FATAL_0, 
    myMember_ALL_0, 
    myMember_OFF_0});

  @Override
  public @Nullable MemberDescriptor getDefault() {
    // ERROR is the default even though it is fifth in the member list, so a caller that needs the
    // default must ask this method rather than take the first element of getMembers.
    return myMember_ERROR_0;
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
    // A null name is handled before the switch because switching on a null String throws
    // NullPointerException. Any other unknown name, including lower-case "error", returns null.
    switch (memberName) {
      case "TRACE": return myMember_TRACE_0;
      case "DEBUG": return myMember_DEBUG_0;
      case "INFO": return myMember_INFO_0;
      case "WARN": return myMember_WARN_0;
      case "ERROR": return myMember_ERROR_0;
      case "FATAL": return myMember_FATAL_0;
      case "ALL": return myMember_ALL_0;
      case "OFF": return myMember_OFF_0;
      default: return null;
    }
  }

  @Override
  public @Nullable MemberDescriptor getMember(long idValue) {
    int index = myIndex.index(idValue);
    return (index == -1 ? null : myMembers.get(index));
  }
}
