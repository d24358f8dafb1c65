/*
 * Registers the objectflow and manmap languages, builds one small model through the constructor
 * and then drives each objectflow aspect from main, printing one labelled line per aspect. The
 * constructor fills the final fields that main and the helpers read, so every aspect works on the
 * same nodes. The static constants tie each concept, property and link to its meta ids, and all
 * node reads and writes go through them. Some steps change the model before later ones read it:
 * the intention may rewrite the status values, and the JSON import runs before the DTO roots of
 * the model are listed.
 */
package org.obdelor.examples;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.generator.template.BaseMappingRuleContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.dataFlow.framework.DataFlowAspectDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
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

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.Language;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusElement__BehaviorDescriptor;
import org.obdelor.objectflow.dataFlow.Precondition_DataFlow;
import org.obdelor.objectflow.plugin.JsonCreator;
import org.obdelor.objectflow.scripts.MoWareTodoFinder_MigrationScript;
import org.obdelor.objectflow.sdservices.JackyInfra;
import org.obdelor.objectflow.sdservices.JackyParsed;
import org.obdelor.objectflow.sdservices.VObject;
import org.obdelor.objectflow.serdes.ConvFormatOptions;
import org.obdelor.objectflow.serdes.ConvStdFormatters;

/**
 * Does MPS's part for the objectflow language on the stand-in: registers the languages, builds a
 * small model in memory (entity Order with an amount and a status OrderStatus, command EditOrder
 * with page OrderPage, test suite "Order Tests" with one test method) and runs each aspect of the
 * language on it, printing what it returns.
 */
public class ObjectflowExample {

  public static void main(String[] args) throws Exception {
    // Registration comes before the example is constructed, because the constructor already
    // creates nodes of these languages' concepts, some of them through their node factories.
    Language language = new Language();
    LanguageRegistry.getInstance().register(language);
    LanguageRegistry.getInstance().register(new org.obdelor.manmap.Language());
    ObjectflowExample ex = new ObjectflowExample();

    // The concept id is built from the same three numbers as ENTITY, so this prints the Entity
    // descriptor's qualified name, the number of links it declares itself and the number of its
    // parent ids.
    ConceptDescriptor cd = language.getAspect(StructureAspectDescriptor.class).getDescriptor(MetaIdFactory.conceptId(O1, O2, 1372017518093514468L));
    System.out.println("structure:    " + cd.getConceptFqName() + " links " + cd.getOwnLinkDescriptors().size() + ", parents " + cd.getParentsIds().size());

    List<String> onCreation = new ArrayList<String>();
    // Elements come back in the order they were added, NEW then DONE, and only NEW carries an
    // OnCreationStatusElemOption child; each entry reads as name=answer for one element.
    for (SNode element : SLinkOperations.getChildren(ex.status, ELEMENT)) {
      onCreation.add(name(element) + "=" + StatusElement__BehaviorDescriptor.isOnCreation_id1uKMA6ME0Ng.invoke(element));
    }
    // Behavior methods are invoked through their static descriptors with the node as receiver; the
    // hotkey value was set on EditOrder in the constructor, and the quotes make an empty result
    // visible.
    System.out.println("behavior:     on creation " + onCreation + ", hotkey of " + name(ex.command) + " '" + Command__BehaviorDescriptor.getDefaultHotKeyOrEmptyString_id5ol$NwhWnc.invoke(ex.command) + "'");

    ConstraintsAspectDescriptor constraints = language.getAspect(ConstraintsAspectDescriptor.class);
    // A statement list with no parent, so the two canBeChild calls differ only in whether the list
    // sits under a test method.
    SNode otherBody = SConceptOperations.createNewNode(STATEMENT_LIST);
    System.out.println("constraints:  logDebugTest in a test method " + canBeChild(constraints, ex.testBody) + ", elsewhere " + canBeChild(constraints, otherBody));


    // intention returns null when no factory for the status concept has exactly this presentation,
    // so the text must match the declared presentation.
    IntentionExecutable autoComplete = intention(language, ex.status, "AutoCompleteStatusDeclaration");
    // values builds a new list, so this snapshot keeps the values from before execute, while the
    // element nodes themselves are read again afterwards.
    List<String> before = values(SLinkOperations.getChildren(ex.status, ELEMENT), VALUE_STATUS);
    // Runs with no editor context; only the node is handed to the intention.
    autoComplete.execute(ex.status, null);
    System.out.println("intention:    " + autoComplete.getDescription(ex.status, null) + ": values " + before + " -> " + values(SLinkOperations.getChildren(ex.status, ELEMENT), VALUE_STATUS));

    // A second declaration kept outside the model, with a single element and no
    // OnCreationStatusElemOption, so its check result can be set beside that of OrderStatus, whose
    // NEW element has one.
    SNode badStatus = named(STATUS_DECLARATION, "BadStatus");
    SLinkOperations.addChild(badStatus, ELEMENT, named(STATUS_ELEMENT, "OPEN"));
    System.out.println("typesystem:   " + name(ex.status) + " " + check(language, ex.status) + ", " + name(badStatus) + " " + check(language, badStatus));

    // Builds the editor cell for the status declaration through a fresh EditorContext and prints
    // its rendered text.
    System.out.println("editor:       " + new EditorContext(null).getEditorComponent().getUpdater().getCurrentUpdateSession().updateChildNodeCell(ex.status).renderText());

    // Because Order came from its node factory, its business properties list whatever the factory
    // added first, followed by amount and status appended by the constructor; the member count
    // reads the baseLanguage member link on the same node.
    System.out.println("node factory: new Entity has properties " + values(SLinkOperations.getChildren(ex.entity, BUSINESS_PROPERTIES), PROPERTY_NAME) + " and " + SLinkOperations.getChildren(ex.entity, MEMBER).size() + " constructor");

    // The precondition is built outside any model with a BooleanConstant as its condition, and
    // Precondition_DataFlow is run directly on a context made for that node with the language's
    // data-flow aspect.
    SNode precondition = SConceptOperations.createNewNode(PRECONDITION);
    SLinkOperations.setTarget(precondition, CONDITION, SConceptOperations.createNewNode(BOOLEAN_CONSTANT));
    DataFlowBuilderContext flow = new DataFlowBuilderContext(precondition, List.of(language.getAspect(DataFlowAspectDescriptor.class)));
    new Precondition_DataFlow().build(flow);
    List<String> instructions = new ArrayList<String>();
    for (DataFlowBuilderContext.Instruction instruction : flow.getInstructions()) {
      // Each instruction prints as its kind followed by the concept name of its node; an
      // instruction without a node prints the kind alone.
      instructions.add(instruction.getKind() + (instruction.getNode() == null ? "" : " " + instruction.getNode().getConcept().getName()));
    }
    System.out.println("dataflow:     " + instructions);

    MoWareTodoFinder_MigrationScript script = new MoWareTodoFinder_MigrationScript();
    // update runs over the nodes of the example model as built so far, before the JSON import, and
    // its result is printed as returned.
    System.out.println("script:       " + script.getName() + " with " + script.getRefactorings().size() + " rules, updates in the model " + script.update(SModelOperations.nodes(ex.model, null)));

    // The text's top level is a JSON object, so the parse result is cast to VObject; its fields
    // include a nested object, a decimal number and an array, so the conversion below meets each
    // of these shapes.
    VObject json = (VObject) new JackyParsed().parse(new JackyInfra().createParser("{\"customer\": {\"name\": \"Smith\", \"since\": \"2020-01-31\"}, \"total\": 12.50, \"lines\": [{\"qty\": 2}]}"));
    json.name = "Invoice";
    // JsonCreator is given ex.model, the same model whose DTO roots are listed just below, so the
    // listing shows them after create has run.
    new JsonCreator(ex.model, new ConvStdFormatters(new ConvFormatOptions(null, null, null, "en", null)), true).create(json);
    List<String> dtos = new ArrayList<String>();
    for (SNode dto : SModelOperations.roots(ex.model, DTO)) {
      // Each DTO prints as its name directly followed by the list of propertyName values of its
      // member children.
      dtos.add(name(dto) + values(SLinkOperations.getChildren(dto, MEMBER), PROPERTY_NAME));
    }
    System.out.println("plugin:       Create DTOs from JSON made " + dtos);

    // The generator queries are called directly as static methods, each with a context wrapping
    // one node: the mapping-rule condition on the entity, one property macro on the status type
    // and one on the test suite.
    System.out.println("generator:    Order is entity or DTO " + org.obdelor.objectflow.gen.entity.QueriesGenerated.rule_Condition_0_7(new BaseMappingRuleContext(ex.entity))
        + ", status type names " + org.obdelor.objectflow.gen.entity.QueriesGenerated.propertyMacro_GetValue_0_9(new PropertyMacroContext(ex.statusType))
        + ", test class " + org.obdelor.objectflow.gen.main.QueriesGenerated.propertyMacro_GetValue_0_0(new PropertyMacroContext(ex.suite)));
  }

  /**
   * O1 and O2 form the language id shared by every objectflow constant below, and B1 and B2 the
   * one of the baseLanguage constants, as the qualified names passed beside them show.
   */
  private static final long O1 = -1438478098872647182L;
  private static final long O2 = -8899840368585285001L;
  private static final long B1 = -935030926396207931L;
  private static final long B2 = -6610165693999523818L;
  /**
   * Each concept constant pairs a concept id with its qualified name; many of these ids reappear
   * as the owning concept of a link or property constant below, for example STATUS_ELEMENT owns
   * ELEMENT_OPTIONS and VALUE_STATUS.
   */
  private static final SConcept ENTITY = MetaAdapterFactory.getConcept(O1, O2, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
  private static final SConcept BUSINESS_PROPERTY = MetaAdapterFactory.getConcept(O1, O2, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  private static final SConcept STATUS_DECLARATION = MetaAdapterFactory.getConcept(O1, O2, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
  private static final SConcept STATUS_ELEMENT = MetaAdapterFactory.getConcept(O1, O2, 4533072425307715670L, "org.obdelor.objectflow.structure.StatusElement");
  private static final SConcept ON_CREATION = MetaAdapterFactory.getConcept(O1, O2, 1707086779731223260L, "org.obdelor.objectflow.structure.OnCreationStatusElemOption");
  private static final SConcept STATUS_TYPE = MetaAdapterFactory.getConcept(O1, O2, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
  private static final SConcept COMMAND = MetaAdapterFactory.getConcept(O1, O2, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
  private static final SConcept PAGE = MetaAdapterFactory.getConcept(O1, O2, 7192042020163999174L, "org.obdelor.objectflow.structure.PageCrtl");
  private static final SConcept TEST_SUITE = MetaAdapterFactory.getConcept(O1, O2, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
  private static final SConcept TEST_METHOD = MetaAdapterFactory.getConcept(O1, O2, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
  private static final SConcept PRINT = MetaAdapterFactory.getConcept(O1, O2, 2884851879187602661L, "org.obdelor.objectflow.structure.OFXTestPrintStatement");
  private static final SConcept PRECONDITION = MetaAdapterFactory.getConcept(O1, O2, 5788629615597606700L, "org.obdelor.objectflow.structure.Precondition");
  private static final SConcept DTO = MetaAdapterFactory.getConcept(O1, O2, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
  private static final SConcept STATEMENT_LIST = MetaAdapterFactory.getConcept(B1, B2, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList");
  private static final SConcept STRING_LITERAL = MetaAdapterFactory.getConcept(B1, B2, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
  private static final SConcept BOOLEAN_CONSTANT = MetaAdapterFactory.getConcept(B1, B2, 1068580123137L, "jetbrains.mps.baseLanguage.structure.BooleanConstant");
  private static final SConcept INTEGER_TYPE = MetaAdapterFactory.getConcept(B1, B2, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
  /**
   * NAME uses neither pair of ids; every named node here, whatever its language, is read and
   * written through this one property.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  private static final SProperty PROPERTY_NAME = MetaAdapterFactory.getProperty(B1, B2, 1201370618622L, 1201371481316L, "propertyName");
  private static final SProperty VALUE = MetaAdapterFactory.getProperty(B1, B2, 1070475926800L, 1070475926801L, "value");
  /**
   * VALUE and VALUE_STATUS are both called value, but VALUE belongs to StringLiteral and
   * VALUE_STATUS to StatusElement, so they are not interchangeable.
   */
  private static final SProperty VALUE_STATUS = MetaAdapterFactory.getProperty(O1, O2, 4533072425307715670L, 4533072425307715682L, "value");
  private static final SProperty HOTKEY = MetaAdapterFactory.getProperty(O1, O2, 7192042020163999178L, 96922280160231604L, "defaultHotkey");
  /**
   * MEMBER is a baseLanguage link, yet it is read on Entity and DTO nodes below.
   */
  private static final SContainmentLink MEMBER = MetaAdapterFactory.getContainmentLink(B1, B2, 1107461130800L, 5375687026011219971L, "member");
  private static final SContainmentLink TYPE = MetaAdapterFactory.getContainmentLink(B1, B2, 1201370618622L, 1201371521209L, "type");
  private static final SContainmentLink BODY = MetaAdapterFactory.getContainmentLink(B1, B2, 1068580123132L, 1068580123135L, "body");
  private static final SContainmentLink STATEMENT = MetaAdapterFactory.getContainmentLink(B1, B2, 1068580123136L, 1068581517665L, "statement");
  private static final SContainmentLink BUSINESS_PROPERTIES = MetaAdapterFactory.getContainmentLink(O1, O2, 4313579457188683399L, 3207218222495905601L, "businessProperties");
  private static final SContainmentLink STATUS = MetaAdapterFactory.getContainmentLink(O1, O2, 1372017518093514468L, 4533072425307746563L, "status");
  private static final SContainmentLink ELEMENT = MetaAdapterFactory.getContainmentLink(O1, O2, 4533072425307715669L, 4533072425307715672L, "element");
  private static final SContainmentLink ELEMENT_OPTIONS = MetaAdapterFactory.getContainmentLink(O1, O2, 4533072425307715670L, 1707086779727598829L, "options");
  private static final SContainmentLink PAGES = MetaAdapterFactory.getContainmentLink(O1, O2, 7192042020163999178L, 7192042020164064743L, "pages");
  private static final SContainmentLink CONTENT = MetaAdapterFactory.getContainmentLink(O1, O2, 1335996842166371514L, 6952410984685371541L, "content");
  private static final SContainmentLink CONDITION = MetaAdapterFactory.getContainmentLink(O1, O2, 5788629615597606700L, 5788629615597607704L, "condition");
  private static final SContainmentLink PRINT_EXPRESSION = MetaAdapterFactory.getContainmentLink(O1, O2, 2884851879187602661L, 2884851879187602662L, "expression");
  /**
   * These two are references, not containment: the status type points at the declaration owned by
   * the entity, and the page points at the entity root.
   */
  private static final SReferenceLink STATUS_REF = MetaAdapterFactory.getReferenceLink(O1, O2, 4533072425307800381L, 6600213247848012755L, "status");
  private static final SReferenceLink BOUND_OBJECT = MetaAdapterFactory.getReferenceLink(O1, O2, 7192042020163999174L, 4152417163565704942L, "boundObject");

  /**
   * The one model the example works in; the constructor makes the entity and command roots and
   * adds the suite as a root, and the JSON import writes into it later.
   */
  final SModel model = new SModelImpl("example.orders");
  /**
   * Set once by the constructor and read by main; status is the declaration owned by entity, and
   * statusType and testBody stay directly reachable although they sit deep in the tree.
   */
  final SNode entity;
  final SNode status;
  final SNode statusType;
  final SNode command;
  final SNode suite;
  final SNode testBody;

  /**
   * entity Order (made by its node factory: key "id" and a constructor) with "amount" (int) and
   * "status" (OrderStatus: NEW on creation, DONE); command EditOrder (hotkey F) with page OrderPage
   * bound to Order; suite "Order Tests" with a test method logging a text.
   */
  ObjectflowExample() {
    // Entity and command are created through SNodeFactoryOperations directly as roots of the
    // model, so their node factories run; the other nodes, except the test method, are created
    // with SConceptOperations.
    entity = SNodeFactoryOperations.createNewRootNode(model, ENTITY, null);
    SPropertyOperations.assign(entity, NAME, "Order");
    // The declaration is completed while detached and attached to the entity only after both
    // elements are in place.
    status = named(STATUS_DECLARATION, "OrderStatus");
    SNode created = named(STATUS_ELEMENT, "NEW");
    // The on-creation option is attached to NEW before NEW joins the declaration; DONE gets no
    // option.
    SLinkOperations.addChild(created, ELEMENT_OPTIONS, SConceptOperations.createNewNode(ON_CREATION));
    SLinkOperations.addChild(status, ELEMENT, created);
    SLinkOperations.addChild(status, ELEMENT, named(STATUS_ELEMENT, "DONE"));
    SLinkOperations.addChild(entity, STATUS, status);
    // property appends to the entity field, so it may only be called after entity is assigned
    // above; amount is added before status, which fixes their order.
    property("amount", SConceptOperations.createNewNode(INTEGER_TYPE));
    statusType = SConceptOperations.createNewNode(STATUS_TYPE);
    // The reference targets the declaration just attached to the entity, so the status property's
    // type points into the same tree.
    SLinkOperations.setTarget(statusType, STATUS_REF, status);
    property("status", statusType);

    command = SNodeFactoryOperations.createNewRootNode(model, COMMAND, null);
    SPropertyOperations.assign(command, NAME, "EditOrder");
    // Stores the enumeration value F by its member id and name; this is the value
    // getDefaultHotKeyOrEmptyString is asked about in main.
    SPropertyOperations.setEnum(command, HOTKEY, 1472214787652271644L, "F");
    SNode page = named(PAGE, "OrderPage");
    // The page's boundObject refers to the Order root rather than owning it.
    SLinkOperations.setTarget(page, BOUND_OBJECT, entity);
    SLinkOperations.addChild(command, PAGES, page);

    suite = named(TEST_SUITE, "Order Tests");
    // The test method goes through its node factory without a model; it reaches the model only
    // with the suite.
    SNode testMethod = SNodeFactoryOperations.createNewNode(TEST_METHOD, null);
    SPropertyOperations.assign(testMethod, NAME, "createsOrder");
    // Kept as a field so main can ask whether a print statement may be a child of a statement list
    // that sits in a test method.
    testBody = SConceptOperations.createNewNode(STATEMENT_LIST);
    SNode print = SConceptOperations.createNewNode(PRINT);
    SNode text = SConceptOperations.createNewNode(STRING_LITERAL);
    SPropertyOperations.assign(text, VALUE, "order created");
    SLinkOperations.setTarget(print, PRINT_EXPRESSION, text);
    SLinkOperations.addChild(testBody, STATEMENT, print);
    // The body is set before the method joins the suite, and the suite becomes a root last, once
    // its whole subtree exists.
    SLinkOperations.setTarget(testMethod, BODY, testBody);
    SLinkOperations.addChild(suite, CONTENT, testMethod);
    model.addRootNode(suite);
  }

  /**
   * Builds a BusinessProperty with the given propertyName and type node and appends it to entity;
   * the type node becomes the property's child.
   */
  private void property(String name, SNode type) {
    SNode property = SConceptOperations.createNewNode(BUSINESS_PROPERTY);
    SPropertyOperations.assign(property, PROPERTY_NAME, name);
    SLinkOperations.setTarget(property, TYPE, type);
    SLinkOperations.addChild(entity, BUSINESS_PROPERTIES, property);
  }

  /**
   * Creates a plain node of the concept with only its name set; it belongs to no model until it is
   * attached somewhere.
   */
  private static SNode named(SConcept concept, String name) {
    SNode node = SConceptOperations.createNewNode(concept);
    SPropertyOperations.assign(node, NAME, name);
    return node;
  }

  /**
   * Asks the print statement concept's can-be-child constraint whether it may go into parent's
   * statement link; no child node exists yet, so null is passed in its place and the question is
   * only about concept, parent and link.
   */
  private static boolean canBeChild(ConstraintsAspectDescriptor constraints, SNode parent) {
    return constraints.getConstraints(PRINT).getCanBeChildConstraint().invoke(ConstraintContext_CanBeChild.of(null, parent, PRINT, STATEMENT), null);
  }

  /**
   * Runs the non-typesystem rules that apply to the node and returns the errors they report.
   */
  static List<String> check(Language language, SNode node) {
    // A fresh context per call, so reports from one check never carry into the next.
    TypeCheckingContext context = new TypeCheckingContext();
    // Only non-typesystem rules run, each applicable one once on this node; the cast expects the
    // language's typesystem aspect to be the objectflow TypesystemDescriptor.
    for (NonTypesystemRule_Runtime rule : ((org.obdelor.objectflow.typesystem.TypesystemDescriptor) language.getAspect(IHelginsDescriptor.class)).getNonTypesystemRules()) {
      if (rule.isApplicableAndPattern(node).isApplicable()) {
        rule.applyRule(node, context, rule.isApplicableAndPattern(node));
      }
    }
    List<String> errors = new ArrayList<String>();
    // Only ERROR reports are returned, as their messages; an empty list means no applied rule
    // reported an error.
    for (TypeCheckingContext.Report report : context.getReports(TypeCheckingContext.Kind.ERROR)) {
      errors.add(report.getMessage());
    }
    return errors;
  }

  /**
   * The executable of the intention the language declares for the node's concept under the name.
   */
  static IntentionExecutable intention(Language language, SNode node, String presentation) {
    // Scans the intentions of the node's concept in the order the aspect returns them, stops at
    // the first whose presentation matches and takes the first executable its factory offers for
    // the node; with no match the result is null.
    for (IntentionFactory factory : language.getAspect(IntentionAspectDescriptor.class).getIntentions(node.getConcept())) {
      if (factory.getPresentation().equals(presentation)) {
        return factory.instances(node, null).iterator().next();
      }
    }
    return null;
  }

  private static String name(SNode node) {
    return SPropertyOperations.getString(node, NAME);
  }

  /**
   * One entry per node in iteration order, holding that node's value of the property as a string.
   */
  private static List<String> values(Iterable<SNode> nodes, SProperty property) {
    List<String> result = new ArrayList<String>();
    for (SNode node : nodes) {
      result.add(SPropertyOperations.getString(node, property));
    }
    return result;
  }
}
