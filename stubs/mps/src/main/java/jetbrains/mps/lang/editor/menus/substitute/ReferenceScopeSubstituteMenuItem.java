// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.substitute;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * An item making a node of the concept whose reference points to one node of the scope.
 */
public class ReferenceScopeSubstituteMenuItem implements SubstituteMenuItem {
  private final SAbstractConcept myConcept;
  private final SubstituteMenuContext myContext;
  private final SNode myReferencedNode;
  private final SReferenceLink myReferenceLink;

  public ReferenceScopeSubstituteMenuItem(SAbstractConcept concept, SubstituteMenuContext context, SNode referencedNode, SReferenceLink referenceLink) {
    myConcept = concept;
    myContext = context;
    myReferencedNode = referencedNode;
    myReferenceLink = referenceLink;
  }

  public SNode getReferencedNode() {
    return myReferencedNode;
  }

  public String getMatchingText(String pattern) {
    return myReferencedNode.getName();
  }

  public String getVisibleMatchingText(String pattern) {
    return getMatchingText(pattern);
  }

  public String getDescriptionText(String pattern) {
    return myReferencedNode.getPresentation();
  }

  public EditorMenuTraceInfo getTraceInfo() {
    return myContext.getEditorMenuTrace().getTraceInfo();
  }

  public SNode createNode(String pattern) {
    if (!(myConcept instanceof SConcept)) {
      return null;
    }
    SNode node = SConceptOperations.createNewNode((SConcept) myConcept);
    SLinkOperations.setTarget(node, myReferenceLink, myReferencedNode);
    return node;
  }
}
