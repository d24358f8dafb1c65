/*
 * Builds the fixed, ordered list of OrderDocument test cases for the OrderDocumentUi tests, one
 * per named scenario. Spring creates the class as a component and injects its collaborators.
 * createTestCases then calls the injected ODTF once per scenario, passing a case label, an
 * integer, the amount 20.0 and the caller's session, and appends each returned document in call
 * order. The labels group the cases into GO, GE, Pre/ge, guard, compound and multiexec scenarios,
 * so list position and label are what tell the cases apart.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.tests.OrderDocument.ODTF;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered under its fully qualified class name, so a lookup by that bean name gets this
 * instance; an instance built with new is not injected and keeps the fields below null.
 */
@Component(value = "org.obdelor.objectflow.tests.OrderDocumentUi.TestCaseFactory")
public class TestCaseFactory {
  /**
   * Injected by Spring and called for every entry in createTestCases, so a factory used without
   * injection throws a NullPointerException on the first case.
   */
  @Autowired
  private ODTF __OrderDocumentODTF;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private TestCaseFactory __OrderDocumentUiTestCaseFactory = this;

  /**
   * Builds a new list on each call holding 41 documents, Case1 through Case41, in exactly the
   * order of the calls below. The session goes unchanged to every ODTF call, and an exception from
   * any call ends the method without returning the documents built so far.
   */
  public List<OrderDocument> createTestCases(IOFXSession __manMapSession) {
    // Starts empty; each addElement below appends one document to this same list, which is the one
    // returned.
    List<OrderDocument> docs = ListSequence.fromList(new ArrayList<OrderDocument>());
    // The first seven cases, all labelled GO, pass 2 as the integer argument, and every later case
    // passes 5. Each passes new BigDecimal("20.0"), which has scale 1, so it compares equal to 20
    // with compareTo but not with equals.
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case1: GO save", 2, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case2: GO cancelinit", 2, new BigDecimal("20.0"), __manMapSession));
    // Test IGLO: Cancel Page
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case3: GO cancelpage", 2, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case4: GO flagpage", 2, new BigDecimal("20.0"), __manMapSession));
    // Test GO Exception in init
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case5: GO ex init", 2, new BigDecimal("20.0"), __manMapSession));
    // Test GO Exception in conclusion
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case6: GO ex conclusion", 2, new BigDecimal("20.0"), __manMapSession));
    // Test GO Exception in final
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case7: GO ex final", 2, new BigDecimal("20.0"), __manMapSession));
    // Cases 8 to 14 mirror cases 1 to 7 under the GE label, changing only the label and the
    // integer from 2 to 5.
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case8: GE ok", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case9: GE canelinit", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case10: GE cancelpage", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case11: GE flagepage", 5, new BigDecimal("20.0"), __manMapSession));
    // Test GE Exception, ex init
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case12: GE ex init", 5, new BigDecimal("20.0"), __manMapSession));
    // Test GE Exception, GE ex conclusion
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case13: GE ex conc", 5, new BigDecimal("20.0"), __manMapSession));
    // Test GE ex final
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case14: GE ex final", 5, new BigDecimal("20.0"), __manMapSession));
    // Cases 15 to 18 cover the Pre/ge combination under the ok, init, conc and final labels.
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case15: Pre/ge ok", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case16: Pre/ge init", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case17: Pre/ge conc", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case18: Pre/ge final ??:(", 5, new BigDecimal("20.0"), __manMapSession));
    // Test guard GO
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case19: guard GO init", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case20: guard GO conc", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case21: guard GO final", 5, new BigDecimal("20.0"), __manMapSession));
    // Test guard GE
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case22: guard GE init", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case23: guard GE conc", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case24: guard GE final", 5, new BigDecimal("20.0"), __manMapSession));
    // Cases 25 to 28 combine the PRE guard with init alone, with GO init, and with GE init and
    // conc.
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case25: guard PRE init", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case26: guard PRE GO init", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case27: guard PRE GE init", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case28: guard PRE GE conc", 5, new BigDecimal("20.0"), __manMapSession));
    // Cases 29 to 33 use the compound label: one ok case, then init and conc checks for GO and
    // then for GE.
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case29: compound ok", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case30: compound GO init check", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case31: compound GO conc check", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case32: compound GE init check", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("Case33: compound GE conc check", 5, new BigDecimal("20.0"), __manMapSession));
    // MultiExec
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("multiexec1 Case34: compound ok", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("multiexec1 Case35: compound ok", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("multiexec2 Case36: compound ge conc check", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("multiexec2 Case37: compound ok conc check", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("multiexec3 Case38: compound ge conc guard", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("multiexec3 Case39: compound ok conc guard", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("multiexec3 Case40: compound ge conc ex", 5, new BigDecimal("20.0"), __manMapSession));
    ListSequence.fromList(docs).addElement(__OrderDocumentODTF.createIGLOCase("multiexec3 Case41: compound ok conc ex", 5, new BigDecimal("20.0"), __manMapSession));
    // The list is returned directly, and it holds all 41 entries only when every ODTF call has
    // returned.
    return docs;
  }
}
