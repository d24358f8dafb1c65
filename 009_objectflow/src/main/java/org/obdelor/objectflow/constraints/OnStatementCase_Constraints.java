/*
 * Registers a constraints descriptor for OnStatementCase that overrides nothing, so the concept
 * gets only BaseConstraintsDescriptor's default behaviour.
 */
package org.obdelor.objectflow.constraints;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;

public class OnStatementCase_Constraints extends BaseConstraintsDescriptor {
  public OnStatementCase_Constraints() {
    super(CONCEPTS.OnStatementCase);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OnStatementCase = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, "org.obdelor.objectflow.structure.OnStatementCase");
  }
}
