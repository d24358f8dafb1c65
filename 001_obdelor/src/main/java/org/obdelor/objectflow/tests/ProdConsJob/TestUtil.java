package org.obdelor.objectflow.tests.ProdConsJob;

import org.obdelor.objectflow.batchjob.Message;
import org.obdelor.objectflow.batchjob.OFXPCPairController;

/**
 * Static helpers of the producer/consumer suites.
 */
public class TestUtil {

  /**
   * Waits until the thread has ended; an interrupt of the waiting thread is kept as its flag.
   */
  public static void joinThread(Thread t) {
    try {
      t.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Messages of the given class the pair's event loop has processed.
   */
  public static int numOfMsgs(OFXPCPairController crtl, Class msgClass) {
    int num = 0;
    for (Object msg : crtl.dbg_getProcessedMessages()) {
      if (msgClass.isInstance(msg)) {
        num++;
      }
    }
    return num;
  }

  /**
   * Messages of the given class still waiting in the pair's queue.
   */
  public static int numMsgsRemaining(OFXPCPairController crtl, Class msgClass) {
    int num = 0;
    for (Message msg : (Iterable<Message>) crtl.dbg_getRemainingMessages()) {
      if (msgClass.isInstance(msg)) {
        num++;
      }
    }
    return num;
  }

  public static void wait(int ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * True when the flag is one of the config values (e.g. 0x1267 for the dependent mode).
   */
  public static boolean configVal(int[] config, int flag) {
    for (int val : config) {
      if (val == flag) {
        return true;
      }
    }
    return false;
  }
}
