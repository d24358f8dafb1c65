/* Stand-in for the event-bus client library (javaxbus) that no registry serves: written from how this project calls it. */
package org.obdelor.javaxbus;

/**
 * A party that registers itself on a bus topic (IMoEventBusService.register/unregister).
 * The callers use it only as a registration handle.
 */
public interface ConsumerHandler {
}
