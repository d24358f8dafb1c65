package org.obdelor.dataux.runtime.httpapi;

@SuppressWarnings("rawtypes")
public interface IApiGen {

	String getApiShortName();
	
	String getApiImplVersion();  // full impl/impl version
	
	int getApiVersion();	// full integer api version

	IApiErrorReporter initApiDescription();
	
    boolean hasOperation(String httpPath, String method);
    
    // path = /admin/..
    ApiOperationBase getOperationOrNull(String httpPath, String method);
    
    String printDebugInfo();
	
}
