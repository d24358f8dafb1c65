/*
 * Offers an editor intention on a node that has a non-empty propertyName: running it adds a new
 * root Entity to the node's model, names it from MoVersion.getUpperName of that property name, and
 * gives the node a new ClassifierType type that references the Entity. The outer descriptor
 * creates the inner IntentionImplementation lazily and hands out one cached singleton list for
 * every node, while the inner class reaches the descriptor through getDescriptor. Concept,
 * property and link handles come from the static holder classes at the end, each resolved once
 * when its holder is first used.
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

public final class CreateEntityForBusinessProperty_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  /**
   * Kind.NORMAL with the boolean flag set to true, plus a node pointer into the
   * org.obdelor.objectflow.intentions model that identifies this intention;
   * CreateFullyEqualsValueObject_Intention passes false for the same flag.
   */
  public CreateEntityForBusinessProperty_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "8719696355236439389"));
  }

  public String getPresentation() {
    return "CreateEntityForBusinessProperty";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * Node and context are ignored: the first call builds the list and every later call returns that
   * same list object, so the single IntentionImplementation is shared across all nodes and must
   * keep no per-node state.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new CreateEntityForBusinessProperty_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Create an Entity";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // new root Entity named after the property, then typed as the property's classifier type
      final SNode vo = SNodeFactoryOperations.createNewRootNode(SNodeOperations.getModel(node), CONCEPTS.Entity$vR, null);
      // The Entity's name is derived from propertyName, which isApplicableToNode requires to be
      // non-null and non-empty, so execute relies on that check having passed.
      SPropertyOperations.assign(vo, PROPS.name$y4dA, MoVersion.getUpperName(SPropertyOperations.getString(node, PROPS.propertyName$Dr$d)));
      // Runs inside out: setNewChild creates a ClassifierType in the node's type link and returns
      // it, and setTarget then points its classifier reference at the Entity made above, which
      // therefore has to exist before this line.
      SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(node, LINKS.type$Dr$c, CONCEPTS.ClassifierType$O4), LINKS.classifier$Dr$e, vo);
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    /**
     * True only when propertyName is non-null and has at least one character; for example "" gives
     * false, while " " passes because only the length is checked.
     */
    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      return CreateEntityForBusinessProperty_Intention.isNotEmptyString(SPropertyOperations.getString(node, PROPS.propertyName$Dr$d));
    }

    public IntentionDescriptor getDescriptor() {
      return CreateEntityForBusinessProperty_Intention.this;
    }
  }

  private static boolean isNotEmptyString(String value) {
    return value != null && value.length() > 0;
  }

  /**
   * Concept handles built from numeric ids plus the qualified concept name; Entity is the new
   * root, and ClassifierType is the type node placed on the intention's node.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Entity$vR = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept ClassifierType$O4 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  /**
   * name is written on the new Entity, while propertyName is read from the node the intention runs
   * on.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$y4dA = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty propertyName$Dr$d = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }

  /**
   * type is the containment link on the intention's node that receives the new ClassifierType;
   * classifier is the reference from that ClassifierType to the Entity.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$Dr$c = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink classifier$Dr$e = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }
}
