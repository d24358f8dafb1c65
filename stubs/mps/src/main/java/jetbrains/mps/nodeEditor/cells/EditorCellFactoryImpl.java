// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cells;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Finds the editor of a node's concept in the editor aspects and lets it make the cell. A node
 * whose concept has no editor gets a constant cell with the node's presentation.
 */
public class EditorCellFactoryImpl implements EditorCellFactory {
  private final EditorContext myEditorContext;
  private final Deque<Object[]> myCellContexts = new ArrayDeque<Object[]>();
  private SNodeLocation myNodeLocation;
  private SPropertyInfo myPropertyInfo;

  public EditorCellFactoryImpl(EditorContext editorContext) {
    myEditorContext = editorContext;
  }

  public EditorCell createEditorCell(SNode node, boolean isInspector) {
    for (EditorAspectDescriptor aspect : myEditorContext.getEditorAspects()) {
      Collection<ConceptEditor> editors = aspect.getDeclaredEditors(node.getConcept());
      if (!(editors.isEmpty())) {
        // Takes the first editor declared by the first aspect that has one, and ignores context
        // hints. MPS itself chooses among a concept's editors by the context hints in effect.
        ConceptEditor editor = editors.iterator().next();
        return (isInspector ? editor.createInspectedCell(myEditorContext, node) : editor.createEditorCell(myEditorContext, node));
      }
    }
    return new EditorCell_Constant(myEditorContext, node, node.getPresentation());
  }

  public EditorCell createEditorComponentCell(SNode node, String editorComponentId) {
    for (EditorAspectDescriptor aspect : myEditorContext.getEditorAspects()) {
      Collection<ConceptEditorComponent> components = aspect.getDeclaredEditorComponents(node.getConcept(), editorComponentId);
      if (!(components.isEmpty())) {
        return components.iterator().next().createEditorCell(myEditorContext, node);
      }
    }
    EditorCell_Constant cell = new EditorCell_Constant(myEditorContext, node, "");
    cell.setDefaultText("<" + editorComponentId + ">");
    return cell;
  }

  public void pushCellContext() {
    myCellContexts.push(new Object[]{myNodeLocation, myPropertyInfo});
  }

  public void popCellContext() {
    Object[] saved = myCellContexts.pop();
    myNodeLocation = (SNodeLocation) saved[0];
    myPropertyInfo = (SPropertyInfo) saved[1];
  }

  public void setNodeLocation(SNodeLocation location) {
    myNodeLocation = location;
  }

  public SNodeLocation getNodeLocation() {
    return myNodeLocation;
  }

  public void setPropertyInfo(SPropertyInfo propertyInfo) {
    myPropertyInfo = propertyInfo;
  }

  public SPropertyInfo getPropertyInfo() {
    return myPropertyInfo;
  }
}
