/*
 * Contract for moving one entity type between Java objects and database rows, keyed by a Key type.
 * Writes come singly or as lists, and each write takes the dynamic table evaluators and the active
 * session. Reads either fetch by key or run SQL, while the row-level methods decode a key or a
 * whole entity from a given column onward.
 */
package org.obdelor.manmap.runtime;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public interface IM3ClassMapper<Key, Entity> {
	
	String getEntityFQName();
	
	int getEntitySessionUID();
	
	/**
	 * The boolean audit flag appears only on insert, update and their batch forms, while delete
	 * and reload take no such flag.
	 */
	void insert(Entity toInsert, IM3DynamicTableEvaluator[] evaluatedTables, IM3Session activeIM3Session, boolean audit, Object debugTextOrNull) 
			throws DataAccessException;
	
	void update(Entity toUpdate, IM3DynamicTableEvaluator[] evaluatedTables, IM3Session activeIM3Session, boolean audit, Object debugTextOrNull) 
			throws DataAccessException;
	
	void delete(Entity toDelete, IM3DynamicTableEvaluator[] evaluatedTables, IM3Session activeIM3Session, Object debugTextOrNull) 
			throws DataAccessException;
	
	void reload(Entity toReload, IM3DynamicTableEvaluator[] evaluatedTables, IM3Session activeIM3Session, Object debugTextOrNull) 
			throws DataAccessException;
	
	void batchInsert(List<Entity> toInsert, IM3DynamicTableEvaluator[] evaluatedTables, IM3Session activeIM3Session, boolean audit, Object debugTextOrNull)
			throws DataAccessException;
	
	void batchUpdate(List<Entity> toUpdate, IM3DynamicTableEvaluator[] evaluatedTables, IM3Session activeIM3Session, boolean audit, Object debugTextOrNull)
			throws DataAccessException;
	
	String fieldsForSelect(boolean isFetchAll);
	
	String getCurrentTableName(IM3DynamicTableEvaluator[] evaluatedTables);
	
	Key getKeyByIndex(ResultSet sqlResult, int startColumn) throws SQLException;
	
	/**
	 * startColumn indexes a JDBC ResultSet, where column numbering starts at 1 rather than 0.
	 */
	Entity map(ResultSet sqlResult, int startColumn, Entity checkedOutEntity) throws SQLException;
	
	Entity get(Key key, boolean readOnly, IM3DynamicTableEvaluator[] evaluatedTables, IM3Session activeIM3Session, Object debugTextOrNull);
	
	List<Entity> query(String sql, ResultSetExtractor rse, List<Object> paramsFromSelection);
	
	int queryCount(String sql, List<Object> params);
	
}
