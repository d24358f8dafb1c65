/*
 * Builds a test order document titled "OD " plus the given title, with numPos positions of equal
 * value, numbered IDs and an aggregate computed at the end.
 */
package org.obdelor.objectflow.tests.OrderDocument;

import java.math.BigDecimal;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.OrderDocument.ODTF")
public class ODTF {
  
  @Autowired
  private ODF orderDocumentODF;
  @Autowired
  private IOFXPlatform runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider runtimeIOFXTranslationProvider;
  private ODTF orderDocumentODTF = this;
  
  public OrderDocument createIGLOCase(String withGeneralTitle, int numPos, BigDecimal eachWithValue, IOFXSession s) {
    {
    OrderDocument doc = orderDocumentODF.createOrderDocument("OD " + withGeneralTitle, withGeneralTitle + "'s Person", s);
    for(int p = 0; p < numPos; p++) {
      OrderDocumentPos x = orderDocumentODF.createOrderDocPos(doc, "Pos " + p + " for " + withGeneralTitle, 100+p, eachWithValue, s);
      // For example, with numPos 2 and title A the positions are "Pos 0 for A" (100, ID 1) and
      // "Pos 1 for A" (101, ID 2).
      x.setId(p+1);
    }
    // The document ID is the current time in milliseconds cast to int. calcAggregate runs only
    // after all positions exist.
    doc.setId((int)System.currentTimeMillis());
    doc.calcAggregate();
    return doc;
    }
    
  }
  
}
