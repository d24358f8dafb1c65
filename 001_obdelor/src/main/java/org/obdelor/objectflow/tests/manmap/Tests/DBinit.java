/*
 * Resets the test database before the other ManMap suites run, by running three SQL scripts in a
 * fixed order from onStartup: drop the tables, create them, then insert test rows. sqlScript
 * chooses where each script comes from, either a directory named by the dbinit.sqlDir system
 * property or the classpath. Each script runs on its own connection from the inherited data
 * source, and that connection is closed again before the next script starts. The order matters
 * because the create script expects the old tables to be gone and the insert script expects the
 * new ones to exist.
 */
package org.obdelor.objectflow.tests.manmap.Tests;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;

import org.obdelor.manmap.runtime.IM3DatabaseDescription;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.UrlResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * Drops and Creates the tables<br>
 * <br>
 * 
 */
public class DBinit extends OFXTestSuit {
	@Autowired
	private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired
	private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
//##OFX_IMPORTEND##

	@Autowired
	private IM3DatabaseDescription dbDescription;

	/**
	 * The three blocks run one after another, and a failure in any block ends startup before the
	 * later scripts run, so the tables are never filled without having been created first.
	 */
	@Override
	public void onStartup(IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {

		String prefix = "";

		try {
			// The drop script runs first so that the create script below does not fail on tables
			// left over from an earlier run.
			Resource script = sqlScript(prefix + "deletetables.sql");
			__testSuitHandler.print(__manMapSession, "org.obdelor.objectflow.tests.manmap.Tests.DBinit",
					"Running file " + script.getDescription());
			ResourceDatabasePopulator pop = new ResourceDatabasePopulator();
			pop.addScript(script);
			// Failed DROP statements are skipped instead of aborting the script, which lets the
			// drop script run on an empty database where the tables do not exist yet.
			pop.setIgnoreFailedDrops(true);
			// Try-with-resources closes the connection even when populate fails; populate reports
			// script errors as Spring's unchecked ScriptException, which passes through the catch
			// below.
			try (Connection c = __localDataSource.getConnection()) {
				pop.populate(c);
			}
			__testSuitHandler.print(__manMapSession, "org.obdelor.objectflow.tests.manmap.Tests.DBinit",
					"... done\n");
		} catch (SQLException sex) {
			// Wraps the checked exception from getConnection or close, because onStartup declares
			// no checked exceptions.
			throw new RuntimeException(sex);
		}

		try {
			Resource script = sqlScript(prefix + "createtables.sql");
			__testSuitHandler.print(__manMapSession, "org.obdelor.objectflow.tests.manmap.Tests.DBinit",
					"Running file " + script.getDescription());
			ResourceDatabasePopulator pop = new ResourceDatabasePopulator();
			pop.addScript(script);
			pop.setIgnoreFailedDrops(true);
			try (Connection c = __localDataSource.getConnection()) {
				pop.populate(c);
			}
			__testSuitHandler.print(__manMapSession, "org.obdelor.objectflow.tests.manmap.Tests.DBinit",
					"... done\n");
		} catch (SQLException sex) {
			throw new RuntimeException(sex);
		}

		try {
			// Runs last, once the create script has built the tables that the inserted rows need.
			Resource script = sqlScript(prefix + "inserttest.sql");
			__testSuitHandler.print(__manMapSession, "org.obdelor.objectflow.tests.manmap.Tests.DBinit",
					"Running file " + script.getDescription());
			ResourceDatabasePopulator pop = new ResourceDatabasePopulator();
			pop.addScript(script);
			pop.setIgnoreFailedDrops(true);
			try (Connection c = __localDataSource.getConnection()) {
				pop.populate(c);
			}
			__testSuitHandler.print(__manMapSession, "org.obdelor.objectflow.tests.manmap.Tests.DBinit",
					"... done\n");
		} catch (SQLException sex) {
			throw new RuntimeException(sex);
		}
	}

	/**
	 * The folder of the scripts is the system property dbinit.sqlDir; without it the copies shipped
	 * on the classpath (org/obdelor/objectflow/tests/sqls) are used.
	 */
	private Resource sqlScript(String fileName) {
		String sqlDir = System.getProperty("dbinit.sqlDir");
		if (sqlDir != null) {
			// Only the directory changes; the file name is kept as given, so the directory must
			// hold all three scripts.
			return new FileSystemResource(new File(sqlDir, fileName));
		}
		// Resolved to its URL so the printed description names the file really loaded.
		return new UrlResource(DBinit.class.getClassLoader().getResource("org/obdelor/objectflow/tests/sqls/" + fileName));
	}

	@Override
	public void onShutdown(IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
	}

	/**
	 * Main program for stand alone start.
	 */
	public static void main(final String[] args) {
		// Both lists are empty, so a standalone start runs only this suite's table reset and
		// includes no other suite.
		final String[] allIncludedTest = {};
		final String[] includedTestToRun = {};
		OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", DBinit.class,
				allIncludedTest, includedTestToRun);
	}
//##OFX_CUSTOMCODE_BEGINN##

//##OFX_CUSTOMCODE_END##
}
