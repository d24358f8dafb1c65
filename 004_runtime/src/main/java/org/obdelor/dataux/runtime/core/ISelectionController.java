/*
 * Selection controller that registers controlled parts at a root class, with an optional property
 * Binding. It reads selections either absolutely by class or locally, pushes a context selection,
 * and receives update conclusions.
 */
package org.obdelor.dataux.runtime.core;

import org.obdelor.dataux.runtime.genspecifications.IGenSelControlled;
import org.obdelor.objectflow.runtime.IOFXSelcrtlBasics;
import org.obdelor.objectflow.runtime.IOFXSelection;

public interface ISelectionController extends IUpdateConclusionReceiver, IOFXSelcrtlBasics {

	
	ISelectionController registerSelControlled(Class rootLevel, Binding rootPropertyNameOpt, IGenSelControlled c);

	
	IOFXSelection getSelectionAbsolute(Class classType, boolean includingDerived);

	void pushSelectionAbsolute(IOFXSelection contextSelection);

	IOFXSelection getLocalSelection();
	
	
	public interface Binding {
	
		Class getClassType();
		String getProperty();
	}

	

}
