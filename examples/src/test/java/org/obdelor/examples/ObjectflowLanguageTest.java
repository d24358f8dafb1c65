/*
 * Tests the objectflow language's aspects (structure, behavior, constraints, checks, intentions,
 * data flow, editor and generator queries) and its plugin code, using the ObjectflowExample model
 * and scratch nodes built inside each test. Concept, property and link handles are static
 * constants built from id pairs with MetaAdapterFactory. They sit beside LANGUAGE, whose
 * initializer registers the objectflow and manmap languages in the LanguageRegistry singleton when
 * the class loads. Each test reads or changes its own ObjectflowExample, or builds detached nodes.
 * Private helpers build status declarations, commands, exception strategies and DTOs, and flatten
 * results into string lists for assertEquals.
 */
package org.obdelor.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.generator.template.BaseMappingRuleContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.lang.dataFlow.DataFlowBuilderContext;
import jetbrains.mps.lang.dataFlow.framework.DataFlowAspectDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.ide.platform.refactoring.MoveNodeDialog;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.project.MPSProject;
import jetbrains.mps.smodel.SModelImpl;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeParent;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;
import org.obdelor.manmap.conventions.L2RuntimeDefinitions;
import org.obdelor.objectflow.Language;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.OFXExceptionStrategy__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StatusElement__BehaviorDescriptor;
import org.obdelor.objectflow.dataFlow.Precondition_DataFlow;
import org.obdelor.objectflow.plugin.JsonCreator;
import org.obdelor.objectflow.plugin.ORIGMPS_MoveStaticField;
import org.obdelor.objectflow.scripts.MoWareTodoFinder_MigrationScript;
import org.obdelor.objectflow.sdservices.JackyInfra;
import org.obdelor.objectflow.sdservices.JackyParsed;
import org.obdelor.objectflow.sdservices.VObject;
import org.obdelor.objectflow.serdes.ConvFormatOptions;
import org.obdelor.objectflow.serdes.ConvStdFormatters;

/**
 * The aspects of the objectflow language and its generator queries on the example model, then the
 * rules its typesystem checks, constraints and plugin code enforce.
 */
class ObjectflowLanguageTest {
  /**
   * O1 and O2 are the id pair passed for every objectflow concept, property and link below; B1 and
   * B2 play the same part for the baseLanguage ones.
   */
  private static final long O1 = -1438478098872647182L;
  private static final long O2 = -8899840368585285001L;
  private static final long B1 = -935030926396207931L;
  private static final long B2 = -6610165693999523818L;
  /**
   * Declared after the four id constants and before the handles, so both languages are registered
   * before the first test runs; register() runs once per class load.
   */
  private static final Language LANGUAGE = register();
  private static final SConcept STATUS_DECLARATION = MetaAdapterFactory.getConcept(O1, O2, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
  private static final SConcept STATUS_ELEMENT = MetaAdapterFactory.getConcept(O1, O2, 4533072425307715670L, "org.obdelor.objectflow.structure.StatusElement");
  private static final SConcept ON_CREATION = MetaAdapterFactory.getConcept(O1, O2, 1707086779731223260L, "org.obdelor.objectflow.structure.OnCreationStatusElemOption");
  private static final SConcept PRINT = MetaAdapterFactory.getConcept(O1, O2, 2884851879187602661L, "org.obdelor.objectflow.structure.OFXTestPrintStatement");
  private static final SConcept PRECONDITION = MetaAdapterFactory.getConcept(O1, O2, 5788629615597606700L, "org.obdelor.objectflow.structure.Precondition");
  private static final SConcept DTO = MetaAdapterFactory.getConcept(O1, O2, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
  private static final SConcept ENTITY = MetaAdapterFactory.getConcept(O1, O2, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
  private static final SConcept VALUE_OBJECT = MetaAdapterFactory.getConcept(O1, O2, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
  private static final SConcept BUSINESS_PROPERTY = MetaAdapterFactory.getConcept(O1, O2, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  private static final SConcept COMMAND = MetaAdapterFactory.getConcept(O1, O2, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
  private static final SConcept CONTAINER_VARIABLE_REFERENCE = MetaAdapterFactory.getConcept(O1, O2, 7192042020165155288L, "org.obdelor.objectflow.structure.ContainerVariableReference");
  private static final SConcept STATEMENT_LIST = MetaAdapterFactory.getConcept(B1, B2, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList");
  private static final SConcept BOOLEAN_CONSTANT = MetaAdapterFactory.getConcept(B1, B2, 1068580123137L, "jetbrains.mps.baseLanguage.structure.BooleanConstant");
  private static final SConcept CONSTRUCTOR = MetaAdapterFactory.getConcept(B1, B2, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
  private static final SConcept STATIC_FIELD = MetaAdapterFactory.getConcept(B1, B2, 1070462154015L, "jetbrains.mps.baseLanguage.structure.StaticFieldDeclaration");
  private static final SConcept CLASS_CONCEPT = MetaAdapterFactory.getConcept(B1, B2, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
  private static final SConcept STATIC_FIELD_REFERENCE = MetaAdapterFactory.getConcept(B1, B2, 1070533707846L, "jetbrains.mps.baseLanguage.structure.StaticFieldReference");
  /**
   * The generic name property, used by these tests for status elements, class members, container
   * variables and DTOs alike.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  private static final SProperty PROPERTY_NAME = MetaAdapterFactory.getProperty(B1, B2, 1201370618622L, 1201371481316L, "propertyName");
  private static final SProperty VALUE_STATUS = MetaAdapterFactory.getProperty(O1, O2, 4533072425307715670L, 4533072425307715682L, "value");
  private static final SProperty HOTKEY = MetaAdapterFactory.getProperty(O1, O2, 7192042020163999178L, 96922280160231604L, "defaultHotkey");
  private static final SContainmentLink ELEMENT = MetaAdapterFactory.getContainmentLink(O1, O2, 4533072425307715669L, 4533072425307715672L, "element");
  private static final SContainmentLink ELEMENT_OPTIONS = MetaAdapterFactory.getContainmentLink(O1, O2, 4533072425307715670L, 1707086779727598829L, "options");
  private static final SContainmentLink BUSINESS_PROPERTIES = MetaAdapterFactory.getContainmentLink(O1, O2, 4313579457188683399L, 3207218222495905601L, "businessProperties");
  private static final SContainmentLink CONDITION = MetaAdapterFactory.getContainmentLink(O1, O2, 5788629615597606700L, 5788629615597607704L, "condition");
  private static final SContainmentLink VARIABLE = MetaAdapterFactory.getContainmentLink(O1, O2, 7192042020164640426L, 7192042020164640432L, "variable");
  private static final SContainmentLink MEMBER = MetaAdapterFactory.getContainmentLink(B1, B2, 1107461130800L, 5375687026011219971L, "member");
  private static final SContainmentLink TYPE = MetaAdapterFactory.getContainmentLink(B1, B2, 1201370618622L, 1201371521209L, "type");
  private static final SContainmentLink STATEMENT = MetaAdapterFactory.getContainmentLink(B1, B2, 1068580123136L, 1068581517665L, "statement");
  private static final SContainmentLink BODY = MetaAdapterFactory.getContainmentLink(B1, B2, 1068580123132L, 1068580123135L, "body");
  private static final SContainmentLink STRATEGY_MEMBER = MetaAdapterFactory.getContainmentLink(O1, O2, 4503841283144430263L, 4503841283144444476L, "member");

  /**
   * JUnit Jupiter's default per-method lifecycle builds a new instance for each test, so every
   * test starts from an unchanged example even though several tests add children or roots to it.
   */
  private final ObjectflowExample ex = new ObjectflowExample();

  private static Language register() {
    Language language = new Language();
    LanguageRegistry.getInstance().register(language);
    LanguageRegistry.getInstance().register(new org.obdelor.manmap.Language());
    return language;
  }

  @Test
  void structureDescribesTheConcepts() {
    // The descriptors are looked up by the same concept ids as ENTITY and PRINT, so a changed id
    // in the language shows up here as a failed lookup.
    StructureAspectDescriptor structure = LANGUAGE.getAspect(StructureAspectDescriptor.class);
    assertEquals("org.obdelor.objectflow.structure.Entity", structure.getDescriptor(MetaIdFactory.conceptId(O1, O2, 1372017518093514468L)).getConceptFqName());
    assertEquals("logDebugTest", structure.getDescriptor(MetaIdFactory.conceptId(O1, O2, 2884851879187602661L)).getConceptAlias());
  }

  @Test
  void behaviorAnswersFromTheNodes() {
    // Relies on the example order of ex.status: element 0 carries the on-creation option and
    // element 1 does not.
    List<SNode> elements = SLinkOperations.getChildren(ex.status, ELEMENT);
    assertTrue(StatusElement__BehaviorDescriptor.isOnCreation_id1uKMA6ME0Ng.invoke(elements.get(0)));
    assertFalse(StatusElement__BehaviorDescriptor.isOnCreation_id1uKMA6ME0Ng.invoke(elements.get(1)));
    assertEquals("F", Command__BehaviorDescriptor.getDefaultHotKeyOrEmptyString_id5ol$NwhWnc.invoke(ex.command));
    // Setting the hotkey enum to its NONE member makes the behavior method fall back to the empty
    // string instead of a key letter.
    SPropertyOperations.setEnum(ex.command, HOTKEY, 1472214787652271722L, "NONE");
    assertEquals("", Command__BehaviorDescriptor.getDefaultHotKeyOrEmptyString_id5ol$NwhWnc.invoke(ex.command));
  }

  @Test
  void logDebugTestOnlyInsideATestMethod() {
    ConstraintsAspectDescriptor constraints = LANGUAGE.getAspect(ConstraintsAspectDescriptor.class);
    // The rule depends on the parent node: ex.testBody is accepted, while a fresh StatementList
    // with no parent is refused for the same concept and link.
    assertTrue(constraints.getConstraints(PRINT).getCanBeChildConstraint().invoke(ConstraintContext_CanBeChild.of(null, ex.testBody, PRINT, STATEMENT), null));
    assertFalse(constraints.getConstraints(PRINT).getCanBeChildConstraint().invoke(ConstraintContext_CanBeChild.of(null, SConceptOperations.createNewNode(STATEMENT_LIST), PRINT, STATEMENT), null));
  }

  @Test
  void aCancelParamMayStandInTheCancelMarkerOperationCall() {
    ConstraintsAspectDescriptor constraints = LANGUAGE.getAspect(ConstraintsAspectDescriptor.class);
    SConcept message = MetaAdapterFactory.getConcept(O1, O2, 1394557069844560490L, "org.obdelor.objectflow.structure.VslCancelMsgParam");
    SContainmentLink argument = MetaAdapterFactory.getContainmentLink(B1, B2, 1204053956946L, 1068499141038L, "actualArgument");
    // The call must sit in a command's cancelMarkerOperation link before the check, because the
    // constraint is decided by where the call itself is contained.
    SNode call = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(O1, O2, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall"));
    SLinkOperations.setTarget(SConceptOperations.createNewNode(COMMAND), MetaAdapterFactory.getContainmentLink(O1, O2, 7192042020163999178L, 1531629899316469246L, "cancelMarkerOperation"), call);
    // The constraint belongs to the IVslCancelParam interface, and it is applied here to the
    // concrete VslCancelMsgParam concept as an actualArgument child.
    ConstraintFunction<ConstraintContext_CanBeChild, Boolean> canBeChild = constraints.getConstraints(MetaAdapterFactory.getInterfaceConcept(O1, O2, 1394557069844571439L, "org.obdelor.objectflow.structure.IVslCancelParam")).getCanBeChildConstraint();
    assertTrue(canBeChild.invoke(ConstraintContext_CanBeChild.of(null, call, message, argument), null));
    SNode elsewhere = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(O1, O2, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall"));
    // An identical call that is not contained in any command refuses the same child, so only the
    // containment differs between the two assertions.
    assertFalse(canBeChild.invoke(ConstraintContext_CanBeChild.of(null, elsewhere, message, argument), null));
  }

  @Test
  void entityMembersAreOnlyMethodsAndConstructors() {
    ConstraintsAspectDescriptor constraints = LANGUAGE.getAspect(ConstraintsAspectDescriptor.class);
    // A constructor may be a member of an entity, but a static field is refused under the same
    // member link.
    assertTrue(constraints.getConstraints(ENTITY).getCanBeParentConstraint().invoke(ConstraintContext_CanBeParent.of(ex.entity, null, CONSTRUCTOR, MEMBER), null));
    assertFalse(constraints.getConstraints(ENTITY).getCanBeParentConstraint().invoke(ConstraintContext_CanBeParent.of(ex.entity, null, STATIC_FIELD, MEMBER), null));
  }

  @Test
  void statusDeclarationChecks() {
    // The example elements start without db values, and the auto-complete intention fills them
    // first so that the unchanged declaration passes with no messages.
    autoComplete(ex.status);
    assertEquals(List.of(), ObjectflowExample.check(LANGUAGE, ex.status));
    // One element and no on-creation option gives the first error, so "exactly one" also rejects
    // zero.
    SNode none = status("OPEN", false);
    assertEquals(List.of("You have to specify exactly one status element with 'on creation'."), ObjectflowExample.check(LANGUAGE, none));
    SNode two = status("A", true);
    // Copying the on-creation element gives two on-creation elements. Renaming the copy's value to
    // B keeps the values unique, so only the on-creation message appears.
    SLinkOperations.addChild(two, ELEMENT, SNodeOperations.copyNode(SLinkOperations.getChildren(two, ELEMENT).get(0)));
    SPropertyOperations.assign(SLinkOperations.getChildren(two, ELEMENT).get(1), VALUE_STATUS, "B");
    assertEquals(List.of("You have to specify exactly one status element with 'on creation'."), ObjectflowExample.check(LANGUAGE, two));
    // The copied element 1 has no on-creation option, so the on-creation count stays at one and
    // only the duplicate db value is reported.
    SLinkOperations.addChild(ex.status, ELEMENT, SNodeOperations.copyNode(SLinkOperations.getChildren(ex.status, ELEMENT).get(1)));
    assertEquals(List.of("Some db values are not unique within this status declaration. This is missleading."), ObjectflowExample.check(LANGUAGE, ex.status));
  }

  @Test
  void editorShowsTheStatusAsText() {
    // The editor renders the declaration to plain text; the second assertion argument prints the
    // full text if the prefix does not match.
    String text = new EditorContext(null).getEditorComponent().getUpdater().getCurrentUpdateSession().updateChildNodeCell(ex.status).renderText();
    assertTrue(text.startsWith("OrderStatus <no options> NEW <no value> ON_CREATION"), text);
  }

  @Test
  void autoCompleteFillsOnlyEmptyValues() {
    // Presetting element 1 to X and then auto-completing shows the intention writes only empty
    // values: element 0 gets N and element 1 keeps X.
    SPropertyOperations.assign(SLinkOperations.getChildren(ex.status, ELEMENT).get(1), VALUE_STATUS, "X");
    autoComplete(ex.status);
    assertEquals(List.of("N", "X"), values(SLinkOperations.getChildren(ex.status, ELEMENT), VALUE_STATUS));
  }

  @Test
  void nodeFactoryGivesTheEntityAKeyAndAConstructor() {
    // The entity is expected to hold the id key plus the two example properties in this order, and
    // a constructor with an empty StatementList body as its first member.
    assertEquals(List.of("id", "amount", "status"), values(SLinkOperations.getChildren(ex.entity, BUSINESS_PROPERTIES), PROPERTY_NAME));
    assertTrue(SNodeOperations.isInstanceOf(SLinkOperations.getChildren(ex.entity, MEMBER).get(0), CONSTRUCTOR));
    assertTrue(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getChildren(ex.entity, MEMBER).get(0), BODY), STATEMENT_LIST));
  }

  @Test
  void fullEqualsMakesEveryPropertyOfAValueObjectAnEqualProperty() {
    SNode vo = SConceptOperations.createNewNode(VALUE_OBJECT);
    for (String name : List.of("amount", "currency")) {
      SNode property = SConceptOperations.createNewNode(BUSINESS_PROPERTY);
      SPropertyOperations.assign(property, PROPERTY_NAME, name);
      SLinkOperations.addChild(vo, BUSINESS_PROPERTIES, property);
    }
    // The intention runs on a value object with two business properties, after which every
    // property must come back from getAllEqualProperties, in the same order.
    ObjectflowExample.intention(LANGUAGE, vo, "CreateFullyEqualsValueObject").execute(vo, null);
    assertEquals(SLinkOperations.getChildren(vo, BUSINESS_PROPERTIES), IOFXObject__BehaviorDescriptor.getAllEqualProperties_id3JsUq_Sa1yG.invoke(vo));
  }

  @Test
  void preconditionFallsThroughOnlyWithACondition() {
    SNode precondition = SConceptOperations.createNewNode(PRECONDITION);
    // Without a condition the built program is three build steps, a return and a label. Setting
    // any condition (here a bare BooleanConstant) inserts one ifjump before the return.
    assertEquals(List.of("build", "build", "build", "ret", "label"), kinds(precondition));
    SLinkOperations.setTarget(precondition, CONDITION, SConceptOperations.createNewNode(BOOLEAN_CONSTANT));
    assertEquals(List.of("build", "build", "build", "ifjump", "ret", "label"), kinds(precondition));
  }

  @Test
  void todoFinderMatchesSystemOutAndErrOnly() {
    MoWareTodoFinder_MigrationScript script = new MoWareTodoFinder_MigrationScript();
    SNode system = SConceptOperations.createNewNode(CLASS_CONCEPT);
    SPropertyOperations.assign(system, NAME, "System");
    List<SNode> references = new ArrayList<SNode>();
    // Three references to System.out, System.err and System.in are built, each pointing at a
    // classifier named System and at its field; update must count only the first two.
    for (String field : List.of("out", "err", "in")) {
      SNode declaration = SConceptOperations.createNewNode(STATIC_FIELD);
      SPropertyOperations.assign(declaration, NAME, field);
      SLinkOperations.addChild(system, MEMBER, declaration);
      SNode reference = SConceptOperations.createNewNode(STATIC_FIELD_REFERENCE);
      SLinkOperations.setTarget(reference, MetaAdapterFactory.getReferenceLink(B1, B2, 1070533707846L, 1144433057691L, "classifier"), system);
      SLinkOperations.setTarget(reference, MetaAdapterFactory.getReferenceLink(B1, B2, 1068498886296L, 1068581517664L, "variableDeclaration"), declaration);
      references.add(reference);
    }
    assertEquals(2, script.update(references));
    // The example model holds no such references, so running over its nodes changes nothing and
    // returns 0.
    assertEquals(0, script.update(SModelOperations.nodes(ex.model, null)));
  }

  @Test
  void movingAStaticFieldRetargetsItsUsages() {
    SModel model = new SModelImpl("example.move");
    SNode from = SConceptOperations.createNewNode(CLASS_CONCEPT);
    SNode to = SConceptOperations.createNewNode(CLASS_CONCEPT);
    SNode field = SConceptOperations.createNewNode(STATIC_FIELD);
    SLinkOperations.addChild(from, MEMBER, field);
    SNode reference = SConceptOperations.createNewNode(STATIC_FIELD_REFERENCE);
    SLinkOperations.setTarget(reference, MetaAdapterFactory.getReferenceLink(B1, B2, 1070533707846L, 1144433057691L, "classifier"), from);
    // Held by model and node id, as a reference read from a saved model is.
    reference.setReference(MetaAdapterFactory.getReferenceLink(B1, B2, 1068498886296L, 1068581517664L, "variableDeclaration"), new SNodePointer(model.getReference(), field.getNodeId()));
    // All three roots go into one model, and the model into the project, so the move can find the
    // reference as a usage of the field.
    SModelOperations.addRootNode(model, from);
    SModelOperations.addRootNode(model, to);
    SModelOperations.addRootNode(model, reference);
    MPSProject project = new MPSProject("example");
    project.addModel(model);
    // Supplies the destination class that the move dialog returns when the refactoring asks for
    // it.
    MoveNodeDialog.setNextSelection(to);
    new ORIGMPS_MoveStaticField().execute(project, List.of(field));
    SNode moved = SLinkOperations.getChildren(to, MEMBER).get(0);
    // After the move the source class is empty. The reference resolves to the moved field, and its
    // classifier link is switched to the new owner.
    assertEquals(List.of(), SLinkOperations.getChildren(from, MEMBER));
    assertEquals(moved, reference.getReferenceTarget(MetaAdapterFactory.getReferenceLink(B1, B2, 1068498886296L, 1068581517664L, "variableDeclaration")));
    assertEquals(to, reference.getReferenceTarget(MetaAdapterFactory.getReferenceLink(B1, B2, 1070533707846L, 1144433057691L, "classifier")));
  }

  @Test
  void jsonCreatorMakesTypedDtos() throws Exception {
    SModel model = new SModelImpl("example.json");
    // One JSON object exercises each mapping: a nested object becomes its own DTO, a date-only
    // string a LocalDate, a timestamp a DateTime, a decimal a BigDecimal, a boolean a BooleanType
    // and an array of objects a ListType with an element DTO.
    create(model, "{\"customer\": {\"name\": \"Smith\", \"since\": \"2020-01-31\", \"at\": \"2020-01-31T10:00:00.000Z\"}, \"total\": 12.50, \"paid\": true, \"lines\": [{\"qty\": 2}, {\"price\": 3}]}", false);
    assertEquals(List.of("Invoice", "Customer", "Lines"), values(SModelOperations.roots(model, DTO), NAME));
    assertEquals(List.of("StringType", "LocalDate", "DateTime"), types(root(model, "Customer")));
    assertEquals(List.of("Customer", "BigDecimal", "BooleanType", "ListType"), types(root(model, "Invoice")));
    // Without the all-encompassing flag, the Lines DTO takes its members from the first array
    // element only, so price from the second element is missing.
    assertEquals(List.of("qty"), values(SLinkOperations.getChildren(root(model, "Lines"), MEMBER), PROPERTY_NAME));
    // A second run into the same model with the flag set merges into the existing Lines DTO: price
    // is added after qty, and qty is not duplicated.
    create(model, "{\"lines\": [{\"qty\": 5}, {\"price\": 3}]}", true);
    assertEquals(List.of("qty", "price"), values(SLinkOperations.getChildren(root(model, "Lines"), MEMBER), PROPERTY_NAME));
  }

  @Test
  void aContainerVariableReferenceSeesOnlyItsOwnContainersVariables() {
    SNode reference = SConceptOperations.createNewNode(CONTAINER_VARIABLE_REFERENCE);
    // Both commands become roots of ex.model. The reference is placed only under the type of
    // cmdA's variable, so the scope must include x and exclude y.
    SNode cmdA = command("x");
    command("y");
    SLinkOperations.addChild(SLinkOperations.getChildren(cmdA, VARIABLE).get(0), MetaAdapterFactory.getContainmentLink(B1, B2, 4972933694980447171L, 5680397130376446158L, "type"), reference);
    ReferenceScopeProvider scopes = LANGUAGE.getAspect(ConstraintsAspectDescriptor.class).getConstraints(CONTAINER_VARIABLE_REFERENCE).getReference(MetaAdapterFactory.getReferenceLink(B1, B2, 1068498886296L, 1068581517664L, "variableDeclaration")).getScopeProvider();
    // The scope is asked for the variableDeclaration link of the reference itself, and only the
    // declared names of the offered variables are compared.
    assertEquals(List.of("x"), values(scopes.createScope(ReferenceConstraintsContext.of(reference, reference, null, 0)).getAvailableElements(null), NAME));
  }

  @Test
  void anOperationCallIsARuntimeComponentCall() {
    SNode statement = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(B1, B2, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement"));
    SNode call = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(O1, O2, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall"));
    // The call targets the example entity as its handled object and sits in a bare statement
    // outside any method, which is the case that makes the check ask for a session.
    SLinkOperations.setTarget(call, MetaAdapterFactory.getReferenceLink(O1, O2, 7926373352206300571L, 7926373352206300596L, "runtimeHandledObject"), ex.entity);
    SLinkOperations.setTarget(statement, MetaAdapterFactory.getContainmentLink(B1, B2, 1068580123155L, 1068580123156L, "expression"), call);
    assertEquals(List.of("There is no session provided in this context. You have to provide your own one."), ObjectflowExample.check(LANGUAGE, call));
    // The runtime requirements are gathered from the statement through the call it contains, and
    // the first one is expected to be Order.
    assertEquals("Order", L2RuntimeDefinitions.calcL2RTRequirementsInComponent(statement).get(0));
  }

  @Test
  void convertingAnOperationCallKeepsAllArguments() {
    SNode statement = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(B1, B2, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement"));
    SNode call = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(O1, O2, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall"));
    SContainmentLink expression = MetaAdapterFactory.getContainmentLink(B1, B2, 1068580123155L, 1068580123156L, "expression");
    SContainmentLink argument = MetaAdapterFactory.getContainmentLink(B1, B2, 1204053956946L, 1068499141038L, "actualArgument");
    SLinkOperations.setTarget(statement, expression, call);
    // Two arguments are added so that a conversion keeping only one, or none, fails the size
    // check.
    SLinkOperations.addChild(call, argument, SConceptOperations.createNewNode(BOOLEAN_CONSTANT));
    SLinkOperations.addChild(call, argument, SConceptOperations.createNewNode(BOOLEAN_CONSTANT));
    ObjectflowExample.intention(LANGUAGE, call, "ConvertOpCallToLMC").execute(call, null);
    // The intention replaces the call node, so the result is read again from the statement's
    // expression link instead of from the old call.
    assertEquals(2, SLinkOperations.getChildren(SLinkOperations.getTarget(statement, expression), argument).size());
  }

  @Test
  void generatorQueriesComputeFromTheNodes() {
    // The mapping rule condition holds for the entity and not for a command; the property macros
    // compute a qualified status type name and a test class name from the suite.
    assertTrue(org.obdelor.objectflow.gen.entity.QueriesGenerated.rule_Condition_0_7(new BaseMappingRuleContext(ex.entity)));
    assertFalse(org.obdelor.objectflow.gen.entity.QueriesGenerated.rule_Condition_0_7(new BaseMappingRuleContext(ex.command)));
    assertEquals("example.orders.Order_OrderStatus", org.obdelor.objectflow.gen.entity.QueriesGenerated.propertyMacro_GetValue_0_9(new PropertyMacroContext(ex.statusType)));
    assertEquals("Order_Tests", org.obdelor.objectflow.gen.main.QueriesGenerated.propertyMacro_GetValue_0_0(new PropertyMacroContext(ex.suite)));
  }

  @Test
  void strategiesThatIncludeEachOtherListEachOwnStrategyOnce() {
    // Each strategy holds one strategy-for-exception at index 0, and includes are appended after
    // it, so index 0 is always the strategy's own member.
    SNode a = strategy();
    SNode b = strategy();
    include(a, b);
    include(b, a);
    // a and b include each other, yet getMembers lists a's own member and then b's, each once: the
    // include entries themselves are left out and the cycle does not repeat.
    assertEquals(List.of(SLinkOperations.getChildren(a, STRATEGY_MEMBER).get(0), SLinkOperations.getChildren(b, STRATEGY_MEMBER).get(0)), OFXExceptionStrategy__BehaviorDescriptor.getMembers_id7bWGJuRUiqS.invoke(a));
    SNode self = strategy();
    // A strategy that includes itself still yields only its single own member.
    include(self, self);
    assertEquals(List.of(SLinkOperations.getChildren(self, STRATEGY_MEMBER).get(0)), OFXExceptionStrategy__BehaviorDescriptor.getMembers_id7bWGJuRUiqS.invoke(self));
  }

  /**
   * Finds the auto-complete intention by name and applies it to the given declaration.
   */
  private static void autoComplete(SNode status) {
    ObjectflowExample.intention(LANGUAGE, status, "AutoCompleteStatusDeclaration").execute(status, null);
  }

  /**
   * Adding the command as a root of ex.model puts its variable in the model that scope resolution
   * searches.
   */
  private SNode command(String variable) {
    SNode command = SConceptOperations.createNewNode(COMMAND);
    SNode declaration = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(O1, O2, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable"));
    SPropertyOperations.assign(declaration, NAME, variable);
    SLinkOperations.addChild(command, VARIABLE, declaration);
    SModelOperations.addRootNode(ex.model, command);
    return command;
  }

  /** An exception strategy with one strategy for exceptions of its own. */
  private static SNode strategy() {
    SNode strategy = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(O1, O2, 4503841283144430263L, "org.obdelor.objectflow.structure.OFXExceptionStrategy"));
    SLinkOperations.addChild(strategy, STRATEGY_MEMBER, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(O1, O2, 4503841283144443826L, "org.obdelor.objectflow.structure.OFXStrategyForException")));
    return strategy;
  }

  /**
   * Appends an include member whose strategy reference points at included; the two arguments may
   * be the same node.
   */
  private static void include(SNode strategy, SNode included) {
    SNode include = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(O1, O2, 4503841283146059763L, "org.obdelor.objectflow.structure.OFXExceptionStrategyInclude"));
    SLinkOperations.setTarget(include, MetaAdapterFactory.getReferenceLink(O1, O2, 4503841283146059763L, 4503841283146059766L, "strategy"), included);
    SLinkOperations.addChild(strategy, STRATEGY_MEMBER, include);
  }

  /**
   * Builds a detached declaration with one element whose name and db value are both set to
   * element; the on-creation option is added only when asked.
   */
  private static SNode status(String element, boolean onCreation) {
    SNode status = SConceptOperations.createNewNode(STATUS_DECLARATION);
    SNode elem = SConceptOperations.createNewNode(STATUS_ELEMENT);
    SPropertyOperations.assign(elem, NAME, element);
    SPropertyOperations.assign(elem, VALUE_STATUS, element);
    if (onCreation) {
      SLinkOperations.addChild(elem, ELEMENT_OPTIONS, SConceptOperations.createNewNode(ON_CREATION));
    }
    SLinkOperations.addChild(status, ELEMENT, elem);
    return status;
  }

  /**
   * Runs the Precondition data-flow builder with the language's data-flow aspect and returns the
   * instruction kinds in build order.
   */
  private static List<String> kinds(SNode precondition) {
    DataFlowBuilderContext flow = new DataFlowBuilderContext(precondition, List.of(LANGUAGE.getAspect(DataFlowAspectDescriptor.class)));
    new Precondition_DataFlow().build(flow);
    List<String> kinds = new ArrayList<String>();
    for (DataFlowBuilderContext.Instruction instruction : flow.getInstructions()) {
      kinds.add(instruction.getKind());
    }
    return kinds;
  }

  /**
   * The parsed top-level object gets the name Invoice, which becomes the root DTO's name; nested
   * DTOs are named from their keys, such as Customer and Lines.
   */
  private static void create(SModel model, String json, boolean allEncompassing) {
    VObject object = (VObject) new JackyParsed().parse(new JackyInfra().createParser(json));
    object.name = "Invoice";
    // The formatter options set only the language tag en and leave the other options null.
    new JsonCreator(model, new ConvStdFormatters(new ConvFormatOptions(null, null, null, "en", null)), allEncompassing).create(object);
  }

  /**
   * Linear search over the DTO roots by name; it returns null when no DTO of that name exists.
   */
  private static SNode root(SModel model, String name) {
    for (SNode node : SModelOperations.roots(model, DTO)) {
      if (name.equals(SPropertyOperations.getString(node, NAME))) {
        return node;
      }
    }
    return null;
  }

  /**
   * The type of each property of the DTO: its concept, or for a classifier type the target named in
   * its reference (or the DTO it points at).
   */
  private static List<String> types(SNode dto) {
    List<String> types = new ArrayList<String>();
    for (SNode property : SLinkOperations.getChildren(dto, MEMBER)) {
      SNode type = SLinkOperations.getTarget(property, TYPE);
      String text = type.getConcept().getName();
      // A classifier type may point at a DTO in the model or at a class not found in it; in the
      // second case the target is null, and the name is taken from the reference's textual target.
      if (text.equals("ClassifierType")) {
        SNode target = type.getReferenceTarget(MetaAdapterFactory.getReferenceLink(B1, B2, 1107535904670L, 1107535924139L, "classifier"));
        // The greedy pattern removes everything up to and including the last tilde, so abc~Name
        // becomes Name.
        text = target != null ? SPropertyOperations.getString(target, NAME) : type.getReference(MetaAdapterFactory.getReferenceLink(B1, B2, 1107535904670L, 1107535924139L, "classifier")).getTargetNodeReference().toString().replaceAll(".*~", "");
      }
      types.add(text);
    }
    return types;
  }

  /**
   * Reads the property as a string from each node in iteration order, giving an ordered list that
   * assertEquals can compare with List.of.
   */
  private static List<String> values(Iterable<SNode> nodes, SProperty property) {
    List<String> result = new ArrayList<String>();
    for (SNode node : nodes) {
      result.add(SPropertyOperations.getString(node, property));
    }
    return result;
  }
}
