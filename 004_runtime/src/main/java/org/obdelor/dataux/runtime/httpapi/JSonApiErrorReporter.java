package org.obdelor.dataux.runtime.httpapi;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.serdes.SerdesException;

/**
 * Error responses of the JSON api, in the shape of the packaged response: status, error, desc and
 * problems. A request the api can not process (field names, parameters, json) answers 422, an
 * operation stopped by its preconditions 202 with the problems, a guard or technical failure 500
 * and an unknown path or method 404.
 */
public class JSonApiErrorReporter implements IApiErrorReporter {

	public static final int SC_UNPROCESSABLE_ENTITY = 422;

	/**
	 * Writes the "problems" member: one object per problem with text, desc and warning. A null list
	 * gives an empty array.
	 */
	public static void writeProblems(JsonGenerator gen, List<IOFXProblem> problems) throws IOException {
		gen.writeArrayFieldStart("problems");
		if (problems != null) {
			for (IOFXProblem problem : problems) {
				gen.writeStartObject();
				gen.writeStringField("text", problem.getSimpleUserText());
				gen.writeStringField("desc", problem.getProblemDescOrNull());
				gen.writeBooleanField("warning", problem.isWarningOnly());
				gen.writeEndObject();
			}
		}
		gen.writeEndArray();
	}

	private void writeError(HttpServletResponse resp, int httpStatus, String error, String desc, List<IOFXProblem> problems) throws IOException {
		StringWriter sw = new StringWriter();
		try (JsonGenerator gen = new JsonFactory().createGenerator(sw)) {
			gen.writeStartObject();
			gen.writeNumberField("status", httpStatus);
			gen.writeStringField("error", error);
			gen.writeStringField("desc", desc);
			writeProblems(gen, problems);
			gen.writeEndObject();
		}
		resp.setStatus(httpStatus);
		resp.setContentType("application/json");
		resp.getWriter().write(sw.toString());
	}

	@Override
	public void reportApiExFieldNamesProblem(HttpServletResponse resp, ApiException apiEx) throws IOException {
		writeError(resp, SC_UNPROCESSABLE_ENTITY, apiEx.getErrorName(), apiEx.getMessage(), null);
	}

	@Override
	public void reportSerdesProblem(HttpServletResponse resp, SerdesException ex) throws IOException {
		writeError(resp, SC_UNPROCESSABLE_ENTITY, "SERDES_ERROR", ex.getMessage(), null);
	}

	@Override
	public void reportOfxProblems(HttpServletResponse resp, List<IOFXProblem> problems) throws IOException {
		writeError(resp, HttpServletResponse.SC_ACCEPTED, "PROBLEMS", "processing stopped with problems", problems);
	}

	@Override
	public void reportInternalProblem(HttpServletResponse resp, Exception ex) throws IOException {
		writeError(resp, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "INTERNAL_ERROR", ex == null ? "internal problem" : ex.getClass().getSimpleName() + ": " + ex.getMessage(), null);
	}

	@Override
	public void notFound(HttpServletResponse resp) throws IOException {
		writeError(resp, HttpServletResponse.SC_NOT_FOUND, "NOT_FOUND", "no operation for this path and method", null);
	}
}
