/*
 * Holds the runtime's type handlers in static fields so code without access to the Spring context
 * can reach them. Spring builds an instance through the autowired constructor, which copies each
 * handler bean into its static field and marks the helper ready. isNullKeyStaticHelper then
 * dispatches on the key's runtime class. shutdownAndGcClean drops the handler references again.
 */
package org.obdelor.manmap.runtime;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Helper class for static-access scenarios
 */
public class MMStaticAccessHelper { 
    public static IM3TypeHandler<DateTime> _dateTimeTypeHandler; 
    
    public static IM3TypeHandler<LocalDate> _localDateTypeHandler; 
    
    public static IM3TypeHandler<BigDecimal> _bigDecimalTypeHandler; 
    
    public static IM3TypeHandler<String> _stringTypeHandler; 
    
    public static IM3TypeHandler<Integer> _intTypeHandler; 
    
    public static IM3TypeHandler<byte[]> _byteArrayTypeHandler; 
    
    /**
     * Set only by the constructor; guards isNullKeyStaticHelper against use before Spring has
     * supplied the handlers.
     */
    private static boolean initialized = false;    
    
    /**
     * Each qualifier names the bean whose handler fills the static field of the same name; every
     * construction overwrites all six fields.
     */
    @Autowired
    public MMStaticAccessHelper(@Qualifier("_intTypeHandler") IM3TypeHandler<Integer> intHandler,
                                @Qualifier("_stringTypeHandler") IM3TypeHandler<String> stringHandler,
                                @Qualifier("_bigDecimalTypeHandler") IM3TypeHandler<BigDecimal> bigDecimalHandler,
                                @Qualifier("_localDateTypeHandler") IM3TypeHandler<LocalDate> localDateHandler,
                                @Qualifier("_dateTimeTypeHandler") IM3TypeHandler<DateTime> dateTimeHandler,
                                @Qualifier("_byteArrayTypeHandler") IM3TypeHandler<byte[]> byteArrayHandler) {
        _intTypeHandler = intHandler;
        _stringTypeHandler = stringHandler;
        _bigDecimalTypeHandler = bigDecimalHandler;
        _localDateTypeHandler = localDateHandler;
        _dateTimeTypeHandler = dateTimeHandler;
        _byteArrayTypeHandler = byteArrayHandler;
        initialized = true;
    }
    
    /**
     * Integer and String keys defer to their handler's isNullRef, and compound keys answer for
     * themselves. With MMStringTypeHandler injected, "" counts as null. Any other type, such as a
     * Long, throws.
     */
    public static boolean isNullKeyStaticHelper(Object param) {
        if (!initialized) throw new RuntimeException("org.obdelor.manmap.runtime.MMStaticAccessHelper was not instantiated in your runtime configuration. Please add this bean.");
        if (param instanceof Integer) {
            return _intTypeHandler.isNullRef((Integer)param);
        } else if (param instanceof String) {
            return _stringTypeHandler.isNullRef((String)param);
        } else if (param instanceof IM3CompoundKey) {
            return ((IM3CompoundKey)param).isNullKey();
        } else if (param == null) {
            return true;
        } else {
            throw new RuntimeException("Requesting isNullKey() for object '" + param + "' (class " + ((param == null)?"null":param.getClass().getName())+ ") - unclair how to handle that object.");
        }        
    }

    /**
     * Clears the static type handler references.
     */
    public static void shutdownAndGcClean() {
        _intTypeHandler = null; 
        _stringTypeHandler = null;
        _bigDecimalTypeHandler = null;
        _localDateTypeHandler = null;
        _dateTimeTypeHandler = null; 
        _byteArrayTypeHandler = null;
    }
}
