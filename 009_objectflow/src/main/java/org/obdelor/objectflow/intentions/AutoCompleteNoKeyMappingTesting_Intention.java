/*
 * Intention that, from inside a Repository, gets that repository's test suite through
 * CreateDefaultNoKeyMappingForManMap, has it create a test method for the enclosing repository
 * method declaration, and opens the new method in the editor. The calls run in a fixed order: the
 * suite lookup needs the Repository ancestor, method creation needs both the suite and the
 * declaration, and OFXNodeOpener needs the created method. Nothing restricts where the intention
 * is offered.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.CreateDefaultNoKeyMappingForManMap;

public final class AutoCompleteNoKeyMappingTesting_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  public AutoCompleteNoKeyMappingTesting_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "2293420379406001871"));
  }

  public String getPresentation() {
    return "AutoCompleteNoKeyMappingTesting";
  }

  public boolean isSurroundWith() {
    return false;
  }

  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList((IntentionExecutable)new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Create TEST for SQL-Query";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // The search starts above node, so invoking the intention on a Repository itself does not
      // find that node. No null check follows, so the helper receives whatever this search
      // returns.
      SNode mr = SNodeOperations.getNodeAncestor(node, CONCEPTS.Repository, false, false);

      // find or attach the test suite of the repository, add a test method for the enclosing query and open it
      SNode ts = CreateDefaultNoKeyMappingForManMap.getOrCreateTestSuitForRepo(mr);

      // The method is searched from node itself upward. Invoking on the method declaration itself
      // finds that declaration.
      SNode m = CreateDefaultNoKeyMappingForManMap.createTestMethodFor(ts, SNodeOperations.getNodeAncestor(node, CONCEPTS.RepositoryInstanceMethodDeclaration, true, false));
      // The node opened is the one returned by createTestMethodFor, with the editor context of the
      // invocation. OFXNodeOpener is used without an import, so it lives in this package.
      OFXNodeOpener.openNode(m, editorContext);
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // The intention is always offered, even where neither a Repository nor a method declaration
      // encloses the node.
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return AutoCompleteNoKeyMappingTesting_Intention.this;
    }
  }

  /**
   * Both concepts come from the org.obdelor.manmap language, whose ids differ from the objectflow
   * ids used in the other intentions.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Repository = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept RepositoryInstanceMethodDeclaration = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
  }
}
