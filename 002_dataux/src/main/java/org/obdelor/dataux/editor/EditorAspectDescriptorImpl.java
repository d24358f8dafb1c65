/*
 * Answers the MPS editor framework's lookups for one language. Given a concept, or a concept plus
 * a component id or menu id, it returns the editors, editor components, default transformation
 * menus and default or named substitute menus declared for it. Each lookup method maps the concept
 * to a small integer through its own static ConceptSwitchIndex and then switches on that integer,
 * so an entry's position in an index array must match the case that handles it. The five indexes
 * are built once when the class loads and are shared by all instances. Any concept or id not
 * matched yields an empty list rather than null.
 */
package org.obdelor.dataux.editor;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.openapi.editor.descriptor.NamedMenuId;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The class adds no instance fields, so every lookup depends only on its arguments and the shared
 * static indexes; each public get method serves one kind of lookup.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @NotNull
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    SAbstractConcept targetConcept = concept;
    // Worked example: the first id in conceptIndex gives 0 and so ApiDescription_Editor, while the
    // ninth id gives 8 and AppTile_Editor. Inserting or removing an id in the array shifts every
    // later position, so the cases below would have to be renumbered with it.
    switch (conceptIndex.index(targetConcept)) {
      case 0:
        // A new editor object is made on every call and wrapped in Collections.singletonList, an
        // immutable one-element list, so callers cannot add to it.
        return Collections.singletonList(new ApiDescription_Editor());
      case 1:
        return Collections.singletonList(new ApiEndpoint_Editor());
      case 2:
        return Collections.singletonList(new ApiGlobalVarDeclarationStatement_Editor());
      case 3:
        return Collections.singletonList(new ApiImplContainer_Editor());
      case 4:
        return Collections.singletonList(new ApiMwJsonEndpoint_Editor());
      case 5:
        return Collections.singletonList(new ApiOperation_Editor());
      case 6:
        return Collections.singletonList(new ApiOperationResponse_Editor());
      case 7:
        return Collections.singletonList(new ApiVariable_Editor());
      case 8:
        return Collections.singletonList(new AppTile_Editor());
      case 9:
        return Collections.singletonList(new AppUiModule_Editor());
      case 10:
        return Collections.singletonList(new BaseDelegate_Editor());
      case 11:
        return Collections.singletonList(new BatchJobModule_Editor());
      case 12:
        return Collections.singletonList(new ColorPpOption_Editor());
      case 13:
        return Collections.singletonList(new CustomElement_Editor());
      case 14:
        return Collections.singletonList(new DelegateForm_Editor());
      case 15:
        return Collections.singletonList(new DelegateHookDOption_Editor());
      case 16:
        return Collections.singletonList(new DummyDelegate_Editor());
      case 17:
        return Collections.singletonList(new DynColorDOption_Editor());
      case 18:
        return Collections.singletonList(new GridLayout_Editor());
      case 19:
        return Collections.singletonList(new HookFOption_Editor());
      case 20:
        // The id at position 20 is also entry 1 of conceptIndex1, so this concept has both this
        // editor and the IDOptionAlias component looked up through getDeclaredEC_1.
        return Collections.singletonList(new IDOption_Editor());
      case 21:
        return Collections.singletonList(new IFOption_Editor());
      case 22:
        return Collections.singletonList(new ILayout_Editor());
      case 23:
        return Collections.singletonList(new IModuleOption_Editor());
      case 24:
        return Collections.singletonList(new Include_Editor());
      case 25:
        return Collections.singletonList(new LabelFOption_Editor());
      case 26:
        return Collections.singletonList(new LayoutWeight_Editor());
      case 27:
        // Position 27 holds the same id as entry 3 of conceptIndex3, whose case returns
        // LocalPropertyReference_SubstituteMenu; the two indexes number the concept differently,
        // so each switch must be read against its own index.
        return Collections.singletonList(new LocalPropertyReference_Editor());
      case 28:
        // Position 28's id recurs as entry 4 of conceptIndex3 and entry 0 of conceptIndex4, giving
        // this concept an editor, a default substitute menu and the named
        // LocalSpecialPropertyReference_SmartReference menu.
        return Collections.singletonList(new LocalSpecialPropertyReference_Editor());
      case 29:
        return Collections.singletonList(new MenuAction_Editor());
      case 30:
        return Collections.singletonList(new MenuCompoundAction_Editor());
      case 31:
        return Collections.singletonList(new MenuSeparator_Editor());
      case 32:
        return Collections.singletonList(new MenuSub_Editor());
      case 33:
        return Collections.singletonList(new NumOfLinesDOption_Editor());
      case 34:
        return Collections.singletonList(new OperationPropertyReference_Editor());
      case 35:
        return Collections.singletonList(new OperationSpecialPropertyReference_Editor());
      case 36:
        return Collections.singletonList(new OptCronPairExp_Editor());
      case 37:
        return Collections.singletonList(new OptDelayPair_Editor());
      case 38:
        return Collections.singletonList(new OptIncludeBatchUi_Editor());
      case 39:
        return Collections.singletonList(new OptNumConsumersPair_Editor());
      case 40:
        return Collections.singletonList(new OptOfficialAppName_Editor());
      case 41:
        return Collections.singletonList(new OptVersion_Editor());
      case 42:
        return Collections.singletonList(new OptionalDOption_Editor());
      case 43:
        return Collections.singletonList(new OverwriteFormatDOption_Editor());
      case 44:
        return Collections.singletonList(new OverwriteLabelDOption_Editor());
      case 45:
        return Collections.singletonList(new PageConclusionOptionUserCancel_Editor());
      case 46:
        return Collections.singletonList(new PageConclusionReference_Editor());
      case 47:
        return Collections.singletonList(new PagePane_Editor());
      case 48:
        return Collections.singletonList(new PathDot_Editor());
      case 49:
        return Collections.singletonList(new RefDelegateScopeProps_Editor());
      case 50:
        return Collections.singletonList(new ReferenceDelegate_Editor());
      case 51:
        return Collections.singletonList(new SelectionSummaryLineFOption_Editor());
      case 52:
        return Collections.singletonList(new SelectionSummaryLineFOptionParam_Editor());
      case 53:
        return Collections.singletonList(new SkipFocusOption_Editor());
      case 54:
        return Collections.singletonList(new StartupCommandCall_Editor());
      case 55:
        return Collections.singletonList(new StatusColorPpFOption_Editor());
      case 56:
        return Collections.singletonList(new Tab_Editor());
      case 57:
        return Collections.singletonList(new TabLayout_Editor());
      case 58:
        return Collections.singletonList(new Table_Editor());
      case 59:
        return Collections.singletonList(new TableCustomCsvExportFOption_Editor());
      case 60:
        return Collections.singletonList(new TableCustomCsvExportFOptionTableColParam_Editor());
      case 61:
        return Collections.singletonList(new TableSummaryLineFOption_Editor());
      case 62:
        return Collections.singletonList(new TableSummaryLineFOptionParam_Editor());
      case 63:
        return Collections.singletonList(new WidthDOption_Editor());
      // Reached for any concept outside conceptIndex; Collections.emptyList() is an immutable
      // list.
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Serves the concept at position 0 of conceptIndex1, choosing among three components by their
   * fully qualified id string. A String switch throws NullPointerException when the id is null, so
   * this helper needs a non-null editorComponentId; an unknown id gives an empty list.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_0(String editorComponentId) {
    switch (editorComponentId) {
      case "org.obdelor.dataux.editor.BindsObjectEditorFull":
        return Collections.singletonList(new BindsObjectEditorFull());
      case "org.obdelor.dataux.editor.BindsObjectEditorWithoutIdentifier":
        return Collections.singletonList(new BindsObjectEditorWithoutIdentifier());
      case "org.obdelor.dataux.editor.BindsObjectEdtorWithoutProperty":
        return Collections.singletonList(new BindsObjectEdtorWithoutProperty());
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Serves position 1 of conceptIndex1. Calling equals on the literal rather than on the argument
   * means a null editorComponentId simply yields the empty list.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_1(String editorComponentId) {
    if ("org.obdelor.dataux.editor.IDOptionAlias".equals(editorComponentId)) {
      return Collections.singletonList(new IDOptionAlias());
    }
    return Collections.emptyList();
  }

  /**
   * Serves position 2 of conceptIndex1 with two components; like getDeclaredEC_0 it switches on
   * the id, so a null id throws NullPointerException instead of returning empty.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_2(String editorComponentId) {
    switch (editorComponentId) {
      case "org.obdelor.dataux.editor.DelegateMenuComponent":
        return Collections.singletonList(new DelegateMenuComponent());
      case "org.obdelor.dataux.editor.IDOptionsEditor":
        return Collections.singletonList(new IDOptionsEditor());
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Serves position 3 of conceptIndex1, whose id is also position 21 of conceptIndex, the concept
   * edited by IFOption_Editor; a null id is tolerated through the literal-first equals.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_3(String editorComponentId) {
    if ("org.obdelor.dataux.editor.AliasFOptionEditor".equals(editorComponentId)) {
      return Collections.singletonList(new AliasFOptionEditor());
    }
    return Collections.emptyList();
  }

  /**
   * Positions 4 to 7 of conceptIndex1 each have a single component, so this helper and the three
   * after it use the same literal-first equals check instead of a switch, and each returns empty
   * for a null or unknown id.
   */
  private Collection<ConceptEditorComponent> getDeclaredEC_4(String editorComponentId) {
    if ("org.obdelor.dataux.editor.HasDelegatesEditor".equals(editorComponentId)) {
      return Collections.singletonList(new HasDelegatesEditor());
    }
    return Collections.emptyList();
  }

  private Collection<ConceptEditorComponent> getDeclaredEC_5(String editorComponentId) {
    if ("org.obdelor.dataux.editor.FormOptionEditor".equals(editorComponentId)) {
      return Collections.singletonList(new FormOptionEditor());
    }
    return Collections.emptyList();
  }

  private Collection<ConceptEditorComponent> getDeclaredEC_6(String editorComponentId) {
    if ("org.obdelor.dataux.editor.MenuEditor".equals(editorComponentId)) {
      return Collections.singletonList(new MenuEditor());
    }
    return Collections.emptyList();
  }

  private Collection<ConceptEditorComponent> getDeclaredEC_7(String editorComponentId) {
    if ("org.obdelor.dataux.editor.OptinallyNamed".equals(editorComponentId)) {
      return Collections.singletonList(new OptinallyNamed());
    }
    return Collections.emptyList();
  }

  /**
   * Resolves a component in two steps: conceptIndex1 picks the helper for the concept, then the
   * helper matches editorComponentId, so an id declared under another concept is not found here.
   * Example: the concept at position 6 with id org.obdelor.dataux.editor.MenuEditor reaches
   * getDeclaredEC_6 and gets a new MenuEditor, while the same concept with any other id gets an
   * empty list.
   */
  @NotNull
  public Collection<ConceptEditorComponent> getDeclaredEditorComponents(SAbstractConcept concept, String editorComponentId) {
    SAbstractConcept targetConcept = concept;
    // conceptIndex1 numbers its eight concepts 0 to 7 independently of conceptIndex, so these case
    // numbers refer only to its own array order.
    switch (conceptIndex1.index(targetConcept)) {
      case 0:
        return getDeclaredEC_0(editorComponentId);
      case 1:
        return getDeclaredEC_1(editorComponentId);
      case 2:
        return getDeclaredEC_2(editorComponentId);
      case 3:
        return getDeclaredEC_3(editorComponentId);
      case 4:
        return getDeclaredEC_4(editorComponentId);
      case 5:
        return getDeclaredEC_5(editorComponentId);
      case 6:
        return getDeclaredEC_6(editorComponentId);
      case 7:
        return getDeclaredEC_7(editorComponentId);
      // Concepts outside conceptIndex1 never reach a helper, so editorComponentId is not examined
      // and may be null on this path.
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Returns the default transformation menu for one of the two concepts in conceptIndex2: position
   * 0 gives IPath_TransformationMenu and position 1 gives IPathOperation_TransformationMenu, and
   * every other concept gets an empty list.
   */
  @NotNull
  public Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept concept) {
    SAbstractConcept targetConcept = concept;
    switch (conceptIndex2.index(targetConcept)) {
      case 0:
        return Collections.singletonList(new IPath_TransformationMenu());
      case 1:
        return Collections.singletonList(new IPathOperation_TransformationMenu());
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Returns the default substitute menu through conceptIndex3, whose ten positions match cases 0
   * to 9. Several ids here also appear in conceptIndex; for example, position 9 shares its id with
   * position 48 there, so that concept has both PathDot_Editor and PathDot_SubstituteMenu.
   */
  @NotNull
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    SAbstractConcept targetConcept = concept;
    switch (conceptIndex3.index(targetConcept)) {
      case 0:
        return Collections.singletonList(new ApiVariableReference_SubstituteMenu());
      case 1:
        return Collections.singletonList(new IDelegate_SubstituteMenu());
      case 2:
        return Collections.singletonList(new IMenuItem_SubstituteMenu());
      case 3:
        return Collections.singletonList(new LocalPropertyReference_SubstituteMenu());
      case 4:
        return Collections.singletonList(new LocalSpecialPropertyReference_SubstituteMenu());
      case 5:
        return Collections.singletonList(new OperationPropertyReference_SubstituteMenu());
      case 6:
        return Collections.singletonList(new OperationSpecialPropertyReference_SubstituteMenu());
      case 7:
        return Collections.singletonList(new OptIncludeBatchUi_SubstituteMenu());
      case 8:
        return Collections.singletonList(new PageConclusionReference_SubstituteMenu());
      case 9:
        return Collections.singletonList(new PathDot_SubstituteMenu());
      default:
        return Collections.emptyList();
    }
  }

  /**
   * Looks up a named substitute menu from the concept and the fully qualified name carried by
   * menuId. conceptIndex4 picks the concept, then the name must equal the one menu declared for
   * it; a known concept with another name, or an unknown concept, gives an empty list.
   */
  @NotNull
  public Collection<SubstituteMenu> getDeclaredNamedSubstituteMenus(NamedMenuId menuId) {
    SAbstractConcept targetConcept = menuId.getConcept();
    switch (conceptIndex4.index(targetConcept)) {
      case 0:
        // The inner switch has no default, so an unmatched name drops out of it to the following
        // return; a null name would make the String switch throw NullPointerException.
        switch (menuId.getFqName()) {
          case "org.obdelor.dataux.editor.LocalSpecialPropertyReference_SmartReference":
            // Arrays.asList over a one-element array yields a fixed-size list: set can replace the
            // element, but adding or removing throws, unlike the fully immutable singletonList
            // used elsewhere.
            return Arrays.asList(new SubstituteMenu[]{new LocalSpecialPropertyReference_SmartReference()});
        }
        // This return also keeps case 0 from falling through into case 1 when the name does not
        // match.
        return Collections.emptyList();
      case 1:
        switch (menuId.getFqName()) {
          case "org.obdelor.dataux.editor.OperationSpecialPropertyReference_SmartReference":
            return Arrays.asList(new SubstituteMenu[]{new OperationSpecialPropertyReference_SmartReference()});
        }
        return Collections.emptyList();
    }
    // Reached for concepts outside conceptIndex4, since the outer switch has no default.
    return Collections.emptyList();
  }

  /**
   * Holds the 64 concept ids whose editors getDeclaredEditors builds, in the order of its cases 0
   * to 63. Every id shares the same first two arguments to MetaIdFactory.conceptId and differs
   * only in the third. Being static final, the index is built during class initialisation, before
   * any instance exists, so its place after the methods does not matter. seal() finishes the
   * builder and yields the index that index() queries.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4050398188324041134L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4050398188327614962L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7595707347872160092L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4234437205438029759L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 6609645250142093666L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4050398188327617005L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 6609645250165214509L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4234437205438027568L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2781909770750560564L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7784207101901652180L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169489626296L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3226612376919648489L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 186921216802513445L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 9014591971156161485L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7834248083556629547L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4803473466451816782L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 8995390878293522713L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 9204339552759334538L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7834248083556629548L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 8877083733914131493L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573490182L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573490181L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7834248083556629549L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7784207101902285035L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2954183761501831978L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573490192L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7834248083556667276L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169489846211L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7366575842045140755L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3887124829266131198L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2019652483308169511L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2497433976992505068L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1750699687529771353L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541577416376L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3899779351686393963L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7366575842045343860L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3009814936672449990L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3009814936672462914L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3009814936688237294L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3009814936672462970L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7784207101902693001L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7784207101902285036L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541577412058L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541574303019L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541574300535L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4039601557370583771L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4039601557370583410L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 9014591971156139020L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169490356818L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541577797267L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3899779351686566804L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541579222548L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 8877083733913689871L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 5870527062788861240L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4399874686857403043L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 186921216803063368L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2954183761501582922L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7834248083556629546L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7834248083556629545L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2354161481540536516L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2354161481540675419L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7421151876966077536L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7421151876966131824L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541574762723L)
         }
    )
    .seal();
  /**
   * Lists the eight concepts that declare editor components; positions 0 to 7 match the cases of
   * getDeclaredEditorComponents and so the helpers getDeclaredEC_0 to getDeclaredEC_7.
   */
  private static final ConceptSwitchIndex conceptIndex1 = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 5337297293525704838L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573490182L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169489626297L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573490181L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541575437347L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573490183L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1750699687529771422L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 5337297293525625533L)
         }
    )
    .seal();
  /**
   * Two concepts, at positions 0 and 1, matching the two cases of
   * getDeclaredDefaultTransformationMenus.
   */
  private static final ConceptSwitchIndex conceptIndex2 = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169490356427L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169490356859L)
         }
    )
    .seal();
  /**
   * Ten concepts for getDeclaredDefaultSubstituteMenus, cases 0 to 9. Position 1 repeats the id at
   * position 2 of conceptIndex1, so that concept has both IDelegate_SubstituteMenu and the
   * components of getDeclaredEC_2.
   */
  private static final ConceptSwitchIndex conceptIndex3 = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4234437205441760825L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169489626297L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1750699687529771351L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169489846211L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7366575842045140755L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3899779351686393963L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7366575842045343860L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3009814936688237294L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4039601557370583410L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169490356818L)
         }
    )
    .seal();
  /**
   * Two concepts for getDeclaredNamedSubstituteMenus. They are the ids at positions 4 and 6 of
   * conceptIndex3, so each concept with a named smart-reference menu also has a default substitute
   * menu.
   */
  private static final ConceptSwitchIndex conceptIndex4 = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7366575842045140755L),
           MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7366575842045343860L)
         }
    )
    .seal();
}
