// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.descriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Names a menu by concept and fully qualified menu name.
 */
public class NamedMenuId {
  private final SAbstractConcept myConcept;
  private final String myFqName;

  public NamedMenuId(SAbstractConcept concept, String fqName) {
    myConcept = concept;
    myFqName = fqName;
  }

  public SAbstractConcept getConcept() {
    return myConcept;
  }

  public String getFqName() {
    return myFqName;
  }
}
