/*
 * Checks QueryFromSql nodes for correct use of named parameters. A query that uses both plain
 * arguments and named parameters gets an error. A query that uses only named parameters has its
 * SQL string content read and checked against the declared namedParams children through
 * NamedParameterHelper. Any exception from that step becomes a warning carrying the exception's
 * message.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.QueryFromSql__BehaviorDescriptor;
import org.obdelor.manmap.conventions.NamedParameterHelper;

public class check_QueryFromSql_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_QueryFromSql_NonTypesystemRule() {
  }

  @Override
  public boolean applyOnTheFly() {
    // Returns false, so the typesystem engine does not run this rule during on-the-fly checking in
    // the editor.
    return false;
  }

  @Override
  public void applyRule(SNode queryFromSql, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Queries without named parameters pass without any check, even when they use plain arguments.
    if ((boolean) QueryFromSql__BehaviorDescriptor.namedParamsUsed_id68SDKOKsZji.invoke(queryFromSql)) {
      if ((boolean) QueryFromSql__BehaviorDescriptor.argumentsUsed_id68SDKOKsUzE.invoke(queryFromSql)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // Mixing the two styles is an error, and the content check is skipped entirely in this
        // case.
        typeCheckingContext.reportTypeError(queryFromSql, "You can not use simple arguments and named parameters at the same time.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "7077590489502061478", null, errorTarget);
      } else {
        // Both helper calls share one try block, so a failure while retrieving content also ends
        // up as a warning. checkParams runs only after retrieveContent returns.
        try {
          String content = NamedParameterHelper.retrieveContent(SLinkOperations.getTarget(queryFromSql, LINKS.sqlString$FP33));
          NamedParameterHelper.checkParams(content, SLinkOperations.getChildren(queryFromSql, LINKS.namedParams$40Ns));
        } catch (Exception ex) {
          MessageTarget errorTarget = new NodeMessageTarget();
          // This is reported as a warning, not an error, and the exception's own message is the
          // text the user sees.
          typeCheckingContext.reportWarning(queryFromSql, ex.getMessage(), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2070312819516046441", null, errorTarget);
        }
      }
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.QueryFromSql$5R;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * sqlString holds the SQL text node passed to retrieveContent. namedParams holds the declared
   * parameters passed to checkParams.
   */
  private static final class LINKS {
    /*package*/static final SContainmentLink sqlString$FP33 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4381394697191789858L, "sqlString");
    /*package*/static final SContainmentLink namedParams$40Ns = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 7077590489501240919L, "namedParams");
  }

  private static final class CONCEPTS {
    /*package*/static final SConcept QueryFromSql$5R = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, "org.obdelor.manmap.structure.QueryFromSql");
  }
}
