/*
 * Connects this package's single finder to MPS. init records it under the StringLiteral concept
 * with runtime id 0, and instantiate turns that id back into a new FindTableAndFieldNames_Finder.
 * The two methods must agree on the id, or lookups fail.
 */
package org.obdelor.manmap.findUsages;

import jetbrains.mps.ide.findusages.BaseFindUsagesDescriptor;
import jetbrains.mps.ide.findusages.findalgorithm.finders.IInterfacedFinder;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.FinderRegistry;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SModelReference;
import org.jetbrains.mps.openapi.persistence.PersistenceFacade;

public class FindUsagesDescriptor extends BaseFindUsagesDescriptor {
  /**
   * Built once when the class loads. FindTableAndFieldNames_Finder reads it to build its
   * declaration pointer.
   */
  static final SModelReference DECLARING_MODEL = PersistenceFacade.getInstance().createModelReference("r:24305702-36b0-4a68-b4d7-ec6b1cd075ed(org.obdelor.manmap.findUsages)");

  @Override
  public IInterfacedFinder instantiate(int finderRuntimeId) throws IllegalArgumentException {
    switch (finderRuntimeId) {
      case 0:
        return new FindTableAndFieldNames_Finder();
      default:
        // Any id other than 0 is rejected, because init registers only id 0.
        throw new IllegalArgumentException(String.format("Illegal identifier of a finder implementation: %d", finderRuntimeId));
    }
  }

  @Override
  public void init(FinderRegistry reg) {
    reg.add(CONCEPTS.StringLiteral$M7, 0, "FindTableAndFieldNames");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StringLiteral$M7;

    static {
      StringLiteral$M7 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    }
  }
}
