/*
 * Builds the cells for a Command node as one collection of 24 cells: four property cells, then
 * cells for twenty containment links. Eleven links are multi-child lists and nine are single
 * children. The link, concept and property constants live in three nested holder classes that are
 * each initialised on first use, so all metamodel lookups happen during the first createCell call.
 * Adding a feature to the layout means adding its constant to the matching holder and a helper
 * call at the position where its cell should appear.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of Command, one line with the properties and the children.
 */
class Command_EditorBuilder_a extends ManmapEditorBuilderBase {

  public Command_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Cell order follows argument order: name, newWindowTitleType, newCommandType and
    // defaultHotkey first, then the children. Each list call receives a concept from CONCEPTS. For
    // example, urlAdjust gets CommandUrlOption and commandCreationInformation gets
    // CommandCreationInfo, whose own builders draw each entry. locks, finalCancelSelection and
    // finalOkSelection all receive Expression. The single-child links take only the link and its
    // name.
    return createCollection("Collection_command_a",
        createProperty(PROPS.name, "name"),
        createProperty(PROPS.newWindowTitleType, "newWindowTitleType"),
        createProperty(PROPS.newCommandType, "newCommandType"),
        createProperty(PROPS.defaultHotkey, "defaultHotkey"),
        createRefNodeList(LINKS.permissionNew, CONCEPTS.IPermissionCmd, "permissionNew"),
        createRefNodeList(LINKS.andIsEnabledNew, CONCEPTS.IPermissionReference, "andIsEnabledNew"),
        createRefNodeList(LINKS.pages, CONCEPTS.PageCrtl, "pages"),
        createRefNode(LINKS.defaultColor, "defaultColor"),
        createRefNodeList(LINKS.cancelConclusionStatements, CONCEPTS.CommandVoidStatementList, "cancelConclusionStatements"),
        createRefNode(LINKS.cancelMarkerOperation, "cancelMarkerOperation"),
        createRefNode(LINKS.cancelJournalOperation, "cancelJournalOperation"),
        createRefNodeList(LINKS.successorCommand, CONCEPTS.SuccessorCommandCall, "successorCommand"),
        createRefNodeList(LINKS.urlAdjust, CONCEPTS.CommandUrlOption, "urlAdjust"),
        createRefNodeList(LINKS.commandCreationInformation, CONCEPTS.CommandCreationInfo, "commandCreationInformation"),
        createRefNode(LINKS.cancelJournalEnabled, "cancelJournalEnabled"),
        createRefNode(LINKS.cancelMarkerEnabled, "cancelMarkerEnabled"),
        createRefNode(LINKS.titleAddOn, "titleAddOn"),
        createRefNode(LINKS.defaultIcon, "defaultIcon"),
        createRefNodeList(LINKS.locks, CONCEPTS.Expression, "locks"),
        createRefNodeList(LINKS.finalCancelSelection, CONCEPTS.Expression, "finalCancelSelection"),
        createRefNodeList(LINKS.finalOkSelection, CONCEPTS.Expression, "finalOkSelection"),
        createRefNodeList(LINKS.options, CONCEPTS.ICommandOption, "options"),
        createRefNode(LINKS.okConclusionStatements, "okConclusionStatements"),
        createRefNode(LINKS.commandInit, "commandInit"));
  }

  /**
   * Each of the twenty links has the same language id pair and owner concept id, the one for
   * Command, so only the fourth number distinguishes them. Every field here is used exactly once
   * in createCell. A link dropped from createCell stays defined but is no longer shown.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink permissionNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1243073729492713846L, "permissionNew");
    /*package*/ static final SContainmentLink andIsEnabledNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 4222064144042812753L, "andIsEnabledNew");
    /*package*/ static final SContainmentLink pages = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164064743L, "pages");
    /*package*/ static final SContainmentLink defaultColor = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 4873800708640209291L, "defaultColor");
    /*package*/ static final SContainmentLink cancelConclusionStatements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1881524139085993258L, "cancelConclusionStatements");
    /*package*/ static final SContainmentLink cancelMarkerOperation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1531629899316469246L, "cancelMarkerOperation");
    /*package*/ static final SContainmentLink cancelJournalOperation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 8925562543976621481L, "cancelJournalOperation");
    /*package*/ static final SContainmentLink successorCommand = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7393934493399006223L, "successorCommand");
    /*package*/ static final SContainmentLink urlAdjust = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1865314681817568246L, "urlAdjust");
    /*package*/ static final SContainmentLink commandCreationInformation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 4678401045862677843L, "commandCreationInformation");
    /*package*/ static final SContainmentLink cancelJournalEnabled = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 354037604352607587L, "cancelJournalEnabled");
    /*package*/ static final SContainmentLink cancelMarkerEnabled = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 354037604352607471L, "cancelMarkerEnabled");
    /*package*/ static final SContainmentLink titleAddOn = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 3748648354049763742L, "titleAddOn");
    /*package*/ static final SContainmentLink defaultIcon = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 6185198504743118463L, "defaultIcon");
    /*package*/ static final SContainmentLink locks = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7912134052599551255L, "locks");
    /*package*/ static final SContainmentLink finalCancelSelection = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1394557069846129412L, "finalCancelSelection");
    /*package*/ static final SContainmentLink finalOkSelection = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7763613441682561369L, "finalOkSelection");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 8697556949200789131L, "options");
    /*package*/ static final SContainmentLink okConclusionStatements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1881524139085993257L, "okConclusionStatements");
    /*package*/ static final SContainmentLink commandInit = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7192042020164579739L, "commandInit");
  }

  /**
   * Nine concepts are passed to the eleven list calls, with Expression serving three of them.
   * IPermissionCmd, IPermissionReference and ICommandOption are interface concepts obtained
   * through getInterfaceConcept. Expression carries the base language's id pair, and the rest
   * belong to this language.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IPermissionCmd = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 1243073729492713806L, "org.obdelor.objectflow.structure.IPermissionCmd");
    /*package*/ static final SInterfaceConcept IPermissionReference = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 5697903518443819930L, "org.obdelor.objectflow.structure.IPermissionReference");
    /*package*/ static final SConcept PageCrtl = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");
    /*package*/ static final SConcept CommandVoidStatementList = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6525155817176754757L, "org.obdelor.objectflow.structure.CommandVoidStatementList");
    /*package*/ static final SConcept SuccessorCommandCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7393934493398918410L, "org.obdelor.objectflow.structure.SuccessorCommandCall");
    /*package*/ static final SConcept CommandUrlOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, "org.obdelor.objectflow.structure.CommandUrlOption");
    /*package*/ static final SConcept CommandCreationInfo = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, "org.obdelor.objectflow.structure.CommandCreationInfo");
    /*package*/ static final SConcept Expression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
    /*package*/ static final SInterfaceConcept ICommandOption = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 8697556949200789210L, "org.obdelor.objectflow.structure.ICommandOption");
  }

  /**
   * name comes from another language's id pair, the same constant Color_EditorBuilder_a uses. The
   * other three properties are owned by the Command concept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty newWindowTitleType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 1001479520354727786L, "newWindowTitleType");
    /*package*/ static final SProperty newCommandType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7912134052599426179L, "newCommandType");
    /*package*/ static final SProperty defaultHotkey = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 96922280160231604L, "defaultHotkey");
  }
}
