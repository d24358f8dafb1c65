// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

/** How a concept is shown: short description, raw text or name/reference presentation, icon. */
public interface ConceptPresentation {
  String getShortDescription();

  String getRawPresentation();

  boolean isPresentationByName();

  /** Name of the reference link whose target's name presents the node, or null. */
  String getPresentationReferenceLink();

  IconResource getIcon();
}
