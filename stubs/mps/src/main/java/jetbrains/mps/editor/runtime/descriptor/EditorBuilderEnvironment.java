// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.descriptor;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What style classes get from the builder that applies them.
 */
public interface EditorBuilderEnvironment {
  EditorContext getEditorContext();

  SNode getNode();
}
