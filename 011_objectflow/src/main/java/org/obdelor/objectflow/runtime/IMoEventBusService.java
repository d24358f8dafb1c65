/*
 * Contract for a publish/subscribe message bus: initialise it, publish Json messages to topics or
 * log channels, register and unregister consumer handlers per topic, report its status and close
 * it.
 */
package org.obdelor.objectflow.runtime;

import mjson.Json;

import org.obdelor.javaxbus.ConsumerHandler;
import org.obdelor.javaxbus.Message;

public interface IMoEventBusService {

  public  static interface AsyncReceiver {
    void receiveMessageFromBus(Message message);
  } // inner interface

  void setSysInfo(String sysInfo);

  String getServerName();

  int getServerPort();

  void init();

  boolean sendToLogChannel(String channelName, Json message);

  void publish(String topicName, Json message);

  void register(ConsumerHandler consumerHandler, String topicName);

  void unregister(ConsumerHandler consumerHandler, String topicName);

  void close();

  String getCurrentStatus();

  String testReset();

}
