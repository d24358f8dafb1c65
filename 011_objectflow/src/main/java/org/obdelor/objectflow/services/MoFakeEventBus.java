/*
 * Implements the event bus with no effect: lifecycle, publish and register calls do nothing,
 * sendToLogChannel reports false, the server name is null and the port is 0.
 */
package org.obdelor.objectflow.services;

import mjson.Json;

import org.obdelor.javaxbus.ConsumerHandler;
import org.obdelor.objectflow.runtime.IMoEventBusService;

public class MoFakeEventBus implements IMoEventBusService {
  @Override
  public String getServerName() {
    return null;
  }

  @Override
  public int getServerPort() {
    return 0;
  }

  @Override
  public void setSysInfo(String info) {

  }

  @Override
  public void init() {

  }

  @Override
  public boolean sendToLogChannel(String channel, Json msg) {
    return false;
  }

  @Override
  public void publish(String msgType, Json json) {

  }

  @Override
  public void register(ConsumerHandler recv, String msgType) {

  }

  @Override
  public void unregister(ConsumerHandler recv, String msgType) {

  }

  /**
   * Both this and testReset return the class name as a fixed string.
   */
  @Override
  public String getCurrentStatus() {
    return "MoFakeEventBus";
  }

  @Override
  public String testReset() {
    return "MoFakeEventBus";
  }

  @Override
  public void close() {

  }
}
