/*
 * Holds one license key string, set and read through a plain setter and getter.
 */
package org.obdelor.h2forms.core;

public class H2Licenses {
	
	private String strichLicenseKey;
		
	public void setStrichLicenseKey(String val) {
		strichLicenseKey = val;
	}
	
	public String getStrichLicenseKey() {
		return strichLicenseKey;
	}

	
}
