/*
 * Last message a consumer sends its producer, from the finally block of its event loop.
 */
package org.obdelor.objectflow.batchjob;

public class ConsumerFinallyDownMsg extends Message {
    public ConsumerFinallyDownMsg(int id) {
        super(id, -1);
    }
}
