/*
 * Holds the two started pair threads and their cron master controller.
 */
package org.obdelor.objectflow.tests.ProdConsJob;

import org.obdelor.objectflow.batchjob.OFXCronMasterController;

public class DT {
  public Thread t1, t2;
  public OFXCronMasterController crtl;
}
