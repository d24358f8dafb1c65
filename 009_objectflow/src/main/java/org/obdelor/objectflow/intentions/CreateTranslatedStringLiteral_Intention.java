/*
 * Attaches a StringLiteralTransAttribut node attribute to the selected node, offered only while no
 * such attribute is present. isApplicableToNode reads the attribute slot through a descriptor for
 * that concept, and execute writes a new attribute into the same slot. After a run the check
 * fails, so the action disappears and DeletTranslatedStringLiteral_Intention, which tests the same
 * slot, is offered instead.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class CreateTranslatedStringLiteral_Intention extends AbstractIntentionDescriptor implements IntentionFactory {

  /**
   * Built once on the first instances call and shared by every later call.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public CreateTranslatedStringLiteral_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "6436022531931827156"));
  }

  @Override
  public String getPresentation() {
    return "CreateTranslatedStringLiteral";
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
      return "Create Translations";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // The same concept both names the attribute slot and serves as the concept of the new
      // attribute node, so this write and the check in isApplicableToNode refer to one attribute.
      SNodeFactoryOperations.setNewAttribute(node, new IAttributeDescriptor.NodeAttribute(CONCEPTS.stringLiteralTransAttribut), CONCEPTS.stringLiteralTransAttribut);
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // Null means no attribute of this concept is attached; when one is attached the action is
      // hidden, so this action never adds a second one.
      return new IAttributeDescriptor.NodeAttribute(CONCEPTS.stringLiteralTransAttribut).get(node) == null;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return CreateTranslatedStringLiteral_Intention.this;
    }
  }

  /**
   * Must be the same concept handle as in the delete intention, so the two intentions see the same
   * attribute.
   */
  private static final class CONCEPTS {

    /*package*/ static final SConcept stringLiteralTransAttribut = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6436022531931825683L, "org.obdelor.objectflow.structure.StringLiteralTransAttribut");
  }
}
