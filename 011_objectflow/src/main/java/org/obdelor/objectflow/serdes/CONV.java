package org.obdelor.objectflow.serdes;

import org.obdelor.objectflow.sdservices.FopXmlSer;

/**
 * Entry point to the standard conversions.
 */
public class CONV {
    public static <T> IConvSerdes<T> fopXmlSer() {
        return new FopXmlSer<T>();
    }
}
