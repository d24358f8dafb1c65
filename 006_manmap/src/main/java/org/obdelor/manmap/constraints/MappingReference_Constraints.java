/*
 * Constrains MappingReference nodes in two ways. A can-be-child check admits them only inside a
 * WhereQuery or SortByQuery, and on rejection it reports a fixed node of the constraints model as
 * the breaking point. Two reference scopes chain together: mappingSource lists what the enclosing
 * QueryFromMap's behavior offers as referable mappings. fieldMapping then lists the referable
 * field mappings of whatever mappingSource currently targets, so it has meaningful choices only
 * once mappingSource is set.
 */
package org.obdelor.manmap.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.obdelor.manmap.behavior.IMappingInstance__BehaviorDescriptor;
import org.obdelor.manmap.behavior.QueryFromMap__BehaviorDescriptor;

public class MappingReference_Constraints extends BaseConstraintsDescriptor {
  public MappingReference_Constraints() {
    super(CONCEPTS.MappingReference$gj);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(
        @NotNull final ConstraintContext_CanBeChild context,
        @Nullable final CheckingNodeContext checkingNodeContext) {
        // Hands the candidate node, its intended parent, the concept and the containment link to
        // the static predicate.
        boolean result = MappingReference_Constraints.staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!(result)) {
          // checkingNodeContext is optional. When a caller supplies one, a failed check records
          // canBeChildBreakingPoint so the failure can be tied to a node; when it is null, only
          // the boolean result is returned.
          if (checkingNodeContext != null) {
            checkingNodeContext.setBreakingNode(MappingReference_Constraints.canBeChildBreakingPoint);
          }
        }
        return result;
      }
    };
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Two descriptors, mappingSource and fieldMapping, are put under their own links.
    final Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    final BaseReferenceConstraintsDescriptor mappingSourceDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.mappingSource$PCth, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {

          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "1974135804380344406");
          }
          public Scope createScope(final ReferenceConstraintsContext _context) {
            // The search starts at the context node itself (true), so it also works while the
            // reference node is still being created. A MappingReference outside any QueryFromMap hands
            // the behavior call no query node.
            SNode queryFromMap = SNodeOperations.getNodeAncestor(_context.getContextNode(), CONCEPTS.QueryFromMap$Pj, true, false);

            // The behavior result is taken as a raw Iterable, and each element becomes a
            // resolvable candidate.
            return ListScope.forResolvableElements((Iterable) QueryFromMap__BehaviorDescriptor.getIReferableMappings_id1H_ywRYvakt.invoke(queryFromMap));
          }
        };
      }
    };
    references.put(mappingSourceDescriptor.getReference(), mappingSourceDescriptor);
    final BaseReferenceConstraintsDescriptor fieldMappingDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.fieldMapping$5IyH, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {

          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "5159282717680538186");
          }
          public Scope createScope(final ReferenceConstraintsContext _context) {
            // The reference node's current mappingSource target is passed to the IMappingInstance
            // behavior. Retargeting mappingSource therefore changes the list of field mappings
            // offered here.
            return ListScope.forResolvableElements((Iterable) IMappingInstance__BehaviorDescriptor.getReferableFieldMappings_id1H_ywRYvgy7.invoke(SLinkOperations.getTarget(_context.getReferenceNode(), LINKS.mappingSource$PCth)));
          }
        };
      }
    };
    references.put(fieldMappingDescriptor.getReference(), fieldMappingDescriptor);

    return references;
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Inclusion is true, so the parent itself counts. A parent that is a WhereQuery qualifies
    // directly, and a parent nested anywhere beneath a SortByQuery qualifies through its
    // ancestors. Any other ancestor chain returns null and the check fails.
    return SNodeOperations.getNodeAncestorWhereConceptInList(parentNode, new SAbstractConcept[]{CONCEPTS.WhereQuery$n_, CONCEPTS.SortByQuery$Su}, true, false) != null;
  }
  /**
   * Node in the constraints model recorded as the breaking node whenever the can-be-child check
   * fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "1974135804380344169");

  /**
   * Concept handles built from the language id pair, the concept id and the qualified name; all
   * four share one language id pair.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept MappingReference$gj = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
    /*package*/ static final SConcept QueryFromMap$Pj = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082573402L, "org.obdelor.manmap.structure.QueryFromMap");
    /*package*/ static final SConcept WhereQuery$n_ = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082734171L, "org.obdelor.manmap.structure.WhereQuery");
    /*package*/ static final SConcept SortByQuery$Su = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082839987L, "org.obdelor.manmap.structure.SortByQuery");
  }

  /**
   * Both link ids carry owner id 1974135804380344167, the MappingReference concept id.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink mappingSource$PCth = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 1974135804380645439L, "mappingSource");
    /*package*/ static final SReferenceLink fieldMapping$5IyH = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 5159282717680535116L, "fieldMapping");
  }
}
