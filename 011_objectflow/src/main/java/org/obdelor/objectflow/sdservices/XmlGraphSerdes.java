/*
 * Converts between an object graph and XML text, steered by the inherited concept tree
 * objTreeMeta. Reading parses the text through XmlInfra and walks deserToObject, which looks up
 * each concept field's element by name and hands it to the list, object or simple-field reader.
 * Writing mirrors this, with serDispatchFields creating one element per concept field. arraySerdes
 * switches both directions between a single root object and a root array, and useCompactingArrays
 * lets one-field list items be written without a wrapper element each.
 */
package org.obdelor.objectflow.sdservices;

import java.lang.reflect.Array;
import java.util.List;

import org.obdelor.objectflow.serdes.IConvFormatOptions;
import org.obdelor.objectflow.serdes.IConvSerdes;
import org.obdelor.objectflow.serdes.SerdesException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlGraphSerdes<T> extends XmlFieldSerdes<T> implements IConvSerdes<T> {

	

	/**
	 * Parses, creates and writes the DOM documents, and renders nodes for error messages.
	 */
	private XmlInfra infra;


	
	/**
	 * Creates its own XmlInfra and calls init() on it; the three-argument constructor uses the
	 * given infra as is, without calling init().
	 */
	public XmlGraphSerdes(Class<T> cls, IConvFormatOptions frmt) {
		this(cls,frmt,new XmlInfra());
		infra.init();
	}
	
	public XmlGraphSerdes(Class<T> cls, IConvFormatOptions frmt,XmlInfra aInfra) {
		super(cls,frmt);
		infra = aInfra;
	}




	// deserialization ///////////////////////////////////////////////////////////////
	




	protected void deserObject(String basePath, Object currentInstance, CObjectField objConcept, 
			Document xmlRootDoc, Node domObject) {

		// Decides by the number of child elements under the field's element. A value object with
		// several children is read from that element itself, and exactly one child is taken as the
		// typed object element that serObject writes. No children sets the field to null, and
		// several children of any other kind are an error. For example,
		// <addr><street/><zip/></addr> for a value object goes through the first branch.
		List<Node> domObjectContent = filterOnElements(domObject);
		if (objConcept.type==CField.OFXType.OFX_VALUE_OBJ && domObjectContent.size() > 1) 
		{
			Object resultInstance = deserToObject(basePath,objConcept, xmlRootDoc, domObject);
			objConcept.set(currentInstance, resultInstance);
		}
		else if (domObjectContent.size() == 1) {
			Object resultInstance = deserToObject(basePath, objConcept, xmlRootDoc, domObjectContent.get(0));
			objConcept.set(currentInstance, resultInstance);
		} else if (domObjectContent.size() != 0) {
			throw new SerdesException("Expected an object for field " + objConcept.name + 
					 " but found in xml:\n" + infra.DEBUG_DOMNODE(domObject));
		} else {
			objConcept.set(currentInstance, null);
		}
	}

	protected void deserList(String basePath, Object currentInstance, CListField listConcept, 
			Document xmlRootDoc, Node domListItem) {
		List<Node> domListItemContent = filterOnElements(domListItem);
		// A missing or empty list element leaves the instance's list as it is.
		if (domListItem == null ||  domListItemContent.size() == 0) return;


		// The list comes from the instance, which must already hold one; items are appended to
		// whatever it contains.
		Object listObject = listConcept.get(currentInstance);

		String path = basePath + "." + listConcept.name;
		for (int i = 0; i < domListItemContent.size(); i++) {
			Node domObject = domListItemContent.get(i);
			// Each child element becomes one item built from the list concept's item fields.
			Object resultInstance = deserToObject(path, listConcept, xmlRootDoc, domObject);
			reflector.callListAdder(listObject,resultInstance);
		}
	}

	protected <OBJTYPE> OBJTYPE deserToObject(String basePath, CObjectField curConcept, 
			Document xmlRootDoc, Node domNode) {
		OBJTYPE currentInstance = (OBJTYPE) curConcept.newInstance();
		List<Node> domCurrentElems = filterOnElements(domNode);
		
		// With ALL_PROPERTIES_NECESSARY, a concept of 3 fields whose element holds 2 children is
		// rejected before any field is read.
		if(formatters.hasMode(IConvFormatOptions.Mode.ALL_PROPERTIES_NECESSARY) &&
			curConcept.fields.size() != domCurrentElems.size()){
			throw new SerdesException("Mode is " + IConvFormatOptions.Mode.ALL_PROPERTIES_NECESSARY + " but number of fields in " + curConcept + 
					" (" + curConcept.fields.size() + ") do not match "
					+ "" + domNode.getNodeName() + " (" + domCurrentElems.size() +").");
		}
		for (CField trgt : curConcept.fields) {
			String fqPath = basePath + "." + trgt.name;
			if (trgt instanceof CListField) {
				CListField listField = (CListField)trgt;
				Node domListItem = resolveXMLField(domCurrentElems, curConcept, listField.name);
				deserList(basePath, currentInstance, listField, xmlRootDoc, domListItem);
			} else if (trgt instanceof CObjectField) {
				CObjectField objField = (CObjectField)trgt;
				Node domObject = resolveXMLField(domCurrentElems, curConcept, objField.name);
				deserObject(fqPath, currentInstance, objField, xmlRootDoc, domObject);
			} else {
				CField fldConcept = trgt;
				Node domElement = resolveXMLField(domCurrentElems, curConcept, fldConcept.name);				
				deserField(fqPath, currentInstance, fldConcept, xmlRootDoc, domNode, domElement);
			}
		}
		return currentInstance;
	}


	/**
	 * The document must hold exactly one element, which is read as the root object starting from
	 * the path ROOT.
	 */
	protected T deserRootObject(Document xmlRootDoc) {
		List<Node> rootDocElements = filterOnElements(xmlRootDoc);
		if (rootDocElements.size() != 1)
			throw new SerdesException("Expected one root object in xml to deserialize, but found " + rootDocElements.size() + ".\n"
					+ infra.DEBUG_DOMNODE(xmlRootDoc));
		
		// now all started by processing the object tree
		return deserToObject("ROOT", objTreeMeta, xmlRootDoc, rootDocElements.get(0));
	}

	/**
	 * Expects one wrapper element whose child elements are the items; three children give an array
	 * of rootClass of length 3, each item read with objTreeMeta.
	 */
	protected T deserRootList(Document xmlRootDoc) {

		List<Node> rootDocElements = filterOnElements(xmlRootDoc);
		if (rootDocElements.size() != 1)
			throw new SerdesException("Expected list in one root object in xml to deserialize, but found " + rootDocElements.size() + ".\n"
					+ infra.DEBUG_DOMNODE(xmlRootDoc));
		
		Node rootList = rootDocElements.get(0);

		List<Node> listOfObjs = filterOnElements(rootList);
		int arrayLength = listOfObjs.size();
		Object ar = java.lang.reflect.Array.newInstance(rootClass, arrayLength);

		for (int i = 0; i < arrayLength; i++) {
			Node domObj = listOfObjs.get(i);
			Object item = deserToObject("ROOT", objTreeMeta, xmlRootDoc, domObj);
			java.lang.reflect.Array.set(ar, i, item);
		}
		return (T) ar;
	}

	@Override
	public T deser(String st) {
		Document xmlRootDoc = infra.parseDoc(st);
		
		if (formatters.hasMode(IConvFormatOptions.Mode.DEBUG_TO_STDERR)) JackyInfra.printDebugObject("", objTreeMeta);

		if (arraySerdes)
			return deserRootList(xmlRootDoc);
		else
			return deserRootObject(xmlRootDoc);

	}
	
	// serialization ///////////////////////////////////////////////////////////////
	
	

	
	protected void serObject(Document xmlRootDoc,String fqPath,Element curXmlElem,CObjectField objConcept,Object dtoOfProp,boolean compactThis) {
		// Always writes an element named after the field. A non-null value adds one child named
		// after its type, holding the fields, while null leaves the element empty, which
		// deserObject reads back as null.
		String elementName = formatters.fieldPathToJson(objConcept.name);
		Element elm = xmlRootDoc.createElement(elementName);
		if (dtoOfProp!=null) {
			String kindOfObjectName = objConcept.getTypeShortName();
			Element obj = xmlRootDoc.createElement(kindOfObjectName);
			serDispatchFields(xmlRootDoc, fqPath, obj, objConcept, dtoOfProp,compactThis);
			elm.appendChild(obj);
		}		
		curXmlElem.appendChild(elm);
	}

	protected void serList(Document xmlRootDoc,String fqPath,Element curXmlElem,CListField listConcept,List listOfObject,boolean compactThis) {
		
		String elementName = formatters.fieldPathToJson(listConcept.name);
		Element elm = xmlRootDoc.createElement(elementName);

		if (listOfObject!=null) {
			// Compacting needs useCompactingArrays and an item concept with exactly one field.
			// Each item's single field element then goes straight under the list element, so two
			// items give two field elements rather than two wrappers each holding one.
			boolean toCompact = useCompactingArrays && listConcept.fields.size() == 1; // only simple types allowed now
			for (Object listItem : listOfObject) {
				if (!toCompact){
					Element obj = xmlRootDoc.createElement(listConcept.getTypeShortName());
					serDispatchFields(xmlRootDoc, fqPath, obj,listConcept, listItem,toCompact);
					elm.appendChild(obj);
			} else {
				serDispatchFields(xmlRootDoc, fqPath, elm, listConcept, listItem,toCompact); 
				}
			}
		}
		curXmlElem.appendChild(elm);
	}


	/**
	 * Emits one child per concept field in concept order; the list and object writers append their
	 * element to curXmlElem themselves, while a simple field's element is returned by serField and
	 * appended here.
	 */
	protected void serDispatchFields(Document xmlRootDoc,String parentPath,Element curXmlElem,CObjectField curConcept,Object dto,boolean compactThis) {
	 
			for (CField trgt : curConcept.fields) {
				String fqPath = parentPath+"."+trgt.name;
				if (trgt instanceof CListField) {
					CListField listField = (CListField)trgt;
					
					@SuppressWarnings({ "rawtypes", "unchecked" })
					List listObject = (List) listField.get(dto);
					
					serList(xmlRootDoc, fqPath, curXmlElem, listField, listObject,compactThis);
				} else if (trgt instanceof CObjectField) {
					CObjectField objField = (CObjectField)trgt;
					Object dtoOfProperty = objField.get(dto);
					serObject(xmlRootDoc, fqPath, curXmlElem, objField,dtoOfProperty,compactThis);
				} else {
					CField fldConcept = trgt;
					Object fieldValue = fldConcept.get(dto);
					Element elm = serField(xmlRootDoc, fqPath, fldConcept, fieldValue,compactThis);
					curXmlElem.appendChild(elm);
				}
			}
	}
	
	protected void serRootObject(Document xmlRootDoc,Object graph) {
		// The root element is named after the root type, and paths start at ROOT.
		String elementName = formatters.fieldPathToJson(objTreeMeta.getTypeShortName());
		Element obj = xmlRootDoc.createElement(elementName);
		serDispatchFields(xmlRootDoc, "ROOT", obj, objTreeMeta, graph,false);
		xmlRootDoc.appendChild(obj);
	}
	
	protected void serRootList(Document xmlRootDoc,Object graph) {
		String elementName = formatters.fieldPathToJson(objTreeMeta.getTypeShortName()+"List");
		Element listElem = xmlRootDoc.createElement(elementName);

		// graph must be an array, or Array.getLength throws IllegalArgumentException; the wrapper
		// is named after the type plus List, and items follow the same compacting rule as serList.
		int arrayLength = Array.getLength(graph);
		boolean toCompact = useCompactingArrays && objTreeMeta.fields.size() == 1; // only simple types allowed now
		for (int i = 0; i < arrayLength; i++) {
			Object item = Array.get(graph, i);
			if (!toCompact){
				String elmName =  formatters.fieldPathToJson(objTreeMeta.getTypeShortName());
				Element obj = xmlRootDoc.createElement(elmName);
				serDispatchFields(xmlRootDoc, "ROOT", obj, objTreeMeta, item,toCompact);
				listElem.appendChild(obj);
			} else {
				serDispatchFields(xmlRootDoc, "ROOT", listElem, objTreeMeta, item,toCompact);
			}
		}
		xmlRootDoc.appendChild(listElem);
	}


	@Override
	public String ser(T graph) {
		Document xmlRootDoc = null;
		
		if (formatters.hasMode(IConvFormatOptions.Mode.DEBUG_TO_STDERR)) JackyInfra.printDebugObject("", objTreeMeta);

		// A new document is created for every call, so no DOM state carries over between calls.
		xmlRootDoc = infra.newRootDoc();
		
		if (!arraySerdes)
			serRootObject(xmlRootDoc, graph);
		else
			serRootList(xmlRootDoc, graph);

		// now writing DOM into string

		String result = infra.writeXml(xmlRootDoc);
		return result;
	}
}
