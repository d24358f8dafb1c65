/*
 * Reads and writes Account rows of MMT_KONTOAUDIT with SQL built here and run through the
 * MMClassMapper base methods. Each row has eight columns: the three-part own key, the total value,
 * the three-part key of a related account and a referer key. map and getKeyByIndex turn a result
 * row into objects, while the insert, update, delete, reload and get setters fill placeholders in
 * the column order of the matching SQL text, with setRefParameters and setKeyParameters shared so
 * that order is kept in one place. Status columns pass through AccountKey_Active, which throws on
 * a null or unknown own status.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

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
 * Maps Account on MMT_KONTOAUDIT. The compound key (number, mandant, active) is given by the
 * caller, so there is no sequence, and the table has no TCN column.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.MapAccount")
public class MapAccount extends MMClassMapper<AccountKey,Account>
{

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Entity session identifier
	public static final int entitySessionUID = Account.entitySessionUID;
	/**
	 * Returns the same identifier Account declares, tying this mapper to that entity type.
	 */
	public int getEntitySessionUID() 
	{ 
		return entitySessionUID;
	} 

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Class constructor - registers mapper name, entity type and table name
	public MapAccount()
	{
		// Registers the mapper's own class name, the mapped entity class name and the base table
		// name.
		super(
							"org.obdelor.objectflow.tests.manmap.Domain.MapAccount",
							"org.obdelor.objectflow.tests.manmap.Domain.Account",
							"MMT_KONTOAUDIT");
		
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Standard Mapping
	@Override
	public Account map(ResultSet resultSet, int curCol, Account entity) throws SQLException
	{
		// Fills the entity passed in, so reload refreshes an existing instance while get hands in
		// a fresh Account.
		final Account account = entity;
		{
			// curCol is the JDBC column of the first field (reload and get pass 1) and moves on by
			// one per field, so the idx order here must match fieldsForSelect and the SELECT
			// texts.
			final AccountKey key = new AccountKey();
			key.setNumber( __intTypeHandler.getResult(resultSet, curCol++) ); //idx 0
			key.setMandant( __stringTypeHandler.getResult(resultSet, curCol++) ); //idx 1
			// The own status goes straight to fromString, so an empty KEY_STATUS throws instead of
			// giving a null key.
			key.setActive( AccountKey_Active.fromString( __stringTypeHandler.getResult(resultSet, curCol++) ) ); //idx 2
			account.setKey( key );
		}
		account.setTotalValue( __bigDecimalTypeHandler.getResult(resultSet, curCol++) ); //idx 3

		// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// To-One associations
		{
			final AccountKey relatedAccountAuditKEY = new AccountKey();
			relatedAccountAuditKEY.setNumber( __intTypeHandler.getResult(resultSet, curCol++) ); //idx 4
			relatedAccountAuditKEY.setMandant( __stringTypeHandler.getResult(resultSet, curCol++) ); //idx 5
			// The related key is built even for an unset reference, so relatedAccountAuditKEY is
			// never null after map.
			String status = __stringTypeHandler.getResult(resultSet, curCol++); //idx 6
			// An unset reference is stored with an empty status, which reads back as a null key.
			relatedAccountAuditKEY.setActive( __stringTypeHandler.isNullRef(status) ? null : AccountKey_Active.fromString( status ) );
			account.setRelatedAccountAuditKEY( relatedAccountAuditKEY );
		}
		// Column 8 of the row when curCol starts at 1: 3 key, 1 total, 3 reference columns, then
		// the referer.
		account.setParentKEY( __stringTypeHandler.getResult(resultSet, curCol++) ); //idx 7
		return account;
	}
	
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Special Mapping for Identifier
    private final int[] keysIndex = { 0, 1, 2 };
	/**
	 * Reads only the three key columns, at startRow plus the offsets in keysIndex; a null status
	 * is tolerated here, unlike in map.
	 */
	@Override
	public AccountKey getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException
	{
		final AccountKey key = new AccountKey();
		key.setNumber( __intTypeHandler.getResult(resultSet, startRow+keysIndex[0]) );
		key.setMandant( __stringTypeHandler.getResult(resultSet, startRow+keysIndex[1]) );
		String status = __stringTypeHandler.getResult(resultSet, startRow+keysIndex[2]);
		key.setActive( __stringTypeHandler.isNullRef(status) ? null : AccountKey_Active.fromString( status ) );
		// A row whose key counts as a null key yields null instead of an AccountKey.
		if(key.isNullKey()) return null;
		return key;
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Standard Insert+Update Parameter Mapping
	@Override
	protected void setParametersInsert(	final Account entity, final PreparedStatement command, final StringBuilder debugMsg) throws SQLException
	{
		// Parameters are 1-based and follow the INSERT column list: 1 to 3 the key, 4 the total, 5
		// to 8 from setRefParameters.
		int curCol = 1;
		{
			final AccountKey key = entity.getKey();
			__intTypeHandler.setParameter(command, curCol++, key.getNumber(), debugMsg);
			__stringTypeHandler.setParameter(command, curCol++, key.getMandant(), debugMsg);
			// The entity's key and its status must be set; asStringForManmap throws on a null
			// status.
			__stringTypeHandler.setParameter(command, curCol++, AccountKey_Active.asStringForManmap(key.getActive()), debugMsg);
		}
		__bigDecimalTypeHandler.setParameter(command, curCol++, entity.getTotalValue(), debugMsg);
		// The returned index (9 here) is not used further, because the INSERT has exactly eight
		// placeholders.
		curCol = setRefParameters(entity, command, curCol, debugMsg);
	}
	
	@Override
	protected void setParametersUpdate(	final Account entity, final PreparedStatement command, final StringBuilder debugMsg) throws SQLException
	{
		// Order follows the UPDATE text: the total at 1, references at 2 to 5 in the SET part,
		// then the WHERE key at 6 to 8, so setRefParameters must run before setKeyParameters.
		int curCol = 1;
		__bigDecimalTypeHandler.setParameter(command, curCol++, entity.getTotalValue(), debugMsg);
		curCol = setRefParameters(entity, command, curCol, debugMsg);
		curCol = setKeyParameters(entity, command, curCol, debugMsg);
	}

	/**
	 * Writes four parameters from curCol on and returns the next free index; used by both insert
	 * and update so their reference columns stay in the same order.
	 */
	private int setRefParameters(final Account entity, final PreparedStatement command, int curCol, final StringBuilder debugMsg) throws SQLException
	{
		// Map For 'relatedAccountAudit' // structured identifier; a null status is stored as ""
		final AccountKey relatedAccountAuditKEY = entity.getRelatedAccountAuditKEY();
		// getRelatedAccountAuditKEY is read without a null check, so the entity must carry a
		// related key object; an unset one still supplies a number and mandant.
		__intTypeHandler.setParameter(command, curCol++, relatedAccountAuditKEY.getNumber(), debugMsg);
		__stringTypeHandler.setParameter(command, curCol++, relatedAccountAuditKEY.getMandant(), debugMsg);
		__stringTypeHandler.setParameter(command, curCol++, relatedAccountAuditKEY.getActive() == null ? "" : AccountKey_Active.asStringForManmap(relatedAccountAuditKEY.getActive()), debugMsg);
		__stringTypeHandler.setParameter(command, curCol++, entity.getParentKEY(), debugMsg);
		return curCol;
	}

	/**
	 * Writes the three key columns from curCol and returns curCol plus 3; delete and reload start
	 * it at 1, update at 6.
	 */
	private int setKeyParameters(final Account entity, final PreparedStatement command, int curCol, final StringBuilder debugMsg) throws SQLException
	{
		final AccountKey key = entity.getKey();
		__intTypeHandler.setParameter(command, curCol++, key.getNumber(), debugMsg);
		__stringTypeHandler.setParameter(command, curCol++, key.getMandant(), debugMsg);
		__stringTypeHandler.setParameter(command, curCol++, AccountKey_Active.asStringForManmap(key.getActive()), debugMsg);
		return curCol;
	}
	
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Special Field List methods 
	public String fieldsForSelect(boolean useTablePrefix) 
	{
		// The prefix is always iRoot, whatever useTablePrefix is, and the order is the idx order
		// of map.
		return "iRoot.KEY_NUMBER, iRoot.KEY_MANDANT, iRoot.KEY_STATUS, iRoot.NUM_TOTALVAL, iRoot.REF_NUMBER, iRoot.REF_MANDANT, iRoot.REF_STATUS, iRoot.REF_REFERER";
	}
	
	protected String getTableNameFromRef(	final String refName)
	{
		// This mapper resolves no table references, so every name ends here with an exception.
		throw new java.lang.IllegalArgumentException("Table reference Name " + refName + " no found. Maybe you have to rebuild all.");
	}
	
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Special Audit trail methods
	@Override
	protected void doInsertAuditForEntity(	final Account entity, final IM3Session session)
	{}
	/**
	 * Both audit hooks are empty, so no audit data is written for Account even when audit is true.
	 */
	@Override
	protected void doUpdateAuditForEntity(	final Account entity, final IM3Session session)
	{}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Main Access Methods (entity transitions)
	@Override
	public void update(	
						final Account entity, final IM3DynamicTableEvaluator[] dynInsTabe, final IM3Session session, final boolean audit, final Object debugParent) throws DataAccessException
	{
		// Eight placeholders, filled in setParametersUpdate order: five SET values, then the three
		// key columns of the WHERE clause.
		final String sql = String.format("UPDATE %s SET NUM_TOTALVAL=?, REF_NUMBER=?, REF_MANDANT=?, REF_STATUS=?, REF_REFERER=? WHERE KEY_NUMBER=? AND KEY_MANDANT=? AND KEY_STATUS=?", getCurrentTableName(dynInsTabe));
		super.__update(entity, audit, sql, session, debugParent);
	}
	
	@Override
	public void insert(
						final Account entity, final IM3DynamicTableEvaluator[] dynInsTabe, final IM3Session session, final boolean audit, final Object debugParent) throws DataAccessException
	{
		// No generated keys for this entity
		final SequenceSetter<Account> idGen = new SequenceSetter<Account>()
		{
			// Does nothing because the key is already complete before the insert.
			@Override
			public void setValues(final Account ent)
			{}
		};

		// Same column order as setParametersInsert and fieldsForSelect.
		final String sql = String.format("INSERT INTO %s (KEY_NUMBER, KEY_MANDANT, KEY_STATUS, NUM_TOTALVAL, REF_NUMBER, REF_MANDANT, REF_STATUS, REF_REFERER) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", getCurrentTableName(dynInsTabe));
		super.__insert(entity, audit, sql, idGen, session, debugParent);
	}

	public void batchInsert(
							final List<Account> listOfEntities, final IM3DynamicTableEvaluator[] dynTabVals, final IM3Session session, final boolean audit, final Object debugParent) throws DataAccessException
	{
		// Taken before the loop and passed on to the base method along with the list.
		final int numOfEntities = listOfEntities.size();
		final String sql = String.format("INSERT INTO %s (KEY_NUMBER, KEY_MANDANT, KEY_STATUS, NUM_TOTALVAL, REF_NUMBER, REF_MANDANT, REF_STATUS, REF_REFERER) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", getCurrentTableName(dynTabVals));
		// Every entity is checked and prepared before the batch call, so one read-only or clean
		// entity stops the whole batch before anything is sent; entities earlier in the list have
		// already had beforeSave run.
		for (final Account entity : listOfEntities)
		{
			if (entity.getReadOnly())
			{
				throw new java.lang.IllegalStateException(	"Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			}
			if (!entity.getDirty())
			{
				throw new java.lang.IllegalStateException(	"Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			}
			entity.beforeSave();
			// With the empty hook above this call has no effect on the entity.
			if (audit)
				doInsertAuditForEntity(entity, session);
		}
		super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugParent);
	}

	public void batchUpdate(
							final List<Account> listOfEntities, final IM3DynamicTableEvaluator[] dynTabVals,  final IM3Session session, final boolean audit, final Object debugParent) throws DataAccessException
	{
		// Unlike batchInsert, no read-only or dirty checks are made here before the base method is
		// called.
		final String sql = String.format("UPDATE %s SET NUM_TOTALVAL=?, REF_NUMBER=?, REF_MANDANT=?, REF_STATUS=?, REF_REFERER=? WHERE KEY_NUMBER=? AND KEY_MANDANT=? AND KEY_STATUS=?", getCurrentTableName(dynTabVals));
		super.__batchUpdate(listOfEntities, audit, sql, session, debugParent);
	}

	@Override
	public void delete(	
						final Account entity, final IM3DynamicTableEvaluator[] dynTabVals, final IM3Session session, final Object debugParent) throws DataAccessException
	{
		// Rows are chosen by the full three-part key, so the entity's status must be set or
		// asStringForManmap throws.
		final String sql = String.format("DELETE FROM %s WHERE KEY_NUMBER = ? AND KEY_MANDANT = ? AND KEY_STATUS = ?", getCurrentTableName(dynTabVals));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		final PreparedStatementSetter pss = new PreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps) throws SQLException
			{
				// Fills placeholders 1 to 3 and records each value in debugSb, which is then
				// handed to the base method.
				setKeyParameters(entity, ps, 1, debugSb);
			}
		};
		super.__delete(entity, sql, pss, session, debugParent, debugSb);
	} // Delete

	@Override
	public void reload(	
						final Account entity, final IM3DynamicTableEvaluator[] dynTabVals, final IM3Session session, final Object debugParent) throws DataAccessException
	{
		// Same select list as fieldsForSelect, with the iRoot alias the WHERE clause depends on.
		final String sql = String.format("SELECT iRoot.KEY_NUMBER, iRoot.KEY_MANDANT, iRoot.KEY_STATUS, iRoot.NUM_TOTALVAL, iRoot.REF_NUMBER, iRoot.REF_MANDANT, iRoot.REF_STATUS, iRoot.REF_REFERER FROM %s iRoot WHERE iRoot.KEY_NUMBER =? AND iRoot.KEY_MANDANT =? AND iRoot.KEY_STATUS =? ", getCurrentTableName(dynTabVals));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		final PreparedStatementSetter pss = new PreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps) throws SQLException
			{
				setKeyParameters(entity, ps, 1, debugSb);
			}
		};
		final RowMapper<Account> rowMapper = new RowMapper<Account>()
        {
            @Override
            public Account mapRow(final ResultSet resultSet, final int rowIdx) throws SQLException
            {
                // Writes the row into the given entity, starting at column 1.
                return map(resultSet, 1, entity);
            }
        };
        super.__reload(entity, sql, pss, rowMapper, session, debugParent, debugSb);
	}

	@Override
	public Account get(	
						final AccountKey outerKey, final boolean lockRow, final IM3DynamicTableEvaluator[] dynTabVals, final IM3Session session, final Object debugParent)
	{
		// Short path to quickly return on null keys
		if (outerKey == null || outerKey.isNullKey()) return null;

		// Looks up a row by the key passed in rather than by an entity's key.
		final String sql = String.format("SELECT iRoot.KEY_NUMBER, iRoot.KEY_MANDANT, iRoot.KEY_STATUS, iRoot.NUM_TOTALVAL, iRoot.REF_NUMBER, iRoot.REF_MANDANT, iRoot.REF_STATUS, iRoot.REF_REFERER FROM %s iRoot WHERE iRoot.KEY_NUMBER =? AND iRoot.KEY_MANDANT =? AND iRoot.KEY_STATUS =? ", getCurrentTableName(dynTabVals));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		final PreparedStatementSetter pss = new PreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps) throws SQLException
			{
				// Mirrors setKeyParameters but reads from outerKey, since there is no entity yet.
				int curCol = 1;
				__intTypeHandler.setParameter(ps, curCol++, outerKey.getNumber(), debugSb);
				__stringTypeHandler.setParameter(ps, curCol++, outerKey.getMandant(), debugSb);
				__stringTypeHandler.setParameter(ps, curCol++, AccountKey_Active.asStringForManmap(outerKey.getActive()), debugSb);
			}
		};
		final RowMapper<Account> rowMapper = new RowMapper<Account>()
        {
            @Override
            public Account mapRow(final ResultSet resultSet, final int rowIdx) throws SQLException
            {
            	// Each mapped row becomes a new Account, unlike reload, which writes into an
            	// existing one.
            	return map(resultSet, 1, new Account());
            }
        };
        return super.__get(outerKey, lockRow, sql, pss, rowMapper, session, debugParent, debugSb);
	}

} // class MapAccount
