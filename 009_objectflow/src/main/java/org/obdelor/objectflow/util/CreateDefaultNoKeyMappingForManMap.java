/*
 * Parses a simple SQL SELECT statement and turns it into MPS model nodes: a DTO root with one
 * business property per selected column, a no-key mapper in a repository that links each column
 * text to a property, and a test suite with test methods that call repository methods. The string
 * helpers feed the node builders: isoltateFields and isoltateViewObjectName read the column list
 * and the first table name, and the two createAndAddViewObjectFromSql overloads are meant to get
 * the same field array, DTO first, because the mapper pairs columns with properties by position.
 * All builders share the concept, link and property handles held in the nested constant classes.
 */
package org.obdelor.objectflow.util;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.conventions.ImpExpNameHelper;

public class CreateDefaultNoKeyMappingForManMap {

    /**
     * The keywords include their surrounding spaces and are matched against upper-cased input, so
     * matching ignores case but needs the spaces: "SELECTHELLO" or "FROMXYZ" is not recognised.
     */
    private static final String SELECT = "SELECT ";
    private static final String FROM = " FROM ";
    private static final String AS = " AS ";

    /**
     * Collects characters from the start of s up to the first space or newline, so "XYZ as JOIN"
     * gives "XYZ"; a leading space stops it at once and the result is null, and tabs do not end a
     * word.
     */
    public static String nextWord(String s) {
        String w = "";
        int i = 0;
        while (i < s.length() && s.charAt(i) != ' ' && s.charAt(i) != '\n') {
            w += s.charAt(i++);
        }
        // The trim only strips leading or trailing whitespace other than space and newline, such
        // as a tab or carriage return, since the loop never collects spaces or newlines.
        w = w.trim();
        if (w.equals("")) {
            return null;
        } else {
            return w;
        }

    }

    /**
     * Null passes through unchanged so the result of nextWord can be fed in directly; every double
     * and single quote anywhere in the string is removed, e.g. "\"XYZ\"" becomes "XYZ".
     */
    public static String removeQuotationsTrim(String s) {
        if (s == null) {
            return s;
        } else {
            return s.replace("\"", "").replace("'", "").trim();
        }
    }

    /**
     * Creates a new DTO root in model m, named from the view object name and given one business
     * property per entry of sqlFields, in array order.
     */
    public static SNode createAndAddViewObjectFromSql(SModel m, String viewObjectName, String[] sqlFields) {
        SNode vo = SNodeFactoryOperations.createNewRootNode(m, CONCEPTS.DTO, null);
        // Clearing any children the factory may have created leaves exactly one property per
        // field, so property index i matches sqlFields[i] as the mapper overload expects.
        ListSequence.fromList(SLinkOperations.getChildren(vo, LINKS.businessProperties)).clear();
        SPropertyOperations.assign(vo, PROPS.name, ImpExpNameHelper.dbIdToJavaId(viewObjectName,true));
        for (String fldName : sqlFields) {
            SNode bp = SNodeFactoryOperations.addNewChild(vo, LINKS.businessProperties, CONCEPTS.BusinessProperty);
            // Dots are removed before conversion, so a qualified column such as "t.col" is
            // converted as "tcol".
            SPropertyOperations.assign(bp, PROPS.propertyName, ImpExpNameHelper.dbIdToJavaId(fldName.replace(".", ""),false));
        }
        return vo;
    }

    /**
     * Adds a no-key mapper as a member of repo, referencing vo and named "mapper" plus vo's name,
     * with one field mapping per SQL field.
     */
    public static SNode createAndAddViewObjectFromSql(SNode repo, SNode vo, String[] sqlFields) {

        SNode nkmap = SNodeFactoryOperations.addNewChild(repo, LINKS.member, CONCEPTS.NoKeyMapperField);
        SLinkOperations.setTarget(nkmap, LINKS.classConcept, vo);
        SPropertyOperations.assign(nkmap, PROPS.name, "mapper" + SPropertyOperations.getString(vo, PROPS.name));
        for (int i = 0; i < sqlFields.length; i++) {
            SNode fld = SNodeFactoryOperations.addNewChild(nkmap, LINKS.atomMpig, CONCEPTS.FieldMapping);
            // Pairing is by position only: sqlFields[i] is linked to the i-th business property of
            // vo, so vo's properties must be in the same order as the array, as the other overload
            // builds them.
            SLinkOperations.setTarget(fld, LINKS.property, ListSequence.fromList(SLinkOperations.getChildren(vo, LINKS.businessProperties)).getElement(i));
            // The raw field text, not the converted Java name, is written into the value of the
            // mapping's fieldName child.
            SPropertyOperations.assign(SLinkOperations.getTarget(fld, LINKS.fieldName), PROPS.fieldNameValue, sqlFields[i]);
        }
        return nkmap;
    }

    /**
     * Returns the output column names between the first "SELECT " and the first " FROM ", one per
     * comma-separated item, with any alias taking the place of the column; returns null when
     * either keyword is missing or FROM comes before SELECT.
     */
    public static String[] isoltateFields(String s) {

        int start = s.toUpperCase().indexOf(SELECT);
        int end = s.toUpperCase().indexOf(FROM);

        if (start < 0 || end < 0 || end <= start) {
            return null;
        }

        String middlePart = s.substring(start + SELECT.length(), end);
        // Splitting on every comma means each comma in the select list starts a new item.
        String[] fields = middlePart.split(",");

        for (int i = 0; i < fields.length; i++) {
            // Worked example: "col as \"pete\"" contains " AS " when upper-cased, so the text
            // after it, "\"pete\"", remains and loses its quotes to give "pete"; a plain "HELLO"
            // has no space and is kept as is.
            String fld = fields[i].trim();
            int asIndex = fld.toUpperCase().indexOf(AS);
            int firstSpaceIndex = fld.indexOf(" ");
            // an alias given without AS ("col alias") is handled like "col AS alias"
            if (firstSpaceIndex > 0 && asIndex < 0) {
                // For "col alias" the first space is at index 3 and no AS exists, so the string
                // becomes "col  AS  alias"; the later substring leaves " alias", whose leading
                // space removeQuotationsTrim strips.
                fld = fld.replaceFirst(" ", "  AS  ");
            }
            // The index must be computed again because the replacement may have changed the
            // string.
            asIndex = fld.toUpperCase().indexOf(AS);
            if (asIndex >= 0) {
                fld = fld.substring(asIndex + AS.length());
            }
            fields[i] = removeQuotationsTrim(fld);
        }
        return fields;
    }


    /**
     * Returns the word right after the first " FROM ", with quotes removed: "SELECT HELLO, WORLD
     * FROM XYZ as  JOIN XXSSLL " gives "XYZ" and "... FROM \"XYZ\"" gives "XYZ". Returns null when
     * there is no " FROM " or when another space follows it, because nextWord then finds an empty
     * word.
     */
    public static String isoltateViewObjectName(String s) {

        int i = s.toUpperCase().indexOf(FROM);
        if (i < 0) {
            return null;
        } else {
            String tableName = nextWord(s.substring(i + FROM.length()));
            return removeQuotationsTrim(tableName);
        }

    }

    public static String printArray(String[] arr) {
        if (arr == null) {
            return "null";
        }
        String s = "[";
        for (String item : arr) {
            s += item + ", ";
        }
        s += "]";
        return s;
    }

    /**
     * Finds the root test suite in repo's model named "Test" plus the repository's name, creating
     * it when no such root exists, so repeated calls for one repository reuse the same suite.
     */
    public static SNode getOrCreateTestSuitForRepo(SNode repo) {
        SNode ts = ListSequence.fromList(SModelOperations.roots(SNodeOperations.getModel(repo), CONCEPTS.OFXTestSuit)).findFirst(it -> SPropertyOperations.getString(it, PROPS.name).equals("Test" + SPropertyOperations.getString(repo, PROPS.name)));
        if (ts == null) {
            ts = SNodeFactoryOperations.createNewRootNode(SNodeOperations.getModel(repo), CONCEPTS.OFXTestSuit, null);
            SPropertyOperations.assign(ts, PROPS.name, "Test" + SPropertyOperations.getString(repo, PROPS.name));
        }
        return ts;
    }

    /**
     * Appends to ts a void method named "testFor_" plus the repository method's name, whose body
     * stores the result of calling repoMethod in a local "result" and then asserts that
     * result.size is at least 2.
     */
    public static SNode createTestMethodFor(SNode ts, SNode repoMethod) {
        SNode tm = SNodeFactoryOperations.addNewChild(ts, LINKS.content, CONCEPTS.OFXTestMethod);
        SPropertyOperations.assign(tm, PROPS.name, "testFor_" + SPropertyOperations.getString(repoMethod, PROPS.name));
        SNodeFactoryOperations.setNewChild(tm, LINKS.returnType, CONCEPTS.VoidType);
        // The inner call adds the declaration statement to the method body and the outer call
        // gives it its declaration node; lvds holds that declaration, not the statement.
        SNode lvds = SNodeFactoryOperations.setNewChild(SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(tm, LINKS.body), LINKS.statement, CONCEPTS.LocalVariableDeclarationStatement), LINKS.localVariableDeclaration, CONCEPTS.LocalVariableDeclaration);
        // The return type is copied so the new declaration gets its own type node and the
        // repository method keeps its own.
        SLinkOperations.setTarget(lvds, LINKS.type, SNodeOperations.copyNode(SLinkOperations.getTarget(repoMethod, LINKS.returnType)));
        SPropertyOperations.assign(lvds, PROPS.name, "result");
        SNode oc = SNodeFactoryOperations.setNewChild(lvds, LINKS.initializer, CONCEPTS.OperationCall);
        // The call's target is the nearest Repository ancestor of repoMethod, not repoMethod
        // itself, because both boolean arguments are false.
        SLinkOperations.setTarget(oc, LINKS.runtimeHandledObject, SNodeOperations.getNodeAncestor(repoMethod, CONCEPTS.Repository, false, false));
        SLinkOperations.setTarget(oc, LINKS.baseMethodDeclaration, repoMethod);
        SNode as = SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(tm, LINKS.body), LINKS.statement, CONCEPTS.AssertStatement);
        SNode gee = SNodeFactoryOperations.setNewChild(as, LINKS.condition, CONCEPTS.GreaterThanOrEqualsExpression);
        // The generated assertion's right side is the integer constant 2, giving the condition
        // result.size >= 2.
        SPropertyOperations.assign(SNodeFactoryOperations.setNewChild(gee, LINKS.rightExpression, CONCEPTS.IntegerConstant), PROPS.integerValue, 2);
        SNode dot = SNodeFactoryOperations.setNewChild(gee, LINKS.leftExpression, CONCEPTS.DotExpression);
        // The variable reference points at lvds, so the assertion reads the "result" variable
        // declared above.
        SLinkOperations.setTarget(SNodeFactoryOperations.setNewChild(dot, LINKS.operand, CONCEPTS.VariableReference), LINKS.variableDeclaration, lvds);
        SNodeFactoryOperations.setNewChild(dot, LINKS.operation, CONCEPTS.GetSizeOperation);
        return tm;
    }


    /**
     * Prints parser results to stderr: the second and fifth inputs lack the spaces around SELECT
     * or FROM and print null, and the last prints "[HELLO, WORLD, DAN, pete, franz, ]".
     */
    public static void main(String[] args) {
        System.err.println(isoltateViewObjectName("SELECT HELLO, WORLD FROM XYZ as  JOIN XXSSLL "));
        System.err.println(isoltateViewObjectName("SELECTHELLO WORLD FROMXYZ as  JOIN XXSSLL "));
        System.err.println(isoltateViewObjectName("SELECT HELLO WORLD FROM \"XYZ\""));
        System.err.println(printArray(isoltateFields("SELECT HELLO,WORLD FROM XYZ as  JOIN XXSSLL ")));
        System.err.println(printArray(isoltateFields("SELECTHELLO,WORLD FROMXYZ as  JOIN XXSSLL ")));
        System.err.println(printArray(isoltateFields("SELECT HELLO, WORLD, DAN, col as \"pete\", col as franz FROM \"XYZ\"")));
    }


    /**
     * Concept handles built from language and concept identifiers plus the qualified name; the
     * builders pass them to the node factory and to the root and ancestor lookups.
     */
    private static final class CONCEPTS {
        /*package*/ static final SConcept DTO = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
        /*package*/ static final SConcept BusinessProperty = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8396343267227475961L, "org.obdelor.objectflow.structure.BusinessProperty");
        /*package*/ static final SConcept NoKeyMapperField = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 781751828139414632L, "org.obdelor.manmap.structure.NoKeyMapperField");
        /*package*/ static final SConcept FieldMapping = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping");
        /*package*/ static final SConcept OFXTestSuit = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, "org.obdelor.objectflow.structure.OFXTestSuit");
        /*package*/ static final SConcept OFXTestMethod = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6952410984685067935L, "org.obdelor.objectflow.structure.OFXTestMethod");
        /*package*/ static final SConcept VoidType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581517677L, "jetbrains.mps.baseLanguage.structure.VoidType");
        /*package*/ static final SConcept LocalVariableDeclarationStatement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242864L, "jetbrains.mps.baseLanguage.structure.LocalVariableDeclarationStatement");
        /*package*/ static final SConcept LocalVariableDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242863L, "jetbrains.mps.baseLanguage.structure.LocalVariableDeclaration");
        /*package*/ static final SConcept OperationCall = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, "org.obdelor.objectflow.structure.OperationCall");
        /*package*/ static final SConcept Repository = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
        /*package*/ static final SConcept AssertStatement = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1160998861373L, "jetbrains.mps.baseLanguage.structure.AssertStatement");
        /*package*/ static final SConcept GreaterThanOrEqualsExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1153417849900L, "jetbrains.mps.baseLanguage.structure.GreaterThanOrEqualsExpression");
        /*package*/ static final SConcept IntegerConstant = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580320020L, "jetbrains.mps.baseLanguage.structure.IntegerConstant");
        /*package*/ static final SConcept DotExpression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
        /*package*/ static final SConcept VariableReference = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068498886296L, "jetbrains.mps.baseLanguage.structure.VariableReference");
        /*package*/ static final SConcept GetSizeOperation = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1162935959151L, "jetbrains.mps.baseLanguage.collections.structure.GetSizeOperation");
    }

    /**
     * Containment and reference link handles that the builders use to add children and set
     * references between the created nodes.
     */
    private static final class LINKS {
        /*package*/ static final SContainmentLink businessProperties = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, 3207218222495905601L, "businessProperties");
        /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
        /*package*/ static final SReferenceLink classConcept = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 781751828139414632L, 781751828139414889L, "classConcept");
        /*package*/ static final SContainmentLink atomMpig = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900248872L, 4557816287827057767L, "atomMpig");
        /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900248751L, "property");
        /*package*/ static final SContainmentLink fieldName = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 871579071900209251L, 871579071900290535L, "fieldName");
        /*package*/ static final SContainmentLink content = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1335996842166371514L, 6952410984685371541L, "content");
        /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
        /*package*/ static final SContainmentLink body = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
        /*package*/ static final SContainmentLink statement = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
        /*package*/ static final SContainmentLink localVariableDeclaration = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068581242864L, 1068581242865L, "localVariableDeclaration");
        /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
        /*package*/ static final SContainmentLink initializer = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
        /*package*/ static final SReferenceLink runtimeHandledObject = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7926373352206300571L, 7926373352206300596L, "runtimeHandledObject");
        /*package*/ static final SReferenceLink baseMethodDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
        /*package*/ static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1160998861373L, 1160998896846L, "condition");
        /*package*/ static final SContainmentLink rightExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367579L, "rightExpression");
        /*package*/ static final SContainmentLink leftExpression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1081773326031L, 1081773367580L, "leftExpression");
        /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
        /*package*/ static final SReferenceLink variableDeclaration = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration");
        /*package*/ static final SContainmentLink operation = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027833540L, "operation");
    }

    /**
     * Property handles; fieldNameValue and integerValue both carry the name "value" but are built
     * from different concept identifiers, so the field names are what tell them apart.
     */
    private static final class PROPS {
        /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
        /*package*/ static final SProperty propertyName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371481316L, "propertyName");
        /*package*/ static final SProperty fieldNameValue = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
        /*package*/ static final SProperty integerValue = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580320020L, 1068580320021L, "value");
    }
}
