package org.obdelor.dataux.runtime.telemetrics;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.joda.time.DateTime;

/**
 * Developer hard log: one line per call to hl(), appended to a file. The file is the one named by
 * the system property dux.logfile; without it, a file of the name given to init() in the temporary
 * directory.
 */
public class Dux {

	public static final String LOGFILE_PROPERTY = "dux.logfile";

	private static File logFile = null;

	public static synchronized void init(String logFilePath) {
		String configured = System.getProperty(LOGFILE_PROPERTY);
		logFile = (configured != null) ? new File(configured) : new File(System.getProperty("java.io.tmpdir"), new File(logFilePath).getName());
	}

	public static File getLogFile() {
		return logFile;
	}

	/**
	 * Nothing is written before init(); a file that can not be written is skipped silently.
	 */
	public static synchronized void hl(String line) {
		if (logFile == null) return;
		try (PrintWriter out = new PrintWriter(new FileWriter(logFile, true))) {
			out.println(DateTime.now() + " " + line);
		} catch (IOException ex) {
			// the hard log never disturbs the request
		}
	}

	public static String requestToString(HttpServletRequest request) {
		StringBuilder sb = new StringBuilder(request.getMethod() + " " + request.getRequestURI() + " from " + request.getRemoteAddr() + "\n");
		for (Enumeration<String> names = request.getHeaderNames(); names != null && names.hasMoreElements();) {
			String name = names.nextElement();
			sb.append("  ").append(name).append(": ").append(request.getHeader(name)).append("\n");
		}
		for (Enumeration<String> names = request.getParameterNames(); names.hasMoreElements();) {
			String name = names.nextElement();
			sb.append("  param ").append(name).append("=").append(request.getParameter(name)).append("\n");
		}
		return sb.toString();
	}
}
