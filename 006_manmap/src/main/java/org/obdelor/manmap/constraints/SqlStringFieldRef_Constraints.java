/*
 * Governs where a SqlStringFieldRef node may sit and what its sqlstringField reference may point
 * to. The can-be-child function requires the parent, or one of its ancestors, to be a
 * RepositoryInstanceMethodDeclaration. When that fails it records the breaking node. The reference
 * has no filter of its own; its scope comes from the ancestors, which are asked for the kind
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

public class SqlStringFieldRef_Constraints extends BaseConstraintsDescriptor {
  public SqlStringFieldRef_Constraints() {
    super(CONCEPTS.SqlStringFieldRef);
  }

  /**
   * Adapts the static child check to the framework's function shape and adds breaking-node
   * reporting.
   */
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The checking context may be null, in which case a refusal is returned without recording
        // where it came from.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  /**
   * Builds the single reference descriptor for sqlstringField and returns it in a map keyed by its
   * own link.
   */
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    BaseReferenceConstraintsDescriptor descriptor = new BaseReferenceConstraintsDescriptor(LINKS.sqlstringField, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        // Delegates to the scope providers among the node's ancestors for the kind
        // IRepositoryContent; the pointer marks the constraints node that defines this scope.
        return ReferenceScopeProvider.fromHierarchy(CONCEPTS.IRepositoryContent, new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "481177942877741862"));
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(descriptor.getReference(), descriptor);
    return references;
  }

  /**
   * The search includes parentNode itself, so a reference whose direct parent is the method
   * declaration is accepted. A reference placed anywhere outside such a declaration gets null and
   * is refused. Only the parent chain matters; the node, concept and link arguments are ignored.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.RepositoryInstanceMethodDeclaration, true, false) != null;
  }

  /**
   * Node in the constraints model reported as the source of a failed child check.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:2d7fa455-de88-49b2-9cd4-20492406690c(org.obdelor.manmap.constraints)", "481177942877340586");

  /**
   * Handles for the constrained concept, the scope kind and the ancestor concept the child check
   * requires.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SqlStringFieldRef = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 481177942876864883L, "org.obdelor.manmap.structure.SqlStringFieldRef");
    /*package*/ static final SInterfaceConcept IRepositoryContent = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 8796175910521499898L, "org.obdelor.manmap.structure.IRepositoryContent");
    /*package*/ static final SConcept RepositoryInstanceMethodDeclaration = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
  }

  /**
   * Handle for the sqlstringField reference link, which keys the returned map.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink sqlstringField = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 481177942876864883L, 481177942876864961L, "sqlstringField");
  }
}
