package org.obdelor.objectflow.sdservices;

import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OFXVPBase;
import org.obdelor.objectflow.runtime.OFXValueObject;

/**
 * Print lgcy dto graph<br>
 * This interface is used by introspection methods in order to allow that custom programs get each type of field.
 * 
 */
public interface ILgcyGraphPrinter {
	/**
	 * Start with an object. Provide the indent and the type name (java part of the entity)
	 * 
	 * @param indent indent
	 * @param objectTypeName cls name
	 * @param additionalInfo    some human readable text for display
	 */
	public void handleIntro(String indent, String objectTypeName, String additionalInfo);

	/**
	 * OFXInteger fields
	 * 
	 * @param indent indent
	 * @param fieldName name
	 * @param data content
	 * @param isKey flag
	 */
	public void handleInteger(String indent, String fieldName, OFXInteger data, boolean isKey);

	/**
	 * OFXBigDecimal fields
	 * 
	 * @param indent indent
	 * @param fieldName name
	 * @param data content
	 * @param isKey flag
	 */
	public void handleBigDecimal(String indent, String fieldName, OFXBigDecimal data, boolean isKey);

	/**
	 * OFXString fields
	 * 
	 * @param indent indent
	 * @param fieldName name
	 * @param data content
	 * @param isKey flag
	 */
	public void handleString(String indent, String fieldName, OFXString data, boolean isKey);

	/**
	 * OFXLocalDate fields
	 * 
	 * @param indent indent
	 * @param fieldName name
	 * @param data content
	 */
	public void handleLocalDate(String indent, String fieldName, OFXLocalDate data);

	/**
	 * OFXDateTime fields
	 * 
	 * @param indent indent
	 * @param fieldName name
	 * @param data content
	 */
	public void handleDateTime(String indent, String fieldName, OFXDateTime data);

	/**
	 * OFXStatus fields
	 * 
	 * @param indent indent
	 * @param fieldName name
	 * @param data content
	 * @param isKey flag
	 */
	public void handleStatus(String indent, String fieldName, OFXStatus data, boolean isKey);

	/**
	 * OFXKeyReference fields
	 * 
	 * @param indent indent
	 * @param fieldName name
	 * @param data content
	 */
	public void handleKefReference(String indent, String fieldName, OFXKeyReference data);

	/**
	 * OFXValueObject fields
	 * 
	 * @param indent indent
	 * @param fieldName name
	 * @param data content
	 * @param isKey flage
	 */
	public void handleValueObject(String indent, String fieldName, OFXValueObject data, boolean isKey);

	/**
	 * OFXList fields. call the handle...(...) methods for the obejcts in the list!
	 * 
	 * @param indent indent
	 * @param fieldName name
	 * @param data content
	 */
	public void handleList(String indent, String fieldName, OFXList data);

	/**
	 * VP fields
	 * 
	 * @param indent indent
	 * @param fieldName name
	 * @param data content
	 * @param methodResult result
	 * @param isKey flag
	 */
	public void handleVirtualProperty(String indent, String fieldName, OFXVPBase data, Object methodResult, boolean isKey);

	/**
	 * end (with object).
	 */
	public void handleOutro();
}
