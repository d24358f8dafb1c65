package org.obdelor.objectflow.constraints;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;

/**
 * Registers ColorReference with no extra rules, so the base descriptor's default behaviour applies.
 */
public class ColorReference_Constraints extends BaseConstraintsDescriptor {
  public ColorReference_Constraints() {
    super(CONCEPTS.ColorReference);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ColorReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4862154259428332765L, "org.obdelor.objectflow.structure.ColorReference");
  }
}
