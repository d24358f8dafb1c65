// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.project;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.smodel.ModelRepository;

import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.module.SRepository;

/** A project: a name and its models, in the stand-in's one repository. */
public class Project {
  private final String myName;
  private final List<SModel> myModels = new ArrayList<>();

  public Project(String name) {
    myName = name;
  }

  public String getName() {
    return myName;
  }

  public void addModel(SModel model) {
    myModels.add(model);
  }

  public List<SModel> getProjectModels() {
    return new ArrayList<>(myModels);
  }

  public SRepository getRepository() {
    return ModelRepository.getInstance();
  }
}
