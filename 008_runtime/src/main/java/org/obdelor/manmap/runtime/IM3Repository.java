/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package org.obdelor.manmap.runtime;

public interface IM3Repository {
}
