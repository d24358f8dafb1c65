// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.core.aspects.behaviour;

/** The Java type of a behavior method's result. */
public class SJavaCompoundTypeImpl {
  private final Class<?> myType;

  public SJavaCompoundTypeImpl(Class<?> type) {
    myType = type;
  }

  public Class<?> getJavaType() {
    return myType;
  }
}
