// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.menus.substitute;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;

/**
 * A substitute menu: the items of its parts.
 */
public abstract class SubstituteMenuBase implements SubstituteMenu {
  private final boolean myContribution;
  private final EditorMenuDescriptorBase myDescriptor;

  public SubstituteMenuBase(boolean contribution, EditorMenuDescriptorBase descriptor) {
    myContribution = contribution;
    myDescriptor = descriptor;
  }

  /**
   * A menu that declares no parts has no items.
   */
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext context) {
    return new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
  }

  public List<SubstituteMenuItem> createMenuItems(SubstituteMenuContext context) {
    List<SubstituteMenuItem> items = new ArrayList<SubstituteMenuItem>();
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(myDescriptor);
    try {
      for (MenuPart<SubstituteMenuItem, SubstituteMenuContext> part : getParts(context)) {
        items.addAll(part.createItems(context));
      }
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    return items;
  }
}
