// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus.substitute;

import java.util.Collection;
import java.util.List;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;

/**
 * Finds substitute menus in editor aspects.
 */
public interface SubstituteMenuLookup {
  Collection<SubstituteMenu> lookup(List<EditorAspectDescriptor> aspects);
}
