// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour.api;

/** The constructor run on a new node (the stand-in has only the default one). */
public interface SConstructor {
}
