// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus;

import java.util.ArrayList;
import java.util.List;

/**
 * The items made for each parameter the part gives.
 */
public abstract class ParameterizedMenuPart<ParameterT, ItemT, ContextT> implements MenuPart<ItemT, ContextT> {
  private final EditorMenuDescriptorBase myDescriptor;

  public ParameterizedMenuPart(EditorMenuDescriptorBase descriptor) {
    myDescriptor = descriptor;
  }

  protected abstract List<ItemT> createItems(ParameterT parameter, ContextT context);

  protected abstract Iterable<? extends ParameterT> getParameters(ContextT context);

  public List<ItemT> createItems(ContextT context) {
    List<ItemT> items = new ArrayList<ItemT>();
    Iterable<? extends ParameterT> parameters = getParameters(context);
    if (parameters != null) {
      for (ParameterT parameter : parameters) {
        items.addAll(createItems(parameter, context));
      }
    }
    return items;
  }
}
