/*
 * Moves a typed, named node that ContainerParamReferences point at into its enclosing Command as a
 * variable. execute adds a new child under the Command's variable link and gives it a copy of the
 * node's type and its name. It then rewires every ContainerParamReference in that Command that
 * targets the node to a new ContainerVariableReference aimed at the new variable, and finally
 * deletes the node. The order matters: the variable must exist before references can target it,
 * and the node must stay in place until its type, name and references have been read.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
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
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ConvertToLocalCmdVariable_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private static final class CONCEPTS {
    /*package*/ static final SConcept commandConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020163999178L, "org.obdelor.objectflow.structure.Command");
    /*package*/ static final SConcept containerParamReferenceConcept = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155254L, "org.obdelor.objectflow.structure.ContainerParamReference");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink variableLink = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640432L, "variable");
    /*package*/ static final SContainmentLink typeLink = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ static final SReferenceLink variableDeclarationLink = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
  }

  private static final class PROPS {
    /*package*/ static final SProperty nameProperty = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private Collection<IntentionExecutable> myCachedExecutable;

  public ConvertToLocalCmdVariable_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "598472849262342180"));
  }

  public String getPresentation() {
    return "ConvertToLocalCmdVariable";
  }

  public boolean isSurroundWith() {
    return false;
  }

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
      return "Convert to local Command variable";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // The new variable goes under the nearest Command ancestor of the node, with no explicit
      // concept passed to the factory.
      SNode newCv = SNodeFactoryOperations.addNewChild(SNodeOperations.getNodeAncestor(node, CONCEPTS.commandConcept, false, false), LINKS.variableLink, null);
      // copyNode gives the new variable its own type subtree and leaves the node's type where it
      // is until the node is deleted.
      SLinkOperations.setTarget(newCv, LINKS.typeLink, SNodeOperations.copyNode(SLinkOperations.getTarget(node, LINKS.typeLink)));
      // The name is copied as a string, so the variable keeps the node's name.
      SPropertyOperations.assign(newCv, PROPS.nameProperty, SPropertyOperations.getString(node, PROPS.nameProperty));
      // Searches only ContainerParamReference descendants of the same Command and keeps those
      // whose variableDeclaration is this exact node. With three such references of which two
      // target the node, exactly those two are replaced and references outside the Command are
      // left alone.
      ListSequence.fromList(SNodeOperations.getNodeDescendants(SNodeOperations.getNodeAncestor(node, CONCEPTS.commandConcept, false, false), CONCEPTS.containerParamReferenceConcept, false, new SAbstractConcept[]{})).where(child -> SLinkOperations.getTarget(child, LINKS.variableDeclarationLink) == node).visitAll(child -> {
        // A fresh reference is made for each match, since one node cannot replace several
        // children.
        SNode cvr = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020165155288L, "org.obdelor.objectflow.structure.ContainerVariableReference"));
        SLinkOperations.setTarget(cvr, LINKS.variableDeclarationLink, newCv);
        // The new reference takes the old one's position in its parent.
        SNodeOperations.replaceWithAnother(child, cvr);
      });
      // Deleted last, once no ContainerParamReference in the Command still targets it.
      SNodeOperations.deleteNode(node);
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // Always true, so no condition is checked here.
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return ConvertToLocalCmdVariable_Intention.this;
    }
  }
}
