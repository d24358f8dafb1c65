/*
 * Restricts which members a Service node may hold. calculateCanBeParentConstraint returns a
 * function that the platform calls with the parent, the proposed child, the child's concept and
 * the containment link. staticCanBeAParent decides, and a refusal records a breaking point when a
 * checking context is given. Only the baseLanguage member link is filtered; every other link
 * accepts any child. ServiceInstanceMethodDeclaration_Constraints applies the matching rule from
 * the child's side.
 */
package org.obdelor.objectflow.constraints;

import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeParent;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class Service_Constraints extends BaseConstraintsDescriptor {
  public Service_Constraints() {
    super(CONCEPTS.service);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The decision reads only the link and the child concept; the node and child node are
        // passed but do not affect the result.
        boolean result = staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, SContainmentLink link) {
    // The link is compared by reference, and any link other than member skips the filter and
    // returns true.
    if (link == LINKS.memberLink) {
      // Concepts are compared with ==, so only these four exact concepts pass, and a concept
      // extending FieldDeclaration is a different concept object and is refused. Example: a
      // ConstructorDeclaration proposed for member returns true, while any other member concept
      // proposed for member returns false.
      if (childConcept == CONCEPTS.constructorDeclaration || childConcept == CONCEPTS.placeholderMember || childConcept == CONCEPTS.fieldDeclaration || childConcept == CONCEPTS.serviceInstanceMethodDeclaration) {
        return true;
      }
      return false;
    }
    return true;
  }
  /**
   * Node in the constraints model recorded on the checking context when a member is refused.
   */
  private static final SNodePointer canBeParentBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6362637745382394562");

  private static final class CONCEPTS {
    /*package*/ static final SConcept service = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept constructorDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
    /*package*/ static final SConcept placeholderMember = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1465982738277781862L, "jetbrains.mps.baseLanguage.structure.PlaceholderMember");
    /*package*/ static final SConcept fieldDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468200L, "jetbrains.mps.baseLanguage.structure.FieldDeclaration");
    /*package*/ static final SConcept serviceInstanceMethodDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");
  }

  /**
   * Member containment link declared in baseLanguage; it is the only link staticCanBeAParent
   * filters.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink memberLink = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
  }
}
