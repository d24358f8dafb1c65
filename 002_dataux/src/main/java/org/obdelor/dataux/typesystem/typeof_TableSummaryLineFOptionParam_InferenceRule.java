/*
 * Types each TableSummaryLineFOptionParam as a list whose element type is the content type of the
 * closest IBindable above it. applyRule builds a new ListType node, finds that ancestor, copies
 * its getContentType result into elementType and then equates the parameter's type with the list.
 * The equation defines the node's own type, so, unlike the child checks, it is not guarded by a
 * single-type-computation test.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IBindable__BehaviorDescriptor;

public class typeof_TableSummaryLineFOptionParam_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime  {
  public void applyRule(final SNode tableSummaryLineFOptionParam, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {{
      // Built on each application, so every parameter gets its own list node to fill.
      SNode listType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType"));
      // The search starts above the parameter, because inclusion is false, and stops at the first
      // IBindable, so with nested bindables the innermost one supplies the element type.
      final SNode table = SNodeOperations.getNodeAncestor(tableSummaryLineFOptionParam, CONCEPTS.IBindable, false, false);
      // Example: when the enclosing bindable's content type is Row, elementType becomes Row and
      // the parameter's type is a list of Row.
      SLinkOperations.setTarget(listType, LINKS.elementType, (SNode) IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(table, new Object[0]));
      {
        final SNode nodeToCheck = tableSummaryLineFOptionParam;
        EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7421151876966133880", 0, null);
        // Exact equality: the parameter's type is this list, not merely a subtype of it.
        typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7421151876966133884", true), listType, info);
      }
    }}

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.TableSummaryLineFOptionParam;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    boolean b = argument.getConcept().isSubConceptOf(this.getApplicableConcept());
    // TableSummaryLineFOptionParam and its sub-concepts match; nothing is captured.
    return new IsApplicableStatus(b, null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IBindable = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
    /*package*/ static final SConcept TableSummaryLineFOptionParam = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7421151876966131824L, "org.obdelor.dataux.structure.TableSummaryLineFOptionParam");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink elementType = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
  }
}
