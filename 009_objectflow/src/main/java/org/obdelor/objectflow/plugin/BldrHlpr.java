/*
 * Creates and links MPS model nodes for three jobs. One appends a put call with two string
 * literals to the static initializer of a class that is found, or created, by name in a model.
 * Another builds a BuilderExpression whose type node comes from ObjHlpr.ct and places it in a
 * method body. The last builds SimpleBuilderElement nodes that bind a property to a literal of the
 * value's Java type. createJsonKeySubstitution depends on the two private factories, configSimd
 * depends on cb, and the nested CONCEPTS, PROPS and LINKS classes hold the meta handles that all
 * methods share.
 */
package org.obdelor.objectflow.plugin;

import java.math.BigDecimal;

import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Holds only static methods and keeps no state of its own. Apart from the nodes it returns, it
 * changes only the model passed to createJsonKeySubstitution and the method node passed to
 * configSimd.
 */
public class BldrHlpr {

  // adds a KEY_SUB.put(is, shouldbe) statement to the static initializer of the JsonKeySubsitutes class, creating the class if needed
  public static void createJsonKeySubstitution(SModel model, String is, String shouldbe) {
    // The class is matched only by root concept and exact name, so a second root with the same
    // name is never reached. A differently spelled name leads to a new class being created.
    SNode classC = ListSequence.fromList(SModelOperations.roots(model, CONCEPTS.ClassConcept)).findFirst(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        // equals is called on the literal, so a root whose name is null simply fails the match
        // instead of throwing.
        return "JsonKeySubsitutes".equals(SPropertyOperations.getString(it, PROPS.name));
      }
    });
    // A new class is built only when no match exists. An existing class is used as it stands, so
    // it must already hold a static field and a static initializer for the lookups below to find
    // them.
    if (classC == null) {
      classC = SNodeFactoryOperations.createNewRootNode(model, CONCEPTS.ClassConcept, null);
      // The name assigned here equals the one searched for above, so later calls on the same model
      // reuse this class instead of creating another.
      SPropertyOperations.assign(classC, PROPS.name, "JsonKeySubsitutes");

      // Clearing first leaves the member list holding exactly the field and then the static
      // initializer, whatever the new root started with.
      ListSequence.fromList(SLinkOperations.getChildren(classC, LINKS.member)).clear();
      ListSequence.fromList(SLinkOperations.getChildren(classC, LINKS.member)).addElement(createJsonKeyField());
      // The returned initializer is not kept here; the lookup below finds it again, which is the
      // same path taken for a class that already existed.
      SNodeFactoryOperations.addNewChild(classC, LINKS.member, CONCEPTS.StaticInitializer);
    }

    // findLast picks the last static field among the members. In an existing class with several
    // static fields, the put calls target the one declared last, which need not be KEY_SUB.
    SNode keyField = SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(classC, LINKS.member)).findLast(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.StaticFieldDeclaration);
      }
    }), CONCEPTS.StaticFieldDeclaration);
    // Statements always go into the first static initializer; any later initializers in the class
    // are left untouched.
    SNode staticInit = SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(classC, LINKS.member)).findFirst(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.StaticInitializer);
      }
    }), CONCEPTS.StaticInitializer);

    // This type node is never attached to the model. It only gives access to its classifier so
    // that the put method declaration can be looked up.
    SNode mapType = createHashMapType();
    // A new statement is appended on every call with no check for an existing entry. Calling twice
    // with the same key therefore yields two put statements, in call order.
    SNode ex = SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(staticInit, LINKS.statementList), LINKS.statement, CONCEPTS.ExpressionStatement);
    // The statement is built top down: the dot expression holds the field reference as operand and
    // the method call as operation, giving the shape KEY_SUB.put(key, value) when the field is
    // KEY_SUB.
    SNode dot = SNodeFactoryOperations.setNewChild(ex, LINKS.statementExpression, CONCEPTS.DotExpression);

    SNode varAccess = SNodeFactoryOperations.setNewChild(dot, LINKS.operand, CONCEPTS.VariableReference);
    // Sets a reference to the existing field node found above instead of placing a copy of it
    // here.
    SLinkOperations.setTarget(varAccess, LINKS.variableDeclaration, keyField);

    SNode im = SNodeFactoryOperations.setNewChild(dot, LINKS.dotOperation, CONCEPTS.InstanceMethodCallOperation);
    // The call target is the first node named put among those returned when the behavior method is
    // invoked on the map type's classifier.
    SLinkOperations.setTarget(im, LINKS.baseMethodDeclaration, Sequence.fromIterable(Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(SLinkOperations.getTarget(mapType, LINKS.classifier))).findFirst(new IWhereFilter<SNode>() {

      public boolean accept(SNode it) {
        return SPropertyOperations.getString(it, PROPS.name).equals("put");
      }
    }));

    // Key and value are separate StringLiteral nodes holding is and shouldbe unchanged. For
    // example, is "a_b" and shouldbe "aB" produce put("a_b", "aB").
    SNode key = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
    SPropertyOperations.assign(key, PROPS.stringValue, is);
    SNode val = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
    SPropertyOperations.assign(val, PROPS.stringValue, shouldbe);

    // The operation is fetched again from the dot expression, and it is the same node that im
    // holds. The key is added before the value so the arguments follow put's key-then-value order.
    ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(SLinkOperations.getTarget(dot, LINKS.dotOperation), CONCEPTS.InstanceMethodCallOperation), LINKS.actualArgument)).addElement(key);
    ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(SLinkOperations.getTarget(dot, LINKS.dotOperation), CONCEPTS.InstanceMethodCallOperation), LINKS.actualArgument)).addElement(val);
  }

  /**
   * Creates a detached BuilderExpression whose type child is the node ObjHlpr.ct returns for vo.
   * The caller must attach the result, as configSimd does.
   */
  public static SNode cb(SNode vo) {
    SNode bd = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, "org.obdelor.objectflow.structure.BuilderExpression"));
    SLinkOperations.setTarget(bd, LINKS.type, ObjHlpr.ct(vo));
    return bd;
  }

  /**
   * Sets simd's return type from ObjHlpr.ct(obj) and appends a new expression statement to simd's
   * existing body, holding a builder made by cb for the same obj. The builder's type and the
   * return type thus both derive from obj. The builder is returned so callers can add elements
   * made by belem.
   */
  public static SNode configSimd(SNode simd, SNode obj) {
    SLinkOperations.setTarget(simd, LINKS.returnType, ObjHlpr.ct(obj));

    SNode bd = cb(obj);
    // The statement is added to the node behind the body link, so simd must already have a body
    // when this runs.
    SLinkOperations.setTarget(SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(simd, LINKS.body), LINKS.statement, CONCEPTS.ExpressionStatement), LINKS.statementExpression, bd);
    return bd;
  }

  /**
   * value must not be null, since toPlainString is called on it directly.
   */
  public static SNode belem(SNode prop, BigDecimal value) {
    // Every belem overload starts the same way: a new detached SimpleBuilderElement whose property
    // reference is set to prop. The overloads differ only in the expression child made for the
    // value, and the caller attaches the result.
    SNode sbe = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L, "org.obdelor.objectflow.structure.SimpleBuilderElement"));
    SLinkOperations.setTarget(sbe, LINKS.property, prop);
    // BigDecimal.toPlainString prints no point when the scale is 0 or less. In that case ".0" is appended, so 5
    // becomes "5.0bd" and 1.25 becomes "1.25bd".
    String valueAsSt = value.toPlainString();
    if (!(valueAsSt.contains("."))) {
      valueAsSt = valueAsSt + ".0";
    }
    // The stored text carries a bd suffix. For example, new BigDecimal("1E+3") prints plainly as
    // 1000, gains .0, and is stored as 1000.0bd, while -2.50 keeps its sign and scale and is
    // stored as -2.50bd.
    SPropertyOperations.set(SNodeFactoryOperations.setNewChild(sbe, LINKS.builderElementExpression, CONCEPTS.DezimalLiteral), PROPS.decimalValue, valueAsSt + "bd");
    return sbe;
  }

  /**
   * Stores value in a plain IntegerConstant. The intValue call unboxes, so a null Integer throws
   * NullPointerException before the element is returned.
   */
  public static SNode belem(SNode prop, Integer value) {
    SNode sbe = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L, "org.obdelor.objectflow.structure.SimpleBuilderElement"));
    SLinkOperations.setTarget(sbe, LINKS.property, prop);
    SPropertyOperations.assign(SNodeFactoryOperations.setNewChild(sbe, LINKS.builderElementExpression, CONCEPTS.IntegerConstant), PROPS.integerValue, value.intValue());
    return sbe;
  }

  /**
   * Copies the Joda date's day, month and year into separate DateLiteral properties, with the
   * month counted from 1 to 12 as Joda reports it, and clears fromServer. A null date throws
   * NullPointerException at the first getter.
   */
  public static SNode belem(SNode prop, LocalDate date) {
    SNode sbe = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L, "org.obdelor.objectflow.structure.SimpleBuilderElement"));
    SLinkOperations.setTarget(sbe, LINKS.property, prop);
    SNode dl = SNodeFactoryOperations.setNewChild(sbe, LINKS.builderElementExpression, CONCEPTS.DateLiteral);
    SPropertyOperations.set(dl, PROPS.dateFromServer, false);
    SPropertyOperations.assign(dl, PROPS.dateDay, date.getDayOfMonth());
    SPropertyOperations.assign(dl, PROPS.dateMonth, date.getMonthOfYear());
    SPropertyOperations.assign(dl, PROPS.dateYear, date.getYear());

    return sbe;
  }

  /**
   * Works like the LocalDate overload but targets a DateTimeLiteral with its own property handles,
   * and adds hour, minute and second read in the DateTime's own zone. Milliseconds and the zone
   * itself are not stored, so two values that differ only there give equal literals.
   */
  public static SNode belem(SNode prop, DateTime dt) {
    SNode sbe = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L, "org.obdelor.objectflow.structure.SimpleBuilderElement"));
    SLinkOperations.setTarget(sbe, LINKS.property, prop);

    SNode dl = SNodeFactoryOperations.setNewChild(sbe, LINKS.builderElementExpression, CONCEPTS.DateTimeLiteral);
    SPropertyOperations.set(dl, PROPS.dateTimeFromServer, false);
    SPropertyOperations.assign(dl, PROPS.dateTimeDay, dt.getDayOfMonth());
    SPropertyOperations.assign(dl, PROPS.dateTimeMonth, dt.getMonthOfYear());
    SPropertyOperations.assign(dl, PROPS.dateTimeYear, dt.getYear());

    // getHourOfDay runs from 0 to 23, so a time of 15:30:45 is stored as hour 15, minute 30 and
    // second 45.
    SPropertyOperations.assign(dl, PROPS.hour, dt.getHourOfDay());
    SPropertyOperations.assign(dl, PROPS.minute, dt.getMinuteOfHour());
    SPropertyOperations.assign(dl, PROPS.second, dt.getSecondOfMinute());
    return sbe;
  }

  /**
   * Stores s unchanged in a StringLiteral; nothing is escaped or trimmed here.
   */
  public static SNode belem(SNode prop, String s) {
    SNode sbe = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L, "org.obdelor.objectflow.structure.SimpleBuilderElement"));
    SLinkOperations.setTarget(sbe, LINKS.property, prop);
    SPropertyOperations.assign(SNodeFactoryOperations.setNewChild(sbe, LINKS.builderElementExpression, CONCEPTS.StringLiteral), PROPS.stringValue, s);
    return sbe;
  }

  /**
   * The StatusElementReference operation points at sElem, and the status reference points at
   * sElem's parent. Because the parent is cast to StatusDeclaration, sElem is expected to sit
   * directly inside its StatusDeclaration. Both links are references, so sElem itself is neither
   * moved nor copied.
   */
  public static SNode belem(SNode prop, SNode sElem) {
    SNode sbe = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L, "org.obdelor.objectflow.structure.SimpleBuilderElement"));
    SLinkOperations.setTarget(sbe, LINKS.property, prop);
    SNode scr = SNodeFactoryOperations.setNewChild(sbe, LINKS.builderElementExpression, CONCEPTS.StatusConstReference);
    SNode stop = SNodeFactoryOperations.setNewChild(scr, LINKS.statusConstOperation, CONCEPTS.StatusElementReference);
    SLinkOperations.setTarget(stop, LINKS.statusElement, sElem);
    // Taking the status from the tree instead of from a parameter keeps the status reference and
    // the element reference in agreement.
    SNode parent = SNodeOperations.getParent(sElem);
    SNode stat = SNodeOperations.cast(parent, CONCEPTS.StatusDeclaration);
    SLinkOperations.setTarget(scr, LINKS.status, stat);
    return sbe;
  }

  /**
   * Binds prop to a NullLiteral. This overload is the way to express a null value, because
   * belem(prop, null) matches several reference-typed overloads and does not compile.
   */
  public static SNode belem(SNode prop) {
    SNode sbe = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6135709767654760054L, "org.obdelor.objectflow.structure.SimpleBuilderElement"));
    SLinkOperations.setTarget(sbe, LINKS.property, prop);
    SNodeFactoryOperations.setNewChild(sbe, LINKS.builderElementExpression, CONCEPTS.NullLiteral);
    return sbe;
  }

  /**
   * Makes a detached PropertyReference pointing at prop; unlike the belem results, it holds no
   * value expression.
   */
  public static SNode propref(SNode prop) {
    SNode pr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201385106094L, "jetbrains.mps.baseLanguage.structure.PropertyReference"));
    SLinkOperations.setTarget(pr, LINKS.propertyReferenceProperty, prop);
    return pr;
  }

  /**
   * Builds, as a tree not yet attached to any class, the public final static field KEY_SUB. Its
   * type is a ClassifierType with two StringType arguments, and its initializer is a new
   * expression whose class creator carries the same two String type parameters. Each node comes
   * from its own SNodeBuilder and is linked by addChild, and the finished field is returned for
   * createJsonKeySubstitution to add to the class.
   */
  private static SNode createJsonKeyField() {
    SNode field = null;
    SNode mapType = null;
    SNode publicVisibility = null;
    SNode newExpression = null;
    SNode typeArg1 = null;
    SNode typeArg2 = null;
    SNode classCreator = null;
    SNode creatorArg1 = null;
    SNode creatorArg2 = null;

    SNodeBuilder topLevelNodeBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070462154015L, "StaticFieldDeclaration"));
    // field is read from the builder before name and isFinal are set through it, so this order
    // relies on getResult returning the node the builder keeps editing.
    field = topLevelNodeBuilder.getResult();
    topLevelNodeBuilder.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), "KEY_SUB");
    // Builder property values are given as strings, so isFinal receives the text true rather than
    // a boolean.
    topLevelNodeBuilder.setProperty(MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1176718929932L, "isFinal"), "true");

    SNodeBuilder mapTypeBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    mapType = mapTypeBuilder.getResult();
    // The classifier comes from the same serialized reference string that createHashMapType uses.
    // The field's type and the type searched for put therefore resolve to the same classifier.
    mapTypeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.util(JDK/)/~HashMap");

    SNodeBuilder typeArg1Builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    typeArg1 = typeArg1Builder.getResult();
    // The order of these two parameter children matters: they become the first and second type
    // arguments.
    mapType.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter"), typeArg1);

    SNodeBuilder typeArg2Builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    typeArg2 = typeArg2Builder.getResult();
    mapType.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter"), typeArg2);

    field.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type"), mapType);

    SNodeBuilder visibilityBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1146644602865L, "PublicVisibility"));
    publicVisibility = visibilityBuilder.getResult();
    // Visibility is a child node rather than a flag; without it, the field would carry no public
    // modifier.
    field.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility"), publicVisibility);

    SNodeBuilder newExpressionBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1145552977093L, "GenericNewExpression"));
    newExpression = newExpressionBuilder.getResult();

    SNodeBuilder classCreatorBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1212685548494L, "ClassCreator"));
    classCreator = classCreatorBuilder.getResult();
    // The class creator refers to its constructor through a serialized reference string rather
    // than a node found in the model.
    classCreatorBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.util(JDK/)/~HashMap.<init>%28%29");

    SNodeBuilder creatorArg1Builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    creatorArg1 = creatorArg1Builder.getResult();
    // These type parameters repeat the field's String, String arguments, so the created object
    // matches the field's declared parameterization.
    classCreator.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1212685548494L, 1212687122400L, "typeParameter"), creatorArg1);

    SNodeBuilder creatorArg2Builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
    creatorArg2 = creatorArg2Builder.getResult();
    classCreator.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1212685548494L, 1212687122400L, "typeParameter"), creatorArg2);

    newExpression.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1145552977093L, 1145553007750L, "creator"), classCreator);
    // Java runs static field initializers and static blocks in textual order. Since the field
    // precedes the static initializer in a newly built class, the map exists before the put
    // statements run.
    field.addChild(MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer"), newExpression);

    return field;
  }

  /**
   * Builds a bare ClassifierType with the same classifier reference as the field type but no type
   * parameters. createJsonKeySubstitution uses it only to look up put and never attaches it.
   */
  private static SNode createHashMapType() {
    SNode mapType = null;
    SNodeBuilder topLevelNodeBuilder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));

    mapType = topLevelNodeBuilder.getResult();
    topLevelNodeBuilder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.util(JDK/)/~HashMap");

    return mapType;
  }

  /**
   * Concept handles built once from ids and a qualified name. Node creation and isInstanceOf
   * checks throughout the class go through these, so a wrong id here would make them act on
   * another concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept StaticInitializer = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1221737317277L, "jetbrains.mps.baseLanguage.structure.StaticInitializer");
    /*package*/ static final SConcept StaticFieldDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070462154015L, "jetbrains.mps.baseLanguage.structure.StaticFieldDeclaration");
    /*package*/ static final SConcept ExpressionStatement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept VariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
    /*package*/ static final SConcept InstanceMethodCallOperation = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1202948039474L, "jetbrains.mps.baseLanguage.structure.InstanceMethodCallOperation");
    /*package*/ static final SConcept DezimalLiteral = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, "org.obdelor.objectflow.structure.DezimalLiteral");
    /*package*/ static final SConcept IntegerConstant = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580320020L, "jetbrains.mps.baseLanguage.structure.IntegerConstant");
    /*package*/ static final SConcept DateLiteral = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, "org.obdelor.objectflow.structure.DateLiteral");
    /*package*/ static final SConcept DateTimeLiteral = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, "org.obdelor.objectflow.structure.DateTimeLiteral");
    /*package*/ static final SConcept StringLiteral = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SConcept StatusConstReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
    /*package*/ static final SConcept StatusElementReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
    /*package*/ static final SConcept StatusDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, "org.obdelor.objectflow.structure.StatusDeclaration");
    /*package*/ static final SConcept NullLiteral = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534058343L, "jetbrains.mps.baseLanguage.structure.NullLiteral");
  }

  /**
   * stringValue, decimalValue and integerValue all carry the name value, but each belongs to a
   * different concept. The date and dateTime groups likewise duplicate day, month, year and
   * fromServer, so each handle must be used only on nodes of its own concept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty stringValue = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty decimalValue = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, 271985905034983109L, "value");
    /*package*/ static final SProperty integerValue = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value");
    /*package*/ static final SProperty dateFromServer = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497411L, "fromServer");
    /*package*/ static final SProperty dateDay = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497410L, "day");
    /*package*/ static final SProperty dateMonth = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497409L, "month");
    /*package*/ static final SProperty dateYear = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497408L, "year");
    /*package*/ static final SProperty dateTimeFromServer = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497418L, "fromServer");
    /*package*/ static final SProperty dateTimeDay = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497414L, "day");
    /*package*/ static final SProperty dateTimeMonth = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497413L, "month");
    /*package*/ static final SProperty dateTimeYear = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497412L, "year");
    /*package*/ static final SProperty hour = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497415L, "hour");
    /*package*/ static final SProperty minute = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497416L, "minute");
    /*package*/ static final SProperty second = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497417L, "second");
  }

  /**
   * Containment links own their children, while reference links only point at other nodes.
   * statementExpression and builderElementExpression are both named expression, and the two
   * property links share a name too, yet each belongs to a different concept and they are not
   * interchangeable.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink statementList = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1221737317277L, 1221737317278L, "statementList");
    /*package*/ static final SContainmentLink statement = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    /*package*/ static final SContainmentLink statementExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression");
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SContainmentLink dotOperation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 8174619299762601960L, "type");
    /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
    /*package*/ static final SContainmentLink body = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851670L, "property");
    /*package*/ static final SContainmentLink builderElementExpression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, 3860064244073851668L, "expression");
    /*package*/ static final SContainmentLink statusConstOperation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 1410203836819592831L, "operation");
    /*package*/ static final SReferenceLink statusElement = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
    /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 4533072425307838444L, "status");
    /*package*/ static final SReferenceLink propertyReferenceProperty = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1201385106094L, 1201385237847L, "property");
  }
}
