/*
 * Supplies the MPS runtime with a presentation descriptor for each concept of this language: a
 * fixed or name-based text, an optional short description and an optional icon. getDescriptor
 * fetches the structure aspect from the language runtime and asks it for the concept's integer
 * index. It then switches on that index across 121 cases. Each case builds its descriptor with a
 * ConceptPresentationBuilder the first time it is asked for, stores it in its own field, and
 * returns that same object on later calls. The only link between the cases is the index mapping
 * that StructureAspectDescriptor hands out.
 */
package org.obdelor.dataux.structure;

import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ConceptPresentationBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Extends the MPS base aspect so the runtime can reach this class through getDescriptor;
 * myLanguageRuntime, used below, is inherited from that base. An instance holds only its 121
 * lazily filled cache fields, so a fresh instance rebuilds each descriptor on demand.
 */
public class ConceptPresentationAspectImpl extends ConceptPresentationAspectBase {
  
  /**
   * Does no setup. Every cache field starts as null by Java default, and null is what marks a
   * descriptor as not yet built.
   */
  public ConceptPresentationAspectImpl() {
  }
  
  /**
   * Returns null for any concept without a case, as the annotation tells callers. For a listed
   * concept, the first call builds the descriptor and later calls return the identical cached
   * object for as long as this instance lives.
   */
  @Nullable
  @Override
  public jetbrains.mps.smodel.runtime.ConceptPresentation getDescriptor(final SAbstractConcept c) {
    // Looks up the structure aspect on every call instead of keeping it in a field. The cast
    // narrows the library type to this package's StructureAspectDescriptor, which is where
    // internalIndex is declared. If the runtime returned another implementation, the cast would
    // throw ClassCastException. A null aspect would fail with NullPointerException on the next
    // line.
    StructureAspectDescriptor structureDescriptor = (StructureAspectDescriptor)myLanguageRuntime.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);
    // Correctness rests on the index mapping: each case number here must equal the index
    // internalIndex gives that concept. Adding, removing or reordering concepts there without
    // renumbering here would give a concept another concept's text and icon. For example, if the
    // concept now at 29 moved to 30, it would show FLEXIBLE with 'allow resizing' instead of '5*'
    // with 'five times as big'.
    switch (structureDescriptor.internalIndex(c)) {
      // Index 0 shows the fixed text ALTER with a description and an icon. Like every case, it
      // tests its own field first, so the builder only runs while that field is still null.
      case 0:
        if (props_AlternativeDOption == null) {
          // A fresh builder for each case keeps one concept's settings out of another concept's
          // descriptor.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // shortDesc is optional. Cases that skip it, such as 4 or 7, get a descriptor without
          // one.
          cpb.shortDesc("use alternative editor");
          cpb.rawPresentation("ALTER");
          // The icon is picked by an IconContainer constant, referenced only by name here.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a0b0se);
          // create() is the last step, so only what was set on cpb before it reaches the cached
          // descriptor. cpb is dropped when the block ends, so nothing set on it afterwards could
          // ever reach the field.
          props_AlternativeDOption = cpb.create();
        }
        return props_AlternativeDOption;
      // Index 1 sets no short description. It uses presentationByName in place of a fixed string,
      // and adds an icon.
      case 1:
        if (props_ApiDescription == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // presentationByName is chosen instead of rawPresentation. No case in this switch sets
          // both.
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a2a0a1b0se);
          props_ApiDescription = cpb.create();
        }
        return props_ApiDescription;
      // Index 2 pairs a short description with presentationByName but gives no icon.
      case 2:
        if (props_ApiEndpoint == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("declare an endpoint with operations");
          cpb.presentationByName();
          props_ApiEndpoint = cpb.create();
        }
        return props_ApiEndpoint;
      // Index 3 shows the fixed word global. Its short description string is passed through
      // exactly as written.
      case 3:
        if (props_ApiGlobalVarDeclarationStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("gloabl api var declaration");
          cpb.rawPresentation("global");
          props_ApiGlobalVarDeclarationStatement = cpb.create();
        }
        return props_ApiGlobalVarDeclarationStatement;
      // Indexes 4 and 5 use their own concept names as raw text, with no description or icon.
      case 4:
        if (props_ApiImplContainer == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("ApiImplContainer");
          props_ApiImplContainer = cpb.create();
        }
        return props_ApiImplContainer;
      case 5:
        if (props_ApiMwJsonEndpoint == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("ApiMwJsonEndpoint");
          props_ApiMwJsonEndpoint = cpb.create();
        }
        return props_ApiMwJsonEndpoint;
      // Index 6 relies on presentationByName alone, the barest name-based form in this switch.
      case 6:
        if (props_ApiOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByName();
          props_ApiOperation = cpb.create();
        }
        return props_ApiOperation;
      // Index 7 shows the literal text '<type> <fldName>'. The angle-bracket words are part of the
      // string and are not substituted here.
      case 7:
        if (props_ApiOperationResponse == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("<type> <fldName>");
          props_ApiOperationResponse = cpb.create();
        }
        return props_ApiOperationResponse;
      // Index 8 combines a description, name-based text and an icon.
      case 8:
        if (props_ApiVariable == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("named variable/field");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a8b0se);
          props_ApiVariable = cpb.create();
        }
        return props_ApiVariable;
      // Index 9 takes its text through a reference, rather than from a name or a fixed string.
      case 9:
        if (props_ApiVariableReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The string argument names the link variableDeclaration, and two empty strings close
          // the argument list. The first two long values here differ from those in cases 66, 67,
          // 75, 76, 80 and 89, which all share one pair.
          cpb.presentationByReference(-935030926396207931L, -6610165693999523818L, 1068498886296L, 1068581517664L, "variableDeclaration", "", "");
          cpb.icon(IconContainer.RESOURCE_a0a2a0a9b0se);
          props_ApiVariableReference = cpb.create();
        }
        return props_ApiVariableReference;
      // Index 10 is shown as isAuthenticated, with no description or icon.
      case 10:
        if (props_AppAuthenticationFunction == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("isAuthenticated");
          props_AppAuthenticationFunction = cpb.create();
        }
        return props_AppAuthenticationFunction;
      // Index 11 shows Tile. Its description qualifies that text rather than repeating it.
      case 11:
        if (props_AppTile == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("with custom text and color");
          cpb.rawPresentation("Tile");
          props_AppTile = cpb.create();
        }
        return props_AppTile;
      // Indexes 12 and 14 have the same shape: description, name-based text and icon. Only their
      // strings and icon constants differ.
      case 12:
        if (props_AppUiModule == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("application with UI");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a21b0se);
          props_AppUiModule = cpb.create();
        }
        return props_AppUiModule;
      // Index 13 sets only an icon, so this code gives its descriptor no text and no description.
      case 13:
        if (props_BaseDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.icon(IconContainer.RESOURCE_a0a1a0a31b0se);
          props_BaseDelegate = cpb.create();
        }
        return props_BaseDelegate;
      case 14:
        if (props_BatchJobModule == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("batchjob with UI");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a41b0se);
          props_BatchJobModule = cpb.create();
        }
        return props_BatchJobModule;
      // Index 15 opens a group whose short description is the single word Delegate and whose raw
      // text names a value kind. The same pattern recurs at 18, 19, 24, 58, 61, 65, 94, 102, 104
      // and 117.
      case 15:
        if (props_BigDecimalDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Delegate");
          cpb.rawPresentation("BigDecimal");
          props_BigDecimalDelegate = cpb.create();
        }
        return props_BigDecimalDelegate;
      // Index 16 shows COLOR, and so does index 27. The short descriptions 'by constant' and
      // 'dynamic color for item', along with their different icons, are what set the two apart.
      case 16:
        if (props_ColorPpOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("by constant");
          cpb.rawPresentation("COLOR");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a61b0se);
          props_ColorPpOption = cpb.create();
        }
        return props_ColorPpOption;
      // Index 17 is name-based, with a description and an icon.
      case 17:
        if (props_CustomElement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("declare a custom ui element");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a71b0se);
          props_CustomElement = cpb.create();
        }
        return props_CustomElement;
      // Indexes 18 and 19 both belong to the Delegate group. Their raw texts differ only by the
      // '(Date Only)' suffix.
      case 18:
        if (props_DateTimeDateOnlyDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Delegate");
          cpb.rawPresentation("DateTime (Date Only)");
          props_DateTimeDateOnlyDelegate = cpb.create();
        }
        return props_DateTimeDateOnlyDelegate;
      case 19:
        if (props_DateTimeDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Delegate");
          cpb.rawPresentation("DateTime");
          props_DateTimeDelegate = cpb.create();
        }
        return props_DateTimeDelegate;
      // Index 20 is name-based, with a description and an icon.
      case 20:
        if (props_DelegateForm == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("form with contains delegates");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a02b0se);
          props_DelegateForm = cpb.create();
        }
        return props_DelegateForm;
      // Index 21 shows HOOK. Compare index 36, whose text is 'HOOK IN' and whose description
      // refers to a class by FQ name.
      case 21:
        if (props_DelegateHookDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("attach a custom hook");
          cpb.rawPresentation("HOOK");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a12b0se);
          props_DelegateHookDOption = cpb.create();
        }
        return props_DelegateHookDOption;
      // Indexes 22 and 23 both show DISABLED. Only their descriptions ('delegate never editable'
      // versus 'form never editable') and their icons differ, so the raw text alone does not tell
      // which of the two a node has.
      case 22:
        if (props_DisabledDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("delegate never editable");
          cpb.rawPresentation("DISABLED");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a22b0se);
          props_DisabledDOption = cpb.create();
        }
        return props_DisabledDOption;
      case 23:
        if (props_DisabledFOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("form never editable");
          cpb.rawPresentation("DISABLED");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a32b0se);
          props_DisabledFOption = cpb.create();
        }
        return props_DisabledFOption;
      // Index 24 is the only case in the Delegate group that also sets an icon.
      case 24:
        if (props_DummyDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Delegate");
          cpb.rawPresentation("Dummy");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a42b0se);
          props_DummyDelegate = cpb.create();
        }
        return props_DummyDelegate;
      // Index 25 shows a multi-word raw text and sets nothing else.
      case 25:
        if (props_DynColorConceptFunction == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("dyn color concept function");
          props_DynColorConceptFunction = cpb.create();
        }
        return props_DynColorConceptFunction;
      // Index 26 shows the short word val, with no description or icon.
      case 26:
        if (props_DynColorConceptFunctionParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("val");
          props_DynColorConceptFunctionParameter = cpb.create();
        }
        return props_DynColorConceptFunctionParameter;
      // Index 27 is the second COLOR case; see index 16 for how the two differ.
      case 27:
        if (props_DynColorDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("dynamic color for item");
          cpb.rawPresentation("COLOR");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a72b0se);
          props_DynColorDOption = cpb.create();
        }
        return props_DynColorDOption;
      // Index 28 shows EDITABLE, described as 'property is editable', with an icon.
      case 28:
        if (props_EditableDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("property is editable");
          cpb.rawPresentation("EDITABLE");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a82b0se);
          props_EditableDOption = cpb.create();
        }
        return props_EditableDOption;
      // Index 29 belongs to a family of weight texts set without icons: -1 at 72, 1* at 74, 2* at
      // 116, 3* at 113, 4* at 33 and 5* here. Each has a description that matches its size.
      case 29:
        if (props_FiveWeight == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("five times as big");
          cpb.rawPresentation("5*");
          props_FiveWeight = cpb.create();
        }
        return props_FiveWeight;
      // Index 30 shows FLEXIBLE, described as 'allow resizing', with an icon.
      case 30:
        if (props_FlexibleOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("allow resizing");
          cpb.rawPresentation("FLEXIBLE");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a03b0se);
          props_FlexibleOption = cpb.create();
        }
        return props_FlexibleOption;
      // Index 31 shows FOLD, described as 'do not display property'.
      case 31:
        if (props_FoldDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("do not display property");
          cpb.rawPresentation("FOLD");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a13b0se);
          props_FoldDOption = cpb.create();
        }
        return props_FoldDOption;
      // Index 32 shows FORCE NUMERIC EDITOR. Its description 'even for string delegate' only reads
      // fully next to that text.
      case 32:
        if (props_ForceNumericEditor == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("even for string delegate");
          cpb.rawPresentation("FORCE NUMERIC EDITOR");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a23b0se);
          props_ForceNumericEditor = cpb.create();
        }
        return props_ForceNumericEditor;
      // Index 33 is the 4* weight, described as 'four times as big'.
      case 33:
        if (props_FourWeight == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("four times as big");
          cpb.rawPresentation("4*");
          props_FourWeight = cpb.create();
        }
        return props_FourWeight;
      // Index 34 is name-based, with a description and an icon.
      case 34:
        if (props_GridLayout == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("layout in rows and columns");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a43b0se);
          props_GridLayout = cpb.create();
        }
        return props_GridLayout;
      // Index 35 shows PROVIDE HINT, described as 'for a dynamic scope'.
      case 35:
        if (props_HintDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("for a dynamic scope");
          cpb.rawPresentation("PROVIDE HINT");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a53b0se);
          props_HintDOption = cpb.create();
        }
        return props_HintDOption;
      // Index 36 shows HOOK IN; see index 21 for the shorter HOOK.
      case 36:
        if (props_HookFOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("custom java class by FQ name");
          cpb.rawPresentation("HOOK IN");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a63b0se);
          props_HookFOption = cpb.create();
        }
        return props_HookFOption;
      // Indexes 37 through 57 build descriptors from an untouched builder, with no text,
      // description or icon. Each result is still cached and still returned, so callers cannot use
      // null to spot these concepts. Only indexes outside the switch produce null.
      case 37:
        if (props_IApiEndpointOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // create() is still called on the untouched builder, and its result is cached the same
          // way as in the other cases.
          props_IApiEndpointOption = cpb.create();
        }
        return props_IApiEndpointOption;
      case 38:
        if (props_IApiEndpointSerdes == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IApiEndpointSerdes = cpb.create();
        }
        return props_IApiEndpointSerdes;
      case 39:
        if (props_IBindable == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IBindable = cpb.create();
        }
        return props_IBindable;
      case 40:
        if (props_IDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDOption = cpb.create();
        }
        return props_IDOption;
      // Same empty builder as its neighbours. Any text added here would have to be set before
      // create() to take effect.
      case 41:
        if (props_IDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDelegate = cpb.create();
        }
        return props_IDelegate;
      case 42:
        if (props_IFOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFOption = cpb.create();
        }
        return props_IFOption;
      case 43:
        if (props_IHasDelegates == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IHasDelegates = cpb.create();
        }
        return props_IHasDelegates;
      case 44:
        if (props_IHasFormOptions == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IHasFormOptions = cpb.create();
        }
        return props_IHasFormOptions;
      case 45:
        if (props_IHasMenu == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IHasMenu = cpb.create();
        }
        return props_IHasMenu;
      case 46:
        if (props_ILayout == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILayout = cpb.create();
        }
        return props_ILayout;
      case 47:
        if (props_IMenuItem == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IMenuItem = cpb.create();
        }
        return props_IMenuItem;
      case 48:
        if (props_IModule == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IModule = cpb.create();
        }
        return props_IModule;
      // Another empty descriptor in the 37 to 57 range. It is handled exactly like the others
      // around it.
      case 49:
        if (props_IModuleOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IModuleOption = cpb.create();
        }
        return props_IModuleOption;
      case 50:
        if (props_IOptionallyNamed == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOptionallyNamed = cpb.create();
        }
        return props_IOptionallyNamed;
      case 51:
        if (props_IPageConclusionRefOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPageConclusionRefOption = cpb.create();
        }
        return props_IPageConclusionRefOption;
      case 52:
        if (props_IPagePaneOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPagePaneOption = cpb.create();
        }
        return props_IPagePaneOption;
      case 53:
        if (props_IPairModuleOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPairModuleOption = cpb.create();
        }
        return props_IPairModuleOption;
      case 54:
        if (props_IPath == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPath = cpb.create();
        }
        return props_IPath;
      case 55:
        if (props_IPathOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPathOperation = cpb.create();
        }
        return props_IPathOperation;
      case 56:
        if (props_IProvideLocalProperty == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IProvideLocalProperty = cpb.create();
        }
        return props_IProvideLocalProperty;
      // Last case whose descriptor is built empty before index 64 and index 118.
      case 57:
        if (props_IUxElement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IUxElement = cpb.create();
        }
        return props_IUxElement;
      // Index 58 returns to fixed text and belongs to the Delegate group.
      case 58:
        if (props_ImageDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Delegate");
          cpb.rawPresentation("Image");
          props_ImageDelegate = cpb.create();
        }
        return props_ImageDelegate;
      // Index 59 shows IMPORTANT. Its description narrows it to 'most important field in table'.
      case 59:
        if (props_ImportantDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("most important field in table");
          cpb.rawPresentation("IMPORTANT");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a95b0se);
          props_ImportantDOption = cpb.create();
        }
        return props_ImportantDOption;
      // Index 60 is name-based, described as 'another declared ux element', with an icon.
      case 60:
        if (props_Include == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("another declared ux element");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a06b0se);
          props_Include = cpb.create();
        }
        return props_Include;
      case 61:
        // Index 61 is the Integer member of the Delegate group.
        if (props_IntegerDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Delegate");
          cpb.rawPresentation("Integer");
          props_IntegerDelegate = cpb.create();
        }
        return props_IntegerDelegate;
      // Index 62 shows ISSUE UPDATE/SCANABLE. The slash is part of one raw string; this code does
      // not choose between two alternatives.
      case 62:
        if (props_IssueUpdateDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("trig. update conclusion if available");
          cpb.rawPresentation("ISSUE UPDATE/SCANABLE");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a26b0se);
          props_IssueUpdateDOption = cpb.create();
        }
        return props_IssueUpdateDOption;
      // Index 63 shows LABEL, described as 'set label text for form', with an icon.
      case 63:
        if (props_LabelFOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("set label text for form");
          cpb.rawPresentation("LABEL");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a36b0se);
          props_LabelFOption = cpb.create();
        }
        return props_LabelFOption;
      // Index 64 is empty, like indexes 37 to 57: no text, no description, no icon.
      case 64:
        if (props_LayoutWeight == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_LayoutWeight = cpb.create();
        }
        return props_LayoutWeight;
      case 65:
        // Index 65 is the LocalDate member of the Delegate group.
        if (props_LocalDateDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Delegate");
          cpb.rawPresentation("LocalDate");
          props_LocalDateDelegate = cpb.create();
        }
        return props_LocalDateDelegate;
      // Indexes 66 and 67 take their text through a link named property, and share their first two
      // long values with 75, 76, 80 and 89. Among the four property-link cases, only the third and
      // fourth values differ.
      case 66:
        if (props_LocalPropertyReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(7254672812249400821L, -9017496836359438957L, 1469414169489846211L, 1469414169490356448L, "property", "", "");
          props_LocalPropertyReference = cpb.create();
        }
        return props_LocalPropertyReference;
      case 67:
        if (props_LocalSpecialPropertyReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(7254672812249400821L, -9017496836359438957L, 7366575842045140755L, 7366575842045140756L, "property", "", "");
          props_LocalSpecialPropertyReference = cpb.create();
        }
        return props_LocalSpecialPropertyReference;
      // Indexes 68 to 71 share the pattern of short description, raw text and icon.
      case 68:
        if (props_MenuAction == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("call a command");
          cpb.rawPresentation("Action");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a86b0se);
          props_MenuAction = cpb.create();
        }
        return props_MenuAction;
      case 69:
        if (props_MenuCompoundAction == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("fold multiple cmds");
          cpb.rawPresentation("Compound Action");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a96b0se);
          props_MenuCompoundAction = cpb.create();
        }
        return props_MenuCompoundAction;
      case 70:
        // Index 70 shows a spaced run of dashes as its fixed text.
        if (props_MenuSeparator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("menu separator");
          cpb.rawPresentation("- - - -");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a07b0se);
          props_MenuSeparator = cpb.create();
        }
        return props_MenuSeparator;
      case 71:
        if (props_MenuSub == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("for actions");
          cpb.rawPresentation("Submenu");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a17b0se);
          props_MenuSub = cpb.create();
        }
        return props_MenuSub;
      // Index 72 shows -1, the lowest of the weight texts, described as 'as small as possible'.
      case 72:
        if (props_MinWeight == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("as small as possible");
          cpb.rawPresentation("-1");
          props_MinWeight = cpb.create();
        }
        return props_MinWeight;
      // Index 73 shows NUM OF LINES, described as 'displayed at the same time'.
      case 73:
        if (props_NumOfLinesDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("displayed at the same time");
          cpb.rawPresentation("NUM OF LINES");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a37b0se);
          props_NumOfLinesDOption = cpb.create();
        }
        return props_NumOfLinesDOption;
      // Index 74 is the 1* weight, described as 'size one'.
      case 74:
        if (props_OneWeight == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("size one");
          cpb.rawPresentation("1*");
          props_OneWeight = cpb.create();
        }
        return props_OneWeight;
      // Indexes 75 and 76 repeat the property-link form of 66 and 67, each with its own third and
      // fourth values.
      case 75:
        if (props_OperationPropertyReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(7254672812249400821L, -9017496836359438957L, 3899779351686393963L, 3899779351686394249L, "property", "", "");
          props_OperationPropertyReference = cpb.create();
        }
        return props_OperationPropertyReference;
      case 76:
        if (props_OperationSpecialPropertyReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(7254672812249400821L, -9017496836359438957L, 7366575842045343860L, 7366575842045343861L, "property", "", "");
          props_OperationSpecialPropertyReference = cpb.create();
        }
        return props_OperationSpecialPropertyReference;
      // Index 77 shows DEPENDENT_CONSECUTIVE, with the underscore kept as written.
      case 77:
        if (props_OptBatchDependent == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("pairs depend on each other");
          cpb.rawPresentation("DEPENDENT_CONSECUTIVE");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a77b0se);
          props_OptBatchDependent = cpb.create();
        }
        return props_OptBatchDependent;
      // Index 78 shows CRON with an icon but no short description, unlike its neighbours 77 and
      // 79.
      case 78:
        if (props_OptCronPairExp == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("CRON");
          cpb.icon(IconContainer.RESOURCE_a0a2a0a87b0se);
          props_OptCronPairExp = cpb.create();
        }
        return props_OptCronPairExp;
      // Index 79 shows DELAY, described as 'time to wait after work processed', with an icon.
      case 79:
        if (props_OptDelayPair == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("time to wait after work processed");
          cpb.rawPresentation("DELAY");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a97b0se);
          props_OptDelayPair = cpb.create();
        }
        return props_OptDelayPair;
      // Index 80 takes its text through the link named batchJob. It sets no icon and no
      // description.
      case 80:
        if (props_OptIncludeBatchUi == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(7254672812249400821L, -9017496836359438957L, 3009814936688237294L, 3009814936688237414L, "batchJob", "", "");
          props_OptIncludeBatchUi = cpb.create();
        }
        return props_OptIncludeBatchUi;
      // Indexes 81 to 87 each set a description, raw text and an icon.
      case 81:
        if (props_OptNumConsumersPair == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("number of consumers");
          cpb.rawPresentation("CONSUMERS");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a18b0se);
          props_OptNumConsumersPair = cpb.create();
        }
        return props_OptNumConsumersPair;
      case 82:
        if (props_OptOfficialAppName == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("visible app name");
          cpb.rawPresentation("OFFICIAL NAME");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a28b0se);
          props_OptOfficialAppName = cpb.create();
        }
        return props_OptOfficialAppName;
      // Index 83 shows RUN_IN_CONSOLE, described as 'do not instantiate UI'.
      case 83:
        if (props_OptRunInConsole == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("do not instantiate UI");
          cpb.rawPresentation("RUN_IN_CONSOLE");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a38b0se);
          props_OptRunInConsole = cpb.create();
        }
        return props_OptRunInConsole;
      case 84:
        if (props_OptVersion == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("of this module");
          cpb.rawPresentation("VERSION");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a48b0se);
          props_OptVersion = cpb.create();
        }
        return props_OptVersion;
      // Index 85 shows OPTIONAL. Its description string contains '<null>' as literal text.
      case 85:
        if (props_OptionalDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("might return <null> (no value)");
          cpb.rawPresentation("OPTIONAL");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a58b0se);
          props_OptionalDOption = cpb.create();
        }
        return props_OptionalDOption;
      // Indexes 86 and 87 share the description 'given by property as default'. Only their raw
      // texts, OVERWRITE FORMAT and OVERWRITE LABEL, and their icons differ.
      case 86:
        if (props_OverwriteFormatDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("given by property as default");
          cpb.rawPresentation("OVERWRITE FORMAT");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a68b0se);
          props_OverwriteFormatDOption = cpb.create();
        }
        return props_OverwriteFormatDOption;
      case 87:
        if (props_OverwriteLabelDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("given by property as default");
          cpb.rawPresentation("OVERWRITE LABEL");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a78b0se);
          props_OverwriteLabelDOption = cpb.create();
        }
        return props_OverwriteLabelDOption;
      // Index 88 shows USER_CANCEL with a description but no icon.
      case 88:
        if (props_PageConclusionOptionUserCancel == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("as user presses cancel");
          cpb.rawPresentation("USER_CANCEL");
          props_PageConclusionOptionUserCancel = cpb.create();
        }
        return props_PageConclusionOptionUserCancel;
      // Index 89 takes its text through the link named pageConclusion.
      case 89:
        if (props_PageConclusionReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.presentationByReference(7254672812249400821L, -9017496836359438957L, 4039601557370583410L, 4039601557370583631L, "pageConclusion", "", "");
          props_PageConclusionReference = cpb.create();
        }
        return props_PageConclusionReference;
      // Index 90 is name-based, described as 'ui element for a page', with an icon.
      case 90:
        if (props_PagePane == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("ui element for a page");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a09b0se);
          props_PagePane = cpb.create();
        }
        return props_PagePane;
      // Index 91 shows a single dot as its text, described as 'Dot for Path'.
      case 91:
        if (props_PathDot == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Dot for Path");
          cpb.rawPresentation(".");
          props_PathDot = cpb.create();
        }
        return props_PathDot;
      // Index 92 shows PICKER, described as 'picker if possible', with an icon.
      case 92:
        if (props_PickerDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("picker if possible");
          cpb.rawPresentation("PICKER");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a29b0se);
          props_PickerDOption = cpb.create();
        }
        return props_PickerDOption;
      // Index 93 uses its concept name as raw text and sets nothing else.
      case 93:
        if (props_RefDelegateScopeProps == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("RefDelegateScopeProps");
          props_RefDelegateScopeProps = cpb.create();
        }
        return props_RefDelegateScopeProps;
      // Index 94 is the Reference member of the Delegate group. Its text is fixed, unlike the
      // link-based cases such as 66.
      case 94:
        if (props_ReferenceDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Delegate");
          cpb.rawPresentation("Reference");
          props_ReferenceDelegate = cpb.create();
        }
        return props_ReferenceDelegate;
      // Index 95 shows RIGHT ALIGN, described as 'content of cell'.
      case 95:
        if (props_RightAlignDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("content of cell");
          cpb.rawPresentation("RIGHT ALIGN");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a59b0se);
          props_RightAlignDOption = cpb.create();
        }
        return props_RightAlignDOption;
      // Indexes 96 to 98 all set an icon. Index 97 shows SELECTION SUMMARY LINE and index 98 shows
      // selectedObjects.
      case 96:
        if (props_SelectFirstFOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("element when initializing table");
          cpb.rawPresentation("SELECT FIRST");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a69b0se);
          props_SelectFirstFOption = cpb.create();
        }
        return props_SelectFirstFOption;
      case 97:
        if (props_SelectionSummaryLineFOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("for selected objects");
          cpb.rawPresentation("SELECTION SUMMARY LINE");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a79b0se);
          props_SelectionSummaryLineFOption = cpb.create();
        }
        return props_SelectionSummaryLineFOption;
      case 98:
        if (props_SelectionSummaryLineFOptionParam == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("for summary");
          cpb.rawPresentation("selectedObjects");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a89b0se);
          props_SelectionSummaryLineFOptionParam = cpb.create();
        }
        return props_SelectionSummaryLineFOptionParam;
      // Index 99 shows FOCUS FORWARD 2, described as 'move focus to element'.
      case 99:
        if (props_SkipFocusOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("move focus to element");
          cpb.rawPresentation("FOCUS FORWARD 2");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a99b0se);
          props_SkipFocusOption = cpb.create();
        }
        return props_SkipFocusOption;
      // Index 100 uses its concept name as raw text.
      case 100:
        if (props_StartupCommandCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("StartupCommandCall");
          props_StartupCommandCall = cpb.create();
        }
        return props_StartupCommandCall;
      // Index 101 shows SCOLOR, described as 'by status', which sets it apart from COLOR at 16 and
      // 27.
      case 101:
        if (props_StatusColorPpFOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("by status");
          cpb.rawPresentation("SCOLOR");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a101b0se);
          props_StatusColorPpFOption = cpb.create();
        }
        return props_StatusColorPpFOption;
      // Index 102 is the Status member of the Delegate group.
      case 102:
        if (props_StatusDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Delegate");
          cpb.rawPresentation("Status");
          props_StatusDelegate = cpb.create();
        }
        return props_StatusDelegate;
      // Index 103 shows LONG DESC, described as 'use long descriptions', with an icon.
      case 103:
        if (props_StatusLongDescDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("use long descriptions");
          cpb.rawPresentation("LONG DESC");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a301b0se);
          props_StatusLongDescDOption = cpb.create();
        }
        return props_StatusLongDescDOption;
      // Index 104 is the String member of the Delegate group.
      case 104:
        if (props_StringDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Delegate");
          cpb.rawPresentation("String");
          props_StringDelegate = cpb.create();
        }
        return props_StringDelegate;
      // Index 105 shows Tab with a description but no icon. Index 106, described as 'with multiple
      // tabs', is name-based and has an icon.
      case 105:
        if (props_Tab == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("one of multiple tabs");
          cpb.rawPresentation("Tab");
          props_Tab = cpb.create();
        }
        return props_Tab;
      case 106:
        if (props_TabLayout == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("with multiple tabs");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a601b0se);
          props_TabLayout = cpb.create();
        }
        return props_TabLayout;
      // Index 107 is name-based, with a description and an icon.
      case 107:
        if (props_Table == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("with row and columns");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a701b0se);
          props_Table = cpb.create();
        }
        return props_Table;
      // Indexes 108 and 109 show CUSTOM CSV EXPORT and columns. Only 108 sets an icon.
      case 108:
        if (props_TableCustomCsvExportFOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("for content");
          cpb.rawPresentation("CUSTOM CSV EXPORT");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a801b0se);
          props_TableCustomCsvExportFOption = cpb.create();
        }
        return props_TableCustomCsvExportFOption;
      case 109:
        if (props_TableCustomCsvExportFOptionTableColParam == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("of table");
          cpb.rawPresentation("columns");
          props_TableCustomCsvExportFOptionTableColParam = cpb.create();
        }
        return props_TableCustomCsvExportFOptionTableColParam;
      // Index 110 shows TABLE EDIT PREVIEW, described as 'positions preview'.
      case 110:
        if (props_TableEditPreview == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("positions preview");
          cpb.rawPresentation("TABLE EDIT PREVIEW");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a011b0se);
          props_TableEditPreview = cpb.create();
        }
        return props_TableEditPreview;
      // Indexes 111 and 112 mirror 97 and 98. They show TABLE SUMMARY LINE and allObjects, and 112
      // shares the description 'for summary' with 98.
      case 111:
        if (props_TableSummaryLineFOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("for all objects");
          cpb.rawPresentation("TABLE SUMMARY LINE");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a111b0se);
          props_TableSummaryLineFOption = cpb.create();
        }
        return props_TableSummaryLineFOption;
      case 112:
        if (props_TableSummaryLineFOptionParam == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("for summary");
          cpb.rawPresentation("allObjects");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a211b0se);
          props_TableSummaryLineFOptionParam = cpb.create();
        }
        return props_TableSummaryLineFOptionParam;
      // Index 113 is the 3* weight, described as 'three times as big'.
      case 113:
        if (props_ThreeWeight == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("three times as big");
          cpb.rawPresentation("3*");
          props_ThreeWeight = cpb.create();
        }
        return props_ThreeWeight;
      // Index 114 shows tileInit and sets nothing else.
      case 114:
        if (props_TileInitFunction == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("tileInit");
          props_TileInitFunction = cpb.create();
        }
        return props_TileInitFunction;
      // Index 115 shows TIME PICKER ONLY with an icon. Its description is passed through as
      // written.
      case 115:
        if (props_TimeOnlyDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("using allways current date");
          cpb.rawPresentation("TIME PICKER ONLY");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a511b0se);
          props_TimeOnlyDOption = cpb.create();
        }
        return props_TimeOnlyDOption;
      // Index 116 is the 2* weight, described as 'twice as big'.
      case 116:
        if (props_TwoWeight == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("twice as big");
          cpb.rawPresentation("2*");
          props_TwoWeight = cpb.create();
        }
        return props_TwoWeight;
      // Index 117 is the Upload member and the last case in the Delegate group.
      case 117:
        if (props_UploadDelegate == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("Delegate");
          cpb.rawPresentation("Upload");
          props_UploadDelegate = cpb.create();
        }
        return props_UploadDelegate;
      // Index 118 builds an empty descriptor, like indexes 37 to 57 and 64.
      case 118:
        if (props_UxRoot == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_UxRoot = cpb.create();
        }
        return props_UxRoot;
      // Indexes 119 and 120 both carry a description, raw text and an icon. Index 120 is the
      // highest index this switch handles.
      case 119:
        if (props_WideDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("hide label if possible");
          cpb.rawPresentation("WIDE");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a911b0se);
          props_WideDOption = cpb.create();
        }
        return props_WideDOption;
      case 120:
        if (props_WidthDOption == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("in percent for this delegate");
          cpb.rawPresentation("WIDTH");
          cpb.icon(IconContainer.RESOURCE_a0a3a0a021b0se);
          props_WidthDOption = cpb.create();
        }
        return props_WidthDOption;
      // Any index outside 0 to 120, negative ones included, falls through this empty default.
      default:
    }
    // Here no presentation is supplied for the concept. No field is touched, so repeated calls for
    // that concept cache nothing and return null each time.
    return null;
  }
  
  /**
   * One cache field per case, read and written only inside getDescriptor. A field is only assigned
   * while it is null, so once it holds a descriptor it keeps it for the life of this instance.
   */
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_AlternativeDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ApiDescription;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ApiEndpoint;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ApiGlobalVarDeclarationStatement;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ApiImplContainer;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ApiMwJsonEndpoint;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ApiOperation;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ApiOperationResponse;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ApiVariable;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ApiVariableReference;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_AppAuthenticationFunction;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_AppTile;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_AppUiModule;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_BaseDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_BatchJobModule;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_BigDecimalDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ColorPpOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_CustomElement;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_DateTimeDateOnlyDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_DateTimeDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_DelegateForm;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_DelegateHookDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_DisabledDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_DisabledFOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_DummyDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_DynColorConceptFunction;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_DynColorConceptFunctionParameter;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_DynColorDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_EditableDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_FiveWeight;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_FlexibleOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_FoldDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ForceNumericEditor;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_FourWeight;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_GridLayout;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_HintDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_HookFOption;
  /**
   * This field and those down to props_IUxElement cache the empty descriptors of indexes 37 to 57.
   */
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IApiEndpointOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IApiEndpointSerdes;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IBindable;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IFOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IHasDelegates;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IHasFormOptions;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IHasMenu;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ILayout;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IMenuItem;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IModule;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IModuleOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IOptionallyNamed;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IPageConclusionRefOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IPagePaneOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IPairModuleOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IPath;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IPathOperation;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IProvideLocalProperty;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IUxElement;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ImageDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ImportantDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_Include;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IntegerDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_IssueUpdateDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_LabelFOption;
  /**
   * Caches the empty descriptor of index 64.
   */
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_LayoutWeight;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_LocalDateDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_LocalPropertyReference;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_LocalSpecialPropertyReference;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_MenuAction;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_MenuCompoundAction;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_MenuSeparator;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_MenuSub;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_MinWeight;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_NumOfLinesDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OneWeight;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OperationPropertyReference;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OperationSpecialPropertyReference;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OptBatchDependent;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OptCronPairExp;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OptDelayPair;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OptIncludeBatchUi;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OptNumConsumersPair;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OptOfficialAppName;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OptRunInConsole;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OptVersion;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OptionalDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OverwriteFormatDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_OverwriteLabelDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_PageConclusionOptionUserCancel;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_PageConclusionReference;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_PagePane;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_PathDot;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_PickerDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_RefDelegateScopeProps;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ReferenceDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_RightAlignDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_SelectFirstFOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_SelectionSummaryLineFOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_SelectionSummaryLineFOptionParam;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_SkipFocusOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_StartupCommandCall;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_StatusColorPpFOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_StatusDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_StatusLongDescDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_StringDelegate;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_Tab;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_TabLayout;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_Table;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_TableCustomCsvExportFOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_TableCustomCsvExportFOptionTableColParam;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_TableEditPreview;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_TableSummaryLineFOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_TableSummaryLineFOptionParam;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_ThreeWeight;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_TileInitFunction;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_TimeOnlyDOption;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_TwoWeight;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_UploadDelegate;
  /**
   * Caches the empty descriptor of index 118.
   */
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_UxRoot;
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_WideDOption;
  /**
   * Last field, for index 120. A new concept needs both a field here and a case at its index in
   * the switch.
   */
  private jetbrains.mps.smodel.runtime.ConceptPresentation props_WidthDOption;
}
