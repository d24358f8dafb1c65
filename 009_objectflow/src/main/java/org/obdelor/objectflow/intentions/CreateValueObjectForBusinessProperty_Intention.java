/*
 * Gives a property a new value object as its type. Given a node with a non-empty propertyName,
 * execute creates a ValueObject root in the node's model and names it by passing the property name
 * through MoVersion.getUpperName. It then gives the property a fresh ClassifierType whose
 * classifier reference points at that root. isApplicableToNode checks only that the name is
 * non-empty, so each run creates a new root.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.runtime.MoVersion;

public final class CreateValueObjectForBusinessProperty_Intention extends AbstractIntentionDescriptor implements IntentionFactory {

  /**
   * Built on the first instances call and then reused for every node and context.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public CreateValueObjectForBusinessProperty_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "8719696355236260836"));
  }

  @Override
  public String getPresentation() {
    return "CreateValueObjectForBusinessProperty";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {

    public IntentionImplementation() {
    }

    @Override
    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Create a ValueObject";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // The root is created first so that the classifier reference set in the last step has an
      // existing target; it is a root of the property's model, not a child of the property.
      SNode vo = SNodeFactoryOperations.createNewRootNode(SNodeOperations.getModel(node), CONCEPTS.valueObject, null);
      // Reads propertyName, which is non-null and non-empty whenever this runs after the
      // applicability check, and stores the MoVersion.getUpperName result as the value object's
      // name.
      SPropertyOperations.assign(vo, PROPS.name, MoVersion.getUpperName(SPropertyOperations.getString(node, PROPS.propertyName)));
      // setNewChild puts a new ClassifierType in the property's type role in place of the current
      // type; the classifier reference is then set on that new child, not on the old type.
      SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(node, LINKS.propertyType, CONCEPTS.classifierType), LINKS.classifier, vo);
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // For example, a propertyName of "amount" makes the action available, while "" or null hides
      // it.
      return isNotEmptyString(SPropertyOperations.getString(node, PROPS.propertyName));
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return CreateValueObjectForBusinessProperty_Intention.this;
    }
  }

  /**
   * Treats null and the empty string alike; a blank such as " " has length 1 and counts as
   * non-empty.
   */
  private static boolean isNotEmptyString(String value) {
    return value != null && value.length() > 0;
  }

  private static final class CONCEPTS {

    /*package*/ static final SConcept valueObject = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
    /*package*/ static final SConcept classifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  /**
   * name is written on the new value object and comes from a different language than propertyName,
   * which is read from the Property concept.
   */
  private static final class PROPS {

    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }

  /**
   * propertyType is the Property concept's link named "type"; classifier is the reference link of
   * ClassifierType.
   */
  private static final class LINKS {

    /*package*/ static final SContainmentLink propertyType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }
}
