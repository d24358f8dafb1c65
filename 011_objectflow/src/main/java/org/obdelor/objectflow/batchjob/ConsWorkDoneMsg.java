/*
 * Sent by a consumer to its producer once an item finished without problem.
 */
package org.obdelor.objectflow.batchjob;

public class ConsWorkDoneMsg extends Message {

    public ConsWorkDoneMsg(int id) {
        super(id, -1);
    }
}
