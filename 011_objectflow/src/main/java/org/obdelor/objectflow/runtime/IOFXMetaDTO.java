/*
 * Field metadata that adds a typed scope list with setter and getter.
 */
package org.obdelor.objectflow.runtime;

import java.util.List;

public interface IOFXMetaDTO<T> extends IOFXMetaBasis<T> {


  public void setScope(List<T> scope);

  public List<T> getScope();


}
