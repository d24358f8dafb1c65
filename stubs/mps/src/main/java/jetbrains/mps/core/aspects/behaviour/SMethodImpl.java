// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.language.ConceptRegistry;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A behavior method and its dispatch: the descriptors of the receiver's concept and its ancestors
 * (nearest first) are asked in turn; the first that declares a non-abstract method with the same
 * base method id and language runs it through its invokeSpecial0.
 */
final class SMethodImpl<T> implements SMethod<T> {
  private final String myName;
  private final int myModifiers;
  private final AccessPrivileges myAccess;
  private final SAbstractConcept myConcept;
  private final long myBaseMethodId;
  private final long myLanguageHigh;
  private final long myLanguageLow;
  private final Class<?> myReturnType;
  private final List<SParameter> myParameters;

  SMethodImpl(String name, int modifiers, AccessPrivileges access, SAbstractConcept concept, long baseMethodId, long languageHigh, long languageLow, Class<?> returnType, SParameter[] parameters) {
    myName = name;
    myModifiers = modifiers;
    myAccess = access;
    myConcept = concept;
    myBaseMethodId = baseMethodId;
    myLanguageHigh = languageHigh;
    myLanguageLow = languageLow;
    myReturnType = returnType;
    myParameters = parameters == null ? Collections.<SParameter>emptyList() : Arrays.asList(parameters);
  }

  @Override
  public String getName() {
    return myName;
  }

  @Override
  public SAbstractConcept getConcept() {
    return myConcept;
  }

  @Override
  public long getBaseMethodId() {
    return myBaseMethodId;
  }

  public AccessPrivileges getAccessPrivileges() {
    return myAccess;
  }

  @Override
  public boolean isVirtual() {
    return (myModifiers & 8) != 0;
  }

  @Override
  public boolean isAbstract() {
    return (myModifiers & 4) != 0;
  }

  @Override
  public boolean isStatic() {
    return (myModifiers & 1) != 0;
  }

  @Override
  public List<SParameter> getParameters() {
    return myParameters;
  }

  /** Same method or an override of it. */
  boolean implementsSameAs(SMethod<?> other) {
    if (!(other instanceof SMethodImpl)) {
      return false;
    }
    SMethodImpl<?> o = (SMethodImpl<?>) other;
    return o.myBaseMethodId == myBaseMethodId && o.myLanguageHigh == myLanguageHigh && o.myLanguageLow == myLanguageLow;
  }

  @Override
  public T invoke(Object receiver, Object... parameters) {
    if (receiver == null) {
      return defaultValue();
    }
    if (!isVirtual()) {
      BHDescriptor own = ConceptRegistry.getBehaviorDescriptor(myConcept);
      SMethod<T> declared = declaredIn(own);
      if (declared != null) {
        return call((BaseBHDescriptor) own, receiver, declared, parameters);
      }
    }
    return dispatch(receiver, conceptOf(receiver), true, parameters);
  }

  @Override
  public T invoke0(Object receiver, SAbstractConcept concept, Object... parameters) {
    return receiver == null ? defaultValue() : dispatch(receiver, concept, true, parameters);
  }

  @Override
  public T invokeSuper(Object receiver, SAbstractConcept concept, Object... parameters) {
    return receiver == null ? defaultValue() : dispatch(receiver, concept, false, parameters);
  }

  private static SAbstractConcept conceptOf(Object receiver) {
    return receiver instanceof SNode ? ((SNode) receiver).getConcept() : (SAbstractConcept) receiver;
  }

  private T dispatch(Object receiver, SAbstractConcept start, boolean inclusive, Object[] parameters) {
    List<SAbstractConcept> concepts = ((SAbstractConceptAdapter) start).getAncestors();
    for (SAbstractConcept concept : inclusive ? concepts : concepts.subList(1, concepts.size())) {
      BHDescriptor descriptor = ConceptRegistry.getBehaviorDescriptor(concept);
      SMethod<T> declared = declaredIn(descriptor);
      if (declared != null) {
        return call((BaseBHDescriptor) descriptor, receiver, declared, parameters);
      }
    }
    throw new BHMethodNotFoundException(ConceptRegistry.getBehaviorDescriptor(myConcept), this);
  }

  @SuppressWarnings("unchecked")
  private SMethod<T> declaredIn(BHDescriptor descriptor) {
    if (descriptor instanceof BaseBHDescriptor) {
      for (SMethod<?> method : descriptor.getDeclaredMethods()) {
        if (implementsSameAs(method) && !method.isAbstract()) {
          return (SMethod<T>) method;
        }
      }
    }
    return null;
  }

  private T call(BaseBHDescriptor descriptor, Object receiver, SMethod<T> method, Object[] parameters) {
    Object[] args = parameters == null ? new Object[0] : parameters;
    if (receiver instanceof SNode) {
      return descriptor.invokeSpecial0((SNode) receiver, method, args);
    }
    return descriptor.invokeSpecial0((SAbstractConcept) receiver, method, args);
  }

  @SuppressWarnings("unchecked")
  private T defaultValue() {
    if (myReturnType == boolean.class) {
      return (T) Boolean.FALSE;
    }
    if (myReturnType == int.class) {
      return (T) Integer.valueOf(0);
    }
    return null;
  }

  @Override
  public String toString() {
    return (myConcept == null ? "" : myConcept.getName() + ".") + myName;
  }
}
