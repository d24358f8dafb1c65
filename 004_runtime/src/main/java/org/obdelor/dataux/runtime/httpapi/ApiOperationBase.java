/*
 * Base for API operations: each instance carries its HTTP method, an operation name used in
 * reports, and a transaction flag, and subclasses implement executeOp, which ApiLoader calls once
 * per request with a fresh session. Static helpers turn raw request strings into typed values and
 * reject unknown parameters. Every failure is thrown as an ApiException with a code, which
 * ApiLoader turns into a client error response.
 */
package org.obdelor.dataux.runtime.httpapi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.obdelor.dataux.runtime.httpapi.ApiException.Code;
import org.obdelor.objectflow.runtime.IOFXSession;

public abstract class ApiOperationBase {

	protected String __location;	// nicht unbeding den http path, sondern eher der name des ops
	protected String __method;
	protected boolean __needsTransactionFlush;

	
	/**
	 * Stores the method, location and transaction flag exactly as given; getters return them
	 * unchanged.
	 */
	public ApiOperationBase(String method, String loc, boolean transact) {
		__method=method;
	    __location=loc;
	    __needsTransactionFlush=transact;
	}


	public String getLocation() {
		return __location;
	}
	
	public String getMethod() {
		return __method;
	}
	
	public boolean needsTransactionFlush() {
		return __needsTransactionFlush;
	}


	/** check params, parse jsonbody, authenticate, useCase, serialize response */
	public abstract void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession session) throws Exception;

	
	// ***************** convenience methods
	public static String convString(String nameAndType, String data, boolean throwEx, String defaultString){
	   // Only null counts as missing; an empty string is returned as is. Null gives the default
	   // when throwEx is false, otherwise REQ_FIELD_NECESSARY.
	   if(data != null) {
		   return data;
	   }
	   else if(!throwEx) {
		   return defaultString;
	   }
	   throw new ApiException(Code.REQ_FIELD_NECESSARY, "The "+ nameAndType + " is not specified in the request.");	
	}
	
	public static List<String> convListString(String nameAndType, String data, boolean throwEx, List<String> defaultList) {
		if(data != null) {
			List<String> all;
			try {
				// Example: "dan, man ,pete" becomes ["dan","man","pete"] after the trim loop; the
				// fixed-size list from Arrays.asList allows set, so trimming in place works. An
				// empty string yields one empty element.
				all = Arrays.asList(data.split(","));				
			}			
			catch(Exception ex) {
				throw new ApiException(Code.CONVERSION_ERROR_ON_PRIMITIVE, "The "+ nameAndType + " with value '" + data + "' can not be converted to a list of strings ("+ex.getClass().getName() +" - " + ex.getMessage()+").");
			}
			// trim strings
			for(int i=0; i< all.size();i++) {
				all.set(i, all.get(i).trim());
			}
			return all;
		}
		else if(!throwEx) {
			return defaultList;
		}
		throw new ApiException(Code.REQ_FIELD_NECESSARY, "The "+ nameAndType + " is not specified in the request.");	
	}
	
	public static int convInt(String nameAndType, String data, boolean throwEx, int defaultint) {
		if(data != null) {
			try {
				// Integer.valueOf rejects surrounding spaces and values outside int range, so " 5"
				// or "3000000000" raise CONVERSION_ERROR_ON_PRIMITIVE.
				return Integer.valueOf(data);
			} catch (NumberFormatException ex) {
				throw new ApiException(Code.CONVERSION_ERROR_ON_PRIMITIVE, "The "+ nameAndType + " with value '" + data + "' can not be converted to an integer.");		
			}
		}
		else if(!throwEx) {
			return defaultint;
		}
		throw new ApiException(Code.REQ_FIELD_NECESSARY, "The "+ nameAndType + " is not specified in the request.");	
	}
	
	public static List<Integer> convListInt(String nameAndType, String data, boolean throwEx, List<Integer> defaultList) {
		if(data != null) {
			List<String> all;
			List<Integer> converted;
			try {
				all = Arrays.asList(data.split(","));
				converted = new ArrayList<Integer>(all.size());
				for(int i=0; i< all.size();i++) {
					// Each element is trimmed before parsing, so "1, 2,3" gives [1,2,3], while an
					// empty element as in "1,,2" fails the whole list with a conversion error.
					converted.add(Integer.valueOf(all.get(i).trim()));
				}
			}			
			catch(Exception ex) {
				throw new ApiException(Code.CONVERSION_ERROR_ON_PRIMITIVE, "The "+ nameAndType + " with value '" + data + "' can not be converted to a list of integers ("+ex.getClass().getName() +" - " + ex.getMessage()+").");
			}
			return converted;
		}
		else if(!throwEx) {
			return defaultList;
		}
		throw new ApiException(Code.REQ_FIELD_NECESSARY, "The "+ nameAndType + " is not specified in the request.");	
	}
	
	
	// every request parameter must be one of the declared ones
	public static void checkForUnknownParams(HttpServletRequest req, String... paramDeclNames) {
		// Covers query and form parameter names alike; the first undeclared name throws
		// UNKNOWN_PARAM, e.g. declared "id","limit" with a request carrying "page".
		Enumeration<String> givenParams = req.getParameterNames();
		while(givenParams.hasMoreElements()) {
			String key = givenParams.nextElement();
			if(!contains(paramDeclNames, key)) {
				throw new ApiException(Code.UNKNOWN_PARAM, "The parameter '" + key +"' is not known to this operation.");
			}
		}
	}
	
	// n^2 on small numbber of params... could be O(log n)?!
	protected static boolean contains(String[] array, String key) {
		// Linear scan; a null entry in the array never matches because key.equals(null) is false.
		for(String elem : array) {
			if(key.equals(elem)) {
				return true;
			}
		}
		return false;
	}

	public static String primitiveListResponse(List lst) {
		StringBuilder sb = new StringBuilder();
		// Concatenates each element's toString in order with no separator, e.g. [1,2,3] gives
		// "123".
		for(int i=0;i<lst.size();i++) {
			sb.append(lst.get(i).toString());
		}
		return sb.toString();
	}
	
	
	public static void main(String[] args) {
		String data = "dan, man ,pete";
		System.err.println("" + data.split(","));
	}
	
}
