package org.obdelor.objectflow.plugin;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.project.MPSProject;

import org.jetbrains.mps.openapi.model.SModel;

/**
 * Access to the models the workbench actions report on.
 */
public interface MoMdlAccess {
  /**
   * The models of the project, in project order; with skipEmpty those without root nodes are left
   * out.
   */
  static List<SModel> relevantModels(MPSProject project, boolean skipEmpty) {
    List<SModel> models = new ArrayList<SModel>();
    for (SModel model : project.getProjectModels()) {
      if (!(skipEmpty) || !(model.getRootNodes().isEmpty())) {
        models.add(model);
      }
    }
    return models;
  }
}
