/*
 * Checks a deployment's JMX telemetry registration on the platform MBean server. Counters show as
 * attributes, and registration reports once. An older deployment of the same application is marked
 * old after a newer one registers, and gcClean removes the bean.
 */
package org.obdelor.dataux.runtime.telemetrics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.runtime.CoreReporterInfo;

class AppJmxRegistrationTest {

	@Test
	void registrationCountsAndMarksTheOlderDeploymentOld() throws Exception {
		List<CoreReporterInfo> reported = new ArrayList<>();
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();

		AppJmxRegistration v1 = new AppJmxRegistration("test.App", "1.0", "/deploy/app##1.0/", "/app");
		v1.enableAutoForwardGracefully();
		v1.registerAppTelemetrics(reported::add, "test.App", "App", "1.0", "fw", "srv");
		v1.getAppTelemetrics().incCommands();
		v1.getAppTelemetrics().servedRequest("request", "u1", "info", System.currentTimeMillis() - 5);
		assertEquals(1, server.getAttribute(new ObjectName(v1.getJmxName()), "cmd_Running"));
		assertEquals(1L, server.getAttribute(new ObjectName(v1.getJmxName()), "req_Served"));
		// One report, from the registration; the counter calls add none.
		assertEquals(1, reported.size());

		v1.checkMarkAsForwardGracyFully();
		// No newer deployment is registered yet, so v1 stays current.
		assertFalse(v1.markedAsOld());
		Thread.sleep(5);
		AppJmxRegistration v2 = new AppJmxRegistration("test.App", "2.0", "/deploy/app##2.0/", "/app");
		v2.registerAppTelemetrics(reported::add, "test.App", "App", "2.0", "fw", "srv");
		v1.checkMarkAsForwardGracyFully();
		v2.checkMarkAsForwardGracyFully();
		// v1 with version 1.0 is marked old once v2 with 2.0 is registered under the same
		// application name; v2 is not.
		assertTrue(v1.markedAsOld());
		assertFalse(v2.markedAsOld());

		String name = v1.getJmxName();
		v1.gcClean();
		v2.gcClean();
		assertFalse(server.isRegistered(new ObjectName(name)));
	}
}
