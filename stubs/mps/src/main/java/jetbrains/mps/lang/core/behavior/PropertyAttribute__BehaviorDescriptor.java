// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.core.behavior;

import jetbrains.mps.core.aspects.behaviour.StandInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.core.Language;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/** An attribute attached to one property of its node, named by its propertyName. */
public final class PropertyAttribute__BehaviorDescriptor extends StandInBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(Language.HIGH, Language.LOW, Language.PROPERTY_ATTRIBUTE, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  /** The property of the attributed node, or null. */
  public static final SMethod<SProperty> getProperty_id1avfQ4BBzOo = method(CONCEPT, "getProperty", 104L, Language.HIGH, Language.LOW, SProperty.class, 0);

  public PropertyAttribute__BehaviorDescriptor() {
    super(CONCEPT, getProperty_id1avfQ4BBzOo);
  }

  @Override
  protected Object call(SNode node, int method, Object[] parameters) {
    String name = node.getProperty(Language.PROPERTY_NAME);
    if (node.getParent() != null) {
      for (SProperty property : node.getParent().getConcept().getProperties()) {
        if (property.getName().equals(name)) {
          return property;
        }
      }
    }
    return null;
  }
}
