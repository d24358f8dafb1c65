/*
 * Offers an editor action that converts the selected node into an endpoint global variable
 * declaration. The action is shown only when DataUxApiHelper.invalidLvds returns true for the
 * node. Running it hands the node to DataUxApiHelper.convertToGlobalVarDecl, and this class adds
 * no checks or edits of its own. Like the other descriptors, it builds one executable lazily and
 * returns it for every node.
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

import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.ofxutil.DataUxApiHelper;

public final class ConvertLvdsToGlobalApiVarDecl_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  public ConvertLvdsToGlobalApiVarDecl_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:fafe6e01-7a0f-40e7-8d0a-2453186ceffe(org.obdelor.dataux.intentions)", "7595707347874383579"));
  }

  public String getPresentation() {
    return "ConvertLvdsToGlobalApiVarDecl";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * The cached list is shared across all nodes, which works because each executable method takes
   * the node as an argument.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList(((IntentionExecutable) (new ConvertLvdsToGlobalApiVarDecl_Intention.IntentionImplementation())));
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "Convert to endpoint global var declaration.";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // All of the conversion happens in the helper. This executable passes the node through and
      // ignores the editor context.
      DataUxApiHelper.convertToGlobalVarDecl(node);
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // Applicability is decided entirely by the helper's invalidLvds test on the node.
      return DataUxApiHelper.invalidLvds(node);
    }

    public IntentionDescriptor getDescriptor() {
      return ConvertLvdsToGlobalApiVarDecl_Intention.this;
    }
  }
}
