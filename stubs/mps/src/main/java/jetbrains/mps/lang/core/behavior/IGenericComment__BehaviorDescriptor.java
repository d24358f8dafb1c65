// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.core.behavior;

import jetbrains.mps.core.aspects.behaviour.StandInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.core.Language;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/** A comment; it is a TODO comment when its text starts with "TODO". */
public final class IGenericComment__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(Language.HIGH, Language.LOW, Language.IGENERIC_COMMENT, "jetbrains.mps.lang.core.structure.IGenericComment");
  public static final SMethod<Boolean> isTODOComment_idfB3l7ZufMD = method(CONCEPT, "isTODOComment", 103L, Language.HIGH, Language.LOW, boolean.class, 0);

  public IGenericComment__BehaviorDescriptor() {
    super(CONCEPT, isTODOComment_idfB3l7ZufMD);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    return node.getPresentation().trim().startsWith("TODO");
  }
}
