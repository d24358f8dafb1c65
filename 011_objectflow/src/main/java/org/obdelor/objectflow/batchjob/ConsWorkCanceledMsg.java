/*
 * Message a consumer sends its producer when work on an item was canceled, carrying a readable
 * reason.
 */
package org.obdelor.objectflow.batchjob;

public class ConsWorkCanceledMsg extends Message {

    private String message;

    public ConsWorkCanceledMsg(int id, String msg) {
        super(id, -1);
        this.message = msg;
    }

    public String getMessage() {
        return this.message;
    }
}
