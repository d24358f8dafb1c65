// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One item per node that the reference may point to (getCandidates; none unless overridden).
 */
public class ReferenceScopeSubstituteMenuPart implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  private final SAbstractConcept myConcept;
  private final SReferenceLink myReferenceLink;
  private final EditorMenuDescriptorBase myDescriptor;

  public ReferenceScopeSubstituteMenuPart(SAbstractConcept concept, SReferenceLink referenceLink, EditorMenuDescriptorBase descriptor) {
    myConcept = concept;
    myReferenceLink = referenceLink;
    myDescriptor = descriptor;
  }

  public SAbstractConcept getSConcept() {
    return myConcept;
  }

  public SReferenceLink getReferenceLink() {
    return myReferenceLink;
  }

  /**
   * This stub gives no candidates, so the part makes no items, unlike MPS, which takes the
   * candidates from the scope that the constraints of the reference link give.
   */
  protected Iterable<SNode> getCandidates(SubstituteMenuContext context) {
    return Collections.emptyList();
  }

  protected ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext context, SNode referencedNode) {
    return new ReferenceScopeSubstituteMenuItem(myConcept, context, referencedNode, myReferenceLink);
  }

  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    List<SubstituteMenuItem> items = new ArrayList<SubstituteMenuItem>();
    for (SNode candidate : getCandidates(context)) {
      items.add(createItem(context, candidate));
    }
    return items;
  }
}
