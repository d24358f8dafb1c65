/*
 * Offers an intention that switches a condition between one-line and two-line editing by flipping
 * its boolean twoLined property. The description is fixed text, so it does not show the current
 * state. execute reads the stored value, negates it and writes it back. The property handle comes
 * from the nested PROPS holder. One executable is built lazily on the first instances call and
 * shared across nodes.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class TwoLinerForCheck_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  public TwoLinerForCheck_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "5788629615599712213"));
  }

  /**
   * Populated once by instances and then returned for every node. The executable keeps no state,
   * since each method receives the node directly.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  @Override
  public String getPresentation() {
    return "TwoLinerForCheck";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList((IntentionExecutable) new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    @Override
    public String getDescription(final SNode node, final EditorContext editorContext) {
      {
        return "Toggle two-line editor for condition.";
      }
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // Flips the flag in place: false becomes true and true becomes false. Unlike the date
      // toggles, no node is reselected afterwards.
      SPropertyOperations.assign(node, PROPS.twoLined, !SPropertyOperations.getBoolean(node, PROPS.twoLined));
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // Always true, so the intention appears on every node it is registered for without further
      // checks.
      return true;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return TwoLinerForCheck_Intention.this;
    }
  }  private static final class PROPS {
    /*package*/ static final SProperty twoLined = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 5788629615597606700L, 5788629615599709324L, "twoLined");
  }
}
