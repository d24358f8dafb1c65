// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus.style;

/**
 * What a customizer knows about the menu item it styles.
 */
public interface EditorMenuItemCustomizationContext {
}
