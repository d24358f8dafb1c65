// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.ide.actions;

import com.intellij.openapi.actionSystem.DataKey;
import java.awt.Frame;
import java.util.List;
import jetbrains.mps.project.MPSProject;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SModule;

public final class MPSCommonDataKeys {
  public static final DataKey<MPSProject> MPS_PROJECT = DataKey.create("MPS_PROJECT");
  public static final DataKey<Frame> FRAME = DataKey.create("FRAME");
  public static final DataKey<SNode> NODE = DataKey.create("NODE");
  public static final DataKey<SModel> MODEL = DataKey.create("MODEL");
  public static final DataKey<SModel> CONTEXT_MODEL = DataKey.create("CONTEXT_MODEL");
  public static final DataKey<List<SModule>> MODULES = DataKey.create("MODULES");

  private MPSCommonDataKeys() {
  }
}
