/*
 * Maps a language concept to the constraints descriptor that governs it. getConstraints looks the
 * concept up in the static conceptIndex table, which turns its id into a position from 0 to 54.
 * The switch then turns that position into a fresh instance of the matching constraints class. The
 * table and the switch must stay in step: the id at position n of the array is the concept whose
 * descriptor case n builds. Concepts absent from the table get a plain BaseConstraintsDescriptor.
 */
package org.obdelor.dataux.constraints;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Holds no per-instance state; its only shared data is the static conceptIndex, so one instance
 * can answer for any number of concepts.
 */
public class ConstraintsAspectDescriptor extends BaseConstraintsAspectDescriptor {
  /**
   * Every call builds a new descriptor object and nothing here caches it, so two calls for the
   * same concept return distinct but equivalent instances.
   */
  public ConstraintsDescriptor getConstraints(SAbstractConcept concept) {
    final SAbstractConcept current = concept;
    // The index value is the position of the concept's id in the array passed to put below. For
    // example, DelegateHookDOption's id ends in 4803473466451816782L and sits at position 7, so
    // the switch reaches case 7 and returns a DelegateHookDOption_Constraints. That same id is the
    // one DelegateHookDOption_Constraints passes to its own super constructor, which keeps the
    // pairing consistent.
    switch (conceptIndex.index(current)) {
      // Cases follow array order, 0 through 54, with one descriptor class per entry. Inserting an
      // id into the middle of the array shifts every later position, so each following case number
      // would have to move with it.
      case 0:
        return new AlternativeDOption_Constraints();
      case 1:
        return new ApiDescription_Constraints();
      case 2:
        return new ApiGlobalVarDeclarationStatement_Constraints();
      case 3:
        return new ApiOperationResponse_Constraints();
      case 4:
        return new ApiVariableReference_Constraints();
      case 5:
        return new AppTile_Constraints();
      case 6:
        return new ColorPpOption_Constraints();
      case 7:
        return new DelegateHookDOption_Constraints();
      // Positions 8, 9 and 10 hold the ids ending 465568541577313928L, 465568541573491133L and
      // 8995390878293522713L. These are the same ids that DisabledDOption_Constraints,
      // DisabledFOption_Constraints and DummyDelegate_Constraints bind themselves to.
      case 8:
        return new DisabledDOption_Constraints();
      case 9:
        return new DisabledFOption_Constraints();
      case 10:
        return new DummyDelegate_Constraints();
      case 11:
        return new DynColorDOption_Constraints();
      case 12:
        return new EditableDOption_Constraints();
      case 13:
        return new FlexibleOption_Constraints();
      case 14:
        return new FoldDOption_Constraints();
      case 15:
        return new ForceNumericEditor_Constraints();
      case 16:
        return new HintDOption_Constraints();
      case 17:
        return new HookFOption_Constraints();
      case 18:
        return new IBindable_Constraints();
      case 19:
        return new IPairModuleOption_Constraints();
      case 20:
        return new ImportantDOption_Constraints();
      case 21:
        return new Include_Constraints();
      case 22:
        return new IssueUpdateDOption_Constraints();
      case 23:
        return new LabelFOption_Constraints();
      case 24:
        return new LocalPropertyReference_Constraints();
      case 25:
        return new LocalSpecialPropertyReference_Constraints();
      case 26:
        return new MenuCompoundAction_Constraints();
      case 27:
        return new NumOfLinesDOption_Constraints();
      case 28:
        return new OperationPropertyReference_Constraints();
      case 29:
        return new OperationSpecialPropertyReference_Constraints();
      case 30:
        return new OptBatchDependent_Constraints();
      case 31:
        return new OptIncludeBatchUi_Constraints();
      case 32:
        return new OptRunInConsole_Constraints();
      case 33:
        return new OptionalDOption_Constraints();
      case 34:
        return new OverwriteFormatDOption_Constraints();
      case 35:
        return new PageConclusionOptionUserCancel_Constraints();
      case 36:
        return new PageConclusionReference_Constraints();
      case 37:
        return new PagePane_Constraints();
      case 38:
        return new PickerDOption_Constraints();
      case 39:
        return new RightAlignDOption_Constraints();
      case 40:
        return new SelectFirstFOption_Constraints();
      case 41:
        return new SelectionSummaryLineFOption_Constraints();
      case 42:
        return new SelectionSummaryLineFOptionParam_Constraints();
      case 43:
        return new SkipFocusOption_Constraints();
      case 44:
        return new StatusColorPpFOption_Constraints();
      case 45:
        return new StatusLongDescDOption_Constraints();
      case 46:
        return new TableCustomCsvExportFOption_Constraints();
      case 47:
        return new TableCustomCsvExportFOptionTableColParam_Constraints();
      case 48:
        return new TableEditPreview_Constraints();
      case 49:
        return new TableSummaryLineFOption_Constraints();
      case 50:
        return new TableSummaryLineFOptionParam_Constraints();
      case 51:
        return new TimeOnlyDOption_Constraints();
      case 52:
        return new UploadDelegate_Constraints();
      case 53:
        return new WideDOption_Constraints();
      case 54:
        return new WidthDOption_Constraints();
      // Reached for any index outside 0 to 54, which covers every concept whose id is not in the
      // table. Such concepts get a base descriptor built for that concept, with none of the
      // placement rules defined in this package.
      default:
        return new BaseConstraintsDescriptor(concept);
    }
  }
  /**
   * Built once when the class loads and shared by all calls. Its 55 entries match the 55 cases
   * above. Every entry uses the same first two arguments, the pair that also appears in each
   * CONCEPTS table of the other files, and differs only in the third. seal() finishes the builder
   * and yields the lookup that index() queries.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7314559125541274541L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4050398188324041134L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7595707347872160092L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 6609645250165214509L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4234437205441760825L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2781909770750560564L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 186921216802513445L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4803473466451816782L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541577313928L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573491133L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 8995390878293522713L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 9204339552759334538L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541574585919L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 8966464969203730764L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 8644132897594670684L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7361067020097118522L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7394429237370817180L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 8877083733914131493L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 5337297293525704838L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3009814936672478387L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7286591424802129332L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2954183761501831978L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541574588115L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573490192L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169489846211L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7366575842045140755L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2019652483308169511L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541577416376L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3899779351686393963L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7366575842045343860L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3009814936671253091L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3009814936688237294L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 754349571275928331L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541577412058L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541574303019L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4039601557370583771L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4039601557370583410L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 9014591971156139020L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 6605183703250411792L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 971826547821860063L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573497275L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541579222548L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 8877083733913689871L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 5870527062788861240L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 186921216803063368L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7746835011426693768L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2354161481540536516L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2354161481540675419L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1364644845385628031L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7421151876966077536L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7421151876966131824L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3104077192089596933L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1285788486258659127L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7091146304639486764L),
      MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541574762723L)})
    .seal();
}
