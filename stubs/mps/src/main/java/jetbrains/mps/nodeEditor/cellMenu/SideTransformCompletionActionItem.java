// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellMenu;

import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * A transformation item offered as a side transform in completion.
 */
public interface SideTransformCompletionActionItem extends TransformationMenuItem {
  SAbstractConcept getOutputConcept();

  String getShortDescriptionText(String pattern);
}
