/*
 * Base of messages between consumers and their producer pair, holding the sender consumer's id,
 * the receiver's id and the message's simple class name for toString. ConsWorkDoneMsg,
 * ConsWorkCanceledMsg, ConsWorkExMsg and ConsumerFinallyDownMsg pass -1 as receiver id.
 */
package org.obdelor.objectflow.batchjob;

public abstract class Message {

    private int consumerSenderId;
    private int pcPairRceiverID;
    private String msgTypeName;

    public Message(int consId, int aPcPairReceiverID) {
        this.consumerSenderId = consId;
        this.pcPairRceiverID = aPcPairReceiverID;

        // calculate msgType without package-path
        this.msgTypeName = getClass().getName();
        // Cuts at the last dot, so org.obdelor.objectflow.batchjob.ConsWorkDoneMsg becomes
        // ConsWorkDoneMsg.
        this.msgTypeName = this.msgTypeName.substring(this.msgTypeName.lastIndexOf(".") + 1);
    }

    public int getConsumerSenderId() {
        return consumerSenderId;
    }

    public int getPCReceiverId() {
        return pcPairRceiverID;
    }

    @Override
    public String toString() {
        return this.msgTypeName + " (for " + this.pcPairRceiverID + ")";
    }
}
