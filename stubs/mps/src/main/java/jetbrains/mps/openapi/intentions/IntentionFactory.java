// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.intentions;

import java.util.Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * An intention that makes its executables for a node.
 */
public interface IntentionFactory extends IntentionDescriptor {
  Collection<IntentionExecutable> instances(SNode node, EditorContext context);
}
