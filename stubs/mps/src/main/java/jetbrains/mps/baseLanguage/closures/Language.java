// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.baseLanguage.closures;

import jetbrains.mps.smodel.language.StandInLanguage;

/** Stand-in of jetbrains.mps.baseLanguage.closures: closures and function types. */
public class Language extends StandInLanguage {
  private static final long BL_HIGH = jetbrains.mps.baseLanguage.Language.HIGH;
  private static final long BL_LOW = jetbrains.mps.baseLanguage.Language.LOW;

  public Language() {
    super("jetbrains.mps.baseLanguage.closures", -200093298712821347L, -8038623698278341771L);
  }

  @Override
  protected void define() {
    concept("ClosureLiteral", 1199569711397L).ext(BL_HIGH, BL_LOW, 1068431790191L).child("parameter", 1199569906740L, 0, true).child("body", 1199569916463L, 0, false);
    concept("FunctionType", 1199542442495L).ext(BL_HIGH, BL_LOW, 1068431790189L).child("resultType", 1199542457201L, 0, false).child("parameterType", 1199542501692L, 0, true);
    concept("ClosureLiteralType", 1046929382682558545L).ext(1199542442495L);
    concept("InferredClosureParameterDeclaration", 2524418899405758586L).ext(BL_HIGH, BL_LOW, 1068498886292L);
  }
}
