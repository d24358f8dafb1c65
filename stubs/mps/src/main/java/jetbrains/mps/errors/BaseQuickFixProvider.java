// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.errors;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Names a quick fix class and the arguments it is given; getQuickFix makes the fix.
 */
public class BaseQuickFixProvider {
  private final String myClassFqName;
  private final String myId;
  private final boolean myExecuteImmediately;
  private final Map<String, Object> myArguments = new LinkedHashMap<String, Object>();

  public BaseQuickFixProvider(String classFqName, boolean executeImmediately) {
    this(classFqName, null, executeImmediately);
  }

  public BaseQuickFixProvider(String classFqName, String id, boolean executeImmediately) {
    myClassFqName = classFqName;
    myId = id;
    myExecuteImmediately = executeImmediately;
  }

  public void putArgument(String name, Object value) {
    myArguments.put(name, value);
  }

  public Map<String, Object> getArguments() {
    return myArguments;
  }

  public String getClassFqName() {
    return myClassFqName;
  }

  public String getId() {
    return myId;
  }

  public boolean isExecutedImmediately() {
    return myExecuteImmediately;
  }

  /**
   * Loads the named quick fix class and hands it the arguments.
   */
  public QuickFix_Runtime getQuickFix() {
    try {
      QuickFix_Runtime fix = (QuickFix_Runtime) Class.forName(myClassFqName).getDeclaredConstructor().newInstance();
      for (Map.Entry<String, Object> e : myArguments.entrySet()) {
        fix.putField(e.getKey(), e.getValue());
      }
      return fix;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create quick fix " + myClassFqName, e);
    }
  }
}
