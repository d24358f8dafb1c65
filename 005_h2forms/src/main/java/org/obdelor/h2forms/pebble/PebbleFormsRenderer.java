/*
 * Turns the UI of a command container into HTML pages, and turns posted forms back into UI events.
 * Each renderer has one PebbleEngine that loads the templates of a single template set from the
 * class path. handleResponse renders the content form to a string first and then renders the
 * "page" template around it, while the login and landing pages use only the shared render
 * variables. handleRequest reads the posted values into the content form of the given command
 * container before it turns the NaviCrtl code into an event.
 */
package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.PebbleEngine;
import com.mitchellbosecke.pebble.loader.ClasspathLoader;
import com.mitchellbosecke.pebble.template.PebbleTemplate;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jetbrains.mps.internal.collections.runtime.MapSequence;

import org.obdelor.dataux.runtime.core.ConclusionEvent;
import org.obdelor.dataux.runtime.core.KeyEvent;
import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;
import org.obdelor.h2forms.core.ContextClient;
import org.obdelor.h2forms.core.ContextPage;
import org.obdelor.h2forms.core.ContextStatics;
import org.obdelor.h2forms.core.H2CommandContainerUi;
import org.obdelor.h2forms.core.H2Dialog;
import org.obdelor.h2forms.core.H2FormRequestStateException;
import org.obdelor.h2forms.core.IH2FormsTemplateRenderer;

/**
 * Renders the pages with the Pebble templates of the class path folder
 * org/obdelor/h2forms/templates/<template name>/ (files "*.peb"). Requests: the posted values go
 * into the editors of the current command page, then the posted NaviCrtl code becomes an event:
 * "conclusion_<hash>" a ConclusionEvent, "key_<key>" a KeyEvent, table codes a row selection or a
 * started command.
 */
public class PebbleFormsRenderer implements IH2FormsTemplateRenderer {

  public static final String TEMPLATE_ROOT = "org/obdelor/h2forms/templates/";
  public static final String KEY_CODE = "key_";

  protected PebbleEngine engine;

  public PebbleFormsRenderer(String templateName) {
    ClasspathLoader loader = new ClasspathLoader(PebbleFormsRenderer.class.getClassLoader());
    // Template names are resolved below TEMPLATE_ROOT plus the template set name, with ".peb"
    // appended, so getTemplate("page") loads the page file of that set.
    loader.setPrefix(TEMPLATE_ROOT + templateName);
    loader.setSuffix(".peb");
    this.engine = new PebbleEngine.Builder().loader(loader).build();
  }

  /**
   * The compiled template of this name, e.g. "texteditor".
   */
  public PebbleTemplate getTemplate(String name) {
    return engine.getTemplate(name);
  }

  @Override
  public void handleRequest(HttpServletRequest request, String naviCrtl, IToolkit_CommandContainerUi commandContainer) {
    // Throws ClassCastException for any other IToolkit_CommandContainerUi implementation.
    H2CommandContainerUi ui = (H2CommandContainerUi) commandContainer;
    AbstractForm content = ui.getContent();
    if (content != null) {
      // Values are read first so that the event raised below already works with what the user
      // typed.
      content.readRequest(request);
    }
    if (naviCrtl.startsWith(H2CommandContainerUi.CONCLUSION_CODE)) {
      // A suffix that is not a whole number throws NumberFormatException.
      int hash = Integer.parseInt(naviCrtl.substring(H2CommandContainerUi.CONCLUSION_CODE.length()));
      // A conclusion code for a disabled conclusion, or for one not on this page, is refused with
      // an exception instead of being processed.
      if (ui.findEnabledConclusion(hash) == null) {
        throw new H2FormRequestStateException("Conclusion " + hash + " is not enabled or not on the page");
      }
      ui.getCommandContainer().receiveAndProcess(new ConclusionEvent(hash, "H2 " + naviCrtl));
    } else if (naviCrtl.startsWith(KEY_CODE)) {
      // The key name is the rest of the code: "key_ENTER" gives "ENTER".
      ui.getCommandContainer().receiveAndProcess(new KeyEvent(false, naviCrtl.substring(KEY_CODE.length())));
    } else if (content == null || !content.handleNaviCrtl(naviCrtl)) {
      throw new H2FormRequestStateException("NaviCrtl '" + naviCrtl + "' not known on the page");
    }
  }

  @Override
  public void handleResponse(HttpServletResponse response, ContextStatics statics, ContextClient client, ContextPage context,
      H2Dialog msgBox, IToolkit_CommandContainerUi responseCmds) throws IOException {
    H2CommandContainerUi ui = (H2CommandContainerUi) responseCmds;
    Map<String, Object> renderMap = renderMap(statics, client, context, msgBox);
    MapSequence.fromMap(renderMap).put("ui", ui);
    // Rendering the content replaces its writer with a StringWriter; the page template gets the
    // finished HTML, or "" when there is no content.
    MapSequence.fromMap(renderMap).put("contentHtml", (ui.getContent() == null) ? "" : ui.getContent().getHtml());
    render("page", renderMap, response, context);
  }

  @Override
  public void handleSpecialPageResponse(SpecialPage page, HttpServletResponse response, ContextStatics statics, ContextClient client,
      ContextPage context, H2Dialog msgBox) throws IOException {
    // Every special page other than LOGIN_PAGE renders the "landing" template.
    render((page == SpecialPage.LOGIN_PAGE) ? "login" : "landing", renderMap(statics, client, context, msgBox), response, context);
  }

  protected Map<String, Object> renderMap(ContextStatics statics, ContextClient client, ContextPage context, H2Dialog msgBox) {
    // Variables shared by all page templates: statics, client, page context and the dialog.
    Map<String, Object> renderMap = MapSequence.fromMap(new HashMap<String, Object>());
    MapSequence.fromMap(renderMap).put("statics", statics);
    MapSequence.fromMap(renderMap).put("client", client);
    MapSequence.fromMap(renderMap).put("page", context);
    MapSequence.fromMap(renderMap).put("dialog", msgBox);
    return renderMap;
  }

  protected void render(String templateName, Map<String, Object> renderMap, HttpServletResponse response, ContextPage context) throws IOException {
    response.setContentType("text/html;charset=UTF-8");
    // When caching is prevented, the browser is told not to store the page.
    if (context.isIsPreventHtmlCaching()) {
      response.setHeader("Cache-Control", "no-store");
    }
    // Output goes straight to the response writer, so the content type has to be set before this
    // line.
    engine.getTemplate(templateName).evaluate(response.getWriter(), renderMap);
  }
}
