// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.core.behavior;

import jetbrains.mps.core.aspects.behaviour.StandInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.core.Language;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/** Nothing is deprecated unless a concept says so. */
public final class IDeprecatable__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(Language.HIGH, Language.LOW, Language.IDEPRECATABLE, "jetbrains.mps.lang.core.structure.IDeprecatable");
  public static final SMethod<Boolean> isDeprecated_idhOwoPtR = method(CONCEPT, "isDeprecated", 101L, Language.HIGH, Language.LOW, boolean.class, 0);
  public static final SMethod<String> getMessage_idhP43_8K = method(CONCEPT, "getMessage", 102L, Language.HIGH, Language.LOW, String.class, 0);

  public IDeprecatable__BehaviorDescriptor() {
    super(CONCEPT, isDeprecated_idhOwoPtR, getMessage_idhP43_8K);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    return method == 0 ? Boolean.FALSE : null;
  }
}
