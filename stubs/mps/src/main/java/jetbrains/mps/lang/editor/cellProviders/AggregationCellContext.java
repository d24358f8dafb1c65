// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.cellProviders;

import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A child place: parent, current child, link and the concept children must have.
 */
public class AggregationCellContext implements CellContext {
  private final SNode myParent;
  private final SNode myCurrentChild;
  private final SContainmentLink myLink;
  private final SAbstractConcept myChildConcept;

  public AggregationCellContext(SNode parent, SNode currentChild, SContainmentLink link, SAbstractConcept childConcept) {
    myParent = parent;
    myCurrentChild = currentChild;
    myLink = link;
    myChildConcept = childConcept;
  }

  public SNode getNode() {
    return myParent;
  }

  public SNode getCurrentChild() {
    return myCurrentChild;
  }

  public SContainmentLink getLink() {
    return myLink;
  }

  public SAbstractConcept getChildConcept() {
    return myChildConcept;
  }
}
