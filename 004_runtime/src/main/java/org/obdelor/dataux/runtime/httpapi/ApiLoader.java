/*
 * Servlet that boots a Spring context from the configured XML, creates the API description class
 * named in the init parameters, and sends every HTTP request to the operation matching its path
 * and method. init must run first: it fills the shared fields (factory, API description, error
 * reporter, telemetry registration) that doGet reads on every request. Each matched request gets
 * its own session, which is closed in all cases. Outcomes are reported to the application factory
 * and telemetry, and failures are turned into responses by the error reporter. destroy closes the
 * context and clears static helpers.
 */
package org.obdelor.dataux.runtime.httpapi;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.obdelor.dataux.runtime.common.IRemoteIpNginx;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.telemetrics.Dux;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.manmap.runtime.IM3DatabaseDescription;
import org.obdelor.manmap.runtime.MMStaticAccessHelper;
import org.obdelor.objectflow.runtime.CoreReporterInfo;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IOFXCoreReporter.LogPriority;
import org.obdelor.objectflow.runtime.IOFXCoreReporter.MoWarePlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.OFXAbortedException;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXShutDownSessionException;
import org.obdelor.objectflow.runtime.OFXStringFormatter2;
import org.obdelor.objectflow.runtime.UserEnvironmentInformation;
import org.obdelor.objectflow.serdes.SerdesException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;


public class ApiLoader extends HttpServlet implements IRemoteIpNginx{

	/**
	 * Appended to the platform version label handed to the telemetry registration at the end of
	 * init.
	 */
	public static final String INTERNAL_VERSION = "moware 11 api (winter 24)";
	/*
	 * 
	 * - hier wird alles zusammen gesteckt -> spring etc. - und nur für api
	 */
	

	// spring stuff
  	private AbstractApplicationContext springAppContext;
  	/**
  	 * Taken from the Spring context; it creates each request's session and receives every report
  	 * record built in this class.
  	 */
  	private IOFXApplicationFactory appFactory;	

  	// global config
	private String apiDescFqName;
	/**
	 * Stays "-" until init sets it to short name plus API version, e.g. "orders" and 3 give
	 * "orders_3"; used in the database session info and in served-request telemetry.
	 */
	private String nameVersion = "-";
	private IApiGen iApiGen;
	
	// jmx
	private AppJmxRegistration jmxRegistration;
	/**
	 * Kept as "0" when the deployed real path contains no "##" marker.
	 */
	private String deployedAsVersion = "0";
	private String guessedServerName;
	
	// general api request runtimes data
	private IOFXUserEnvironment apiWideUserEnv = null;
	/**
	 * Returned by initApiDescription; every failure branch and the unmatched-path case in doGet
	 * write their response through it.
	 */
	private IApiErrorReporter globalErrorReporter;
	
	
	
	
	@Override
	public void init() throws ServletException {
		super.init();
		// alles von web-xml ruckzuck
		Dux.init("/Users/jdoe/ApiHardlog.log");
		// Names the Spring XML resource on the classpath; the context must exist before any
		// getBean call below.
		String xmlConfigFile = this.getInitParameter("xmlConfigFile");
		springAppContext = new ClassPathXmlApplicationContext(xmlConfigFile);
		appFactory = springAppContext.getBean(IOFXApplicationFactory.class);
				
		String servletPath = this.getServletContext().getContextPath();		
		guessedServerName = System.getProperty("server.instancename");
		
		apiDescFqName = getInitParameter("applicationFqName");
		
		// deployed version is the part after "##" in the real path, without the trailing separator
		String realPath = getServletContext().getRealPath("/");
		// Example: real path "/webapps/api##42/" gives "42/" after the marker, then the trailing
		// separator is dropped to give "42". The check requires "##" not at index 0 and at least
		// one character after it.
		int startOfVersion = realPath.indexOf("##");
		if(startOfVersion > 0 && realPath.length() > startOfVersion + 2) {
			deployedAsVersion = realPath.substring(startOfVersion + 2);
			deployedAsVersion = deployedAsVersion.substring(0, deployedAsVersion.length() - 1);
		}
	
		// deploy einmal erledigt - agent wird erst vom server oder appl.-code aktiviert , lifecycle der registration: daemon
		jmxRegistration = new AppJmxRegistration(apiDescFqName, deployedAsVersion, realPath, servletPath);
				
		try {
			ClassLoader classLoader = this.getClass().getClassLoader();
			// Loaded through the servlet's own class loader, so the description class must be
			// visible from this web application.
			Class appBehaviorClass = classLoader.loadClass(apiDescFqName);										
			// Built through Spring's autowire factory rather than with new, so its dependencies
			// are injected and its init callback runs; the context does not dispose of it.
			iApiGen = (IApiGen) springAppContext.getAutowireCapableBeanFactory().createBean(appBehaviorClass);	// init method called, no dispose method for this one					
			nameVersion = iApiGen.getApiShortName() + "_" + iApiGen.getApiVersion();
			
			IM3DatabaseDescription m3db = springAppContext.getBean(IM3DatabaseDescription.class);
			// Database session info is nameVersion, impl version and server name joined by spaces.
			m3db.setSessionInfo( nameVersion + " " +  iApiGen.getApiImplVersion() + " " + guessedServerName );
		}
		
		catch (ClassNotFoundException e) {
			// Wrapped unchecked so init aborts when the configured description class cannot be
			// found.
			throw  new RuntimeException(e);
		}	
	
		
		// wenn es einen user/session ref gibt (naja, spring-bean denn sonst hat API keine user)
		try {
			// Optional bean: if present, this one environment is shared by every request; if
			// absent, the field stays null and doGet builds a fresh environment per request.
			apiWideUserEnv = springAppContext.getBean(IOFXUserEnvironment.class);
		}
		catch(NoSuchBeanDefinitionException ex) {
			apiWideUserEnv = null;
		}
		
		
		
		
		// Must follow creation of iApiGen; the returned reporter is what doGet uses for all error
		// responses.
		globalErrorReporter = iApiGen.initApiDescription();
		
		// Registered last, after the description is initialised and the version strings are known.
		jmxRegistration.registerAppTelemetrics(appFactory, apiDescFqName, nameVersion, iApiGen.getApiImplVersion(), 
				                               MoWareTranslations.Key.MOWARE_VERSION.getLangDefault() + " - " + INTERNAL_VERSION, guessedServerName);
	}
	
			
	/**
	 * Builds an APP_PROBLEM record with the API name, impl version and server name, plus the
	 * caller's user, remote address, priority, operation location and text; doGet passes user id
	 * -1 and an empty name when no operation matched.
	 */
	public CoreReporterInfo appCoreReporterInfo(int uId, String uName, String devRemoteAdr, LogPriority prio, String cmdOrOp, String desc){
		return new CoreReporterInfo(IOFXCoreReporter.Type.APP_PROBLEM, apiDescFqName, iApiGen.getApiImplVersion(),
							            "org.obdelor.RT", cmdOrOp, "", prio,
									    uId, uName, "", "", devRemoteAdr, 
									    "moware11 2025.24 (dck)", MoWarePlatform.MOWARE_API,
									     guessedServerName, desc);						
	}
	
	
	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		
		// Start time feeds the "diff" duration on success and both telemetry calls after the
		// request.
		long requestMillis = System.currentTimeMillis();
		
		String urlToMatch = req.getServletPath();	
		// Only one trailing slash is removed, so "/orders/" and "/orders" find the same operation.
		if(urlToMatch.endsWith("/")) {
			urlToMatch = urlToMatch.substring(0, urlToMatch.length() - 1); 
		}
		// Lookup is keyed by path and HTTP method, so the delegating doPost, doPut and doDelete
		// still reach method-specific operations.
		ApiOperationBase op = iApiGen.getOperationOrNull(urlToMatch, req.getMethod());
		if(op != null) {
			IOFXSession session = null;
			String remoteAddr = getRemoteAddr(req);
			
			IOFXUserEnvironment userEnv;
			// With no shared environment, a new one is created whose device id is the client's
			// remote address.
			if(apiWideUserEnv != null) {
				userEnv = apiWideUserEnv;
			}
			else {
			   userEnv = new UserEnvironmentInformation();				
			   userEnv.adjustDeviceId(remoteAddr);
			}
						
            try {
            	// A new user service per request carries the remote address as connection info
            	// into the session's logging.
            	ApiUserService userServivce = new ApiUserService(appFactory, apiDescFqName, iApiGen.getApiImplVersion(), 
            		                                             userEnv, remoteAddr, guessedServerName);
            	
                // Assigned before the inner try so the finally block can close it; if creation
                // throws, session stays null and the outer handlers answer.
                session  = appFactory.createNewSession(userEnv, userServivce);            	

                try {
                	Dux.hl("executing operation " + op);
                	/*
                	 * we need to basically process one request 1:1, it is not interactive.
                	 * to benefit from Spring with e.g. wiring up freemarker - we could nest/wrap them in a
                	 * session and call these operations.
                	 */
                	op.executeOp(req, resp, session);
                	
                	// Elapsed milliseconds, attached to the success record as parameter "diff".
                	long diff = System.currentTimeMillis() - requestMillis;
					CoreReporterInfo info = appCoreReporterInfo(userEnv.getUserId(), userEnv.getUserName(), remoteAddr, LogPriority.INFO, op.getLocation(), "served request successfully");
					info.addParameter("diff", diff);
					appFactory.report(info);
					
                } catch(OFXShutDownSessionException ex) { // complain to appServer (we are in pre voyager times!)
					// A session shutdown is logged at ERROR with the problem's user text, and the
					// client gets an internal-problem response with no exception attached.
					CoreReporterInfo info = appCoreReporterInfo(userEnv.getUserId(), userEnv.getUserName(), remoteAddr, LogPriority.ERROR, op.getLocation(), "Guard");
					info.setSource("org.obdelor.Exception");
					info.setException(ex);
					info.addParameter("param", ex.getProblem().getSimpleUserText());	
					appFactory.report(info);
										
					globalErrorReporter.reportInternalProblem(resp, null);

                } catch(OFXAbortedException aported) {
                	// Problems collected during the aborted operation are taken from the session
                	// and cleared there before being reported and returned.
                	List<IOFXProblem> problems = session.getAndclearProblemState();

					IOFXProblem guard = OFXConsoleHelper.containsGuard(problems);
					// desc usually is not needed -> but for development!
					
					String desc = OFXConsoleHelper.asSimpleString(problems);

					CoreReporterInfo info = appCoreReporterInfo(userEnv.getUserId(), userEnv.getUserName(), remoteAddr, LogPriority.INFO, op.getLocation(), "Operation aborted due to preconditions.\n" + desc);
					appFactory.report(info);				
					
					// A guard is not expected here; this RuntimeException skips the inner handlers
					// and lands in the outer catch(Exception), which counts it and sends an
					// internal-problem response.
					if(guard != null) {
						throw new RuntimeException("This should not happen. We have a guard in an OFXAportedException (" + guard.getSimpleUserText(), guard.getForwardedEx());  // ohne problem packaging nicht sinnvoll
					}

					// Without a guard, the precondition problems themselves are written to the
					// client.
					globalErrorReporter.reportOfxProblems(resp, problems);
					
                } 
            } catch(ApiException apiEx) {
			    // Client-side failures, such as those thrown by the ApiOperationBase conversion
			    // helpers, are logged at INFO with the error name and message.
			    CoreReporterInfo info = appCoreReporterInfo(userEnv.getUserId(), userEnv.getUserName(), remoteAddr, LogPriority.INFO, op.getLocation(), 
			    		 							   "Client request resulted in api problem " + apiEx.getErrorName() + " " + apiEx.getMessage());
			    appFactory.report(info);

            	globalErrorReporter.reportApiExFieldNamesProblem(resp, apiEx);
            } catch(SerdesException ex) {
			    CoreReporterInfo info = appCoreReporterInfo(userEnv.getUserId(), userEnv.getUserName(), remoteAddr, LogPriority.INFO, op.getLocation(), "Client request resulted in api/serdes problem " + ex.getMessage());
			    appFactory.report(info);

                globalErrorReporter.reportSerdesProblem(resp, ex);
            } 
            catch(Exception ex) { // complain to appServer (we are in pre voyager times!)
            	// Only this generic branch raises the telemetry exception counter; the client and
            	// serialization branches do not.
            	jmxRegistration.getAppTelemetrics().incException();
    			CoreReporterInfo info = appCoreReporterInfo(userEnv.getUserId(), userEnv.getUserName(), remoteAddr, LogPriority.ERROR, op.getLocation(), "Tec. exception while processing request.");
    			info.setException(ex);
    			appFactory.report(info);	
    			
    			globalErrorReporter.reportInternalProblem(resp, ex);
            }
            finally {
            	// Runs on every outcome; a null session means createNewSession itself failed.
            	if(session != null) {
            		session.closeSessionAndfreeGC();
            	}
            }	
            // Runs after the finally block; if an error reporter call throws, that exception
            // leaves doGet and this telemetry is skipped.
            jmxRegistration.getAppTelemetrics().applicationLog(userEnv.getUserName() + " " +remoteAddr, "processed " + op.getLocation() + " in " + (System.currentTimeMillis() - requestMillis));
            jmxRegistration.getAppTelemetrics().servedRequest("api request " + nameVersion, userEnv.getUserName(), "operation " + op.getLocation(), requestMillis);
		}
		
		// nichts vorhanden
		else {
			// An unmatched path is logged without a user and answered through notFound.
			CoreReporterInfo info = appCoreReporterInfo(-1, "", getRemoteAddr(req), LogPriority.INFO, "", "No operation for '" + urlToMatch + "' in this api description.");
			appFactory.report(info);
			globalErrorReporter.notFound(resp);
		}
	}

	@Override
    public void destroy() {
		// Teardown order: telemetry first, then the connection pool explicitly, then the Spring
		// context; a returned message goes to the servlet log.
		jmxRegistration.gcClean();
		
		String msg = OFXConsoleHelper.closeConnectionPoolExplicitly(springAppContext);
		if(msg != null) {
			super.log(msg);
		}
		
		springAppContext.close();
		springAppContext = null;
		
		DeprecatedServerDateProvider.shutdownAndGcClean();
		MMStaticAccessHelper.shutdownAndGcClean();
		
		// These helpers and the global formatter hold static state, which stays in place after
		// this servlet instance unless cleared here.
		OFXStringFormatter2.GLOBAL_INSTANCE_DEFAULT_LANG = null;
			
		super.destroy();
	}
	
	
	@Override
	protected void doDelete(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		// DELETE, PUT and POST share doGet's dispatch; the real HTTP method still selects the
		// operation.
		doGet(req, resp);
	}

	@Override
	protected void doPut(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		doGet(req, resp);
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		doGet(req, resp);
	}
			
			
	
}
