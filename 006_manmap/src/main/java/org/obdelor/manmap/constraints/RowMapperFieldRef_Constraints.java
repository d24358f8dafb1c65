/*
 * Governs where a RowMapperFieldRef node may sit and what its rowMapperField reference may point
 * to. The can-be-child function allows the node only when its parent, or an ancestor of the
 * parent, is a QueryFromSql. On failure it records a breaking node. The reference scope does not
 * filter candidates itself. It asks the enclosing scope providers for a scope of the kind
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

public class RowMapperFieldRef_Constraints extends BaseConstraintsDescriptor {
  public RowMapperFieldRef_Constraints() {
    super(CONCEPTS.RowMapperFieldRef);
  }

  /**
   * Adapts staticCanBeAChild to the framework's function shape and reports the breaking node when
   * the answer is no.
   */
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // Sets the breaking node only on a refusal and only when the nullable checking context is
        // present.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  /**
   * Registers one descriptor for the rowMapperField link and returns it in a map keyed by that
   * same link.
   */
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.rowMapperField, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        // fromHierarchy delegates scoping to the ancestors of the reference. It asks them for a
        // scope of the kind IRepositoryContent, and the pointer names the constraints node that
        // defines this rule.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.IRepositoryContent, new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "8489315365185886218"));
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  /**
   * The third argument true includes parentNode itself, so a reference placed directly under a
   * QueryFromSql passes. A parent that is neither a QueryFromSql nor inside one gives null and so
   * false. The child node, concept and link are not consulted.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.QueryFromSql, true, false) != null;
  }

  /**
   * Node in the constraints model reported as the cause when the child check fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "8489315365185884727");

  /**
   * Handles for the constrained concept, the scope kind and the required ancestor concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept RowMapperFieldRef = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, "org.obdelor.manmap.structure.RowMapperFieldRef");
    /*package*/ static final SInterfaceConcept IRepositoryContent = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8796175910521499898L, "org.obdelor.manmap.structure.IRepositoryContent");
    /*package*/ static final SConcept QueryFromSql = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, "org.obdelor.manmap.structure.QueryFromSql");
  }

  /**
   * Handle for the rowMapperField reference link, which becomes the key of the returned map.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink rowMapperField = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8489315365185875648L, 8489315365185882444L, "rowMapperField");
  }
}
