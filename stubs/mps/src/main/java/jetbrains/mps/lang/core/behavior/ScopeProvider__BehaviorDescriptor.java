// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.core.behavior;

import jetbrains.mps.core.aspects.behaviour.StandInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.core.Language;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/** A node that gives the scope of references below it; by default it gives none (null). */
public final class ScopeProvider__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(Language.HIGH, Language.LOW, Language.SCOPE_PROVIDER, "jetbrains.mps.lang.core.structure.ScopeProvider");
  /** getScope(kind, child). */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = method(CONCEPT, "getScope", 5811245382203252452L, Language.HIGH, Language.LOW, Scope.class, 2);
  /** getScope(kind, link, index). */
  public static final SMethod<Scope> getScope_id52_Geb4QFgX = method(CONCEPT, "getScope", 5811245382203257917L, Language.HIGH, Language.LOW, Scope.class, 3);

  public ScopeProvider__BehaviorDescriptor() {
    super(CONCEPT, getScope_id52_Geb4QDV$, getScope_id52_Geb4QFgX);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    return null;
  }
}
