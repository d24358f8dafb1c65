/*
 * Test suite that reads json back into object graphs through JackyGraphSerdes and checks the
 * values field by field. One test round-trips a graph from the injected JsonRootFactory, one
 * parses a literal web-app document whose keys hold dashes and colons, one reads bare-number
 * arrays into lists of objects, and one feeds a wrong value and checks the error text. Every
 * serdes gets its options from JSonSerialization.withKeySubstitutes, so key mapping works as in
 * the writing tests. A failed check throws OFXTestSuitException with the checked expression and,
 * where given, the values seen.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.math.BigDecimal;
import java.util.HashMap;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.sdservices.JackyGraphSerdes;
import org.obdelor.objectflow.serdes.IConvFormatOptions;
import org.obdelor.objectflow.serdes.SerdesException;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Reads json into the sample graphs through JackyGraphSerdes: round trips of JsonRootFactory
 * graphs and the cofax web-app json with its original keys.
 */
public class JSonDeserialization extends OFXTestSuit {
  /**
   * Injected by Spring; only the round-trip test builds its input from it, the others parse
   * literal text.
   */
  @Autowired
  private JsonRootFactory __ConvSerdesJsonRootFactory;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  @OFXTestMethod(id = 0, name = "Round trip of Text keeps every value", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The same serdes instance writes and then reads, so both directions use one KEY_SUB mapping;
    // a field written under the key int-Value comes back as intValue.
    JackyGraphSerdes<Text> serdes = new JackyGraphSerdes<Text>(Text.class, JSonSerialization.withKeySubstitutes(JsonKeySubsitutes.KEY_SUB));
    // Writes the factory graph to json and parses it straight back. The checks use compareTo for
    // bdValue because BigDecimal.equals also weighs scale: 12.45 and 12.450 differ under equals
    // but compareTo gives 0.
    Text back = serdes.deser(serdes.ser(__ConvSerdesJsonRootFactory.create(__manMapSession)));
    // back .intValue == 4711 && back .bdValue == 12.45 && back .statusValue == S3
    if (!(back.getIntValue() == 4711 && back.getBdValue().compareTo(new BigDecimal("12.45")) == 0 && back.getStatusValue() == Text_MySatus.S3)) {
      throw new OFXTestSuitException("'JSonDeserialization.Round trip of Text keeps every value':  back .intValue == 4711 && back .bdValue == 12.45 && back .statusValue == S3          ==>>" + back.getIntValue() + " " + back.getBdValue() + " " + back.getStatusValue() + "\n");
    }
    // back .localDateValue == 1980-01-27 && back .dateTimeValue == 1980-01-27 04:00:59
    if (!(back.getLocalDateValue().equals(new LocalDate(1980, 1, 27)) && back.getDateTimeValue().isEqual(new DateTime(1980, 1, 27, 4, 0, 59, 0)))) {
      // dateTimeValue is checked with isEqual, which compares instants and ignores zone and
      // chronology, so a value read back with another offset for the same moment still passes.
      throw new OFXTestSuitException("'JSonDeserialization.Round trip of Text keeps every value':  back .localDateValue / dateTimeValue          ==>>" + back.getLocalDateValue() + " " + back.getDateTimeValue() + "\n");
    }
    // back .textChild.stringValue.equals("Test String in Text Child") && back .multipleChilds.size == 2
    if (!(back.getTextChild().getStringValue().equals("Test String in Text Child") && ListSequence.fromList(back.getMultipleChilds()).count() == 2)) {
      // Prints the child text and the list size, so a failing run shows which half of the check
      // broke.
      throw new OFXTestSuitException("'JSonDeserialization.Round trip of Text keeps every value':  back .textChild.stringValue.equals(\"Test String in Text Child\") && back .multipleChilds.size == 2          ==>>" + back.getTextChild().getStringValue() + " " + ListSequence.fromList(back.getMultipleChilds()).count() + "\n");
    }
    // back .multipleChilds.last.intValue == 20 && back .multipleChilds.last.statusValue == S3
    if (!(ListSequence.fromList(back.getMultipleChilds()).last().getIntValue() == 20 && ListSequence.fromList(back.getMultipleChilds()).last().getStatusValue() == Text_MySatus.S3)) {
      throw new OFXTestSuitException("'JSonDeserialization.Round trip of Text keeps every value':  back .multipleChilds.last.intValue == 20 && .statusValue == S3          ==>> FALSE !\n");
    }
  }

  @OFXTestMethod(id = 1, name = "Cofax json with its original keys", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The keys web-app, servlet-name, init-param and configGlossary:installationAt are no Java
    // names; KEY_SUB_COMPLEX maps them onto fields such as web_app and
    // configGlossary_installationAt, as the getters below show. useJSP and betaServer are bare
    // json booleans, not strings.
    String json = "{\"web-app\": {\"servlet\": [{\"servlet-name\": \"cofaxCDS\", \"servlet-class\": \"org.cofax.cds.CDSServlet\"," +
        " \"init-param\": {\"configGlossary:installationAt\": \"Philadelphia, PA\", \"useJSP\": false, \"cachePagesTrack\": 200, \"betaServer\": true}}," +
        " {\"servlet-name\": \"fileServlet\", \"servlet-class\": \"org.cofax.cds.FileServlet\"}]," +
        " \"servlet-mapping\": {\"cofaxCDS\": \"/\", \"fileServlet\": \"/static/*\"}," +
        " \"taglib\": {\"taglib-uri\": \"cofax.tld\", \"taglib-location\": \"/WEB-INF/tlds/cofax.tld\"}}}";
    // Only the reading direction is exercised here, with a fresh serdes.
    ROOT root = new JackyGraphSerdes<ROOT>(ROOT.class, JSonSerialization.withKeySubstitutes(JsonKeySubsitutes.KEY_SUB_COMPLEX)).deser(json);
    // The first servlet entry, the one that has init-param; the second has none.
    Servlet cds = ListSequence.fromList(root.getWeb_app().getServlet()).first();
    // cds .init_param.configGlossary_installationAt.equals("Philadelphia, PA") && cds .init_param.cachePagesTrack == 200
    if (!(cds.getServlet_name().equals("cofaxCDS") && cds.getInit_param().getConfigGlossary_installationAt().equals("Philadelphia, PA") && cds.getInit_param().getCachePagesTrack() == 200)) {
      throw new OFXTestSuitException("'JSonDeserialization.Cofax json with its original keys':  cds .init_param.configGlossary_installationAt.equals(\"Philadelphia, PA\") && .cachePagesTrack == 200          ==>>" + cds.getServlet_name() + " " + cds.getInit_param().getConfigGlossary_installationAt() + "\n");
    }
    // cds .init_param.useJSP == FALSE && cds .init_param.betaServer == TRUE
    if (!(cds.getInit_param().getUseJSP() == ROOT_BoolStatus.FALSE && cds.getInit_param().getBetaServer() == ROOT_BoolStatus.TRUE)) {
      // ROOT_BoolStatus.fromString hands back the shared TRUE and FALSE constants and its equals
      // is identity, so == in the check above tests the same thing as equals.
      throw new OFXTestSuitException("'JSonDeserialization.Cofax json with its original keys':  cds .init_param.useJSP == FALSE && .betaServer == TRUE          ==>>" + cds.getInit_param().getUseJSP() + " " + cds.getInit_param().getBetaServer() + "\n");
    }
    // root .web_app.servlet_mapping.fileServlet.equals("/static/*") && root .web_app.taglib.taglib_location.equals("/WEB-INF/tlds/cofax.tld")
    if (!(root.getWeb_app().getServlet_mapping().getFileServlet().equals("/static/*") && root.getWeb_app().getTaglib().getTaglib_location().equals("/WEB-INF/tlds/cofax.tld"))) {
      throw new OFXTestSuitException("'JSonDeserialization.Cofax json with its original keys':  root .web_app.servlet_mapping.fileServlet.equals(\"/static/*\") && .taglib.taglib_location          ==>> FALSE !\n");
    }
    // root .web_app.servlet.last.init_param == null
    if (!(ListSequence.fromList(root.getWeb_app().getServlet()).last().getInit_param() == null)) {
      // The second servlet has no init-param key, so this checks that an absent object leaves the
      // field null rather than creating a new one.
      throw new OFXTestSuitException("'JSonDeserialization.Cofax json with its original keys':  root .web_app.servlet.last.init_param == null          ==>> FALSE !\n");
    }
  }

  @OFXTestMethod(id = 2, name = "Compacted lists are read back", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // SIMPLE_ARRAYS_TO_DTO with an empty key map: the bare arrays [404,500] and [1.5] are read
    // into lists of objects that each hold one number reached through getValue; the count 2 and
    // the last value 500 come straight from the literal.
    ComplexArr x = new JackyGraphSerdes<ComplexArr>(ComplexArr.class, JSonSerialization.withKeySubstitutes(new HashMap<String, String>(), IConvFormatOptions.Mode.SIMPLE_ARRAYS_TO_DTO)).deser("{\"name\":\"read\",\"errorCodes\":[404,500],\"coordinates\":[1.5]}");
    // x .errorCodes.size == 2 && x .errorCodes.last.value == 500 && x .coordinates.first.value == 1.5
    if (!(ListSequence.fromList(x.getErrorCodes()).count() == 2 && ListSequence.fromList(x.getErrorCodes()).last().getValue() == 500 && ListSequence.fromList(x.getCoordinates()).first().getValue().compareTo(new BigDecimal("1.5")) == 0)) {
      throw new OFXTestSuitException("'JSonDeserialization.Compacted lists are read back':  x .errorCodes.size == 2 && x .errorCodes.last.value == 500 && x .coordinates.first.value == 1.5          ==>> FALSE !\n");
    }
  }

  @OFXTestMethod(id = 3, name = "A wrong value names its field", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Starts empty so that, when deser throws nothing, contains fails below and the test reports
    // an empty Got.
    String message = "";
    try {
      // int-Value maps to intValue through KEY_SUB, and the text x cannot become an int; only
      // SerdesException is caught, so any other exception leaves the test method.
      new JackyGraphSerdes<Text>(Text.class, JSonSerialization.withKeySubstitutes(JsonKeySubsitutes.KEY_SUB)).deser("{\"int-Value\":\"x\"}");
    } catch (SerdesException ex) {
      message = ex.getMessage();
    }
    // The expected path reads ROOT.intValue although the serdes is built for Text, so the root
    // segment of the message is not the class name.
    if (!(message.contains("ROOT.intValue"))) {
      throw new OFXTestSuitException("'JSonDeserialization.A wrong value names its field': Fail In Exception SerdesException with \"ROOT.intValue\" was NOT catched! Got: '" + message + "'\n");
    }
  }

  public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Runs the test suit as a standalone application.
   * args will be ignored!
   */
  public static void main(String[] args) {
    String[] allIncludedTest = new String[]{};
    String[] includedTestToRun = new String[]{};
    // Both include arrays are empty and args are not passed on; the suite starts with the config
    // resource named here.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", JSonDeserialization.class, allIncludedTest, includedTestToRun);
  }
}
