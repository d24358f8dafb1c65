/*
 * Receives the focusable delegate at which a change happened; the delegate reports whether it is
 * enabled and issues updates, and it carries a focus-request flag.
 */
package org.obdelor.dataux.runtime.core;

public interface IUpdateConclusionReceiver {
	
	
	void issueUpdateConclusion(IFocusAbleDelegate changedAt);

	
	public interface IFocusAbleDelegate  {
		
		boolean isEnabled();
		
		void setRequestFocus(boolean enabled); 
		boolean isRequestFocus();
		
		boolean issuesUpdate();
		
	}
	
	
}
