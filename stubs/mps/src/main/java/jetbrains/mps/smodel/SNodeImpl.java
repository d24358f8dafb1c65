// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.smodel.language.ConceptRegistry;
import jetbrains.mps.smodel.runtime.ConceptPresentation;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.model.SReference;

/** The in-memory node. */
public class SNodeImpl implements SNode {
  private static final AtomicLong NEXT_ID = new AtomicLong(1);
  static final SProperty NAME = jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  private final SConcept myConcept;
  private final String myId;
  private final Map<SProperty, String> myProperties = new LinkedHashMap<>();
  private final List<SNodeImpl> myChildren = new ArrayList<>();
  private final Map<SReferenceLink, SReferenceImpl> myReferences = new LinkedHashMap<>();
  private SNodeImpl myParent;
  private SContainmentLink myRole;
  private SModelImpl myModel;

  public SNodeImpl(SConcept concept) {
    this(concept, Long.toString(NEXT_ID.getAndIncrement()));
  }

  public SNodeImpl(SConcept concept, String id) {
    myConcept = concept;
    myId = id;
  }

  @Override
  public SConcept getConcept() {
    return myConcept;
  }

  @Override
  public boolean isInstanceOfConcept(SAbstractConcept concept) {
    return myConcept.isSubConceptOf(concept);
  }

  @Override
  public SModel getModel() {
    SNodeImpl root = (SNodeImpl) getContainingRoot();
    return root.myModel;
  }

  /** Called by the model when this node becomes (or stops being) one of its roots. */
  void setModel(SModelImpl model) {
    myModel = model;
  }

  @Override
  public String getNodeId() {
    return myId;
  }

  @Override
  public SNodeReference getReference() {
    // The pointer holds this node itself and returns it on resolve, even when the node has no
    // model or has moved; an MPS SNodePointer keeps only the model reference and node id and looks
    // the node up in a repository.
    return new SNodePointer(this);
  }

  @Override
  public SNode getParent() {
    return myParent;
  }

  @Override
  public SContainmentLink getContainmentLink() {
    return myRole;
  }

  @Override
  public SNode getContainingRoot() {
    SNodeImpl node = this;
    while (node.myParent != null) {
      node = node.myParent;
    }
    return node;
  }

  @Override
  public List<SNode> getChildren(SContainmentLink link) {
    List<SNode> result = new ArrayList<>();
    for (SNodeImpl child : myChildren) {
      if (child.myRole.equals(link)) {
        result.add(child);
      }
    }
    return result;
  }

  @Override
  public List<SNode> getChildren() {
    return new ArrayList<SNode>(myChildren);
  }

  @Override
  public void addChild(SContainmentLink link, SNode child) {
    insertChildBefore(link, child, null);
  }

  @Override
  public void insertChildBefore(SContainmentLink link, SNode child, SNode anchor) {
    // A child that still has a parent, or is a model root, is moved here without complaint,
    // whereas MPS refuses to add a child that already has a parent.
    SNodeImpl node = detach(child);
    int index = anchor == null ? myChildren.size() : myChildren.indexOf(anchor);
    myChildren.add(index < 0 ? myChildren.size() : index, node);
    node.myParent = this;
    node.myRole = link;
  }

  @Override
  public void insertChildAfter(SContainmentLink link, SNode child, SNode anchor) {
    SNodeImpl node = detach(child);
    int index = anchor == null ? 0 : myChildren.indexOf(anchor) + 1;
    myChildren.add(index <= 0 && anchor != null ? myChildren.size() : index, node);
    node.myParent = this;
    node.myRole = link;
  }

  /** Takes the node out of its parent or model, so that it can be put elsewhere. */
  private static SNodeImpl detach(SNode child) {
    SNodeImpl node = (SNodeImpl) child;
    if (node.myParent != null) {
      node.myParent.removeChild(node);
    } else if (node.myModel != null) {
      node.myModel.removeRootNode(node);
    }
    return node;
  }

  @Override
  public void removeChild(SNode child) {
    if (myChildren.remove(child)) {
      SNodeImpl node = (SNodeImpl) child;
      node.myParent = null;
      node.myRole = null;
    }
  }

  @Override
  public String getProperty(SProperty property) {
    return myProperties.get(property);
  }

  @Override
  public void setProperty(SProperty property, String value) {
    if (value == null) {
      myProperties.remove(property);
    } else {
      myProperties.put(property, value);
    }
  }

  @Override
  public boolean hasProperty(SProperty property) {
    return myProperties.containsKey(property);
  }

  @Override
  public Iterable<SProperty> getProperties() {
    return new ArrayList<>(myProperties.keySet());
  }

  @Override
  public SReference getReference(SReferenceLink link) {
    return myReferences.get(link);
  }

  @Override
  public SNode getReferenceTarget(SReferenceLink link) {
    SReferenceImpl reference = myReferences.get(link);
    return reference == null ? null : reference.getTargetNode();
  }

  @Override
  public void setReferenceTarget(SReferenceLink link, SNode target) {
    if (target == null) {
      myReferences.remove(link);
    } else {
      myReferences.put(link, new SReferenceImpl(link, this, target, null));
    }
  }

  @Override
  public void setReference(SReferenceLink link, SNodeReference target) {
    if (target == null) {
      myReferences.remove(link);
    } else {
      myReferences.put(link, new SReferenceImpl(link, this, null, target));
    }
  }

  @Override
  public Iterable<? extends SReference> getReferences() {
    return new ArrayList<>(myReferences.values());
  }

  @Override
  public String getName() {
    return myProperties.get(NAME);
  }

  /** The BaseConcept.getPresentation behavior (which a concept may override). */
  @Override
  public String getPresentation() {
    return BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(this);
  }

  /** The name when there is one, else the concept's presentation text, alias or short name. */
  public static String defaultPresentation(SNode node) {
    String name = node.getName();
    if (name != null) {
      return name;
    }
    ConceptPresentation presentation = ConceptRegistry.getPresentation(node.getConcept());
    if (presentation != null && presentation.getRawPresentation() != null) {
      return presentation.getRawPresentation();
    }
    String alias = node.getConcept().getConceptAlias();
    return alias != null && !alias.isEmpty() ? alias : node.getConcept().getName();
  }

  @Override
  public String toString() {
    return getPresentation();
  }
}
