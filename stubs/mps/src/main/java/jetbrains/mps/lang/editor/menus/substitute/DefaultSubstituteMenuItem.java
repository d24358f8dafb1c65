// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.substitute;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.runtime.IconResource;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * An item that makes a node of its concept; the texts default to the concept name.
 */
public class DefaultSubstituteMenuItem implements SubstituteMenuItem {
  private final SAbstractConcept myConcept;
  private final SubstituteMenuContext myContext;
  private String myTraceDescription;
  private SNodePointer myTraceDeclaration;

  public DefaultSubstituteMenuItem(SAbstractConcept concept, SubstituteMenuContext context) {
    myConcept = concept;
    myContext = context;
  }

  public SAbstractConcept getOutputConcept() {
    return myConcept;
  }

  public String getMatchingText(String pattern) {
    return myConcept.getName();
  }

  public String getDescriptionText(String pattern) {
    return myConcept.getName();
  }

  public IconResource getIcon(String pattern) {
    return null;
  }

  public boolean canExecute(String pattern) {
    String text = getMatchingText(pattern);
    return text != null && text.startsWith(pattern);
  }

  public boolean canExecuteStrictly(String pattern) {
    String text = getMatchingText(pattern);
    return text != null && text.equals(pattern);
  }

  public SNode createNode(String pattern) {
    return (myConcept instanceof SConcept ? SConceptOperations.createNewNode((SConcept) myConcept) : null);
  }

  protected CompletionItemInformation createInformation(String pattern) {
    return new CompletionItemInformation(null, myConcept, getMatchingText(pattern), getDescriptionText(pattern));
  }

  public String defaultMatchingTextForParameter(SNode parameter, String pattern) {
    return (parameter == null ? null : parameter.getPresentation());
  }

  public String defaultDescriptionTextForParameter(SNode parameter, String pattern) {
    return (parameter == null ? null : parameter.getPresentation());
  }

  public IconResource defaultIconForParameter(SNode parameter, String pattern) {
    return null;
  }

  public void updateTraceInfo(String description, SNodePointer declaration) {
    myTraceDescription = description;
    myTraceDeclaration = declaration;
  }

  public String getTraceDescription() {
    return myTraceDescription;
  }
}
