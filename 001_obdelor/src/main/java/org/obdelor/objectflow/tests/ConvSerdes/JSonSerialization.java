/*
 * Test suite that writes sample graphs from the injected JsonRootFactory as json through
 * JackyGraphSerdes and checks the output by exact substring. It also provides withKeySubstitutes,
 * the options builder that JSonDeserialization and XmlSerDeserialization share, which renames
 * between fields and json keys in both directions from one map. The checks rely on field order,
 * absent whitespace and the exact number text the serializer produces.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.util.HashMap;
import java.util.Map;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.sdservices.JackyGraphSerdes;
import org.obdelor.objectflow.serdes.ConvFormatOptions;
import org.obdelor.objectflow.serdes.ConvStdFormatters;
import org.obdelor.objectflow.serdes.IConvFormatOptions;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Writes the sample graphs of JsonRootFactory as json through JackyGraphSerdes; keys that are no
 * java names are written under their substitutes of JsonKeySubsitutes.
 */
public class JSonSerialization extends OFXTestSuit {
  @Autowired
  private JsonRootFactory __ConvSerdesJsonRootFactory;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * ISO formats; field names are written as the json keys the substitute map names for them.
   */
  public static IConvFormatOptions withKeySubstitutes(final Map<String, String> jsonToField, IConvFormatOptions.Mode... modes) {
    // Inverts the json-to-field map once, now: later changes to the caller's map reach
    // jsonPathToField, which reads jsonToField live, but not fieldPathToJson. If two json keys
    // name the same field, which one wins depends on HashMap iteration order.
    final Map<String, String> fieldToJson = new HashMap<String, String>();
    for (Map.Entry<String, String> e : jsonToField.entrySet()) {
      fieldToJson.put(e.getValue(), e.getKey());
    }
    // With no modes given, the varargs array is empty; tests pass SIMPLE_ARRAYS_TO_DTO only for
    // the compacted-list cases.
    return new ConvStdFormatters(new ConvFormatOptions("", "", "", "en", modes)) {
      @Override
      public String jsonPathToField(String jsonPath) {
        // Lookup with pass-through: given a map holding int-Value to intValue, int-Value becomes
        // intValue, while stringValue, absent from the map, comes back as stringValue.
        return jsonToField.containsKey(jsonPath) ? jsonToField.get(jsonPath) : jsonPath;
      }

      @Override
      public String fieldPathToJson(String fieldPath) {
        // The reverse lookup over the inverted map, so intValue is written as int-Value and
        // unmapped names are written as they are.
        return fieldToJson.containsKey(fieldPath) ? fieldToJson.get(fieldPath) : fieldPath;
      }
    };
  }

  private static void contains(String test, String json, String part) {
    if (!(json.contains(part))) {
      // The whole json is appended so a failing run shows the actual output beside the missing
      // part.
      throw new OFXTestSuitException("'JSonSerialization." + test + "':  json .contains(\"" + part + "\")          ==>> FALSE ! json: " + json + "\n");
    }
  }

  @OFXTestMethod(id = 0, name = "Text with substituted keys", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    String json = new JackyGraphSerdes<Text>(Text.class, withKeySubstitutes(JsonKeySubsitutes.KEY_SUB)).ser(__ConvSerdesJsonRootFactory.create(__manMapSession));
    // Exact text: field order, the bare number 12.45 and the quoted ISO date must all match, and
    // the key int-Value appears where the field is intValue.
    contains("Text with substituted keys", json, "{\"int-Value\":4711,\"stringValue\":\"Test String\",\"bdValue\":12.45,\"localDateValue\":\"1980-01-27\"");
    // The child's key is renamed to int-Value too, so substitutes apply below the root as well.
    contains("Text with substituted keys", json, "\"statusValue\":\"S3\",\"text-Child\":{\"int-Value\":0,");
    contains("Text with substituted keys", json, "\"multipleChilds\":[{\"int-Value\":10,");
  }

  @OFXTestMethod(id = 1, name = "Cofax web-app tree with substituted keys", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    String json = new JackyGraphSerdes<ROOT>(ROOT.class, withKeySubstitutes(JsonKeySubsitutes.KEY_SUB_COMPLEX)).ser(__ConvSerdesJsonRootFactory.createROOT(__manMapSession));
    contains("Cofax web-app tree with substituted keys", json, "{\"web-app\":{\"servlet\":[{\"servlet-name\":\"cofaxCDS\",\"servlet-class\":\"org.cofax.cds.CDSServlet\",\"init-param\":{\"configGlossary:installationAt\":\"Philadelphia, PA\"");
    // Status values are written as their quoted db value text, here false, while the reading test
    // accepts a bare json boolean.
    contains("Cofax web-app tree with substituted keys", json, "\"useJSP\":\"false\"");
    contains("Cofax web-app tree with substituted keys", json, "\"betaServer\":\"true\"}}],\"servlet-mapping\":{\"cofaxCDS\":\"/\"");
    contains("Cofax web-app tree with substituted keys", json, "\"taglib\":{\"taglib-uri\":\"cofax.tld\",\"taglib-location\":\"/WEB-INF/tlds/cofax.tld\"}}}");
    // Any underscore fails the test, so every underscored field in the tree needs a substitute in
    // KEY_SUB_COMPLEX, and no written value may contain one either.
    if (json.contains("_")) {
      throw new OFXTestSuitException("'JSonSerialization.Cofax web-app tree with substituted keys': !( json .contains(\"_\"))          ==>> FALSE !\n");
    }
  }

  @OFXTestMethod(id = 2, name = "Lists of single-field objects are compacted", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    String json = new JackyGraphSerdes<ComplexArr>(ComplexArr.class, withKeySubstitutes(new HashMap<String, String>(), IConvFormatOptions.Mode.SIMPLE_ARRAYS_TO_DTO)).ser(__ConvSerdesJsonRootFactory.createComplexArrObject(__manMapSession));
    // Lists of single-field objects come out as bare values: three error codes and two
    // coordinates, with no wrapping objects.
    contains("Lists of single-field objects are compacted", json, "{\"name\":\"created object\",\"errorCodes\":[500,501,502],\"coordinates\":[14.14,15.15]}");
  }

  @OFXTestMethod(id = 3, name = "Back reference is written as its key", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    String json = new JackyGraphSerdes<MyE>(MyE.class, withKeySubstitutes(new HashMap<String, String>())).ser(__ConvSerdesJsonRootFactory.createEntity(__manMapSession));
    contains("Back reference is written as its key", json, "\"vo1\":{\"myIntVal\":4712,\"myStringVal\":\"4712\"}");
    // The child's reference to its parent is written as parentKEY holding the parent's id 4711,
    // not as a nested copy, while the value object vo1 is written inline.
    contains("Back reference is written as its key", json, "\"childs\":[{\"id\":7,\"name\":\"Entity Child\",\"parentKEY\":4711}]");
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
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", JSonSerialization.class, allIncludedTest, includedTestToRun);
  }
}
