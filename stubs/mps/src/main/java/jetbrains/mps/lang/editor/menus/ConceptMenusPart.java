// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.menus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The items made for each concept the part names.
 */
public abstract class ConceptMenusPart<ItemT, ContextT> implements MenuPart<ItemT, ContextT> {
  private final EditorMenuDescriptorBase myDescriptor;

  public ConceptMenusPart(EditorMenuDescriptorBase descriptor) {
    myDescriptor = descriptor;
  }

  protected abstract Collection<SAbstractConcept> getConcepts(ContextT context);

  protected abstract Collection<ItemT> createItemsForConcept(ContextT context, SAbstractConcept concept);

  /**
   * The direct sub-concepts of a concept. The stand-in keeps no index of sub-concepts, so there
   * are none.
   */
  protected Collection<SAbstractConcept> getDirectDescendants(ContextT context, SAbstractConcept concept) {
    return Collections.emptyList();
  }

  public List<ItemT> createItems(ContextT context) {
    List<ItemT> items = new ArrayList<ItemT>();
    for (SAbstractConcept concept : getConcepts(context)) {
      items.addAll(createItemsForConcept(context, concept));
    }
    return items;
  }
}
