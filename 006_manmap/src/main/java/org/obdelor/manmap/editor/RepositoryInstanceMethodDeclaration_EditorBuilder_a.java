/*
 * Builds the editor for a repository method declaration: a keyword, the editable name and the
 * repoMethodType property, with no child or reference cells. Both property handles live in the
 * nested PROPS holder.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of RepositoryInstanceMethodDeclaration, one line with the alias "repo method",
 * the name and the properties.
 */
class RepositoryInstanceMethodDeclaration_EditorBuilder_a extends ManmapEditorBuilderBase {

  public RepositoryInstanceMethodDeclaration_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Both property cells come from createProperty. The order of the arguments is the order in
    // which the cells are handed to createCollection.
    return createCollection("Collection_repositoryinstancemethoddeclaration_a", createConstant("repo method", "Alias_repositoryinstancemethoddeclaration"), createProperty(PROPS.name, "name"), createProperty(PROPS.repoMethodType, "repoMethodType"));
  }

  /**
   * name has the same ids as in the Repository and PersistenceDescription builders and comes from
   * another language. repoMethodType is declared by this language.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty repoMethodType = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, 8796175910513646269L, "repoMethodType");
  }
}
