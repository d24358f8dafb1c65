/*
 * Builds a one-column form that edits a SearchFilter through three editors: text for name, integer
 * for someInteger and date for someLocalDate. initializeGen creates the toolkit form and registers
 * it with the page controller under a binding. Then, for each editor, it sets options, property,
 * tooltip and label in the requested language and adds the editor to the form. The same three
 * delegates are finally recorded as bound and are later handed to gcClear.
 */
package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.util.Arrays;

import org.obdelor.dataux.runtime.core.BindingImpl;
import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.delegates.IntegerDelegate;
import org.obdelor.dataux.runtime.delegates.LocalDateDelegate;
import org.obdelor.dataux.runtime.delegates.StringDelegate;
import org.obdelor.dataux.runtime.extensions.IDataUxDelegate;
import org.obdelor.dataux.runtime.genspecifications.DelegateForm;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;

public class FilterPage_cld_0 extends DelegateForm<SearchFilter>
{       

    public FilterPage_cld_0()
    {
         super(SearchFilter.class, false);
    }

    private StringDelegate delegate_0;
    private IntegerDelegate delegate_1;
    private LocalDateDelegate delegate_2;
    
    @Override
    public void initializeGen(IToolkit_UiFactory factory, IPagePaneSelCrtl pageCrtl, ISelectionController.Binding externalBinding, Menu externalMenu)
    {
        uiDelegateForm = factory.createToolkitDelegateForm();
        // A single layout constraint, so the editors stack in one column.
        uiDelegateForm.setColLayoutConstraints(Arrays.asList("1*"));
                
                // The default binding is to SearchFilter with an empty property; an external
                // binding, when supplied, replaces it.
                ISelectionController.Binding binding = new BindingImpl(SearchFilter.class, "");
                if (externalBinding!=null)
                {
                    binding= externalBinding;
                }
               
                selController = pageCrtl.registerSelControlled(contentClass, binding, this);
                // True only when the chosen binding names a property, so the default binding
                // leaves it false.
                boundWithProperty= !"".equals(binding.getProperty());
                        
        // One language index serves every editor and every translation below.
        int langIndex= pageCrtl.getLangIndexRequested();
        IOFXTranslationProvider tp= factory.getTransProvider();
    			delegate_0 = new StringDelegate(factory, langIndex);
			delegate_0.setOption(new IToolkit_TextEditor.Option[]{});
			delegate_0.setProperty("name");
			delegate_0.setLabelTooltip(tp.translateSingle(langIndex, ""));
			delegate_0.setLabel(tp.translateSingle(langIndex, "Name"));
			uiDelegateForm.addDelegate(delegate_0);
    
        
    			delegate_1 = new IntegerDelegate(factory, langIndex);
			delegate_1.setOption(new IToolkit_TextEditor.Option[]{});
			delegate_1.setProperty("someInteger");
			delegate_1.setLabelTooltip(tp.translateSingle(langIndex, ""));
			// Only the name editor has a label key; this editor and the date editor translate an
			// empty key for both label and tooltip.
			delegate_1.setLabel(tp.translateSingle(langIndex, ""));
			uiDelegateForm.addDelegate(delegate_1);
    
        
    			// The date editor receives its options both in the constructor and through
    			// setOption.
    			delegate_2 = new LocalDateDelegate(factory, langIndex, new IToolkit_TextEditor.Option[]{});
			delegate_2.setOption(new IToolkit_TextEditor.Option[]{});
			delegate_2.setProperty("someLocalDate");
			delegate_2.setLabelTooltip(tp.translateSingle(langIndex, ""));
			delegate_2.setLabel(tp.translateSingle(langIndex, ""));
			uiDelegateForm.addDelegate(delegate_2);
    
                // Listed in the same order as in gcClear, so both act on the same three editors.
                setBoundDelegates(new IDataUxDelegate[]{delegate_0,delegate_1,delegate_2});                   
    }
    
        public void gcClear()
        {
            super.gcClear(new IDataUxDelegate[]{delegate_0,delegate_1,delegate_2});
        }
    
}
