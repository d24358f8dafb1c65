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

public final class Property__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = Language.PROPERTY;
  public static final SMethod<Boolean> isCustomImplementation_idhEwIIZC = method(CONCEPT, "isCustomImplementation", 217L, Language.HIGH, Language.LOW, boolean.class, 0);
  public static final SMethod<Boolean> isDefaultImplementation_idhEwIIZu = method(CONCEPT, "isDefaultImplementation", 218L, Language.HIGH, Language.LOW, boolean.class, 0);

  public Property__BehaviorDescriptor() {
    super(CONCEPT, isCustomImplementation_idhEwIIZC, isDefaultImplementation_idhEwIIZu);
  }

  /** By the concept of the property's implementation child. */
  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    SNode implementation = SLinkOperations.getTarget(node, Language.PROPERTY_IMPLEMENTATION);
    return SNodeOperations.isInstanceOf(implementation, method == 0 ? Language.CUSTOM_PROPERTY_IMPLEMENTATION : Language.DEFAULT_PROPERTY_IMPLEMENTATION);
  }
}
