// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus;

/**
 * The menu descriptors that led to a menu item.
 */
public interface EditorMenuTraceInfo {
  EditorMenuDescriptor getDescriptor();
}
