// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.builder;

import jetbrains.mps.smodel.SNodeImpl;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/** Builds a (quoted) node: concept, properties, references by pointer text. */
public class SNodeBuilder {
  private final SNodeBuilder myParent;
  private SNode myResult;

  public SNodeBuilder(SNodeBuilder parent, Object link) {
    myParent = parent;
  }

  /** The node is made as quoted: no behavior constructor runs. */
  public SNodeBuilder init(SAbstractConcept concept) {
    SConcept nodeConcept = concept instanceof SConcept ? (SConcept) concept : MetaAdapterFactory.getConcept(((SAbstractConceptAdapter) concept).getId(), concept.getQualifiedName());
    myResult = new SNodeImpl(nodeConcept);
    return this;
  }

  public void setProperty(SProperty property, String value) {
    myResult.setProperty(property, value);
  }

  /** A reference given as "r:uuid(model.name)/nodeId"; it resolves once that model is known. */
  public void setReference(SReferenceLink link, String target) {
    myResult.setReference(link, SNodePointer.deserialize(target));
  }

  public void setReferenceTarget(SReferenceLink link, SNode target) {
    myResult.setReferenceTarget(link, target);
  }

  public SNode getResult() {
    return myResult;
  }
}
