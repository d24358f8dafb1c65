// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SModelReference;
import org.jetbrains.mps.openapi.module.ModelAccess;
import org.jetbrains.mps.openapi.module.SRepository;

/** The one repository of the stand-in: every in-memory model, by reference. */
public final class ModelRepository implements SRepository {
  private static final ModelRepository INSTANCE = new ModelRepository();

  private final Map<SModelReference, SModel> myModels = new ConcurrentHashMap<>();
  /**
   * Actions run at once on the caller's thread, with no lock and no undo command, unlike MPS model
   * access, which takes read and write locks.
   */
  private final ModelAccess myModelAccess = new ModelAccess() {
    public void runReadAction(Runnable action) {
      action.run();
    }

    public void runWriteAction(Runnable action) {
      action.run();
    }

    public void executeCommand(Runnable action) {
      action.run();
    }
  };

  public static ModelRepository getInstance() {
    return INSTANCE;
  }

  public void register(SModel model) {
    myModels.put(model.getReference(), model);
  }

  public void unregister(SModel model) {
    myModels.remove(model.getReference());
  }

  public SModel getModel(SModelReference reference) {
    return myModels.get(reference);
  }

  @Override
  public List<SModel> getModels() {
    return new ArrayList<>(myModels.values());
  }

  @Override
  public ModelAccess getModelAccess() {
    return myModelAccess;
  }
}
