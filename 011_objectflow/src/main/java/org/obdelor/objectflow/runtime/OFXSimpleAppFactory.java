package org.obdelor.objectflow.runtime;

import java.sql.Connection;

import javax.sql.DataSource;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * The application factory of the sample and test configurations: declared as a bean, it creates
 * sessions (OFXSimpleManMapSession), commands and other instances as autowired beans of its Spring
 * context and finds command modules by bean name. Without a context (created with new) it serves
 * only as core reporter, which writes each record to the log.
 */
public class OFXSimpleAppFactory implements IOFXApplicationFactory, ApplicationContextAware {

  private ApplicationContext context;

  public OFXSimpleAppFactory() {}

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
    this.context = applicationContext;
  }

  @Override
  public IOFXPlatform getPlatform() {
    return context.getBean(IOFXPlatform.class);
  }

  @Override
  public IOFXCmdModule getModuleByInstanceName(String instanceName) {
    return (IOFXCmdModule) context.getBean(instanceName);
  }

  @Override
  public Object getNewClassInstanceByFQName(String fqName) {
    try {
      return context.getAutowireCapableBeanFactory().createBean(Class.forName(fqName));
    } catch (ClassNotFoundException e) {
      throw new RuntimeException("Class " + fqName + " not found.", e);
    }
  }

  @Override
  public IOFXSession createNewSession(IOFXUserEnvironment userEnvironment, IOFXUserServices userServices) {
    OFXSimpleManMapSession session = context.getAutowireCapableBeanFactory().createBean(OFXSimpleManMapSession.class);
    session.initSession(userEnvironment, userServices, false);
    return session;
  }

  /**
   * The JDBC URL of the configured DataSource.
   */
  @Override
  public String getConnectionUrl() {
    try (Connection con = context.getBean(DataSource.class).getConnection()) {
      return con.getMetaData().getURL();
    } catch (Exception ex) {
      throw new RuntimeException("Connection URL not available: " + ex.getMessage(), ex);
    }
  }

  @SuppressWarnings("rawtypes")
  @Override
  public IOFXCommand createNewCommand(Class cmdCls) {
    return (IOFXCommand) context.getAutowireCapableBeanFactory().createBean(cmdCls);
  }

  @Override
  public void report(CoreReporterInfo info) {
    String source = info.getSource() == null ? OFXSimpleAppFactory.class.getName() : info.getSource();
    OFXLogger.log(source, info.getPrio(), info.getMsgType() + " " + info.getAppFqName() + " " + info.getCmdFqName() + " (" + info.getUserName() + "): " + info.getDescription(), info.getException());
  }
}
