/*
 * Reads rows of MMT_NKVIEWOBJECT into NkDTO objects; only map and fieldsForSelect do real work.
 * Every key, parameter, audit, write, reload and get method throws RuntimeException naming the
 * entity, and getTableNameFromRef throws IllegalArgumentException. The select list and map share
 * one order of eight columns in which NAME and COUNT appear twice. The first pair fills the DTO
 * itself, and the second fills a new NKKey stored as its demo key. The session UID and table name
 * are the same as those of MapNkDTOwithArticle.
 */
package org.obdelor.objectflow.tests.manmap.XNokeys;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.stereotype.Component;

/**
 * Read-only mapper for NkDTO; all write and key operations are not supported.
 */
@Component("org.obdelor.objectflow.tests.manmap.XNokeys.MapNkDTO")
public class MapNkDTO extends org.obdelor.manmap.runtime.MMClassMapper<java.lang.Integer, NkDTO> {

	/**
	 * Copied from NkDTO; MapNkDTOwithArticle takes the same value.
	 */
	public static final int entitySessionUID = NkDTO.entitySessionUID;

	/**
	 * Empty because the DTO maps no key columns.
	 */
	private final int[] keysIndex = new int[]{  };

	
	public MapNkDTO(){
		// Passes the mapper's class name, the NkDTO class name and the table name MMT_NKVIEWOBJECT
		// to the base mapper.
		super(org.obdelor.objectflow.tests.manmap.XNokeys.MapNkDTO.class.getName(),
			org.obdelor.objectflow.tests.manmap.XNokeys.NkDTO.class.getName(),
			"MMT_NKVIEWOBJECT")
			;
	}
	
	public int getEntitySessionUID()
	{
		return entitySessionUID;
	}

	@Override
	public NkDTO map(ResultSet resultSet, int curCol, NkDTO existingEntity) throws SQLException
	{
        // Fills and returns the given instance. With curCol 1, columns 1 and 2 go to the DTO's
        // name and count and 3 and 4 to the key object; 5 is the BigDecimal, 6 the local date, 7
        // the date-time and 8 the status.
        NkDTO entity = existingEntity;
		entity.setName(__stringTypeHandler.getResult(resultSet,curCol++));
		entity.setCount(__intTypeHandler.getResult(resultSet,curCol++));
{
	// A new NKKey is created for each mapped row, so two DTOs never share a key object.
	NKKey keyObj = new NKKey();
		keyObj.setName(__stringTypeHandler.getResult(resultSet,curCol++));
		keyObj.setCount(__intTypeHandler.getResult(resultSet,curCol++));
	entity.setDemoKey(keyObj);
}
		entity.setBigDeci(__bigDecimalTypeHandler.getResult(resultSet,curCol++));
		entity.setLocalDate(__localDateTypeHandler.getResult(resultSet,curCol++));
		entity.setDateTime(__dateTimeTypeHandler.getResult(resultSet,curCol++));
		// The status text from STA_STATUS is turned into an NkDTO_ActiveStat value by fromString.
		entity.setStatus(NkDTO_ActiveStat.fromString(__stringTypeHandler.getResult(resultSet,curCol++))); 

        return entity;
	}

	@Override
	public Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException
	{
		// No key column is mapped, so rows cannot be identified through this mapper.
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName());  
	}

	@Override
	protected void setParametersInsert(NkDTO entity, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName()); 
	}

	@Override
	protected void setParametersUpdate(NkDTO entity, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName()); 	
	}

	public String fieldsForSelect(boolean rootTable)
	{
        // Both branches give the same eight columns; map reads the repeated NAME and COUNT into
        // the key object, so removing them would shift every later column by two.
        if (rootTable) {
            return "iRoot.NAME, iRoot.COUNT, iRoot.NAME, iRoot.COUNT, iRoot.BIG_DECI, iRoot.LOCAL_DATE, iRoot.DATE_TIME, iRoot.STA_STATUS";
        } else {
            return "iRoot.NAME, iRoot.COUNT, iRoot.NAME, iRoot.COUNT, iRoot.BIG_DECI, iRoot.LOCAL_DATE, iRoot.DATE_TIME, iRoot.STA_STATUS";
        }
	}

	protected String getTableNameFromRef(String refTableName)
	{
		// Always fails, naming the requested reference in the message.
		throw new IllegalArgumentException("Table reference Name "  + refTableName + " no found. Maybe you have to rebuild all.");
	}

    @Override
	protected void doInsertAuditForEntity(NkDTO entity, org.obdelor.manmap.runtime.IM3Session session)
	{
		// Audit is refused like the other write paths, since this mapper only reads.
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName());	
	}

    @Override
	protected void doUpdateAuditForEntity(NkDTO entity, org.obdelor.manmap.runtime.IM3Session session)
	{
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName());	
	}

	@Override
	public void update(NkDTO entity, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session, boolean audit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{
		// Updates are refused; NkDTO values can only be filled from query results through map.
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName());	
	}

	@Override
	public void insert(NkDTO entity, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session,boolean audit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName());	
	}

	public void batchInsert(java.util.List<NkDTO> listOfEntities, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session,boolean audit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName());	
	}


	public void batchUpdate(java.util.List<NkDTO> listOfEntities, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session,boolean audit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName());	
	}

	@Override
	public void delete(final NkDTO entity, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName());	
	}	
	


	@Override
	public void reload(final NkDTO entity, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{
		// Reload is refused because no key column is mapped to select the row again.
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName());	
	}	
		
	
	@Override
	public NkDTO get(final java.lang.Integer outerKey, boolean readOnly, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session, Object debugTextOrNull)
	{
		// Lookup by key is refused even for a null key, whereas MapNKArticle.get returns null for
		// one.
		throw new RuntimeException("Not implemented for DTO " + getEntityFQName());	
	}	
			
}
