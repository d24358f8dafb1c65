// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.core.behavior;

import jetbrains.mps.core.aspects.behaviour.StandInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.core.Language;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class INamedConcept__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(Language.HIGH, Language.LOW, Language.INAMED_CONCEPT, "jetbrains.mps.lang.core.structure.INamedConcept");
  /** The node's name (concepts with a namespace override it). */
  public static final SMethod<String> getFqName_idhEwIO9y = method(CONCEPT, "getFqName", 1213877404258L, Language.HIGH, Language.LOW, String.class, 0);

  public INamedConcept__BehaviorDescriptor() {
    super(CONCEPT, getFqName_idhEwIO9y);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    return node.getProperty(Language.NAME);
  }
}
