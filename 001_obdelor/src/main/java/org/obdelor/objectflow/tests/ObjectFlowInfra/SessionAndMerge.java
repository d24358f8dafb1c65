/*
 * Checks revert, merge and read-only behaviour on OrderDocument entities that live only in memory,
 * built either by the ODTF factory or by the doc helper. Merges go into the key store of the
 * session handed to each test. A second session from createSession shows that this store is not
 * shared between sessions. Each check throws OFXTestSuitException with the values it found, and
 * onStartup and onShutdown are empty, so no test relies on another.
 */
package org.obdelor.objectflow.tests.ObjectFlowInfra;

import java.math.BigDecimal;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.MoRevertibleMerger;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.OrderDocument.ODTF;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument_OrderDocStatus;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Sessions, revert and merge on order documents built in memory: a copy reverts a changed graph,
 * a merge keeps one instance per key and session, read-only entities refuse changes.
 */
public class SessionAndMerge extends OFXTestSuit {
  @Autowired
  private ODTF __OrderDocumentODTF;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Returns a detached document with only id and remark set; test 1 expects merges to be matched
   * on this id.
   */
  private static OrderDocument doc(int id, String remark) {
    OrderDocument d = new OrderDocument();
    d.setId(id);
    d.setRemark(remark);
    return d;
  }

  @OFXTestMethod(id = 0, name = "Revert restores a changed document graph", enabled = true, debug = false, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Builds a document with three positions, each titled Pos n for the label.
    OrderDocument doc = __OrderDocumentODTF.createIGLOCase("Case revert", 3, new BigDecimal("10.00"), __manMapSession);
    OrderDocumentPos first = ListSequence.fromList(doc.getPositions()).first();
    // Taken before any edit, because load later restores the document from this snapshot.
    OrderDocument snapshot = (OrderDocument) doc.copy();

    doc.setRemark("changed");
    doc.setStatus(OrderDocument_OrderDocStatus.APPROVED);
    first.setTitle("changed");
    // Removes the third position and leaves two, so the count check below proves that the list
    // itself was restored.
    ListSequence.fromList(doc.getPositions()).removeElementAt(2);
    // Passing true asks for a full revert rather than a merge, as the same flag does in
    // MonetaryValue.load. Remark, status and positions must all come back from the snapshot.
    doc.load(snapshot, true);

    // doc .remark.equals("OD Case revert") && doc .status == DRAFT && doc .positions.size == 3
    if (!(doc.getRemark().equals("OD Case revert") && doc.getStatus() == OrderDocument_OrderDocStatus.DRAFT && ListSequence.fromList(doc.getPositions()).count() == 3)) {
      throw new OFXTestSuitException("'SessionAndMerge.Revert restores a changed document graph':  doc .remark.equals(\"OD Case revert\") && doc .status == DRAFT && doc .positions.size == 3          ==>>" + doc.getRemark() + " " + doc.getStatus() + " " + ListSequence.fromList(doc.getPositions()).count() + "\n");
    }
    // doc .positions.first == first && first .title.equals("Pos 0 for Case revert")
    if (!(ListSequence.fromList(doc.getPositions()).first() == first && first.getTitle().equals("Pos 0 for Case revert"))) {
      throw new OFXTestSuitException("'SessionAndMerge.Revert restores a changed document graph':  doc .positions.first == first && first .title.equals(\"Pos 0 for Case revert\")          ==>>" + first.getTitle() + "\n");
    }
  }

  @OFXTestMethod(id = 1, name = "Merge keeps one instance per key and session", enabled = true, debug = false, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // With no target and read-only off, the detached document with key 4711 is merged into this
    // session's key store.
    OrderDocument merged = MoRevertibleMerger.mergeEntityIntoEntity(OrderDocument.class, doc(4711, "first"), null, __manMapSession, false);
    // A second detached object with the same key must resolve to the instance from the first merge
    // and take over its remark, newer.
    OrderDocument again = MoRevertibleMerger.mergeEntityIntoEntity(OrderDocument.class, doc(4711, "newer"), null, __manMapSession, false);
    // again == merged && merged .remark.equals("newer") && !(merged .dirty)
    if (!(again == merged && merged.getRemark().equals("newer") && !(merged.getDirty()))) {
      throw new OFXTestSuitException("'SessionAndMerge.Merge keeps one instance per key and session':  again == merged && merged .remark.equals(\"newer\") && !(merged .dirty)          ==>>" + (again == merged) + " " + merged.getRemark() + " " + merged.getDirty() + "\n");
    }
    // createSession() .getOrCreateKeyStore(OrderDocument).get(4711) == null
    IOFXSession other = createSession();
    // A fresh session has its own key store, which holds nothing for 4711, while this session's
    // store returns the merged instance.
    if (!(other.getOrCreateKeyStore(OrderDocument.entitySessionUID).get(4711) == null && __manMapSession.getOrCreateKeyStore(OrderDocument.entitySessionUID).get(4711) == merged)) {
      throw new OFXTestSuitException("'SessionAndMerge.Merge keeps one instance per key and session':  only this session holds key 4711          ==>> FALSE !\n");
    }
    // a read-only merge of a checked out key is refused
    String message = "";
    try {
      // The last argument true asks for a read-only merge. Key 4711 is already held in this
      // session from the merges above, so the call must fail with IllegalStateException. If
      // nothing is thrown, message stays empty and the check fails; other exception types leave
      // the test uncaught.
      MoRevertibleMerger.mergeEntityIntoEntity(OrderDocument.class, doc(4711, "ro"), null, __manMapSession, true);
    } catch (IllegalStateException ex) {
      message = ex.getMessage();
    }
    if (!(message.contains("readonly integration"))) {
      throw new OFXTestSuitException("'SessionAndMerge.Merge keeps one instance per key and session': Fail In Exception IllegalStateException with \"readonly integration\" was NOT catched! Got: '" + message + "'\n");
    }
  }

  @OFXTestMethod(id = 2, name = "Merge into a list updates by key or appends", enabled = true, debug = false, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Builds two positions; the assertion below expects the position with id 2 at index 1.
    OrderDocument doc = __OrderDocumentODTF.createIGLOCase("Case list merge", 2, new BigDecimal("5.00"), __manMapSession);
    OrderDocumentPos update = new OrderDocumentPos();
    update.setId(2);
    update.setTitle("updated");
    OrderDocumentPos added = new OrderDocumentPos();
    added.setId(3);
    added.setTitle("added");
    // Id 2 matches a position already in the list, so that position is updated in place, and the
    // returned instance must be the list element at index 1. Id 3 matches none, so that position
    // is appended as the third element.
    OrderDocumentPos mergedUpdate = MoRevertibleMerger.mergeEntityIntoList(OrderDocumentPos.class, update, doc.getPositions(), null, false);
    MoRevertibleMerger.mergeEntityIntoList(OrderDocumentPos.class, added, doc.getPositions(), null, false);
    // doc .positions.size == 3 && doc .positions.get(1) == mergedUpdate && mergedUpdate .title.equals("updated") && doc .positions.last.title.equals("added")
    if (!(ListSequence.fromList(doc.getPositions()).count() == 3 && ListSequence.fromList(doc.getPositions()).getElement(1) == mergedUpdate && mergedUpdate.getTitle().equals("updated") && ListSequence.fromList(doc.getPositions()).last().getTitle().equals("added"))) {
      throw new OFXTestSuitException("'SessionAndMerge.Merge into a list updates by key or appends':  doc .positions.size == 3 && .get(1).title.equals(\"updated\") && .last.title.equals(\"added\")          ==>>" + ListSequence.fromList(doc.getPositions()).count() + "\n");
    }
  }

  @OFXTestMethod(id = 3, name = "Read-only document refuses changes", enabled = true, debug = false, runAt = "")
  public void __testmethod_3(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    OrderDocument doc = doc(5, "read only");
    // Clears the dirty state and makes the document read-only in one call, so the setters below
    // run against a clean read-only entity.
    doc.clearDirtySetReadonly(true);
    // setting the same value is no change and passes
    doc.setRemark("read only");
    boolean __FailIn_catched = false;
    try {
      doc.setRemark("changed");
    } catch (OFXIllegalAccessException ex) {
      // The flag becomes true only when the message names a read only OrderDocument, so both a
      // missing exception and a wrong message fail below.
      __FailIn_catched = ex.getMessage().contains("read only OrderDocument");
    }
    if (!(__FailIn_catched)) {
      throw new OFXTestSuitException("'SessionAndMerge.Read-only document refuses changes': Fail In Exception OFXIllegalAccessException was NOT catched!");
    }
  }

  public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Runs the test suit as a standalone application.
   * args will be ignored!
   */
  public static void main(String[] args) {
    // Left empty, as this suite declares no included suites.
    String[] allIncludedTest = new String[]{};
    String[] includedTestToRun = new String[]{};
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", SessionAndMerge.class, allIncludedTest, includedTestToRun);
  }
}
