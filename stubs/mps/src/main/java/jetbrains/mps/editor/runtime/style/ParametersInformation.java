// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.style;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Tells the editor how to show the parameters of a method call.
 */
public interface ParametersInformation<T> {
  Iterable<T> getMethods(SNode node, EditorContext editorContext);

  void getStyledMethodPresentation(SNode node, EditorContext editorContext, T method, StyledTextPrinter printer);

  boolean isMethodCurrent(SNode node, EditorContext editorContext, T method);
}
