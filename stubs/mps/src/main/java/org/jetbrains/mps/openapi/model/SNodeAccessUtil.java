// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.model;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public final class SNodeAccessUtil {
  private SNodeAccessUtil() {
  }

  public static String getProperty(SNode node, SProperty property) {
    return node.getProperty(property);
  }

  public static void setPropertyValue(SNode node, SProperty property, String value) {
    node.setProperty(property, value);
  }

  public static SNode getReferenceTarget(SNode node, SReferenceLink link) {
    return node.getReferenceTarget(link);
  }

  public static void setReferenceTarget(SNode node, SReferenceLink link, SNode target) {
    node.setReferenceTarget(link, target);
  }
}
