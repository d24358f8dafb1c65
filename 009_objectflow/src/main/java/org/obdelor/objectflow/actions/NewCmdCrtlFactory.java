/*
 * Supplies setup logic that runs when new Precondition, Guard, ProblemMessage or
 * ValidationStatement nodes are created; ActionAspectDescriptorImpl picks the factory by concept
 * name. Each setup fills child links of the new node with fresh children, using link handles from
 * LINKS and, where a child concept is given, from CONCEPTS. The factories keep no state. The
 * nested holders build their metamodel handles as static constants, once, when first used.
 */
package org.obdelor.objectflow.actions;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public class NewCmdCrtlFactory {
  public NewCmdCrtlFactory() {
  }

  /**
   * Precondition: creates the condition and problemdesc children during setup, so a new
   * Precondition starts with both slots filled. Passing null as the concept leaves the choice of
   * child concept to setNewChild.
   */
  public static class NodeFactory_5788629615597611443 implements NodeFactory {
    public NodeFactory_5788629615597611443() {
    }

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int referenceIndex, SModel model) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.condition$ep0V, null);
      SNodeFactoryOperations.setNewChild(newNode, LINKS.problemdesc$epuX, null);
    }
  }

  /**
   * Guard: fills the condition and desc children the same way, again without naming a child
   * concept.
   */
  public static class NodeFactory_5788629615585615397 implements NodeFactory {
    public NodeFactory_5788629615585615397() {
    }

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int referenceIndex, SModel model) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.condition$RtQ0, null);
      SNodeFactoryOperations.setNewChild(newNode, LINKS.desc$kw00, null);
    }
  }

  /**
   * ProblemMessage: the problem child is created explicitly as the objectflow MultiString concept.
   */
  public static class NodeFactory_5788629615590373984 implements NodeFactory {
    public NodeFactory_5788629615590373984() {
    }

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int referenceIndex, SModel model) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.problem$Xskx, CONCEPTS.MultiString$$y);
    }
  }

  public static class NodeFactory_2252697316673441033 implements NodeFactory {
    public NodeFactory_2252697316673441033() {
    }

    /**
     * ValidationStatement: only when the sample node is a baseLanguage Statement does setup wrap
     * it. Otherwise the new node is left as created. For example, building a ValidationStatement
     * from an existing statement puts that statement into the new node's statement list.
     */
    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int referenceIndex, SModel model) {
      if (SNodeOperations.isInstanceOf(sampleNode, CONCEPTS.Statement$P6)) {
        // setNewChild returns the StatementList it created as the statements child, so the list
        // exists before its statement children are read and the sample is appended. The cast
        // cannot fail, because the isInstanceOf check above already passed.
        ListSequence.fromList(SLinkOperations.getChildren(SNodeFactoryOperations.setNewChild(newNode, LINKS.statements$NT0p, CONCEPTS.StatementList$m_), LINKS.statement$53DE)).addElement(SNodeOperations.cast(sampleNode, CONCEPTS.Statement$P6));
      }
    }
  }

  /**
   * Each handle is built from the owning language's two id halves, the owning concept id, the link
   * id and the link name. Links that share a concept id share an owner; for example, condition and
   * problemdesc both belong to the Precondition concept. statement uses a different language pair
   * because its owner id matches CONCEPTS.StatementList in baseLanguage.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink condition$ep0V = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615597607704L, "condition");
    /*package*/ static final SContainmentLink problemdesc$epuX = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615597607706L, "problemdesc");
    /*package*/ static final SContainmentLink condition$RtQ0 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582327858L, "condition");
    /*package*/ static final SContainmentLink desc$kw00 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582344424L, "desc");
    /*package*/ static final SContainmentLink problem$Xskx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582330252L, 5788629615582331966L, "problem");
    /*package*/ static final SContainmentLink statements$NT0p = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2252697316673436458L, 2252697316673436459L, "statements");
    /*package*/ static final SContainmentLink statement$53DE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
  }

  /**
   * Each concept is built from a language id pair, a concept id and a qualified name. Statement
   * and StatementList share baseLanguage's pair, while MultiString uses the same pair as the
   * objectflow links above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept MultiString$$y = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, "org.obdelor.objectflow.structure.MultiString");
    /*package*/ static final SConcept Statement$P6 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123157L, "jetbrains.mps.baseLanguage.structure.Statement");
    /*package*/ static final SConcept StatementList$m_ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList");
  }
}
