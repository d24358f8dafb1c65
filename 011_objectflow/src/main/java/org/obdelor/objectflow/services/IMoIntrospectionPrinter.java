/*
 * Callback target for walking an object's properties: handleIntro opens the output, one handle
 * method per property kind receives that property's name, description and typed value, and
 * handleOutro closes it. Integer, decimal, string, status, value-object and virtual properties
 * also pass a mandatory flag; the date, key-reference and list callbacks receive none.
 */
package org.obdelor.objectflow.services;

import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OFXVPBase;
import org.obdelor.objectflow.runtime.OFXValueObject;

public interface IMoIntrospectionPrinter {
    void handleIntro(String introTitle, String kefPrefix, String description);
    void handleInteger(String propName, String propDescription, OFXInteger value, boolean mandatory);
    void handleBigDecimal(String propName, String propDescription, OFXBigDecimal value, boolean mandatory);
    void handleString(String propName, String propDescription, OFXString value, boolean mandatory);
    void handleLocalDate(String propName, String propDescription, OFXLocalDate value);
    void handleDateTime(String propName, String propDescription, OFXDateTime value);
    void handleStatus(String propName, String propDescription, OFXStatus value, boolean mandatory);
    void handleKefReference(String propName, String propDescription, OFXKeyReference value);
    void handleValueObject(String propName, String propDescription, OFXValueObject value, boolean mandatory);
    void handleList(String propName, String propDescription, OFXList value);
    /**
     * Receives both the property object and a separate untyped value.
     */
    void handleVirtualProperty(String propName, String propDescription, OFXVPBase prop, Object value, boolean mandatory);
    void handleOutro();
}
