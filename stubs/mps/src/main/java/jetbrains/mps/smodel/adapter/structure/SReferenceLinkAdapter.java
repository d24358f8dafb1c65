// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SReferenceLink;

public final class SReferenceLinkAdapter extends SAbstractLinkAdapter implements SReferenceLink {
  SReferenceLinkAdapter(SConceptId concept, long id, String name) {
    super(concept, id, name);
  }

  @Override
  public boolean isReference() {
    return true;
  }
}
