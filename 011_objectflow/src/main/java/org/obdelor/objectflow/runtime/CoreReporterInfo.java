/*
 * Holds the data of one core reporter message: message type, application, user, device, platform,
 * command, session log id, source, priority, description, a name-to-value parameter map and an
 * optional throwable. Each field is reached four ways: a public getter, a private underscore
 * setter that does the plain assignment, a public setter that delegates to it and returns the
 * value passed in, and a refTo method returning a Reference whose get and set route through that
 * getter and private setter. The constructor fills every field except the throwable and starts the
 * parameter map empty, so addParameter can be used at once.
 */
package org.obdelor.objectflow.runtime;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.references.Reference;

public class CoreReporterInfo {
  
  /**
   * Public string constants for callers; nothing in this class reads them.
   */
  public static final String PARAM           = "param";
  public static final String DIFF            = "diff";
  public static final String COUNT           = "count";
  public static final String MEM             = "commitedMem";
  public static final String REQ_DIFF        = "reqDiff";
  public static final String REQ_DIFF2       = "reqDiff2";
  public static final String REQ_DIFF3       = "reqDiff3";
  public static final String REQ_LOG         = "reqLog";

  private IOFXCoreReporter.Type msgType;
  private String appFqName;
  private String appVersion;
  /**
   * Primitive int, so unlike the other fields it can never hold null.
   */
  private int userId;
  private String userName;
  private String actorDevice;
  private String actorDeviceId;
  private String actorDeviceConnInfo;
  private String mowareVersion;
  private IOFXCoreReporter.MoWarePlatform mowarePlatform;
  private String systemName;
  private String cmdFqName;
  private String sessionLogId;
  private String source;
  private IOFXCoreReporter.LogPriority prio;
  private String description;
  /**
   * Declared as HashMap rather than Map, so setParameters and the Reference view accept only
   * HashMap instances; it is null only if a caller sets it so, since the constructor installs an
   * empty map.
   */
  private HashMap<String, Object> parameters;
  /**
   * Null after construction; only setException or refToException().set assigns it.
   */
  private Throwable exception;
   
  public IOFXCoreReporter.Type getMsgType() {
    return msgType;
  }
  /**
   * The one place msgType is written; both the public setter and the Reference view route through
   * it, as each field's private setter does for its own field.
   */
  private void _setMsgType(IOFXCoreReporter.Type v) {
    msgType=v;
  }
  /**
   * Returns its argument so an assignment can be chained inside an expression, e.g. x =
   * info.setMsgType(t) sets both the field and x to t; every public setter here follows this
   * pattern.
   */
  public IOFXCoreReporter.Type setMsgType(IOFXCoreReporter.Type v) {
    _setMsgType(v);
    return v;
  }
  /**
   * The returned object holds no copy: each get reads the field at call time and each set writes
   * it through the private setter, so changes made via setMsgType show up in an earlier reference
   * and vice versa. Each call creates a new anonymous instance.
   */
  public Reference<IOFXCoreReporter.Type>  refToMsgType() {
    return new Reference<IOFXCoreReporter.Type>(){
      public IOFXCoreReporter.Type get() {return getMsgType();}
      public void set(IOFXCoreReporter.Type v) {_setMsgType(v);}
    };
  }
  public String getAppFqName() {
    return appFqName;
  }
  private void _setAppFqName(String v) {
    appFqName=v;
  }
  public String setAppFqName(String v) {
    _setAppFqName(v);
    return v;
  }
  public Reference<String>  refToAppFqName() {
    return new Reference<String>(){
      public String get() {return getAppFqName();}
      public void set(String v) {_setAppFqName(v);}
    };
  }
  public String getAppVersion() {
    return appVersion;
  }
  private void _setAppVersion(String v) {
    appVersion=v;
  }
  public String setAppVersion(String v) {
    _setAppVersion(v);
    return v;
  }
  public Reference<String>  refToAppVersion() {
    return new Reference<String>(){
      public String get() {return getAppVersion();}
      public void set(String v) {_setAppVersion(v);}
    };
  }
  public int getUserId() {
    return userId;
  }
  private void _setUserId(int v) {
    userId=v;
  }
  public int setUserId(int v) {
    _setUserId(v);
    return v;
  }
  /**
   * The int field is boxed on get and unboxed on set, so passing null to set throws
   * NullPointerException instead of storing anything.
   */
  public Reference<Integer>  refToUserId() {
    return new Reference<Integer>(){
      public Integer get() {return getUserId();}
      public void set(Integer v) {_setUserId(v);}
    };
  }
  public String getUserName() {
    return userName;
  }
  private void _setUserName(String v) {
    userName=v;
  }
  public String setUserName(String v) {
    _setUserName(v);
    return v;
  }
  public Reference<String>  refToUserName() {
    return new Reference<String>(){
      public String get() {return getUserName();}
      public void set(String v) {_setUserName(v);}
    };
  }
  public String getActorDevice() {
    return actorDevice;
  }
  private void _setActorDevice(String v) {
    actorDevice=v;
  }
  public String setActorDevice(String v) {
    _setActorDevice(v);
    return v;
  }
  public Reference<String>  refToActorDevice() {
    return new Reference<String>(){
      public String get() {return getActorDevice();}
      public void set(String v) {_setActorDevice(v);}
    };
  }
  public String getActorDeviceId() {
    return actorDeviceId;
  }
  private void _setActorDeviceId(String v) {
    actorDeviceId=v;
  }
  public String setActorDeviceId(String v) {
    _setActorDeviceId(v);
    return v;
  }
  public Reference<String>  refToActorDeviceId() {
    return new Reference<String>(){
      public String get() {return getActorDeviceId();}
      public void set(String v) {_setActorDeviceId(v);}
    };
  }
  public String getActorDeviceConnInfo() {
    return actorDeviceConnInfo;
  }
  private void _setActorDeviceConnInfo(String v) {
    actorDeviceConnInfo=v;
  }
  public String setActorDeviceConnInfo(String v) {
    _setActorDeviceConnInfo(v);
    return v;
  }
  public Reference<String>  refToActorDeviceConnInfo() {
    return new Reference<String>(){
      public String get() {return getActorDeviceConnInfo();}
      public void set(String v) {_setActorDeviceConnInfo(v);}
    };
  }
  public String getMowareVersion() {
    return mowareVersion;
  }
  private void _setMowareVersion(String v) {
    mowareVersion=v;
  }
  public String setMowareVersion(String v) {
    _setMowareVersion(v);
    return v;
  }
  public Reference<String>  refToMowareVersion() {
    return new Reference<String>(){
      public String get() {return getMowareVersion();}
      public void set(String v) {_setMowareVersion(v);}
    };
  }
  public IOFXCoreReporter.MoWarePlatform getMowarePlatform() {
    return mowarePlatform;
  }
  private void _setMowarePlatform(IOFXCoreReporter.MoWarePlatform v) {
    mowarePlatform=v;
  }
  public IOFXCoreReporter.MoWarePlatform setMowarePlatform(IOFXCoreReporter.MoWarePlatform v) {
    _setMowarePlatform(v);
    return v;
  }
  public Reference<IOFXCoreReporter.MoWarePlatform>  refToMowarePlatform() {
    return new Reference<IOFXCoreReporter.MoWarePlatform>(){
      public IOFXCoreReporter.MoWarePlatform get() {return getMowarePlatform();}
      public void set(IOFXCoreReporter.MoWarePlatform v) {_setMowarePlatform(v);}
    };
  }
  public String getSystemName() {
    return systemName;
  }
  private void _setSystemName(String v) {
    systemName=v;
  }
  public String setSystemName(String v) {
    _setSystemName(v);
    return v;
  }
  public Reference<String>  refToSystemName() {
    return new Reference<String>(){
      public String get() {return getSystemName();}
      public void set(String v) {_setSystemName(v);}
    };
  }
  public String getCmdFqName() {
    return cmdFqName;
  }
  private void _setCmdFqName(String v) {
    cmdFqName=v;
  }
  public String setCmdFqName(String v) {
    _setCmdFqName(v);
    return v;
  }
  public Reference<String>  refToCmdFqName() {
    return new Reference<String>(){
      public String get() {return getCmdFqName();}
      public void set(String v) {_setCmdFqName(v);}
    };
  }
  public String getSessionLogId() {
    return sessionLogId;
  }
  private void _setSessionLogId(String v) {
    sessionLogId=v;
  }
  public String setSessionLogId(String v) {
    _setSessionLogId(v);
    return v;
  }
  public Reference<String>  refToSessionLogId() {
    return new Reference<String>(){
      public String get() {return getSessionLogId();}
      public void set(String v) {_setSessionLogId(v);}
    };
  }
  public String getSource() {
    return source;
  }
  private void _setSource(String v) {
    source=v;
  }
  public String setSource(String v) {
    _setSource(v);
    return v;
  }
  public Reference<String>  refToSource() {
    return new Reference<String>(){
      public String get() {return getSource();}
      public void set(String v) {_setSource(v);}
    };
  }
  public IOFXCoreReporter.LogPriority getPrio() {
    return prio;
  }
  private void _setPrio(IOFXCoreReporter.LogPriority v) {
    prio=v;
  }
  public IOFXCoreReporter.LogPriority setPrio(IOFXCoreReporter.LogPriority v) {
    _setPrio(v);
    return v;
  }
  public Reference<IOFXCoreReporter.LogPriority>  refToPrio() {
    return new Reference<IOFXCoreReporter.LogPriority>(){
      public IOFXCoreReporter.LogPriority get() {return getPrio();}
      public void set(IOFXCoreReporter.LogPriority v) {_setPrio(v);}
    };
  }
  public String getDescription() {
    return description;
  }
  private void _setDescription(String v) {
    description=v;
  }
  public String setDescription(String v) {
    _setDescription(v);
    return v;
  }
  public Reference<String>  refToDescription() {
    return new Reference<String>(){
      public String get() {return getDescription();}
      public void set(String v) {_setDescription(v);}
    };
  }
  public HashMap<String, Object> getParameters() {
    return parameters;
  }
  private void _setParameters(HashMap<String, Object> v) {
    parameters=v;
  }
  /**
   * Replaces the map wholesale; storing null makes later addParameter calls throw
   * NullPointerException.
   */
  public HashMap<String, Object> setParameters(HashMap<String, Object> v) {
    _setParameters(v);
    return v;
  }
  public Reference<HashMap<String, Object>>  refToParameters() {
    return new Reference<HashMap<String, Object>>(){
      public HashMap<String, Object> get() {return getParameters();}
      public void set(HashMap<String, Object> v) {_setParameters(v);}
    };
  }
  public Throwable getException() {
    return exception;
  }
  private void _setException(Throwable v) {
    exception=v;
  }
  public Throwable setException(Throwable v) {
    _setException(v);
    return v;
  }
  public Reference<Throwable>  refToException() {
    return new Reference<Throwable>(){
      public Throwable get() {return getException();}
      public void set(Throwable v) {_setException(v);}
    };
  }
 
    /**
     * Arguments come in a different order from the assignments below; aCommandName goes into
     * cmdFqName and source into source, so callers must follow the parameter list, not the field
     * order. No argument is checked, so every object argument may be stored as null.
     */
    public CoreReporterInfo(IOFXCoreReporter.Type aMsgType,String aAppFqName,String aAppVersion,String source,String aCommandName,String aSessionLogId,IOFXCoreReporter.LogPriority aPrio,int aUserId,String aUserName,
        String aActorDevice,String aActorDeviceId,String aActorDeviceConnInfo,String aMowareVersion,IOFXCoreReporter.MoWarePlatform aMowarePlatform,String aSystemName,String aDescription) {
        setMsgType(aMsgType);
        setAppFqName(aAppFqName);              
        setAppVersion(aAppVersion);            
        setSource(source);
        setCmdFqName(aCommandName);                 
        setSessionLogId(aSessionLogId);            
        setPrio(aPrio);                      
        setDescription(aDescription);          
        setUserId(aUserId);                 
        setUserName(aUserName);               
        setActorDevice(aActorDevice);           
        setActorDeviceId(aActorDeviceId);         
        setActorDeviceConnInfo(aActorDeviceConnInfo); 
        setMowareVersion(aMowareVersion);         
        setMowarePlatform(aMowarePlatform);       
        setSystemName(aSystemName);            
        // A fresh empty map per instance, so parameters added to one report never appear in
        // another.
        setParameters(new HashMap<>());
    }

    /**
     * Puts into whatever map is current; an existing key is overwritten, and a null value is
     * accepted since HashMap allows nulls.
     */
    public void addParameter(String name,Object value) {
        getParameters().put(name, value);
    }
    
    /**
     * Copies every entry of mapOrNull into origMap, overwriting values for keys present in both;
     * e.g. origMap {a=1,b=2} with mapOrNull {b=9,c=3} gives {a=1,b=9,c=3}. A null mapOrNull leaves
     * origMap unchanged; whenever mapOrNull is non-null, origMap must be non-null and modifiable.
     */
    public static void takeOverParamsIfNotNull(Map<String,Object> origMap,Map<String,Object> mapOrNull) {
        if (mapOrNull!=null) {
            for (String key: mapOrNull.keySet())
              origMap.put(key, mapOrNull.get(key));
        }
    }
    
  
}
