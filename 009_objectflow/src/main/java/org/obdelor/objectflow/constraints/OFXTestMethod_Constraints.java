/*
 * Adds a validator to the name property of OFXTestMethod. getSpecifiedProperties registers one
 * Name_Property descriptor under PROPS.name. When a name is validated, validateValue casts the
 * value to a String, runs staticValidateProperty and, on a false result, records a breaking-node
 * pointer in the checking context. As written, the check accepts every value, so name validation
 * never fails.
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

public class OFXTestMethod_Constraints extends BaseConstraintsDescriptor {
  public OFXTestMethod_Constraints() {
    super(CONCEPTS.OFXTestMethod);
  }

  @Override
  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    Map<SProperty, PropertyConstraintsDescriptor> properties = new HashMap<SProperty, PropertyConstraintsDescriptor>();
    properties.put(PROPS.name, new Name_Property(this));
    return properties;
  }

  public static class Name_Property extends BasePropertyConstraintsDescriptor {
    public Name_Property(ConstraintsDescriptor descriptor) {
      // The boolean flags declare a validator only, so reading and writing the name keep their
      // default behavior.
      super(PROPS.name, descriptor, false, false, true);
    }

    @Override
    public boolean validateValue(SNode node, Object propertyValue, CheckingNodeContext nodeCheckingContext) {
      // castString converts the raw property value to a String before the static check examines
      // it.
      boolean result = staticValidateProperty(node, SPropertyOperations.castString(propertyValue));
      if (!result && nodeCheckingContext != null) {
        // A new pointer into the constraints model is built on each failed validation, rather than
        // taken from a shared constant.
        nodeCheckingContext.setBreakingNode(new SNodePointer("r:14903c9e-467d-4b08-a0f1-8449390a1258(org.obdelor.objectflow.constraints)", "6952410984686482284"));
      }
      return result;
    }

    private static boolean staticValidateProperty(final SNode node, final String propertyValue) {
      // ok starts true and nothing changes it, so any name, including an empty one, passes.
      boolean ok = true;
      return ok;
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXTestMethod = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
  }

  /**
   * The same constant is used as the map key and in the Name_Property constructor, which keeps the
   * two bound to one property.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
