/*
 * Reads a servlet request body as one string by joining its lines with no separator and trimming
 * outer whitespace.
 */
package org.obdelor.dataux.runtime.httpapi;

import java.io.IOException;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

public class ApiDefs {

    public static String readPayloadFromRequest(HttpServletRequest req) throws IOException {
        return req.getReader().lines().collect(Collectors.joining()).trim();
    }


}
