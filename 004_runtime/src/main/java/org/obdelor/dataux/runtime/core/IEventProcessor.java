/*
 * Shared contract of command containers and window controllers: receive UxEvents, shut down at
 * once, and expose their session.
 */
package org.obdelor.dataux.runtime.core;

import org.obdelor.objectflow.runtime.IOFXSession;

public interface IEventProcessor {
	
	void receiveAndProcess(UxEvent b);
	
	void internal_immediatelyShutdown();

	IOFXSession getSession();
	
}
