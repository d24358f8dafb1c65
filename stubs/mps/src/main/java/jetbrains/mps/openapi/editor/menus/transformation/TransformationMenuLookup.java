// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus.transformation;

import java.util.Collection;
import java.util.List;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;

/**
 * Finds transformation menus in editor aspects.
 */
public interface TransformationMenuLookup {
  Collection<TransformationMenu> lookup(List<EditorAspectDescriptor> aspects);
}
