/*
 * Test suite for xml: it writes graphs from the injected JsonRootFactory through XmlGraphSerdes
 * and reads them back, parses a literal article document through MyArtikelSerdes, and checks the
 * FOP print form from CONV. Every XmlGraphSerdes and MyArtikelSerdes here uses the shared FRMT
 * options. Tests check the written text for key tags first, then the values of the graph read
 * back; any failure throws OFXTestSuitException.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.math.BigDecimal;
import java.util.HashMap;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.sdservices.XmlGraphSerdes;
import org.obdelor.objectflow.serdes.CONV;
import org.obdelor.objectflow.serdes.IConvFormatOptions;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Round trips of the sample graphs through XmlGraphSerdes, the NUM_ARTIKEL attribute of
 * MyArtikelSerdes and the FOP print of a graph.
 */
public class XmlSerDeserialization extends OFXTestSuit {
  /**
   * Injected by Spring; the two round trips and the FOP test build their input from it.
   */
  @Autowired
  private JsonRootFactory __ConvSerdesJsonRootFactory;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  /**
   * Built once with an empty substitute map and no modes, so both name lookups in
   * withKeySubstitutes return their input unchanged and the checked element names are the field
   * names, such as textChild and parentKEY.
   */
  private static final IConvFormatOptions FRMT = JSonSerialization.withKeySubstitutes(new HashMap<String, String>());

  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  @OFXTestMethod(id = 0, name = "Text round trip through xml", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // One serdes instance writes and reads, as in the json round trip.
    XmlGraphSerdes<Text> serdes = new XmlGraphSerdes<Text>(Text.class, FRMT);
    String xml = serdes.ser(__ConvSerdesJsonRootFactory.create(__manMapSession));
    // The root element is named after the class, Text, while nested elements take field names; the
    // status is written as its text S3.
    if (!(xml.contains("<Text>") && xml.contains("<textChild>") && xml.contains("<statusValue>S3</statusValue>"))) {
      throw new OFXTestSuitException("'XmlSerDeserialization.Text round trip through xml':  xml .contains(\"<Text>\", \"<textChild>\", \"<statusValue>S3</statusValue>\")          ==>> FALSE ! xml: " + xml + "\n");
    }
    Text back = serdes.deser(xml);
    // back .intValue == 4711 && back .bdValue == 12.45 && back .multipleChilds.last.stringValue.equals("Child in List 2")
    if (!(back.getIntValue() == 4711 && back.getBdValue().compareTo(new BigDecimal("12.45")) == 0 && ListSequence.fromList(back.getMultipleChilds()).last().getStringValue().equals("Child in List 2"))) {
      throw new OFXTestSuitException("'XmlSerDeserialization.Text round trip through xml':  back .intValue == 4711 && back .bdValue == 12.45 && back .multipleChilds.last.stringValue.equals(\"Child in List 2\")          ==>> FALSE !\n");
    }
    // back .textChild.statusValue == S1
    if (!(back.getTextChild().getStatusValue() == Text_MySatus.S1)) {
      // The child holds status S1 while the root holds S3, so a round trip that mixed up the two
      // statuses fails here.
      throw new OFXTestSuitException("'XmlSerDeserialization.Text round trip through xml':  back .textChild.statusValue == S1          ==>>" + back.getTextChild().getStatusValue() + "\n");
    }
  }

  @OFXTestMethod(id = 1, name = "Artikel number is read from the NUM_ARTIKEL attribute", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The root carries NUM_ARTIKEL as an attribute with 4711 and a num_artikel element with 1; the
    // check expects 4711, so the attribute's value is the one kept. ek is an empty element.
    String xml = "<Artikel NUM_ARTIKEL=\"4711\"><num_artikel>1</num_artikel><bezeichnung>Milch</bezeichnung><inhalt>1000</inhalt>" +
        "<preise><Preis><prz_steuer>10</prz_steuer><cod_whrg>EUR</cod_whrg><vk><PreisInfo><brutto>1.19</brutto><netto>1.08</netto><typ>VK</typ><referenz>1</referenz></PreisInfo></vk><ek/></Preis></preise>" +
        "<gebinde_liste><Gebinde><num_geb_inh>6</num_geb_inh><ean_bestellung>4001234567890</ean_bestellung></Gebinde></gebinde_liste></Artikel>";
    Artikel art = new MyArtikelSerdes(FRMT).deser(xml);
    // art .num_artikel == 4711 && art .bezeichnung.equals("Milch")
    if (!(art.getNum_artikel() == 4711 && art.getBezeichnung().equals("Milch"))) {
      throw new OFXTestSuitException("'XmlSerDeserialization.Artikel number is read from the NUM_ARTIKEL attribute':  art .num_artikel == 4711 && art .bezeichnung.equals(\"Milch\")          ==>>" + art.getNum_artikel() + " " + art.getBezeichnung() + "\n");
    }
    Preis preis = ListSequence.fromList(art.getPreise()).first();
    // preis .vk.equals(new PreisInfo(1.19, 1.08, "VK", 1)) && preis .ek == null
    PreisInfo expected = new PreisInfo(new BigDecimal("1.19"), new BigDecimal("1.08"), "VK", 1);
    // The empty ek element must read back as null, not as a PreisInfo with empty fields.
    if (!(preis.getVk().equals(expected) && preis.getEk() == null)) {
      throw new OFXTestSuitException("'XmlSerDeserialization.Artikel number is read from the NUM_ARTIKEL attribute':  preis .vk.equals(" + expected + ") && preis .ek == null          ==>>" + preis.getVk() + " " + preis.getEk() + "\n");
    }
    // art .gebinde_liste.first.ean_bestellung.equals("4001234567890")
    if (!(ListSequence.fromList(art.getGebinde_liste()).first().getEan_bestellung().equals("4001234567890"))) {
      // The EAN is compared as text; its thirteen digits would not fit an int.
      throw new OFXTestSuitException("'XmlSerDeserialization.Artikel number is read from the NUM_ARTIKEL attribute':  art .gebinde_liste.first.ean_bestellung.equals(\"4001234567890\")          ==>> FALSE !\n");
    }
  }

  @OFXTestMethod(id = 2, name = "Entity with value objects and back reference", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    XmlGraphSerdes<MyE> serdes = new XmlGraphSerdes<MyE>(MyE.class, FRMT);
    // The parent reference is expected as the element parentKEY holding the parent's id, matching
    // the json form parentKEY 4711.
    String xml = serdes.ser(__ConvSerdesJsonRootFactory.createEntity(__manMapSession));
    if (!(xml.contains("<parentKEY>4711</parentKEY>"))) {
      throw new OFXTestSuitException("'XmlSerDeserialization.Entity with value objects and back reference':  xml .contains(\"<parentKEY>4711</parentKEY>\")          ==>> FALSE ! xml: " + xml + "\n");
    }
    // Reading restores the id, the second value object and the child list from that xml.
    MyE back = serdes.deser(xml);
    // back .id == 4711 && back .vo2.myIntVal == 4713 && back .childs.first.name.equals("Entity Child")
    if (!(back.getId() == 4711 && back.getVo2().getMyIntVal() == 4713 && ListSequence.fromList(back.getChilds()).first().getName().equals("Entity Child"))) {
      throw new OFXTestSuitException("'XmlSerDeserialization.Entity with value objects and back reference':  back .id == 4711 && back .vo2.myIntVal == 4713 && back .childs.first.name.equals(\"Entity Child\")          ==>> FALSE !\n");
    }
  }

  @OFXTestMethod(id = 3, name = "FOP xml print of a graph", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Uses CONV's FOP serializer instead of FRMT; the print form adds the status's shortDesc and
    // longDesc as attributes and a count attribute on lists, here 2 for the two children, and is
    // only written, never read back.
    String xml = CONV.<Text>fopXmlSer().ser(__ConvSerdesJsonRootFactory.create(__manMapSession));
    if (!(xml.contains("<statusValue longDesc=\"Status 3\" shortDesc=\"St 3\">S3</statusValue>") && xml.contains("<multipleChilds count=\"2\">"))) {
      throw new OFXTestSuitException("'XmlSerDeserialization.FOP xml print of a graph':  xml .contains(status texts, list count)          ==>> FALSE ! xml: " + xml + "\n");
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
    // Started with the same config resource as the json suites; args are not passed on.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", XmlSerDeserialization.class, allIncludedTest, includedTestToRun);
  }
}
