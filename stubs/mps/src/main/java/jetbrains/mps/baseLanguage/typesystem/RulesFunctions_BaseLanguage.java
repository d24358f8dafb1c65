// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.baseLanguage.typesystem;

import java.util.List;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class RulesFunctions_BaseLanguage {
  private static final SAbstractConcept RETURN_STATEMENT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242878L, "jetbrains.mps.baseLanguage.structure.ReturnStatement");
  private static final SAbstractConcept CLOSURE = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 1199569711397L, "jetbrains.mps.baseLanguage.closures.structure.ClosureLiteral");
  private static final SAbstractConcept CLASSIFIER = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107461130800L, "jetbrains.mps.baseLanguage.structure.Classifier");

  private RulesFunctions_BaseLanguage() {
  }

  /** The return statements of a body, not those of closures or classes nested in it. */
  public static Iterable<SNode> collectReturnStatements(SNode body) {
    List<SNode> result = SNodeOperations.getNodeDescendants(body, RETURN_STATEMENT, false, new SAbstractConcept[]{CLOSURE, CLASSIFIER});
    return result;
  }
}
