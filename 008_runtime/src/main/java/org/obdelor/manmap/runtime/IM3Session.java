/*
 * Session contract covering the transaction timestamp and date, the user environment, key stores
 * looked up by an integer identifier, dirty and read-only flags, and entities involved in the
 * transaction.
 */
package org.obdelor.manmap.runtime;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public interface IM3Session {
	DateTime getCurrentTransactionTimestamp();
	
	LocalDate getCurrentTransactionLocalDate();
	
	IM3UserEnvironment getIM3UserEnvironment();
	
	MMObjectKeyStore getOrCreateKeyStore(int uniqueStoreIdentifier);
	
	boolean isDirty();
	
	void setDirty();
	
	String findDirtyEntities();
	
	boolean isReadOnly();
	
	void setReadOnly();
	
	void addEntityInvolvedInTransaction(IM3Entity anEnt);
	
	void clearAllKeystores();
	
	/**
	 * This method and the four generic list getters below all select entities by the same int
	 * class hash.
	 */
	void detachAllEntitiesByUniqueHashCode(int entityClazzHash);
	
	<T> List<T> getEntitiesCheckedOut(int entityClazzHash);
	
	<T> List<T> getEntitiesCheckedOutKey(int entityClazzHash);
	
	<T> List<T> getEntitiesAll(int entityClazzHash);
	
	<T> List<T> getEntitiesAllKey(int entityClazzHash);
	
	void ensureInSession(Object object);
}
