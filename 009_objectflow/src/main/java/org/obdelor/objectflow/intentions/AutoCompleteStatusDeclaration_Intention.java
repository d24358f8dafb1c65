/*
 * Intention that fills blank fields of every element in a status declaration from one non-empty
 * source text. For each child in the element link, the source is the long description's value if
 * that is non-empty, and otherwise the element's name. Name, key value and short description, plus
 * the long description in the name case, are assigned only where they are empty, so text already
 * present is never overwritten. The key value takes the first character of the source. The two
 * string helpers treat null and "" alike.
 */
package org.obdelor.objectflow.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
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
import org.jetbrains.mps.openapi.model.SNode;

public final class AutoCompleteStatusDeclaration_Intention extends AbstractIntentionDescriptor implements IntentionFactory {
  private Collection<IntentionExecutable> myCachedExecutable;

  public AutoCompleteStatusDeclaration_Intention() {
    super(Kind.NORMAL, true, new SNodePointer("r:034603ed-8e73-486e-af2c-268865f08e38(org.obdelor.objectflow.intentions)", "7887705507407350727"));
  }

  public String getPresentation() {
    return "AutoCompleteStatusDeclaration";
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
      return "Autocomplete Status Declaration";
    }

    public void execute(final SNode node, final EditorContext editorContext) {
      // visitAll runs the lambda once per element, in list order. An element whose long
      // description and name are both empty is left unchanged.
      ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.element)).visitAll(elem -> {
        // The value is read from the longDescNew child node. This branch wins even when the name
        // is also set, so the long description then takes priority as the source.
        if (isNotEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(elem, LINKS.longDescNew), PROPS.value))) {
          // long description is set, fill the rest from it
          if (isEmptyString(SPropertyOperations.getString(elem, PROPS.name))) {
            SPropertyOperations.assign(elem, PROPS.name, SPropertyOperations.getString(SLinkOperations.getTarget(elem, LINKS.longDescNew), PROPS.value));
          }
          if (isEmptyString(SPropertyOperations.getString(elem, PROPS.keyValue))) {
            // The key value is a single character: a long description of "Open" gives "O". The
            // source was checked as non-empty above, so substring(0, 1) cannot go out of range
            // here.
            SPropertyOperations.assign(elem, PROPS.keyValue, SPropertyOperations.getString(SLinkOperations.getTarget(elem, LINKS.longDescNew), PROPS.value).substring(0, 1));

          }
          if (isEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(elem, LINKS.shortDescNew), PROPS.value))) {
            // The short description receives the whole long description, not an abbreviation of
            // it.
            SPropertyOperations.assign(SLinkOperations.getTarget(elem, LINKS.shortDescNew), PROPS.value, SPropertyOperations.getString(SLinkOperations.getTarget(elem, LINKS.longDescNew), PROPS.value));
          }
        } else if (isNotEmptyString(SPropertyOperations.getString(elem, PROPS.name))) {
          if (isEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(elem, LINKS.longDescNew), PROPS.value))) {
            // For example, the name "Closed" sets the long description value to "Closed".
            SPropertyOperations.assign(SLinkOperations.getTarget(elem, LINKS.longDescNew), PROPS.value, SPropertyOperations.getString(elem, PROPS.name));
          }
          if (isEmptyString(SPropertyOperations.getString(elem, PROPS.keyValue))) {
            // The name "Closed" gives the key value "C", and the name was checked as non-empty, so
            // substring(0, 1) is within range.
            SPropertyOperations.assign(elem, PROPS.keyValue, SPropertyOperations.getString(elem, PROPS.name).substring(0, 1));
          }
          if (isEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(elem, LINKS.shortDescNew), PROPS.value))) {
            // As in the first branch, the short description gets the full source text.
            SPropertyOperations.assign(SLinkOperations.getTarget(elem, LINKS.shortDescNew), PROPS.value, SPropertyOperations.getString(elem, PROPS.name));
          }
        }
      });
    }

    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      return true;
    }

    public IntentionDescriptor getDescriptor() {
      return AutoCompleteStatusDeclaration_Intention.this;
    }
  }

  /**
   * Null and "" both count as empty, so properties that were never set are filled as well.
   */
  private static boolean isEmptyString(String str) {
    return str == null || str.isEmpty();
  }

  /**
   * This is the exact complement of isEmptyString, since length() > 0 means the same as
   * !isEmpty().
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  /**
   * element is declared on the declaration concept, while longDescNew and shortDescNew are
   * declared on the element concept, the same concept that owns keyValue.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink element = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715669L, 4533072425307715672L, "element");
    /*package*/ static final SContainmentLink longDescNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 6436022531938294806L, "longDescNew");
    /*package*/ static final SContainmentLink shortDescNew = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 6436022531938294753L, "shortDescNew");
  }

  /**
   * keyValue is the element concept's own property, whose name string is "value". It is distinct
   * from the baseLanguage value property read on the description children, because the ids differ.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
    /*package*/ static final SProperty keyValue = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 4533072425307715670L, 4533072425307715682L, "value");
  }
}
