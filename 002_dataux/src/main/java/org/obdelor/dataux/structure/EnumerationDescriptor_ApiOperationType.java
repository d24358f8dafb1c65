/*
 * Describes the ApiOperationType enumeration to the MPS runtime with four literal descriptors, an
 * index of literal ids, and an ordered member list built from both. It answers lookups by name or
 * by id and uses RETRIEVAL_OPERATION as the default. The index and the member list are positional
 * twins: an id resolves to a slot through myIndex, and the descriptor is then read from that slot
 * of myMembers.
 */
package org.obdelor.dataux.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_ApiOperationType extends EnumerationDescriptorBase {
  /**
   * Each literal passes its name twice, then its id, then its node reference string. The id must
   * equal the matching entry in myIndex's long array, or lookup by id misses the literal.
   */
  private final EnumerationDescriptor.MemberDescriptor myMember_COMPUTATION_FUNCTION_0 = new EnumerationDescriptor.MemberDescriptor("COMPUTATION_FUNCTION", "COMPUTATION_FUNCTION", 4050398188328451529L, "r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4050398188328451529");
  private final EnumerationDescriptor.MemberDescriptor myMember_STATE_CREATION_OPERATION_0 = new EnumerationDescriptor.MemberDescriptor("STATE_CREATION_OPERATION", "STATE_CREATION_OPERATION", 4050398188328451530L, "r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4050398188328451530");
  private final EnumerationDescriptor.MemberDescriptor myMember_STATE_TRANSITION_OPERATION_0 = new EnumerationDescriptor.MemberDescriptor("STATE_TRANSITION_OPERATION", "STATE_TRANSITION_OPERATION", 4050398188328451533L, "r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4050398188328451533");
  private final EnumerationDescriptor.MemberDescriptor myMember_RETRIEVAL_OPERATION_0 = new EnumerationDescriptor.MemberDescriptor("RETRIEVAL_OPERATION", "RETRIEVAL_OPERATION", 4050398188328451537L, "r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4050398188328451537");
  /**
   * The order of the id array fixes each literal's position: 4050398188328451530L is the second
   * element, so it indexes to 1.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(7254672812249400821L, -9017496836359438957L, 4050398188328451528L, new long[]{4050398188328451529L, 4050398188328451530L, 4050398188328451533L, 4050398188328451537L});
  /**
   * This reads myIndex and the member fields, so it must stay declared after them, because Java
   * runs field initializers in textual order and would otherwise pass nulls. The array order must
   * match the id array, since position k of both denotes the same literal.
   */
  private final List<EnumerationDescriptor.MemberDescriptor> myMembers = new EnumerationDescriptorBase.MembersList(this, this.myIndex, new EnumerationDescriptor.MemberDescriptor[]{this.myMember_COMPUTATION_FUNCTION_0, this.myMember_STATE_CREATION_OPERATION_0, this.myMember_STATE_TRANSITION_OPERATION_0, this.myMember_RETRIEVAL_OPERATION_0});

  public EnumerationDescriptor_ApiOperationType() {
    super(7254672812249400821L, -9017496836359438957L, 4050398188328451528L, "ApiOperationType", "r:29bd6c27-4b8b-45de-826b-b6e588367a39(org.obdelor.dataux.structure)/4050398188328451528");
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getDefault() {
    return myMember_RETRIEVAL_OPERATION_0;
  }

  @NotNull
  @Override
  public List<EnumerationDescriptor.MemberDescriptor> getMembers() {
    return this.myMembers;
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(@Nullable String name) {
    // Null and unknown names both give null. Matching is exact and case-sensitive, because a
    // string switch compares with equals.
    if (name == null) {
      return null;
    }
    switch (name) {
      case "COMPUTATION_FUNCTION":
        return myMember_COMPUTATION_FUNCTION_0;
      case "STATE_CREATION_OPERATION":
        return myMember_STATE_CREATION_OPERATION_0;
      case "STATE_TRANSITION_OPERATION":
        return myMember_STATE_TRANSITION_OPERATION_0;
      case "RETRIEVAL_OPERATION":
        return myMember_RETRIEVAL_OPERATION_0;
      default:
        return null;
    }
  }

  @Nullable
  public EnumerationDescriptor.MemberDescriptor getMember(long id) {
    // For example, id 4050398188328451530L gives index 1, and myMembers.get(1) is
    // STATE_CREATION_OPERATION. An id absent from the array gives -1 and therefore null.
    int index = myIndex.index(id);
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
