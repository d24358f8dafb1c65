/*
 * Carries one query parameter as its value, an optional name and its NPT type; the two-argument
 * constructor leaves the name null, which isNamedParam reports as unnamed.
 */
package org.obdelor.manmap.runtime;

/**
 * Simple NamedParameter (unspecific type)
 *  
 */
public class NP<T> implements IM3NamedParameter<T> { 
    protected T paramValue; 
    protected String paramName; 
    protected NPT paramType;
    
    public NP (NPT type, T value) {
        this(type, null, value); 
    }
    
    public NP (NPT type, String name, T value) {
        paramName = name; 
        paramValue = value;
        paramType = type;
    }

    public String getName() { return paramName; }
    
    public T getValue() { return paramValue; }
    
    public NPT getType() { return paramType; }

    public boolean isNamedParam() { return paramName != null; } 
}
