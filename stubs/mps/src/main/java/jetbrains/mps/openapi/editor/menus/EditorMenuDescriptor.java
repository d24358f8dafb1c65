// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus;

/**
 * Describes where a menu or menu part comes from.
 */
public interface EditorMenuDescriptor {
  String getDescription();
}
