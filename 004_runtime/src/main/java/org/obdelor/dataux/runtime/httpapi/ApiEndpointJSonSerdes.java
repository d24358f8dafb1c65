/*
 * Converts HTTP API payloads between JSON text and Java values for endpoint operations. On input,
 * startPayload parses the body once into a tree of VObject, VList and VField nodes.
 * checkKnownFieldNames then rejects unexpected top-level names, and deserToVariable extracts one
 * value per parameter, parsing primitives itself and passing objects to a JackyGraphSerdes
 * registered per class by createPartialSerdes. On output, startResponse opens a JsonGenerator over
 * a StringWriter, serVar writes each value into it, and writeResponse closes the enclosing objects
 * and sends the text, all on the same ISerialzed. With exactly one field and no packaging, the
 * value is read or written as the bare root rather than under a name.
 */
package org.obdelor.dataux.runtime.httpapi;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.sdservices.BaseSerdes;
import org.obdelor.objectflow.sdservices.CField;
import org.obdelor.objectflow.sdservices.JackyFieldSerdes;
import org.obdelor.objectflow.sdservices.JackyGraphSerdes;
import org.obdelor.objectflow.sdservices.JackyInfra;
import org.obdelor.objectflow.sdservices.JackyParsed;
import org.obdelor.objectflow.sdservices.VElement;
import org.obdelor.objectflow.sdservices.VField;
import org.obdelor.objectflow.sdservices.VList;
import org.obdelor.objectflow.sdservices.VObject;
import org.obdelor.objectflow.sdservices.VParent;
import org.obdelor.objectflow.serdes.IConvFormatOptions;
import org.obdelor.objectflow.serdes.SerdesException;

public class ApiEndpointJSonSerdes implements IApiEndpointSerdes {

    /**
     * Creates the JSON parsers for request bodies and the generators for responses.
     */
    private JackyInfra infra;
    /**
     * Object serializers keyed by the hash code of the class they handle; filled by
     * createPartialSerdes and looked up by deserToVariable and serVar for non-primitive values.
     */
    private HashMap<Integer, JackyGraphSerdes> partialSerdes = new HashMap<>(10);
    /**
     * Format options passed to every field parse, field write and graph serdes; its PRETTY mode
     * also decides response indentation.
     */
    private IConvFormatOptions options;
    //todo do we need more options to configure other endpoints?

    protected boolean useCompactingArrays;
    /**
     * When true, all response fields are nested in a "data" object followed by status, error, desc
     * and the reported problems.
     */
    protected boolean usingPackagedResponse;

    /**
     * The array-compaction flag is read from the options once here, so later changes to the
     * options object do not affect it.
     */
    public ApiEndpointJSonSerdes(boolean packaged, IConvFormatOptions opt){
        options = opt;
        usingPackagedResponse = packaged;
        useCompactingArrays = options.hasMode(IConvFormatOptions.Mode.SIMPLE_ARRAYS_TO_DTO);
        infra = new JackyInfra();
    }


    @Override
    public <T>void  createPartialSerdes(Class<T> type, boolean array) {

        // Registering the same class again replaces the earlier serdes, because the map key is the
        // class hash code.
        JackyGraphSerdes<T> serdes = new JackyGraphSerdes<>(type, options);
        partialSerdes.put(type.hashCode(), serdes);
    }



    @Override
    public Deserialized startPayload(final int numFlds, String content) {

        // An empty body, including one that was only whitespace before trimming, is marked as
        // having no content and carries a null root.
        if (content.length() == 0) return new Deserialized(numFlds == 1, true, null);

        JackyParsed parser = new JackyParsed();

        // The whole body is parsed once here; every later deserToVariable call reads from this
        // tree instead of reparsing.
        VParent rootObject = parser.parse(infra.createParser(content));
        return new Deserialized(numFlds == 1, false, rootObject);
    }


    @Override
    public void checkKnownFieldNames(final Deserialized deser, String... flds) {
        // A single-field payload is the value itself, so there are no field names to check.
        if (deser.isSinglePayload() || deser.hasNoContent()) return; //no payload always ok.

        Object root = deser.getParsedRoot();

        // With several fields the root must be an object, so for example a JSON array at the root
        // is rejected here.
        if (!(root instanceof VObject rootObject)) {
            throw new ApiException(ApiException.Code.JSON_FORMAT_ERROR, "The provided payload is not an object containing expected fields (but " + root.getClass().getSimpleName() + ").");
        }

        // Only unknown names are rejected; absent names pass here and are handled per field by
        // deserToVariable. Example: flds {"a","b"} with payload {"a":1,"c":2} fails on 'c'.
        for (VElement elem : rootObject.fields) {
            if (!ApiOperationBase.contains(flds, elem.name)) {
                throw new ApiException(ApiException.Code.JSON_FORMAT_ERROR, "The provided payload field name '" + elem.name + "' is not known to this operation.");
            }
        }
    }




    /**
     * Tests the target class in a fixed order, so the STATUS hint is only consulted when the class
     * is none of the listed ones; anything else ends in a RuntimeException.
     */
    private Object parseField(Hint hint, Class type, VField fld) {
        if (type == int.class || type == Integer.class) {
            return BaseSerdes.parseInt(fld.value);
        } else if (type == String.class) {
            return fld.value;
        } else if (type == BigDecimal.class) {
            return BaseSerdes.parseBigDecimal(options, fld.value);
        } else if (type == LocalDate.class) {
            return BaseSerdes.parseLocalDate(options, fld.value);
        } else if (type == DateTime.class) {
            return BaseSerdes.parseDateTime(options, fld.value);
        } else if (hint == Hint.STATUS) {
            return BaseSerdes.parseStatus(type, fld.value);
        }
        //todo normal enums

        //todo byte[] base64
        //todo BooleanIndicator

        throw new RuntimeException("This can not happen. Unknown type " + type + " to deserialize as primitive.");
    }



    /**
     * Works in two phases: first find the JSON node for the field (or the root), then convert it
     * by hint, either parsing primitives directly or delegating objects to the registered graph
     * serdes.
     */
    @Override
    public <T> T deserToVariable(Hint hint, final Deserialized deser, Class type, boolean array, String fldName, boolean throwEx, T defaultObj) {

        Object toCastAndReturn;
        Object toParse;
        // Location text used in every error message: "root" for a single payload, otherwise the
        // quoted field name.
        String at = deser.isSinglePayload() ? "root" : "'" + fldName + "'";

        //de-Serialize datatype: it is either an object (a single instance or multiple in an array), or it is a primitive (and in that array, too)

        if (deser.hasNoContent()) {
            // No body at all yields the default when throwEx is false, otherwise an error.
            if (!throwEx) return defaultObj;
            else
                throw new ApiException(ApiException.Code.JSON_FORMAT_ERROR, "Expecting json for " + type.getSimpleName() + " at " + at + " but no payload provided.");
        } else {
            toParse = deser.getParsedRoot();

            if (!deser.isSinglePayload()) {

                if (!(toParse instanceof VObject root)) {
                    throw new ApiException(ApiException.Code.JSON_FORMAT_ERROR, "Expecting json for " + type.getSimpleName() + " at " + at + " but no json object as root given.");
                } else {
                    toParse = null; //now find the object for the field
                    // The loop does not stop at the first match, so if a name appears twice the
                    // last occurrence is used.
                    for (VElement jsonFld : root.fields) {
                        if (fldName.equals(jsonFld.name)) toParse = jsonFld;
                    }
                    // A missing field follows the same throwEx rule as a missing body.
                    if (toParse == null) {
                        if (throwEx) {
                            throw new ApiException(ApiException.Code.JSON_FORMAT_ERROR, "Expecting " + type.getSimpleName() + " at " + at + " but field not provided.");
                        } else
                            return defaultObj;
                    }
                }
            }
        }

        // Primitive and status values never go through a graph serdes; they are parsed directly by
        // parseField.
        if (hint == Hint.PRIMITIVE || hint == Hint.STATUS) {
            try {
                if (!array) {
                    if (toParse instanceof VField fld) {
                        return (T) parseField(hint, type, fld);
                    } else {
                        throw new ApiException(ApiException.Code.JSON_FORMAT_ERROR, "Expecting json for " + type.getSimpleName() + " at " + at + " but no field given (hint '" + toParse + "').");
                    }
                } else {
                    // Each list element must be a VObject holding exactly one VField, whose value
                    // is parsed and appended, so the result is a List of parsed values in payload
                    // order.
                    if (toParse instanceof VList jsonList) {
                        List result = new ArrayList<>();
                        for (VObject obj : jsonList.objects) {
                            if (obj.fields.size() == 1 && obj.fields.get(0) instanceof VField) {
                                VField fld = (VField) obj.fields.get(0);
                                result.add(parseField(hint, type, fld));
                            } else {
                                throw new ApiException(ApiException.Code.JSON_FORMAT_ERROR, "Expecting json array with fields for " + type.getSimpleName() + " at " + at + " but no array with fields given (hint '" + obj + "').");
                            }
                        }
                        return (T) result;
                    } else {
                        throw new ApiException(ApiException.Code.JSON_FORMAT_ERROR, "Expecting json array for " + type.getSimpleName() + " at " + at + " but no array given (hint '" + toParse + "').");
                    }
                }
            } catch (SerdesException ex) {
                // Parse failures from the field parsers are rewrapped so the caller always
                // receives an ApiException with the location included.
                throw new ApiException(ApiException.Code.JSON_FORMAT_ERROR, "Expecting json for " + type.getSimpleName() + " at " + at + " - " + ex.getMessage());
            }
        } else {
            //todo check this for BC

            if (array && !(toParse instanceof VList))
                throw new ApiException(ApiException.Code.JSON_FORMAT_ERROR, "Expecting json for " + type.getSimpleName() + " at " + at + " but no array given (hint '" + toParse + "').");
            // Before delegating, the node must have the expected shape: a list for array
            // parameters, an object otherwise.
            if (!array && !(toParse instanceof VObject))
                throw new ApiException(ApiException.Code.JSON_FORMAT_ERROR, "Expecting json for " + type.getSimpleName() + " at " + at + " but no object given (hint '" + toParse + "').");


            // createPartialSerdes must already have been called for this class, since the lookup
            // uses the same hash-code key.
            JackyGraphSerdes partial = partialSerdes.get(type.hashCode());
            toCastAndReturn = partial.internalDeser((VParent) toParse);  //this returns an array. if needed as a list.

            if (array) {
                // Arrays.asList gives a fixed-size List backed by the returned array, matching the
                // List type that array parameters use.
                return (T) Arrays.asList((Object[]) toCastAndReturn); //list as array would not work...
            } else {
                return (T) toCastAndReturn;
            }
        }
    }




    @Override
    public ISerialzed startResponse(int numFlds) throws IOException {

        // Single-payload mode starts from the field count but may be overridden below.
        boolean singlePayLoad = numFlds == 1;
        StringWriter sw = new StringWriter();
        JsonGenerator gen = infra.createGenerator(sw, options.hasMode(IConvFormatOptions.Mode.PRETTY));

        // Packaging forces multiple-field mode so every value is written under its name, even when
        // numFlds is 1. Example: one field x gives {"data":{"x":...},"status":200,...}.
        if (usingPackagedResponse) {
            //ignore numFlds. start enclosing.
            singlePayLoad = false;
            gen.writeStartObject();
            gen.writeFieldName("data");
            gen.writeStartObject(); //but now, always multiple payload
        } else if (!singlePayLoad) {
            //not packaged. but multiple fields.
            gen.writeStartObject();
        }


        // The returned state carries the generator, the buffer and the single-payload flag to
        // serVar and writeResponse.
        return new JSonSerialized(gen, sw,singlePayLoad);
    }



    //todo better, to give this as api - why is this here?
    public CField.OFXType resolveType(Hint hint, Class type) {
        // Maps a Java class to the field type used by JackyFieldSerdes, checking classes in the
        // same order as parseField.
        if (type == int.class || type == Integer.class) {
            return CField.OFXType.OFX_INT;
        } else if (type == String.class) {
            return CField.OFXType.OFX_STRING;
        } else if (type == BigDecimal.class) {
            return CField.OFXType.OFX_BIGDECIMAL;
        } else if (type == LocalDate.class) {
            return CField.OFXType.OFX_LOCALDATE;
        } else if (type == DateTime.class) {
            return CField.OFXType.OFX_DATETIME;
        } else if(type== byte[].class){
            if (true)throw new RuntimeException("byte[] not supported yet.");
        } else if (hint == Hint.STATUS) {
            return CField.OFXType.OFX_STATUS;
        }

        throw new RuntimeException("This can not happen. Unknown type " + type);
    }


    @Override
    public void serVar(Hint hint, ISerialzed serToCast, Class ct, boolean array, String fldName, Object o) throws IOException {
        // Only values returned by startResponse can be passed here, since the cast assumes this
        // implementation.
        JSonSerialized ser = (JSonSerialized)serToCast;
        if (hint == Hint.PRIMITIVE || hint == Hint.STATUS) {
            CField.OFXType type = resolveType(hint, ct);
            // A primitive list is written as a JSON array, named only in multiple-field mode, with
            // each element written without a name. A null list takes the other branch and goes to
            // serField as a single null value.
            if(array && o!=null){
                List listOfPrim = (List)o;  //see this as an array of values
                if (!ser.isSinglePayload()){
                    ser.gen().writeFieldName(fldName);
                };
                ser.gen().writeStartArray();
                for(Object obj:listOfPrim){
                    JackyFieldSerdes.serField(ser.gen(), options, type, "", obj, true);
                }
                ser.gen().writeEndArray();
            }else
                JackyFieldSerdes.serField(ser.gen(), options, type, fldName, o, ser.isSinglePayload() ); //create the field's name only if necessary, declare a last field
        } else {
            // Objects use the serdes registered for their class, the same one used when reading.
            JackyGraphSerdes partial = partialSerdes.get(ct.hashCode());
            //this is granular, because we already accessed the object field. thus resetting to the containing object before further serialization.
            if (array) {
                // A List parameter is turned into an Object array before serialization, mirroring
                // the array that internalDeser returns.
                List list = (List)o;
                o = list.toArray(); //need to make this an array unfortunately
            }
            partial.internalSer(ser.gen(), fldName, o, ser.isSinglePayload());
        }
    }



    @Override
    public void writeResponse(HttpServletResponse response, ISerialzed ser, List<IOFXProblem> warnings) throws IOException {

        JSonSerialized jSonSerialized = (JSonSerialized) ser;
        JsonGenerator gen = jSonSerialized.gen();

        // Closes the "data" object, then appends a fixed success status, error and description
        // plus any warnings before closing the outer object.
        if (usingPackagedResponse) {
            gen.writeEndObject();  //all other fields. end of data.
            gen.writeNumberField("status", HttpServletResponse.SC_OK);
            gen.writeStringField("error", "NONE");
            gen.writeStringField("desc", "success, processing completed");

            JSonApiErrorReporter.writeProblems(gen, warnings);

            gen.writeEndObject(); // all objects in the response

        }else if (!jSonSerialized.isSinglePayload()){
            //the additional outer one.
            jSonSerialized.gen().writeEndObject();   //end response object for multiple fields

        }

        // Closing the generator flushes buffered output into the StringWriter; without it asString
        // could return incomplete JSON.
        jSonSerialized.gen().close();

        // Status and content type are set before the body is written to the response writer.
        response.setStatus(HttpServletResponse.SC_OK);
        response.setContentType("application/json");
        response.getWriter().write(jSonSerialized.asString());
    }


    @Override
    public void serPrimitive(HttpServletResponse response, Object value, List<IOFXProblem> warnings) throws IOException {
        // Bypasses JSON entirely: the value's text form is printed as plain text, so a null value
        // prints as "null".
        response.setStatus(HttpServletResponse.SC_OK);
        response.setContentType("text/plain");
        response.getWriter().print(value);
    }
}
