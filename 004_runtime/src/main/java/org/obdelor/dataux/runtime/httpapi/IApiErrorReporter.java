/*
 * Contract through which ApiLoader turns each failure category into an HTTP response: API field
 * errors, serialization errors, aborted-operation problems, internal errors and unmatched paths.
 */
package org.obdelor.dataux.runtime.httpapi;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.serdes.SerdesException;

public interface IApiErrorReporter {

	
	void reportApiExFieldNamesProblem(HttpServletResponse resp, ApiException apiEx) throws IOException;
	void reportSerdesProblem(HttpServletResponse resp, SerdesException ex)  throws IOException;
	void reportOfxProblems(HttpServletResponse resp, List<IOFXProblem> problems)  throws IOException;
	/**
	 * ex may be null; ApiLoader passes null for a session shutdown.
	 */
	void reportInternalProblem(HttpServletResponse resp, Exception ex)  throws IOException;
	void notFound(HttpServletResponse resp)  throws IOException;
	
	
}
