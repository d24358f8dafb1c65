/*
 * Fills in MPS baseLanguage model nodes for a value-object class: default labels for one business
 * property, a constructor taking every default business property plus one method per property that
 * returns a copy with that property replaced, and the list of properties used for equality. All
 * three public entry points edit the passed node in place through the smodel helper operations and
 * the metamodel handles held in the nested holder classes. autoMethods builds or finds the
 * constructor first and then points each generated method's new-expression at it, so argument
 * order must follow the constructor's parameter order. Each entry point skips what already exists,
 * so repeated calls add only what is missing, unless autoLabelsProperty is told to overwrite.
 */
package org.obdelor.objectflow.util;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Property__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.runtime.MoVersion;

/**
 * Auto-generate code for a ValueObject
 */
public class AutocompleterValueObject {

  /**
   * Property handles resolved once when the class initialises; each pairs numeric language and
   * concept ids with the property name, and lookups fail to match the model if those ids differ
   * from the language's structure.
   */
  private static final class PROPS {

    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Link handles, one per concept and role; parameterType and propertyType share the role name
   * "type", and statementExpression and returnExpression share "expression", but belong to
   * different concepts, so they need separate handles.
   */
  private static final class LINKS {

    /*package*/ static final SContainmentLink shortDesc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026304L, "shortDesc");
    /*package*/ static final SContainmentLink longDesc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 5770301300929026308L, "longDesc");
    /*package*/ static final SContainmentLink documentation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 6287236659904683502L, "documentation");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink parameterType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ static final SContainmentLink propertyType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink body = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
    /*package*/ static final SContainmentLink statement = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    /*package*/ static final SContainmentLink statementExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression");
    /*package*/ static final SContainmentLink lValue = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886295L, "lValue");
    /*package*/ static final SReferenceLink localProperty = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 5862977038373003187L, 5862977038373003188L, "property");
    /*package*/ static final SContainmentLink rValue = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1215693861676L, 1068498886297L, "rValue");
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SContainmentLink visibility = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
    /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
    /*package*/ static final SContainmentLink returnExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068581242878L, 1068581517676L, "expression");
    /*package*/ static final SContainmentLink creator = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1145552977093L, 1145553007750L, "creator");
    /*package*/ static final SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ static final SContainmentLink equalProperties = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, 8009046666042261535L, "equalProperties");
    /*package*/ static final SReferenceLink equalProperty = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 836579671456120410L, 836579671456120411L, "property");
  }

  /**
   * Concept handles used to instantiate the baseLanguage and objectflow nodes that the generators
   * build.
   */
  private static final class CONCEPTS {

    /*package*/ static final SConcept ConstructorDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
    /*package*/ static final SConcept ParameterDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886292L, "jetbrains.mps.baseLanguage.structure.ParameterDeclaration");
    /*package*/ static final SConcept ExpressionStatement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement");
    /*package*/ static final SConcept AssignmentExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886294L, "jetbrains.mps.baseLanguage.structure.AssignmentExpression");
    /*package*/ static final SConcept LocalPropertyReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 5862977038373003187L, "jetbrains.mps.baseLanguage.structure.LocalPropertyReference");
    /*package*/ static final SConcept VariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
    /*package*/ static final SConcept PublicVisibility = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644602865L, "jetbrains.mps.baseLanguage.structure.PublicVisibility");
    /*package*/ static final SConcept StatementList = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList");
    /*package*/ static final SConcept ReturnStatement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242878L, "jetbrains.mps.baseLanguage.structure.ReturnStatement");
    /*package*/ static final SConcept GenericNewExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1145552977093L, "jetbrains.mps.baseLanguage.structure.GenericNewExpression");
    /*package*/ static final SConcept ClassCreator = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1212685548494L, "jetbrains.mps.baseLanguage.structure.ClassCreator");
    /*package*/ static final SConcept EqualPropertyReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 836579671456120410L, "org.obdelor.objectflow.structure.EqualPropertyReference");
  }

  /**
   * Gives a business property default labels derived from its property name; with overwrite false
   * only absent parts are created, with overwrite true all three are replaced.
   */
  public static void autoLabelsProperty(final SNode bp, boolean overwrite) {
    // A null or empty property name leaves the node untouched, because no label text could be
    // derived from it.
    if (isNotEmptyString(SPropertyOperations.getString(bp, PROPS.propertyName))) {
      // setNewChild replaces any existing child, so when overwrite is true the previous short
      // description and its content are discarded.
      if (SLinkOperations.getTarget(bp, LINKS.shortDesc) == null || overwrite) {
        SPropertyOperations.assign(SNodeFactoryOperations.setNewChild(bp, LINKS.shortDesc, null), PROPS.value, MoVersion.getUpperName(SPropertyOperations.getString(bp, PROPS.propertyName)));
      }
      if (SLinkOperations.getTarget(bp, LINKS.longDesc) == null || overwrite) {
        SPropertyOperations.assign(SNodeFactoryOperations.setNewChild(bp, LINKS.longDesc, null), PROPS.value, MoVersion.getUpperName(SPropertyOperations.getString(bp, PROPS.propertyName)));
      }
      // Documentation gets only a fresh empty child; unlike the two descriptions, no text is
      // filled in.
      if (SLinkOperations.getTarget(bp, LINKS.documentation) == null || overwrite) {
        SNodeFactoryOperations.setNewChild(bp, LINKS.documentation, null);
      }
    }
  }

  /**
   * Adds to a value-object class a no-argument constructor, a constructor taking every relevant
   * property, and one method per property that returns a new instance with only that property
   * changed; existing matching members are kept.
   */
  public static void autoMethods(final SNode node) {
    // The property order from this call fixes both the constructor parameter order and the
    // argument order of every generated method, so both loops below depend on it being the same
    // each time.
    final Iterable<SNode> relevantProperties = IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(node);
    // The no-argument constructor is looked up by parameter count only.
    SNode defaultConst = (SNode) Sequence.fromIterable(ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(node)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.parameter)).count() == 0;
      }
    });
    // When missing, the new no-argument constructor goes to the front of the member list rather
    // than being appended.
    if (defaultConst == null) {
      SNode newDefault = SNodeFactoryOperations.createNewNode(CONCEPTS.ConstructorDeclaration, null);
      ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.member)).insertElement(0, newDefault);
    }

    // Wrapped because the anonymous visitors below must read and reassign it; an existing
    // constructor is reused whenever its parameter count equals the property count, whatever its
    // parameter types. With zero relevant properties this finds the no-argument constructor
    // ensured just above.
    final Wrappers._T<SNode> constructor = new Wrappers._T<SNode>((SNode) Sequence.fromIterable(ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(node)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return ListSequence.fromList(SLinkOperations.getChildren(it, LINKS.parameter)).count() == Sequence.fromIterable(relevantProperties).count();
      }
    }));
    if (constructor.value == null) {
      // A new all-properties constructor is appended at the end of the members, after any existing
      // ones.
      constructor.value = SNodeFactoryOperations.addNewChild(node, LINKS.member, CONCEPTS.ConstructorDeclaration);
      Sequence.fromIterable(relevantProperties).visitAll(new IVisitor<SNode>() {
        public void visit(SNode p) {
          SNode param = SNodeFactoryOperations.addNewChild(constructor.value, LINKS.parameter, CONCEPTS.ParameterDeclaration);
          // The type is copied because a node can have only one parent; the property keeps its own
          // type node.
          SLinkOperations.setTarget(param, LINKS.parameterType, SNodeOperations.copyNode(SLinkOperations.getTarget(p, LINKS.propertyType)));
          // Parameter names are "a" plus the capitalised short name, e.g. a property whose short
          // name is "price" would give "aPrice" if the helper capitalises the first letter.
          SPropertyOperations.assign(param, PROPS.name, "a" + (MoVersion.getCapitalizedShortNameFromFQ(SPropertyOperations.getString(p, PROPS.name))));
        }
      });
      // Counter boxed so the visitor can advance it; it pairs the n-th property with the n-th
      // parameter created in the previous loop.
      final Wrappers._int index = new Wrappers._int(0);
      Sequence.fromIterable(relevantProperties).visitAll(new IVisitor<SNode>() {
        public void visit(SNode p) {
          // Each property adds one statement to the constructor body, building the chain
          // statement, assignment expression in one expression.
          SNode assignment = SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(constructor.value, LINKS.body), LINKS.statement, CONCEPTS.ExpressionStatement), LINKS.statementExpression, CONCEPTS.AssignmentExpression);
          // The left side refers to the property itself, so the statement reads as property =
          // parameter.
          SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(assignment, LINKS.lValue, CONCEPTS.LocalPropertyReference), LINKS.localProperty, p);
          // index.value++ reads the current parameter then moves on; with properties p0, p1 the
          // first call binds p0 to parameter 0 and the second binds p1 to parameter 1.
          SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(assignment, LINKS.rValue, CONCEPTS.VariableReference), LINKS.variableDeclaration, ListSequence.fromList(SLinkOperations.getChildren(constructor.value, LINKS.parameter)).getElement(index.value++));

        }
      });
    }

    // A fresh, mutable list of properties still lacking a method; it is fetched again instead of
    // reusing relevantProperties so removals here do not affect the argument loop below.
    List<SNode> properties = ListSequence.fromList(new ArrayList<SNode>());
    ListSequence.fromList(properties).addSequence(ListSequence.fromList(IOFXObject__BehaviorDescriptor.getDefaultBusinessPropertiesAndInherited_id3JsUq_S9RiD.invoke(node)));
    // Each existing method crosses off the first property that the legacy helper recognises as
    // already served by it, judged against the class's fully qualified name.
    Sequence.fromIterable(Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(node)).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode m) {
        SNode bp = (SNode) ListSequence.fromList(properties).findFirst(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return OFXLegacyHelper.isValueObjectMethod(it, m, (String) INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(node));
          }
        });
        // Only one property is removed per method, so two properties matched by the same method
        // need two methods to both be skipped.
        ListSequence.fromList(properties).removeElement(bp);
      }
    });

    // Every property left over gets a newly generated method.
    ListSequence.fromList(properties).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode forProp) {
        // The method is built detached and only added to the class at the end, once fully formed.
        SNode method = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration"));
        SNodeFactoryOperations.setNewChild(method, LINKS.visibility, CONCEPTS.PublicVisibility);
        SNodeFactoryOperations.setNewChild(method, LINKS.body, CONCEPTS.StatementList);
        // The method name comes from the legacy helper, so it matches what isValueObjectMethod
        // recognises and a later run will not generate it again.
        SPropertyOperations.assign(method, PROPS.name, OFXLegacyHelper.getValueObjFuncName(forProp));
        // The return type is the class's own type, since the method returns a new instance of it.
        SLinkOperations.setTarget(method, LINKS.returnType, (SNode) Classifier__BehaviorDescriptor.getThisType_id2RtWPFZ12w7.invoke(node));
        SNode param = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886292L, "jetbrains.mps.baseLanguage.structure.ParameterDeclaration"));
        SLinkOperations.setTarget(param, LINKS.parameterType, SNodeOperations.copyNode(SLinkOperations.getTarget(forProp, LINKS.propertyType)));
        // The single parameter is always named "val" and typed with a copy of the property's type.
        SPropertyOperations.assign(param, PROPS.name, "val");
        ListSequence.fromList(SLinkOperations.getChildren(method, LINKS.parameter)).addElement(param);
        // Builds the body as one return statement whose expression is new-with-a-class-creator;
        // creator is the innermost node, which receives the constructor target and arguments.
        SNode creator = SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(method, LINKS.body), LINKS.statement, CONCEPTS.ReturnStatement), LINKS.returnExpression, CONCEPTS.GenericNewExpression), LINKS.creator, CONCEPTS.ClassCreator);
        // Points at the all-properties constructor found or made above, so the argument list below
        // must match its parameter order.
        SLinkOperations.setTarget(creator, LINKS.baseMethodDeclaration, constructor.value);
        // Walks the same ordered properties as the constructor, producing one argument per
        // parameter.
        Sequence.fromIterable(relevantProperties).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            // Identity comparison: only the property this method is for takes the new value. For
            // properties a, b, c and the method for b, the arguments are a, val, c.
            if (it == forProp) {
              SLinkOperations.setTarget(SNodeFactoryOperations.addNewChild(creator, LINKS.actualArgument, CONCEPTS.VariableReference), LINKS.variableDeclaration, param);
            } else {
              // Every other argument passes the current instance's own property value, copying it
              // unchanged into the new instance.
              SLinkOperations.setTarget(SNodeFactoryOperations.addNewChild(creator, LINKS.actualArgument, CONCEPTS.LocalPropertyReference), LINKS.localProperty, it);
            }
          }
        });
        // Appended last, so the method enters the class already complete.
        ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.member)).addElement(method);
      }
    });
  }

  /**
   * Makes every default-implemented business property, including inherited ones, part of the
   * class's equality list, adding a reference only for properties not yet listed.
   */
  public static void fullEquals(final SNode node) {
    // Properties not using the default implementation are filtered out and so are never added
    // here.
    Iterable<SNode> relevantProperties = ListSequence.fromList(IOFXObject__BehaviorDescriptor.getBusinessPropertiesAndInherited_id8dakBL3erK.invoke(node)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Property__BehaviorDescriptor.isDefaultImplementation_idhEwIIZu.invoke(it);
      }
    });
    Sequence.fromIterable(relevantProperties).visitAll(new IVisitor<SNode>() {
      public void visit(final SNode p) {
        SNode forProp = p;
        // Compared by node identity; this check keeps each property from being listed twice, so
        // repeated calls change nothing, and existing entries are never removed.
        if (!(ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.equalProperties)).any(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SLinkOperations.getTarget(it, LINKS.equalProperty) == p;
          }
        }))) {
          // A new reference node is appended to the equality list and pointed at the property.
          SLinkOperations.setTarget(SNodeFactoryOperations.addNewChild(node, LINKS.equalProperties, CONCEPTS.EqualPropertyReference), LINKS.equalProperty, forProp);
        }
      }
    });
  }


  /**
   * True only for a string of length one or more; null and "" both give false.
   */
  private static boolean isNotEmptyString(String text) {
    return null != text && text.length() > 0;
  }
}
