package org.obdelor.objectflow.runtime;

/**
 * Platform that matches no platform name, reports "-" as its name, returns labels unchanged, gives
 * empty icons and hot keys, and never hides disabled labels.
 */
public class OFXFakePlatform implements IOFXPlatform{

    public boolean isPlatform(String platformName, IOFXSession session) {
        return false;
    }

    public void setPlatformName(String platformName) {}
    public String getPlatformName() {return "-";}

    public String getTextForLabel(String label) {return label;}
    public String getIconForLabel(String label) {return "";}
    public String getHotKeyForLabel(String label) {return "";}
    public boolean isHideOnDisabledForLabel(String label) {return false;}

}
