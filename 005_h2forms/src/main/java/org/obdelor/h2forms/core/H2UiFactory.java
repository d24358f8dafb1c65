/*
 * Creates the H2 widgets and command container UIs, and holds settings shared through
 * getContextStatics. Spring sets the bean properties and the application context; initRenderer,
 * initCmdUrlDefaults and initExtAuthProviders then read from them, so they must run after the
 * context is set. Each widget factory method pulls a named template from the renderer, so none may
 * be called before initRenderer. The login controller picked for a client depends on the provider
 * list that initExtAuthProviders fills.
 */
package org.obdelor.h2forms.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletResponse;

import org.obdelor.dataux.runtime.auth.IExtAuthProvider;
import org.obdelor.dataux.runtime.core.BaseUiFactory;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;
import org.obdelor.dataux.runtime.toolkit.IToolkit_DateOrTimeEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_DelegateForm;
import org.obdelor.dataux.runtime.toolkit.IToolkit_FormContainer;
import org.obdelor.dataux.runtime.toolkit.IToolkit_ImageEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.dataux.runtime.toolkit.IToolkit_ReferenceEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_StatusEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TabForm;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TableForm;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UploadEditor;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.h2forms.mdeauth.H2MpreisLoginOAuth;
import org.obdelor.h2forms.mdeauth.H2MpreisNoLoginAuth;
import org.obdelor.h2forms.pebble.DateOrTimeEditor;
import org.obdelor.h2forms.pebble.DelegateForm;
import org.obdelor.h2forms.pebble.FormContainer;
import org.obdelor.h2forms.pebble.ImageEditor;
import org.obdelor.h2forms.pebble.PebbleFormsRenderer;
import org.obdelor.h2forms.pebble.ReferenceEditor;
import org.obdelor.h2forms.pebble.StatusEditor;
import org.obdelor.h2forms.pebble.TabForm;
import org.obdelor.h2forms.pebble.TableForm;
import org.obdelor.h2forms.pebble.TextEditor;
import org.obdelor.h2forms.pebble.UploadEditor;
import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * The UI factory of an H2 web application, declared as bean in the Spring configuration the
 * servlet loads. The command runtime comes from the application factory (bean property
 * applicationFactory); the command modules (for the URL defaults) and the external sign-in
 * providers are the beans of those types. Without a sign-in provider users log in by name
 * (H2MpreisNoLoginAuth), with one through OAuth (H2MpreisLoginOAuth). Commands run in the request
 * thread, so there is no background thread; validation messages are shown as page problems.
 */
public class H2UiFactory extends BaseUiFactory implements IH2UiFactory, ApplicationContextAware {

  /**
   * Used by the constructor; setTemplateName only changes the renderer's templates if it is called
   * before initRenderer.
   */
  public static final String DEFAULT_TEMPLATE_NAME = "plain";

  /**
   * Holds the template name and the upload location, shared with callers of getContextStatics.
   */
  protected ContextStatics contextStatics = new ContextStatics();
  protected PebbleFormsRenderer renderer;
  /**
   * Null until Spring calls setApplicationContext; the two bean-reading init methods use it.
   */
  protected ApplicationContext context;
  protected List<String> debugUsers = new ArrayList<String>();
  /**
   * Empty until initExtAuthProviders runs, so a login controller created before that is always the
   * name login.
   */
  protected List<IExtAuthProvider> extAuthProviders = new ArrayList<IExtAuthProvider>();

  public H2UiFactory() {
    super(MoWareTranslations.TranslationSelection.MAIN_TRANSLATIONS);
    contextStatics.setTemplateName(DEFAULT_TEMPLATE_NAME);
  }

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
    this.context = applicationContext;
  }

  /**
   * Folder of the templates under org/obdelor/h2forms/templates/.
   */
  public void setTemplateName(String name) {
    contextStatics.setTemplateName(name);
  }

  /**
   * Comma separated user names that start with debug on.
   */
  public void setDebugUsers(String names) {
    // The pattern removes the spaces around each comma, so "u1, u2 ,u3" gives u1, u2 and u3.
    // Spaces before the first name or after the last one stay, and the list is fixed-size.
    debugUsers = Arrays.asList(names.split("\\s*,\\s*"));
  }

  // ---- IH2UiFactory

  @Override
  public void initRenderer(ServletContext ctxt) {
    // The renderer takes the template name at this moment; a later setTemplateName does not reach
    // it.
    renderer = new PebbleFormsRenderer(contextStatics.getTemplateName());
  }

  @Override
  public IH2FormsTemplateRenderer getRenderer() {
    return renderer;
  }

  @Override
  public ContextStatics getContextStatics() {
    return contextStatics;
  }

  @Override
  public void initCmdUrlDefaults() {
    // Cleared first so that calling this again does not add each module's defaults twice.
    allCmdUrlDefaults.clear();
    for (IOFXCmdModule module : context.getBeansOfType(IOFXCmdModule.class).values()) {
      // A module without URL defaults returns null and adds nothing.
      if (module.getCmdUrlDefaults() != null) {
        allCmdUrlDefaults.addAll(Arrays.asList(module.getCmdUrlDefaults()));
      }
    }
  }

  @Override
  public boolean isDebugUsers(String userName) {
    // Exact, case-sensitive match against the names given to setDebugUsers; with none set, nobody
    // starts with debug.
    return debugUsers.contains(userName);
  }

  @Override
  public void setUploadLocationStore(String location) {
    super.setUploadLocationStore(location);
    // Stored both in the base factory, which createUploadEditor reads, and in the shared statics.
    contextStatics.setUploadLocationStore(location);
  }

  @Override
  public IH2Controller createLoginController(IGenAppUiModule mod, AppJmxRegistration jmx, ContextClient client) {
    // For example, no IExtAuthProvider bean in the context gives the name login, while one or more
    // give the OAuth login.
    if (extAuthProviders.isEmpty()) {
      return new H2MpreisNoLoginAuth(this, mod, jmx, client);
    }
    return new H2MpreisLoginOAuth(this, mod, jmx, client);
  }

  @Override
  public void execLocationRedirect(HttpServletResponse response, String url) throws IOException {
    response.sendRedirect(url);
  }

  @Override
  public void initExtAuthProviders() {
    // Copied into a new list, so getAllExtAuthProviders returns this list and not the map's value
    // view.
    extAuthProviders = new ArrayList<IExtAuthProvider>(context.getBeansOfType(IExtAuthProvider.class).values());
  }

  @Override
  public List<IExtAuthProvider> getAllExtAuthProviders() {
    return extAuthProviders;
  }

  // ---- toolkit flags

  @Override
  public boolean useBackgroundThread() {
    return false;
  }

  @Override
  public boolean getCheckAlsoPredecessorDuplication() {
    return false;
  }

  @Override
  public boolean flagValidationAdditionally() {
    return true;
  }

  // ---- toolkit widgets

  @Override
  public IToolkit_CommandContainerUi createTabContainerUi(IToolkit_MainWindow appWin, boolean modalTab) {
    // Tabs are always full size; appWin must be an H2Application or the cast throws
    // ClassCastException.
    return new H2CommandContainerUi((H2Application) appWin, true, modalTab, true);
  }

  @Override
  public IToolkit_CommandContainerUi createPromptContainerUi(IToolkit_MainWindow appWin, boolean fullSize) {
    // Prompts are never modal tabs; their size follows the caller.
    return new H2CommandContainerUi((H2Application) appWin, false, false, fullSize);
  }

  @Override
  public IToolkit_FormContainer createToolkitFormContainer(boolean tabLess) {
    // Like each widget method below, this fails on a null renderer if initRenderer has not run.
    return new FormContainer<Object>(renderer.getTemplate("formcontainer"), tabLess);
  }

  @Override
  public IToolkit_TabForm createToolkitTabForm() {
    return new TabForm<Object>(renderer.getTemplate("tabform"));
  }

  @Override
  public IToolkit_TableForm createToolkitTableForm() {
    return new TableForm(renderer.getTemplate("tableform"));
  }

  @Override
  public IToolkit_DelegateForm createToolkitDelegateForm() {
    return new DelegateForm(renderer.getTemplate("delegateform"));
  }

  @Override
  public IToolkit_TextEditor createTextEditor() {
    return new TextEditor(renderer.getTemplate("texteditor"), "text", 0);
  }

  @Override
  public IToolkit_TextEditor createDummyEditor() {
    // The same template as the text editor, with the input kind hidden.
    return new TextEditor(renderer.getTemplate("texteditor"), "hidden", 0);
  }

  @Override
  public IToolkit_TextEditor createTextAreaEditor(int rows) {
    // Rows give a multi-line area; the single-line editors pass 0.
    return new TextEditor(renderer.getTemplate("texteditor"), "text", rows);
  }

  @Override
  public IToolkit_ReferenceEditor createReferenceEditor(boolean multiSelection) {
    return new ReferenceEditor("refEditor", renderer.getTemplate("referenceeditor"), false);
  }

  @Override
  public IToolkit_StatusEditor createStatusEditor(boolean getImagesFromModel) {
    // The status editor reuses the reference editor's template.
    return new StatusEditor(renderer.getTemplate("referenceeditor"), false);
  }

  @Override
  public IToolkit_DateOrTimeEditor createDateEditor(boolean relaxed) {
    return new DateOrTimeEditor(renderer.getTemplate("texteditor"), relaxed, "date");
  }

  @Override
  public IToolkit_DateOrTimeEditor createDateAndTimeEditor(boolean relaxed, boolean timeOnly) {
    // The last argument is an HTML input type: time for time only and datetime-local otherwise,
    // while createDateEditor passes date.
    return new DateOrTimeEditor(renderer.getTemplate("texteditor"), relaxed, timeOnly ? "time" : "datetime-local");
  }

  @Override
  public IToolkit_ImageEditor createImageEditor() {
    return new ImageEditor(renderer.getTemplate("texteditor"));
  }

  @Override
  public IToolkit_UploadEditor createUploadEditor() {
    // The upload location is read when the editor is created, so a location set later does not
    // reach existing editors.
    return new UploadEditor(renderer.getTemplate("texteditor"), getUploadLocationStore());
  }
}
