/*
 * Multi-part key type that can report whether it is the null key.
 */
package org.obdelor.manmap.runtime;

public interface IM3CompoundKey {
	boolean isNullKey();
}
