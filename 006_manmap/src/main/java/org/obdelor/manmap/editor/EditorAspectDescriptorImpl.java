/*
 * Maps language concepts to the editors, default transformation menus and default substitute menus
 * declared for them. Each lookup turns the concept into a small integer through one of three
 * static ConceptSwitchIndex tables, then switches on that integer to construct a new editor or
 * menu object wrapped in a one-element list. The position of an id in a table's array is the case
 * number it selects, so each array and its switch must be edited together. An index with no case
 * gets an empty list.
 */
package org.obdelor.manmap.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Has no instance fields; the three lookup tables are static and shared by every instance.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  /**
   * Returns the editor for a concept: its position in conceptIndex picks the case, and every case
   * builds a new editor object per call. For example, id 871579071900209258 is at position 5 of
   * conceptIndex, yields case 5 and returns a list holding one new EntityMapping_Editor.
   */
  @NotNull
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    switch (conceptIndex.index(concept)) {
      case 0:
        // The cast fixes the element type of singletonList to ConceptEditor so the result matches
        // the declared Collection<ConceptEditor>; every case below does the same.
        return
          Collections.singletonList((ConceptEditor) new AdditionalTableName_Editor());
      case 1:
        return
          Collections.singletonList((ConceptEditor) new AdditionalTableReference_Editor());
      case 2:
        return
          Collections.singletonList((ConceptEditor) new AutoidOption_Editor());
      case 3:
        // DeleteWithMap_Editor also builds an inspector cell besides its main cell.
        return
          Collections.singletonList((ConceptEditor) new DeleteWithMap_Editor());
      case 4:
        return
          Collections.singletonList((ConceptEditor) new EmbeddedMapping_Editor());
      case 5:
        return
          Collections.singletonList((ConceptEditor) new EntityMapping_Editor());
      case 6:
        return
          Collections.singletonList((ConceptEditor) new FieldMapping_Editor());
      case 7:
        return
          Collections.singletonList((ConceptEditor) new FieldOption_Editor());
      case 8:
        return
          Collections.singletonList((ConceptEditor) new GetQuery_Editor());
      case 9:
        return
          Collections.singletonList((ConceptEditor) new ITableOption_Editor());
      case 10:
        return
          Collections.singletonList((ConceptEditor) new InOperation_Editor());
      case 11:
        return
          Collections.singletonList((ConceptEditor) new IncludeMapping_Editor());
      case 12:
        return
          Collections.singletonList((ConceptEditor) new KeyOnlyReferenceMapping_Editor());
      case 13:
        return
          Collections.singletonList((ConceptEditor) new LikeOperator_Editor());
      case 14:
        return
          Collections.singletonList((ConceptEditor) new LimitQuery_Editor());
      case 15:
        return
          Collections.singletonList((ConceptEditor) new ListJoinOption_Editor());
      case 16:
        return
          Collections.singletonList((ConceptEditor) new ListMapping_Editor());
      case 17:
        return
          Collections.singletonList((ConceptEditor) new MappedFieldRef_Editor());
      // Position 18 holds id 1974135804380344167, which is also the only entry of conceptIndex1,
      // so this concept has both an editor here and a default transformation menu.
      case 18:
        return
          Collections.singletonList((ConceptEditor) new MappingReference_Editor());
      case 19:
        return
          Collections.singletonList((ConceptEditor) new NoKeyMapperField_Editor());
      case 20:
        return
          Collections.singletonList((ConceptEditor) new NoKeyMapperFieldRef_Editor());
      case 21:
        return
          Collections.singletonList((ConceptEditor) new OptionalOperator_Editor());
      case 22:
        return
          Collections.singletonList((ConceptEditor) new OverWriteAutoIdOption_Editor());
      case 23:
        return
          Collections.singletonList((ConceptEditor) new PersistenceDescription_Editor());
      case 24:
        return
          Collections.singletonList((ConceptEditor) new QueryFromMap_Editor());
      case 25:
        return
          Collections.singletonList((ConceptEditor) new QueryFromSql_Editor());
      case 26:
        return
          Collections.singletonList((ConceptEditor) new RefJoinOption_Editor());
      case 27:
        return
          Collections.singletonList((ConceptEditor) new ReferenceMapping_Editor());
      case 28:
        return
          Collections.singletonList((ConceptEditor) new ReloadQuery_Editor());
      case 29:
        return
          Collections.singletonList((ConceptEditor) new Repository_Editor());
      case 30:
        return
          Collections.singletonList((ConceptEditor) new RepositoryInstanceMethodDeclaration_Editor());
      case 31:
        return
          Collections.singletonList((ConceptEditor) new RowMapperField_Editor());
      case 32:
        return
          Collections.singletonList((ConceptEditor) new RowMapperFieldRef_Editor());
      case 33:
        return
          Collections.singletonList((ConceptEditor) new SaveOption_Editor());
      case 34:
        return
          Collections.singletonList((ConceptEditor) new SaveWithMap_Editor());
      case 35:
        return
          Collections.singletonList((ConceptEditor) new SizeOption_Editor());
      case 36:
        return
          Collections.singletonList((ConceptEditor) new SizeQuery_Editor());
      case 37:
        return
          Collections.singletonList((ConceptEditor) new SortByQuery_Editor());
      case 38:
        return
          Collections.singletonList((ConceptEditor) new SqlNamedParameter_Editor());
      case 39:
        return
          Collections.singletonList((ConceptEditor) new SqlString_Editor());
      case 40:
        return
          Collections.singletonList((ConceptEditor) new SqlStringField_Editor());
      case 41:
        return
          Collections.singletonList((ConceptEditor) new SqlStringFieldRef_Editor());
      case 42:
        return
          Collections.singletonList((ConceptEditor) new UpdateFormSql_Editor());
      case 43:
        return
          Collections.singletonList((ConceptEditor) new WhereQuery_Editor());
      // Any index without a case lands here and yields an empty immutable list instead of null,
      // keeping the @NotNull contract.
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Returns the default transformation menu for a concept. conceptIndex1 has a single entry, so
   * only the concept at its index 0 gets a menu and every other index gets an empty list.
   */
  @NotNull
  public Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept concept) {
    switch (conceptIndex1.index(concept)) {
      case 0:
        // Index 0 of conceptIndex1 is the MappingReference id, position 18 of conceptIndex.
        return
          Collections.singletonList((TransformationMenu) new MappingReference_TransformationMenu());
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Returns the default substitute menu for a concept through conceptIndex2, whose ten ids map to
   * cases 0 to 9. Nine of them also appear in conceptIndex. For example, position 3 is id
   * 5156615240064015276, which is position 15 of conceptIndex, so that concept gets
   * ListJoinOption_Editor there and ListJoinOption_SubstituteMenu here.
   */
  @NotNull
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    switch (conceptIndex2.index(concept)) {
      case 0:
        // The menu built here is the one whose CONCEPTS.EntityMapping$ux uses the same id as
        // position 0 of conceptIndex2.
        return
          Collections.singletonList((SubstituteMenu) new EntityMapping_SubstituteMenu());
      case 1:
        // Position 1 of conceptIndex2 has a language id pair unlike every other entry, so this
        // case contributes a menu to a concept from another language. It is also the only
        // substitute-menu concept with no editor in conceptIndex.
        return
          Collections.singletonList((SubstituteMenu) new MappingRefAction_Contribution());
      case 2:
        return
          Collections.singletonList((SubstituteMenu) new FieldMapping_SubstituteMenu());
      case 3:
        return
          Collections.singletonList((SubstituteMenu) new ListJoinOption_SubstituteMenu());
      case 4:
        return
          Collections.singletonList((SubstituteMenu) new ListMapping_SubstituteMenu());
      case 5:
        return
          Collections.singletonList((SubstituteMenu) new NoKeyMapperFieldRef_SubstituteMenu());
      case 6:
        return
          Collections.singletonList((SubstituteMenu) new QueryFromMap_SubstituteMenu());
      case 7:
        return
          Collections.singletonList((SubstituteMenu) new ReferenceMapping_SubstituteMenu());
      case 8:
        return
          Collections.singletonList((SubstituteMenu) new RowMapperFieldRef_SubstituteMenu());
      case 9:
        return
          Collections.singletonList((SubstituteMenu) new SqlStringFieldRef_SubstituteMenu());
      // Concepts without a substitute menu here get an empty list, not null.
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Each id is built from two values for the language id pair and one for the concept, as
   * MetaIdFactory.conceptId takes them. The 44 entries map to cases 0 to 43 of getDeclaredEditors,
   * and inserting an id shifts every later case. seal() turns the builder into the lookup table
   * once, when the class initializes.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(
      new SConceptId[]{MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 6850547607504223631L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 6850547607506548028L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082557394L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8172309840349143193L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900248758L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900209258L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900209251L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082375238L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 6435836305144935126L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 3551693089225182705L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8915366638470223859L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071901471997L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5435761382091049341L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 982522369447120157L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 677445287125520930L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5156615240064015276L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900331994L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 7754962537266810665L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 1974135804380344167L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 781751828139414632L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 781751828146429235L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8915366638470090989L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 3551693089219933861L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900124823L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082573402L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 4381394697191783829L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5156615240064101319L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8440420766105723374L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 2277748321858517381L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 4421815423107469587L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 4421815423107469588L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 2153030403787874161L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8489315365185875648L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 312461953123216608L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8172309840348863378L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082557411L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 2949652638844782807L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082839987L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 7077590489501238224L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 7955334847797738396L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 2153030403787864429L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 481177942876864883L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8510097166251501634L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082734171L)}).seal();
  /**
   * Single-entry table whose id is also position 18 of conceptIndex, so index 0 here selects
   * MappingReference_TransformationMenu.
   */
  private static final ConceptSwitchIndex conceptIndex1 = new ConceptSwitchIndexBuilder().put(
      new SConceptId[]{MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 1974135804380344167L)}).seal();
  /**
   * Ten ids for cases 0 to 9 of getDeclaredDefaultSubstituteMenus, in the same order as those
   * cases. Position 0 equals the EntityMapping id used by EntityMapping_SubstituteMenu, and
   * position 2 equals position 6 of conceptIndex, the FieldMapping entry.
   */
  private static final ConceptSwitchIndex conceptIndex2 = new ConceptSwitchIndexBuilder().put(
      new SConceptId[]{MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900209258L),
      MetaIdFactory.conceptId(-935030926396207931L, -6610165693999523818L, 1068431790191L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900209251L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5156615240064015276L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900331994L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 781751828146429235L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082573402L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8440420766105723374L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8489315365185875648L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 481177942876864883L)}).seal();
}
