/*
 * Adds an editor action that runs the single-property label autocompletion over every business
 * property of the selected object. execute asks the IOFXObject behavior for getBusinessProperties
 * and calls AutocompleterValueObject.autoLabelsProperty on each result with false, the same call
 * the single-property intention makes. One cached IntentionImplementation is returned for each
 * request, and isApplicable accepts any node.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;
import org.obdelor.objectflow.util.AutocompleterValueObject;

public final class AutocompleteIOFXObject_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
    /**
     * Built lazily on the first instances call, then shared across all nodes and contexts.
     */
    private Collection<IntentionExecutable> myCachedExecutable;

    public AutocompleteIOFXObject_Intention() {
        // The pointer refers to this intention's declaration node in the intentions model.
        super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "7767319576827366235"));
    }

    public String getPresentation() {
        return "AutocompleteIOFXObject";
    }

    public boolean isSurroundWith() {
        return false;
    }

    @Override
    public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
        if (myCachedExecutable == null) {
            myCachedExecutable = Collections.<IntentionExecutable>singletonList(new IntentionImplementation());
        }
        return myCachedExecutable;
    }

    final class IntentionImplementation extends AbstractIntentionExecutable {
        public IntentionImplementation() {
        }

        @Override
        public String getDescription(final SNode node, final EditorContext editorContext) {
            return "Autocomplete all Labels for Properties";
        }

        @Override
        public void execute(final SNode node, final EditorContext editorContext) {
            // Invokes the behavior method with no arguments and casts its result to a node list.
            // Properties are handled one at a time in list order, and an empty list leaves the
            // model unchanged.
            ListSequence.fromList(((List<SNode>) IOFXObject__BehaviorDescriptor.getBusinessProperties_id2M2kZGncixH.invoke(node, new Object[0]))).visitAll(it -> AutocompleterValueObject.autoLabelsProperty(it, false));
        }

        @Override
        public boolean isApplicable(final SNode node, final EditorContext editorContext) {
            // Always offered, since no node check happens here.
            return true;
        }

        @Override
        public IntentionDescriptor getDescriptor() {
            // Returns the outer descriptor so the editor can relate this executable to it.
            return AutocompleteIOFXObject_Intention.this;
        }
    }
}
