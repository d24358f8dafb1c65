/*
 * Turns a method call node inside a Service or Repository into an OperationCall that keeps the
 * same arguments and target method, and records the enclosing Service or Repository as its
 * runtimeHandledObject. isApplicable offers the action only when such an ancestor exists, and
 * execute relies on finding that ancestor. instances gives the editor one shared
 * IntentionImplementation, whose getDescriptor points back to this descriptor.
 */
package org.obdelor.objectflow.intentions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ConvertLMCToOpCall_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Concept handles built once when this holder class loads; execute creates and casts nodes with
   * them, and isApplicableToNode uses them in its ancestor search.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept repositoryConcept = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept serviceConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept classConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept operationCallConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
    /*package*/ static final SConcept instanceMethodDeclarationConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
  }

  /**
   * Link handles for the call's argument list and its method reference, plus the OperationCall
   * reference that execute points at the enclosing Service or Repository.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink actualArgumentLink = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ static final SReferenceLink baseMethodDeclarationLink = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SReferenceLink runtimeHandledObjectLink = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 7926373352206300596L, "runtimeHandledObject");
  }

  /**
   * Built lazily on the first instances call and then returned for every node, since the
   * executable holds no per-node state.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public ConvertLMCToOpCall_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "447695105071161155"));
  }

  public String getPresentation() {
    return "ConvertLMCToOpCall";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * The node and context are ignored, so every call after the first returns the same singleton
   * list.
   */
  public Collection<IntentionExecutable> instances(SNode node, final EditorContext _context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }


  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Convert to OperationCall #";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // The enclosing Service or Repository is looked up before the replacement, because once the
      // node is swapped out it no longer sits under that ancestor.
      SNode srv = SNodeOperations.cast(SNodeOperations.getNodeAncestorWhereConceptInList(node, new SAbstractConcept[]{CONCEPTS.repositoryConcept, CONCEPTS.serviceConcept}, false, false), CONCEPTS.classConcept);
      // Creates the OperationCall in the node's place; the detached old node still holds the
      // arguments and the method reference that the next lines read.
      SNode op = SNodeFactoryOperations.replaceWithNewChild(node, CONCEPTS.operationCallConcept);
      // Walks a snapshot copy of the argument list because each argument is re-parented under op
      // during the walk; argument order is kept.
      ListSequence.fromList(new ArrayList<SNode>(SLinkOperations.getChildren(node, LINKS.actualArgumentLink))).visitAll(child -> ListSequence.fromList(SLinkOperations.getChildren(op, LINKS.actualArgumentLink)).addElement((SNode) child));
      // Points op at the same method, cast to InstanceMethodDeclaration.
      SLinkOperations.setTarget(op, LINKS.baseMethodDeclarationLink, SNodeOperations.cast(SLinkOperations.getTarget(node, LINKS.baseMethodDeclarationLink), CONCEPTS.instanceMethodDeclarationConcept));
      // Uses the ancestor captured before the replacement, since node can no longer find it.
      SLinkOperations.setTarget(op, LINKS.runtimeHandledObjectLink, srv);
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // True when any Service or Repository encloses the node, so calls outside both are never
      // offered this conversion.
      return SNodeOperations.getNodeAncestorWhereConceptInList(node, new SAbstractConcept[]{CONCEPTS.serviceConcept, CONCEPTS.repositoryConcept}, false, false) != null;
    }

    public IntentionDescriptor getDescriptor() {
      return ConvertLMCToOpCall_Intention.this;
    }
  }
}
