/*
 * Rejects a StatusElement's value when it contains a space character. The descriptor registers
 * Value_Property through getSpecifiedProperties. When the checker calls validateValue, the raw
 * value is cast to a string and tested by staticValidateProperty. On failure, a fixed pointer to
 * the rule's node is recorded as the breaking node if a checking context was supplied. Null and
 * empty values always pass.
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

public class StatusElement_Constraints extends BaseConstraintsDescriptor {
  public StatusElement_Constraints() {
    super(CONCEPTS.StatusElement);
  }

  public static class Value_Property extends BasePropertyConstraintsDescriptor {
    public Value_Property(ConstraintsDescriptor descriptor) {
      super(PROPS.value, descriptor, false, false, true);
    }

    public boolean validateValue(SNode node, Object propertValue, CheckingNodeContext checkingNodeContext) {
      boolean result = staticValidateProperty(node, SPropertyOperations.castString(propertValue));
      // The breaking node is set only on failure and only when a context exists, so a caller
      // passing null just gets the boolean.
      if (!result && checkingNodeContext != null) {
        checkingNodeContext.setBreakingNode(new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "5161844429580654382"));
      }
      return result;
    }

    private static boolean staticValidateProperty(SNode node, String propValue) {
      // the value must not contain spaces
      if (propValue != null && propValue.length() > 0 && propValue.contains(" ")) {
        return false;
      }
      return true;
    }
  }

  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    // A new map holding a new Value_Property bound to this descriptor is built on every call, so
    // no state is shared between calls.
    Map<SProperty, PropertyConstraintsDescriptor> map = new HashMap<SProperty, PropertyConstraintsDescriptor>();
    map.put(PROPS.value, new Value_Property(this));
    return map;
  }

  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 4533072425307715682L, "value");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusElement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, "org.obdelor.objectflow.structure.StatusElement");
  }
}
