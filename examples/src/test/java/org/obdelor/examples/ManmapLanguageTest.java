/*
 * Runs the aspects and generator queries of the manmap language on ManmapExample nodes and
 * compares exact strings, counts or flags. The static LANGUAGE field registers the language once
 * when the class initializes, while the ex field gives each test method its own example, since
 * JUnit Jupiter creates a new test instance per method by default, so tests that edit the model
 * cannot affect one another. Many tests first change ex and then call ManmapExample.check, a
 * generator query or a behavior method on the changed node. M1 and M2 form the manmap language id;
 * the numeric pair starting with -935030926396207931L goes with baseLanguage names.
 */
package org.obdelor.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.dataFlow.framework.DataFlowAspectDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;
import org.obdelor.manmap.Language;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAutoIdProvider__BehaviorDescriptor;
import org.obdelor.manmap.conventions.MySqlVendor;
import org.obdelor.manmap.conventions.SqlMySqlTableDescriptor;
import org.obdelor.manmap.editor.QueryFromMap_Editor;
import org.obdelor.manmap.findUsages.FindTableAndFieldNames_Finder;
import org.obdelor.manmap.generator.template.main.QueriesGenerated;
import org.obdelor.manmap.intentions.IntentionsDescriptor;
import org.obdelor.manmap.typesystem.fix_IMDInRepo_QuickFix;

/**
 * The aspects of the manmap language and its generator queries on the example model, then the
 * rules its typesystem checks and constraints enforce.
 */
class ManmapLanguageTest {
  private static final long M1 = 6533198583024797571L;
  private static final long M2 = -5622828788674067564L;
  /**
   * Declared before the concept constants, so registration runs first in static initialization
   * order; canBeChild and several tests read it.
   */
  private static final Language LANGUAGE = register();
  private static final SConcept QUERY = MetaAdapterFactory.getConcept(M1, M2, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
  private static final SConcept SORT_BY = MetaAdapterFactory.getConcept(M1, M2, 774207833082839987L, "org.obdelor.manmap.structure.SortByQuery");
  private static final SConcept OPTIMISTIC = MetaAdapterFactory.getConcept(M1, M2, 774207833082448725L, "org.obdelor.manmap.structure.OptimisticOption");
  private static final SConcept ROW_MAPPER_REF = MetaAdapterFactory.getConcept(M1, M2, 8489315365185875648L, "org.obdelor.manmap.structure.RowMapperFieldRef");
  private static final SConcept STRING_LITERAL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  private static final SProperty VALUE = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  private static final SContainmentLink TABLE_OPTION = MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900209258L, 774207833082448730L, "tableOption");
  private static final SContainmentLink TABLE_NAME = MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900209258L, 871579071901472001L, "tableName");
  private static final SContainmentLink PERSISTENCE_MAPPING = MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900124823L, 871579071900209328L, "persistenceMapping");
  private static final SContainmentLink QUERY_OPERATION = MetaAdapterFactory.getContainmentLink(M1, M2, 774207833082573402L, 774207833082779687L, "queryOperation");
  private static final SContainmentLink TO_COMPARABLE = MetaAdapterFactory.getContainmentLink(M1, M2, 774207833082839987L, 774207833082840017L, "toComparable");
  private static final SReferenceLink CLASS_CONCEPT = MetaAdapterFactory.getReferenceLink(M1, M2, 871579071900209258L, 871579071900233967L, "classConcept");
  private static final SContainmentLink PACKAGING = MetaAdapterFactory.getContainmentLink(M1, M2, 4381394697191783829L, 4658368375971480334L, "packaging");
  private static final SContainmentLink ATOM_MPIG = MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900248872L, 4557816287827057767L, "atomMpig");
  private static final SContainmentLink MAPPING_OPTION = MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900209251L, 774207833082375248L, "mappingOption");
  private static final SContainmentLink MEMBER = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
  private static final SContainmentLink PARAMETER = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");

  private final ManmapExample ex = new ManmapExample();

  private static Language register() {
    Language language = new Language();
    LanguageRegistry.getInstance().register(language);
    return language;
  }

  @Test
  void structureDescribesTheConcepts() {
    StructureAspectDescriptor structure = LANGUAGE.getAspect(StructureAspectDescriptor.class);
    // Looks up two concepts by id alone and checks the qualified name of one and the alias of the
    // other.
    assertEquals("org.obdelor.manmap.structure.FieldMapping", structure.getDescriptor(MetaIdFactory.conceptId(M1, M2, 871579071900209251L)).getConceptFqName());
    assertEquals("MapSELECT", structure.getDescriptor(MetaIdFactory.conceptId(M1, M2, 4381394697191783829L)).getConceptAlias());
  }

  @Test
  void behaviorAnswersThroughConceptsAndInterfaces() {
    // The example mapping must have exactly two field mappings, and the id field, asked through
    // the IAutoIdProvider behavior, must return itself.
    List<SNode> fields = EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(ex.mapping);
    assertEquals(2, fields.size());
    assertSame(ex.idField, IAutoIdProvider__BehaviorDescriptor.getFieldMapping_id35a9wK71eOy.invoke(ex.idField));
  }

  @Test
  void constraintsPlaceRowMapperReferencesOnlyInSqlQueries() {
    // The same RowMapperFieldRef concept in two places: allowed in a sql query's packaging link,
    // refused in a query's queryOperation link.
    assertTrue(canBeChild(ex.sqlQuery, PACKAGING));
    assertFalse(canBeChild(ex.query, QUERY_OPERATION));
  }

  @Test
  void typesystemReportsOnlyFaultyNodes() {
    // The untouched mapping must give no errors; then the literal under idField's fieldName link
    // is set to an empty value, and checking idField alone must give exactly that one message.
    assertEquals(List.of(), ManmapExample.check(LANGUAGE, ex.mapping));
    SPropertyOperations.assign(SLinkOperations.getTarget(ex.idField, MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900209251L, 871579071900290535L, "fieldName")), VALUE, "");
    assertEquals(List.of("Field names are not allowed to be empty."), ManmapExample.check(LANGUAGE, ex.idField));
  }

  @Test
  void editorShowsNameReferencesAndChildren() {
    EditorContext context = new EditorContext(null);
    // The rendered text is also passed as the assertion message, so a failed prefix check shows
    // the whole rendering.
    String text = context.getEditorComponent().getUpdater().getCurrentUpdateSession().updateChildNodeCell(ex.mapping).renderText();
    assertTrue(text.startsWith("MapInvoice Invoice"), text);
    assertTrue(new QueryFromMap_Editor().createInspectedCell(context, ex.query).renderText().contains("true"));
  }

  @Test
  void intentionsAreOfferedForTheirConceptAndApply() {
    // The intention is taken from a new IntentionsDescriptor rather than from LANGUAGE, and
    // orElseThrow fails the test when no intention of the query concept has this presentation.
    var toggle = new IntentionsDescriptor().getIntentions(QUERY).stream().filter(i -> i.getPresentation().equals("ToggleReadOnly")).findFirst().orElseThrow();
    // The first instance is executed with no editor context; afterwards readOnly must read as the
    // string false.
    toggle.instances(ex.query, null).iterator().next().execute(ex.query, null);
    assertEquals("false", SPropertyOperations.getString(ex.query, MetaAdapterFactory.getProperty(M1, M2, 774207833082573402L, 3572493221071471725L, "readOnly")));
  }

  @Test
  void nodeFactoryMakesNewMappingsOptimisticLocked() {
    // Creating through SNodeFactoryOperations runs the node factory, which must leave an
    // OptimisticOption as the first tableOption child.
    SNode created = SNodeFactoryOperations.createNewNode(ex.mapping.getConcept(), null);
    assertTrue(SNodeOperations.isInstanceOf(SLinkOperations.getChildren(created, TABLE_OPTION).get(0), OPTIMISTIC));
  }

  @Test
  void dataFlowBuildsTheQueryOperations() {
    DataFlowBuilderContext flow = new DataFlowBuilderContext(ex.query, List.of(LANGUAGE.getAspect(DataFlowAspectDescriptor.class)));
    // The count of 3 covers all instructions built for the query together, whatever their kinds.
    flow.build(ex.query);
    assertEquals(3, flow.getInstructions().size());
  }

  @Test
  void finderFindsLiteralsNamingTheColumn() {
    // The new literal replaces the sql query's sqlString; its text names key_id in lower case,
    // while the column appears as KEY_ID in the generated SQL below, and the finder, starting from
    // the literal under idField's fieldName with the example model as its only scope, must report
    // this literal.
    SNode other = SConceptOperations.createNewNode(STRING_LITERAL);
    SPropertyOperations.assign(other, VALUE, "select key_id from T");
    SLinkOperations.setTarget(ex.sqlQuery, MetaAdapterFactory.getContainmentLink(M1, M2, 4381394697191783829L, 4381394697191789858L, "sqlString"), other);
    List<Object> found = new ArrayList<Object>();
    SNode column = SLinkOperations.getTarget(ex.idField, MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900209251L, 871579071900290535L, "fieldName"));
    new FindTableAndFieldNames_Finder().find(column, () -> List.of(ex.model), found::add, new ManmapExample.NoProgress());
    assertTrue(found.contains(other), found.toString());
  }

  @Test
  void generatorQueriesGiveTheMapperSql() {
    // %s stays in the statements as a format placeholder where the table name goes, and each
    // question mark is a bound parameter; KEY_ID and TXT_TEXT are the columns of the two field
    // mappings, in their order.
    assertEquals("INSERT INTO %s (KEY_ID, TXT_TEXT) VALUES (?, ?)", QueriesGenerated.propertyMacro_GetValue_1_22(new PropertyMacroContext(ex.mapping)));
    assertEquals("DELETE FROM %s WHERE KEY_ID = ?", QueriesGenerated.propertyMacro_GetValue_1_27(new PropertyMacroContext(ex.mapping)));
    // The first node of the source-nodes query must carry 0 under the baseLanguage value property
    // passed here.
    assertEquals("0", SPropertyOperations.getString(QueriesGenerated.sourceNodesQuery_1_0(new SourceSubstituteMacroNodesContext(ex.mapping)).iterator().next(), MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value")));
    assertTrue(QueriesGenerated.ifMacro_Condition_4_1(new IfMacroContext(ex.query)));
  }

  @Test
  void optimisticLockingAddsTheVersionColumn() {
    // Adding an OptimisticOption adds a TCN column to each statement: inserts start it at 0,
    // updates raise it by one and match only a row whose TCN still equals the value passed, and
    // the select by KEY_ID returns it as a third column. Example: an update passing TCN 3 matches
    // the row only while it still holds 3, and leaves 4.
    SLinkOperations.addNewChild(ex.mapping, TABLE_OPTION, OPTIMISTIC);
    assertEquals("INSERT INTO %s (KEY_ID, TXT_TEXT, TCN) VALUES (?, ?, 0)", QueriesGenerated.propertyMacro_GetValue_1_22(new PropertyMacroContext(ex.mapping)));
    assertEquals("UPDATE %s SET TXT_TEXT=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?", QueriesGenerated.propertyMacro_GetValue_1_17(new PropertyMacroContext(ex.mapping)));
    assertEquals("SELECT iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ", QueriesGenerated.propertyMacro_GetValue_1_29(new PropertyMacroContext(ex.mapping)));
  }

  @Test
  void entityMappingRules() {
    // A second mapping with the same name and classConcept, but a table-name literal with no
    // value, is added beside the example mapping under its parent's persistenceMapping link;
    // checking it must report both the repeated name and the empty table name.
    SNode twin = SConceptOperations.createNewNode(ex.mapping.getConcept());
    SPropertyOperations.assign(twin, NAME, "MapInvoice");
    SLinkOperations.setTarget(twin, CLASS_CONCEPT, SLinkOperations.getTarget(ex.mapping, CLASS_CONCEPT));
    SLinkOperations.setTarget(twin, TABLE_NAME, SConceptOperations.createNewNode(STRING_LITERAL));
    SLinkOperations.addChild(SNodeOperations.getParent(ex.mapping), PERSISTENCE_MAPPING, twin);
    List<String> errors = ManmapExample.check(LANGUAGE, twin);
    assertTrue(errors.contains("Name of the entity-mapping has to be unique."), errors.toString());
    assertTrue(errors.contains("Table name is not allowed to be empty."), errors.toString());
  }

  @Test
  void sortByNeedsAMappingReference() {
    // The comparable is a plain string literal instead of a mapping reference, so exactly one
    // error is expected on the sort node.
    SNode sort = SLinkOperations.addNewChild(ex.query, QUERY_OPERATION, SORT_BY);
    SLinkOperations.setTarget(sort, TO_COMPARABLE, SConceptOperations.createNewNode(STRING_LITERAL));
    assertEquals(1, ManmapExample.check(LANGUAGE, sort).size());
  }

  @Test
  void aPropertyMappedTwiceIsReported() {
    // Appending a copy of the second field mapping maps the same property twice, which the check
    // on the mapping must report.
    SLinkOperations.addChild(ex.mapping, ATOM_MPIG, SNodeOperations.copyNode(SLinkOperations.getChildren(ex.mapping, ATOM_MPIG).get(1)));
    assertTrue(ManmapExample.check(LANGUAGE, ex.mapping).contains("The Property is already mapped."));
  }

  @Test
  void onlyAPresentationOptionMakesAPresentationProperty() {
    // NotnullOption alone turns on isNotNull but not isPresentationProperty; only after
    // objectflow's NotPersistedOption is added as a further mappingOption does the field count as
    // a presentation property.
    SNode textField = SLinkOperations.getChildren(ex.mapping, ATOM_MPIG).get(1);
    SLinkOperations.addNewChild(textField, MAPPING_OPTION, MetaAdapterFactory.getConcept(M1, M2, 774207833082557430L, "org.obdelor.manmap.structure.NotnullOption"));
    assertTrue(FieldMapping__BehaviorDescriptor.isNotNull_id7kI3k5AZWgi.invoke(textField));
    assertFalse(FieldMapping__BehaviorDescriptor.isPresentationProperty_id6EKawarpy8n.invoke(textField));
    SLinkOperations.addNewChild(textField, MAPPING_OPTION, MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8394088404405502420L, "org.obdelor.objectflow.structure.NotPersistedOption"));
    assertTrue(FieldMapping__BehaviorDescriptor.isPresentationProperty_id6EKawarpy8n.invoke(textField));
  }

  @Test
  void mySqlSizesAnIntWithOneNumber() {
    // The size value 10 must appear both in the create-table text for MMT_INVOICE and in the
    // single column from createNumber; the expected strings keep the backquotes and the two spaces
    // exactly.
    SNode size = SLinkOperations.addNewChild(ex.idField, MAPPING_OPTION, MetaAdapterFactory.getConcept(M1, M2, 774207833082557411L, "org.obdelor.manmap.structure.SizeOption"));
    SPropertyOperations.assign(size, MetaAdapterFactory.getProperty(M1, M2, 774207833082557411L, 774207833082557412L, "value"), "10");
    assertTrue(SqlMySqlTableDescriptor.createTableStatment(ex.mapping, "MMT_INVOICE").contains("`KEY_ID` INT  (10) "));
    assertEquals("`KEY_ID` INT  (10) ", new MySqlVendor().createNumber(ex.idField, "KEY_ID", size, false));
  }

  @Test
  void aMapSelectIsAllowedOnlyInAReadOnlyRepoMethod() {
    String error = "MapSELECT (a sql query) should not be used to checkout any objects or be interweaved with checkout operations. Marks this method as ReadOnly.";
    // The first member of the query's root is the repository method; with READONLY the check must
    // give no errors, with CHECKOUT exactly the given message.
    SNode method = SLinkOperations.getChildren(SNodeOperations.getContainingRoot(ex.query), MEMBER).get(0);
    SProperty repoMethodType = MetaAdapterFactory.getProperty(M1, M2, 4421815423107469588L, 8796175910513646269L, "repoMethodType");
    SPropertyOperations.setEnum(method, repoMethodType, 4421815423107469590L, "READONLY");
    assertEquals(List.of(), ManmapExample.check(LANGUAGE, method));
    SPropertyOperations.setEnum(method, repoMethodType, 4421815423107469591L, "CHECKOUT");
    assertEquals(List.of(error), ManmapExample.check(LANGUAGE, method));
  }

  @Test
  void repositoryQuickFixMovesEveryParameter() {
    SNode repository = SNodeOperations.getContainingRoot(ex.query);
    // A new instance method with two parameters is appended to the repository;
    // fix_IMDInRepo_QuickFix receives it under the field name imDecl, and after executing, the
    // repository's second member must hold both parameters.
    SNode method = SLinkOperations.addNewChild(repository, MEMBER, MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration"));
    for (int i = 0; i < 2; i++) {
      SLinkOperations.addNewChild(method, PARAMETER, MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886292L, "jetbrains.mps.baseLanguage.structure.ParameterDeclaration"));
    }
    fix_IMDInRepo_QuickFix fix = new fix_IMDInRepo_QuickFix();
    fix.putField("imDecl", method);
    fix.execute(method);
    assertEquals(2, SLinkOperations.getChildren(SLinkOperations.getChildren(repository, MEMBER).get(1), PARAMETER).size());
  }

  /**
   * Asks the RowMapperFieldRef can-be-child constraint about parent and link with no child node,
   * reading the constraints from the registered LANGUAGE.
   */
  private static boolean canBeChild(SNode parent, SContainmentLink link) {
    ConstraintsAspectDescriptor constraints = LANGUAGE.getAspect(ConstraintsAspectDescriptor.class);
    return constraints.getConstraints(ROW_MAPPER_REF).getCanBeChildConstraint().invoke(ConstraintContext_CanBeChild.of(null, parent, ROW_MAPPER_REF, link), null);
  }
}
