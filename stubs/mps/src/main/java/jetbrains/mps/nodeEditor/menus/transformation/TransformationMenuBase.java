// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.menus.transformation;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;

/**
 * A transformation menu: the items of its parts for the locations it is declared for.
 */
public abstract class TransformationMenuBase implements TransformationMenu {
  private final boolean myContribution;
  private final EditorMenuDescriptorBase myDescriptor;
  private final List<String> myLocations;

  public TransformationMenuBase(boolean contribution, EditorMenuDescriptorBase descriptor, List<String> locations) {
    myContribution = contribution;
    myDescriptor = descriptor;
    myLocations = locations;
  }

  public List<String> getLocations() {
    return myLocations;
  }

  protected abstract List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext context);

  public List<TransformationMenuItem> createMenuItems(TransformationMenuContext context) {
    List<TransformationMenuItem> items = new ArrayList<TransformationMenuItem>();
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(myDescriptor);
    try {
      for (MenuPart<TransformationMenuItem, TransformationMenuContext> part : getParts(context)) {
        items.addAll(part.createItems(context));
      }
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    return items;
  }
}
