/*
 * Provides the UI module for the order application and a main method that starts it. The start
 * menu and the single tile both launch the SearchTestCases command, and the extras and help menus
 * are empty. main chooses a Spring XML configuration, builds the context, creates an autowired
 * OrderApp bean and tags the database session with the app's name and version. It then loads
 * FX8Application by name and calls its static run method with the module, the application factory
 * and a new user environment.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.core.BasisCmdStart;
import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.TileAction;
import org.obdelor.manmap.runtime.IM3DatabaseDescription;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.IOFXUserServices;
import org.obdelor.objectflow.runtime.Log4JProperties;
import org.obdelor.objectflow.runtime.MoVersion;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.UserEnvironmentInformation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class OrderApp implements IGenAppUiModule {
 
  
  @Autowired(required=true)
  private IOFXPlatform __runtimeIOFXPlatform;
  
  @Autowired(required=true)
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  
  public Menu createStartMenu(IOFXUserEnvironment userEnv) {
    Menu startMenu = new Menu(
      new CmdAction("org.obdelor.objectflow.tests.OrderDocumentUi.SearchTestCases", true, null, false, false, false) {
      }
    );
    return startMenu;
  }
  
  public Menu createExtrasMenu(IOFXUserEnvironment userEnv) {
    Menu extraMenu = new Menu();
    return extraMenu;
  }
  
  public Menu createHelpMenu(IOFXUserEnvironment userEnv) {
    Menu helpMenu = new Menu();
    return helpMenu;
  }
  
  public BasisCmdStart createStartupCmd(IOFXSession __manMapSession) {
    // Returning null means no command is started automatically.
    return null;
  }
  
  public void recalcTilesLabel(IOFXUserEnvironment userEnvironment, IOFXSession session, List<TileAction> tileActions) {
    final IOFXSession __manMapSession = session;
    // Both a null tile list and a null session fail fast with IllegalStateException before any
    // tile is touched.
    if (null == tileActions) {
      throw new IllegalStateException("You can not recalc tiles labels when tiles are not initialized. ");
    }
    if (null == __manMapSession) {
      throw new IllegalStateException("Session is null while calculating tiles. This can not happen.");
    }
    // Each tile recalculates its own label against the same session.
    ListSequence.fromList(tileActions).visitAll(
      (TileAction tile) -> {
        tile.calcAndSetCurrentTileLabel(__manMapSession);
      }
    );
  }
  
  public List<TileAction> createAppTileActions(final IOFXApplicationFactory appFactory, IOFXUserEnvironment userEnvironment) {
    List<TileAction> tileActions = ListSequence.fromList(new ArrayList<>());
    ListSequence.fromList(tileActions).addElement(new TileAction() {
      public void setupTileAction() {
        this.action = new CmdAction("org.obdelor.objectflow.tests.OrderDocumentUi.SearchTestCases", true, null, false, false, false) {
        };
        // The tile colour is found in steps: the command name gives a module instance name through
        // MoVersion, that module is looked up in the factory, and the module gives its default
        // colour for the command.
        this.color = appFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName("org.obdelor.objectflow.tests.OrderDocumentUi.SearchTestCases")).getCommandDefaultColor("org.obdelor.objectflow.tests.OrderDocumentUi.SearchTestCases");
      }
      @Override
      public void calcAndSetCurrentTileLabel(IOFXSession __manMapSession) {
        String t = null;
        if (t != null) {
          this.action.labelText = t;
        }
      }
    });
    return tileActions;
  }
  
  public String getApplicationVersion() {
    return "0.0";
  }
  
  public String getShortAppName() {
    return "OrderApp";
  }
  
  /**
   * Returns true for any username, password and session.
   */
  public boolean startup(String username, String password, IOFXUserEnvironment userEnvironment, IOFXSession session) {
    final IOFXSession __manMapSession = session;
    return true;
  }
  
  public void userLoggedIn(IOFXUserEnvironment env, IOFXUserServices srv) {
  }
  
  public static void main(String[] args) {
    // This system property is set first, before the configuration, the Spring context or the UI
    // are touched.
    System.setProperty("glass.accessible.force", "false");
    // create AppUiModule and go to client setup 
    ClassLoader cl = OrderApp.class.getClassLoader();
    String xmlConfig = null;
    // The config path is chosen in order: args[0] if given, else the manifest entry, else the
    // bundled default; for example, no arguments and no manifest entry give the
    // SampleStoreCONFIG.xml path.
    if (args.length > 0) {
      xmlConfig = args[0];
    } else {
      xmlConfig = OFXConsoleHelper.getXmlConfigFromManifest(OrderApp.class);
    }
    if (xmlConfig == null) {
      xmlConfig = "org/obdelor/objectflow/tests/config/SampleStoreCONFIG.xml";
    }
    // initialize application 
    try {
      // Log4J rich-client setup brackets the context creation; endRichClientSetup follows at 431.
      Log4JProperties.initRichClientSetup();
      // load context and run 
      ApplicationContext context = new ClassPathXmlApplicationContext(xmlConfig);
      AutowireCapableBeanFactory factory = context.getAutowireCapableBeanFactory();
      // createBean lets Spring fill the @Autowired fields, which a plain new OrderApp() would
      // leave null.
      OrderApp uiModelInstance = factory.createBean(OrderApp.class);
      IM3DatabaseDescription dbDesc = context.getBean(IM3DatabaseDescription.class);
      // The session info joins the short name and the version with a space, giving "OrderApp 0.0".
      dbDesc.setSessionInfo(uiModelInstance.getShortAppName() + " " + uiModelInstance.getApplicationVersion());
      Log4JProperties.endRichClientSetup(false);
      IOFXApplicationFactory appFactory = context.getBean(IOFXApplicationFactory.class);
      if (appFactory == null) {
        throw new ClassNotFoundException("AppUiModule: config error - factory or userenvironment is null!");
      }
      if (cl == null) {
        throw new ClassNotFoundException("AppUiModule: config error - classLoader is null! ");
      }
      // The UI class is loaded through the class loader by name; invoke is called with a null
      // target, so run must be a static method with exactly these three parameter types.
      Class<?> classWithMain = cl.loadClass("org.obdelor.fx8forms.windows.FX8Application");
      Method m = classWithMain.getMethod("run", IGenAppUiModule.class, IOFXApplicationFactory.class, UserEnvironmentInformation.class);
      UserEnvironmentInformation env = new UserEnvironmentInformation();
      m.invoke(null, uiModelInstance, appFactory, env);
    } catch (ClassNotFoundException cnfe) {
      cnfe.printStackTrace();
      throw new RuntimeException(cnfe);
    } catch (InvocationTargetException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    } catch (Throwable t) {
      t.printStackTrace();
      throw new RuntimeException(t);
    }
  }
  
}
