package org.obdelor.objectflow.runtime;

import static org.junit.jupiter.api.Assertions.*;

import mjson.Json;

import org.junit.jupiter.api.Test;
import org.obdelor.javaxbus.ConsumerHandler;
import org.obdelor.objectflow.services.MoFakeEventBus;

/** The event bus as the runtime has it: MoFakeEventBus accepts everything and delivers nothing. */
class EventBusTest {

  @Test
  void fakeBusAcceptsRegistrationsAndDropsMessages() {
    IMoEventBusService bus = new MoFakeEventBus();
    ConsumerHandler consumer = new ConsumerHandler() {};
    bus.init();
    bus.register(consumer, "locking");
    bus.publish("locking", Json.object().set("lockName", "doc-1"));
    assertFalse(bus.sendToLogChannel("log", Json.object()), "no log channel behind the fake bus");
    bus.unregister(consumer, "locking");
    assertEquals("MoFakeEventBus", bus.getCurrentStatus());
    bus.close();
  }
}
