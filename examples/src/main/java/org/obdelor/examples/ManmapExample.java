/*
 * Builds an in-memory MPS model for the manmap language and drives each language aspect against it
 * from main, printing one labeled line per aspect. The constructor assembles the model through the
 * static helpers named, literal, property and field. It keeps in instance fields the nodes that
 * main later hands to the aspects. main runs its steps in order on one instance, so a step that
 * edits the model, such as the temporary field for the typesystem check or the intention that
 * toggles readOnly, changes what later steps see. The concept, property and link handles are
 * static constants shared by the constructor, the helpers and main.
 */
package org.obdelor.examples;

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
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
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
import org.jetbrains.mps.openapi.util.ProgressMonitor;
import org.obdelor.manmap.Language;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.dataFlow.QueryFromMap_DataFlow;
import org.obdelor.manmap.findUsages.FindTableAndFieldNames_Finder;
import org.obdelor.manmap.generator.template.main.QueriesGenerated;
import org.obdelor.manmap.intentions.ToggleReadOnly_Intention;
import org.obdelor.manmap.typesystem.TypesystemDescriptor;

/**
 * Does MPS's part for the manmap language on the stand-in: registers the language, builds a small
 * model in memory (a class Invoice, its entity mapping with two fields, a repository whose method
 * queries invoices by text) and runs each aspect of the language on it, printing what it returns.
 */
public class ManmapExample {

  public static void main(String[] args) {
    // The language is registered with the global registry and also kept locally, because every
    // aspect below is fetched from this instance through getAspect.
    Language language = new Language();
    LanguageRegistry.getInstance().register(language);
    ManmapExample ex = new ManmapExample();

    // Looks up the structure descriptor for the same concept id that ENTITY_MAPPING carries, then
    // prints its qualified name and the counts of its own link descriptors and parent ids.
    ConceptDescriptor cd = language.getAspect(StructureAspectDescriptor.class).getDescriptor(MetaIdFactory.conceptId(M1, M2, 871579071900209258L));
    System.out.println("structure:   " + cd.getConceptFqName() + " links " + cd.getOwnLinkDescriptors().size() + ", parents " + cd.getParentsIds().size());

    // Invokes two behavior methods on the mapping; columns turns whatever field mappings the first
    // one returns into the values of their column-name literals.
    System.out.println("behavior:    columns of " + name(ex.mapping) + " = " + columns(EntityMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYuKwa.invoke(ex.mapping))
        + ", instance name " + EntityMapping__BehaviorDescriptor.getInstanceName_id5_gFKlwK4gv.invoke(ex.mapping));

    ConstraintsAspectDescriptor constraints = language.getAspect(ConstraintsAspectDescriptor.class);
    // Asks the same can-be-child constraint twice: once under the QueryFromSql node through
    // packaging, once under the entity mapping through atomMpig, so the two printed booleans
    // differ only in parent and link.
    System.out.println("constraints: RowMapperFieldRef in a QueryFromSql " + canBeChild(constraints, ex.sqlQuery, PACKAGING) + ", in an entity mapping " + canBeChild(constraints, ex.mapping, ATOM_MPIG));

    // Builds a field mapping whose column literal is the empty string and attaches it to the
    // mapping only while the rules run, so they see it in its usual parent. deleteNode then
    // removes it, so the editor and generator steps below see just the two fields from the
    // constructor.
    SNode badField = field(ex.textProperty, "");
    SLinkOperations.addChild(ex.mapping, ATOM_MPIG, badField);
    System.out.println("typesystem:  good field " + check(language, ex.idField) + ", field without column name " + check(language, badField));
    SNodeOperations.deleteNode(badField);

    // Renders the mapping through an editor context built with null and prints the resulting text.
    System.out.println("editor:      " + new EditorContext(null).getEditorComponent().getUpdater().getCurrentUpdateSession().updateChildNodeCell(ex.mapping).renderText());

    // Takes the first intention instance offered for the query; iterator().next() throws
    // NoSuchElementException if none is offered. readOnly is read before and after execute, so the
    // printed pair shows the toggle, and later steps see the toggled value.
    IntentionExecutable toggle = new ToggleReadOnly_Intention().instances(ex.query, null).iterator().next();
    String before = SPropertyOperations.getString(ex.query, READ_ONLY);
    toggle.execute(ex.query, null);
    System.out.println("intention:   " + toggle.getDescription(ex.query, null) + ": readOnly " + before + " -> " + SPropertyOperations.getString(ex.query, READ_ONLY));

    // Creates a fresh EntityMapping through the node factory with a null model, so it belongs to
    // no model, and prints the behavior's optimistic-locking answer for that bare node.
    SNode created = SNodeFactoryOperations.createNewNode(ENTITY_MAPPING, null);
    System.out.println("node factory: new EntityMapping optimistic locked " + EntityMapping__BehaviorDescriptor.isOptimisticLocked_id17uSheOyWB$.invoke(created));

    // The builder context gets the query as its node plus the language's data flow aspect. build
    // fills it with instructions, each printed as its kind and the concept name of the node it
    // refers to.
    DataFlowBuilderContext flow = new DataFlowBuilderContext(ex.query, List.of(language.getAspect(DataFlowAspectDescriptor.class)));
    new QueryFromMap_DataFlow().build(flow);
    List<String> instructions = new ArrayList<String>();
    for (DataFlowBuilderContext.Instruction instruction : flow.getInstructions()) {
      instructions.add(instruction.getKind() + " " + instruction.getNode().getConcept().getName());
    }
    System.out.println("dataflow:    " + instructions);

    List<Object> found = new ArrayList<Object>();
    // Searches for the literal node holding KEY_ID, which is the idField's fieldName target, in a
    // scope that yields only this example's model. Every result is appended to found, and only the
    // count is printed.
    new FindTableAndFieldNames_Finder().find(SLinkOperations.getTarget(ex.idField, FIELD_NAME), () -> List.of(ex.model), found::add, new NoProgress());
    System.out.println("find usages: literals naming KEY_ID " + found.size());

    // Each property macro is called with a context on the mapping; the four results are printed as
    // the table name and the insert, update and select texts.
    System.out.println("generator:   table " + QueriesGenerated.propertyMacro_GetValue_1_4(new PropertyMacroContext(ex.mapping)));
    System.out.println("             insert " + QueriesGenerated.propertyMacro_GetValue_1_22(new PropertyMacroContext(ex.mapping)));
    System.out.println("             update " + QueriesGenerated.propertyMacro_GetValue_1_17(new PropertyMacroContext(ex.mapping)));
    System.out.println("             select " + QueriesGenerated.propertyMacro_GetValue_1_29(new PropertyMacroContext(ex.mapping)));
    // The source-nodes query returns nodes whose integer value property is read, giving one string
    // per node.
    System.out.println("             key columns " + values(QueriesGenerated.sourceNodesQuery_1_0(new SourceSubstituteMacroNodesContext(ex.mapping)), INTEGER_VALUE));
    // The if macro is evaluated on the query, and the last property macro on the equality
    // expression kept in the condition field.
    System.out.println("             query starts with where " + QueriesGenerated.ifMacro_Condition_4_1(new IfMacroContext(ex.query)) + ", condition " + QueriesGenerated.propertyMacro_GetValue_13_0(new PropertyMacroContext(ex.condition)));
  }

  /**
   * M1 and M2 appear in every manmap handle below and B1 and B2 in the baseLanguage ones, while
   * NAME uses its own pair. Each handle combines such a pair with a concept or member id and the
   * qualified name.
   */
  private static final long M1 = 6533198583024797571L;
  private static final long M2 = -5622828788674067564L;
  private static final long B1 = -935030926396207931L;
  private static final long B2 = -6610165693999523818L;
  private static final SConcept CLASS_CONCEPT = MetaAdapterFactory.getConcept(B1, B2, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
  private static final SConcept PROPERTY = MetaAdapterFactory.getConcept(B1, B2, 1201370618622L, "jetbrains.mps.baseLanguage.structure.Property");
  private static final SConcept STRING_LITERAL = MetaAdapterFactory.getConcept(B1, B2, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
  private static final SConcept EQUALS = MetaAdapterFactory.getConcept(B1, B2, 1068580123152L, "jetbrains.mps.baseLanguage.structure.EqualsExpression");
  private static final SConcept STATEMENT_LIST = MetaAdapterFactory.getConcept(B1, B2, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList");
  private static final SConcept EXPRESSION_STATEMENT = MetaAdapterFactory.getConcept(B1, B2, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement");
  private static final SConcept INTEGER_TYPE = MetaAdapterFactory.getConcept(B1, B2, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType");
  private static final SConcept STRING_TYPE = MetaAdapterFactory.getConcept(B1, B2, 1225271177708L, "jetbrains.mps.baseLanguage.structure.StringType");
  private static final SConcept PERSISTENCE = MetaAdapterFactory.getConcept(M1, M2, 871579071900124823L, "org.obdelor.manmap.structure.PersistenceDescription");
  private static final SConcept ENTITY_MAPPING = MetaAdapterFactory.getConcept(M1, M2, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
  private static final SConcept FIELD_MAPPING = MetaAdapterFactory.getConcept(M1, M2, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping");
  private static final SConcept KEY_OPTION = MetaAdapterFactory.getConcept(M1, M2, 774207833082557389L, "org.obdelor.manmap.structure.KeyOption");
  private static final SConcept REPOSITORY = MetaAdapterFactory.getConcept(M1, M2, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
  private static final SConcept REPO_METHOD = MetaAdapterFactory.getConcept(M1, M2, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
  private static final SConcept QUERY = MetaAdapterFactory.getConcept(M1, M2, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
  private static final SConcept WHERE = MetaAdapterFactory.getConcept(M1, M2, 774207833082734171L, "org.obdelor.manmap.structure.WhereQuery");
  private static final SConcept MAPPING_REFERENCE = MetaAdapterFactory.getConcept(M1, M2, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
  private static final SConcept SQL_QUERY = MetaAdapterFactory.getConcept(M1, M2, 4381394697191783829L, "org.obdelor.manmap.structure.QueryFromSql");
  private static final SConcept ROW_MAPPER_REF = MetaAdapterFactory.getConcept(M1, M2, 8489315365185875648L, "org.obdelor.manmap.structure.RowMapperFieldRef");
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  private static final SProperty PROPERTY_NAME = MetaAdapterFactory.getProperty(B1, B2, 1201370618622L, 1201371481316L, "propertyName");
  private static final SProperty VALUE = MetaAdapterFactory.getProperty(B1, B2, 1070475926800L, 1070475926801L, "value");
  private static final SProperty INTEGER_VALUE = MetaAdapterFactory.getProperty(B1, B2, 1068580320020L, 1068580320021L, "value");
  private static final SProperty READ_ONLY = MetaAdapterFactory.getProperty(M1, M2, 774207833082573402L, 3572493221071471725L, "readOnly");
  private static final SContainmentLink MEMBER = MetaAdapterFactory.getContainmentLink(B1, B2, 1107461130800L, 5375687026011219971L, "member");
  private static final SContainmentLink TYPE = MetaAdapterFactory.getContainmentLink(B1, B2, 1201370618622L, 1201371521209L, "type");
  private static final SContainmentLink LEFT = MetaAdapterFactory.getContainmentLink(B1, B2, 1081773326031L, 1081773367580L, "leftExpression");
  private static final SContainmentLink RIGHT = MetaAdapterFactory.getContainmentLink(B1, B2, 1081773326031L, 1081773367579L, "rightExpression");
  private static final SContainmentLink BODY = MetaAdapterFactory.getContainmentLink(B1, B2, 1068580123132L, 1068580123135L, "body");
  private static final SContainmentLink STATEMENT = MetaAdapterFactory.getContainmentLink(B1, B2, 1068580123136L, 1068581517665L, "statement");
  private static final SContainmentLink EXPRESSION = MetaAdapterFactory.getContainmentLink(B1, B2, 1068580123155L, 1068580123156L, "expression");
  private static final SContainmentLink PERSISTENCE_MAPPING = MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900124823L, 871579071900209328L, "persistenceMapping");
  private static final SContainmentLink TABLE_NAME = MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900209258L, 871579071901472001L, "tableName");
  private static final SContainmentLink ATOM_MPIG = MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900248872L, 4557816287827057767L, "atomMpig");
  private static final SContainmentLink FIELD_NAME = MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900209251L, 871579071900290535L, "fieldName");
  private static final SContainmentLink MAPPING_OPTION = MetaAdapterFactory.getContainmentLink(M1, M2, 871579071900209251L, 774207833082375248L, "mappingOption");
  private static final SContainmentLink QUERY_OPERATION = MetaAdapterFactory.getContainmentLink(M1, M2, 774207833082573402L, 774207833082779687L, "queryOperation");
  private static final SContainmentLink FILTER = MetaAdapterFactory.getContainmentLink(M1, M2, 774207833082734171L, 774207833082734172L, "filter");
  private static final SContainmentLink PACKAGING = MetaAdapterFactory.getContainmentLink(M1, M2, 4381394697191783829L, 4658368375971480334L, "packaging");
  private static final SReferenceLink CLASS_REF = MetaAdapterFactory.getReferenceLink(M1, M2, 871579071900209258L, 871579071900233967L, "classConcept");
  private static final SReferenceLink FIELD_PROPERTY = MetaAdapterFactory.getReferenceLink(M1, M2, 871579071900209251L, 871579071900248751L, "property");
  private static final SReferenceLink ENTITY_MAPPING_REF = MetaAdapterFactory.getReferenceLink(M1, M2, 8172309840348950202L, 8172309840348950203L, "entityMapping");
  private static final SReferenceLink REF_FIELD = MetaAdapterFactory.getReferenceLink(M1, M2, 1974135804380344167L, 5159282717680535116L, "fieldMapping");
  private static final SReferenceLink REF_SOURCE = MetaAdapterFactory.getReferenceLink(M1, M2, 1974135804380344167L, 1974135804380645439L, "mappingSource");

  /**
   * Every root node the constructor builds is added to this model, and the find-usages scope in
   * main returns just this model.
   */
  final SModel model = new SModelImpl("example.invoices");
  /**
   * Kept so main can build an extra field mapping for the same text property.
   */
  final SNode textProperty;
  final SNode mapping;
  final SNode idField;
  final SNode query;
  /**
   * condition is the equality expression inside the where clause, kept for the generator macro.
   * sqlQuery is the QueryFromSql node used as the parent in the constraint check.
   */
  final SNode condition;
  final SNode sqlQuery;

  /**
   * class Invoice { int id; string text; }, mapped to table MMT_INVOICE (KEY_ID as key, TXT_TEXT),
   * and a repository method holding the query "invoices where text == 'abc'".
   */
  ManmapExample() {
    // Invoice gets both properties as members before it becomes a root.
    SNode invoice = named(CLASS_CONCEPT, "Invoice");
    SNode idProperty = property(invoice, "id", INTEGER_TYPE);
    textProperty = property(invoice, "text", STRING_TYPE);
    model.addRootNode(invoice);

    SNode persistence = named(PERSISTENCE, "InvoicePersistence");
    mapping = named(ENTITY_MAPPING, "MapInvoice");
    // The mapping refers to Invoice and owns its table name as a string literal child.
    SLinkOperations.setTarget(mapping, CLASS_REF, invoice);
    SLinkOperations.setTarget(mapping, TABLE_NAME, literal("MMT_INVOICE"));
    idField = field(idProperty, "KEY_ID");
    // The key option is attached only to idField, so KEY_ID is the single key column of the
    // mapping.
    SLinkOperations.addChild(idField, MAPPING_OPTION, SConceptOperations.createNewNode(KEY_OPTION));
    // Insertion order fixes indices: idField is child 0 of atomMpig and the TXT_TEXT field is
    // child 1, which the get(1) lookup below relies on.
    SLinkOperations.addChild(mapping, ATOM_MPIG, idField);
    SLinkOperations.addChild(mapping, ATOM_MPIG, field(textProperty, "TXT_TEXT"));
    // The mapping is nested under the persistence description, so it reaches the model through
    // that root.
    SLinkOperations.addChild(persistence, PERSISTENCE_MAPPING, mapping);
    model.addRootNode(persistence);

    query = SConceptOperations.createNewNode(QUERY);
    SLinkOperations.setTarget(query, ENTITY_MAPPING_REF, mapping);
    condition = SConceptOperations.createNewNode(EQUALS);
    SNode textRef = SConceptOperations.createNewNode(MAPPING_REFERENCE);
    // get(1) picks the second field added above, the TXT_TEXT mapping. The reference also points
    // back to query as its mapping source. The condition compares that reference with the literal
    // abc, and the where clause holding it becomes the query's operation.
    SLinkOperations.setTarget(textRef, REF_FIELD, SLinkOperations.getChildren(mapping, ATOM_MPIG).get(1));
    SLinkOperations.setTarget(textRef, REF_SOURCE, query);
    SLinkOperations.setTarget(condition, LEFT, textRef);
    SLinkOperations.setTarget(condition, RIGHT, literal("abc"));
    SNode where = SConceptOperations.createNewNode(WHERE);
    SLinkOperations.setTarget(where, FILTER, condition);
    SLinkOperations.addChild(query, QUERY_OPERATION, where);
    sqlQuery = SConceptOperations.createNewNode(SQL_QUERY);

    SNode repository = named(REPOSITORY, "RepoInvoice");
    SNode method = named(REPO_METHOD, "findByText");
    SNode body = SConceptOperations.createNewNode(STATEMENT_LIST);
    // Both query nodes are wrapped in expression statements in the method body. This places them
    // under the repository root and so inside the model before main uses them as parents and
    // targets.
    for (SNode expression : List.of(query, sqlQuery)) {
      SNode statement = SConceptOperations.createNewNode(EXPRESSION_STATEMENT);
      SLinkOperations.setTarget(statement, EXPRESSION, expression);
      SLinkOperations.addChild(body, STATEMENT, statement);
    }
    SLinkOperations.setTarget(method, BODY, body);
    SLinkOperations.addChild(repository, MEMBER, method);
    model.addRootNode(repository);
  }

  /**
   * Creates a node of the concept and sets its name property; the node has no parent until the
   * caller attaches it.
   */
  private static SNode named(SConcept concept, String name) {
    SNode node = SConceptOperations.createNewNode(concept);
    SPropertyOperations.assign(node, NAME, name);
    return node;
  }

  /**
   * Returns a detached string literal holding value; used for the table name, the column names and
   * the abc operand.
   */
  private static SNode literal(String value) {
    SNode node = SConceptOperations.createNewNode(STRING_LITERAL);
    SPropertyOperations.assign(node, VALUE, value);
    return node;
  }

  /**
   * Creates a property with a fresh type node of the given concept and appends it to owner's
   * member children. It returns the property so it can be the target of a field mapping.
   */
  private static SNode property(SNode owner, String name, SConcept type) {
    SNode property = SConceptOperations.createNewNode(PROPERTY);
    SPropertyOperations.assign(property, PROPERTY_NAME, name);
    SLinkOperations.setTarget(property, TYPE, SConceptOperations.createNewNode(type));
    SLinkOperations.addChild(owner, MEMBER, property);
    return property;
  }

  /**
   * Returns a field mapping that references property and holds column as its fieldName literal. It
   * is added to no mapping, so callers must add it to atomMpig themselves.
   */
  private static SNode field(SNode property, String column) {
    SNode field = SConceptOperations.createNewNode(FIELD_MAPPING);
    SLinkOperations.setTarget(field, FIELD_PROPERTY, property);
    SLinkOperations.setTarget(field, FIELD_NAME, literal(column));
    return field;
  }

  /**
   * Builds a can-be-child context for RowMapperFieldRef under parent through link, passing null as
   * the first context argument and as the checking context, and returns the constraint's answer.
   */
  private static boolean canBeChild(ConstraintsAspectDescriptor constraints, SNode parent, SContainmentLink link) {
    return constraints.getConstraints(ROW_MAPPER_REF).getCanBeChildConstraint().invoke(ConstraintContext_CanBeChild.of(null, parent, ROW_MAPPER_REF, link), null);
  }

  /**
   * Runs the non-typesystem rules that apply to the node and returns the errors they report.
   */
  static List<String> check(Language language, SNode node) {
    // One context collects the reports of every applicable rule, so the result covers all of them
    // for this one node.
    TypeCheckingContext context = new TypeCheckingContext();
    for (NonTypesystemRule_Runtime rule : ((TypesystemDescriptor) language.getAspect(jetbrains.mps.lang.typesystem.runtime.IHelginsDescriptor.class)).getNonTypesystemRules()) {
      if (rule.isApplicableAndPattern(node).isApplicable()) {
        // isApplicableAndPattern is called a second time here to get the match that applyRule
        // takes.
        rule.applyRule(node, context, rule.isApplicableAndPattern(node));
      }
    }
    List<String> errors = new ArrayList<String>();
    // Only ERROR reports are kept; an empty list means no applicable rule reported an error.
    for (TypeCheckingContext.Report report : context.getReports(TypeCheckingContext.Kind.ERROR)) {
      errors.add(report.getMessage());
    }
    return errors;
  }

  /**
   * The finder reports progress; nobody watches it here.
   */
  static final class NoProgress implements ProgressMonitor {
    public void start(String taskName, int work) {
    }

    public void advance(int work) {
    }

    public void done() {
    }

    /**
     * Always false, so a caller polling for cancellation is never told to stop early.
     */
    public boolean isCanceled() {
      return false;
    }
  }

  private static String name(SNode node) {
    // Reads the name property; main uses it to label the mapping in the behavior line.
    return SPropertyOperations.getString(node, NAME);
  }

  private static List<String> columns(Iterable<SNode> fieldMappings) {
    List<String> result = new ArrayList<String>();
    for (SNode field : fieldMappings) {
      // Each entry is the value of the field's fieldName string literal, for example TXT_TEXT for
      // the text field.
      result.add(SPropertyOperations.getString(SLinkOperations.getTarget(field, FIELD_NAME), VALUE));
    }
    return result;
  }

  private static List<String> values(Iterable<SNode> nodes, SProperty property) {
    List<String> result = new ArrayList<String>();
    for (SNode node : nodes) {
      // Reads the same property from every node in iteration order; main passes the integer value
      // property for the key columns.
      result.add(SPropertyOperations.getString(node, property));
    }
    return result;
  }
}
