/*
 * Web_app is an entity with one list of Servlet and two single-valued keyed references, to
 * Servlet_mapping and Taglib, each held in an OFX wrapper field. Getters and setters read and
 * write through the wrappers. The refTo methods wrap the same accessors as Reference objects, and
 * the _META methods hand out the wrappers themselves. Dirty tracking for the list goes through
 * anyOfListDirty and clearDirtyOnLists, and load and copy move all three wrappers before handing
 * over to the base class.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.util.List;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaDTO;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXList;

public class Web_app extends OFXEntity<Integer> {


	/**
	 * Taken from the class object's hashCode, so every Web_app in one run shares this ID, but the
	 * number may differ from one JVM run to the next.
	 */
	public static final int entitySessionUID = Web_app.class.hashCode();


	public int getSessionObjectKeyStoreID() {
		return entitySessionUID;
	}


	/**
	 * Always reports clean; list changes are reported only through anyOfListDirty.
	 */
	public boolean getDirty() {
		return false;
	}

	/**
	 * The key is whatever hashCode() returns for this instance; no field of Web_app feeds into it.
	 */
	@Override
	public Integer getIM3Key() {
		return hashCode();
	}

	protected OFXList<Servlet>                   servlet          = new OFXList<Servlet>();
	/**
	 * The Integer.class argument matches the Integer key type of OFXEntity<Integer>.
	 */
	protected OFXKeyReference<Integer, Servlet_mapping> servlet_mapping  = new OFXKeyReference<>(false,Integer.class);
	protected OFXKeyReference<Integer, Taglib>          taglib           = new OFXKeyReference<>(false,Integer.class);


	public List<Servlet> getServlet() {
		return servlet.getValue();
	}

	/**
	 * The boolean from setValue is not acted on, so unlike SimpleEntity there is no read-only
	 * check and no _dirty update here.
	 */
	private void _setServlet( List<Servlet> value ) {
					if ( servlet.setValue( value ) ) {
					}
			}

	/**
	 * Returns its argument, not the stored list, so chained calls see exactly what was passed in.
	 */
	public List<Servlet> setServlet( List<Servlet> value ) {
		_setServlet(value);
		return value;
	}



	/**
	 * The Reference reads through getServlet and writes through _setServlet, so it follows the
	 * current wrapper contents rather than a snapshot.
	 */
	public Reference<List<Servlet>> refToServlet() {
		return new Reference<>() {
			@Override
			public List<Servlet> get() {
				return getServlet();
			}

			@Override
			public void set(List<Servlet> value) {
				_setServlet(value);
			}
		};
	}








	public Servlet_mapping getServlet_mapping() {
		return servlet_mapping.getValue();
	}

	private void _setServlet_mapping( Servlet_mapping value ) {
					if ( servlet_mapping.setValue( value ) ) {
					}
			}

	public Servlet_mapping setServlet_mapping( Servlet_mapping value ) {
		_setServlet_mapping(value);
		return value;
	}



	public Reference<Servlet_mapping> refToServlet_mapping() {
		return new Reference<>() {
			@Override
			public Servlet_mapping get() {
				return getServlet_mapping();
			}

			@Override
			public void set(Servlet_mapping value) {
				_setServlet_mapping(value);
			}
		};
	}








	public Taglib getTaglib() {
		return taglib.getValue();
	}

	private void _setTaglib( Taglib value ) {
					if ( taglib.setValue( value ) ) {
					}
			}

	public Taglib setTaglib( Taglib value ) {
		_setTaglib(value);
		return value;
	}



	public Reference<Taglib> refToTaglib() {
		return new Reference<>() {
			@Override
			public Taglib get() {
				return getTaglib();
			}

			@Override
			public void set(Taglib value) {
				_setTaglib(value);
			}
		};
	}








	/**
	 * Hands out the wrapper objects themselves, so callers reach the live metadata and state of
	 * each field.
	 */
	public IOFXMetaBasis getServlet_META() {
		return servlet;
	}
	public IOFXMetaDTO<Servlet_mapping> getServlet_mapping_META() {
		return servlet_mapping;
	}
	public IOFXMetaDTO<Taglib> getTaglib_META() {
		return taglib;
	}


	@Override
	public void beforeSave() {
		super.beforeSave();
	}

	@Override
	public boolean anyOfListDirty() {
		boolean dirty = super.anyOfListDirty();
		// Only the servlet list is checked; the two single-valued references take no part here.
		dirty |= servlet.wasListChanged();
		return dirty;
	}

	@Override
	public void clearDirtyOnLists() {
		super.clearDirtyOnLists();
		// Runs after super, so the list's dirty-checking hash is reset together with the
		// base-class state.
		servlet.setHashForDirtyChecking();
	}

	public String toString() {
		return "Web_app " + getKeyProperty();
	}

	/**
	 * The cast means only a Web_app is accepted, and any other type throws ClassCastException;
	 * each wrapper loads from its counterpart before the base-class state does.
	 */
	public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {

		Web_app entity = (Web_app) param;
		servlet          .load(entity.servlet         , fullRevertNotMerge);
		servlet_mapping  .load(entity.servlet_mapping , fullRevertNotMerge);
		taglib           .load(entity.taglib          , fullRevertNotMerge);
		super.load(param, fullRevertNotMerge);
	}

	public IOFXRevertableObject copy() {
		// Each wrapper is replaced by its own copy, so the new entity shares no wrapper object
		// with this one; entityInfraInto then carries over the base-class state.
		Web_app entity = new Web_app();
		entity.servlet          = servlet.copy();
		entity.servlet_mapping  = servlet_mapping.copy();
		entity.taglib           = taglib.copy();
		super.entityInfraInto(entity);
		return entity;
	} // copy()


	
} // entity Web_app
