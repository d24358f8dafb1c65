package org.obdelor.objectflow.tests.manmap.Domain;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import org.obdelor.manmap.runtime.IM3ClassMapper;
import org.obdelor.manmap.runtime.IM3Repository;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.MMObjectKeyStore;
import org.obdelor.manmap.runtime.MMRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Component;

/**
 * The bean name is the full class name, the same scheme the qualifiers below use to pick the
 * mappers.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice")
public class RepoInvoice extends MMRepository implements IM3Repository {

	@Autowired
	@Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoice")
	private IM3ClassMapper<Integer, Invoice> _MapInvoice_0;
	@Autowired
	@Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePosition")
	private IM3ClassMapper<Integer, InvoicePosition> _MapInvoicePosition_7;

	/**
	 * Selects invoices whose COD_HEAD equals state and returns them as read-only objects.
	 */
	public List<Invoice> query_t94exp_a0a47(final Invoice_HeadState state, final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__whereStatement.append("iRoot.COD_HEAD");
		__whereStatement.append("=");
		__whereStatement.append(" ? ");
		// The value is bound to the single '?', so its place in __params must match the
		// placeholder order in the WHERE text.
		ListSequence.fromList(__params).addElement(state);

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// execute the query, post-process the results, build object tree
		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 14};
				List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
				Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
				// keystore cache
				MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore();
				// Without a session each call gets its own store, so identity by key holds only
				// within this one result. With a session, invoices are shared by key across every
				// query on that session.
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					// Index 1 is KEY_ID, the first selected column. A row with a null key yields
					// no object and is skipped.
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					Invoice root = rootStore.get(rootKey);
					if (root == null) {
						// The mapper is handed index 1, so the SELECT column order must stay in
						// step with what the mapper reads. The object is set read-only and stored
						// before the next row, so a later row with the same key reuses it.
						root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						// Reaching here means the key was already in the store. An entity held
						// there that is not read-only is already checked out, so the whole query
						// fails with IllegalStateException rather than handing it out a second
						// time.
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				// Objects come back in the order their rows first appeared, without duplicates.
				return rootQueryOrder;
			};
		}, __params);
	}

	/**
	 * Selects invoices whose COD_HEAD is any of the given states, through the shared IN-operator
	 * helper.
	 */
	public List<Invoice> query_t94exp_a0a67(final List<Invoice_HeadState> state, final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__dbDesc.handleInOperatorInQuery("iRoot.COD_HEAD", state, __whereStatement, __params);

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// execute the query, post-process the results, build object tree
		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 14};
				List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
				Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
				// keystore cache
				MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore();
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					Invoice root = rootStore.get(rootKey);
					if (root == null) {
						root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				return rootQueryOrder;
			};
		}, __params);
	}

	/**
	 * Selects invoices whose TXT_TEXT2 equals any of the given names, through the same IN-operator
	 * helper.
	 */
	public List<Invoice> query_t94exp_a0a87(final List<String> name, final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__dbDesc.handleInOperatorInQuery("iRoot.TXT_TEXT2", name, __whereStatement, __params);

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// execute the query, post-process the results, build object tree
		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 14};
				List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
				Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
				// keystore cache
				MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore();
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					Invoice root = rootStore.get(rootKey);
					if (root == null) {
						root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				return rootQueryOrder;
			};
		}, __params);
	}

	/**
	 * Loads all invoice positions, highest key first, through the position mapper and the position
	 * key store.
	 */
	public List<InvoicePosition> query_t94exp_a0a08(final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__whereStatement.append("1");
		__whereStatement.append("=");
		__whereStatement.append("1");

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// SQL fragment of main ORDER BY
		__sqlStatement.append(" ORDER BY ");
		__sqlStatement.append("iRoot.KEY_ID DESC");
		// execute the query, post-process the results, build object tree
		return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 6};
				List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
				Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
				// keystore cache
				MMObjectKeyStore<Integer, InvoicePosition> rootStore = new MMObjectKeyStore();
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, InvoicePosition>() : __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					Integer rootKey = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					InvoicePosition root = rootStore.get(rootKey);
					if (root == null) {
						root = (InvoicePosition) _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				return rootQueryOrder;
			};
		}, __params);
	}

	/**
	 * Selects the invoice with the given key only if its total is exactly 100.0. If either
	 * condition fails, the list is empty.
	 */
	public List<Invoice> query_t94exp_a0a28(final int id, final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__whereStatement.append("iRoot.KEY_ID");
		__whereStatement.append("=");
		__whereStatement.append(" ? ");
		ListSequence.fromList(__params).addElement(id);
		__whereStatement.append(" AND ");
		__whereStatement.append("iRoot.NUM_TOTALAMNT");
		__whereStatement.append("=");
		// Only id is bound; 100.0 is part of the SQL text. For id 7 the statement ends "WHERE
		// iRoot.KEY_ID= ?  AND iRoot.NUM_TOTALAMNT=100.0" with params [7].
		__whereStatement.append("100.0");

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// execute the query, post-process the results, build object tree
		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 14};
				List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
				Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
				// keystore cache
				MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore();
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					Invoice root = rootStore.get(rootKey);
					if (root == null) {
						root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				return rootQueryOrder;
			};
		}, __params);
	}

	/**
	 * Selects invoices whose TXT_TEXT2 is null; no parameter is bound, so __params stays empty.
	 */
	public List<Invoice> query_t94exp_a0a48(final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__whereStatement.append("iRoot.TXT_TEXT2 IS NULL ");

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// execute the query, post-process the results, build object tree
		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 14};
				List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
				Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
				// keystore cache
				MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore();
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					Invoice root = rootStore.get(rootKey);
					if (root == null) {
						root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				return rootQueryOrder;
			};
		}, __params);
	}

}
