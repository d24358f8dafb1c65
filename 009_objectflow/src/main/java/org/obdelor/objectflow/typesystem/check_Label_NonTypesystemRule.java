/*
 * Validates a Label: its platform specifications, its default, and its name. It gathers the
 * platform referenced by each specification child into a set. It then reports repeated platforms
 * and more than one default. When there is at most one default, it also checks that either every
 * platform of the enclosing StaticRessources is covered or a default exists. In that same case it
 * checks that no other label there shares this label's name. Each failed check adds its own error
 * to the label.
 */
package org.obdelor.objectflow.typesystem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.LabelSpecification__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.StaticRessources__BehaviorDescriptor;

public class check_Label_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_Label_NonTypesystemRule() {
  }

  public void applyRule(final SNode label, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // A HashSet so each distinct platform is counted once; specifications with no platform set all
    // collapse into a single null entry.
    Set<SNode> platforms = SetSequence.fromSet(new HashSet<SNode>());
    ListSequence.fromList(SLinkOperations.getChildren(label, LINKS.specification$5uuY)).visitAll(it -> SetSequence.fromSet(platforms).addElement(SLinkOperations.getTarget(it, LINKS.platform$7aC7)));
    // Example: specifications for platforms A, A and B give a set of 2 against 3 children, so an
    // error is reported. Two specifications with no platform also count as a repeat.
    if (SetSequence.fromSet(platforms).count() != ListSequence.fromList(SLinkOperations.getChildren(label, LINKS.specification$5uuY)).count()) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(label, "Do not specify platforms twice.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3146313690719210289", null, errorTarget);
    }
    // Counts the specifications whose isDefault behavior method returns true; the result selects
    // the branch below.
    int defaults = ListSequence.fromList(SLinkOperations.getChildren(label, LINKS.specification$5uuY)).where(it -> ((Boolean) LabelSpecification__BehaviorDescriptor.isDefault_id2IDWU6ZcKaT.invoke(it, new Object[]{}))).count();
    // With two or more defaults only this error is reported, and the coverage and name checks are
    // skipped.
    if (defaults > 1) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(label, "Only one default can be specified.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3146313690719316598", null, errorTarget);
    } else {
      // The nearest enclosing StaticRessources ancestor, excluding the label itself; both later
      // checks query it.
      SNode staticRessources = SNodeOperations.getNodeAncestor(label, CONCEPTS.StaticRessources$xz, false, false);
      // Here defaults is 0 or 1. Example: 3 declared platforms, specifications for 2, no default
      // gives an error; adding one default removes it. Only counts are compared, not which
      // platforms they are.
      if (ListSequence.fromList(((List<SNode>) StaticRessources__BehaviorDescriptor.getAllOriginalPlatformDeclarations_id2IDWU6Z6bWm.invoke(staticRessources, new Object[]{}))).count() != SetSequence.fromSet(platforms).count() && defaults != 1) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(label, "If not all platforms are given, a default has to be specified.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3146313690719610687", null, errorTarget);
      }
      // Null and empty names are skipped. The count includes this label itself, so a count above 1
      // means some other label has the same name.
      if (check_Label_NonTypesystemRule.isNotEmptyString(SPropertyOperations.getString(label, PROPS.name$MnvL)) && ListSequence.fromList(((List<SNode>) StaticRessources__BehaviorDescriptor.getAllLabels_id2IDWU6Zloqs.invoke(staticRessources, new Object[]{}))).where(it -> SPropertyOperations.getString(label, PROPS.name$MnvL).equals(SPropertyOperations.getString(it, PROPS.name$MnvL))).count() > 1) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(label, "This label name is used twice.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "8554054623639470516", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Label$Vp;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * True for any non-null string of length at least 1, including one made only of spaces.
   */
  private static boolean isNotEmptyString(String value) {
    return value != null && value.length() > 0;
  }

  /**
   * specification is the label's child list; platform is a reference on each specification child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink specification$5uuY = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L, 3146313690717155575L, "specification");
    /*package*/ static final SReferenceLink platform$7aC7 = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3146313690717155301L, 8554054623629703239L, "platform");
  }

  /**
   * StaticRessources is the ancestor searched for; Label is the concept this rule applies to.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StaticRessources$xz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487130L, "org.obdelor.objectflow.structure.StaticRessources");
    /*package*/ static final SConcept Label$Vp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1440642197017487635L, "org.obdelor.objectflow.structure.Label");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
