package org.obdelor.objectflow.runtime;

/**
 * Empty abstract generic base that declares no members of its own.
 */
public abstract class OFXStatusBase<T extends IOFXMetaStatus.IOFXStatusElement<T>> {

}
