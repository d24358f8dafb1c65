package org.obdelor.objectflow.runtime;

import java.util.List;

/**
 * Interface implemented by runnable batch tasks.
 */
public interface IOFXBatchTask extends Runnable {

  /**
   * Passed to addMonitoringInformation and updateSettings. Every lookup takes the setting name
   * together with a default value.
   */
  public interface IMonitoringSettingsProvider {
    public void addSection(String name);

    public void addMonitoringInfo(String kwor, String value);

    public void addSettingVariable(String name, String defaultVal, String kwor, List<String> options);

    public boolean hasChanged(String name, String defaultVal);

    public String getValue(String name, String defaultVal);

  }

  /**
   * Requests the task to stop and interrupts the thread running it.
   * Implementations have to check for the interruption themselves.
   */
  void stopRunningAndInterruptThread();

  boolean isStopRunning();

  /**
   * Declared to throw Exception, because run() from Runnable cannot throw checked exceptions.
   */
  void batchTask() throws Exception;

  void addMonitoringInformation(IMonitoringSettingsProvider provider);

  void updateSettings(IMonitoringSettingsProvider provider);

}
