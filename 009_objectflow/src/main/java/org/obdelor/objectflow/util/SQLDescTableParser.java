/*
 * Reads the text of a SQL table description and turns it into MPS model nodes, one business
 * property and one field mapping per column. The constructor normalizes the text once. nextToken
 * then walks it with a forward-only cursor, and parse drives that tokenizer to fill theObject and
 * mapping. The cursor and text are instance state and the cursor never moves back, so each parser
 * instance can parse its text only once. The private quotation helpers build fresh baseLanguage
 * type and literal nodes, and the nested constant classes hold the metamodel handles used to read
 * and write those nodes.
 */
package org.obdelor.objectflow.util;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.conventions.ImpExpNameHelper;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

public class SQLDescTableParser {

	/**
	 * Index of the next unread character in lineText; it only increases, and a value equal to the
	 * length means the input is exhausted.
	 */
	private int currentPosition;
	private String lineText;
	
	/**
	 * Normalizes the text so the tokenizer only has to handle spaces and newlines: each ';'
	 * becomes a line break, and "NOT NULL" becomes the single token "NOT_NULL", because a space
	 * would otherwise split it into two tokens.
	 */
	public SQLDescTableParser(String text) {
		lineText = text==null?null:text.trim();
		currentPosition = 0;

		lineText = lineText.replace(";", "\n");
		lineText = lineText.replace("\r", "\n");
		lineText = lineText.replace("\n\n", "\n");
		lineText = lineText.replace("\n\n\n", "\n");
		lineText = lineText.replace("NOT NULL", "NOT_NULL");
	}




	/**
	 * Skips blanks from the cursor. Newlines are skipped only when withNewLine is true, which lets
	 * nextToken stop before a line break. Tabs are never skipped and so end up inside a token id.
	 */
	public void eatSpace(boolean withNewLine) {
		while(currentPosition<lineText.length() && 
				(lineText.charAt(currentPosition)==' ' || (withNewLine && lineText.charAt(currentPosition)=='\n'))) 
		{
			currentPosition++;
		}
	}



	/**
	 * One lexical unit. For "NUMBER(10,2)", id is "NUMBER", parenthesisInfo is "10,2" and
	 * hasParentInfo is true. hasParentInfo is what tells "X()" (empty info, flag true) apart from
	 * plain "X".
	 */
	public static class Token {
		public String id="";
		public String parenthesisInfo = "";
		public boolean hasParentInfo = false;
	}




	/**
	 * Returns the next token, or null once only blanks and newlines remain. The id runs up to a
	 * space, newline or '('. Blanks on the same line are then skipped, and an optional "(...)"
	 * group is attached, so "NUMBER (5)" still yields info "5". A '(' on the next line starts a
	 * new token instead.
	 */
	public Token nextToken() {

		Token newToken = new Token();

		eatSpace(true); //space and newline



		if(currentPosition>=lineText.length()) {
			return null; // nothing to return
		} else {



			// process id
			char curChar;
			int pos = currentPosition;
			while(pos<lineText.length()) {
				curChar = lineText.charAt(pos);
				// '(' ends the id without being consumed, so the parenthesis block below picks it
				// up.
				if(curChar==' ' || curChar=='\n' || curChar=='(') break;
				// A ')' with no opening '(' in this token cannot be attached to anything, so the
				// whole parse fails here.
				if(curChar==')') {
					throw new RuntimeException("Missing the opening parenthesis '(' after processing \n\n"+lineText.substring(0,currentPosition));
				}
				newToken.id += curChar;
				// pos and currentPosition advance together, so the cursor always sits just after
				// the last character copied into the id.
				pos++; currentPosition++;


			}
			eatSpace(false); // here no newline is allowed !

			// process parenthesisPart
			if(currentPosition<lineText.length() && lineText.charAt(currentPosition)=='(') {
				newToken.hasParentInfo = true; 
				currentPosition++;
				pos = currentPosition;
				while(pos<lineText.length()) {
					curChar = lineText.charAt(pos);
					// A group may not span lines: hitting a newline stops the copy and the check
					// below then throws. Nested groups do not work either. For "(a(b))" the info
					// is "a(b", and the leftover ')' fails the next nextToken call.
					if(curChar==')' || curChar=='\n') break;
					newToken.parenthesisInfo += curChar;
					pos++; currentPosition++;
				}
				if(currentPosition>=lineText.length() || lineText.charAt(currentPosition)!=')') {
					throw new RuntimeException("Missing the closing parenthesis ')' after processing \n\n"+lineText.substring(0,currentPosition));
				}
				// Consumes the closing ')' so the next token starts after it.
				currentPosition++;
			}



			// Reached when a token starts directly with '(', e.g. "(5)". The group is consumed
			// first, so the error text includes it.
			if("".equals(newToken.id)) {
				throw new RuntimeException("Token id equals empty string after processing \n\n"+lineText.substring(0,currentPosition));
			}



			return newToken;

		}
	}




	public SNode getTypeFor(String typeString) {
		boolean decimalSuspicious=false;
		if(typeString.indexOf("(")>=0) {
			if(typeString.indexOf(",")>typeString.indexOf("(")) {
				decimalSuspicious=true;
			}
			typeString = typeString.substring(0,typeString.indexOf("("));
		} 
		typeString=typeString.toLowerCase().trim();

return null;
	}



	/**
	 * Expects "desc", then the table name, then six ignored tokens, then repeated column entries
	 * of the form name, optional NOT_NULL, type. Nodes are written into theObject and mapping as
	 * parsing goes, so an exception part-way leaves the columns already read in the model.
	 */
	public void parse(SNode theObject, SNode mapping) {
		Token tok;


		tok = nextToken();
		// The keyword check ignores case, so "DESC" and "Desc" are accepted.
		if(tok==null || !tok.id.toLowerCase().equals("desc")) throw new RuntimeException("Given description does not start with 'desc' keyWord followed by table name.");

		tok = nextToken();
		if(tok==null) throw new RuntimeException("Given description does not start with 'desc' keyWord followed by table name. Table name missing");
		System.out.println("Table Name: "+tok.id);



		// Only these two mapping kinds receive names and a class link. Any other mapping gets no
		// naming, yet its columns are still processed below.
		if(SNodeOperations.isInstanceOf(mapping, CONCEPTS.EntityMapping$ux)) {
			SNode em = SNodeOperations.cast(mapping, CONCEPTS.EntityMapping$ux);
			// The object name is set first because the next line builds the mapping name from it,
			// e.g. an object named "Customer" gives a mapping named "MapCustomer".
			SPropertyOperations.assign(SNodeOperations.cast(theObject, CONCEPTS.Entity$WP), PROPS.name$MnvL, ImpExpNameHelper.dbIdToJavaId(tok.id, true));
			SPropertyOperations.assign(em, PROPS.name$MnvL, "Map"+(String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(theObject));
			// A new StringLiteral is attached first and its value is set afterwards, so the raw
			// table name is stored, not the converted one.
			SLinkOperations.setTarget(em, LINKS.tableName$PpjQ, _quotation_createNode_qg6e6v_a0e0k0r());
			SPropertyOperations.assign(SLinkOperations.getTarget(em, LINKS.tableName$PpjQ), PROPS.value$w7MM, tok.id);
			SLinkOperations.setTarget(em, LINKS.classConcept$r5Kr, SNodeOperations.cast(theObject, CONCEPTS.Entity$WP));

		} else if (SNodeOperations.isInstanceOf(mapping, CONCEPTS.NoKeyMapperField$_P)) {			
			SNode nkmf = SNodeOperations.cast(mapping, CONCEPTS.NoKeyMapperField$_P);
			SPropertyOperations.assign(SNodeOperations.cast(theObject, CONCEPTS.DTO$UE), PROPS.name$MnvL, ImpExpNameHelper.dbIdToJavaId(tok.id, true));
			// Same naming as the entity branch, but with a lowercase "map" prefix.
			SPropertyOperations.assign(nkmf, PROPS.name$MnvL, "map"+(String) IOFXObject__BehaviorDescriptor.getName_id2vvVhmoLArJ.invoke(theObject));
			SLinkOperations.setTarget(nkmf, LINKS.classConcept$G7ah, SNodeOperations.cast(theObject, CONCEPTS.DTO$UE));
		} 

		// Six tokens in all are read and discarded here. If the text ends early these calls just
		// return null, and the column loop below never runs.
		tok = nextToken();
		tok = nextToken(); // read one token to ignore
		tok = nextToken(); // and again to ignore
		tok = nextToken(); // and again to ignore
		tok = nextToken(); // and again to ignore
		tok = nextToken(); // and again to ignore


		tok = nextToken();
		while(tok!=null) {
			String fieldName = tok.id;
			// A column name followed by "(...)" on the same line would be taken as its parenthesis
			// info, so it is rejected.
			if(tok.hasParentInfo) throw new RuntimeException("Parenthesis info given for field name? Not parsable "+tok.id+" / "+tok.parenthesisInfo);
			System.err.println("Field Name: "+tok.id);

			tok = nextToken();
			// The optional NOT_NULL marker is printed but not recorded on any node.
			if(tok!=null && "NOT_NULL".equals(tok.id)) {
				tok = nextToken();
				System.err.println("       NOT_NULL given");
			}

			// A name with nothing after it, or followed only by NOT_NULL, ends the input without a
			// type.
			if(tok==null) throw new RuntimeException("Unexpected end of description, expecting a type for field "+fieldName);

			// The property is added to theObject before its type is checked. An unknown type
			// therefore throws with the property already attached and without a type.
			SNode newProp = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty"));
			SPropertyOperations.assign(newProp, PROPS.propertyName$DLW4, ImpExpNameHelper.dbIdToJavaId(fieldName, false));
			ListSequence.fromList(SLinkOperations.getChildren(theObject, LINKS.businessProperties$cI4J)).addElement(newProp);

			// Lower-casing makes "VARCHAR2" and "varchar2" match. Any size info given for string
			// and date types is not used.
			String type = tok.id.toLowerCase(); // GetType
			if(type.equals("varchar2") || type.equals("varchar")) {
				SLinkOperations.setTarget(newProp, LINKS.type$56v0, _quotation_createNode_qg6e6v_a0e0q0db0r());
			} else if (type.equals("date") ) {
				SLinkOperations.setTarget(newProp, LINKS.type$56v0, _quotation_createNode_qg6e6v_a0e0a61a92a71());
			} else if (type.equals("number") ) {
				if(!tok.hasParentInfo) throw new RuntimeException("After a number type in field "+fieldName+" a field size is expected in parenthesis.");
				// A '.' is treated like ',', so "10.2" and "10,2" both mean precision 10 with 2
				// decimals.
				String fieldLenght = tok.parenthesisInfo.replace(".", ",");
				if(fieldLenght.contains(",")) { // we have a decimal number, here the size is given as x,y where y is the number of decimals after point
					SLinkOperations.setTarget(newProp, LINKS.type$56v0, _quotation_createNode_qg6e6v_a0e0c0b61a92a71());
					// For "10,2" this gives ["10", "2"], stored as value 10 and decvalue 2. Each
					// part must be a bare integer: "10, 2" throws NumberFormatException because of
					// the space, and "10," leaves no second element.
					String deciInfo[] = fieldLenght.split(",");

					SNode so = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 774207833082557411L, "org.obdelor.manmap.structure.SizeOption"));
					SPropertyOperations.assign(so, PROPS.value$hAZI, new Integer(deciInfo[0]).intValue());
					SPropertyOperations.assign(so, PROPS.decvalue$hBeJ, new Integer(deciInfo[1]).intValue());
					ListSequence.fromList(SLinkOperations.getChildren(newProp, LINKS.propertyOption$7dlM)).addElement(so);				

				} else { // we have an integer, here the number in parenthesis represents the max number of digits
					// With a single number such as "5", only an integer type is set and no
					// SizeOption is added.
					SLinkOperations.setTarget(newProp, LINKS.type$56v0, _quotation_createNode_qg6e6v_a0a0a2a1q0db0r());
				}

			} else {
				throw new RuntimeException("Unknown type in description text: "+type);
			}
		
			// Each column gets a FieldMapping that references the new property and keeps the raw
			// column name as a string literal, and it is appended to the mapping's atomMpig
			// children.
			SNode fm = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping"));
			SLinkOperations.setTarget(fm, LINKS.property$JxuR, newProp);
			SLinkOperations.setTarget(fm, LINKS.fieldName$un98, _quotation_createNode_qg6e6v_a0u0db0r());
			SPropertyOperations.assign(SLinkOperations.getTarget(fm, LINKS.fieldName$un98), PROPS.value$w7MM, fieldName);
			ListSequence.fromList(SLinkOperations.getChildren(mapping, LINKS.atomMpig$bBsC)).addElement(fm);

			// Moves on to the next column name; null ends the loop normally.
			tok = nextToken();
		}




	}




	/**
	 * Returns a new, empty StringLiteral on each call, so each mapping owns its own tableName
	 * child.
	 */
	private static SNode _quotation_createNode_qg6e6v_a0e0k0r() {
		SNode quotedNode_1 = null;
		SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral"));
		quotedNode_1 = nb.getResult();
		return quotedNode_1;
	}

	/**
	 * Fresh baseLanguage StringType used for varchar and varchar2 columns.
	 */
	private static SNode _quotation_createNode_qg6e6v_a0e0q0db0r() {
		SNode quotedNode_1 = null;
		SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1225271177708L, "StringType"));
		quotedNode_1 = nb.getResult();
		return quotedNode_1;
	}

	/**
	 * ClassifierType whose classifier reference points at the DateTime class from org.joda.time,
	 * used for date columns.
	 */
	private static SNode _quotation_createNode_qg6e6v_a0e0a61a92a71() {
		SNode quotedNode_1 = null;
		SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
		quotedNode_1 = nb.getResult();
		nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "37fdf88a-1025-4d01-864a-0bf987f72e6f/java:org.joda.time(org.obdelor.manmap.runtime/)/~DateTime");
		return quotedNode_1;
	}

	/**
	 * ClassifierType referring to java.math.BigDecimal, used for number columns with decimals.
	 */
	private static SNode _quotation_createNode_qg6e6v_a0e0c0b61a92a71() {
		SNode quotedNode_1 = null;
		SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
		quotedNode_1 = nb.getResult();
		nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
		return quotedNode_1;
	}

	/**
	 * Fresh IntegerType used for number columns given a single size.
	 */
	private static SNode _quotation_createNode_qg6e6v_a0a0a2a1q0db0r() {
		SNode quotedNode_1 = null;
		SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"));
		quotedNode_1 = nb.getResult();
		return quotedNode_1;
	}

	/**
	 * New StringLiteral that holds one column's raw name inside a FieldMapping.
	 */
	private static SNode _quotation_createNode_qg6e6v_a0u0db0r() {
		SNode quotedNode_1 = null;
		SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral"));
		quotedNode_1 = nb.getResult();
		return quotedNode_1;
	}

	/**
	 * Concept handles, resolved once when the class loads, used for the instanceof checks and
	 * casts in parse.
	 */
	private static final class CONCEPTS {
		/*package*/ static final SConcept EntityMapping$ux = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
		/*package*/ static final SConcept Entity$WP = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
		/*package*/ static final SConcept NoKeyMapperField$_P = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828139414632L, "org.obdelor.manmap.structure.NoKeyMapperField");
		/*package*/ static final SConcept DTO$UE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
	}

	/**
	 * Property handles for the names and values that parse writes, including the two numbers of a
	 * SizeOption.
	 */
	private static final class PROPS {
		/*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
		/*package*/ static final SProperty value$w7MM = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
		/*package*/ static final SProperty propertyName$DLW4 = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
		/*package*/ static final SProperty value$hAZI = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082557411L, 774207833082557412L, "value");
		/*package*/ static final SProperty decvalue$hBeJ = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082557411L, 774207833082557413L, "decvalue");
	}

	/**
	 * Containment and reference link handles that parse uses to attach children and set targets on
	 * the created nodes.
	 */
	private static final class LINKS {
		/*package*/ static final SContainmentLink tableName$PpjQ = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071901472001L, "tableName");
		/*package*/ static final SReferenceLink classConcept$r5Kr = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
		/*package*/ static final SReferenceLink classConcept$G7ah = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 781751828139414632L, 781751828139414889L, "classConcept");
		/*package*/ static final SContainmentLink businessProperties$cI4J = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, 3207218222495905601L, "businessProperties");
		/*package*/ static final SContainmentLink type$56v0 = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
		/*package*/ static final SContainmentLink propertyOption$7dlM = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, 3674496190757459099L, "propertyOption");
		/*package*/ static final SReferenceLink property$JxuR = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
		/*package*/ static final SContainmentLink fieldName$un98 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
		/*package*/ static final SContainmentLink atomMpig$bBsC = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
	}
}
