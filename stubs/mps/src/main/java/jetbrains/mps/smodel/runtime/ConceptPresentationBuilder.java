// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConceptPresentationBuilder {
  private String myShortDescription;
  private String myRawPresentation;
  private boolean myByName;
  private String myReferenceLink;
  private IconResource myIcon;
  private final Map<Long, String> myDeprecatedProperties = new LinkedHashMap<>();

  public ConceptPresentationBuilder() {
  }

  public ConceptPresentationBuilder(long langHigh, long langLow, long concept) {
  }

  public ConceptPresentationBuilder shortDesc(String shortDescription) {
    myShortDescription = shortDescription;
    return this;
  }

  public ConceptPresentationBuilder rawPresentation(String text) {
    myRawPresentation = text;
    return this;
  }

  public ConceptPresentationBuilder presentationByName() {
    myByName = true;
    return this;
  }

  public ConceptPresentationBuilder presentationByReference(long langHigh, long langLow, long concept, long link, String linkName, String prefix, String suffix) {
    myReferenceLink = linkName;
    return this;
  }

  public ConceptPresentationBuilder icon(IconResource icon) {
    myIcon = icon;
    return this;
  }

  public ConceptPresentationBuilder deprecateProperty(long property, String message) {
    myDeprecatedProperties.put(property, message);
    return this;
  }

  /**
   * The presentation built here gives no way to read the messages passed to deprecateProperty,
   * unlike MPS, whose concept presentations carry that deprecation data.
   */
  public ConceptPresentation create() {
    final String shortDescription = myShortDescription;
    final String raw = myRawPresentation;
    final boolean byName = myByName;
    final String referenceLink = myReferenceLink;
    final IconResource icon = myIcon;
    return new ConceptPresentation() {
      public String getShortDescription() {
        return shortDescription;
      }

      public String getRawPresentation() {
        return raw;
      }

      public boolean isPresentationByName() {
        return byName;
      }

      public String getPresentationReferenceLink() {
        return referenceLink;
      }

      public IconResource getIcon() {
        return icon;
      }
    };
  }
}
