/*
 * Checks WidthDOption nodes in the MPS editor with two rules. A node may only be placed as a child
 * when its prospective parent lies inside a Table, and its integer percent property must stay
 * between 0 and 100 inclusive. The framework asks calculateCanBeChildConstraint for the child rule
 * and getSpecifiedProperties for the property rules. Each rule wraps a static check and, on
 * failure, gives the checking context a node pointer so the reported error leads back to the
 * rule's declaration.
 */
package org.obdelor.dataux.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.PropertyConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BasePropertyConstraintsDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class WidthDOption_Constraints extends BaseConstraintsDescriptor {
  public WidthDOption_Constraints() {
    // Binds this descriptor to the WidthDOption concept, so the rules below apply only to nodes of
    // that concept.
    super(CONCEPTS.WidthDOption);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull final ConstraintContext_CanBeChild context, @Nullable final CheckingNodeContext checkingNodeContext) {
        // Passes the node, the parent it would join, the concept and the containment link to the
        // static check, which only consults the parent.
        boolean result = WidthDOption_Constraints.staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is recorded only when the check fails and the caller supplied a
        // context; a null context just gets the boolean back.
        if (!result && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }

  public static class Percent_Property extends BasePropertyConstraintsDescriptor {
    public Percent_Property(ConstraintsDescriptor container) {
      super(PROPS.percent, container, false, false, true);
    }

    @Override
    public boolean validateValue(final SNode node, final Object propertyValue, final CheckingNodeContext checkingNodeContext) {
      // The raw property value is cast to int before the range test.
      boolean result = Percent_Property.staticValidateProperty(node, SPropertyOperations.castInteger(propertyValue));
      if (!result && checkingNodeContext != null) {
        checkingNodeContext.setBreakingNode(new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "465568541576049001"));
      }
      return result;
    }

    private static boolean staticValidateProperty(SNode node, int propertyValue) {
      // Both bounds are inclusive: 0 and 100 pass, while -1 or 101 return false.
      if (!((propertyValue < 0 || propertyValue > 100))) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    Map<SProperty, PropertyConstraintsDescriptor> properties = new HashMap<SProperty, PropertyConstraintsDescriptor>();
    // Only percent has a property rule, and each call builds a fresh map holding a new
    // Percent_Property tied to this descriptor.
    properties.put(PROPS.percent, new Percent_Property(this));
    return properties;
  }

  private static boolean staticCanBeAChild(SNode node, SNode parentNode, SAbstractConcept childConcept, SContainmentLink link) {
    // With the inclusion flag false, the search starts above parentNode, so a parent that is
    // itself a Table does not count; any Table further up satisfies the rule.
    return SNodeOperations.getNodeAncestor(parentNode, CONCEPTS.Table, false, false) != null;
  }

  /**
   * Points at the declaration of the child rule, so failures of the can-be-child check are
   * reported there.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "465568541574766375");
  private static final class CONCEPTS {
    /*package*/ static final SConcept WidthDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541574762723L, "org.obdelor.dataux.structure.WidthDOption");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  }

  /**
   * The percent property's owning concept id equals the WidthDOption id in CONCEPTS, which ties
   * the property to this concept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty percent = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 465568541574762723L, 465568541576048796L, "percent");
  }
}
