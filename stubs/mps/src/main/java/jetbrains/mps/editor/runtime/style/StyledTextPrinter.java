// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.style;

/**
 * Collects styled text.
 */
public interface StyledTextPrinter {
  void append(String text);
}
