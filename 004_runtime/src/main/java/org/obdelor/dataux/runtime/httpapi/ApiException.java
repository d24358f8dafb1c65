/*
 * Unchecked exception that pairs a message with an error code, exposing the code both as a number
 * and as its constant name.
 */
package org.obdelor.dataux.runtime.httpapi;

public class ApiException extends RuntimeException{

    private Code errorCode;


    public ApiException(Code errCode, String msg){
        super(msg);
        errorCode = errCode;
    }

    public int getErrorCode() {
        return errorCode.intCode;
    }

    public String getErrorName() {
        return errorCode.toString();
    }

    /**
     * Each constant fixes its number at construction; getErrorCode returns it.
     */
    public enum Code{
        //todo bind to HTTP ERRORS in having unique names.... also return them
        REQ_FIELD_NECESSARY(1),

        CONVERSION_ERROR_ON_PRIMITIVE(2),
        UNKNOWN_PARAM(3),
        JSON_FORMAT_ERROR(4);


        public int intCode;
        Code(int code){
            intCode = code;
        }

    }
}
