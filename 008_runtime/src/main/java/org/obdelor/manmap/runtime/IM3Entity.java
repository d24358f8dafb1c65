/*
 * Contract for a mapped entity covering its key, key-store id, dirty and read-only flags, TCN
 * value, and the beforeSave and rollback hooks.
 */
package org.obdelor.manmap.runtime;

public interface IM3Entity <Key> {
	Key getIM3Key();
	
	int getSessionObjectKeyStoreID();
		
	void clearDirtySetReadonly(boolean readOnly);
	
	void setReadOnly(boolean readOnly);
	
	void setDirty(boolean dirty);
	
	boolean getReadOnly();
	
	boolean getDirty();
	
	int getTCN();
	
	void setTCN(int tcn);
	
	void beforeSave();	
	
	void rollback();
}
