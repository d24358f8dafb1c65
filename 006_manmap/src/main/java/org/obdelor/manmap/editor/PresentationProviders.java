/*
 * Holds four reference presentation functions that compute the text the editor shows for a
 * reference target. Each lambda ignores the source node and derives its text from the target node
 * alone. It does so either by reading a property through a link or by invoking a behavior method
 * on the target. The property, link and concept handles live in static holder classes shared by
 * the lambdas.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IMappingInstance__BehaviorDescriptor;
import org.obdelor.manmap.behavior.MappingReference__BehaviorDescriptor;

public class PresentationProviders {
  /**
   * Two steps: follow the target's property reference to another node, then read that node's name
   * property as the display text.
   */
  public static final IReferentPresentationProvider PRESENTATION_fi485c_a0a2a = (sourceNode, targetNode) -> SPropertyOperations.getString(SLinkOperations.getTarget(targetNode, LINKS.property), PROPS.name);
  /**
   * Calls the getMappingInstanceName behavior method on the target and casts the returned object
   * to String.
   */
  public static final IReferentPresentationProvider PRESENTATION_rp4tt3_a0a1a = (sourceNode, targetNode) -> (String)IMappingInstance__BehaviorDescriptor.getMappingInstanceName_id1H_ywRYvaiJ.invoke(targetNode);
  /**
   * Invokes a MappingReference behavior method with the concept itself as receiver and the target
   * as its argument, so the text depends on the concept's method rather than the target's own
   * type.
   */
  public static final IReferentPresentationProvider PRESENTATION_rp4tt3_a0a3a = (sourceNode, targetNode) -> (String)MappingReference__BehaviorDescriptor.getFieldRefText_id4upt4JNah9L.invoke(SNodeOperations.asSConcept(CONCEPTS.MappingReference), targetNode);
  /**
   * The key property node returned by the target's behavior method supplies the text through its
   * propertyName property.
   */
  public static final IReferentPresentationProvider PRESENTATION_1aw5gf_a0a2a = (sourceNode, targetNode) -> SPropertyOperations.getString((SNode)IKeyMapping__BehaviorDescriptor.getKeyProperty_idFaoLX6jltb.invoke(targetNode), PROPS.propertyName);
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105723376L, "property");
  }
  /**
   * Unlike the link and concept handles, these two properties carry different language id pairs,
   * so they are declared outside this language.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept MappingReference = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
  }
}
