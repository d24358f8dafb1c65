// Stand-in for the external OAuth sign-in service: its authorisation page and token exchange, served by the application's own servlet container on localhost.
package org.obdelor.oauthprovider;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Mapped to a path like /oauth/*. GET .../authorize asks for a user name (no password) and, once it
 * has one, sends the browser back to redirect_uri with a one-time code and the given state.
 * POST .../token answers the user name for such a code (text/plain), or 400 for an unknown code.
 */
public class StandInAuthServlet extends HttpServlet {

  public static final String AUTHORIZE = "/authorize";
  public static final String TOKEN = "/token";

  private final Map<String, String> userOfCode = new ConcurrentHashMap<String, String>();

  @Override
  protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
    String redirect = req.getParameter("redirect_uri");
    if (!AUTHORIZE.equals(req.getPathInfo()) || redirect == null) {
      resp.sendError(HttpServletResponse.SC_NOT_FOUND);
      return;
    }
    String state = req.getParameter("state");
    String user = req.getParameter("user");
    if (user == null || user.isEmpty()) {
      resp.setContentType("text/html;charset=UTF-8");
      resp.getWriter().write("<html><body><h1>Sign in</h1><form method=\"get\" action=\"" + req.getRequestURI() + "\">"
          + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + html(redirect) + "\"/>"
          + "<input type=\"hidden\" name=\"state\" value=\"" + html(state) + "\"/>"
          + "User <input type=\"text\" name=\"user\"/> <button type=\"submit\">Sign in</button></form></body></html>");
      return;
    }
    String code = UUID.randomUUID().toString();
    userOfCode.put(code, user);
    resp.sendRedirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code) + "&state=" + enc(state));
  }

  @Override
  protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
    String code = req.getParameter("code");
    String user = code == null ? null : userOfCode.remove(code);
    if (!TOKEN.equals(req.getPathInfo()) || user == null) {
      resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "invalid_grant");
      return;
    }
    resp.setContentType("text/plain;charset=UTF-8");
    resp.getWriter().write(user);
  }

  private static String enc(String value) {
    return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
  }

  private static String html(String value) {
    return value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
