// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class JavaNameUtil {
  /** A Java identifier. */
  public static final Pattern VALID_ID_PATTERN = Pattern.compile("[a-zA-Z_$][a-zA-Z0-9_$]*");

  private static final Set<String> RESERVED = new HashSet<>(Arrays.asList(
    "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const", "continue", "default",
    "do", "double", "else", "enum", "extends", "final", "finally", "float", "for", "goto", "if", "implements", "import",
    "instanceof", "int", "interface", "long", "native", "new", "package", "private", "protected", "public", "return",
    "short", "static", "strictfp", "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try",
    "void", "volatile", "while", "true", "false", "null"));

  private JavaNameUtil() {
  }

  /** True for the Java keywords and the literals true, false, null. */
  public static boolean isJavaReserved(String name) {
    return RESERVED.contains(name);
  }

  public static String shortName(String qualifiedName) {
    return qualifiedName == null ? null : qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
  }
}
