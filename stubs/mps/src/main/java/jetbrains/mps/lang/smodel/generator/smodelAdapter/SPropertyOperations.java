// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jetbrains.mps.smodel.adapter.ids.SDataTypeId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.SEnumerationAdapter;
import jetbrains.mps.smodel.adapter.structure.SPropertyAdapter;

import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/** Property values, kept as strings on the node; an enum value is kept as its literal's name. */
public final class SPropertyOperations {
  /** Literals set through setEnum, by property and stored name (for enumerations whose structure is not known). */
  private static final Map<SProperty, Map<String, SEnumerationLiteral>> SET_LITERALS = new ConcurrentHashMap<>();

  private SPropertyOperations() {
  }

  public static String getString(SNode node, SProperty property) {
    return node == null ? null : node.getProperty(property);
  }

  public static boolean getBoolean(SNode node, SProperty property) {
    return "true".equals(getString(node, property));
  }

  public static int getInteger(SNode node, SProperty property) {
    return castInteger(getString(node, property));
  }

  /** The literal the stored name stands for, or null. */
  public static SEnumerationLiteral getEnum(SNode node, SProperty property) {
    String value = getString(node, property);
    if (value == null) {
      return null;
    }
    // Literals recorded by setEnum come first, from one static map shared by every node and model
    // in the process; MPS itself keeps no such registry and finds the literal through the
    // property's enumeration.
    Map<String, SEnumerationLiteral> known = SET_LITERALS.get(property);
    if (known != null && known.containsKey(value)) {
      return known.get(value);
    }
    SDataTypeId type = ((SPropertyAdapter) property).getDataTypeId();
    if (type == null) {
      return null;
    }
    SEnumeration enumeration = MetaAdapterFactory.getEnumeration(type, null);
    return ((SEnumerationAdapter) enumeration).getLiteral(value);
  }

  public static void setEnum(SNode node, SProperty property, long literalId, String literalName) {
    SEnumerationLiteral literal = MetaAdapterFactory.getEnumerationLiteral(null, literalId, literalName, null);
    SET_LITERALS.computeIfAbsent(property, k -> new ConcurrentHashMap<>()).put(literalName, literal);
    node.setProperty(property, literalName);
  }

  public static void setEnum(SNode node, SProperty property, SEnumerationLiteral literal) {
    if (literal == null) {
      node.setProperty(property, null);
    } else {
      setEnum(node, property, ((jetbrains.mps.smodel.adapter.structure.SEnumerationLiteralAdapter) literal).getIdValue(), literal.getName());
    }
  }

  public static void set(SNode node, SProperty property, String value) {
    if (node != null) {
      node.setProperty(property, value);
    }
  }

  public static void set(SNode node, SProperty property, boolean value) {
    set(node, property, String.valueOf(value));
  }

  public static void set(SNode node, SProperty property, int value) {
    set(node, property, String.valueOf(value));
  }

  public static void assign(SNode node, SProperty property, String value) {
    set(node, property, value);
  }

  public static void assign(SNode node, SProperty property, boolean value) {
    set(node, property, value);
  }

  public static void assign(SNode node, SProperty property, int value) {
    set(node, property, value);
  }

  public static boolean hasValue(SNode node, SProperty property, boolean value) {
    return getBoolean(node, property) == value;
  }

  public static boolean hasValue(SNode node, SProperty property, String value) {
    String current = getString(node, property);
    return current == null ? value == null : current.equals(value);
  }

  public static void plusAssignStringProp(SNode node, SProperty property, String suffix) {
    String current = getString(node, property);
    set(node, property, (current == null ? "" : current) + suffix);
  }

  public static int castInteger(Object value) {
    if (value instanceof Number) {
      return ((Number) value).intValue();
    }
    if (value == null) {
      return 0;
    }
    try {
      return Integer.parseInt(value.toString().trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public static String castString(Object value) {
    return value == null ? null : value.toString();
  }

  public static boolean castBoolean(Object value) {
    return value != null && "true".equals(value.toString());
  }
}
