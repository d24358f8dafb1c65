/*
 * Checks that the unique, index, size and not-null schema options are attached only to fields
 * whose type is primitive, as decided by OFXLegacyHelper.isMwPrimitive. applyRule runs for every
 * field option node and ignores option kinds other than those four. For the four, it finds the
 * field type through the option's parent and reports an error on the option when that type is not
 * primitive. The rule opts out of on-the-fly checking.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class SchemaOptionsOnlyOnPrimitives_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public SchemaOptionsOnlyOnPrimitives_NonTypesystemRule() {
  }

  @Override
  public boolean applyOnTheFly() {
    // Returning false keeps this rule out of the checks that run on the fly while editing.
    return false;
  }

  public void applyRule(final SNode fo, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Any other kind of field option falls through without a check, so a new option kind that
    // needs the same limit must be added to this test.
    if (SNodeOperations.isInstanceOf(fo, CONCEPTS.UniqueOption$bS) || SNodeOperations.isInstanceOf(fo, CONCEPTS.IndexOption$EO) || SNodeOperations.isInstanceOf(fo, CONCEPTS.SizeOption$QV) || SNodeOperations.isInstanceOf(fo, CONCEPTS.NotnullOption$ku)) {
      SNode type;
      // A business property parent holds the type directly in its type child.
      if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(fo), CONCEPTS.BusinessProperty$U)) {
        type = SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(fo), CONCEPTS.BusinessProperty$U), LINKS.type$56v0);
      } else {
        // Any other parent is treated as a field mapping, and the type is read from the property
        // that the mapping refers to, one reference further away.
        type = SLinkOperations.getTarget(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(fo), CONCEPTS.FieldMapping$r8), LINKS.property$JxuR), LINKS.type$56v0);
      }
      // Both branches use the same type link, so the primitive test sees the type child of
      // whichever property was found.
      if (!(OFXLegacyHelper.isMwPrimitive(type))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The error is placed on the option node itself, and the field and its property are left
        // unmarked.
        typeCheckingContext.reportTypeError(fo, "Schema options can only be applied to primitive types.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "677445287154489983", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.FieldOption$$i;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // True for field option and every sub-concept, which is why applyRule has to filter by option
    // kind.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept NotnullOption$ku = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557430L, "org.obdelor.manmap.structure.NotnullOption");
    /*package*/ static final SConcept UniqueOption$bS = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 6774084118680908301L, "org.obdelor.manmap.structure.UniqueOption");
    /*package*/ static final SConcept IndexOption$EO = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557407L, "org.obdelor.manmap.structure.IndexOption");
    /*package*/ static final SConcept SizeOption$QV = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557411L, "org.obdelor.manmap.structure.SizeOption");
    /*package*/ static final SConcept BusinessProperty$U = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
    /*package*/ static final SConcept FieldMapping$r8 = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping");
    /*package*/ static final SConcept FieldOption$$i = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082375238L, "org.obdelor.manmap.structure.FieldOption");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink property$JxuR = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
  }
}
