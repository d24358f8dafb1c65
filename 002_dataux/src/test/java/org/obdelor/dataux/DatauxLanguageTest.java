/*
 * Exercises the dataux language through its aspects: structure, behavior, constraints,
 * non-typesystem rules, editor, intentions and data flow, plus the translation CSV import and
 * export and the DDD template action. A BeforeAll step registers this language and two others in
 * the LanguageRegistry; each test then builds a small node tree with SConceptOperations and
 * SLinkOperations, using the concept, property and link handles declared at the end, and asserts
 * on the result. The helpers check, flow, canBeChild and intention wrap the aspect lookups, so
 * each test hands them only nodes or concepts.
 */
package org.obdelor.dataux;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.dataFlow.framework.DataFlowAspectDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.IHelginsDescriptor;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionAspectDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.smodel.SModelImpl;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obdelor.dataux.behavior.ApiOperation__BehaviorDescriptor;
import org.obdelor.dataux.behavior.IModuleOption__BehaviorDescriptor;
import org.obdelor.dataux.behavior.Table__BehaviorDescriptor;
import org.obdelor.dataux.dataFlow.ApiGlobalVarDeclarationStatement_DataFlow;
import org.obdelor.dataux.ofxutil.DataUxApiHelper;
import org.obdelor.dataux.ofxutil.OFXActionsCalculator;
import org.obdelor.dataux.plugin.LanguageStringsImport_Action;
import org.obdelor.dataux.plugin.MoWareDDDTemplate_Action;
import org.obdelor.dataux.plugin.TransHelper;
import org.obdelor.dataux.plugin.TransKeyVal;

/**
 * The aspects of the dataux language on the MPS stand-in, then the rules its checks and
 * constraints enforce.
 */
public class DatauxLanguageTest {
  /**
   * D1/D2 is the id pair used by every dataux handle below and B1/B2 the pair used by the
   * baseLanguage handles; each handle adds concept and member ids to one of these pairs.
   */
  private static final long D1 = 7254672812249400821L;
  private static final long D2 = -9017496836359438957L;
  private static final long B1 = -935030926396207931L;
  private static final long B2 = -6610165693999523818L;
  /**
   * One Language instance is both registered and queried for aspects, so the descriptors a test
   * uses are the ones the registry holds.
   */
  private static final Language LANGUAGE = new Language();

  /**
   * Runs once before any test; objectflow is needed because ENTITY and the translation attribute
   * used by TransKeyVal are objectflow concepts.
   */
  @BeforeAll
  static void register() {
    LanguageRegistry.getInstance().register(LANGUAGE);
    LanguageRegistry.getInstance().register(new org.obdelor.objectflow.Language());
    LanguageRegistry.getInstance().register(new org.obdelor.manmap.Language());
  }

  @Test
  void structureDescribesTheTable() {
    // The id passed here is the one TABLE is built from, so the descriptor must report the same
    // fully qualified name as that handle.
    assertEquals("org.obdelor.dataux.structure.Table", LANGUAGE.getAspect(StructureAspectDescriptor.class).getDescriptor(MetaIdFactory.conceptId(D1, D2, 7834248083556629545L)).getConceptFqName());
  }

  @Test
  void tableWidthsAreSummedAndScaledTo100() {
    // Widths 5, 5 and 10 give a total of 20.
    SNode table = table(5, 5, 10);
    assertEquals(20, (int) Table__BehaviorDescriptor.getTotalWidht_idpQ21WNfvyB.invoke(table));
    // Scaling by 100/20 turns 5, 5, 10 into 25, 25, 50, so the total becomes 100 and the third
    // delegate's width option holds 50.
    Table__BehaviorDescriptor.autoAdjustTableWidth_id5wtTtb3k58b.invoke(table);
    assertEquals(100, (int) Table__BehaviorDescriptor.getTotalWidht_idpQ21WNfvyB.invoke(table));
    assertEquals(50, SPropertyOperations.getInteger(SLinkOperations.getChildren(SLinkOperations.getChildren(table, DELEGATES).get(2), OPTION).get(0), PERCENT));
  }

  @Test
  void tablePlacementInThePagePane() {
    // A table that is the pane's own uxChild counts as the pane's single child.
    SNode pane = SConceptOperations.createNewNode(PAGE_PANE);
    SNode table = SLinkOperations.setNewChild(pane, PANE_UX_CHILD, TABLE);
    assertTrue(Table__BehaviorDescriptor.isSingleChildOfPagePane_id6I37UbASwgA.invoke(table));
    // setNewChild on the same single link replaces the first table with a grid; the table added
    // inside the grid is then in a first-level layout but no longer the pane's single child.
    SNode grid = SLinkOperations.setNewChild(pane, PANE_UX_CHILD, GRID_LAYOUT);
    SNode inGrid = SLinkOperations.addNewChild(grid, GRID_UX_CHILD, TABLE);
    assertFalse(Table__BehaviorDescriptor.isSingleChildOfPagePane_id6I37UbASwgA.invoke(inGrid));
    assertTrue(Table__BehaviorDescriptor.isInFirstLevelLayoutInPagePane_id4jxrCbC5pLU.invoke(inGrid));
    // A grid inside the grid puts this table two layout levels below the pane, so the first-level
    // test fails.
    SNode nested = SLinkOperations.addNewChild(SLinkOperations.addNewChild(grid, GRID_UX_CHILD, GRID_LAYOUT), GRID_UX_CHILD, TABLE);
    assertFalse(Table__BehaviorDescriptor.isInFirstLevelLayoutInPagePane_id4jxrCbC5pLU.invoke(nested));
  }

  @Test
  void actionsOfNestedMenusAreCollectedOnce() {
    // One action directly under the pane's menu items and one under two nested MenuSub entries;
    // the result must list each exactly once, the direct one first.
    SNode pane = SConceptOperations.createNewNode(PAGE_PANE);
    SNode own = SLinkOperations.addNewChild(pane, MENU_ITEMS, MENU_ACTION);
    SNode nested = SLinkOperations.addNewChild(SLinkOperations.addNewChild(SLinkOperations.addNewChild(pane, MENU_ITEMS, MENU_SUB), MENU_ITEMS, MENU_SUB), MENU_ITEMS, MENU_ACTION);
    assertEquals(List.of(own, nested), OFXActionsCalculator.calcActionsOfForm(pane));
  }

  @Test
  void constraintsPlaceTableOptionsAndUploads() {
    // TableSummaryLineFOption is accepted under a Table and refused under a DelegateForm;
    // UploadDelegate is the reverse.
    SNode form = SConceptOperations.createNewNode(DELEGATE_FORM);
    assertTrue(canBeChild(TABLE_SUMMARY_LINE, SConceptOperations.createNewNode(TABLE)));
    assertFalse(canBeChild(TABLE_SUMMARY_LINE, form));
    assertTrue(canBeChild(UPLOAD_DELEGATE, form));
    assertFalse(canBeChild(UPLOAD_DELEGATE, SConceptOperations.createNewNode(TABLE)));
  }

  @Test
  void typesystemFlagsAModuleNameWithASpaceOnly() {
    // Both modules carry a version option, so the AppUiModule rule stays quiet and the one error
    // for "Shop App" comes from the space in the name.
    assertEquals(1, check(module("Shop App", true)).size());
    assertEquals(List.of(), check(module("ShopApp", true)));
  }

  @Test
  void editorShowsAliasNameAndDelegates() {
    SNode module = module("ShopApp", true);
    // Renders the module's editor cells to text; the alias, the name and the version option's
    // keyword must all appear.
    String text = new EditorContext(null).getEditorComponent().getUpdater().getCurrentUpdateSession().updateChildNodeCell(module).renderText();
    assertTrue(text.startsWith("AppUI Module ShopApp"), text);
    assertTrue(text.contains("VERSION"), text);
  }

  @Test
  void intentionConvertsALocalVariableToAnApiGlobalVariable() {
    // Builds a body with a local variable total and a later statement that reads it, so the
    // intention has a reference to rewire.
    SNode container = SConceptOperations.createNewNode(API_IMPL_CONTAINER);
    SNode body = SLinkOperations.setNewChild(container, BODY, STATEMENT_LIST);
    SNode lvds = SLinkOperations.addNewChild(body, STATEMENT, LVDS);
    SNode local = SLinkOperations.setNewChild(lvds, LOCAL_VARIABLE_DECLARATION, LOCAL_VARIABLE);
    SPropertyOperations.assign(local, NAME, "total");
    SNode use = SLinkOperations.addNewChild(SLinkOperations.addNewChild(body, STATEMENT, EXPRESSION_STATEMENT), EXPRESSION, VARIABLE_REFERENCE);
    SLinkOperations.setTarget(use, VARIABLE_DECLARATION, local);
    // After the intention runs, the first statement must hold an api variable with the same name,
    // and the reading expression in the second statement must point to that api variable.
    IntentionExecutable convert = intention(LVDS, "ConvertLvdsToGlobalApiVarDecl");
    assertTrue(convert.isApplicable(lvds, null));
    convert.execute(lvds, null);
    SNode apiVar = SLinkOperations.getTarget(SLinkOperations.getChildren(body, STATEMENT).get(0), API_VAR);
    assertEquals("total", SPropertyOperations.getString(apiVar, NAME));
    assertEquals(apiVar, SLinkOperations.getTarget(SLinkOperations.getTarget(SLinkOperations.getChildren(body, STATEMENT).get(1), EXPRESSION), API_VARIABLE_REF));
  }

  @Test
  void translationsRoundTripThroughTheCsv() throws Exception {
    // The module is added as a root because the import and the export both start from the model,
    // not from a node.
    SModel model = new SModelImpl("t.menu");
    SNode module = module("ShopApp", true);
    model.addRootNode(module);
    SNode label = SLinkOperations.setNewChild(SLinkOperations.addNewChild(module, MAIN_MENU, MENU_SUB), MENU_LABEL, STRING_LITERAL);
    SPropertyOperations.assign(label, VALUE, "Orders");
    // The CSV row is key Orders, info MenuSub Orders and one translation; after importing it onto
    // the label whose value is Orders, exporting the model must give back exactly those three
    // columns, including the same info text.
    LanguageStringsImport_Action.importInto(model, LanguageStringsImport_Action.readTranslations("\"Orders\",\"MenuSub Orders\",\"Bestellungen\"\n"));
    TransKeyVal exported = TransHelper.fromDataUX(model).get(0);
    assertEquals(List.of("Orders", "MenuSub Orders", "Bestellungen"), List.of(exported.asArray()));
  }

  @Test
  void dddTemplateCreatesEditorAndTablePanes() {
    SModel model = new SModelImpl("t.ddd");
    // For an entity named Order the template returns two panes, PPOrderEditor and PPOrderTbl, and
    // the model then has three roots: the entity and both panes.
    SNode entity = SNodeFactoryOperations.createNewRootNode(model, ENTITY, null);
    SPropertyOperations.assign(entity, NAME, "Order");
    List<String> names = new ArrayList<String>();
    for (SNode pane : MoWareDDDTemplate_Action.createTemplate(entity)) {
      names.add(SPropertyOperations.getString(pane, NAME));
    }
    assertEquals(List.of("PPOrderEditor", "PPOrderTbl"), names);
    assertEquals(3, countRoots(model));
  }

  @Test
  void nodeFactoryNamesNewRootsOnly() {
    // isNamed is set on a node created as a root, and stays unset on a node created as a child of
    // it.
    SNode root = SNodeFactoryOperations.createNewRootNode(new SModelImpl("t.factory"), PAGE_PANE, null);
    assertTrue(SPropertyOperations.getBoolean(root, IS_NAMED));
    SNode inner = SNodeFactoryOperations.setNewChild(root, PANE_UX_CHILD, TABLE);
    assertFalse(SPropertyOperations.getBoolean(inner, IS_NAMED));
  }

  @Test
  void dataflowWritesAGlobalVariableOnlyWithAnInitializer() {
    // Without an initializer the global declaration yields only nop; with one it yields nop,
    // build, write, so the write is the instruction at index 2.
    SNode global = SConceptOperations.createNewNode(API_GLOBAL_VAR);
    SNode apiVar = SLinkOperations.setNewChild(global, API_VAR, API_VARIABLE);
    assertEquals(List.of("nop"), flow(global));
    SLinkOperations.setNewChild(apiVar, INITIALIZER, STRING_LITERAL);
    assertEquals(List.of("nop", "build", "write"), flow(global));
  }

  @Test
  void dataflowWriteTargetsTheApiVariableThatReferencesRead() {
    SNode global = SConceptOperations.createNewNode(API_GLOBAL_VAR);
    SNode apiVar = SLinkOperations.setNewChild(global, API_VAR, API_VARIABLE);
    SLinkOperations.setNewChild(apiVar, INITIALIZER, STRING_LITERAL);
    // The instruction at index 2 is the write; its target must be the ApiVariable child, not the
    // declaration statement around it.
    DataFlowBuilderContext context = new DataFlowBuilderContext(global, List.of(LANGUAGE.getAspect(DataFlowAspectDescriptor.class)));
    new ApiGlobalVarDeclarationStatement_DataFlow().build(context);
    assertEquals(apiVar, context.getInstructions().get(2).getTarget());
  }

  // ---- rules of the checks and constraints

  @Test
  void appModuleNeedsAVersionAndTakesItOnce() {
    // A module without a version gives exactly this one message; the text is compared as it
    // stands.
    assertEquals(List.of("Sepcify a version option for this app module."), check(module("ShopApp", false)));
    SNode twice = module("ShopApp", true);
    // A second OptVersion is reported on the second option node itself; OptIncludeBatchUi is not
    // limited to one per module.
    SNode second = SLinkOperations.addNewChild(twice, OPTIONS, OPT_VERSION);
    assertEquals(List.of("Use this option only once per module."), check(second));
    assertFalse(IModuleOption__BehaviorDescriptor.onlyOncePerModule_id2N7eHMaggn6.invoke(SConceptOperations.createNewNode(OPT_INCLUDE_BATCH_UI)));
  }

  @Test
  void delayMustBePositive() {
    // A new delay option with delayInSec never assigned gives one error; 30 seconds gives none.
    SNode delay = SConceptOperations.createNewNode(OPT_DELAY_PAIR);
    assertEquals(1, check(delay).size());
    SPropertyOperations.assign(delay, DELAY_IN_SEC, 30);
    assertEquals(List.of(), check(delay));
  }

  @Test
  void paramsAndHeadersTakeIntOrStringOnly() {
    SNode container = SConceptOperations.createNewNode(API_IMPL_CONTAINER);
    // A boolean param is rejected, the same param retyped to string passes, and a boolean under
    // payloadVar passes because the rule only looks at params and headers.
    SNode param = SLinkOperations.addNewChild(container, PARAMS_VAR, API_VARIABLE);
    SLinkOperations.setNewChild(param, VARIABLE_TYPE, BOOLEAN_TYPE);
    assertEquals(List.of("Only int / string is allowed for params and headers."), check(param));
    SLinkOperations.setNewChild(param, VARIABLE_TYPE, STRING_TYPE);
    assertEquals(List.of(), check(param));
    SNode payload = SLinkOperations.addNewChild(container, PAYLOAD_VAR, API_VARIABLE);
    SLinkOperations.setNewChild(payload, VARIABLE_TYPE, BOOLEAN_TYPE);
    assertEquals(List.of(), check(payload));
  }

  @Test
  void middlewareSerializerPackagesResponsesAndTakesStandardTypes() {
    // A single integer response counts as a single primitive response until the endpoint gets an
    // ApiMwJsonEndpoint serializer; a list of boolean is serializable by the middleware, a list
    // with no element type is not.
    SNode endpoint = SConceptOperations.createNewNode(API_ENDPOINT);
    SNode operation = SLinkOperations.addNewChild(endpoint, OPERATIONS, API_OPERATION);
    SLinkOperations.setNewChild(SLinkOperations.addNewChild(operation, RESPONSE, API_OPERATION_RESPONSE), RESPONSE_TYPE, INTEGER_TYPE);
    assertTrue(ApiOperation__BehaviorDescriptor.singlePrimitiveResponse_id3$IQDVzAuMU.invoke(operation));
    SLinkOperations.setNewChild(endpoint, SERDES, API_MW_JSON_ENDPOINT);
    assertFalse(ApiOperation__BehaviorDescriptor.singlePrimitiveResponse_id3$IQDVzAuMU.invoke(operation));
    SNode list = SConceptOperations.createNewNode(LIST_TYPE);
    SLinkOperations.setNewChild(list, ELEMENT_TYPE, BOOLEAN_TYPE);
    assertTrue(DataUxApiHelper.standardMwSerializeable(list));
    assertFalse(DataUxApiHelper.standardMwSerializeable(SConceptOperations.createNewNode(LIST_TYPE)));
  }

  /**
   * Builds data flow for node with this language's data flow aspect and returns the instruction
   * kinds in order; ApiGlobalVarDeclarationStatement_DataFlow is called directly, so only that
   * kind of node gives a meaningful result.
   */
  private static List<String> flow(SNode node) {
    DataFlowBuilderContext context = new DataFlowBuilderContext(node, List.of(LANGUAGE.getAspect(DataFlowAspectDescriptor.class)));
    new ApiGlobalVarDeclarationStatement_DataFlow().build(context);
    List<String> kinds = new ArrayList<String>();
    for (DataFlowBuilderContext.Instruction instruction : context.getInstructions()) {
      kinds.add(instruction.getKind());
    }
    return kinds;
  }

  /**
   * getRootNodes gives an Iterable, so the roots are counted by walking it.
   */
  private static int countRoots(SModel model) {
    int n = 0;
    for (SNode root : model.getRootNodes()) {
      n++;
    }
    return n;
  }

  /**
   * Adds one StringDelegate per width, each holding a WidthDOption with that percent; delegate
   * order follows argument order.
   */
  private static SNode table(int... widths) {
    SNode table = SConceptOperations.createNewNode(TABLE);
    for (int width : widths) {
      SNode delegate = SLinkOperations.addNewChild(table, DELEGATES, STRING_DELEGATE);
      SPropertyOperations.assign(SLinkOperations.addNewChild(delegate, OPTION, WIDTH), PERCENT, width);
    }
    return table;
  }

  /**
   * With withVersion false the module has no options at all, which the AppUiModule rule reports.
   */
  private static SNode module(String name, boolean withVersion) {
    SNode module = SConceptOperations.createNewNode(APP_UI_MODULE);
    SPropertyOperations.assign(module, NAME, name);
    if (withVersion) {
      SLinkOperations.addNewChild(module, OPTIONS, OPT_VERSION);
    }
    return module;
  }

  /**
   * Asks the constraints aspect whether a node of concept may sit under parent; the other context
   * arguments are null, so only parent and concept can decide.
   */
  private static boolean canBeChild(SConcept concept, SNode parent) {
    return LANGUAGE.getAspect(ConstraintsAspectDescriptor.class).getConstraints(concept).getCanBeChildConstraint().invoke(ConstraintContext_CanBeChild.of(null, parent, concept, null), null);
  }

  /**
   * Runs every non-typesystem rule applicable to node on a fresh context and returns the messages
   * of ERROR reports only, in report order; isApplicableAndPattern is called twice, once to test
   * and once to build the status passed to applyRule.
   */
  private static List<String> check(SNode node) {
    TypeCheckingContext context = new TypeCheckingContext();
    for (NonTypesystemRule_Runtime rule : ((org.obdelor.dataux.typesystem.TypesystemDescriptor) LANGUAGE.getAspect(IHelginsDescriptor.class)).getNonTypesystemRules()) {
      if (rule.isApplicableAndPattern(node).isApplicable()) {
        rule.applyRule(node, context, rule.isApplicableAndPattern(node));
      }
    }
    List<String> errors = new ArrayList<String>();
    for (TypeCheckingContext.Report report : context.getReports(TypeCheckingContext.Kind.ERROR)) {
      errors.add(report.getMessage());
    }
    return errors;
  }

  /**
   * Returns the first instance of the first factory for concept with that presentation text, or
   * null when none matches.
   */
  private static IntentionExecutable intention(SAbstractConcept concept, String presentation) {
    for (IntentionFactory factory : LANGUAGE.getAspect(IntentionAspectDescriptor.class).getIntentions(concept)) {
      if (factory.getPresentation().equals(presentation)) {
        return factory.instances(null, null).iterator().next();
      }
    }
    return null;
  }

  /**
   * Handles for the concepts, properties and links the tests build trees with; their ids must
   * equal those in the language's structure for the aspects to recognise the created nodes.
   */
  private static final SConcept ENTITY = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
  private static final SConcept APP_UI_MODULE = MetaAdapterFactory.getConcept(D1, D2, 7784207101901652180L, "org.obdelor.dataux.structure.AppUiModule");
  private static final SConcept OPT_VERSION = MetaAdapterFactory.getConcept(D1, D2, 7784207101902285036L, "org.obdelor.dataux.structure.OptVersion");
  private static final SConcept OPT_INCLUDE_BATCH_UI = MetaAdapterFactory.getConcept(D1, D2, 3009814936688237294L, "org.obdelor.dataux.structure.OptIncludeBatchUi");
  private static final SConcept OPT_DELAY_PAIR = MetaAdapterFactory.getConcept(D1, D2, 3009814936672462914L, "org.obdelor.dataux.structure.OptDelayPair");
  private static final SConcept MENU_ACTION = MetaAdapterFactory.getConcept(D1, D2, 3887124829266131198L, "org.obdelor.dataux.structure.MenuAction");
  private static final SConcept MENU_SUB = MetaAdapterFactory.getConcept(D1, D2, 1750699687529771353L, "org.obdelor.dataux.structure.MenuSub");
  private static final SConcept PAGE_PANE = MetaAdapterFactory.getConcept(D1, D2, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
  private static final SConcept GRID_LAYOUT = MetaAdapterFactory.getConcept(D1, D2, 7834248083556629548L, "org.obdelor.dataux.structure.GridLayout");
  private static final SConcept TABLE = MetaAdapterFactory.getConcept(D1, D2, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  private static final SConcept DELEGATE_FORM = MetaAdapterFactory.getConcept(D1, D2, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  private static final SConcept STRING_DELEGATE = MetaAdapterFactory.getConcept(D1, D2, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate");
  private static final SConcept UPLOAD_DELEGATE = MetaAdapterFactory.getConcept(D1, D2, 1285788486258659127L, "org.obdelor.dataux.structure.UploadDelegate");
  private static final SConcept WIDTH = MetaAdapterFactory.getConcept(D1, D2, 465568541574762723L, "org.obdelor.dataux.structure.WidthDOption");
  private static final SConcept TABLE_SUMMARY_LINE = MetaAdapterFactory.getConcept(D1, D2, 7421151876966077536L, "org.obdelor.dataux.structure.TableSummaryLineFOption");
  private static final SConcept API_ENDPOINT = MetaAdapterFactory.getConcept(D1, D2, 4050398188327614962L, "org.obdelor.dataux.structure.ApiEndpoint");
  private static final SConcept API_MW_JSON_ENDPOINT = MetaAdapterFactory.getConcept(D1, D2, 6609645250142093666L, "org.obdelor.dataux.structure.ApiMwJsonEndpoint");
  private static final SConcept API_OPERATION = MetaAdapterFactory.getConcept(D1, D2, 4050398188327617005L, "org.obdelor.dataux.structure.ApiOperation");
  private static final SConcept API_OPERATION_RESPONSE = MetaAdapterFactory.getConcept(D1, D2, 6609645250165214509L, "org.obdelor.dataux.structure.ApiOperationResponse");
  private static final SConcept API_IMPL_CONTAINER = MetaAdapterFactory.getConcept(D1, D2, 4234437205438029759L, "org.obdelor.dataux.structure.ApiImplContainer");
  private static final SConcept API_VARIABLE = MetaAdapterFactory.getConcept(D1, D2, 4234437205438027568L, "org.obdelor.dataux.structure.ApiVariable");
  private static final SConcept API_GLOBAL_VAR = MetaAdapterFactory.getConcept(D1, D2, 7595707347872160092L, "org.obdelor.dataux.structure.ApiGlobalVarDeclarationStatement");
  private static final SConcept STATEMENT_LIST = MetaAdapterFactory.getConcept(B1, B2, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList");
  private static final SConcept LVDS = MetaAdapterFactory.getConcept(B1, B2, 1068581242864L, "jetbrains.mps.baseLanguage.structure.LocalVariableDeclarationStatement");
  private static final SConcept LOCAL_VARIABLE = MetaAdapterFactory.getConcept(B1, B2, 1068581242863L, "jetbrains.mps.baseLanguage.structure.LocalVariableDeclaration");
  private static final SConcept EXPRESSION_STATEMENT = MetaAdapterFactory.getConcept(B1, B2, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement");
  private static final SConcept VARIABLE_REFERENCE = MetaAdapterFactory.getConcept(B1, B2, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
  private static final SConcept STRING_LITERAL = MetaAdapterFactory.getConcept(B1, B2, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
  private static final SConcept INTEGER_TYPE = MetaAdapterFactory.getConcept(B1, B2, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
  private static final SConcept STRING_TYPE = MetaAdapterFactory.getConcept(B1, B2, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
  private static final SConcept BOOLEAN_TYPE = MetaAdapterFactory.getConcept(B1, B2, 1070534644030L, "jetbrains.mps.baseLanguage.structure.BooleanType");
  private static final SConcept LIST_TYPE = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
  /**
   * One name property serves modules, entities, local variables and panes alike.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  private static final SProperty VALUE = MetaAdapterFactory.getProperty(B1, B2, 1070475926800L, 1070475926801L, "value");
  private static final SProperty IS_NAMED = MetaAdapterFactory.getProperty(D1, D2, 5337297293525625533L, 5337297293525625539L, "isNamed");
  private static final SProperty PERCENT = MetaAdapterFactory.getProperty(D1, D2, 465568541574762723L, 465568541576048796L, "percent");
  private static final SProperty DELAY_IN_SEC = MetaAdapterFactory.getProperty(D1, D2, 3009814936672462914L, 8940448732926697606L, "delayInSec");
  private static final SContainmentLink OPTIONS = MetaAdapterFactory.getContainmentLink(D1, D2, 3226612376922221452L, 3226612376922221534L, "options");
  private static final SContainmentLink MAIN_MENU = MetaAdapterFactory.getContainmentLink(D1, D2, 7784207101901652180L, 7784207101904780260L, "mainMenu");
  private static final SContainmentLink MENU_ITEMS = MetaAdapterFactory.getContainmentLink(D1, D2, 1750699687529771422L, 1750699687529771423L, "menuItems");
  private static final SContainmentLink MENU_LABEL = MetaAdapterFactory.getContainmentLink(D1, D2, 1750699687529771353L, 3887124829268092187L, "label");
  private static final SContainmentLink PANE_UX_CHILD = MetaAdapterFactory.getContainmentLink(D1, D2, 9014591971156139020L, 2954183761501582907L, "uxChild");
  private static final SContainmentLink GRID_UX_CHILD = MetaAdapterFactory.getContainmentLink(D1, D2, 7834248083556629548L, 2954183761501582914L, "uxChild");
  private static final SContainmentLink DELEGATES = MetaAdapterFactory.getContainmentLink(D1, D2, 465568541575437347L, 1469414169489626300L, "delegates");
  private static final SContainmentLink OPTION = MetaAdapterFactory.getContainmentLink(D1, D2, 1469414169489626297L, 465568541573490190L, "option");
  private static final SContainmentLink OPERATIONS = MetaAdapterFactory.getContainmentLink(D1, D2, 4050398188327614962L, 4050398188327617081L, "operations");
  private static final SContainmentLink SERDES = MetaAdapterFactory.getContainmentLink(D1, D2, 4050398188327614962L, 6609645250142104685L, "serdes");
  private static final SContainmentLink RESPONSE = MetaAdapterFactory.getContainmentLink(D1, D2, 4050398188327617005L, 6609645250153170505L, "response");
  private static final SContainmentLink RESPONSE_TYPE = MetaAdapterFactory.getContainmentLink(D1, D2, 6609645250165214509L, 5680397130376446158L, "type");
  /**
   * Same ids as the paramsVar link in check_ApiVariable_NonTypesystemRule, so a variable added
   * here is in the role that rule checks.
   */
  private static final SContainmentLink PARAMS_VAR = MetaAdapterFactory.getContainmentLink(D1, D2, 4234437205438029759L, 4234437205438029760L, "paramsVar");
  private static final SContainmentLink PAYLOAD_VAR = MetaAdapterFactory.getContainmentLink(D1, D2, 4234437205438029759L, 4234437205438029765L, "payloadVar");
  private static final SContainmentLink BODY = MetaAdapterFactory.getContainmentLink(D1, D2, 4234437205438029759L, 4234437205438029774L, "body");
  private static final SContainmentLink API_VAR = MetaAdapterFactory.getContainmentLink(D1, D2, 7595707347872160092L, 7595707347872160389L, "apiVar");
  private static final SContainmentLink INITIALIZER = MetaAdapterFactory.getContainmentLink(B1, B2, 1068431474542L, 1068431790190L, "initializer");
  private static final SContainmentLink STATEMENT = MetaAdapterFactory.getContainmentLink(B1, B2, 1068580123136L, 1068581517665L, "statement");
  private static final SContainmentLink LOCAL_VARIABLE_DECLARATION = MetaAdapterFactory.getContainmentLink(B1, B2, 1068581242864L, 1068581242865L, "localVariableDeclaration");
  private static final SContainmentLink EXPRESSION = MetaAdapterFactory.getContainmentLink(B1, B2, 1068580123155L, 1068580123156L, "expression");
  /**
   * Same ids as the type link read by check_ApiVariable_NonTypesystemRule, so setting it changes
   * what that rule tests.
   */
  private static final SContainmentLink VARIABLE_TYPE = MetaAdapterFactory.getContainmentLink(B1, B2, 4972933694980447171L, 5680397130376446158L, "type");
  private static final SContainmentLink ELEMENT_TYPE = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
  private static final SReferenceLink VARIABLE_DECLARATION = MetaAdapterFactory.getReferenceLink(B1, B2, 1068498886296L, 1068581517664L, "variableDeclaration");
  private static final SReferenceLink API_VARIABLE_REF = MetaAdapterFactory.getReferenceLink(D1, D2, 4234437205441760825L, 4234437205441760826L, "apiVariable");
}
