package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.obdelor.manmap.runtime.IM3DynamicTableEvaluator;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.MMClassMapper;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

/**
 * The bean name is the same fully qualified name that the constructor registers as the mapper
 * name.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.MapReferer")
public class MapReferer extends MMClassMapper<String,Referer>
{

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Entity session identifier
	public static final int entitySessionUID = Referer.entitySessionUID;
	public int getEntitySessionUID() 
	{ 
		return entitySessionUID;
	} 

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Class constructor - registers mapper name, entity type and table name
	public MapReferer()
	{
		// The table name given here is MMT_REFERER; the statements below insert whatever
		// getCurrentTableName returns for the dynamic table values into %s.
		super(
							"org.obdelor.objectflow.tests.manmap.Domain.MapReferer",
							"org.obdelor.objectflow.tests.manmap.Domain.Referer",
							"MMT_REFERER");
		
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Standard Mapping
	/// <summary>Maps the current result set row onto the given entity instance</summary>
	/// <param name="curCol">First column of the entity in the result set</param>
	/// <param name="entity">Relevant entity instance to be filled with data</param>
	@Override
	public Referer map(ResultSet resultSet, int curCol, Referer entity) throws SQLException
	{
		final Referer referer = entity;
		// Reads columns in exactly the select-list order; curCol is advanced once per column, so
		// starting at 1 the TCN is read from column 11.
		referer.setKey( __stringTypeHandler.getResult(resultSet, curCol++) ); //idx 0
		referer.setTotalValue( __bigDecimalTypeHandler.getResult(resultSet, curCol++) ); //idx 1
		referer.setName( __stringTypeHandler.getResult(resultSet, curCol++) ); //idx 2
		referer.setParentKEY( __stringTypeHandler.getResult(resultSet, curCol++) ); //idx 3
		
		// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// To-One associations
		{
			final AccountKey accountKEY = new AccountKey();
			accountKEY.setMandant( __stringTypeHandler.getResult(resultSet, curCol++) ); //idx 4
			accountKEY.setActive( AccountKey_Active.fromString( __stringTypeHandler.getResult(resultSet, curCol++) ) ); //idx 5
			accountKEY.setNumber( __intTypeHandler.getResult(resultSet, curCol++) ); //idx 6
			referer.setAccountKEY( accountKEY );
		}
		
		{
			// This key reads number, mandant, active, unlike accountKEY above, because REF_AKNUM,
			// REF_AKMNDT and REF_AKACT appear in that order in the select list.
			final AccountKey accountKey = new AccountKey();
			accountKey.setNumber( __intTypeHandler.getResult(resultSet, curCol++) ); //idx 7
			accountKey.setMandant( __stringTypeHandler.getResult(resultSet, curCol++) ); //idx 8
			accountKey.setActive( AccountKey_Active.fromString( __stringTypeHandler.getResult(resultSet, curCol++) ) ); //idx 9
			referer.setAccountKey( accountKey );
		}
		
		referer.setTCN(  __intTypeHandler.getResult(resultSet, curCol++) ); //idx 10
		return referer;

	}
	
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Special Mapping for Identifier
	/// <summary>Reads the identifier from the result set, relative to the given start column</summary>
	/// <param name="startRow">First column of the entity in the result set</param>
    private final int[] keysIndex = { 0 };
	@Override
	public String getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException
	{
		// The key is the first mapped column, so keysIndex[0] is 0 and startRow 1 reads column 1,
		// KEY_TXTID.
		String key = __stringTypeHandler.getResult(resultSet, startRow+keysIndex[0]);
		// A key the string handler treats as a null reference yields null instead of a key value.
		if(__stringTypeHandler.isNullRef(key)) return null;
		return key;
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Standard Insert+Update Parameter Mapping
	/// <summary>Sets the table attribute parameters of a prepared statement for INSERT of an object instance</summary>
	/// <param name="entity">Relevant entity instance to be used as source for parameter values</param>
	/// <param name="command">Command where parameter should be added to</param>
	/// <param name="debugMsg">Debug message for parameter IO</param>
	@Override
	protected void setParametersInsert(	final Referer entity, final PreparedStatement command, final StringBuilder debugMsg) throws SQLException
	{
		// Ten parameters, in INSERT column-list order; TCN is not bound because the statement
		// writes a literal 0 for it.
		int curCol = 1;
		__stringTypeHandler.setParameter(command, curCol++, entity.getKey(), debugMsg);
		__bigDecimalTypeHandler.setParameter(command, curCol++, entity.getTotalValue(), debugMsg);
		__stringTypeHandler.setParameter(command, curCol++, entity.getName(), debugMsg);
		__stringTypeHandler.setParameter(command, curCol++, entity.getParentKEY(), debugMsg);

		// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// To-One associations
		{
			// Map For 'accountKEY' // structured identifier
			final AccountKey accountKEY = entity.getAccountKEY();
			__stringTypeHandler.setParameter(command, curCol++, accountKEY.getMandant(), debugMsg);
			__stringTypeHandler.setParameter(command, curCol++, AccountKey_Active.asStringForManmap(accountKEY.getActive()), debugMsg);
			__intTypeHandler.setParameter(command, curCol++, accountKEY.getNumber(), debugMsg);
		}
		
		{
			// Map For 'accountKey' // structured identifier
			final AccountKey accountKey = entity.getAccountKey();
			// Number first here, matching REF_AKNUM, REF_AKMNDT, REF_AKACT in the INSERT and
			// UPDATE column lists.
			__intTypeHandler.setParameter(command, curCol++, accountKey.getNumber(), debugMsg);
			__stringTypeHandler.setParameter(command, curCol++, accountKey.getMandant(), debugMsg);
			__stringTypeHandler.setParameter(command, curCol++, AccountKey_Active.asStringForManmap(accountKey.getActive()), debugMsg);
		}
		
	}
	
	/// <summary>Sets the table attribute parameters of a prepared statement for UPDATE of an object instance</summary>
	/// <param name="entity">Relevant entity instance to be used as source for parameter values</param>
	/// <param name="command">Command where parameter should be added to</param>
	/// <param name="debugMsg">Debug message for parameter IO</param>
	@Override
	protected void setParametersUpdate(	final Referer entity, final PreparedStatement command, final StringBuilder debugMsg) throws SQLException
	{
		// Unlike insert, the key is not in the SET list; it only selects the row in the WHERE
		// clause.
		int curCol = 1;
		__bigDecimalTypeHandler.setParameter(command, curCol++, entity.getTotalValue(), debugMsg);
		__stringTypeHandler.setParameter(command, curCol++, entity.getName(), debugMsg);
		__stringTypeHandler.setParameter(command, curCol++, entity.getParentKEY(), debugMsg);

		// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// To-One associations
		{
			// Map For 'accountKEY' // structured identifier
			final AccountKey accountKEY = entity.getAccountKEY();
			__stringTypeHandler.setParameter(command, curCol++, accountKEY.getMandant(), debugMsg);
			__stringTypeHandler.setParameter(command, curCol++, AccountKey_Active.asStringForManmap(accountKEY.getActive()), debugMsg);
			__intTypeHandler.setParameter(command, curCol++, accountKEY.getNumber(), debugMsg);
		}
		
		{
			// Map For 'accountKey' // structured identifier
			final AccountKey accountKey = entity.getAccountKey();
			__intTypeHandler.setParameter(command, curCol++, accountKey.getNumber(), debugMsg);
			__stringTypeHandler.setParameter(command, curCol++, accountKey.getMandant(), debugMsg);
			__stringTypeHandler.setParameter(command, curCol++, AccountKey_Active.asStringForManmap(accountKey.getActive()), debugMsg);
		}
		

		// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// Special handling for Optimistic-Concurrency-Control (OCC)
		__stringTypeHandler.setParameter(command, curCol++, entity.getKey(), debugMsg);
        // Bound last because the WHERE clause ends with "AND TCN=?"; it carries the version the
        // entity was read with, not the incremented one.
        __intTypeHandler.setParameter(command, curCol++, entity.getTCN(), debugMsg); // update count
	}
	
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Special Field List methods 


	
	public String fieldsForSelect(boolean useTablePrefix) 
	{
		// Both branches return the same iRoot-prefixed list; its order must stay in step with
		// map() and the SELECT statements below.
		if(useTablePrefix) 
		{
			return "iRoot.KEY_TXTID, iRoot.NUM_TOTALVALUE, iRoot.TXT_NAME, iRoot.REF_REFERER, iRoot.REF_ACCOUNTMNDT, iRoot.REF_ACCOUNTACT, iRoot.REF_ACCOUNTNUM, iRoot.REF_AKNUM, iRoot.REF_AKMNDT, iRoot.REF_AKACT, iRoot.TCN";
		}
		else
		{
			return "iRoot.KEY_TXTID, iRoot.NUM_TOTALVALUE, iRoot.TXT_NAME, iRoot.REF_REFERER, iRoot.REF_ACCOUNTMNDT, iRoot.REF_ACCOUNTACT, iRoot.REF_ACCOUNTNUM, iRoot.REF_AKNUM, iRoot.REF_AKMNDT, iRoot.REF_AKACT, iRoot.TCN";
		}
	}
	
	protected String getTableNameFromRef(	final String refName)
	{
		// This entity has no table references to resolve, so every lookup fails with this
		// exception.
		throw new java.lang.IllegalArgumentException("Table reference Name " + refName + " no found. Maybe you have to rebuild all.");
	}
	
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Special Audit trail methods
	@Override
	protected void doInsertAuditForEntity(	final Referer entity, final IM3Session session)
	{}
	@Override
	protected void doUpdateAuditForEntity(	final Referer entity, final IM3Session session)
	{}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Main Access Methods (entity transitions)

	/// <summary>Executes a single UPDATE statement for this database table with Optimistic-Concurrency-Control</summary>
	/// <param name="entity">Relevant entity instance for update</param>
	/// <param name="session">Session of IM3 database connection</param>
	/// <param name="audit">Creates update trail about modification when set to true</param>
	@Override
	public void update(	
						final Referer entity, final IM3DynamicTableEvaluator[] dynInsTabe, final IM3Session session, final boolean audit, final Object debugParent) throws DataAccessException
	{
		// TCN=TCN+1 together with "AND TCN=?" makes this an optimistic update: a row whose version
		// changed since the entity was read no longer matches, and each successful update raises
		// the version by one, e.g. from 3 to 4.
		final String sql = String.format("UPDATE %s SET NUM_TOTALVALUE=?, TXT_NAME=?, REF_REFERER=?, REF_ACCOUNTMNDT=?, REF_ACCOUNTACT=?, REF_ACCOUNTNUM=?, REF_AKNUM=?, REF_AKMNDT=?, REF_AKACT=?, TCN=TCN+1 WHERE KEY_TXTID=? AND TCN=?", getCurrentTableName(dynInsTabe));
		super.__update(entity, audit, sql, session, debugParent);
	}
	
	/// <summary>Executes a single INSERT statement for this database table</summary>
	/// <param name="entity">Relevant entity instance for insert</param>
	/// <param name="session">Session of IM3 database connection</param>
	/// <param name="audit">Creates insert trail about creation when set to true</param>
	@Override
	public void insert(
						final Referer entity, final IM3DynamicTableEvaluator[] dynInsTabe, final IM3Session session, final boolean audit, final Object debugParent) throws DataAccessException
	{
		
		// No generated keys for this entity
		final SequenceSetter<Referer> idGen = new SequenceSetter<Referer>()
		{
			// The key comes from the entity itself, so there is nothing to generate before the
			// insert.
			@Override
			public void setValues(final Referer ent)
			{}
		};

		// Build insert query and insert data
		final String sql =String.format("INSERT INTO %s (KEY_TXTID, NUM_TOTALVALUE, TXT_NAME, REF_REFERER, REF_ACCOUNTMNDT, REF_ACCOUNTACT, REF_ACCOUNTNUM, REF_AKNUM, REF_AKMNDT, REF_AKACT, TCN) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)", getCurrentTableName(dynInsTabe));
		super.__insert(entity, audit, sql, idGen, session, debugParent);
	}

	
	/// <summary>Executes a batch INSERT statement for this database table</summary>
	/// <param name="listOfEntities">Entities to be stored in the database</param>
	/// <param name="session">Session of IM3 database connection</param>
	/// <param name="audit">Creates insert trail about creation when set to true</param>
	public void batchInsert(
							final List<Referer> listOfEntities, final IM3DynamicTableEvaluator[] dynTabVals, final IM3Session session, final boolean audit, final Object debugParent) throws DataAccessException
	{
		// An empty list skips the loop and passes a count of 0 on.
		final int numOfEntities = listOfEntities.size();

		final String sql = String.format("INSERT INTO %s (KEY_TXTID, NUM_TOTALVALUE, TXT_NAME, REF_REFERER, REF_ACCOUNTMNDT, REF_ACCOUNTACT, REF_ACCOUNTNUM, REF_AKNUM, REF_AKMNDT, REF_AKACT, TCN) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)", getCurrentTableName(dynTabVals));
		int entityNumIndex = 0;
		// Every entity is checked and prepared before the batch is sent; an exception part-way
		// means earlier entities already ran beforeSave although nothing was inserted.
		for (final Referer entity : listOfEntities)
		{
			// Plausi checks
			if (entity.getReadOnly())
			{
				// Read-only entities may not be stored at all.
				throw new java.lang.IllegalStateException(	"Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			}
			if (!entity.getDirty())
			{
				// Only dirty entities are inserted; a clean one stops the whole batch.
				throw new java.lang.IllegalStateException(	"Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			}

			// First lifecycle call back
			entity.beforeSave();

			// Runs per entity before the batch, but the insert audit hook is empty for this
			// entity.
			if (audit)
				doInsertAuditForEntity(entity, session);

			entityNumIndex++;
		} // For each entity

		super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugParent);
	}

	/// <summary>Executes a batch UPDATE statement for this database table</summary>
	/// <param name="listOfEntities">Entities to be stored in the database</param>
	/// <param name="session">Session of IM3 database connection</param>
	/// <param name="audit">Creates update trail about modification when set to true</param>
	public void batchUpdate(
							final List<Referer> listOfEntities, final IM3DynamicTableEvaluator[] dynTabVals,  final IM3Session session, final boolean audit, final Object debugParent) throws DataAccessException
	{
		final String sql = String.format("UPDATE %s SET NUM_TOTALVALUE=?, TXT_NAME=?, REF_REFERER=?, REF_ACCOUNTMNDT=?, REF_ACCOUNTACT=?, REF_ACCOUNTNUM=?, REF_AKNUM=?, REF_AKMNDT=?, REF_AKACT=?, TCN=TCN+1 WHERE KEY_TXTID=? AND TCN=?", getCurrentTableName(dynTabVals));
		super.__batchUpdate(listOfEntities, audit, sql, session, debugParent);
	}

	/// <summary>Executes a single DELETE statement for this database table</summary>
	/// <param name="entity">Relevant entity instance for DELETE</param>
	/// <param name="session">Session of IM3 database connection</param>
	@Override
	public void delete(	
						final Referer entity, final IM3DynamicTableEvaluator[] dynTabVals, final IM3Session session, final Object debugParent) throws DataAccessException
	{
		// All deletions are version free
		final String sql = String.format("DELETE FROM %s WHERE KEY_TXTID = ?", getCurrentTableName(dynTabVals));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		final PreparedStatementSetter pss = new PreparedStatementSetter() {
			
			@Override
			public void setValues(PreparedStatement ps) throws SQLException
			{
				final Referer delEntitiy = entity;
				int curCol = 1;
				// Only the key is bound, matching the single placeholder of the DELETE.
				__stringTypeHandler.setParameter(ps, curCol++, delEntitiy.getKey(), debugSb);
			}
		};
		super.__delete(entity, sql, pss, session, debugParent, debugSb);
	} // Delete

	
	/// <summary>Executes a single SELECT statement to refresh entity information</summary>
	/// <param name="entity">Relevant entity instance to reload</param>
	/// <param name="session">Session of IM3 database connection</param>
	@Override
	public void reload(	
						final Referer entity, final IM3DynamicTableEvaluator[] dynTabVals, final IM3Session session, final Object debugParent) throws DataAccessException
	{
		final String sql = String.format("SELECT iRoot.KEY_TXTID, iRoot.NUM_TOTALVALUE, iRoot.TXT_NAME, iRoot.REF_REFERER, iRoot.REF_ACCOUNTMNDT, iRoot.REF_ACCOUNTACT, iRoot.REF_ACCOUNTNUM, iRoot.REF_AKNUM, iRoot.REF_AKMNDT, iRoot.REF_AKACT, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_TXTID =? ", getCurrentTableName(dynTabVals));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		final PreparedStatementSetter pss = new PreparedStatementSetter() {
			
			@Override
			public void setValues(PreparedStatement ps) throws SQLException
			{
				final Referer inpEntitiy = entity;
				int curCol = 1;
				__stringTypeHandler.setParameter(ps, curCol++, inpEntitiy.getKey(), debugSb);
			}
		};
		final RowMapper<Referer> rowMapper = new RowMapper<Referer>()
        {
            @Override
            public Referer mapRow(final ResultSet resultSet, final int rowIdx) throws SQLException
            {
                // Refills the given entity in place, starting at column 1 where KEY_TXTID is
                // selected.
                return map(resultSet, 1, entity);
            }
        };
        super.__reload(entity, sql, pss, rowMapper, session, debugParent, debugSb);
	}

	@Override
	public Referer get(	
						final String outerKey, final boolean lockRow, final IM3DynamicTableEvaluator[] dynTabVals, final IM3Session session, final Object debugParent)
	{
		// Short path to quickly return on null keys
		if (__stringTypeHandler.isNullRef(outerKey)) return null;

		// Load the entity by its key
		final String sql = String.format("SELECT iRoot.KEY_TXTID, iRoot.NUM_TOTALVALUE, iRoot.TXT_NAME, iRoot.REF_REFERER, iRoot.REF_ACCOUNTMNDT, iRoot.REF_ACCOUNTACT, iRoot.REF_ACCOUNTNUM, iRoot.REF_AKNUM, iRoot.REF_AKMNDT, iRoot.REF_AKACT, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_TXTID =? ", getCurrentTableName(dynTabVals));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		final PreparedStatementSetter pss = new PreparedStatementSetter() {
			
			@Override
			public void setValues(PreparedStatement ps) throws SQLException
			{
				String key = outerKey;
				int curCol = 1;
				__stringTypeHandler.setParameter(ps, curCol++, key, debugSb);
			}
		};
		final RowMapper<Referer> rowMapper = new RowMapper<Referer>()
        {
            @Override
            public Referer mapRow(final ResultSet resultSet, final int rowIdx) throws SQLException
            {
            	// Each matched row is mapped into a fresh Referer rather than an existing
            	// instance.
            	return map(resultSet, 1, new Referer());
            }
        };
        return super.__get(outerKey, lockRow, sql, pss, rowMapper, session, debugParent, debugSb);
	}

} // class MapReferer
