// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Passes on the items of the decorated part; constraints are not checked here.
 */
public class ConstraintsFilteringSubstituteMenuPartDecorator implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  private final MenuPart<SubstituteMenuItem, SubstituteMenuContext> myPart;
  private final SAbstractConcept myConcept;

  public ConstraintsFilteringSubstituteMenuPartDecorator(MenuPart<SubstituteMenuItem, SubstituteMenuContext> part, SAbstractConcept concept) {
    myPart = part;
    myConcept = concept;
  }

  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    return myPart.createItems(context);
  }
}
