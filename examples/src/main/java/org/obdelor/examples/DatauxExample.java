/*
 * main registers dataux and two more languages with LanguageRegistry and has the constructor build
 * the model. It then calls the language's aspects one after another, each printing a labelled
 * line. The steps share ex.model and its nodes, so later ones see the model as the earlier steps
 * left it: the refactoring, the DDD template and the report see the extra ShopApp root and the
 * form the intention named. The static meta handles below name every concept, property and link
 * the example touches.
 */
package org.obdelor.examples;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.generator.template.PropertyMacroContext;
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
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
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
import org.obdelor.dataux.Language;
import org.obdelor.dataux.behavior.IUxElement__BehaviorDescriptor;
import org.obdelor.dataux.dataFlow.ApiGlobalVarDeclarationStatement_DataFlow;
import org.obdelor.dataux.generator.template.main.QueriesGenerated;
import org.obdelor.dataux.plugin.GeneralizedAutoRefactor_Action;
import org.obdelor.dataux.plugin.MoWareDDDTemplate_Action;
import org.obdelor.dataux.plugin.MoWareSkeletonsReport_Action;

/**
 * Does MPS's part for the dataux language on the stand-in: registers the languages, builds a small
 * model in memory (entity Order; app module "Shop App" with a menu; page pane OrderPane holding a
 * tab layout with a table and a form; api description with an operation) and runs each aspect
 * of the language on it, printing what it returns.
 */
public class DatauxExample {

  public static void main(String[] args) throws Exception {
    Language language = new Language();
    // The model mixes concepts of dataux and objectflow, as the names of the meta handles show, so
    // both are registered before the constructor runs.
    LanguageRegistry.getInstance().register(language);
    LanguageRegistry.getInstance().register(new org.obdelor.objectflow.Language());
    LanguageRegistry.getInstance().register(new org.obdelor.manmap.Language());
    DatauxExample ex = new DatauxExample();

    // Looks the structure descriptor up by the same concept number as TABLE. It prints the Table
    // concept's fully qualified name and how many parents it declares.
    ConceptDescriptor cd = language.getAspect(StructureAspectDescriptor.class).getDescriptor(MetaIdFactory.conceptId(D1, D2, 7834248083556629545L));
    System.out.println("structure:    " + cd.getConceptFqName() + ", parents " + cd.getParentsIds().size());

    // The pane's uxChild is the tab layout, so needsFullSize is asked of the layout whose first
    // tab holds the table.
    System.out.println("behavior:     tab layout holding the table needs full size " + IUxElement__BehaviorDescriptor.needsFullSize_id5XruxTJJtyO.invoke(SLinkOperations.getTarget(ex.pane, PANE_UX_CHILD)));

    ConstraintsAspectDescriptor constraints = language.getAspect(ConstraintsAspectDescriptor.class);
    // Asks whether a TableSummaryLineFOption may sit under the table and whether it may sit under
    // the form.
    System.out.println("constraints:  TABLE SUMMARY LINE in the table " + canBeChild(constraints, ex.table) + ", in the form " + canBeChild(constraints, ex.form));

    // A second app root, named without a space and given a VERSION option, is added to ex.model
    // next to ex.app. check prints the error messages of each one side by side.
    SNode good = SNodeFactoryOperations.createNewRootNode(ex.model, APP_UI_MODULE, null);
    SPropertyOperations.assign(good, NAME, "ShopApp");
    SLinkOperations.addChild(good, OPTIONS, SConceptOperations.createNewNode(OPT_VERSION));
    System.out.println("typesystem:   '" + name(ex.app) + "' " + check(language, ex.app) + ", '" + name(good) + "' " + check(language, good));

    // Renders the table node's cell text through the update session of a fresh editor context.
    System.out.println("editor:       " + new EditorContext(null).getEditorComponent().getUpdater().getCurrentUpdateSession().updateChildNodeCell(ex.table).renderText());

    // Fetches the NameElement intention declared for IOptionallyNamed and applies it to the form.
    // Its description is read before execute, and the printed isNamed shows what execute set.
    IntentionExecutable nameIt = intention(language, IOPTIONALLY_NAMED, ex.form, "NameElement");
    String description = nameIt.getDescription(ex.form, null);
    nameIt.execute(ex.form, new EditorContext(null));
    System.out.println("intention:    " + description + ": form named " + SPropertyOperations.getBoolean(ex.form, IS_NAMED));

    // Built in a model of its own, so the BatchJob root stays out of ex.model. The line shows what
    // the node factory put into a fresh root: the option count, and whether an exception strategy
    // child exists.
    SNode batch = SNodeFactoryOperations.createNewRootNode(new SModelImpl("example.batch"), BATCH_JOB_MODULE, null);
    System.out.println("node factory: new BatchJob Module has " + SLinkOperations.getChildren(batch, OPTIONS).size() + " option(s), exception strategy " + (SLinkOperations.getTarget(batch, EXCEPTION_STRATEGY) != null));

    // Builds an ApiGlobalVarDeclarationStatement whose apiVar child is an ApiVariable initialized
    // by an integer constant. This is the input for the dataflow builder below.
    SNode global = SConceptOperations.createNewNode(API_GLOBAL_VAR);
    SNode apiVar = SLinkOperations.setNewChild(global, API_VAR, API_VARIABLE);
    SLinkOperations.setTarget(apiVar, INITIALIZER, SConceptOperations.createNewNode(INTEGER_CONSTANT));
    // The builder context gets the statement and the language's dataflow aspect, and build appends
    // instructions to it.
    DataFlowBuilderContext flow = new DataFlowBuilderContext(global, List.of(language.getAspect(DataFlowAspectDescriptor.class)));
    new ApiGlobalVarDeclarationStatement_DataFlow().build(flow);
    List<String> instructions = new ArrayList<String>();
    for (DataFlowBuilderContext.Instruction instruction : flow.getInstructions()) {
      // Each instruction prints as its kind, followed by the concept name of its node when it has
      // one.
      instructions.add(instruction.getKind() + (instruction.getNode() == null ? "" : " " + instruction.getNode().getConcept().getName()));
    }
    System.out.println("dataflow:     " + instructions);

    // Runs over ex.model, which by now also holds the ShopApp root and the named form.
    System.out.println("script:       migration refactorings changed " + GeneralizedAutoRefactor_Action.refactor(ex.model) + " node(s)");

    List<String> created = new ArrayList<String>();
    // The DDD template is made from the Order entity, and the names of the page panes it returns
    // are collected.
    for (SNode pane : MoWareDDDTemplate_Action.createTemplate(ex.entity)) {
      created.add(name(pane));
    }
    // trim drops the surrounding whitespace of the multi-line report.
    System.out.println("plugin:       DDD template made " + created + "; skeletons report:\n" + MoWareSkeletonsReport_Action.report(List.of(ex.model)).trim());

    // The same class-name property macro runs on the pane, the table and the app, whose name
    // contains a space.
    System.out.println("generator:    class names " + QueriesGenerated.propertyMacro_GetValue_0_0(new PropertyMacroContext(ex.pane)) + ", " + QueriesGenerated.propertyMacro_GetValue_0_0(new PropertyMacroContext(ex.table)) + ", " + QueriesGenerated.propertyMacro_GetValue_0_0(new PropertyMacroContext(ex.app)));
  }

  /**
   * D1 and D2 appear together in every dataux handle below, O1 and O2 in the objectflow ones, and
   * B1 and B2 in the baseLanguage ones, as the qualified name in each last argument shows.
   * Changing one changes every handle of that language.
   */
  private static final long D1 = 7254672812249400821L;
  private static final long D2 = -9017496836359438957L;
  private static final long O1 = -1438478098872647182L;
  private static final long O2 = -8899840368585285001L;
  private static final long B1 = -935030926396207931L;
  private static final long B2 = -6610165693999523818L;
  private static final SConcept ENTITY = MetaAdapterFactory.getConcept(O1, O2, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
  private static final SConcept BUSINESS_PROPERTY = MetaAdapterFactory.getConcept(O1, O2, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  private static final SConcept APP_UI_MODULE = MetaAdapterFactory.getConcept(D1, D2, 7784207101901652180L, "org.obdelor.dataux.structure.AppUiModule");
  private static final SConcept BATCH_JOB_MODULE = MetaAdapterFactory.getConcept(D1, D2, 3226612376919648489L, "org.obdelor.dataux.structure.BatchJobModule");
  private static final SConcept OPT_VERSION = MetaAdapterFactory.getConcept(D1, D2, 7784207101902285036L, "org.obdelor.dataux.structure.OptVersion");
  private static final SConcept MENU_SUB = MetaAdapterFactory.getConcept(D1, D2, 1750699687529771353L, "org.obdelor.dataux.structure.MenuSub");
  private static final SConcept MENU_ACTION = MetaAdapterFactory.getConcept(D1, D2, 3887124829266131198L, "org.obdelor.dataux.structure.MenuAction");
  private static final SConcept PAGE_PANE = MetaAdapterFactory.getConcept(D1, D2, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
  private static final SConcept TAB_LAYOUT = MetaAdapterFactory.getConcept(D1, D2, 7834248083556629546L, "org.obdelor.dataux.structure.TabLayout");
  private static final SConcept TAB = MetaAdapterFactory.getConcept(D1, D2, 2954183761501582922L, "org.obdelor.dataux.structure.Tab");
  private static final SConcept TABLE = MetaAdapterFactory.getConcept(D1, D2, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  private static final SConcept DELEGATE_FORM = MetaAdapterFactory.getConcept(D1, D2, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  private static final SConcept INTEGER_DELEGATE = MetaAdapterFactory.getConcept(D1, D2, 1469414169489720277L, "org.obdelor.dataux.structure.IntegerDelegate");
  private static final SConcept STRING_DELEGATE = MetaAdapterFactory.getConcept(D1, D2, 1469414169489720306L, "org.obdelor.dataux.structure.StringDelegate");
  private static final SConcept WIDTH = MetaAdapterFactory.getConcept(D1, D2, 465568541574762723L, "org.obdelor.dataux.structure.WidthDOption");
  private static final SConcept TABLE_SUMMARY_LINE = MetaAdapterFactory.getConcept(D1, D2, 7421151876966077536L, "org.obdelor.dataux.structure.TableSummaryLineFOption");
  private static final SConcept API_DESCRIPTION = MetaAdapterFactory.getConcept(D1, D2, 4050398188324041134L, "org.obdelor.dataux.structure.ApiDescription");
  private static final SConcept API_ENDPOINT = MetaAdapterFactory.getConcept(D1, D2, 4050398188327614962L, "org.obdelor.dataux.structure.ApiEndpoint");
  private static final SConcept API_OPERATION = MetaAdapterFactory.getConcept(D1, D2, 4050398188327617005L, "org.obdelor.dataux.structure.ApiOperation");
  private static final SConcept API_GLOBAL_VAR = MetaAdapterFactory.getConcept(D1, D2, 7595707347872160092L, "org.obdelor.dataux.structure.ApiGlobalVarDeclarationStatement");
  private static final SConcept API_VARIABLE = MetaAdapterFactory.getConcept(D1, D2, 4234437205438027568L, "org.obdelor.dataux.structure.ApiVariable");
  /**
   * IOptionallyNamed is an interface concept, hence getInterfaceConcept; intention() looks
   * intentions up by it.
   */
  private static final SAbstractConcept IOPTIONALLY_NAMED = MetaAdapterFactory.getInterfaceConcept(D1, D2, 5337297293525625533L, "org.obdelor.dataux.structure.IOptionallyNamed");
  private static final SConcept STRING_LITERAL = MetaAdapterFactory.getConcept(B1, B2, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
  private static final SConcept INTEGER_CONSTANT = MetaAdapterFactory.getConcept(B1, B2, 1068580320020L, "jetbrains.mps.baseLanguage.structure.IntegerConstant");
  private static final SConcept INTEGER_TYPE = MetaAdapterFactory.getConcept(B1, B2, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
  private static final SConcept STRING_TYPE = MetaAdapterFactory.getConcept(B1, B2, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
  /**
   * NAME uses a number pair of its own rather than one of the three above. Every root name in the
   * example is set and read through it.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  private static final SProperty PROPERTY_NAME = MetaAdapterFactory.getProperty(B1, B2, 1201370618622L, 1201371481316L, "propertyName");
  private static final SProperty VALUE = MetaAdapterFactory.getProperty(B1, B2, 1070475926800L, 1070475926801L, "value");
  private static final SProperty IS_NAMED = MetaAdapterFactory.getProperty(D1, D2, 5337297293525625533L, 5337297293525625539L, "isNamed");
  private static final SProperty PERCENT = MetaAdapterFactory.getProperty(D1, D2, 465568541574762723L, 465568541576048796L, "percent");
  /**
   * TYPE and INITIALIZER are baseLanguage links. The example sets a business property's type and
   * an ApiVariable's initializer through them.
   */
  private static final SContainmentLink TYPE = MetaAdapterFactory.getContainmentLink(B1, B2, 1201370618622L, 1201371521209L, "type");
  private static final SContainmentLink INITIALIZER = MetaAdapterFactory.getContainmentLink(B1, B2, 1068431474542L, 1068431790190L, "initializer");
  private static final SContainmentLink BUSINESS_PROPERTIES = MetaAdapterFactory.getContainmentLink(O1, O2, 4313579457188683399L, 3207218222495905601L, "businessProperties");
  private static final SContainmentLink OPTIONS = MetaAdapterFactory.getContainmentLink(D1, D2, 3226612376922221452L, 3226612376922221534L, "options");
  private static final SContainmentLink EXCEPTION_STRATEGY = MetaAdapterFactory.getContainmentLink(D1, D2, 3226612376919648489L, 4503841283145840496L, "exceptionStrategy");
  private static final SContainmentLink MAIN_MENU = MetaAdapterFactory.getContainmentLink(D1, D2, 7784207101901652180L, 7784207101904780260L, "mainMenu");
  private static final SContainmentLink MENU_LABEL = MetaAdapterFactory.getContainmentLink(D1, D2, 1750699687529771353L, 3887124829268092187L, "label");
  private static final SContainmentLink MENU_ITEMS = MetaAdapterFactory.getContainmentLink(D1, D2, 1750699687529771422L, 1750699687529771423L, "menuItems");
  /**
   * uxChild exists on PagePane and on Tab; the two belong to different concepts, so the pane and
   * the tab each need their own handle.
   */
  private static final SContainmentLink PANE_UX_CHILD = MetaAdapterFactory.getContainmentLink(D1, D2, 9014591971156139020L, 2954183761501582907L, "uxChild");
  private static final SContainmentLink TABS = MetaAdapterFactory.getContainmentLink(D1, D2, 7834248083556629546L, 2954183761501585446L, "tabs");
  private static final SContainmentLink TAB_UX_CHILD = MetaAdapterFactory.getContainmentLink(D1, D2, 2954183761501582922L, 2954183761501582923L, "uxChild");
  private static final SContainmentLink DELEGATES = MetaAdapterFactory.getContainmentLink(D1, D2, 465568541575437347L, 1469414169489626300L, "delegates");
  private static final SContainmentLink DELEGATE_OPTION = MetaAdapterFactory.getContainmentLink(D1, D2, 1469414169489626297L, 465568541573490190L, "option");
  private static final SContainmentLink ENDPOINTS = MetaAdapterFactory.getContainmentLink(D1, D2, 4050398188324041134L, 4050398188327638092L, "endpoints");
  private static final SContainmentLink OPERATIONS = MetaAdapterFactory.getContainmentLink(D1, D2, 4050398188327614962L, 4050398188327617081L, "operations");
  private static final SContainmentLink API_VAR = MetaAdapterFactory.getContainmentLink(D1, D2, 7595707347872160092L, 7595707347872160389L, "apiVar");
  /**
   * This reference link binds both the page pane and the table to the entity.
   */
  private static final SReferenceLink BOUND_CLASSIFIER = MetaAdapterFactory.getReferenceLink(D1, D2, 5337297293525704838L, 8798915378417862462L, "boundClassifier");

  /**
   * Every root the constructor creates lives in this model, and later steps read it or add to it.
   * The node fields keep the parts that main runs aspects on, such as the form the intention
   * names.
   */
  final SModel model = new SModelImpl("example.shop");
  final SNode entity;
  final SNode app;
  final SNode pane;
  final SNode table;
  final SNode form;

  /**
   * entity Order with "amount" (int) and "note" (string); app module "Shop App" (a space in the
   * name) with a VERSION option and a menu Orders > Action; page pane OrderPane bound to Order with
   * a tab layout holding a table (two delegates of 40% and 30%) and a form; api description
   * ShopApi with an endpoint and the operation "getorder".
   */
  DatauxExample() {
    // The entity comes first: property() adds to this field, and the pane and table refer to it.
    entity = SNodeFactoryOperations.createNewRootNode(model, ENTITY, null);
    SPropertyOperations.assign(entity, NAME, "Order");
    property("amount", SConceptOperations.createNewNode(INTEGER_TYPE));
    property("note", SConceptOperations.createNewNode(STRING_TYPE));

    app = SNodeFactoryOperations.createNewRootNode(model, APP_UI_MODULE, null);
    SPropertyOperations.assign(app, NAME, "Shop App");
    // Gives the app its VERSION option. The menu holds one sub-menu labelled "Orders" by a string
    // literal, with one action under it.
    SLinkOperations.addNewChild(app, OPTIONS, OPT_VERSION);
    SNode menu = SLinkOperations.addNewChild(app, MAIN_MENU, MENU_SUB);
    SPropertyOperations.assign(SLinkOperations.setNewChild(menu, MENU_LABEL, STRING_LITERAL), VALUE, "Orders");
    SLinkOperations.addNewChild(menu, MENU_ITEMS, MENU_ACTION);

    pane = SNodeFactoryOperations.createNewRootNode(model, PAGE_PANE, null);
    SPropertyOperations.assign(pane, NAME, "OrderPane");
    SLinkOperations.setTarget(pane, BOUND_CLASSIFIER, entity);
    SNode tabs = SLinkOperations.setNewChild(pane, PANE_UX_CHILD, TAB_LAYOUT);
    // addNewChild makes a new Tab in tabs, and setNewChild puts the table into that tab's uxChild.
    // The delegate calls below need table to be set.
    table = SLinkOperations.setNewChild(SLinkOperations.addNewChild(tabs, TABS, TAB), TAB_UX_CHILD, TABLE);
    SLinkOperations.setTarget(table, BOUND_CLASSIFIER, entity);
    delegate(INTEGER_DELEGATE, 40);
    delegate(STRING_DELEGATE, 30);
    // A second tab, holding the form.
    form = SLinkOperations.setNewChild(SLinkOperations.addNewChild(tabs, TABS, TAB), TAB_UX_CHILD, DELEGATE_FORM);

    SNode api = SNodeFactoryOperations.createNewRootNode(model, API_DESCRIPTION, null);
    SPropertyOperations.assign(api, NAME, "ShopApi");
    // The operation sits under an endpoint of the api description.
    SNode operation = SLinkOperations.addNewChild(SLinkOperations.addNewChild(api, ENDPOINTS, API_ENDPOINT), OPERATIONS, API_OPERATION);
    SPropertyOperations.assign(operation, NAME, "getorder");
  }

  /**
   * Adds one business property to the entity. The property node is created free, given its name
   * and type, and then attached.
   */
  private void property(String name, SNode type) {
    SNode property = SConceptOperations.createNewNode(BUSINESS_PROPERTY);
    SPropertyOperations.assign(property, PROPERTY_NAME, name);
    SLinkOperations.setTarget(property, TYPE, type);
    SLinkOperations.addChild(entity, BUSINESS_PROPERTIES, property);
  }

  /**
   * Adds a delegate of the given concept to the table, with a width option set to the percent. It
   * relies on table already being set.
   */
  private void delegate(SConcept concept, int width) {
    SNode delegate = SLinkOperations.addNewChild(table, DELEGATES, concept);
    SPropertyOperations.assign(SLinkOperations.addNewChild(delegate, DELEGATE_OPTION, WIDTH), PERCENT, width);
  }

  private static boolean canBeChild(ConstraintsAspectDescriptor constraints, SNode parent) {
    // Node, link and the checked node are null, so only the parent and the concept decide the
    // answer.
    return constraints.getConstraints(TABLE_SUMMARY_LINE).getCanBeChildConstraint().invoke(ConstraintContext_CanBeChild.of(null, parent, TABLE_SUMMARY_LINE, null), null);
  }

  /**
   * Runs the non-typesystem rules that apply to the node and returns the errors they report.
   */
  static List<String> check(Language language, SNode node) {
    // One context collects the reports of every applicable rule. isApplicableAndPattern runs
    // twice, once to test and once to hand the match to applyRule. Only ERROR reports are
    // returned, as messages; an empty list means no rule reported an error.
    TypeCheckingContext context = new TypeCheckingContext();
    for (NonTypesystemRule_Runtime rule : ((org.obdelor.dataux.typesystem.TypesystemDescriptor) language.getAspect(IHelginsDescriptor.class)).getNonTypesystemRules()) {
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
   * The executable of the intention the language declares for the concept under the name.
   */
  static IntentionExecutable intention(Language language, SAbstractConcept concept, SNode node, String presentation) {
    // Takes the first factory whose presentation equals the name and returns its first instance
    // for the node. With no match the result is null, and a matching factory has to yield at least
    // one instance for next() to succeed.
    for (IntentionFactory factory : language.getAspect(IntentionAspectDescriptor.class).getIntentions(concept)) {
      if (factory.getPresentation().equals(presentation)) {
        return factory.instances(node, null).iterator().next();
      }
    }
    return null;
  }

  private static String name(SNode node) {
    return SPropertyOperations.getString(node, NAME);
  }
}
