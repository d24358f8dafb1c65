/*
 * Tests order documents both in memory and through storage. The in-memory tests build documents
 * with the ODTF and ODF factories and check the aggregate, the refusal of mixed currencies and the
 * control path. The storage tests first call storeDocument, which writes a document and its
 * positions through the two class mappers. They then read the document back through
 * ORDERDOCUMENTS, either in this session or in a fresh one. The DBinit suite is attached through
 * an @OFXIncludedSuit field and named again in main.
 */
package org.obdelor.objectflow.tests.OrderDocument;

import java.math.BigDecimal;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.manmap.runtime.IM3ClassMapper;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXIncludedSuit;
import org.obdelor.objectflow.runtime.OFXShutDownSessionException;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.manmap.Tests.DBinit;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Order documents in memory (aggregate, currencies, control path) and through ORDERDOCUMENTS on the
 * database (tables ORDERDOC / ORDERDOCPOS, reset by DBinit).
 */
public class OrderDocTests extends OFXTestSuit {
  @Autowired
  private ODF __OrderDocumentODF;
  @Autowired
  private ODTF __OrderDocumentODTF;
  @Autowired
  private ORDERDOCUMENTS __OrderDocumentORDERDOCUMENTS;
  /**
   * The qualifiers pick each mapper bean by name, since both beans have the IM3ClassMapper type
   * with Integer keys.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.OrderDocument.MapOrderDocument")
  private IM3ClassMapper<Integer, OrderDocument> __OrderDocumentMapOrderDocument;
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.OrderDocument.MapOrderDocumentPos")
  private IM3ClassMapper<Integer, OrderDocumentPos> __OrderDocumentMapOrderDocumentPos;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  /**
   * Instance of the included suite, whose name is also listed in allIncludedTest in main.
   */
  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Stores the document, then its positions with the document's key (no session).
   */
  private OrderDocument storeDocument(String title, String person, IOFXSession __manMapSession) {
    OrderDocument doc = __OrderDocumentODF.createOrderDocument(title, person, __manMapSession);
    for (int p = 0; p < 3; p++) {
      __OrderDocumentODF.createOrderDocPos(doc, "Pos " + p + " for " + title, 100 + p, new BigDecimal("12.50"), __manMapSession);
    }
    // The total is computed before the insert so that it is written together with the document.
    doc.calcAggregate();
    __OrderDocumentMapOrderDocument.insert(doc, null, null, true, null);
    for (OrderDocumentPos pos : doc.getPositions()) {
      // ODF copied doc.getId() into each position when it was created, before the insert above;
      // setting it again gives every position the id the document holds after the insert.
      pos.setOrderDocKey(doc.getId());
      __OrderDocumentMapOrderDocumentPos.insert(pos, null, null, true, null);
    }
    return doc;
  }

  @OFXTestMethod(id = 0, name = "Aggregate of a case document", enabled = true, debug = false, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Three positions at 10.00 give a total of 30.00.
    OrderDocument doc = __OrderDocumentODTF.createIGLOCase("Case1: aggregate", 3, new BigDecimal("10.00"), __manMapSession);

    // doc .totalValue.amount == 30.00
    BigDecimal leftSide = doc.getTotalValue().getAmount();
    BigDecimal rightSide = new BigDecimal("30.00");
    // compareTo ignores scale, so 30 or 30.0 would pass just as 30.00 does.
    if (!(leftSide.compareTo(rightSide) == 0)) {
      throw new OFXTestSuitException("'OrderDocTests.Aggregate of a case document':  doc .totalValue.amount == 30.00          ==>>" + leftSide + " ==" + rightSide + "\n");
    }
    // doc .positions.size == 3
    int leftCount = ListSequence.fromList(doc.getPositions()).count();
    if (!(leftCount == 3)) {
      throw new OFXTestSuitException("'OrderDocTests.Aggregate of a case document':  doc .positions.size == 3          ==>>" + leftCount + " ==3\n");
    }
    // doc .isCase("case1:") && !(doc .isCase("Case2:"))
    if (!(doc.isCase("case1:") && !(doc.isCase("Case2:")))) {
      throw new OFXTestSuitException("'OrderDocTests.Aggregate of a case document':  doc .isCase(\"case1:\") && !(doc .isCase(\"Case2:\"))          ==>> FALSE !\n");
    }
    // doc .status == ON_CREATE
    if (!(doc.getStatus() == OrderDocument_OrderDocStatus.ON_CREATE)) {
      throw new OFXTestSuitException("'OrderDocTests.Aggregate of a case document':  doc .status == ON_CREATE          ==>>" + doc.getStatus() + "\n");
    }
  }

  @OFXTestMethod(id = 1, name = "Different currencies are not aggregated", enabled = true, debug = false, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OrderDocument doc = __OrderDocumentODTF.createIGLOCase("Case currencies", 2, new BigDecimal("5.00"), __manMapSession);
    // withCurrency returns a new value, so it is set back on the last position, which then has USD
    // while the first position keeps its currency.
    ListSequence.fromList(doc.getPositions()).last().setVal(ListSequence.fromList(doc.getPositions()).last().getVal().withCurrency("USD"));

    boolean __FailIn_catched = false;
    // Starts true, so that only a caught OFXShutDownSessionException with the wrong text can turn
    // it false.
    boolean __FailIn_text = true;
    Throwable __FailIn_origThrowable = null;
    String messagesInProblems = "";
    try {
      doc.calcAggregate();
    } catch (OFXShutDownSessionException ex) {
      __FailIn_catched = true;
      __FailIn_origThrowable = ex;
      // The expected text is searched for in both the exception message and the problem the
      // exception carries.
      messagesInProblems = ex.getMessage() + " " + ex.getProblem().getSimpleUserText();
      __FailIn_text = messagesInProblems.contains("Different currencies");
    } catch (Throwable t) {
      // Any other throwable is kept only to print its stack trace in the third check.
      __FailIn_origThrowable = t;
    } finally {
      // Three failure cases are checked in order: nothing was thrown, the right exception came
      // with the wrong text, or another exception was thrown.
      if (__FailIn_catched == false && __FailIn_origThrowable == null) {
        throw new OFXTestSuitException("'OrderDocTests.Different currencies are not aggregated': Fail In Exception OFXShutDownSessionException was NOT catched!");
      }
      if (__FailIn_catched == true && __FailIn_text == false) {
        throw new OFXTestSuitException("'OrderDocTests.Different currencies are not aggregated': Fail In Exception OFXShutDownSessionException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
      }
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("'OrderDocTests.Different currencies are not aggregated': Fail In Exception 'OFXShutDownSessionException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
      }
    }
  }

  @OFXTestMethod(id = 2, name = "Control path records passed points", enabled = true, debug = false, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // ODF starts the control path as an empty string, so only the three points below are recorded.
    OrderDocument doc = __OrderDocumentODF.createOrderDocument("Case path", "Path Person", __manMapSession);
    doc.passed("GO INIT");
    doc.passed("GO CONC");
    // Passing the same point again records it again, which is why count below expects 2 for GO
    // INIT.
    doc.passed("GO INIT");

    // doc .did("GO INIT") && !(doc .did("GO"))
    if (!(doc.did("GO INIT") && !(doc.did("GO")))) {
      throw new OFXTestSuitException("'OrderDocTests.Control path records passed points':  doc .did(\"GO INIT\") && !(doc .did(\"GO\"))          ==>> FALSE ! path: " + doc.getCrtlpath() + "\n");
    }
    // doc .count("GO INIT") == 2
    int leftSide = doc.count("GO INIT");
    if (!(leftSide == 2)) {
      throw new OFXTestSuitException("'OrderDocTests.Control path records passed points':  doc .count(\"GO INIT\") == 2          ==>>" + leftSide + " ==2\n");
    }
  }

  @OFXTestMethod(id = 3, name = "Stored document is found by person name, read only", enabled = true, debug = false, runAt = "")
  public void __testmethod_3(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OrderDocument stored = storeDocument("Stored doc", "Anna Find", __manMapSession);

    // Looked up in the same session that stored the document; the result is expected to be
    // read-only and still DRAFT, the status ODF gives.
    OrderDocument found = __OrderDocumentORDERDOCUMENTS.findOrderDocByName("Anna Find", __manMapSession);
    // found .id == stored .id
    if (!(found.getId() == stored.getId())) {
      throw new OFXTestSuitException("'OrderDocTests.Stored document is found by person name, read only':  found .id == stored .id          ==>>" + found.getId() + " ==" + stored.getId() + "\n");
    }
    // found .totalValue.amount == 37.50 && found .remark.equals("Stored doc")
    if (!(found.getTotalValue().getAmount().compareTo(new BigDecimal("37.50")) == 0 && found.getRemark().equals("Stored doc"))) {
      throw new OFXTestSuitException("'OrderDocTests.Stored document is found by person name, read only':  found .totalValue.amount == 37.50 && found .remark.equals(\"Stored doc\")          ==>>" + found.getTotalValue() + " " + found.getRemark() + "\n");
    }
    // found .readOnly && found .status == DRAFT
    if (!(found.getReadOnly() && found.getStatus() == OrderDocument_OrderDocStatus.DRAFT)) {
      throw new OFXTestSuitException("'OrderDocTests.Stored document is found by person name, read only':  found .readOnly && found .status == DRAFT          ==>>" + found.getReadOnly() + " " + found.getStatus() + "\n");
    }
    // #ORDERDOCUMENTS.findOrderDocByName("Nobody") == null
    if (!(__OrderDocumentORDERDOCUMENTS.findOrderDocByName("Nobody", __manMapSession) == null)) {
      throw new OFXTestSuitException("'OrderDocTests.Stored document is found by person name, read only':  #ORDERDOCUMENTS.findOrderDocByName(\"Nobody\") == null          ==>> FALSE !\n");
    }
  }

  @OFXTestMethod(id = 4, name = "Checkout with positions, update raises TCN", enabled = true, debug = false, runAt = "")
  public void __testmethod_4(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OrderDocument stored = storeDocument("Checkout doc", "Bert Checkout", __manMapSession);

    // Reads the stored document by id; unlike the lookup by name, the result must be writable and
    // arrive with all three positions.
    OrderDocument doc = __OrderDocumentORDERDOCUMENTS.checkoutOrderDoc(stored.getId(), __manMapSession);
    // doc .positions.size == 3 && !(doc .readOnly)
    List<OrderDocumentPos> positions = doc.getPositions();
    if (!(ListSequence.fromList(positions).count() == 3 && !(doc.getReadOnly()))) {
      throw new OFXTestSuitException("'OrderDocTests.Checkout with positions, update raises TCN':  doc .positions.size == 3 && !(doc .readOnly)          ==>>" + ListSequence.fromList(positions).count() + " " + doc.getReadOnly() + "\n");
    }
    // doc .positions.first.val.equals(new MonetaryValue(12.50) with currency EUR)
    MonetaryValue expected = new MonetaryValue(new BigDecimal("12.5")).withCurrency("EUR");
    if (!(ListSequence.fromList(positions).first().getVal().equals(expected))) {
      throw new OFXTestSuitException("'OrderDocTests.Checkout with positions, update raises TCN':  doc .positions.first.val.equals(" + expected + ")          ==>>" + ListSequence.fromList(positions).first().getVal() + "\n");
    }

    doc.setStatus(OrderDocument_OrderDocStatus.ORDERED);
    __OrderDocumentMapOrderDocument.update(doc, null, null, true, null);
    // Reloaded through a fresh session, so the lookup cannot return an instance this session
    // already holds; key stores are per session, as SessionAndMerge checks.
    OrderDocument reloaded = __OrderDocumentORDERDOCUMENTS.findOrderDocByName("Bert Checkout", createSession());
    // reloaded .status == ORDERED && reloaded .TCN == 1
    if (!(reloaded.getStatus() == OrderDocument_OrderDocStatus.ORDERED && reloaded.getTCN() == 1)) {
      throw new OFXTestSuitException("'OrderDocTests.Checkout with positions, update raises TCN':  reloaded .status == ORDERED && reloaded .TCN == 1          ==>>" + reloaded.getStatus() + " " + reloaded.getTCN() + "\n");
    }
  }

  public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Runs the test suit as a standalone application.
   * args will be ignored!
   */
  public static void main(String[] args) {
    // Names the suite that the @OFXIncludedSuit field declares.
    String[] allIncludedTest = new String[]{"org.obdelor.objectflow.tests.manmap.Tests.DBinit"};
    String[] includedTestToRun = new String[]{};
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", OrderDocTests.class, allIncludedTest, includedTestToRun);
  }
}
