// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.update;

public enum AttributeKind {
  NODE, PROPERTY
}
