/*
 * Produces an XSL-FO instream-foreign-object fragment containing a Barcode4J Code 39 barcode,
 * whose message is taken at transformation time from the given XPath via xsl:value-of. Size
 * settings are plain strings copied verbatim into the markup; the one-argument constructor keeps
 * the field defaults.
 */
package org.obdelor.objectflow.runtime;

public class FoBc4jBarCode {

  
  public static final String barcodeID = "BARCODE4J";

  /**
   * Defaults kept by the one-argument constructor; the five-argument one overwrites all of them,
   * and a null argument then prints as the text null.
   */
  protected String height  = "15mm";
  protected String width   = "0.3mm";
  protected String widefact= "3";
  protected String gapwidth= "3mw";

  protected String xpath;

  public FoBc4jBarCode(String xpath, String height, String width, String widefact,
      String gapwidth) {
    this.xpath = xpath;
    this.height = height;
    this.width = width;
    this.widefact = widefact;
    this.gapwidth = gapwidth;
  }

  public FoBc4jBarCode(String xpath) {
    this.xpath = xpath;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("<fo:instream-foreign-object>\n");
    b.append("<barcode:barcode orientation=\"0\" xmlns:barcode=\"http://barcode4j.krysalis.org/ns\">\n");

    b.append("<xsl:attribute name=\"message\"> <xsl:value-of select=\"" + xpath + "\"/> </xsl:attribute>\n");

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
