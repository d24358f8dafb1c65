// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.style;

import java.util.LinkedHashMap;
import java.util.Map;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.style.StyleAttribute;

public class StyleImpl implements Style {
  private final Map<StyleAttribute, Object> myValues = new LinkedHashMap<StyleAttribute, Object>();

  public StyleImpl() {
  }

  public void set(StyleAttribute attribute, Object value) {
    myValues.put(attribute, value);
  }

  /**
   * The index is the priority level of the value; the last value set wins.
   */
  public void set(StyleAttribute attribute, int index, Object value) {
    myValues.put(attribute, value);
  }

  public Object get(StyleAttribute attribute) {
    return myValues.get(attribute);
  }

  public void putAll(Style style) {
    myValues.putAll(style.getValues());
  }

  public Map<StyleAttribute, Object> getValues() {
    return myValues;
  }
}
