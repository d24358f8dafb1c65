/*
 * Restricts which children a ValueObject node accepts in its member link to four baseLanguage
 * concepts: instance methods, constructors, placeholder members and static methods.
 * calculateCanBeParentConstraint returns a stateless function that the checker invokes for each
 * proposed child. It delegates the decision to staticCanBeAParent. When that refuses, it records a
 * fixed breaking-point pointer in the checking context if one was given. Children placed in any
 * other containment link are accepted without further checks.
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

public class ValueObject_Constraints extends BaseConstraintsDescriptor {
  public ValueObject_Constraints() {
    super(CONCEPTS.ValueObject);
  }

  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeParent, Boolean>() {
      @Override
      @NotNull
      public Boolean invoke(@NotNull ConstraintContext_CanBeParent context, @Nullable CheckingNodeContext checkingNodeContext) {
        // The decision depends only on the child's concept and the link; the parent node and child
        // node are forwarded but not read.
        boolean result = staticCanBeAParent(context.getNode(), context.getChildNode(), context.getChildConcept(), context.getLink());
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(ValueObject_Constraints.canBeParentBreakingPoint);
        }
        return result;
      }
    };
  }

  private static boolean staticCanBeAParent(SNode node, SNode childNode, SAbstractConcept childConcept, SContainmentLink link) {
    // Links and concepts are compared with ==, not equals; any link other than member falls
    // through to the final true, so only the member list is filtered.
    if (link == LINKS.member) {
      // members are limited to methods, constructors and placeholders
      return (childConcept == CONCEPTS.InstanceMethodDeclaration || childConcept == CONCEPTS.ConstructorDeclaration || childConcept == CONCEPTS.PlaceholderMember || childConcept == CONCEPTS.StaticMethodDeclaration);
    }
    return true;
  }

  /**
   * One shared pointer, reused by every invocation of the returned function, since it never
   * changes.
   */
  private static final SNodePointer canBeParentBreakingPoint = new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6532710743568634224");

  /**
   * The member link uses the same language ids as the baseLanguage concepts below, unlike
   * ValueObject, which belongs to this language.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ValueObject = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
    /*package*/ static final SConcept InstanceMethodDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
    /*package*/ static final SConcept ConstructorDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
    /*package*/ static final SConcept PlaceholderMember = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1465982738277781862L, "jetbrains.mps.baseLanguage.structure.PlaceholderMember");
    /*package*/ static final SConcept StaticMethodDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081236700938L, "jetbrains.mps.baseLanguage.structure.StaticMethodDeclaration");
  }
}
