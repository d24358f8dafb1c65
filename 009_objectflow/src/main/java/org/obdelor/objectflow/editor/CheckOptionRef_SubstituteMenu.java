/*
 * Defines the default substitute menu for CheckOptionRef, built from two parts in order. The first
 * part offers candidates from the scope of the option reference, filtered by CheckOptionRef's
 * constraints. The second part gathers the default menus of each direct subconcept of
 * CheckOptionRef. The reference-scope part does not override createItem, so its items come from
 * ReferenceScopeSubstituteMenuPart's own behavior. The two part descriptors carry a null node
 * pointer, while the menu's own descriptor points into the structure model.
 */
package org.obdelor.objectflow.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.lang.editor.menus.ConceptMenusPart;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class CheckOptionRef_SubstituteMenu extends SubstituteMenuBase {
	public CheckOptionRef_SubstituteMenu() {
		// Passes false to the base class, as the other substitute menus here do. The descriptor
		// label and pointer identify this menu in traces.
		super(false,
				new EditorMenuDescriptorBase(
						"default substitute menu for CheckOptionRef. Generated from implicit smart reference attribute.",
						new SNodePointer(
								"r:5abca60f-e29b-478e-90f5-405db58d17d2(org.obdelor.objectflow.structure)",
								"5788629615600813174")));
	}

	@NotNull
	@Override
	protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(
			SubstituteMenuContext _context) {
		List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();

		// Wrapping the part in the decorator drops scope candidates that CheckOptionRef's
		// constraints reject before they are shown.
		result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(
				new CheckOptionRef_SubstituteMenu.SMP_ReferenceScope_518ip_a(),
				CONCEPTS.CheckOptionRef$Tf));

		// Added after the reference part, so subconcept items follow the option candidates.
		result.add(new CheckOptionRef_SubstituteMenu.SMP_Subconcepts_518ip_b());

		return result;
	}

	public class SMP_ReferenceScope_518ip_a extends
			ReferenceScopeSubstituteMenuPart {

		public SMP_ReferenceScope_518ip_a() {
			// Binds the part to CheckOptionRef and its option link. The scope of that link
			// supplies the candidates.
			super(CheckOptionRef_SubstituteMenu.CONCEPTS.CheckOptionRef$Tf,
					CheckOptionRef_SubstituteMenu.LINKS.option$eX3p,
					new EditorMenuDescriptorBase(
							"reference scope substitute menu part", null));
		}
	}

	public class SMP_Subconcepts_518ip_b extends
			ConceptMenusPart<SubstituteMenuItem, SubstituteMenuContext> {

		public SMP_Subconcepts_518ip_b() {
			// This descriptor has no node pointer, so traces for this part carry only the label.
			super(
					new EditorMenuDescriptorBase(
							"include menus for all the direct subconcepts of CheckOptionRef",
							null));
		}

		@Override
		protected Collection<SAbstractConcept> getConcepts(
				SubstituteMenuContext _context) {
			// Only direct descendants of CheckOptionRef are taken; the concept itself is covered
			// by the reference part.
			return this.getDirectDescendants(_context,
					CheckOptionRef_SubstituteMenu.CONCEPTS.CheckOptionRef$Tf);
		}

		@Override
		protected Collection<SubstituteMenuItem> createItemsForConcept(
				final SubstituteMenuContext context,
				final SAbstractConcept concept) {
			// Each subconcept contributes the items of its own default substitute menu, resolved
			// through the current editor's repository registry.
			return context.createItems(new DefaultSubstituteMenuLookup(
					LanguageRegistry.getInstance(context.getEditorContext()
							.getRepository()), concept));
		}
	}

	/**
	 * Shared by both parts, so the reference part and the subconcept part refer to the same
	 * concept.
	 */
	private static final class CONCEPTS {
		/*package*/static final SConcept CheckOptionRef$Tf = MetaAdapterFactory
				.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615600813174L,
						"org.obdelor.objectflow.structure.CheckOptionRef");
	}

	/**
	 * Names the reference whose scope fills the menu; it must belong to the CheckOptionRef concept
	 * above.
	 */
	private static final class LINKS {
		/*package*/static final SReferenceLink option$eX3p = MetaAdapterFactory
				.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5788629615600813174L,
						5788629615600813175L, "option");
	}
}
