// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.kernel.model;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;

public final class SModelUtil {
  private SModelUtil() {
  }

  /** The super concept (if any) and the directly implemented or extended interfaces. */
  public static List<SAbstractConcept> getDirectSuperConcepts(SAbstractConcept concept) {
    List<SAbstractConcept> result = new ArrayList<>();
    if (concept instanceof SConcept) {
      SConcept superConcept = ((SConcept) concept).getSuperConcept();
      if (superConcept != null) {
        result.add(superConcept);
      }
      result.addAll(((SConcept) concept).getSuperInterfaces());
    } else if (concept instanceof SInterfaceConcept) {
      result.addAll(((SInterfaceConcept) concept).getSuperInterfaces());
    }
    return result;
  }
}
