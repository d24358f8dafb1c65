// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.language;

import java.util.List;

public interface SConcept extends SAbstractConcept {
  SConcept getSuperConcept();

  List<SInterfaceConcept> getSuperInterfaces();

  boolean isRootable();
}
