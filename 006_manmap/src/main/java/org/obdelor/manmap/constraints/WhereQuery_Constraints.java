/*
 * Binds a constraints descriptor to the WhereQuery concept without adding any rule of its own, so
 * the base descriptor's behavior applies unchanged.
 */
package org.obdelor.manmap.constraints;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;

public class WhereQuery_Constraints extends BaseConstraintsDescriptor {
  public WhereQuery_Constraints() {
    super(CONCEPTS.WhereQuery);
  }

  /**
   * Concept handle passed to the base constructor.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept WhereQuery = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082734171L, "org.obdelor.manmap.structure.WhereQuery");
  }
}
