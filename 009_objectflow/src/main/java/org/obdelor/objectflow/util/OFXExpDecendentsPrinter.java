/*
 * Renders an MPS expression subtree as one readable text line by walking it recursively. The
 * constructor stores the root node and an empty buffer, and print() runs eval on that root and
 * returns the buffer contents. eval tests each node against a fixed sequence of concept checks,
 * appends text for the first match, and recurses into child expressions so that operands,
 * arguments and operators come out in source order. All branches share the concept, link and
 * property handles held in the three nested constant classes. The buffer is never reset, so each
 * call to print appends a further rendering to the same instance.
 */
package org.obdelor.objectflow.util;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.MultiString__BehaviorDescriptor;

/**
 * Builds the text in a single pass over the subtree, so a printer instance is tied to one root and
 * one output buffer.
 */
public class OFXExpDecendentsPrinter {

  /**
   * Set once in the constructor and read only by print(), which is the one place the walk starts
   * from.
   */
  private SNode rootExp;
  /**
   * Shared by every recursive eval call: children append directly after whatever their parent has
   * written, so the order of appends inside each branch decides the order of the output.
   */
  private StringBuilder buffer;


  /**
   * Only records the root and creates the buffer; no node is read until print() or eval() is
   * called.
   */
  public OFXExpDecendentsPrinter(SNode exp ) {
    rootExp = exp;
    buffer = new StringBuilder();
  }


  /**
   * The order of the isInstanceOf tests matters: the first matching branch wins, so node kinds
   * tested earlier, such as the method-call forms, keep their own rendering even if they would
   * also satisfy the broader IOperation test further down. Any node that matches none of the
   * checks falls through to the final branch and is printed by its presentation string.
   */
  public void eval(SNode node) {
    if (SNodeOperations.isInstanceOf(node, CONCEPTS.InstanceMethodCallOperation)) {
      SNode imco = SNodeOperations.cast(node, CONCEPTS.InstanceMethodCallOperation);
      buffer.append(SPropertyOperations.getString(SLinkOperations.getTarget(imco, LINKS.baseMethodDeclaration), PROPS.name) + "(");
      // The argument list is fetched again on every check, and a separator is written only when
      // another argument follows. With three arguments, i=0 and i=1 append ", " and i=2 does not
      // (3 < 3 is false), giving "a, b, c". With no arguments the output is just "name()".
      for (int i = 0;i < ListSequence.fromList(SLinkOperations.getChildren(imco, LINKS.actualArgument)).count();i++) {
        eval(((SNode) ListSequence.fromList(SLinkOperations.getChildren(imco, LINKS.actualArgument)).getElement(i)));
        if (i + 1 < ListSequence.fromList(SLinkOperations.getChildren(imco, LINKS.actualArgument)).count()) {
          buffer.append(", ");
        }
      }
      buffer.append(")");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.StaticMethodCall)) {
      SNode smc = SNodeOperations.cast(node, CONCEPTS.StaticMethodCall);
      // Writes the name of the referenced class, a dot and the method name, so a static call
      // prints as "Owner.method(args)". The arguments go through the same separator loop as the
      // instance call above.
      buffer.append(SPropertyOperations.getString(SLinkOperations.getTarget(smc, LINKS.classConcept), PROPS.name) + "." + SPropertyOperations.getString(SLinkOperations.getTarget(smc, LINKS.baseMethodDeclaration), PROPS.name) + "(");
      for (int i = 0;i < ListSequence.fromList(SLinkOperations.getChildren(smc, LINKS.actualArgument)).count();i++) {
        eval(((SNode) ListSequence.fromList(SLinkOperations.getChildren(smc, LINKS.actualArgument)).getElement(i)));
        if (i + 1 < ListSequence.fromList(SLinkOperations.getChildren(smc, LINKS.actualArgument)).count()) {
          buffer.append(", ");
        }
      }
      buffer.append(")");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.OperationCall)) {
      SNode oc = SNodeOperations.cast(node, CONCEPTS.OperationCall);
      // Prefixes "#" and the name of the runtimeHandledObject target, giving "#obj.method(args)".
      // The arguments are rendered recursively with the same comma rule.
      buffer.append("#" + SPropertyOperations.getString(SLinkOperations.getTarget(oc, LINKS.runtimeHandledObject), PROPS.name) + "." + SPropertyOperations.getString(SLinkOperations.getTarget(oc, LINKS.baseMethodDeclaration), PROPS.name) + "(");
      for (int i = 0;i < ListSequence.fromList(SLinkOperations.getChildren(oc, LINKS.actualArgument)).count();i++) {
        eval(((SNode) ListSequence.fromList(SLinkOperations.getChildren(oc, LINKS.actualArgument)).getElement(i)));
        if (i + 1 < ListSequence.fromList(SLinkOperations.getChildren(oc, LINKS.actualArgument)).count()) {
          buffer.append(", ");
        }
      }
      buffer.append(")");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.BPRefIdReference)) {
      // Uses the propertyName of the referenced business property with a "#KEY" suffix. A "#META"
      // suffix in the next branch distinguishes the meta reference.
      buffer.append(SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.BPRefIdReference), LINKS.refIdBusinessProperty), PROPS.propertyName) + "#KEY");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.BPMetaReference)) {
      buffer.append(SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.BPMetaReference), LINKS.metaBusinessProperty), PROPS.propertyName) + "#META");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.IOperation)) {
      // Reached only by operations not caught by the earlier method-call branches. Their
      // presentation is appended as is, with no recursion into any children they may have.
      buffer.append("" + (String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(node));
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.BinaryOperation)) {
      // Writes the left operand, then the node's presentation padded with one space on each side,
      // then the right operand. Grouping appears in the output only where the model holds a
      // ParenthesizedExpression node, because this branch adds no brackets of its own.
      this.eval(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.BinaryOperation), LINKS.leftExpression));
      buffer.append(" " + (String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(node) + " ");
      this.eval(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.BinaryOperation), LINKS.rightExpression));
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.ParenthesizedExpression)) {
      // Wraps the recursively rendered inner expression in round brackets.
      buffer.append("(");
      this.eval(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.ParenthesizedExpression), LINKS.parenthesizedExpression));
      buffer.append(")");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.NotExpression)) {
      // Always emits "!(" and ")", even around a single literal, so negation is unambiguous
      // whatever the inner expression is.
      buffer.append("!(");
      this.eval(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.NotExpression), LINKS.notExpression));
      buffer.append(")");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.DotExpression)) {
      // Renders the operand first and then dispatches the operation through eval as well. An
      // instance method call operation on x therefore prints as "x.foo(1)" via its own branch.
      this.eval(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.DotExpression), LINKS.operand));
      buffer.append(".");
      this.eval(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.DotExpression), LINKS.dotOperation));
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.IntegerConstant)) {
      // getInteger returns an int, so StringBuilder.append writes its decimal digits.
      buffer.append(SPropertyOperations.getInteger(SNodeOperations.cast(node, CONCEPTS.IntegerConstant), PROPS.integerValue));
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.DezimalLiteral)) {
      // The decimal value is written as the stored string, without parsing or reformatting.
      buffer.append(SPropertyOperations.getString(SNodeOperations.cast(node, CONCEPTS.DezimalLiteral), PROPS.dezimalValue));
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.MultiString)) {
      // Wraps the result of the MultiString format-string behaviour in single quotes, which keeps
      // it apart from plain string literals in double quotes.
      buffer.append("'" + (String) MultiString__BehaviorDescriptor.getFormatString_id4kNjw_n0vJX.invoke(SNodeOperations.cast(node, CONCEPTS.MultiString)) + "'");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.StringLiteral)) {
      // The stored value is written between double quotes exactly as it is, with no escaping of
      // characters inside it.
      buffer.append("\"" + SPropertyOperations.getString(SNodeOperations.cast(node, CONCEPTS.StringLiteral), PROPS.stringValue) + "\"");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.BooleanConstant)) {
      // Boolean constants are also placed in double quotes, so true prints as "true" with the
      // quote marks included.
      buffer.append("\"" + SPropertyOperations.getBoolean(SNodeOperations.cast(node, CONCEPTS.BooleanConstant), PROPS.booleanValue) + "\"");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.StatusConstReference)) {
      // The rendered form depends on the kind of node in the operation child. A
      // StatusElementReference gives "Status.Element" from the two names. Any other operation uses
      // its presentation after the status name. Both variants are enclosed in double quotes.
      SNode scr = SNodeOperations.cast(node, CONCEPTS.StatusConstReference);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(scr, LINKS.statusConstOperation), CONCEPTS.StatusElementReference)) {
        buffer.append("\"" + SPropertyOperations.getString(SLinkOperations.getTarget(scr, LINKS.status), PROPS.name) + "." + SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(scr, LINKS.statusConstOperation), CONCEPTS.StatusElementReference), LINKS.statusElement), PROPS.name) + "\"");
      } else {
        buffer.append("\"" + SPropertyOperations.getString(SLinkOperations.getTarget(scr, LINKS.status), PROPS.name) + "." + (String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(SLinkOperations.getTarget(scr, LINKS.statusConstOperation)) + "\"");
      }
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.CastExpression)) {
      // Writes the cast type's presentation in brackets, followed directly by the recursively
      // rendered expression with no space, for example "(String)x".
      buffer.append("(" + (String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.CastExpression), LINKS.castType)) + ")");
      this.eval(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.CastExpression), LINKS.castExpression));
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.SelectedObject)) {
      // The referenced object is shown by its presentation inside getSelected(...). The next
      // branch does the same with getSelectedList(...).
      buffer.append("getSelected(" + (String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.SelectedObject), LINKS.selectedObject)) + ")");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.SelectedList)) {
      buffer.append("getSelectedList(" + (String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.SelectedList), LINKS.selectedListObject)) + ")");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.ClassifierClassExpression)) {
      // Writes the referenced classifier's name followed by ".class".
      buffer.append(SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.ClassifierClassExpression), LINKS.classifier), PROPS.name) + ".class");
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.StatusOfOperator)) {
      // Renders the left side, then " of ", then each status element name followed by one space.
      // Two elements give "x of OPEN CLOSED " with a trailing space. An empty element list leaves
      // just "x of ".
      SNode soo = SNodeOperations.cast(node, CONCEPTS.StatusOfOperator);
      eval(SLinkOperations.getTarget(soo, LINKS.statusLeftSide));
      buffer.append(" of ");
      for (SNode statRef : SLinkOperations.getChildren(soo, LINKS.statusElements)) {
        buffer.append(SPropertyOperations.getString(SLinkOperations.getTarget(statRef, LINKS.statusElement), PROPS.name) + " ");
      }
    } else if (SNodeOperations.isInstanceOf(node, CONCEPTS.EnumConstantReference)) {
      // Only the constant's own name is written, without the enum type in front of it.
      buffer.append(SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.cast(node, CONCEPTS.EnumConstantReference), LINKS.enumConstantDeclaration), PROPS.name));
    } else {
      // Fallback for any unrecognised node: its presentation padded with spaces. Neighbouring text
      // can therefore carry extra spaces around such nodes.
      buffer.append(" " + (String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(node) + " ");
    }
  }


  /**
   * Starts the walk at the stored root and returns everything in the buffer. Because the buffer is
   * not cleared first, a second call on the same instance returns the expression twice in a row.
   */
  public String print() {
    this.eval(rootExp);
    return buffer.toString();
  }

  /**
   * Concept handles, created once at class load, for every node kind that eval tests.
   * MetaAdapterFactory builds each handle from the language identifier pair, the concept
   * identifier and the qualified concept name. Handles from baseLanguage and from the objectflow
   * language are mixed here.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept InstanceMethodCallOperation = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1202948039474L, "jetbrains.mps.baseLanguage.structure.InstanceMethodCallOperation");
    /*package*/ static final SConcept StaticMethodCall = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081236700937L, "jetbrains.mps.baseLanguage.structure.StaticMethodCall");
    /*package*/ static final SConcept OperationCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
    /*package*/ static final SConcept BPRefIdReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, "org.obdelor.objectflow.structure.BPRefIdReference");
    /*package*/ static final SConcept BPMetaReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L, "org.obdelor.objectflow.structure.BPMetaReference");
    /*package*/ static final SInterfaceConcept IOperation = MetaAdapterFactory.getInterfaceConcept(-935030926396207931L, -6610165693999523818L, 1197027803184L, "jetbrains.mps.baseLanguage.structure.IOperation");
    /*package*/ static final SConcept BinaryOperation = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081773326031L, "jetbrains.mps.baseLanguage.structure.BinaryOperation");
    /*package*/ static final SConcept ParenthesizedExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1079359253375L, "jetbrains.mps.baseLanguage.structure.ParenthesizedExpression");
    /*package*/ static final SConcept NotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081516740877L, "jetbrains.mps.baseLanguage.structure.NotExpression");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept IntegerConstant = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580320020L, "jetbrains.mps.baseLanguage.structure.IntegerConstant");
    /*package*/ static final SConcept DezimalLiteral = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, "org.obdelor.objectflow.structure.DezimalLiteral");
    /*package*/ static final SConcept MultiString = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, "org.obdelor.objectflow.structure.MultiString");
    /*package*/ static final SConcept StringLiteral = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SConcept BooleanConstant = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123137L, "jetbrains.mps.baseLanguage.structure.BooleanConstant");
    /*package*/ static final SConcept StatusConstReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, "org.obdelor.objectflow.structure.StatusConstReference");
    /*package*/ static final SConcept StatusElementReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
    /*package*/ static final SConcept CastExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534934090L, "jetbrains.mps.baseLanguage.structure.CastExpression");
    /*package*/ static final SConcept SelectedObject = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, "org.obdelor.objectflow.structure.SelectedObject");
    /*package*/ static final SConcept SelectedList = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, "org.obdelor.objectflow.structure.SelectedList");
    /*package*/ static final SConcept ClassifierClassExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1116615150612L, "jetbrains.mps.baseLanguage.structure.ClassifierClassExpression");
    /*package*/ static final SConcept StatusOfOperator = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, "org.obdelor.objectflow.structure.StatusOfOperator");
    /*package*/ static final SConcept EnumConstantReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1083260308424L, "jetbrains.mps.baseLanguage.structure.EnumConstantReference");
  }

  /**
   * Link handles used to follow child and reference links. Several fields share the same link name
   * string, such as "expression", "businessProperty", "operation" or "object", but belong to
   * different owning concepts. The field name, not the string, therefore selects the right link
   * for each branch.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ static final SReferenceLink classConcept = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1081236700937L, 1144433194310L, "classConcept");
    /*package*/ static final SReferenceLink runtimeHandledObject = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 7926373352206300596L, "runtimeHandledObject");
    /*package*/ static final SReferenceLink refIdBusinessProperty = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, 7270431012770461292L, "businessProperty");
    /*package*/ static final SReferenceLink metaBusinessProperty = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1410680821326658964L, 1410680821326658966L, "businessProperty");
    /*package*/ static final SContainmentLink leftExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367580L, "leftExpression");
    /*package*/ static final SContainmentLink rightExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367579L, "rightExpression");
    /*package*/ static final SContainmentLink parenthesizedExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1079359253375L, 1079359253376L, "expression");
    /*package*/ static final SContainmentLink notExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081516740877L, 1081516765348L, "expression");
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ static final SContainmentLink dotOperation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SContainmentLink statusConstOperation = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 1410203836819592831L, "operation");
    /*package*/ static final SReferenceLink statusElement = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, 7919209473516657582L, "statusElement");
    /*package*/ static final SReferenceLink status = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4533072425307838443L, 4533072425307838444L, "status");
    /*package*/ static final SContainmentLink castType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1070534934090L, 1070534934091L, "type");
    /*package*/ static final SContainmentLink castExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1070534934090L, 1070534934092L, "expression");
    /*package*/ static final SReferenceLink selectedObject = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676608576L, 8086154250676616105L, "object");
    /*package*/ static final SReferenceLink selectedListObject = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8086154250676614081L, 8086154250676614082L, "object");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1116615150612L, 1116615189566L, "classifier");
    /*package*/ static final SContainmentLink statusLeftSide = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657283L, "statusLeftSide");
    /*package*/ static final SContainmentLink statusElements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657611L, "statusElements");
    /*package*/ static final SReferenceLink enumConstantDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1083260308424L, 1083260308426L, "enumConstantDeclaration");
  }

  /**
   * Property handles. name is read from many kinds of referenced nodes (methods, classes,
   * statuses, enum constants), while each value property belongs to one literal concept and is
   * read only through that concept's branch.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    /*package*/ static final SProperty integerValue = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value");
    /*package*/ static final SProperty dezimalValue = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, 271985905034983109L, "value");
    /*package*/ static final SProperty stringValue = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty booleanValue = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123137L, 1068580123138L, "value");
  }
}
