/*
 * Holds the node factories that an MPS editor runs right after it creates a node of one of the
 * dataux concepts, so the new node starts with sensible children, properties and references. Each
 * nested class is registered per concept and gets the fresh node, an optional sample node it
 * replaces, and the enclosing parent. Several factories read the active editor's selection through
 * the IDE data context to place or bind the new node. All metamodel handles come from the shared
 * PROPS, CONCEPTS and LINKS holders at the end, which are resolved once on class load.
 */
package org.obdelor.dataux.actions;

import com.intellij.ide.DataManager;

import java.util.List;

import jetbrains.mps.ide.editor.MPSEditorDataKeys;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.EditorComponent;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IUxElement__BehaviorDescriptor;
import org.obdelor.dataux.behavior.LabelFOption__BehaviorDescriptor;
import org.obdelor.dataux.ofxutil.OFXDelegateAutoCompleter;
import org.obdelor.dataux.ofxutil.OFXGetSelectedScoper;

/**
 * Only a container for the factory classes; it keeps no state of its own, so each factory's setup
 * depends only on its arguments and the editor state it reads.
 */
public class DataUxRootFactory {

  /**
   * Marks a node as named only when it is created without an enclosing node; nodes created inside
   * a parent keep the property's default.
   */
  public static class NodeFactory_8798915378417843418 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, int index, SModel model) {
      if (enclosingNode == null) {
        SPropertyOperations.assign(newNode, PROPS.isNamed$Ci5R, true);
      }

    }
  }

  /**
   * Keeps a one-column grid's row weights in step with its children when a new UX element is
   * added, inserting the new element's default row weights next to the current selection where
   * possible.
   */
  public static class NodeFactory_2954183761501675754 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      // Nothing happens unless the parent is a GridLayout with exactly one column weight; grids
      // with zero or several columns are left alone.
      if (SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.GridLayout$Vo) && ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(enclosingNode, CONCEPTS.GridLayout$Vo), LINKS.colWeights$kqVd)).count() == 1) {
        boolean added = false;
        // The editor component comes from the IDE's current data context; when it is null (no
        // focused editor) no row weights are added at all, because the fallback below sits inside
        // this check too.
        EditorComponent editorComponent = (EditorComponent)MPSEditorDataKeys.EDITOR_COMPONENT.getData(DataManager.getInstance().getDataContext());
        if (editorComponent != null) {
          SNode gl = SNodeOperations.cast(enclosingNode, CONCEPTS.GridLayout$Vo);
          if (SNodeOperations.isInstanceOf(editorComponent.getSelectedNode(), CONCEPTS.IUxElement$Cg)) {
            SNode elem = SNodeOperations.cast(editorComponent.getSelectedNode(), CONCEPTS.IUxElement$Cg);
            // Finds the selected element among the grid's uxChild list; a selection that is not a
            // direct child yields -1 and skips positional insertion.
            int pos = ListSequence.fromList(SLinkOperations.getChildren(gl, LINKS.uxChild$ltSd)).indexOf(elem);
            if (pos >= 0) {
              // The new node supplies its own default row weights through its IUxElement behavior,
              // so the number of weights added depends on the new element's concept.
              List<SNode> weights = (List<SNode>)IUxElement__BehaviorDescriptor.getDefaultRowLayoutWeight_id2zZnBEDxDjn.invoke(newNode);
              // Positional insertion is used only when the grid already has row weights; an empty
              // rowWeights list goes to the append path instead.
              if (ListSequence.fromList(SLinkOperations.getChildren(gl, LINKS.rowWeights$kqtb)).count() > 0) {
                for (int i = 0; i < ListSequence.fromList(weights).count(); i++) {
                  // Weights are inserted one after another starting at the selected element's
                  // index, keeping their order: for uxChild [a, b, c] with b selected, pos is 1,
                  // and two weights land at rowWeights indices 1 and 2.
                  ListSequence.fromList(SLinkOperations.getChildren(gl, LINKS.rowWeights$kqtb)).insertElement(pos + i, ListSequence.fromList(weights).getElement(i));
                }
                added = true;
              }
            }
          }
          // Fallback for every case where insertion did not happen (no usable selection, selection
          // outside the grid, or no existing row weights): the default weights are fetched again
          // and appended at the end.
          if (!(added)) {
            ListSequence.fromList(SLinkOperations.getChildren(gl, LINKS.rowWeights$kqtb)).addSequence(ListSequence.fromList((List<SNode>)IUxElement__BehaviorDescriptor.getDefaultRowLayoutWeight_id2zZnBEDxDjn.invoke(newNode)));
          }
        }
      }
    }
  }

  /**
   * Gives every new node of this concept one OneWeight child under colWeights, so it starts with a
   * single column.
   */
  public static class NodeFactory_2954183761501714076 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      SNodeFactoryOperations.addNewChild(newNode, LINKS.colWeights$kqVd, CONCEPTS.OneWeight$KR);
    }
  }

  /**
   * Binds a new non-layout node to the classifier of the type the current selection is probably
   * bound to; layout nodes and the no-editor case get no binding.
   */
  public static class NodeFactory_8569227807564427369 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      if (!(SNodeOperations.isInstanceOf(newNode, CONCEPTS.ILayout$VR))) {
        EditorComponent editorComponent = (EditorComponent)MPSEditorDataKeys.EDITOR_COMPONENT.getData(DataManager.getInstance().getDataContext());
        if (editorComponent != null) {
          // The probable bound type is derived from the editor's selected node, not from
          // enclosingNode, and only its classifier reference target is copied into
          // boundClassifier.
          SLinkOperations.setTarget(newNode, LINKS.boundClassifier$bk2Q, SLinkOperations.getTarget(OFXGetSelectedScoper.getProbableBoundTypeForBindable(editorComponent.getSelectedNode()), LINKS.classifier$cxMr));
        }
      }
    }
  }

  /**
   * Starts the node with one column weight and, outside a PagePane, a label option whose text is a
   * default string.
   */
  public static class NodeFactory_3899779351686949190 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      // This colWeights link belongs to a different concept than the GridLayout one used above;
      // the suffix keeps the two same-named handles apart.
      SNodeFactoryOperations.addNewChild(newNode, LINKS.colWeights$PVp9, CONCEPTS.OneWeight$KR);
      // Inside a PagePane the label option is skipped entirely; anywhere else the StringLiteral is
      // built first and then attached to the new LabelFOption's expression.
      if (!(SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.PagePane$a))) {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        // The default text is a concept-level behavior of LabelFOption, given the nearest
        // IBindable ancestor; the true argument makes enclosingNode itself count as a candidate
        // ancestor.
        SPropertyOperations.assign(sl, PROPS.value$w7MM, (String)LabelFOption__BehaviorDescriptor.determineDefaultText_idpQ21WN6uD7.invoke(SNodeOperations.asSConcept(CONCEPTS.LabelFOption$IL), SNodeOperations.getNodeAncestor(enclosingNode, CONCEPTS.IBindable$dn, true, false)));
        // addNewChild returns the created option, which is needed to hang the prepared literal
        // under its expression link.
        SNode lfo = SNodeFactoryOperations.addNewChild(newNode, LINKS.options$cUNM, CONCEPTS.LabelFOption$IL);
        SLinkOperations.setTarget(lfo, LINKS.expression$d2yO, sl);
      }
    }
  }

  /**
   * Same label-option setup as the factory above, minus the column weight: outside a PagePane the
   * new node gets a LabelFOption whose expression is a StringLiteral holding the default text of
   * the nearest IBindable ancestor.
   */
  public static class NodeFactory_465568541573762964 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      if (!(SNodeOperations.isInstanceOf(enclosingNode, CONCEPTS.PagePane$a))) {
        SNode sl = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral"));
        SPropertyOperations.assign(sl, PROPS.value$w7MM, (String)LabelFOption__BehaviorDescriptor.determineDefaultText_idpQ21WN6uD7.invoke(SNodeOperations.asSConcept(CONCEPTS.LabelFOption$IL), SNodeOperations.getNodeAncestor(enclosingNode, CONCEPTS.IBindable$dn, true, false)));
        SNode lfo = SNodeFactoryOperations.addNewChild(newNode, LINKS.options$cUNM, CONCEPTS.LabelFOption$IL);
        SLinkOperations.setTarget(lfo, LINKS.expression$d2yO, sl);
      }
    }
  }

  /**
   * Fills the label slot with an empty StringLiteral so the user can type the text straight away.
   */
  public static class NodeFactory_8451744733607120205 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.label$99RQ, CONCEPTS.StringLiteral$xu);
    }
  }

  /**
   * Sets up a delegate node either by carrying over the contents of the delegate it replaces or,
   * when there is none, by letting the delegate auto-completer configure it.
   */
  public static class NodeFactory_1469414169490044094 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      // A sample node of concept BaseDelegate means an existing delegate is being replaced, so its
      // content is preserved.
      if (SNodeOperations.isInstanceOf(sampleNode, CONCEPTS.BaseDelegate$8G)) {
        final SNode existingDelegate = SNodeOperations.cast(sampleNode, CONCEPTS.BaseDelegate$8G);
        // The boundTo child and each option are deep copies; attaching the sample's own children
        // would move them out of the sample node instead.
        SLinkOperations.setTarget(newNode, LINKS.boundTo$F5eW, SNodeOperations.copyNode(SLinkOperations.getTarget(existingDelegate, LINKS.boundTo$F5eW)));
        // Options are appended in the sample's order, after any options the new node already has.
        ListSequence.fromList(SLinkOperations.getChildren(existingDelegate, LINKS.option$stM9)).visitAll(new IVisitor<SNode>() {

          public void visit(SNode it) {
            ListSequence.fromList(SLinkOperations.getChildren(newNode, LINKS.option$stM9)).addElement(SNodeOperations.copyNode(it));
          }
        });
      } else {
        // Without a sample delegate, configuration is driven by the nearest IHasDelegates
        // ancestor, counting enclosingNode itself.
        OFXDelegateAutoCompleter.configuredDelegate(SNodeOperations.getNodeAncestor(enclosingNode, CONCEPTS.IHasDelegates$Ng, true, false), newNode);
      }
    }
  }

  /**
   * Starts the node with an empty StringLiteral in its expression slot.
   */
  public static class NodeFactory_465568541574301315 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.expression$lxfO, CONCEPTS.StringLiteral$xu);
    }
  }

  /**
   * Same as the factory above, but for the expression link of another concept; the handle suffix
   * tells the links apart.
   */
  public static class NodeFactory_465568541574372438 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.expression$lDpd, CONCEPTS.StringLiteral$xu);
    }
  }

  /**
   * Seeds the LabelFOption expression link with an empty StringLiteral, the same slot the
   * label-option factories fill with default text.
   */
  public static class NodeFactory_465568541578772417 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      SNodeFactoryOperations.setNewChild(newNode, LINKS.expression$d2yO, CONCEPTS.StringLiteral$xu);
    }
  }

  /**
   * Gives the new node a body holding one expression statement that evaluates a string literal
   * with a fixed value.
   */
  public static class NodeFactory_9204339552769775581 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      // Each setNewChild/addNewChild call returns the child it creates, so the chain builds body
      // StatementList, then an ExpressionStatement under statement, then a StringLiteral under
      // expression, and finally sets that literal's value.
      SPropertyOperations.set(SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.addNewChild(SNodeFactoryOperations.setNewChild(newNode, LINKS.body$e68K, CONCEPTS.StatementList$m_), LINKS.statement$53DE, CONCEPTS.ExpressionStatement$O8), LINKS.expression$5L7M, CONCEPTS.StringLiteral$xu), PROPS.value$w7MM, "#FF0000");
    }
  }

  /**
   * Prefills the expression with a DotExpression whose operand is a
   * SelectionSummaryLineFOptionParam node; only the operand is set here.
   */
  public static class NodeFactory_8877083733913994744 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      // The DotExpression concept is looked up inline rather than through CONCEPTS; the node is
      // fully assembled before it is attached to newNode.
      final SNode d = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression"));
      SLinkOperations.setTarget(d, LINKS.operand$w6IR, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8877083733913689871L, "org.obdelor.dataux.structure.SelectionSummaryLineFOptionParam")));
      SLinkOperations.setTarget(newNode, LINKS.expression$$GZl, d);
    }
  }

  /**
   * Same shape as the factory above, but the operand is a TableSummaryLineFOptionParam and the
   * result goes under a different expression link.
   */
  public static class NodeFactory_7421151876966134680 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      final SNode d = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression"));
      SLinkOperations.setTarget(d, LINKS.operand$w6IR, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7421151876966131824L, "org.obdelor.dataux.structure.TableSummaryLineFOptionParam")));
      SLinkOperations.setTarget(newNode, LINKS.expression$azoh, d);
    }
  }

  /**
   * Adds an empty StringLiteral label only when the node is created inside an AppUiModule,
   * counting enclosingNode itself; elsewhere the label stays empty.
   */
  public static class NodeFactory_7784207101908705525 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      if (SNodeOperations.getNodeAncestor(enclosingNode, CONCEPTS.AppUiModule$oo, true, false) != null) {
        SNodeFactoryOperations.setNewChild(newNode, LINKS.label$ICew, CONCEPTS.StringLiteral$xu);
      }
    }
  }

  /**
   * Seeds the options list with a version option followed by an official-app-name option, in that
   * order.
   */
  public static class NodeFactory_8020238400402989605 implements NodeFactory {

    public void setup(SNode newNode, SNode sampleNode, SNode enclosingNode, final int index, SModel model) {
      SNodeFactoryOperations.addNewChild(newNode, LINKS.options$9_im, CONCEPTS.OptVersion$ZD);
      SNodeFactoryOperations.addNewChild(newNode, LINKS.options$9_im, CONCEPTS.OptOfficialAppName$EG);
    }
  }

  /**
   * Property handles resolved once from language and concept ids; the quoted name is what shows up
   * in messages.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isNamed$Ci5R = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 5337297293525625533L, 5337297293525625539L, "isNamed");
    /*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
  }

  /**
   * Concept handles used for instance checks, casts and child creation; interface concepts use a
   * separate factory method because they are not instantiable.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept GridLayout$Vo = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, "org.obdelor.dataux.structure.GridLayout");
    /*package*/ static final SInterfaceConcept IUxElement$Cg = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 2954183761501525199L, "org.obdelor.dataux.structure.IUxElement");
    /*package*/ static final SConcept OneWeight$KR = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639603L, "org.obdelor.dataux.structure.OneWeight");
    /*package*/ static final SInterfaceConcept ILayout$VR = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629549L, "org.obdelor.dataux.structure.ILayout");
    /*package*/ static final SConcept PagePane$a = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
    /*package*/ static final SConcept LabelFOption$IL = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 465568541573490192L, "org.obdelor.dataux.structure.LabelFOption");
    /*package*/ static final SInterfaceConcept IBindable$dn = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
    /*package*/ static final SConcept StringLiteral$xu = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475926800L, "jetbrains.mps.baseLanguage.structure.StringLiteral");
    /*package*/ static final SConcept BaseDelegate$8G = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, "org.obdelor.dataux.structure.BaseDelegate");
    /*package*/ static final SInterfaceConcept IHasDelegates$Ng = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541575437347L, "org.obdelor.dataux.structure.IHasDelegates");
    /*package*/ static final SConcept StatementList$m_ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList");
    /*package*/ static final SConcept ExpressionStatement$O8 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123155L, "jetbrains.mps.baseLanguage.structure.ExpressionStatement");
    /*package*/ static final SConcept AppUiModule$oo = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, "org.obdelor.dataux.structure.AppUiModule");
    /*package*/ static final SConcept OptVersion$ZD = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101902285036L, "org.obdelor.dataux.structure.OptVersion");
    /*package*/ static final SConcept OptOfficialAppName$EG = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101902693001L, "org.obdelor.dataux.structure.OptOfficialAppName");
  }

  /**
   * Containment and reference link handles; same-named links declared on different concepts get
   * distinct suffixes and must not be swapped, since each is tied to its owning concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink colWeights$kqVd = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, 7834248083556639664L, "colWeights");
    /*package*/ static final SContainmentLink uxChild$ltSd = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, 2954183761501582914L, "uxChild");
    /*package*/ static final SContainmentLink rowWeights$kqtb = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629548L, 7834248083556639662L, "rowWeights");
    /*package*/ static final SReferenceLink boundClassifier$bk2Q = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink colWeights$PVp9 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, 3899779351686896141L, "colWeights");
    /*package*/ static final SContainmentLink options$cUNM = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490183L, 465568541573490184L, "options");
    /*package*/ static final SContainmentLink expression$d2yO = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541573490192L, 465568541573490195L, "expression");
    /*package*/ static final SContainmentLink label$99RQ = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2954183761501582922L, 2954183761501582927L, "label");
    /*package*/ static final SContainmentLink boundTo$F5eW = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
    /*package*/ static final SContainmentLink option$stM9 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626297L, 465568541573490190L, "option");
    /*package*/ static final SContainmentLink expression$lxfO = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541574300535L, 465568541574300538L, "expression");
    /*package*/ static final SContainmentLink expression$lDpd = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541574303019L, 465568541574303048L, "expression");
    /*package*/ static final SContainmentLink body$e68K = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1137021947720L, 1137022507850L, "body");
    /*package*/ static final SContainmentLink statement$53DE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
    /*package*/ static final SContainmentLink expression$5L7M = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123155L, 1068580123156L, "expression");
    /*package*/ static final SContainmentLink operand$w6IR = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ static final SContainmentLink expression$$GZl = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541579222548L, 465568541579240812L, "expression");
    /*package*/ static final SContainmentLink expression$azoh = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7421151876966077536L, 7421151876966077756L, "expression");
    /*package*/ static final SContainmentLink label$ICew = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771353L, 3887124829268092187L, "label");
    /*package*/ static final SContainmentLink options$9_im = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 3226612376922221534L, "options");
  }
}
