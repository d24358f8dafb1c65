// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.core.behavior;

import jetbrains.mps.core.aspects.behaviour.StandInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.core.Language;
import jetbrains.mps.smodel.SNodeImpl;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class BaseConcept__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(Language.HIGH, Language.LOW, Language.BASE_CONCEPT, "jetbrains.mps.lang.core.structure.BaseConcept");
  /** The node's text: its name, else its concept's presentation text, alias or name. */
  public static final SMethod<String> getPresentation_idhEwIMiw = method(CONCEPT, "getPresentation", 1213877396640L, Language.HIGH, Language.LOW, String.class, 0);
  /** Same as getPresentation unless a concept overrides it. */
  public static final SMethod<String> getDetailedPresentation_id22G2W3WJ92t = method(CONCEPT, "getDetailedPresentation", 2354269628709769373L, Language.HIGH, Language.LOW, String.class, 0);

  public BaseConcept__BehaviorDescriptor() {
    super(CONCEPT, getPresentation_idhEwIMiw, getDetailedPresentation_id22G2W3WJ92t);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    if (method == 0) {
      return SNodeImpl.defaultPresentation(node);
    }
    return getPresentation_idhEwIMiw.invoke(node);
  }
}
