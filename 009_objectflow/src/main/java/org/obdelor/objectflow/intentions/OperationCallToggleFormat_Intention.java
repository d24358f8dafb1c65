/*
 * Adds an always-available intention that switches an operation-call node between short and long
 * format by flipping its longFormat flag. When the switch turns long format on and the call has no
 * arguments yet, it adds empty actualArgument children so the long layout has something to show.
 * It adds one per parameter of the referenced method declaration, or a single one when no
 * declaration is referenced, and then selects the first of them. Switching back to short format
 * changes only the flag.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OperationCallToggleFormat_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  public OperationCallToggleFormat_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "5449388640458267529"));
  }
  public String getPresentation() {
    return "OperationCallToggleFormat";
  }
  public boolean isSurroundWith() {
    return false;
  }
  private Collection<IntentionExecutable> myCachedExecutable;
  /**
   * The executable is created lazily and shared across every node, since it holds no state of its
   * own.
   */
  public Collection<IntentionExecutable> instances(final SNode node, final EditorContext editorContext) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
    }
    return myCachedExecutable;
  }
  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "AAdjust editor for operation call.";
    }
    /**
     * The flag is written first and then read back at the next check, so that check sees the new
     * value. Arguments are seeded only on the switch into long format.
     */
    public void execute(final SNode node, final EditorContext editorContext) {
      // toggle long format
      SPropertyOperations.assign(node, PROPS.longFormat$ZIvB, !(SPropertyOperations.getBoolean(node, PROPS.longFormat$ZIvB)));
      if (SPropertyOperations.getBoolean(node, PROPS.longFormat$ZIvB)) {
        // make sure, there is a first argument
        SNode exp = ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.actualArgument$pzdx)).first();
        if (exp == null) {
          // Suppose the referenced declaration has three parameters: then three empty arguments
          // are added. With zero parameters, none are added.
          if (SLinkOperations.getTarget(node, LINKS.baseMethodDeclaration$pyYw) != null) {
            // one empty argument per declared parameter
            ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(node, LINKS.baseMethodDeclaration$pyYw), LINKS.parameter$5xBj)).visitAll(new IVisitor<SNode>() {
              public void visit(SNode it) {
                // The visited parameter itself is not used; each visit just appends one more empty
                // argument.
                SLinkOperations.addNewChild(node, LINKS.actualArgument$pzdx, null);
              }
            });
          } else {
            // With no referenced declaration, the parameter count is unknown, so exactly one empty
            // argument is added.
            SLinkOperations.addNewChild(node, LINKS.actualArgument$pzdx, null);
          }
          // Selection moves only inside the branch that just created arguments, putting the cursor
          // on the first one.
          editorContext.select(ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.actualArgument$pzdx)).first());
        }
      }
    }
    /**
     * No condition applies, so the intention is offered on any node it is registered for.
     */
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      return true;
    }
    public IntentionDescriptor getDescriptor() {
      return OperationCallToggleFormat_Intention.this;
    }
  }
  /**
   * Property handle for the boolean longFormat flag, which execute both reads and writes.
   */
  private static final class PROPS {
    /*package*/ static final SProperty longFormat$ZIvB = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 5449388640458266934L, "longFormat");
  }
  /**
   * Link handles for the call's arguments, its method reference and the declaration's parameters,
   * resolved once at class load.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink actualArgument$pzdx = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
    /*package*/ static final SReferenceLink baseMethodDeclaration$pyYw = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
    /*package*/ static final SContainmentLink parameter$5xBj = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123134L, "parameter");
  }
}
