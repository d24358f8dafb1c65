/*
 * A move refactoring for MPS that lets the user move one service or repository instance method
 * into another Service or Repository class. isApplicable accepts a single selected method of
 * either kind, and execute asks for a target through a MoveNodeDialog whose filter matches the
 * method kind to the class kind. The move runs through MoveNodesUtil with a processor that copies
 * the method and collects its call sites with MowareChanger while the old node is still in place.
 * It may then delete the old node, inserts the copy into the target class and redirects the calls.
 * The nested extension class registers the action at the move-nodes extension point.
 */
package org.obdelor.objectflow.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.ide.platform.refactoring.MoveNodeDialog;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.MapSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.project.MPSProject;
import jetbrains.mps.refactoring.participant.NodeCopyTracker;
import jetbrains.mps.refactoring.participant.RefactoringParticipant;
import jetbrains.mps.refactoring.participant.RefactoringSession;
import jetbrains.mps.refactoring.participant.plugin.MoveNodesAction;
import jetbrains.mps.refactoring.participant.plugin.MoveNodesUtil;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.structure.Extension;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public class MoveServRepoMethod implements MoveNodesAction {
  public MoveServRepoMethod() {
  }

  public String getName() {
    return "Move Service/Repo Method";
  }

  /**
   * Node inspection needs a read action. The result is boxed because the lambda cannot assign a
   * local.
   */
  public boolean isApplicable(MPSProject project, List<SNode> target) {
    Wrappers._boolean result = new Wrappers._boolean();
    project.getRepository().getModelAccess().runReadAction(() -> {
      result.value = ListSequence.fromList(target).count() == 1 && (SNodeOperations.isInstanceOf(ListSequence.fromList(target).first(), CONCEPTS.ServiceInstanceMethodDeclaration) || SNodeOperations.isInstanceOf(ListSequence.fromList(target).first(), CONCEPTS.RepositoryInstanceMethodDeclaration));
    });
    return result.value;
  }

  public void execute(MPSProject project, List<SNode> nodes) {
    // This is the single node that isApplicable accepted.
    final SNode target = SNodeOperations.cast(ListSequence.fromList(nodes).first(), CONCEPTS.InstanceMethodDeclaration);
    SNode whereToMove = MoveNodeDialog.getSelectedObject(project, target, new MoveNodeDialog.NodeFilter("Select a Service/Repository to move the method to: refactoring can't be applied to the selected node.") {
      public boolean check(SNode selectedObject, SNode nodeToMove, SModel modelOfSelectedNode) {
        if (SNodeOperations.isInstanceOf(nodeToMove, CONCEPTS.ServiceInstanceMethodDeclaration)) {
          // A service method may only go to a Service. Excluding the method's own ancestors keeps
          // the user from choosing the class it already lives in.
          return SNodeOperations.isInstanceOf(selectedObject, CONCEPTS.Service) && !(ListSequence.fromList(SNodeOperations.getNodeAncestors(nodeToMove, null, false)).contains(selectedObject));
        }
        if (SNodeOperations.isInstanceOf(nodeToMove, CONCEPTS.RepositoryInstanceMethodDeclaration)) {
          return SNodeOperations.isInstanceOf(selectedObject, CONCEPTS.Repository) && !(ListSequence.fromList(SNodeOperations.getNodeAncestors(nodeToMove, null, false)).contains(selectedObject));
        }
        // Any other node kind is rejected, so the dialog offers no target for it.
        return false;
      }
    });
    // Null means the user cancelled the dialog, and nothing is moved.
    if (whereToMove == null) {
      return;
    }

    // A one-entry map pairs the processor with the list of nodes to move. The chosen node is cast
    // to ClassConcept, and the location object places moved nodes as members of that class.
    MoveNodesUtil.moveTo(project, getName(), MapSequence.fromMapAndEntryArray(new HashMap<>(), new Map.Entry[]{Map.entry(new MoveNodesUtil.NodeCreatingProcessor(new ORIGMPS_MoveStaticField.NodeLocationClassifierMember(SNodeOperations.cast(whereToMove, CONCEPTS.ClassConcept)), project) {
      public List<SNode> getNodesToSearch(SNode nodeToMove) {
        // Usages are searched only for the moved method itself.
        return ListSequence.fromListAndArray(new ArrayList<SNode>(), nodeToMove);
      }

      public void process(List<SNode> nodesRootsToMove, Map<SNode, RefactoringParticipant.KeepOldNodes> ifKeepOldNodes, RefactoringSession refactoringSession) {
        // Copies the roots and records old-to-new pairs in the session's copy map, which the loop
        // below reads.
        final NodeCopyTracker copyMap = NodeCopyTracker.get(refactoringSession);
        copyMap.copyAndTrack(nodesRootsToMove);

        //--- remember the class each method was declared in
        Map<SNode, SNode> oldMethodLocation = MapSequence.fromMap(new HashMap<SNode, SNode>());
        for (SNode oldNode : ListSequence.fromList(nodesRootsToMove)) {
          // The enclosing class is looked up before the next loop can delete any old node. It is
          // used only in the log line.
          MapSequence.fromMap(oldMethodLocation).put(oldNode, SNodeOperations.getNodeAncestor(oldNode, CONCEPTS.ClassConcept, false, false));
        }

        for (SNode oldNode : ListSequence.fromList(nodesRootsToMove)) {
          SNode newNode = (SNode) MapSequence.fromMap(copyMap.getCopyMap()).get(oldNode);
          if (SNodeOperations.isInstanceOf(newNode, CONCEPTS.ServiceInstanceMethodDeclaration) || SNodeOperations.isInstanceOf(newNode, CONCEPTS.RepositoryInstanceMethodDeclaration)) {
            SNode originalComponent = (SNode) MapSequence.fromMap(oldMethodLocation).get(oldNode);

            MowareChanger changer = new MowareChanger();
            // The search must run before deletion, because it starts from the old method's
            // enclosing class and compares references against the old node.
            changer.searchForMethodUsage(myProject, oldNode);

            // The old method is removed only when the session asks for REMOVE; otherwise it stays
            // next to the copy.
            if (MapSequence.fromMap(ifKeepOldNodes).get(oldNode) == RefactoringParticipant.KeepOldNodes.REMOVE) {
              SNodeOperations.deleteNode(oldNode);
            }

            // Insertion must precede changeMethodCalls, which reads the new node's parent as the
            // new owning class.
            myNodeLocation.insertNode(myProject.getRepository(), newNode);
            MowareChanger.l("MoveServiceRepoMethod(): moved from " + SNodeOperations.present(originalComponent)+ " -> " +SNodeOperations.getParent(newNode));
            changer.changeMethodCalls(newNode);

          } else {
            // A copy of any other concept aborts the refactoring.
            throw new IllegalStateException();
          }
        }
      }
    }, ListSequence.fromListAndArray(new ArrayList<SNode>(), target))}));
  }

  /**
   * Concept handles used by the applicability check, the target filter and the casts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ServiceInstanceMethodDeclaration = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");
    /*package*/ static final SConcept RepositoryInstanceMethodDeclaration = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
    /*package*/ static final SConcept InstanceMethodDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
    /*package*/ static final SConcept Service = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept Repository = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept ClassConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
  }

  /**
   * Registers under the MoveNodesActionEP id; each get call returns a new action instance.
   */
  public static class MoveServiceMethod_Extensions extends Extension.Default<MoveNodesAction> {
    public MoveServiceMethod_Extensions() {
      super("jetbrains.mps.refactoring.participant.MoveNodesActionEP");
    }

    @Override
    public MoveNodesAction get() {
      return new MoveServRepoMethod();
    }
  }
}
