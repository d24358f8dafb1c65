/*
 * Defines a named substitute menu with a single item for creating a DezimalLiteral from typed
 * text. getParts wraps the one part in a filter that checks DezimalLiteral's constraints. Once
 * created, the item builds a node whose value is the typed pattern plus "bd". Its matching text is
 * the pattern itself. canExecute and canExecuteStrictly both pass through canExecute_internal,
 * which returns false for every pattern.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class DezimalLiteralSubstituteAction_Expression extends SubstituteMenuBase {

  public DezimalLiteralSubstituteAction_Expression() {
    super(false, new EditorMenuDescriptorBase("named substitute menu DezimalLiteralSubstituteAction_Expression", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645376")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The filter drops the item when the constraints of DezimalLiteral reject one at the position
    // being substituted.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_xmqhxs_a(), CONCEPTS.DezimalLiteral$oo));
    return result;
  }

  private class SMP_Action_xmqhxs_a extends SingleItemSubstituteMenuPart {

    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      // The item is built and its trace info set before it is returned, so each menu request gets
      // a fresh, traced item.
      DezimalLiteralSubstituteAction_Expression.SMP_Action_xmqhxs_a.Item item = new DezimalLiteralSubstituteAction_Expression.SMP_Action_xmqhxs_a.Item(_context);
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {

      /**
       * The context is kept here because createNode needs its model to create the new node.
       */
      private final SubstituteMenuContext _context;

      public Item(SubstituteMenuContext _context) {
        super(CONCEPTS.DezimalLiteral$oo, _context);
        this._context = _context;
      }

      DezimalLiteralSubstituteAction_Expression.SMP_Action_xmqhxs_a.Item resetTraceInfo() {
        // The pattern is ignored and the matching text is returned as it is, so this description
        // is "Substitute item: " followed by the empty string.
        String description = "Substitute item: " + getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645378"));
        return this;
      }

      @Nullable
      public SNode createNode(@NotNull String pattern) {
        // Creates the node in the context's model, then sets its value to the typed text with "bd"
        // appended; for example, a pattern of "2.5" gives the value "2.5bd".
        SNode node = SNodeFactoryOperations.createNewNode(_context.getModel(), CONCEPTS.DezimalLiteral$oo, null);
        SPropertyOperations.set(node, PROPS.value$bcBT, pattern + "bd");

        return node;
      }

      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        // Returning the pattern as it is makes the item's text equal whatever the user has typed.
        return pattern;
      }

      @Override
      public boolean canExecute(@NotNull String pattern) {
        return canExecute_internal(pattern, false);
      }

      @Override
      public boolean canExecuteStrictly(@NotNull String pattern) {
        return canExecute_internal(pattern, true);
      }

      /**
       * The strictly flag plays no part: the result is false for every pattern, in both the strict
       * and the non-strict check.
       */
      public boolean canExecute_internal(@NotNull String pattern, boolean strictly) {
        return false;
      }
    }
  }

  private static final class CONCEPTS {

    /*package*/ static final SConcept DezimalLiteral$oo = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, "org.obdelor.objectflow.structure.DezimalLiteral");
  }

  /**
   * value$bcBT is the value property of DezimalLiteral, and it receives the pattern plus "bd".
   */
  private static final class PROPS {

    /*package*/ static final SProperty value$bcBT = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, 271985905034983109L, "value");
  }
}
