/*
 * Validates the fldName property of ApiOperationResponse nodes. getSpecifiedProperties registers a
 * FldName_Property descriptor for that property. Its validateValue converts the incoming value to
 * a string and accepts it only when it is non-null and fully matches
 * JavaNameUtil.VALID_ID_PATTERN. When a value is rejected and a checking context is supplied, a
 * pointer into the constraints model is marked as the breaking node.
 */
package org.obdelor.dataux.constraints;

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

public class ApiOperationResponse_Constraints extends BaseConstraintsDescriptor {
  public ApiOperationResponse_Constraints() {
    super(CONCEPTS.ApiOperationResponse$ys);
  }

  public static class FldName_Property extends BasePropertyConstraintsDescriptor {
    public FldName_Property(ConstraintsDescriptor conceptConstraintDescriptor) {
      super(PROPS.fldName$wW3c, conceptConstraintDescriptor, false, false, true);
    }

    public boolean validateValue(SNode node, Object value, CheckingNodeContext status) {
      boolean result = false;
      // castString turns the raw property value into a String before the pattern test.
      result = staticValidateProperty(node, SPropertyOperations.castString(value));
      if (result) {
        return true;
      }
      if (status != null) {
        // A new pointer is built on each rejection, identifying this rule in the constraints
        // model.
        status.setBreakingNode(new SNodePointer("r:0511ac41-e8a9-4ab0-a457-651d8273979c(org.obdelor.dataux.constraints)", "4531750147751707575"));
      }
      return false;
    }

    private static boolean staticValidateProperty(SNode node, String property) {
      // The null test comes first so the matcher never receives null. matches requires the whole
      // value to fit the pattern, not just a prefix.
      return property != null && JavaNameUtil.VALID_ID_PATTERN.matcher(property).matches();
    }
  }

  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    // A fresh map is built on every call and holds the single fldName entry, keyed by the same
    // handle the descriptor is bound to.
    Map<SProperty, PropertyConstraintsDescriptor> result = new HashMap<>();
    {
      PropertyConstraintsDescriptor fldNameConstraints = new FldName_Property(this);
      result.put(PROPS.fldName$wW3c, fldNameConstraints);
    }
    return result;
  }

  private static final class CONCEPTS {
    static final SConcept ApiOperationResponse$ys = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, "org.obdelor.dataux.structure.ApiOperationResponse");
  }

  /**
   * Property handle shared by the FldName_Property registration and the map key, so both refer to
   * one property.
   */
  private static final class PROPS {
    /*package*/ static final SProperty fldName$wW3c = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, 306254586835227875L, "fldName");
  }
}
