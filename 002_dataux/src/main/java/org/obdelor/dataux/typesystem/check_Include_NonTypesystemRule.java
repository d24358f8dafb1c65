/*
 * Checks an include node against the element it points to. It reports an include bound to neither
 * a class nor a property. When a target element is set, it reports a content type whose classifier
 * differs from the one the target expects, and menu items on a target that is not a table.
 * Separately, an include whose form options disable editing must point to a delegate form. Each
 * check reports independently, so one include can collect several errors in one pass.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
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
import org.obdelor.dataux.behavior.IBindable__BehaviorDescriptor;
import org.obdelor.dataux.behavior.IHasFormOptions__BehaviorDescriptor;

public class check_Include_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_Include_NonTypesystemRule() {
  }

  public void applyRule(final SNode include, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {

    // Either binding form is enough, a class given without a property or binding on a property;
    // the error fires only when both behavior queries return false.
    if (!((Boolean) IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(include)) && !((Boolean) IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(include))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(include, "An include needs to be bound on an object.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "5627820339060795112", null, errorTarget);
    }

    if (SLinkOperations.getTarget(include, LINKS.uxElement$YizI) != null) {
      // Only the classifier references of the two content types are compared, by node identity, so
      // types that point at the same classifier match regardless of any other content in the type
      // nodes; the expected type comes from the referenced element, the given type from this
      // include.
      if (SLinkOperations.getTarget(((SNode) IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(SLinkOperations.getTarget(include, LINKS.uxElement$YizI))), LINKS.classifier$okdA) != SLinkOperations.getTarget(((SNode) IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(include)), LINKS.classifier$okdA)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The message joins the target's presentation with the string form of both content type
        // nodes, producing text such as "X expects A but B is given."
        typeCheckingContext.reportTypeError(include, SNodeOperations.present(SLinkOperations.getTarget(include, LINKS.uxElement$YizI)) + " expects " + IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(SLinkOperations.getTarget(include, LINKS.uxElement$YizI)) + " but " + IBindable__BehaviorDescriptor.getContentType_id7rG0OCcGK61.invoke(include) + " is given.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8569227807564975380", null, errorTarget);
      }

      // Menu items are tested only inside the non-null target branch, so an include without a
      // target never gets this error even when it has menu items.
      if (ListSequence.fromList(SLinkOperations.getChildren(include, LINKS.menuItems$DC7M)).count() > 0) {
        // isInstanceOf also accepts sub-concepts of Table, so any table variant allows menu items.
        if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(include, LINKS.uxElement$YizI), CONCEPTS.Table$qB))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(include, "Adding menu items is only available when including tables.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "915680778661029755", null, errorTarget);
        }
      }
    }

    // Unlike the two checks above, this one is not guarded by the target being set.
    if ((Boolean) IHasFormOptions__BehaviorDescriptor.isEditingDisabled_idpQ21WN5qNU.invoke(include)) {
      if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(include, LINKS.uxElement$YizI), CONCEPTS.DelegateForm$qD))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(include, "The disabled option can only be applied to DelegateForms.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3966743674090457855", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Include$lx;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Holds the link handles the checks read: the include's target element reference, the classifier
   * reference inside a content type, and the include's menu item children.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink uxElement$YizI = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, 8569227807564782388L, "uxElement");
    /*package*/ static final SReferenceLink classifier$okdA = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink menuItems$DC7M = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771422L, 1750699687529771423L, "menuItems");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Table$qB = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
    /*package*/ static final SConcept DelegateForm$qD = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
    /*package*/ static final SConcept Include$lx = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2954183761501831978L, "org.obdelor.dataux.structure.Include");
  }
}
