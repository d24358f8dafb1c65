/*
 * Declares the two setup steps every concrete API endpoint must supply: building its serializers
 * and registering its operations.
 */
package org.obdelor.dataux.runtime.httpapi;

public abstract class ApiEndpointBase {

     public abstract void initEndpointSerdes();

     public abstract void initApiOperations();


}
