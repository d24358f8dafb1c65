/*
 * Registers PagePane with the constraints runtime without adding any rule, so the inherited
 * BaseConstraintsDescriptor defaults apply to that concept.
 */
package org.obdelor.dataux.constraints;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;

public class PagePane_Constraints extends BaseConstraintsDescriptor {
  private static final class CONCEPTS {
    /*package*/ static final SConcept PagePane = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
  }

  /**
   * Only binds the descriptor to PagePane.
   */
  public PagePane_Constraints() {
    super(PagePane_Constraints.CONCEPTS.PagePane);
  }
}
