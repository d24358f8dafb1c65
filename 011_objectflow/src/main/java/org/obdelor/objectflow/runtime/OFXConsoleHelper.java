/*
 * Static helpers for console and test runs that build a Spring context from an XML configuration,
 * create autowired beans from it, read optional settings from objectflow.properties in the working
 * directory, and shut the process down. initializeForTestSuit fills the shared static context and
 * properties, and createBean, unbindJmxRmiNaming and getProperty read that state, so it must run
 * first. Other helpers are stateless: they read a config path from the jar manifest, close a data
 * source pool by reflection, and format stack traces and problem lists as text.
 */
package org.obdelor.objectflow.runtime;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.rmi.Naming;
import java.util.List;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import javax.management.remote.rmi.RMIConnectorServer;
import javax.sql.DataSource;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class OFXConsoleHelper {


    /**
     * Set only by initializeForTestSuit and read by createBean and unbindJmxRmiNaming;
     * unbindJmxRmiNaming skips its lookup while it is still null.
     */
    private static ApplicationContext applicationContext;
    /**
     * Replaced by an empty Properties on each initializeForTestSuit call, so keys loaded earlier
     * are dropped even if the file then fails to load.
     */
    private static Properties properties;

    private static final String propertyFile ="objectflow.properties";



    public static String stackTrace2String(Throwable t) {
        // printStackTrace writes the whole trace, including any cause chain, into the in-memory
        // writer.
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    public static String _____organizeCurrentStacktrace_____() {
        String state = "";
        // Frames run from innermost to outermost, each on its own line, so the list starts with
        // the frames of this very call.
        for (java.lang.StackTraceElement elem : Thread.currentThread().getStackTrace()) {
            state+=elem.toString()+"\n";
        }
        return state;
    }

    public static Object initializeForTestSuit(String xmlConfiguration, Class classWeNeed) {
        properties = new Properties();
        String userDir="?";
        try {
            // The Log4J setup calls bracket context creation; the end call is reached only when
            // the context is built without an exception.
            Log4JProperties.initRichClientSetup();
            applicationContext = new ClassPathXmlApplicationContext(xmlConfiguration);
            Log4JProperties.endRichClientSetup(true);
        } catch (Exception ex) {
            // The message is split after each "nested exception is" so every nested cause in a
            // Spring error begins a new line.
            throw new RuntimeException("Can not initialize spring ioc: " + xmlConfiguration + " - " + ex.getClass().getName() + ":\n" + ex.getMessage().replace("nested exception is", "nested exception is\n"));
        }
        try {
            // Resolved against the working directory, so with user.dir set to /work the file read
            // is /work/objectflow.properties.
            userDir = System.getProperty("user.dir") + "/";
            FileInputStream stream = new FileInputStream(userDir + propertyFile);
            try {
                properties.load(stream);
            } finally {
                stream.close();
            }
        } catch (Throwable e) {
            /*Ignore when not configured */
        }

        // Each call builds a new instance of the class with its dependencies autowired by the
        // context.
        return applicationContext.getAutowireCapableBeanFactory().createBean(classWeNeed);
    }
    public static Object createBean(Class classWeNeed) {
        return applicationContext.getAutowireCapableBeanFactory().createBean(classWeNeed);
    }

    public static void unbindJmxRmiNaming(boolean success) {
        try {
            // Unbinding happens only when the context holds a bean named mConnectorService.
            if (applicationContext != null && applicationContext.containsBean("mConnectorService")) {
                RMIConnectorServer server = (RMIConnectorServer) applicationContext.getBean("mConnectorService");
                if (server != null) {
                    String path = server.getAddress().getURLPath();
                    Naming.unbind(path.substring(path.lastIndexOf("/") + 1));
                }
            }
        } catch (Exception ex) {
            // Errors are only printed so that the exit below still runs.
            System.err.println(ex.getClass().getName() + " - " + ex.getMessage());
        }
        // Exits with status 0 on success and 1 otherwise; this method never returns normally.
        if (success)
            System.exit(0);
        else System.exit(1);
    }

    public static String closeConnectionPoolExplicitly(AbstractApplicationContext ctx) {
        try {
        // Looks the DataSource bean up by type and calls close(boolean) by reflection, since the
        // DataSource interface declares no close method.
        Object dataSource = ctx.getBean(DataSource.class);
        Method m = dataSource.getClass().getMethod("close", boolean.class);
        // TODO What if it's called close(int timeout) ? Add con loop
            m.invoke(dataSource, true);
        } catch(Exception ex) {
            // A missing bean, a missing close(boolean) or a failing close all come back as text
            // rather than an exception; null means the close succeeded.
            return "While trying to dataSource.close(true) we got a "+ex.getClass().getSimpleName()+" "+ex.getMessage();
        }
        return null;
    }

    public static String getXmlConfigFromManifest(Class mainClass) {
        InputStream stream = null;
        // The URL of the class's own .class file begins with "jar" only when the class was loaded
        // from a jar archive.
        String fullClassPath = mainClass.getResource(mainClass.getSimpleName()+".class").toString();
        if (!fullClassPath.startsWith("jar"))
            return null; //Not running from a jar -> no manifest to read

        // Keeps everything up to and including "!", so jar:file:/app.jar!/org/x/Main.class becomes
        // jar:file:/app.jar!/META-INF/MANIFEST.MF.
        String manifestPath = fullClassPath.substring(0, fullClassPath.lastIndexOf("!") + 1) + "/META-INF/MANIFEST.MF";
        try {
            stream = new URL(manifestPath).openStream();
            Manifest mf = new Manifest(stream);
            Attributes attr = mf.getMainAttributes();
            // Null when the manifest has no AppXmlConfig attribute.
            String pathToConfig = attr.getValue("AppXmlConfig");
            return pathToConfig;
        } catch (IOException e) {
            // Read errors are printed and reported as null, the same result as running outside a
            // jar.
            e.printStackTrace();
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException dummy) {}
            }
        }
    }

    public static OFXSimpleManMapSession getNewManMapSession() {
            throw new RuntimeException("getNewManMapSession() is no longer implemented @ OFXConsoleHelper. If absolutley necessary, inject appFactory in order to call getNewSession().");
    }

    public static String asSimpleString(List<IOFXProblem> problems) {
        String sb ="";
        // A single problem is returned as its plain text, without a number.
        if (ListSequence.fromList(problems).count()==1) return ListSequence.fromList(problems).getElement(0).getSimpleUserText();
        // Otherwise each text is numbered from 1 with newlines between entries but none after the
        // last, so two problems give "(1) a\n(2) b" and an empty list gives "".
        for (int i=0; i<ListSequence.fromList(problems).count(); i++) {
            sb+= "("+(i+1)+") "+ListSequence.fromList(problems).getElement(i).getSimpleUserText();
            if (i<ListSequence.fromList(problems).count()-1) sb+="\n";
        }
        return sb;
    }

    public static IOFXProblem containsGuard(List<IOFXProblem> problems) {
        // Returns the first problem flagged as coming from a guard, or null when none is.
        for (int i=0; i<ListSequence.fromList(problems).count(); i++) {
            IOFXProblem cur = ListSequence.fromList(problems).getElement(i);
            if (cur.isFromGuard())
                return cur;
        }
        return null;
    }

    public static String getProperty(String prop) {
        // A missing key is an error rather than a null result.
        if (!properties.containsKey(prop)) {
            throw new IllegalStateException("The property "+prop+ " was not found in property file '"+
                    propertyFile+"'.");
        }
        return  properties.getProperty(prop);
    }
}
