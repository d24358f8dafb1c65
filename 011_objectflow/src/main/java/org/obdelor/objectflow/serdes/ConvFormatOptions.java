/*
 * Holds conversion settings as public fields: three format strings, a locale string and the modes
 * that switch optional behaviours.
 */
package org.obdelor.objectflow.serdes;

public class ConvFormatOptions {
    public String dateTimeFormat;
    public String localDateFormat;
    public String bigDeciFormat;
    public String locale;

    public IConvFormatOptions.Mode[] modes;

    /**
     * Leaves every field null, including modes.
     */
    public ConvFormatOptions() {
    }

    public ConvFormatOptions(String dtFormat, String ldFormat, String bdFormat, String loc, IConvFormatOptions.Mode... m) {
        dateTimeFormat = dtFormat;
        localDateFormat = ldFormat;
        bigDeciFormat = bdFormat;
        locale = loc;
        modes = m;
    }
}
