// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus.substitute;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * An entry of a substitute (completion) menu.
 */
public interface SubstituteMenuItem {
  String getMatchingText(String pattern);

  String getDescriptionText(String pattern);

  SNode createNode(String pattern);
}
