/*
 * Fills in a status element's name and its long and short description values from one another. The
 * long description is the source when it has text, and the name is the source otherwise. When the
 * long description has text, only empty fields are filled. When it is empty, it is overwritten
 * with the name, and the short description is filled only if empty. The descriptions are child
 * nodes reached through longDescNew and shortDescNew, and each holds its text in a value property.
 * Two small helpers test for null or empty strings.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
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
import org.jetbrains.mps.openapi.model.SNode;

public final class AutocompleteStatusElement_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  /**
   * Created on the first instances call and reused for every later request.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  public AutocompleteStatusElement_Intention() {
    // The pointer refers to this intention's declaration node in the intentions model.
    super(Kind.NORMAL, false, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "1509539512271153815"));
  }

  public String getPresentation() {
    return "AutocompleteStatusElement";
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
      return "Autocomplete Element";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // Case one: the long description has text, so it becomes the source for any field that is
      // still empty. Example: long "Open", name "" and short "" give name "Open" and short "Open".
      // A name or short text that already exists is kept.
      if (isNotEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(node, LINKS.longDescNew$pIm2), PROPS.value$w7MM))) {
        // Only an empty or missing name is replaced.
        if (isEmptyString(SPropertyOperations.getString(node, PROPS.name$MnvL))) {
          SPropertyOperations.assign(node, PROPS.name$MnvL, SPropertyOperations.getString(SLinkOperations.getTarget(node, LINKS.longDescNew$pIm2), PROPS.value$w7MM));
        }
        // The same keep-if-present rule applies to the short description text.
        if (isEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(node, LINKS.shortDescNew$mKyp), PROPS.value$w7MM))) {
          SPropertyOperations.assign(SLinkOperations.getTarget(node, LINKS.shortDescNew$mKyp), PROPS.value$w7MM, SPropertyOperations.getString(SLinkOperations.getTarget(node, LINKS.longDescNew$pIm2), PROPS.value$w7MM));
        }
      } else {
        // Case two: the long description is empty, so it is set to the name, which may itself be
        // empty or null. Example: name "closed" and short "" give long "closed" and short
        // "closed".
        SPropertyOperations.assign(SLinkOperations.getTarget(node, LINKS.longDescNew$pIm2), PROPS.value$w7MM, SPropertyOperations.getString(node, PROPS.name$MnvL));
        // As in case one, a short description that already has text is left alone.
        if (isEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(node, LINKS.shortDescNew$mKyp), PROPS.value$w7MM))) {
          SPropertyOperations.assign(SLinkOperations.getTarget(node, LINKS.shortDescNew$mKyp), PROPS.value$w7MM, SPropertyOperations.getString(node, PROPS.name$MnvL));
        }
      }
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      if (!(isApplicableToNode(node, editorContext))) {
        return false;
      }
      return true;
    }

    private boolean isApplicableToNode(final SNode node, final EditorContext editorContext) {
      return false;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      // Returns the outer descriptor that created this executable.
      return AutocompleteStatusElement_Intention.this;
    }
  }

  /**
   * Null counts as empty, so a missing value is filled rather than kept.
   */
  private static boolean isEmptyString(String str) {
    return str == null || str.isEmpty();
  }

  /**
   * The exact negation of isEmptyString: true only for a non-null string of at least one
   * character.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  /**
   * name is the generic name property, and value holds the text inside each description child.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }

  /**
   * Containment links from a status element to its long and short description children.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink longDescNew$pIm2 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 6436022531938294806L, "longDescNew");
    /*package*/ static final SContainmentLink shortDescNew$mKyp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 6436022531938294753L, "shortDescNew");
  }
}
