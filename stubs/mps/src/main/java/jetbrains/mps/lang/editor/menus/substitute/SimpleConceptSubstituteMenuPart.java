// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.Collection;
import java.util.Collections;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * One item making a node of the concept.
 */
public class SimpleConceptSubstituteMenuPart {
  private final SAbstractConcept myConcept;
  private final EditorMenuDescriptorBase myDescriptor;

  public SimpleConceptSubstituteMenuPart(SAbstractConcept concept, EditorMenuDescriptorBase descriptor) {
    myConcept = concept;
    myDescriptor = descriptor;
  }

  public Collection<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    return Collections.<SubstituteMenuItem>singletonList(new DefaultSubstituteMenuItem(myConcept, context));
  }
}
