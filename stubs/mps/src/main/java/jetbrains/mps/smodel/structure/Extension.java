// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.structure;

/** An object a plugin contributes to an extension point. */
public interface Extension<T> {
  String getExtensionPointId();

  T get();

  /** An extension of the given extension point; get gives the contributed object. */
  abstract class Default<T> implements Extension<T> {
    private final String myExtensionPointId;

    protected Default(String extensionPointId) {
      myExtensionPointId = extensionPointId;
    }

    @Override
    public String getExtensionPointId() {
      return myExtensionPointId;
    }
  }
}
