// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.errors;

/**
 * A reported message, to which quick fixes can be attached.
 */
public interface IErrorReporter {
  void addIntentionProvider(BaseQuickFixProvider provider);
}
