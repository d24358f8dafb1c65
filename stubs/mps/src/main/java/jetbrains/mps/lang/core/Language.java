// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.core;

import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.IDeprecatable__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.IGenericComment__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.StandInLanguage;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;

/** Stand-in of jetbrains.mps.lang.core: BaseConcept, INamedConcept, ScopeProvider, attributes. */
public class Language extends StandInLanguage {
  public static final long HIGH = -3554657779850784990L;
  public static final long LOW = -7236703803128771572L;
  public static final long BASE_CONCEPT = 1133920641626L;
  public static final long INAMED_CONCEPT = 1169194658468L;
  public static final long SCOPE_PROVIDER = 3734116213129792499L;
  public static final long IDEPRECATABLE = 1224608834445L;
  public static final long IGENERIC_COMMENT = 1L;
  public static final long ATTRIBUTE = 2L;
  public static final long NODE_ATTRIBUTE = 3364660638048049754L;
  public static final long PROPERTY_ATTRIBUTE = 3364660638048049750L;

  /** The role of a node's attributes. */
  public static final SContainmentLink SMODEL_ATTRIBUTE = MetaAdapterFactory.getContainmentLink(HIGH, LOW, BASE_CONCEPT, 10L, "smodelAttribute");
  public static final SProperty NAME = MetaAdapterFactory.getProperty(HIGH, LOW, INAMED_CONCEPT, 1169194664001L, "name");
  /** Name of the property a PropertyAttribute is attached to. */
  public static final SProperty PROPERTY_NAME = MetaAdapterFactory.getProperty(HIGH, LOW, PROPERTY_ATTRIBUTE, 11L, "propertyName");

  public Language() {
    super("jetbrains.mps.lang.core", HIGH, LOW);
  }

  /**
   * Only the concepts and interfaces listed here are defined; the real jetbrains.mps.lang.core
   * also has LinkAttribute, ChildAttribute and ISuppressErrors, among others, which this stub does
   * not define.
   */
  @Override
  protected void define() {
    // BaseConcept gets only the smodelAttribute child here; the real concept also declares the
    // shortDescription and virtualPackage properties, which this stub leaves out.
    concept("BaseConcept", BASE_CONCEPT).abstract_().child("smodelAttribute", 10L, ATTRIBUTE, true);
    iface("INamedConcept", INAMED_CONCEPT).prop("name", 1169194664001L);
    iface("ScopeProvider", SCOPE_PROVIDER);
    iface("IDeprecatable", IDEPRECATABLE);
    iface("IGenericComment", IGENERIC_COMMENT);
    iface("ICoreMarker1234971358450", 1234971358450L);
    concept("Attribute", ATTRIBUTE).abstract_();
    concept("NodeAttribute", NODE_ATTRIBUTE).abstract_().ext(ATTRIBUTE);
    concept("PropertyAttribute", PROPERTY_ATTRIBUTE).abstract_().ext(ATTRIBUTE).prop("propertyName", 11L);
    behavior(new BaseConcept__BehaviorDescriptor());
    behavior(new INamedConcept__BehaviorDescriptor());
    behavior(new ScopeProvider__BehaviorDescriptor());
    behavior(new IDeprecatable__BehaviorDescriptor());
    behavior(new IGenericComment__BehaviorDescriptor());
    behavior(new PropertyAttribute__BehaviorDescriptor());
  }
}
