/*
 * Builds root PagePane nodes in the UI model of a shared RefResolve, each bound to a classifier
 * and holding a form, table or grid that OFXDelegateAutoCompleter fills in the way the matching
 * intention would. The four public methods make an editor page, a filter result page, a main
 * document page and a table page. After auto-completion each one may adjust the generated children
 * by deleting or disabling delegates, setting a table label or adding overflow menus whose actions
 * point at command nodes taken from RefResolve. Each page name is PP, then an object or command
 * name, then a suffix.
 */
package org.obdelor.dataux.autcomplete;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IHasDelegates__BehaviorDescriptor;
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;
import org.obdelor.dataux.ofxutil.OFXDelegateAutoCompleter;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

public class UiAutoCompleter {

  /**
   * Every method reads modForCmdsUi from this, and most also read parent or other nodes, so it
   * must be set before any page is built.
   */
  private RefResolve refs;

  public UiAutoCompleter(RefResolve r) {this.refs = r;}
  private void completeDelegates() {

  }
  


  /**
   * Creates an editor page holding a DelegateForm bound to objct and auto-completes it first, so
   * the loops below act on the delegates that getBoundDelegates returns after completion. With
   * forChild set, a delegate whose bound path has the parent's type, as GU.isType decides, is
   * deleted; otherwise, if the delegate is bound to the child's key property, it gets a
   * DisabledDOption. Without forChild, only the delegate bound to the parent's key property is
   * disabled, and none is deleted.
   */
  public SNode createPagePaneEditor(SNode objct, boolean forChild) {




    //Create

    SNode pane = SNodeFactoryOperations.createNewRootNode(refs.modForCmdsUi, CONCEPTS.PagePane, null);
    // For an object named Order the pane is named PPOrderEditor.
    SPropertyOperations.assign(pane, PROPS.name, "PP"+((String)IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(objct)+"Editor"));
    // The pane and its form both bind to objct cast to Classifier.
    SLinkOperations.setTarget(pane, LINKS.boundClassifier, SNodeOperations.cast(objct, CONCEPTS.Classifier));

    SNode frm = SNodeFactoryOperations.setNewChild(pane, LINKS.paneUxChild, CONCEPTS.DelegateForm);
    SLinkOperations.setTarget(frm, LINKS.boundClassifier, SNodeOperations.cast(objct, CONCEPTS.Classifier));
    OFXDelegateAutoCompleter.fullAutoCompleteLikeIntention(frm);

    if ((forChild)) {
      // The branches are exclusive, so a delegate is either deleted or disabled. The key test
      // compares property nodes by identity (==) against getKeyProperty of the child, and it
      // applies only when boundTo is a LocalPropertyReference.
      ListSequence.fromList((List<SNode>) IHasDelegates__BehaviorDescriptor.getBoundDelegates_id6FGdPQEgf9V.invoke(frm)).visitAll(it_0 -> {if ((GU.isType(((SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(it_0, LINKS.boundTo))), refs.parent))) {
        SNodeOperations.deleteNode(it_0);
      } else if ((SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it_0, LINKS.boundTo), CONCEPTS.LocalPropertyReference)) && (SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(it_0, LINKS.boundTo), CONCEPTS.LocalPropertyReference), LINKS.property) == IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(refs.child))) {
        SNodeFactoryOperations.addNewChild(it_0, LINKS.option, CONCEPTS.DisabledDOption);
      }});
      
      
    } else {

      // Same identity test on the key property, but against the parent's key.
      ListSequence.fromList((List<SNode>) IHasDelegates__BehaviorDescriptor.getBoundDelegates_id6FGdPQEgf9V.invoke(frm)).visitAll(it_1 -> {if ((SNodeOperations.isInstanceOf(SLinkOperations.getTarget(it_1, LINKS.boundTo), CONCEPTS.LocalPropertyReference)) && (SLinkOperations.getTarget(SNodeOperations.cast(SLinkOperations.getTarget(it_1, LINKS.boundTo), CONCEPTS.LocalPropertyReference), LINKS.property) == IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(refs.parent))) {
        SNodeFactoryOperations.addNewChild(it_1, LINKS.option, CONCEPTS.DisabledDOption);
      }});

    }







    return pane;
  }

  /**
   * Builds a result page whose Table is bound to filterDTO as classifier and to resultProp as
   * property, then auto-completed. refs.searchCommand must be set, because the name is read from
   * it.
   */
  public SNode createFilterResultPagePane(SNode filterDTO, SNode resultProp) {



    SNode pane = SNodeFactoryOperations.createNewRootNode(refs.modForCmdsUi, CONCEPTS.PagePane, null);
    // A search command named FindOrders gives PPFindOrdersResult.
    SPropertyOperations.assign(pane, PROPS.name, ("PP" + SPropertyOperations.getString(refs.searchCommand, PROPS.name)) + "Result");

    // filterDTO is set without the Classifier cast the other methods apply.
    SLinkOperations.setTarget(pane, LINKS.boundClassifier, filterDTO);

    SNode frm = SNodeFactoryOperations.setNewChild(pane, LINKS.paneUxChild, CONCEPTS.Table);
    SLinkOperations.setTarget(frm, LINKS.boundClassifier, filterDTO);
    SLinkOperations.setTarget(frm, LINKS.boundProperty, resultProp);
    OFXDelegateAutoCompleter.fullAutoCompleteLikeIntention(frm);

    // Without graphOwnerCommand no menu is added at all, even when creatorCmd is set. With it, the
    // pane gets an overflow MenuSub, holding a creator action only when creatorCmd is set, and the
    // table gets its own MenuSub with one action for graphOwnerCommand.
    if ((refs.graphOwnerCommand != null)) {
      SNode overflow = SNodeFactoryOperations.addNewChild(pane, LINKS.menuItems, CONCEPTS.MenuSub);
      if ((refs.creatorCmd != null)) {
        SNode creator = SNodeFactoryOperations.addNewChild(overflow, LINKS.menuItems, CONCEPTS.MenuAction);
        SLinkOperations.setTarget(creator, LINKS.command, refs.creatorCmd);
      }
      if (refs.graphOwnerCommand != null) {
        SNode tableOverflow = SNodeFactoryOperations.addNewChild(frm, LINKS.menuItems, CONCEPTS.MenuSub);
        SNode edit = SNodeFactoryOperations.addNewChild(tableOverflow, LINKS.menuItems, CONCEPTS.MenuAction);
        SLinkOperations.setTarget(edit, LINKS.command, refs.graphOwnerCommand);
      }
    }



    return pane;

  }


  /**
   * Builds the parent's main page, PP plus parent name plus Main, as a GridLayout. The grid holds
   * a disabled DelegateForm for the parent and, only when refs.child is set, a Table listing the
   * children. Row weights are rebuilt at the end so that there is one weight per grid child added
   * here.
   */
  public SNode createMainDocPagePane() {

    SNode pane = SNodeFactoryOperations.createNewRootNode(refs.modForCmdsUi, CONCEPTS.PagePane, null);
    SPropertyOperations.assign(pane, PROPS.name, ("PP" + ((String)IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent))) + "Main");
    SLinkOperations.setTarget(pane, LINKS.boundClassifier, SNodeOperations.cast(refs.parent, CONCEPTS.Classifier));

    SNode layout = SNodeFactoryOperations.setNewChild(pane, LINKS.paneUxChild, CONCEPTS.GridLayout);
    // Clears any children the new layout already holds, so the grid contains only the form and the
    // optional table added below, in that order.
    ListSequence.fromList(SLinkOperations.getChildren(layout, LINKS.gridUxChild)).clear();

    SNode delegateForm = SNodeFactoryOperations.addNewChild(layout, LINKS.gridUxChild, CONCEPTS.DelegateForm);
    SLinkOperations.setTarget(delegateForm, LINKS.boundClassifier, SNodeOperations.cast(refs.parent, CONCEPTS.Classifier));
    OFXDelegateAutoCompleter.fullAutoCompleteLikeIntention(delegateForm);
    // Added after auto-completion, so the DisabledFOption sits beside whatever options the
    // completer produced.
    SNodeFactoryOperations.addNewChild(delegateForm, LINKS.options, CONCEPTS.DisabledFOption);

    // The pane's overflow menu exists only when graphEditCommand is set and then holds a single
    // action for it.
    if ((refs.graphEditCommand != null)) {
      SNode overFlow = SNodeFactoryOperations.addNewChild(pane, LINKS.menuItems, CONCEPTS.MenuSub);
      SNode ma = SNodeFactoryOperations.addNewChild(overFlow, LINKS.menuItems, CONCEPTS.MenuAction);
      SLinkOperations.setTarget(ma, LINKS.command, refs.graphEditCommand);

    }

    if ((refs.child != null)) {
      SNode table = SNodeFactoryOperations.addNewChild(layout, LINKS.gridUxChild, CONCEPTS.Table);
      // The table binds to the parent classifier, not the child, with childListInParent as its
      // property, so it lists the children held by the parent.
      SLinkOperations.setTarget(table, LINKS.boundClassifier, SNodeOperations.cast(refs.parent, CONCEPTS.Classifier));
      SLinkOperations.setTarget(table, LINKS.boundProperty, refs.childListInParent);
      OFXDelegateAutoCompleter.fullAutoCompleteLikeIntention(table);
      // Takes the first LabelFOption the completer put on the table and sets its expression,
      // treated as a StringLiteral, to the child's name. For example, a child named Line gives the
      // label Line. The step relies on completion having produced such an option with a string
      // literal expression.
      SPropertyOperations.set(SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(table, LINKS.options)).findFirst(it -> SNodeOperations.isInstanceOf(it, CONCEPTS.LabelFOption)), CONCEPTS.LabelFOption), LINKS.expression), CONCEPTS.StringLiteral), PROPS.value, (String)IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.child));

      // The child table gets its own overflow action only when childGraphEdit is set.
      if (refs.childGraphEdit != null) {
        SNode overflow = SNodeFactoryOperations.addNewChild(table, LINKS.menuItems, CONCEPTS.MenuSub);
        SNode ma = SNodeFactoryOperations.addNewChild(overflow, LINKS.menuItems, CONCEPTS.MenuAction);
        SLinkOperations.setTarget(ma, LINKS.command, refs.childGraphEdit);
      }
    }

    // After the reset, a parent with a child gets the weights MinWeight and OneWeight for its two
    // rows, and one without a child gets only MinWeight.
    ListSequence.fromList(SLinkOperations.getChildren(layout, LINKS.rowWeights)).clear();
    SNodeFactoryOperations.addNewChild(layout, LINKS.rowWeights, CONCEPTS.MinWeight);
    if ((refs.child != null)) {
      SNodeFactoryOperations.addNewChild(layout, LINKS.rowWeights, CONCEPTS.OneWeight);
    }

    return pane;

  }


  /**
   * Builds PP plus parent name plus Tbl: one auto-completed Table bound to the parent classifier,
   * with no bound property, options or menus added here.
   */
  public SNode createTablePagePane() {

    SNode pane = SNodeFactoryOperations.createNewRootNode(refs.modForCmdsUi, CONCEPTS.PagePane, null);
    SPropertyOperations.assign(pane, PROPS.name, ("PP" + ((String)IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(refs.parent))) + "Tbl");
    SLinkOperations.setTarget(pane, LINKS.boundClassifier, SNodeOperations.cast(refs.parent, CONCEPTS.Classifier));

    SNode table = SNodeFactoryOperations.setNewChild(pane, LINKS.paneUxChild, CONCEPTS.Table);
    SLinkOperations.setTarget(table, LINKS.boundClassifier, SNodeOperations.cast(refs.parent, CONCEPTS.Classifier));
    OFXDelegateAutoCompleter.fullAutoCompleteLikeIntention(table);

    return pane;


  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PagePane = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
    /*package*/ static final SConcept Classifier = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107461130800L, "jetbrains.mps.baseLanguage.structure.Classifier");
    /*package*/ static final SConcept DelegateForm = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
    /*package*/ static final SConcept DisabledDOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541577313928L, "org.obdelor.dataux.structure.DisabledDOption");
    /*package*/ static final SConcept LocalPropertyReference = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, "org.obdelor.dataux.structure.LocalPropertyReference");
    /*package*/ static final SConcept Table = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
    /*package*/ static final SConcept MenuSub = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771353L, "org.obdelor.dataux.structure.MenuSub");
    /*package*/ static final SConcept MenuAction = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3887124829266131198L, "org.obdelor.dataux.structure.MenuAction");
    /*package*/ static final SConcept GridLayout = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, "org.obdelor.dataux.structure.GridLayout");
    /*package*/ static final SConcept DisabledFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573491133L, "org.obdelor.dataux.structure.DisabledFOption");
    /*package*/ static final SConcept LabelFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573490192L, "org.obdelor.dataux.structure.LabelFOption");
    /*package*/ static final SConcept StringLiteral = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SConcept MinWeight = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639590L, "org.obdelor.dataux.structure.MinWeight");
    /*package*/ static final SConcept OneWeight = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink boundClassifier = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
    /*package*/ static final SContainmentLink paneUxChild = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, 2954183761501582907L, "uxChild");
    /*package*/ static final SContainmentLink boundTo = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
    /*package*/ static final SContainmentLink option = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626297L, 465568541573490190L, "option");
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, 1469414169490356448L, "property");
    /*package*/ static final SReferenceLink boundProperty = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862464L, "boundProperty");
    /*package*/ static final SContainmentLink menuItems = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771422L, 1750699687529771423L, "menuItems");
    /*package*/ static final SReferenceLink command = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3875131616719432922L, 3875131616719438756L, "command");
    /*package*/ static final SContainmentLink gridUxChild = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, 2954183761501582914L, "uxChild");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490183L, 465568541573490184L, "options");
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490192L, 465568541573490195L, "expression");
    /*package*/ static final SContainmentLink rowWeights = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, 7834248083556639662L, "rowWeights");
  }
}
