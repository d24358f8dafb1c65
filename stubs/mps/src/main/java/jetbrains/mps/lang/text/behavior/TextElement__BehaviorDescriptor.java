// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.text.behavior;

import jetbrains.mps.core.aspects.behaviour.StandInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.text.Language;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class TextElement__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(Language.HIGH, Language.LOW, Language.TEXT_ELEMENT, "jetbrains.mps.lang.text.structure.TextElement");
  /** A word's text; for other elements their presentation. */
  public static final SMethod<String> getTextualRepresentation_idfB3l81it7u = method(CONCEPT, "getTextualRepresentation", 301L, Language.HIGH, Language.LOW, String.class, 0);

  public TextElement__BehaviorDescriptor() {
    super(CONCEPT, getTextualRepresentation_idfB3l81it7u);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    String value = node.getProperty(Language.WORD_VALUE);
    return value != null ? value : node.getPresentation();
  }
}
