// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour.api;

/** No behavior descriptor answers the called method. */
public class BHMethodNotFoundException extends RuntimeException {
  public BHMethodNotFoundException(BHDescriptor descriptor, SMethod<?> method) {
    super("Method " + method + " not found" + (descriptor == null ? "" : " in the behavior of " + descriptor.getConcept()));
  }
}
