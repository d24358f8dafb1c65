/*
 * Validates the year property of DateLiteral nodes. getSpecifiedProperties registers one
 * Year_Property descriptor. Its validateValue converts the raw value to an int and passes it, with
 * the node, to staticValidateProperty. A rejected value records a breaking-node pointer when a
 * checking context is supplied. A literal marked fromServer accepts any year; otherwise the year
 * must be at least 1000.
 */
package org.obdelor.objectflow.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.PropertyConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BasePropertyConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class DateLiteral_Constraints extends BaseConstraintsDescriptor {
  public DateLiteral_Constraints() {
    super(CONCEPTS.DateLiteral);
  }

  @Override
  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    Map<SProperty, PropertyConstraintsDescriptor> properties = new HashMap<SProperty, PropertyConstraintsDescriptor>();
    // Only year is constrained here; other properties of the literal get default handling.
    properties.put(PROPS.year, new Year_Property(this));
    return properties;
  }
  public static class Year_Property extends BasePropertyConstraintsDescriptor {
    public Year_Property(ConstraintsDescriptor container) {
      // validateValue is the only override, so getting and setting year behave as in the base
      // descriptor.
      super(PROPS.year, container, false, false, true);
    }
    public boolean validateValue(SNode node, Object propertyValue, CheckingNodeContext checkingNodeContext) {
      boolean result = staticValidateProperty(node, SPropertyOperations.castInteger(propertyValue));
      if (!result && checkingNodeContext != null) {
        // A new pointer is created on each failure. It names the constraint node that holds this
        // rule.
        checkingNodeContext.setBreakingNode(new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "3116441702209031291"));
      }
      return result;
    }
  }
  private static boolean staticValidateProperty(SNode node, int propertyValue) {
    // fromServer is checked first, so dates flagged as coming from the server skip the range test
    // entirely.
    if (SPropertyOperations.getBoolean(node, PROPS.fromServer)) {
      return true;
    }
    // For example, 999 is rejected and 1000 accepted, while with fromServer set even 5 passes.
    return propertyValue >= 1000;
  }
  private static final class PROPS {
    /*package*/ static final SProperty year = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497408L, "year");
    /*package*/ static final SProperty fromServer = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, 569389511234497411L, "fromServer");
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept DateLiteral = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 569389511234497391L, "org.obdelor.objectflow.structure.DateLiteral");
  }
}
