/*
 * Limits where a NoKeyMapperFieldRef may appear and what its noKeyMapperField reference may
 * target. The can-be-child rule admits it only when its intended parent is, or lies under, a
 * QueryFromSql. The reference scope is not computed in this class. It comes from the platform's
 * hierarchy-based provider, which asks the surrounding nodes for candidates of kind
 * IRepositoryContent.
 */
package org.obdelor.manmap.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class NoKeyMapperFieldRef_Constraints extends BaseConstraintsDescriptor {
  public NoKeyMapperFieldRef_Constraints() {
    super(CONCEPTS.NoKeyMapperFieldRef$Vu);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    // The returned function attaches the breaking point on failure, while staticCanBeAChild only
    // returns the yes or no answer.
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(
        @NotNull final ConstraintContext_CanBeChild context,
        @Nullable final CheckingNodeContext checkingNodeContext) {
        // Hands the candidate node, its intended parent, the concept and the containment link to
        // the static predicate.
        boolean result = NoKeyMapperFieldRef_Constraints.staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        if (!(result)) {
          // A failed check records canBeChildBreakingPoint only when a checking context was
          // supplied; with a null context, just the boolean goes back.
          if (checkingNodeContext != null) {
            checkingNodeContext.setBreakingNode(NoKeyMapperFieldRef_Constraints.canBeChildBreakingPoint);
          }
        }
        return result;
      }
    };
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Only noKeyMapperField is constrained, so the map ends with one entry.
    final Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    final BaseReferenceConstraintsDescriptor noKeyMapperFieldDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.noKeyMapperField$RKjG, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        // fromHierarchy builds no list here. It requests candidates of kind IRepositoryContent
        // from the enclosing nodes, so the allowed targets follow the tree that contains this
        // reference. The pointer identifies a constraints-model node, as in the other descriptors
        // of this package.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.IRepositoryContent$8X, new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "781751828146429592"));

      }
    };
    references.put(noKeyMapperFieldDescriptor.getReference(), noKeyMapperFieldDescriptor);

    return references;
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Inclusion is true, so a parent that is itself a QueryFromSql passes. With no QueryFromSql at
    // or above the parent, getNodeAncestor returns null and the node is rejected.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.QueryFromSql$5R, true, false) != null;
  }
  /**
   * Node in the constraints model recorded as the breaking node whenever the can-be-child check
   * fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "781751828146429409");

  /**
   * Concept handles built from the language id pair, the concept id and the qualified name; all
   * three share one language id pair.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NoKeyMapperFieldRef$Vu = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828146429235L, "org.obdelor.manmap.structure.NoKeyMapperFieldRef");
    /*package*/ static final SInterfaceConcept IRepositoryContent$8X = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8796175910521499898L, "org.obdelor.manmap.structure.IRepositoryContent");
    /*package*/ static final SConcept QueryFromSql$5R = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, "org.obdelor.manmap.structure.QueryFromSql");
  }

  /**
   * Owner id 781751828146429235 matches the NoKeyMapperFieldRef concept id, tying noKeyMapperField
   * to that concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink noKeyMapperField$RKjG = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 781751828146429235L, 781751828146429245L, "noKeyMapperField");
  }
}
