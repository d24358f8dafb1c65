// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.Arrays;
import java.util.List;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;

/**
 * Completion made of several parts for a cell context.
 */
public class CompositeSubstituteInfo implements SubstituteInfo {
  private final EditorContext myEditorContext;
  private final CellContext myCellContext;
  private final List<SubstituteInfoPartExt> myParts;

  public CompositeSubstituteInfo(EditorContext editorContext, CellContext cellContext, SubstituteInfoPartExt[] parts) {
    myEditorContext = editorContext;
    myCellContext = cellContext;
    myParts = Arrays.asList(parts);
  }

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  public CellContext getCellContext() {
    return myCellContext;
  }

  public List<SubstituteInfoPartExt> getParts() {
    return myParts;
  }
}
