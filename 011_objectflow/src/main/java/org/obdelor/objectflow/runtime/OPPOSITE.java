/*
 * Marker annotation without members, readable by reflection at run time.
 */
package org.obdelor.objectflow.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OPPOSITE {
}
