/*
 * Keeps per-client settings: which device software kind is active, device name and id, request
 * host and remote address, user name and id, language index, branding id, a progress counter, a
 * debug flag, a status text and a network-problems text. All thirteen values use the same four
 * members. These are a public getter, a private _set that writes the field, a public set that
 * calls _set and returns the argument, and a refTo method whose Reference reads through the getter
 * and writes through _set. The constructor sets three starting values, and the two text-building
 * methods read the device values.
 */
package org.obdelor.h2forms.core;

import jetbrains.mps.references.Reference;

public class ContextClient{

  /**
   * Device software kinds the client can run under; the constructor argument sets
   * continuingOnBrowserRestart, which is true for every constant except STANDARD, the kind a new
   * ContextClient starts with.
   */
  public enum DevicesSw{
    ZEBRAEB_18(true),
    ZEBRAEB_20(true),
    ZEBRAEB_32(true),
    ZEBRAEB_35(true),
    ZEBRAEB_50(true),
    SCANDIT(true),
    STRICH(true),
    STANDARD(false);

    //this valid also after refresh page:
    protected boolean continuingOnBrowserRestart;

    /**
     * Runs once per constant while the enum is initialised; the flag is kept as given and nothing
     * in this class writes it again.
     */
    DevicesSw(boolean contOnBrowserRestart) {
      continuingOnBrowserRestart = contOnBrowserRestart;
    }
  }
    /**
     * Starts as STANDARD; if set to null, getDeviceInfoString throws a NullPointerException
     * because it calls toString on this value, while toString below just prints null.
     */
    private DevicesSw myDeviceSw;

    private String myDevice;
    private String myDeviceId;
    private String myRequestHostName;
    private String myRemoteAddr;
    private String myUsername;
    private String myDynamicStatusInfo;

    /**
     * Free text with its own accessors at the end of the class; it is null until set, since the
     * constructor leaves it alone.
     */
    private String myNETWORK_PROBLEMS;

    /**
     * These int fields start at 0; of them only myBrandingId gets a different starting value, 1,
     * from the constructor.
     */
    private int myUserid;
    private int myLangIndex;
    private int myBrandingId;

    private int myProgressor;
    private boolean myDebug;

    public DevicesSw getDeviceSw() {
        return myDeviceSw;
    }

    private void _setDeviceSw(DevicesSw value) {
        myDeviceSw = value;
    }

    /**
     * Returns the argument, not the previous value, so a call can sit inside an expression: x =
     * c.setDeviceSw(DevicesSw.STRICH) stores STRICH and also assigns it to x.
     */
    public DevicesSw setDeviceSw(DevicesSw value) {
        _setDeviceSw(value);
        return value;
    }

    /**
     * Each call builds a new Reference bound to this instance, so its get sees later changes made
     * through any setter; its set calls _setDeviceSw directly, the same write the public setter
     * does.
     */
    public Reference<DevicesSw> refToDeviceSw() {
        return new Reference<DevicesSw>() {
            public DevicesSw get() {
                return ContextClient.this.getDeviceSw();
            }

            public void set(DevicesSw value) {
                ContextClient.this._setDeviceSw(value);
            }
        };
    }

    public String getDevice() {
        return myDevice;
    }

    private void _setDevice(String value) {
        myDevice = value;
    }

    public String setDevice(String value) {
        _setDevice(value);
        return value;
    }

    public Reference<String> refToDevice() {
        return new Reference<String>() {
            public String get() {
                return ContextClient.this.getDevice();
            }

            public void set(String value) {
                ContextClient.this._setDevice(value);
            }
        };
    }

    public String getDeviceId() {
        return myDeviceId;
    }

    private void _setDeviceId(String value) {
        myDeviceId = value;
    }

    public String setDeviceId(String value) {
        _setDeviceId(value);
        return value;
    }

    public Reference<String> refToDeviceId() {
        return new Reference<String>() {
            public String get() {
                return ContextClient.this.getDeviceId();
            }

            public void set(String value) {
                ContextClient.this._setDeviceId(value);
            }
        };
    }

    public String getRequestHostName() {
        return myRequestHostName;
    }

    private void _setRequestHostName(String value) {
        myRequestHostName = value;
    }

    public String setRequestHostName(String value) {
        _setRequestHostName(value);
        return value;
    }

    public Reference<String> refToRequestHostName() {
        return new Reference<String>() {
            public String get() {
                return ContextClient.this.getRequestHostName();
            }

            public void set(String value) {
                ContextClient.this._setRequestHostName(value);
            }
        };
    }

    public String getRemoteAddr() {
        return myRemoteAddr;
    }

    private void _setRemoteAddr(String value) {
        myRemoteAddr = value;
    }

    public String setRemoteAddr(String value) {
        _setRemoteAddr(value);
        return value;
    }

    public Reference<String> refToRemoteAddr() {
        return new Reference<String>() {
            public String get() {
                return ContextClient.this.getRemoteAddr();
            }

            public void set(String value) {
                ContextClient.this._setRemoteAddr(value);
            }
        };
    }

    public String getUsername() {
        return myUsername;
    }

    private void _setUsername(String value) {
        myUsername = value;
    }

    public String setUsername(String value) {
        _setUsername(value);
        return value;
    }

    public Reference<String> refToUsername() {
        return new Reference<String>() {
            public String get() {
                return ContextClient.this.getUsername();
            }

            public void set(String value) {
                ContextClient.this._setUsername(value);
            }
        };
    }

    public String getDynamicStatusInfo() {
        return myDynamicStatusInfo;
    }

    private void _setDynamicStatusInfo(String value) {
        myDynamicStatusInfo = value;
    }

    public String setDynamicStatusInfo(String value) {
        _setDynamicStatusInfo(value);
        return value;
    }

    public Reference<String> refToDynamicStatusInfo() {
        return new Reference<String>() {
            public String get() {
                return ContextClient.this.getDynamicStatusInfo();
            }

            public void set(String value) {
                ContextClient.this._setDynamicStatusInfo(value);
            }
        };
    }

    public int getUserid() {
        return myUserid;
    }

    private void _setUserid(int value) {
        myUserid = value;
    }

    public int setUserid(int value) {
        _setUserid(value);
        return value;
    }

    /**
     * The Reference works on boxed Integer: get boxes the current int, and set unboxes its
     * argument, so set(null) throws a NullPointerException instead of storing anything.
     */
    public Reference<Integer> refToUserid() {
        return new Reference<Integer>() {
            public Integer get() {
                return ContextClient.this.getUserid();
            }

            public void set(Integer value) {
                ContextClient.this._setUserid(value);
            }
        };
    }

    public int getLangIndex() {
        return myLangIndex;
    }

    private void _setLangIndex(int value) {
        myLangIndex = value;
    }

    public int setLangIndex(int value) {
        _setLangIndex(value);
        return value;
    }

    public Reference<Integer> refToLangIndex() {
        return new Reference<Integer>() {
            public Integer get() {
                return ContextClient.this.getLangIndex();
            }

            public void set(Integer value) {
                ContextClient.this._setLangIndex(value);
            }
        };
    }

    public int getBrandingId() {
        return myBrandingId;
    }

    private void _setBrandingId(int value) {
        myBrandingId = value;
    }

    public int setBrandingId(int value) {
        _setBrandingId(value);
        return value;
    }

    public Reference<Integer> refToBrandingId() {
        return new Reference<Integer>() {
            public Integer get() {
                return ContextClient.this.getBrandingId();
            }

            public void set(Integer value) {
                ContextClient.this._setBrandingId(value);
            }
        };
    }

    public int getProgressor() {
        return myProgressor;
    }

    private void _setProgressor(int value) {
        myProgressor = value;
    }

    public int setProgressor(int value) {
        _setProgressor(value);
        return value;
    }

    public Reference<Integer> refToProgressor() {
        return new Reference<Integer>() {
            public Integer get() {
                return ContextClient.this.getProgressor();
            }

            public void set(Integer value) {
                ContextClient.this._setProgressor(value);
            }
        };
    }

    public boolean isDebug() {
        return myDebug;
    }

    private void _setDebug(boolean value) {
        myDebug = value;
    }

    public boolean setDebug(boolean value) {
        _setDebug(value);
        return value;
    }

    /**
     * Same boxing as the int references: set(null) on this Boolean Reference fails with a
     * NullPointerException when unboxing.
     */
    public Reference<Boolean> refToDebug() {
        return new Reference<Boolean>() {
            public Boolean get() {
                return ContextClient.this.isDebug();
            }

            public void set(Boolean value) {
                ContextClient.this._setDebug(value);
            }
        };
    }


    /**
     * Fields not set here keep Java defaults: all Strings null and userid, langIndex and
     * progressor 0.
     */
    public ContextClient() {
      setDeviceSw(DevicesSw.STANDARD);
      setDebug(false);
      setBrandingId(1);
    }

    /**
     * Builds the enum constant name and appends a marker in debug mode: SCANDIT with debug on
     * gives "SCANDIT DBG", STANDARD with debug off gives "STANDARD".
     */
    public String getDeviceInfoString(){
        String res = getDeviceSw().toString();
        if (isDebug()) res += " DBG";
        return res;
    }

    /**
     * String concatenation prints null fields as the word null, so a freshly built instance yields
     * "STANDARD / null / null".
     */
    public String toString(){
      return getDeviceSw() + " / " + getDevice() + " / " + getDeviceId();
    }

  public String getNETWORK_PROBLEMS() {
    return myNETWORK_PROBLEMS;
  }

  private void _setNETWORK_PROBLEMS(String value) {
    myNETWORK_PROBLEMS = value;
  }

  public String setNETWORK_PROBLEMS(String value) {
    _setNETWORK_PROBLEMS(value);
    return value;
  }

  /**
   * Follows the same pattern as the other refTo methods; the Reference stays live against this
   * instance rather than holding a copy of the current text.
   */
  public Reference<String> refToNETWORK_PROBLEMS() {
    return new Reference<String>() {
      public String get() {
        return ContextClient.this.getNETWORK_PROBLEMS();
      }

      public void set(String value) {
        ContextClient.this._setNETWORK_PROBLEMS(value);
      }
    };
  }
}
