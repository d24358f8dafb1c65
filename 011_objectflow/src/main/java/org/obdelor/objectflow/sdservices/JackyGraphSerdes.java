package org.obdelor.objectflow.sdservices;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.util.List;

import org.obdelor.objectflow.serdes.IConvFormatOptions;
import org.obdelor.objectflow.serdes.SerdesException;

/**
 * Json graph serialisation and deserialization.
 * 
 */
public class JackyGraphSerdes<T> extends JackyFieldSerdes<T> {

	/**
	 * Constructs graph with objTreeMeta et infra
	 * 
	 * @param cls root class
	 * @param frmt formats
	 */
	public JackyGraphSerdes(Class<T> cls, IConvFormatOptions frmt) {
		super(new JackyInfra(), cls, frmt);
	}

	/**
	 * constructor with given infra
	 * 
	 * @param infra infra
	 * @param cls root class
	 * @param frmt formats
	 */
	public JackyGraphSerdes(JackyInfra infra, Class<T> cls, IConvFormatOptions frmt) {
		super(infra, cls, frmt);
	}

	/**
	 * deser object
	 * @param basePath path
	 * @param currentInstance object to ser
	 * @param objMeta object meta
	 * @param objData data from reading (may be VObject or VField!)
	 */
	protected void deserObject(String basePath, Object currentInstance, CObjectField objMeta, VElement objData) {
		// Only a VObject, a VField of type NULL or a missing element are handled; any other
		// element kind leaves the field as it is.
		if (objData instanceof VObject)
		{
			VObject objectData = (VObject)objData;
			Object resultInstance = deserToObject(basePath, objMeta, objectData);
			objMeta.set(currentInstance, resultInstance);
		} else
		if (objData instanceof VField)
		{
			VField nullField = (VField)objData;
			if (nullField.type != VField.VType.NULL)
				throw new SerdesException("Expected object value but found a field value " + nullField + " instead.");
			// A JSON null clears the field, and any other scalar value is an error.
			objMeta.set(currentInstance, null);
		} else
		if (objData == null)
		{
			// A missing key also sets null, replacing whatever value the new instance gave the
			// field.
			objMeta.set(currentInstance, null);
		}

	}

	/**
	 * Deser list
	 * @param basePath path
	 * @param currentInstance currrent object
	 * @param listMeta listmeta
	 * @param objData data
	 */
	protected void deserList(final String basePath, final Object currentInstance, final CListField listMeta, final VElement objData) {
		// A missing key leaves the list exactly as the new instance created it.
		if (objData == null)
		{
			// nix
		} else
		if (objData instanceof VField)
		{
			VField nullField = (VField)objData;
			if (nullField.type != VField.VType.NULL)
				throw new SerdesException("Expecting list for " + listMeta.name + " but found " + nullField.value + " in json.");
			// With NULL_ARRAY_TO_EMPTY, a JSON null keeps the list the instance already holds
			// instead of setting null.
			if (!formatters.hasMode(IConvFormatOptions.Mode.NULL_ARRAY_TO_EMPTY))
				listMeta.set(currentInstance, null);
		} else
		{
			// Any other element is cast to VList, so a JSON object here fails with
			// ClassCastException.
			VList realItemsInList = (VList)objData;
			// Items are appended through the adder to the list already held by the instance;
			// nothing is cleared first, so that list must exist.
			Object listObject = listMeta.get(currentInstance);
			String path = basePath + "." + listMeta.name;
			for (VObject listValueItem : realItemsInList.objects)
			{
				// The list meta itself describes the item type, so its fields are used to build
				// each item.
				Object resultInstance = deserToObject(path, listMeta, listValueItem);
				reflector.callListAdder(listObject, resultInstance);
			}
		}
	}

	/**
	 * Create a new object
	 * 
	 * @param basePath path for error messages
	 * @param curConcept the class
	 * @param data the value
	 * @param <OBJTYPE> the object
	 * @return object
	 */
	protected <OBJTYPE> OBJTYPE deserToObject(String basePath, CObjectField curConcept, VObject data) {
		OBJTYPE currentInstance = (OBJTYPE) curConcept.newInstance();
		// Only the counts are compared; meta fields a, b, c against JSON fields a, b, x pass this
		// check.
		if (formatters.hasMode(IConvFormatOptions.Mode.ALL_PROPERTIES_NECESSARY) && curConcept.fields.size() != data.fields.size())
			throw new SerdesException("Number of fields in json data '" + data + "' do not match " + curConcept + " " + curConcept.fields + " (mode " + IConvFormatOptions.Mode.ALL_PROPERTIES_NECESSARY + ")");

		for (CField trgt : curConcept.fields) {
			String fqPath = basePath + "." + trgt.name;

			if (trgt instanceof CListField)
			{
				final CListField listField = (CListField)trgt;
				VElement itemsInList = resolveJSonField(data, curConcept, listField.name);
				// basePath, not fqPath, is passed because deserList appends the list name itself.
				deserList(basePath, currentInstance, listField, itemsInList);
			} else
			if (trgt instanceof CObjectField)
			{
				final CObjectField objField = (CObjectField)trgt;
				VElement valueElem = resolveJSonField(data, curConcept, objField.name);
				deserObject(fqPath, currentInstance, objField, valueElem);
			} else
			{
				CField fldMeta = trgt;
				// A plain field must resolve to a VField or null; any other element kind fails
				// this cast.
				VField fldDAta = (VField) resolveJSonField(data, curConcept, fldMeta.name);
				deserField(fqPath, currentInstance, fldMeta, fldDAta);
			}
		};
		return currentInstance;
	}

	/**
	 * Root object
	 * @param objectMeta object
	 * @param dataObj value
	 * @return object
	 */
	protected T deserToRootObject(CObjectField objectMeta, VObject dataObj) {
		// Paths start with "ROOT", so error messages read like ROOT.order.items.
		return deserToObject("ROOT", objTreeMeta, dataObj);
	}

	/**
	 *
	 * @param objectMeta Meta
	 * @param theList list
	 * @return deser list
	 */
	protected T deserToRootArray(CObjectField objectMeta, VList theList) {
		int arrayLength = theList.objects.size();
		// The array's component type is rootClass, so T must be that array type; an empty JSON
		// array gives a zero-length array.
		Object ar = Array.newInstance(rootClass, arrayLength);
		for (int i=0; i<arrayLength; i++)
		{
			VObject valueItem = theList.objects.get(i);
			Object item = deserToObject("ROOT", objTreeMeta, valueItem);
			Array.set(ar, i, item);
		}
		return (T) ar;
	}

	@SuppressWarnings(value = "unchecked")
	@Override
	public T deser(String st) {
		JackyParsed parser = new JackyParsed();
		// The whole string is parsed into a tree before any object is built.
		VParent rootObject = parser.parse(infra.createParser(st));
		if (formatters.hasMode(IConvFormatOptions.Mode.DEBUG_TO_STDERR))
		{
			JackyInfra.printDebugObject("", rootObject);
			JackyInfra.printDebugObject("", objTreeMeta);
		}

		// arraySerdes fixes the expected root shape; a JSON array where an object is expected, or
		// the reverse, fails the cast.
		if (arraySerdes)
		{
			return deserToRootArray(objTreeMeta, (VList) rootObject);
		} else {
			return deserToRootObject(objTreeMeta, (VObject) rootObject);
		}
	}

	/**
	 * does the actual deser work with an already parsed VParent
	 * @param rootObject the object graph
	 * @return the FOP graph
	 */
	public T internalDeser(VParent rootObject)
	{
		// Same mapping as deser for a tree parsed elsewhere, without the debug output.
		if (arraySerdes)
		{
			return deserToRootArray(objTreeMeta, (VList) rootObject);
		} else {
			return deserToRootObject(objTreeMeta, (VObject) rootObject);
		}
	}

	/**
	 * ser object
	 * @param gen generator
	 * @param fqPath path for error messages
	 * @param objMeta object meta
	 * @param dto object to ser
	 * @param forceObjectField compact mode flag
	 * @throws IOException io exception
	 */
	protected void serObject(JsonGenerator gen, String fqPath, CObjectField objMeta, Object dto, boolean forceObjectField) throws IOException {
		// Outside compact mode the key is always written, so a null object comes out as "name": null
		// rather than being left out.
		if (!forceObjectField)
			gen.writeFieldName(formatters.fieldPathToJson(objMeta.name));
		if (dto != null)
		{
			gen.writeStartObject();
			serDispatchFields(gen, fqPath, objMeta.fields, dto, false);
			gen.writeEndObject();
		} else {
			gen.writeNull();
		}
	}

	/**
	 * Ser list
	 * @param gen generator
	 * @param fqPath path for error messages
	 * @param listMeta list meta
	 * @param listOfObject object to ser
	 * @param forceObjectField compact mode flag
	 * @throws IOException io exception
	 */
	protected void serList(JsonGenerator gen, String fqPath, CListField listMeta, List listOfObject, boolean forceObjectField) throws IOException {
		if (!forceObjectField)
			gen.writeFieldName(formatters.fieldPathToJson(listMeta.name));
		if (listOfObject != null)
		{
			gen.writeStartArray();
			// Compacting applies only when items have exactly one field; the item is then written
			// without its own braces.
			boolean toCompact = useCompactingArrays && listMeta.fields.size() == 1;
			for (Object listItem : listOfObject)
			{
				if (!toCompact)
				{
					gen.writeStartObject();
				}
				serDispatchFields(gen, fqPath, listMeta.fields, listItem, toCompact);
				if (!toCompact)
					gen.writeEndObject();
			}
			gen.writeEndArray();
		} else {
			gen.writeNull();
		}
	}


	/**
	 * handles inner fields for a nested data type. it is used from serObject, serList and serRootObject
	 *
	 * @param gen
	 *            json generation
	 * @param partentPath
	 *            parent path for error messages
	 * @param fields
	 *            fields
	 * @param dto
	 *            dto
	 * @param forceObjectField compact mode flag
	 * @throws IOException
	 *             io exception
	 */
	protected void serDispatchFields(JsonGenerator gen, String partentPath, List<CField> fields, Object dto, boolean forceObjectField) throws IOException {
		for (CField trgt : fields) {
			String fqPath = partentPath + "." + trgt.name;

			if (trgt instanceof CListField)
			{
				final CListField listField = (CListField)trgt;
				List listObject = (List) listField.get(dto);
				serList(gen, fqPath, listField, listObject, forceObjectField);
			} else
			if (trgt instanceof CObjectField)
			{
				final CObjectField objField = (CObjectField)trgt;
				Object dtoOfProperty = objField.get(dto);

				serObject(gen, fqPath, objField, dtoOfProperty, forceObjectField);
			} else
			{
				CField fldConcept = trgt;
				Object fieldValue = fldConcept.get(dto);
				serField(gen, formatters, fldConcept.type, fldConcept.name, fieldValue, forceObjectField);
			}
		}
	}

	/**
	 * ser graph
	 * @param gen gen
	 * @param dto root
	 * @throws IOException oi
	 */
	protected void serRootObject(JsonGenerator gen, Object dto) throws IOException {
		gen.writeStartObject();
		// The root never compacts, so its fields always carry names.
		serDispatchFields(gen, "ROOT", objTreeMeta.fields, dto, false);
		gen.writeEndObject();
	}

	/**
	 * ser root array
	 * @param gen gen
	 * @param graph root
	 * @throws IOException io
	 */
	protected void serRootArray(JsonGenerator gen, Object graph) throws IOException {
		int arrayLength = Array.getLength(graph);
		// Same one-field rule as for nested lists.
		boolean toCompact = useCompactingArrays && objTreeMeta.fields.size()==1;
		gen.writeStartArray();
		for (int i=0; i<arrayLength; i++)
		{
			Object item = Array.get(graph, i);
			if (!toCompact)
			{
				gen.writeStartObject();
			}
			serDispatchFields(gen, "ROOT", objTreeMeta.fields, item, toCompact);
			if (!toCompact)
				gen.writeEndObject();
		}
		gen.writeEndArray();
	}

	/**
	 * Does the actual job for the serialization into a given generator
	 * @param gen generator
	 * @param fldName name
	 * @param graph the object graph
	 * @param forceObjectField compact mode flag; when set, no field name is written
	 * @throws IOException ioexc
	 */
	public void internalSer(JsonGenerator gen, String fldName, T graph, boolean forceObjectField) throws IOException
	{
		// With forceObjectField set, the caller must be in an array or at top level, because the
		// generator refuses a value inside an object that has no field name.
		if (!forceObjectField)
			gen.writeFieldName(fldName);
		if (!arraySerdes) {
			serRootObject(gen, graph);
		} else {
			serRootArray(gen, graph);
		}

	}

	@Override
	public String ser(T graph) {
		JsonGenerator gen = null;
		String result;
		if (formatters.hasMode(IConvFormatOptions.Mode.DEBUG_TO_STDERR))
		{
			JackyInfra.printDebugObject("", objTreeMeta);
		}
		try(StringWriter sw = new StringWriter()) {
			gen = infra.createGenerator(sw, formatters.hasMode(IConvFormatOptions.Mode.PRETTY));

			if (!arraySerdes) {
				serRootObject(gen, graph);
			} else {
				serRootArray(gen, graph);
			}
			// Closing flushes buffered output into the writer; without it toString could return
			// partial JSON.
			gen.close();
			// Cleared so the finally block does not close the generator a second time.
			gen = null;
			result = sw.toString();
		} catch (IOException e) {
			// ser declares no checked exceptions, so the IOException is wrapped.
			throw new RuntimeException(e);
		} finally
		{
			if (gen != null)
			{
				try {
					// A close failure here is ignored so the exception already in flight is the
					// one that propagates.
					gen.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}

		return result;
	}

}
