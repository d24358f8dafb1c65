/*
 * Reverses the OperationCall conversion by replacing an OperationCall with a LocalMethodCall that
 * keeps the same arguments and method. isApplicable compares the call's runtimeHandledObject with
 * its nearest Service or Repository ancestor. execute then swaps the node, moves the argument
 * nodes across and copies the method reference. One shared IntentionImplementation serves every
 * node.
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

public final class ConvertOpCallToLMC_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private static final class CONCEPTS {
    /*package*/ static final SConcept localMethodCallConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 7812454656619025412L, "jetbrains.mps.baseLanguage.structure.LocalMethodCall");
    /*package*/ static final SConcept serviceConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept repositoryConcept = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
  }

  /**
   * runtimeHandledObject is read only by the applicability check; the new LocalMethodCall gets no
   * such link, so execute drops that reference.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink actualArgumentLink = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ static final SReferenceLink baseMethodDeclarationLink = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SReferenceLink runtimeHandledObjectLink = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 7926373352206300596L, "runtimeHandledObject");
  }

  private Collection<IntentionExecutable> myCachedExecutable;

  public ConvertOpCallToLMC_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "447695105071544682"));
  }

  public String getPresentation() {
    return "ConvertOpCallToLMC";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * Built once, then the same singleton list is returned for every node and context.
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
      return "Convert to LocalMethodCall ()";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // The new LocalMethodCall takes the node's place; the detached OperationCall still holds the
      // arguments and the method reference read below.
      SNode lmc = SNodeFactoryOperations.replaceWithNewChild(node, CONCEPTS.localMethodCallConcept);
      // Iterates over a snapshot copy because each argument is re-parented under lmc during the
      // walk, which would otherwise change the list being iterated; order is kept.
      ListSequence.fromList(new ArrayList<SNode>(SLinkOperations.getChildren(node, LINKS.actualArgumentLink))).visitAll(child -> ListSequence.fromList(SLinkOperations.getChildren(lmc, LINKS.actualArgumentLink)).addElement((SNode) child));
      // The method target is copied without a cast, so whatever the OperationCall pointed at is
      // kept as is.
      SLinkOperations.setTarget(lmc, LINKS.baseMethodDeclarationLink, SLinkOperations.getTarget(node, LINKS.baseMethodDeclarationLink));
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // Compares by identity: inside Service S, a call whose runtimeHandledObject is S qualifies,
      // while one pointing at another Repository R does not. With no Service or Repository
      // ancestor and no target set, both sides are null and the check also passes.
      return SNodeOperations.getNodeAncestorWhereConceptInList(node, new SAbstractConcept[]{CONCEPTS.serviceConcept, CONCEPTS.repositoryConcept}, false, false) == SLinkOperations.getTarget(node, LINKS.runtimeHandledObjectLink);
    }

    public IntentionDescriptor getDescriptor() {
      return ConvertOpCallToLMC_Intention.this;
    }
  }
}
