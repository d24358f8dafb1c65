/*
 * Pairs a category from ReasonType with free-text detail explaining why a command is disabled;
 * both are fixed at construction.
 */
package org.obdelor.objectflow.runtime;

public class OFXCommandDisabledReason {
    private ReasonType type;
    private String furtherdesc;

    public OFXCommandDisabledReason(ReasonType theType, String desc) {
        this.type = theType;
        this.furtherdesc = desc;
    }

    public String getFurtherDesc() {
        return furtherdesc;
    }

    public ReasonType getReasonType() {
        return type;
    }

    public enum ReasonType {
        WRONG_STATE, NO_MULTI, COMPLEX_CONDITION, NO_PERMISSION;
    }

}
