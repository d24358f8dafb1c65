package org.obdelor.h2forms.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

import org.obdelor.dataux.runtime.telemetrics.Dux;

public class LoadMeUp {
  public LoadMeUp(String uploadDir) {}

	// Extracts file name from HTTP header content-disposition
	private static String getFileName(Part part) {
		for (String cd : part.getHeader("content-disposition").split(";")) {
			if (cd.trim().startsWith("filename")) {
				return (cd.substring(cd.indexOf("=") + 2, cd.length() - 1));
			}
		}
		return null;
	}


	public static String handleUpload(String uploadDir, HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    String returnMsg = "?";
    String fileName = null;

		try {
			// Write the first part carrying a file name into the upload directory
			for (Part part : request.getParts()) {
				fileName = getFileName(part);
				if (fileName != null) {
					// keep only the last path element, so the file stays inside the upload directory
					fileName = new File(fileName.replace('\\', '/')).getName();
					// copied by hand: Jetty's Part.write puts even an absolute name under its temporary directory
					try (InputStream in = part.getInputStream(); OutputStream out = new FileOutputStream(new File(uploadDir, fileName))) {
						in.transferTo(out);
					}
					returnMsg = fileName;
					break;
				}
			}
		} catch (FileNotFoundException fne) {
			returnMsg = "ERROR FileNotFoundExceptoin: " + fne.getMessage();
			fileName = null;
		}

		// Let the client know what we did
		response.getWriter().println(returnMsg);
        Dux.hl("Returned '" + returnMsg + "' to the caller.");
        return fileName;
	}

	
}
