/*
 * Lays out a StaticRessources node as four cells in one collection: its name, a list of
 * PlatformDeclaration children under platforms, the color child, and a cell for the node the
 * extends reference targets. LINKS, CONCEPTS and PROPS hold the handles createCell needs, each
 * resolved when its holder is first accessed.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of StaticRessources, one line with the name, the children and the reference
 * target.
 */
class StaticRessources_EditorBuilder_a extends ManmapEditorBuilderBase {

  public StaticRessources_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The Java field is extends_ but the string passed with it is "extends", matching the link
    // name given to MetaAdapterFactory.
    return createCollection("Collection_staticressources_a",
        createProperty(PROPS.name, "name"),
        createRefNodeList(LINKS.platforms, CONCEPTS.PlatformDeclaration, "platforms"),
        createRefNode(LINKS.color, "color"),
        createReference(LINKS.extends_, "extends"));
  }

  /**
   * All three links share concept id 1440642197017487130; platforms and color are containment
   * links built with getContainmentLink, while extends is a reference link built with
   * getReferenceLink, and its field carries a trailing underscore because extends is a reserved
   * word in Java.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink platforms = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 3146313690715522546L, "platforms");
    /*package*/ static final SContainmentLink color = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 4862154259426820861L, "color");
    /*package*/ static final SReferenceLink extends_ = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, 5042172659551210608L, "extends");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PlatformDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3146313690715522043L, "org.obdelor.objectflow.structure.PlatformDeclaration");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
