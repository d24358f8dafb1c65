package org.obdelor.objectflow.batchjob;

import org.obdelor.objectflow.runtime.IOFXCoreReporter;

/**
 * This class holds informational data about the cron job run.
 */
public class JobProperties {
    public String swJobFqName;
    public String swJobVersion;
    public String userName;
    public int userId;
    /**
     * Protected, unlike the other fields, and set here only to the fixed job platform.
     */
    protected IOFXCoreReporter.MoWarePlatform platform;
    public String mowareVersion;
    public String deviceInfo;
    public String systemName;
    public String connectionInfo;
    public OFXPCPairController.MODE envMode;

    /**
     * Not important parameters can be passed as an empty String
     * @param aSwName ex: com.example.jobs.ImportJob (and not shortName as ImportJob)
     * @param aSwVer Version of the job. Can also be something you want to put there to get in notice which one executed. Must not be null.
     * @param aUserName name of the user (must not be null)
     * @param aUserId id of the user
     * @param aSysName something like Test Server, Production Server
     * @param aConString something like [db]JTDS@testdb.example
     * @param mod the MODE this job is running
     */
    public JobProperties(String aSwName, String aSwVer, String aUserName, int aUserId, String aSysName, String aConString, OFXPCPairController.MODE mod) {
        this.swJobFqName = aSwName;
        this.swJobVersion = aSwVer;
        this.userName = aUserName;
        this.userId = aUserId;
        // The same for every instance: this class always reports the job platform, whatever is
        // passed in.
        this.platform = IOFXCoreReporter.MoWarePlatform.MOWARE_JOB;
        // Hard-coded runtime version text, not derived from any constructor parameter.
        this.mowareVersion = "moware11 2025.24 (dck)";
        // A job has no device, so deviceInfo starts as an empty string rather than null.
        this.deviceInfo = "";
        this.systemName = aSysName;
        this.connectionInfo = aConString;
        // mod is stored as given and not checked for null.
        this.envMode = mod;
    }
}
