/*
 * A Spring component that builds fixed sample object graphs in memory. createROOT builds a web-app
 * configuration with five servlets, a URL mapping and a taglib. create builds a Text with one
 * single child and two list children, createEntity builds an entity whose one child points back to
 * it, and createComplexArrObject builds an object with lists of error codes and coordinates. Each
 * method first installs an empty ArrayList on every list property and then appends through the
 * getter. Every call returns newly built objects, so no state is shared between calls.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.math.BigDecimal;
import java.util.ArrayList;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.ConvSerdes.JsonRootFactory")
public class JsonRootFactory {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;

  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  private JsonRootFactory __ConvSerdesJsonRootFactory;

  public JsonRootFactory() {
    this.__ConvSerdesJsonRootFactory = this;
  }

  public ROOT createROOT(IOFXSession __manMapSession) {
    ROOT x = new ROOT();
    Web_app web_app = new Web_app();
    // The appends below fetch the list back through getServlet and add to it in place, so this
    // ArrayList is the one that ends up holding the servlets.
    web_app.setServlet(ListSequence.fromList(new ArrayList<Servlet>()));

    Servlet_mapping map = new Servlet_mapping();
    map.setCofaxCDS("/");
    map.setCofaxEmail("/cofaxutil/aemail/*");
    map.setCofaxAdmin("/admin/*");
    map.setFileServlet("/static/*");
    map.setCofaxTools("/tools/*");
    web_app.setServlet_mapping(map);

    Taglib taglib = new Taglib();
    taglib.setTaglib_uri("cofax.tld");
    taglib.setTaglib_location("/WEB-INF/tlds/cofax.tld");
    web_app.setTaglib(taglib);

    // The first servlet gets the largest parameter set, covering string, int and ROOT_BoolStatus
    // properties in one Init_param.
    Servlet servCdsObj = new Servlet();
    servCdsObj.setServlet_name("cofaxCDS");
    servCdsObj.setServlet_class("org.cofax.cds.CDSServlet");
    Init_param param = new Init_param();
    param.setConfigGlossary_installationAt("Philadelphia, PA");
    param.setConfigGlossary_adminEmail("admin@mail.example");
    param.setConfigGlossary_poweredBy("Cofax");
    param.setConfigGlossary_poweredByIcon("/images/cofax.gif");
    param.setConfigGlossary_staticPath("/content/static");
    param.setTemplateProcessorClass("org.cofax.WysiwygTemplate");
    param.setTemplateLoaderClass("org.cofax.FilesTemplateLoader");
    param.setTemplatePath("templates");
    param.setTemplateOverridePath("");
    param.setDefaultListTemplate("listTemplate.htm");
    param.setDefaultFileTemplate("articleTemplate.htm");
    param.setUseJSP(ROOT_BoolStatus.FALSE);
    param.setJspListTemplate("listTemplate.jsp");
    param.setJspFileTemplate("articleTemplate.jsp");
    param.setCachePackageTagsTrack(200);
    param.setCachePackageTagsStore(200);
    param.setCachePackageTagsRefresh(60);
    param.setCacheTemplatesTrack(100);
    param.setCacheTemplatesStore(50);
    param.setCacheTemplatesRefresh(15);
    param.setCachePagesTrack(200);
    param.setCachePagesStore(100);
    param.setCachePagesRefresh(10);
    param.setCachePagesDirtyRead(10);
    param.setSearchEngineListTemplate("forSearchEnginesList.htm");
    param.setSearchEngineFileTemplate("forSearchEngines.htm");
    param.setSearchEngineRobotsDb("WEB-INF/robots.db");
    param.setUseDataStore(ROOT_BoolStatus.TRUE);
    param.setDataStoreClass("org.cofax.SqlDataStore");
    param.setRedirectionClass("org.cofax.SqlRedirection");
    param.setDataStoreName("cofax");
    param.setDataStoreDriver("com.microsoft.jdbc.sqlserver.SQLServerDriver");
    param.setDataStoreUrl("jdbc:microsoft:sqlserver://LOCALHOST:1433;DatabaseName=goon");
    param.setDataStoreUser("sa");
    param.setDataStorePassword("dataStoreTestQuery");
    param.setDataStoreTestQuery("SET NOCOUNT ON;select test='test';");
    param.setDataStoreLogFile("/usr/local/tomcat/logs/datastore.log");
    param.setDataStoreInitConns(10);
    param.setDataStoreMaxConns(100);
    param.setDataStoreConnUsageLimit(100);
    param.setDataStoreLogLevel("debug");
    param.setMaxUrlLength(500);
    servCdsObj.setInit_param(param);
    // Servlets are appended in the order cofaxCDS, cofaxEmail, cofaxAdmin, fileServlet,
    // cofaxTools, so the finished list holds five elements in that order.
    ListSequence.fromList(web_app.getServlet()).addElement(servCdsObj);

    Servlet servEmailObj = new Servlet();
    servEmailObj.setServlet_name("cofaxEmail");
    servEmailObj.setServlet_class("org.cofax.cds.EmailServlet");
    Init_param paramEmail = new Init_param();
    paramEmail.setMailHost("mail1");
    paramEmail.setMailHostOverride("mail2");
    servEmailObj.setInit_param(paramEmail);
    ListSequence.fromList(web_app.getServlet()).addElement(servEmailObj);

    // cofaxAdmin and fileServlet get no Init_param, so their init_param keeps the default of a new
    // Servlet.
    Servlet servAdminObj = new Servlet();
    servAdminObj.setServlet_name("cofaxAdmin");
    servAdminObj.setServlet_class("org.cofax.cds.AdminServlet");
    ListSequence.fromList(web_app.getServlet()).addElement(servAdminObj);

    Servlet servfileObj = new Servlet();
    servfileObj.setServlet_name("fileServlet");
    servfileObj.setServlet_class("org.cofax.cds.FileServlet");
    ListSequence.fromList(web_app.getServlet()).addElement(servfileObj);

    Servlet servToolsObj = new Servlet();
    servToolsObj.setServlet_name("cofaxTools");
    servToolsObj.setServlet_class("org.cofax.cms.CofaxToolsServlet");
    Init_param paramTools = new Init_param();
    paramTools.setTemplatePath("toolstemplates/");
    // Log, DataLog and LookInContext are set as ints here, while UseJSP and BetaServer use
    // ROOT_BoolStatus.
    paramTools.setLog(1);
    paramTools.setLogLocation("/usr/local/tomcat/logs/CofaxTools.log");
    paramTools.setLogMaxSize("");
    paramTools.setDataLog(1);
    paramTools.setDataLogLocation("/usr/local/tomcat/logs/dataLog.log");
    paramTools.setDataLogMaxSize("");
    paramTools.setRemovePageCache("/content/admin/remove?cache=pages&id=");
    paramTools.setRemoveTemplateCache("/content/admin/remove?cache=templates&id=");
    paramTools.setFileTransferFolder("/usr/local/tomcat/webapps/content/fileTransferFolder");
    paramTools.setLookInContext(1);
    paramTools.setAdminGroupID(4);
    paramTools.setBetaServer(ROOT_BoolStatus.TRUE);
    servToolsObj.setInit_param(paramTools);
    ListSequence.fromList(web_app.getServlet()).addElement(servToolsObj);

    // web_app is attached to the root only after all its children are complete.
    x.setWeb_app(web_app);
    return x;
  }

  /**
   * The Text and all its children carry the same date values. The DateTime is 1980-01-27
   * 04:00:59.000, and Joda resolves it in the JVM's default time zone because no zone is given.
   */
  public Text create(IOFXSession __manMapSession) {
    Text f = new Text();
    f.setMultipleChilds(ListSequence.fromList(new ArrayList<TextChild>()));
    f.setIntValue(4711);
    f.setStringValue("Test String");
    // Building the BigDecimal from a string keeps the exact scale: "12.45" gives unscaled value
    // 1245 with scale 2.
    f.setBdValue(new BigDecimal("12.45"));
    f.setLocalDateValue(new LocalDate(1980, 1, 27));
    f.setDateTimeValue(new DateTime(1980, 1, 27, 4, 0, 59, 0));
    f.setStatusValue(Text_MySatus.S3);

    // The three TextChild instances differ in intValue (0, 10, 20), bdValue (47.11 to 47.13) and
    // status (S1 to S3), so each one can be told apart.
    TextChild c = new TextChild();
    c.setIntValue(0);
    c.setStringValue("Test String in Text Child");
    c.setBdValue(new BigDecimal("47.11"));
    c.setLocalDateValue(new LocalDate(1980, 1, 27));
    c.setDateTimeValue(new DateTime(1980, 1, 27, 4, 0, 59, 0));
    c.setStatusValue(Text_MySatus.S1);
    f.setTextChild(c);

    TextChild al = new TextChild();
    al.setIntValue(10);
    al.setStringValue("Child in List 1");
    al.setBdValue(new BigDecimal("47.12"));
    al.setLocalDateValue(new LocalDate(1980, 1, 27));
    al.setDateTimeValue(new DateTime(1980, 1, 27, 4, 0, 59, 0));
    al.setStatusValue(Text_MySatus.S2);
    ListSequence.fromList(f.getMultipleChilds()).addElement(al);

    TextChild bl = new TextChild();
    bl.setIntValue(20);
    bl.setStringValue("Child in List 2");
    bl.setBdValue(new BigDecimal("47.13"));
    bl.setLocalDateValue(new LocalDate(1980, 1, 27));
    bl.setDateTimeValue(new DateTime(1980, 1, 27, 4, 0, 59, 0));
    bl.setStatusValue(Text_MySatus.S3);
    ListSequence.fromList(f.getMultipleChilds()).addElement(bl);

    return f;
  }

  public MyE createEntity(IOFXSession __manMapSession) {
    MyE e = new MyE();
    e.setChilds(ListSequence.fromList(new ArrayList<MyEChild>()));
    e.setId(4711);

    MyVO vo1 = new MyVO();
    vo1.setMyIntVal(4712);
    vo1.setMyStringVal("4712");
    e.setVo1(vo1);

    MyVO vo2 = new MyVO();
    vo2.setMyIntVal(4713);
    vo2.setMyStringVal("4713");
    e.setVo2(vo2);

    MyEChild c = new MyEChild();
    c.setId(7);
    c.setName("Entity Child");
    ListSequence.fromList(e.getChilds()).addElement(c);

    // first() is c, the only child, so setting its parent to e makes the graph cyclic, with e
    // reaching c through childs and c reaching e through parent.
    ListSequence.fromList(e.getChilds()).first().setParent(e);

    return e;
  }

  public ComplexArr createComplexArrObject(IOFXSession __manMapSession) {
    ComplexArr x = new ComplexArr();
    x.setErrorCodes(ListSequence.fromList(new ArrayList<ErrCodes>()));
    x.setCoordinates(ListSequence.fromList(new ArrayList<BdCoordinates>()));
    x.setName("created object");

    // Error codes are appended in the order 500, 501, 502, and coordinates in the order 14.14,
    // 15.15.
    ErrCodes err1 = new ErrCodes();
    err1.setValue(500);
    ListSequence.fromList(x.getErrorCodes()).addElement(err1);

    ErrCodes err2 = new ErrCodes();
    err2.setValue(501);
    ListSequence.fromList(x.getErrorCodes()).addElement(err2);

    ErrCodes err3 = new ErrCodes();
    err3.setValue(502);
    ListSequence.fromList(x.getErrorCodes()).addElement(err3);

    BdCoordinates c1 = new BdCoordinates();
    c1.setValue(new BigDecimal("14.14"));
    ListSequence.fromList(x.getCoordinates()).addElement(c1);

    BdCoordinates c2 = new BdCoordinates();
    c2.setValue(new BigDecimal("15.15"));
    ListSequence.fromList(x.getCoordinates()).addElement(c2);

    return x;
  }
}
