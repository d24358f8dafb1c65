/*
 * Handles SQL text written in the model together with the named parameters declared for it.
 * retrieveContent rebuilds the SQL string from an expression tree by recursing through string
 * literals, SQL-string providers, variable initializers, binary operations and method-call
 * arguments. checkParams uses MMNamedParameterSupport to parse that text and rejects any declared
 * parameter the SQL never uses. extractNamedParameters goes the other way and appends parameter
 * nodes for names found in the SQL that are not yet declared. All methods are static and keep no
 * state.
 */
package org.obdelor.manmap.conventions;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.IterableUtils;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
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
import org.obdelor.manmap.behavior.ICustomSqlStringContentProvider__BehaviorDescriptor;
import org.obdelor.manmap.runtime.MMNamedParameterSupport;

public class NamedParameterHelper {

  public NamedParameterHelper() {
  }

  public static String retrieveContent(SNode nd) {
    // The provider interface is tested first, so any node implementing it yields its own content
    // before the structural cases below are tried.
    if (SNodeOperations.isInstanceOf(nd, CONCEPTS.ICustomSqlStringContentProvider)) {
      return (String) ICustomSqlStringContentProvider__BehaviorDescriptor.getSqlStringContent_idAfw7EvNrEh.invoke(SNodeOperations.cast(nd, CONCEPTS.ICustomSqlStringContentProvider));
    } else if (SNodeOperations.isInstanceOf(nd, CONCEPTS.StringLiteral)) {
      // A string literal contributes its value verbatim.
      return SPropertyOperations.getString(SNodeOperations.cast(nd, CONCEPTS.StringLiteral), PROPS.value);
    } else if (SNodeOperations.isInstanceOf(nd, CONCEPTS.SqlStringFieldRef)) {
      // Follows the sqlstringField reference to the field, takes that field's sqlString child and
      // asks it for its content.
      return (String) ICustomSqlStringContentProvider__BehaviorDescriptor.getSqlStringContent_idAfw7EvNrEh.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(SNodeOperations.cast(nd, CONCEPTS.SqlStringFieldRef), LINKS.sqlstringField), LINKS.sqlString));
    } else if (SNodeOperations.isInstanceOf(nd, CONCEPTS.VariableReference)) {
      // A variable is resolved through its declaration's initializer; a declaration with no
      // initializer yields a null target, which falls through to the empty-string branch.
      return retrieveContent(SLinkOperations.getTarget(SLinkOperations.getTarget(SNodeOperations.cast(nd, CONCEPTS.VariableReference), LINKS.variableDeclaration), LINKS.initializer));
    } else if (SNodeOperations.isInstanceOf(nd, CONCEPTS.BinaryOperation)) {
      // Every binary operation is treated as concatenation of its two sides, so "SELECT * FROM t
      // WHERE id = " + ":id" yields the whole query text.
      return retrieveContent(SLinkOperations.getTarget(SNodeOperations.cast(nd, CONCEPTS.BinaryOperation), LINKS.leftExpression)) + retrieveContent(SLinkOperations.getTarget(SNodeOperations.cast(nd, CONCEPTS.BinaryOperation), LINKS.rightExpression));
    } else if (SNodeOperations.isInstanceOf(nd, CONCEPTS.DotExpression)) {
      // A dot expression contributes its operand's content followed by its operation's content, so
      // in sql.concat(":x") the call's argument is appended to sql's text.
      return retrieveContent(SLinkOperations.getTarget(SNodeOperations.cast(nd, CONCEPTS.DotExpression), LINKS.operand)) + retrieveContent(SLinkOperations.getTarget(SNodeOperations.cast(nd, CONCEPTS.DotExpression), LINKS.operation));
    } else if (SNodeOperations.isInstanceOf(nd, CONCEPTS.InstanceMethodCallOperation)) {
      // A method call contributes only its arguments, concatenated in order; the method itself is
      // ignored. This case must stay ahead of the general IOperation case.
      SNode imco = (SNode) SNodeOperations.cast(nd, CONCEPTS.InstanceMethodCallOperation);
      String argContent = "";
      for (SNode exp : SLinkOperations.getChildren(imco, LINKS.actualArgument)) {
        argContent += retrieveContent(exp);
      }
      return argContent;
    } else if (SNodeOperations.isInstanceOf(nd, CONCEPTS.IOperation)) {
      // Any other operation, such as a field access, adds nothing.
      return "";
    } else if (nd == null) {
      // A missing child or initializer contributes an empty string instead of failing.
      return "";
    } else {
      // Any other expression kind is rejected, and the message names its concept.
      throw new RuntimeException("Can not analyse sql string. Reformulate it using StringLiterals, sqlStrings, etc. We have a " + SNodeOperations.getConcept(nd).getName() + " here.");
    }
  }

  public static void checkParams(String sql, List<SNode> namedParams) {
    // Parameter names are copied into an array by position, because the parser reports matches as
    // indices into this array.
    String[] paramNames = new String[ListSequence.fromList(namedParams).count()];
    for (int i = 0; i < ListSequence.fromList(namedParams).count(); i++) {
      paramNames[i] = SPropertyOperations.getString(ListSequence.fromList(namedParams).getElement(i), PROPS.name);
    }
    // Each returned entry is used below as an index into paramNames, marking a parameter the
    // parser found in the SQL.
    int[] indices = MMNamedParameterSupport.parseSqlStatement(sql, paramNames);
    // The check starts with every declared name, and each match found in the SQL removes its name
    // from the list.
    List<String> remaining = Sequence.fromIterable(Sequence.fromArray(paramNames)).toList();
    for (int idx : indices) {
      String name = paramNames[idx];
      ListSequence.fromList(remaining).removeElement(name);
    }
    // Any name left over is reported. For declared a and b where the SQL uses only :a, the message
    // lists b; with no declared parameters nothing is thrown.
    if (ListSequence.fromList(remaining).count() != 0) {
      String names = IterableUtils.join(ListSequence.fromList(remaining), ", ");
      throw new RuntimeException("Named parameter(s) " + names + " is not used in sql query.");
    }
  }

  public static void extractNamedParameters(List<SNode> origList, String sql) {
    // distinct makes a name used several times in the SQL produce at most one new node.
    List<String> paramNamesInSql = MMNamedParameterSupport.retrievFieldsFromSqlStatement(sql);
    paramNamesInSql = ListSequence.fromList(paramNamesInSql).distinct().toList();
    for (String name : paramNamesInSql) {
      // Names are matched against the existing nodes' name property. Only unmatched names are
      // created, and they are appended to origList in place; existing entries are never removed.
      // With origList [a] and SQL using :a, :b, :b, a single b node is added.
      if (ListSequence.fromList(origList).findFirst(it -> name.equals(SPropertyOperations.getString(it, PROPS.name))) == null) {
        SNode newNamedPara = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7077590489501238224L, "org.obdelor.manmap.structure.SqlNamedParameter"));
        SPropertyOperations.assign(newNamedPara, PROPS.name, name);
        ListSequence.fromList(origList).addElement(newNamedPara);
      }
    }
  }

  /**
   * Concept handles for the expression kinds that retrieveContent tells apart, resolved by
   * MetaAdapterFactory from fixed ids.
   */
  private static final class CONCEPTS {

    /*package*/ static final SInterfaceConcept ICustomSqlStringContentProvider = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 688910532166400645L, "org.obdelor.manmap.structure.ICustomSqlStringContentProvider");
    /*package*/ static final SConcept StringLiteral = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SConcept SqlStringFieldRef = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 481177942876864883L, "org.obdelor.manmap.structure.SqlStringFieldRef");
    /*package*/ static final SConcept VariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
    /*package*/ static final SConcept BinaryOperation = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081773326031L, "jetbrains.mps.baseLanguage.structure.BinaryOperation");
    /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept InstanceMethodCallOperation = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1202948039474L, "jetbrains.mps.baseLanguage.structure.InstanceMethodCallOperation");
    /*package*/ static final SInterfaceConcept IOperation = MetaAdapterFactory.getInterfaceConcept(-935030926396207931L, -6610165693999523818L, 1197027803184L, "jetbrains.mps.baseLanguage.structure.IOperation");
  }

  /**
   * Property handles for a string literal's value and a named parameter's name.
   */
  private static final class PROPS {

    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Link handles that retrieveContent follows from each expression kind to its sub-expressions.
   */
  private static final class LINKS {

    /*package*/ static final SReferenceLink sqlstringField = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 481177942876864883L, 481177942876864961L, "sqlstringField");
    /*package*/ static final SContainmentLink sqlString = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 2153030403787864429L, 2153030403787864432L, "sqlString");
    /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
    /*package*/ static final SContainmentLink initializer = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
    /*package*/ static final SContainmentLink leftExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367580L, "leftExpression");
    /*package*/ static final SContainmentLink rightExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367579L, "rightExpression");
    /*package*/ static final SContainmentLink operation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ static final SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
  }
}
