// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.style;

import java.util.Map;

/**
 * Attribute values of a cell.
 */
public interface Style {
  void set(StyleAttribute attribute, Object value);

  void set(StyleAttribute attribute, int index, Object value);

  Object get(StyleAttribute attribute);

  void putAll(Style style);

  Map<StyleAttribute, Object> getValues();
}
