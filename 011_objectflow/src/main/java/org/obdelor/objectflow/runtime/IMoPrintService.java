/*
 * Contract for rendering an object graph, within a session, as plain text or as XML.
 */
package org.obdelor.objectflow.runtime;

public interface IMoPrintService {
  
  String objectGraphToString(Object object,IOFXSession session);
  
  String objectGraphToXML(Object object, IOFXSession session);
  
  public static enum CompareOptions{IGNORE_KEYS,IGNORE_DIRTY,IGNORE_NEWINSESSION};
}
