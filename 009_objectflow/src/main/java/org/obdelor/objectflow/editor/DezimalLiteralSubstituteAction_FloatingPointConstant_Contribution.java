/*
 * Contributes one item to the default substitute menu for a floating-point constant. The item
 * creates a new DezimalLiteral node whose value is the typed text with "bd" appended, and a
 * constraints filter for DezimalLiteral wraps it. getParts supplies the single part, and the
 * part's createItem builds an Item and records its trace information. The Item then handles
 * matching and node creation, using the menu context it was built with.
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

public class DezimalLiteralSubstituteAction_FloatingPointConstant_Contribution extends SubstituteMenuBase {
  public DezimalLiteralSubstituteAction_FloatingPointConstant_Contribution() {
    super(true, new EditorMenuDescriptorBase("contribution to the default substitute menu for FloatingPointConstant", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645257")));
  }
  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new DezimalLiteralSubstitutePart(), CONCEPTS.DezimalLiteral));
    return result;
  }
  private class DezimalLiteralSubstitutePart extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
      Item item = new Item(_context);
      item.resetTraceInfo();
      return item;
    }
    private class Item extends DefaultSubstituteMenuItem {
      /**
       * Kept so that createNode can put the new node into the model of the menu's context.
       */
      private final SubstituteMenuContext _context;
      public Item(SubstituteMenuContext context) {
        super(CONCEPTS.DezimalLiteral, context);
        _context = context;
      }
      void resetTraceInfo() {
        String description = "Substitute item: " + this.getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "1490377766117645260"));
      }
      @Nullable
      public SNode createNode(@NotNull String pattern) {
        SNode constant = SNodeFactoryOperations.createNewNode(_context.getModel(), CONCEPTS.DezimalLiteral, null);
        SPropertyOperations.set(constant, PROPS.value, pattern + "bd");
        return constant;
      }
      @Nullable
      public String getMatchingText(@NotNull String pattern) {
        return pattern;
      }
      public boolean canExecute(@NotNull String pattern) {
        return canExecute_internal(pattern, false);
      }
      public boolean canExecuteStrictly(@NotNull String pattern) {
        return canExecute_internal(pattern, true);
      }
      public boolean canExecute_internal(@NotNull String pattern, boolean strictly) {
        return false;
      }
    }
  }
  /**
   * Holder classes for the concept and property handles, which MetaAdapterFactory resolves from
   * the ids and qualified names; as static nested classes they are initialized only on first
   * access.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept DezimalLiteral = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, "org.obdelor.objectflow.structure.DezimalLiteral");
  }
  private static final class PROPS {
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 271985905034983108L, 271985905034983109L, "value");
  }
}
