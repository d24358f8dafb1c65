/*
 * Maps each concept of one language to the behavior descriptor object that serves it, as the MPS
 * behavior aspect of that language. Fifty-six descriptor objects are created as instance fields,
 * one per concept, and a static ConceptSwitchIndex built from a table of concept ids turns an
 * incoming concept into a small integer position. getDescriptor switches on that position to pick
 * the matching field. The position of each id in the table and the case number that returns its
 * descriptor must agree, so the field list, the switch and the table only stay correct when edited
 * together. A concept whose id is not in the table gets null.
 */
package org.obdelor.dataux.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Every field is final and assigned once, so repeated lookups for the same concept on one instance
 * return the very same descriptor object rather than a new one.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * Field declaration order plays no part in the lookup; only the switch in getDescriptor decides
   * which concept reaches a field. This one is returned for case 20, although it is declared
   * first.
   */
  private final BHDescriptor myIDOption__BehaviorDescriptor = new IDOption__BehaviorDescriptor();
  /**
   * Returned for case 23; the switch, not this position, ties it to the IHasFormOptions entry in
   * the table.
   */
  private final BHDescriptor myIHasFormOptions__BehaviorDescriptor = new IHasFormOptions__BehaviorDescriptor();
  private final BHDescriptor myLabelFOption__BehaviorDescriptor = new LabelFOption__BehaviorDescriptor();
  private final BHDescriptor myIHasDelegates__BehaviorDescriptor = new IHasDelegates__BehaviorDescriptor();
  private final BHDescriptor myRefDelegateScopeProps__BehaviorDescriptor = new RefDelegateScopeProps__BehaviorDescriptor();
  private final BHDescriptor myIProvideLocalProperty__BehaviorDescriptor = new IProvideLocalProperty__BehaviorDescriptor();
  private final BHDescriptor myOptRunInConsole__BehaviorDescriptor = new OptRunInConsole__BehaviorDescriptor();
  /**
   * Returned for case 10, which is the eleventh entry (BaseDelegate) of the id table.
   */
  private final BHDescriptor myBaseDelegate__BehaviorDescriptor = new BaseDelegate__BehaviorDescriptor();
  private final BHDescriptor myIDelegate__BehaviorDescriptor = new IDelegate__BehaviorDescriptor();
  private final BHDescriptor myLocalPropertyReference__BehaviorDescriptor = new LocalPropertyReference__BehaviorDescriptor();
  private final BHDescriptor myIPath__BehaviorDescriptor = new IPath__BehaviorDescriptor();
  private final BHDescriptor myPathDot__BehaviorDescriptor = new PathDot__BehaviorDescriptor();
  private final BHDescriptor myIPathOperation__BehaviorDescriptor = new IPathOperation__BehaviorDescriptor();
  private final BHDescriptor myMenuSub__BehaviorDescriptor = new MenuSub__BehaviorDescriptor();
  private final BHDescriptor myIHasMenu__BehaviorDescriptor = new IHasMenu__BehaviorDescriptor();
  private final BHDescriptor myMenuCompoundAction__BehaviorDescriptor = new MenuCompoundAction__BehaviorDescriptor();
  private final BHDescriptor myIUxElement__BehaviorDescriptor = new IUxElement__BehaviorDescriptor();
  /**
   * Returned for case 33. That position comes after IUxElement at 32 because the table is ordered
   * so that the capital U sorts before the lowercase n.
   */
  private final BHDescriptor myInclude__BehaviorDescriptor = new Include__BehaviorDescriptor();
  private final BHDescriptor myOptBatchDependent__BehaviorDescriptor = new OptBatchDependent__BehaviorDescriptor();
  private final BHDescriptor myOptCronPairExp__BehaviorDescriptor = new OptCronPairExp__BehaviorDescriptor();
  private final BHDescriptor myOptDelayPair__BehaviorDescriptor = new OptDelayPair__BehaviorDescriptor();
  private final BHDescriptor myBatchJobModule__BehaviorDescriptor = new BatchJobModule__BehaviorDescriptor();
  private final BHDescriptor myIModule__BehaviorDescriptor = new IModule__BehaviorDescriptor();
  private final BHDescriptor myMenuAction__BehaviorDescriptor = new MenuAction__BehaviorDescriptor();
  private final BHDescriptor myOperationPropertyReference__BehaviorDescriptor = new OperationPropertyReference__BehaviorDescriptor();
  private final BHDescriptor myPageConclusionReference__BehaviorDescriptor = new PageConclusionReference__BehaviorDescriptor();
  private final BHDescriptor myApiDescription__BehaviorDescriptor = new ApiDescription__BehaviorDescriptor();
  private final BHDescriptor myApiEndpoint__BehaviorDescriptor = new ApiEndpoint__BehaviorDescriptor();
  private final BHDescriptor myApiOperation__BehaviorDescriptor = new ApiOperation__BehaviorDescriptor();
  private final BHDescriptor myApiVariable__BehaviorDescriptor = new ApiVariable__BehaviorDescriptor();
  private final BHDescriptor myApiImplContainer__BehaviorDescriptor = new ApiImplContainer__BehaviorDescriptor();
  /**
   * Returned for case 7, the ApiVariableReference entry, directly after ApiVariable at case 6.
   */
  private final BHDescriptor myApiVariableReference__BehaviorDescriptor = new ApiVariableReference__BehaviorDescriptor();
  private final BHDescriptor myDelegateHookDOption__BehaviorDescriptor = new DelegateHookDOption__BehaviorDescriptor();
  private final BHDescriptor myTileInitFunction__BehaviorDescriptor = new TileInitFunction__BehaviorDescriptor();
  private final BHDescriptor myIOptionallyNamed__BehaviorDescriptor = new IOptionallyNamed__BehaviorDescriptor();
  private final BHDescriptor myIBindable__BehaviorDescriptor = new IBindable__BehaviorDescriptor();
  private final BHDescriptor myApiMwJsonEndpoint__BehaviorDescriptor = new ApiMwJsonEndpoint__BehaviorDescriptor();
  private final BHDescriptor myIApiEndpointSerdes__BehaviorDescriptor = new IApiEndpointSerdes__BehaviorDescriptor();
  private final BHDescriptor myApiOperationResponse__BehaviorDescriptor = new ApiOperationResponse__BehaviorDescriptor();
  private final BHDescriptor myLocalSpecialPropertyReference__BehaviorDescriptor = new LocalSpecialPropertyReference__BehaviorDescriptor();
  private final BHDescriptor myOperationSpecialPropertyReference__BehaviorDescriptor = new OperationSpecialPropertyReference__BehaviorDescriptor();
  private final BHDescriptor myAppUiModule__BehaviorDescriptor = new AppUiModule__BehaviorDescriptor();
  private final BHDescriptor myIModuleOption__BehaviorDescriptor = new IModuleOption__BehaviorDescriptor();
  private final BHDescriptor myOptVersion__BehaviorDescriptor = new OptVersion__BehaviorDescriptor();
  private final BHDescriptor myAppAuthenticationFunction__BehaviorDescriptor = new AppAuthenticationFunction__BehaviorDescriptor();
  private final BHDescriptor myOptOfficialAppName__BehaviorDescriptor = new OptOfficialAppName__BehaviorDescriptor();
  /**
   * Returned for case 53, one after TabLayout at 52, since "TabLayout" sorts before "Table" when
   * uppercase L precedes lowercase l.
   */
  private final BHDescriptor myTable__BehaviorDescriptor = new Table__BehaviorDescriptor();
  private final BHDescriptor myTabLayout__BehaviorDescriptor = new TabLayout__BehaviorDescriptor();
  private final BHDescriptor myDelegateForm__BehaviorDescriptor = new DelegateForm__BehaviorDescriptor();
  private final BHDescriptor myGridLayout__BehaviorDescriptor = new GridLayout__BehaviorDescriptor();
  private final BHDescriptor myILayout__BehaviorDescriptor = new ILayout__BehaviorDescriptor();
  private final BHDescriptor myUxRoot__BehaviorDescriptor = new UxRoot__BehaviorDescriptor();
  private final BHDescriptor myDummyDelegate__BehaviorDescriptor = new DummyDelegate__BehaviorDescriptor();
  private final BHDescriptor myPagePane__BehaviorDescriptor = new PagePane__BehaviorDescriptor();
  private final BHDescriptor myCustomElement__BehaviorDescriptor = new CustomElement__BehaviorDescriptor();
  /**
   * Last field declared but returned for case 16. A new descriptor added here also needs an id
   * entry in conceptIndex and a case whose number equals that entry's position.
   */
  private final BHDescriptor myDynColorConceptFunction__BehaviorDescriptor = new DynColorConceptFunction__BehaviorDescriptor();
  
  /**
   * Has no body of its own; the field initializers above create all fifty-six descriptors, and
   * they run before this body. Creating several aspect instances therefore creates separate
   * descriptor sets.
   */
  public BehaviorAspectDescriptor() {
  }
  
  /**
   * Returns null, not an exception, for a concept that has no entry in conceptIndex.
   */
  @Nullable
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    // A local alias of the parameter; the lookup below passes it on unchanged.
    SAbstractConcept cncpt = concept;
    // index gives the zero-based position of the concept's id in the array handed to put. For
    // example, an ApiEndpoint concept is the second entry, so index returns 1 and case 1 returns
    // myApiEndpoint__BehaviorDescriptor. Any result with no matching case falls to default.
    switch (conceptIndex.index(cncpt)) {
      // Position 0 is the first table entry, ApiDescription. Case numbers run from 0 to 55 without
      // gaps, one for each of the fifty-six ids.
      case 0:
        return myApiDescription__BehaviorDescriptor;
      case 1:
        return myApiEndpoint__BehaviorDescriptor;
      case 2:
        return myApiImplContainer__BehaviorDescriptor;
      // ApiMwJsonEndpoint sits at 3, before ApiOperation at 4. Comparing "ApiM" with "ApiO", M
      // precedes O.
      case 3:
        return myApiMwJsonEndpoint__BehaviorDescriptor;
      // ApiOperation at 4 precedes ApiOperationResponse at 5 because a name that is a prefix of
      // another sorts first.
      case 4:
        return myApiOperation__BehaviorDescriptor;
      case 5:
        return myApiOperationResponse__BehaviorDescriptor;
      case 6:
        return myApiVariable__BehaviorDescriptor;
      case 7:
        return myApiVariableReference__BehaviorDescriptor;
      // AppAuthenticationFunction at 8 follows all the "Api" names because i sorts before p in
      // "Api" versus "App".
      case 8:
        return myAppAuthenticationFunction__BehaviorDescriptor;
      case 9:
        return myAppUiModule__BehaviorDescriptor;
      case 10:
        return myBaseDelegate__BehaviorDescriptor;
      case 11:
        return myBatchJobModule__BehaviorDescriptor;
      case 12:
        return myCustomElement__BehaviorDescriptor;
      case 13:
        return myDelegateForm__BehaviorDescriptor;
      case 14:
        return myDelegateHookDOption__BehaviorDescriptor;
      // DummyDelegate at 15 comes before DynColorConceptFunction at 16, comparing u with y in the
      // second letter.
      case 15:
        return myDummyDelegate__BehaviorDescriptor;
      case 16:
        return myDynColorConceptFunction__BehaviorDescriptor;
      case 17:
        return myGridLayout__BehaviorDescriptor;
      case 18:
        return myIApiEndpointSerdes__BehaviorDescriptor;
      case 19:
        return myIBindable__BehaviorDescriptor;
      // IDOption is at 20, ahead of IDelegate at 21. The table's order puts uppercase O (79)
      // before lowercase e (101), so an order that ignores case would shift every later case by
      // one.
      case 20:
        return myIDOption__BehaviorDescriptor;
      case 21:
        return myIDelegate__BehaviorDescriptor;
      case 22:
        return myIHasDelegates__BehaviorDescriptor;
      case 23:
        return myIHasFormOptions__BehaviorDescriptor;
      case 24:
        return myIHasMenu__BehaviorDescriptor;
      case 25:
        return myILayout__BehaviorDescriptor;
      case 26:
        return myIModule__BehaviorDescriptor;
      case 27:
        return myIModuleOption__BehaviorDescriptor;
      // IOptionallyNamed at 28 precedes IPath at 29 since O sorts before P.
      case 28:
        return myIOptionallyNamed__BehaviorDescriptor;
      case 29:
        return myIPath__BehaviorDescriptor;
      case 30:
        return myIPathOperation__BehaviorDescriptor;
      case 31:
        return myIProvideLocalProperty__BehaviorDescriptor;
      case 32:
        return myIUxElement__BehaviorDescriptor;
      // IUxElement at 32 precedes Include at 33 because uppercase U sorts before lowercase n.
      // Inserting a new entry anywhere above this point moves this case number and every case
      // after it up by one.
      case 33:
        return myInclude__BehaviorDescriptor;
      case 34:
        return myLabelFOption__BehaviorDescriptor;
      case 35:
        return myLocalPropertyReference__BehaviorDescriptor;
      case 36:
        return myLocalSpecialPropertyReference__BehaviorDescriptor;
      case 37:
        return myMenuAction__BehaviorDescriptor;
      case 38:
        return myMenuCompoundAction__BehaviorDescriptor;
      case 39:
        return myMenuSub__BehaviorDescriptor;
      // OperationPropertyReference at 40 precedes the Opt names from 42 on, because comparing
      // "Opera" with "Optb", e sorts before t.
      case 40:
        return myOperationPropertyReference__BehaviorDescriptor;
      case 41:
        return myOperationSpecialPropertyReference__BehaviorDescriptor;
      case 42:
        return myOptBatchDependent__BehaviorDescriptor;
      case 43:
        return myOptCronPairExp__BehaviorDescriptor;
      case 44:
        return myOptDelayPair__BehaviorDescriptor;
      case 45:
        return myOptOfficialAppName__BehaviorDescriptor;
      case 46:
        return myOptRunInConsole__BehaviorDescriptor;
      case 47:
        return myOptVersion__BehaviorDescriptor;
      case 48:
        return myPageConclusionReference__BehaviorDescriptor;
      // PagePane at 49 follows PageConclusionReference at 48 (C before P) and precedes PathDot at
      // 50 (g before t).
      case 49:
        return myPagePane__BehaviorDescriptor;
      case 50:
        return myPathDot__BehaviorDescriptor;
      case 51:
        return myRefDelegateScopeProps__BehaviorDescriptor;
      // TabLayout at 52 precedes Table at 53; the two names differ first at uppercase L versus
      // lowercase l.
      case 52:
        return myTabLayout__BehaviorDescriptor;
      case 53:
        return myTable__BehaviorDescriptor;
      case 54:
        return myTileInitFunction__BehaviorDescriptor;
      // 55 is the last position because the table holds fifty-six ids; UxRoot is its final entry.
      case 55:
        return myUxRoot__BehaviorDescriptor;
      // Reached for any concept whose id is absent from conceptIndex, and for any position with no
      // case. The caller then gets no behavior descriptor from this aspect.
      default:
        return null;
    }
  }
  
  /**
   * Built once when the class loads, so it is ready before any instance calls getDescriptor, even
   * though it is declared after the method. Every entry passes the same first two arguments, which
   * form the language id, and the third argument picks the concept. Entry order defines the
   * positions that the switch relies on, so reordering entries without renumbering the cases would
   * send concepts to the wrong descriptors. seal() finishes the builder and yields the index that
   * getDescriptor queries.
   */
  private final static ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder()
  .put(new SConceptId[]{
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4050398188324041134L), // ApiDescription
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4050398188327614962L), // ApiEndpoint
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4234437205438029759L), // ApiImplContainer
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 6609645250142093666L), // ApiMwJsonEndpoint
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4050398188327617005L), // ApiOperation
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 6609645250165214509L), // ApiOperationResponse
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4234437205438027568L), // ApiVariable
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4234437205441760825L), // ApiVariableReference
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7784207101902368101L), // AppAuthenticationFunction
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7784207101901652180L), // AppUiModule
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169489626296L), // BaseDelegate
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3226612376919648489L), // BatchJobModule
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 9014591971156161485L), // CustomElement
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7834248083556629547L), // DelegateForm
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4803473466451816782L), // DelegateHookDOption
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 8995390878293522713L), // DummyDelegate
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 9204339552763156904L), // DynColorConceptFunction
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7834248083556629548L), // GridLayout
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 6609645250142103005L), // IApiEndpointSerdes
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 5337297293525704838L), // IBindable
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573490182L), // IDOption
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169489626297L), // IDelegate
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541575437347L), // IHasDelegates
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573490183L), // IHasFormOptions
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1750699687529771422L), // IHasMenu
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7834248083556629549L), // ILayout
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3226612376922221452L), // IModule
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7784207101902285035L), // IModuleOption
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 5337297293525625533L), // IOptionallyNamed
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169490356427L), // IPath
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169490356859L), // IPathOperation
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541577797373L), // IProvideLocalProperty
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2954183761501525199L), // IUxElement
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2954183761501831978L), // Include
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541573490192L), // LabelFOption
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169489846211L), // LocalPropertyReference
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7366575842045140755L), // LocalSpecialPropertyReference
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3887124829266131198L), // MenuAction
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 2019652483308169511L), // MenuCompoundAction
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1750699687529771353L), // MenuSub
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3899779351686393963L), // OperationPropertyReference
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7366575842045343860L), // OperationSpecialPropertyReference
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3009814936671253091L), // OptBatchDependent
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3009814936672449990L), // OptCronPairExp
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 3009814936672462914L), // OptDelayPair
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7784207101902693001L), // OptOfficialAppName
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 754349571275928331L), // OptRunInConsole
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7784207101902285036L), // OptVersion
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4039601557370583410L), // PageConclusionReference
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 9014591971156139020L), // PagePane
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 1469414169490356818L), // PathDot
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 465568541577797267L), // RefDelegateScopeProps
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7834248083556629546L), // TabLayout
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 7834248083556629545L), // Table
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 4920377772573248079L), // TileInitFunction
    MetaIdFactory.conceptId(7254672812249400821L, -9017496836359438957L, 8798915378417756405L) // UxRoot
  })
  .seal();
}
