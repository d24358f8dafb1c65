package org.obdelor.objectflow.constraints;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;

/**
 * Registers Color with no extra rules, so the base descriptor's default behaviour applies.
 */
public class Color_Constraints extends BaseConstraintsDescriptor {
  public Color_Constraints() {
    super(CONCEPTS.Color);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Color = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4862154259426722580L, "org.obdelor.objectflow.structure.Color");
  }
}
