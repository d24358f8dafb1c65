/*
 * Maps each concept of the manmap language to the object holding that concept's behavior methods.
 * One descriptor per concept is built when the aspect is constructed and kept in a final field.
 * getDescriptor turns the incoming concept into a small integer through the static conceptIndex
 * table, and a switch picks the matching field. The table and the switch share one order: position
 * n in the id array is answered by case n. A concept not in the table gets null.
 */
package org.obdelor.manmap.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Holds one eagerly created BHDescriptor per concept, 42 in all, and hands them out by concept.
 * The fields are declared in an order unrelated to the switch below, so the field list is not the
 * place to look when checking which index a concept gets.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * Each descriptor is created once per aspect instance and returned by reference on every lookup
   * for its concept, so all callers share it.
   */
  private final BHDescriptor myIOptionsProvider__BehaviorDescriptor = new IOptionsProvider__BehaviorDescriptor();
  private final BHDescriptor myICustomSqlStringContentProvider__BehaviorDescriptor = new ICustomSqlStringContentProvider__BehaviorDescriptor();
  private final BHDescriptor mySizeOption__BehaviorDescriptor = new SizeOption__BehaviorDescriptor();
  private final BHDescriptor myQueryFromMap__BehaviorDescriptor = new QueryFromMap__BehaviorDescriptor();
  private final BHDescriptor myIQueryOperation__BehaviorDescriptor = new IQueryOperation__BehaviorDescriptor();
  private final BHDescriptor myNoKeyMapperField__BehaviorDescriptor = new NoKeyMapperField__BehaviorDescriptor();
  private final BHDescriptor myPersistenceDescription__BehaviorDescriptor = new PersistenceDescription__BehaviorDescriptor();
  private final BHDescriptor myFieldMapping__BehaviorDescriptor = new FieldMapping__BehaviorDescriptor();
  private final BHDescriptor myEntityMapping__BehaviorDescriptor = new EntityMapping__BehaviorDescriptor();
  private final BHDescriptor myIAtomMapping__BehaviorDescriptor = new IAtomMapping__BehaviorDescriptor();
  private final BHDescriptor myEmbeddedMapping__BehaviorDescriptor = new EmbeddedMapping__BehaviorDescriptor();
  private final BHDescriptor myIMapsClassConcept__BehaviorDescriptor = new IMapsClassConcept__BehaviorDescriptor();
  private final BHDescriptor myIStatus__BehaviorDescriptor = new IStatus__BehaviorDescriptor();
  private final BHDescriptor myListMapping__BehaviorDescriptor = new ListMapping__BehaviorDescriptor();
  private final BHDescriptor myIncludeMapping__BehaviorDescriptor = new IncludeMapping__BehaviorDescriptor();
  private final BHDescriptor myMappingReference__BehaviorDescriptor = new MappingReference__BehaviorDescriptor();
  private final BHDescriptor myIMappingInstance__BehaviorDescriptor = new IMappingInstance__BehaviorDescriptor();
  private final BHDescriptor myOverWriteAutoIdOption__BehaviorDescriptor = new OverWriteAutoIdOption__BehaviorDescriptor();
  private final BHDescriptor myIAutoIdProvider__BehaviorDescriptor = new IAutoIdProvider__BehaviorDescriptor();
  private final BHDescriptor myIKeyMapping__BehaviorDescriptor = new IKeyMapping__BehaviorDescriptor();
  private final BHDescriptor myQueryFromSql__BehaviorDescriptor = new QueryFromSql__BehaviorDescriptor();
  private final BHDescriptor myRepository__BehaviorDescriptor = new Repository__BehaviorDescriptor();
  private final BHDescriptor myRepositoryInstanceMethodDeclaration__BehaviorDescriptor = new RepositoryInstanceMethodDeclaration__BehaviorDescriptor();
  private final BHDescriptor myListJoinOption__BehaviorDescriptor = new ListJoinOption__BehaviorDescriptor();
  private final BHDescriptor myIJoinOption__BehaviorDescriptor = new IJoinOption__BehaviorDescriptor();
  private final BHDescriptor myRefJoinOption__BehaviorDescriptor = new RefJoinOption__BehaviorDescriptor();
  private final BHDescriptor myKeyOnlyReferenceMapping__BehaviorDescriptor = new KeyOnlyReferenceMapping__BehaviorDescriptor();
  private final BHDescriptor myIReferenceMapping__BehaviorDescriptor = new IReferenceMapping__BehaviorDescriptor();
  private final BHDescriptor myIPrimitiveConstant__BehaviorDescriptor = new IPrimitiveConstant__BehaviorDescriptor();
  private final BHDescriptor myL2RTComponent__BehaviorDescriptor = new L2RTComponent__BehaviorDescriptor();
  private final BHDescriptor myL2RTComponentCall__BehaviorDescriptor = new L2RTComponentCall__BehaviorDescriptor();
  private final BHDescriptor myMappedFieldRef__BehaviorDescriptor = new MappedFieldRef__BehaviorDescriptor();
  private final BHDescriptor myIIncludeAbleMapsClassConcept__BehaviorDescriptor = new IIncludeAbleMapsClassConcept__BehaviorDescriptor();
  private final BHDescriptor mySqlString__BehaviorDescriptor = new SqlString__BehaviorDescriptor();
  private final BHDescriptor mySaveWithMap__BehaviorDescriptor = new SaveWithMap__BehaviorDescriptor();
  private final BHDescriptor myINeedsClassMapper__BehaviorDescriptor = new INeedsClassMapper__BehaviorDescriptor();
  private final BHDescriptor myDeleteWithMap__BehaviorDescriptor = new DeleteWithMap__BehaviorDescriptor();
  private final BHDescriptor myReferenceMapping__BehaviorDescriptor = new ReferenceMapping__BehaviorDescriptor();
  private final BHDescriptor myRowMapperFieldRef__BehaviorDescriptor = new RowMapperFieldRef__BehaviorDescriptor();
  private final BHDescriptor myIDataBaseOperation__BehaviorDescriptor = new IDataBaseOperation__BehaviorDescriptor();
  private final BHDescriptor myUpdateFormSql__BehaviorDescriptor = new UpdateFormSql__BehaviorDescriptor();
  private final BHDescriptor myISizeSpecified__BehaviorDescriptor = new ISizeSpecified__BehaviorDescriptor();

  /**
   * Does nothing beyond the inline field initialisers, which Java runs before this body, so every
   * field is set once construction returns.
   */
  public BehaviorAspectDescriptor() {
  }

  /**
   * Returns the behavior descriptor for the given concept, or null when the concept has no entry.
   */
  @Nullable
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    // conceptIndex.index gives the position of the concept's id in the array passed to put below.
    // Cases 0 to 41 cover the 42 positions one for one, in alphabetical order of concept name. For
    // example, the first id ends in 8172309840349143193L, the same id
    // DeleteWithMap__BehaviorDescriptor uses for its own CONCEPT, so index 0 returns
    // myDeleteWithMap__BehaviorDescriptor. Any other index falls through to default.
    switch (conceptIndex.index(concept)) {
      case 0:
        return myDeleteWithMap__BehaviorDescriptor;
      case 1:
        return myEmbeddedMapping__BehaviorDescriptor;
      case 2:
        return myEntityMapping__BehaviorDescriptor;
      case 3:
        return myFieldMapping__BehaviorDescriptor;
      case 4:
        return myIAtomMapping__BehaviorDescriptor;
      case 5:
        return myIAutoIdProvider__BehaviorDescriptor;
      case 6:
        return myICustomSqlStringContentProvider__BehaviorDescriptor;
      case 7:
        return myIDataBaseOperation__BehaviorDescriptor;
      case 8:
        return myIIncludeAbleMapsClassConcept__BehaviorDescriptor;
      case 9:
        return myIJoinOption__BehaviorDescriptor;
      case 10:
        return myIKeyMapping__BehaviorDescriptor;
      case 11:
        return myIMappingInstance__BehaviorDescriptor;
      case 12:
        return myIMapsClassConcept__BehaviorDescriptor;
      // The id at position 13 (8172309840348950202L) is also the concept that owns the
      // entityMapping reference link read by DeleteWithMap__BehaviorDescriptor.
      case 13:
        return myINeedsClassMapper__BehaviorDescriptor;
      case 14:
        return myIOptionsProvider__BehaviorDescriptor;
      case 15:
        return myIPrimitiveConstant__BehaviorDescriptor;
      case 16:
        return myIQueryOperation__BehaviorDescriptor;
      case 17:
        return myIReferenceMapping__BehaviorDescriptor;
      case 18:
        return myISizeSpecified__BehaviorDescriptor;
      case 19:
        return myIStatus__BehaviorDescriptor;
      case 20:
        return myIncludeMapping__BehaviorDescriptor;
      case 21:
        return myKeyOnlyReferenceMapping__BehaviorDescriptor;
      case 22:
        return myL2RTComponent__BehaviorDescriptor;
      case 23:
        return myL2RTComponentCall__BehaviorDescriptor;
      case 24:
        return myListJoinOption__BehaviorDescriptor;
      case 25:
        return myListMapping__BehaviorDescriptor;
      case 26:
        return myMappedFieldRef__BehaviorDescriptor;
      case 27:
        return myMappingReference__BehaviorDescriptor;
      case 28:
        return myNoKeyMapperField__BehaviorDescriptor;
      case 29:
        return myOverWriteAutoIdOption__BehaviorDescriptor;
      case 30:
        return myPersistenceDescription__BehaviorDescriptor;
      case 31:
        return myQueryFromMap__BehaviorDescriptor;
      case 32:
        return myQueryFromSql__BehaviorDescriptor;
      case 33:
        return myRefJoinOption__BehaviorDescriptor;
      case 34:
        return myReferenceMapping__BehaviorDescriptor;
      case 35:
        return myRepository__BehaviorDescriptor;
      case 36:
        return myRepositoryInstanceMethodDeclaration__BehaviorDescriptor;
      case 37:
        return myRowMapperFieldRef__BehaviorDescriptor;
      case 38:
        return mySaveWithMap__BehaviorDescriptor;
      case 39:
        return mySizeOption__BehaviorDescriptor;
      case 40:
        return mySqlString__BehaviorDescriptor;
      case 41:
        return myUpdateFormSql__BehaviorDescriptor;
      // A concept outside the table gets no descriptor rather than an exception, so callers must
      // handle null.
      default:
        return null;
    }
  }

  /**
   * Static lookup table from concept id to switch index, built once at class load and sealed so
   * nothing can be added afterwards. Every id shares the same two leading longs, which identify
   * the language; only the third long differs between concepts. The array order is the contract
   * with the switch above. Inserting, removing or reordering an id without renumbering the cases
   * shifts every later concept onto the wrong descriptor, and nothing fails at startup. Adding a
   * concept therefore needs a new field, a new id at the right position and a matching case, all
   * in step.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().
    put(new SConceptId[]{
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8172309840349143193L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900248758L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900209258L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900209251L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900244163L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 3551693089234283806L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 688910532166400645L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8510097166208174348L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 7869225135039557423L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5156615240064015610L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 4313579457190073598L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 1974135804380344198L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900248872L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8172309840348950202L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 312461953122533452L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5793717515099535427L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082779684L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5435761382091049468L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8935710210927951885L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900249030L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071901471997L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5435761382091049341L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 6016457422519182603L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 6016457422555514873L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5156615240064015276L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900331994L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 7754962537266810665L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 1974135804380344167L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 781751828139414632L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 3551693089219933861L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 871579071900124823L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082573402L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 4381394697191783829L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 5156615240064101319L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8440420766105723374L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 4421815423107469587L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 4421815423107469588L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8489315365185875648L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8172309840348863378L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 774207833082557411L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 7955334847797738396L),
      MetaIdFactory.conceptId(6533198583024797571L, -5622828788674067564L, 8510097166251501634L)}).
    seal();
}
