/*
 * Adds an editor intention, "AutoComplete all Delegates", to nodes that have a content type. MPS
 * asks the descriptor for executables through instances, then checks isApplicable against the node
 * under the caret. On execution the nested IntentionImplementation hands the node to
 * OFXDelegateAutoCompleter.fullAutoCompleteLikeIntention, which does all the model changes. The
 * single executable is created lazily and reused for every later node and context.
 */
package org.obdelor.dataux.intentions;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IBindable__BehaviorDescriptor;
import org.obdelor.dataux.ofxutil.OFXDelegateAutoCompleter;

public final class AutoCompleteDelegates_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Null until the first call to instances, then holds the one shared executable for the lifetime
   * of this descriptor.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public AutoCompleteDelegates_Intention() {
    // Passes true as the boolean flag, where the two page-pane intentions pass false; the pointer
    // names the intention's declaration in the intentions model.
    super(Kind.NORMAL, true, new SNodePointer("r:fafe6e01-7a0f-40e7-8d0a-2453186ceffe(org.obdelor.dataux.intentions)", "3899779351687772598"));
  }

  @Override
  public String getPresentation() {
    return "AutoCompleteDelegates";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * Ignores node and context: the first call builds a singleton list, and every later call returns
   * that same list.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    /**
     * Description text for intention
     */
    @NotNull
    public String getDescription(@NotNull final SNode node, @NotNull final EditorContext editorContext) {
      return "AutoComplete all Delegates";
    }

    public void execute(@NotNull final SNode node, @NotNull final EditorContext editorContext) {
      // All the work, and any check on the node beyond the content-type test, happens inside
      // fullAutoCompleteLikeIntention.
      OFXDelegateAutoCompleter.fullAutoCompleteLikeIntention(node);
    }

    public boolean isApplicable(@NotNull final SNode node, @NotNull final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(SNode node, final EditorContext editorContext) {
      // Calls the IBindable behaviour method getContentType on the node; the intention is offered
      // only when that returns a non-null content type.
      return IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(node) != null;
    }

    public IntentionDescriptor getDescriptor() {
      return AutoCompleteDelegates_Intention.this;
    }
  }
}
