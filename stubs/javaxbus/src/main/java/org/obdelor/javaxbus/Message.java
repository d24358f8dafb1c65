/* Stand-in for the event-bus client library (javaxbus) that no registry serves: written from how this project calls it. */
package org.obdelor.javaxbus;

/**
 * A message received from the bus (IMoEventBusService.AsyncReceiver.receiveMessageFromBus).
 * The callers only pass it on.
 */
public class Message {
}
