/*
 * Checks each QueryFromMap node and reports type errors for query shapes it rejects. First it
 * compares the query's readOnly flag with the enclosing RepositoryInstanceMethodDeclaration, then
 * branches on behavior tests for get, reload and where, tried in that order. The get and reload
 * branches require exactly one queryOperation child and no join options. The where branch walks
 * the remaining operations, allowing sortBy anywhere and limit or count only as the last element.
 * Anything else gets a single error. The engine calls applyRule only for nodes that
 * isApplicableAndPattern accepts, and errors are attached to the query node except for
 * per-operation errors.
 */
package org.obdelor.manmap.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;
import org.obdelor.manmap.behavior.RepositoryInstanceMethodDeclaration__BehaviorDescriptor;

public class check_QueryFromMap_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  /**
   * Called once per checked node. The checks are independent, so one query can collect several
   * errors. The readonly test looks up the nearest enclosing RepositoryInstanceMethodDeclaration,
   * not counting qfm itself. It fires only when that method reports readonly and qfm's own
   * readOnly property is false.
   */
  @Override
  public void applyRule(SNode qfm, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // a readonly repository method requires readonly queries
    if (RepositoryInstanceMethodDeclaration__BehaviorDescriptor.isReadonly_id7CiiQbKGMl6.invoke(SNodeOperations.getNodeAncestor(qfm, CONCEPTS.RepositoryInstanceMethodDeclaration$Xh, false, false)) && !((boolean) SPropertyOperations.getBoolean(qfm, PROPS.readOnly$Kyw7))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(qfm, "If repo method is marked as readonly, each query should be readonly too.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8796175910525148771", null, errorTarget);
    }

    // Computed once up front because both the get and reload branches test it. The where branch
    // and the fallback branch ignore it.
    List<SNode> joinOptions = (List<SNode>) QueryFromMap__BehaviorDescriptor.getJoinOptions_id5Wi2c3lUXGB.invoke(qfm);

    // q with get - length 1 and no join options
    if (((boolean) QueryFromMap__BehaviorDescriptor.isGetOperation_id5_gFKlwIBe$.invoke(qfm))) {
      // length check
      if (!((ListSequence.fromList(SLinkOperations.getChildren(qfm, LINKS.queryOperation$zV5$)).count() == 1))) {
        // The same error is raised for zero children as for two or more, since the test is count
        // != 1.
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(qfm, "When using get(), only the get operation can be applied.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "6435836305145460724", null, errorTarget);
      }
      // join options
      if (!(ListSequence.fromList(joinOptions).count() == 0)) {
        // Independent of the length check, so a get query with extra operations and join options
        // gets both errors.
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(qfm, "When using get(), join options are not supported.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2277748321858517982", null, errorTarget);
      }
    } else
    // q with reload - length 1 and no join options
    if (((boolean) QueryFromMap__BehaviorDescriptor.isReloadOperation_id1Ysc0vs7BEU.invoke(qfm))) {
      // length check
      if (!((ListSequence.fromList(SLinkOperations.getChildren(qfm, LINKS.queryOperation$zV5$)).count() == 1))) {
        // Mirrors the get branch exactly, with its own rule ids and message text.
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(qfm, "When using reload(), only the get operation can be applied.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2277748321858517921", null, errorTarget);
      }
      // join options
      if (!(ListSequence.fromList(joinOptions).count() == 0)) {
        // Any non-empty join option list is rejected, whatever its entries are.
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(qfm, "When using reload(), join options are not supported.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2277748321858517987", null, errorTarget);
      }
    } else
    //  otherwise: order of query-elements
    if (((boolean) QueryFromMap__BehaviorDescriptor.isWhereOperation_id1Ysc0vs7BE$.invoke(qfm))) {
      // additional query elements: sortBy anywhere, limit|count as last element
      for (int i = 1; i < ListSequence.fromList(SLinkOperations.getChildren(qfm, LINKS.queryOperation$zV5$)).count(); ++i) {
        // The loop starts at index 1, so element 0 is never examined here. The children list is
        // fetched again on each pass rather than cached.
        SNode op = ListSequence.fromList(SLinkOperations.getChildren(qfm, LINKS.queryOperation$zV5$)).getElement(i);
        // This is true only for the final child. For children [where, sortBy, limit] with count 3,
        // i=1 gives false and i=2 gives true.
        boolean lastIteration = i + 1 == ListSequence.fromList(SLinkOperations.getChildren(qfm, LINKS.queryOperation$zV5$)).count();
        // A LimitQuery in last position passes with no check at all. A LimitQuery earlier in the
        // list falls through to the sortBy test and fails it. Example: [where, limit, sortBy]
        // reports an error on the limit at i=1, while the sortBy at i=2 is accepted.
        if (!(lastIteration && SNodeOperations.isInstanceOf(op, CONCEPTS.LimitQuery$bE))) {
          // A SizeQuery is accepted only in last position, and there the sole condition is the
          // readonly flag. An earlier SizeQuery is reported like any other unsupported operation.
          if (lastIteration && SNodeOperations.isInstanceOf(op, CONCEPTS.SizeQuery$Ft)) {
            // a query retrieving only count() should be readonly
            if (SPropertyOperations.hasValue(qfm, PROPS.readOnly$Kyw7, false)) {
              // hasValue with false is true when qfm's readOnly property is false, so a count()
              // query must be marked readonly.
              MessageTarget errorTarget = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(qfm, "Mark this query as readonly when only the count() is retrieved.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2949652638845436898", null, errorTarget);
            }
          } else if (!(SNodeOperations.isInstanceOf(op, CONCEPTS.SortByQuery$Su))) {
            // anything other than sortBy (or limit/count as last element) is an error
            MessageTarget errorTarget = new NodeMessageTarget();
            // This error is attached to the offending child rather than to qfm, so the editor
            // marks the operation itself. The message embeds that child's detailed presentation.
            typeCheckingContext.reportTypeError(ListSequence.fromList(SLinkOperations.getChildren(qfm, LINKS.queryOperation$zV5$)).getElement(i), "Query from map does not support '" + BaseConcept__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t.invoke(op) + "' here. sortBy() is available. Use limit()/count() as last element.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8729701974213886255", null, errorTarget);
          }
        }
      }
      // everything is fine if the loop did not recognize an error
    } else {
      // report an error if neither get, reload nor where is the first element
      MessageTarget errorTarget = new NodeMessageTarget();
      // Reached when none of the three behavior tests holds. It reports once on qfm, whatever the
      // children are.
      typeCheckingContext.reportTypeError(qfm, "Query from map does not support this operation. get/where/reload is needed as first element.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8729701974213886079", null, errorTarget);
    }

  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    // Matches the QueryFromMap concept; isApplicableAndPattern also accepts any of its
    // subconcepts.
    return CONCEPTS.QueryFromMap$Pj;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Applicability is a plain subconcept test with no pattern match, so the status carries a null
    // pattern binding.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Holds the metamodel handle for the readOnly property, which both the readonly-method check and
   * the count() check read.
   */
  private static final class PROPS {
    /*package*/static final SProperty readOnly$Kyw7 = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 3572493221071471725L, "readOnly");
  }

  /**
   * Concept handles resolved once at class load; the isInstanceOf tests in the where loop rely on
   * them.
   */
  private static final class CONCEPTS {
    /*package*/static final SConcept RepositoryInstanceMethodDeclaration$Xh = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
    /*package*/static final SConcept LimitQuery$bE = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 677445287125520930L, "org.obdelor.manmap.structure.LimitQuery");
    /*package*/static final SConcept SizeQuery$Ft = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 2949652638844782807L, "org.obdelor.manmap.structure.SizeQuery");
    /*package*/static final SConcept SortByQuery$Su = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082839987L, "org.obdelor.manmap.structure.SortByQuery");
    /*package*/static final SConcept QueryFromMap$Pj = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
  }

  /**
   * The queryOperation containment link, whose children are the ordered operations the branches
   * inspect.
   */
  private static final class LINKS {
    /*package*/static final SContainmentLink queryOperation$zV5$ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082573402L, 774207833082779687L, "queryOperation");
  }
}
