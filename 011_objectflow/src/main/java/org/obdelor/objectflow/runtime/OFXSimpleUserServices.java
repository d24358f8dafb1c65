/*
 * Spring bean that builds a single print service after its two fields are injected, then passes
 * every render, view, print and URL call straight on to it. Core-reporter logging goes to
 * OFXLogger and does not use the print service.
 */
package org.obdelor.objectflow.runtime;

import java.io.File;
import java.util.HashMap;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

public class OFXSimpleUserServices implements IOFXUserServices, InitializingBean {

    private IPrintingServiceImpl userPrintService;

    @Autowired
    private IOFXPrintFactory __localPrintFactory;

    @Autowired
    private IOFXUserEnvironment __userEnvironment;

    public OFXSimpleUserServices() {
    }

    @Override
    public void afterPropertiesSet() {
        // Called by Spring once the autowired fields are set; until then userPrintService is null,
        // so the delegating methods below cannot be used earlier.
        userPrintService = __localPrintFactory.createConfiguredUserPrintService(null, __userEnvironment);
    }

    @Override
    public void logOnCoreReporter(String cmdFqName, String sessId, String source, IOFXCoreReporter.LogPriority prio, String desc, HashMap<String, Object> paramMap) {
        // Only source, priority and description reach the logger; cmdFqName, sessId and paramMap
        // are not used.
        OFXLogger.log(source, prio, desc, null);
    }

    @Override
    public File renderPrint(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) {
        return userPrintService.renderPrint(documentFilename, xsltTemplateName, xmlGraphData, barcode);
    }

    @Override
    public File renderView(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) {
        return userPrintService.renderView(documentFilename, xsltTemplateName, xmlGraphData, barcode);
    }

    @Override
    public File render(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) {
        return userPrintService.render(documentFilename, xsltTemplateName, xmlGraphData, barcode);
    }

    @Override
    public void view(File pdfFile) {
        userPrintService.view(pdfFile);
    }

    @Override
    public void print(File pdfFile) {
        userPrintService.print(pdfFile);
    }

    @Override
    public void openUrl(String url) {
        userPrintService.openUrl(url);
    }
}
