/*
 * Governs where a reference to command creation info may appear and what it may point at.
 * calculateCanBeChildConstraint wraps staticCanBeAChild, which admits the node only below a test
 * method, and on failure tells the checker which rule refused it. getSpecifiedReferences scopes
 * the reference link to the hierarchical scope for command creation info. The CONCEPTS and LINKS
 * holders fix the concept and link identities that both checks depend on.
 */
package org.obdelor.objectflow.constraints;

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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class OFXRunCmdCreateInfoRef_Constraints extends BaseConstraintsDescriptor {
  public OFXRunCmdCreateInfoRef_Constraints() {
    super(CONCEPTS.OFXRunCmdCreateInfoRef);
  }

  /**
   * The runtime calls the returned function whenever it has to decide whether this concept may be
   * placed under a given parent.
   */
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild _context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = staticCanBeAChild(_context.getNode(), _context.getParentNode(), _context.getConcept(), _context.getLink());
        // Only a refusal is annotated, and only when the caller supplied a checking context; with
        // a null context the caller just gets the bare result.
        if (result == false && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(OFXRunCmdCreateInfoRef_Constraints.canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  /**
   * node, childConcept and link are unused, so the answer depends only on the parent's ancestry.
   */
  private static boolean staticCanBeAChild(SNode node, SNode parentNode, final SAbstractConcept childConcept, SContainmentLink link) {
    // With the inclusion flag false the search starts above parentNode, so only strict ancestors
    // of the parent are tested. A null result means no test method lies above it, and the node is
    // refused.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.OFXTestMethod, false, false) != null;
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    final BaseReferenceConstraintsDescriptor referenceDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.reference, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        // Candidates come from the inherited scope that the reference's ancestors offer for
        // CommandCreationInfo, not from a local query.
        return ReferenceScopeProvider.fromHierarchy(OFXRunCmdCreateInfoRef_Constraints.CONCEPTS.CommandCreationInfo, new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "9170798971476549329"));
      }
    };
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(referenceDescriptor.getReference(), referenceDescriptor);
    return references;
  }

  /**
   * Rule node recorded as the breaking point when the can-be-child check fails; the id is opaque.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "9170798971468952615");

  /**
   * Concept handles are built from fixed language and concept ids plus a qualified name, so
   * lookups match by identity rather than by display name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXRunCmdCreateInfoRef = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, "org.obdelor.objectflow.structure.OFXRunCmdCreateInfoRef");
    /*package*/ static final SConcept CommandCreationInfo = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, "org.obdelor.objectflow.structure.CommandCreationInfo");
    /*package*/ static final SConcept OFXTestMethod = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");

    private CONCEPTS() {
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink reference = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, 9170798971468951515L, "reference");

    private LINKS() {
    }
  }
}
