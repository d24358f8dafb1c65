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

public final class BaseMethodDeclaration__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = Language.BASE_METHOD_DECLARATION;
  /** The isAbstract flag of the method. */
  public static final SMethod<Boolean> isAbstract_idhWjv7RO = method(CONCEPT, "isAbstract", 201L, Language.HIGH, Language.LOW, boolean.class, 0);

  public BaseMethodDeclaration__BehaviorDescriptor() {
    super(CONCEPT, isAbstract_idhWjv7RO);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    return "true".equals(node.getProperty(Language.METHOD_IS_ABSTRACT));
  }
}
