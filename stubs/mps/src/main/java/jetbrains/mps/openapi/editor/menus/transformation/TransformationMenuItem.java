// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus.transformation;

/**
 * An entry of a transformation menu.
 */
public interface TransformationMenuItem {
  String getLabelText(String pattern);

  void execute(String pattern);
}
