/*
 * Validates the year property of DateTimeLiteral nodes, following the same rule as for plain date
 * literals. getSpecifiedProperties registers one Year_Property descriptor. Its validateValue turns
 * the raw value into an int and asks staticValidateProperty whether it is acceptable, recording a
 * breaking-node pointer on refusal when a checking context exists. The fromServer flag lifts the
 * check; otherwise years below 1000 are refused.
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

public class DateTimeLiteral_Constraints extends BaseConstraintsDescriptor {
  public DateTimeLiteral_Constraints() {
    super(CONCEPTS.DateTimeLiteral);
  }

  @Override
  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    Map<SProperty, PropertyConstraintsDescriptor> properties = new HashMap<SProperty, PropertyConstraintsDescriptor>();
    // year is the only property given a custom descriptor; the rest use default handling.
    properties.put(PROPS.year, new Year_Property(this));
    return properties;
  }
  public static class Year_Property extends BasePropertyConstraintsDescriptor {
    public Year_Property(ConstraintsDescriptor container) {
      // validateValue is the only override, so reading and writing year keep the base descriptor's
      // behaviour.
      super(PROPS.year, container, false, false, true);
    }
    public boolean validateValue(SNode node, Object propertyValue, CheckingNodeContext checkingNodeContext) {
      boolean result = staticValidateProperty(node, SPropertyOperations.castInteger(propertyValue));
      if (!result && checkingNodeContext != null) {
        // The pointer is built on each failure and identifies the constraint node behind this
        // rule.
        checkingNodeContext.setBreakingNode(new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "3116441702209028132"));
      }
      return result;
    }
  }
  private static boolean staticValidateProperty(SNode node, int propertyValue) {
    // A true fromServer short-circuits the test, so any year coming from the server is accepted.
    if (SPropertyOperations.getBoolean(node, PROPS.fromServer)) {
      return true;
    }
    // For example, a year of 999 fails and 2024 passes, while a literal with fromServer set passes
    // even with 0.
    return propertyValue >= 1000;
  }
  private static final class PROPS {
    /*package*/ static final SProperty year = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497412L, "year");
    /*package*/ static final SProperty fromServer = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, 569389511234497418L, "fromServer");
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept DateTimeLiteral = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 569389511234497392L, "org.obdelor.objectflow.structure.DateTimeLiteral");
  }
}
