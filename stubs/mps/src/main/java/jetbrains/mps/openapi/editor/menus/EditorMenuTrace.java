// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The stack of menu descriptors while menu items are made.
 */
public class EditorMenuTrace {
  private final Deque<EditorMenuDescriptor[]> myStack = new ArrayDeque<EditorMenuDescriptor[]>();

  public EditorMenuTrace() {
    myStack.push(new EditorMenuDescriptor[1]);
  }

  public void pushTraceInfo() {
    myStack.push(new EditorMenuDescriptor[]{myStack.peek()[0]});
  }

  public void popTraceInfo() {
    myStack.pop();
  }

  public void setDescriptor(EditorMenuDescriptor descriptor) {
    myStack.peek()[0] = descriptor;
  }

  public EditorMenuTraceInfo getTraceInfo() {
    final EditorMenuDescriptor descriptor = myStack.peek()[0];
    return new EditorMenuTraceInfo() {
      public EditorMenuDescriptor getDescriptor() {
        return descriptor;
      }
    };
  }
}
