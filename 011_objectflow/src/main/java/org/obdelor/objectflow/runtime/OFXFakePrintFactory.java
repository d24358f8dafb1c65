/*
 * Print factory whose service produces no output: every render method returns null and view,
 * print, openUrl and gcClean do nothing. Both factory arguments are ignored.
 */
package org.obdelor.objectflow.runtime;

import java.io.File;

public class OFXFakePrintFactory implements IOFXPrintFactory {

    @Override
    public IPrintingServiceImpl createConfiguredUserPrintService(Object tecHandle, IOFXUserEnvironment dummy) {
        // A new service object is returned on each call.
        return new FakePrintService();
    }

    @Override
    public void gcClean() {}


    private static class FakePrintService implements IPrintingServiceImpl {
        @Override
        public File renderPrint(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) {return null;}
        @Override
        public File renderView(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) {return null;}
        @Override
        public File render(String documentFilename, String xsltTemplateName, String xmlGraphData, Object barcode) {return null;}
        @Override
        public void view(File pdfFile) {}
        @Override
        public void print(File pdfFile) {}
        @Override
        public void openUrl(String url){}
        @Override
        public void gcClean() {}

    }
}
