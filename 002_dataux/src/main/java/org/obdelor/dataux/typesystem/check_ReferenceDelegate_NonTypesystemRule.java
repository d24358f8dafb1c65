/*
 * Validates ReferenceDelegate nodes with two independent checks. First it finds the nearest node
 * implementing IHasDelegates, starting from the delegate itself, and reports an error when that
 * container is a Table. Then, if a boundTo path is present, it asks the IPath behavior for the
 * path's type. It accepts the type only when it is a ClassifierType whose classifier implements
 * IOFXObject, and reports a second error otherwise. A delegate with no boundTo skips the type
 * check, so it can only fail the Table test.
 */
package org.obdelor.dataux.typesystem;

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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;

public class check_ReferenceDelegate_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ReferenceDelegate_NonTypesystemRule() {
  }

  public void applyRule(final SNode referenceDelegate, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The inclusion flag is true, so the delegate node itself is tested before its parents. The
    // search stops at the first IHasDelegates match, so a Table further up behind another
    // container is not seen.
    if (SNodeOperations.isInstanceOf(SNodeOperations.getNodeAncestor(referenceDelegate, CONCEPTS.IHasDelegates, true, false), CONCEPTS.Table)) {
      {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(referenceDelegate, "Tables do not support reference delegates (yet).", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7366575842048257694", null, errorTarget);
      }
    }
    if (SLinkOperations.getTarget(referenceDelegate, LINKS.boundTo) != null) {
      {
        // okay starts false and is set only on the fully matching branch, so any type that is not
        // a ClassifierType, or whose classifier is not an IOFXObject, falls through to the error.
        boolean okay = false;
        SNode type = (SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(referenceDelegate, LINKS.boundTo));
        if (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassifierType)) {
          // The cast happens only after the instance test has passed, which lets the classifier
          // reference be read from the narrowed node.
          SNode ctype = SNodeOperations.cast(type, CONCEPTS.ClassifierType);
          // Example: a path typed with a classifier that does not implement IOFXObject leaves okay
          // false and reaches the error, while one whose classifier implements it passes.
          if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ctype, LINKS.classifier), CONCEPTS.IOFXObject)) {
            okay = true;
          }
        }
        if (!(okay)) {
          {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(referenceDelegate, "Reference delegates can be used only in conjunction with OFX Objects.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541578999697", null, errorTarget);
          }
        }
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ReferenceDelegate;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }


  /**
   * boundTo is a child link of a dataux concept. classifier is the reference link of
   * baseLanguage's ClassifierType, so these two handles come from different languages.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink boundTo = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  /**
   * IHasDelegates and IOFXObject are interface concepts, so the instance tests against them match
   * every concept that implements them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IHasDelegates = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541575437347L, "org.obdelor.dataux.structure.IHasDelegates");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept ReferenceDelegate = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3899779351686566804L, "org.obdelor.dataux.structure.ReferenceDelegate");
  }
}
