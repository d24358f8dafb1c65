/*
 * Consumer command: OFXConsumerRunnable runs process on the first command whose toExecute accepts
 * the item, passing itself as user services.
 */
package org.obdelor.objectflow.batchjob;

import org.obdelor.objectflow.runtime.IOFXUserServices;

public interface IOFXCommandImplConsumer<EntityOrKey> {
    boolean toExecute(EntityOrKey consumerEntityOrKey);
    void process(IOFXUserServices userServices, EntityOrKey consumerEntityOrKey) throws Exception;
    String getLastAction();
}
