/*
 * Offers an intention on a node with a non-empty propertyName that creates a new root Entity in
 * the node's model, names it from MoVersion.getUpperName of the property name, and retypes the
 * node as a list whose element type is a ClassifierType referencing that Entity. It mirrors
 * CreateEntityForBusinessProperty_Intention except for the extra ListType layer and the
 * elementType link. The descriptor lazily builds one IntentionImplementation and caches it in a
 * singleton list for all nodes, and the static holders at the end supply the concept, property and
 * link handles.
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

public final class CreateListForBusinessProperty_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  /**
   * Same Kind and true flag as the Entity variant; the pointer names this intention's own node in
   * the org.obdelor.objectflow.intentions model.
   */
  public CreateListForBusinessProperty_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "8719696355236447276"));
  }

  public String getPresentation() {
    return "CreateListForBusinessProperty";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * First call creates the list and later calls return that same object; node and context are not
   * consulted.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new CreateListForBusinessProperty_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Create list<Entity>";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // new root Entity named after the property; the property type becomes list<Entity>
      final SNode entity = SNodeFactoryOperations.createNewRootNode(SNodeOperations.getModel(node), CONCEPTS.Entity$vR, null);
      // The name source is the same propertyName that isApplicableToNode checked, so it is
      // non-empty when execute runs after a passing applicability test.
      SPropertyOperations.assign(entity, PROPS.name$y4dA, MoVersion.getUpperName(SPropertyOperations.getString(node, PROPS.propertyName$Dr$d)));
      // Built inside out: the outer setNewChild puts a new ListType into the node's type link, the
      // inner one puts a ClassifierType into that list's elementType, and setTarget makes its
      // classifier refer to the Entity, giving the list<Entity> shape that getDescription names.
      SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.setNewChild(node, LINKS.type$Dr$c, CONCEPTS.ListType$7K), LINKS.elementType$oqWg, CONCEPTS.ClassifierType$O4), LINKS.classifier$Dr$e, entity);
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    /**
     * Gates on propertyName alone: null or "" disables the intention, while any string of length
     * one or more enables it, even one made only of spaces.
     */
    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      return CreateListForBusinessProperty_Intention.isNotEmptyString(SPropertyOperations.getString(node, PROPS.propertyName$Dr$d));
    }

    public IntentionDescriptor getDescriptor() {
      return CreateListForBusinessProperty_Intention.this;
    }
  }

  private static boolean isNotEmptyString(String value) {
    return value != null && value.length() > 0;
  }

  /**
   * ListType belongs to the collections language and is the only concept here not also used by the
   * Entity variant.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Entity$vR = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept ListType$7K = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SConcept ClassifierType$O4 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$y4dA = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty propertyName$Dr$d = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }

  /**
   * elementType is the ListType child that holds the ClassifierType; type and classifier play the
   * same roles as in the Entity variant.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$Dr$c = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SContainmentLink elementType$oqWg = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SReferenceLink classifier$Dr$e = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }
}
