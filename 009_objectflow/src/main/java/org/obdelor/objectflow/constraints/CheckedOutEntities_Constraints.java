package org.obdelor.objectflow.constraints;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;

/**
 * Registers CheckedOutEntities with no extra rules, so the base descriptor's default behaviour applies.
 */
public class CheckedOutEntities_Constraints extends BaseConstraintsDescriptor {
  public CheckedOutEntities_Constraints() {
    super(CONCEPTS.CheckedOutEntities);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CheckedOutEntities = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6855023620835054336L, "org.obdelor.objectflow.structure.CheckedOutEntities");
  }
}
