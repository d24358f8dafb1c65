/*
 * Intention that turns the statement around an operation call into a SessionOperationAdd that
 * holds the call, plus a string literal naming the called method. It is offered only when the node
 * has no SessionOperationAdd ancestor, so a wrapped call cannot be wrapped again. execute depends
 * on its step order: the new node first replaces the statement, then receives the call and the
 * literal.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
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

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class AddOpCallSessionOperationAdd_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  public AddOpCallSessionOperationAdd_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "1144193987067054119"));
  }

  public String getPresentation() {
    return "AddOpCallSessionOperationAdd";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList((IntentionExecutable)new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Add this OperationCall to the session operations";
    }

    public void execute(final SNode node, final EditorContext editorContext) {

      // The first false excludes node itself, so this is the nearest enclosing Statement strictly
      // above the call.
      SNode origStatement = SNodeOperations.getNodeAncestor(node, CONCEPTS.Statement, false, false);
      // The SessionOperationAdd takes the statement's place in its parent. The old statement is
      // detached with node still inside it, which is why node is moved out in the next step.
      SNode sop = SNodeFactoryOperations.replaceWithNewChild(origStatement, CONCEPTS.SessionOperationAdd);
      // On a containment link, setTarget makes node a child of sop. The original call is kept, and
      // the rest of the replaced statement is left out of the tree.
      SLinkOperations.setTarget(sop, LINKS.operationCall, node);
      // The literal is created in the ex link, and its value is built from the called method's
      // name: a call to a method named save gives "Operation save".
      SPropertyOperations.assign(SNodeFactoryOperations.setNewChild(sop, LINKS.ex, CONCEPTS.StringLiteral), PROPS.value, "Operation " + SPropertyOperations.getString(SLinkOperations.getTarget(node, LINKS.baseMethodDeclaration), PROPS.name));

    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      // Only ancestors are searched, because the first false excludes node itself, and any
      // enclosing SessionOperationAdd hides the intention.
      return SNodeOperations.getNodeAncestor(node, CONCEPTS.SessionOperationAdd, false, false) == null;
    }

    public IntentionDescriptor getDescriptor() {
      return AddOpCallSessionOperationAdd_Intention.this;
    }
  }

  /**
   * Statement and StringLiteral come from baseLanguage, whose language ids differ from those of
   * the objectflow SessionOperationAdd.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Statement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123157L, "jetbrains.mps.baseLanguage.structure.Statement");
    /*package*/ static final SConcept SessionOperationAdd = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L, "org.obdelor.objectflow.structure.SessionOperationAdd");
    /*package*/ static final SConcept StringLiteral = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
  }

  /**
   * operationCall and ex are declared on the SessionOperationAdd concept id, while
   * baseMethodDeclaration is a reference on a baseLanguage concept that is read from the call
   * node.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operationCall = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L, 3364325080894064531L, "operationCall");
    /*package*/ static final SContainmentLink ex = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5196923997523085572L, 594565203028725343L, "ex");
    /*package*/ static final SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
  }

  /**
   * value belongs to StringLiteral, and name comes from yet another language's ids, so the two are
   * looked up independently.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
