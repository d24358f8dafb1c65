package org.obdelor.h2forms.core;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingListener;

public interface IH2Controller extends HttpSessionBindingListener {

	String getShortUserInfo();
	
	IH2Controller swapToNextController();
	
	void handleRequest(HttpServletRequest req, String cookieInfos);
	
	void createResponse(HttpServletResponse resp, boolean asAjaxPartialReload) throws IOException;
	
	/**
	 * if isRemoveFromSessionAndClose()===true, session is never used agin except when calling shutdownSession(session)
	 * @return true, when the session should be shut down after this request
	 */
	boolean isRemoveFromSessionAndClose();
	
	/**
	 * if true, the session should be long, to keep it for a whole day
	 */
	boolean hasCommitableSessionRunning();

	void externalCloseApplicationWithSessionId(String sessionId); 

}
