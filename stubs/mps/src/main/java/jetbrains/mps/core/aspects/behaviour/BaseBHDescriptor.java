// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/** Base of the generated behavior descriptors: they answer the methods they declare by index. */
public abstract class BaseBHDescriptor implements BHDescriptor {
  private static final SConstructor DEFAULT_CONSTRUCTOR = new SConstructor() {
  };

  @Override
  public abstract SAbstractConcept getConcept();

  @Override
  public abstract List<SMethod<?>> getDeclaredMethods();

  /** Initialises a new node of this concept (the concept's constructor). */
  public void initNode(SNode node) {
    initNode(node, DEFAULT_CONSTRUCTOR, new Object[0]);
  }

  protected void initNode(SNode node, SConstructor constructor, Object[] parameters) {
  }

  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  protected <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  public String toString() {
    return "behavior of " + getConcept();
  }
}
