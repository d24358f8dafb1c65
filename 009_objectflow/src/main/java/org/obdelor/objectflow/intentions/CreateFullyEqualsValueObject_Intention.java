/*
 * Offers an intention that, for any node it is shown on, hands the node to
 * AutocompleterValueObject.fullEquals, which does all the work; the descriptor caches one shared
 * IntentionImplementation in a singleton list.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.AutocompleterValueObject;

public final class CreateFullyEqualsValueObject_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  public CreateFullyEqualsValueObject_Intention() {
    // Unlike the other intentions in this package, the boolean flag passed to the descriptor here
    // is false.
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "8719696355233809583"));
  }

  public String getPresentation() {
    return "CreateFullyEqualsValueObject";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * Built on the first call and reused afterwards; node and context play no part in the result.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new CreateFullyEqualsValueObject_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "AutoCreate full Equals() for immutabel ValueObject";
    }

    /**
     * Only the node is passed on; editorContext is not used.
     */
    public void execute(final SNode node, final EditorContext editorContext) {
      AutocompleterValueObject.fullEquals(node);
    }

    /**
     * No condition is tested, so any node the intention is offered on reaches fullEquals
     * unchanged.
     */
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return CreateFullyEqualsValueObject_Intention.this;
    }
  }
}
