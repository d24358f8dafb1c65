/*
 * Maps each concept of the language to a small int constant, so code can switch over concepts
 * instead of comparing ids. The constructor feeds a LanguageConceptIndexBuilder one put per
 * concept, pairing a concept id with a constant, then seals it into the final index. The two index
 * methods only delegate to that index. Each constructor call repeats all 83 puts, so an instance
 * is worth keeping and reusing.
 */
package org.obdelor.manmap.structure;

import jetbrains.mps.lang.smodel.LanguageConceptIndex;
import jetbrains.mps.lang.smodel.LanguageConceptIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Final and without setters. After construction its only state is the sealed index, which both
 * lookups share.
 */
public final class LanguageConceptSwitch {
  /**
   * Assigned once from builder.seal() in the constructor, and read by both index overloads.
   */
  private final LanguageConceptIndex myIndex;

  /**
   * Constants run densely from 0 to 82, one per put in the constructor, ordered by name in
   * character-code order with uppercase before lowercase. That is why IAtOption (13) precedes
   * IAtomMapping (14) and ITableOption (33) precedes InOperation (34). Only the numbers matter to
   * the index, so the order is a convention. Every constant must stay unique, because two concepts
   * sharing one would be indistinguishable to any switch on index().
   */
  public static final int AdditionalTableName = 0;
  public static final int AdditionalTableReference = 1;
  public static final int AutoidOption = 2;
  public static final int BatchSaveOption = 3;
  public static final int CreatedAtFieldOption = 4;
  public static final int CreatedByFieldOption = 5;
  public static final int DeleteWithMap = 6;
  public static final int EmbeddedMapping = 7;
  public static final int EntityMapping = 8;
  public static final int FieldMapping = 9;
  public static final int FieldOption = 10;
  public static final int ForceAuditSaveOption = 11;
  public static final int GetQuery = 12;
  public static final int IAtOption = 13;
  public static final int IAtomMapping = 14;
  public static final int IAutoIdProvider = 15;
  public static final int IByOption = 16;
  public static final int ICustomSqlStringContentProvider = 17;
  public static final int IDataBaseOperation = 18;
  public static final int IIncludeAbleMapsClassConcept = 19;
  public static final int IJoinOption = 20;
  public static final int IKeyMapping = 21;
  public static final int IMappingInstance = 22;
  public static final int IMapsClassConcept = 23;
  public static final int INeedsClassMapper = 24;
  public static final int IOptionsProvider = 25;
  public static final int IPrimitiveConstant = 26;
  public static final int IQueryOperation = 27;
  public static final int IQueryOption = 28;
  public static final int IReferenceMapping = 29;
  public static final int IRepositoryContent = 30;
  public static final int ISizeSpecified = 31;
  public static final int IStatus = 32;
  public static final int ITableOption = 33;
  public static final int InOperation = 34;
  public static final int IncludeMapping = 35;
  public static final int IndexOption = 36;
  public static final int InsertSaveOption = 37;
  public static final int KeyOnlyReferenceMapping = 38;
  public static final int KeyOption = 39;
  public static final int L2Comment = 40;
  public static final int L2RTComponent = 41;
  public static final int L2RTComponentCall = 42;
  public static final int L2RTHasSession = 43;
  public static final int LikeOperator = 44;
  public static final int LimitQuery = 45;
  public static final int ListJoinOption = 46;
  public static final int ListMapping = 47;
  public static final int MappedFieldRef = 48;
  public static final int MappingReference = 49;
  public static final int ModifiedAtFieldOption = 50;
  public static final int ModifiedByFieldOption = 51;
  public static final int NoKeyMapperField = 52;
  public static final int NoKeyMapperFieldRef = 53;
  public static final int NotnullOption = 54;
  public static final int OptimisticOption = 55;
  public static final int OptionalOperator = 56;
  public static final int OverWriteAutoIdOption = 57;
  public static final int PersistenceDescription = 58;
  public static final int QueryFromMap = 59;
  public static final int QueryFromSql = 60;
  public static final int QuerySmartClosureParamDeclaration = 61;
  public static final int RefJoinOption = 62;
  public static final int ReferenceMapping = 63;
  public static final int ReloadQuery = 64;
  public static final int Repository = 65;
  public static final int RepositoryInstanceMethodDeclaration = 66;
  public static final int RowMapperField = 67;
  public static final int RowMapperFieldRef = 68;
  public static final int SaveOption = 69;
  public static final int SaveWithMap = 70;
  public static final int SizeOption = 71;
  public static final int SizeQuery = 72;
  public static final int SkipAuditSaveOption = 73;
  public static final int SortByQuery = 74;
  public static final int SqlNamedParameter = 75;
  public static final int SqlString = 76;
  public static final int SqlStringField = 77;
  public static final int SqlStringFieldRef = 78;
  public static final int UniqueOption = 79;
  public static final int UpdateFormSql = 80;
  public static final int UpdateSaveOption = 81;
  /**
   * WhereQuery holds the highest number. A new concept would take 83, and it also needs its own
   * put in the constructor to be found.
   */
  public static final int WhereQuery = 82;

  public LanguageConceptSwitch() {
    // The builder is keyed by the same two-long pair that every enumeration descriptor in this
    // package passes to its base class. Each put below then adds one concept id with its constant.
    LanguageConceptIndexBuilder builder = new LanguageConceptIndexBuilder(6533198583024797571L, -5622828788674067564L);
    // Each line binds a concept id to the constant of the same name. A concept left out here has
    // no entry in the sealed index even if its constant exists. Example: id 871579071900209258L is
    // put with EntityMapping, so a lookup of that id gives 8.
    builder.put(6850547607504223631L, AdditionalTableName);
    builder.put(6850547607506548028L, AdditionalTableReference);
    builder.put(774207833082557394L, AutoidOption);
    builder.put(3340964334457520113L, BatchSaveOption);
    builder.put(7925018510953787849L, CreatedAtFieldOption);
    builder.put(7925018510953790007L, CreatedByFieldOption);
    builder.put(8172309840349143193L, DeleteWithMap);
    builder.put(871579071900248758L, EmbeddedMapping);
    builder.put(871579071900209258L, EntityMapping);
    builder.put(871579071900209251L, FieldMapping);
    builder.put(774207833082375238L, FieldOption);
    builder.put(7925018510949444400L, ForceAuditSaveOption);
    builder.put(6435836305144935126L, GetQuery);
    builder.put(5460724356507059442L, IAtOption);
    builder.put(871579071900244163L, IAtomMapping);
    builder.put(3551693089234283806L, IAutoIdProvider);
    builder.put(5460724356507059443L, IByOption);
    builder.put(688910532166400645L, ICustomSqlStringContentProvider);
    builder.put(8510097166208174348L, IDataBaseOperation);
    builder.put(7869225135039557423L, IIncludeAbleMapsClassConcept);
    builder.put(5156615240064015610L, IJoinOption);
    builder.put(4313579457190073598L, IKeyMapping);
    builder.put(1974135804380344198L, IMappingInstance);
    builder.put(871579071900248872L, IMapsClassConcept);
    builder.put(8172309840348950202L, INeedsClassMapper);
    builder.put(312461953122533452L, IOptionsProvider);
    builder.put(5793717515099535427L, IPrimitiveConstant);
    builder.put(774207833082779684L, IQueryOperation);
    builder.put(6850547607504736249L, IQueryOption);
    builder.put(5435761382091049468L, IReferenceMapping);
    builder.put(8796175910521499898L, IRepositoryContent);
    builder.put(8935710210927951885L, ISizeSpecified);
    builder.put(871579071900249030L, IStatus);
    builder.put(3551693089225182705L, ITableOption);
    builder.put(8915366638470223859L, InOperation);
    builder.put(871579071901471997L, IncludeMapping);
    builder.put(774207833082557407L, IndexOption);
    builder.put(7925018510949439419L, InsertSaveOption);
    builder.put(5435761382091049341L, KeyOnlyReferenceMapping);
    builder.put(774207833082557389L, KeyOption);
    builder.put(4848530023487949735L, L2Comment);
    builder.put(6016457422519182603L, L2RTComponent);
    builder.put(6016457422555514873L, L2RTComponentCall);
    builder.put(6016457422555514275L, L2RTHasSession);
    builder.put(982522369447120157L, LikeOperator);
    builder.put(677445287125520930L, LimitQuery);
    builder.put(5156615240064015276L, ListJoinOption);
    builder.put(871579071900331994L, ListMapping);
    builder.put(7754962537266810665L, MappedFieldRef);
    builder.put(1974135804380344167L, MappingReference);
    builder.put(7925018510953791520L, ModifiedAtFieldOption);
    builder.put(7925018510953792277L, ModifiedByFieldOption);
    builder.put(781751828139414632L, NoKeyMapperField);
    builder.put(781751828146429235L, NoKeyMapperFieldRef);
    builder.put(774207833082557430L, NotnullOption);
    builder.put(774207833082448725L, OptimisticOption);
    builder.put(8915366638470090989L, OptionalOperator);
    builder.put(3551693089219933861L, OverWriteAutoIdOption);
    builder.put(871579071900124823L, PersistenceDescription);
    builder.put(774207833082573402L, QueryFromMap);
    builder.put(4381394697191783829L, QueryFromSql);
    builder.put(774207833082820017L, QuerySmartClosureParamDeclaration);
    builder.put(5156615240064101319L, RefJoinOption);
    builder.put(8440420766105723374L, ReferenceMapping);
    builder.put(2277748321858517381L, ReloadQuery);
    builder.put(4421815423107469587L, Repository);
    builder.put(4421815423107469588L, RepositoryInstanceMethodDeclaration);
    builder.put(2153030403787874161L, RowMapperField);
    builder.put(8489315365185875648L, RowMapperFieldRef);
    builder.put(312461953123216608L, SaveOption);
    builder.put(8172309840348863378L, SaveWithMap);
    builder.put(774207833082557411L, SizeOption);
    builder.put(2949652638844782807L, SizeQuery);
    builder.put(7925018510949443157L, SkipAuditSaveOption);
    builder.put(774207833082839987L, SortByQuery);
    builder.put(7077590489501238224L, SqlNamedParameter);
    builder.put(7955334847797738396L, SqlString);
    builder.put(2153030403787864429L, SqlStringField);
    builder.put(481177942876864883L, SqlStringFieldRef);
    builder.put(6774084118680908301L, UniqueOption);
    builder.put(8510097166251501634L, UpdateFormSql);
    builder.put(7925018510949442400L, UpdateSaveOption);
    builder.put(774207833082734171L, WhereQuery);
    // Sealing produces the index kept in myIndex. It runs after the last put so that all 83
    // entries are in it.
    myIndex = builder.seal();
  }

  /**
   * Package-private, so only code in org.obdelor.manmap.structure can look up by raw SConceptId.
   * It returns whatever constant the index holds for that id.
   */
  int index(SConceptId cid) {
    return myIndex.index(cid);
  }

  /**
   * Public entry for callers holding a concept object. Like the id overload, it delegates to
   * myIndex, so both resolve through the same 83 puts.
   */
  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }
}
