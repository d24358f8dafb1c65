// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.baseLanguage.collections;

import jetbrains.mps.smodel.language.StandInLanguage;

/** Stand-in of jetbrains.mps.baseLanguage.collections: list type and sequence operations. */
public class Language extends StandInLanguage {
  private static final long BL_HIGH = jetbrains.mps.baseLanguage.Language.HIGH;
  private static final long BL_LOW = jetbrains.mps.baseLanguage.Language.LOW;

  public Language() {
    super("jetbrains.mps.baseLanguage.collections", -8968771020793164004L, -7182180101671965361L);
  }

  @Override
  protected void define() {
    concept("ListType", 1151688443754L).ext(BL_HIGH, BL_LOW, 1068431790189L).child("elementType", 1151688676805L, 0, false);
    concept("AbstractSequenceOperation", 1L).abstract_().implIn(BL_HIGH, BL_LOW, 1197027803184L);
    concept("InternalSequenceOperation", 1204796164442L).ext(1L).child("closure", 1204796294226L, 0, false);
    concept("GetSizeOperation", 1162935959151L).ext(1L);
    concept("SelectOperation", 1202128969694L).ext(1L);
    concept("VisitAllOperation", 1204980550705L).ext(1L);
    concept("SmartClosureParameterDeclaration", 1203518072036L).ext(BL_HIGH, BL_LOW, 1068498886292L);
  }
}
