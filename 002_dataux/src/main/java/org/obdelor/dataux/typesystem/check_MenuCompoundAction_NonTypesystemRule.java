/*
 * Validates MenuCompoundAction nodes as a non-typesystem rule. The type checker calls applyRule
 * for each node whose concept passes isApplicableAndPattern. Every violated condition is reported
 * as a separate error through reportTypeError; the rule does not stop at the first one. The checks
 * read the outer command reference, the optional graphEditCall child and behavior methods of
 * MenuCompoundAction and Command. Everything after the hasInnerGE test runs only when an inner
 * graph_edit call exists. The LINKS, PROPS and CONCEPTS holders supply the meta-model handles used
 * by every check.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.MenuCompoundAction__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.Command__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.ISelected__BehaviorDescriptor;

public class check_MenuCompoundAction_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_MenuCompoundAction_NonTypesystemRule() {
  }

  /**
   * Runs all checks against mca in sequence with no early return, so one node can collect several
   * errors, each tagged with its own rule-node id string. The status argument is not read.
   */
  public void applyRule(final SNode mca, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      // customLabel is a reference link, so this tests that no label target is set, not that some
      // label text is empty.
      boolean wu = SLinkOperations.getTarget(mca, LINKS.customLabel$dr5R) == null;
      if (wu) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(mca, "One has to provide custom labels in compound actions.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "5770678695961948065", null, errorTarget);
      }
    }
    // Passes only when the outer command's newCommandType equals one of the two enum members
    // tested by id; any other value yields the graph_owner error.
    if (!(SEnumOperations.isMember(SPropertyOperations.getEnum(SLinkOperations.getTarget(mca, LINKS.command$aEih), PROPS.newCommandType$SkFQ), 7912134052599425627L) || SEnumOperations.isMember(SPropertyOperations.getEnum(SLinkOperations.getTarget(mca, LINKS.command$aEih), PROPS.newCommandType$SkFQ), 8070894678027838570L))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(mca, "Outer command in a compound action has to be a graph_owner.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8697556949223096884", null, errorTarget);
    }
    // The inner command is reached through the command reference of the graphEditCall child. It is
    // tested only when hasInnerGE holds, and it must match the single enum member checked here.
    if (MenuCompoundAction__BehaviorDescriptor.hasInnerGE_id7yNVvqObr1q.invoke(mca) && !(SEnumOperations.isMember(SPropertyOperations.getEnum(SLinkOperations.getTarget(SLinkOperations.getTarget(mca, LINKS.graphEditCall$MoU7), LINKS.command$aEih), PROPS.newCommandType$SkFQ), 7912134052599425624L))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(mca, "Inner command in a compound action has to be a graph_edit.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8697556949223164786", null, errorTarget);
    }
    // Successor commands on the outer command are accepted only in the shape
    // isPredecessorWithSingleUnconditionedSuccessor allows. A command without successors is never
    // flagged here; one with successors that fails that test is.
    if (Command__BehaviorDescriptor.hasSuccessorCommands_id6qsy3WVHt4p.invoke(SLinkOperations.getTarget(mca, LINKS.command$aEih)) && !(MenuCompoundAction__BehaviorDescriptor.isPredecessorWithSingleUnconditionedSuccessor_idv5O1Qhpp2V.invoke(mca))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(mca, "Successor command pattern is not supported with compound actions.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8697556949223309686", null, errorTarget);
    }
    // Together with the check inside the hasInnerGE block, a graph_owner not set on
    // auto-conclusion always yields exactly one error. This message appears when there is no inner
    // graph_edit, the other message when there is one.
    if (!(MenuCompoundAction__BehaviorDescriptor.hasInnerGE_id7yNVvqObr1q.invoke(mca)) && !(MenuCompoundAction__BehaviorDescriptor.isGraphOwnerOnAuto_id7yNVvqOaxIm.invoke(mca))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(mca, "Provide an auto-conclusion for the graph_owner or use simple action instead.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8697556949223502803", null, errorTarget);
    }
    if (MenuCompoundAction__BehaviorDescriptor.hasInnerGE_id7yNVvqObr1q.invoke(mca)) {
      {
        // A page-less outer command is reported only for that. The single-page test in the else
        // branch runs only once the command has pages, so one node never gets both messages.
        boolean wu = Command__BehaviorDescriptor.isWithoutPage_id2FiiyF3e0JS.invoke(SLinkOperations.getTarget(mca, LINKS.command$aEih));
        if (wu) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(mca, "The graph_owner command '" + SPropertyOperations.getString(SLinkOperations.getTarget(mca, LINKS.command$aEih), PROPS.name$MnvL) + "' does not have any pages and can not host a graph_edit.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8697556949223898228", null, errorTarget);
        } else {
          if (!(Command__BehaviorDescriptor.isSinglePager_id1Csx3LqyLk2.invoke(SLinkOperations.getTarget(mca, LINKS.command$aEih)))) {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(mca, "Compound actions support graph_owners with a single page only.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8697556949224238961", null, errorTarget);
          }
        }
      }
      if (!(MenuCompoundAction__BehaviorDescriptor.isGraphOwnerOnAuto_id7yNVvqOaxIm.invoke(mca))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(mca, "Set outer graph_owner command on auto-conclusions.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8697556949223597727", null, errorTarget);
      }
      {
        // Fires only when the inner command has no pages and graph-edit auto-conclusion is set.
        // The error is attached to the graphEditAutoCon child rather than to mca, so the
        // auto-conclusion itself is marked.
        boolean wu = Command__BehaviorDescriptor.isWithoutPage_id2FiiyF3e0JS.invoke(SLinkOperations.getTarget(SLinkOperations.getTarget(mca, LINKS.graphEditCall$MoU7), LINKS.command$aEih)) && MenuCompoundAction__BehaviorDescriptor.isGraphEditOnAuto_id7yNVvqOa$g_.invoke(mca);
        if (wu) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(SLinkOperations.getTarget(mca, LINKS.graphEditAutoCon$G97v), "The graph_edit command does not have any pages, autoconclusion can not be set.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8697556949224131989", null, errorTarget);
        }
      }
      // cc is taken from the outer command even when the page checks above failed. It is then
      // compared by identity (!=) with the class concept of each selection.
      final SNode cc = Command__BehaviorDescriptor.getSinglePagerBoundType_id3xGERTNfroI.invoke(SLinkOperations.getTarget(mca, LINKS.command$aEih));
      ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(mca, LINKS.graphEditCall$MoU7), LINKS.actualArgument$uSrf)).visitAll(new IVisitor<SNode>() {
        public void visit(final SNode arg) {
          // The true flag includes arg itself, so an argument that is an ISelected is checked as
          // well as any nested one. Each mismatching node gets its own error, placed on that node.
          ListSequence.fromList(SNodeOperations.getNodeDescendants(arg, CONCEPTS.ISelected$St, true, new SAbstractConcept[0])).visitAll(new IVisitor<SNode>() {
            public void visit(final SNode sel) {
              if (ISelected__BehaviorDescriptor.getSelectedClassConcept_id4YYGipfkb1C.invoke(sel) != cc) {
                MessageTarget errorTarget = new NodeMessageTarget();
                typeCheckingContext.reportTypeError(sel, "Only " + SNodeOperations.present(cc) + " is available for getSelected() / getSelectedObjects() in graph_edit call.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "4065813123196496441", null, errorTarget);
              }
            }
          });
        }
      });
    }
  }

  /**
   * Limits the rule to MenuCompoundAction. isApplicableAndPattern below accepts any node whose
   * concept is this one or a sub-concept of it, and passes null as pattern data.
   */
  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.MenuCompoundAction$Xp;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * Returning false marks this rule as not overriding other rules for the concept.
   */
  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Each handle is built once from fixed numeric ids; the trailing string only names it.
   * customLabel and command are references to other nodes, while graphEditCall, graphEditAutoCon
   * and actualArgument are owned children.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink customLabel$dr5R = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829263120988L, 96922280161183875L, "customLabel");
    /*package*/ static final SReferenceLink command$aEih = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
    /*package*/ static final SContainmentLink graphEditCall$MoU7 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, 8697556949218969227L, "graphEditCall");
    /*package*/ static final SContainmentLink graphEditAutoCon$G97v = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, 8697556949218969098L, "graphEditAutoCon");
    /*package*/ static final SContainmentLink actualArgument$uSrf = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719439029L, "actualArgument");
  }

  /**
   * newCommandType is read as an enum by the type checks above; name only feeds the text of the
   * no-pages error.
   */
  private static final class PROPS {
    /*package*/ static final SProperty newCommandType$SkFQ = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, 7912134052599426179L, "newCommandType");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * ISelected is an interface concept, so the descendant search matches every concept that
   * implements it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ISelected$St = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 5746224952666292118L, "org.obdelor.objectflow.structure.ISelected");
    /*package*/ static final SConcept MenuCompoundAction$Xp = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2019652483308169511L, "org.obdelor.dataux.structure.MenuCompoundAction");
  }
}
