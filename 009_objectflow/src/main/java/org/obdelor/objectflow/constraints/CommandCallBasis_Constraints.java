package org.obdelor.objectflow.constraints;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;

/**
 * Registers CommandCallBasis with no extra rules, so the base descriptor's default behaviour applies.
 */
public class CommandCallBasis_Constraints extends BaseConstraintsDescriptor {
  public CommandCallBasis_Constraints() {
    super(CONCEPTS.CommandCallBasis);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandCallBasis = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, "org.obdelor.objectflow.structure.CommandCallBasis");
  }
}
