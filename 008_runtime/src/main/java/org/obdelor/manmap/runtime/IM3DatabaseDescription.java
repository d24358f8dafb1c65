package org.obdelor.manmap.runtime;

import java.util.List;

/**
 * Holds the database-specific SQL: sequence keys, date casts, the timestamp query, IN lists and
 * row limits.
 */
public interface IM3DatabaseDescription {
	String queryForKey(String sequenceName);
	String queryForListOfKey(String sequenceName, int amount);
	boolean needsSequenceSelectPre();
	boolean needsIdSelectPost();
	String castAsDate(String queryChunk);
	String getTimeStampQuery();
	
	/**
	 * Appends the IN clause to whereStatement and its values to queryParams, so both must be
	 * extended together.
	 */
	void handleInOperatorInQuery(String fieldName, List<?> listOfObjects, StringBuilder whereStatement, List<Object> queryParams);
	
	void handleLimitQuery(StringBuilder sql, int maxRow);
	
	void setSessionInfo(String appNameVersionInfo);
}
