/*
 * Abstract Spring RowMapper that carries an IM3Session: setManMapSession stores it in a private
 * field and clearSession resets it to null.
 */
package org.obdelor.manmap.runtime;

import org.springframework.jdbc.core.RowMapper;

public abstract class MMSessionAwareRowMapper<T> implements RowMapper<T> {
  private IM3Session __manMapSession;

  public void setManMapSession(IM3Session session) {
    this.__manMapSession = session;
  }

  public void clearSession() {
    this.__manMapSession = null;
  }
}
