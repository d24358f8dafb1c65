// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.refactoring.participant;

import java.util.HashMap;
import java.util.Map;

/**
 * One run of a refactoring; participants keep their data in it.
 */
public class RefactoringSession {
  private final Map<Object, Object> myObjects = new HashMap<Object, Object>();

  public RefactoringSession() {
  }

  public Object getObject(Object key) {
    return myObjects.get(key);
  }

  public void putObject(Object key, Object value) {
    myObjects.put(key, value);
  }
}
