// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.LinkDescriptor;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public final class SContainmentLinkAdapter extends SAbstractLinkAdapter implements SContainmentLink {
  SContainmentLinkAdapter(SConceptId concept, long id, String name) {
    super(concept, id, name);
  }

  @Override
  public boolean isMultiple() {
    LinkDescriptor link = getLinkDescriptor();
    return link == null || link.isMultiple();
  }

  @Override
  public boolean isReference() {
    return false;
  }
}
