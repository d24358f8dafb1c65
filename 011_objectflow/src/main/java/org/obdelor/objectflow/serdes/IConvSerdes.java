/*
 * Two-way string conversion for one value type T: deser parses, ser prints.
 */
package org.obdelor.objectflow.serdes;

public interface IConvSerdes <T>{
    T deser(String value);
    String ser(T value);
}
