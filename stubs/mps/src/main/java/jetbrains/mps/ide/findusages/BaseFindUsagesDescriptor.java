// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.ide.findusages;

import jetbrains.mps.ide.findusages.findalgorithm.finders.IInterfacedFinder;
import jetbrains.mps.smodel.runtime.FindUsageAspectDescriptor;
import jetbrains.mps.smodel.runtime.FinderRegistry;

/**
 * The find-usages aspect: registers its finders and makes them by index.
 */
public abstract class BaseFindUsagesDescriptor implements FindUsageAspectDescriptor {
  public BaseFindUsagesDescriptor() {
  }

  public void init(FinderRegistry registry) {
  }

  public abstract IInterfacedFinder instantiate(int finderRuntimeId) throws IllegalArgumentException;
}
