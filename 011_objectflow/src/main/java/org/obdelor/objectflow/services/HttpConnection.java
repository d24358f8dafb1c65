package org.obdelor.objectflow.services;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * JSON client for HTTP APIs. Each call opens its own connection, sends the headers and the payload
 * given and returns the response body. Any status other than 200 throws a RuntimeException whose
 * message holds the status code and the body the server sent.
 */
public class HttpConnection {

  public enum RequestType {
    GET, POST
  }

  public static String jsonCon(RequestType type, String url, Map<String, String> headers, String payload) {
    HttpURLConnection con = null;
    try {
      con = (HttpURLConnection) new URL(url).openConnection();
      con.setRequestMethod(type.name());
      con.setRequestProperty("Accept", "application/json");
      if (headers != null) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
          con.setRequestProperty(header.getKey(), header.getValue());
        }
      }
      if (payload != null) {
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = con.getOutputStream()) {
          out.write(payload.getBytes(StandardCharsets.UTF_8));
        }
      }
      int status = con.getResponseCode();
      // error statuses deliver their body on the error stream
      String body = read(status < 400 ? con.getInputStream() : con.getErrorStream());
      if (status != HttpURLConnection.HTTP_OK) {
        throw new RuntimeException("HTTP " + status + " on " + type + " " + url + ": " + body);
      }
      return body;
    } catch (IOException ex) {
      throw new RuntimeException("HTTP " + type + " " + url + " failed: " + ex.getMessage(), ex);
    } finally {
      if (con != null) {
        con.disconnect();
      }
    }
  }

  private static String read(InputStream in) throws IOException {
    if (in == null) {
      return "";
    }
    try (InputStream stream = in) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      stream.transferTo(bytes);
      return bytes.toString(StandardCharsets.UTF_8);
    }
  }
}
