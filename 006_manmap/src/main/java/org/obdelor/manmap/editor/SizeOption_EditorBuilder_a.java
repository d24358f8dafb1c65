/*
 * Builds the editor for a SizeOption node as a keyword followed by two editable properties, value
 * and decvalue, with no child or reference cells.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of SizeOption, one line with the alias "SIZE" and the properties.
 */
class SizeOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public SizeOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The two property cells follow the keyword in this order: value, then decvalue.
    return createCollection("Collection_sizeoption_a", createConstant("SIZE", "Alias_sizeoption"), createProperty(PROPS.value, "value"), createProperty(PROPS.decvalue, "decvalue"));
  }

  /**
   * value and decvalue share the language and concept ids and differ only in their link ids. Both
   * are properties, so they are edited as values, not as child nodes.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082557411L, 774207833082557412L, "value");
    /*package*/ static final SProperty decvalue = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082557411L, 774207833082557413L, "decvalue");
  }
}
