package org.obdelor.objectflow.tests.OrderDocument;

import java.math.BigDecimal;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Builds order documents and their positions in memory; nothing is stored.
 */
@Component("org.obdelor.objectflow.tests.OrderDocument.ODF")
public class ODF {
  
  @Autowired
  private IOFXPlatform runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider runtimeIOFXTranslationProvider;
  private ODF orderDocumentODF = this;
  
  /**
   * The title becomes the remark, so isCase finds a case label given in the title.
   */
  public OrderDocument createOrderDocument(String title, String person, IOFXSession s) {
    OrderDocument doc = new OrderDocument();
    doc.setRemark(title);
    doc.setPersonName(person);
    doc.setCrtlpath("");
    doc.setStatus(OrderDocument_OrderDocStatus.DRAFT);
    return doc;
  }
  
  /**
   * Every position is valued in EUR, so calcAggregate always sees a single currency.
   */
  public OrderDocumentPos createOrderDocPos(OrderDocument doc, String title, int articleKey, BigDecimal value, IOFXSession s) {
    OrderDocumentPos pos = new OrderDocumentPos();
    pos.setOrderDocKey(doc.getId());
    pos.setTitle(title);
    pos.setArticelKey(articleKey);
    MonetaryValue val = new MonetaryValue(value);
    val.setCurrency("EUR");
    pos.setVal(val);
    ListSequence.fromList(doc.getPositions()).addElement(pos);
    return pos;
  }
  
}
