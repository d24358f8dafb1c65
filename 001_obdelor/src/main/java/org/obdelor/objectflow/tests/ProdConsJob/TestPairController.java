package org.obdelor.objectflow.tests.ProdConsJob;

import java.util.ArrayList;

import org.obdelor.objectflow.batchjob.IOFXCommandImplConsumer;
import org.obdelor.objectflow.batchjob.IOFXCommandImplProducer;
import org.obdelor.objectflow.batchjob.IOFXTimerMasterController;
import org.obdelor.objectflow.batchjob.OFXExceptionStrategy;
import org.obdelor.objectflow.batchjob.OFXPCPairController;
import org.obdelor.objectflow.runtime.IOFXUserServices;
import org.obdelor.objectflow.runtime.OFXSimpleAppFactory;

/**
 * Pair whose producer hands out one row of inboxItems per run (the last row repeats) and whose
 * behaviour on key 2 and 3 is switched by the config flags: 1 = consumer throws a
 * RuntimeException on key 2, 2 = consumer throws an IllegalStateException on key 3, 3 = producer
 * throws a RuntimeException for a row holding key 2. Every other key takes 50 ms.
 */
public class TestPairController extends OFXPCPairController<Integer> {

  private int run;
  private int[][] inboxItems;
  private int[] config;

  public TestPairController(int id, String name, IOFXTimerMasterController timerCrtl, OFXExceptionStrategy strat) {
    super(id, name, timerCrtl, strat, null, new OFXSimpleAppFactory());
  }

  /**
   * firstRun is the row the first producer run hands out.
   */
  public void setup(int firstRun, int[][] inboxItems, int[] config) {
    this.run = firstRun;
    this.inboxItems = inboxItems;
    this.config = config;
  }

  @Override
  public IOFXCommandImplProducer<Integer> createNewProducerImplementation() {
    return new IOFXCommandImplProducer<Integer>() {
      public ArrayList<Integer> process(IOFXUserServices __userServices) throws Exception {
        int[] row = inboxItems[Math.min(run, inboxItems.length - 1)];
        run++;
        ArrayList<Integer> aList = new ArrayList<Integer>();
        for (int key : row) {
          if (key == 2 && TestUtil.configVal(config, 3)) {
            throw new RuntimeException("Test producer exception for row with key 2");
          }
          aList.add(key);
        }
        return aList;
      }

      public String getLastAction() {
        return "Test producer run " + run;
      }
    };
  }

  @Override
  public IOFXCommandImplConsumer<Integer>[] createNewConsumerImplementations() {
    return new IOFXCommandImplConsumer[]{new IOFXCommandImplConsumer<Integer>() {
      @Override
      public boolean toExecute(Integer key) {
        return true;
      }

      public String getLastAction() {
        return "Test consumer";
      }

      @Override
      public void process(IOFXUserServices __userServices, Integer key) {
        if (key == 2 && TestUtil.configVal(config, 1)) {
          throw new RuntimeException("Test consumer exception on key 2");
        }
        if (key == 3 && TestUtil.configVal(config, 2)) {
          throw new IllegalStateException("Test consumer exception on key 3");
        }
        // keys that do not throw take a little time, so exceptions are reported before they end
        TestUtil.wait(50);
      }
    }};
  }
}
