/*
 * Enforces a lower bound on the year property of an OFXTestSuitDefaultDateTimeOption.
 * getSpecifiedProperties registers one Year_Property descriptor for that property. When a value is
 * checked, validateValue converts it to an int and passes it to staticValidateProperty. On
 * rejection it records which constraint rule failed, so the editor can point at it.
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

public class OFXTestSuitDefaultDateTimeOption_Constraints extends BaseConstraintsDescriptor {
  public OFXTestSuitDefaultDateTimeOption_Constraints() {
    super(CONCEPTS.OFXTestSuitDefaultDateTimeOption);
  }

  @Override
  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    Map<SProperty, PropertyConstraintsDescriptor> result = new HashMap<SProperty, PropertyConstraintsDescriptor>();
    // A new map is built on every call; year is the only property given a custom descriptor.
    result.put(PROPS.year, new Year_Property(this));
    return result;
  }

  /**
   * It is a static nested class, so it holds no outer instance; the owning descriptor is handed to
   * super instead.
   */
  public static class Year_Property extends BasePropertyConstraintsDescriptor {
    public Year_Property(ConstraintsDescriptor descriptor) {
      super(PROPS.year, descriptor, false, false, true);
    }

    @Override
    public boolean validateValue(SNode node, Object dataValue, CheckingNodeContext checkingNodeContext) {
      // The raw value is cast to an int first, so the bound check only ever sees an integer.
      boolean valid = staticValidateProperty(node, SPropertyOperations.castInteger(dataValue));
      // The checking context can be null when the caller only wants a yes or no answer, so the
      // breaking node is set only when a context is supplied.
      if (!valid && checkingNodeContext != null) {
        checkingNodeContext.setBreakingNode(new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "2423238041810356029"));
      }
      return valid;
    }

    private static boolean staticValidateProperty(SNode node, int propertyValue) {
      // The bound is inclusive with no upper limit: 999 is rejected, while 1000 and 12345 are both
      // accepted.
      return propertyValue >= 1000;
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestSuitDefaultDateTimeOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, "org.obdelor.objectflow.structure.OFXTestSuitDefaultDateTimeOption");
  }

  private static final class PROPS {
    /*package*/ static final SProperty year = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2423238041810352109L, 2423238041810352532L, "year");
  }
}
