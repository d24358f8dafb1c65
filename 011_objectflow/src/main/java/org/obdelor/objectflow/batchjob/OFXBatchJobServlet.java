package org.obdelor.objectflow.batchjob;

import java.io.IOException;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.OFXLogger;

public class OFXBatchJobServlet extends HttpServlet {

    /**
     * Static and assigned from outside; until it is set, every request gets an error text.
     */
    public static OFXCronMasterController masterController;

    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        // Prints the cause into the response instead of throwing, so the page itself shows the
        // problem.
        if (masterController == null) {
            resp.getWriter().print("Internal Error: OFXCronMasterController is (null) - not correctly initialized");
            return;
        }
        String fqName = masterController.getJobProperties().swJobFqName;
        OFXBatchJobHtmlDashboard dashboard = new OFXBatchJobHtmlDashboard(fqName);
        masterController.buildHtmlDashboardInfo(dashboard);
        resp.getWriter().print(dashboard.getPage());
    }


    /**
     * Reads the xmlConfigFile init parameter; if missing, fails listing the parameters found.
     */
    public String getXmlConfigFromContext(ServletContext context) {

        String xmlConfigFileParam = context.getInitParameter("xmlConfigFile");
        // The error lists every init parameter as name:value, showing what was configured instead.
        if (xmlConfigFileParam == null) {
            StringBuilder b = new StringBuilder();
            Enumeration<String> e = context.getInitParameterNames();
            while (e.hasMoreElements()) {
                String s = e.nextElement();
                b.append(s + ":" + context.getInitParameter(s) + "  ");
            }
            throw new RuntimeException("InitParameter xmlConfigFile not found in servlet config... found merely " + b.toString());
        }
        return xmlConfigFileParam;
    }


    /**
     * Logs an error when local and SqlServer time drift apart; the job keeps working.
     */
    public void ensureLocalTimeFitsServerTime() {
        DateTime here = new DateTime();
        DateTime sqlServer = DeprecatedServerDateProvider.getSqlServerDateTime();
        // Positive when the local clock is ahead of SqlServer, negative when it is behind.
        long diffInMillis = here.getMillis() - sqlServer.getMillis();

        // a drift of 10 minutes or more is reported
        if (diffInMillis >= 600000L
                || diffInMillis <= -600000L) {

            OFXLogger.log(getClass(), IOFXCoreReporter.LogPriority.ERROR, "SqlServer DateTime ("  + sqlServer  +  ") and local JVM DateTime (" +  here + ") " +
                    "are not synchronized.", null);
        }
    }

    /**
     * Joins each thread in order, without a timeout; an interrupt stops the joining and stays set.
     */
    public void cl_joinOnAllProducerThreads(List<Thread> threadsToJoin) {
        for (Thread t : threadsToJoin) {
            try {
                t.join();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    public boolean cl_waitForThreads(List<Thread> threadsToWait) {
        boolean nonAlive = false;
        // Polls once per second for at most 500 rounds, which is about 8 minutes 20 seconds; an
        // interrupt ends the polling and stays set.
        for (int  i = 0; i < 500; i++) {
            // An empty list counts as all threads finished, so the method returns true at once.
            if (ListSequence.fromList(threadsToWait).all(t -> !(t.isAlive()))) {
                nonAlive = true;
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        // false means at least one thread was still alive at the last poll.
        return nonAlive;
    }
}
