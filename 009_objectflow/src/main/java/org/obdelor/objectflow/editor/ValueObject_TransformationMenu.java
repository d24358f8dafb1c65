/*
 * Offers four context-assistant actions on a ValueObject node, each running helpers from
 * AutocompleterValueObject. getParts adds them only when the menu is opened in the context
 * assistant and returns an empty list elsewhere. Each action is a single-item part. Its Item
 * carries a fixed label and a trace pointer, and its execute edits the node the menu was opened
 * on, ignoring the typed pattern. The actions differ only in which steps they run. They range from
 * a rebuild that first deletes constructors and with-methods down to a single call of one helper.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.util.AutocompleterValueObject;

public class ValueObject_TransformationMenu extends TransformationMenuBase {

  public ValueObject_TransformationMenu() {
    // Registers the menu for the context-assistant location only; the descriptor pointer links it
    // back to its declaration for tracing.
    super(false, new EditorMenuDescriptorBase("default transformation menu for ValueObject", new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "8719696355231932098")), List.of("jetbrains.mps.lang.editor.CONTEXT_ASSISTANT"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Any other location yields an empty list, so the four actions appear, in the order a0, b0,
    // c0, d0, only in the context assistant.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), new String[]{"jetbrains.mps.lang.editor.CONTEXT_ASSISTANT"}).contains(_context.getMenuLocation())) {
      result.add(new TMP_Action_ydmsff_a0());
      result.add(new TMP_Action_ydmsff_b0());
      result.add(new TMP_Action_ydmsff_c0());
      result.add(new TMP_Action_ydmsff_d0());
    }
    return result;
  }

  /**
   * Rebuild action: regenerates labels with the true flag, removes constructors and with-prefixed
   * methods, then runs autoMethods and fullEquals.
   */
  private class TMP_Action_ydmsff_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {

    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase {

      /*package*/ Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ Item resetTraceInfo() {
        // The trace text comes from the fixed label, e.g. "single item: Re-Auto
        // Labels/Methods/Equals", and is paired with the pointer to this action's declaration.
        this.updateTraceInfo("single item: " + this.getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "8719696355231932300"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // The label ignores the pattern, so the item text stays the same whatever the user types.
        return "Re-Auto Labels/Methods/Equals";
      }

      public void execute(@NotNull String pattern) {

        // Every child in businessProperties goes through autoLabelsProperty with true; with no
        // properties this step does nothing.
        ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.businessProperties$cI4J)).visitAll((given0) -> {AutocompleterValueObject.autoLabelsProperty(given0,true);});

        // All constructors returned by the class behavior are deleted before the helpers run, so
        // autoMethods and fullEquals see the node without them.
        Sequence.fromIterable((Iterable<SNode>) ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(_context.getNode(), new Object[0])).visitAll((given0) -> {SNodeOperations.deleteNode(given0);});

        // A method is removed when its name begins with "with": withAmount and also withdraw are
        // deleted, while getAmount stays.
        Sequence.fromIterable((Iterable<SNode>) Classifier__BehaviorDescriptor.methods_id4_LVZ3pBKCn.invoke(_context.getNode(), new Object[0])).visitAll((given0) -> {SNode it = given0; if (SPropertyOperations.getString(it, PROPS.name$MnvL).startsWith("with")) {SNodeOperations.deleteNode(it);}});

        // Runs after the deletions; autoMethods comes before fullEquals in every action that calls
        // both.
        AutocompleterValueObject.autoMethods(_context.getNode());
        AutocompleterValueObject.fullEquals(_context.getNode());
      }
    }
  }

  /**
   * Same helper calls as the rebuild action, but passes false to autoLabelsProperty and deletes
   * nothing, so existing constructors and with-methods stay.
   */
  private class TMP_Action_ydmsff_b0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {

    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase {

      /*package*/ Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ Item resetTraceInfo() {
        this.updateTraceInfo("single item: " + this.getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "3064999499755013077"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        return "Auto Labels/Methods/Equals";
      }

      public void execute(@NotNull String pattern) {

        ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.businessProperties$cI4J)).visitAll((given0) -> {AutocompleterValueObject.autoLabelsProperty(given0,false);});

        AutocompleterValueObject.autoMethods(_context.getNode());
        AutocompleterValueObject.fullEquals(_context.getNode());
      }
    }
  }

  private class TMP_Action_ydmsff_c0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {

    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase {

      /*package*/ Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ Item resetTraceInfo() {
        this.updateTraceInfo("single item: " + this.getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "3064999499754395207"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // Runs autoMethods alone, with no label step, deletions or fullEquals call.
        return "Autocomplete Methods";
      }

      public void execute(@NotNull String pattern) {
        AutocompleterValueObject.autoMethods(_context.getNode());
      }
    }
  }

  private class TMP_Action_ydmsff_d0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {

    @Nullable
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      return new Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase {

      /*package*/ Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ Item resetTraceInfo() {
        this.updateTraceInfo("single item: " + this.getLabelText(""), new SNodePointer("r:bcfb927c-b184-4908-8828-52e996537df2(org.obdelor.objectflow.editor)", "8719696355232709807"));
        return this;
      }

      @Nullable
      public String getLabelText(String pattern) {
        // Runs fullEquals alone, without the label or method steps before it.
        return "Full Equals";
      }

      public void execute(@NotNull String pattern) {
        AutocompleterValueObject.fullEquals(_context.getNode());
      }
    }
  }

  /**
   * The businessProperties child link whose nodes feed the label step.
   */
  private static final class LINKS {

    /*package*/ static final SContainmentLink businessProperties$cI4J = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, 3207218222495905601L, "businessProperties");
  }

  /**
   * The name property read from each method to test for the "with" prefix.
   */
  private static final class PROPS {

    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
