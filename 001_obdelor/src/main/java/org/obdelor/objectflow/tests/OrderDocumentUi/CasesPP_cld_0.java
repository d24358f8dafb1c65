/*
 * Builds a table of OrderDocument rows with four columns and a command menu. initializeGen creates
 * the toolkit form, adds column delegates, and registers the table with the page controller to
 * obtain its selection controller. It then attaches either the caller's menu or a built-in one,
 * and finally gives the form its controller and ends initialization. The compound entry in the
 * built-in menu computes parameters for an inner GraphEdit command from the current selection.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.core.BasisCmdStart;
import org.obdelor.dataux.runtime.core.BindingImpl;
import org.obdelor.dataux.runtime.core.CompoundOuterCmdStart;
import org.obdelor.dataux.runtime.core.IEventProcessor;
import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.genspecifications.AbstractAction;
import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.Table;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXDynCmdParams;
import org.obdelor.objectflow.runtime.IOFXSelcrtlBasics;
import org.obdelor.objectflow.runtime.IOFXSelection;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument_OrderDocStatus;

public class CasesPP_cld_0 extends Table<OrderDocument> {
	public CasesPP_cld_0() {
		super(OrderDocument.class,true, false, false);
	}
	@Override
	public void initializeGen(IToolkit_UiFactory factory, IPagePaneSelCrtl pageCrtl, ISelectionController.Binding extBinding, Menu externalMenu) {
		// Created first because every later step in this method adds to or configures this form.
		uiTableForm = factory.createToolkitTableForm();
		IOFXTranslationProvider tp = factory.getTransProvider();
		int langIndex = pageCrtl.getLangIndexRequested();
		final boolean isTableForList=false;
		// Columns are added in the order id, remark, crtlpath, status, each with its property name
		// first and the numbers 4, 34, 52 and 10 respectively.
		addIntegerDelegate(tp, langIndex, "id", "id", null, 4 , isTableForList, false, false);
		addDelegate(tp, langIndex, "remark", "Rmrk", null, 34, isTableForList, false, false, false);
		addDelegate(tp, langIndex, "crtlpath", "Path", null, 52, isTableForList, false, false, false);
		addStatusDelegate(tp, langIndex, "status", "", null, 10, isTableForList, false, false, OrderDocument_OrderDocStatus.ON_CREATE,false);
		// Without an external binding, the table binds to OrderDocument with an empty path string;
		// either way, selcrtl must exist before any menu is added, because the menu calls receive
		// it.
		if(extBinding!=null){
			selcrtl =pageCrtl.registerSelControlled(contentClass, extBinding, this);
		}else{
			selcrtl =pageCrtl.registerSelControlled(contentClass, new BindingImpl(OrderDocument.class,""), this);
		}   
		// A supplied menu replaces the built-in one completely.
		if(externalMenu!=null){
			pageCrtl.addActionAndInjectDependencies(externalMenu, selcrtl);
			uiTableForm.addMenuAndSetButtons(externalMenu);
		}else {
			// One untitled submenu holds five commands; only the last one overrides how its start
			// is built.
			Menu tableMenu = new Menu(
					new AbstractAction[]{					
						new Menu("", new AbstractAction[]{
								new CmdAction("org.obdelor.objectflow.tests.OrderDocumentUi.MainDoc", false, null, true,false, false) {},
								new CmdAction("org.obdelor.objectflow.tests.OrderDocumentUi.Predecessor", false, null, true,false, false) {},
								new CmdAction("org.obdelor.objectflow.tests.OrderDocumentUi.MultiCheck", false, null, true,false, false) {},
								new CmdAction("org.obdelor.objectflow.tests.OrderDocumentUi.ExpWarn", false, null, true,false, false) {},
								new CmdAction("org.obdelor.objectflow.tests.OrderDocumentUi.OuterCompound",
										"Compound",	false, null, true,false, true){
							      public BasisCmdStart configCompoundOuterCmdStartOrJustBasisCmdStart(Object[] singleExecParams) {
							        // The outer command starts with the given parameters and
							        // "SaveNClose", and runs GraphEdit with "Ok" as its inner
							        // command.
							        CompoundOuterCmdStart proto = new CompoundOuterCmdStart(commandFqName, singleExecParams, "SaveNClose");
							        proto.setInnerGeCommand("org.obdelor.objectflow.tests.OrderDocumentUi.GraphEdit", "Ok", new IOFXDynCmdParams() {
		                         @SuppressWarnings("unchecked") public Object[] calc(IOFXSelcrtlBasics crtl, Object singleSelToReplaceWhenMutli) {
		                        	 IOFXSelection sel_a0e0a = crtl.getSelectionAbsolute(OrderDocument.class,false);
		                        	 OrderDocument iOrderDocument = (OrderDocument) IOFXSelection.nullOrObject(sel_a0e0a);
		                        	 // An OrderDocument passed in from a multi-selection replaces
		                        	 // the absolute selection; when neither is available, the
		                        	 // calculation returns null instead of parameters.
		                        	 if(singleSelToReplaceWhenMutli instanceof OrderDocument){
		                        		 iOrderDocument=(OrderDocument)singleSelToReplaceWhenMutli;
		                        	 }else if(iOrderDocument==null){	return null;	}
		                        	 // The parameters are the document and the first element of
		                        	 // its positions, for example [doc, p1] when the positions are
		                        	 // [p1, p2].
		                        	 return new Object[]{iOrderDocument,ListSequence.fromList(iOrderDocument.getPositions()).first()};
		                         }
								        });
								        return proto;
								      }
							        @Override
							        public void configure(IToolkit_UiFactory factory, IEventProcessor processor,
							            ISelectionController localSel, int langIdx) {
							        	// The base configuration runs first, then the tooltip is
							        	// taken from the inner GraphEdit command rather than the
							        	// outer one.
							        	super.configure(factory, processor, localSel, langIdx);
	                      super.adjustTooltipToCmd(factory,"org.obdelor.objectflow.tests.OrderDocumentUi.GraphEdit");
							        }
								}					
						}),
					}
					);
			pageCrtl.addActionAndInjectDependencies(tableMenu, selcrtl);
			uiTableForm.addMenuAndSetButtons(tableMenu);
		}
		// Done last so the form has all columns and the chosen menu before initialization is
		// closed.
		uiTableForm.setFormController(this);
		uiTableForm.endOfInitializationForElementClass(contentClass);	
	}	
}
