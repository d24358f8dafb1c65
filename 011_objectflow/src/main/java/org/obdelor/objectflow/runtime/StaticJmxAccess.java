/*
 * Registers an object under a JMX name at the platform MBean server and removes it again by name.
 * Both methods parse the name as an ObjectName on every call. Only the listed exceptions are
 * caught and logged at ERROR through OFXLogger, so any other runtime exception still reaches the
 * caller.
 */
package org.obdelor.objectflow.runtime;

import java.lang.management.ManagementFactory;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;

/**
 * Registers and unregisters objects as MBeans at the platform MBean server,
 * logging any failure instead of throwing.
 *
 */
public class StaticJmxAccess {
  
  public static void register(Object objToRegister, String name) {
    /*
     * Register the object as MBean
     */
    String regErrorText = " "+name+" = "+objToRegister.getClass().getSimpleName();
    try {
      // The name must parse as a JMX ObjectName such as domain:type=Foo; registering twice under
      // the same name ends in the InstanceAlreadyExistsException branch.
      ManagementFactory.getPlatformMBeanServer().registerMBean(
          objToRegister,
          new ObjectName(name));
    }
    catch (MalformedObjectNameException e) {
      OFXLogger.log(StaticJmxAccess.class, IOFXCoreReporter.LogPriority.ERROR,
          "MalformedObjectNameEx during reg. of "+regErrorText,e);
    }
    catch (MBeanRegistrationException e) {
      OFXLogger.log(StaticJmxAccess.class,  IOFXCoreReporter.LogPriority.ERROR,
          "MBeanRegistrationException during reg. of "+regErrorText,e);
    }
    catch (NotCompliantMBeanException e) {
      OFXLogger.log(StaticJmxAccess.class,  IOFXCoreReporter.LogPriority.ERROR,
          "NotCompliantMBeanException during reg. of "+regErrorText,e);
    }
    catch (InstanceAlreadyExistsException e) {
      OFXLogger.log(StaticJmxAccess.class,  IOFXCoreReporter.LogPriority.ERROR,
          "InstanceAlreadyExistsException during reg. of "+regErrorText,e);
    }
  }

  public static void unregister(String name) {
    String regErrorText = " "+name+" (no obj class info)";
    try {
      // A name that was never registered or was already removed lands in the
      // InstanceNotFoundException branch and is only logged.
      ManagementFactory.getPlatformMBeanServer().unregisterMBean(
          new ObjectName(name)
      );
    }
    catch (MalformedObjectNameException e) {
      OFXLogger.log(StaticJmxAccess.class, IOFXCoreReporter.LogPriority.ERROR,
          "MalformedObjectNameEx during unreg. of "+regErrorText,e);
    }
    catch (MBeanRegistrationException e) {
      OFXLogger.log(StaticJmxAccess.class,  IOFXCoreReporter.LogPriority.ERROR,
          "MBeanRegistrationException during unreg. of "+regErrorText,e);
    }
    catch (InstanceNotFoundException e) {
      OFXLogger.log(StaticJmxAccess.class,  IOFXCoreReporter.LogPriority.ERROR,
          "InstanceNotFoundException during unreg. of "+regErrorText,e);
    }
    catch (java.lang.NullPointerException ex) {
      OFXLogger.log(StaticJmxAccess.class,  IOFXCoreReporter.LogPriority.ERROR,
          "NPE during unreg. of "+regErrorText, ex);
    }
  }
}
