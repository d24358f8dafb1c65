// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.ide.editor;

import com.intellij.openapi.actionSystem.DataKey;
import jetbrains.mps.nodeEditor.EditorComponent;

public final class MPSEditorDataKeys {
  public static final DataKey<EditorComponent> EDITOR_COMPONENT = DataKey.create("EDITOR_COMPONENT");

  private MPSEditorDataKeys() {
  }
}
