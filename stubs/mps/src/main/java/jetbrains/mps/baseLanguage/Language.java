// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.baseLanguage;

import jetbrains.mps.baseLanguage.behavior.BaseMethodDeclaration__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.ClassifierMember__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.ConceptFunction__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.DotExpression__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Expression__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.IClassifierType__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.IMethodLike__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.PropertyReference__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Property__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.QualifiedReference__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Type__BehaviorDescriptor;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.StandInLanguage;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/** Stand-in of jetbrains.mps.baseLanguage: the concepts, links and properties this code uses. */
public class Language extends StandInLanguage {
  public static final long HIGH = -935030926396207931L;
  public static final long LOW = -6610165693999523818L;
  private static final long CORE_HIGH = jetbrains.mps.lang.core.Language.HIGH;
  private static final long CORE_LOW = jetbrains.mps.lang.core.Language.LOW;

  public static final SConcept CLASS_CONCEPT = concept(1068390468198L, "ClassConcept");
  public static final SConcept CLASSIFIER = concept(1107461130800L, "Classifier");
  public static final SConcept CLASSIFIER_TYPE = concept(1107535904670L, "ClassifierType");
  public static final SConcept INSTANCE_METHOD_DECLARATION = concept(1068580123165L, "InstanceMethodDeclaration");
  public static final SConcept STATIC_METHOD_DECLARATION = concept(1081236700938L, "StaticMethodDeclaration");
  public static final SConcept CONSTRUCTOR_DECLARATION = concept(1068580123140L, "ConstructorDeclaration");
  public static final SConcept FIELD_DECLARATION = concept(1068390468200L, "FieldDeclaration");
  public static final SConcept STATIC_FIELD_DECLARATION = concept(1070462154015L, "StaticFieldDeclaration");
  public static final SConcept STATIC_INITIALIZER = concept(1221737317277L, "StaticInitializer");
  public static final SConcept PROPERTY = concept(1201370618622L, "Property");
  public static final SConcept DEFAULT_PROPERTY_IMPLEMENTATION = concept(1201372606839L, "DefaultPropertyImplementation");
  public static final SConcept CUSTOM_PROPERTY_IMPLEMENTATION = concept(1201398722958L, "CustomPropertyImplementation");
  public static final SConcept DOT_EXPRESSION = concept(1197027756228L, "DotExpression");
  public static final SConcept VARIABLE_REFERENCE = concept(1068498886296L, "VariableReference");
  public static final SConcept PROPERTY_REFERENCE = concept(1201385106094L, "PropertyReference");
  public static final SConcept INSTANCE_METHOD_CALL_OPERATION = concept(1202948039474L, "InstanceMethodCallOperation");
  public static final SConcept BASE_ASSIGNMENT_EXPRESSION = concept(1215693861676L, "BaseAssignmentExpression");
  public static final SConcept STRING_LITERAL = concept(1070475926800L, "StringLiteral");
  public static final SConcept INTEGER_CONSTANT = concept(1068580320020L, "IntegerConstant");
  public static final SConcept BOOLEAN_CONSTANT = concept(1068580123137L, "BooleanConstant");
  public static final SConcept NULL_LITERAL = concept(1070534058343L, "NullLiteral");
  public static final SConcept CONCEPT_FUNCTION = concept(1137021947720L, "ConceptFunction");
  public static final SConcept BASE_METHOD_DECLARATION = concept(1068580123132L, "BaseMethodDeclaration");
  public static final SInterfaceConcept IVARIABLE_DECLARATION = MetaAdapterFactory.getInterfaceConcept(HIGH, LOW, 5432666129547687712L, "jetbrains.mps.baseLanguage.structure.IVariableDeclaration");
  public static final SInterfaceConcept CLASSIFIER_MEMBER = MetaAdapterFactory.getInterfaceConcept(HIGH, LOW, 1178285077437L, "jetbrains.mps.baseLanguage.structure.ClassifierMember");

  public static final SContainmentLink CLASSIFIER_MEMBER_LINK = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 1107461130800L, 5375687026011219971L, "member");
  public static final SContainmentLink SUPERCLASS = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 1068390468198L, 1165602531693L, "superclass");
  public static final SContainmentLink IMPLEMENTED_INTERFACE = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 1068390468198L, 1095933932569L, "implementedInterface");
  /**
   * Interface and its extendedInterface link use this stub's own small ids, 13 and 14, not the ids
   * MPS gives them, so a lookup by the real MPS ids will not find them here.
   */
  public static final SContainmentLink EXTENDED_INTERFACE = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 13L, 14L, "extendedInterface");
  public static final SReferenceLink CLASSIFIER_TYPE_CLASSIFIER = MetaAdapterFactory.getReferenceLink(HIGH, LOW, 1107535904670L, 1107535924139L, "classifier");
  public static final SContainmentLink METHOD_BODY = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 1068580123132L, 1068580123135L, "body");
  public static final SContainmentLink METHOD_RETURN_TYPE = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 1068580123132L, 1068580123133L, "returnType");
  public static final SContainmentLink CONCEPT_FUNCTION_BODY = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 1137021947720L, 1137022507850L, "body");
  public static final SProperty METHOD_IS_ABSTRACT = MetaAdapterFactory.getProperty(HIGH, LOW, 1068580123132L, 15L, "isAbstract");
  public static final SContainmentLink VARIABLE_TYPE = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 4972933694980447171L, 5680397130376446158L, "type");
  public static final SContainmentLink PROPERTY_TYPE = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 1201370618622L, 1201371521209L, "type");
  public static final SContainmentLink PROPERTY_IMPLEMENTATION = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 1201370618622L, 1201372378714L, "propertyImplementation");
  public static final SContainmentLink OPERAND = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 1197027756228L, 1197027771414L, "operand");
  public static final SContainmentLink OPERATION = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 1197027756228L, 1197027833540L, "operation");
  public static final SReferenceLink VARIABLE_DECLARATION = MetaAdapterFactory.getReferenceLink(HIGH, LOW, 1068498886296L, 1068581517664L, "variableDeclaration");
  public static final SReferenceLink PROPERTY_REFERENCE_PROPERTY = MetaAdapterFactory.getReferenceLink(HIGH, LOW, 1201385106094L, 1201385237847L, "property");
  public static final SReferenceLink BASE_METHOD_DECLARATION_REF = MetaAdapterFactory.getReferenceLink(HIGH, LOW, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
  public static final SContainmentLink LVALUE = MetaAdapterFactory.getContainmentLink(HIGH, LOW, 1215693861676L, 1068498886295L, "lValue");

  private static SConcept concept(long id, String name) {
    return MetaAdapterFactory.getConcept(HIGH, LOW, id, "jetbrains.mps.baseLanguage.structure." + name);
  }

  public Language() {
    super("jetbrains.mps.baseLanguage", HIGH, LOW);
  }

  @Override
  protected void define() {
    long expression = 1068431790191L;
    long statement = 1068580123157L;
    long type = 1068431790189L;
    long member = 1178285077437L;
    long methodCall = 1204053956946L;
    long operation = 1197027803184L;
    long binary = 1081773326031L;
    long compare = 1239448985469L;
    long assignment = 1215693861676L;
    long variable = 1068431474542L;
    long method = 1068580123132L;
    iface("IOperation", operation);
    iface("IVariableDeclaration", 5432666129547687712L);
    iface("IComment", 281208147558998637L);
    iface("QualifiedReference", 9079830899491039969L);
    iface("IValidIdentifier", 1212170275853L).implIn(CORE_HIGH, CORE_LOW, jetbrains.mps.lang.core.Language.INAMED_CONCEPT);
    iface("ClassifierMember", member);
    // Every concept, link or property given an id from 11 to 17 in this stub carries the stub's
    // own id rather than the one MPS assigns. This covers IMethodLike, IClassifierType, Interface,
    // PropertyImplementation, Visibility, extendedInterface and isAbstract.
    iface("IMethodLike", 11L);
    iface("IClassifierType", 12L);
    iface("IMethodCall", methodCall).child("actualArgument", 1068499141038L, expression, true).ref("baseMethodDeclaration", 1068499141037L, method);
    iface("IVisible", 1178549954367L).child("visibility", 1178549979242L, 17L, false);
    iface("HasAnnotation", 1188208481402L).child("annotation", 1188208488637L, 1188207840427L, true);
    iface("IHasModifiers", 2323553266850475941L).child("modifiers", 2323553266850475953L, 0, true);
    iface("GenericDeclaration", 1109279851642L).child("typeVariableDeclaration", 1109279881614L, 0, true);
    iface("IControlFlowMarker", 8972672481958095232L);
    concept("Expression", expression).abstract_();
    concept("Statement", statement);
    concept("Type", type).abstract_();
    concept("StatementList", 1068580123136L).child("statement", 1068581517665L, statement, true);
    concept("ConceptFunction", 1137021947720L).abstract_().impl(11L).child("body", 1137022507850L, 1068580123136L, false);
    concept("ConceptFunctionParameter", 1107135704075L).abstract_().ext(expression);
    concept("Classifier", 1107461130800L).abstract_().implIn(CORE_HIGH, CORE_LOW, jetbrains.mps.lang.core.Language.INAMED_CONCEPT).impl(1109279851642L, 1178549954367L, 1188208481402L).child("member", 5375687026011219971L, member, true);
    concept("ClassConcept", 1068390468198L).root().ext(1107461130800L).child("superclass", 1165602531693L, 1107535904670L, false).child("implementedInterface", 1095933932569L, 1107535904670L, true);
    concept("EnumClass", 1083245097125L).root().ext(1068390468198L).child("enumConstant", 1083245396908L, 0, true);
    concept("Interface", 13L).root().ext(1107461130800L).child("extendedInterface", 14L, 1107535904670L, true);
    concept("ClassifierType", 1107535904670L).ext(type).impl(12L).ref("classifier", 1107535924139L, 1107461130800L).child("parameter", 1109201940907L, type, true);
    concept("BaseVariableDeclaration", 4972933694980447171L).abstract_().implIn(CORE_HIGH, CORE_LOW, jetbrains.mps.lang.core.Language.INAMED_CONCEPT).impl(5432666129547687712L).child("type", 5680397130376446158L, type, false);
    concept("VariableDeclaration", variable).abstract_().ext(4972933694980447171L).child("initializer", 1068431790190L, expression, false).prop("isFinal", 1176718929932L, PrimitiveTypeId.BOOLEAN);
    concept("LocalVariableDeclaration", 1068581242863L).ext(variable);
    concept("ParameterDeclaration", 1068498886292L).ext(variable);
    concept("FieldDeclaration", 1068390468200L).ext(variable).impl(member, 1178549954367L);
    concept("StaticFieldDeclaration", 1070462154015L).ext(variable).impl(member, 1178549954367L);
    concept("BaseMethodDeclaration", method).abstract_().implIn(CORE_HIGH, CORE_LOW, jetbrains.mps.lang.core.Language.INAMED_CONCEPT).impl(11L, 1109279851642L)
        .child("returnType", 1068580123133L, type, false).child("parameter", 1068580123134L, 1068498886292L, true).requiredChild("body", 1068580123135L, 1068580123136L).child("throwsItem", 1164879685961L, type, true)
        .prop("isFinal", 1181808852946L, PrimitiveTypeId.BOOLEAN).prop("isSynchronized", 4276006055363816570L, PrimitiveTypeId.BOOLEAN).prop("isAbstract", 15L, PrimitiveTypeId.BOOLEAN);
    concept("MethodDeclaration", 7812454656619025416L).ext(method).prop("isNative", 8355037393041754995L, PrimitiveTypeId.BOOLEAN);
    concept("InstanceMethodDeclaration", 1068580123165L).ext(method).impl(member, 1178549954367L);
    concept("StaticMethodDeclaration", 1081236700938L).ext(method).impl(member, 1178549954367L);
    concept("ConstructorDeclaration", 1068580123140L).ext(method).impl(member, 1178549954367L);
    concept("StaticInitializer", 1221737317277L).impl(member).child("statementList", 1221737317278L, 1068580123136L, false);
    concept("PlaceholderMember", 1465982738277781862L).impl(member);
    concept("Property", 1201370618622L).impl(member, 1178549954367L).child("type", 1201371521209L, type, false).child("propertyImplementation", 1201372378714L, 16L, false).prop("propertyName", 1201371481316L);
    concept("PropertyImplementation", 16L).abstract_();
    concept("DefaultPropertyImplementation", 1201372606839L).ext(16L).child("defaultGetAccessor", 1202065356069L, 1202065242027L, false).child("defaultSetAccessor", 1202078082794L, 1202077725299L, false);
    concept("CustomPropertyImplementation", 1201398722958L).ext(16L).child("getAccessor", 1201402259264L, 0, false).child("setAccessor", 1201476937466L, 0, false);
    concept("DefaultGetAccessor", 1202065242027L);
    concept("DefaultSetAccessor", 1202077725299L).child("visibility", 1202077744034L, 17L, false);
    concept("Visibility", 17L).abstract_();
    concept("PublicVisibility", 1146644602865L).ext(17L);
    concept("PrivateVisibility", 1146644623116L).ext(17L);
    concept("ProtectedVisibility", 1146644641414L).ext(17L);
    concept("AnnotationInstance", 1188207840427L).ref("annotation", 1188208074048L, 0);
    concept("StringLiteral", 1070475926800L).ext(expression).prop("value", 1070475926801L);
    concept("NullLiteral", 1070534058343L).ext(expression);
    concept("BooleanConstant", 1068580123137L).ext(expression).prop("value", 1068580123138L, PrimitiveTypeId.BOOLEAN);
    concept("IntegerConstant", 1068580320020L).ext(expression).prop("value", 1068580320021L, PrimitiveTypeId.INTEGER);
    concept("FloatingPointConstant", 1111509017652L).ext(expression).prop("value", 1113006610751L);
    concept("DotExpression", 1197027756228L).ext(expression).child("operand", 1197027771414L, expression, false).child("operation", 1197027833540L, operation, false);
    concept("VariableReference", 1068498886296L).ext(expression).ref("variableDeclaration", 1068581517664L, variable);
    concept("LocalInstanceFieldReference", 7785501532031639928L).ext(1068498886296L);
    concept("StaticFieldReference", 1070533707846L).ext(1068498886296L).ref("classifier", 1144433057691L, 1107461130800L);
    concept("ParenthesizedExpression", 1079359253375L).ext(expression).child("expression", 1079359253376L, expression, false);
    concept("NotExpression", 1081516740877L).ext(expression).child("expression", 1081516765348L, expression, false);
    concept("CastExpression", 1070534934090L).ext(expression).child("type", 1070534934091L, type, false).child("expression", 1070534934092L, expression, false);
    concept("ThisExpression", 1070475354124L).ext(expression);
    concept("GenericNewExpression", 1145552977093L).ext(expression).child("creator", 1145553007750L, 0, false);
    concept("ClassCreator", 1212685548494L).impl(methodCall).child("typeParameter", 1212687122400L, type, true);
    concept("LocalMethodCall", 7812454656619025412L).ext(expression).impl(methodCall);
    concept("StaticMethodCall", 1081236700937L).ext(expression).impl(methodCall).ref("classConcept", 1144433194310L, 1107461130800L);
    concept("ClassifierClassExpression", 1116615150612L).ext(expression).ref("classifier", 1116615189566L, 1107461130800L);
    concept("EnumConstantReference", 1083260308424L).ext(expression).ref("enumConstantDeclaration", 1083260308426L, 0).ref("enumClass", 1144432896254L, 1083245097125L);
    concept("AbstractClassifierReference", 7812779912047922391L).ext(expression).ref("classifier", 7812779912047934386L, 1107461130800L);
    concept("LocalPropertyReference", 5862977038373003187L).ext(expression).ref("property", 5862977038373003188L, 1201370618622L);
    concept("InstanceMethodCallOperation", 1202948039474L).impl(operation, methodCall);
    concept("PropertyReference", 1201385106094L).impl(operation).ref("property", 1201385237847L, 1201370618622L);
    concept("BaseAssignmentExpression", assignment).abstract_().ext(expression).child("lValue", 1068498886295L, expression, false).child("rValue", 1068498886297L, expression, false);
    concept("AssignmentExpression", 1068498886294L).ext(assignment);
    concept("PlusAssignmentExpression", 1215695189714L).ext(assignment);
    concept("MinusAssignmentExpression", 1215695201514L).ext(assignment);
    concept("BinaryOperation", binary).abstract_().ext(expression).child("rightExpression", 1081773367579L, expression, false).child("leftExpression", 1081773367580L, expression, false);
    concept("BinaryCompareOperation", compare).abstract_().ext(binary);
    concept("EqualsExpression", 1068580123152L).ext(binary).alias("==");
    concept("NotEqualsExpression", 1073239437375L).ext(binary).alias("!=");
    concept("GreaterThanExpression", 1081506762703L).ext(compare).alias(">");
    concept("GreaterThanOrEqualsExpression", 1153417849900L).ext(compare).alias(">=");
    concept("LessThanExpression", 1081506773034L).ext(compare).alias("<");
    concept("LessThanOrEqualsExpression", 1153422305557L).ext(compare).alias("<=");
    concept("AndExpression", 1080120340718L).ext(binary).alias("&&");
    concept("OrExpression", 1080223426719L).ext(binary).alias("||");
    concept("PlusExpression", 1068581242875L).ext(binary).alias("+");
    concept("MinusExpression", 1068581242869L).ext(binary).alias("-");
    concept("MulExpression", 1092119917967L).ext(binary).alias("*");
    concept("DivExpression", 1095950406618L).ext(binary).alias("/");
    concept("ExpressionStatement", 1068580123155L).ext(statement).child("expression", 1068580123156L, expression, false);
    concept("IfStatement", 1068580123159L).ext(statement).child("condition", 1068580123160L, expression, false).child("ifTrue", 1068580123161L, 1068580123136L, false);
    concept("ReturnStatement", 1068581242878L).ext(statement).child("expression", 1068581517676L, expression, false);
    concept("AssertStatement", 1160998861373L).ext(statement).child("condition", 1160998896846L, expression, false).child("message", 1160998916832L, expression, false);
    concept("LocalVariableDeclarationStatement", 1068581242864L).ext(statement).child("localVariableDeclaration", 1068581242865L, 1068581242863L, false);
    concept("IntegerType", 1070534370425L).ext(type);
    concept("StringType", 1225271177708L).ext(type);
    concept("VoidType", 1068581517677L).ext(type);
    concept("BooleanType", 1070534644030L).ext(type);
    concept("CharType", 1070534555686L).ext(type);
    concept("ByteType", 1070534604311L).ext(type);
    concept("NullType", 1204200696010L).ext(type);
    concept("ArrayType", 1070534760951L).ext(type).child("componentType", 1070534760952L, type, false);
    behavior(new BaseMethodDeclaration__BehaviorDescriptor());
    behavior(new ClassConcept__BehaviorDescriptor());
    behavior(new ClassifierMember__BehaviorDescriptor());
    behavior(new Classifier__BehaviorDescriptor());
    behavior(new ConceptFunction__BehaviorDescriptor());
    behavior(new DotExpression__BehaviorDescriptor());
    behavior(new Expression__BehaviorDescriptor());
    behavior(new IClassifierType__BehaviorDescriptor());
    behavior(new IMethodLike__BehaviorDescriptor());
    behavior(new PropertyReference__BehaviorDescriptor());
    behavior(new Property__BehaviorDescriptor());
    behavior(new QualifiedReference__BehaviorDescriptor());
    behavior(new Type__BehaviorDescriptor());
  }
}
