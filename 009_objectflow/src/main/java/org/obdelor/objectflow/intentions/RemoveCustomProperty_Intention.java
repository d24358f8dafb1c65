/*
 * Adds an intention that turns a property's accessors back to the default form. It puts a new
 * DefaultPropertyImplementation node into the propertyImplementation containment link. The
 * intention is offered only when that link is empty or holds a CustomPropertyImplementation, so a
 * property already using the default form does not show it. The descriptor lazily creates one
 * executable and shares it across all nodes.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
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
import org.jetbrains.mps.openapi.model.SNode;

public final class RemoveCustomProperty_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  public RemoveCustomProperty_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "5770301300892445201"));
  }
  public String getPresentation() {
    return "RemoveCustomProperty";
  }
  public boolean isSurroundWith() {
    return false;
  }
  private Collection<IntentionExecutable> myCachedExecutable;
  /**
   * The cached singleton list is reused for every node, so the executable must stay stateless.
   */
  public Collection<IntentionExecutable> instances(final SNode node, final EditorContext editorContext) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }
  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Remove Custom/Virtual Property Accessors";
    }
    public void execute(final SNode node, final EditorContext editorContext) {
      // setNewChild creates a fresh node of the default concept and stores it in the
      // propertyImplementation link. Any custom implementation held there is replaced, and an
      // empty link is filled.
      SNodeFactoryOperations.setNewChild(node, LINKS.propertyImplementation$jAz0, CONCEPTS.DefaultPropertyImplementation$g_);
    }
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // The result comes only from isApplicableToNode; there are no other conditions.
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }
    private boolean isApplicableToNode(SNode node, final EditorContext editorContext) {
      // There are three cases. With an empty link, the result is true. With a custom
      // implementation, or an instance of a concept derived from it, the result is also true. With
      // a default implementation, the result is false, so once execute has run, the intention is
      // no longer offered on that property.
      return SLinkOperations.getTarget(node, LINKS.propertyImplementation$jAz0) == null || SNodeOperations.isInstanceOf(SLinkOperations.getTarget(node, LINKS.propertyImplementation$jAz0), CONCEPTS.CustomPropertyImplementation$Au);
    }
    public IntentionDescriptor getDescriptor() {
      return RemoveCustomProperty_Intention.this;
    }
  }
  /**
   * Containment-link handle shared by the applicability check and execute.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink propertyImplementation$jAz0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201372378714L, "propertyImplementation");
  }
  /**
   * Concept handles: the first is the concept that execute creates, and the second is the one the
   * applicability check tests against.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DefaultPropertyImplementation$g_ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201372606839L, "jetbrains.mps.baseLanguage.structure.DefaultPropertyImplementation");
    /*package*/ static final SConcept CustomPropertyImplementation$Au = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201398722958L, "jetbrains.mps.baseLanguage.structure.CustomPropertyImplementation");
  }
}
