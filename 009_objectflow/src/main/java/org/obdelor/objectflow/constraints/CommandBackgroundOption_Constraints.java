/*
 * Hands the CommandBackgroundOption concept to BaseConstraintsDescriptor, whose inherited methods
 * answer every constraint query because nothing is overridden.
 */
package org.obdelor.objectflow.constraints;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SConcept;

/**
 * Registers CommandBackgroundOption with no extra rules, so the base descriptor's default behaviour applies.
 */
public class CommandBackgroundOption_Constraints extends BaseConstraintsDescriptor {
  public CommandBackgroundOption_Constraints() {
    super(CONCEPTS.CommandBackgroundOption);
  }

  /**
   * The nested holder resolves the concept from the id numbers and its qualified name on first
   * use, when the constructor's super call reads it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CommandBackgroundOption = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1395581155606787333L, "org.obdelor.objectflow.structure.CommandBackgroundOption");
  }
}
