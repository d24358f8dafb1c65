/*
 * Collects and rewrites the call sites of a method that is being moved to another class.
 * searchForMethodUsage must be called first, while the method is still in its old class. It
 * records local method calls inside that class, plus OperationCall nodes in every project model,
 * whose method reference is exactly the old node. changeMethodCalls then points each recorded
 * OperationCall at the new method and its new parent class, and replaces each recorded local call
 * with a new OperationCall that carries copies of its arguments. Results accumulate in instance
 * lists, so repeated searches on one instance add to the same lists.
 */
package org.obdelor.objectflow.plugin;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.project.Project;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public class MowareChanger {
  /**
   * Holds the OperationCall nodes found across project models, while lmcs holds the local method
   * calls found inside the old class.
   */
  private List<SNode> ocs = new ArrayList<SNode>();
  private List<SNode> lmcs = new ArrayList<SNode>();
  public MowareChanger() {}
  /**
   * Writes a prefixed message to standard error.
   */
  public static void l(String msg) {
    System.err.println("MowareChanger(): "+msg);
  }

  public void searchForMethodUsage(Project project, SNode oldSource) {
    // Only calls inside the old method's enclosing class are searched, and a call matches only if
    // it references the very same old node.
    ListSequence.fromList(lmcs).addSequence(ListSequence.fromList(SNodeOperations.getNodeDescendants(SNodeOperations.getNodeAncestor(oldSource, CONCEPTS.ClassConcept, false, false), CONCEPTS.LocalMethodCall, false, new SAbstractConcept[]{})).where(new IWhereFilter <SNode>() { 
      public boolean accept(SNode node) {
        return SLinkOperations.getTarget(node, LINKS.baseMethodDeclaration) == oldSource;
      }
    }));

    // Every project model is scanned in full, which finds calls from any class or model.
    for (SModel mod : project.getProjectModels()) {
      ListSequence.fromList(ocs).addSequence(ListSequence.fromList(SModelOperations.nodes(mod, CONCEPTS.OperationCall)).where(new IWhereFilter <SNode>() {
        public boolean accept(SNode node) {
          return SLinkOperations.getTarget(node, LINKS.baseMethodDeclaration) == oldSource;
        }
      }));
    }
    l("searched and found ocs "+ListSequence.fromList(ocs).count()+" and lmcs "+ListSequence.fromList(lmcs).count());
  }


  public void changeMethodCalls(SNode newNode) {
    ListSequence.fromList(ocs).visitAll(new IVisitor <SNode>() { 
      public void visit(SNode node) {
        // Both links are retargeted; the owner is read from the new node's parent, so the new node
        // must already be inserted into its target class.
        SLinkOperations.setTarget(node, LINKS.baseMethodDeclaration, SNodeOperations.cast(newNode, CONCEPTS.InstanceMethodDeclaration));
        SLinkOperations.setTarget(node, LINKS.runtimeHandledObject, SNodeOperations.cast(SNodeOperations.getParent(newNode), CONCEPTS.ClassConcept));
        l(">> "+SNodeOperations.present(SLinkOperations.getTarget(node, LINKS.baseMethodDeclaration))+" in "+SNodeOperations.getParent(SLinkOperations.getTarget(node, LINKS.baseMethodDeclaration)));
      }
    });

    // local calls in the old class become operation calls on the new owner
    for (SNode toChange : lmcs) {
      // A local call has no explicit owner, so it is rebuilt as an OperationCall naming the new
      // method and its class.
      final SNode oc = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall"));
      SLinkOperations.setTarget(oc, LINKS.baseMethodDeclaration, SNodeOperations.cast(newNode, CONCEPTS.InstanceMethodDeclaration));
      SLinkOperations.setTarget(oc, LINKS.runtimeHandledObject, SNodeOperations.cast(SNodeOperations.getParent(newNode), CONCEPTS.ClassConcept));
      ListSequence.fromList(SLinkOperations.getChildren(toChange, LINKS.actualArgument)).visitAll(new IVisitor <SNode>() { 
        public void visit(SNode argument) {
          // Arguments are copied, not moved, because the original call is replaced wholesale on
          // the next line.
          ListSequence.fromList(SLinkOperations.getChildren(oc, LINKS.actualArgument)).addElement(SNodeOperations.copyNode(argument));
        }
      });
      SNodeOperations.replaceWithAnother(toChange, oc);
    }
  }

  /**
   * Concept handles for the searches, casts and node creation above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept LocalMethodCall = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 7812454656619025412L, "jetbrains.mps.baseLanguage.structure.LocalMethodCall");
    /*package*/ static final SConcept OperationCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
    /*package*/ static final SConcept InstanceMethodDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
  }

  /**
   * Link handles: the method reference shared by both call kinds, the owner reference of an
   * OperationCall and the argument list.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SReferenceLink runtimeHandledObject = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 7926373352206300596L, "runtimeHandledObject");
    /*package*/ static final SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
  }
}
