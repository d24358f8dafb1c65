/*
 * Offers an error-kind quick fix for a node whose packaging child is a closure literal. When that
 * closure's first parameter is not a QuerySmartClosureParamDeclaration, the fix inserts one named
 * "row" at the head of the parameter list. The descriptor builds one IntentionImplementation on
 * first demand and hands that same executable out for every node. The executable keeps no per-node
 * state and gets the node and editor context on each call. The framework is expected to check
 * isApplicable before calling execute, because execute casts the packaging child to ClosureLiteral
 * without testing it.
 */
package org.obdelor.manmap.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class QueryFromSqlRowParamMissing_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  @Override
  public String getPresentation() {
    return "QueryFromSqlRowParamMissing";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  public QueryFromSqlRowParamMissing_Intention() {
    // Kind.ERROR presents this as a fix for an error rather than an ordinary intention. The true
    // flag lets it be offered from child nodes as well. The pointer refers to the node in the
    // intentions model that the descriptor comes from.
    super(Kind.ERROR, true, new SNodePointer("r:458f9c42-4b01-4cad-92b9-171a7cd02e72(org.obdelor.manmap.intentions)", "8489315365188794181"));
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    // The list is built on the first request and reused afterwards, so every node receives the
    // same single executable.
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }


    @Override
    public String getDescription(SNode node, EditorContext editorContext) {
      return "Add row parameter to closure literal";
    }

    @Override
    public boolean isApplicable(SNode node, EditorContext editorContext) {
      // All the real logic is in isApplicableToNode, which this method simply forwards to.
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(SNode node, EditorContext editorContext) {
      // Both checks read the packaging child. If that child is missing or is not a closure
      // literal, the first isInstanceOf is false and the fix is not offered. For a closure with no
      // parameters, first() gives null, which is no instance, so the fix still applies.
      return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(node, LINKS.packaging), CONCEPTS.ClosureLiteral) && !(SNodeOperations.isInstanceOf(ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(SLinkOperations.getTarget(node, LINKS.packaging), CONCEPTS.ClosureLiteral), LINKS.parameter)).first(), CONCEPTS.QuerySmartClosureParamDeclaration));
    }

    @Override
    public void execute(SNode node, EditorContext editorContext) {
      // This cast relies on isApplicableToNode having confirmed that the packaging child is a
      // ClosureLiteral.
      SNode closure = SNodeOperations.cast(SLinkOperations.getTarget(node, LINKS.packaging), CONCEPTS.ClosureLiteral);
      SNode firstParam = ListSequence.fromList(SLinkOperations.getChildren(closure, LINKS.parameter)).first();
      // addNewChild appends, so a closure with parameters (a, b) becomes (a, b, row). The block
      // below moves the new node to give (row, a, b). The new parameter must end up first because
      // isApplicableToNode only inspects the first parameter. A trailing row would leave the fix
      // still on offer.
      SNode param = SLinkOperations.addNewChild(closure, LINKS.parameter, CONCEPTS.QuerySmartClosureParamDeclaration);
      // With no earlier parameters, the appended node is already first and no move is needed.
      if (firstParam != null) {
        // The node is detached before being inserted again, so it appears only once in the list.
        closure.removeChild(param);
        closure.insertChildBefore(LINKS.parameter, param, firstParam);
      }
      SPropertyOperations.set(param, PROPS.name, "row");
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return QueryFromSqlRowParamMissing_Intention.this;
    }
  }

  /**
   * Concept handles are resolved once from numeric language and concept ids, with the qualified
   * name passed alongside. Both the applicability check and execute use them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClosureLiteral = MetaAdapterFactory.getConcept(-200093298712821347L, -8038623698278341771L, 1199569711397L, "jetbrains.mps.baseLanguage.closures.structure.ClosureLiteral");
    /*package*/ static final SConcept QuerySmartClosureParamDeclaration = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082820017L, "org.obdelor.manmap.structure.QuerySmartClosureParamDeclaration");
  }

  /**
   * The packaging link is read from the node the intention runs on. The parameter link is read
   * from the closure literal.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink packaging = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4381394697191783829L, 4658368375971480334L, "packaging");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-200093298712821347L, -8038623698278341771L, 1199569711397L, 1199569906740L, "parameter");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
