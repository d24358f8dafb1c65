/*
 * Reports an error on a SqlString node (or any subconcept) whose cleaned SQL ends in a semicolon,
 * unless it ends in "end;". applyRule normalizes the text from the node's getCleanedSql behavior,
 * and isApplicableAndPattern decides which nodes reach it.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.SqlString__BehaviorDescriptor;

public class SqlStringNotEndingOn_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public SqlStringNotEndingOn_NonTypesystemRule() {
  }

  public void applyRule(final SNode sqlStringNode, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Only space characters are removed before lowercasing, so spacing and case do not affect the
    // suffix test. For example, " SELECT 1 ; " becomes "select1;", which ends in ";" but not
    // "end;" and is flagged, while "BEGIN x; END ;" becomes "beginx;end;" and passes. This step
    // leaves tabs and line breaks in place.
    String unifiedSql = SqlString__BehaviorDescriptor.getCleanedSql_id6TB1IkoDjkO.invoke(sqlStringNode).replaceAll(" ", "").toLowerCase();
    if (unifiedSql.endsWith(";") && !unifiedSql.endsWith("end;")) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(sqlStringNode, "Custom SQL is not allowed to end on ';' Only one statement per custom sql is expected.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "4101887051538966251", null, errorTarget);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.SqlString$vf;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept SqlString$vf = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7955334847797738396L, "org.obdelor.manmap.structure.SqlString");
  }
}
