// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.baseLanguage.search;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class VisibilityUtil {
  private static final SContainmentLink VISIBILITY = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
  private static final SConcept PRIVATE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644623116L, "jetbrains.mps.baseLanguage.structure.PrivateVisibility");

  private VisibilityUtil() {
  }

  /** A private member is visible only inside its own root; any other member everywhere. */
  public static boolean isVisible(SNode contextNode, SNode member) {
    for (SNode visibility : member.getChildren(VISIBILITY)) {
      if (SNodeOperations.isInstanceOf(visibility, PRIVATE)) {
        return contextNode != null && contextNode.getContainingRoot() == member.getContainingRoot();
      }
    }
    return true;
  }
}
