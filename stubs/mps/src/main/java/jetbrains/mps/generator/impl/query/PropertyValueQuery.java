// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.PropertyMacroContext;
import org.jetbrains.mps.openapi.language.SProperty;

public interface PropertyValueQuery {
  SProperty getProperty();

  Object getTemplateValue();

  Object evaluate(PropertyMacroContext context) throws GenerationFailureException;

  /**
   * Holds the property the macro sets and the value written in the template.
   */
  abstract class Base implements PropertyValueQuery {
    private final SProperty myProperty;
    private final String myTemplateValue;

    protected Base(SProperty property, String templateValue) {
      myProperty = property;
      myTemplateValue = templateValue;
    }

    public SProperty getProperty() {
      return myProperty;
    }

    public Object getTemplateValue() {
      return myTemplateValue;
    }
  }
}
