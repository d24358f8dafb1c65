/*
 * Holds one record of installation settings as an entity. Each setting lives in its own value
 * wrapper, an OFXString, OFXInteger or OFXStatus over ROOT_BoolStatus. For every setting the class
 * offers a getter, a public setter, a Reference handle that reads and writes through the same
 * getter and private setter, and a _META accessor that hands out the wrapper itself through a
 * metadata interface. Whole-entity operations work field by field: load pulls each wrapper's state
 * from the matching wrapper of another Init_param before handing off to the superclass, and copy
 * builds a new instance whose wrappers are copies of these. Any setting added to the field list
 * must also be added to load and copy.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;

/**
 * Extends OFXEntity with Integer as its key type, which is why getIM3Key returns Integer. No
 * constructor is declared, so the default one runs the field initializers. copy relies on this: it
 * calls new Init_param() and then replaces every wrapper.
 */
public class Init_param extends OFXEntity<Integer> {
  /**
   * java.lang.Class does not override hashCode, so this is the identity hash of the Init_param
   * class object. Every instance shares this one value within a single JVM run, but the value is
   * not guaranteed to be the same across runs. Being static final, it is computed once, when the
   * class is initialized.
   */
  public static final int entitySessionUID = Init_param.class.hashCode();
  /**
   * Returns the class-wide entitySessionUID, so all Init_param instances report the same store ID
   * whatever their settings hold.
   */
  public int getSessionObjectKeyStoreID() {
    return entitySessionUID;
  }
  /**
   * Reports false for every instance, no matter which setters have been called; this method does
   * not consult any of the field wrappers.
   */
  public boolean getDirty() {
    return false;
  }
  /**
   * Uses the object's hashCode(), boxed to Integer, as the key. Init_param does not override
   * hashCode itself, so the key follows whatever the superclass chain provides. Nothing in this
   * class gives two instances matching keys, and that includes an instance produced by copy.
   */
  public Integer getIM3Key() {
    return hashCode();
  }
  
	/**
	 * Each setting is a protected wrapper created eagerly at construction, so no field starts out
	 * null and every getter can dereference its wrapper directly. The fields cannot be final,
	 * because copy reassigns them on the new instance. load reads the other entity's fields
	 * directly, which works because they are accessible within the class.
	 */
	protected OFXString configGlossary_installationAt= new OFXString();
	//admin-email
	protected OFXString configGlossary_adminEmail= new OFXString();
	//powered-by
	protected OFXString configGlossary_poweredBy= new OFXString();
	//powered-by-icon
	protected OFXString configGlossary_poweredByIcon= new OFXString();
	//static-path
	protected OFXString configGlossary_staticPath= new OFXString();
	//template
	//processor-class
	protected OFXString templateProcessorClass= new OFXString();
	//loader-class
	protected OFXString templateLoaderClass= new OFXString();
	//path
	protected OFXString templatePath= new OFXString();
	//override-path
	protected OFXString templateOverridePath= new OFXString();
	//default-list-template
	protected OFXString defaultListTemplate= new OFXString();
	//default-file-template
	protected OFXString defaultFileTemplate= new OFXString();
	//use-java-server-page
	protected OFXStatus<ROOT_BoolStatus> useJSP= new OFXStatus(ROOT_BoolStatus.ON_CREATE);
	//list-java-server-page
	protected OFXString jspListTemplate= new OFXString();
	//file-java-server-page
	protected OFXString jspFileTemplate= new OFXString();
	//cache
	//package-tags-track
	protected OFXInteger cachePackageTagsTrack= new OFXInteger();
	//package-tags-store
	protected OFXInteger cachePackageTagsStore= new OFXInteger();
	//package-tags-refresh
	protected OFXInteger cachePackageTagsRefresh= new OFXInteger();
	//templates-track
	protected OFXInteger cacheTemplatesTrack= new OFXInteger();
	//templates-store
	protected OFXInteger cacheTemplatesStore= new OFXInteger();
	//templates-refresh
	protected OFXInteger cacheTemplatesRefresh= new OFXInteger();
	//pages-track
	protected OFXInteger cachePagesTrack= new OFXInteger();
	//pages-store
	protected OFXInteger cachePagesStore= new OFXInteger();
	//pages-refresh
	protected OFXInteger cachePagesRefresh= new OFXInteger();
	//pages-dirty-read
	protected OFXInteger cachePagesDirtyRead= new OFXInteger();
	//search-engine
	//list-template
	protected OFXString searchEngineListTemplate= new OFXString();
	//file-template
	protected OFXString searchEngineFileTemplate= new OFXString();
	//robots-db
	protected OFXString searchEngineRobotsDb= new OFXString();
	//data-store
	//enabled
	protected OFXStatus<ROOT_BoolStatus> useDataStore= new OFXStatus(ROOT_BoolStatus.ON_CREATE);
	//class
	protected OFXString dataStoreClass= new OFXString();
	//redirection-class
	protected OFXString redirectionClass= new OFXString();
	//name
	protected OFXString dataStoreName= new OFXString();
	//driver
	protected OFXString dataStoreDriver= new OFXString();
	//url
	protected OFXString dataStoreUrl= new OFXString();
	//user
	protected OFXString dataStoreUser= new OFXString();
	//password
	protected OFXString dataStorePassword= new OFXString();
	//test-query
	protected OFXString dataStoreTestQuery= new OFXString();
	//log-file
	protected OFXString dataStoreLogFile= new OFXString();
	//initial-connections
	protected OFXInteger dataStoreInitConns= new OFXInteger();
	//max-connections
	protected OFXInteger dataStoreMaxConns= new OFXInteger();
	//connection-usage-limit
	protected OFXInteger dataStoreConnUsageLimit= new OFXInteger();
	//log-level
	protected OFXString dataStoreLogLevel= new OFXString();
	//max-url-length
	protected OFXInteger maxUrlLength= new OFXInteger();
	//mail-host
	protected OFXString mailHost= new OFXString();
	//mail-host-override
	protected OFXString mailHostOverride= new OFXString();
	//log
		//0 = no log
		//1 = log
		//2 = verbose
	protected OFXInteger log= new OFXInteger();
	//log-location
	protected OFXString logLocation= new OFXString();
	//log-max-size
	protected OFXString logMaxSize= new OFXString();
	//data log
		//0 = no log
		//1 = log
		//2 = verbose
	protected OFXInteger dataLog= new OFXInteger();
	//data-log-location
	protected OFXString dataLogLocation= new OFXString();
	//data-log-max-size
	protected OFXString dataLogMaxSize= new OFXString();
	//RemovePageCache
	protected OFXString removePageCache= new OFXString();
	//RemoveTemplateCache
	protected OFXString removeTemplateCache= new OFXString();
	//file-transfer-folder
	protected OFXString fileTransferFolder= new OFXString();
	//lookInContext
	protected OFXInteger lookInContext= new OFXInteger();
	//admin-group-id
	protected OFXInteger adminGroupID= new OFXInteger();
	//betaServer
	protected OFXStatus<ROOT_BoolStatus> betaServer= new OFXStatus(ROOT_BoolStatus.ON_CREATE);
	
	/**
	 * Reads through to the wrapper on each call, so the result reflects the latest setValue or
	 * load on configGlossary_installationAt. Init_param caches nothing itself. Every getter below
	 * follows this shape.
	 */
	public String getConfigGlossary_installationAt() {
		return configGlossary_installationAt.getValue();
	}
	/**
	 * All writes for this setting funnel through this private method, both from the public setter
	 * and from the Reference handle, so anything added here applies to both paths.
	 */
	private void _setConfigGlossary_installationAt(String val) {
		// Whatever boolean the wrapper returns, the method returns normally; whether the value is
		// accepted and stored is decided inside OFXString.
		if (configGlossary_installationAt.setValue(val)) {
		}
	}
	/**
	 * Returns the argument itself, not the stored value, so the caller gets back exactly what it
	 * passed, whatever setValue reported. For example, setConfigGlossary_installationAt(null)
	 * returns null without reading the wrapper again.
	 */
	public String setConfigGlossary_installationAt(String val) {
		_setConfigGlossary_installationAt( val );
		return val;
	}
	/**
	 * Builds a new anonymous Reference on each call, bound to this instance through
	 * Init_param.this. The Reference holds no value of its own, and keeping it keeps this entity
	 * reachable.
	 */
	public Reference<String> refToConfigGlossary_installationAt() {
		return new Reference<String>() {
			// Delegates to the public getter rather than capturing the value. get() therefore
			// returns the value current at the time of the call, not a snapshot taken when the
			// Reference was created.
			public String get() {
				return Init_param.this.getConfigGlossary_installationAt();
			}
			// Writes through the private setter, which reaches the same wrapper as the public
			// setter. A write through the Reference and a direct setter call have the same effect
			// on the entity; only the echoed return value is absent here.
			public void set(String val) {
				Init_param.this._setConfigGlossary_installationAt(val);
			}
		};
	}
	//admin-email
	public String getConfigGlossary_adminEmail() {
		return configGlossary_adminEmail.getValue();
	}
	private void _setConfigGlossary_adminEmail(String val) {
		if (configGlossary_adminEmail.setValue(val)) {
		}
	}
	/**
	 * Follows the same pattern as the other string setters: the private method does the store and
	 * the return value mirrors the argument. An empty string is forwarded to the wrapper
	 * unchanged, because this class neither trims nor validates.
	 */
	public String setConfigGlossary_adminEmail(String val) {
		_setConfigGlossary_adminEmail( val );
		return val;
	}
	/**
	 * Two calls return two distinct Reference objects, but both read and write the same
	 * configGlossary_adminEmail wrapper. A write through one is therefore seen by get() on the
	 * other.
	 */
	public Reference<String> refToConfigGlossary_adminEmail() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getConfigGlossary_adminEmail();
			}
			public void set(String val) {
				Init_param.this._setConfigGlossary_adminEmail(val);
			}
		};
	}
	//powered-by
	public String getConfigGlossary_poweredBy() {
		return configGlossary_poweredBy.getValue();
	}
	private void _setConfigGlossary_poweredBy(String val) {
		if (configGlossary_poweredBy.setValue(val)) {
		}
	}
	public String setConfigGlossary_poweredBy(String val) {
		_setConfigGlossary_poweredBy( val );
		return val;
	}
	public Reference<String> refToConfigGlossary_poweredBy() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getConfigGlossary_poweredBy();
			}
			public void set(String val) {
				Init_param.this._setConfigGlossary_poweredBy(val);
			}
		};
	}
	//powered-by-icon
	public String getConfigGlossary_poweredByIcon() {
		return configGlossary_poweredByIcon.getValue();
	}
	private void _setConfigGlossary_poweredByIcon(String val) {
		if (configGlossary_poweredByIcon.setValue(val)) {
		}
	}
	public String setConfigGlossary_poweredByIcon(String val) {
		_setConfigGlossary_poweredByIcon( val );
		return val;
	}
	public Reference<String> refToConfigGlossary_poweredByIcon() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getConfigGlossary_poweredByIcon();
			}
			public void set(String val) {
				Init_param.this._setConfigGlossary_poweredByIcon(val);
			}
		};
	}
	//static-path
	public String getConfigGlossary_staticPath() {
		return configGlossary_staticPath.getValue();
	}
	private void _setConfigGlossary_staticPath(String val) {
		if (configGlossary_staticPath.setValue(val)) {
		}
	}
	public String setConfigGlossary_staticPath(String val) {
		_setConfigGlossary_staticPath( val );
		return val;
	}
	public Reference<String> refToConfigGlossary_staticPath() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getConfigGlossary_staticPath();
			}
			public void set(String val) {
				Init_param.this._setConfigGlossary_staticPath(val);
			}
		};
	}
	//template
	//processor-class
	public String getTemplateProcessorClass() {
		return templateProcessorClass.getValue();
	}
	private void _setTemplateProcessorClass(String val) {
		if (templateProcessorClass.setValue(val)) {
		}
	}
	/**
	 * Stores the class name only as text. Nothing in this class loads or checks the named class,
	 * so any string passed here is kept as it is.
	 */
	public String setTemplateProcessorClass(String val) {
		_setTemplateProcessorClass( val );
		return val;
	}
	public Reference<String> refToTemplateProcessorClass() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getTemplateProcessorClass();
			}
			public void set(String val) {
				Init_param.this._setTemplateProcessorClass(val);
			}
		};
	}
	//loader-class
	public String getTemplateLoaderClass() {
		return templateLoaderClass.getValue();
	}
	private void _setTemplateLoaderClass(String val) {
		if (templateLoaderClass.setValue(val)) {
		}
	}
	public String setTemplateLoaderClass(String val) {
		_setTemplateLoaderClass( val );
		return val;
	}
	public Reference<String> refToTemplateLoaderClass() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getTemplateLoaderClass();
			}
			public void set(String val) {
				Init_param.this._setTemplateLoaderClass(val);
			}
		};
	}
	//path
	public String getTemplatePath() {
		return templatePath.getValue();
	}
	private void _setTemplatePath(String val) {
		if (templatePath.setValue(val)) {
		}
	}
	/**
	 * The path is stored verbatim; this class neither normalizes separators nor checks that the
	 * location exists.
	 */
	public String setTemplatePath(String val) {
		_setTemplatePath( val );
		return val;
	}
	public Reference<String> refToTemplatePath() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getTemplatePath();
			}
			public void set(String val) {
				Init_param.this._setTemplatePath(val);
			}
		};
	}
	//override-path
	public String getTemplateOverridePath() {
		return templateOverridePath.getValue();
	}
	private void _setTemplateOverridePath(String val) {
		if (templateOverridePath.setValue(val)) {
		}
	}
	public String setTemplateOverridePath(String val) {
		_setTemplateOverridePath( val );
		return val;
	}
	public Reference<String> refToTemplateOverridePath() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getTemplateOverridePath();
			}
			public void set(String val) {
				Init_param.this._setTemplateOverridePath(val);
			}
		};
	}
	//default-list-template
	public String getDefaultListTemplate() {
		// defaultListTemplate, jspListTemplate and searchEngineListTemplate are three separate
		// wrappers; setting one of them leaves the other two unchanged.
		return defaultListTemplate.getValue();
	}
	private void _setDefaultListTemplate(String val) {
		if (defaultListTemplate.setValue(val)) {
		}
	}
	public String setDefaultListTemplate(String val) {
		_setDefaultListTemplate( val );
		return val;
	}
	public Reference<String> refToDefaultListTemplate() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDefaultListTemplate();
			}
			public void set(String val) {
				Init_param.this._setDefaultListTemplate(val);
			}
		};
	}
	//default-file-template
	public String getDefaultFileTemplate() {
		return defaultFileTemplate.getValue();
	}
	private void _setDefaultFileTemplate(String val) {
		if (defaultFileTemplate.setValue(val)) {
		}
	}
	public String setDefaultFileTemplate(String val) {
		_setDefaultFileTemplate( val );
		return val;
	}
	public Reference<String> refToDefaultFileTemplate() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDefaultFileTemplate();
			}
			public void set(String val) {
				Init_param.this._setDefaultFileTemplate(val);
			}
		};
	}
	//use-java-server-page
	public ROOT_BoolStatus getUseJSP() {
		// The explicit cast narrows what getValue() yields to ROOT_BoolStatus. A null value passes
		// through a cast unchanged and is returned as null, while an object of another type would
		// throw ClassCastException. The useJSP wrapper was constructed with
		// ROOT_BoolStatus.ON_CREATE.
		return (ROOT_BoolStatus) useJSP.getValue();
	}
	private void _setUseJSP(ROOT_BoolStatus val) {
		// Unlike the int and String settings, this one takes an enum constant. A null argument is
		// forwarded to useJSP.setValue as it is.
		if (useJSP.setValue(val)) {
		}
	}
	public ROOT_BoolStatus setUseJSP(ROOT_BoolStatus val) {
		_setUseJSP( val );
		return val;
	}
	/**
	 * The Reference is typed to ROOT_BoolStatus, so callers pass the enum constants directly; no
	 * boolean conversion happens in this class.
	 */
	public Reference<ROOT_BoolStatus> refToUseJSP() {
		return new Reference<ROOT_BoolStatus>() {
			public ROOT_BoolStatus get() {
				return Init_param.this.getUseJSP();
			}
			public void set(ROOT_BoolStatus val) {
				Init_param.this._setUseJSP(val);
			}
		};
	}
	//list-java-server-page
	public String getJspListTemplate() {
		return jspListTemplate.getValue();
	}
	private void _setJspListTemplate(String val) {
		if (jspListTemplate.setValue(val)) {
		}
	}
	public String setJspListTemplate(String val) {
		_setJspListTemplate( val );
		return val;
	}
	public Reference<String> refToJspListTemplate() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getJspListTemplate();
			}
			public void set(String val) {
				Init_param.this._setJspListTemplate(val);
			}
		};
	}
	//file-java-server-page
	public String getJspFileTemplate() {
		return jspFileTemplate.getValue();
	}
	private void _setJspFileTemplate(String val) {
		if (jspFileTemplate.setValue(val)) {
		}
	}
	public String setJspFileTemplate(String val) {
		_setJspFileTemplate( val );
		return val;
	}
	public Reference<String> refToJspFileTemplate() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getJspFileTemplate();
			}
			public void set(String val) {
				Init_param.this._setJspFileTemplate(val);
			}
		};
	}
	//cache
	//package-tags-track
	public int getCachePackageTagsTrack() {
		// Declared to return int, so callers always receive a primitive and never a null, whatever
		// numeric type the wrapper's getValue yields.
		return cachePackageTagsTrack.getValue();
	}
	private void _setCachePackageTagsTrack(int val) {
		if (cachePackageTagsTrack.setValue(val)) {
		}
	}
	/**
	 * Takes a primitive int, so any int reaches the wrapper, including 0 and negative numbers. No
	 * range is checked in this method; the range view of this wrapper is what
	 * getCachePackageTagsTrack_META returns.
	 */
	public int setCachePackageTagsTrack(int val) {
		_setCachePackageTagsTrack( val );
		return val;
	}
	/**
	 * Reference<Integer> bridges boxed and primitive types: get() boxes the int from the getter,
	 * and set() unboxes its argument before calling the int private setter.
	 */
	public Reference<Integer> refToCachePackageTagsTrack() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getCachePackageTagsTrack();
			}
			// Unboxing happens at this call. As a result, ref.set(null) throws
			// NullPointerException before the wrapper is touched, while ref.set(5) reaches
			// _setCachePackageTagsTrack(5) as the int 5.
			public void set(Integer val) {
				Init_param.this._setCachePackageTagsTrack(val);
			}
		};
	}
	//package-tags-store
	public int getCachePackageTagsStore() {
		return cachePackageTagsStore.getValue();
	}
	private void _setCachePackageTagsStore(int val) {
		if (cachePackageTagsStore.setValue(val)) {
		}
	}
	public int setCachePackageTagsStore(int val) {
		_setCachePackageTagsStore( val );
		return val;
	}
	public Reference<Integer> refToCachePackageTagsStore() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getCachePackageTagsStore();
			}
			public void set(Integer val) {
				Init_param.this._setCachePackageTagsStore(val);
			}
		};
	}
	//package-tags-refresh
	public int getCachePackageTagsRefresh() {
		return cachePackageTagsRefresh.getValue();
	}
	private void _setCachePackageTagsRefresh(int val) {
		if (cachePackageTagsRefresh.setValue(val)) {
		}
	}
	public int setCachePackageTagsRefresh(int val) {
		_setCachePackageTagsRefresh( val );
		return val;
	}
	public Reference<Integer> refToCachePackageTagsRefresh() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getCachePackageTagsRefresh();
			}
			public void set(Integer val) {
				Init_param.this._setCachePackageTagsRefresh(val);
			}
		};
	}
	//templates-track
	public int getCacheTemplatesTrack() {
		return cacheTemplatesTrack.getValue();
	}
	private void _setCacheTemplatesTrack(int val) {
		if (cacheTemplatesTrack.setValue(val)) {
		}
	}
	public int setCacheTemplatesTrack(int val) {
		_setCacheTemplatesTrack( val );
		return val;
	}
	public Reference<Integer> refToCacheTemplatesTrack() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getCacheTemplatesTrack();
			}
			public void set(Integer val) {
				Init_param.this._setCacheTemplatesTrack(val);
			}
		};
	}
	//templates-store
	public int getCacheTemplatesStore() {
		return cacheTemplatesStore.getValue();
	}
	private void _setCacheTemplatesStore(int val) {
		if (cacheTemplatesStore.setValue(val)) {
		}
	}
	public int setCacheTemplatesStore(int val) {
		_setCacheTemplatesStore( val );
		return val;
	}
	public Reference<Integer> refToCacheTemplatesStore() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getCacheTemplatesStore();
			}
			public void set(Integer val) {
				Init_param.this._setCacheTemplatesStore(val);
			}
		};
	}
	//templates-refresh
	public int getCacheTemplatesRefresh() {
		return cacheTemplatesRefresh.getValue();
	}
	private void _setCacheTemplatesRefresh(int val) {
		if (cacheTemplatesRefresh.setValue(val)) {
		}
	}
	public int setCacheTemplatesRefresh(int val) {
		_setCacheTemplatesRefresh( val );
		return val;
	}
	public Reference<Integer> refToCacheTemplatesRefresh() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getCacheTemplatesRefresh();
			}
			public void set(Integer val) {
				Init_param.this._setCacheTemplatesRefresh(val);
			}
		};
	}
	//pages-track
	public int getCachePagesTrack() {
		return cachePagesTrack.getValue();
	}
	private void _setCachePagesTrack(int val) {
		if (cachePagesTrack.setValue(val)) {
		}
	}
	/**
	 * setCachePagesTrack(0) returns 0 whether or not the wrapper reported a change, so the return
	 * value carries no information about what was stored.
	 */
	public int setCachePagesTrack(int val) {
		_setCachePagesTrack( val );
		return val;
	}
	public Reference<Integer> refToCachePagesTrack() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getCachePagesTrack();
			}
			public void set(Integer val) {
				Init_param.this._setCachePagesTrack(val);
			}
		};
	}
	//pages-store
	public int getCachePagesStore() {
		return cachePagesStore.getValue();
	}
	private void _setCachePagesStore(int val) {
		if (cachePagesStore.setValue(val)) {
		}
	}
	public int setCachePagesStore(int val) {
		_setCachePagesStore( val );
		return val;
	}
	public Reference<Integer> refToCachePagesStore() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getCachePagesStore();
			}
			public void set(Integer val) {
				Init_param.this._setCachePagesStore(val);
			}
		};
	}
	//pages-refresh
	public int getCachePagesRefresh() {
		return cachePagesRefresh.getValue();
	}
	private void _setCachePagesRefresh(int val) {
		if (cachePagesRefresh.setValue(val)) {
		}
	}
	public int setCachePagesRefresh(int val) {
		_setCachePagesRefresh( val );
		return val;
	}
	public Reference<Integer> refToCachePagesRefresh() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getCachePagesRefresh();
			}
			public void set(Integer val) {
				Init_param.this._setCachePagesRefresh(val);
			}
		};
	}
	//pages-dirty-read
	public int getCachePagesDirtyRead() {
		// Like the other cache counters, this is an independent int; no method in this class ties
		// it to the other page cache settings.
		return cachePagesDirtyRead.getValue();
	}
	private void _setCachePagesDirtyRead(int val) {
		if (cachePagesDirtyRead.setValue(val)) {
		}
	}
	public int setCachePagesDirtyRead(int val) {
		_setCachePagesDirtyRead( val );
		return val;
	}
	public Reference<Integer> refToCachePagesDirtyRead() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getCachePagesDirtyRead();
			}
			public void set(Integer val) {
				Init_param.this._setCachePagesDirtyRead(val);
			}
		};
	}
	//search-engine
	//list-template
	public String getSearchEngineListTemplate() {
		return searchEngineListTemplate.getValue();
	}
	private void _setSearchEngineListTemplate(String val) {
		if (searchEngineListTemplate.setValue(val)) {
		}
	}
	public String setSearchEngineListTemplate(String val) {
		_setSearchEngineListTemplate( val );
		return val;
	}
	public Reference<String> refToSearchEngineListTemplate() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getSearchEngineListTemplate();
			}
			public void set(String val) {
				Init_param.this._setSearchEngineListTemplate(val);
			}
		};
	}
	//file-template
	public String getSearchEngineFileTemplate() {
		return searchEngineFileTemplate.getValue();
	}
	private void _setSearchEngineFileTemplate(String val) {
		if (searchEngineFileTemplate.setValue(val)) {
		}
	}
	public String setSearchEngineFileTemplate(String val) {
		_setSearchEngineFileTemplate( val );
		return val;
	}
	public Reference<String> refToSearchEngineFileTemplate() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getSearchEngineFileTemplate();
			}
			public void set(String val) {
				Init_param.this._setSearchEngineFileTemplate(val);
			}
		};
	}
	//robots-db
	public String getSearchEngineRobotsDb() {
		return searchEngineRobotsDb.getValue();
	}
	private void _setSearchEngineRobotsDb(String val) {
		if (searchEngineRobotsDb.setValue(val)) {
		}
	}
	public String setSearchEngineRobotsDb(String val) {
		_setSearchEngineRobotsDb( val );
		return val;
	}
	public Reference<String> refToSearchEngineRobotsDb() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getSearchEngineRobotsDb();
			}
			public void set(String val) {
				Init_param.this._setSearchEngineRobotsDb(val);
			}
		};
	}
	//data-store
	//enabled
	public ROOT_BoolStatus getUseDataStore() {
		// The data-store enabled flag is held apart from the connection settings. Turning it off
		// does not clear dataStoreClass, dataStoreUrl or the others, and setting any of those does
		// not switch it on.
		return (ROOT_BoolStatus) useDataStore.getValue();
	}
	private void _setUseDataStore(ROOT_BoolStatus val) {
		if (useDataStore.setValue(val)) {
		}
	}
	public ROOT_BoolStatus setUseDataStore(ROOT_BoolStatus val) {
		_setUseDataStore( val );
		return val;
	}
	public Reference<ROOT_BoolStatus> refToUseDataStore() {
		return new Reference<ROOT_BoolStatus>() {
			public ROOT_BoolStatus get() {
				return Init_param.this.getUseDataStore();
			}
			public void set(ROOT_BoolStatus val) {
				Init_param.this._setUseDataStore(val);
			}
		};
	}
	//class
	public String getDataStoreClass() {
		return dataStoreClass.getValue();
	}
	private void _setDataStoreClass(String val) {
		if (dataStoreClass.setValue(val)) {
		}
	}
	public String setDataStoreClass(String val) {
		_setDataStoreClass( val );
		return val;
	}
	public Reference<String> refToDataStoreClass() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDataStoreClass();
			}
			public void set(String val) {
				Init_param.this._setDataStoreClass(val);
			}
		};
	}
	//redirection-class
	public String getRedirectionClass() {
		return redirectionClass.getValue();
	}
	private void _setRedirectionClass(String val) {
		if (redirectionClass.setValue(val)) {
		}
	}
	public String setRedirectionClass(String val) {
		_setRedirectionClass( val );
		return val;
	}
	public Reference<String> refToRedirectionClass() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getRedirectionClass();
			}
			public void set(String val) {
				Init_param.this._setRedirectionClass(val);
			}
		};
	}
	//name
	public String getDataStoreName() {
		return dataStoreName.getValue();
	}
	private void _setDataStoreName(String val) {
		if (dataStoreName.setValue(val)) {
		}
	}
	public String setDataStoreName(String val) {
		_setDataStoreName( val );
		return val;
	}
	public Reference<String> refToDataStoreName() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDataStoreName();
			}
			public void set(String val) {
				Init_param.this._setDataStoreName(val);
			}
		};
	}
	//driver
	public String getDataStoreDriver() {
		return dataStoreDriver.getValue();
	}
	private void _setDataStoreDriver(String val) {
		if (dataStoreDriver.setValue(val)) {
		}
	}
	public String setDataStoreDriver(String val) {
		_setDataStoreDriver( val );
		return val;
	}
	public Reference<String> refToDataStoreDriver() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDataStoreDriver();
			}
			public void set(String val) {
				Init_param.this._setDataStoreDriver(val);
			}
		};
	}
	//url
	public String getDataStoreUrl() {
		return dataStoreUrl.getValue();
	}
	private void _setDataStoreUrl(String val) {
		if (dataStoreUrl.setValue(val)) {
		}
	}
	/**
	 * The URL is kept as an opaque string; no parsing or connection attempt happens when it is
	 * set.
	 */
	public String setDataStoreUrl(String val) {
		_setDataStoreUrl( val );
		return val;
	}
	public Reference<String> refToDataStoreUrl() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDataStoreUrl();
			}
			public void set(String val) {
				Init_param.this._setDataStoreUrl(val);
			}
		};
	}
	//user
	public String getDataStoreUser() {
		return dataStoreUser.getValue();
	}
	private void _setDataStoreUser(String val) {
		if (dataStoreUser.setValue(val)) {
		}
	}
	public String setDataStoreUser(String val) {
		_setDataStoreUser( val );
		return val;
	}
	public Reference<String> refToDataStoreUser() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDataStoreUser();
			}
			public void set(String val) {
				Init_param.this._setDataStoreUser(val);
			}
		};
	}
	//password
	public String getDataStorePassword() {
		// Returns the stored text as it is. toString does not include it, because toString shows
		// only the key property.
		return dataStorePassword.getValue();
	}
	private void _setDataStorePassword(String val) {
		if (dataStorePassword.setValue(val)) {
		}
	}
	public String setDataStorePassword(String val) {
		_setDataStorePassword( val );
		return val;
	}
	public Reference<String> refToDataStorePassword() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDataStorePassword();
			}
			public void set(String val) {
				Init_param.this._setDataStorePassword(val);
			}
		};
	}
	//test-query
	public String getDataStoreTestQuery() {
		return dataStoreTestQuery.getValue();
	}
	private void _setDataStoreTestQuery(String val) {
		if (dataStoreTestQuery.setValue(val)) {
		}
	}
	public String setDataStoreTestQuery(String val) {
		_setDataStoreTestQuery( val );
		return val;
	}
	public Reference<String> refToDataStoreTestQuery() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDataStoreTestQuery();
			}
			public void set(String val) {
				Init_param.this._setDataStoreTestQuery(val);
			}
		};
	}
	//log-file
	public String getDataStoreLogFile() {
		return dataStoreLogFile.getValue();
	}
	private void _setDataStoreLogFile(String val) {
		if (dataStoreLogFile.setValue(val)) {
		}
	}
	public String setDataStoreLogFile(String val) {
		_setDataStoreLogFile( val );
		return val;
	}
	public Reference<String> refToDataStoreLogFile() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDataStoreLogFile();
			}
			public void set(String val) {
				Init_param.this._setDataStoreLogFile(val);
			}
		};
	}
	//initial-connections
	public int getDataStoreInitConns() {
		return dataStoreInitConns.getValue();
	}
	private void _setDataStoreInitConns(int val) {
		if (dataStoreInitConns.setValue(val)) {
		}
	}
	public int setDataStoreInitConns(int val) {
		_setDataStoreInitConns( val );
		return val;
	}
	public Reference<Integer> refToDataStoreInitConns() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getDataStoreInitConns();
			}
			public void set(Integer val) {
				Init_param.this._setDataStoreInitConns(val);
			}
		};
	}
	//max-connections
	public int getDataStoreMaxConns() {
		return dataStoreMaxConns.getValue();
	}
	private void _setDataStoreMaxConns(int val) {
		if (dataStoreMaxConns.setValue(val)) {
		}
	}
	/**
	 * The initial and maximum connection counts are stored independently.
	 * setDataStoreInitConns(10) followed by setDataStoreMaxConns(5) passes both values to their
	 * wrappers, because neither setter here compares its value with the other.
	 */
	public int setDataStoreMaxConns(int val) {
		_setDataStoreMaxConns( val );
		return val;
	}
	public Reference<Integer> refToDataStoreMaxConns() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getDataStoreMaxConns();
			}
			public void set(Integer val) {
				Init_param.this._setDataStoreMaxConns(val);
			}
		};
	}
	//connection-usage-limit
	public int getDataStoreConnUsageLimit() {
		return dataStoreConnUsageLimit.getValue();
	}
	private void _setDataStoreConnUsageLimit(int val) {
		if (dataStoreConnUsageLimit.setValue(val)) {
		}
	}
	public int setDataStoreConnUsageLimit(int val) {
		_setDataStoreConnUsageLimit( val );
		return val;
	}
	public Reference<Integer> refToDataStoreConnUsageLimit() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getDataStoreConnUsageLimit();
			}
			public void set(Integer val) {
				Init_param.this._setDataStoreConnUsageLimit(val);
			}
		};
	}
	//log-level
	public String getDataStoreLogLevel() {
		// The data-store log level is kept as free text, unlike log and dataLog, which are ints.
		return dataStoreLogLevel.getValue();
	}
	private void _setDataStoreLogLevel(String val) {
		if (dataStoreLogLevel.setValue(val)) {
		}
	}
	public String setDataStoreLogLevel(String val) {
		_setDataStoreLogLevel( val );
		return val;
	}
	public Reference<String> refToDataStoreLogLevel() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDataStoreLogLevel();
			}
			public void set(String val) {
				Init_param.this._setDataStoreLogLevel(val);
			}
		};
	}
	//max-url-length
	public int getMaxUrlLength() {
		// Returned as a plain int; this class only stores the limit and never measures a URL
		// against it.
		return maxUrlLength.getValue();
	}
	private void _setMaxUrlLength(int val) {
		if (maxUrlLength.setValue(val)) {
		}
	}
	public int setMaxUrlLength(int val) {
		_setMaxUrlLength( val );
		return val;
	}
	public Reference<Integer> refToMaxUrlLength() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getMaxUrlLength();
			}
			public void set(Integer val) {
				Init_param.this._setMaxUrlLength(val);
			}
		};
	}
	//mail-host
	public String getMailHost() {
		return mailHost.getValue();
	}
	private void _setMailHost(String val) {
		if (mailHost.setValue(val)) {
		}
	}
	public String setMailHost(String val) {
		_setMailHost( val );
		return val;
	}
	public Reference<String> refToMailHost() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getMailHost();
			}
			public void set(String val) {
				Init_param.this._setMailHost(val);
			}
		};
	}
	//mail-host-override
	public String getMailHostOverride() {
		// Stored separately from mailHost. Neither getter falls back to the other, so an empty
		// override is returned as empty rather than replaced by mailHost.
		return mailHostOverride.getValue();
	}
	private void _setMailHostOverride(String val) {
		if (mailHostOverride.setValue(val)) {
		}
	}
	public String setMailHostOverride(String val) {
		_setMailHostOverride( val );
		return val;
	}
	public Reference<String> refToMailHostOverride() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getMailHostOverride();
			}
			public void set(String val) {
				Init_param.this._setMailHostOverride(val);
			}
		};
	}
	//log
	  //0 = no log
	  //1 = log
	  //2 = verbose
	public int getLog() {
		return log.getValue();
	}
	private void _setLog(int val) {
		if (log.setValue(val)) {
		}
	}
	/**
	 * The 0 to 2 scale noted above is not enforced here: setLog(5) passes 5 to log.setValue and
	 * still returns 5. Whether 5 is kept depends on the OFXInteger wrapper, whose range view is
	 * returned by getLog_META.
	 */
	public int setLog(int val) {
		_setLog( val );
		return val;
	}
	public Reference<Integer> refToLog() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getLog();
			}
			public void set(Integer val) {
				Init_param.this._setLog(val);
			}
		};
	}
	//log-location
	public String getLogLocation() {
		return logLocation.getValue();
	}
	private void _setLogLocation(String val) {
		if (logLocation.setValue(val)) {
		}
	}
	public String setLogLocation(String val) {
		_setLogLocation( val );
		return val;
	}
	public Reference<String> refToLogLocation() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getLogLocation();
			}
			public void set(String val) {
				Init_param.this._setLogLocation(val);
			}
		};
	}
	//log-max-size
	public String getLogMaxSize() {
		return logMaxSize.getValue();
	}
	private void _setLogMaxSize(String val) {
		if (logMaxSize.setValue(val)) {
		}
	}
	/**
	 * Unlike log itself, the maximum size is a String, so the value is stored as text and any
	 * number or unit inside it is not parsed here.
	 */
	public String setLogMaxSize(String val) {
		_setLogMaxSize( val );
		return val;
	}
	public Reference<String> refToLogMaxSize() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getLogMaxSize();
			}
			public void set(String val) {
				Init_param.this._setLogMaxSize(val);
			}
		};
	}
	//data log
	  //0 = no log
	  //1 = log
	  //2 = verbose
	public int getDataLog() {
		return dataLog.getValue();
	}
	private void _setDataLog(int val) {
		if (dataLog.setValue(val)) {
		}
	}
	/**
	 * Uses the same 0 to 2 scale as log but is an independent field, so setting one leaves the
	 * other as it was.
	 */
	public int setDataLog(int val) {
		_setDataLog( val );
		return val;
	}
	public Reference<Integer> refToDataLog() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getDataLog();
			}
			public void set(Integer val) {
				Init_param.this._setDataLog(val);
			}
		};
	}
	//data-log-location
	public String getDataLogLocation() {
		return dataLogLocation.getValue();
	}
	private void _setDataLogLocation(String val) {
		if (dataLogLocation.setValue(val)) {
		}
	}
	public String setDataLogLocation(String val) {
		_setDataLogLocation( val );
		return val;
	}
	public Reference<String> refToDataLogLocation() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDataLogLocation();
			}
			public void set(String val) {
				Init_param.this._setDataLogLocation(val);
			}
		};
	}
	//data-log-max-size
	public String getDataLogMaxSize() {
		return dataLogMaxSize.getValue();
	}
	private void _setDataLogMaxSize(String val) {
		if (dataLogMaxSize.setValue(val)) {
		}
	}
	public String setDataLogMaxSize(String val) {
		_setDataLogMaxSize( val );
		return val;
	}
	public Reference<String> refToDataLogMaxSize() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getDataLogMaxSize();
			}
			public void set(String val) {
				Init_param.this._setDataLogMaxSize(val);
			}
		};
	}
	//RemovePageCache
	public String getRemovePageCache() {
		return removePageCache.getValue();
	}
	private void _setRemovePageCache(String val) {
		if (removePageCache.setValue(val)) {
		}
	}
	/**
	 * Held as a String rather than as a status or an int, so whatever text is passed is kept as it
	 * is; this class gives it no on or off meaning.
	 */
	public String setRemovePageCache(String val) {
		_setRemovePageCache( val );
		return val;
	}
	public Reference<String> refToRemovePageCache() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getRemovePageCache();
			}
			public void set(String val) {
				Init_param.this._setRemovePageCache(val);
			}
		};
	}
	//RemoveTemplateCache
	public String getRemoveTemplateCache() {
		return removeTemplateCache.getValue();
	}
	private void _setRemoveTemplateCache(String val) {
		if (removeTemplateCache.setValue(val)) {
		}
	}
	public String setRemoveTemplateCache(String val) {
		_setRemoveTemplateCache( val );
		return val;
	}
	public Reference<String> refToRemoveTemplateCache() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getRemoveTemplateCache();
			}
			public void set(String val) {
				Init_param.this._setRemoveTemplateCache(val);
			}
		};
	}
	//file-transfer-folder
	public String getFileTransferFolder() {
		return fileTransferFolder.getValue();
	}
	private void _setFileTransferFolder(String val) {
		if (fileTransferFolder.setValue(val)) {
		}
	}
	public String setFileTransferFolder(String val) {
		_setFileTransferFolder( val );
		return val;
	}
	public Reference<String> refToFileTransferFolder() {
		return new Reference<String>() {
			public String get() {
				return Init_param.this.getFileTransferFolder();
			}
			public void set(String val) {
				Init_param.this._setFileTransferFolder(val);
			}
		};
	}
	//lookInContext
	public int getLookInContext() {
		return lookInContext.getValue();
	}
	private void _setLookInContext(int val) {
		if (lookInContext.setValue(val)) {
		}
	}
	public int setLookInContext(int val) {
		_setLookInContext( val );
		return val;
	}
	public Reference<Integer> refToLookInContext() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getLookInContext();
			}
			public void set(Integer val) {
				Init_param.this._setLookInContext(val);
			}
		};
	}
	//admin-group-id
	public int getAdminGroupID() {
		return adminGroupID.getValue();
	}
	private void _setAdminGroupID(int val) {
		if (adminGroupID.setValue(val)) {
		}
	}
	/**
	 * An int identifier. The setter has no check, so 0 and negative numbers are passed to the
	 * wrapper like any other value.
	 */
	public int setAdminGroupID(int val) {
		_setAdminGroupID( val );
		return val;
	}
	public Reference<Integer> refToAdminGroupID() {
		return new Reference<Integer>() {
			public Integer get() {
				return Init_param.this.getAdminGroupID();
			}
			public void set(Integer val) {
				Init_param.this._setAdminGroupID(val);
			}
		};
	}
	//betaServer
	public ROOT_BoolStatus getBetaServer() {
		// Returns the current ROOT_BoolStatus of betaServer, whose wrapper was constructed with
		// ROOT_BoolStatus.ON_CREATE. The cast behaves as in getUseJSP.
		return (ROOT_BoolStatus) betaServer.getValue();
	}
	private void _setBetaServer(ROOT_BoolStatus val) {
		if (betaServer.setValue(val)) {
		}
	}
	/**
	 * Returns the enum passed in, so setBetaServer(null) returns null.
	 */
	public ROOT_BoolStatus setBetaServer(ROOT_BoolStatus val) {
		_setBetaServer( val );
		return val;
	}
	public Reference<ROOT_BoolStatus> refToBetaServer() {
		return new Reference<ROOT_BoolStatus>() {
			public ROOT_BoolStatus get() {
				return Init_param.this.getBetaServer();
			}
			public void set(ROOT_BoolStatus val) {
				Init_param.this._setBetaServer(val);
			}
		};
	}
	
	/**
	 * Returns the same wrapper object that backs getConfigGlossary_installationAt, not a copy,
	 * viewed through IOFXMetaLength. The cast is checked only at run time: if the wrapper did not
	 * implement that interface, the call would throw ClassCastException.
	 */
	public IOFXMetaLength<String> getConfigGlossary_installationAt_META() {
		return (IOFXMetaLength) configGlossary_installationAt;
	}
	//admin-email
	public IOFXMetaLength<String> getConfigGlossary_adminEmail_META() {
		return (IOFXMetaLength) configGlossary_adminEmail;
	}
	//powered-by
	public IOFXMetaLength<String> getConfigGlossary_poweredBy_META() {
		return (IOFXMetaLength) configGlossary_poweredBy;
	}
	//powered-by-icon
	public IOFXMetaLength<String> getConfigGlossary_poweredByIcon_META() {
		return (IOFXMetaLength) configGlossary_poweredByIcon;
	}
	//static-path
	public IOFXMetaLength<String> getConfigGlossary_staticPath_META() {
		return (IOFXMetaLength) configGlossary_staticPath;
	}
	//template
	//processor-class
	public IOFXMetaLength<String> getTemplateProcessorClass_META() {
		return (IOFXMetaLength) templateProcessorClass;
	}
	//loader-class
	public IOFXMetaLength<String> getTemplateLoaderClass_META() {
		return (IOFXMetaLength) templateLoaderClass;
	}
	//path
	public IOFXMetaLength<String> getTemplatePath_META() {
		return (IOFXMetaLength) templatePath;
	}
	//override-path
	public IOFXMetaLength<String> getTemplateOverridePath_META() {
		return (IOFXMetaLength) templateOverridePath;
	}
	//default-list-template
	public IOFXMetaLength<String> getDefaultListTemplate_META() {
		return (IOFXMetaLength) defaultListTemplate;
	}
	//default-file-template
	public IOFXMetaLength<String> getDefaultFileTemplate_META() {
		return (IOFXMetaLength) defaultFileTemplate;
	}
	//use-java-server-page
	public IOFXMetaStatus<ROOT_BoolStatus> getUseJSP_META() {
		// No cast is needed here, because the declared OFXStatus<ROOT_BoolStatus> field is
		// assignable to IOFXMetaStatus<ROOT_BoolStatus>. This accessor therefore cannot fail with
		// ClassCastException the way the casting ones could.
		return useJSP;
	}
	//list-java-server-page
	public IOFXMetaLength<String> getJspListTemplate_META() {
		return (IOFXMetaLength) jspListTemplate;
	}
	//file-java-server-page
	public IOFXMetaLength<String> getJspFileTemplate_META() {
		return (IOFXMetaLength) jspFileTemplate;
	}
	//cache
	//package-tags-track
	public IOFXMetaRange<Integer> getCachePackageTagsTrack_META() {
		// Integer wrappers are exposed through IOFXMetaRange with a raw cast. The result is the
		// very object that getCachePackageTagsTrack reads, so anything done through this view
		// affects this entity.
		return (IOFXMetaRange) cachePackageTagsTrack;
	}
	//package-tags-store
	public IOFXMetaRange<Integer> getCachePackageTagsStore_META() {
		return (IOFXMetaRange) cachePackageTagsStore;
	}
	//package-tags-refresh
	public IOFXMetaRange<Integer> getCachePackageTagsRefresh_META() {
		return (IOFXMetaRange) cachePackageTagsRefresh;
	}
	//templates-track
	public IOFXMetaRange<Integer> getCacheTemplatesTrack_META() {
		return (IOFXMetaRange) cacheTemplatesTrack;
	}
	//templates-store
	public IOFXMetaRange<Integer> getCacheTemplatesStore_META() {
		return (IOFXMetaRange) cacheTemplatesStore;
	}
	//templates-refresh
	public IOFXMetaRange<Integer> getCacheTemplatesRefresh_META() {
		return (IOFXMetaRange) cacheTemplatesRefresh;
	}
	//pages-track
	public IOFXMetaRange<Integer> getCachePagesTrack_META() {
		return (IOFXMetaRange) cachePagesTrack;
	}
	//pages-store
	public IOFXMetaRange<Integer> getCachePagesStore_META() {
		return (IOFXMetaRange) cachePagesStore;
	}
	//pages-refresh
	public IOFXMetaRange<Integer> getCachePagesRefresh_META() {
		return (IOFXMetaRange) cachePagesRefresh;
	}
	//pages-dirty-read
	public IOFXMetaRange<Integer> getCachePagesDirtyRead_META() {
		return (IOFXMetaRange) cachePagesDirtyRead;
	}
	//search-engine
	//list-template
	public IOFXMetaLength<String> getSearchEngineListTemplate_META() {
		return (IOFXMetaLength) searchEngineListTemplate;
	}
	//file-template
	public IOFXMetaLength<String> getSearchEngineFileTemplate_META() {
		return (IOFXMetaLength) searchEngineFileTemplate;
	}
	//robots-db
	public IOFXMetaLength<String> getSearchEngineRobotsDb_META() {
		return (IOFXMetaLength) searchEngineRobotsDb;
	}
	//data-store
	//enabled
	public IOFXMetaStatus<ROOT_BoolStatus> getUseDataStore_META() {
		return useDataStore;
	}
	//class
	public IOFXMetaLength<String> getDataStoreClass_META() {
		return (IOFXMetaLength) dataStoreClass;
	}
	//redirection-class
	public IOFXMetaLength<String> getRedirectionClass_META() {
		return (IOFXMetaLength) redirectionClass;
	}
	//name
	public IOFXMetaLength<String> getDataStoreName_META() {
		return (IOFXMetaLength) dataStoreName;
	}
	//driver
	public IOFXMetaLength<String> getDataStoreDriver_META() {
		return (IOFXMetaLength) dataStoreDriver;
	}
	//url
	public IOFXMetaLength<String> getDataStoreUrl_META() {
		return (IOFXMetaLength) dataStoreUrl;
	}
	//user
	public IOFXMetaLength<String> getDataStoreUser_META() {
		return (IOFXMetaLength) dataStoreUser;
	}
	//password
	public IOFXMetaLength<String> getDataStorePassword_META() {
		return (IOFXMetaLength) dataStorePassword;
	}
	//test-query
	public IOFXMetaLength<String> getDataStoreTestQuery_META() {
		return (IOFXMetaLength) dataStoreTestQuery;
	}
	//log-file
	public IOFXMetaLength<String> getDataStoreLogFile_META() {
		return (IOFXMetaLength) dataStoreLogFile;
	}
	//initial-connections
	public IOFXMetaRange<Integer> getDataStoreInitConns_META() {
		return (IOFXMetaRange) dataStoreInitConns;
	}
	//max-connections
	public IOFXMetaRange<Integer> getDataStoreMaxConns_META() {
		return (IOFXMetaRange) dataStoreMaxConns;
	}
	//connection-usage-limit
	public IOFXMetaRange<Integer> getDataStoreConnUsageLimit_META() {
		return (IOFXMetaRange) dataStoreConnUsageLimit;
	}
	//log-level
	public IOFXMetaLength<String> getDataStoreLogLevel_META() {
		return (IOFXMetaLength) dataStoreLogLevel;
	}
	//max-url-length
	public IOFXMetaRange<Integer> getMaxUrlLength_META() {
		return (IOFXMetaRange) maxUrlLength;
	}
	//mail-host
	public IOFXMetaLength<String> getMailHost_META() {
		return (IOFXMetaLength) mailHost;
	}
	//mail-host-override
	public IOFXMetaLength<String> getMailHostOverride_META() {
		return (IOFXMetaLength) mailHostOverride;
	}
	//log
	  //0 = no log
	  //1 = log
	  //2 = verbose
	public IOFXMetaRange<Integer> getLog_META() {
		// Hands out the live log wrapper, so code that inspects its range sees the same object
		// that setLog writes to and that load and copy handle.
		return (IOFXMetaRange) log;
	}
	//log-location
	public IOFXMetaLength<String> getLogLocation_META() {
		return (IOFXMetaLength) logLocation;
	}
	//log-max-size
	public IOFXMetaLength<String> getLogMaxSize_META() {
		return (IOFXMetaLength) logMaxSize;
	}
	//data log
	  //0 = no log
	  //1 = log
	  //2 = verbose
	public IOFXMetaRange<Integer> getDataLog_META() {
		return (IOFXMetaRange) dataLog;
	}
	//data-log-location
	public IOFXMetaLength<String> getDataLogLocation_META() {
		return (IOFXMetaLength) dataLogLocation;
	}
	//data-log-max-size
	public IOFXMetaLength<String> getDataLogMaxSize_META() {
		return (IOFXMetaLength) dataLogMaxSize;
	}
	//RemovePageCache
	public IOFXMetaLength<String> getRemovePageCache_META() {
		return (IOFXMetaLength) removePageCache;
	}
	//RemoveTemplateCache
	public IOFXMetaLength<String> getRemoveTemplateCache_META() {
		return (IOFXMetaLength) removeTemplateCache;
	}
	//file-transfer-folder
	public IOFXMetaLength<String> getFileTransferFolder_META() {
		return (IOFXMetaLength) fileTransferFolder;
	}
	//lookInContext
	public IOFXMetaRange<Integer> getLookInContext_META() {
		return (IOFXMetaRange) lookInContext;
	}
	//admin-group-id
	public IOFXMetaRange<Integer> getAdminGroupID_META() {
		return (IOFXMetaRange) adminGroupID;
	}
	//betaServer
	public IOFXMetaStatus<ROOT_BoolStatus> getBetaServer_META() {
		// Returned without a cast, like the other two ROOT_BoolStatus settings, and is the live
		// betaServer wrapper.
		return betaServer;
	}
	
	
	/**
	 * Runs only the superclass's beforeSave; Init_param adds no steps of its own.
	 */
	public void beforeSave() {
		super.beforeSave();
	}
	/**
	 * dirty starts at false and is ORed with the superclass's answer, so the result equals what
	 * the superclass reports. A list-valued field added to this class would need its own |= line
	 * here to be counted.
	 */
	public boolean anyOfListDirty() {
		boolean dirty = false;
		dirty |= super.anyOfListDirty();
		return dirty;
	}
	/**
	 * Only the superclass's lists are cleared, which matches anyOfListDirty, since that method
	 * also checks only the superclass.
	 */
	public void clearDirtyOnLists() {
		super.clearDirtyOnLists();
	}
	/**
	 * Shows the class name followed by the superclass's key property; for example, a key of 42
	 * gives "Init_param 42". No setting value appears in the text.
	 */
	public String toString() {
		return "Init_param " + getKeyProperty();
	}

	// code generated: update an instance from another instance
	@Override
	public void load (IOFXRevertableObject param, boolean fullRevertNotMerge) {
		// Casts the argument straight to Init_param, so any other IOFXRevertableObject throws
		// ClassCastException before a field changes. A null param passes the cast and then throws
		// NullPointerException at the first entity field access.
		final Init_param entity = (Init_param) param;
		
		// Each wrapper loads from its counterpart in the other entity. fullRevertNotMerge is
		// passed through unchanged, so every setting gets the same mode, and how the two modes
		// differ is decided inside each wrapper's load.
		configGlossary_installationAt.load( entity.configGlossary_installationAt, fullRevertNotMerge);
		configGlossary_adminEmail.load( entity.configGlossary_adminEmail, fullRevertNotMerge);
		configGlossary_poweredBy.load( entity.configGlossary_poweredBy, fullRevertNotMerge);
		configGlossary_poweredByIcon.load( entity.configGlossary_poweredByIcon, fullRevertNotMerge);
		configGlossary_staticPath.load( entity.configGlossary_staticPath, fullRevertNotMerge);
		templateProcessorClass.load( entity.templateProcessorClass, fullRevertNotMerge);
		templateLoaderClass.load( entity.templateLoaderClass, fullRevertNotMerge);
		templatePath.load( entity.templatePath, fullRevertNotMerge);
		templateOverridePath.load( entity.templateOverridePath, fullRevertNotMerge);
		defaultListTemplate.load( entity.defaultListTemplate, fullRevertNotMerge);
		defaultFileTemplate.load( entity.defaultFileTemplate, fullRevertNotMerge);
		// Status settings load the same way as string and int ones: useJSP takes its state from
		// the other entity's useJSP wrapper, not from a getter.
		useJSP.load( entity.useJSP, fullRevertNotMerge);
		jspListTemplate.load( entity.jspListTemplate, fullRevertNotMerge);
		jspFileTemplate.load( entity.jspFileTemplate, fullRevertNotMerge);
		cachePackageTagsTrack.load( entity.cachePackageTagsTrack, fullRevertNotMerge);
		cachePackageTagsStore.load( entity.cachePackageTagsStore, fullRevertNotMerge);
		cachePackageTagsRefresh.load( entity.cachePackageTagsRefresh, fullRevertNotMerge);
		cacheTemplatesTrack.load( entity.cacheTemplatesTrack, fullRevertNotMerge);
		cacheTemplatesStore.load( entity.cacheTemplatesStore, fullRevertNotMerge);
		cacheTemplatesRefresh.load( entity.cacheTemplatesRefresh, fullRevertNotMerge);
		cachePagesTrack.load( entity.cachePagesTrack, fullRevertNotMerge);
		cachePagesStore.load( entity.cachePagesStore, fullRevertNotMerge);
		cachePagesRefresh.load( entity.cachePagesRefresh, fullRevertNotMerge);
		cachePagesDirtyRead.load( entity.cachePagesDirtyRead, fullRevertNotMerge);
		searchEngineListTemplate.load( entity.searchEngineListTemplate, fullRevertNotMerge);
		searchEngineFileTemplate.load( entity.searchEngineFileTemplate, fullRevertNotMerge);
		searchEngineRobotsDb.load( entity.searchEngineRobotsDb, fullRevertNotMerge);
		useDataStore.load( entity.useDataStore, fullRevertNotMerge);
		dataStoreClass.load( entity.dataStoreClass, fullRevertNotMerge);
		redirectionClass.load( entity.redirectionClass, fullRevertNotMerge);
		dataStoreName.load( entity.dataStoreName, fullRevertNotMerge);
		dataStoreDriver.load( entity.dataStoreDriver, fullRevertNotMerge);
		dataStoreUrl.load( entity.dataStoreUrl, fullRevertNotMerge);
		dataStoreUser.load( entity.dataStoreUser, fullRevertNotMerge);
		dataStorePassword.load( entity.dataStorePassword, fullRevertNotMerge);
		dataStoreTestQuery.load( entity.dataStoreTestQuery, fullRevertNotMerge);
		dataStoreLogFile.load( entity.dataStoreLogFile, fullRevertNotMerge);
		dataStoreInitConns.load( entity.dataStoreInitConns, fullRevertNotMerge);
		dataStoreMaxConns.load( entity.dataStoreMaxConns, fullRevertNotMerge);
		dataStoreConnUsageLimit.load( entity.dataStoreConnUsageLimit, fullRevertNotMerge);
		dataStoreLogLevel.load( entity.dataStoreLogLevel, fullRevertNotMerge);
		maxUrlLength.load( entity.maxUrlLength, fullRevertNotMerge);
		mailHost.load( entity.mailHost, fullRevertNotMerge);
		mailHostOverride.load( entity.mailHostOverride, fullRevertNotMerge);
		log.load( entity.log, fullRevertNotMerge);
		logLocation.load( entity.logLocation, fullRevertNotMerge);
		logMaxSize.load( entity.logMaxSize, fullRevertNotMerge);
		dataLog.load( entity.dataLog, fullRevertNotMerge);
		dataLogLocation.load( entity.dataLogLocation, fullRevertNotMerge);
		dataLogMaxSize.load( entity.dataLogMaxSize, fullRevertNotMerge);
		removePageCache.load( entity.removePageCache, fullRevertNotMerge);
		removeTemplateCache.load( entity.removeTemplateCache, fullRevertNotMerge);
		fileTransferFolder.load( entity.fileTransferFolder, fullRevertNotMerge);
		lookInContext.load( entity.lookInContext, fullRevertNotMerge);
		adminGroupID.load( entity.adminGroupID, fullRevertNotMerge);
		// The load calls must cover the whole field list. A setting left out here would keep this
		// instance's own value during a revert or merge.
		betaServer.load( entity.betaServer, fullRevertNotMerge);

		// The superclass is loaded last, so by the time super.load runs, every setting already
		// holds the other entity's state.
		super.load(param, fullRevertNotMerge);
	}

	// code generated: create a copy of this instance
	@Override
	public IOFXRevertableObject copy () {
		// Starts from a freshly constructed instance whose wrappers are then replaced one by one.
		// Any field left out below would keep the new instance's freshly initialized wrapper
		// instead of this entity's state.
		final Init_param entity = new Init_param();
		// Assigns whatever configGlossary_installationAt.copy() returns. Each assignment touches
		// only its own field, so their order does not matter.
		entity.configGlossary_installationAt = configGlossary_installationAt.copy();
		entity.configGlossary_adminEmail = configGlossary_adminEmail.copy();
		entity.configGlossary_poweredBy = configGlossary_poweredBy.copy();
		entity.configGlossary_poweredByIcon = configGlossary_poweredByIcon.copy();
		entity.configGlossary_staticPath = configGlossary_staticPath.copy();
		entity.templateProcessorClass = templateProcessorClass.copy();
		entity.templateLoaderClass = templateLoaderClass.copy();
		entity.templatePath = templatePath.copy();
		entity.templateOverridePath = templateOverridePath.copy();
		entity.defaultListTemplate = defaultListTemplate.copy();
		entity.defaultFileTemplate = defaultFileTemplate.copy();
		entity.useJSP = useJSP.copy();
		entity.jspListTemplate = jspListTemplate.copy();
		entity.jspFileTemplate = jspFileTemplate.copy();
		entity.cachePackageTagsTrack = cachePackageTagsTrack.copy();
		entity.cachePackageTagsStore = cachePackageTagsStore.copy();
		entity.cachePackageTagsRefresh = cachePackageTagsRefresh.copy();
		entity.cacheTemplatesTrack = cacheTemplatesTrack.copy();
		entity.cacheTemplatesStore = cacheTemplatesStore.copy();
		entity.cacheTemplatesRefresh = cacheTemplatesRefresh.copy();
		entity.cachePagesTrack = cachePagesTrack.copy();
		entity.cachePagesStore = cachePagesStore.copy();
		entity.cachePagesRefresh = cachePagesRefresh.copy();
		entity.cachePagesDirtyRead = cachePagesDirtyRead.copy();
		entity.searchEngineListTemplate = searchEngineListTemplate.copy();
		entity.searchEngineFileTemplate = searchEngineFileTemplate.copy();
		entity.searchEngineRobotsDb = searchEngineRobotsDb.copy();
		entity.useDataStore = useDataStore.copy();
		entity.dataStoreClass = dataStoreClass.copy();
		entity.redirectionClass = redirectionClass.copy();
		entity.dataStoreName = dataStoreName.copy();
		entity.dataStoreDriver = dataStoreDriver.copy();
		entity.dataStoreUrl = dataStoreUrl.copy();
		entity.dataStoreUser = dataStoreUser.copy();
		entity.dataStorePassword = dataStorePassword.copy();
		entity.dataStoreTestQuery = dataStoreTestQuery.copy();
		entity.dataStoreLogFile = dataStoreLogFile.copy();
		entity.dataStoreInitConns = dataStoreInitConns.copy();
		entity.dataStoreMaxConns = dataStoreMaxConns.copy();
		entity.dataStoreConnUsageLimit = dataStoreConnUsageLimit.copy();
		entity.dataStoreLogLevel = dataStoreLogLevel.copy();
		entity.maxUrlLength = maxUrlLength.copy();
		entity.mailHost = mailHost.copy();
		entity.mailHostOverride = mailHostOverride.copy();
		entity.log = log.copy();
		entity.logLocation = logLocation.copy();
		entity.logMaxSize = logMaxSize.copy();
		entity.dataLog = dataLog.copy();
		entity.dataLogLocation = dataLogLocation.copy();
		entity.dataLogMaxSize = dataLogMaxSize.copy();
		entity.removePageCache = removePageCache.copy();
		entity.removeTemplateCache = removeTemplateCache.copy();
		entity.fileTransferFolder = fileTransferFolder.copy();
		entity.lookInContext = lookInContext.copy();
		entity.adminGroupID = adminGroupID.copy();
		entity.betaServer = betaServer.copy();

		// Superclass state is handled after the settings. The return of entityInfraInto, if any,
		// is not used, so it works only by acting on the entity passed to it.
		super.entityInfraInto(entity);
		// The result is typed as IOFXRevertableObject, so callers that need the settings must cast
		// it back to Init_param, as load does with its parameter.
		return entity;
	}

}
