// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.errors;

import java.util.HashMap;
import java.util.Map;
import jetbrains.mps.smodel.SNodePointer;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Base of quick fixes; the provider's arguments are read back with getField.
 */
public abstract class QuickFix_Runtime {
  private final SNodePointer myDeclaration;
  private final Map<String, Object[]> myFields = new HashMap<String, Object[]>();

  public QuickFix_Runtime(SNodePointer declaration) {
    myDeclaration = declaration;
  }

  public SNodePointer getDeclaration() {
    return myDeclaration;
  }

  public void putField(String name, Object value) {
    myFields.put(name, new Object[]{value});
  }

  public Object[] getField(String name) {
    Object[] value = myFields.get(name);
    return (value == null ? new Object[]{null} : value);
  }

  public String getDescription(SNode node) {
    return "";
  }

  public abstract void execute(SNode node);
}
