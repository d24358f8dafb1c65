/*
 * Holds three presentation functions that turn a reference's target node into display text. Each
 * ignores the source node and reads only a string property of the target, and the handles they use
 * are resolved once in nested constant holders.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class PresentationProviders {
  /**
   * Casts the target to BusinessProperty and appends "#Key" to its propertyName, so a property
   * named price shows as price#Key.
   */
  public static final IReferentPresentationProvider PRESENTATION_ggs0u8_a0a0a = (sourceNode, targetNode) -> SPropertyOperations.getString(SNodeOperations.cast(targetNode, CONCEPTS.BusinessProperty), PROPS.propertyName) + "#Key";
  /**
   * Same as the provider above but with the suffix "#Meta", so price shows as price#Meta.
   */
  public static final IReferentPresentationProvider PRESENTATION_fepykq_a0a0a = (sourceNode, targetNode) -> SPropertyOperations.getString(SNodeOperations.cast(targetNode, CONCEPTS.BusinessProperty), PROPS.propertyName) + "#Meta";
  /**
   * Reads refName straight from the target with no cast and no suffix.
   */
  public static final IReferentPresentationProvider PRESENTATION_y081qx_a0a0a = (sourceNode, targetNode) -> SPropertyOperations.getString(targetNode, PROPS.refName);

  private static final class CONCEPTS {
    static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
  }

  /**
   * propertyName and refName are resolved under different language identifiers, so they belong to
   * different concepts.
   */
  private static final class PROPS {
    static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
    static final SProperty refName = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4678401045862675371L, 4678401045864276002L, "refName");
  }
}
