/*
 * Gives a MappingReference node its type through one equation, chosen by the forceToLocalDate
 * behavior method. When that method returns true, the node's type is equated to a newly built
 * LocalDate classifier type from createLocalDateType. Otherwise the node takes the type of the
 * property reached through its fieldMapping reference. Neither branch reports an error.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.MappingReference__BehaviorDescriptor;

public class typeof_MappingReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  @Override
  public void applyRule(final SNode mr, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The Boolean result is unboxed here, so forceToLocalDate must not return null, or a
    // NullPointerException follows.
    if ((Boolean) MappingReference__BehaviorDescriptor.forceToLocalDate_id53w0FTluib9.invoke(mr)) {
      final SNode nodeToCheck = mr;
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "5827660934318465801", 0, null);
      // createLocalDateType builds a new type node on every call, so no type node is shared
      // between applications of the rule.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "5827660934318465796", true), createLocalDateType(), info);
    } else {
      final SNode nodeToCheck = mr;
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "1974135804380563335", 0, null);
      // There are two reference hops: fieldMapping leads to a mapping node, and that node's
      // property gives the node whose type is used. For example, a property typed String makes
      // this reference String too.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "1974135804380563330", true), typeCheckingContext.typeOf(SLinkOperations.getTarget(SLinkOperations.getTarget(mr, LINKS.fieldMapping), LINKS.property), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "1974135804380563340", true), info);
    }

  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.MappingReference;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Applies to MappingReference and its sub-concepts, with no pattern variables.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  // builds a ClassifierType node referring to org.joda.time.LocalDate
  private static SNode createLocalDateType() {
    SNode result = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    result = builder.getResult();
    // The classifier is given as a persisted reference string rather than a node. The result taken
    // from the builder above is the node that receives this reference.
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~LocalDate");
    return result;
  }

  /**
   * Here property is a link of the node that fieldMapping points to, not of MappingReference
   * itself.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink fieldMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 5159282717680535116L, "fieldMapping");
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept MappingReference = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, "org.obdelor.manmap.structure.MappingReference");
  }
}
