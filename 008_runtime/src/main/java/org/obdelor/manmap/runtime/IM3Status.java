/*
 * Exposes a status as a single string through getDbValue.
 */
package org.obdelor.manmap.runtime;

public interface IM3Status {
  String getDbValue();
}
