// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus.style;

/**
 * How a menu item is shown.
 */
public interface EditorMenuItemStyle {
}
