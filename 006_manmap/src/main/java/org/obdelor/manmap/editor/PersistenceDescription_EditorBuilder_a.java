/*
 * Builds the cell tree for a PersistenceDescription node. createCell pairs a keyword and the
 * editable name with a list of owned EntityMapping children. Three nested holders supply the
 * containment link, the child concept and the property as metamodel handles. Each holder builds
 * its handles from MetaAdapterFactory ids when that holder class is first used.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of PersistenceDescription, one line with the alias "Persistence Description",
 * the name and the children.
 */
class PersistenceDescription_EditorBuilder_a extends ManmapEditorBuilderBase {

  /**
   * Keeps no state of its own. The context and node go straight to ManmapEditorBuilderBase.
   */
  public PersistenceDescription_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The list cell gets both the persistenceMapping link and the EntityMapping concept. In these
    // builders, createRefNode is given only a link.
    return createCollection("Collection_persistencedescription_a", createConstant("Persistence Description", "Alias_persistencedescription"), createProperty(PROPS.name, "name"), createRefNodeList(LINKS.persistenceMapping, CONCEPTS.EntityMapping, "persistenceMapping"));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink persistenceMapping = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900124823L, 871579071900209328L, "persistenceMapping");
  }

  /**
   * getConcept takes the two language ids, the concept id and the fully qualified concept name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept EntityMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
  }

  /**
   * The first two ids of name differ from those on this language's links, so the property is
   * declared in another language. The same handle, with the same ids, appears in the Repository
   * and RepositoryInstanceMethodDeclaration builders.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
