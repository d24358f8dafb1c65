// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour.api;

import java.util.List;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * A behavior method. invoke runs it on a node (or, for a static method, on a concept): a virtual
 * method is looked up from the receiver's concept up its hierarchy.
 */
public interface SMethod<T> {
  String getName();

  SAbstractConcept getConcept();

  long getBaseMethodId();

  boolean isVirtual();

  boolean isAbstract();

  boolean isStatic();

  List<SParameter> getParameters();

  /** Runs the method on a node or concept. */
  T invoke(Object receiver, Object... parameters);

  /** Runs the implementation found from the given concept upwards (that concept included). */
  T invoke0(Object receiver, SAbstractConcept concept, Object... parameters);

  /** Runs the implementation found above the given concept (that concept excluded). */
  T invokeSuper(Object receiver, SAbstractConcept concept, Object... parameters);
}
