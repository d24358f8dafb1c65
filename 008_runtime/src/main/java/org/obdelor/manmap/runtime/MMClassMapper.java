/*
 * Base class for per-entity mappers that run insert, update, delete, reload and get statements
 * through a Spring JdbcTemplate and keep an optional per-session key store of checked-out
 * entities. Subclasses supply the parameter binding for insert and update, the audit hooks and the
 * table lookup from a reference name. The write methods share one pattern: check the entity flags,
 * call beforeSave and the audit hook, run the statement, require exactly one affected row, then
 * bump the TCN or update the key store. A DataAccessException raised inside their try blocks is
 * rethrown with an MMAdditionalInfoException attached as suppressed, carrying the key and the
 * parameter text gathered in a StringBuilder. The query and queryCount methods bind an untyped
 * parameter list through the injected type handlers, chosen by each value's runtime type.
 */
package org.obdelor.manmap.runtime;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.IncorrectResultSetColumnCountException;
import org.springframework.jdbc.UncategorizedSQLException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

/**
 * Generic over the key type and an entity type that exposes that key, so the key store and get()
 * can look entities up by Key without casts.
 */
public abstract class MMClassMapper<Key, Entity extends IM3Entity<Key>> implements IM3ClassMapper<Key,Entity> {

    /**
     * Each type handler is injected by bean qualifier, so several IM3TypeHandler beans can
     * coexist; paramsIntoPreparedStatement picks one of these fields per parameter, and queryCount
     * reads its count through the int handler.
     */
    @Autowired
    @Qualifier("_dateTimeTypeHandler")
    protected IM3TypeHandler<DateTime> __dateTimeTypeHandler;
    @Autowired
    @Qualifier("_localDateTypeHandler")
    protected IM3TypeHandler<LocalDate> __localDateTypeHandler;
    @Autowired
    @Qualifier("_bigDecimalTypeHandler")
    protected IM3TypeHandler<BigDecimal> __bigDecimalTypeHandler;
    @Autowired
    @Qualifier("_stringTypeHandler")
    protected IM3TypeHandler<String> __stringTypeHandler;
    @Autowired
    @Qualifier("_intTypeHandler")
    protected IM3TypeHandler<Integer> __intTypeHandler;
    @Autowired
    @Qualifier("_byteArrayTypeHandler")
    protected IM3TypeHandler<byte[]> __byteArrayTypeHandler;

    /**
     * Decides in __insert whether the sequence setter runs before the insert statement, after it,
     * or both.
     */
    @Autowired
    protected IM3DatabaseDescription __dbDesc;
    /**
     * Runs every statement; all SQL in this class goes through it, so its exception translation is
     * what the DataAccessException handlers catch.
     */
    @Autowired
    protected JdbcTemplate __jdbcTemplate;

    /**
     * Used only in the error text when a query parameter has no matching type handler.
     */
    protected String __mapperFqName;
    protected String __classFqName;
    /**
     * Returned by getCurrentTableName when no evaluator asks for a reference-based table.
     */
    protected String __defaultTableName;

    /**
     * The subclass passes the three names; the injected fields stay null until Spring autowires
     * them, so the mapper methods only work once the bean is set up.
     */
    public MMClassMapper(String mapperFqName, String classFqName, String dfltTable) {
        __mapperFqName = mapperFqName;
        __classFqName = classFqName;
        __defaultTableName = dfltTable;
    }

    @Override
    public String getEntityFQName() {
        return __classFqName;
    }

    /**
     * Maps a table reference name, as given by a dynamic table evaluator, to the concrete table
     * name.
     */
    protected abstract String getTableNameFromRef(String s);

    @Override
    public String getCurrentTableName(IM3DynamicTableEvaluator[] dynamicTableEvaluators) {
        // A null or empty evaluator array means the default table.
        if (dynamicTableEvaluators == null || dynamicTableEvaluators.length == 0)
            return __defaultTableName;
        else {
            // The first evaluator whose useTableRefName() is true wins; for evaluators [false,
            // true, true], the table comes from the reference of index 1 and index 2 is never
            // consulted. If none is true, the default table is used.
            for (int i = 0; i < dynamicTableEvaluators.length; i++) {
                if (dynamicTableEvaluators[i].useTableRefName()) {
                    return getTableNameFromRef(dynamicTableEvaluators[i].getTableRefName());
                }
            }
            return __defaultTableName;
        }
    }


    /**
     * Binds the insert parameters of one entity. In __insert the builder is the one printed on
     * failure; the batch paths pass null, so implementations must cope with a null paramInfo.
     */
    protected abstract void setParametersInsert(Entity entity, PreparedStatement preparedStatement, StringBuilder paramInfo) throws SQLException;

    /**
     * Same contract as setParametersInsert for updates: a real builder in __update, null in
     * __batchUpdate.
     */
    protected abstract void setParametersUpdate(Entity entity, PreparedStatement preparedStatement, StringBuilder paramInfo) throws SQLException;

    protected abstract void doUpdateAuditForEntity(Entity entity, IM3Session session);

    protected abstract void doInsertAuditForEntity(Entity entity, IM3Session session);


    /**
     * Inserts one entity that must be writable and dirty; seqSetter fills its key either before or
     * after the statement, as the database description requires, and a non-null session gets the
     * entity registered under its key.
     */
    public void __insert(Entity entity, boolean audit, String sql, SequenceSetter<Entity> seqSetter, IM3Session session, Object debugTextOrNull) {
        // Filled by setParametersInsert while binding, so a failure message shows the parameters
        // bound up to the point of failure.
        final StringBuilder paramInfo = new StringBuilder("Parameters:\n");

        if (entity.getReadOnly()) {
            throw new IllegalStateException("Insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
        }
        if (!entity.getDirty()) {
            throw new IllegalStateException("Insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
        }

        // beforeSave and the audit hook run before the statement, so values they set are part of
        // the bound parameters.
        entity.beforeSave();

        if (audit) {
            doInsertAuditForEntity(entity, session);
        }

        int retValue = 0;
        try {

            // Pre-insert mode: the key is assigned before binding so the insert statement can
            // carry it.
            if (__dbDesc.needsSequenceSelectPre()) {
                seqSetter.setValues(entity);
            }

            if (debugTextOrNull != null)
                ManmapIDEDebug.printDebugMsgToIDE(debugTextOrNull + ": " + sql + "\nfor " + getEntityFQName() + " - key " + entity.getIM3Key() + " ,tcn " + entity.getTCN());

            // JdbcTemplate calls the setter once while executing; the anonymous class reads the
            // entity and paramInfo from the enclosing method.
            retValue = __jdbcTemplate.update(sql, new PreparedStatementSetter() {
                @Override
                public void setValues(PreparedStatement preparedStatement) throws SQLException {
                    setParametersInsert(entity, preparedStatement, paramInfo);
                }
            });

            // Post-insert mode: the id is fetched after the row exists. Both flags are checked
            // independently, so if both are true the setter runs twice.
            if (__dbDesc.needsIdSelectPost()) {
                seqSetter.setValues(entity);
            }

            // Registration comes after both sequence steps so the store is keyed by the final key;
            // a key already present in the store raises IllegalStateException.
            if (session != null) {
                MMObjectKeyStore<Key, Entity> keyStore = session.getOrCreateKeyStore(getEntitySessionUID());

                Entity existingEntity = keyStore.get(entity.getIM3Key());
                if (existingEntity != null) {
                    throw new IllegalStateException("Entity " + getEntityFQName() + " (key " + entity.getIM3Key() + ") was already checked out as r/o or r/w, insert no possible");
                }
                keyStore.set(entity.getIM3Key(), entity);
            }


        } catch (DataAccessException dae) {
            dae.addSuppressed(new MMAdditionalInfoException("INSERT() led to an exception due to " + getEntityFQName() + " (key " + entity.getIM3Key() + " ,tcn " + entity.getTCN() + ")\n" + paramInfo.toString()));
            throw dae;
        }

        // The row-count check sits outside the try, so this exception is thrown without the
        // parameter dump attached.
        if (retValue != 1) {
            throw new IncorrectResultSetColumnCountException("INSERT() " + getEntityFQName() + " - key " + entity.getIM3Key() + " ,tcn " + entity.getTCN() + " (" + retValue + " rows affected).", 1, retValue);
        }

    }


    /**
     * Updates one writable entity; unlike __insert, the dirty flag is not checked here.
     */
    public void __update(Entity entity, boolean audit, String sql, IM3Session session, Object debugTextOrNull) {
        final StringBuilder paramInfo = new StringBuilder("Parameters:\n");
        if (entity.getReadOnly()) {
            throw new IllegalStateException("Update called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
        }

        entity.beforeSave();

        if (audit) {
            doUpdateAuditForEntity(entity, session);
        }

        int retValue = 0;
        try {
            if (debugTextOrNull != null)
                ManmapIDEDebug.printDebugMsgToIDE(debugTextOrNull + ": " + sql + "\nfor " + getEntityFQName() + " - key " + entity.getIM3Key() + ", tcn " + entity.getTCN());

            retValue = __jdbcTemplate.update(sql, new PreparedStatementSetter() {
                public void setValues(PreparedStatement preparedStatement) throws SQLException {
                    setParametersUpdate(entity, preparedStatement, paramInfo);
                }
            });

        } catch (DataAccessException dae) {
            dae.addSuppressed(new MMAdditionalInfoException("UPDATE() led to an exception due to " + getEntityFQName() + " (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")\n" + paramInfo.toString()));
            throw dae;
        }

        // Exactly one row must match; zero rows, or two or more, raise
        // IncorrectResultSetColumnCountException and leave the TCN unchanged.
        if (retValue != 1) {
            throw new IncorrectResultSetColumnCountException("UPDATE() " + getEntityFQName() + " - key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + " (" + retValue + " rows affected).", 1, retValue);
        }

        // The TCN is incremented only after a one-row update succeeded, so a failed update leaves
        // the entity's TCN as it was.
        entity.setTCN(entity.getTCN() + 1);
    }

    /**
     * Callback that assigns key values to an entity; __insert calls it before or after the insert
     * depending on the database description.
     */
    public interface SequenceSetter<Ent> {
        void setValues(Ent e);
    }

    ;


    /**
     * Inserts the first numOfEntities entries of the list in one JDBC batch; numOfEntities must
     * not exceed the list size, or get() and subList() throw IndexOutOfBoundsException.
     */
    public void __batchInsert(List<Entity> listOfEntities, int numOfEntities, String sql, IM3Session session, Object debugTextOrNull) {

        final StringBuilder paramInfo = new StringBuilder("Batch Insert - Can not provide parameters.\n");

        try {

            if (debugTextOrNull != null)
                ManmapIDEDebug.printDebugMsgToIDE(debugTextOrNull + ": " + sql + "\nfor " + getEntityFQName() + " - batch insert for " + numOfEntities + " entities.");

            // getBatchSize returns numOfEntities, so JdbcTemplate calls setValues with num from 0
            // to numOfEntities - 1.
            int[] retValue = __jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
                @Override
                public void setValues(PreparedStatement preparedStatement, int num) throws SQLException {
                    setParametersInsert(listOfEntities.get(num), preparedStatement, null);
                }

                @Override
                public int getBatchSize() {
                    return numOfEntities;
                }
            });

            // Each batch entry must report one affected row; the first entry that does not aborts
            // with its index, key and TCN. This exception is a DataAccessException, so the handler
            // below attaches the extra info to it as well.
            for (int i = 0; i < retValue.length; i++) {
                if (retValue[i] != 1) {
                    throw new IncorrectResultSetColumnCountException("BATCH INSERT() " + getEntityFQName() + " - index pos " + i +
                            ", key[" + i + "] " + listOfEntities.get(i).getIM3Key() + " ,tcn[" + i + "] " +  listOfEntities.get(i).getTCN()
                            + " (" + retValue[i] + " rows affected).", 1, retValue[i]);
                }
            }

            // Entities enter the key store only after every batch entry reported one row; a
            // duplicate key stops registration at that entity, leaving the earlier ones
            // registered.
            if (session != null) {
                MMObjectKeyStore<Key, Entity> keyStore = session.getOrCreateKeyStore(getEntitySessionUID());
                for (Entity newEntity : listOfEntities.subList(0, numOfEntities)) {
                    Entity existingEntity = keyStore.get(newEntity.getIM3Key());
                    if (existingEntity != null) {
                        throw new IllegalStateException("Entity " + getEntityFQName() + " (key " + newEntity.getIM3Key() + ") was already checked out as r/o or r/w, insert no possible");
                    }
                    keyStore.set(newEntity.getIM3Key(), newEntity);
                }
            }

        } catch (UncategorizedSQLException uncat) {
            uncat.addSuppressed(new MMAdditionalInfoException("BATCH INSERT() led to an UncategorizedSQLException updating " + getEntityFQName() + " (" + listOfEntities.size() + " entities): "
                    + uncat.getMessage() + "\n" + paramInfo.toString()));
            throw uncat;
        } catch (DataAccessException dae) {
            dae.addSuppressed(new MMAdditionalInfoException("BATCH INSERT() led to an exception while inserting " + getEntityFQName() + " (" + listOfEntities.size() + " entities)\n" + paramInfo.toString()));
            throw dae;
        }

    }


    /**
     * Updates every entity in the list in one batch, with the batch size taken from the list size.
     */
    public void __batchUpdate(List<Entity> listOfEntities, boolean audit, String sql, IM3Session session, Object debugTextOrNull) {
        final int numOfEntities = listOfEntities.size();
        final StringBuilder paramInfo = new StringBuilder("Batch Update - Can not provide parameters.\n");

        // Checks, beforeSave and audit run for each entity before any SQL is sent; a read-only
        // entity at index 3 still lets entities 0 to 2 go through beforeSave and audit first.
        for (Entity entity : listOfEntities) {
            if (entity.getReadOnly()) {
                throw new IllegalStateException("Batch update called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
            }
            entity.beforeSave();
            if (audit) {
                doUpdateAuditForEntity(entity, session);
            }
        }
        try {

            if (debugTextOrNull != null)
                ManmapIDEDebug.printDebugMsgToIDE(debugTextOrNull + ": " + sql + "\nfor " + getEntityFQName() + " - batch insert for " + numOfEntities + " entities.");

            int[] retValue = __jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {

                @Override
                public void setValues(PreparedStatement preparedStatement, int num) throws SQLException {
                    setParametersUpdate(listOfEntities.get(num), preparedStatement, null);
                }

                @Override
                public int getBatchSize() {
                    return numOfEntities;
                }
            });

            // Guards against a driver returning a result array whose length differs from the batch
            // size before the per-row checks index into it.
            if (numOfEntities != retValue.length) {
                throw new IncorrectResultSetColumnCountException("BATCH UPDATE() " + getEntityFQName() +
                        " - update of " + numOfEntities + " entities resulted in " + retValue.length + " batch update return values.", numOfEntities, retValue.length);
            }

            // Every entry must report exactly one row; for results [1, 0, 1] the check fails at
            // index 1 and no TCN is incremented.
            for (int i = 0; i < retValue.length; i++) {
                if (retValue[i] != 1) {
                    throw new IncorrectResultSetColumnCountException("BATCH UPDATE() " + getEntityFQName() + " - index pos " + i +
                            ", key[" + i + "] " + listOfEntities.get(i).getIM3Key() + ", tcn[" + i + "] " + listOfEntities.get(i).getTCN() +
                            " (" + retValue[i] + " rows affected).", 1, retValue[i]);
                }
            }

            // TCNs are bumped only after all rows were confirmed, so the whole list moves forward
            // together or not at all.
            for (Entity entity : listOfEntities) {
                entity.setTCN(entity.getTCN() + 1);
            }

        } catch (UncategorizedSQLException uncat) {
            uncat.addSuppressed(new MMAdditionalInfoException("BATCH UPDATE() led to an UncategorizedSQLException updating " + getEntityFQName() + " (" + listOfEntities.size() + " entities): "
                    + uncat.getMessage() + "\n" + paramInfo.toString()));
            throw uncat;
        } catch (DataAccessException dae) {
            dae.addSuppressed(new MMAdditionalInfoException("BATCH UPDATE() led to an exception updating " + getEntityFQName() + " (" + listOfEntities.size() + " entities)\n" + paramInfo.toString()));
            throw dae;
        }
    }


    /**
     * Deletes one writable entity with caller-supplied SQL, parameter setter and parameter text;
     * paramInfo is only read for the error message.
     */
    public void __delete(Entity entity, String sql, PreparedStatementSetter setter, IM3Session session, Object debugTextOrNull, StringBuilder paramInfo) {

        if (entity.getReadOnly()) {
            throw new IllegalStateException("Delete called on entity which was marked as readonly. (key " + entity.getIM3Key() + ")");
        }

        try {
            if (debugTextOrNull != null)
                ManmapIDEDebug.printDebugMsgToIDE(debugTextOrNull + ": " + sql + "\nfor " + getEntityFQName() + " - key " + entity.getIM3Key() + " ,tcn " + entity.getTCN());

            int retValue = __jdbcTemplate.update(sql, setter);

            // This check is inside the try, so a wrong row count is rethrown with the parameter
            // text attached as suppressed.
            if (retValue != 1) {
                throw new IncorrectResultSetColumnCountException("DELETE() " + getEntityFQName() + " - key " + entity.getIM3Key() + " ,tcn " + entity.getTCN() + " (" + retValue + " rows affected).", 1, retValue);
            }

        } catch (DataAccessException dae) {
            dae.addSuppressed(new MMAdditionalInfoException("DELETE() led to an exception due to " + getEntityFQName() + " (key " + entity.getIM3Key() + " ,tcn " + entity.getTCN() + ")\n" + paramInfo.toString()));
            throw dae;
        }

        // The entity leaves the key store only after the delete succeeded, and only if its key is
        // present.
        if (session != null) {
            MMObjectKeyStore<Key, Entity> keyStore = session.getOrCreateKeyStore(getEntitySessionUID());
            if (keyStore.has(entity.getIM3Key())) {
                keyStore.removeEntity(entity);
            }
        }
    }


    /**
     * Runs a reload query for an entity that must return exactly one row, with the read-only flag
     * lifted for the duration.
     */
    public void __reload(Entity entity, String sql, PreparedStatementSetter setter, RowMapper mapper, IM3Session session, Object debugTextOrNull, StringBuilder paramInfo) {

        // The original flag is saved so the finally block can restore it whether the query, the
        // row check or the mapper throws.
        boolean wasReadOnly = entity.getReadOnly();
        try {
            if (wasReadOnly) {
                entity.setReadOnly(false);  //HACK: lift readonly while reloading
            }

            if (debugTextOrNull != null)
                ManmapIDEDebug.printDebugMsgToIDE(debugTextOrNull + ": " + sql + "\nfor " + getEntityFQName() + " - key " + entity.getIM3Key() + " ,tcn " + entity.getTCN());

            List<Entity> objects = __jdbcTemplate.query(sql, setter, mapper);

            // Zero rows or several rows both fail here.
            if (objects.size() != 1) {
                throw new IncorrectResultSetColumnCountException("RELOAD() " + getEntityFQName() + " - key " + entity.getIM3Key() + " ,tcn " + entity.getTCN() + " (" + objects.size() + " object affected).", 1, objects.size());
            }

        } catch (DataAccessException dae) {
            dae.addSuppressed(new MMAdditionalInfoException("RELOAD() led to an exception due to " + getEntityFQName() + " (key " + entity.getIM3Key() + " ,tcn " + entity.getTCN() + ")\n" + paramInfo.toString()));
            throw dae;
        } finally {
            if (wasReadOnly) {
                entity.setReadOnly(true);    //HACK: Restore old value
            }
        }

    }



    /**
     * Returns the entity for the key, reusing a session copy only when both the stored copy and
     * the request are read-only; otherwise it loads one row and registers it.
     */
    public Entity __get(Key key, boolean readOnly, String sql, PreparedStatementSetter setter, RowMapper mapper, IM3Session session, Object debugTextOrNull, StringBuilder paramInfo) {
        MMObjectKeyStore<Key,Entity> keyStore = null;

        if (session != null) {
            keyStore = session.getOrCreateKeyStore(getEntitySessionUID());

            Entity entity = keyStore.get(key);
            if (entity != null) {
                // A stored read-only copy is shared with read-only requests. A stored writable
                // copy, or a writable request for any stored copy, throws, so a key is never
                // checked out twice for writing.
                if (readOnly && entity.getReadOnly()) {
                    return entity;
                } else {
                    throw new IllegalStateException("Entity " + getEntityFQName() + " (key " + key + ") was already checked out as r/o or r/w");
                }
            }
        }

        try {
            if (debugTextOrNull != null)
                ManmapIDEDebug.printDebugMsgToIDE(debugTextOrNull + ": " + sql + "\nfor " + getEntityFQName() + " - key " + key);

            List<Entity> retObjects = __jdbcTemplate.query(sql, setter, mapper);

            // The query must yield exactly one object; a missing key gives size 0 and this
            // exception.
            if (retObjects.size() != 1) {
                throw new IncorrectResultSetColumnCountException("GET() " + getEntityFQName() + " - key " + key + " ,tcn (none) (" + retObjects.size() + " objects retrieved).", 1, retObjects.size());
            }

            Entity entity = retObjects.get(0);

            // The new entity goes into the store before its flags are set; the store holds the
            // same object, so the flag change is seen there too.
            if (keyStore != null) {
                keyStore.set(key, entity);
            }
            // Marks the freshly loaded entity clean and applies the requested read-only state.
            entity.clearDirtySetReadonly(readOnly);

            return entity;
        } catch (DataAccessException dae) {
            dae.addSuppressed(new MMAdditionalInfoException("GET() led to an exception due to " + getEntityFQName() + " (key " + key + " ,tcn none)\n" + paramInfo.toString()));
            throw dae;
        }
    }


    /**
     * Binds each parameter by runtime type through the matching handler, using JDBC's one-based
     * indexes, so list element 0 becomes parameter 1.
     */
    protected void paramsIntoPreparedStatement(PreparedStatement statement, final List<Object> params, StringBuilder debugSb) throws DataAccessException, SQLException {
        for (int i = 0; i < ListSequence.fromList(params).count(); i++) {
            if (ListSequence.fromList(params).getElement(i) instanceof Integer) {
                this.__intTypeHandler.setParameter(statement, i + 1, (Integer) ListSequence.fromList(params).getElement(i), debugSb);
            } else if (ListSequence.fromList(params).getElement(i) instanceof String) {
                this.__stringTypeHandler.setParameter(statement, i + 1, (String) ListSequence.fromList(params).getElement(i), debugSb);
            } else if (ListSequence.fromList(params).getElement(i) instanceof DateTime) {
                this.__dateTimeTypeHandler.setParameter(statement, i + 1, (DateTime) ListSequence.fromList(params).getElement(i), debugSb);
            } else if (ListSequence.fromList(params).getElement(i) instanceof LocalDate) {
                this.__localDateTypeHandler.setParameter(statement, i + 1, (LocalDate) ListSequence.fromList(params).getElement(i), debugSb);
            } else if (ListSequence.fromList(params).getElement(i) instanceof BigDecimal) {
                this.__bigDecimalTypeHandler.setParameter(statement, i + 1, (BigDecimal) ListSequence.fromList(params).getElement(i), debugSb);
            } else if (ListSequence.fromList(params).getElement(i) instanceof byte[]) {
                this.__byteArrayTypeHandler.setParameter(statement, i + 1, (byte[]) ListSequence.fromList(params).getElement(i), debugSb);
            } else if (ListSequence.fromList(params).getElement(i) instanceof IM3Status) {
                this.__stringTypeHandler.setParameter(statement, i + 1, ((IM3Status) ListSequence.fromList(params).getElement(i)).getDbValue(), debugSb);
            } else {
                String paramAsString = "" + ListSequence.fromList(params).getElement(i);
                throw new IllegalArgumentException(__mapperFqName + " mapper has no typehandler for " + paramAsString + " (arg number " + i + "). Presumably argument in query was null.");
            }

        }
    }

    /**
     * Prepares the statement and binds params into it; a statement whose binding fails is closed.
     */
    private PreparedStatement prepareWithParams(Connection connection, String fullSqlStatement, List<Object> params, StringBuilder debugSb) throws SQLException {
        // prepareCall returns a CallableStatement, which is a PreparedStatement, so it fits the
        // return type.
        PreparedStatement statement = connection.prepareCall(fullSqlStatement);
        try {
            paramsIntoPreparedStatement(statement, params, debugSb);
        } catch (SQLException | RuntimeException e) {
            // A failure while closing is added as suppressed so the binding error stays the one
            // thrown.
            try {
                statement.close();
            } catch (SQLException closeEx) {
                e.addSuppressed(closeEx);
            }
            throw e;
        }
        return statement;
    }

    /**
     * Runs a free SQL query with positional parameters and hands the result set to the caller's
     * extractor; the extractor's result is cast to the entity list.
     */
    @Override
    public List<Entity> query(final String fullSqlStatement, ResultSetExtractor rs, final List<Object> params) {

        // Filled by the type handlers while binding, so an error message shows the parameters
        // bound so far.
        final StringBuilder debugSb = new StringBuilder("Parameters:\n");

        try {
            // JdbcTemplate calls the creator with its own connection and closes the returned
            // statement itself once the query finishes.
            PreparedStatementCreator psc = new PreparedStatementCreator() {
                public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {

                    return prepareWithParams(connection, fullSqlStatement, params, debugSb);
                }
            };
            return (List<Entity>) __jdbcTemplate.query(psc, rs);
        } catch (DataAccessException dae) {
            dae.addSuppressed(new MMAdditionalInfoException("QUERY() led to an exception: " + fullSqlStatement + "\n" + debugSb.toString()));
            throw dae;
        }
    }

    /**
     * Runs a count query and returns the integer from the first column.
     */
    @Override
    public int queryCount(final String fullSqlStatement, final List<Object> params) {
        final StringBuilder debugSb = new StringBuilder("Parameters:\n");
        try {

            PreparedStatementCreator psc = new PreparedStatementCreator() {
                public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                    return prepareWithParams(connection, fullSqlStatement, params, debugSb);
                }
            };

            // The extractor always returns an Integer, so unboxing meets no null.
            int result = __jdbcTemplate.query(psc, new ResultSetExtractor<Integer>() {
                @Override
                public Integer extractData(ResultSet rs) throws SQLException, DataAccessException {
                    // -1 marks an empty result set; with several rows the last row's value is
                    // kept, so rows 5 then 7 give 7.
                    int result = -1;
                    while (rs.next()) {
                        result = __intTypeHandler.getResult(rs, 1);
                    }
                    return result;
                }
            });

            // An empty result set, or a count column reading -1, fails here; being a
            // DataAccessException, this exception also gets the SQL and parameter text attached by
            // the catch below.
            if (result == -1) {
                throw new IncorrectResultSetColumnCountException("QUERYCOUNT() " + getEntityFQName() + " count() returned and empty resultset or -1 as count.", -1, -1);
            } else {
                return result;
            }
        } catch (DataAccessException dae) {
            dae.addSuppressed(new MMAdditionalInfoException("QUERYCOUNT() led to an exception: " + fullSqlStatement + "\n" + debugSb.toString()));
            throw dae;
        }
    }


}
