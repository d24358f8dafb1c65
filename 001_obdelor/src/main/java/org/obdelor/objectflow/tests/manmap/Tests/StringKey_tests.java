/*
 * Checks that an invoice graph can be read and written back through a repository whose aggregate
 * holds its ids as strings. Each test method builds a fresh invoice with four positions through
 * creatorsFactory, turns its id into text, checks it out from repoInvoiceStKey, and compares
 * position count, position ids, names and texts. Each failed check throws OFXTestSuitException
 * with a message built from the expression and the actual value. Tests 0 and 1 differ only in the
 * checkout call, test 2 edits, updates and reloads, and test 3 clears the id, inserts inside a
 * transaction from sessionLess and reloads by the id the insert left on the aggregate.
 */
package org.obdelor.objectflow.tests.manmap.Tests;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXIncludedSuit;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.manmap.Domain.CreatorsFactory;
import org.obdelor.objectflow.tests.manmap.Domain.Invoice;
import org.obdelor.objectflow.tests.manmap.Domain.InvoicePosition;
import org.obdelor.objectflow.tests.manmap.Domain.InvoiceStKey;
import org.obdelor.objectflow.tests.manmap.Domain.InvoiceStKeyPosition;
import org.obdelor.objectflow.tests.manmap.Domain.RepoInvoiceStKEy;
import org.obdelor.objectflow.tests.manmap.Domain.SessionLess;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Each method's name attribute is repeated verbatim inside its failure messages, so renaming a
 * test means editing those strings as well.
 */
public class StringKey_tests extends OFXTestSuit {
  /**
   * Supplies the Invoice graph each test starts from; every test then expects repoInvoiceStKey to
   * find that invoice under its id converted to text.
   */
  @Autowired
  private CreatorsFactory creatorsFactory;
  /**
   * Repository under test, used here for plain and joined checkout by string key and for
   * update-only and full checkin.
   */
  @Autowired
  private RepoInvoiceStKEy repoInvoiceStKey;
  /**
   * Used only by test 3, to create a separate session and to run the insert through opInTrans.
   */
  @Autowired
  private SessionLess sessionLess;
  @Autowired
  private IOFXPlatform platform;
  @Autowired
  private IOFXTranslationProvider translationProvider;
  /**
   * Included suit, named by the same fully qualified string that main passes in allIncludedTest.
   */
  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit dBinit;

  /**
   * Does nothing; each test method creates its own invoice under a distinct label, stkey1 to
   * stkey4.
   */
  @Override
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler testSuitHandler, IOFXSession manMapSession) {
  }

  @OFXTestMethod(id = 0, name = "Load a string key invoice with string instead of int mapping", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(final IOFXSession manMapSession, final IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
    // The returned invoice's positions are later read at indexes 0 and 3, so the check below
    // relies on it having four of them.
    Invoice newOne = this.creatorsFactory.createInvoiceGraphWith4Positions_onDB("stkey1", manMapSession);
    // String concatenation gives the text form of the id, for example 17 becomes "17"; a null id
    // would become "null".
    String key = "" + newOne.getId();
    // Plain checkout with null as the second argument, where test 3 passes a session instead.
    InvoiceStKey agg = this.repoInvoiceStKey.checkoutInvoice(key, null);
    // Checked first, so the getElement(3) calls below never run unless index 3 exists.
    if (!(ListSequence.fromList(agg.getPositions()).count() == 4)) {
      throw new OFXTestSuitException("" + "'StringKey tests.Load a string key invoice with string instead of int mapping':  agg .positions.size == 4          ==>>" + ListSequence.fromList(agg.getPositions()).count() + " ==" + 4 + "\n");
    }
    // Compares by list position, so this passes only if the string-key aggregate keeps its
    // positions in the same order as the source invoice.
    if (!(((InvoiceStKeyPosition) ListSequence.fromList(agg.getPositions()).getElement(0)).getId().equals("" + ((InvoicePosition) ListSequence.fromList(newOne.getPositions()).getElement(0)).getId()))) {
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append("" + ((InvoicePosition) ListSequence.fromList(newOne.getPositions()).getElement(0)).getId() + ", ");
      // Appending ", " and then cutting two characters leaves just the expected value, for example
      // "12" + ", " is four characters and setLength(2) gives "12" again.
      textRepresentation.setLength(textRepresentation.length() - 2);
      throw new OFXTestSuitException("" + "'StringKey tests.Load a string key invoice with string instead of int mapping':  agg .positions.get.id.equals(\"\" +  newOne .positions.get.id)          ==>> '" + ((InvoiceStKeyPosition) ListSequence.fromList(agg.getPositions()).getElement(0)).getId() + "'.equals(" + textRepresentation + ") " + "\n");
    }
    // Checking the last index as well as the first catches a reordered or shifted list that a
    // single comparison at index 0 could miss.
    if (!(((InvoiceStKeyPosition) ListSequence.fromList(agg.getPositions()).getElement(3)).getId().equals("" + ((InvoicePosition) ListSequence.fromList(newOne.getPositions()).getElement(3)).getId()))) {
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append("" + ((InvoicePosition) ListSequence.fromList(newOne.getPositions()).getElement(3)).getId() + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      throw new OFXTestSuitException("" + "'StringKey tests.Load a string key invoice with string instead of int mapping':  agg .positions.get.id.equals(\"\" +  newOne .positions.get.id)          ==>> '" + ((InvoiceStKeyPosition) ListSequence.fromList(agg.getPositions()).getElement(3)).getId() + "'.equals(" + textRepresentation + ") " + "\n");
    }
    // Name must survive the mapping unchanged; the failure text shows the loaded name quoted next
    // to the expected one.
    if (!(agg.getName().equals(newOne.getName()))) {
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(newOne.getName() + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      throw new OFXTestSuitException("" + "'StringKey tests.Load a string key invoice with string instead of int mapping':  agg .name.equals( newOne .name)          ==>> '" + agg.getName() + "'.equals(" + textRepresentation + ") " + "\n");
    }
  }

  @OFXTestMethod(id = 1, name = "Load a string key invoice with string instead of int mapping - JOINED", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(final IOFXSession manMapSession, final IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
    Invoice newOne = this.creatorsFactory.createInvoiceGraphWith4Positions_onDB("stkey2", manMapSession);
    String key = "" + newOne.getId();
    // Same assertions as test 0, but loading through checkoutInvoiceJoined, so both checkout paths
    // must give equal results for the same data.
    InvoiceStKey agg = this.repoInvoiceStKey.checkoutInvoiceJoined(key, null);
    if (!(ListSequence.fromList(agg.getPositions()).count() == 4)) {
      throw new OFXTestSuitException("" + "'StringKey tests.Load a string key invoice with string instead of int mapping - JOINED':  agg .positions.size == 4          ==>>" + ListSequence.fromList(agg.getPositions()).count() + " ==" + 4 + "\n");
    }
    if (!(((InvoiceStKeyPosition) ListSequence.fromList(agg.getPositions()).getElement(0)).getId().equals("" + ((InvoicePosition) ListSequence.fromList(newOne.getPositions()).getElement(0)).getId()))) {
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append("" + ((InvoicePosition) ListSequence.fromList(newOne.getPositions()).getElement(0)).getId() + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      throw new OFXTestSuitException("" + "'StringKey tests.Load a string key invoice with string instead of int mapping - JOINED':  agg .positions.get.id.equals(\"\" +  newOne .positions.get.id)          ==>> '" + ((InvoiceStKeyPosition) ListSequence.fromList(agg.getPositions()).getElement(0)).getId() + "'.equals(" + textRepresentation + ") " + "\n");
    }
    if (!(((InvoiceStKeyPosition) ListSequence.fromList(agg.getPositions()).getElement(3)).getId().equals("" + ((InvoicePosition) ListSequence.fromList(newOne.getPositions()).getElement(3)).getId()))) {
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append("" + ((InvoicePosition) ListSequence.fromList(newOne.getPositions()).getElement(3)).getId() + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      throw new OFXTestSuitException("" + "'StringKey tests.Load a string key invoice with string instead of int mapping - JOINED':  agg .positions.get.id.equals(\"\" +  newOne .positions.get.id)          ==>> '" + ((InvoiceStKeyPosition) ListSequence.fromList(agg.getPositions()).getElement(3)).getId() + "'.equals(" + textRepresentation + ") " + "\n");
    }
    if (!(agg.getName().equals(newOne.getName()))) {
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(newOne.getName() + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      throw new OFXTestSuitException("" + "'StringKey tests.Load a string key invoice with string instead of int mapping - JOINED':  agg .name.equals( newOne .name)          ==>> '" + agg.getName() + "'.equals(" + textRepresentation + ") " + "\n");
    }
  }

  @OFXTestMethod(id = 2, name = "Save a string key invoice with string instead of int mapping - and reload it", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(final IOFXSession manMapSession, final IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
    Invoice newOne = this.creatorsFactory.createInvoiceGraphWith4Positions_onDB("stkey3", manMapSession);
    String key = "" + newOne.getId();
    // Test 2 uses the joined checkout for both the first load and the reload, so the comparison is
    // made through one read path.
    InvoiceStKey agg = this.repoInvoiceStKey.checkoutInvoiceJoined(key, null);
    boolean chk1 = agg != null;
    // The first checks are computed but, unlike chk2Count, are never turned into a failure.
    boolean chk1Count = ListSequence.fromList(agg.getPositions()).count() == 4;
    agg.setName("edited");
    // visitAll applies the lambda to every position, so all four get the same text and the later
    // loop can expect one value.
    ListSequence.fromList(agg.getPositions()).visitAll(position -> position.setPosText("pos-edit"));
    // Update-only checkin with a null second argument; the reload below uses the same key, so the
    // update must keep the id unchanged.
    this.repoInvoiceStKey.checkinInvoice_Update_Only(agg, null);
    InvoiceStKey reloaded = this.repoInvoiceStKey.checkoutInvoiceJoined(key, null);
    boolean chk2 = reloaded != null;
    boolean chk2Count = ListSequence.fromList(reloaded.getPositions()).count() == 4;
    if (!(chk2Count)) {
      throw new OFXTestSuitException("" + "'StringKey tests.Save a string key invoice with string instead of int mapping - and reload it':  reloaded .positions.size == 4          ==>>" + ListSequence.fromList(reloaded.getPositions()).count() + " ==" + 4 + "\n");
    }
    // Reading the name from a fresh checkout, not from agg, proves the edit reached storage rather
    // than only the object in memory.
    if (!(reloaded.getName().equals("edited"))) {
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append("edited" + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      throw new OFXTestSuitException("" + "'StringKey tests.Save a string key invoice with string instead of int mapping - and reload it':  reloaded .name.equals(\"edited\")          ==>> '" + reloaded.getName() + "'.equals(" + textRepresentation + ") " + "\n");
    }
    // Every reloaded position must carry the edited text, not just the first.
    for (InvoiceStKeyPosition pos : reloaded.getPositions()) {
      if (!(pos.getPosText().equals("pos-edit"))) {
        StringBuilder textRepresentation = new StringBuilder();
        textRepresentation.append("pos-edit" + ", ");
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("" + "'StringKey tests.Save a string key invoice with string instead of int mapping - and reload it':  pos .posText.equals(\"pos-edit\")          ==>> '" + pos.getPosText() + "'.equals(" + textRepresentation + ") " + "\n");
      }
    }
  }

  @OFXTestMethod(id = 3, name = "Insert a string key invoice with auto-id ... ", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(final IOFXSession manMapSession, final IOFXTestSuit.IOFXTestSuitHandler testSuitHandler) throws Exception {
    Invoice newOne = this.creatorsFactory.createInvoiceGraphWith4Positions_onDB("stkey4", manMapSession);
    String key = "" + newOne.getId();
    InvoiceStKey agg = this.repoInvoiceStKey.checkoutInvoiceJoined(key, null);
    boolean chk1 = agg != null;
    boolean chk1Count = ListSequence.fromList(agg.getPositions()).count() == 4;
    // Clearing the id makes the following checkin an insert, whose new id the repository has to
    // generate.
    agg.setId(null);
    agg.setName("created");
    ListSequence.fromList(agg.getPositions()).visitAll(position -> position.setPosText("pos-crea"));
    // A session made from manMapSession; the checkin receives this session while opInTrans
    // receives both sessions.
    final IOFXSession sess = this.sessionLess.CREATE_SESSION(manMapSession);
    // The checkin runs in a lambda so opInTrans can wrap it, and the assertions below run only
    // after it returns.
    this.sessionLess.opInTrans(() -> this.repoInvoiceStKey.checkinInvoice(agg, sess), sess, manMapSession);
    // The id is read back from the same agg object, so this passes only if checkinInvoice writes
    // the generated id into the aggregate it was given.
    if (!(agg.getId() != null)) {
      throw new OFXTestSuitException("" + "'StringKey tests.Insert a string key invoice with auto-id ... ':  agg .id !=  null           ==>>" + agg.getId() + " !=" + null + "\n");
    }
    // Reloads by the generated id, so a wrong or missing id shows up here as a failed lookup.
    InvoiceStKey reloaded = this.repoInvoiceStKey.checkoutInvoiceJoined(agg.getId(), null);
    boolean chk2 = reloaded != null;
    boolean chk2Count = ListSequence.fromList(reloaded.getPositions()).count() == 4;
    if (!(chk2Count)) {
      throw new OFXTestSuitException("" + "'StringKey tests.Insert a string key invoice with auto-id ... ':  reloaded .positions.size == 4          ==>>" + ListSequence.fromList(reloaded.getPositions()).count() + " ==" + 4 + "\n");
    }
    // Name and position texts here are "created" and "pos-crea", distinct from test 2's values, so
    // a row left by that test cannot satisfy these checks.
    if (!(reloaded.getName().equals("created"))) {
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append("created" + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      throw new OFXTestSuitException("" + "'StringKey tests.Insert a string key invoice with auto-id ... ':  reloaded .name.equals(\"created\")          ==>> '" + reloaded.getName() + "'.equals(" + textRepresentation + ") " + "\n");
    }
    // Each of the four inserted positions must come back with the text set before the insert.
    for (InvoiceStKeyPosition pos : reloaded.getPositions()) {
      if (!(pos.getPosText().equals("pos-crea"))) {
        StringBuilder textRepresentation = new StringBuilder();
        textRepresentation.append("pos-crea" + ", ");
        textRepresentation.setLength(textRepresentation.length() - 2);
        throw new OFXTestSuitException("" + "'StringKey tests.Insert a string key invoice with auto-id ... ':  pos .posText.equals(\"pos-crea\")          ==>> '" + pos.getPosText() + "'.equals(" + textRepresentation + ") " + "\n");
      }
    }
  }

  /**
   * No teardown; rows created by the tests are left in place.
   */
  @Override
  public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler testSuitHandler, IOFXSession manMapSession) {
  }

  public static void main(String[] args) {
    // Lists the included suit by the same name used in the @OFXIncludedSuit annotation on dBinit.
    String[] allIncludedTest = new String[]{"org.obdelor.objectflow.tests.manmap.Tests.DBinit"};
    String[] includedTestToRun = new String[]{};
    // Starts the suit from the given classpath configuration file, passing this class, the
    // included suit names and an empty list of included tests to run.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", StringKey_tests.class, allIncludedTest, includedTestToRun);
  }
}
