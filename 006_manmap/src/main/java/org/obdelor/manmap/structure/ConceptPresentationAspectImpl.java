/*
 * Supplies the ConceptPresentation for each concept of this language's structure aspect: a short
 * description, a text taken from a fixed string, the node's name or one of its references, and in
 * a few cases an icon. getDescriptor asks the language runtime for the structure aspect and turns
 * the requested concept into a position with internalIndex. It then runs the matching case of one
 * large switch. Each case builds its presentation with a ConceptPresentationBuilder the first time
 * it is asked for and stores it in a private field named after the concept, so later calls for
 * that concept return the same object. Indexes with no case yield null.
 */
package org.obdelor.manmap.structure;

import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ConceptPresentationBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Extends ConceptPresentationAspectBase, which supplies the myLanguageRuntime field used to reach
 * the structure aspect, since this class declares no such field. The only state it adds is the set
 * of cached presentations declared after getDescriptor, one field per switch case.
 */
public class ConceptPresentationAspectImpl extends ConceptPresentationAspectBase {

  /**
   * Creates no presentations. Every presentation is built lazily inside getDescriptor, so a new
   * instance holds only null cache fields until the first concept is looked up.
   */
  public ConceptPresentationAspectImpl() {
  }


  @Nullable
  public ConceptPresentation getDescriptor(final SAbstractConcept c) {
    // The structure aspect is looked up again on every call rather than kept in a field. The cast
    // to this package's StructureAspectDescriptor gives access to internalIndex. If the runtime
    // returns another implementation, the cast throws ClassCastException. If it returns null, the
    // internalIndex call on the next line throws NullPointerException.
    StructureAspectDescriptor structureDescriptor = (StructureAspectDescriptor)myLanguageRuntime.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);
    // indexes follow the concept order of the structure descriptor
    switch (structureDescriptor.internalIndex(c)) {
      // Cases 0 to 82 cover 83 concepts, in the same case-sensitive alphabetical order as the
      // field names, where upper-case letters sort before lower-case ones. So IAtOption comes
      // before IAtomMapping, and ITableOption before InOperation. If the structure descriptor's
      // order changes, these case numbers must follow it; otherwise a concept silently receives
      // another concept's presentation.
      case 0:
        // The lazy pattern repeated in every case: the null test lets the builder run only while
        // the field is still empty. After that, the stored object is returned as is, and later
        // changes to this code have no effect on an already cached instance.
        if (props_AdditionalTableName == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // shortDesc returns the builder, which is why the calls chain. presentationByName makes
          // the node's own name its text, and 'secondary table name' is attached as the short
          // description.
          cpb.shortDesc("secondary table name").presentationByName();
          // create() produces the presentation that is cached in the field. The builder is a local
          // variable and is not kept, so each case starts from a fresh builder.
          props_AdditionalTableName = cpb.create();
        }
        return props_AdditionalTableName;
      case 1:
        if (props_AdditionalTableReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // rawPresentation sets the literal 'WHEN' as the text instead of anything taken from the
          // node, so every node of this concept gets that same text regardless of its contents.
          cpb.shortDesc("alternative access / table name").rawPresentation("WHEN");
          props_AdditionalTableReference = cpb.create();
        }
        return props_AdditionalTableReference;
      case 2:
        if (props_AutoidOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Option concepts such as this one pair a short description with an upper-case keyword,
          // here 'AUTOID'. The same shape repeats for BATCH, CREATEDAT, CREATEDBY and the later
          // option cases up to UPDATE in case 81.
          cpb.shortDesc("draw key id from database-sequence").rawPresentation("AUTOID");
          props_AutoidOption = cpb.create();
        }
        return props_AutoidOption;
      case 3:
        if (props_BatchSaveOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("use batch functionality").rawPresentation("BATCH");
          props_BatchSaveOption = cpb.create();
        }
        return props_BatchSaveOption;
      case 4:
        if (props_CreatedAtFieldOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("set auto timestamp on insert").rawPresentation("CREATEDAT");
          props_CreatedAtFieldOption = cpb.create();
        }
        return props_CreatedAtFieldOption;
      case 5:
        if (props_CreatedByFieldOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("set auto userid on insert").rawPresentation("CREATEDBY");
          props_CreatedByFieldOption = cpb.create();
        }
        return props_CreatedByFieldOption;
      case 6:
        if (props_DeleteWithMap == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Several cases use lower-case words instead of upper-case keywords: 'delete', 'get',
          // 'in', 'like', 'limit', 'optional', 'reload', 'save', 'size', 'sortBy' and 'where'.
          // Each string is passed to rawPresentation exactly as written.
          cpb.shortDesc("with delete statement").rawPresentation("delete");
          props_DeleteWithMap = cpb.create();
        }
        return props_DeleteWithMap;
      case 7:
        if (props_EmbeddedMapping == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // No shortDesc call here, so only the literal text 'EmbeddedMapping' is set and the
          // short description stays unset. IncludeMapping, KeyOnlyReferenceMapping, MappedFieldRef
          // and RefJoinOption follow the same shape with their own names.
          cpb.rawPresentation("EmbeddedMapping");
          props_EmbeddedMapping = cpb.create();
        }
        return props_EmbeddedMapping;
      case 8:
        if (props_EntityMapping == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Only presentationByName is set, so the text comes from the node's name and no short
          // description is supplied. The same holds for QuerySmartClosureParamDeclaration and
          // SqlNamedParameter.
          cpb.presentationByName();
          props_EntityMapping = cpb.create();
        }
        return props_EntityMapping;
      case 9:
        if (props_FieldMapping == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // presentationByReference takes the text from a reference of the node rather than from
          // its name. The long constants are passed to the builder as they stand, 'property' is
          // the reference name handed over, and the two trailing strings are empty.
          cpb.presentationByReference(6533198583024797571l, -5622828788674067564l, 871579071900209251l, 871579071900248751l, "property", "", "");
          props_FieldMapping = cpb.create();
        }
        return props_FieldMapping;
      case 10:
        if (props_FieldOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // An empty builder: create() is called with nothing set, so the cached result carries
          // only what the builder provides by default, and no description, text or icon is set
          // here.
          props_FieldOption = cpb.create();
        }
        return props_FieldOption;
      case 11:
        if (props_ForceAuditSaveOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("do audit even if not dirty").rawPresentation("FORCE AUDIT");
          props_ForceAuditSaveOption = cpb.create();
        }
        return props_ForceAuditSaveOption;
      case 12:
        if (props_GetQuery == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("entity by key").rawPresentation("get");
          props_GetQuery = cpb.create();
        }
        return props_GetQuery;
      case 13:
        // Cases 13 through 33, the I-prefixed names, use empty builders like case 10. So do cases
        // 40 to 43 and case 69. Each of them caches a presentation with nothing set by this class,
        // so these concepts cannot be told apart by anything configured here.
        if (props_IAtOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IAtOption = cpb.create();
        }
        return props_IAtOption;
      case 14:
        if (props_IAtomMapping == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IAtomMapping = cpb.create();
        }
        return props_IAtomMapping;
      case 15:
        if (props_IAutoIdProvider == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IAutoIdProvider = cpb.create();
        }
        return props_IAutoIdProvider;
      case 16:
        if (props_IByOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IByOption = cpb.create();
        }
        return props_IByOption;
      case 17:
        if (props_ICustomSqlStringContentProvider == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ICustomSqlStringContentProvider = cpb.create();
        }
        return props_ICustomSqlStringContentProvider;
      case 18:
        if (props_IDataBaseOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDataBaseOperation = cpb.create();
        }
        return props_IDataBaseOperation;
      case 19:
        if (props_IIncludeAbleMapsClassConcept == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IIncludeAbleMapsClassConcept = cpb.create();
        }
        return props_IIncludeAbleMapsClassConcept;
      case 20:
        if (props_IJoinOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IJoinOption = cpb.create();
        }
        return props_IJoinOption;
      case 21:
        if (props_IKeyMapping == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IKeyMapping = cpb.create();
        }
        return props_IKeyMapping;
      case 22:
        if (props_IMappingInstance == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IMappingInstance = cpb.create();
        }
        return props_IMappingInstance;
      case 23:
        if (props_IMapsClassConcept == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IMapsClassConcept = cpb.create();
        }
        return props_IMapsClassConcept;
      case 24:
        if (props_INeedsClassMapper == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_INeedsClassMapper = cpb.create();
        }
        return props_INeedsClassMapper;
      case 25:
        if (props_IOptionsProvider == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOptionsProvider = cpb.create();
        }
        return props_IOptionsProvider;
      case 26:
        if (props_IPrimitiveConstant == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPrimitiveConstant = cpb.create();
        }
        return props_IPrimitiveConstant;
      case 27:
        if (props_IQueryOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IQueryOperation = cpb.create();
        }
        return props_IQueryOperation;
      case 28:
        if (props_IQueryOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IQueryOption = cpb.create();
        }
        return props_IQueryOption;
      case 29:
        if (props_IReferenceMapping == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IReferenceMapping = cpb.create();
        }
        return props_IReferenceMapping;
      case 30:
        if (props_IRepositoryContent == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IRepositoryContent = cpb.create();
        }
        return props_IRepositoryContent;
      case 31:
        if (props_ISizeSpecified == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ISizeSpecified = cpb.create();
        }
        return props_ISizeSpecified;
      case 32:
        if (props_IStatus == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStatus = cpb.create();
        }
        return props_IStatus;
      case 33:
        if (props_ITableOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITableOption = cpb.create();
        }
        return props_ITableOption;
      case 34:
        if (props_InOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Case 34 follows the I-prefixed block because, in case-sensitive order, 'In' sorts
          // after every 'I' followed by an upper-case letter. Its text is the literal 'in', with a
          // short description added.
          cpb.shortDesc("query with list").rawPresentation("in");
          props_InOperation = cpb.create();
        }
        return props_InOperation;
      case 35:
        if (props_IncludeMapping == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("IncludeMapping");
          props_IncludeMapping = cpb.create();
        }
        return props_IncludeMapping;
      case 36:
        if (props_IndexOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Short descriptions beginning with '[schema]' appear in the INDEX, NOTNULL, SIZE and
          // UNIQUE cases. To the builder they are plain text, and the brackets carry no meaning in
          // this class.
          cpb.shortDesc("[schema] add an index statement").rawPresentation("INDEX");
          props_IndexOption = cpb.create();
        }
        return props_IndexOption;
      case 37:
        if (props_InsertSaveOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // INSERT here and UPDATE in case 81 have matching descriptions but are separate concepts
          // with separate cache fields, so editing one case leaves the other unchanged.
          cpb.shortDesc("use always sql insert statement").rawPresentation("INSERT");
          props_InsertSaveOption = cpb.create();
        }
        return props_InsertSaveOption;
      case 38:
        if (props_KeyOnlyReferenceMapping == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("KeyOnlyReferenceMapping");
          props_KeyOnlyReferenceMapping = cpb.create();
        }
        return props_KeyOnlyReferenceMapping;
      case 39:
        if (props_KeyOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("mark property as db key column").rawPresentation("KEY");
          props_KeyOption = cpb.create();
        }
        return props_KeyOption;
      case 40:
        if (props_L2Comment == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The L2-prefixed concepts in cases 40 to 43 get empty builders, so nothing here sets a
          // text, description or icon for them.
          props_L2Comment = cpb.create();
        }
        return props_L2Comment;
      case 41:
        if (props_L2RTComponent == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_L2RTComponent = cpb.create();
        }
        return props_L2RTComponent;
      case 42:
        if (props_L2RTComponentCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_L2RTComponentCall = cpb.create();
        }
        return props_L2RTComponentCall;
      case 43:
        if (props_L2RTHasSession == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_L2RTHasSession = cpb.create();
        }
        return props_L2RTHasSession;
      case 44:
        if (props_LikeOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("database like operation").rawPresentation("like");
          props_LikeOperator = cpb.create();
        }
        return props_LikeOperator;
      case 45:
        if (props_LimitQuery == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("fetch next n rows only").rawPresentation("limit");
          props_LimitQuery = cpb.create();
        }
        return props_LimitQuery;
      case 46:
        if (props_ListJoinOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This reference-based case names 'listMapping' as its reference, unlike the cases
          // naming 'property'. The first two long constants are identical in every
          // presentationByReference call in this switch, while the last two differ from concept to
          // concept.
          cpb.presentationByReference(6533198583024797571l, -5622828788674067564l, 5156615240064015276l, 5156615240064015278l, "listMapping", "", "");
          props_ListJoinOption = cpb.create();
        }
        return props_ListJoinOption;
      case 47:
        if (props_ListMapping == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(6533198583024797571l, -5622828788674067564l, 871579071900331994l, 871579071900331999l, "property", "", "");
          props_ListMapping = cpb.create();
        }
        return props_ListMapping;
      case 48:
        if (props_MappedFieldRef == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("MappedFieldRef");
          props_MappedFieldRef = cpb.create();
        }
        return props_MappedFieldRef;
      case 49:
        if (props_MappingReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("refer to a field in result table").rawPresentation("mappingReference");
          props_MappingReference = cpb.create();
        }
        return props_MappingReference;
      case 50:
        if (props_ModifiedAtFieldOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("set auto timestamp on update").rawPresentation("MODIFIEDAT");
          props_ModifiedAtFieldOption = cpb.create();
        }
        return props_ModifiedAtFieldOption;
      case 51:
        if (props_ModifiedByFieldOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("set auto userid on update").rawPresentation("MODIFIEDBY");
          props_ModifiedByFieldOption = cpb.create();
        }
        return props_ModifiedByFieldOption;
      case 52:
        if (props_NoKeyMapperField == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Combines shortDesc with presentationByName: the node name is the text and the
          // description is added, the same shape as case 0 and the RowMapperField, SqlStringField,
          // Repository and RepositoryInstanceMethodDeclaration cases.
          cpb.shortDesc("resultset to object mapping").presentationByName();
          props_NoKeyMapperField = cpb.create();
        }
        return props_NoKeyMapperField;
      case 53:
        if (props_NoKeyMapperFieldRef == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(6533198583024797571l, -5622828788674067564l, 781751828146429235l, 781751828146429245l, "noKeyMapperField", "", "");
          props_NoKeyMapperFieldRef = cpb.create();
        }
        return props_NoKeyMapperFieldRef;
      case 54:
        if (props_NotnullOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("[schema] add an NOT NULL").rawPresentation("NOTNULL");
          props_NotnullOption = cpb.create();
        }
        return props_NotnullOption;
      case 55:
        if (props_OptimisticOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The raw text uses an underscore, 'OPTIMISTIC_LOCK', and OVERWRITE_AUTOID in case 57
          // does the same. The audit options in cases 11 and 73 use a space instead, as 'FORCE
          // AUDIT' and 'SKIP AUDIT'. All these strings are used exactly as written.
          cpb.shortDesc("use transaction version count").rawPresentation("OPTIMISTIC_LOCK");
          props_OptimisticOption = cpb.create();
        }
        return props_OptimisticOption;
      case 56:
        if (props_OptionalOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("query when param not null").rawPresentation("optional");
          props_OptionalOperator = cpb.create();
        }
        return props_OptionalOperator;
      case 57:
        if (props_OverWriteAutoIdOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("when using include in this mapping").rawPresentation("OVERWRITE_AUTOID");
          props_OverWriteAutoIdOption = cpb.create();
        }
        return props_OverWriteAutoIdOption;
      case 58:
        if (props_PersistenceDescription == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          // The icon comes from a constant on IconContainer in this package. Only cases 58, 59 and
          // 65 call icon, and each passes a different constant.
          cpb.icon(org.obdelor.manmap.structure.IconContainer.RESOURCE_a0a2a0a85b0gd);
          props_PersistenceDescription = cpb.create();
        }
        return props_PersistenceDescription;
      case 59:
        if (props_QueryFromMap == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The only case that sets both a reference-based text, through the 'entityMapping'
          // reference, and an icon. No short description is supplied.
          cpb.presentationByReference(6533198583024797571l, -5622828788674067564l, 8172309840348950202l, 8172309840348950203l, "entityMapping", "", "");
          cpb.icon(org.obdelor.manmap.structure.IconContainer.RESOURCE_a0a2a0a95b0gd);
          props_QueryFromMap = cpb.create();
        }
        return props_QueryFromMap;
      case 60:
        if (props_QueryFromSql == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // 'MapSELECT' here and 'MapUPDATE' in case 80 are literal texts with short descriptions,
          // following the same shape as the option cases.
          cpb.shortDesc("sql select text query").rawPresentation("MapSELECT");
          props_QueryFromSql = cpb.create();
        }
        return props_QueryFromSql;
      case 61:
        if (props_QuerySmartClosureParamDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_QuerySmartClosureParamDeclaration = cpb.create();
        }
        return props_QuerySmartClosureParamDeclaration;
      case 62:
        if (props_RefJoinOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("RefJoinOption");
          props_RefJoinOption = cpb.create();
        }
        return props_RefJoinOption;
      case 63:
        if (props_ReferenceMapping == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(6533198583024797571l, -5622828788674067564l, 8440420766105723374l, 8440420766105723376l, "property", "", "");
          props_ReferenceMapping = cpb.create();
        }
        return props_ReferenceMapping;
      case 64:
        if (props_ReloadQuery == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("same entity object").rawPresentation("reload");
          props_ReloadQuery = cpb.create();
        }
        return props_ReloadQuery;
      case 65:
        if (props_Repository == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("db access").presentationByName();
          // Repository is the only case that sets a short description, a name-based text and an
          // icon together.
          cpb.icon(org.obdelor.manmap.structure.IconContainer.RESOURCE_a0a3a0a56b0gd);
          props_Repository = cpb.create();
        }
        return props_Repository;
      case 66:
        if (props_RepositoryInstanceMethodDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("accessing persistance storage").presentationByName();
          props_RepositoryInstanceMethodDeclaration = cpb.create();
        }
        return props_RepositoryInstanceMethodDeclaration;
      case 67:
        if (props_RowMapperField == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("manual resultset row to object mapper").presentationByName();
          props_RowMapperField = cpb.create();
        }
        return props_RowMapperField;
      case 68:
        if (props_RowMapperFieldRef == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(6533198583024797571l, -5622828788674067564l, 8489315365185875648l, 8489315365185882444l, "rowMapperField", "", "");
          props_RowMapperFieldRef = cpb.create();
        }
        return props_RowMapperFieldRef;
      case 69:
        if (props_SaveOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // SaveOption is the one empty-builder case outside the I- and L2-prefixed blocks, so it
          // sets no text or description of its own.
          props_SaveOption = cpb.create();
        }
        return props_SaveOption;
      case 70:
        if (props_SaveWithMap == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("with insert or update").rawPresentation("save");
          props_SaveWithMap = cpb.create();
        }
        return props_SaveWithMap;
      case 71:
        if (props_SizeOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("[schema] add an size").rawPresentation("SIZE");
          props_SizeOption = cpb.create();
        }
        return props_SizeOption;
      case 72:
        if (props_SizeQuery == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("number of rows ").rawPresentation("size");
          props_SizeQuery = cpb.create();
        }
        return props_SizeQuery;
      case 73:
        if (props_SkipAuditSaveOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("do not audit even if dirty").rawPresentation("SKIP AUDIT");
          props_SkipAuditSaveOption = cpb.create();
        }
        return props_SkipAuditSaveOption;
      case 74:
        if (props_SortByQuery == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("sort on db by property").rawPresentation("sortBy");
          props_SortByQuery = cpb.create();
        }
        return props_SortByQuery;
      case 75:
        if (props_SqlNamedParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_SqlNamedParameter = cpb.create();
        }
        return props_SqlNamedParameter;
      case 76:
        if (props_SqlString == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("write a select statement").rawPresentation("SqlString");
          props_SqlString = cpb.create();
        }
        return props_SqlString;
      case 77:
        if (props_SqlStringField == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("reusable sql text").presentationByName();
          props_SqlStringField = cpb.create();
        }
        return props_SqlStringField;
      case 78:
        if (props_SqlStringFieldRef == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The FieldRef concepts in cases 53, 68 and 78 take their text from a reference through
          // presentationByReference. The concepts in cases 52, 67 and 77 present by name with a
          // short description instead.
          cpb.presentationByReference(6533198583024797571l, -5622828788674067564l, 481177942876864883l, 481177942876864961l, "sqlstringField", "", "");
          props_SqlStringFieldRef = cpb.create();
        }
        return props_SqlStringFieldRef;
      case 79:
        if (props_UniqueOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("[schema] add an unique statement").rawPresentation("UNIQUE");
          props_UniqueOption = cpb.create();
        }
        return props_UniqueOption;
      case 80:
        if (props_UpdateFormSql == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("sql update text query").rawPresentation("MapUPDATE");
          props_UpdateFormSql = cpb.create();
        }
        return props_UpdateFormSql;
      case 81:
        if (props_UpdateSaveOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("use always sql update statement").rawPresentation("UPDATE");
          props_UpdateSaveOption = cpb.create();
        }
        return props_UpdateSaveOption;
      case 82:
        if (props_WhereQuery == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("select from database").rawPresentation("where");
          props_WhereQuery = cpb.create();
        }
        // Case 82 is the highest index handled. Any larger value, or any negative one, matches no
        // case and reaches the return null below.
        return props_WhereQuery;
    }
    // Reached for any index without a case. Nothing is cached for such a concept, so each such
    // call repeats the aspect lookup and returns null again.
    return null;
  }

  /**
   * Cache fields, one per switch case, each named props_ followed by the concept name. Each stays
   * null until its case first runs, then keeps the built presentation for the life of this object.
   * No code in this class resets any of them to null.
   */
  private ConceptPresentation props_AdditionalTableName;
  private ConceptPresentation props_AdditionalTableReference;
  private ConceptPresentation props_AutoidOption;
  private ConceptPresentation props_BatchSaveOption;
  private ConceptPresentation props_CreatedAtFieldOption;
  private ConceptPresentation props_CreatedByFieldOption;
  private ConceptPresentation props_DeleteWithMap;
  private ConceptPresentation props_EmbeddedMapping;
  private ConceptPresentation props_EntityMapping;
  private ConceptPresentation props_FieldMapping;
  private ConceptPresentation props_FieldOption;
  private ConceptPresentation props_ForceAuditSaveOption;
  private ConceptPresentation props_GetQuery;
  /**
   * The fields from here through props_ITableOption back the empty-builder cases 13 to 33.
   */
  private ConceptPresentation props_IAtOption;
  private ConceptPresentation props_IAtomMapping;
  private ConceptPresentation props_IAutoIdProvider;
  private ConceptPresentation props_IByOption;
  private ConceptPresentation props_ICustomSqlStringContentProvider;
  private ConceptPresentation props_IDataBaseOperation;
  private ConceptPresentation props_IIncludeAbleMapsClassConcept;
  private ConceptPresentation props_IJoinOption;
  private ConceptPresentation props_IKeyMapping;
  private ConceptPresentation props_IMappingInstance;
  private ConceptPresentation props_IMapsClassConcept;
  private ConceptPresentation props_INeedsClassMapper;
  private ConceptPresentation props_IOptionsProvider;
  private ConceptPresentation props_IPrimitiveConstant;
  private ConceptPresentation props_IQueryOperation;
  private ConceptPresentation props_IQueryOption;
  private ConceptPresentation props_IReferenceMapping;
  private ConceptPresentation props_IRepositoryContent;
  private ConceptPresentation props_ISizeSpecified;
  private ConceptPresentation props_IStatus;
  private ConceptPresentation props_ITableOption;
  private ConceptPresentation props_InOperation;
  private ConceptPresentation props_IncludeMapping;
  private ConceptPresentation props_IndexOption;
  private ConceptPresentation props_InsertSaveOption;
  private ConceptPresentation props_KeyOnlyReferenceMapping;
  private ConceptPresentation props_KeyOption;
  /**
   * The four L2 fields back cases 40 to 43, all built from empty builders.
   */
  private ConceptPresentation props_L2Comment;
  private ConceptPresentation props_L2RTComponent;
  private ConceptPresentation props_L2RTComponentCall;
  private ConceptPresentation props_L2RTHasSession;
  private ConceptPresentation props_LikeOperator;
  private ConceptPresentation props_LimitQuery;
  private ConceptPresentation props_ListJoinOption;
  private ConceptPresentation props_ListMapping;
  private ConceptPresentation props_MappedFieldRef;
  private ConceptPresentation props_MappingReference;
  private ConceptPresentation props_ModifiedAtFieldOption;
  private ConceptPresentation props_ModifiedByFieldOption;
  private ConceptPresentation props_NoKeyMapperField;
  private ConceptPresentation props_NoKeyMapperFieldRef;
  private ConceptPresentation props_NotnullOption;
  private ConceptPresentation props_OptimisticOption;
  private ConceptPresentation props_OptionalOperator;
  private ConceptPresentation props_OverWriteAutoIdOption;
  /**
   * Backs case 58, the first of the three cases that attach an icon.
   */
  private ConceptPresentation props_PersistenceDescription;
  private ConceptPresentation props_QueryFromMap;
  private ConceptPresentation props_QueryFromSql;
  private ConceptPresentation props_QuerySmartClosureParamDeclaration;
  private ConceptPresentation props_RefJoinOption;
  private ConceptPresentation props_ReferenceMapping;
  private ConceptPresentation props_ReloadQuery;
  private ConceptPresentation props_Repository;
  private ConceptPresentation props_RepositoryInstanceMethodDeclaration;
  private ConceptPresentation props_RowMapperField;
  private ConceptPresentation props_RowMapperFieldRef;
  /**
   * Backs case 69, an empty builder like the interface-style cases.
   */
  private ConceptPresentation props_SaveOption;
  private ConceptPresentation props_SaveWithMap;
  private ConceptPresentation props_SizeOption;
  private ConceptPresentation props_SizeQuery;
  private ConceptPresentation props_SkipAuditSaveOption;
  private ConceptPresentation props_SortByQuery;
  private ConceptPresentation props_SqlNamedParameter;
  private ConceptPresentation props_SqlString;
  private ConceptPresentation props_SqlStringField;
  private ConceptPresentation props_SqlStringFieldRef;
  private ConceptPresentation props_UniqueOption;
  private ConceptPresentation props_UpdateFormSql;
  private ConceptPresentation props_UpdateSaveOption;
  /**
   * The last cache field, for case 82. Adding a concept needs a field here as well as a case in
   * the switch whose number matches the index internalIndex gives for it.
   */
  private ConceptPresentation props_WhereQuery;
}
