/*
 * Moves one static field declaration into a class the user picks, using the platform's move-nodes
 * refactoring. isApplicable limits the action to a single selected field. execute asks for the
 * destination class and hands MoveNodesUtil.moveTo a processor for that field. The processor
 * copies the field, appends the copy to the class through NodeLocationClassifierMember, walks
 * every root of every project model with retarget, and deletes the old field last if the session
 * asks for removal. The nested extension class registers the action at the refactoring extension
 * point.
 */
package org.obdelor.objectflow.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.ide.platform.refactoring.MoveNodeDialog;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.MapSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SReference;
import org.jetbrains.mps.openapi.module.SRepository;

/**
 * Move-nodes refactoring that moves one static field into another class and points the
 * references in the project's models at the moved field (and a static field reference's class at
 * its new class).
 */
public class ORIGMPS_MoveStaticField implements MoveNodesAction {
  /**
   * Used as the action label and passed to moveTo as the refactoring name.
   */
  public String getName() {
    return "Move Static Field";
  }

  public boolean isApplicable(MPSProject project, List<SNode> target) {
    // Needs exactly one node, of the static field declaration concept or a sub-concept of it; an
    // empty selection or two fields make the action unavailable.
    return ListSequence.fromList(target).count() == 1 && SNodeOperations.isInstanceOf(ListSequence.fromList(target).first(), CONCEPTS.StaticFieldDeclaration);
  }

  public void execute(final MPSProject project, List<SNode> nodes) {
    final SNode target = ListSequence.fromList(nodes).first();
    SNode whereToMove = MoveNodeDialog.getSelectedObject(project, target, new MoveNodeDialog.NodeFilter("Select a class to move the field to.") {
      public boolean check(SNode selectedObject, SNode nodeToMove, SModel modelOfSelectedNode) {
        // Only classes are accepted, and none that encloses the field, so neither the field's own
        // class nor an outer class of it can be the destination.
        return SNodeOperations.isInstanceOf(selectedObject, CONCEPTS.ClassConcept) && !(ListSequence.fromList(SNodeOperations.getNodeAncestors(nodeToMove, null, false)).contains(selectedObject));
      }
    });
    // A null selection ends the action without changes.
    if (whereToMove == null) {
      return;
    }
    final SNode newClass = whereToMove;
    // moveTo gets a one-entry map from this processor to a list that holds only the selected
    // field.
    MoveNodesUtil.moveTo(project, getName(), MapSequence.fromMapAndEntryArray(new HashMap<>(), new Map.Entry[]{Map.entry(new MoveNodesUtil.NodeCreatingProcessor(new NodeLocationClassifierMember(newClass), project) {
      public List<SNode> getNodesToSearch(SNode nodeToMove) {
        return ListSequence.fromListAndArray(new ArrayList<SNode>(), nodeToMove);
      }

      public void process(List<SNode> nodesRootsToMove, Map<SNode, RefactoringParticipant.KeepOldNodes> ifKeepOldNodes, RefactoringSession refactoringSession) {
        final NodeCopyTracker copyMap = NodeCopyTracker.get(refactoringSession);
        // copyAndTrack fills the session's copy map from each old node to its copy, which the loop
        // below reads.
        copyMap.copyAndTrack(nodesRootsToMove);
        for (SNode oldNode : ListSequence.fromList(nodesRootsToMove)) {
          SNode newNode = MapSequence.fromMap(copyMap.getCopyMap()).get(oldNode);
          // The copy is inserted before retargeting, so references are pointed at a node that is
          // already in the destination class.
          myNodeLocation.insertNode(myProject.getRepository(), newNode);
          // Usages are found by walking the full tree of each root rather than by a search, so
          // references anywhere in the project models are reached.
          for (SModel model : myProject.getProjectModels()) {
            for (SNode root : model.getRootNodes()) {
              retarget(root, oldNode, newNode, newClass);
            }
          }
          // Deleted only once its usages are retargeted: references to a deleted node no longer
          // resolve to it.
          if (MapSequence.fromMap(ifKeepOldNodes).get(oldNode) == RefactoringParticipant.KeepOldNodes.REMOVE) {
            // The old field is removed only when its entry is REMOVE; any other value leaves it in
            // its old class beside the copy.
            SNodeOperations.deleteNode(oldNode);
          }
        }
      }
    }, ListSequence.fromListAndArray(new ArrayList<SNode>(), target))}));
  }

  /**
   * Walks node and its descendants depth-first. Each reference whose target is oldField is set to
   * newField on the same link. If the node is a static field reference, its classifier link is set
   * to newClass too, so a use written A.X becomes B.X instead of naming the new field through the
   * old class A.
   */
  private static void retarget(SNode node, SNode oldField, SNode newField, SNode newClass) {
    // References are copied to a list first, so that setReferenceTarget doesn't change the
    // collection the loop is reading.
    List<SReference> references = new ArrayList<SReference>();
    for (SReference reference : node.getReferences()) {
      references.add(reference);
    }
    for (SReference reference : references) {
      if (reference.getTargetNode() == oldField) {
        node.setReferenceTarget(reference.getLink(), newField);
        if (SNodeOperations.isInstanceOf(node, CONCEPTS.StaticFieldReference)) {
          SLinkOperations.setTarget(node, LINKS.classifier, newClass);
        }
      }
    }
    for (SNode child : node.getChildren()) {
      retarget(child, oldField, newField, newClass);
    }
  }

  /**
   * Inserts moved nodes as the last members of the classifier.
   */
  public static class NodeLocationClassifierMember implements MoveNodesUtil.NodeLocation {
    /**
     * The destination class, set once; every insertNode appends to its member link.
     */
    private final SNode myClassifier;

    public NodeLocationClassifierMember(SNode classifier) {
      myClassifier = classifier;
    }

    /**
     * The repository argument is not used; the node becomes the last member.
     */
    public void insertNode(SRepository repository, SNode node) {
      ListSequence.fromList(SLinkOperations.getChildren(myClassifier, LINKS.member)).addElement(node);
    }
  }

  /**
   * Registers this action with the MoveNodesActionEP extension point.
   */
  public static class MoveStaticField_extension extends Extension.Default<MoveNodesAction> {
    public MoveStaticField_extension() {
      super("jetbrains.mps.refactoring.participant.MoveNodesActionEP");
    }

    @Override
    public MoveNodesAction get() {
      // Each get call returns a new action instance.
      return new ORIGMPS_MoveStaticField();
    }
  }

  /**
   * Concept handles looked up by language and concept id, used in the instance checks above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StaticFieldDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070462154015L, "jetbrains.mps.baseLanguage.structure.StaticFieldDeclaration");
    /*package*/ static final SConcept StaticFieldReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070533707846L, "jetbrains.mps.baseLanguage.structure.StaticFieldReference");
    /*package*/ static final SConcept ClassConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
  }

  /**
   * member is the classifier's containment link for its members; classifier is the reference link
   * from a static field reference to its class.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1070533707846L, 1144433057691L, "classifier");
  }
}
