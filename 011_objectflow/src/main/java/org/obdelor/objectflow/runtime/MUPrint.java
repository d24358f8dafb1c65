/*
 * Print helpers. BarCode's toString emits an XSL-FO instream-foreign-object fragment in the
 * barcode4j namespace, describing a Code 39 barcode with height, module width, wide factor and gap
 * width. Its message value is read at transform time through the stored XPath.
 */
package org.obdelor.objectflow.runtime;

public class MUPrint {

  public static class BarCode {


    protected String height = "";
    protected String width = "";
    protected String widefact = "";
    protected String gapwidth = "";

    protected String xpath = "";

    public BarCode(String xpath, String height, String width, String widthfact, String gapwidth) {
      this.xpath = xpath;
      this.height = height;
      this.width = width;
      this.widefact = widthfact;
      this.gapwidth = gapwidth;
    }

    /**
     * Only xpath is set here. The other fields stay "", so toString writes empty elements such as
     * <barcode:height></barcode:height>.
     */
    public BarCode(String xpath) {
      this.xpath = xpath;
    }

    @Override
    public String toString() {

      StringBuilder b = new StringBuilder();
      b.append("<fo:instream-foreign-object>\n");
      b.append("<barcode:barcode orientation=\"0\" xmlns:barcode=\"http://barcode4j.krysalis.org/ns\">\n");
      // xpath goes unescaped into a double-quoted select attribute, so it must be a valid XPath
      // expression without double quotes.
      b.append("<xsl:attribute name=\"message\"> <xsl:value-of select=\"" + xpath
          + "\"/> </xsl:attribute>\n"); // Barcode Value
      b.append("<barcode:code39>\n");
      b.append(" <barcode:height>" + height + "</barcode:height>\n");
      b.append(" <barcode:module-width>" + width + "</barcode:module-width>\n");
      b.append(" <barcode:wide-factor>" + widefact + "</barcode:wide-factor>\n");
      b.append(" <barcode:interchar-gap-width>" + gapwidth + "</barcode:interchar-gap-width>\n");
      b.append("</barcode:code39>\n");
      b.append("</barcode:barcode>\n");
      b.append("</fo:instream-foreign-object>\n");
      return b.toString();
    }

  }

}
