/*
 * Lays out an Include node as one collection: a fixed "Include" label, the isNamed and name
 * property cells, three reference cells, and two lists of child nodes. Each cell comes from a
 * factory inherited from ManmapEditorBuilderBase and is handed to createCollection in argument
 * order, which Java evaluates left to right. The nested PROPS, LINKS and CONCEPTS holders supply
 * the meta-objects those factories need.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of Include, one line with the alias, properties, references and children.
 */
class Include_EditorBuilder_a extends ManmapEditorBuilderBase {

  /**
   * This class adds no fields of its own, so both arguments go straight to the base constructor.
   */
  public Include_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Moving an argument here moves its cell in the line. Each string after a meta-object is
    // different from every other one in this collection. Each child list gets its own interface
    // concept besides its link.
    return createCollection("Collection_include_a",
        createConstant("Include", "Constant_include_0"),
        createProperty(PROPS.isNamed, "isNamed"),
        createProperty(PROPS.name, "name"),
        createReference(LINKS.uxElement, "uxElement"),
        createReference(LINKS.boundClassifier, "boundClassifier"),
        createReference(LINKS.boundProperty, "boundProperty"),
        createRefNodeList(LINKS.menuItems, CONCEPTS.IMenuItem, "menuItems"),
        createRefNodeList(LINKS.options, CONCEPTS.IFOption, "options"));
  }

  /**
   * A nested holder class is initialized only when one of its fields is first read, so these
   * MetaAdapterFactory lookups run on the first createCell call, not when the builder class loads.
   * name has a different first pair of ids from every other entry in this file.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isNamed = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 5337297293525625533L, 5337297293525625539L, "isNamed");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * boundClassifier and boundProperty share their third id. uxElement, menuItems and options each
   * have a third id of their own.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink uxElement = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, 8569227807564782388L, "uxElement");
    /*package*/ static final SReferenceLink boundClassifier = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
    /*package*/ static final SReferenceLink boundProperty = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862464L, "boundProperty");
    /*package*/ static final SContainmentLink menuItems = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771422L, 1750699687529771423L, "menuItems");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490183L, 465568541573490184L, "options");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IMenuItem = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771351L, "org.obdelor.dataux.structure.IMenuItem");
    /*package*/ static final SInterfaceConcept IFOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541573490181L, "org.obdelor.dataux.structure.IFOption");
  }
}
