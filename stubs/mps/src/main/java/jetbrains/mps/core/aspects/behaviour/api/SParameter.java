// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour.api;

public interface SParameter {
  String getName();

  Class<?> getType();
}
