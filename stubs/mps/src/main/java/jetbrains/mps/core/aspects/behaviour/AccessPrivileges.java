// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour;

public enum AccessPrivileges {
  PUBLIC, PROTECTED, PACKAGE, PRIVATE
}
