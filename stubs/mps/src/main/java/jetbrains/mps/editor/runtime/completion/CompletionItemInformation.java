// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.completion;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What a completion item offers: its parameter object, output concept and texts.
 */
public class CompletionItemInformation {
  private final SNode myParameterObject;
  private final SAbstractConcept myOutputConcept;
  private final String myMatchingText;
  private final String myDescriptionText;

  public CompletionItemInformation(SNode parameterObject, SAbstractConcept outputConcept, String matchingText, String descriptionText) {
    myParameterObject = parameterObject;
    myOutputConcept = outputConcept;
    myMatchingText = matchingText;
    myDescriptionText = descriptionText;
  }

  public SNode getParameterObject() {
    return myParameterObject;
  }

  public SAbstractConcept getOutputConcept() {
    return myOutputConcept;
  }

  public String getMatchingText() {
    return myMatchingText;
  }

  public String getDescriptionText() {
    return myDescriptionText;
  }
}
