// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus.transformation;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Base of transformation menu actions; subclasses read their context from _context.
 */
public abstract class ActionItemBase implements TransformationMenuItem {
  protected final TransformationMenuContext _context;
  private String myTraceDescription;
  private SNodePointer myTraceDeclaration;

  public ActionItemBase(TransformationMenuContext context) {
    _context = context;
  }

  public abstract String getLabelText(String pattern);

  public abstract void execute(String pattern);

  public boolean canExecute(String pattern) {
    String label = getLabelText(pattern);
    return label != null && label.startsWith(pattern);
  }

  public String getShortDescriptionText(String pattern) {
    return "";
  }

  public SAbstractConcept getOutputConcept() {
    return null;
  }

  public void customize(String pattern, EditorMenuItemStyle style) {
  }

  public void updateTraceInfo(String description, SNodePointer declaration) {
    myTraceDescription = description;
    myTraceDeclaration = declaration;
  }

  public String getTraceDescription() {
    return myTraceDescription;
  }
}
