/*
 * Reference field metadata: typed scope list, an initialization flag and a scope hint text.
 */
package org.obdelor.objectflow.runtime;

import java.util.List;

public interface IOFXMetaReferences<T> extends IOFXMetaBasis<T> {

  public void setScope(List<T> scope);

  public List<T> getScope();

  public boolean isInitialized();

  public String getHintForScope();

}
