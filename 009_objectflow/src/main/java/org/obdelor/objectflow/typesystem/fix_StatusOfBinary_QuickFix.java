/*
 * Rearranges a status operation and a binary operation so that the status applies to one operand.
 * execute reads both nodes from the fields binaryOp and statOp. It gives the chosen operand to the
 * status operation, puts the binary operation where the status operation was, and then stores the
 * status operation in the emptied operand slot.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.QuickFix_Runtime;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class fix_StatusOfBinary_QuickFix extends QuickFix_Runtime {

  /**
   * Containment links are resolved by fixed language, concept and link ids, and the name strings
   * only label them.
   */
  static final private class LINKS {      
    static final SContainmentLink rightExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L,-6610165693999523818L,1081773326031L,1081773367579L,"rightExpression");
    static final SContainmentLink statusLeftSide = MetaAdapterFactory.getContainmentLink(-1438478098872647182L,-8899840368585285001L,7919209473516657270L,7919209473516657283L,"statusLeftSide");
    static final SContainmentLink leftExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L,-6610165693999523818L,1081773326031L,1081773367580L,"leftExpression");
  }

  public fix_StatusOfBinary_QuickFix() {
    super(new SNodePointer("r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)","7568763867777867399"));
  }

  /**
   * Returns the same fixed label for any node, without reading the argument.
   */
  public String getDescription(final SNode node) {
    return "Fix this ... ";
  }

  // Moves an operand of the binary operation into the status operation and puts the status operation in its place.
  public void execute(final SNode node) {
    SNode statusReference = null;
    // The right operand is preferred, and the left one is used only when the right slot is empty.
    // For example, if binaryOp has left a and right b, statOp takes b, binaryOp moves into
    // statOp's old position, and binaryOp's right slot then holds statOp.
    if ((SLinkOperations.getTarget((SNode)this.getField("binaryOp")[0], LINKS.rightExpression) != null)) {
      statusReference = SLinkOperations.getTarget((SNode)this.getField("binaryOp")[0], LINKS.rightExpression);
      SLinkOperations.setTarget((SNode)this.getField("statOp")[0], LINKS.statusLeftSide, statusReference);
      // The swap must come before statOp becomes a child of binaryOp, because in the other order
      // binaryOp would be asked to replace a node nested inside itself.
      SNodeOperations.replaceWithAnother((SNode)this.getField("statOp")[0], (SNode)this.getField("binaryOp")[0]);
      SLinkOperations.setTarget((SNode)this.getField("binaryOp")[0], LINKS.rightExpression, (SNode)this.getField("statOp")[0]);
    } else {
      statusReference = SLinkOperations.getTarget((SNode)this.getField("binaryOp")[0], LINKS.leftExpression);
      SLinkOperations.setTarget((SNode)this.getField("statOp")[0], LINKS.statusLeftSide, statusReference);
      SNodeOperations.replaceWithAnother((SNode)this.getField("statOp")[0], (SNode)this.getField("binaryOp")[0]);
      SLinkOperations.setTarget((SNode)this.getField("binaryOp")[0], LINKS.leftExpression, (SNode)this.getField("statOp")[0]);
    }
  }

}
