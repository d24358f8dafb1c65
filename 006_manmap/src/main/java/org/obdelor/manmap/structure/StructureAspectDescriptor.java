/*
 * Describes the structure of the org.obdelor.manmap language to the MPS runtime: 83 concept
 * descriptors, four enumeration data types, and the languages it extends and aggregates. A static
 * factory method builds each concept descriptor once, while the aspect object is constructed. It
 * feeds a ConceptDescriptorBuilder2 the concept's ids, superconcept, implemented interfaces,
 * properties, references, children and alias. getDescriptors hands back the whole list, while
 * getDescriptor and internalIndex ask a LanguageConceptSwitch for a dense index and map it to a
 * field. Descriptors refer to each other only by numeric concept ids, so an id changed in one
 * builder must also change wherever other builders target it.
 */
package org.obdelor.manmap.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptKind;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.StaticScope;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Overrides the base class's lookup methods and holds no mutable state: every field is final and
 * is set in its initializer.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * One descriptor per concept, declared in alphabetical order of concept name. getDescriptors
   * lists them and getDescriptor's switch numbers them in that same order, so a new concept needs
   * a field, a list entry and a case placed consistently. The initializers call static methods
   * that read no instance fields, so the order in which they run does not matter.
   */
  final ConceptDescriptor myConceptAdditionalTableName = createDescriptorForAdditionalTableName();
  final ConceptDescriptor myConceptAdditionalTableReference = createDescriptorForAdditionalTableReference();
  final ConceptDescriptor myConceptAutoidOption = createDescriptorForAutoidOption();
  final ConceptDescriptor myConceptBatchSaveOption = createDescriptorForBatchSaveOption();
  final ConceptDescriptor myConceptCreatedAtFieldOption = createDescriptorForCreatedAtFieldOption();
  final ConceptDescriptor myConceptCreatedByFieldOption = createDescriptorForCreatedByFieldOption();
  final ConceptDescriptor myConceptDeleteWithMap = createDescriptorForDeleteWithMap();
  final ConceptDescriptor myConceptEmbeddedMapping = createDescriptorForEmbeddedMapping();
  final ConceptDescriptor myConceptEntityMapping = createDescriptorForEntityMapping();
  final ConceptDescriptor myConceptFieldMapping = createDescriptorForFieldMapping();
  final ConceptDescriptor myConceptFieldOption = createDescriptorForFieldOption();
  final ConceptDescriptor myConceptForceAuditSaveOption = createDescriptorForForceAuditSaveOption();
  final ConceptDescriptor myConceptGetQuery = createDescriptorForGetQuery();
  final ConceptDescriptor myConceptIAtOption = createDescriptorForIAtOption();
  final ConceptDescriptor myConceptIAtomMapping = createDescriptorForIAtomMapping();
  final ConceptDescriptor myConceptIAutoIdProvider = createDescriptorForIAutoIdProvider();
  final ConceptDescriptor myConceptIByOption = createDescriptorForIByOption();
  final ConceptDescriptor myConceptICustomSqlStringContentProvider = createDescriptorForICustomSqlStringContentProvider();
  final ConceptDescriptor myConceptIDataBaseOperation = createDescriptorForIDataBaseOperation();
  final ConceptDescriptor myConceptIIncludeAbleMapsClassConcept = createDescriptorForIIncludeAbleMapsClassConcept();
  final ConceptDescriptor myConceptIJoinOption = createDescriptorForIJoinOption();
  final ConceptDescriptor myConceptIKeyMapping = createDescriptorForIKeyMapping();
  final ConceptDescriptor myConceptIMappingInstance = createDescriptorForIMappingInstance();
  final ConceptDescriptor myConceptIMapsClassConcept = createDescriptorForIMapsClassConcept();
  final ConceptDescriptor myConceptINeedsClassMapper = createDescriptorForINeedsClassMapper();
  final ConceptDescriptor myConceptIOptionsProvider = createDescriptorForIOptionsProvider();
  final ConceptDescriptor myConceptIPrimitiveConstant = createDescriptorForIPrimitiveConstant();
  final ConceptDescriptor myConceptIQueryOperation = createDescriptorForIQueryOperation();
  final ConceptDescriptor myConceptIQueryOption = createDescriptorForIQueryOption();
  final ConceptDescriptor myConceptIReferenceMapping = createDescriptorForIReferenceMapping();
  final ConceptDescriptor myConceptIRepositoryContent = createDescriptorForIRepositoryContent();
  final ConceptDescriptor myConceptISizeSpecified = createDescriptorForISizeSpecified();
  final ConceptDescriptor myConceptIStatus = createDescriptorForIStatus();
  final ConceptDescriptor myConceptITableOption = createDescriptorForITableOption();
  final ConceptDescriptor myConceptInOperation = createDescriptorForInOperation();
  final ConceptDescriptor myConceptIncludeMapping = createDescriptorForIncludeMapping();
  final ConceptDescriptor myConceptIndexOption = createDescriptorForIndexOption();
  final ConceptDescriptor myConceptInsertSaveOption = createDescriptorForInsertSaveOption();
  final ConceptDescriptor myConceptKeyOnlyReferenceMapping = createDescriptorForKeyOnlyReferenceMapping();
  final ConceptDescriptor myConceptKeyOption = createDescriptorForKeyOption();
  final ConceptDescriptor myConceptL2Comment = createDescriptorForL2Comment();
  final ConceptDescriptor myConceptL2RTComponent = createDescriptorForL2RTComponent();
  final ConceptDescriptor myConceptL2RTComponentCall = createDescriptorForL2RTComponentCall();
  final ConceptDescriptor myConceptL2RTHasSession = createDescriptorForL2RTHasSession();
  final ConceptDescriptor myConceptLikeOperator = createDescriptorForLikeOperator();
  final ConceptDescriptor myConceptLimitQuery = createDescriptorForLimitQuery();
  final ConceptDescriptor myConceptListJoinOption = createDescriptorForListJoinOption();
  final ConceptDescriptor myConceptListMapping = createDescriptorForListMapping();
  final ConceptDescriptor myConceptMappedFieldRef = createDescriptorForMappedFieldRef();
  final ConceptDescriptor myConceptMappingReference = createDescriptorForMappingReference();
  final ConceptDescriptor myConceptModifiedAtFieldOption = createDescriptorForModifiedAtFieldOption();
  final ConceptDescriptor myConceptModifiedByFieldOption = createDescriptorForModifiedByFieldOption();
  final ConceptDescriptor myConceptNoKeyMapperField = createDescriptorForNoKeyMapperField();
  final ConceptDescriptor myConceptNoKeyMapperFieldRef = createDescriptorForNoKeyMapperFieldRef();
  final ConceptDescriptor myConceptNotnullOption = createDescriptorForNotnullOption();
  final ConceptDescriptor myConceptOptimisticOption = createDescriptorForOptimisticOption();
  final ConceptDescriptor myConceptOptionalOperator = createDescriptorForOptionalOperator();
  final ConceptDescriptor myConceptOverWriteAutoIdOption = createDescriptorForOverWriteAutoIdOption();
  final ConceptDescriptor myConceptPersistenceDescription = createDescriptorForPersistenceDescription();
  final ConceptDescriptor myConceptQueryFromMap = createDescriptorForQueryFromMap();
  final ConceptDescriptor myConceptQueryFromSql = createDescriptorForQueryFromSql();
  final ConceptDescriptor myConceptQuerySmartClosureParamDeclaration = createDescriptorForQuerySmartClosureParamDeclaration();
  final ConceptDescriptor myConceptRefJoinOption = createDescriptorForRefJoinOption();
  final ConceptDescriptor myConceptReferenceMapping = createDescriptorForReferenceMapping();
  final ConceptDescriptor myConceptReloadQuery = createDescriptorForReloadQuery();
  final ConceptDescriptor myConceptRepository = createDescriptorForRepository();
  final ConceptDescriptor myConceptRepositoryInstanceMethodDeclaration = createDescriptorForRepositoryInstanceMethodDeclaration();
  final ConceptDescriptor myConceptRowMapperField = createDescriptorForRowMapperField();
  final ConceptDescriptor myConceptRowMapperFieldRef = createDescriptorForRowMapperFieldRef();
  final ConceptDescriptor myConceptSaveOption = createDescriptorForSaveOption();
  final ConceptDescriptor myConceptSaveWithMap = createDescriptorForSaveWithMap();
  final ConceptDescriptor myConceptSizeOption = createDescriptorForSizeOption();
  final ConceptDescriptor myConceptSizeQuery = createDescriptorForSizeQuery();
  final ConceptDescriptor myConceptSkipAuditSaveOption = createDescriptorForSkipAuditSaveOption();
  final ConceptDescriptor myConceptSortByQuery = createDescriptorForSortByQuery();
  final ConceptDescriptor myConceptSqlNamedParameter = createDescriptorForSqlNamedParameter();
  final ConceptDescriptor myConceptSqlString = createDescriptorForSqlString();
  final ConceptDescriptor myConceptSqlStringField = createDescriptorForSqlStringField();
  final ConceptDescriptor myConceptSqlStringFieldRef = createDescriptorForSqlStringFieldRef();
  final ConceptDescriptor myConceptUniqueOption = createDescriptorForUniqueOption();
  final ConceptDescriptor myConceptUpdateFormSql = createDescriptorForUpdateFormSql();
  final ConceptDescriptor myConceptUpdateSaveOption = createDescriptorForUpdateSaveOption();
  final ConceptDescriptor myConceptWhereQuery = createDescriptorForWhereQuery();
  /**
   * The four enumeration data types, built by their own descriptor classes. Properties such as
   * sortDirection, readOnly, option and repoMethodType name their data types by id through
   * MetaIdFactory.dataTypeId rather than through these fields.
   */
  final EnumerationDescriptor myEnumerationLoadType = new EnumerationDescriptor_LoadType();
  final EnumerationDescriptor myEnumerationMappingReferenceOption = new EnumerationDescriptor_MappingReferenceOption();
  final EnumerationDescriptor myEnumerationRepositoryInstanceMethodType = new EnumerationDescriptor_RepositoryInstanceMethodType();
  final EnumerationDescriptor myEnumerationSortByDirection = new EnumerationDescriptor_SortByDirection();
  /**
   * Turns a concept id or concept into the dense index that getDescriptor switches on. It is
   * private, and only getDescriptor and internalIndex consult it.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();
  
  /**
   * Does nothing itself: the field initializers build every descriptor, and Java runs them before
   * this empty body.
   */
  public StructureAspectDescriptor() {
  }
  
  /**
   * Reports the languages this structure depends on. Each is given as the two halves of its
   * language id plus its name. The first three calls declare extended languages and the last three
   * declare aggregated ones. The id pairs given here are the ones the builders below use to name
   * concepts from outside this language.
   */
  @Override
  public void reportDependencies(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.Dependencies deps) {
    // The lang.core id pair reappears in the parent calls of IIncludeAbleMapsClassConcept,
    // IStatus, PersistenceDescription and Repository.
    deps.extendedLanguage(-3554657779850784990L, -7236703803128771572L, "jetbrains.mps.lang.core");
    // baseLanguage is reported both as extended here and as aggregated below. Its id pair is the
    // one most builders use for superconcepts and link targets outside this language.
    deps.extendedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
    // The baseLanguage.collections id pair shows up once below, as the superconcept of
    // QuerySmartClosureParamDeclaration.
    deps.extendedLanguage(-8968771020793164004L, -7182180101671965361L, "jetbrains.mps.baseLanguage.collections");
    deps.aggregatedLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage");
    // The closures id pair is the target language of RowMapperField's rowMapper child, and the
    // lang.text pair on the next line is the target language of SqlString's newText children.
    deps.aggregatedLanguage(-200093298712821347L, -8038623698278341771L, "jetbrains.mps.baseLanguage.closures");
    deps.aggregatedLanguage(-4036523103261015289L, -8525114440436176696L, "jetbrains.mps.lang.text");
  }
  /**
   * Returns all 83 concept descriptors through Arrays.asList, so the list is fixed-size and backed
   * by a fresh array. Adding or removing elements throws UnsupportedOperationException. The order
   * matches the field declarations and the switch numbering in getDescriptor.
   */
  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return Arrays.asList(myConceptAdditionalTableName, myConceptAdditionalTableReference, myConceptAutoidOption, myConceptBatchSaveOption, myConceptCreatedAtFieldOption, myConceptCreatedByFieldOption, myConceptDeleteWithMap, myConceptEmbeddedMapping, myConceptEntityMapping, myConceptFieldMapping, myConceptFieldOption, myConceptForceAuditSaveOption, myConceptGetQuery, myConceptIAtOption, myConceptIAtomMapping, myConceptIAutoIdProvider, myConceptIByOption, myConceptICustomSqlStringContentProvider, myConceptIDataBaseOperation, myConceptIIncludeAbleMapsClassConcept, myConceptIJoinOption, myConceptIKeyMapping, myConceptIMappingInstance, myConceptIMapsClassConcept, myConceptINeedsClassMapper, myConceptIOptionsProvider, myConceptIPrimitiveConstant, myConceptIQueryOperation, myConceptIQueryOption, myConceptIReferenceMapping, myConceptIRepositoryContent, myConceptISizeSpecified, myConceptIStatus, myConceptITableOption, myConceptInOperation, myConceptIncludeMapping, myConceptIndexOption, myConceptInsertSaveOption, myConceptKeyOnlyReferenceMapping, myConceptKeyOption, myConceptL2Comment, myConceptL2RTComponent, myConceptL2RTComponentCall, myConceptL2RTHasSession, myConceptLikeOperator, myConceptLimitQuery, myConceptListJoinOption, myConceptListMapping, myConceptMappedFieldRef, myConceptMappingReference, myConceptModifiedAtFieldOption, myConceptModifiedByFieldOption, myConceptNoKeyMapperField, myConceptNoKeyMapperFieldRef, myConceptNotnullOption, myConceptOptimisticOption, myConceptOptionalOperator, myConceptOverWriteAutoIdOption, myConceptPersistenceDescription, myConceptQueryFromMap, myConceptQueryFromSql, myConceptQuerySmartClosureParamDeclaration, myConceptRefJoinOption, myConceptReferenceMapping, myConceptReloadQuery, myConceptRepository, myConceptRepositoryInstanceMethodDeclaration, myConceptRowMapperField, myConceptRowMapperFieldRef, myConceptSaveOption, myConceptSaveWithMap, myConceptSizeOption, myConceptSizeQuery, myConceptSkipAuditSaveOption, myConceptSortByQuery, myConceptSqlNamedParameter, myConceptSqlString, myConceptSqlStringField, myConceptSqlStringFieldRef, myConceptUniqueOption, myConceptUpdateFormSql, myConceptUpdateSaveOption, myConceptWhereQuery);
  }
  /**
   * Finds the descriptor for a concept id. It returns null when the switch's index has no case,
   * which is what happens for ids outside this language.
   */
  @Override
  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // Each case number must equal the index myIndexSwitch gives that concept. The numbers run from
    // 0 to 82 in the alphabetical order of the fields: index 8 yields EntityMapping, 47 yields
    // ListMapping and 65 yields Repository. If the switch and these cases drift apart, a lookup
    // quietly returns some other concept's descriptor instead of failing.
    switch (myIndexSwitch.index(id)) {
      case 0:
        return myConceptAdditionalTableName;
      case 1:
        return myConceptAdditionalTableReference;
      case 2:
        return myConceptAutoidOption;
      case 3:
        return myConceptBatchSaveOption;
      case 4:
        return myConceptCreatedAtFieldOption;
      case 5:
        return myConceptCreatedByFieldOption;
      case 6:
        return myConceptDeleteWithMap;
      case 7:
        return myConceptEmbeddedMapping;
      case 8:
        return myConceptEntityMapping;
      case 9:
        return myConceptFieldMapping;
      case 10:
        return myConceptFieldOption;
      case 11:
        return myConceptForceAuditSaveOption;
      case 12:
        return myConceptGetQuery;
      case 13:
        return myConceptIAtOption;
      case 14:
        return myConceptIAtomMapping;
      case 15:
        return myConceptIAutoIdProvider;
      case 16:
        return myConceptIByOption;
      case 17:
        return myConceptICustomSqlStringContentProvider;
      case 18:
        return myConceptIDataBaseOperation;
      case 19:
        return myConceptIIncludeAbleMapsClassConcept;
      case 20:
        return myConceptIJoinOption;
      case 21:
        return myConceptIKeyMapping;
      case 22:
        return myConceptIMappingInstance;
      case 23:
        return myConceptIMapsClassConcept;
      case 24:
        return myConceptINeedsClassMapper;
      case 25:
        return myConceptIOptionsProvider;
      case 26:
        return myConceptIPrimitiveConstant;
      case 27:
        return myConceptIQueryOperation;
      case 28:
        return myConceptIQueryOption;
      case 29:
        return myConceptIReferenceMapping;
      case 30:
        return myConceptIRepositoryContent;
      case 31:
        return myConceptISizeSpecified;
      case 32:
        return myConceptIStatus;
      case 33:
        return myConceptITableOption;
      case 34:
        return myConceptInOperation;
      case 35:
        return myConceptIncludeMapping;
      case 36:
        return myConceptIndexOption;
      case 37:
        return myConceptInsertSaveOption;
      case 38:
        return myConceptKeyOnlyReferenceMapping;
      case 39:
        return myConceptKeyOption;
      case 40:
        return myConceptL2Comment;
      case 41:
        return myConceptL2RTComponent;
      case 42:
        return myConceptL2RTComponentCall;
      case 43:
        return myConceptL2RTHasSession;
      case 44:
        return myConceptLikeOperator;
      case 45:
        return myConceptLimitQuery;
      case 46:
        return myConceptListJoinOption;
      case 47:
        return myConceptListMapping;
      case 48:
        return myConceptMappedFieldRef;
      case 49:
        return myConceptMappingReference;
      case 50:
        return myConceptModifiedAtFieldOption;
      case 51:
        return myConceptModifiedByFieldOption;
      case 52:
        return myConceptNoKeyMapperField;
      case 53:
        return myConceptNoKeyMapperFieldRef;
      case 54:
        return myConceptNotnullOption;
      case 55:
        return myConceptOptimisticOption;
      case 56:
        return myConceptOptionalOperator;
      case 57:
        return myConceptOverWriteAutoIdOption;
      case 58:
        return myConceptPersistenceDescription;
      case 59:
        return myConceptQueryFromMap;
      case 60:
        return myConceptQueryFromSql;
      case 61:
        return myConceptQuerySmartClosureParamDeclaration;
      case 62:
        return myConceptRefJoinOption;
      case 63:
        return myConceptReferenceMapping;
      case 64:
        return myConceptReloadQuery;
      case 65:
        return myConceptRepository;
      case 66:
        return myConceptRepositoryInstanceMethodDeclaration;
      case 67:
        return myConceptRowMapperField;
      case 68:
        return myConceptRowMapperFieldRef;
      case 69:
        return myConceptSaveOption;
      case 70:
        return myConceptSaveWithMap;
      case 71:
        return myConceptSizeOption;
      case 72:
        return myConceptSizeQuery;
      case 73:
        return myConceptSkipAuditSaveOption;
      case 74:
        return myConceptSortByQuery;
      case 75:
        return myConceptSqlNamedParameter;
      case 76:
        return myConceptSqlString;
      case 77:
        return myConceptSqlStringField;
      case 78:
        return myConceptSqlStringFieldRef;
      case 79:
        return myConceptUniqueOption;
      case 80:
        return myConceptUpdateFormSql;
      case 81:
        return myConceptUpdateSaveOption;
      case 82:
        return myConceptWhereQuery;
      // Any index outside 0 to 82 lands here and yields null, as the @Nullable annotation warns
      // callers.
      default:
        return null;
    }
  }
  /**
   * Exposes the four enumeration data types in field order; like getDescriptors, the returned list
   * is fixed-size.
   */
  @Override
  public Collection<DataTypeDescriptor> getDataTypeDescriptors() {
    return Arrays.asList(myEnumerationLoadType, myEnumerationMappingReferenceOption, myEnumerationRepositoryInstanceMethodType, myEnumerationSortByDirection);
  }
  /**
   * Package-private lookup for other classes in this package. It uses the same switch as
   * getDescriptor, so its result lines up with the case numbers there, for example 0 for
   * AdditionalTableName.
   */
  int internalIndex(SAbstractConcept concept) {
    return myIndexSwitch.index(concept);
  }
  /**
   * A concrete, non-root concept implementing ITableOption and a baseLanguage interface. It owns
   * exactly one required tablename child. AdditionalTableReference's alternativeAccess reference
   * targets this concept's id, so the two must keep matching ids.
   */
  private static ConceptDescriptor createDescriptorForAdditionalTableName() {
    // The builder takes the language name, the concept name, the two halves of the language id and
    // the concept id; every builder in this class passes the same language id pair.
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "AdditionalTableName", 6533198583024797571L, -5622828788674067564L, 6850547607504223631L);
    // The three flags are final, abstract and rootable. All false makes a plain concrete concept
    // that can only appear nested inside another node.
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 3551693089225182705L);
    // parent adds an implemented interface and may be called several times; here the second call
    // names an interface from baseLanguage by that language's id pair.
    builder.parent(-935030926396207931L, -6610165693999523818L, 1212170275853L);
    // origin names the structure model and node this concept came from; the trailing node id
    // equals the concept id passed to the builder.
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/6850547607504223631");
    // Every builder in this class passes 3 as the descriptor version.
    builder.version(3);
    // aggregate declares a containment link: optional(false) makes the child required,
    // multiple(false) allows at most one, and done() returns to the builder so the next member can
    // be added.
    builder.aggregate("tablename", 6850547607504225197L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("6850547607504225197").done();
    // alias registers a display keyword for the concept in place of its name.
    builder.alias("ADDITIONAL_TABLE_NAME");
    // create() turns the collected settings into the descriptor that the matching field stores.
    return builder.create();
  }
  /**
   * A SaveOption subconcept that also implements IQueryOption, so it fits both the options lists
   * of DeleteWithMap and SaveWithMap and QueryFromMap's joinOption list. It holds a required
   * alternativeAccess reference to an AdditionalTableName and a required single condition child.
   * IJoinOption's options children target this concept directly.
   */
  private static ConceptDescriptor createDescriptorForAdditionalTableReference() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "AdditionalTableReference", 6533198583024797571L, -5622828788674067564L, 6850547607506548028L);
    builder.class_(false, false, false);
    // super_ names the single superconcept, here SaveOption by its concept id; parent on the next
    // line adds an interface on top of it.
    builder.super_(6533198583024797571L, -5622828788674067564L, 312461953123216608L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 6850547607504736249L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/6850547607506548028");
    builder.version(3);
    // associate declares a reference link rather than a child; it has no ordered or multiple flags
    // and carries only optionality.
    builder.associate("alternativeAccess", 6850547607506548304L).target(6533198583024797571L, -5622828788674067564L, 6850547607504223631L).optional(false).origin("6850547607506548304").done();
    builder.aggregate("condition", 6643591914629005478L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("6643591914629005478").done();
    builder.alias("WHEN");
    return builder.create();
  }
  /**
   * A FieldOption subconcept, so it can be one of FieldMapping's mappingOption children. It has
   * one required sequenceName child. OverWriteAutoIdOption has a sequenceName child of the same
   * target type under a different link id.
   */
  private static ConceptDescriptor createDescriptorForAutoidOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "AutoidOption", 6533198583024797571L, -5622828788674067564L, 774207833082557394L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082557394");
    builder.version(3);
    builder.aggregate("sequenceName", 774207833082557396L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("774207833082557396").done();
    builder.alias("AUTOID");
    return builder.create();
  }
  /**
   * A SaveOption subconcept with no properties or links; only its concept id and alias set it
   * apart from the other save options.
   */
  private static ConceptDescriptor createDescriptorForBatchSaveOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "BatchSaveOption", 6533198583024797571L, -5622828788674067564L, 3340964334457520113L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 312461953123216608L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/3340964334457520113");
    builder.version(3);
    builder.alias("BATCH");
    return builder.create();
  }
  /**
   * A FieldOption that also implements IAtOption. ModifiedAtFieldOption has the same shape, so
   * IAtOption is what the two share, while the created-by and modified-by options share IByOption
   * instead.
   */
  private static ConceptDescriptor createDescriptorForCreatedAtFieldOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "CreatedAtFieldOption", 6533198583024797571L, -5622828788674067564L, 7925018510953787849L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 5460724356507059442L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7925018510953787849");
    builder.version(3);
    builder.alias("CREATEDAT");
    return builder.create();
  }
  /**
   * Mirrors CreatedAtFieldOption but implements IByOption, whose id differs from IAtOption's only
   * in its last digit. A wrong digit would silently swap which interface this option implements.
   */
  private static ConceptDescriptor createDescriptorForCreatedByFieldOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "CreatedByFieldOption", 6533198583024797571L, -5622828788674067564L, 7925018510953790007L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 5460724356507059443L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7925018510953790007");
    builder.version(3);
    builder.alias("CREATEDBY");
    return builder.create();
  }
  /**
   * Extends the same baseLanguage concept as SaveWithMap and implements INeedsClassMapper and
   * IDataBaseOperation. It has a boolean debugMe property, a required deleteMapping reference, a
   * required expression child, and any number of SaveOption children under options.
   */
  private static ConceptDescriptor createDescriptorForDeleteWithMap() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "DeleteWithMap", 6533198583024797571L, -5622828788674067564L, 8172309840349143193L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8172309840348950202L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8510097166208174348L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/8172309840349143193");
    builder.version(3);
    // property declares a typed value on the node; PrimitiveTypeId.BOOLEAN makes debugMe a plain
    // true/false flag.
    builder.property("debugMe", 1009739194493278428L).type(PrimitiveTypeId.BOOLEAN).origin("1009739194493278428").done();
    // specialize narrows INeedsClassMapper's inherited entityMapping reference, owner id
    // 8172309840348950202L and link id 8172309840348950203L as declared in
    // createDescriptorForINeedsClassMapper. deleteMapping takes its place here; both are required
    // and target EntityMapping.
    builder.associate("deleteMapping", 8172309840349143195L).target(6533198583024797571L, -5622828788674067564L, 871579071900209258L).optional(false).origin("8172309840349143195").specialize(8172309840348950202L, 8172309840348950203L).done();
    builder.aggregate("expression", 8172309840349143194L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("8172309840349143194").done();
    // Targets SaveOption like SaveWithMap's options, but under its own link id, so the two lists
    // are distinct links even though they accept the same concepts.
    builder.aggregate("options", 6850547607507306244L).target(6533198583024797571L, -5622828788674067564L, 312461953123216608L).optional(true).ordered(true).multiple(true).origin("6850547607507306244").done();
    builder.alias("delete");
    return builder.create();
  }
  /**
   * Implements IAtomMapping, IMapsClassConcept and IKeyMapping, so it can sit as an atom inside
   * another mapping while holding atoms of its own.
   */
  private static ConceptDescriptor createDescriptorForEmbeddedMapping() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "EmbeddedMapping", 6533198583024797571L, -5622828788674067564L, 871579071900248758L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 871579071900244163L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 871579071900248872L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 4313579457190073598L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/871579071900248758");
    builder.version(3);
    // Unlike the property references of FieldMapping, ListMapping and ReferenceMapping, this one
    // is optional(true), so an EmbeddedMapping may have no property set.
    builder.associate("property", 871579071900248759L).target(-935030926396207931L, -6610165693999523818L, 1201370618622L).optional(true).origin("871579071900248759").done();
    // Specializes IMapsClassConcept's atomMpig child, owner 871579071900248872L and link
    // 4557816287827057767L. Both hold zero or more IAtomMapping nodes, and EmbeddedMapping is
    // itself an IAtomMapping, so embedded mappings can nest inside one another.
    builder.aggregate("atomMapping", 871579071900248760L).target(6533198583024797571L, -5622828788674067564L, 871579071900244163L).optional(true).ordered(true).multiple(true).origin("871579071900248760").specialize(871579071900248872L, 4557816287827057767L).done();
    return builder.create();
  }
  /**
   * Referenced by DeleteWithMap, SaveWithMap and QueryFromMap through their specializations of
   * INeedsClassMapper's entityMapping. It is also referenced by RefJoinOption,
   * KeyOnlyReferenceMapping and MappedFieldRef, and PersistenceDescription contains a list of
   * them. It implements IIncludeAbleMapsClassConcept.
   */
  private static ConceptDescriptor createDescriptorForEntityMapping() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "EntityMapping", 6533198583024797571L, -5622828788674067564L, 871579071900209258L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 7869225135039557423L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/871579071900209258");
    builder.version(3);
    // The classConcept reference is required and targets the same baseLanguage concept that
    // Repository extends and NoKeyMapperField's classConcept also targets.
    builder.associate("classConcept", 871579071900233967L).target(-935030926396207931L, -6610165693999523818L, 1068390468198L).optional(false).origin("871579071900233967").done();
    // Accepts any ITableOption; AdditionalTableName, OptimisticOption and OverWriteAutoIdOption
    // are the concepts here that implement it.
    builder.aggregate("tableOption", 774207833082448730L).target(6533198583024797571L, -5622828788674067564L, 3551693089225182705L).optional(true).ordered(true).multiple(true).origin("774207833082448730").done();
    // Exactly one tableName child is required, while the tableOption list above and the
    // persistenceAtom list below may be empty.
    builder.aggregate("tableName", 871579071901472001L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("871579071901472001").done();
    // Specializes atomMpig, which reaches this concept because IIncludeAbleMapsClassConcept
    // extends IMapsClassConcept; NoKeyMapperField declares a persistenceAtom specialization with
    // the same target.
    builder.aggregate("persistenceAtom", 871579071900244155L).target(6533198583024797571L, -5622828788674067564L, 871579071900244163L).optional(true).ordered(true).multiple(true).origin("871579071900244155").specialize(871579071900248872L, 4557816287827057767L).done();
    return builder.create();
  }
  /**
   * An atom implementing IAtomMapping, IKeyMapping and IAutoIdProvider. It requires a property
   * reference and one fieldName child, and allows any number of FieldOption children.
   * MappingReference and OverWriteAutoIdOption both reference FieldMapping nodes directly by this
   * concept id.
   */
  private static ConceptDescriptor createDescriptorForFieldMapping() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "FieldMapping", 6533198583024797571L, -5622828788674067564L, 871579071900209251L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 871579071900244163L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 4313579457190073598L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 3551693089234283806L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/871579071900209251");
    builder.version(3);
    builder.associate("property", 871579071900248751L).target(-935030926396207931L, -6610165693999523818L, 1201370618622L).optional(false).origin("871579071900248751").done();
    // mappingOption accepts any FieldOption subconcept, from the member-less KEY or UNIQUE options
    // to SizeOption with its two integers.
    builder.aggregate("mappingOption", 774207833082375248L).target(6533198583024797571L, -5622828788674067564L, 774207833082375238L).optional(true).ordered(true).multiple(true).origin("774207833082375248").done();
    builder.aggregate("fieldName", 871579071900290535L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("871579071900290535").done();
    return builder.create();
  }
  /**
   * An abstract base with no members: the second class flag is true, so no node of this exact
   * concept can exist. AutoidOption, the four created and modified options, IndexOption,
   * KeyOption, NotnullOption, SizeOption and UniqueOption extend it.
   */
  private static ConceptDescriptor createDescriptorForFieldOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "FieldOption", 6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.class_(false, true, false);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082375238");
    builder.version(3);
    return builder.create();
  }
  /**
   * A SaveOption subconcept with no members, set apart only by its concept id and alias.
   */
  private static ConceptDescriptor createDescriptorForForceAuditSaveOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "ForceAuditSaveOption", 6533198583024797571L, -5622828788674067564L, 7925018510949444400L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 312461953123216608L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7925018510949444400");
    builder.version(3);
    builder.alias("FORCE AUDIT");
    return builder.create();
  }
  /**
   * An IQueryOperation, so it can be one of QueryFromMap's queryOperation children. It requires
   * one argument child, the same shape ReloadQuery has under another link id.
   */
  private static ConceptDescriptor createDescriptorForGetQuery() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "GetQuery", 6533198583024797571L, -5622828788674067564L, 6435836305144935126L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 774207833082779684L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/6435836305144935126");
    builder.version(3);
    builder.aggregate("argument", 6435836305144935143L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("6435836305144935143").done();
    builder.alias("get");
    return builder.create();
  }
  /**
   * A marker interface with no members or parents, implemented by CreatedAtFieldOption and
   * ModifiedAtFieldOption.
   */
  private static ConceptDescriptor createDescriptorForIAtOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IAtOption", 6533198583024797571L, -5622828788674067564L, 5460724356507059442L);
    // interface_() makes this an interface concept; it takes no class flags, and other concepts
    // attach it through parent().
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5460724356507059442");
    builder.version(3);
    return builder.create();
  }
  /**
   * A marker interface implemented by EmbeddedMapping, FieldMapping, IncludeMapping, ListMapping
   * and ReferenceMapping. IMapsClassConcept's atomMpig child and its specializations hold nodes of
   * this type.
   */
  private static ConceptDescriptor createDescriptorForIAtomMapping() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IAtomMapping", 6533198583024797571L, -5622828788674067564L, 871579071900244163L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/871579071900244163");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface shared by FieldMapping and OverWriteAutoIdOption.
   */
  private static ConceptDescriptor createDescriptorForIAutoIdProvider() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IAutoIdProvider", 6533198583024797571L, -5622828788674067564L, 3551693089234283806L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/3551693089234283806");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface implemented by CreatedByFieldOption and ModifiedByFieldOption.
   */
  private static ConceptDescriptor createDescriptorForIByOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IByOption", 6533198583024797571L, -5622828788674067564L, 5460724356507059443L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5460724356507059443");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface; SqlString is the concept here that implements it.
   */
  private static ConceptDescriptor createDescriptorForICustomSqlStringContentProvider() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "ICustomSqlStringContentProvider", 6533198583024797571L, -5622828788674067564L, 688910532166400645L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/688910532166400645");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface implemented by DeleteWithMap, SaveWithMap, QueryFromMap, QueryFromSql
   * and UpdateFormSql.
   */
  private static ConceptDescriptor createDescriptorForIDataBaseOperation() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IDataBaseOperation", 6533198583024797571L, -5622828788674067564L, 8510097166208174348L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/8510097166208174348");
    builder.version(3);
    return builder.create();
  }
  /**
   * Extends a lang.core interface and IMapsClassConcept, so its implementers EntityMapping and
   * NoKeyMapperField inherit the atomMpig child. IncludeMapping's mapping reference targets this
   * interface, so it can point at either of them.
   */
  private static ConceptDescriptor createDescriptorForIIncludeAbleMapsClassConcept() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IIncludeAbleMapsClassConcept", 6533198583024797571L, -5622828788674067564L, 7869225135039557423L);
    builder.interface_();
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 871579071900248872L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7869225135039557423");
    builder.version(3);
    return builder.create();
  }
  /**
   * Extends IQueryOption and IMappingInstance, so ListJoinOption and RefJoinOption fit
   * QueryFromMap's joinOption list and can be a MappingReference's mappingSource.
   */
  private static ConceptDescriptor createDescriptorForIJoinOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IJoinOption", 6533198583024797571L, -5622828788674067564L, 5156615240064015610L);
    builder.interface_();
    builder.parent(6533198583024797571L, -5622828788674067564L, 6850547607504736249L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 1974135804380344198L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5156615240064015610");
    builder.version(3);
    // Implementers inherit this list of zero or more AdditionalTableReference children.
    builder.aggregate("options", 6850547607509199696L).target(6533198583024797571L, -5622828788674067564L, 6850547607506548028L).optional(true).ordered(true).multiple(true).origin("6850547607509199696").done();
    return builder.create();
  }
  /**
   * A marker interface implemented by EmbeddedMapping and FieldMapping. ReferenceMapping's
   * required keyMapping child and KeyOnlyReferenceMapping's keyOnlyRef reference target it.
   */
  private static ConceptDescriptor createDescriptorForIKeyMapping() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IKeyMapping", 6533198583024797571L, -5622828788674067564L, 4313579457190073598L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/4313579457190073598");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface that QueryFromMap implements and IJoinOption extends;
   * MappingReference's required mappingSource reference must point to a node of this type.
   */
  private static ConceptDescriptor createDescriptorForIMappingInstance() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IMappingInstance", 6533198583024797571L, -5622828788674067564L, 1974135804380344198L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/1974135804380344198");
    builder.version(3);
    return builder.create();
  }
  /**
   * Declares the link that the mapping concepts specialize under their own names.
   */
  private static ConceptDescriptor createDescriptorForIMapsClassConcept() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IMapsClassConcept", 6533198583024797571L, -5622828788674067564L, 871579071900248872L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/871579071900248872");
    builder.version(3);
    // atomMpig holds zero or more IAtomMapping children. ReferenceMapping implements this
    // interface without specializing the link, so its atoms sit under atomMpig itself.
    builder.aggregate("atomMpig", 4557816287827057767L).target(6533198583024797571L, -5622828788674067564L, 871579071900244163L).optional(true).ordered(true).multiple(true).origin("4557816287827057767").done();
    return builder.create();
  }
  /**
   * Declares the link that save, delete and map-based query concepts share.
   */
  private static ConceptDescriptor createDescriptorForINeedsClassMapper() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "INeedsClassMapper", 6533198583024797571L, -5622828788674067564L, 8172309840348950202L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/8172309840348950202");
    builder.version(3);
    // entityMapping is a required reference to an EntityMapping. DeleteWithMap, SaveWithMap and
    // QueryFromMap replace it through specialize with deleteMapping, saveMapping and queryMapping.
    builder.associate("entityMapping", 8172309840348950203L).target(6533198583024797571L, -5622828788674067564L, 871579071900209258L).optional(false).origin("8172309840348950203").done();
    return builder.create();
  }
  /**
   * An interface with no members and no parents.
   */
  private static ConceptDescriptor createDescriptorForIOptionsProvider() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IOptionsProvider", 6533198583024797571L, -5622828788674067564L, 312461953122533452L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/312461953122533452");
    builder.version(3);
    return builder.create();
  }
  /**
   * An interface with no members and no parents.
   */
  private static ConceptDescriptor createDescriptorForIPrimitiveConstant() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IPrimitiveConstant", 6533198583024797571L, -5622828788674067564L, 5793717515099535427L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5793717515099535427");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface that QueryFromMap's queryOperation children target. GetQuery,
   * LimitQuery, ReloadQuery, SizeQuery, SortByQuery and WhereQuery implement it.
   */
  private static ConceptDescriptor createDescriptorForIQueryOperation() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IQueryOperation", 6533198583024797571L, -5622828788674067564L, 774207833082779684L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082779684");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface that QueryFromMap's joinOption children target; IJoinOption extends it
   * and AdditionalTableReference implements it.
   */
  private static ConceptDescriptor createDescriptorForIQueryOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IQueryOption", 6533198583024797571L, -5622828788674067564L, 6850547607504736249L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/6850547607504736249");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface implemented by KeyOnlyReferenceMapping and MappedFieldRef;
   * ListMapping's required mappedfieldRef child targets it, so either concept can fill that slot.
   */
  private static ConceptDescriptor createDescriptorForIReferenceMapping() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IReferenceMapping", 6533198583024797571L, -5622828788674067564L, 5435761382091049468L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5435761382091049468");
    builder.version(3);
    return builder.create();
  }
  /**
   * Extends two baseLanguage interfaces and is implemented by NoKeyMapperField,
   * RepositoryInstanceMethodDeclaration, RowMapperField and SqlStringField.
   */
  private static ConceptDescriptor createDescriptorForIRepositoryContent() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IRepositoryContent", 6533198583024797571L, -5622828788674067564L, 8796175910521499898L);
    builder.interface_();
    builder.parent(-935030926396207931L, -6610165693999523818L, 1178285077437L);
    builder.parent(-935030926396207931L, -6610165693999523818L, 1212170275853L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/8796175910521499898");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface implemented by SizeOption.
   */
  private static ConceptDescriptor createDescriptorForISizeSpecified() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "ISizeSpecified", 6533198583024797571L, -5622828788674067564L, 8935710210927951885L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/8935710210927951885");
    builder.version(3);
    return builder.create();
  }
  /**
   * Extends one lang.core interface and adds nothing of its own.
   */
  private static ConceptDescriptor createDescriptorForIStatus() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IStatus", 6533198583024797571L, -5622828788674067564L, 871579071900249030L);
    builder.interface_();
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1234971358450L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/871579071900249030");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface that EntityMapping's tableOption children target. AdditionalTableName,
   * OptimisticOption and OverWriteAutoIdOption implement it.
   */
  private static ConceptDescriptor createDescriptorForITableOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "ITableOption", 6533198583024797571L, -5622828788674067564L, 3551693089225182705L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/3551693089225182705");
    builder.version(3);
    return builder.create();
  }
  /**
   * Extends the baseLanguage concept 1068431790191L, which is also the target of most baseLanguage
   * child links in this class. It has two required single children.
   */
  private static ConceptDescriptor createDescriptorForInOperation() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "InOperation", 6533198583024797571L, -5622828788674067564L, 8915366638470223859L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/8915366638470223859");
    builder.version(3);
    // operand must be a MappingReference, a concept of this language, while LikeOperator's operand
    // accepts the baseLanguage concept instead.
    builder.aggregate("operand", 8915366638470223860L).target(6533198583024797571L, -5622828788674067564L, 1974135804380344167L).optional(false).ordered(true).multiple(false).origin("8915366638470223860").done();
    builder.aggregate("targetList", 8915366638470223861L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("8915366638470223861").done();
    builder.alias("in");
    return builder.create();
  }
  /**
   * An atom whose only member is an optional mapping reference to an IIncludeAbleMapsClassConcept,
   * so it points at an EntityMapping or a NoKeyMapperField among the concepts here.
   */
  private static ConceptDescriptor createDescriptorForIncludeMapping() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IncludeMapping", 6533198583024797571L, -5622828788674067564L, 871579071901471997L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 871579071900244163L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/871579071901471997");
    builder.version(3);
    // Being optional, the mapping reference may be unset, and code reading it has to allow for a
    // missing target.
    builder.associate("mapping", 871579071901474029L).target(6533198583024797571L, -5622828788674067564L, 7869225135039557423L).optional(true).origin("871579071901474029").done();
    return builder.create();
  }
  /**
   * A member-less FieldOption set apart by concept id and alias, like KeyOption, NotnullOption and
   * UniqueOption.
   */
  private static ConceptDescriptor createDescriptorForIndexOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "IndexOption", 6533198583024797571L, -5622828788674067564L, 774207833082557407L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082557407");
    builder.version(3);
    builder.alias("INDEX");
    return builder.create();
  }
  /**
   * A member-less SaveOption; UpdateSaveOption has the same shape with its own id and alias.
   */
  private static ConceptDescriptor createDescriptorForInsertSaveOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "InsertSaveOption", 6533198583024797571L, -5622828788674067564L, 7925018510949439419L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 312461953123216608L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7925018510949439419");
    builder.version(3);
    builder.alias("INSERT");
    return builder.create();
  }
  /**
   * An IReferenceMapping with two optional references: entityMapping to an EntityMapping and
   * keyOnlyRef to an IKeyMapping node. Either may be unset, so readers must handle a missing
   * target.
   */
  private static ConceptDescriptor createDescriptorForKeyOnlyReferenceMapping() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "KeyOnlyReferenceMapping", 6533198583024797571L, -5622828788674067564L, 5435761382091049341L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 5435761382091049468L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5435761382091049341");
    builder.version(3);
    builder.associate("entityMapping", 5435761382095695081L).target(6533198583024797571L, -5622828788674067564L, 871579071900209258L).optional(true).origin("5435761382095695081").done();
    builder.associate("keyOnlyRef", 5435761382095695083L).target(6533198583024797571L, -5622828788674067564L, 4313579457190073598L).optional(true).origin("5435761382095695083").done();
    return builder.create();
  }
  /**
   * A member-less FieldOption with its own alias.
   */
  private static ConceptDescriptor createDescriptorForKeyOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "KeyOption", 6533198583024797571L, -5622828788674067564L, 774207833082557389L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082557389");
    builder.version(3);
    builder.alias("KEY");
    return builder.create();
  }
  /**
   * A member-less interface; Repository's optional documentation2 child holds at most one node of
   * it.
   */
  private static ConceptDescriptor createDescriptorForL2Comment() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "L2Comment", 6533198583024797571L, -5622828788674067564L, 4848530023487949735L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/4848530023487949735");
    builder.version(3);
    return builder.create();
  }
  /**
   * Extends L2RTHasSession; Repository implements this interface and so gets L2RTHasSession as
   * well.
   */
  private static ConceptDescriptor createDescriptorForL2RTComponent() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "L2RTComponent", 6533198583024797571L, -5622828788674067564L, 6016457422519182603L);
    builder.interface_();
    builder.parent(6533198583024797571L, -5622828788674067564L, 6016457422555514275L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/6016457422519182603");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface with no parents.
   */
  private static ConceptDescriptor createDescriptorForL2RTComponentCall() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "L2RTComponentCall", 6533198583024797571L, -5622828788674067564L, 6016457422555514873L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/6016457422555514873");
    builder.version(3);
    return builder.create();
  }
  /**
   * A member-less interface that Repository reaches through L2RTComponent.
   */
  private static ConceptDescriptor createDescriptorForL2RTHasSession() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "L2RTHasSession", 6533198583024797571L, -5622828788674067564L, 6016457422555514275L);
    builder.interface_();
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/6016457422555514275");
    builder.version(3);
    return builder.create();
  }
  /**
   * Extends the baseLanguage concept 1068431790191L and requires two single children, operand and
   * target, both of that same concept.
   */
  private static ConceptDescriptor createDescriptorForLikeOperator() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "LikeOperator", 6533198583024797571L, -5622828788674067564L, 982522369447120157L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/982522369447120157");
    builder.version(3);
    builder.aggregate("operand", 982522369447120165L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("982522369447120165").done();
    builder.aggregate("target", 982522369447120166L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("982522369447120166").done();
    builder.alias("like");
    return builder.create();
  }
  /**
   * A query operation with one required count child of the baseLanguage concept 1068431790191L.
   */
  private static ConceptDescriptor createDescriptorForLimitQuery() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "LimitQuery", 6533198583024797571L, -5622828788674067564L, 677445287125520930L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 774207833082779684L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/677445287125520930");
    builder.version(3);
    builder.aggregate("count", 677445287125520980L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("677445287125520980").done();
    builder.alias("limit");
    return builder.create();
  }
  /**
   * A join option that inherits IJoinOption's options list. It adds a readOnly property and
   * requires a listMapping reference to a ListMapping.
   */
  private static ConceptDescriptor createDescriptorForListJoinOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "ListJoinOption", 6533198583024797571L, -5622828788674067564L, 5156615240064015276L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 5156615240064015610L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5156615240064015276");
    builder.version(3);
    // readOnly is typed by a data type of this language, named by id, and its origin differs from
    // its property id. RefJoinOption's readOnly uses the same data type id under its own property
    // id, while QueryFromMap's readOnly is a plain boolean.
    builder.property("readOnly", 3972477068525646974L).type(MetaIdFactory.dataTypeId(6533198583024797571L, -5622828788674067564L, 3972477068525647706L)).origin("5117580617882418321").done();
    builder.associate("listMapping", 5156615240064015278L).target(6533198583024797571L, -5622828788674067564L, 871579071900331994L).optional(false).origin("5156615240064015278").done();
    return builder.create();
  }
  /**
   * An atom that requires a property reference and exactly one mappedfieldRef child.
   */
  private static ConceptDescriptor createDescriptorForListMapping() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "ListMapping", 6533198583024797571L, -5622828788674067564L, 871579071900331994L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 871579071900244163L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/871579071900331994");
    builder.version(3);
    builder.associate("property", 871579071900331999L).target(-935030926396207931L, -6610165693999523818L, 1201370618622L).optional(false).origin("871579071900331999").done();
    // The child's type is IReferenceMapping, so a KeyOnlyReferenceMapping or a MappedFieldRef
    // fills it.
    builder.aggregate("mappedfieldRef", 7754962537266881395L).target(6533198583024797571L, -5622828788674067564L, 5435761382091049468L).optional(false).ordered(true).multiple(false).origin("7754962537266881395").done();
    return builder.create();
  }
  /**
   * An IReferenceMapping with two optional references, entityMapping to an EntityMapping and
   * refMapping to a ReferenceMapping. RefJoinOption has the same pair of targets but requires
   * both.
   */
  private static ConceptDescriptor createDescriptorForMappedFieldRef() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "MappedFieldRef", 6533198583024797571L, -5622828788674067564L, 7754962537266810665L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 5435761382091049468L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7754962537266810665");
    builder.version(3);
    builder.associate("entityMapping", 7754962537266810666L).target(6533198583024797571L, -5622828788674067564L, 871579071900209258L).optional(true).origin("7754962537266810666").done();
    builder.associate("refMapping", 7754962537266810667L).target(6533198583024797571L, -5622828788674067564L, 8440420766105723374L).optional(true).origin("7754962537266810667").done();
    return builder.create();
  }
  /**
   * Extends the baseLanguage concept 1068431790191L and is the required operand type of
   * InOperation.
   */
  private static ConceptDescriptor createDescriptorForMappingReference() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "MappingReference", 6533198583024797571L, -5622828788674067564L, 1974135804380344167L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/1974135804380344167");
    builder.version(3);
    // option is typed by one of this language's data types; onNewLine on the next line is a plain
    // boolean.
    builder.property("option", 8771400347576083753L).type(MetaIdFactory.dataTypeId(6533198583024797571L, -5622828788674067564L, 8771400347576076552L)).origin("5117580617882418325").done();
    builder.property("onNewLine", 4042330433291774728L).type(PrimitiveTypeId.BOOLEAN).origin("4042330433291774728").done();
    // Both references are required: fieldMapping names the mapped FieldMapping, and mappingSource
    // names the IMappingInstance it comes from, such as a QueryFromMap or a join option.
    builder.associate("fieldMapping", 5159282717680535116L).target(6533198583024797571L, -5622828788674067564L, 871579071900209251L).optional(false).origin("5159282717680535116").done();
    builder.associate("mappingSource", 1974135804380645439L).target(6533198583024797571L, -5622828788674067564L, 1974135804380344198L).optional(false).origin("1974135804380645439").done();
    builder.alias("mappingReference");
    return builder.create();
  }
  /**
   * The same shape as CreatedAtFieldOption: a FieldOption that implements IAtOption.
   */
  private static ConceptDescriptor createDescriptorForModifiedAtFieldOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "ModifiedAtFieldOption", 6533198583024797571L, -5622828788674067564L, 7925018510953791520L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 5460724356507059442L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7925018510953791520");
    builder.version(3);
    builder.alias("MODIFIEDAT");
    return builder.create();
  }
  /**
   * The same shape as CreatedByFieldOption: a FieldOption that implements IByOption.
   */
  private static ConceptDescriptor createDescriptorForModifiedByFieldOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "ModifiedByFieldOption", 6533198583024797571L, -5622828788674067564L, 7925018510953792277L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 5460724356507059443L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7925018510953792277");
    builder.version(3);
    builder.alias("MODIFIEDBY");
    return builder.create();
  }
  /**
   * Implements IIncludeAbleMapsClassConcept and IRepositoryContent. Like EntityMapping it requires
   * a classConcept reference and holds persistence atoms, but it has no tableName child or table
   * options. NoKeyMapperFieldRef refers to it.
   */
  private static ConceptDescriptor createDescriptorForNoKeyMapperField() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "NoKeyMapperField", 6533198583024797571L, -5622828788674067564L, 781751828139414632L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 7869225135039557423L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8796175910521499898L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/781751828139414632");
    builder.version(3);
    builder.associate("classConcept", 781751828139414889L).target(-935030926396207931L, -6610165693999523818L, 1068390468198L).optional(false).origin("781751828139414889").done();
    // Specializes atomMpig just as EntityMapping's persistenceAtom does, but under its own link
    // id.
    builder.aggregate("persistenceAtom", 781751828139417503L).target(6533198583024797571L, -5622828788674067564L, 871579071900244163L).optional(true).ordered(true).multiple(true).origin("781751828139417503").specialize(871579071900248872L, 4557816287827057767L).done();
    builder.alias("nokeystore/read-only map");
    return builder.create();
  }
  /**
   * Extends the baseLanguage concept 1068431790191L and only requires a reference to a
   * NoKeyMapperField. RowMapperFieldRef and SqlStringFieldRef follow the same pattern for their
   * fields.
   */
  private static ConceptDescriptor createDescriptorForNoKeyMapperFieldRef() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "NoKeyMapperFieldRef", 6533198583024797571L, -5622828788674067564L, 781751828146429235L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/781751828146429235");
    builder.version(3);
    builder.associate("noKeyMapperField", 781751828146429245L).target(6533198583024797571L, -5622828788674067564L, 781751828139414632L).optional(false).origin("781751828146429245").done();
    return builder.create();
  }
  /**
   * A member-less FieldOption with its own alias.
   */
  private static ConceptDescriptor createDescriptorForNotnullOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "NotnullOption", 6533198583024797571L, -5622828788674067564L, 774207833082557430L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082557430");
    builder.version(3);
    builder.alias("NOTNULL");
    return builder.create();
  }
  /**
   * A member-less table option. Unlike the field and save options it sets no superconcept and
   * implements ITableOption directly.
   */
  private static ConceptDescriptor createDescriptorForOptimisticOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "OptimisticOption", 6533198583024797571L, -5622828788674067564L, 774207833082448725L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 3551693089225182705L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082448725");
    builder.version(3);
    builder.alias("OPTIMISTIC_LOCK");
    return builder.create();
  }
  /**
   * Extends the baseLanguage concept 1068431790191L with a boolean onNewLine property and one
   * required expression child.
   */
  private static ConceptDescriptor createDescriptorForOptionalOperator() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "OptionalOperator", 6533198583024797571L, -5622828788674067564L, 8915366638470090989L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/8915366638470090989");
    builder.version(3);
    builder.property("onNewLine", 3804439266298874802L).type(PrimitiveTypeId.BOOLEAN).origin("3804439266298874802").done();
    builder.aggregate("expression", 8915366638470090994L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("8915366638470090994").done();
    builder.alias("optional");
    return builder.create();
  }
  /**
   * A table option that also implements IAutoIdProvider. It requires a fieldMapping reference to a
   * FieldMapping and one sequenceName child.
   */
  private static ConceptDescriptor createDescriptorForOverWriteAutoIdOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "OverWriteAutoIdOption", 6533198583024797571L, -5622828788674067564L, 3551693089219933861L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 3551693089225182705L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 3551693089234283806L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/3551693089219933861");
    builder.version(3);
    builder.associate("fieldMapping", 3551693089219933862L).target(6533198583024797571L, -5622828788674067564L, 871579071900209251L).optional(false).origin("3551693089219933862").done();
    builder.aggregate("sequenceName", 3551693089234283845L).target(-935030926396207931L, -6610165693999523818L, 1070475926800L).optional(false).ordered(true).multiple(false).origin("3551693089234283845").done();
    builder.alias("OVERWRITE_AUTOID");
    return builder.create();
  }
  /**
   * A root concept, since its third class flag is true, that implements a lang.core interface. It
   * and Repository are the only rootable concepts here, so any other concept's node has to live
   * inside some root node.
   */
  private static ConceptDescriptor createDescriptorForPersistenceDescription() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "PersistenceDescription", 6533198583024797571L, -5622828788674067564L, 871579071900124823L);
    builder.class_(false, false, true);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 1169194658468L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/871579071900124823");
    builder.version(3);
    // Holds zero or more EntityMapping children, so an empty description is valid.
    builder.aggregate("persistenceMapping", 871579071900209328L).target(6533198583024797571L, -5622828788674067564L, 871579071900209258L).optional(true).ordered(true).multiple(true).origin("871579071900209328").done();
    builder.alias("Persistence Description");
    return builder.create();
  }
  /**
   * Extends the baseLanguage concept 1068431790191L and implements IMappingInstance,
   * INeedsClassMapper and IDataBaseOperation. It has boolean debugMe and readOnly properties and a
   * required queryMapping reference.
   */
  private static ConceptDescriptor createDescriptorForQueryFromMap() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "QueryFromMap", 6533198583024797571L, -5622828788674067564L, 774207833082573402L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 1974135804380344198L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8172309840348950202L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8510097166208174348L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082573402");
    builder.version(3);
    builder.property("debugMe", 8660793628824932667L).type(PrimitiveTypeId.BOOLEAN).origin("8660793628824932667").done();
    builder.property("readOnly", 3572493221071471725L).type(PrimitiveTypeId.BOOLEAN).origin("3572493221071471725").done();
    // queryMapping specializes INeedsClassMapper's entityMapping, the same way deleteMapping and
    // saveMapping do.
    builder.associate("queryMapping", 774207833082605519L).target(6533198583024797571L, -5622828788674067564L, 871579071900209258L).optional(false).origin("774207833082605519").specialize(8172309840348950202L, 8172309840348950203L).done();
    // Two ordered child lists follow, either of which may be empty: joinOption holds IQueryOption
    // nodes and queryOperation holds IQueryOperation nodes.
    builder.aggregate("joinOption", 5156615240064048279L).target(6533198583024797571L, -5622828788674067564L, 6850547607504736249L).optional(true).ordered(true).multiple(true).origin("5156615240064048279").done();
    builder.aggregate("queryOperation", 774207833082779687L).target(6533198583024797571L, -5622828788674067564L, 774207833082779684L).optional(true).ordered(true).multiple(true).origin("774207833082779687").done();
    return builder.create();
  }
  /**
   * Extends the baseLanguage concept 1068431790191L and implements IDataBaseOperation but not
   * INeedsClassMapper, so it has no entity mapping link.
   */
  private static ConceptDescriptor createDescriptorForQueryFromSql() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "QueryFromSql", 6533198583024797571L, -5622828788674067564L, 4381394697191783829L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8510097166208174348L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/4381394697191783829");
    builder.version(3);
    builder.property("debugMe", 4381394697191785949L).type(PrimitiveTypeId.BOOLEAN).origin("4381394697191785949").done();
    // Every child here is optional: a single sqlString, any number of arguments, a single
    // packaging and any number of SqlNamedParameter nodes under namedParams.
    builder.aggregate("sqlString", 4381394697191789858L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("4381394697191789858").done();
    builder.aggregate("arguments", 4381394697219937324L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(true).origin("4381394697219937324").done();
    builder.aggregate("packaging", 4658368375971480334L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("4658368375971480334").done();
    builder.aggregate("namedParams", 7077590489501240919L).target(6533198583024797571L, -5622828788674067564L, 7077590489501238224L).optional(true).ordered(true).multiple(true).origin("7077590489501240919").done();
    builder.alias("MapSELECT");
    return builder.create();
  }
  /**
   * Extends a concept from baseLanguage.collections, whose id pair appears in the super_ call, and
   * adds no members.
   */
  private static ConceptDescriptor createDescriptorForQuerySmartClosureParamDeclaration() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "QuerySmartClosureParamDeclaration", 6533198583024797571L, -5622828788674067564L, 774207833082820017L);
    builder.class_(false, false, false);
    builder.super_(-8968771020793164004L, -7182180101671965361L, 1203518072036L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082820017");
    builder.version(3);
    // Sets the concept kind and static scope, independent of interface_(); this stays a concrete
    // class concept. Repository and RepositoryInstanceMethodDeclaration make the same call.
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    return builder.create();
  }
  /**
   * A join option with a readOnly property of the same data type as ListJoinOption's. It has two
   * required references: refMapping to a ReferenceMapping and entityMapping to an EntityMapping.
   */
  private static ConceptDescriptor createDescriptorForRefJoinOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "RefJoinOption", 6533198583024797571L, -5622828788674067564L, 5156615240064101319L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 5156615240064015610L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/5156615240064101319");
    builder.version(3);
    builder.property("readOnly", 3972477068525653278L).type(MetaIdFactory.dataTypeId(6533198583024797571L, -5622828788674067564L, 3972477068525647706L)).origin("5117580617882418323").done();
    builder.associate("refMapping", 5156615240064101321L).target(6533198583024797571L, -5622828788674067564L, 8440420766105723374L).optional(false).origin("5156615240064101321").done();
    builder.associate("entityMapping", 5156615240064101351L).target(6533198583024797571L, -5622828788674067564L, 871579071900209258L).optional(false).origin("5156615240064101351").done();
    return builder.create();
  }
  /**
   * An atom that implements IMapsClassConcept directly, so its own atoms sit under the inherited
   * atomMpig link. MappedFieldRef and RefJoinOption refer to it.
   */
  private static ConceptDescriptor createDescriptorForReferenceMapping() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "ReferenceMapping", 6533198583024797571L, -5622828788674067564L, 8440420766105723374L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 871579071900244163L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 871579071900248872L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/8440420766105723374");
    builder.version(3);
    builder.associate("property", 8440420766105723376L).target(-935030926396207931L, -6610165693999523818L, 1201370618622L).optional(false).origin("8440420766105723376").done();
    // Exactly one keyMapping child of type IKeyMapping is required, alongside the required
    // property reference.
    builder.aggregate("keyMapping", 8440420766105755066L).target(6533198583024797571L, -5622828788674067564L, 4313579457190073598L).optional(false).ordered(true).multiple(false).origin("8440420766105755066").done();
    return builder.create();
  }
  /**
   * A query operation that requires one argument child, the same shape as GetQuery under its own
   * link id.
   */
  private static ConceptDescriptor createDescriptorForReloadQuery() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "ReloadQuery", 6533198583024797571L, -5622828788674067564L, 2277748321858517381L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 774207833082779684L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/2277748321858517381");
    builder.version(3);
    builder.aggregate("argument", 2277748321858517387L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("2277748321858517387").done();
    builder.alias("reload");
    return builder.create();
  }
  /**
   * Extends the same baseLanguage concept that the classConcept references target. It implements
   * L2RTComponent and a lang.core interface.
   */
  private static ConceptDescriptor createDescriptorForRepository() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "Repository", 6533198583024797571L, -5622828788674067564L, 4421815423107469587L);
    // The third class flag is true, so Repository nodes can stand as roots, as
    // PersistenceDescription nodes can.
    builder.class_(false, false, true);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068390468198L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 6016457422519182603L);
    builder.parent(-3554657779850784990L, -7236703803128771572L, 3734116213129792499L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/4421815423107469587");
    builder.version(3);
    // documentation2 is optional and holds at most one L2Comment.
    builder.aggregate("documentation2", 4848530023487949736L).target(6533198583024797571L, -5622828788674067564L, 4848530023487949735L).optional(true).ordered(true).multiple(false).origin("4848530023487949736").done();
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    builder.alias("Repository");
    return builder.create();
  }
  /**
   * Extends a baseLanguage concept, implements IRepositoryContent, and sets the same concept kind
   * as Repository.
   */
  private static ConceptDescriptor createDescriptorForRepositoryInstanceMethodDeclaration() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "RepositoryInstanceMethodDeclaration", 6533198583024797571L, -5622828788674067564L, 4421815423107469588L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068580123165L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8796175910521499898L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/4421815423107469588");
    builder.version(3);
    // repoMethodType is typed by a data type of this language, named by id.
    builder.property("repoMethodType", 8796175910513646269L).type(MetaIdFactory.dataTypeId(6533198583024797571L, -5622828788674067564L, 4421815423107469589L)).origin("8796175910513646269").done();
    builder.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    builder.alias("repo method");
    return builder.create();
  }
  /**
   * Repository content with one required rowMapper child; RowMapperFieldRef refers to it.
   */
  private static ConceptDescriptor createDescriptorForRowMapperField() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "RowMapperField", 6533198583024797571L, -5622828788674067564L, 2153030403787874161L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8796175910521499898L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/2153030403787874161");
    builder.version(3);
    // The child's concept comes from the closures language reported in reportDependencies.
    builder.aggregate("rowMapper", 2153030403787874164L).target(-200093298712821347L, -8038623698278341771L, 1199569711397L).optional(false).ordered(true).multiple(false).origin("2153030403787874164").done();
    builder.alias("row mapper");
    return builder.create();
  }
  /**
   * Extends the baseLanguage concept 1068431790191L with one required reference to a
   * RowMapperField.
   */
  private static ConceptDescriptor createDescriptorForRowMapperFieldRef() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "RowMapperFieldRef", 6533198583024797571L, -5622828788674067564L, 8489315365185875648L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/8489315365185875648");
    builder.version(3);
    builder.associate("rowMapperField", 8489315365185882444L).target(6533198583024797571L, -5622828788674067564L, 2153030403787874161L).optional(false).origin("8489315365185882444").done();
    return builder.create();
  }
  /**
   * An abstract base with no members: the second class flag is true. DeleteWithMap and SaveWithMap
   * list save options under their options links. AdditionalTableReference, BatchSaveOption,
   * ForceAuditSaveOption, InsertSaveOption, SkipAuditSaveOption and UpdateSaveOption extend it.
   */
  private static ConceptDescriptor createDescriptorForSaveOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "SaveOption", 6533198583024797571L, -5622828788674067564L, 312461953123216608L);
    builder.class_(false, true, false);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/312461953123216608");
    builder.version(3);
    return builder.create();
  }
  /**
   * Laid out like DeleteWithMap: a boolean debugMe, a required saveMapping reference that
   * specializes INeedsClassMapper's entityMapping, a required expression child and an options list
   * of SaveOption nodes. Each link has its own id.
   */
  private static ConceptDescriptor createDescriptorForSaveWithMap() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "SaveWithMap", 6533198583024797571L, -5622828788674067564L, 8172309840348863378L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068580123157L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8172309840348950202L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8510097166208174348L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/8172309840348863378");
    builder.version(3);
    builder.property("debugMe", 1009739194493281161L).type(PrimitiveTypeId.BOOLEAN).origin("1009739194493281161").done();
    builder.associate("saveMapping", 8172309840348863384L).target(6533198583024797571L, -5622828788674067564L, 871579071900209258L).optional(false).origin("8172309840348863384").specialize(8172309840348950202L, 8172309840348950203L).done();
    builder.aggregate("expression", 8172309840348863385L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("8172309840348863385").done();
    builder.aggregate("options", 312461953123217536L).target(6533198583024797571L, -5622828788674067564L, 312461953123216608L).optional(true).ordered(true).multiple(true).origin("312461953123217536").done();
    builder.alias("save");
    return builder.create();
  }
  /**
   * A FieldOption that implements ISizeSpecified. It is the only field option here with
   * properties.
   */
  private static ConceptDescriptor createDescriptorForSizeOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "SizeOption", 6533198583024797571L, -5622828788674067564L, 774207833082557411L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8935710210927951885L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082557411");
    builder.version(3);
    // value and decvalue are both integer properties, declared one after the other.
    builder.property("value", 774207833082557412L).type(PrimitiveTypeId.INTEGER).origin("774207833082557412").done();
    builder.property("decvalue", 774207833082557413L).type(PrimitiveTypeId.INTEGER).origin("774207833082557413").done();
    builder.alias("SIZE");
    return builder.create();
  }
  /**
   * A query operation with no members, unlike GetQuery, LimitQuery, ReloadQuery, SortByQuery and
   * WhereQuery, which each carry one required child.
   */
  private static ConceptDescriptor createDescriptorForSizeQuery() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "SizeQuery", 6533198583024797571L, -5622828788674067564L, 2949652638844782807L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 774207833082779684L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/2949652638844782807");
    builder.version(3);
    builder.alias("size");
    return builder.create();
  }
  /**
   * A member-less SaveOption with its own alias.
   */
  private static ConceptDescriptor createDescriptorForSkipAuditSaveOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "SkipAuditSaveOption", 6533198583024797571L, -5622828788674067564L, 7925018510949443157L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 312461953123216608L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7925018510949443157");
    builder.version(3);
    builder.alias("SKIP AUDIT");
    return builder.create();
  }
  /**
   * A query operation with a sortDirection property, typed by one of this language's data types,
   * and one required toComparable child.
   */
  private static ConceptDescriptor createDescriptorForSortByQuery() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "SortByQuery", 6533198583024797571L, -5622828788674067564L, 774207833082839987L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 774207833082779684L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082839987");
    builder.version(3);
    builder.property("sortDirection", 774207833082860964L).type(MetaIdFactory.dataTypeId(6533198583024797571L, -5622828788674067564L, 774207833082860961L)).origin("5117580617882418319").done();
    builder.aggregate("toComparable", 774207833082840017L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("774207833082840017").done();
    builder.alias("sortBy");
    return builder.create();
  }
  /**
   * Implements a baseLanguage interface and requires one argument child. QueryFromSql and
   * UpdateFormSql hold these nodes under their namedParams links.
   */
  private static ConceptDescriptor createDescriptorForSqlNamedParameter() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "SqlNamedParameter", 6533198583024797571L, -5622828788674067564L, 7077590489501238224L);
    builder.class_(false, false, false);
    builder.parent(-935030926396207931L, -6610165693999523818L, 1212170275853L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7077590489501238224");
    builder.version(3);
    builder.aggregate("argument", 7077590489501238227L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("7077590489501238227").done();
    return builder.create();
  }
  /**
   * Extends the baseLanguage concept 1068431790191L and implements
   * ICustomSqlStringContentProvider. SqlStringField holds exactly one of these.
   */
  private static ConceptDescriptor createDescriptorForSqlString() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "SqlString", 6533198583024797571L, -5622828788674067564L, 7955334847797738396L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 688910532166400645L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7955334847797738396");
    builder.version(3);
    // optional(false) together with multiple(true) means at least one newText child from
    // lang.text, so the list can never be left empty.
    builder.aggregate("newText", 9195385294704421835L).target(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L).optional(false).ordered(true).multiple(true).origin("9195385294704421835").done();
    builder.alias("SqlString");
    return builder.create();
  }
  /**
   * Repository content that requires exactly one SqlString child; SqlStringFieldRef refers to it.
   */
  private static ConceptDescriptor createDescriptorForSqlStringField() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "SqlStringField", 6533198583024797571L, -5622828788674067564L, 2153030403787864429L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8796175910521499898L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/2153030403787864429");
    builder.version(3);
    builder.aggregate("sqlString", 2153030403787864432L).target(6533198583024797571L, -5622828788674067564L, 7955334847797738396L).optional(false).ordered(true).multiple(false).origin("2153030403787864432").done();
    builder.alias("sql string");
    return builder.create();
  }
  /**
   * Extends the baseLanguage concept 1068431790191L with a required sqlstringField reference to a
   * SqlStringField.
   */
  private static ConceptDescriptor createDescriptorForSqlStringFieldRef() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "SqlStringFieldRef", 6533198583024797571L, -5622828788674067564L, 481177942876864883L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/481177942876864883");
    builder.version(3);
    builder.associate("sqlstringField", 481177942876864961L).target(6533198583024797571L, -5622828788674067564L, 2153030403787864429L).optional(false).origin("481177942876864961").done();
    return builder.create();
  }
  /**
   * A member-less FieldOption with its own alias.
   */
  private static ConceptDescriptor createDescriptorForUniqueOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "UniqueOption", 6533198583024797571L, -5622828788674067564L, 6774084118680908301L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 774207833082375238L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/6774084118680908301");
    builder.version(3);
    builder.alias("UNIQUE");
    return builder.create();
  }
  /**
   * Mirrors QueryFromSql without the packaging child. It is an IDataBaseOperation with a debugMe
   * flag and an optional sqlString, arguments and namedParams, each under link ids distinct from
   * QueryFromSql's.
   */
  private static ConceptDescriptor createDescriptorForUpdateFormSql() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "UpdateFormSql", 6533198583024797571L, -5622828788674067564L, 8510097166251501634L);
    builder.class_(false, false, false);
    builder.super_(-935030926396207931L, -6610165693999523818L, 1068431790191L);
    builder.parent(6533198583024797571L, -5622828788674067564L, 8510097166208174348L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/8510097166251501634");
    builder.version(3);
    builder.property("debugMe", 8510097166251501827L).type(PrimitiveTypeId.BOOLEAN).origin("8510097166251501827").done();
    builder.aggregate("sqlString", 8510097166251501837L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(false).origin("8510097166251501837").done();
    builder.aggregate("arguments", 8510097166251501838L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(true).ordered(true).multiple(true).origin("8510097166251501838").done();
    builder.aggregate("namedParams", 2106224198346170279L).target(6533198583024797571L, -5622828788674067564L, 7077590489501238224L).optional(true).ordered(true).multiple(true).origin("2106224198346170279").done();
    builder.alias("MapUPDATE");
    return builder.create();
  }
  /**
   * A member-less SaveOption with its own alias.
   */
  private static ConceptDescriptor createDescriptorForUpdateSaveOption() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "UpdateSaveOption", 6533198583024797571L, -5622828788674067564L, 7925018510949442400L);
    builder.class_(false, false, false);
    builder.super_(6533198583024797571L, -5622828788674067564L, 312461953123216608L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/7925018510949442400");
    builder.version(3);
    builder.alias("UPDATE");
    return builder.create();
  }
  /**
   * A query operation with one required filter child of the baseLanguage concept 1068431790191L.
   */
  private static ConceptDescriptor createDescriptorForWhereQuery() {
    ConceptDescriptorBuilder2 builder = new ConceptDescriptorBuilder2("org.obdelor.manmap", "WhereQuery", 6533198583024797571L, -5622828788674067564L, 774207833082734171L);
    builder.class_(false, false, false);
    builder.parent(6533198583024797571L, -5622828788674067564L, 774207833082779684L);
    builder.origin("r:0099bcb7-afa1-43de-901e-d5e48f4490ca(org.obdelor.manmap.structure)/774207833082734171");
    builder.version(3);
    builder.aggregate("filter", 774207833082734172L).target(-935030926396207931L, -6610165693999523818L, 1068431790191L).optional(false).ordered(true).multiple(false).origin("774207833082734172").done();
    builder.alias("where");
    return builder.create();
  }
}
