package org.obdelor.objectflow.constraints;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;

/**
 * Registers CommandUrlOption with no extra rules, so the base descriptor's default behaviour applies.
 */
public class CommandUrlOption_Constraints extends BaseConstraintsDescriptor {
  public CommandUrlOption_Constraints() {
    super(CONCEPTS.CommandUrlOption);
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandUrlOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5184976167871705024L, "org.obdelor.objectflow.structure.CommandUrlOption");
  }
}
