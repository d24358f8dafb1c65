/*
 * Builds the editor cells for a list of argument nodes. For each element it shows a gray label
 * holding the name of the matching parameter of the referenced method, followed by the element's
 * own cell. When the list is empty it shows a gray "<no args>" placeholder instead. Element cells
 * and placeholders pass through installElementCellActions, which adds delete, backspace, comma-key
 * and substitute behavior at most once per cell. The owner node, link and editor context given to
 * the constructor are kept and used for all later cell building.
 */
package org.obdelor.objectflow.editor;

import java.awt.Color;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandlerElementKeyMap;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellMenu.DefaultSChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.style.StyleRegistry;
import jetbrains.mps.smodel.action.NodeFactoryManager;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class OperationCallArgHandler extends RefNodeListHandler {
  /**
   * Returned by getNode, so it is the list owner seen by the handler and its base class.
   */
  private SNode owner;
  /**
   * Kept because createEmptyCell and createNodeCell receive no context of their own.
   */
  private EditorContext context; 
  /**
   * Returned by getSLink and passed to every substitute info built in installElementCellActions.
   */
  private SContainmentLink link;
  public OperationCallArgHandler(SNode ownerNode, SContainmentLink link, EditorContext context) {
    super(context,false);
    owner = ownerNode;
    this.context = context;
    this.link = link;
  }
  
  public SNode createNodeToInsert(EditorContext context) {
    // The new node is created with the owner as context, for the role name reported by
    // getElementSRole().
    SNode node = NodeFactoryManager.createNode(getNode(), context, getElementSRole().getName());
    l("creatNodeToInsert", "called, inserting " + node + " for elementRole " +  getElementSRole().getName());
    return node;
  }
  public SContainmentLink getSLink() {
    return link;
  }
  
  
  /**
   * Returns null, so this handler supplies no child concept of its own.
   */
  public SAbstractConcept getChildSConcept() {
    l("getChildSConcept()", "return null instead of some expression :(");    
    return null;
  }
  public SNode getNode() {
    return owner;
  }
  /**
   * Wraps one argument in an indented collection holding "paramName:" and then the argument's own
   * cell.
   */
  public EditorCell createNodeCell(final SNode elementNode) {
    // The argument's position among its siblings selects the parameter whose name is shown.
    int argIndex = SNodeOperations.getIndexInParent(elementNode);
    // The owner must be an OperationCall, because the parameter names are read through its
    // baseMethodDeclaration reference.
    SNode oPcall = SNodeOperations.cast(getNode(), CONCEPTS.OperationCall);
    // Used when there is no matching parameter: with a two-parameter method, an argument at index
    // 2 shows as "?:".
    String paramName = "?";
    if (argIndex<ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(oPcall, LINKS.baseMethodDeclaration), LINKS.parameter)).count()) {
      paramName = SPropertyOperations.getString(((SNode)ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(oPcall, LINKS.baseMethodDeclaration), LINKS.parameter)).getElement(argIndex)), PROPS.name);
    }
    EditorCell_Collection col = EditorCell_Collection.createIndent2(context, elementNode);
    col.addEditorCell(createDetailConstant(context, elementNode, paramName + ":"));
    // Builds the child cell through the update session, so the argument is drawn by its own
    // editor.
    EditorCell argCell = getUpdateSession().updateChildNodeCell(elementNode);
    // The inner cell is handled first, so any non-default substitute info from the argument's
    // editor is kept; the outer collection gets its own copy below.
    installElementCellActions(getNode(), elementNode, argCell, context);
    col.addEditorCell(argCell);
    installElementCellActions(getNode(), elementNode, col, context);
    return col;
  }
  /**
   * Shown when the list has no elements; both the list owner and the element are the owner node
   * here, so delete and backspace on the placeholder act on the owner itself.
   */
  protected EditorCell createEmptyCell() {
    EditorCell_Constant empty = createDetailConstant(context, getNode(), "<no args>");
    installElementCellActions(getNode(), getNode(), empty, context);
    // Ensures the caret stays visible on the placeholder.
    empty.ensureCaretVisible();
    // Makes the placeholder selectable and editable.
    empty.setSelectable(true);
    empty.setEditable(true);
    // A fixed id lets the placeholder be found again by id across rebuilds.
    empty.setCellId("Constant_ocah_0");
    return empty;
  }
  public void installElementCellActions(SNode listOwner, SNode elemNode, EditorCell elemCell, EditorContext ec) {
    // The user-object marker makes the method idempotent, so calling it again on the same cell
    // adds no second set of actions or key maps.
    if (elemCell.getUserObject("element-cell-actions-set") == null) {
      elemCell.putUserObject("element-cell-actions-set", "element-cell-actions-set");
      // A null element gets only substitute info, with no delete actions or key map.
      if (elemNode != null) {
        elemCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(elemNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
        elemCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(elemNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
        // The key map binds "," to the handler, used as the separator between list elements.
        elemCell.addKeyMap(new RefNodeListHandlerElementKeyMap(this, ","));
      }
      // Only a missing or default substitute info is replaced, so a more specific one already on
      // the cell is kept.
      if (elemCell.getSubstituteInfo() == null || elemCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        elemCell.setSubstituteInfo(new DefaultSChildSubstituteInfo(listOwner, elemNode, link, ec));
      }
    }
  }
  
  /**
   * Creates a non-selectable label in gray, with font style 0 (plain) at style priority 0.
   */
  private  EditorCell_Constant createDetailConstant(EditorContext eC, SNode node, String label) {
    EditorCell_Constant constArgName = new EditorCell_Constant (eC, node, label);
    constArgName.setSelectable(false);
    Style style = new StyleImpl();
    style.set(StyleAttributes.TEXT_COLOR, 0, StyleRegistry.getInstance().getSimpleColor(Color.gray));
    style.set(StyleAttributes.FONT_STYLE, 0, 0);
    constArgName.getStyle().putAll(style);
    return constArgName;
  }

  public void l (String cnt, String msg) {
  }
  
  

  /**
   * Metamodel handles built from fixed ids, used by createNodeCell to read the called method's
   * parameters.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OperationCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
