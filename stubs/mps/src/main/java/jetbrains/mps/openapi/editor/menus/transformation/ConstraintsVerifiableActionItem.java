// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus.transformation;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * An item whose result concept can be checked against constraints.
 */
public interface ConstraintsVerifiableActionItem extends TransformationMenuItem {
  SAbstractConcept getOutputConcept();
}
