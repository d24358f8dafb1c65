// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.intentions;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One applicable form of an intention.
 */
public interface IntentionExecutable {
  String getDescription(SNode node, EditorContext editorContext);

  boolean isApplicable(SNode node, EditorContext editorContext);

  void execute(SNode node, EditorContext editorContext);

  IntentionDescriptor getDescriptor();
}
