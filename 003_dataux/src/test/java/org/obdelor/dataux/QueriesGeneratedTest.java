/*
 * Builds a small model with a named PagePane root, an unnamed Table inside it and a named
 * AppUiModule root, then checks the class names that the main mapping's property query returns for
 * each. It calls the static query method directly rather than going through the query provider's
 * dispatch.
 */
package org.obdelor.dataux;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.SModelImpl;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;
import org.obdelor.dataux.generator.template.main.QueriesGenerated;

/**
 * The class name query of the main mapping, computed from the nodes.
 */
public class QueriesGeneratedTest {
  private static final long D1 = 7254672812249400821L;
  private static final long D2 = -9017496836359438957L;
  private static final SConcept PAGE_PANE = MetaAdapterFactory.getConcept(D1, D2, 9014591971156139020L, "org.obdelor.dataux.structure.PagePane");
  private static final SConcept TABLE = MetaAdapterFactory.getConcept(D1, D2, 7834248083556629545L, "org.obdelor.dataux.structure.Table");
  private static final SConcept APP_UI_MODULE = MetaAdapterFactory.getConcept(D1, D2, 7784207101901652180L, "org.obdelor.dataux.structure.AppUiModule");
  /**
   * The containment link of PagePane that the Table is put into. That parent link is what lets the
   * unnamed Table take its name from the pane.
   */
  private static final SContainmentLink PANE_UX_CHILD = MetaAdapterFactory.getContainmentLink(D1, D2, 9014591971156139020L, 2954183761501582907L, "uxChild");
  /**
   * This uses the same meta ids as the name property in QueriesGenerated, so the values assigned
   * here are the ones the query reads.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  @Test
  void classNamesAreEscapedNames() {
    // The query invokes behavior methods of IOptionallyNamed, so the languages are registered
    // before any node is created or named.
    LanguageRegistry.getInstance().register(new Language());
    LanguageRegistry.getInstance().register(new org.obdelor.objectflow.Language());
    LanguageRegistry.getInstance().register(new org.obdelor.manmap.Language());
    SModel model = new SModelImpl("t.gen");
    SNode pane = SNodeFactoryOperations.createNewRootNode(model, PAGE_PANE, null);
    SPropertyOperations.assign(pane, NAME, "Order Editor");
    // The Table gets no name, so its expected class name comes from the pane. It is the first
    // child, so its index is 0.
    SNode table = SNodeFactoryOperations.setNewChild(pane, PANE_UX_CHILD, TABLE);
    SNode module = SNodeFactoryOperations.createNewRootNode(model, APP_UI_MODULE, null);
    SPropertyOperations.assign(module, NAME, "2nd Shop");
    // A space becomes an underscore. For "2nd Shop", a leading digit also gets an underscore in
    // front, giving "_2nd_Shop".
    assertEquals("Order_Editor", name(pane));
    assertEquals("Order_Editor_cld_0", name(table));
    assertEquals("_2nd_Shop", name(module));
  }

  /**
   * A PropertyMacroContext built from the node alone is enough here, because the query reads only
   * the node.
   */
  private static Object name(SNode node) {
    return QueriesGenerated.propertyMacro_GetValue_0_0(new PropertyMacroContext(node));
  }
}
