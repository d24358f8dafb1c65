/*
 * Holds one context's settings as mutable properties: a platform value from the reporter runtime,
 * application and server names, upload locations, camera size and viewfinder choice,
 * static-content and servlet paths, a template name, a scroll flag and a license key. Every
 * property follows the same pattern. There is a private field, a public getter, a private raw
 * setter, a public setter that returns what it stored, and a refTo method that returns a Reference
 * routed through the getter and raw setter. No call order is enforced. A property that was never
 * assigned reads as null, 0 or false.
 */
package org.obdelor.h2forms.core;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXCoreReporter;

/**
 * Has only the implicit no-argument constructor, so each instance starts with every property at
 * its Java default and is filled through the setters or the references.
 */
public class ContextStatics {
    /**
     * Null until setMowarePlatform or a reference's set assigns it, so callers of
     * getMowarePlatform must allow for null on a fresh instance.
     */
    private IOFXCoreReporter.MoWarePlatform myMowarePlatform;
    public IOFXCoreReporter.MoWarePlatform getMowarePlatform() {
      return myMowarePlatform;
    }

    /**
     * The raw write shared by the public setter and the reference's set, so both paths store into
     * the same field.
     */
    private void _setMowarePlatform(IOFXCoreReporter.MoWarePlatform value) {
      myMowarePlatform = value;
    }

    /**
     * Returns the argument rather than the old value, so it can sit inside an expression. For
     * example, p = ctx.setMowarePlatform(x) leaves p equal to x.
     */
    public IOFXCoreReporter.MoWarePlatform setMowarePlatform(IOFXCoreReporter.MoWarePlatform value) {
      _setMowarePlatform(value);
      return value;
    }

    /**
     * Each call makes a new anonymous Reference bound to this instance rather than a snapshot. Its
     * get re-reads the field on every call, so a holder sees later changes made through
     * setMowarePlatform, and the holder's set is visible through getMowarePlatform.
     */
    public Reference<IOFXCoreReporter.MoWarePlatform> refToMowarePlatform() {
      return new Reference<IOFXCoreReporter.MoWarePlatform>() {
        public IOFXCoreReporter.MoWarePlatform get() {
          return ContextStatics.this.getMowarePlatform();
        }
        public void set(IOFXCoreReporter.MoWarePlatform value) {
          ContextStatics.this._setMowarePlatform(value);
        }
      };
    }
    /**
     * Same pattern as the platform property. The getter returns whatever string was last stored,
     * including null or an empty string, with no checks.
     */
    private String myApplicationName;
    public String getApplicationName() {
      return myApplicationName;
    }

    private void _setApplicationName(String value) {
      myApplicationName = value;
    }

    public String setApplicationName(String value) {
      _setApplicationName(value);
      return value;
    }

    public Reference<String> refToApplicationName() {
      return new Reference<String>() {
        public String get() {
          return ContextStatics.this.getApplicationName();
        }
        public void set(String value) {
          ContextStatics.this._setApplicationName(value);
        }
      };
    }
    private String myAppVersionInfo;
    public String getAppVersionInfo() {
      return myAppVersionInfo;
    }

    private void _setAppVersionInfo(String value) {
      myAppVersionInfo = value;
    }

    public String setAppVersionInfo(String value) {
      _setAppVersionInfo(value);
      return value;
    }

    public Reference<String> refToAppVersionInfo() {
      return new Reference<String>() {
        public String get() {
          return ContextStatics.this.getAppVersionInfo();
        }
        public void set(String value) {
          ContextStatics.this._setAppVersionInfo(value);
        }
      };
    }
    /**
     * Stored exactly as given. Nothing here derives or validates the value; it only keeps whatever
     * the caller computed.
     */
    private String myGuessedServerName;
    public String getGuessedServerName() {
      return myGuessedServerName;
    }

    private void _setGuessedServerName(String value) {
      myGuessedServerName = value;
    }

    public String setGuessedServerName(String value) {
      _setGuessedServerName(value);
      return value;
    }

    public Reference<String> refToGuessedServerName() {
      return new Reference<String>() {
        public String get() {
          return ContextStatics.this.getGuessedServerName();
        }
        public void set(String value) {
          ContextStatics.this._setGuessedServerName(value);
        }
      };
    }
    /**
     * The retrieve and store upload locations are separate fields with no link between them, so
     * setting one leaves the other unchanged.
     */
    private String myUploadLocationRetrieve;
    public String getUploadLocationRetrieve() {
      return myUploadLocationRetrieve;
    }

    private void _setUploadLocationRetrieve(String value) {
      myUploadLocationRetrieve = value;
    }

    public String setUploadLocationRetrieve(String value) {
      _setUploadLocationRetrieve(value);
      return value;
    }

    public Reference<String> refToUploadLocationRetrieve() {
      return new Reference<String>() {
        public String get() {
          return ContextStatics.this.getUploadLocationRetrieve();
        }
        public void set(String value) {
          ContextStatics.this._setUploadLocationRetrieve(value);
        }
      };
    }
    private String myUploadLocationStore;
    public String getUploadLocationStore() {
      return myUploadLocationStore;
    }

    private void _setUploadLocationStore(String value) {
      myUploadLocationStore = value;
    }

    public String setUploadLocationStore(String value) {
      _setUploadLocationStore(value);
      return value;
    }

    public Reference<String> refToUploadLocationStore() {
      return new Reference<String>() {
        public String get() {
          return ContextStatics.this.getUploadLocationStore();
        }
        public void set(String value) {
          ContextStatics.this._setUploadLocationStore(value);
        }
      };
    }
    /**
     * A primitive int, so it reads 0 until set rather than null.
     */
    private int myCamDesiredWidth;
    public int getCamDesiredWidth() {
      return myCamDesiredWidth;
    }

    private void _setCamDesiredWidth(int value) {
      myCamDesiredWidth = value;
    }

    public int setCamDesiredWidth(int value) {
      _setCamDesiredWidth(value);
      return value;
    }

    /**
     * The int is boxed into an Integer by get and unboxed by set. Passing null to this reference's
     * set throws NullPointerException during unboxing, before the field is written, so the stored
     * width keeps its previous value.
     */
    public Reference<Integer> refToCamDesiredWidth() {
      return new Reference<Integer>() {
        public Integer get() {
          return ContextStatics.this.getCamDesiredWidth();
        }
        // Unboxing happens at the call to _setCamDesiredWidth. For example, set(640) stores 640,
        // while set(null) throws and stores nothing.
        public void set(Integer value) {
          ContextStatics.this._setCamDesiredWidth(value);
        }
      };
    }
    /**
     * Mirrors the width property. Width and height are independent fields, and no aspect ratio or
     * range is kept between them.
     */
    private int myCamDesiredHeight;
    public int getCamDesiredHeight() {
      return myCamDesiredHeight;
    }

    private void _setCamDesiredHeight(int value) {
      myCamDesiredHeight = value;
    }

    public int setCamDesiredHeight(int value) {
      _setCamDesiredHeight(value);
      return value;
    }

    public Reference<Integer> refToCamDesiredHeight() {
      return new Reference<Integer>() {
        public Integer get() {
          return ContextStatics.this.getCamDesiredHeight();
        }
        public void set(Integer value) {
          ContextStatics.this._setCamDesiredHeight(value);
        }
      };
    }
    /**
     * A primitive boolean that reads false until set, so an unconfigured context reports the
     * viewfinder option as off.
     */
    private boolean myCamUseSystemViewfinder;
    public boolean isCamUseSystemViewfinder() {
      return myCamUseSystemViewfinder;
    }

    private void _setCamUseSystemViewfinder(boolean value) {
      myCamUseSystemViewfinder = value;
    }

    public boolean setCamUseSystemViewfinder(boolean value) {
      _setCamUseSystemViewfinder(value);
      return value;
    }

    /**
     * Like the camera size references, set unboxes its Boolean. A null argument throws
     * NullPointerException and leaves the flag unchanged.
     */
    public Reference<Boolean> refToCamUseSystemViewfinder() {
      return new Reference<Boolean>() {
        public Boolean get() {
          return ContextStatics.this.isCamUseSystemViewfinder();
        }
        public void set(Boolean value) {
          ContextStatics.this._setCamUseSystemViewfinder(value);
        }
      };
    }
    /**
     * The prefix is stored verbatim. Any joining with paths, such as adding a separator, is left
     * to the code that reads it.
     */
    private String myStaticContentUrlPrefix;
    public String getStaticContentUrlPrefix() {
      return myStaticContentUrlPrefix;
    }

    private void _setStaticContentUrlPrefix(String value) {
      myStaticContentUrlPrefix = value;
    }

    public String setStaticContentUrlPrefix(String value) {
      _setStaticContentUrlPrefix(value);
      return value;
    }

    public Reference<String> refToStaticContentUrlPrefix() {
      return new Reference<String>() {
        public String get() {
          return ContextStatics.this.getStaticContentUrlPrefix();
        }
        public void set(String value) {
          ContextStatics.this._setStaticContentUrlPrefix(value);
        }
      };
    }
    private String myStaticRessources;
    public String getStaticRessources() {
      return myStaticRessources;
    }

    private void _setStaticRessources(String value) {
      myStaticRessources = value;
    }

    public String setStaticRessources(String value) {
      _setStaticRessources(value);
      return value;
    }

    public Reference<String> refToStaticRessources() {
      return new Reference<String>() {
        public String get() {
          return ContextStatics.this.getStaticRessources();
        }
        public void set(String value) {
          ContextStatics.this._setStaticRessources(value);
        }
      };
    }
    /**
     * Kept as a plain string set by the caller. This class never reads a servlet request to fill
     * it.
     */
    private String myServletPath;
    public String getServletPath() {
      return myServletPath;
    }

    private void _setServletPath(String value) {
      myServletPath = value;
    }

    public String setServletPath(String value) {
      _setServletPath(value);
      return value;
    }

    public Reference<String> refToServletPath() {
      return new Reference<String>() {
        public String get() {
          return ContextStatics.this.getServletPath();
        }
        public void set(String value) {
          ContextStatics.this._setServletPath(value);
        }
      };
    }
    /**
     * Also the value returned by toString, so changing it changes how this instance prints.
     */
    private String myTemplateName;
    public String getTemplateName() {
      return myTemplateName;
    }

    private void _setTemplateName(String value) {
      myTemplateName = value;
    }

    public String setTemplateName(String value) {
      _setTemplateName(value);
      return value;
    }

    public Reference<String> refToTemplateName() {
      return new Reference<String>() {
        public String get() {
          return ContextStatics.this.getTemplateName();
        }
        public void set(String value) {
          ContextStatics.this._setTemplateName(value);
        }
      };
    }
    /**
     * False by default. Its reference behaves like the other Boolean references and throws on a
     * null set.
     */
    private boolean myScroll;
    public boolean isScroll() {
      return myScroll;
    }

    private void _setScroll(boolean value) {
      myScroll = value;
    }

    public boolean setScroll(boolean value) {
      _setScroll(value);
      return value;
    }

    public Reference<Boolean> refToScroll() {
      return new Reference<Boolean>() {
        public Boolean get() {
          return ContextStatics.this.isScroll();
        }
        public void set(Boolean value) {
          ContextStatics.this._setScroll(value);
        }
      };
    }
    /**
     * Held in a plain field with a public getter and reference, like every other property.
     */
    private String myStrichLicenseKey;
    public String getStrichLicenseKey() {
      return myStrichLicenseKey;
    }

    private void _setStrichLicenseKey(String value) {
      myStrichLicenseKey = value;
    }

    public String setStrichLicenseKey(String value) {
      _setStrichLicenseKey(value);
      return value;
    }

    public Reference<String> refToStrichLicenseKey() {
      return new Reference<String>() {
        public String get() {
          return ContextStatics.this.getStrichLicenseKey();
        }
        public void set(String value) {
          ContextStatics.this._setStrichLicenseKey(value);
        }
      };
    }

    /**
     * Returns the template name directly, so it is null while the template name is unset. String
     * concatenation then prints "null", and calling a method on the result throws
     * NullPointerException.
     */
    public String toString() {  
      return this.getTemplateName(); 
    }
}
