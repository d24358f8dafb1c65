// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.action;

import org.jetbrains.mps.openapi.model.SNode;

/** Text shown for the target of a reference. */
public interface IReferentPresentationProvider {
  String getPresentation(SNode sourceNode, SNode targetNode);
}
