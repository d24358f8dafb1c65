/*
 * Validates the propertyName of a BusinessProperty node as a Java name. The descriptor map
 * registers one property descriptor for propertyName. On each new value, that descriptor's
 * validateValue converts the value to a string and accepts it only if it matches the Java
 * identifier pattern and is not a Java reserved word. A rejected value records a fixed
 * breaking-node pointer when a checking context is present.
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
import jetbrains.mps.util.JavaNameUtil;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class BusinessProperty_Constraints extends BaseConstraintsDescriptor {
  public BusinessProperty_Constraints() {
    super(CONCEPTS.BusinessProperty);
  }

  /**
   * Only propertyName gets a descriptor; every other property keeps default behaviour.
   */
  @Override
  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    Map<SProperty, PropertyConstraintsDescriptor> properties = new HashMap<SProperty, PropertyConstraintsDescriptor>();
    properties.put(PROPS.propertyName, new BusinessProperty_Constraints.PropertyName_Property(this));
    return properties;
  }

  public static class PropertyName_Property extends BasePropertyConstraintsDescriptor {
    public PropertyName_Property(ConstraintsDescriptor container) {
      // The property handle comes from a baseLanguage concept, because BusinessProperty reuses
      // that property rather than declaring its own.
      super(PROPS.propertyName, container, false, false, true);
    }

    @Override
    public boolean validateValue(SNode node, Object propertyValue, CheckingNodeContext checkingNodeContext) {
      // The raw value is cast to a string first, since the name checks work on strings.
      boolean result = staticValidateProperty(node, SPropertyOperations.castString(propertyValue));
      if (!(result) && checkingNodeContext != null) {
        // A new pointer to the rule is built on each failure and set only if the caller passed a
        // context.
        checkingNodeContext.setBreakingNode(new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "1426982613313984659"));
      }
      return result;
    }

    private static boolean staticValidateProperty(SNode node, String propertyValue) {
      // Both tests must pass. For example, a value such as class can fit the identifier pattern
      // yet is still refused as a reserved word, while an ordinary identifier that is not reserved
      // passes.
      return JavaNameUtil.VALID_ID_PATTERN.matcher(propertyValue).matches() && !(JavaNameUtil.isJavaReserved(propertyValue));
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }

  /**
   * propertyName is addressed through baseLanguage language and concept ids, not those of this
   * language.
   */
  private static final class PROPS {
    /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
}
