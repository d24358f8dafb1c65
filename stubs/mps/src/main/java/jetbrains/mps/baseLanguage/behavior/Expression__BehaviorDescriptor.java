// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.baseLanguage.behavior;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.baseLanguage.Language;
import jetbrains.mps.core.aspects.behaviour.StandInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class Expression__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(Language.HIGH, Language.LOW, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
  /** True for string, integer and boolean literals. */
  public static final SMethod<Boolean> isCompileTimeConstant_idi1LOPRp = method(CONCEPT, "isCompileTimeConstant", 212L, Language.HIGH, Language.LOW, boolean.class, 0);

  public Expression__BehaviorDescriptor() {
    super(CONCEPT, isCompileTimeConstant_idi1LOPRp);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    // Only string, integer and boolean literals count here; in MPS more concepts override this
    // method, such as the other literal kinds and operations over constants, so more expressions
    // are constant there.
    return SNodeOperations.isInstanceOf(node, Language.STRING_LITERAL) || SNodeOperations.isInstanceOf(node, Language.INTEGER_CONSTANT) || SNodeOperations.isInstanceOf(node, Language.BOOLEAN_CONSTANT);
  }
}
