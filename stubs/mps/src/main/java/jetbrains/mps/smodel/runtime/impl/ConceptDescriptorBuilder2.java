// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SDataTypeId;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptKind;
import jetbrains.mps.smodel.runtime.LinkDescriptor;
import jetbrains.mps.smodel.runtime.PropertyDescriptor;
import jetbrains.mps.smodel.runtime.StaticScope;

/** Collects the structure of one concept, call by call, and makes its ConceptDescriptor. */
public class ConceptDescriptorBuilder2 {
  private final SConceptId myId;
  private final String myFqName;
  private SConceptId mySuper;
  private final List<SConceptId> myParents = new ArrayList<>();
  private boolean myInterface;
  private boolean myFinal;
  private boolean myAbstract;
  private boolean myRoot;
  private String myAlias;
  private String myOrigin;
  private int myVersion;
  private ConceptKind myKind = ConceptKind.NORMAL;
  private StaticScope myStaticScope = StaticScope.GLOBAL;
  private final List<PropertyDescriptor> myProperties = new ArrayList<>();
  private final List<LinkDescriptor> myLinks = new ArrayList<>();

  public ConceptDescriptorBuilder2(String languageName, String conceptName, long langHigh, long langLow, long concept) {
    myId = MetaIdFactory.conceptId(langHigh, langLow, concept);
    myFqName = languageName + ".structure." + conceptName;
  }

  public void class_(boolean isFinal, boolean isAbstract, boolean isRoot) {
    myInterface = false;
    myFinal = isFinal;
    myAbstract = isAbstract;
    myRoot = isRoot;
  }

  public void interface_() {
    myInterface = true;
    myAbstract = true;
  }

  public void super_(long langHigh, long langLow, long concept) {
    mySuper = MetaIdFactory.conceptId(langHigh, langLow, concept);
  }

  public void parent(long langHigh, long langLow, long concept) {
    myParents.add(MetaIdFactory.conceptId(langHigh, langLow, concept));
  }

  /**
   * The origin is stored, but the built descriptor has no method that gives it, unlike MPS, where
   * it becomes the concept's source node.
   */
  public ConceptDescriptorBuilder2 origin(String origin) {
    myOrigin = origin;
    return this;
  }

  public void version(int version) {
    myVersion = version;
  }

  public void alias(String alias) {
    myAlias = alias;
  }

  public void kind(ConceptKind kind, StaticScope scope) {
    myKind = kind;
    myStaticScope = scope;
  }

  public PropertyBuilder property(String name, long id) {
    return new PropertyBuilder(name, id);
  }

  public AggregationBuilder aggregate(String name, long id) {
    return new AggregationBuilder(name, id);
  }

  public AssociationBuilder associate(String name, long id) {
    return new AssociationBuilder(name, id);
  }

  public ConceptDescriptor create() {
    return new Descriptor(this);
  }

  public class PropertyBuilder {
    private final String myName;
    private final long myPropertyId;
    private SDataTypeId myType;

    PropertyBuilder(String name, long id) {
      myName = name;
      myPropertyId = id;
    }

    public PropertyBuilder type(SDataTypeId type) {
      myType = type;
      return this;
    }

    /**
     * The origin is dropped, so a property keeps no source node in this stub.
     */
    public PropertyBuilder origin(String origin) {
      return this;
    }

    public void done() {
      myProperties.add(new PropertyDescriptor(myPropertyId, myName, myType));
    }
  }

  /** Common part of the two link builders. */
  public abstract class LinkBuilder<B extends LinkBuilder<B>> {
    protected final String myName;
    protected final long myLinkId;
    protected SConceptId myTarget;
    protected boolean myOptional = true;
    protected SConceptId mySpecializedConcept;
    protected long mySpecializedLink;

    LinkBuilder(String name, long id) {
      myName = name;
      myLinkId = id;
    }

    @SuppressWarnings("unchecked")
    public B target(long langHigh, long langLow, long concept) {
      myTarget = MetaIdFactory.conceptId(langHigh, langLow, concept);
      return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B optional(boolean optional) {
      myOptional = optional;
      return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B origin(String origin) {
      // The link origin is dropped as well.
      return (B) this;
    }

    /** This link specializes the given link of a concept of the same language. */
    @SuppressWarnings("unchecked")
    public B specialize(long concept, long link) {
      // The specialization is held in the builder, but done() leaves it out of the LinkDescriptor,
      // so a specialized link looks like a plain one here, unlike MPS.
      mySpecializedConcept = new SConceptId(myId.getLanguageId(), concept);
      mySpecializedLink = link;
      return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B specialize(long langHigh, long langLow, long concept, long link) {
      mySpecializedConcept = MetaIdFactory.conceptId(langHigh, langLow, concept);
      mySpecializedLink = link;
      return (B) this;
    }

    public abstract void done();
  }

  public class AggregationBuilder extends LinkBuilder<AggregationBuilder> {
    private boolean myMultiple;

    AggregationBuilder(String name, long id) {
      super(name, id);
    }

    public AggregationBuilder ordered(boolean ordered) {
      return this;
    }

    public AggregationBuilder multiple(boolean multiple) {
      myMultiple = multiple;
      return this;
    }

    @Override
    public void done() {
      myLinks.add(new LinkDescriptor(myLinkId, myName, myTarget, false, myOptional, myMultiple));
    }
  }

  public class AssociationBuilder extends LinkBuilder<AssociationBuilder> {
    AssociationBuilder(String name, long id) {
      super(name, id);
    }

    @Override
    public void done() {
      myLinks.add(new LinkDescriptor(myLinkId, myName, myTarget, true, myOptional, false));
    }
  }

  private static final class Descriptor implements ConceptDescriptor {
    private final SConceptId myId;
    private final String myFqName;
    private final SConceptId mySuper;
    private final List<SConceptId> myParents;
    private final boolean myInterface;
    private final boolean myFinal;
    private final boolean myAbstract;
    private final boolean myRoot;
    private final String myAlias;
    private final ConceptKind myKind;
    private final StaticScope myStaticScope;
    private final List<PropertyDescriptor> myProperties;
    private final List<LinkDescriptor> myLinks;

    Descriptor(ConceptDescriptorBuilder2 b) {
      myId = b.myId;
      myFqName = b.myFqName;
      mySuper = b.mySuper;
      myParents = Collections.unmodifiableList(new ArrayList<>(b.myParents));
      myInterface = b.myInterface;
      myFinal = b.myFinal;
      myAbstract = b.myAbstract;
      myRoot = b.myRoot;
      myAlias = b.myAlias;
      myKind = b.myKind;
      myStaticScope = b.myStaticScope;
      myProperties = Collections.unmodifiableList(new ArrayList<>(b.myProperties));
      myLinks = Collections.unmodifiableList(new ArrayList<>(b.myLinks));
    }

    public SConceptId getId() {
      return myId;
    }

    public String getConceptFqName() {
      return myFqName;
    }

    public SConceptId getSuperConceptId() {
      return mySuper;
    }

    public List<SConceptId> getParentsIds() {
      return myParents;
    }

    public boolean isInterfaceConcept() {
      return myInterface;
    }

    public boolean isAbstract() {
      return myAbstract;
    }

    public boolean isFinal() {
      return myFinal;
    }

    public boolean isRootable() {
      return myRoot;
    }

    public String getConceptAlias() {
      return myAlias;
    }

    public ConceptKind getConceptKind() {
      return myKind;
    }

    public StaticScope getStaticScope() {
      return myStaticScope;
    }

    public List<PropertyDescriptor> getOwnPropertyDescriptors() {
      return myProperties;
    }

    public List<LinkDescriptor> getOwnLinkDescriptors() {
      return myLinks;
    }

    @Override
    public String toString() {
      return myFqName;
    }
  }
}
