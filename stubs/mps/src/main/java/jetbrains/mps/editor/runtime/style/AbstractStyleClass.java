// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.style;

import jetbrains.mps.editor.runtime.descriptor.EditorBuilderEnvironment;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.style.StyleRegistry;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A style class of a style sheet: apply puts its attributes into a style.
 */
public abstract class AbstractStyleClass {
  private final EditorContext myEditorContext;
  private final SNode myNode;

  public AbstractStyleClass(EditorContext editorContext, SNode node) {
    myEditorContext = editorContext;
    myNode = node;
  }

  public AbstractStyleClass(EditorBuilderEnvironment environment) {
    this(environment.getEditorContext(), environment.getNode());
  }

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  public SNode getNode() {
    return myNode;
  }

  public StyleRegistry getStyleRegistry() {
    return StyleRegistry.getInstance();
  }

  public abstract void apply(Style style, EditorCell editorCell);
}
