/*
 * Removes the StringLiteralTransAttribut attribute from a node, reversing
 * CreateTranslatedStringLiteral_Intention. isApplicableToNode offers the action only while that
 * attribute is attached. execute looks it up through the same descriptor and deletes it, after
 * which the create intention becomes available again.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class DeletTranslatedStringLiteral_Intention extends AbstractIntentionDescriptor implements IntentionFactory {

  /**
   * Built once on the first instances call and shared by every later call.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public DeletTranslatedStringLiteral_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "6436022531931833414"));
  }

  @Override
  public String getPresentation() {
    return "DeletTranslatedStringLiteral";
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
      return "Delete Translations";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // When called after the applicability check, the lookup returns the attached attribute node,
      // not null, and that node is deleted.
      SNodeOperations.deleteNode(new IAttributeDescriptor.NodeAttribute(CONCEPTS.stringLiteralTransAttribut).get(node));
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // Non-null means the attribute is attached. This is the exact negation of the create
      // intention's test, so for any node exactly one of the two actions is offered.
      return new IAttributeDescriptor.NodeAttribute(CONCEPTS.stringLiteralTransAttribut).get(node) != null;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return DeletTranslatedStringLiteral_Intention.this;
    }
  }

  /**
   * Must be the same concept handle as in the create intention, or the two would look at different
   * attribute slots.
   */
  private static final class CONCEPTS {

    /*package*/ static final SConcept stringLiteralTransAttribut = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6436022531931825683L, "org.obdelor.objectflow.structure.StringLiteralTransAttribut");
  }
}
