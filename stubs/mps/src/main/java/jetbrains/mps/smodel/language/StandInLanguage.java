// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SDataTypeId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ILanguageAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Base of the stand-in runtimes of MPS's own languages used by this code: concepts known by id,
 * name, super concept, interfaces, properties and links, and a few behavior descriptors.
 */
public abstract class StandInLanguage extends LanguageRuntime {
  private final String myNamespace;
  private final SLanguageId myId;
  private List<ConceptDescriptor> myConcepts;
  private final Map<SConceptId, BHDescriptor> myBehaviors = new HashMap<>();
  private final List<Concept> myBuilding = new ArrayList<>();

  protected StandInLanguage(String namespace, long high, long low) {
    myNamespace = namespace;
    myId = new SLanguageId(high, low);
  }

  @Override
  public String getNamespace() {
    return myNamespace;
  }

  @Override
  public SLanguageId getId() {
    return myId;
  }

  @Override
  public int getVersion() {
    return 0;
  }

  /** Declares the concepts (with concept/iface) and behaviors (with behavior). */
  protected abstract void define();

  protected Concept concept(String name, long id) {
    Concept concept = new Concept(name, id, false);
    myBuilding.add(concept);
    return concept;
  }

  protected Concept iface(String name, long id) {
    Concept concept = new Concept(name, id, true);
    myBuilding.add(concept);
    return concept;
  }

  protected void behavior(BHDescriptor descriptor) {
    myBehaviors.put(((SAbstractConceptAdapter) descriptor.getConcept()).getId(), descriptor);
  }

  private synchronized List<ConceptDescriptor> concepts() {
    if (myConcepts == null) {
      define();
      myConcepts = new ArrayList<>();
      for (Concept concept : myBuilding) {
        myConcepts.add(concept.myBuilder.create());
      }
    }
    return myConcepts;
  }

  @Override
  protected <T extends ILanguageAspect> T createAspect(Class<T> aspectClass) {
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new BaseStructureAspectDescriptor() {
        public Collection<ConceptDescriptor> getDescriptors() {
          return concepts();
        }
      });
    }
    if (aspectClass == BehaviorAspectDescriptor.class) {
      concepts();
      return aspectClass.cast(new BehaviorAspectDescriptor() {
        public BHDescriptor getDescriptor(SAbstractConcept concept) {
          return myBehaviors.get(((SAbstractConceptAdapter) concept).getId());
        }
      });
    }
    // Every other aspect, such as constraints or presentation, is null here, so getAspect reports
    // none, while MPS's own generated languages supply those aspects as well.
    return null;
  }

  /** One concept being declared; ids without a language are of this language. */
  protected final class Concept {
    private final ConceptDescriptorBuilder2 myBuilder;

    Concept(String name, long id, boolean isInterface) {
      myBuilder = new ConceptDescriptorBuilder2(myNamespace, name, myId.getHighBits(), myId.getLowBits(), id);
      if (isInterface) {
        myBuilder.interface_();
      } else {
        myBuilder.class_(false, false, false);
      }
    }

    public Concept abstract_() {
      myBuilder.class_(false, true, false);
      return this;
    }

    public Concept root() {
      myBuilder.class_(false, false, true);
      return this;
    }

    public Concept ext(long id) {
      myBuilder.super_(myId.getHighBits(), myId.getLowBits(), id);
      return this;
    }

    public Concept ext(long langHigh, long langLow, long id) {
      myBuilder.super_(langHigh, langLow, id);
      return this;
    }

    public Concept impl(long... ids) {
      for (long id : ids) {
        myBuilder.parent(myId.getHighBits(), myId.getLowBits(), id);
      }
      return this;
    }

    public Concept implIn(long langHigh, long langLow, long id) {
      myBuilder.parent(langHigh, langLow, id);
      return this;
    }

    public Concept prop(String name, long id) {
      return prop(name, id, PrimitiveTypeId.STRING);
    }

    public Concept prop(String name, long id, SDataTypeId type) {
      myBuilder.property(name, id).type(type).done();
      return this;
    }

    /** A containment link; target of this language (0 for none known). */
    public Concept child(String name, long id, long target, boolean multiple) {
      ConceptDescriptorBuilder2.AggregationBuilder link = myBuilder.aggregate(name, id).optional(true).multiple(multiple);
      if (target != 0) {
        link.target(myId.getHighBits(), myId.getLowBits(), target);
      }
      link.done();
      return this;
    }

    /** A required single containment link; SNodeFactoryOperations fills it in a new node. */
    public Concept requiredChild(String name, long id, long target) {
      myBuilder.aggregate(name, id).optional(false).multiple(false).target(myId.getHighBits(), myId.getLowBits(), target).done();
      return this;
    }

    public Concept ref(String name, long id, long target) {
      ConceptDescriptorBuilder2.AssociationBuilder link = myBuilder.associate(name, id).optional(true);
      if (target != 0) {
        link.target(myId.getHighBits(), myId.getLowBits(), target);
      }
      link.done();
      return this;
    }

    public Concept alias(String alias) {
      myBuilder.alias(alias);
      return this;
    }
  }
}
