/*
 * Editor intention that toggles the boolean onNewLine property on the node it is invoked for. The
 * descriptor lazily builds one executable and caches it for all later requests. execute reads the
 * property's current value and stores its negation. The inner executable reports the enclosing
 * descriptor through getDescriptor. PROPS resolves the property metadata once, when it is first
 * used.
 */
package org.obdelor.manmap.intentions;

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

public final class NewLineMappingRef_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;
  public NewLineMappingRef_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:458f9c42-4b01-4cad-92b9-171a7cd02e72(org.obdelor.manmap.intentions)", "4042330433291776322"));
  }

  public String getPresentation() {
    return "NewLineMappingRef";
  }

  public boolean isSurroundWith() {
    return false;
  }

  /**
   * The list is built only on the first request and then shared by every node and editor context.
   * The executable stays stateless because the node is passed into each method call.
   */
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.<IntentionExecutable>singletonList(new NewLineMappingRef_Intention.IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /*package*/ final class IntentionImplementation extends AbstractIntentionExecutable {
    public IntentionImplementation() {
    }

    public String getDescription(SNode node, EditorContext editorContext) {
      return "On new Line (toggle)";
    }

    public void execute(SNode node, EditorContext editorContext) {
      // Example: onNewLine false becomes true, and a repeated invocation makes it false again.
      SPropertyOperations.assign(node, PROPS.onNewLine$6z1M, !(SPropertyOperations.getBoolean(node, PROPS.onNewLine$6z1M)));
    }

    public boolean isApplicable(SNode node, EditorContext editorContext) {
      // The executable itself imposes no condition on the node.
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return NewLineMappingRef_Intention.this;
    }
  }

  private static final class PROPS {
    /*package*/ static final SProperty onNewLine$6z1M;

    static {
      // This has the same name as NewLineMappingOptional_Intention's onNewLine but a different
      // concept id, so the two do not interfere.
      onNewLine$6z1M = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 1974135804380344167L, 4042330433291774728L, "onNewLine");
    }
  }
}
