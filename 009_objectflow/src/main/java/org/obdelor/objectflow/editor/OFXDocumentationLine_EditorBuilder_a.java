/*
 * Builds the editor cell for a documentation-line node: one big property cell bound to the node's
 * "text" property, styled with the documentation style class. createCell hands off to
 * createProperty_0, which opens a cell-factory context, sets up the property cell and closes the
 * context in a finally block. If the node carries a property attribute attached to that same
 * property, the attribute's cell wraps the plain cell and is returned in its place.
 */
package org.obdelor.objectflow.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class OFXDocumentationLine_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The node whose text property is edited; set once in the constructor and never reassigned.
   */
  @NotNull
  private SNode myNode;

  public OFXDocumentationLine_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createProperty_0();
  }

  private EditorCell createProperty_0() {
    // This push is paired with the pop in the finally block, so the factory's context stack stays
    // balanced even when the attribute branch returns early or cell creation throws.
    getCellFactory().pushCellContext();
    try {
      {
        SProperty property = PROPS.text$y6Ep;
        // Records the node and property in the context just pushed, before the cell is created.
        getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
        EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, false), myNode);
        // Placeholder shown while the text property has no value.
        editorCell.setDefaultText("<no text>");
        editorCell.setCellId("property_text");
        editorCell.setBig(true);
        setCellContext(editorCell);
        Style _style_style = new StyleImpl();

        // The style class writes into a fresh StyleImpl, which is then merged into the cell's own
        // style by putAll, so its entries override any matching ones already there.
        new ObjectFlowStyles_StyleSheet.O2DocumentationStyleClass(this).apply(_style_style,editorCell);

        editorCell.getStyle().putAll(_style_style);
        // Gives the cell completion and substitution support for this property.
        editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
        setCellContext(editorCell);
        // Collects every attribute on the node that is a PropertyAttribute, then keeps only those
        // whose target property equals "text". For example, with one attribute on "text" and one
        // on another property, only the first survives.
        Iterable<SNode> propertyAttributes_3 = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Gb);
        Iterable<SNode> currentPropertyAttributes_4 = Sequence.fromIterable(propertyAttributes_3).where((SNode it) -> Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property));
        // Only the first matching attribute is used to wrap the cell; any others are ignored here.
        if (Sequence.fromIterable(currentPropertyAttributes_4).isNotEmpty()) {
          EditorManager updateEditorManager = EditorManager.getInstanceFromContext(getEditorContext());
          return updateEditorManager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes_4).first(), AttributeKind.PROPERTY, editorCell);
        }
        return editorCell;
      }
    } finally {
      getCellFactory().popCellContext();
    }
  }

  /**
   * Resolved once per class load; the ids identify the "text" property in the language's
   * structure.
   */
  private static final class PROPS {
    /*package*/ static final SProperty text$y6Ep = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6525155817177697681L, 6525155817177697682L, "text");
  }

  /**
   * Holds the core language's PropertyAttribute concept used to filter attributes above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }
}
