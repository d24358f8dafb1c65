/*
 * Checks how a root page selection controller feeds its registered widgets: one widget is bound to
 * Order itself, and one to Order's positions property through a dependent controller. Loading a
 * list selects its object, which then reaches both widgets. A selection pushed into the dependent
 * controller is seen from the root, and a type with no binding to Order is rejected.
 */
package org.obdelor.dataux.runtime.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.obdelor.dataux.runtime.genspecifications.IGenSelControlled;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXSelection;
import org.obdelor.objectflow.runtime.Selection;

class SelectionControllerTest {

	public static class Pos {
	}

	public static class Order {
		/**
		 * Two positions, so index 1 exists for the selection pushed below.
		 */
		private final List<Pos> positions = new ArrayList<>(List.of(new Pos(), new Pos()));
		public List<Pos> getPositions() { return positions; }
	}

	/** Records what the controllers hand to a widget. */
	static class Widget extends org.obdelor.dataux.runtime.genspecifications.GridLayout {
		List<?> loaded;
		IOFXSelection selected;
		@Override public void initializeGen(IToolkit_UiFactory f, IPagePaneSelCrtl p, ISelectionController.Binding b, org.obdelor.dataux.runtime.genspecifications.Menu m) { }
		/**
		 * Copies the list so the assertion sees what was handed over at load time.
		 */
		@Override public void loadList(List<?> list, IOFXSelection selection) { loaded = new ArrayList<>(list); selected = selection; }
		@Override public boolean selectionChanged(IOFXSelection selection, boolean noLoad) { selected = selection; return true; }
	}

	static <T> T stub(Class<T> type, Object answer) {
		// Boolean methods answer false, since null cannot be unboxed; every other method answers
		// the given object.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : answer));
	}

	@Test
	void loadedObjectIsSelectedAndItsPropertyListReachesTheDependentController() {
		IToolkit_UiFactory factory = stub(IToolkit_UiFactory.class, null);
		// Every non-boolean method of this container returns the factory stub, so any getter the
		// controller calls on it yields the factory.
		ICommandContainer container = stub(ICommandContainer.class, factory);
		PagePaneSelCrtl<Order> root = new PagePaneSelCrtl<>(container, null, null, Order.class, 0);
		Widget orderForm = new Widget();
		Widget posTable = new Widget();
		// A binding of the root's own type with an empty path is served by the root itself.
		assertSame(root, root.registerSelControlled(Order.class, new BindingImpl(Order.class, ""), orderForm));
		ISelectionController posCrtl = root.registerSelControlled(Pos.class, new BindingImpl(Order.class, "positions"), posTable);

		Order order = new Order();
		root.addLoadedListReference(List.of(order));
		assertSame(order, root.getSelectionAbsolute(Order.class, false).getObjectOrNull());
		assertSame(order, orderForm.selected.getObjectOrNull());
		assertEquals(order.getPositions(), posTable.loaded);

		Pos second = order.getPositions().get(1);
		posCrtl.pushSelectionAbsolute(new Selection<>(second));
		assertSame(second, posCrtl.getLocalSelection().getObjectOrNull());
		assertSame(second, root.getSelectionAbsolute(Pos.class, false).getObjectOrNull());

		// Registering a type unrelated to Order throws.
		assertThrows(IllegalArgumentException.class, () -> root.registerSelControlled(String.class, new BindingImpl(String.class, ""), new Widget()));
	}
}
