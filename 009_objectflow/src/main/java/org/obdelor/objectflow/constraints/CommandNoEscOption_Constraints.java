package org.obdelor.objectflow.constraints;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;

/**
 * Registers CommandNoEscOption with no extra rules, so the base descriptor's default behaviour applies.
 */
public class CommandNoEscOption_Constraints extends BaseConstraintsDescriptor {
  public CommandNoEscOption_Constraints() {
    super(CONCEPTS.CommandNoEscOption);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandNoEscOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8697556949200791456L, "org.obdelor.objectflow.structure.CommandNoEscOption");
  }
}
