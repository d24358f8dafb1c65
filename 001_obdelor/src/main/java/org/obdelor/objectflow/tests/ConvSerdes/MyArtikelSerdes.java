/*
 * An XML serdes for Artikel that changes the deserialization of one field path and passes every
 * other path to the XmlGraphSerdes default. For "ROOT.num_artikel" the value is read from the
 * parent element's NUM_ARTIKEL attribute instead of the child node, parsed to Integer and written
 * with CField.set.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import org.obdelor.objectflow.sdservices.CField;
import org.obdelor.objectflow.sdservices.XmlGraphSerdes;
import org.obdelor.objectflow.serdes.IConvFormatOptions;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MyArtikelSerdes extends XmlGraphSerdes<Artikel> {
   public MyArtikelSerdes(IConvFormatOptions frmt) {
      super(Artikel.class,frmt);

   }

   @Override
   protected void deserField(String fqName, Object obj, CField f, Document ownerDoc, Node parentChild, Node child) {
      if (fqName.equals("ROOT.num_artikel")) {
         // A missing attribute makes DOM getAttribute return an empty string, which
         // Integer.valueOf rejects with NumberFormatException. parentChild must be an Element, or
         // the cast throws.
         String x = ((Element)parentChild).getAttribute("NUM_ARTIKEL");
         f.set(obj,Integer.valueOf(x));
      } else {
         super.deserField(fqName, obj, f, ownerDoc, parentChild, child);
      }
   }
}
