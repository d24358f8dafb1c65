/*
 * Producer command whose process returns a list of entities or keys and reports its last action.
 */
package org.obdelor.objectflow.batchjob;

import java.util.ArrayList;

import org.obdelor.objectflow.runtime.IOFXUserServices;

public interface IOFXCommandImplProducer<EntityOrKey> {
    ArrayList<EntityOrKey> process(IOFXUserServices userServices) throws Exception;
    String getLastAction();
}
