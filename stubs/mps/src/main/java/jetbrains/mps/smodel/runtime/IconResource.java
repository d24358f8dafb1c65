// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

/** An icon file name and the class whose resources hold it. */
public class IconResource {
  private final String myResourceId;
  private final Class<?> myProvider;

  public IconResource(String resourceId, Class<?> provider) {
    myResourceId = resourceId;
    myProvider = provider;
  }

  public String getResourceId() {
    return myResourceId;
  }

  public Class<?> getProvider() {
    return myProvider;
  }
}
