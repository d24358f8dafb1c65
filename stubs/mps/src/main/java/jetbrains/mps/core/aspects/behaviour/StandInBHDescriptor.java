// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Base of the behavior descriptors of the stand-in MPS languages: the methods are given in order
 * and run by position through call.
 */
public abstract class StandInBHDescriptor extends BaseBHDescriptor {
  private final SAbstractConcept myConcept;
  private final List<SMethod<?>> myMethods = new ArrayList<>();

  protected StandInBHDescriptor(SAbstractConcept concept, SMethod<?>... methods) {
    myConcept = concept;
    for (SMethod<?> method : methods) {
      myMethods.add(method);
    }
  }

  /** A public virtual method of the concept with the given number of parameters. */
  public static <T> SMethod<T> method(SAbstractConcept concept, String name, long id, long langHigh, long langLow, Class<?> returnType, int parameters) {
    SParameter[] params = new SParameter[parameters];
    for (int i = 0; i < parameters; i++) {
      params[i] = SMethodBuilder.createJavaParameter(Object.class, "p" + i);
    }
    return new SMethodBuilder<T>(new SJavaCompoundTypeImpl(returnType)).name(name).modifiers(8, AccessPrivileges.PUBLIC).concept(concept).baseMethodId(id).languageId(langLow, langHigh).build2(params);
  }

  @Override
  public SAbstractConcept getConcept() {
    return myConcept;
  }

  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return myMethods;
  }

  /** Runs the method at the given position of the list on the node. */
  protected abstract Object call(SNode node, int method, Object[] parameters);

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] parameters) {
    int index = myMethods.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    return (T) call(node, index, parameters);
  }
}
