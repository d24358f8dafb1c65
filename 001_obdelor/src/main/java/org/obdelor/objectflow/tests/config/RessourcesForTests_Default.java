/*
 * A test platform stub whose name is "Default" until setPlatformName replaces it, and which
 * isPlatform matches by exact string comparison. The label lookups know only three spec names:
 * SaveNClose, Ok and Compound. They return fixed values for those names and throw a
 * RuntimeException for any other name, including null.
 */
package org.obdelor.objectflow.tests.config;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;

public class RessourcesForTests_Default implements IOFXPlatform {

	private String platformName = "Default";
	
	@Override
	public boolean isPlatform(String platform, IOFXSession __manMapSession) {
		// Case-sensitive comparison against the current name; a null platform argument gives
		// false.
		return platformName.equals(platform);
	}

	@Override
	public void setPlatformName(String pf) {
		platformName = pf;
	}
	@Override
	public String getPlatformName() {
		return platformName;
	}
	
	public String getTextForLabel(String labelSpecName) {
		// Each known name returns early, so although the else binds only to the Compound check,
		// every unknown name still reaches the throw.
		if("SaveNClose".equals(labelSpecName))
			return "Save & Close";
		if ("Ok".equals(labelSpecName))		
			return "Ok";
		if ("Compound".equals(labelSpecName))		
			return "CompoundAction";
		else {
			throw new RuntimeException("This can not be true. No text for label '"+labelSpecName+"' found.");
		}
	}

	/**
	 * Same lookup rule as getTextForLabel: the three known names give an empty string, anything
	 * else throws.
	 */
	public String getIconForLabel(String iconSpecName) {
		if("SaveNClose".equals(iconSpecName))
			return "";
		if ("Ok".equals(iconSpecName))		
			return "";
		if ("Compound".equals(iconSpecName))		
			return "";
		else {
			throw new RuntimeException("This can not be true. No icon for label '"+iconSpecName+"' found.");
		}
	}

	public String getHotKeyForLabel(String hotkeySpecName) {
		if("SaveNClose".equals(hotkeySpecName))
			return "";
		if ("Ok".equals(hotkeySpecName))		
			return "";
		if ("Compound".equals(hotkeySpecName))		
			return "";
		else {
			throw new RuntimeException("This can not be true. No hotkey for '"+hotkeySpecName+"' found.");
		}
	}

	/**
	 * None of the three known labels is hidden when disabled; unknown names throw as in the other
	 * lookups.
	 */
	public boolean isHideOnDisabledForLabel(String isHideSpecName) {
		if("SaveNClose".equals(isHideSpecName))
			return false;
		if ("Ok".equals(isHideSpecName))		
			return false;
		if ("Compound".equals(isHideSpecName))		
			return false;
		else {
			throw new RuntimeException("This can not be true. No hide spec for '"+isHideSpecName+"' found.");
		}
	}
	
}
