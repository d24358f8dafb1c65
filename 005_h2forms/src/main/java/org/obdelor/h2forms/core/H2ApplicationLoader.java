/*
 * Servlet that starts an application from a Spring XML context in init and then sends each request
 * of a browser session to a controller stored in that session. init builds the context, fills the
 * shared ContextStatics held by the UI factory, creates the application bean named by an init
 * parameter and registers telemetry; the request methods rely on the fields it sets. doGet, which
 * doPost also calls for all POSTs except file uploads, checks an existing session for a changed
 * network or user name and creates a session with a login controller when none exists. It then
 * lets the controller handle the request and write the response while holding the session's lock.
 * loginUserCreateApplication writes the session attributes userName, remoteAddr, client and
 * h2controller, and doGet and the diagnostic dump read them back.
 */
package org.obdelor.h2forms.core;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.UnavailableException;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.telemetrics.Dux;
import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.manmap.runtime.IM3DatabaseDescription;
import org.obdelor.manmap.runtime.MMStaticAccessHelper;
import org.obdelor.objectflow.runtime.CoreReporterInfo;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXLogger;
import org.obdelor.objectflow.runtime.OFXStringFormatter2;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Multipart limits: parts above 1 MB (1024*1024 bytes) are written to disk instead of being kept
 * in memory, a single file may be at most 10 MB, and a whole request at most 25 MB.
 */
@MultipartConfig(fileSizeThreshold=1024*1024, maxFileSize=1024*1024*10, maxRequestSize=1024*1024*25)
public class H2ApplicationLoader extends HttpServlet {

	public static final boolean H2_INTERNAL_DEBUG = false;
	
	public static final String DEFAULT_STATIC_DIR = "static";
	
	private static final String CHARSET="UTF-8";
	
	/**
	 * Appended after the system version label when telemetry is registered in init.
	 */
	private static final String frameworkVersion = "H2Forms PRO";
	/**
	 * Only gates setShortSession; with false a session keeps whatever timeout it already had.
	 */
	private static final boolean KILL_AND_RELOAD_SESSION_ON_CHANGING_NETWORK = true;
	
	public static final String URL_PARAM_RT = "rt";
	
	
	/**
	 * Used twice: as the suffix of the default upload location in init, and as the URI ending that
	 * doPost routes to the file upload handler.
	 */
	public static final String URL_PICUPLOAD = "/picupload/";
	
	/**
	 * Application bean created in init from the class named by the applicationFqName init
	 * parameter; it supplies the short name and version for labels and reports.
	 */
	private IGenAppUiModule genApplication;
	private AbstractApplicationContext springAppContext;
	/**
	 * Holds "?" until init reads the init parameter, and afterwards the class name of the created
	 * bean; createCoreReporterInfo puts it into each report it builds.
	 */
	private String appBehaviourFqName = "?";

	
	/**
	 * Central Spring bean that provides the shared ContextStatics, the renderer, the event bus,
	 * remote address lookup and problem reporting.
	 */
	private IH2UiFactory uiFactory;	
	private AppJmxRegistration jmxRegistration;
	
	/**
	 * Becomes true only after initRenderer has returned without an exception.
	 */
	private boolean templatesInitializedWihtoutEx;

	/**
	 * Text after "##" in the deployed path, or null when the path has no such marker.
	 */
	private String deployedAsVersion;
	

	@Override
	public void init() throws ServletException {
		super.init();

		try {
			Dux.init("/Users/devuser/h2hardlog.log");
			// The Spring XML context named by the xmlConfigFile init parameter must provide an
			// IH2UiFactory bean; any failure in this block is turned into an UnavailableException
			// below.
			String xmlConfigFile = getInitParameter("xmlConfigFile");
			
			springAppContext = new ClassPathXmlApplicationContext(xmlConfigFile);
			uiFactory = springAppContext.getBean(IH2UiFactory.class);

			// ##customer-version-identifier as part of the war name
			String realPath = getServletContext().getRealPath("/"); // version at the end
			// Example: a real path of "/opt/webapps/shop##2.1/" gives "2.1/" after the marker, and
			// dropping the last character (here the trailing separator) leaves "2.1". Without the
			// marker, or with nothing after it, the field stays null.
			int startOfVersion = realPath.indexOf("##");
			if (startOfVersion>0 && realPath.length()>startOfVersion+2) {
				deployedAsVersion = realPath.substring(startOfVersion+2);
				deployedAsVersion = deployedAsVersion.substring(0,deployedAsVersion.length()-1);
			}
			
			ContextStatics statics = uiFactory.getContextStatics();
			
			statics.setMowarePlatform(IOFXCoreReporter.MoWarePlatform.MOWARE_H2);
			
			statics.setServletPath(getServletContext().getContextPath());
			statics.setStaticContentUrlPrefix(getInitParameter("staticContentUrlPrefix"));
			// Default prefix example: context path "/shop" and template "blue" give
			// "/shop/static/blue".
			if (statics.getStaticContentUrlPrefix()==null) {
				statics.setStaticContentUrlPrefix(statics.getServletPath()+"/" + DEFAULT_STATIC_DIR + "/"+statics.getTemplateName()); 
			} else if (statics.getStaticContentUrlPrefix().endsWith("/")) {
				// Only one trailing slash is removed, so "/assets/" becomes "/assets" and matches
				// the form of the default prefix.
				statics.setStaticContentUrlPrefix(statics.getStaticContentUrlPrefix().substring( 0, statics.getStaticContentUrlPrefix().length()-1 ));
			}
			
			// Taken from the server.instancename system property; if that is not set, the value is
			// null and appears as "null" in the strings built from it.
			statics.setGuessedServerName(System.getProperty("server.instancename"));
	
			appBehaviourFqName = getInitParameter("applicationFqName");
			jmxRegistration = new AppJmxRegistration(appBehaviourFqName, deployedAsVersion, realPath, statics.getServletPath()); 
			ClassLoader classLoader = getClass().getClassLoader();
			// The class is loaded through this servlet's class loader and created through Spring's
			// autowire-capable factory, so its dependencies are injected as for a bean; it must
			// implement IGenAppUiModule or the cast fails.
			Class appBehaviorClass = classLoader.loadClass(appBehaviourFqName);
			genApplication = (IGenAppUiModule)springAppContext.getAutowireCapableBeanFactory().createBean(appBehaviorClass);
			// Replaced with the class name of the created instance, which the reports use from
			// here on.
			appBehaviourFqName = genApplication.getClass().getName();	
			
			springAppContext.getBean(IM3DatabaseDescription.class).setSessionInfo(genApplication.getShortAppName() + " "+genApplication.getApplicationVersion() +" " +statics.getGuessedServerName());
	
			uiFactory.initCmdUrlDefaults();
			uiFactory.initExtAuthProviders();
			statics.setApplicationName(genApplication.getShortAppName());
			statics.setAppVersionInfo(genApplication.getShortAppName() + " "+genApplication.getApplicationVersion());
			
			// Example default: with context path "/shop" the upload location becomes
			// "/shop/picupload/".
			if (uiFactory.getUploadLocationStore()==null) {
				Dux.hl("NO uploadLocationStore set. setting it to  "+statics.getServletPath()+URL_PICUPLOAD);
				uiFactory.setUploadLocationStore(statics.getServletPath()+URL_PICUPLOAD);
			}

			
			if (uiFactory.isCheckDeployedVersion()) {
				// If the path carried no "##" marker, deployedAsVersion is null and the mismatch
				// is reported whenever this check is enabled.
				if (!genApplication.getApplicationVersion().equals(deployedAsVersion)) {
					// report error
					CoreReporterInfo info = createCoreReporterInfo(0, "", "", "", "", IOFXCoreReporter.LogPriority.ERROR,
							"Application deployed as '"+deployedAsVersion+"' does not match app version '"+genApplication.getApplicationVersion()+"'");
					uiFactory.report(info);
				}
			}
			
			uiFactory.getEventBus().setSysInfo(IOFXCoreReporter.MoWarePlatform.MOWARE_H2+" " + statics.getGuessedServerName() + ": "+statics.getApplicationName() + " " + genApplication.getApplicationVersion());

			
			// Reset before the call, so a throwing initRenderer leaves the flag false.
			templatesInitializedWihtoutEx = false;
			uiFactory.initRenderer(getServletContext()); 
			templatesInitializedWihtoutEx = true;
				
			jmxRegistration.registerAppTelemetrics(uiFactory, appBehaviourFqName, genApplication.getShortAppName(), 
					deployedAsVersion, uiFactory.getSystemLabel(-1, MoWareTranslations.Key.MOWARE_VERSION)+" / "+frameworkVersion, statics.getGuessedServerName());
	
			// Only switched on when the factory is configured for it; doGet later calls
			// checkMarkAsForwardGracyFully and markedAsOld on the same registration.
			if (uiFactory.isAutoParDeploymentForwardGracefully()) {
				jmxRegistration.enableAutoForwardGracefully();
			}
		} catch(Exception e ) {
			// Any setup failure makes the container treat the servlet as unavailable; fields
			// assigned before the failure keep their values.
			log("Exception in servlet init, setting service as unavailable.", e);
			throw new UnavailableException("Servlet unavailable due to "+e.getClass().getSimpleName() + " " + e.getMessage());
		}
	}
	

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// start session
	
	/**
	 * Creates a new session with client info and a login controller. Not synchronized.
	 * @param request
	 * @return the new session
	 */
	public HttpSession loginUserCreateApplication(HttpServletRequest request) {
		// Always yields a session, and the callers in doGet rely on a non-null result.
		HttpSession session = request.getSession(true);
		String username = request.getParameter("username");
		// Without a username parameter the client address doubles as the user name; the user name
		// check in doGet only runs once a username parameter is sent.
		if (username==null) username=uiFactory.getRemoteAddr(request); //no user name given, use the IP instead
		session.setAttribute("userName", username);
		String remoteAddr = uiFactory.getRemoteAddr(request);
		session.setAttribute("remoteAddr", remoteAddr); 		
		String requestHostname = getCurrentRequestHostName(request);
		
		// doGet later reads device, device id, user id and user name from this object for problem
		// reports.
		ContextClient client = new ContextClient();
		client.setRemoteAddr(remoteAddr);
		client.setRequestHostName(requestHostname); //for tracking request hosts
		
		session.setAttribute("client", client);
		

		// The first controller is a login controller; doGet replaces it whenever
		// swapToNextController returns another one.
		IH2Controller crtl = uiFactory.createLoginController(genApplication, jmxRegistration, client);
		session.setAttribute("h2controller", crtl);
		
		// New sessions start with the short one-hour lifetime.
		setShortSession(session);
		return session;
	}
			
	// set max server session time to 1 hour, and reset it each time the client is writing anything
	public void setShortSession(HttpSession session) {
		if (KILL_AND_RELOAD_SESSION_ON_CHANGING_NETWORK) {
			// 3600 seconds of inactivity.
			session.setMaxInactiveInterval(60*60); // 1h for production
		}
	}
	
	// keep session until the end of the day
	public void setLongSession(HttpSession session) {
		// Remaining seconds until midnight: at 18:00 getMillisOfDay is 64,800,000, so 86,400 −
		// 64,800 = 21,600 s (six hours).
		int secondsOfDay = new LocalTime().getMillisOfDay()/1000;
		session.setMaxInactiveInterval(60*60*24-secondsOfDay);
	}
	
	
	
	public String getCurrentRequestHostName(HttpServletRequest request) {
		String hostField = request.getHeader("host");
		
		String hostName = "?";
		
		if (hostField!=null) {
			if (hostField.contains(":")) hostField=hostField.substring(0, hostField.lastIndexOf(":")); //skip port
			if (hostField.contains(".")) hostField=hostField.substring(0, hostField.indexOf(".")); //skip domain
			hostName = hostField;
		}
		return hostName;
	}
	
	
	/**
	 * Closes the application in the controller and invalidates the session.
	 * @param session
	 * @return always null
	 */
	public HttpSession shutdownSession(HttpSession session) {
		// If the controller is still present, it closes its application for this session id before
		// the session is invalidated.
		IH2Controller app = (IH2Controller)session.getAttribute("h2controller");
		if (app!=null) {
			app.externalCloseApplicationWithSessionId(session.getId());
		}
		
		session.invalidate();
		// Returning null lets callers write session = shutdownSession(session), so later null
		// checks see no session.
		return null;
	}
	



	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	
	public CoreReporterInfo createCoreReporterInfo(int uId, String uName, String devNameAndSw, String devId, String devRemoteAdr, IOFXCoreReporter.LogPriority prio, String desc) {
		// Builds an APP_PROBLEM report stamped with the application name and version and with the
		// platform and server name from the shared statics; genApplication and uiFactory must
		// already be set by init.
		return new CoreReporterInfo(IOFXCoreReporter.Type.APP_PROBLEM,appBehaviourFqName,genApplication.getApplicationVersion(),
				"org.obdelor.RT", "", "", prio, uId, uName, devNameAndSw, 
				devId, devRemoteAdr, "moware11 2025.24 (dck)", uiFactory.getContextStatics().getMowarePlatform(), 
				uiFactory.getContextStatics().getGuessedServerName(), desc);
	}
	
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// GET request
		
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		// static content is not served by this servlet
		if (request.getRequestURI().contains("/"+DEFAULT_STATIC_DIR+"/")) {
			// Static URIs are refused with 404.
			response.sendError(HttpServletResponse.SC_NOT_FOUND);;
			return;
		}

		// Cookie summary with one "name: value ,domain,version,comment,maxAge,path;" entry per
		// cookie; it is passed to the controller and included in the appstart report.
		String cookieInfos = "";
		Cookie[] allCookies = request.getCookies();
		if (allCookies!=null) {
			for (Cookie co : allCookies) {
				cookieInfos += co.getName() + ": " + co.getValue() + " ," + co.getDomain() + "," + co.getVersion() + "," + co.getComment() + "," + co.getMaxAge() + "," + co.getPath() + ";  ";
			} 
		}
		
		
		// false: an existing session is reused, but none is created here; creation happens further
		// down, after the network and user checks.
		HttpSession session = request.getSession(false);
		
		
		try {

			long thisServedStartOfRequest = System.currentTimeMillis();
			String thisServedUsername = "?";
			String thisSessionInfo = "?";
			String thisRequestInfo = "?";
			
			response.setCharacterEncoding(CHARSET);
			// The request encoding must be set before any parameter is read, or it has no effect.
			request.setCharacterEncoding(CHARSET);
			
			if (session!=null) {
				String storedIP = (String) session.getAttribute("remoteAddr"); 
				String currentIP = uiFactory.getRemoteAddr(request);
				String currentUserName = (String)session.getAttribute("userName");
				
				// read client data for problem reporting
				String deviceAndDeviceSW = "?";
				String clientId = "?";
				int userId = 0;
				String userName = currentUserName;
				// When a client object is present its fields replace the defaults above, so the IP
				// change report carries device and user data.
				ContextClient client = (ContextClient)session.getAttribute("client");
				if (client!=null) {
					deviceAndDeviceSW = client.getDevice() +" "+ client.getDeviceSw();
					clientId = client.getDeviceId();
					userId = client.getUserid();
					userName = client.getUsername();
				}

				
				if (!sameNetwork(storedIP, currentIP)) {
					String msg = " $ $ $ $ "+currentUserName+" $ IPCHANGE $ ";
					// The dump has to happen before shutdownSession, because the invalidated
					// session can no longer be read.
					log(msg+dumpSessionAndRequestInfo(session, request));
					session = shutdownSession(session);
					uiFactory.execLocationRedirect(response, uiFactory.getContextStatics().getServletPath());
					jmxRegistration.getAppTelemetrics().servedRequest("-", "-", "ip address changed from "+storedIP+" to "+currentIP+": shutdown and redirect", -1);
					
					CoreReporterInfo info = createCoreReporterInfo(userId, userName, deviceAndDeviceSW, clientId, storedIP, IOFXCoreReporter.LogPriority.INFO, "ip adr changed to "+currentIP);
					info.addParameter("param", "changed from "+storedIP+" to "+currentIP);
					uiFactory.report(info);
					return;
				}
			}
			
			// Comparable to the network check: a username parameter that differs from the stored
			// user name ends the session.
			if (session!=null && request.getParameter("username")!=null) {
				String currentUserName = (String)session.getAttribute("userName");
				String requestUserName = request.getParameter("username");
				// similar to IP change, check given user name
				if (!requestUserName.equals(currentUserName)) {
					session = shutdownSession(session);
					// The new name is passed on in the redirect URL, so the next request finds no
					// session and loginUserCreateApplication picks up that name.
					uiFactory.execLocationRedirect(response, uiFactory.getContextStatics().getServletPath()+"?username="+URLEncoder.encode(requestUserName, CHARSET)); //pass username on to next url
					jmxRegistration.getAppTelemetrics().servedRequest("-", "-", "username changed from "+currentUserName+" to "+requestUserName+": shutdown and redirect", -1);
					return;
				}
			}
			
			// Only true GET requests report a browser start; POSTs forwarded from doPost skip this
			// step.
			if (session!=null && request.getMethod().equals("GET")) {
				ContextClient client = (ContextClient)session.getAttribute("client");
				if (request.getParameter("appstart")!=null) { //browser started new
					CoreReporterInfo info = createCoreReporterInfo(client.getUserid(), client.getUsername(), client.getDevice() +" "+ client.getDeviceSw(),
							client.getDeviceId(), client.getRemoteAddr(), IOFXCoreReporter.LogPriority.INFO, "browser start");
					info.addParameter("param", "appstart="+request.getParameter("appstart")+" / "+cookieInfos);
					uiFactory.report(info);
				}
			}
			
			
			// Refreshes the registration state before the markedAsOld checks below.
			jmxRegistration.checkMarkAsForwardGracyFully();
			if (session==null) {
				// When the registration reports markedAsOld, no new session is created; a landing
				// page with an information dialog and a reload is rendered instead.
				if (jmxRegistration.markedAsOld()) {
					uiFactory.getRenderer().handleSpecialPageResponse(IH2FormsTemplateRenderer.SpecialPage.LANDING_PAGE, response, uiFactory.getContextStatics(), new ContextClient()
							, new ContextPage(0, false, DeprecatedServerDateProvider.getSqlServerDateTime().getMillis())
							, new H2Dialog(IToolkit_MainWindow.DlgType.ERROR_SMALL, uiFactory.getSystemLabel(-1, MoWareTranslations.Key.INFORMATION), uiFactory.getSystemLabel(-1, MoWareTranslations.Key.APPLICATION_REPLACED), null).withReload());
					return;
				}
				session = loginUserCreateApplication(request);//never returns null
			}

			
			// single threaded access per session
			synchronized (session) {
				IH2Controller crtl = (IH2Controller)session.getAttribute("h2controller");
				ContextClient client = (ContextClient)session.getAttribute("client");
				
				// A session without a controller is shut down and replaced, with the same
				// markedAsOld check as for a missing session.
				if (crtl==null) {
					session = shutdownSession(session);
					if (jmxRegistration.markedAsOld()) {
						uiFactory.getRenderer().handleSpecialPageResponse(IH2FormsTemplateRenderer.SpecialPage.LANDING_PAGE, response, uiFactory.getContextStatics(), new ContextClient()
								, new ContextPage(0, false, DeprecatedServerDateProvider.getSqlServerDateTime().getMillis())
								, new H2Dialog(IToolkit_MainWindow.DlgType.ERROR_SMALL, uiFactory.getSystemLabel(-1, MoWareTranslations.Key.INFORMATION), uiFactory.getSystemLabel(-1, MoWareTranslations.Key.APPLICATION_REPLACED), null).withReload());
						return;
					}
					session = loginUserCreateApplication(request);//never returns null
				}
				

				thisSessionInfo = session.getAttribute("remoteAddr") + " / " + session.getAttribute("userName");
				crtl = (IH2Controller)session.getAttribute("h2controller");
				thisServedUsername = crtl.getShortUserInfo();
				
				try {
					
					// The controller's string form, used in telemetry and to name the controller
					// in error output.
					thisRequestInfo = ""+crtl;
					crtl.handleRequest(request, cookieInfos);

					// On a swap the old controller closes its application, and the new one is
					// stored in the session and handles the same request again before it writes
					// the response.
					IH2Controller newCrtl = crtl.swapToNextController();
					if (newCrtl!=null) {
						// swap to next controller (e.g. after login) and let it handle the request, too
						crtl.externalCloseApplicationWithSessionId(session.getId());
						crtl = newCrtl;
						session.setAttribute("h2controller", crtl);
						thisRequestInfo = ""+crtl; //collect name for error message
						crtl.handleRequest(request, cookieInfos);
						
						// A partial ajax answer is requested only for a POST that carries an
						// XMLHttpRequest parameter.
						crtl.createResponse(response, "POST".equals(request.getMethod()) && request.getParameter("XMLHttpRequest")!=null); //ajax answer only for POST with XMLHttpRequest param
					} else {
						crtl.createResponse(response, "POST".equals(request.getMethod()) && request.getParameter("XMLHttpRequest")!=null); //ajax answer only for POST with XMLHttpRequest param
					}
					
	
					// After the response the session lifetime is chosen: closed at once, kept
					// until midnight while a committable session runs, or reset to one hour.
					if(crtl.isRemoveFromSessionAndClose()) {
						Dux.hl("doing a shutdownSession(session) now");
						shutdownSession(session);
					} else if (crtl.hasCommitableSessionRunning()) {
						setLongSession(session);
					} else {
						setShortSession(session);
					}	
					
				} catch (Exception e) {
					
					// Any output still in the buffer is discarded, so the error text does not
					// follow a partial page; a response that is already committed is left as it
					// is.
					resetWrittenData(response);						
					String sessionDump = dumpSessionAndRequestInfo(session, request);
					
					CoreReporterInfo info = 
						createCoreReporterInfo(client.getUserid(), client.getUsername(), client.getDevice() +" "+client.getDeviceSw(), 
								client.getDeviceId(), client.getRemoteAddr(), IOFXCoreReporter.LogPriority.ERROR, 
								"H2Application crashed with ex while request/response handling by controller");
					info.addParameter("param", sessionDump);
					info.setException(e);
					uiFactory.report(info);
					
					String msg = "H2Application crashed with ex while request/response handling by controller.";
					
					// Plain text with nosniff, then the session is shut down so the next request
					// starts fresh.
					setPlainTextResponse(response);
					response.getWriter().write(msg);
					shutdownSession(session);
				}

			}
			
			// Reached after normal handling and after a handled controller exception, but not
			// after the early returns above.
			jmxRegistration.getAppTelemetrics().servedRequest("request"+thisSessionInfo, thisServedUsername, thisRequestInfo, thisServedStartOfRequest);
			
		} catch (Exception ex) {
			String sessionInfo = "(session null)";
			if (session!=null) {
				// Guarded by Throwable because the session may already be invalidated; the finally
				// block shuts the session down whatever the dump did.
				try {
					sessionInfo = dumpSessionAndRequestInfo(session, request);
				} catch (Throwable e) {
					sessionInfo = "(ex "+e.getClass().getSimpleName()+" " + e.getMessage() + " while retrieving session info)";
				} finally {
					session = shutdownSession(session);
				}
			}
			
			
			// Framework failures outside controller handling are reported as FATAL with the client
			// address only, because no client data is read here.
			CoreReporterInfo info = createCoreReporterInfo(0, "", "", "", uiFactory.getRemoteAddr(request), IOFXCoreReporter.LogPriority.FATAL, "H2ApplicationLoader framework "+ex.getClass().getSimpleName() + " " + ex.getMessage());
			info.addParameter("param", sessionInfo);
			info.setException(ex);
			uiFactory.report(info);
			
			OFXLogger.log(H2ApplicationLoader.class, IOFXCoreReporter.LogPriority.FATAL, "H2ApplicationLoader framework "+ex.getClass().getSimpleName() + " " + ex.getMessage() + "\n"+sessionInfo, ex);
			
			
			// Counts the failure in telemetry before the 500 response carries the exception class
			// and message.
			jmxRegistration.getAppTelemetrics().incException();
			
			
			String msg = ex.getClass().getSimpleName()+":"+ex.getMessage();
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, msg);
		}		

	}


	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// POST
	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		String uri = request.getRequestURI();
		// Uploads are handled separately only when a file system upload location is configured;
		// otherwise this URI also falls through to doGet.
		if (uri.endsWith(URL_PICUPLOAD) && uiFactory.getUploadFsLocationStore()!=null) {
			Dux.hl("Upload at url '"+URL_PICUPLOAD+"' with UploadFsLocationStore "+uiFactory.getUploadFsLocationStore());
			try {
				Dux.hl(Dux.requestToString(request));
				LoadMeUp.handleUpload(uiFactory.getUploadFsLocationStore(), request, response);
			} catch (Exception ex) {
				String ip = uiFactory.getRemoteAddr(request);
				super.log("Problem while uploading a file for "+ ip, ex);				
				String msg = "Problem while uploading a file for "+ ip + ".\n\n"+ex.getClass().getSimpleName()+": " + ex.getMessage();							
				// Upload errors are answered as plain text naming the client address, without
				// touching the session.
				setPlainTextResponse(response);
				response.getWriter().write(msg);
			}
		} else {
			// All other POSTs follow the same session and controller path as GET.
			doGet(request, response);
		}
		
	}
	
	
	
	////////////////////////
	// helpers
	
	public void resetWrittenData(HttpServletResponse response) {
		try {
			// Best effort: reset only while nothing has been sent, and any exception is swallowed.
			if (!response.isCommitted()) response.reset();
		} catch (Exception ex) {} //ignored, best effort only
	}
	
	private static void setPlainTextResponse(HttpServletResponse response) {
		// nosniff keeps browsers from treating the plain error text as another content type.
		response.setContentType("text/plain;charset=" + CHARSET);
		response.setHeader("X-Content-Type-Options", "nosniff");
	}
	
			
	public String dumpSessionAndRequestInfo(HttpSession session, HttpServletRequest request) {
		String info = "";
		String tmpInfo = "[REQUEST "+request.getMethod()+" "+request.getRequestURI();
		info += tmpInfo+" ] ";
		if (session==null) {
			tmpInfo = " [ SESSION null ";
		} else {
			tmpInfo = " [ SESSION cT: "+ new DateTime(session.getCreationTime()) +", lAT:"+ new DateTime(session.getLastAccessedTime())+", mIT "+ session.getMaxInactiveInterval() +", ";
			Enumeration<String> attributes = session.getAttributeNames();
			while (attributes.hasMoreElements()) {
				String atrName = attributes.nextElement();
				tmpInfo += atrName+": "+session.getAttribute(atrName)+", ";
			}
		}
		info += tmpInfo+"]  ";
		return info;
	}
	

	@Override
	public void destroy() {
		// Teardown order: event bus, JMX registration, connection pool, Spring context, then the
		// static helper state.
		uiFactory.getEventBus().close();
		jmxRegistration.gcClean();		
		
		// The connection pool is closed explicitly before the Spring context; a non-null return is
		// a message for the servlet log.
		String msg = OFXConsoleHelper.closeConnectionPoolExplicitly(springAppContext);
		if (msg!=null) {
			super.log(msg);
		}
		springAppContext.close();
		springAppContext = null;
		DeprecatedServerDateProvider.shutdownAndGcClean();
		
		MMStaticAccessHelper.shutdownAndGcClean();
		
		// reset static default formatter
		OFXStringFormatter2.GLOBAL_INSTANCE_DEFAULT_LANG=null;
		
		super.destroy();
	}
	
	
	// compares the first three parts of two IPv4 addresses; null or non IPv4 addresses count as same network
	public static boolean sameNetwork(String ip1, String ip2) {
		// A missing address, or one without dots such as an IPv6 address, never triggers a network
		// change.
		if (ip1==null || ip2==null) {
			return true; 
		} else if (!ip1.contains(".") || !ip2.contains(".")) { // IPV6	
			return true;
		}
		String[] net1 = ip1.split("\\.");
		String[] net2 = ip2.split("\\.");
		for (int i=0; i<3; i++) {
			if (!net1[i].equals(net2[i])) {
				return false; 
			}
		}
		return true;
	}

}
